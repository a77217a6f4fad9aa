/*
 * Produces the thickness report of a UT job in three steps: it builds the full UT job report for
 * the same id, copies the job's thickness report row field by field, and lists the measured
 * locations. Everything runs in one caller-supplied session, so the nested builder reads the same
 * data. List choices are turned into names, with "" when a name is unset.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvUtLocation;
import com.sydetec.appdroid.om.nvi.MbNvUtThicknessReport;
import com.sydetec.appdroid.sharedio.nvi.NviIO;

import java.util.ArrayList;

/**
 * Builds the UT thickness report for one job id: the job header from GetUltrasonicReportIO in the
 * same session, the instrument and calibration details, and the measured locations in entry order.
 */
class GetUtThicknessReportIO implements IDbCallback<Long, NviIO.UtThicknessReportIO> {

	@Override
	public NviIO.UtThicknessReportIO doInDb(DbSession session, Long id) throws Exception {
		// The job is loaded here only to serve as the query reference for the thickness report and
		// the locations.
		MbNvUtJob job = session.getEntity(MbNvUtJob.class, id);
		NviIO.UtThicknessReportIO reportIO = new NviIO.UtThicknessReportIO();
		// The nested builder is called directly with this session rather than through a helper, so
		// both read through one session.
		reportIO.setJobReport(new GetUltrasonicReportIO().doInDb(session, id));
		// findOrCreate below may insert a row, so building this report can change the database for
		// a job that had no thickness report.
		MbNvUtThicknessReport query = new MbNvUtThicknessReport();
		query.setWorkEffort(job);
		// Like the testing report, a job without a thickness report gets one, read back.
		MbNvUtThicknessReport report = query.findOrCreate(session).retrieve(session, false);
		reportIO.setType(report.getType(session).getName(""));
		reportIO.setMfg(report.getMfg(session).getName(""));
		reportIO.setModel(report.getModel(session).getName(""));
		reportIO.setSlNo(report.getSlNo(""));
		reportIO.setCalDate(report.getCalDate());
		reportIO.setRange(report.getRange(session).getName(""));
		reportIO.setProbType(report.getProbType(session).getName(""));
		reportIO.setProbMfg(report.getProbMfg(session).getName(""));
		reportIO.setProbModel(report.getProbModel(session).getName(""));
		reportIO.setSlNo1(report.getSlNo1(""));
		reportIO.setSize(report.getSize(session).getName(""));
		reportIO.setFrequency(report.getFrequency(session).getName(""));
		reportIO.setGain(report.getGain(""));
		reportIO.setCable(report.getCable(""));
		reportIO.setOther(report.getOther(""));
		reportIO.setCalType(report.getCalType(session).getName(""));
		reportIO.setCalMaterial(report.getCalMaterial(session).getName(""));
		reportIO.setCalSlNo(report.getCalSlNo(""));
		reportIO.setSensitivityMaterial(report.getSensitivityMaterial(session).getName(""));
		reportIO.setCouplant(report.getCouplant(""));
		reportIO.setNominalTkns(report.getNominalTkns(""));
		reportIO.setInspectionSurface(report.getInspectionSurface(session).getName(""));
		reportIO.setSurfaceCondition(report.getSurfaceCondition(""));
		// Coating is a flag and reads false when unset.
		reportIO.setCoating(report.getCoating(false));
		reportIO.setSpeimenTemp(report.getSpeimenTemp(""));
		reportIO.setTechniqueType(report.getTechniqueType(session).getName(""));
		reportIO.setComment(report.getComment(""));
		// Locations are matched on the job, not on the thickness report, and listed in id order;
		// every text field defaults to "".
		MbNvUtLocation locQuery = new MbNvUtLocation();
		locQuery.setWorkEffort(job);
		ArrayList<NviIO.UtLocationIO> locations = new ArrayList<NviIO.UtLocationIO>();
		for (MbNvUtLocation loc : locQuery.findMatches(session, "id")) {
			NviIO.UtLocationIO io = new NviIO.UtLocationIO();
			io.setLocation(loc.getLocation(""));
			io.setNominal(loc.getNominal(""));
			io.setMeasured(loc.getMeasured(""));
			io.setComment(loc.getComment(""));
			locations.add(io);
		}
		reportIO.setLocations(locations);
		return reportIO;
	}
}
