/*
 * Lists the equipment of one inspection report that belongs to a single category. Rows are matched
 * on the report, and each row's type is then walked up one level to its parent type. The category
 * code is fixed at construction, so one instance serves one category.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvInsEquipment;
import com.sydetec.appdroid.om.nvi.MbNvInsEquipmentType;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;

import java.util.ArrayList;
import java.util.List;

/**
 * Equipment rows of an inspection report whose type sits under the category with the given code,
 * e.g. CONSUMABLE or HT_CONSUMABLE, in id order.
 */
class GetEquipments implements IDbCallback<Long, List<MbNvInsEquipment>> {
	private final String categoryCode;

	GetEquipments(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	@Override
	public List<MbNvInsEquipment> doInDb(DbSession session, Long insReportId) throws Exception {
		MbNvInsReport report = new MbNvInsReport();
		report.setId(insReportId);
		MbNvInsEquipment prototype = new MbNvInsEquipment();
		prototype.setInsReport(report);
		List<MbNvInsEquipment> equipments = new ArrayList<MbNvInsEquipment>();
		for (MbNvInsEquipment equipment : prototype.findMatches(session, "id")) {
			MbNvInsEquipmentType type = equipment.getType(session);
			// A row with no type, or whose type has no parent, is dropped. Only the direct parent
			// is compared, so a type nested two levels under the category is not listed.
			MbNvInsEquipmentType category = type == null ? null : type.getParent(session);
			// The comparison starts from categoryCode, so a category with a null code simply fails
			// the test.
			if (category != null && categoryCode.equals(category.getCode()))
				equipments.add(equipment);
		}
		return equipments;
	}
}
