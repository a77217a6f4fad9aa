/*
 * Stores and queries the app's local inspection data: it saves pulled sync payloads, looks up,
 * clones and deletes jobs, weld logs, surveys, JSAs, time tickets, inspection reports and purchase
 * orders, and builds report and sync objects from them. Nearly every method passes a callback and
 * one argument to dbExecuteQuietly, and that argument reaches the callback as the second parameter
 * of doInDb. Methods that take a DbSession forward it, so their queries run in the caller's
 * session. Completion checks read a status entity, and the matching mark methods write the OPEN or
 * COMPLETED code, or PO_OPEN for orders.
 */
package com.sydetec.droid.app.nvi.db;

import static com.sydetec.appdroid.om.DbHelper.dbExecuteQuietly;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbHelper.Qualifier;
import com.sydetec.appdroid.om.DbHelper.WhereOp;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.om.nvi.MbNvAfePo;
import com.sydetec.appdroid.om.nvi.MbNvAfePoContractor;
import com.sydetec.appdroid.om.nvi.MbNvAvailability;
import com.sydetec.appdroid.om.nvi.MbNvClientType;
import com.sydetec.appdroid.om.nvi.MbNvContractor;
import com.sydetec.appdroid.om.nvi.MbNvCrInspectWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLogType;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvExposureMethodType;
import com.sydetec.appdroid.om.nvi.MbNvGammaRay;
import com.sydetec.appdroid.om.nvi.MbNvHtSpecification;
import com.sydetec.appdroid.om.nvi.MbNvHtWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvInsEquipment;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInsReportType;
import com.sydetec.appdroid.om.nvi.MbNvIqiType;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobDocument;
import com.sydetec.appdroid.om.nvi.MbNvJobImage;
import com.sydetec.appdroid.om.nvi.MbNvJobImagingPlate;
import com.sydetec.appdroid.om.nvi.MbNvJobType;
import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.om.nvi.MbNvJsPpe;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvNominalAngleType;
import com.sydetec.appdroid.om.nvi.MbNvOrderHeader;
import com.sydetec.appdroid.om.nvi.MbNvOrderItem;
import com.sydetec.appdroid.om.nvi.MbNvPautEquip;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvPautWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvPoStatus;
import com.sydetec.appdroid.om.nvi.MbNvProduct;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.om.nvi.MbNvRgPipeSpec;
import com.sydetec.appdroid.om.nvi.MbNvStWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvSuExposure;
import com.sydetec.appdroid.om.nvi.MbNvSuInspection;
import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.om.nvi.MbNvSuXray;
import com.sydetec.appdroid.om.nvi.MbNvTechEquipment;
import com.sydetec.appdroid.om.nvi.MbNvTechSheet;
import com.sydetec.appdroid.om.nvi.MbNvTechSheetType;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicket;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicketMethodType;
import com.sydetec.appdroid.om.nvi.MbNvUom;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvUtJobVariantType;
import com.sydetec.appdroid.om.nvi.MbNvUtTestingReport;
import com.sydetec.appdroid.om.nvi.MbNvUtThicknessReport;
import com.sydetec.appdroid.om.nvi.MbNvUtWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWedgeType;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWorkEffortType;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.sharedio.nvi.NvCommonUtils;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.JsaReportIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.MpJobSyncIOV18;
import com.sydetec.appdroid.sharedio.nvi.NviIO.MpReportIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.NvNonAuthTsIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PayloadIOV55;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PoSyncIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.ReportIOV27;
import com.sydetec.appdroid.sharedio.nvi.NviIO.SurveyReportIOV3;
import com.sydetec.appdroid.sharedio.nvi.NviIO.TechniqueSheetReportIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.UtJobReportIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.UtJobSyncIOV21;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.db.NvDbSaveEntities.*;
import com.sydetec.droid.app.nvi.db.availability.GetAvailability;
import com.sydetec.droid.app.nvi.db.availability.GetAvailabilitySyncIO;
import com.sydetec.droid.app.nvi.db.availability.GetBookedAssistants;
import com.sydetec.droid.app.nvi.db.availability.MarkAvailabiltySynced;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils.SaveResponse;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.app.nvi.viewmodel.JobInfo;
import com.sydetec.droid.app.nvi.viewmodel.PipeSizeModel;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.db.CommonDbHelper.FindEntity;
import com.sydetec.droid.common.db.CommonDbHelper.FindMatches;
import com.sydetec.droid.common.db.CommonDbHelper.FindRequest;
import com.sydetec.droid.common.db.DbService;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields of its own, so all state lives in the database. The session-less overloads pass
 * null as the session to their session-taking counterparts or to dbExecuteQuietly.
 */
class NvDbService extends DbService implements INvDbService {

	/**
	 * Saves each section of a pulled payload with its own saver callback, one dbExecuteQuietly
	 * call per section, in the fixed order below. The project status type and client type savers
	 * receive the whole payload rather than a single section.
	 */
	@Override
	public void storePulledData(PayloadIOV55 payload){
		// List sections are skipped when empty (size()>0 and !isEmpty() are the same test), and
		// config sections are skipped when null.
		if( payload.getProjectStatusTypes().size()>0 )
			dbExecuteQuietly(new SaveProjectStatusType(), payload);
		if( payload.getProjects().size()>0 )
			dbExecuteQuietly(new SaveProject(), payload.getProjects());
		if( payload.getEmployees().size()>0 )
			dbExecuteQuietly(new SaveEmployee(), payload.getEmployees());
		if( payload.getEmpEquipments().size()>0 )
			dbExecuteQuietly(new SaveEmpEquipment(), payload.getEmpEquipments());
		if( payload.getConfig() != null )
			dbExecuteQuietly(new SaveConfig(), payload.getConfig());
		if( payload.getJsaLibs()!= null )
			dbExecuteQuietly(new SaveJsaLibrary(), payload.getJsaLibs());
		if( payload.getSurveyConfig() != null )
			dbExecuteQuietly(new SaveSurveyConfig(), payload.getSurveyConfig());
		if( payload.getMpConfig()!= null )
			dbExecuteQuietly(new SaveMpConfig(), payload.getMpConfig());
		if( payload.getRgPipeConfig() != null )
			dbExecuteQuietly(new SaveRgPipeConfig(), payload.getRgPipeConfig());
		if( payload.getCrConfig() != null )
			dbExecuteQuietly(new SaveCrConfig(), payload.getCrConfig());
		if( payload.getCustomers() != null)
			dbExecuteQuietly(new SaveCustomer(), payload.getCustomers());
		if(payload.getUtConfig()!= null)
			dbExecuteQuietly(new SaveUtConfig(), payload.getUtConfig());
		if(payload.getTtConfig() != null)
			dbExecuteQuietly(new SaveTtConfig(), payload.getTtConfig());
		if(payload.getInsConfig() != null)
			dbExecuteQuietly(new SaveInsConfig(), payload.getInsConfig());
		if(payload.getPautConfig() != null)
			dbExecuteQuietly(new SavePautConfig(), payload.getPautConfig());
		if(payload.getAvailabilityConfig() != null)
			dbExecuteQuietly(new SaveAvailabilityConfig(), payload.getAvailabilityConfig());
		if(!payload.getAvailabilities().isEmpty())
			dbExecuteQuietly(new SaveAvailabilities(), payload.getAvailabilities());
		if(!payload.getJobSheets().isEmpty())
			dbExecuteQuietly(new SaveDispatchSheet(), payload.getJobSheets());
		if(!payload.getDocuments().isEmpty())
			dbExecuteQuietly(new SaveDocuments(), payload.getDocuments());
		// The guard looks only at the client type list, but SaveClientTypes is given the whole
		// payload.
		if(!payload.getClientTypes().isEmpty())
			dbExecuteQuietly(new SaveClientTypes(), payload);
		// These two savers have no guard, so they run on every pull, even when the payload carries
		// no procedures or criteria.
		dbExecuteQuietly(new SaveClientProcedure(), payload.getClientProcedures());
		dbExecuteQuietly(new SaveClientCriteria(), payload.getClientCriterias());
		if(payload.getTechSheetConfig() != null )
			dbExecuteQuietly(new saveTechSheetConfigItem(),payload.getTechSheetConfig());
		if (payload.getPioneerConfig() != null)
			dbExecuteQuietly(new savePioneerConfigItem(),payload.getPioneerConfig());
		if (payload.getProduct() != null)
			dbExecuteQuietly(new saveProduct(), payload.getProduct());
	}
	
	/**
	 * Technicians without a caller session: passes a null session and asks getEmployees for the
	 * technician flag only.
	 */
	@Override
	public List<MbNvEmployee> getTechnicians(){
		return getEmployees(null, true, false);
	}

	@Override
	public List<MbNvEmployee> getTechnicians(DbSession session) {
		return getEmployees(session, true, false);
	}

	/**
	 * Builds a query-by-example prototype. A flag is set only when it is passed as true, and a
	 * false flag leaves that field unset rather than setting it to false. The placeholder
	 * employee, whose code is NvCommonUtils.getNoEmployeeAvailableCode(), is dropped by a
	 * not-equal qualifier on code, and the matches come back under the '+name' sort key.
	 */
	private List<MbNvEmployee> getEmployees(DbSession session, boolean technician, boolean manager) {
		MbNvEmployee prototype = new MbNvEmployee(); 
		if(technician)
			prototype.setTechnician(true);
		if(manager)
			prototype.setManager(true);
		List<Qualifier> qualifiers = new ArrayList<>();
		qualifiers.add(new Qualifier("code", WhereOp.NE, NvCommonUtils.getNoEmployeeAvailableCode()));
		FindRequest findRequest = new FindRequest(prototype, qualifiers, "+name");
		return dbExecuteQuietly(session, new FindMatches(), findRequest);
	}

	/**
	 * Same lookup as getTechnicians with only the manager flag set, run in the caller's session.
	 */
	@Override
	public List<MbNvEmployee> getManagers(DbSession session) {
		return getEmployees(session, false, true);
	}

	@Override
	public MbNvJob getRgJob(long rgJobId) {
		return dbExecuteQuietly(new GetSingleJob(), rgJobId);
	}

	/**
	 * Finds the work status with code OPEN through a prototype that has only its code set. The
	 * clone methods call this before they open their own callback and pass the result in as that
	 * callback's argument.
	 */
	@Override
	public MbNvWorkStatus getOpenStatus() {
		MbNvWorkStatus prototype = new MbNvWorkStatus();
		prototype.setCode("OPEN");
		FindRequest findRequest = new FindRequest(prototype, null, null);
		return dbExecuteQuietly(new FindEntity(), findRequest);
	}

	/**
	 * CheckJobCompleted's Boolean result is passed through NullUtils.getBoolean rather than being
	 * unboxed directly.
	 */
	@Override
	public boolean isJobCompleted(final long rgJobId) {
		return NullUtils.getBoolean(dbExecuteQuietly(new CheckJobCompleted(), rgJobId));
	}

