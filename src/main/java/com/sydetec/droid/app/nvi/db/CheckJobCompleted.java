/*
 * Database callback that loads a job by id and answers true only when its status reference is set
 * and the retrieved status code is "COMPLETED"; a missing status gives false.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;

public class CheckJobCompleted implements IDbCallback<Long, Boolean>{
    @Override
    public Boolean doInDb(DbSession dbSession, Long jobId) throws Exception {
        MbNvJob job = new MbNvJob();
        job.setId(jobId);
        job = job.findSingle(dbSession);
        MbNvWorkStatus jobStatus = job.getJobStatus();
        if (jobStatus == null) {
            return false;
        }
        if (job.getJobStatus().retrieve(dbSession).getCode().equals("COMPLETED")) {
            return true;
        }
        return false;
    }
}
