/*
 * Queries MT/PT weld logs by example and returns the matches in id order. The prototype carries
 * either a report reference or a job reference, chosen by the flag fixed at construction, plus a
 * null parent.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;

import java.util.List;

/**
 * Top-level MT/PT weld logs of an inspection report (isInspection) or of an MT/PT job.
 */
class GetMtptWeldLogWithoutShots implements IDbCallback<Long, List<MbNvMpWeldLog>> {
	private final boolean isInspection;

	GetMtptWeldLogWithoutShots(boolean isInspection) {
		this.isInspection = isInspection;
	}

	@Override
	public List<MbNvMpWeldLog> doInDb(DbSession session, Long jobId) throws Exception {
		MbNvMpWeldLog prototype = new MbNvMpWeldLog();
		// The same id argument is read as a report id or a job id depending on isInspection, so a
		// job id passed with the flag set is looked up as a report id.
		if (isInspection) {
			MbNvInsReport report = new MbNvInsReport();
			report.setId(jobId);
			prototype.setInsReport(report);
		} else {
			MbNvMpJob job = new MbNvMpJob();
			job.setId(jobId);
			prototype.setWorkEffort(job);
		}
		prototype.setParent(null);
		return prototype.findMatches(session, "id");
	}
}
