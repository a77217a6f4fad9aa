/*
 * Delegates the lookup to the shared FindEntity callback in the same session, then touches the
 * project and client type of the found job so they are loaded along with it.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.droid.common.db.CommonDbHelper;

/**
 * Finds an MT/PT job and loads its project and client type.
 */
class GetMtPtJob implements IDbCallback<CommonDbHelper.FindRequest, MbNvMpJob> {

	@Override
	public MbNvMpJob doInDb(DbSession session, CommonDbHelper.FindRequest findRequest) throws Exception {
		MbNvMpJob job = DbHelper.dbExecute(session, new CommonDbHelper.FindEntity(), findRequest);
		// A miss returns null without touching anything.
		if (job != null) {
			job.getProject(session);
			job.getClientType(session);
		}
		return job;
	}
}
