/*
 * Runs the shared FindEntity lookup in the caller's session and returns its result as a UT weld
 * log; no references of the found row are loaded.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvUtWeldLog;
import com.sydetec.droid.common.db.CommonDbHelper;

/**
 * Finds the one UT weld log the request names, or null.
 */
class GetUltraSingleWeldLog implements IDbCallback<CommonDbHelper.FindRequest, MbNvUtWeldLog> {

	@Override
	public MbNvUtWeldLog doInDb(DbSession session, CommonDbHelper.FindRequest findRequest) throws Exception {
		return DbHelper.dbExecute(session, new CommonDbHelper.FindEntity(), findRequest);
	}
}
