/*
 * Queries the availabilities whose synced flag is false, ordered by id, and copies each into an
 * AvailabilitySyncIOV2. Every linked entity becomes its code through the code helper. Assistants
 * come from MbNvAvailabilityAsstAssoc rows whose from side is the availability, each adding the
 * code of its to side. MarkAvailabiltySynced matches on the same synced = false flag, so if
 * nothing changes in between it flags exactly the records this list was built from.
 */
package com.sydetec.droid.app.nvi.db.availability;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.nvi.MbNvAvailability;
import com.sydetec.appdroid.om.nvi.MbNvAvailabilityAsstAssoc;
import com.sydetec.appdroid.sharedio.nvi.NviIO.AvailabilitySyncIOV2;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the push records of the availabilities not yet synced, in id order. References go by
 * code, "" when unset; the fields mirror what SaveAvailabilities reads from the server.
 */
public class GetAvailabilitySyncIO implements IDbCallback<Void, List<AvailabilitySyncIOV2>> {

	@Override
	public List<AvailabilitySyncIOV2> doInDb(DbSession session, Void v) throws Exception {
		MbNvAvailability prototype = new MbNvAvailability();
		prototype.setSynced(false);
		List<AvailabilitySyncIOV2> ios = new ArrayList<AvailabilitySyncIOV2>();
		for (MbNvAvailability availability : prototype.findMatches(session, "id")) {
			AvailabilitySyncIOV2 io = new AvailabilitySyncIOV2();
			// The availability's own code falls back to an empty string, so a record without a
			// code still gives a non-null field.
			io.setAvailabiltyCode(availability.getCode(""));
			io.setEventDate(availability.getEventDate());
			io.setAvailable(availability.getAvailable());
			io.setAvailableDesc(availability.getAvailableDesc());
			io.setNotAvailableDesc(availability.getNotAvailableDesc());
			io.setTechnician(code(availability.getTechnician(session)));
			io.setProject(code(availability.getProject(session)));
			io.setDivision(code(availability.getDivision(session)));
			io.setReason(code(availability.getReason(session)));
			io.setManager(code(availability.getManager(session)));
			io.setRigType(code(availability.getRigType(session)));
			io.setCameraType(code(availability.getCameraType(session)));
			io.setOfficeLoc(code(availability.getOfficeLoc(session)));
			ArrayList<String> assistants = new ArrayList<String>();
			MbNvAvailabilityAsstAssoc assoc = new MbNvAvailabilityAsstAssoc();
			assoc.setFrom(availability);
			// No sort is given, so assistant order is whatever findMatches returns. An
			// availability without assistants gets an empty list, not null.
			for (MbNvAvailabilityAsstAssoc asst : assoc.findMatches(session))
				assistants.add(code(asst.getTo(session)));
			io.setAssistants(assistants);
			ios.add(io);
		}
		return ios;
	}

	/**
	 * A missing reference becomes "", and an entity without a code also gives "" through getCode's
	 * default, so the push record carries no null codes.
	 */
	private static String code(MbEntity<?> entity) {
		return entity == null ? "" : entity.getCode("");
	}
}
