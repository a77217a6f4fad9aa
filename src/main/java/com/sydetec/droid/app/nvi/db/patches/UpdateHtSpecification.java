/*
 * Looks up the HT report type by code. When it exists, it makes sure each report of that type has
 * an MbNvHtSpecification whose work effort points to the report.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvHtSpecification;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInsReportType;

/**
 * Gives every HT report its specification row, as INvDbService.getHtSpec does for new ones.
 */
public class UpdateHtSpecification implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		MbNvInsReportType htType = session.getByCode(MbNvInsReportType.class, "HT");
		// With no HT type defined, the patch changes nothing.
		if (htType == null)
			return;
		MbNvInsReport prototype = new MbNvInsReport();
		prototype.setType(htType);
		for (MbNvInsReport report : prototype.findMatches(session)) {
			MbNvHtSpecification spec = new MbNvHtSpecification();
			spec.setWorkEffort(report);
			// The spec is looked up by its report, so a report that already has one keeps it and
			// gets no second row.
			spec.findOrCreate(session);
		}
	}
}
