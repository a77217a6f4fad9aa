/*
 * Walks all tech sheets. For each one with a valid pipe spec, it overwrites the thickness with the
 * spec's display text and saves the sheet.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvRgPipeSpec;
import com.sydetec.appdroid.om.nvi.MbNvTechSheet;

/**
 * Rewrites the thickness of each tech sheet with a pipe spec as the spec's display text, the form
 * missingTechSheets compares weld pipe sizes with.
 */
public class UpdateTechSheetThickness implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		for (MbNvTechSheet sheet : new MbNvTechSheet().findMatches(session)) {
			MbNvRgPipeSpec pipeSpec = sheet.getPipeSpec(session);
			if (pipeSpec == null || !pipeSpec.isValid())
				continue;
			// The pipe type is loaded through the session before the display text is read. The
			// returned value itself is not used.
			pipeSpec.getPipeType(session);
			sheet.setThickness(pipeSpec.getThicknessDisplay());
			sheet.save(session);
		}
	}
}
