/*
 * Collects every job whose status is the COMPLETED work status and whose type is the DR_JOB job
 * type. Each one is converted into a DR report IO object through GetDrSyncReportIO. The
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

public class GetCompletedDrJobs implements IDbCallback<CommonDbHelper.FindRequest, List<NviIO.DrReportIOV2>>{

    @Override
    public List<NviIO.DrReportIOV2> doInDb(DbSession session, CommonDbHelper.FindRequest findRequest) throws Exception {
        MbNvWorkStatus completedStatus = new MbNvWorkStatus();
        completedStatus.setCode("COMPLETED");
        completedStatus = completedStatus.findSingle(session);

        MbNvJobType mbNvJobType = new GetJobType("DR_JOB").doInDb(session, null);

        MbNvJob job = new MbNvJob();
        job.setJobStatus(completedStatus);
        job.setJobType(mbNvJobType);
        List<MbNvJob> jobs = job.findMatches(session, "id");
        List<NviIO.DrReportIOV2> reports = new ArrayList<>();
        for (MbNvJob j : jobs) {
            // A new converter is created for each job, and the reports keep the order findMatches
            // returns.
            reports.add(new GetDrSyncReportIO().convert(session, j));
        }
        return reports;
    }
}
