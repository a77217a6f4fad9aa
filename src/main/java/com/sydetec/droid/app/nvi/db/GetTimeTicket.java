/*
 * Runs the shared FindEntity lookup in the caller's session and returns the time ticket unchanged;
 * no references of the ticket are loaded here.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicket;
import com.sydetec.droid.common.db.CommonDbHelper;

/**
 * Finds the time ticket the request names, or null.
 */
class GetTimeTicket implements IDbCallback<CommonDbHelper.FindRequest, MbNvTimeTicket> {

	@Override
	public MbNvTimeTicket doInDb(DbSession session, CommonDbHelper.FindRequest findRequest) throws Exception {
		return DbHelper.dbExecute(session, new CommonDbHelper.FindEntity(), findRequest);
	}
}
