/*
 * Runs the shared FindEntity lookup, then passes the result through populateWeldLog, which touches
 * six references of the weld log in the same session so they are loaded along with it.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.droid.common.db.CommonDbHelper;

/**
 * Finds one RG weld log and loads the entities it refers to, so a copy of it carries them.
 */
class GetSingleWeldLog implements IDbCallback<CommonDbHelper.FindRequest, MbNvWeldLog> {

	@Override
	public MbNvWeldLog doInDb(DbSession session, CommonDbHelper.FindRequest findRequest) throws Exception {
		MbNvWeldLog weldLog = DbHelper.dbExecute(session, new CommonDbHelper.FindEntity(), findRequest);
		populateWeldLog(session, weldLog);
		return weldLog;
	}

	/**
	 * A null weld log is left as it is.
	 */
	void populateWeldLog(DbSession session, MbNvWeldLog weldLog) {
		if (weldLog == null)
			return;
		// The getters' results are dropped because each call only loads its reference. The method
		// is package-visible, so other callbacks in this package that hold a weld log inside a
		// session can reuse it.
		weldLog.getWorkEffort(session);
		weldLog.getStatus(session);
		weldLog.getPipeSpec(session);
		weldLog.getWeldType(session);
		weldLog.getLotType(session);
		weldLog.getWsType(session);
	}
}
