/*
 * Removes a time ticket in one database session, found by code. It deletes the ticket's PDF if
 * present and its job files, then the item rows, then the documents matched by the code, and
 * finally the ticket itself.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJobDocument;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicket;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicketItem;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.utils.TraceLog;

import java.io.File;

/**
 * Deletes the time ticket with the given code, with its PDF, files, items and documents. An
 * unknown code changes nothing.
 */
class DeleteTimeTicket implements IDbCallback<String, Void> {

	@Override
	public Void doInDb(DbSession session, String ticketCode) throws Exception {
		TraceLog.writeLines("[DeleteTimeTicket] Deleting Time Ticket - " + ticketCode);
		MbNvTimeTicket ticket = session.getByCode(MbNvTimeTicket.class, ticketCode);
		if (ticket == null)
			return null;
		// The PDF is deleted only if it exists; the rows below are removed either way.
		File pdf = NvAppUtils.getJobPdfFile(ticketCode);
		if (pdf.exists())
			pdf.delete();
		NvAppUtils.deleteJobFiles(ticketCode);

		MbNvTimeTicketItem item = new MbNvTimeTicketItem();
		item.setTicket(ticket);
		item.removeMatches(session);
		MbNvJobDocument doc = new MbNvJobDocument();
		// Documents are matched on the code string, not on the ticket row.
		doc.setJobCode(ticketCode);
		doc.removeMatches(session);
		ticket.remove(session);
		return null;
	}
}
