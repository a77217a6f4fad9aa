/*
 * Database callback that loads a job by id and reports a completed job as read-only. It returns
 * (true, "Completed") when the retrieved status code is "COMPLETED", and (false, "") otherwise,
 * including when no status is set.
 */
package com.sydetec.droid.app.nvi.db;

import android.util.Pair;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;

public class CheckJobReadOnly implements IDbCallback<Long, Pair<Boolean, String>>{
    @Override
    public Pair<Boolean, String> doInDb(DbSession dbSession, Long jobId) throws Exception {
        MbNvJob job = new MbNvJob();
        job.setId(jobId);
        job = job.findSingle(dbSession);
        MbNvWorkStatus jobStatus = job.getJobStatus() == null ? null : job.getJobStatus().retrieve(dbSession);
        if (jobStatus == null) {
            return new Pair<Boolean, String>(false, "");
        }

        // Calling equals on the literal lets a null status code fall through to false.
        if ("COMPLETED".equals(jobStatus.getCode())) {
            return new Pair<Boolean, String>(true, "Completed");
        }
        return new Pair<Boolean, String>(false, "");
    }
}
