/*
 * Fetches one inspection report through the session and touches its linked type and project so
 * that they are loaded with it.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;

/**
 * Loads an inspection report by id with its type and project, which the screens read outside the
 * session.
 */
class GetInsReport implements IDbCallback<Long, MbNvInsReport> {

	@Override
	public MbNvInsReport doInDb(DbSession session, Long insReportId) throws Exception {
		MbNvInsReport report = session.getEntity(MbNvInsReport.class, insReportId);
		if (report != null) {
			// The return values are dropped because each call only loads its reference; a missing
			// report returns null untouched.
			report.getType(session);
			report.getProject(session);
		}
		return report;
	}
}
