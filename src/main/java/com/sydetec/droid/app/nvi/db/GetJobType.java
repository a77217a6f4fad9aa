/*
 * Resolves a job type by code in the caller's session. The code is fixed per instance, and the
 * Void input is ignored.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJobType;

/**
 * Looks a job type up by its code, e.g. RG_JOB; null when there is none.
 */
class GetJobType implements IDbCallback<Void, MbNvJobType> {
	private final String jobTypeCode;

	GetJobType(String jobTypeCode) {
		this.jobTypeCode = jobTypeCode;
	}

	@Override
	public MbNvJobType doInDb(DbSession session, Void v) throws Exception {
		return session.getByCode(MbNvJobType.class, jobTypeCode);
	}
}
