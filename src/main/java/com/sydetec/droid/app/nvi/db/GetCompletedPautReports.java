/*
 * Looks up the COMPLETED work-status row and, for each PAUT job with that status, runs
 * GetPautReportIO on the job id and wraps the result in a sync record; a missing status row gives
 * an empty list.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.sharedio.nvi.NviIO;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the push record of every PAUT report with COMPLETED status: the report from
 * GetPautReportIO, with its report info (report number) at the top.
 */
class GetCompletedPautReports implements IDbCallback<Void, List<NviIO.PautSyncIOV13>> {

	@Override
	public List<NviIO.PautSyncIOV13> doInDb(DbSession session, Void v) throws Exception {
		List<NviIO.PautSyncIOV13> list = new ArrayList<NviIO.PautSyncIOV13>();
		MbNvWorkStatus completedStatus = session.getByCode(MbNvWorkStatus.class, "COMPLETED");
		if (completedStatus == null)
			return list;
		MbNvPautJob query = new MbNvPautJob();
		query.setJobStatus(completedStatus);
		// One converter instance serves all jobs.
		GetPautReportIO converter = new GetPautReportIO();
		for (MbNvPautJob job : query.findMatches(session, "id")) {
			NviIO.PautReportIOV2 report = converter.doInDb(session, job.getId());
			NviIO.PautSyncIOV13 io = new NviIO.PautSyncIOV13();
			// The report info is copied onto the record as well, so it is sent twice, once inside
			// the report.
			io.setReportInfo(report.getReportInfo());
			io.setReport(report);
			list.add(io);
		}
		return list;
	}
}
