/*
 * Fetches a job by id through the session and touches its project so it is loaded with the job; a
 * missing id yields null and nothing is touched.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJob;

/**
 * Loads an RG/CR/KW/DR job by id with its project, whose code the screens read outside the
 * session.
 */
class GetSingleJob implements IDbCallback<Long, MbNvJob> {

	@Override
	public MbNvJob doInDb(DbSession session, Long jobId) throws Exception {
		MbNvJob job = session.getEntity(MbNvJob.class, jobId);
		if (job != null)
			job.getProject(session);
		return job;
	}
}
