/*
 * Supplies the time-ticket method types a project may use. It checks whether the project code is a
 * customer project and looks for active types flagged for that kind of project. If none exist, it
 * falls back to all active types, whatever their project flags.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicketMethodType;
import com.sydetec.appdroid.sharedio.nvi.NvCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class GetTimeTicketMethodTypes implements IDbCallback<MbNvProject, List<MbNvTimeTicketMethodType>>
{
	@Override
	public List<MbNvTimeTicketMethodType> doInDb(DbSession session, MbNvProject proj)
			throws Exception {
		// The choice depends only on the project's code, and exactly one of the two flags below is
		// set on the criteria.
		boolean customerProj = NvCommonUtils.isCustomerProject(proj.getCode());

		List<MbNvTimeTicketMethodType> ttmList = new ArrayList<MbNvTimeTicketMethodType>();
		MbNvTimeTicketMethodType ttm = new MbNvTimeTicketMethodType();
		ttm.setActive(true);

		if(customerProj) {
			ttm.setCustomerProject(true);
		}else{
			ttm.setInternalProject(true);
		}

		// The query matches on active plus the one project-kind flag. A non-empty result is
		// returned as is, with no fallback mixed in.
		List<MbNvTimeTicketMethodType> matches = ttm.findMatches(session, "name");
		if(!matches.isEmpty()) {
			return matches;
		}

		// no method types for this project kind, fall back to all active ones
		ttm = new MbNvTimeTicketMethodType();
		ttm.setActive(true);
		List<MbNvTimeTicketMethodType> matches2 = ttm.findMatches(session, "name");
		return matches2;
	}
	
}
