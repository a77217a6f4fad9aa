/*
 * Turns one MbNvMpJob, found by its id, into the MpJobSyncIOV18 payload. doInDb loads the job
 * through the session and hands it to convert. convert copies the job's own fields, then calls the
 * attach methods in turn; each one reads related rows through the same session and fills its own
 * part of the payload. Lookup values are carried as codes, not display names. Child rows (weld
 * logs, materials, St weld logs) are found by querying with a probe entity that has only the
 * owning job set.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvBlackLightIntensityType;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvMpMaterial;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvStWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWhiteLightIntensityType;
import com.sydetec.appdroid.sharedio.nvi.NviIO.MpFinalInfoReportIOV8;
import com.sydetec.appdroid.sharedio.nvi.NviIO.MpJobSyncIOV18;
import com.sydetec.appdroid.sharedio.nvi.NviIO.MpMaterialIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.ReportPersonIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.StWeldLogReportIO;

import java.util.ArrayList;
import java.util.List;

class GetMpJobSyncIO implements IDbCallback<Long,MpJobSyncIOV18> {
	
	/**
	 * The session is passed on, so every related lookup made during convert goes through this same
	 * DbSession.
	 */
	public MpJobSyncIOV18 doInDb(DbSession session, Long mpJobId) throws Exception {
		return convert(session,session.getEntity(MbNvMpJob.class,mpJobId));
	}

	/**
	 * Package-visible, so a job that is already loaded can be converted without a second fetch.
	 * Project, procedure and acceptance criteria are dereferenced with getCode() and no null
	 * check, so the job must have all three. The getters that take an argument are given a
	 * fallback ('' or false).
	 */
	MpJobSyncIOV18 convert(DbSession session, MbNvMpJob job) throws Exception {
		MpJobSyncIOV18 jobIO = new MpJobSyncIOV18();
		jobIO.setJobCode(job.getCode());
		jobIO.setProject(job.getProject(session).getCode());
		jobIO.setJobDescription(job.getJobDesc());
		jobIO.setJobLoc(job.getJobLoc());
		jobIO.setInspectionDate(job.getInspectionDate());
		jobIO.setPoNo(job.getPoNo());
		jobIO.setOcsg(job.getOcsg());
		jobIO.setNviProcedure(job.getProcedure(session).getCode());
		jobIO.setAcceptanceCriteria(job.getAcceptanceCriteria(session).getCode());
		jobIO.setOtherNviProcedure(job.getOtherProcedure(""));
		jobIO.setOtherAcceptanceCriteria(job.getOtherAcceptanceCriteria(""));
		jobIO.setRefValue(job.getRefValue(""));
		jobIO.setCustomerJobNo(job.getCustomerJobNo(""));		
		jobIO.setOfficeLoc(job.getOfficeLoc(session).getCode(""));
		jobIO.setStandby(job.getStandby(false));
		jobIO.setPerDiemOnly(job.getPerDiemOnly(false));
		jobIO.setClientNumber(job.getClientNumber(""));
		// The attach steps write separate fields of jobIO, and none of them overlap with the
		// setters that follow, so reordering these calls does not change the result.
		attachMtDetails(session,job,jobIO);
		attachPtDetails(session,job,jobIO);
		attachWeldLogs(session,job,jobIO);
		attachMaterials(session,job,jobIO);
		attachFinalInfo(session,job,jobIO);
		attachCameronInfo(session, job, jobIO);
		attachStWeldLogs(session,job,jobIO);
		jobIO.setDispatchSheetCode(job.getDispatchSheetCode(""));
		jobIO.setTravelOnly(job.getTravelOnly(false));
		jobIO.setNoSigNeeded(job.getNoSigNeeded(false));
		return jobIO;
	}
	
	protected void attachMtDetails(DbSession session,MbNvMpJob job,MpJobSyncIOV18 jobIO){
		// MtPtInsSyncUtil builds the MT section from the job's magnetic testing record; the PT
		// step below does the same with the penetrant record.
		jobIO.setMagneticParticleTesting(MtPtInsSyncUtil.buildMTIO(session,job.getMagneticTesting(session)));		
	}
	
	protected void attachPtDetails(DbSession session,MbNvMpJob job,MpJobSyncIOV18 jobIO){
		jobIO.setPenetrantTesting(MtPtInsSyncUtil.buildPTIO(session,job.getPenetrantTesting(session)));
	}
	
	protected void attachWeldLogs(DbSession session,MbNvMpJob job,MpJobSyncIOV18 jobIO) {
		// The probe entity has only the work effort set, so findMatches returns the weld logs that
		// belong to this job.
		MbNvMpWeldLog weldLog = new MbNvMpWeldLog();
		weldLog.setWorkEffort(job);
		List<MbNvMpWeldLog> matches = weldLog.findMatches(session, "id");
		jobIO.setWeldLogs(MtPtInsSyncUtil.buildWeldLogsIO(session, matches));
	}
	
	protected void attachFinalInfo(DbSession session, MbNvMpJob job,MpJobSyncIOV18 jobIO) {
		// Hours, costs and site conditions are copied straight from the job; the getters called
		// here without a fallback pass the column value through unchanged.
		MpFinalInfoReportIOV8 finalInfo = new MpFinalInfoReportIOV8();
		finalInfo.setTotalHours(job.getTotalHours());
		finalInfo.setTravelTime(job.getTravelTime());
		finalInfo.setMileage(job.getMileage());		
		finalInfo.setRemarks(job.getRemarks());
		finalInfo.setPerdiem(job.getPerDiem());
		finalInfo.setEstimatedCast(job.getEstimatedCost());
		finalInfo.setSurfaceTemp(job.getSurfaceTemp());
		finalInfo.setSurfaceCondition(job.getSurfaceCondition());
		finalInfo.setProcedureNo(job.getProcdNo());
		finalInfo.setLimitations(job.getLimitations());
		finalInfo.setClientEmail(job.getClientEmail());
		finalInfo.setStartTime(job.getStartTime());
		finalInfo.setEndTime(job.getEndTime());
		finalInfo.setGenerator(job.getGenerator(false));
		finalInfo.setGeneratorFuelGal(job.getGeneratorFuelGal(0.0));
		MbNvBlackLightIntensityType blackLight = job.getBlackLightIntensity(session);
		// Either light intensity type may be absent. When it is null, the intensity is left unset
		// on finalInfo rather than written as an empty code.
		if( blackLight != null )
			finalInfo.setBlackLightIntensity(blackLight.getCode(""));
		MbNvWhiteLightIntensityType whiteLight = job.getWhiteLightIntensity(session);
		if( whiteLight != null )
			finalInfo.setWhiteLightIntensity(whiteLight.getCode(""));
		finalInfo.setBlackLightSerialNo(job.getBlackLightSerialNo(""));
		finalInfo.setLightMeterSerialNo(job.getLightMeterSerialNo(""));
		finalInfo.setDayLight(job.getDayLight(false));
		finalInfo.setArficial(job.getArficial(false));
		finalInfo.setTruck(job.getTruck(false));
		attachPeople(session, job, finalInfo);
		jobIO.setFinalInfo(finalInfo);
	}

	/**
	 * The employee getters return an object even when nobody is assigned. An id that is not valid
	 * (an empty column reads back as 0) marks "unassigned", and that role is left unset.
	 */
	protected void attachPeople(DbSession session,MbNvMpJob job, MpFinalInfoReportIOV8 finalInfo) {
		if( job.getTechnician(session).isValid() )
			finalInfo.setTechnician(getReportPerson(job.getTechnician(session)));
		if( job.getAssistant(session).isValid() )
			finalInfo.setAssistant(getReportPerson(job.getAssistant(session)));
		if( job.getSecondaryAssistant(session).isValid() )
			finalInfo.setSecondaryAssistant(getReportPerson(job.getSecondaryAssistant(session)));
		// The client representative is free text on the job, not an employee row, so it is always
		// set, with a name and no code.
		ReportPersonIO clientRepresentative = new ReportPersonIO();
		clientRepresentative.setName(job.getClientRepresentative(""));
		finalInfo.setCustomerRepresentative(clientRepresentative);
	}
	
	/**
	 * Only the employee's code and name go into the report person.
	 */
	private ReportPersonIO getReportPerson(MbNvEmployee employee) {
		ReportPersonIO person = new ReportPersonIO();
		person.setCode(employee.getCode());
		person.setName(employee.getName());
		return person;
	}

	private void attachMaterials(DbSession session,MbNvMpJob job, MpJobSyncIOV18 jobIO) {
		// This uses the same probe-entity query as the weld logs, but keyed through setJob instead
		// of a work effort.
		MbNvMpMaterial mat = new MbNvMpMaterial();
		mat.setJob(job);
		jobIO.setMaterials(buildMaterialsIO(session,mat.findMatches(session, "id")));		
	}
	
	private ArrayList<MpMaterialIO> buildMaterialsIO(DbSession session,List<MbNvMpMaterial> materialsList) {
		ArrayList<MpMaterialIO> materialIOs = new ArrayList<MpMaterialIO>();
		for( MbNvMpMaterial material : materialsList ){
			MpMaterialIO mpIO = new MpMaterialIO();
			// Each material is sent by its type's code. The type lookup is dereferenced without a
			// null check.
			mpIO.setName(material.getType(session).getCode());
			// Concatenating with an empty string turns the quantity into its text form for the IO.
			mpIO.setQty(material.getQty() + "");
			materialIOs.add(mpIO);
		}
		return materialIOs;
	}
	
	private void attachCameronInfo(DbSession session, MbNvMpJob job, MpJobSyncIOV18 mpJobIO) {
		mpJobIO.setWorkOrderNo(job.getWorkOrderNo(""));
		mpJobIO.setScanPlanReportNo(job.getScanPlanReportNo(""));
		mpJobIO.setXdoc(job.getXdocType(session).getCode(""));
		mpJobIO.setPartNo(job.getPartNo(""));
		mpJobIO.setOperationNo(job.getOperationNo(""));
		mpJobIO.setWitness(job.getWitness(""));
		mpJobIO.setCameronSerialNo(job.getSerialNo(""));
		mpJobIO.setNcr(job.getNcr(""));
		mpJobIO.setClientType(job.getClientType(session).getCode(""));				
	}

	protected void attachStWeldLogs(DbSession session,MbNvMpJob job,MpJobSyncIOV18 jobIO) {
		// The probe entity has only the work effort set, so the query selects this job's St weld
		// logs.
		MbNvStWeldLog stWelLog = new MbNvStWeldLog();
		stWelLog.setWorkEffort(job);
		List<MbNvStWeldLog> stWelLogs = stWelLog.findMatches(session, "id");
		// Entries are appended to the list that jobIO's getter returns, and no setter is called.
		// They reach the payload only if that getter returns the payload's own live list.
		ArrayList<StWeldLogReportIO> stWeldLogsIO = jobIO.getStWeldLogs();
		for( MbNvStWeldLog stLog : stWelLogs ){
			StWeldLogReportIO stWeldLogIO = new StWeldLogReportIO();
			stWeldLogIO.setWeldNo(stLog.getCode());
			stWeldLogIO.setDrawingNumber(stLog.getDrawingNumber(""));
			stWeldLogIO.setRemarks(stLog.getRemarks());
			stWeldLogIO.setDescription(stLog.getDescription());
			stWeldLogIO.setStatus(stLog.getStatus(session).getCode(""));
			// Empty inch columns are sent as 0.0.
			stWeldLogIO.setInchesInspected(stLog.getInchesInspected(0.0));
			stWeldLogIO.setInchesRejected(stLog.getInchesRejected(0.0));
			stWeldLogsIO.add(stWeldLogIO);	
		}
	}

}
