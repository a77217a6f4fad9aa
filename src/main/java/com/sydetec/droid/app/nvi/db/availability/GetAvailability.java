/*
 * Finds the logged-in technician through GetLoggedInTech and stops with null when there is none.
 * It then queries that technician's availabilities and returns the first one under the
 * "-eventDate" order. When none exists, it creates, saves and returns a new record.
 */
package com.sydetec.droid.app.nvi.db.availability;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvAvailability;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.droid.app.nvi.db.GetLoggedInTech;

/**
 * The latest availability of the logged-in technician; null when the user is no technician. A
 * technician without one gets a new available record, since the screens show a missing record as
 * available.
 */
public class GetAvailability implements IDbCallback<Void, MbNvAvailability> {

	@Override
	public MbNvAvailability doInDb(DbSession session, Void v) throws Exception {
		MbNvEmployee tech = new GetLoggedInTech().doInDb(session, null);
		if (tech == null)
			return null;
		MbNvAvailability prototype = new MbNvAvailability();
		prototype.setTechnician(tech);
		// The prototype matches on technician only, and findSingle takes the first record of the
		// "-eventDate" ordering.
		MbNvAvailability availability = prototype.findSingle(session, "-eventDate");
		if (availability == null) {
			availability = new MbNvAvailability();
			availability.setTechnician(tech);
			availability.setAvailable(true);
			// Saving here means a later call finds this record instead of creating another.
			availability.save(session);
		}
		return availability;
	}
}
