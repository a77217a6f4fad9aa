/*
 * Matches weld logs by example on a UT job reference and a null parent and returns them in id
 * order; only the job's id is set, so the job itself is not loaded.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvUtWeldLog;

import java.util.List;

/**
 * Top-level weld logs of a UT job.
 */
class GetUltrasonicWeldLogWithoutShots implements IDbCallback<Long, List<MbNvUtWeldLog>> {

	@Override
	public List<MbNvUtWeldLog> doInDb(DbSession session, Long jobId) throws Exception {
		MbNvUtJob job = new MbNvUtJob();
		job.setId(jobId);
		MbNvUtWeldLog prototype = new MbNvUtWeldLog();
		prototype.setWorkEffort(job);
		prototype.setParent(null);
		return prototype.findMatches(session, "id");
	}
}
