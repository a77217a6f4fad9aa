/*
 * Finds or creates the UT job variant type with code TESTING_STRUCTURAL, then names it, marks it
 * active and saves it. A rerun rewrites these fields instead of adding a row.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvUtJobVariantType;

/**
 * Adds the TESTING_STRUCTURAL UT variant.
 */
public class CreateUltrasonicStructuralType implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		MbNvUtJobVariantType type = new MbNvUtJobVariantType();
		type.setCode("TESTING_STRUCTURAL");
		type = type.findOrCreate(session);
		type.setName("Testing Structural");
		type.setActive(true);
		type.save(session);
	}
}
