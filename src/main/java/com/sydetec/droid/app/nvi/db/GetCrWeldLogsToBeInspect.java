/*
 * Answers one query for a CR job's weld logs that still await inspection: it matches rows on a job
 * reference and then filters the result in memory, all inside the DbSession the caller passes in.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvJob;

import java.util.ArrayList;
import java.util.List;

/**
 * CR weld logs of a job that are not inspected yet; an unset flag counts as not inspected.
 */
class GetCrWeldLogsToBeInspect implements IDbCallback<Long, List<MbNvCrWeldLog>> {

	@Override
	public List<MbNvCrWeldLog> doInDb(DbSession session, Long crJobId) throws Exception {
		// Only the id is set, so this job serves as a reference for the match and is never loaded.
		MbNvJob job = new MbNvJob();
		job.setId(crJobId);
		MbNvCrWeldLog prototype = new MbNvCrWeldLog();
		prototype.setWorkEffort(job);
		List<MbNvCrWeldLog> weldLogs = new ArrayList<MbNvCrWeldLog>();
		for (MbNvCrWeldLog weldLog : prototype.findMatches(session, "id")) {
			// The flag is filtered in memory, so rows whose flag is unset are kept alongside rows
			// set to false.
			if (!weldLog.getInspected(false))
				weldLogs.add(weldLog);
		}
		return weldLogs;
	}
}
