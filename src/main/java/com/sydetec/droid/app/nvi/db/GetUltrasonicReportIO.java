/*
 * Reads one UT job and everything under it in a single session and copies it into a flat report
 * object. doInDb fills the header fields itself and hands each section to a private builder. The
 * search units, examinations, weld logs and materials are each found by example on the job and
 * listed in id order. References are read through the job's getters with the session, and text,
 * numbers and flags are read with defaults, so the report holds plain values.
 * GetUtThicknessReportIO reuses doInDb to build its header.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.om.nvi.MbNvUtAwsExamination;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvUtMaterial;
import com.sydetec.appdroid.om.nvi.MbNvUtSearchUnit;
import com.sydetec.appdroid.om.nvi.MbNvUtWeldLog;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.droid.app.nvi.system.SketchImageManager;

import java.util.ArrayList;

/**
 * Builds the UT job report for one job id: header, instrument, search units, AWS examinations,
 * weld logs, materials, final info and the Cameron fields. Names are shown, "" or 0.0 when unset,
 * as in the MT/PT report.
 */
class GetUltrasonicReportIO implements IDbCallback<Long, NviIO.UtJobReportIO> {

	@Override
	public NviIO.UtJobReportIO doInDb(DbSession session, Long jobId) throws Exception {
		// The job is loaded once and passed to every builder, which use it both as a value source
		// and as the query reference.
		MbNvUtJob job = session.getEntity(MbNvUtJob.class, jobId);
		INvDbService nvdb = INvDbService.Factory.get();
		NviIO.UtJobReportIO reportIO = new NviIO.UtJobReportIO();
		// The sketch path is derived from the job code alone; the report carries only the path.
		reportIO.setSketchFilePath(new SketchImageManager().getSketchFile(job.getCode()).getPath());
		MbNvProject project = job.getProject(session);
		// The customer is loaded in the session so that getCustomerDisplayName, which takes no
		// session, can read it.
		project.getCustomer(session);
		reportIO.setClientName(project.getCustomerDisplayName());
		reportIO.setBillingAddress(project.getBillingAddress(""));
		reportIO.setProjectName(project.getCode());
		reportIO.setNviJobNo(job.getCode(""));
		reportIO.setJobLocation(job.getJobLoc(""));
		reportIO.setInspectionDateTime(job.getInspectionDate());
		reportIO.setPoNo(job.getPoNo(""));
		reportIO.setOcsg(job.getOcsg(""));
		// getValue receives both the picked list entry and the typed other text; which of the two
		// is used is decided there.
		reportIO.setNviProcedure(nvdb.getValue(job.getProcedure(session), job.getOtherProcedure("")));
		reportIO.setAcceptanceCriteria(nvdb.getValue(job.getAcceptanceCriteria(session), job.getOtherAcceptanceCriteria("")));
		reportIO.setJobDesc(job.getJobDesc(""));
		reportIO.setRefValue(job.getRefValue(""));
		reportIO.setCustomerJobNo(job.getCustomerJobNo(""));
		reportIO.setClientNumber(job.getClientNumber(""));
		// List choices such as the office location are reported by name, with "" when the name is
		// unset.
		reportIO.setOfficeLoc(job.getOfficeLoc(session).getName(""));
		reportIO.setStandby(job.getStandby(false));
		reportIO.setPerDiemOnly(job.getPerDiemOnly(false));
		reportIO.setTravelOnly(job.getTravelOnly(false));
		reportIO.setNoSigNeeded(job.getNoSigNeeded(false));
		// Each section builder runs its own queries in the same session.
		reportIO.setJobInfo(buildJobInfo(session, job));
		reportIO.setSearchUnits(buildSearchUnits(session, job));
		reportIO.setAwsReports(buildAwsReports(session, job));
		reportIO.setWeldLogs(buildWeldLogs(session, job));
		reportIO.setMaterials(buildMaterials(session, job));
		reportIO.setFinalInfo(buildFinalInfo(session, job));
		reportIO.setWorkOrderNo(job.getWorkOrderNo(""));
		reportIO.setScanPlanReportNo(job.getScanPlanReportNo(""));
		reportIO.setXdoc(job.getXdocType(session).getName(""));
		reportIO.setPartNo(job.getPartNo(""));
		reportIO.setOperationNo(job.getOperationNo(""));
		reportIO.setWitness(job.getWitness(""));
		reportIO.setCameronSerialNo(job.getCameronSerialNo(""));
		reportIO.setNcr(job.getNcr(""));
		return reportIO;
	}

