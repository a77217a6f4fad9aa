/*
 * Builds the MpReportIO used to render one job's report from the job id. doInDb loads the job and
 * fills the header fields, the MT and PT sections, materials and weld logs inline. It then calls
 * attachStWeldLogs, attachFinalInfo and attachCameronInfo for the remaining sections. Lookup
 * values are written as display names (getName), and most getters get a fallback, so empty columns
 * arrive as '', false or 0.0. Unassigned staff produce empty person entries instead of being left
 * out, and St weld log inches are also summed into report totals.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvBlackLightIntensityType;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvMpMaterial;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.om.nvi.MbNvStWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWhiteLightIntensityType;
import com.sydetec.appdroid.sharedio.nvi.NviIO.MpFinalInfoReportIOV8;
import com.sydetec.appdroid.sharedio.nvi.NviIO.MpMaterialIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.MpReportIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.ReportPersonIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.StWeldLogReportIO;
import com.sydetec.droid.app.nvi.system.SketchImageManager;

import java.util.ArrayList;
import java.util.List;

class GetMtPtReportIO implements IDbCallback<Long,MpReportIO> {

	public MpReportIO doInDb(DbSession session, Long mpJobId) throws Exception {
		MpReportIO reportIO = new MpReportIO();
		// This is a query by example: a probe with only the id set is resolved by findSingle, and
		// the stored row replaces mpJob.
		MbNvMpJob mpJob = new MbNvMpJob();
		mpJob.setId(mpJobId);
		mpJob = mpJob.findSingle(session);
		// The sketch file is located by the job's code, and only its path goes into the report.
		SketchImageManager manager = new SketchImageManager();
		reportIO.setSketchFilePath(manager.getSketchFile(mpJob.getCode()).getPath());		
		INvDbService nvdb = INvDbService.Factory.get();
		// Procedure and acceptance-criteria text come from INvDbService.getValue, which is given
		// both the lookup entity and the free-text "other" value.
		reportIO.setNviProcedure(nvdb.getValue(mpJob.getProcedure(session), mpJob.getOtherProcedure("")));
		reportIO.setAcceptanceCriteria(nvdb.getValue(mpJob.getAcceptanceCriteria(session), mpJob.getOtherAcceptanceCriteria("")));
		// The project supplies the billing address, client name, onshore flag and project name.
		// Its code is read without a fallback.
		MbNvProject project = mpJob.getProject(session);
		project.getCustomer(session);
		reportIO.setBillingAddress(project.getBillingAddress(""));
		reportIO.setClientName(project.getCustomerDisplayName());
		reportIO.setInspectionDateTime(mpJob.getInspectionDate());
		reportIO.setJobLocation(mpJob.getJobLoc(""));
		reportIO.setNviJobNo(mpJob.getCode(""));
		reportIO.setOcsg(mpJob.getOcsg(""));
		reportIO.setOnShore(project.getOnshore(false));
		reportIO.setPoNo(mpJob.getPoNo(""));
		reportIO.setProjectName(project.getCode());
		reportIO.setJobDescription(mpJob.getJobDesc(""));		
		reportIO.setRefValue(mpJob.getRefValue(""));
		reportIO.setCustomerJobNo(mpJob.getCustomerJobNo(""));
		reportIO.setStandby(mpJob.getStandby(false));
		reportIO.setPerDiemOnly(mpJob.getPerDiemOnly(false));
		// The office location is shown by name, with '' as the fallback.
		reportIO.setOfficeLoc(mpJob.getOfficeLoc(session).getName(""));
		reportIO.setClientNumber(mpJob.getClientNumber(""));
		reportIO.setMagneticParticleTesting(MtPtInsReportUtil.buildMTIO(session,mpJob.getMagneticTesting()));
		reportIO.setPenetrantTesting(MtPtInsReportUtil.buildPTIO(session,mpJob.getPenetrantTesting()));
		reportIO.setTravelOnly(mpJob.getTravelOnly(false));
		reportIO.setNoSigNeeded(mpJob.getNoSigNeeded(false));
		// Materials and weld logs are found with probe entities that hold only the owning job.
		MbNvMpMaterial material = new MbNvMpMaterial();
		material.setJob(mpJob);
		List<MbNvMpMaterial> materialsList = material.findMatches(session, "id");
		reportIO.setMaterials(buildMaterialsIO(session,materialsList));
		MbNvMpWeldLog weldLog = new MbNvMpWeldLog();
		weldLog.setWorkEffort(mpJob);
		List<MbNvMpWeldLog> matches = weldLog.findMatches(session, "id");
		reportIO.setWeldLogs(MtPtInsReportUtil.buildWeldLogsIO(session, matches,false));		
		attachStWeldLogs(session,mpJob,reportIO);
		attachFinalInfo(session,mpJob,reportIO);
		attachCameronInfo(session, mpJob, reportIO);
		return reportIO;
	}
	
	private void attachFinalInfo(DbSession session, MbNvMpJob mpJob, MpReportIO reportIO) {
		MpFinalInfoReportIOV8 finalInfo = new MpFinalInfoReportIOV8();
		// The client representative is free text, so it carries a name and no code.
		ReportPersonIO clientRepresentative = new ReportPersonIO();
		clientRepresentative.setName(mpJob.getClientRepresentative(""));
		finalInfo.setCustomerRepresentative(clientRepresentative);
		// Technician and assistant entries are always created. Code and name fall back to '', so
		// an unassigned role shows up as an empty person instead of being omitted.
		ReportPersonIO technicianRep = new ReportPersonIO();
		technicianRep.setCode(mpJob.getTechnician(session).getCode(""));
		technicianRep.setName(mpJob.getTechnician(session).getName(""));
		finalInfo.setTechnician(technicianRep);
		ReportPersonIO assistantRep = new ReportPersonIO();
		assistantRep.setCode(mpJob.getAssistant(session).getCode(""));
		assistantRep.setName(mpJob.getAssistant(session).getName(""));
		finalInfo.setAssistant(assistantRep);
		// Only the name is copied for the secondary assistant, so its code stays unset.
		ReportPersonIO sscondaryAssistantRep = new ReportPersonIO();
		sscondaryAssistantRep.setName(mpJob.getSecondaryAssistant(session).getName(""));
		finalInfo.setSecondaryAssistant(sscondaryAssistantRep);
		// Numeric, flag and text fields use fallbacks, so an empty column reaches the report as
		// 0.0, false or ''.
		finalInfo.setTotalHours(mpJob.getTotalHours(0.0));
		finalInfo.setTravelTime(mpJob.getTravelTime(0.0));
		finalInfo.setMileage(mpJob.getMileage(0.0));		
		finalInfo.setRemarks(mpJob.getRemarks(""));
		finalInfo.setPerdiem(mpJob.getPerDiem(false));
		finalInfo.setEstimatedCast(mpJob.getEstimatedCost(0.0));
		finalInfo.setSurfaceTemp(mpJob.getSurfaceTemp(0.0));
		finalInfo.setSurfaceCondition(mpJob.getSurfaceCondition(""));
		finalInfo.setProcedureNo(mpJob.getProcdNo(""));
		finalInfo.setLimitations(mpJob.getLimitations(""));
		finalInfo.setClientEmail(mpJob.getClientEmail(""));
		finalInfo.setStartTime(mpJob.getStartTime());
		finalInfo.setEndTime(mpJob.getEndTime());
		MbNvBlackLightIntensityType blackLight = mpJob.getBlackLightIntensity(session);
		// A missing intensity type leaves the field unset; a present one is shown by its name.
		if( blackLight != null )
			finalInfo.setBlackLightIntensity(blackLight.getName(""));
		MbNvWhiteLightIntensityType whiteLight = mpJob.getWhiteLightIntensity(session);
		if( whiteLight != null )
			finalInfo.setWhiteLightIntensity(whiteLight.getName(""));
		finalInfo.setBlackLightSerialNo(mpJob.getBlackLightSerialNo(""));
		finalInfo.setLightMeterSerialNo(mpJob.getLightMeterSerialNo(""));
		finalInfo.setGenerator(mpJob.getGenerator(false));
		finalInfo.setGeneratorFuelGal(mpJob.getGeneratorFuelGal(0.0));
		finalInfo.setDayLight(mpJob.getDayLight(false));
		finalInfo.setArficial(mpJob.getArficial(false));
		finalInfo.setTruck(mpJob.getTruck(false));
		reportIO.setFinalInfo(finalInfo);
	}

	private ArrayList<MpMaterialIO> buildMaterialsIO(DbSession session,List<MbNvMpMaterial> materialsList) {
		ArrayList<MpMaterialIO> materialIOs = new ArrayList<MpMaterialIO>();
		for( MbNvMpMaterial material : materialsList ){
			MpMaterialIO mpIO = new MpMaterialIO();
			// Each material shows its type's name plus the name from that type's getUom lookup.
			// Neither lookup is null-checked.
			mpIO.setName(material.getType(session).getName());
			mpIO.setUom(material.getType(session).getUom(session).getName());
			mpIO.setQty(material.getQty() + "");
			materialIOs.add(mpIO);
		}
		return materialIOs;
	}
	
	private void attachCameronInfo(DbSession session, MbNvMpJob job, MpReportIO mpJobIO) {
		mpJobIO.setWorkOrderNo(job.getWorkOrderNo(""));
		mpJobIO.setScanPlanReportNo(job.getScanPlanReportNo(""));
		// The Xdoc type is shown by name, with '' as the fallback. Unlike the other sections, no
		// client type is copied here.
		mpJobIO.setXdoc(job.getXdocType(session).getName(""));
		mpJobIO.setPartNo(job.getPartNo(""));
		mpJobIO.setOperationNo(job.getOperationNo(""));
		mpJobIO.setWitness(job.getWitness(""));
		mpJobIO.setCameronSerialNo(job.getSerialNo(""));
		mpJobIO.setNcr(job.getNcr(""));
	}
	
	private void attachStWeldLogs(DbSession session,MbNvMpJob job,MpReportIO reportIO) {
		MbNvStWeldLog stWelLog = new MbNvStWeldLog();
		stWelLog.setWorkEffort(job);
		List<MbNvStWeldLog> stWelLogs = stWelLog.findMatches(session, "id");
		// Rows are added to the list taken from the report's getter, and the same list is set back
		// on the report at the end.
		ArrayList<StWeldLogReportIO> stWeldLogsIO = reportIO.getStWeldLogs();
		// These are running totals over all of the job's St weld logs; with no logs, both stay
		// 0.0.
		double totalInchesInsp = 0.0;
		double totalInchesRej = 0.0;
		for( MbNvStWeldLog stLog : stWelLogs ){
			StWeldLogReportIO stWeldLogIO = new StWeldLogReportIO();
			stWeldLogIO.setWeldNo(stLog.getCode());
			stWeldLogIO.setDrawingNumber(stLog.getDrawingNumber(""));
			stWeldLogIO.setStatus(stLog.getStatus(session).getName(""));
			stWeldLogIO.setInchesInspected(stLog.getInchesInspected(0.0));
			stWeldLogIO.setInchesRejected(stLog.getInchesRejected(0.0));
			stWeldLogIO.setDescription(stLog.getDescription());
			stWeldLogIO.setRemarks(stLog.getRemarks());
			stWeldLogsIO.add(stWeldLogIO);	
			// Each log's inches are added with the same 0.0 fallback. For example, logs with 12.5
			// and 7.5 inspected and 0.0 and 2.0 rejected give totals of 20.0 inspected and 2.0
			// rejected.
			totalInchesInsp += stLog.getInchesInspected(0.0);
			totalInchesRej += stLog.getInchesRejected(0.0);
		}
		reportIO.setTotalInchesInspected(totalInchesInsp);
		reportIO.setTotalInchesRejected(totalInchesRej);
		reportIO.setStWeldLogs(stWeldLogsIO);
	}

}
