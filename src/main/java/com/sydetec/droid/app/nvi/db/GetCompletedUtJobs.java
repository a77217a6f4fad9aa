/*
 * Collects UT jobs on the COMPLETED work-status row and builds one sync record for each, choosing
 * which report builder to run from the variant flags that INvDbService reports for the job.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.sharedio.nvi.NviIO;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the push record of every UT job with COMPLETED status: job code, variant code and the
 * report of its variant (testing and structural: testing report; thickness: thickness report;
 * otherwise the job report).
 */
class GetCompletedUtJobs implements IDbCallback<Void, List<NviIO.UtJobSyncIOV21>> {

	@Override
	public List<NviIO.UtJobSyncIOV21> doInDb(DbSession session, Void v) throws Exception {
		List<NviIO.UtJobSyncIOV21> list = new ArrayList<NviIO.UtJobSyncIOV21>();
		MbNvWorkStatus completedStatus = session.getByCode(MbNvWorkStatus.class, "COMPLETED");
		if (completedStatus == null)
			return list;
		MbNvUtJob query = new MbNvUtJob();
		query.setJobStatus(completedStatus);
		// The service is fetched once through its factory and reused for every job.
		INvDbService dbService = INvDbService.Factory.get();
		for (MbNvUtJob job : query.findMatches(session, "id")) {
			NviIO.UtJobSyncIOV21 io = new NviIO.UtJobSyncIOV21();
			io.setJobCode(job.getCode());
			// A job without a variant type sends an empty code.
			io.setVariantType(job.getVariantType(session) == null ? "" : job.getVariantType(session).getCode(""));
			UtVariantInfo variant = dbService.getUtVariantInfo(session, job);
			// Only one report field is set per job: a job flagged for both testing and thickness
			// gets the testing report, because that test comes first.
			if (variant.utTesting || variant.utStructural)
				io.setTestingReport(new GetUtTestingReportIO().doInDb(session, job.getId()));
			else if (variant.utThickness)
				io.setThicknessReport(new GetUtThicknessReportIO().doInDb(session, job.getId()));
			else
				io.setJobReport(new GetUltrasonicReportIO().doInDb(session, job.getId()));
			list.add(io);
		}
		return list;
	}
}
