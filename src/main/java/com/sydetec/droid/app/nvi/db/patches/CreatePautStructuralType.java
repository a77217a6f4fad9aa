/*
 * Finds or creates the PAUT work effort type. It then finds or creates PAUT_STRUCTURAL and saves
 * it with its name, active flag and PAUT as parent.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvWorkEffortType;

/**
 * Adds PAUT_STRUCTURAL as an active variant under PAUT, so getJobVariants(session, "PAUT") offers
 * it.
 */
public class CreatePautStructuralType implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		MbNvWorkEffortType paut = new MbNvWorkEffortType();
		paut.setCode("PAUT");
		// PAUT itself is neither renamed nor saved here. It only serves as the parent reference
		// for the new type.
		paut = paut.findOrCreate(session);
		MbNvWorkEffortType type = new MbNvWorkEffortType();
		type.setCode("PAUT_STRUCTURAL");
		type = type.findOrCreate(session);
		type.setName("Structural");
		type.setParent(paut);
		type.setActive(true);
		type.save(session);
	}
}
