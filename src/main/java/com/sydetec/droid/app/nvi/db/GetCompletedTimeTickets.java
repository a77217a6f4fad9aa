/*
 * Matches time tickets on jobStatus against the COMPLETED work-status row and converts each with
 * one GetTimeTicketReportIO shared across the loop.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicket;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.sharedio.nvi.NviIO;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts every time ticket with COMPLETED status into a TimeTicketSyncIOV7; none without that
 * status row.
 */
class GetCompletedTimeTickets implements IDbCallback<Void, List<NviIO.TimeTicketSyncIOV7>> {

	@Override
	public List<NviIO.TimeTicketSyncIOV7> doInDb(DbSession session, Void v) throws Exception {
		List<NviIO.TimeTicketSyncIOV7> list = new ArrayList<NviIO.TimeTicketSyncIOV7>();
		MbNvWorkStatus completedStatus = session.getByCode(MbNvWorkStatus.class, "COMPLETED");
		// With no COMPLETED row the result is an empty list, the same as when no ticket is
		// completed.
		if (completedStatus == null)
			return list;
		MbNvTimeTicket ticket = new MbNvTimeTicket();
		ticket.setJobStatus(completedStatus);
		GetTimeTicketReportIO converter = new GetTimeTicketReportIO();
		// The converter's convert method takes the session and the ticket row itself, not its id.
		for (MbNvTimeTicket t : ticket.findMatches(session, "id"))
			list.add(converter.convert(session, t));
		return list;
	}
}
