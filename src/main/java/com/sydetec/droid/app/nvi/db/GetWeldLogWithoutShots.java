/*
 * Matches weld logs on the job reference, a null parent and repaired set to false, then drops in
 * memory the rows whose hasShots is true; the result keeps id order.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level weld logs of a job that were added without shots and are not repaired. An unset
 * hasShots counts as false, as in the weld log counts.
 */
class GetWeldLogWithoutShots implements IDbCallback<Long, List<MbNvWeldLog>> {

	@Override
	public List<MbNvWeldLog> doInDb(DbSession session, Long jobId) throws Exception {
		MbNvJob job = new MbNvJob();
		job.setId(jobId);
		MbNvWeldLog prototype = new MbNvWeldLog();
		prototype.setWorkEffort(job);
		prototype.setParent(null);
		prototype.setRepaired(false);
		List<MbNvWeldLog> weldLogs = new ArrayList<MbNvWeldLog>();
		for (MbNvWeldLog weldLog : prototype.findMatches(session, "id")) {
			// Filtering here, rather than setting the flag on the prototype, keeps rows whose
			// hasShots was never set.
			if (!weldLog.getHasShots(false))
				weldLogs.add(weldLog);
		}
		return weldLogs;
	}
}
