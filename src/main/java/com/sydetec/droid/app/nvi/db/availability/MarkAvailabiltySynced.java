/*
 * Matches every availability whose synced flag is false and saves each one with the flag set to
 * true, one save per record. This is the same match GetAvailabilitySyncIO uses to build its push
 * list.
 */
package com.sydetec.droid.app.nvi.db.availability;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvAvailability;

/**
 * Flags every availability that was not yet synced as synced.
 */
public class MarkAvailabiltySynced implements IDbCallback<Void, Void> {

	@Override
	public Void doInDb(DbSession session, Void v) throws Exception {
		MbNvAvailability prototype = new MbNvAvailability();
		prototype.setSynced(false);
		for (MbNvAvailability availability : prototype.findMatches(session)) {
			availability.setSynced(true);
			availability.save(session);
		}
		return null;
	}
}
