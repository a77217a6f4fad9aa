/*
 * A thin callback that runs the shared FindEntity lookup inside the caller's session and returns
 * its result unchanged as an MT/PT weld log; unlike GetSingleWeldLog, it loads no references.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.droid.common.db.CommonDbHelper;

/**
 * Finds the one MT/PT weld log the request names, or null.
 */
class GetMtPtSingleWeldLog implements IDbCallback<CommonDbHelper.FindRequest, MbNvMpWeldLog> {

	@Override
	public MbNvMpWeldLog doInDb(DbSession session, CommonDbHelper.FindRequest findRequest) throws Exception {
		return DbHelper.dbExecute(session, new CommonDbHelper.FindEntity(), findRequest);
	}
}
