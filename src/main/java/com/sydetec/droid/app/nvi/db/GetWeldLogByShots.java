/*
 * Queries by example on the job reference, a null parent and the repaired flag fixed at
 * construction. hasShots is added to the example only when repaired is false, so the repaired
 * query does not constrain shots.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;

import java.util.List;

/**
 * Top-level weld logs of a job for the by-shots grid: the logs with shots, or the repaired logs
 * when repaired is set. Shot rows (logs with a parent) are not listed.
 */
class GetWeldLogByShots implements IDbCallback<Long, List<MbNvWeldLog>> {
	private final boolean repaired;

	GetWeldLogByShots(boolean repaired) {
		this.repaired = repaired;
	}

	@Override
	public List<MbNvWeldLog> doInDb(DbSession session, Long jobId) throws Exception {
		MbNvJob job = new MbNvJob();
		job.setId(jobId);
		MbNvWeldLog prototype = new MbNvWeldLog();
		prototype.setWorkEffort(job);
		prototype.setParent(null);
		prototype.setRepaired(repaired);
		if (!repaired)
			prototype.setHasShots(true);
		return prototype.findMatches(session, "id");
	}
}
