/*
 * Converts every MbNvMpJob whose status is the COMPLETED work status into sync IO objects through
 * GetMpJobSyncIO. Unlike the other completed-job lookups, this query sets no job type filter. The
 * FindRequest argument is not read.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.droid.common.db.CommonDbHelper;

import java.util.ArrayList;
import java.util.List;

public class GetCompletedMpJobs implements IDbCallback<CommonDbHelper.FindRequest, List<NviIO.MpJobSyncIOV18>>{

    @Override
    public List<NviIO.MpJobSyncIOV18> doInDb(DbSession session, CommonDbHelper.FindRequest findRequest) throws Exception {
        MbNvWorkStatus completedStatus = new MbNvWorkStatus();
        completedStatus.setCode("COMPLETED");
        completedStatus = completedStatus.findSingle(session);

        MbNvMpJob job = new MbNvMpJob();
        job.setJobStatus(completedStatus);
        List<MbNvMpJob> jobs = job.findMatches(session, "id");
        List<NviIO.MpJobSyncIOV18> io = new ArrayList<>();
        for (MbNvMpJob j : jobs) {
            // A new converter is created for each job, and the output keeps the order findMatches
            // returns.
            io.add(new GetMpJobSyncIO().convert(session, j));
        }
        return io;
    }
}
