/*
 * Places material types under one of two root consumable types, creating or fetching the roots
 * first through NvAppUtils.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvMpMaterialType;
import com.sydetec.appdroid.utils.DroidLogable;
import com.sydetec.droid.app.nvi.system.NvAppUtils;

import java.util.List;

public class UpdateMpConsumble extends DroidLogable implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		MbNvMpMaterialType mpConsumables = NvAppUtils.findOrCreateMatType(session,"MP_CONSUMABLE");
		MbNvMpMaterialType utConsumables = NvAppUtils.findOrCreateMatType(session,"UT_CONSUMABLE");
		MbNvMpMaterialType ultragelType = new MbNvMpMaterialType();
		
		// No criteria are set on this prototype before findMatches, whatever its variable name
		// suggests.
		List<MbNvMpMaterialType> types = ultragelType.findMatches(session);
		for(MbNvMpMaterialType type: types){
			// The roots are skipped so that neither becomes its own parent or a child of the
			// other.
			if( type.getCode("").equals("MP_CONSUMABLE") || type.getCode("").equals("UT_CONSUMABLE") ) {
				continue;
			}
			// ULTRAGEL goes under UT_CONSUMABLE, and every other non-root type goes under MP_CONSUMABLE.
			if( type.getCode("").equals("ULTRAGEL") ) {
				type.setParent(utConsumables);
			}
			else {
				type.setParent(mpConsumables);
			}
			type.save(session);
		}
	}
}
