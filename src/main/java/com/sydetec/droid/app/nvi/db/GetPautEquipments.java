/*
 * Lists the equipment of one PAUT job in a single category. Rows are matched on the job, and each
 * row's type is walked up one level to its parent, whose code must equal the code fixed at
 * construction.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvPautEquip;
import com.sydetec.appdroid.om.nvi.MbNvPautEquipType;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;

import java.util.ArrayList;
import java.util.List;

/**
 * Equipment rows of a PAUT job whose type sits under the category with the given code, CONSUMABLE
 * or EQUIPMENT, in id order.
 */
class GetPautEquipments implements IDbCallback<Long, List<MbNvPautEquip>> {
	private final String categoryCode;

	GetPautEquipments(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	@Override
	public List<MbNvPautEquip> doInDb(DbSession session, Long jobId) throws Exception {
		MbNvPautJob job = new MbNvPautJob();
		job.setId(jobId);
		MbNvPautEquip prototype = new MbNvPautEquip();
		prototype.setJob(job);
		List<MbNvPautEquip> equipments = new ArrayList<MbNvPautEquip>();
		for (MbNvPautEquip equipment : prototype.findMatches(session, "id")) {
			MbNvPautEquipType type = equipment.getType(session);
			// A row without a type, or whose type has no parent, is left out. Only the direct
			// parent is checked, so deeper nesting under the category does not count.
			MbNvPautEquipType category = type == null ? null : type.getParent(session);
			if (category != null && categoryCode.equals(category.getCode()))
				equipments.add(equipment);
		}
		return equipments;
	}
}