	/**
	 * Counts the RG job's weld logs against the configured RG limit, which arrives as
	 * rgWeldLogLimit. Each log found counts once, and a log whose hasShots is true adds the number
	 * of logs that name it as parent. The loop returns as soon as the running total reaches the
	 * limit. Example with limit 10: logs A (no shots), B (shots, 6 children) and C give totals 1,
	 * 8 and 9, so the result is false; a fourth log would reach 10 and return true.
	 */
	@Override
	public boolean isMaxWeldLogsAdded(final long rgJobId) {
		return dbExecuteQuietly(new IDbCallback<Integer, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Integer rgWeldLogLimit) throws Exception {
				MbNvJob rgJob = session.getEntity(MbNvJob.class, rgJobId);				
				MbNvWeldLog weldLog = new MbNvWeldLog();
				weldLog.setWorkEffort(rgJob);
				int count = 0;
				for(MbNvWeldLog log : weldLog.findMatches(session)) {
					count++;
					// hasShots is read with false as the fallback, so a log whose flag was never
					// set adds no children.
					if(LangUtils.notNull(log.getHasShots(), false)) {
						MbNvWeldLog childLog = new MbNvWeldLog();
						childLog.setParent(log);
						count = count + childLog.getCount(session);
					}
					if(count >= rgWeldLogLimit)
						return true;
				}
				return false;
			}
		}, NvRegistry.getConfig().getRgWeldLogLimit());
	}
	
	/**
	 * constructionJobId is an inspection report id when isInspectionReport is true, and an MP job
	 * id otherwise. The prototype weld log is tied to that one entity, and its count is compared
	 * with the non-RG limit using >=, so a job that has exactly reached the limit already counts
	 * as full.
	 */
	@Override
	public boolean isMaxMtPtWeldLogsAdded(final long constructionJobId, final boolean isInspectionReport) {
		return dbExecuteQuietly(new IDbCallback<Integer, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Integer nonRgWeldLogLimit) throws Exception {
				MbNvMpWeldLog mpWeldLog = new MbNvMpWeldLog();
				if(isInspectionReport){
					mpWeldLog.setInsReport(session.getEntity(MbNvInsReport.class, constructionJobId));
				}else{
					mpWeldLog.setWorkEffort(session.getEntity(MbNvMpJob.class, constructionJobId));
				}
				return mpWeldLog.getCount(session) >= nonRgWeldLogLimit;
			}
		}, NvRegistry.getConfig().getNonRgWeldLogLimit());
	}
	
	/**
	 * The same >= test against the non-RG limit, this time counting the UT weld logs of the UT
	 * job.
	 */
	@Override
	public boolean isMaxUtWeldLogsAdded(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Integer, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Integer nonRgWeldLogLimit) throws Exception {
				MbNvUtJob mpJob = session.getEntity(MbNvUtJob.class, jobId);
				MbNvUtWeldLog mpWeldLog = new MbNvUtWeldLog();
				mpWeldLog.setWorkEffort(mpJob);
				return mpWeldLog.getCount(session) >= nonRgWeldLogLimit;
			}
		}, NvRegistry.getConfig().getNonRgWeldLogLimit());
	}
	
	

	/**
	 * Counts the same way as isMaxWeldLogsAdded (each log, plus the children of logs with shots),
	 * with three differences: the job is found by code, the threshold is the fixed 60 passed as
	 * the callback argument, and the test is strictly greater. So 60 counted entries give false
	 * and 61 give true.
	 */
	@Override
	public boolean isRgPdfLowRes(final String rgJobCode) {
		return dbExecuteQuietly(new IDbCallback<Integer, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Integer rgWeldLogLimit) throws Exception {
				MbNvJob rgJob = session.getByCode(MbNvJob.class, rgJobCode);				
				MbNvWeldLog weldLog = new MbNvWeldLog();
				weldLog.setWorkEffort(rgJob);
				int count = 0;
				for(MbNvWeldLog log : weldLog.findMatches(session)){
					count++;
					if(LangUtils.notNull(log.getHasShots(), false)) {
						MbNvWeldLog childLog = new MbNvWeldLog();
						childLog.setParent(log);
						count = count + childLog.getCount(session);
					}
					if(count > rgWeldLogLimit)
						return true;
				}
				return false;
			}
		}, 60);
	}

	/**
	 * GetPipeModel is built around the pipe spec, and the pipe size number is handed to it as the
	 * callback argument.
	 */
	@Override
	public PipeSizeModel getPipeSizeModel(MbNvRgPipeSpec rgPipeSpec, String pipeSizeNo) {
		return dbExecuteQuietly(new GetPipeModel(rgPipeSpec), pipeSizeNo);
	}

	/**
	 * Loads the survey sheet by id. A sheet with no status is not completed. Otherwise the status
	 * is loaded in the session and its code must equal COMPLETED exactly, whereas the job and
	 * report checks further down call isComplete() on the status instead.
	 */
	@Override
	public boolean isSureyCompleted(long surveyId) {
		return NullUtils.getBoolean( dbExecuteQuietly(new IDbCallback<Long, Boolean>(){
			public Boolean doInDb(DbSession session, Long surveyId) throws Exception {
				MbNvSuSheet surveySheet = new MbNvSuSheet();
				surveySheet.setId(surveyId);
				surveySheet = surveySheet.findSingle(session);
				if(surveySheet.getStatus() == null)
					return false;
				if(surveySheet.getStatus().retrieve(session).getCode().equals("COMPLETED")){
					return true;
				}
				return false;
			} 
		}, surveyId));
	}

	@Override
	public List<ReportIOV27> getCompletedJobs() {
		return dbExecuteQuietly(new GetCompletedJobs(), null);
	}

	/**
	 * RG, CR and DR jobs are all removed with the same DeleteRgCrData callback, keyed by job code;
	 * KW jobs have their own callback.
	 */
	@Override
	public void deleteRgJob(final String rgJobCode) {
		dbExecuteQuietly(new DeleteRgCrData(), rgJobCode);
	}

	@Override
	public void deleteCrJob(final String crJobCode) {
		dbExecuteQuietly(new DeleteRgCrData(), crJobCode);		
	}

	@Override
	public void deleteKwJob(final String kwJobCode) {
		dbExecuteQuietly(new DeleteKwJob(), kwJobCode);
	}

	/**
	 * Copies the newest top-level, unrepaired weld log of the RG job whose hasShots equals
	 * shotFlag. The id is cleared before saving, so the copy does not keep the source's id. The
	 * code is advanced with NvCommonUtils.incrementWeldNo, and artifact types are dropped so the
	 * copy starts without them. Returns null when there is no source log to copy.
	 */
	@Override
	public MbNvWeldLog cloneWeldLog(final long rgJobId, final boolean shotFlag) {
		return dbExecuteQuietly(new IDbCallback<Void, MbNvWeldLog>(){
			@Override
			public MbNvWeldLog doInDb(DbSession session, Void v) throws Exception {
				MbNvWeldLog clonedWeldLog = getWeldLogToCloneFrom(session, rgJobId, shotFlag);
				if(clonedWeldLog == null)
					return null;
				clonedWeldLog.setId(null);
				clonedWeldLog.setCode(NvCommonUtils.incrementWeldNo(clonedWeldLog.getCode()));
				clonedWeldLog.setArtifactTypes(null);
				clonedWeldLog.save(session);
				return clonedWeldLog;
			}
		}, null);
	}

	/**
	 * The prototype sets parent to null and repaired to false explicitly, along with the job and
	 * the shot flag. findSingle runs under '-id' ordering to choose the source, and
	 * GetSingleWeldLog.populateWeldLog then fills in that log before the caller copies it.
	 */
	private MbNvWeldLog getWeldLogToCloneFrom(DbSession session, long rgJobId, boolean shotFlag) throws Exception {
		MbNvJob rgJob = session.getEntity(MbNvJob.class, rgJobId);
		MbNvWeldLog protoType = new MbNvWeldLog();
		protoType.setWorkEffort(rgJob);
		protoType.setParent(null);
		protoType.setHasShots(shotFlag); 
		protoType.setRepaired(false);
		MbNvWeldLog clonedWeldLog = protoType.findSingle(session, "-id");
		new GetSingleWeldLog().populateWeldLog(session, clonedWeldLog);
		return clonedWeldLog;
	}

	/**
	 * Loads the JSA by id and replaces its project, technician and both assistant references with
	 * entities loaded in the same session, so the returned object carries them already resolved.
	 */
	@Override
	public MbNvJsAnalysis getJsAnalysis(long jsaId) {
		return dbExecuteQuietly(new IDbCallback<Long, MbNvJsAnalysis>(){
			@Override
			public MbNvJsAnalysis doInDb(DbSession session, Long jsaId) throws Exception {
				MbNvJsAnalysis jsa = new MbNvJsAnalysis();
				jsa.setId(jsaId);
				jsa = jsa.findSingle(session);
				jsa.setProject(jsa.getProject(session));
				jsa.setTechnician(jsa.getTechnician(session));
				jsa.setPrimaryAssistant(jsa.getPrimaryAssistant(session));
				jsa.setSecondaryAssistant(jsa.getSecondaryAssistant(session));
				return jsa;
			}
		}, jsaId);
	}

	/**
	 * Weld log listings delegate to prebuilt callbacks with the job id as argument. The shot flag
	 * and the inspection flag are fixed in the callback's constructor, not passed at run time.
	 */
	@Override
	public List<MbNvWeldLog> getWeldLogsByShot(Long jobId,boolean isShot) {
		return dbExecuteQuietly(new GetWeldLogByShots(isShot),jobId);
	} 
	
	@Override
	public  List<MbNvWeldLog> getWeldLogsWithoutShot(Long jobId){
		return dbExecuteQuietly(new GetWeldLogWithoutShots(),jobId);
	}
	
	@Override
	public List<MbNvUtWeldLog> getUltrasonicWeldLogsWithoutShot(Long jobId){
		return dbExecuteQuietly(new GetUltrasonicWeldLogWithoutShots(),jobId);
	}
	
	@Override
	public List<MbNvMpWeldLog> getMtPtWeldLogsWithoutShot(Long jobId, boolean isInspection){
		return dbExecuteQuietly(new GetMtptWeldLogWithoutShots(isInspection), jobId);
	}

	@Override
	public ReportIOV27 getRadiographyReportIO(long jobId) {
		return dbExecuteQuietly(new GetRadiographyReportIO(),jobId);
	}
	
	@Override
	public JsaReportIO getJsaReportIO(long jsaId) {
		return dbExecuteQuietly(new GetJsaReportIO(),jsaId);
	}

	/**
	 * Finds the survey sheet by id through the instance returned by INvDbService.Factory.get().
	 * getSurveyExposure, getSurveyInspection and getXRAYSurvey call it first, then look up their
	 * one child row by that sheet.
	 */
	@Override
	public MbNvSuSheet getSurvey(Long surveyId) {
		MbNvSuSheet mbNvSuSheet = new MbNvSuSheet();
		mbNvSuSheet.setId(surveyId);
		CommonDbHelper.FindRequest findRequest = new CommonDbHelper.FindRequest(mbNvSuSheet, null, null);	
		return (MbNvSuSheet) INvDbService.Factory.get().findEntity(findRequest);
	}

	/**
	 * Two separate lookups: first the sheet, then the exposure row whose survey is that sheet.
	 */
	@Override
	public MbNvSuExposure getSurveyExposure(Long surveyId) {
		MbNvSuSheet survey = this.getSurvey(surveyId);
		MbNvSuExposure mbNvSuExposure = new MbNvSuExposure(); 
		mbNvSuExposure.setSurvey(survey);
		CommonDbHelper.FindRequest findRequest = new CommonDbHelper.FindRequest(mbNvSuExposure, null, null);	
		return (MbNvSuExposure) INvDbService.Factory.get().findEntity(findRequest);	
	}
	
	@Override
	public MbNvSuInspection getSurveyInspection(Long surveyId) {
		MbNvSuSheet survey = this.getSurvey(surveyId);
		MbNvSuInspection mbNvSuInspection = new MbNvSuInspection();
		mbNvSuInspection.setSurvey(survey);
		CommonDbHelper.FindRequest findRequest = new CommonDbHelper.FindRequest(mbNvSuInspection, null, null);	
		return (MbNvSuInspection) INvDbService.Factory.get().findEntity(findRequest);	
	}
	

	/**
	 * Completed JSAs and surveys are collected by their own callbacks, and the matching delete
	 * methods below remove a single record by the id string.
	 */
	@Override
	public List<NviIO.JsaSyncIOV5> getCompletedJSA() {
		return dbExecuteQuietly(new GetCompletedJSA(), null);
	}
	
	@Override
	public List<NviIO.SurveyIOV4> getCompletedSurveys() {
		return dbExecuteQuietly(new GetCompletedSurvey(), null);
	}

	@Override
	public void deleteJsa(String jsaId) {
		dbExecuteQuietly(new DeleteJSAData(),jsaId);		
	}

	@Override
	public void deleteSurvey(String surveyId) {
		dbExecuteQuietly(new DeleteCompletedSurvey(),surveyId);		
		
	}

	/**
	 * Follows the chain weld log, then RG job, then job status. The job counts as completed when
	 * the status code contains COMPLETED, which is a substring test, and getCode("") makes a
	 * missing code read as an empty string, giving false.
	 */
	@Override
	public JobInfo getJobInfoFromWeldLog(Long weldLogId) {
		return dbExecuteQuietly(new IDbCallback<Long, JobInfo>(){

			@Override
			public JobInfo doInDb(DbSession session, Long weldLogId) throws Exception {
				MbNvWeldLog weldLog = new MbNvWeldLog().retrieve(session,weldLogId);
				MbNvJob rgJob = weldLog.getWorkEffort(session);
				boolean isJobCompleted = rgJob.getJobStatus(session).getCode("").contains("COMPLETED");
				return new JobInfo(rgJob.getId(),rgJob.getCode(),isJobCompleted);
			}
			
		},weldLogId);
	}

	
	/**
	 * The job here is a stub with only its id set, which is enough to constrain the prototype weld
	 * log. GetUltraSingleWeldLog receives the request with '-id' ordering, so it is aimed at the
	 * latest weld log of that job.
	 */
	@Override
	public MbNvUtWeldLog getUltraLastWeldLogsForJob(long jobId){
		MbNvUtJob job = new MbNvUtJob();
		job.setId(jobId);
		MbNvUtWeldLog cwl = new MbNvUtWeldLog();
		cwl.setWorkEffort(job);
		FindRequest findRequest = new FindRequest(cwl, null, "-id");
		return dbExecuteQuietly(new GetUltraSingleWeldLog(), findRequest);
	}

	@Override
	public List<UtJobSyncIOV21> getCompletedUtJobs() {
		return dbExecuteQuietly(new GetCompletedUtJobs(), null);
	}

	@Override
	public void deleteUtJob(final String jobCode) {
		dbExecuteQuietly(new DeleteUtJob(), jobCode);
	}
	
	/**
	 * jobId names an inspection report when isInspection is true, and an MP job otherwise. Only a
	 * stub carrying the id is attached before the '-id' ordered lookup.
	 */
	@Override
	public MbNvMpWeldLog getMtPtLastWeldLogsForJob(long jobId, boolean isInspection){
		MbNvMpWeldLog mWl = new MbNvMpWeldLog();
		if(isInspection){
			MbNvInsReport insReport = new MbNvInsReport();
			insReport.setId(jobId);
			mWl.setInsReport(insReport);
		}else{
			MbNvMpJob job = new MbNvMpJob();
			job.setId(jobId);
			mWl.setWorkEffort(job);
		}
		FindRequest findRequest = new FindRequest(mWl, null, "-id");
		return dbExecuteQuietly(new GetMtPtSingleWeldLog(), findRequest);
	}
	
	/**
	 * Builds a prototype holding only the MP job's id and lets GetMtPtJob resolve it.
	 */
	@Override
	public MbNvMpJob getMtPtJob(long jobId) {
		MbNvMpJob constructionJob = new MbNvMpJob();
		constructionJob.setId(jobId);
		FindRequest findRequest = new FindRequest(constructionJob, null, null);
		return dbExecuteQuietly(new GetMtPtJob(), findRequest);
	}
	
	@Override
	public List<MpJobSyncIOV18> getCompletedMpJobs() {
		return dbExecuteQuietly(new GetCompletedMpJobs(), null);
	}
	
	@Override
	public void deleteMpJob(final String jobCode) {
		dbExecuteQuietly(new DeleteMpJob(), jobCode);
	}
	
	/**
	 * Loads the UT job by id, then replaces its project stub and its variant type with entities
	 * loaded in the session before returning.
	 */
	@Override
	public MbNvUtJob getUltrasonicJob(long jobId) {
		return dbExecuteQuietly(new IDbCallback<Long, MbNvUtJob>(){

			@Override
			public MbNvUtJob doInDb(DbSession session, Long jobId) throws Exception {
				MbNvUtJob utJob = new MbNvUtJob();
				utJob.setId(jobId);
				utJob = utJob.findSingle(session);
				utJob.setProject(utJob.getProject().retrieve(session));
				utJob.setVariantType(utJob.getVariantType(session));
				return utJob;
			}
			
		},jobId);
	}

	@Override
	public UtJobReportIO getUltrasonicReportIO(long jobId) {
		return dbExecuteQuietly(new GetUltrasonicReportIO(), jobId);
	}
	
	@Override
	public MpReportIO getMtptReportIO(long jobId){
		return dbExecuteQuietly(new GetMtPtReportIO(), jobId);
	}

	/**
	 * A job with no status is treated as not completed; otherwise MbNvWorkStatus.isComplete()
	 * decides. isMtPtJobCompleted, isTimeTicketCompleted, isInsReportCompleted and
	 * isPautReportCompleted repeat this pattern for their own entity classes.
	 */
	@Override
	public boolean isUtJobCompleted(long jobId) {
		return dbExecuteQuietly(new IDbCallback<Long, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Long jobId) throws Exception {
				MbNvUtJob job = new MbNvUtJob();
				job.setId(jobId);
				MbNvUtJob utJob = job.findSingle(session);
				MbNvWorkStatus jobStatus = utJob.getJobStatus(session);
				if(jobStatus == null)
					return false;
				if(jobStatus.isComplete())
					return true;
				return false;
				
			}
		}, jobId);
	}
	
	@Override
	public boolean isMtPtJobCompleted(long jobId) {
		return dbExecuteQuietly(new IDbCallback<Long, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Long jobId) throws Exception {
				MbNvMpJob job = new MbNvMpJob();
				job.setId(jobId);
				MbNvMpJob utJob = job.findSingle(session);
				MbNvWorkStatus jobStatus = utJob.getJobStatus(session);
				if(jobStatus == null)
					return false;
				if(jobStatus.isComplete())
					return true;
				return false;
				
			}
		}, jobId);
	}

	/**
	 * Same completion rule as for jobs, but the JSA keeps its status in the status attribute
	 * rather than in jobStatus.
	 */
	@Override
	public boolean isJsaCompleted(long jsaId) {
		return dbExecuteQuietly(new IDbCallback<Long, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Long jsaId) throws Exception {
				MbNvJsAnalysis jsa = new MbNvJsAnalysis();
				jsa.setId(jsaId);
				MbNvJsAnalysis jsAnalysis = jsa.findSingle(session);
				MbNvWorkStatus status = jsAnalysis.getStatus(session);
				if(status == null)
					return false;
				if(status.isComplete())
					return true;
				return false;
			}
		}, jsaId);
	}
	
	/**
	 * Calls getJsAnalysis first, which runs its own callback, then looks up the PPE row linked to
	 * that JSA through this service's findEntity.
	 */
	@Override
	public MbNvJsPpe getJsaPpeDetails(Long jsaId){
		MbNvJsAnalysis jsa = this.getJsAnalysis(jsaId);
		MbNvJsPpe jsPpe = new MbNvJsPpe(); 
		jsPpe.setJsa(jsa);
		CommonDbHelper.FindRequest findRequest =  new CommonDbHelper.FindRequest(jsPpe, null, null);
		return (MbNvJsPpe) findEntity(findRequest);
	}

	/**
	 * Attaches a new PPE row to the JSA picked under '-id' ordering, not to a JSA chosen by the
	 * caller. It therefore has to run right after the intended JSA is saved, or the PPE row lands
	 * on whichever JSA comes first in that order.
	 */
	@Override
	public void createAssocsForJSA() {
		dbExecuteQuietly(new IDbCallback<Void, Void>() {
			@Override
			public Void doInDb(DbSession session, Void voidValue) throws Exception {
				MbNvJsAnalysis jsa = new MbNvJsAnalysis();
				jsa = jsa.findSingle(session, "-id");
				MbNvJsPpe jsPpe = new MbNvJsPpe();
				jsPpe.setJsa(jsa);
				jsPpe.save(session);
				return null;
			}
		}, null);		
	}
	
	/**
	 * Image attachments are keyed by job code. Adding an image only records the image name against
	 * the job.
	 */
	@Override
	public  void addJobImageAttachment(String jobCode,String imageName){
		dbExecuteQuietly(new AddJobImage(jobCode, imageName), null);
	}
	
	@Override
	public List<MbNvJobImage> getJobImageAttachments(String jobCode){
		return dbExecuteQuietly(new GetJobImages(jobCode),null);	
	}
	
	/**
	 * The whole ordered list is handed to SaveJobImageAttachmentsOrdered in a single call.
	 */
	@Override
	public void saveJobImageAttachmentsSequence(String jobCode,List<MbNvJobImage> images){
		dbExecuteQuietly(new SaveJobImageAttachmentsOrdered(jobCode,images), null);		
	}

	@Override
	public NviIO.SurveyReportIOV3 getSurveyReportIO(long surveyId) {
		return dbExecuteQuietly(new GetSurveyReportIO(),surveyId);
	}
	
	/**
	 * Shared status writer for MbNvJob rows: loads the job by id, looks up the MbNvWorkStatus with
	 * statusCode, sets it and saves. markJobAsOpen and markJobAsCompleted only choose the code.
	 * Each other entity type has a copy of this writer with its own entity class.
	 */
	private void updateStatus(final long rgJobId, final String statusCode){
		dbExecuteQuietly(new IDbCallback<Void, Void>(){
			@Override
			public Void doInDb(DbSession session, Void v) throws Exception {
				MbNvJob job = session.getEntity(MbNvJob.class, rgJobId);
				job.setJobStatus(session.getByCode(MbNvWorkStatus.class, statusCode));
				job.save(session);
				return null;
			}
		}, null);		
	}

	@Override
	public void markJobAsOpen(final long rgJobId) {
		updateStatus(rgJobId, "OPEN");
	}

	@Override
	public void markJobAsCompleted(final long rgJobId) {
		updateStatus(rgJobId, "COMPLETED");
	}
	
	/**
	 * The id is loaded as an MbNvMpJob, whatever the parameter is called, so the MT/PT mark
	 * methods pass MP job ids.
	 */
	private void updateMtPtJobStatus(final long rgJobId, final String statusCode){
		dbExecuteQuietly(new IDbCallback<Void, Void>(){
			@Override
			public Void doInDb(DbSession session, Void v) throws Exception {
				MbNvMpJob job = session.getEntity(MbNvMpJob.class, rgJobId);
				job.setJobStatus(session.getByCode(MbNvWorkStatus.class, statusCode));
				job.save(session);
				return null;
			}
		}, null);		
	}
	
	@Override
	public void markMtPtJobAsOpen(final long jobId){
		updateMtPtJobStatus(jobId, "OPEN");
	}
	
	
	@Override
	public void markMtPtJobAsCompleted(final long jobId){
		updateMtPtJobStatus(jobId, "COMPLETED");
	}

	/**
	 * JSAs and survey sheets store their state through setStatus rather than setJobStatus, but
	 * they use the same OPEN and COMPLETED work status codes.
	 */
	private void updateJsaStatus(final long jsaId, final String statusCode){
		dbExecuteQuietly(new IDbCallback<Void, Void>(){
			@Override
			public Void doInDb(DbSession session, Void v) throws Exception {
				MbNvJsAnalysis job = session.getEntity(MbNvJsAnalysis.class, jsaId);
				job.setStatus(session.getByCode(MbNvWorkStatus.class, statusCode));
				job.save(session);
				return null;
			}
		}, null);
	}
	@Override
	public void markJsaAsOpen(final long jsaId) {
		updateJsaStatus(jsaId, "OPEN");		
	}

	@Override
	public void markJsaAsCompleted(final long jsaId) {
		updateJsaStatus(jsaId, "COMPLETED");
	}
	private void updateSurveyStatus(final long surveyId, final String statusCode){
		dbExecuteQuietly(new IDbCallback<Void, Void>(){
			@Override
			public Void doInDb(DbSession session, Void v) throws Exception {
				MbNvSuSheet job = session.getEntity(MbNvSuSheet.class, surveyId);
				job.setStatus(session.getByCode(MbNvWorkStatus.class, statusCode));
				job.save(session);
				return null;
			}
		}, null);
	}

	@Override
	public void markSurveyAsOpen(final long surveyId) {
		updateSurveyStatus(surveyId, "OPEN");
	}

	@Override
	public void markSurveyAsCompleted(final long surveyId) {
		updateSurveyStatus(surveyId, "COMPLETED");
	}

	/**
	 * GetJobType is built around the code and needs no callback argument.
	 */
	@Override
	public MbNvJobType getJobType(String jobTypeCode) {
		return dbExecuteQuietly(new GetJobType(jobTypeCode), null);
	}

	/**
	 * Each of the four job-kind checks loads the MbNvJob by id and compares its job type code
	 * exactly with RG_JOB, CR_JOB, KW_JOB or DR_JOB. getCode("") turns a missing code into an
	 * empty string, so the comparison is false.
	 */
	@Override
	public boolean isRgJob(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Void v) throws Exception {
				MbNvJob job = session.getEntity(MbNvJob.class, jobId);
				return job.getJobType(session).getCode("").equals("RG_JOB");
			}
		}, null);
	}

	@Override
	public boolean isCrJob(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Void v) throws Exception {
				MbNvJob job = session.getEntity(MbNvJob.class, jobId);
				return job.getJobType(session).getCode("").equals("CR_JOB");
			}
		}, null);
	}

	@Override
	public boolean isKwJob(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Void v) throws Exception {
				MbNvJob job = session.getEntity(MbNvJob.class, jobId);
				return job.getJobType(session).getCode("").equals("KW_JOB");
			}
		}, null);
	}
	
	@Override
	public boolean isDrJob(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Void v) throws Exception {
				MbNvJob job = session.getEntity(MbNvJob.class, jobId);
				return job.getJobType(session).getCode("").equals("DR_JOB");
			}
		}, null);
	}

	/**
	 * CR and DR report objects and their completed lists come from dedicated callbacks; the job id
	 * is the callback argument.
	 */
	@Override
	public NviIO.CrReportIOV25 getCrReportIO(long jobId) {
		return dbExecuteQuietly(new GetCrReportIO(),jobId);
	}
	
	@Override
	public NviIO.DrReportIOV2 getDrReportIO(long jobId) {
		return dbExecuteQuietly(new GetDrReportIO(),jobId);
	}

	@Override
	public List<NviIO.CrReportIOV25> getCompletedCrJobs() {
		return dbExecuteQuietly(new GetCompletedCrJobs(), null);
	}
	
	@Override
	public List<NviIO.DrReportIOV2> getCompletedDrJobs() {
		return dbExecuteQuietly(new GetCompletedDrJobs(), null);
	}

	/**
	 * getMtFlag(true) reads a missing flag as true, so an MP job that has no flag stored counts as
	 * MT.
	 */
	@Override
	public boolean isMtFlagEnabled(long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Void v) throws Exception {
				MbNvMpJob job = session.getEntity(MbNvMpJob.class, jobId);
				return job.getMtFlag(true);
			}
		}, null);
	}

	/**
	 * The same check as the id overload, with the MP job found by its code.
	 */
	@Override
	public boolean isMtFlagEnabled(String jobCode) {
		return dbExecuteQuietly(new IDbCallback<Void, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Void v) throws Exception {
				MbNvMpJob job = session.getByCode(MbNvMpJob.class, jobCode);
				return job.getMtFlag(true);
			}
		}, null);
	}

	/**
	 * PT is taken as the plain negation of the MT check, so a job with no stored flag is MT and
	 * not PT.
	 */
	@Override
	public boolean isPtFlagEnabled(String jobCode) {
		return !isMtFlagEnabled(jobCode);
	}

	/**
	 * Reads the OPEN status in a separate call before the clone callback runs, and passes it in as
	 * that callback's argument. The original job and the new job go to CloneRgCrKwJob through its
	 * constructor. The MT/PT, UT, inspection and PAUT clone methods below follow the same
	 * sequence.
	 */
	@Override
	public boolean clonedRgCrKwJob(MbNvJob originalJob, MbNvJob newJob) {
		MbNvWorkStatus openStatus = this.getOpenStatus();
		return dbExecuteQuietly(new CloneRgCrKwJob(originalJob, newJob), openStatus);
	}

	@Override
	public boolean clonedMtPtJob(MbNvMpJob originalJob, MbNvMpJob newJob) {
		MbNvWorkStatus openStatus = this.getOpenStatus();
		return  dbExecuteQuietly(new CloneMtPtJob(originalJob, newJob), openStatus);
	}

	@Override
	public boolean clonedUtJob(MbNvUtJob originalJob, MbNvUtJob newJob) {
		MbNvWorkStatus openStatus = this.getOpenStatus();
		return dbExecuteQuietly(new CloneUtJob(originalJob, newJob), openStatus);
	}

	@Override
	public boolean clonedInsJob(MbNvInsReport originalJob, MbNvInsReport newJob) {
		MbNvWorkStatus openStatus = this.getOpenStatus();
		return dbExecuteQuietly(new CloneInsJob(originalJob, newJob), openStatus);
	}

	@Override
	public boolean clonedPautJob(MbNvPautJob originalJob, MbNvPautJob newJob) {
		MbNvWorkStatus openStatus = this.getOpenStatus();
		return dbExecuteQuietly(new ClonePautJob(originalJob, newJob), openStatus);
	}

	/**
	 * A null type returns false without a query. Otherwise the type is loaded in the session and
	 * its code compared with PIPE_SIZE.
	 */
	@Override
	public boolean isPipeTypeWeldLog(DbSession session, final MbNvCrWeldLogType crWeldLogType) {
		return dbExecuteQuietly(session, new IDbCallback<Void, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Void v) throws Exception {
				if(crWeldLogType == null)
					return false;
				return crWeldLogType.retrieve(session).getCode("").equals("PIPE_SIZE");
			}
		}, null);
	}

	@Override
	public MbNvCrWeldLogType pipeSizeType(DbSession session) {
		return getCrWeldLogType(session, "PIPE_SIZE", "Pipe Size");
	}

	@Override
	public MbNvCrWeldLogType thicknessType(DbSession session) {
		return getCrWeldLogType(session, "THICKNESS", "Thickness");
	}
	
	/**
	 * Find-or-create by code. It returns the stored CR weld log type with typeCode, or saves a new
	 * one with that code and the given display name. This is why pipeSizeType and thicknessType
	 * work even before any such type has been stored.
	 */
	private MbNvCrWeldLogType getCrWeldLogType(DbSession session, final String typeCode, final String typeName){
		return dbExecuteQuietly(session, new IDbCallback<Void, MbNvCrWeldLogType>(){
			@Override
			public MbNvCrWeldLogType doInDb(DbSession session, Void v) throws Exception {
				MbNvCrWeldLogType crWeldLogType = session.getByCode(MbNvCrWeldLogType.class, typeCode);
				if(crWeldLogType != null)
					return crWeldLogType;
				crWeldLogType = new MbNvCrWeldLogType();
				crWeldLogType.setCode(typeCode);
				crWeldLogType.setName(typeName);
				crWeldLogType.save(session);
				return crWeldLogType;
			}}, null);
	}



	/**
	 * Starts from the weld logs that GetCrWeldLogsToBeInspect returns for the CR job and appends
	 * targetWeldLog, reloaded in the session, when it is non-null and valid. The returned list is
	 * changed in place, so it must be mutable.
	 */
	@Override
	public List<MbNvCrWeldLog> getCrJobWeldLogs(DbSession session, long crJobId, MbNvCrWeldLog targetWeldLog) {
		List<MbNvCrWeldLog> weldLogList = dbExecuteQuietly(session, new GetCrWeldLogsToBeInspect(), crJobId);
		if(targetWeldLog != null && targetWeldLog.isValid())
			weldLogList.add(targetWeldLog.retrieve(session));
		return weldLogList;
	}

	/**
	 * Same chain and the same substring test on COMPLETED as getJobInfoFromWeldLog, reached from a
	 * CR inspection weld log.
	 */
	@Override
	public JobInfo getJobInfoFromCrInspectWeldLog(Long crInspectWeldLogId) {
		return dbExecuteQuietly(new IDbCallback<Long, JobInfo>(){
			@Override
			public JobInfo doInDb(DbSession session, Long crInspectWeldLogId) throws Exception {
				MbNvCrInspectWeldLog weldLog = new MbNvCrInspectWeldLog().retrieve(session,crInspectWeldLogId);
				MbNvJob crJob = weldLog.getWorkEffort(session);
				boolean isJobCompleted = crJob.getJobStatus(session).getCode("").contains("COMPLETED");
				return new JobInfo(crJob.getId(),crJob.getCode(),isJobCompleted);
			}
		},crInspectWeldLogId);
	}

	/**
	 * Returns the number of weld logs on the job by loading every matching row and taking the list
	 * size.
	 */
	@Override
	public int jobWeldLogsCount(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Long, Integer>(){
			@Override
			public Integer doInDb(DbSession session,Long jobId) throws Exception {
				MbNvJob job = session.getEntity(MbNvJob.class,jobId);
				// Jobs whose client type is CAMERON (KW jobs too) keep their welds as CR weld logs,
				// as their drawer's Weld Log does. All other jobs use RG weld logs, so the count
				// comes from a different table.
				if(isCameronClientType(session,job.getClientType())){
					MbNvCrWeldLog weldLog = new MbNvCrWeldLog();
					weldLog.setWorkEffort(job);
					return weldLog.findMatches(session).size();
				}else{
					MbNvWeldLog weldLog = new MbNvWeldLog();
					weldLog.setWorkEffort(job);
					return weldLog.findMatches(session).size();
				}
			}
		}, jobId);
	}
	
	/**
	 * UT copy of the status writer: loads an MbNvUtJob and sets its jobStatus by code.
	 */
	private void updateUtJobStatus(final long jobId, final String statusCode){
		dbExecuteQuietly(new IDbCallback<Void, Void>(){
			@Override
			public Void doInDb(DbSession session, Void v) throws Exception {
				MbNvUtJob job = session.getEntity(MbNvUtJob.class, jobId);
				job.setJobStatus(session.getByCode(MbNvWorkStatus.class, statusCode));
				job.save(session);
				return null;
			}
		}, null);		
	}

	
	@Override
	public void markUtJobAsOpen(long jobId) {
		updateUtJobStatus(jobId, "OPEN");
	}

	@Override
	public void markUtJobAsCompleted(long jobId) {
		updateUtJobStatus(jobId, "COMPLETED");		
	}

	/**
	 * Looks for the single active equipment record whose technician is the given employee.
	 */
	@Override
	public MbNvTechEquipment getTechEquipment(final MbNvEmployee technician) {
		return dbExecuteQuietly(new IDbCallback<Void, MbNvTechEquipment>(){
			@Override
			public MbNvTechEquipment doInDb(DbSession session, Void v) throws Exception {
				MbNvTechEquipment techEquipmentProto = new MbNvTechEquipment();
				techEquipmentProto.setTechnician(technician);
				techEquipmentProto.setActive(true);
				return techEquipmentProto.findSingle(session);
			}
		}, null);
	}

	/**
	 * Works for any entity class: loads the entity by id and returns its code, or an empty string
	 * when the code is missing.
	 */
	@Override
	public <T extends MbEntity<?>> String getJobCode(final long jobId, final Class<T> clz) {
		return dbExecuteQuietly(new IDbCallback<Void, String>(){
			@Override
			public String doInDb(DbSession session, Void v) throws Exception {
				return session.getEntity(clz, jobId).getCode("");
			}
		}, null);		
	}

	/**
	 * Returns null when no entity of the class has the code. Otherwise it returns the entity's id,
	 * with 0 as the fallback for a missing id.
	 */
	@Override
	public <T extends MbEntity<?>> Long getJobId(final String jobCode, final Class<T> clz) {
		return dbExecuteQuietly(new IDbCallback<Void, Long>(){
			@Override
			public Long doInDb(DbSession session, Void v) throws Exception {
				MbEntity<?> entity = session.getByCode(clz, jobCode);
				if(entity == null)
					return null;
				return entity.getId(0L);
			}
		}, null);
	}

	@Override
	public SaveResponse validateSurveyOnCompletion(long surveyId) {
		return dbExecuteQuietly(new ValidateSurvey(), surveyId);
	}

	/**
	 * The prototype carries only an id, so jobId here is the time ticket's own id.
	 */
	@Override
	public MbNvTimeTicket getTimeTicket(long jobId) {
		MbNvTimeTicket prototype = new MbNvTimeTicket();
		prototype.setId(jobId);
		FindRequest findRequest = new FindRequest(prototype, null, null);
		return dbExecuteQuietly(new GetTimeTicket(), findRequest);
	}

	@Override
	public boolean isTimeTicketCompleted(long jobId) {
		return dbExecuteQuietly(new IDbCallback<Long, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Long jobId) throws Exception {
				MbNvTimeTicket job = new MbNvTimeTicket();
				job.setId(jobId);
				MbNvTimeTicket timeTicket = job.findSingle(session);
				MbNvWorkStatus jobStatus = timeTicket.getJobStatus(session);
				if(jobStatus == null)
					return false;
				if(jobStatus.isComplete())
					return true;
				return false;
				
			}
		}, jobId);
	}

	@Override
	public void markTimeTicketAsOpen(final long jobId) {
		updateTimeTicketStatus(jobId, "OPEN");
	}

	@Override
	public void markTimeTicketAsCompleted(final long jobId) {
		updateTimeTicketStatus(jobId, "COMPLETED");		
	}
	
	/**
	 * Time ticket copy of the status writer. Its open and completed wrappers sit just above it.
	 */
	private void updateTimeTicketStatus(final long jobId, final String statusCode){
		dbExecuteQuietly(new IDbCallback<Void, Void>(){
			@Override
			public Void doInDb(DbSession session, Void v) throws Exception {
				MbNvTimeTicket job = session.getEntity(MbNvTimeTicket.class, jobId);
				job.setJobStatus(session.getByCode(MbNvWorkStatus.class, statusCode));
				job.save(session);
				return null;
			}
		}, null);		
	}

	@Override
	public void deleteTimeTicket(String jobCode) {
		dbExecuteQuietly(new DeleteTimeTicket(), jobCode);		
	}

	@Override
	public NviIO.TimeTicketSyncIOV7 getTimeTicketReportIO(long jobId) {
		return dbExecuteQuietly(new GetTimeTicketReportIO(),jobId);
	}

	@Override
	public List<NviIO.TimeTicketSyncIOV7> getCompletedTimeTickets() {
		return dbExecuteQuietly(new GetCompletedTimeTickets(), null);
	}

	/**
	 * True only for a non-null entity whose code is exactly OTHER. getNominalAngle, getValue,
	 * isOtherTypeSelected and getAfePoContractors rely on it to handle the OTHER choice in their
	 * own way.
	 */
	@Override
	public boolean isOtherSelected(MbEntity<?> entity) {
		if(entity != null && entity.getCode("").equals("OTHER"))
			return true;
		return false;
	}

	/**
	 * nominalAngleOther becomes text only when it is non-zero, and a null value is read as 0. With
	 * no type, or a type with an empty code, that text is returned. Otherwise an OTHER type
	 * returns the text and any other type returns its name. Example: type OTHER with 45 gives
	 * "45", type OTHER with 0 gives "", and a type named "60 deg" gives "60 deg".
	 */
	@Override
	public String getNominalAngle(MbNvNominalAngleType nominalAngleType, Integer nominalAngleOther) {
		Integer nominalAngleValue = NullUtils.getInteger(nominalAngleOther, 0);
		String nominalAngle = (nominalAngleValue != 0)? String.valueOf(nominalAngleValue) : "";
		if(nominalAngleType == null || StringUtils.isEmpty(nominalAngleType.getCode("")))
			return nominalAngle;
		return (isOtherSelected(nominalAngleType))? nominalAngle : nominalAngleType.getName("");
	}

	/**
	 * Reads the entity's attribute named project by name, so clz must have one, and returns that
	 * project's tmProject flag with false as the fallback.
	 */
	@Override
	public <T extends MbEntity<?>> boolean isTMProjectJob(long jobId, final Class<T> clz) {
		return dbExecuteQuietly(new IDbCallback<Void, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Void v) throws Exception {
				MbNvProject project = (MbNvProject) session.getEntity(clz,jobId).getAttrValue(session, "project");
				return project.getTmProject(false);
			}
		}, null);
	}

	/**
	 * Returns otherValue when the enum is null, has an empty code, or is OTHER; otherwise it
	 * returns the enum's name. Example: code OTHER with otherValue "Custom" gives "Custom", and a
	 * code named "Steel" gives "Steel".
	 */
	@Override
	public String getValue(MbEntityEnum<?> mee, String otherValue) {
		if(mee != null && StringUtils.isNotEmpty(mee.getCode("")))
			return (isOtherSelected(mee))? otherValue : mee.getName("");
		return otherValue;
	}

	/**
	 * A PAUT job can hold several wedge types, so for wedgeType the answer is true if any of them
	 * is OTHER. Every other attribute is a single reference: it is read by name from the job,
	 * loaded in the session and passed to isOtherSelected.
	 */
	@Override
	public <T extends MbEntity<?>> boolean isOtherTypeSelected(final long jobId, final Class<T> clz, final String attrName) {
		return dbExecuteQuietly(new IDbCallback<Void, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Void v) throws Exception {
				MbEntity<?> job = session.getEntity(clz,jobId);
				if(job instanceof MbNvPautJob && attrName.equals("wedgeType")) {
					for(MbNvWedgeType type : ((MbNvPautJob) job).getWedgeTypes(session)) {
						if(isOtherSelected(type))
							return true;
					}
					return false;
				} else {
					MbEntity<?> object = (MbEntity<?>) job.getAttributeValue(attrName);
					MbEntity<?> attrValue = object.retrieve(session);
					return isOtherSelected(attrValue);
				}
			}
		}, null);
	}
	
	/**
	 * Inspection reports use prebuilt callbacks for load, delete, report and sync objects, and the
	 * report id is the argument.
	 */
	@Override
	public MbNvInsReport getInsReport(final long insReportId) {
		return dbExecuteQuietly(new GetInsReport(), insReportId);
	}

	@Override
	public void deleteInsReport(String jobCode) {
		dbExecuteQuietly(new DeleteInsReport(), jobCode);
	}

	@Override
	public boolean isInsReportCompleted(long jobId) {
		return dbExecuteQuietly(new IDbCallback<Long, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Long jobId) throws Exception {
				MbNvInsReport job = session.getEntity(MbNvInsReport.class, jobId);
				MbNvWorkStatus jobStatus = job.getJobStatus(session);
				if(jobStatus == null)
					return false;
				if(jobStatus.isComplete())
					return true;
				return false;
			}
		}, jobId);
	}

	/**
	 * Inspection report copy of the status writer, used by markInsReportAsOpen and
	 * markInsReportAsCompleted.
	 */
	private void updateInsReportStatus(final long jobId, final String statusCode){
		dbExecuteQuietly(new IDbCallback<Void, Void>(){
			@Override
			public Void doInDb(DbSession session, Void v) throws Exception {
				MbNvInsReport job = session.getEntity(MbNvInsReport.class, jobId);
				job.setJobStatus(session.getByCode(MbNvWorkStatus.class, statusCode));
				job.save(session);
				return null;
			}
		}, null);		
	}

	@Override
	public void markInsReportAsOpen(long jobId) {
		updateInsReportStatus(jobId, "OPEN");
	}

	@Override
	public void markInsReportAsCompleted(long jobId) {
		updateInsReportStatus(jobId, "COMPLETED");
	}

	@Override
	public NviIO.InsReportIOV3 getInsReportIOV3(long jobId) {
		return dbExecuteQuietly(new GetInsReportIOV3(), jobId);
	}
	
	@Override
	public List<NviIO.InsSyncIOV22> getCompletedInsReports() {
		return dbExecuteQuietly(new GetCompletedInsReports(), null);
	}

	/**
	 * GetEquipments is constructed with the job type code, and the job id is passed as the
	 * callback argument.
	 */
	@Override
	public List<MbNvInsEquipment> getEquipments(long jobId, String jobTypeCode) {
		return dbExecuteQuietly(new GetEquipments(jobTypeCode), jobId);
	}

	/**
	 * Runs in the caller's session.
	 */
	@Override
	public MbNvEmployee getLoggedInTech(DbSession session) {		
		return dbExecuteQuietly(session, new GetLoggedInTech(), null);
	}

	/**
	 * Availability reads, sync-object building and marking as synced are delegated to the
	 * availability package callbacks.
	 */
	@Override
	public MbNvAvailability getAvailability() {
		return dbExecuteQuietly(new GetAvailability(), null);
	}

	@Override
	public List<MbNvEmployee> getBookedAssistants(DbSession session, MbNvAvailability availability) {
		return dbExecuteQuietly(session, new GetBookedAssistants(), availability);
	}
	
	@Override
	public List<NviIO.AvailabilitySyncIOV2> getTechAvailabilitySyncIo(){
		return dbExecuteQuietly(new GetAvailabilitySyncIO(), null);
	}

	@Override
	public void markAvailabilitySynced() {
		dbExecuteQuietly(new MarkAvailabiltySynced(), null);	
	}

	/**
	 * Returns the PAUT job as loaded by id. Unlike getUltrasonicJob, it does not resolve any
	 * references first.
	 */
	@Override
	public MbNvPautJob getPautReport(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, MbNvPautJob>(){
			@Override
			public MbNvPautJob doInDb(DbSession session, Void v) throws Exception {
				return session.getEntity(MbNvPautJob.class, jobId);
			}
		}, null);
	}

	@Override
	public void deletePautReport(String jobCode) {
		dbExecuteQuietly(new DeletePautReport(), jobCode);
		
	}

	@Override
	public boolean isPautReportCompleted(long jobId) {
		return dbExecuteQuietly(new IDbCallback<Long, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Long jobId) throws Exception {
				MbNvPautJob job = session.getEntity(MbNvPautJob.class, jobId);
				MbNvWorkStatus jobStatus = job.getJobStatus(session);
				if(jobStatus == null)
					return false;
				if(jobStatus.isComplete())
					return true;
				return false;
			}
		}, jobId);
	}

	/**
	 * PAUT copy of the status writer, used by markPautReportAsOpen and markPautReportAsCompleted.
	 */
	private void updatePautReportStatus(final long jobId, final String statusCode){
		dbExecuteQuietly(new IDbCallback<Void, Void>(){
			@Override
			public Void doInDb(DbSession session, Void v) throws Exception {
				MbNvPautJob job = session.getEntity(MbNvPautJob.class, jobId);
				job.setJobStatus(session.getByCode(MbNvWorkStatus.class, statusCode));
				job.save(session);
				return null;
			}
		}, null);	
	}
	
	@Override
	public void markPautReportAsOpen(long jobId) {
		updatePautReportStatus(jobId, "OPEN");
	}

	@Override
	public void markPautReportAsCompleted(long jobId) {
		updatePautReportStatus(jobId, "COMPLETED");
	}
	
	@Override
	public NviIO.PautReportIOV2 getPautReportIO(long jobId) {
		return dbExecuteQuietly(new GetPautReportIO(), jobId);
	}

	@Override
	public List<NviIO.PautSyncIOV13> getCompletedPautReports() {
		return dbExecuteQuietly(new GetCompletedPautReports(), null);
	}

	/**
	 * Looks up the parent work effort type by code. An unknown code returns a new empty list and
	 * runs no query. Otherwise it returns the parent's active child types under the '+name' sort
	 * key, all in the caller's session.
	 */
	@Override
	public List<MbNvWorkEffortType> getJobVariants(DbSession session, String parentCode) {
		MbNvWorkEffortType workEffortType = session.getByCode(MbNvWorkEffortType.class, parentCode);
		if(workEffortType == null )
			return new ArrayList<MbNvWorkEffortType>();
		MbNvWorkEffortType prototype = new MbNvWorkEffortType();
		prototype.setActive(true);
		prototype.setParent(workEffortType);
        FindRequest findRequest = new FindRequest(prototype, null, "+name");
		return dbExecuteQuietly(session, new FindMatches(), findRequest);
	}

	/**
	 * The activity is passed to DownloadDocuments through its constructor; its Boolean result is
	 * returned directly.
	 */
	@Override
	public boolean downloadDocuments(NvMainActivity nvMainActivity) {
		return dbExecuteQuietly(new DownloadDocuments(nvMainActivity), null);
	}

	/**
	 * PAUT weld logs attach to their job through setJob rather than setWorkEffort. The limit test
	 * is the same >= against the non-RG limit.
	 */
	@Override
	public boolean isMaxPautWeldLogsAdded(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Integer, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Integer nonRgWeldLogLimit) throws Exception {
				MbNvPautJob job = session.getEntity(MbNvPautJob.class, jobId);
				MbNvPautWeldLog pautWeldLog = new MbNvPautWeldLog();
				pautWeldLog.setJob(job);
				int weldLogCount = pautWeldLog.getCount(session);
				if(weldLogCount >= nonRgWeldLogLimit)
					return true;
				return false;
			}
		}, NvRegistry.getConfig().getNonRgWeldLogLimit());
	}

	/**
	 * Stub PAUT job with only its id set, attached through setJob and queried under '-id' ordering
	 * by GetPautSingleWeldLog.
	 */
	@Override
	public MbNvPautWeldLog getPautLastWeldLogsForJob(final long jobId) {
		MbNvPautWeldLog pautWl = new MbNvPautWeldLog();
		MbNvPautJob job = new MbNvPautJob();
		job.setId(jobId);
		pautWl.setJob(job);
		FindRequest findRequest = new FindRequest(pautWl, null, "-id");
		return dbExecuteQuietly(new GetPautSingleWeldLog(), findRequest);
	}

	/**
	 * Overload without a session: passes null as the session.
	 */
	@Override
	public boolean isCameronClientType(MbNvClientType clientType) {
		return isCameronClientType(null, clientType);
	}
	
	/**
	 * A null client type, or one whose id is 0, returns false without a query. Otherwise the
	 * stored type is loaded first, because the argument may carry only an id, and then its code is
	 * compared with the fixed client code.
	 */
	@Override
	public boolean isCameronClientType(DbSession session, final MbNvClientType clientType) {
		return dbExecuteQuietly(session, new IDbCallback<MbNvClientType, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, MbNvClientType clientType) throws Exception {
				if(clientType == null || clientType.getId(0L) == 0L)
					return false;
				clientType = clientType.retrieve(session);
				return clientType.getCode("").equals("CAMERON");
			}
		}, clientType);
	}

	/**
	 * Copies the KW job's CR weld log picked under '-id' ordering. The copy gets no id, inspected
	 * is set to false, and the weld number is advanced. Unlike cloneWeldLog, there is no shot,
	 * parent or repaired filter and no populate step.
	 */
	@Override
	public MbNvCrWeldLog cloneKwWeldLog(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, MbNvCrWeldLog>(){
			@Override
			public MbNvCrWeldLog doInDb(DbSession session, Void v) throws Exception {
				MbNvCrWeldLog clonedWeldLog = getKwWeldLogToCloneFrom(session, jobId);
				if(clonedWeldLog == null)
					return null;
				clonedWeldLog.setId(null);
				clonedWeldLog.setInspected(false);
				clonedWeldLog.setWeldNumber(NvCommonUtils.incrementWeldNo(clonedWeldLog.getWeldNumber()));
				clonedWeldLog.save(session);
				return clonedWeldLog;
			}
		}, null);
	}

	private MbNvCrWeldLog getKwWeldLogToCloneFrom(DbSession session, long jobId) throws Exception {
		MbNvJob kwJob = session.getEntity(MbNvJob.class, jobId);
		MbNvCrWeldLog protoType = new MbNvCrWeldLog();
		protoType.setWorkEffort(kwJob);
		return protoType.findSingle(session, "-id");
	}

	/**
	 * Same guard as the client type checks: a null type or id 0 gives false, otherwise the type is
	 * loaded and compared with PAUT_GENERAL.
	 */
	@Override
	public boolean isGeneralPautType(final MbNvWorkEffortType workEffortType) {
		return dbExecuteQuietly(new IDbCallback<MbNvWorkEffortType, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, MbNvWorkEffortType workEffortType) throws Exception {
				if(workEffortType == null || workEffortType.getId(0L) == 0L)
					return false;
				workEffortType = workEffortType.retrieve(session);
				return workEffortType.getCode("").equals("PAUT_GENERAL");
			}
		}, workEffortType);
	}

	/**
	 * EC reports are those whose type code is INSPECTION_REPORT; HT reports use the code HT.
	 */
	@Override
	public List<MbNvInsReport> getEcReports(boolean isTemplate) {
		return getInsReports("INSPECTION_REPORT", isTemplate);
	}
	
	@Override
	public List<MbNvInsReport> getHtReports(boolean isTemplate) {
		return getInsReports("HT", isTemplate);
	}

	/**
	 * The report type is found by code, and its id filters reports through a type_id qualifier,
	 * under '-id' ordering. With isTemplate only cloneable reports match; without it, cloneable
	 * stays unset on the prototype. The type code must exist, because its id is read directly.
	 */
	private List<MbNvInsReport> getInsReports(final String reportCode, final boolean isTemplate) {
		return dbExecuteQuietly(new IDbCallback<Void, List<MbNvInsReport>>(){
			@Override
			public List<MbNvInsReport> doInDb(DbSession session, Void v) throws Exception {
				MbNvInsReportType reportType = session.getByCode(MbNvInsReportType.class, reportCode);
				MbNvInsReport matchObject = new MbNvInsReport();
				if(isTemplate){
					matchObject.setCloneable(true);
				}
				return matchObject.findMatches(session, CollectionUtils.toList(new Qualifier("type_id",WhereOp.EQ, reportType.getId().toString())),"-id");
			}
		}, null);
	}

	/**
	 * Two NE qualifiers on type_id, with the template rule of getInsReports. Both the
	 * INSPECTION_REPORT and HT types must exist, because their ids are read directly.
	 */
	@Override
	public List<MbNvInsReport> getMsDaIsReports(final boolean isTemplate) {
		return dbExecuteQuietly(new IDbCallback<Void, List<MbNvInsReport>>(){
			@Override
			public List<MbNvInsReport> doInDb(DbSession session, Void v) throws Exception {
				MbNvInsReportType ecReportType = session.getByCode(MbNvInsReportType.class, "INSPECTION_REPORT");
				MbNvInsReportType htReportType = session.getByCode(MbNvInsReportType.class, "HT");
				MbNvInsReport matchObject = new MbNvInsReport();
				if(isTemplate){
					matchObject.setCloneable(true);
				}
				// every report type except EC and HT
				return matchObject.findMatches(session, CollectionUtils.toList(new Qualifier("type_id",WhereOp.NE, ecReportType.getId().toString()),
						new Qualifier("type_id",WhereOp.NE, htReportType.getId().toString())),"-id");
			}
		}, null);
	}

	/**
	 * Generic find-or-create for a child of an inspection report. A new instance of clas gets its
	 * job attribute set to the report, and findOrCreate returns the stored match or a new row.
	 * clas must be creatable by LangUtils.newInstance and must have a job attribute.
	 */
	@Override
	public <E extends MbEntity<?>> E getEcEntity(final Class<E> clas, final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, E>(){
			@Override
			public E doInDb(DbSession session, Void v) throws Exception {
				MbNvInsReport insReport = session.getEntity(MbNvInsReport.class, jobId);
				E  insEntity = LangUtils.newInstance(clas);
				insEntity.setAttributeValue("job", insReport);
				return LangUtils.cast(insEntity.findOrCreate(session));
			}
		}, null);
	}
	
	/**
	 * Find-or-create of the tech sheet tied to the job through workEffort. The UT testing report,
	 * UT thickness report and HT specification getters below use the same pattern.
	 */
	@Override
	public MbNvTechSheet getTechSheetEntity(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, MbNvTechSheet>(){
			@Override
			public MbNvTechSheet doInDb(DbSession session, Void v) throws Exception {
				MbNvJob job = session.getEntity(MbNvJob.class, jobId);
				MbNvTechSheet techSheet = new MbNvTechSheet();
				techSheet.setWorkEffort(job);
				return techSheet.findOrCreate(session);
			}
		}, null);
	}

	/**
	 * Loads the UT job by id and hands it to getUtVariantInfo inside the same session.
	 */
	@Override
	public UtVariantInfo getVariantInfo(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, UtVariantInfo>(){
			@Override
			public UtVariantInfo doInDb(DbSession session, Void v) throws Exception {
				MbNvUtJob job = session.getEntity(MbNvUtJob.class, jobId);
				return getUtVariantInfo(session, job);
			}
		}, null);
	}

	/**
	 * Maps the UT job's variant code to three booleans with at most one of them true. TESTING
	 * gives (true,false,false), THICKNESS gives (false,true,false) and TESTING_STRUCTURAL gives
	 * (false,false,true). No variant, or any other code, gives all false.
	 */
	@Override
	public UtVariantInfo getUtVariantInfo(DbSession session, MbNvUtJob job) {
		MbNvUtJobVariantType variantType =  job.getVariantType(session);
		if(variantType == null)
			return new UtVariantInfo(false, false, false);
		if(variantType.getCode("").equals("TESTING"))
			return new UtVariantInfo(true , false, false);
		if(variantType.getCode("").equals("THICKNESS"))
			return new UtVariantInfo(false , true, false);
		if(variantType.getCode("").equals("TESTING_STRUCTURAL"))
			return new UtVariantInfo(false , false, true);
		return new UtVariantInfo(false, false, false);
	}

	@Override
	public MbNvUtTestingReport getTestingReport(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, MbNvUtTestingReport>(){
			@Override
			public MbNvUtTestingReport doInDb(DbSession session, Void v) throws Exception {
				MbNvUtJob job = session.getEntity(MbNvUtJob.class, jobId);
				MbNvUtTestingReport testingReport = new MbNvUtTestingReport();
				testingReport.setWorkEffort(job);
				return testingReport.findOrCreate(session);
			}
		}, null);
	}

	@Override
	public MbNvUtThicknessReport getThicknessReport(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, MbNvUtThicknessReport>(){
			@Override
			public MbNvUtThicknessReport doInDb(DbSession session, Void v) throws Exception {
				MbNvUtJob job = session.getEntity(MbNvUtJob.class, jobId);
				MbNvUtThicknessReport thicknessReport = new MbNvUtThicknessReport();
				thicknessReport.setWorkEffort(job);
				return thicknessReport.findOrCreate(session);
			}
		}, null);
	}

	@Override
	public NviIO.UtTestingReportIO getUtTestingReportIO(long jobId) {
		return dbExecuteQuietly(new GetUtTestingReportIO(), jobId);
	}

	@Override
	public NviIO.UtThicknessReportIO getUtThicknessReportIO(long jobId) {
		return dbExecuteQuietly(new GetUtThicknessReportIO(), jobId);
	}

	@Override
	public MbNvHtSpecification getHtSpec(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, MbNvHtSpecification>(){
			@Override
			public MbNvHtSpecification doInDb(DbSession session, Void v) throws Exception {
				MbNvInsReport job = session.getEntity(MbNvInsReport.class, jobId);
				MbNvHtSpecification htSpecification = new MbNvHtSpecification();
				htSpecification.setWorkEffort(job);
				return htSpecification.findOrCreate(session);
			}
		}, null);
	}

	/**
	 * Loads the report and compares its type code exactly with HT.
	 */
	@Override
	public boolean isHtReport(final long reportId) {
		return dbExecuteQuietly(new IDbCallback<Void, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Void v) throws Exception {
				MbNvInsReport report = session.getEntity(MbNvInsReport.class, reportId);
				return report.getType(session).getCode("").equals("HT");
			}
		}, null);
	}

	/**
	 * Counts HT weld logs on the inspection report with the same >= test against the non-RG limit.
	 */
	@Override
	public boolean isMaxHtWeldLogsAdded(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Integer, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Integer nonRgWeldLogLimit) throws Exception {
				MbNvInsReport job = session.getEntity(MbNvInsReport.class, jobId);
				MbNvHtWeldLog mWl = new MbNvHtWeldLog();
				mWl.setWorkEffort(job);
				return mWl.getCount(session) >= nonRgWeldLogLimit;
			}
		}, NvRegistry.getConfig().getNonRgWeldLogLimit());
	}

	@Override
	public NviIO.InsHtReportIOV2 getHtReportIO(long jobId) {
		return dbExecuteQuietly(new GetHtReportIO(),jobId);
	}

	/**
	 * Runs FindEntity with DbHelper.dbExecute inside this callback's own session, so the weld
	 * log's job stub can be replaced by the loaded MP job before returning. Returns null when the
	 * job has no ST weld log.
	 */
	@Override
	public MbNvStWeldLog getStLastWeldLogsForJob(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, MbNvStWeldLog>(){
			@Override
			public MbNvStWeldLog doInDb(DbSession session, Void v) throws Exception {
				MbNvStWeldLog stWl = new MbNvStWeldLog();
				MbNvMpJob job = new MbNvMpJob();
				job.setId(jobId);
				stWl.setWorkEffort(job);
				FindRequest findRequest = new FindRequest(stWl, null, "-id");
				MbNvStWeldLog entity = DbHelper.dbExecute(session, new FindEntity(), findRequest);
				if(entity == null)
					return null;
				MbNvMpJob mpJob = entity.getWorkEffort().retrieve(session);
				entity.setWorkEffort(mpJob);
				return entity;
			}
		}, null);
	}

	/**
	 * Loads the MP job and compares its client type code exactly with STRUCTURAL.
	 */
	@Override
	public boolean isStructuralClientType(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Void v) throws Exception {
				MbNvMpJob job = session.getEntity(MbNvMpJob.class,jobId);
				return job.getClientType(session).getCode("").equals("STRUCTURAL");
			}
		}, null);
	}

	/**
	 * Loads the PAUT job and compares its job type code exactly with PAUT_STRUCTURAL.
	 */
	@Override
	public boolean isPautStructuralJobType(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Void v) throws Exception {
				MbNvPautJob pautJob = session.getEntity(MbNvPautJob.class,jobId);
				return pautJob.getJobType(session).getCode("").equals("PAUT_STRUCTURAL");
			}
		}, null);
	}

	/**
	 * Reads the code from the gamma ray object as passed, without loading it, so the caller's
	 * object must already carry its code. A null or invalid entity is not X_RAY. isWireType below
	 * does the same for WIRE_TYPE.
	 */
	@Override
	public boolean isXRays(DbSession session, final MbNvGammaRay gammaRay) {
		return dbExecuteQuietly(session, new IDbCallback<Void, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Void v) throws Exception {
				if(gammaRay == null || !gammaRay.isValid())
					return false;
				return gammaRay.getCode("").equals("X_RAY");
			}
		}, null);
	}

	@Override
	public boolean isWireType(DbSession session, final MbNvIqiType iqiType) {
		return dbExecuteQuietly(session, new IDbCallback<Void, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Void v) throws Exception {
				if(iqiType == null || !iqiType.isValid())
					return false;
				return iqiType.getCode("").equals("WIRE_TYPE");
			}
		}, null);
	}

	@Override
	public MbNvTechSheetType getTechSheetType(final long techSheetType) {
		return dbExecuteQuietly(new IDbCallback<Void, MbNvTechSheetType>(){
			@Override
			public MbNvTechSheetType doInDb(DbSession session, Void v) throws Exception {
				return session.getEntity(MbNvTechSheetType.class, techSheetType);
			}
		}, null);
	}

	/**
	 * An invalid spec gives an empty string. Otherwise the spec is loaded, and its pipe type and
	 * schedule type are loaded onto it before getThicknessDisplay builds the text.
	 */
	@Override
	public String getPipeSizeDisplay(final MbNvRgPipeSpec rgPipeSpec) {
		return dbExecuteQuietly(new IDbCallback<Void, String>(){
			@Override
			public String doInDb(DbSession session, Void v) throws Exception {
				if(!rgPipeSpec.isValid())
					return "";
				MbNvRgPipeSpec pipeSpec = rgPipeSpec.retrieve(session);
				pipeSpec.setPipeType(pipeSpec.getPipeType(session));
				pipeSpec.setPipeSchType(pipeSpec.getPipeSchType(session));
				return pipeSpec.getThicknessDisplay();
			}
		}, null);
	}

	/**
	 * Compares the UT job's variant code directly with TESTING_STRUCTURAL.
	 */
	@Override
	public boolean isUtTestingStructuralType(long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Void v) throws Exception {
				MbNvUtJob utJob = session.getEntity(MbNvUtJob.class,jobId);
				return utJob.getVariantType(session).getCode("").equals("TESTING_STRUCTURAL");
			}
		}, null);
	}

	@Override
	public List<TechniqueSheetReportIO> getTechSheetReportIO(long jobId) {
		return dbExecuteQuietly(new GetTechSheetReportIO(),jobId);
	}

	/**
	 * Overload without a session: passes null as the session.
	 */
	@Override
	public boolean isPioneerClientType(MbNvClientType clientType) {
		return isPioneerClientType(null,clientType);
	}

	/**
	 * Uses isValid() rather than an id-0 test as its guard, then loads the type and compares it
	 * with the fixed client code.
	 */
	@Override
	public boolean isPioneerClientType(DbSession session, final MbNvClientType clientType) {
		return dbExecuteQuietly(session, new IDbCallback<MbNvClientType, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, MbNvClientType clientType) throws Exception {
				if (clientType == null || !clientType.isValid())
					return false;
				clientType = clientType.retrieve(session);
				return clientType.getCode("").equals("PIONEER");
			}
		}, clientType);
	}

	/**
	 * Only RG jobs are checked; others get an empty list without opening a callback. Weld logs
	 * come from the CR table when the job's client type passes isCameronClientType, and from the
	 * RG table otherwise. Each weld whose pipe size has no active tech sheet on the job has its
	 * weld number collected under that size. The LinkedHashMap keeps sizes in first-seen order,
	 * and each result line is the size, " under welds ", and the collected numbers.
	 */
	@Override
	public List<String> missingTechSheets(final long jobId) {
		if(!isRgJob(jobId))
			return new ArrayList<String>();
		return dbExecuteQuietly(new IDbCallback<Void, List<String>>(){
			@Override
			public List<String> doInDb(DbSession session, Void v) throws Exception {
				List<String> missingTechSheets = new ArrayList<>();
				Map<String , String> pipeSizeThicknessInfo = new LinkedHashMap<>();
				MbNvJob job = session.getEntity(MbNvJob.class, jobId);
				if(isCameronClientType(session, job.getClientType())){
					MbNvCrWeldLog weldLog = new MbNvCrWeldLog();
					weldLog.setWorkEffort(job);
					for(MbNvCrWeldLog crWeldLog : weldLog.findMatches(session)){
						MbNvRgPipeSpec pipeSpec = crWeldLog.getPipeSpec().retrieve(session);
						String pipeSize = getPipeSize(session, pipeSpec, crWeldLog.getThickness());
						if(isTechSheetExist(session, pipeSize, job))
							continue;
						addMissingTechSheet(session, pipeSize, crWeldLog.getWeldNumber(), pipeSizeThicknessInfo);
					}
				}else{
					MbNvWeldLog weldLog = new MbNvWeldLog();
					weldLog.setWorkEffort(job);
					for(MbNvWeldLog rgWeldLog : weldLog.findMatches(session)){
						MbNvRgPipeSpec pipeSpec = rgWeldLog.getPipeSpec().retrieve(session);
						String pipeSize = getPipeSize(session, pipeSpec, rgWeldLog.getThickness());
						if(isTechSheetExist(session, pipeSize, job))
							continue;
						addMissingTechSheet(session, pipeSize, rgWeldLog.getCode(), pipeSizeThicknessInfo);
					}
				}
				for(Map.Entry<String , String> infoMap : pipeSizeThicknessInfo.entrySet()){
					missingTechSheets.add(infoMap.getKey() + " under welds " + infoMap.getValue());
				}
				return missingTechSheets;
			}
			// For a new size the existing list starts as an empty string.
			// StringUtils.joinIfNotEmpty adds the weld number to the list with a comma separator.
			private void addMissingTechSheet(DbSession session, String pipeSize, String weldNumber, Map<String, String> pipeSizeThicknessInfo) {
				String weldNumberList = pipeSizeThicknessInfo.containsKey(pipeSize) ?pipeSizeThicknessInfo.get(pipeSize) : "";
				pipeSizeThicknessInfo.put(pipeSize, StringUtils.joinIfNotEmpty(",", weldNumberList , weldNumber));
			}
		}, null);
	}

	/**
	 * A size counts as covered when the job has an active tech sheet whose thickness equals the
	 * same string. So the text from getPipeSize must match the sheet's thickness text exactly.
	 */
	private boolean isTechSheetExist(DbSession session, String pipeSize, MbNvJob job) {
		MbNvTechSheet techSheet = new MbNvTechSheet();
		techSheet.setActive(true);
		techSheet.setThickness(pipeSize);
		techSheet.setWorkEffort(job);
		return techSheet.getCount(session) > 0;
	}

	/**
	 * Falls back to the weld's own thickness text when there is no valid pipe spec; otherwise uses
	 * the spec's thickness display.
	 */
	private String getPipeSize(DbSession session, MbNvRgPipeSpec pipeSpec, String thickness) {
		if(pipeSpec == null || !pipeSpec.isValid())
			return thickness;
		pipeSpec.getPipeType(session);
		return pipeSpec.getThicknessDisplay();
	}

	/**
	 * Lists the contractors of active AFE PO links. A real AFE PO limits the links to that PO. A
	 * null PO, or one with code OTHER, leaves the PO unset, so the contractor of every active link
	 * is returned, one per link in match order.
	 */
	@Override
	public List<MbNvContractor> getAfePoContractors(DbSession session, final MbNvAfePo afePo) {
		return dbExecuteQuietly(session, new IDbCallback<Void, List<MbNvContractor>>(){
			@Override
			public List<MbNvContractor> doInDb(DbSession session, Void v) throws Exception {
				List<MbNvContractor> contractors = new ArrayList<>();
				MbNvAfePoContractor prototype = new MbNvAfePoContractor();
				prototype.setActive(true);
				if(afePo != null && !isOtherSelected(afePo))
					prototype.setAfePo(afePo);
				List<MbNvAfePoContractor> poContractors = prototype.findMatches(session);
				for(MbNvAfePoContractor poContractor : poContractors){
					MbNvContractor contractor = poContractor.getContractor(session);
					contractors.add(contractor);
				}
				return contractors;
			}
		}, null);
	}

	/**
	 * Keeps active tech sheets, under '-id' ordering, whose template text is non-empty; the rest
	 * are skipped.
	 */
	@Override
	public List<MbNvTechSheet> getTechSheetTemplates() {
		return dbExecuteQuietly(new IDbCallback<Void, List<MbNvTechSheet>>(){
			@Override
			public List<MbNvTechSheet> doInDb(DbSession session, Void v) throws Exception {
				List<MbNvTechSheet> techSheetTemplates = new ArrayList<>();
				MbNvTechSheet techSheet = new MbNvTechSheet();
				techSheet.setActive(true);
				List<MbNvTechSheet> techSheets = techSheet.findMatches(session, "-id");
				for(MbNvTechSheet template : techSheets){
					if(StringUtils.isEmpty(template.getTemplate()))
						continue;
					techSheetTemplates.add(template);
				}
				return techSheetTemplates;
			}
		},null);
	}

	@Override
	public MbNvWorkEffortType getJobTypeDetails(DbSession session, final MbNvWorkEffortType jobVariantType) {
		return dbExecuteQuietly(session, new IDbCallback<Void, MbNvWorkEffortType>(){
			@Override
			public MbNvWorkEffortType doInDb(DbSession session, Void v) throws Exception {
				MbNvWorkEffortType jobVariant = jobVariantType.retrieve(session);
				if(jobVariant.getParent(session).isValid())
					jobVariant.getParent(session);
				return jobVariant;
			}
		},null);
	}

	@Override
	public List<MbNvPautEquip> getPautEquipments(long jobId, String jobTypeCode) {
		return dbExecuteQuietly(new GetPautEquipments(jobTypeCode), jobId);
	}

	/**
	 * Loads the report's type and returns true only for the codes DA_JOB and INSPECTION_REPORT.
	 */
	@Override
	public boolean showSecondaryProcedure(final MbNvInsReport insReport) {
		return dbExecuteQuietly(new IDbCallback<Void, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Void v) throws Exception {
				MbNvInsReportType insReportType = insReport.getType(session);
				return insReportType.getCode("").equals("DA_JOB") ||
						insReportType.getCode("").equals("INSPECTION_REPORT");
			}
		},null);
	}

	@Override
	public TechniqueSheetReportIO convertTechSheetReportIO(long techSheetId) {
		return dbExecuteQuietly(new ConvertTechSheetReportIO(),techSheetId);
	}

	/**
	 * Follows the tech sheet, loaded by id, to its job through workEffort.
	 */
	@Override
	public MbNvJob getJobFromTechSheet(final long techSheetId) {
		return dbExecuteQuietly(new IDbCallback<Void, MbNvJob>(){
			@Override
			public MbNvJob doInDb(DbSession session, Void v) throws Exception {
				return session.getEntity(MbNvTechSheet.class, techSheetId).getWorkEffort(session);
			}
		}, null);
	}

	@Override
	public List<MbNvTimeTicketMethodType> getTimeTicketMethodType(DbSession session, MbNvProject project) {
		return dbExecuteQuietly(session, new GetTimeTicketMethodTypes(), project);
	}

	/**
	 * Matches on job code and file base name only. For example, "/sdcard/docs/report.pdf" is
	 * checked as "report.pdf", so the same name from another folder counts as already uploaded.
	 */
	@Override
	public boolean documentAlreadyUploaded(final String filePath, final String jobCode) {
		return dbExecuteQuietly(new IDbCallback<Void, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Void v) throws Exception {
				MbNvJobDocument mbNvJobDocument = new MbNvJobDocument();
				mbNvJobDocument.setJobCode(jobCode);
				mbNvJobDocument.setName(new File(filePath).getName());
				return mbNvJobDocument.findSingle(session) != null  ;
			}
		}, null);
	}

	@Override
	public void uploadJobDocument(String jobCode, String filePath) {
		dbExecuteQuietly(new UploadJobDocument(jobCode,filePath), null);
	}

	@Override
	public void deleteUploadJobDocument(String jobCode) {
		dbExecuteQuietly(new DeleteUploadJobDocument(),jobCode);
	}

	@Override
	public List<File> getJobDocuments(String jobCode) {
		return dbExecuteQuietly(new GetJobDocument(), jobCode);
	}

	@Override
	public MbNvOrderHeader getPo(long poId) {
		return dbExecuteQuietly(new IDbCallback<Long, MbNvOrderHeader>(){
			@Override
			public MbNvOrderHeader doInDb(DbSession session, Long poId) throws Exception {
				MbNvOrderHeader orderHeader = new MbNvOrderHeader();
				orderHeader.setId(poId);
				return orderHeader.findSingle(session);
			}
		}, poId);
	}

	/**
	 * The constant is placed first in equals, so a null status code gives false rather than a
	 * failed call on null.
	 */
	@Override
	public boolean isPoSubmitted(final long poId) {
		return dbExecuteQuietly(new IDbCallback<Long, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, Long poId) throws Exception {
				MbNvOrderHeader po = session.getEntity(MbNvOrderHeader.class,poId);
				return "PO_SUBMITTED".equals(po.getStatus(session).getCode());
			}
		}, poId);
	}

	/**
	 * Switches the order back to PO_OPEN through updatePoStatus, which uses the MbNvPoStatus table
	 * rather than work statuses.
	 */
	@Override
	public void markPoAsOpen(long jobId) {
		updatePoStatus(jobId, "PO_OPEN");
		
	}
	
	@Override
	public MbNvPoStatus getPoOpenStatus() {
		MbNvPoStatus prototype = new MbNvPoStatus();
		prototype.setCode("PO_OPEN");
		FindRequest findRequest = new FindRequest(prototype, null, null);
		return dbExecuteQuietly(new FindEntity(), findRequest);
	}


	/**
	 * Loads the order header by id, looks up the PO status by code and saves it.
	 */
	private void updatePoStatus(final long poId, final String statusCode){
		dbExecuteQuietly(new IDbCallback<Void, Void>(){
			@Override
			public Void doInDb(DbSession session, Void v) throws Exception {
				MbNvOrderHeader po = session.getEntity(MbNvOrderHeader.class, poId);
				po.setStatus(session.getByCode(MbNvPoStatus.class, statusCode));
				po.save(session);
				return null;
			}
		}, null);
	}

	@Override
	public void deletePo(String poCode) {
		dbExecuteQuietly(new DeletePoData(), poCode);		
	}

	/**
	 * Loads the product's unit of measure; when none is found, an empty string is returned.
	 */
	@Override
	public String getUnitName(final MbNvProduct product) {
		return dbExecuteQuietly(new IDbCallback<MbNvProduct, String>(){
			@Override
			public String doInDb(DbSession session, MbNvProduct product) throws Exception {
				MbNvUom uom = product.getUom().retrieve(session);
				return uom != null ? uom.getName("") : "";
			}
		}, product);
	}
	@Override
	public List<PoSyncIO> getPurchaseOrder() {
		return dbExecuteQuietly(new GetPurchaseOrder(),null);
	}


	/**
	 * Loads the product referenced by the order item in the session.
	 */
	@Override
	public MbNvProduct getSelectedProduct(final MbNvOrderItem mbNvOrderItem) {
		return dbExecuteQuietly(new IDbCallback<MbNvOrderItem, MbNvProduct>(){
			@Override
			public MbNvProduct doInDb(DbSession session, MbNvOrderItem mbNvOrderItem) throws Exception {
				return mbNvOrderItem.getProduct().retrieve(session);
			}
		}, mbNvOrderItem);
	}

	@Override
	public boolean isXrayClientType(MbNvClientType clientType) {
		return isXrayClientType(null, clientType);
	}
	
	/**
	 * Same isValid guard and load-then-compare as the other client type checks, using the code
	 * XRAY.
	 */
	@Override
	public boolean isXrayClientType(DbSession session, final MbNvClientType clientType) {
		return dbExecuteQuietly(session, new IDbCallback<MbNvClientType, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, MbNvClientType clientType) throws Exception {
				if(clientType == null || !clientType.isValid())
					return false;
				clientType = clientType.retrieve(session);
				return clientType.getCode("").equals("XRAY");
			}
		}, clientType);
	}

	@Override
	public NvNonAuthTsIO getNonAuthTimeSheet() {
		return dbExecuteQuietly(new GetNonAuthTimeSheet(),null);
	}

	@Override
	public void clearDeletedJob(String jobCode) {
		dbExecuteQuietly(new ClearDeletedJob(), jobCode);		
	}

	@Override
	public void markPoSynced(String poCode) {
		dbExecuteQuietly(new MarkPoSynced(), poCode);
	}

	@Override
	public boolean isXrayExposureMethodType(MbNvExposureMethodType exposureMethodType) {
		return isXrayExposureMethodType(null, exposureMethodType);
	}
	
	/**
	 * The exposure method type is loaded first, then its code is compared with XRAY; a null or
	 * invalid type gives false.
	 */
	@Override
	public boolean isXrayExposureMethodType(DbSession session, final MbNvExposureMethodType exposureMethodType) {
		return dbExecuteQuietly(session, new IDbCallback<MbNvExposureMethodType, Boolean>(){
			@Override
			public Boolean doInDb(DbSession session, MbNvExposureMethodType exposureMethodType) throws Exception {
				if(exposureMethodType == null || !exposureMethodType.isValid())
					return false;
				exposureMethodType = exposureMethodType.retrieve(session);
				return exposureMethodType.getCode("").equals("XRAY");
			}
		}, exposureMethodType);
	}
	
	/**
	 * Same two-step lookup as getSurveyExposure, this time for the X-ray row of the survey.
	 */
	@Override
	public MbNvSuXray getXRAYSurvey(Long surveyId) {
		MbNvSuSheet survey = this.getSurvey(surveyId);
		MbNvSuXray mbNvSuXray = new MbNvSuXray();
		mbNvSuXray.setSurvey(survey);
		CommonDbHelper.FindRequest findRequest = new CommonDbHelper.FindRequest(mbNvSuXray, null, null);	
		return (MbNvSuXray) INvDbService.Factory.get().findEntity(findRequest);	
	}

	/**
	 * Collects the distinct pipe sizes of the job's long-seam welds, taking them from the CR or
	 * the RG weld log table by the same client type rule as missingTechSheets. Duplicates are
	 * dropped with a contains check, so the list keeps first-seen order.
	 */
	@Override
	public List<String> getPipeSizesWithLongSeam(final long jobId) {
		return dbExecuteQuietly(new IDbCallback<Void, List<String>>(){
			@Override
			public List<String> doInDb(DbSession session, Void v) throws Exception {
				List<String> pipeSizes = new ArrayList<>();
				MbNvJob job = session.getEntity(MbNvJob.class, jobId);
				if(isCameronClientType(session, job.getClientType())){
					MbNvCrWeldLog crWeldLog = new MbNvCrWeldLog();
					crWeldLog.setWorkEffort(job);
					crWeldLog.setLongSeam(true);
					for(MbNvCrWeldLog weldLog : crWeldLog.findMatches(session)){
						MbNvRgPipeSpec pipeSpec = weldLog.getPipeSpec().retrieve(session);
						String pipeSize = getPipeSize(session, pipeSpec, weldLog.getThickness());
						if(!pipeSizes.contains(pipeSize))
							pipeSizes.add(pipeSize);
					}
				}else{
					MbNvWeldLog rgWeldLog = new MbNvWeldLog();
					rgWeldLog.setWorkEffort(job);
					rgWeldLog.setLongSeam(true);
					for(MbNvWeldLog weldLog : rgWeldLog.findMatches(session)){
						MbNvRgPipeSpec pipeSpec = weldLog.getPipeSpec().retrieve(session);
						String pipeSize = getPipeSize(session, pipeSpec, weldLog.getThickness());
						if(!pipeSizes.contains(pipeSize))
							pipeSizes.add(pipeSize);
					}
				}
				return pipeSizes;
			}
		},null);
	}

	/**
	 * The job is used as passed. One imaging plate type code is added per plate, in match order,
	 * and duplicates are kept.
	 */
	@Override
	public List<String> getImagingPlateTypes(final MbNvJob job) {
		return dbExecuteQuietly(new IDbCallback<Void, List<String>>(){
			@Override
			public List<String> doInDb(DbSession session, Void v) throws Exception {
				 List<String> imagingPlateTypes = new ArrayList<>();
				 MbNvJobImagingPlate matchObject = new MbNvJobImagingPlate();
				 matchObject.setWorkEffort(job);
				 for(MbNvJobImagingPlate imagingPlate : matchObject.findMatches(session)){
					 imagingPlateTypes.add(imagingPlate.getIpType().retrieve(session).getCode(""));
				 }
				 return imagingPlateTypes;
			}
		},null);
	}

	/**
	 * DR jobs are removed with the same DeleteRgCrData callback as RG and CR jobs, keyed by job
	 * code.
	 */
	@Override
	public void deleteDrJob(String jobCode) {
		dbExecuteQuietly(new DeleteRgCrData(), jobCode);
	}

	
}
