/*
 * Database callback that logs the code it receives and looks up the order header with that code.
 * When a header is found, it marks it synced and saves it; when none matches, nothing is saved.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvOrderHeader;
import com.sydetec.droid.utils.TraceLog;

public class MarkPoSynced implements IDbCallback<String, Void>{

	@Override
	public Void doInDb(DbSession session, String poNo) throws Exception {
		TraceLog.writeLines("[MarkPoSynced] Mark Po Synced - "+poNo);
		MbNvOrderHeader forSearch = new MbNvOrderHeader();
		forSearch.setCode(poNo);
		MbNvOrderHeader aPo = forSearch.findSingle(session);
		if(aPo != null){
			aPo.setSynced(true);
			aPo.save(session);
		}
		return null;
	}

}