	/**
	 * Copies the primary and secondary instrument details and the calibration setup from the job's
	 * own fields, turning each list choice into its name. Cable length defaults to 0.0.
	 */
	private NviIO.UtJobInfoReportIOV4 buildJobInfo(DbSession session, MbNvUtJob job) {
		NviIO.UtJobInfoReportIOV4 info = new NviIO.UtJobInfoReportIOV4();
		info.setInstrumentMake(job.getInstMakeType(session).getName(""));
		info.setModel(job.getModelType(session).getName(""));
		info.setSerialNo(job.getSerialNo(""));
		info.setCalDate(job.getCalDate());
		info.setSecInstrumentMake(job.getSecInstMakeType(session).getName(""));
		info.setSecModel(job.getSecModelType(session).getName(""));
		info.setSecSerialNo(job.getSecSerialNo(""));
		info.setSecCalDate(job.getSecCalDate());
		info.setCableLength(job.getCableLength(0.0D));
		info.setRange(job.getRangeType(session).getName(""));
		info.setSurfaceTransfer(job.getSurfaceTransfer(""));
		info.setReferenceBlock(job.getRefBlockType(session).getName(""));
		info.setStandardBlock(INvDbService.Factory.get().getValue(job.getStdBlockType(session), job.getOtherStdBlock("")));
		info.setCouplantDesc(job.getCouplantDesc(""));
		return info;
	}

	/**
	 * Produces one row per search unit in id order. The nominal angle is formed by getNominalAngle
	 * from the picked angle entry and the stored numeric angle.
	 */
	private ArrayList<NviIO.UtSearchUnitReportIO> buildSearchUnits(DbSession session, MbNvUtJob job) {
		MbNvUtSearchUnit query = new MbNvUtSearchUnit();
		query.setJob(job);
		ArrayList<NviIO.UtSearchUnitReportIO> ios = new ArrayList<NviIO.UtSearchUnitReportIO>();
		for (MbNvUtSearchUnit unit : query.findMatches(session, "id")) {
			NviIO.UtSearchUnitReportIO io = new NviIO.UtSearchUnitReportIO();
			io.setProbeType(unit.getProbeType(session).getName(""));
			io.setNominalAngle(INvDbService.Factory.get().getNominalAngle(unit.getNominalAngleType(session), unit.getNominalAngle()));
			io.setProbeFreq(unit.getProbeFreqType(session).getName(""));
			io.setProbeSize(unit.getProbeSizeType(session).getName(""));
			io.setGain(unit.getGain(""));
			io.setSerialNo(unit.getSerialNo(""));
			ios.add(io);
		}
		return ios;
	}

	/**
	 * Produces one row per examination in id order. Measurements default to 0.0, text fields
	 * default to "", and the status is shown by name.
	 */
	private ArrayList<NviIO.UtAwsReportIOV2> buildAwsReports(DbSession session, MbNvUtJob job) {
		MbNvUtAwsExamination query = new MbNvUtAwsExamination();
		query.setJob(job);
		ArrayList<NviIO.UtAwsReportIOV2> ios = new ArrayList<NviIO.UtAwsReportIOV2>();
		for (MbNvUtAwsExamination aws : query.findMatches(session, "id")) {
			NviIO.UtAwsReportIOV2 io = new NviIO.UtAwsReportIOV2();
			io.setIndicationNumber(aws.getIndicationNumber(""));
			io.setTransducerAngle(aws.getTransducerAngle(0.0));
			io.setFace(aws.getFace(""));
			io.setLeg(aws.getLeg(""));
			io.setIndicationLevel(aws.getIndicationLevel(""));
			io.setReferenceLevel(aws.getReferenceLevel(""));
			io.setAttenuationFactor(aws.getAttenuationFactor(""));
			io.setIndicationRating(aws.getIndicationRating(""));
			io.setLength(aws.getLength(0.0));
			io.setAngularDistance(aws.getAngularDistance(0.0));
			io.setDepth(aws.getDepth(0.0));
			io.setDistanceX(aws.getDistanceX(0.0));
			io.setDistanceY(aws.getDistanceY(0.0));
			io.setStatus(aws.getStatus(session).getName(""));
			io.setRemarks(aws.getRemarks(""));
			ios.add(io);
		}
		return ios;
	}

