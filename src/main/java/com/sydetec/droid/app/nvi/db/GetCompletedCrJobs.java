/*
 * Collects every job whose status is the COMPLETED work status and whose type is the CR_JOB job
 * type. Each one is converted into a CR report IO object through GetCrSyncReportIO. The
 * FindRequest argument is unused. Both filters are first looked up by code and then set on an
 * example job used for matching.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobType;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.droid.common.db.CommonDbHelper;

import java.util.ArrayList;
import java.util.List;

public class GetCompletedCrJobs implements IDbCallback<CommonDbHelper.FindRequest, List<NviIO.CrReportIOV25>>{

    @Override
    public List<NviIO.CrReportIOV25> doInDb(DbSession session, CommonDbHelper.FindRequest findRequest) throws Exception {
        MbNvWorkStatus completedStatus = new MbNvWorkStatus();
        completedStatus.setCode("COMPLETED");
        completedStatus = completedStatus.findSingle(session);

        MbNvJobType mbNvJobType = new GetJobType("CR_JOB").doInDb(session, null);

        MbNvJob job = new MbNvJob();
        job.setJobStatus(completedStatus);
        job.setJobType(mbNvJobType);
        List<MbNvJob> jobs = job.findMatches(session, "id");
        List<NviIO.CrReportIOV25> reports = new ArrayList<>();
        for (MbNvJob j : jobs) {
            // A new converter is created for each job, and the reports keep the order findMatches
            // returns.
            reports.add(new GetCrSyncReportIO().convert(session, j));
        }
        return reports;
    }
}
