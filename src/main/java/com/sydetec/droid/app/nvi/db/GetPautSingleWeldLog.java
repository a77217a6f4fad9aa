/*
 * Runs the shared FindEntity lookup in the caller's session and returns its result as a PAUT weld
 * log, loading no references of the found row.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvPautWeldLog;
import com.sydetec.droid.common.db.CommonDbHelper;

/**
 * Finds the one PAUT weld log the request names, or null.
 */
class GetPautSingleWeldLog implements IDbCallback<CommonDbHelper.FindRequest, MbNvPautWeldLog> {

	@Override
	public MbNvPautWeldLog doInDb(DbSession session, CommonDbHelper.FindRequest findRequest) throws Exception {
		return DbHelper.dbExecute(session, new CommonDbHelper.FindEntity(), findRequest);
	}
}
