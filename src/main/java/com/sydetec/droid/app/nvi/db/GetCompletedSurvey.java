/*
 * Filters survey sheets on their status attribute, not jobStatus as the other records use, against
 * the COMPLETED row, and converts each with one shared GetSurveyIO instance.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.sharedio.nvi.NviIO;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts every survey sheet with COMPLETED status into a SurveyIOV4; none without that status
 * row.
 */
class GetCompletedSurvey implements IDbCallback<Void, List<NviIO.SurveyIOV4>> {

	@Override
	public List<NviIO.SurveyIOV4> doInDb(DbSession session, Void v) throws Exception {
		List<NviIO.SurveyIOV4> list = new ArrayList<NviIO.SurveyIOV4>();
		MbNvWorkStatus completedStatus = session.getByCode(MbNvWorkStatus.class, "COMPLETED");
		// A missing status row returns the empty list before any query, so callers cannot tell it
		// apart from having no completed sheets.
		if (completedStatus == null)
			return list;
		MbNvSuSheet sheet = new MbNvSuSheet();
		sheet.setStatus(completedStatus);
		GetSurveyIO converter = new GetSurveyIO();
		for (MbNvSuSheet s : sheet.findMatches(session, "id"))
			list.add(converter.convert(session, s));
		return list;
	}
}
