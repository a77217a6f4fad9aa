/*
 * Works as a database patch. For each weld log type it finds or creates the row by code, then sets
 * the name and saves it.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLogType;

/**
 * Creates the two CR weld log types, pipe size and thickness, with the names
 * INvDbService.pipeSizeType and thicknessType give them.
 */
public class CreateCrWeldLogType implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		createType(session, "PIPE_SIZE", "Pipe Size");
		createType(session, "THICKNESS", "Thickness");
	}

	private void createType(DbSession session, String code, String name) {
		MbNvCrWeldLogType type = new MbNvCrWeldLogType();
		type.setCode(code);
		// Looking the type up by code lets a second run update the existing row instead of adding
		// a duplicate. The name is rewritten on every run.
		type = type.findOrCreate(session);
		type.setName(name);
		type.save(session);
	}
}
