/*
 * Matches a job's tech sheets by example on the job reference and the active flag, then turns each
 * match into a report object with a single ConvertTechSheetReportIO, all within the caller's
 * session.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvTechSheet;
import com.sydetec.appdroid.sharedio.nvi.NviIO.TechniqueSheetReportIO;

import java.util.ArrayList;
import java.util.List;

/**
 * The technique sheet reports of a job's active tech sheets, in id order.
 */
class GetTechSheetReportIO implements IDbCallback<Long, List<TechniqueSheetReportIO>> {

	@Override
	public List<TechniqueSheetReportIO> doInDb(DbSession session, Long jobId) throws Exception {
		MbNvJob job = new MbNvJob();
		job.setId(jobId);
		MbNvTechSheet prototype = new MbNvTechSheet();
		prototype.setWorkEffort(job);
		prototype.setActive(true);
		List<TechniqueSheetReportIO> reports = new ArrayList<TechniqueSheetReportIO>();
		// One converter serves every sheet. It is called while the session is still open, so it
		// can read references through that session.
		ConvertTechSheetReportIO converter = new ConvertTechSheetReportIO();
		for (MbNvTechSheet techSheet : prototype.findMatches(session, "id"))
			reports.add(converter.convert(session, techSheet));
		return reports;
	}
}
