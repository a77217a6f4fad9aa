/*
 * Turns a stored time ticket and its line items into a TimeTicketSyncIOV7 for syncing. `doInDb`
 * loads the ticket by id and hands it to `convert`. `convert` copies the ticket's header fields,
 * resolving the employee and location to names. It then queries the items that belong to the
 * ticket and maps each one to a TimeTicketItemIOV6.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicket;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicketItem;
import com.sydetec.appdroid.sharedio.nvi.NviIO.TimeTicketItemIOV6;
import com.sydetec.appdroid.sharedio.nvi.NviIO.TimeTicketSyncIOV7;

import java.util.ArrayList;
import java.util.List;

public class GetTimeTicketReportIO implements IDbCallback<Long, TimeTicketSyncIOV7> {
	
	@Override
	public TimeTicketSyncIOV7 doInDb(DbSession session, Long ttId) throws Exception {
		// The ticket id is looked up directly in the session, and the loaded entity is converted
		// within the same session.
		return convert(session, session.getEntity(MbNvTimeTicket.class, ttId));
	}

	/**
	 * `convert` is public, so a caller that already holds the ticket entity can skip the id
	 * lookup. It still needs an open session to resolve the employee, location and item
	 * references.
	 */
	public TimeTicketSyncIOV7 convert(DbSession session, MbNvTimeTicket tt) {
		TimeTicketSyncIOV7 ttIO = new TimeTicketSyncIOV7();

		ttIO.setCode(tt.getCode());
		ttIO.setDate(tt.getDate());
		ttIO.setName(tt.getEmployee(session).getName(""));
		ttIO.setDescription(tt.getDescription(""));
		ttIO.setLocation(tt.getLocation(session).getName(""));
		
		// Items are appended to the list the IO object returns from getItems, rather than built
		// separately and then set.
		ArrayList<TimeTicketItemIOV6> ttItemList = ttIO.getItems();
		
		// Items are found by example: the criteria object has only its ticket set, so every item
		// of this ticket matches.
		MbNvTimeTicketItem itemCrit = new MbNvTimeTicketItem();
		itemCrit.setTicket(tt);
		List<MbNvTimeTicketItem> ttItems = itemCrit.findMatches(session, "date");
		
		for(MbNvTimeTicketItem ttItem : ttItems) {
			TimeTicketItemIOV6 ttItemIO = new TimeTicketItemIOV6();
			ttItemIO.setDate(ttItem.getDate());
			ttItemIO.setProject(ttItem.getProject(session).getCode(""));
			ttItemIO.setJobType(ttItem.getJobType(session).getName(""));
			ttItemIO.setPoNo(ttItem.getPoNo(""));
			ttItemIO.setJobLocation(ttItem.getJobLocation(""));
			ttItemIO.setProjectName(ttItem.getProjectName(""));
			ttItemIO.setMethodType(ttItem.getMethod(session).getName(""));
			ttItemIO.setTicketNumber(ttItem.getTicketNumber(""));
			// The item's quantity is sent as hours worked, and its mileage-reimburse flag as
			// reimburseMileage.
			ttItemIO.setHoursWorked(ttItem.getQuantity(0.0));
			ttItemIO.setBillableHours(ttItem.getBillableHours(false));
			ttItemIO.setMileage(ttItem.getMileage(0.0));
			ttItemIO.setReimburseMileage(ttItem.getMileageReimburse(false));
			ttItemIO.setVehicle(ttItem.getVehicle(false));
			ttItemIO.setVehicleReimburse(ttItem.getVehicleReimburse(false));
			ttItemIO.setPerDiem(ttItem.getPerDiem(false));
			ttItemIO.setComments(ttItem.getComments(""));
			// One IO entry is added per stored item, in the order findMatches returns them. A
			// ticket with no items still converts, with an empty item list.
			ttItemList.add(ttItemIO);
		}
		
		return ttIO;
	}
}
