/*
 * For each work status it finds or creates the row by code, then sets the name and saves it. OPEN
 * is handled before COMPLETED.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;

/**
 * Makes sure the OPEN and COMPLETED work statuses exist; the status checks compare against these
 * codes.
 */
public class InsertNewStatus implements IJavaPatch {

	@Override
	public void runPatch(final DbSession session) throws Exception {
		createStatus(session, "OPEN", "Open");
		createStatus(session, "COMPLETED", "Completed");
	}

	private void createStatus(final DbSession session, final String code, final String name) {
		final MbNvWorkStatus status = new MbNvWorkStatus();
		status.setCode(code);
		// The row that findOrCreate returns is the one renamed and saved. The prototype only
		// carries the code to look up.
		final MbNvWorkStatus found = status.findOrCreate(session);
		found.setName(name);
		found.save(session);
	}
}
