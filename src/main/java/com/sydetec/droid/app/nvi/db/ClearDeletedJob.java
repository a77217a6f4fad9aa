/*
 * Database callback that logs the given job code, passes a probe with only that code set to
 * removeMatches, and returns null.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvDeletedJob;
import com.sydetec.droid.utils.TraceLog;

public class ClearDeletedJob implements IDbCallback<String, Void> {
    @Override
    public Void doInDb(DbSession dbSession, String jobCode) throws Exception {
        TraceLog.writeLines("[DeleteNonAuthTimeSheet] Deleting Non Auth TimeSheet - " + jobCode);
        MbNvDeletedJob job = new MbNvDeletedJob();
        job.setJobCode(jobCode);
        job.removeMatches(dbSession);
        return null;
    }
}
