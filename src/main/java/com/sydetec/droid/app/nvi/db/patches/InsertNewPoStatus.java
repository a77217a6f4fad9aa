/*
 * Ensures the PO_OPEN and PO_SUBMITTED purchase order statuses exist, each given its display name
 * through createStatus.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvPoStatus;

public class InsertNewPoStatus implements IJavaPatch {

	@Override
	public void runPatch(final DbSession session) throws Exception {
	        createStatus(session, "PO_OPEN", "Open");
	        createStatus(session, "PO_SUBMITTED", "Submitted");
	}

	private void createStatus(final DbSession session, final String code, final String name) {
		final MbNvPoStatus status = new MbNvPoStatus();
		status.setCode(code);
		final MbNvPoStatus found = status.findOrCreate(session);
		// The name goes on the record that findOrCreate returns, not on the prototype, and only
		// that record is saved.
		found.setName(name);
		found.save(session);
	}
}
