/*
 * Finds or creates the nominal angle type with code OTHER, then sets its name and active flag and
 * saves it, so a rerun updates the row rather than duplicating it.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvNominalAngleType;

/**
 * Adds the OTHER nominal angle, which lets a free angle value be entered.
 */
public class CreateOtherNominalAngleType implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		MbNvNominalAngleType type = new MbNvNominalAngleType();
		type.setCode("OTHER");
		type = type.findOrCreate(session);
		type.setName("Other");
		type.setActive(true);
		type.save(session);
	}
}
