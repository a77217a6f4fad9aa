/*
 * Creates or updates both client types by code. It then walks every RG, MT/PT and UT job and sets
 * GENERAL on each one whose clientType attribute is null. Jobs that already have a type are
 * neither changed nor saved.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.nvi.MbNvClientType;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;

/**
 * Creates the GENERAL and CAMERON client types and gives every RG, MT/PT and UT job without a
 * client type the GENERAL one, the same default the job forms show.
 */
public class SetClientType implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		MbNvClientType general = createType(session, "GENERAL", "General");
		createType(session, "CAMERON", "Cameron");
		setDefault(session, new MbNvJob(), general);
		setDefault(session, new MbNvMpJob(), general);
		setDefault(session, new MbNvUtJob(), general);
	}

	private MbNvClientType createType(DbSession session, String code, String name) {
		MbNvClientType type = new MbNvClientType();
		type.setCode(code);
		// Looking the type up by code makes reruns update the name instead of adding a second
		// type.
		type = type.findOrCreate(session);
		type.setName(name);
		type.save(session);
		return type;
	}

	/**
	 * Uses the generic attribute accessors, so the three job classes share one loop.
	 */
	private <E extends MbEntity<E>> void setDefault(DbSession session, E prototype, MbNvClientType general) {
		// The prototype has no fields set, so findMatches returns every job of that class.
		for (E job : prototype.findMatches(session)) {
			if (job.getAttributeValue("clientType") != null)
				continue;
			job.setAttributeValue("clientType", general);
			job.save(session);
		}
	}
}