	/**
	 * Produces one row per weld log matched on the job in id order. No parent is set on the query,
	 * unlike GetUltrasonicWeldLogWithoutShots. Code, description and remarks are copied without
	 * defaults.
	 */
	private ArrayList<NviIO.UtMpWeldLogReportIOV2> buildWeldLogs(DbSession session, MbNvUtJob job) {
		MbNvUtWeldLog query = new MbNvUtWeldLog();
		query.setWorkEffort(job);
		ArrayList<NviIO.UtMpWeldLogReportIOV2> ios = new ArrayList<NviIO.UtMpWeldLogReportIOV2>();
		for (MbNvUtWeldLog weldLog : query.findMatches(session, "id")) {
			NviIO.UtMpWeldLogReportIOV2 io = new NviIO.UtMpWeldLogReportIOV2();
			io.setWeldNo(weldLog.getCode());
			io.setDrawingNumber(weldLog.getDrawingNumber(""));
			io.setDescription(weldLog.getDescription());
			io.setRemarks(weldLog.getRemarks());
			io.setStatus(weldLog.getStatus(session).getName(""));
			ios.add(io);
		}
		return ios;
	}

	/**
	 * Name and unit come from the material type and its unit of measure, read without defaults.
	 * The quantity becomes text by concatenation with an empty string.
	 */
	private ArrayList<NviIO.MpMaterialIO> buildMaterials(DbSession session, MbNvUtJob job) {
		MbNvUtMaterial query = new MbNvUtMaterial();
		query.setJob(job);
		ArrayList<NviIO.MpMaterialIO> ios = new ArrayList<NviIO.MpMaterialIO>();
		for (MbNvUtMaterial material : query.findMatches(session, "id")) {
			NviIO.MpMaterialIO io = new NviIO.MpMaterialIO();
			io.setName(material.getType(session).getName());
			io.setUom(material.getType(session).getUom(session).getName());
			io.setQty(material.getQty() + "");
			ios.add(io);
		}
		return ios;
	}

	/**
	 * The client representative is held as free text, so only its name is set. The four staff
	 * roles go through person, and hours, travel time and mileage default to 0.0.
	 */
	private NviIO.UtFinalInfoReportIOV5 buildFinalInfo(DbSession session, MbNvUtJob job) {
		NviIO.UtFinalInfoReportIOV5 finalInfo = new NviIO.UtFinalInfoReportIOV5();
		NviIO.ReportPersonIO clientRepresentative = new NviIO.ReportPersonIO();
		clientRepresentative.setName(job.getClientRepresentative(""));
		finalInfo.setCustomerRepresentative(clientRepresentative);
		finalInfo.setClientEmail(job.getClientEmail(""));
		finalInfo.setTechnician(person(job.getTechnician(session)));
		finalInfo.setSecTechnician(person(job.getSecTechnician(session)));
		finalInfo.setAssistant(person(job.getAssistant(session)));
		finalInfo.setSecAssistant(person(job.getSecAssistant(session)));
		finalInfo.setTotalHours(job.getTotalHours(0.0));
		finalInfo.setTravelTime(job.getTravelTime(0.0));
		finalInfo.setMileage(job.getMileage(0.0));
		finalInfo.setMaterial(job.getMaterial(""));
		finalInfo.setRemarks(job.getRemarks(""));
		finalInfo.setPerdiem(job.getPerDiem(false));
		finalInfo.setStartTime(job.getStartTime());
		finalInfo.setEndTime(job.getEndTime());
		return finalInfo;
	}

	/**
	 * An unassigned role gives "" code and name.
	 */
	private NviIO.ReportPersonIO person(MbNvEmployee employee) {
		NviIO.ReportPersonIO person = new NviIO.ReportPersonIO();
		person.setCode(employee == null ? "" : employee.getCode(""));
		person.setName(employee == null ? "" : employee.getName(""));
		return person;
	}
}
