/*
 * Creates three report types with short names, then assigns every matched inspection report a type
 * chosen by its code's prefix.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInsReportType;
import com.sydetec.appdroid.utils.DroidLogable;

import java.util.List;

public class SetInsReportType extends DroidLogable implements IJavaPatch {

	@Override
	public void runPatch(final DbSession session) throws Exception {
		findOrCreateJobType(session, "INSPECTION_REPORT", "EC");
		findOrCreateJobType(session, "MS_JOB", "MS");
		findOrCreateJobType(session, "DA_JOB", "DA");
		
		// The types are resolved above before this loop because getByCode looks them up by code.
		final List<MbNvInsReport> reports = new MbNvInsReport().findMatches(session);
		for (final MbNvInsReport report : reports) {
			final String code = report.getCode();
			// For example, "MS12" gets MS_JOB, "DA3" gets DA_JOB, and anything else, including
			// "ms12", gets INSPECTION_REPORT; getCode() takes no default here, so each report
			// needs a non-null code.
			final String type = code.startsWith("MS") ? "MS_JOB" :
				(code.startsWith("DA")?"DA_JOB":"INSPECTION_REPORT");
			
			report.setType(session.getByCode(MbNvInsReportType.class, type));
			report.save(session);
		}
	}
	
	private void findOrCreateJobType(final DbSession session, final String code, final String name){
		final MbNvInsReportType type = new MbNvInsReportType();
		type.setCode(code);
		final MbNvInsReportType insType = type.findOrCreate(session);
		insType.setName(name);
		insType.save(session);
	}
}
