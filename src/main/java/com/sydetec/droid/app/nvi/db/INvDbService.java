/*
 * Declares the database operations the app uses for its RG, CR, KW, UT, PAUT, MT/PT, DR and Ins
 * jobs and reports, surveys, time tickets, JSA, availability and purchase orders. A nested Factory
 * gives callers the one implementation in use. The operations repeat in groups per record kind:
 * lookups by id, completion checks paired with mark-as-completed and mark-as-open calls, lists of
 * completed records as sync objects, report objects for output, deletes and clones from a
 * reference record. Some methods take the caller's DbSession, while others take only ids or
 * entities.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.om.nvi.MbNvAfePo;
import com.sydetec.appdroid.om.nvi.MbNvAvailability;
import com.sydetec.appdroid.om.nvi.MbNvClientType;
import com.sydetec.appdroid.om.nvi.MbNvContractor;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLogType;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvExposureMethodType;
import com.sydetec.appdroid.om.nvi.MbNvGammaRay;
import com.sydetec.appdroid.om.nvi.MbNvHtSpecification;
import com.sydetec.appdroid.om.nvi.MbNvInsEquipment;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvIqiType;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobImage;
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
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvUtTestingReport;
import com.sydetec.appdroid.om.nvi.MbNvUtThicknessReport;
import com.sydetec.appdroid.om.nvi.MbNvUtWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWorkEffortType;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.viewmodel.JobInfo;
import com.sydetec.droid.app.nvi.viewmodel.PipeSizeModel;
import com.sydetec.droid.common.db.IDbService;

import java.io.File;
import java.util.List;

/**
 * Extends IDbService, so an implementation must also provide that interface's operations. Callers
 * reach it through Factory.get() rather than constructing it.
 */
public interface INvDbService extends IDbService {

    /**
     * Holds the single implementation used process-wide in one static field.
     */
    class Factory {
        /**
         * Set when Factory is initialised, so a NvDbService is built even if register later
         * replaces it.
         */
        private static INvDbService s_impl = new NvDbService();

        /**
         * Returns whatever the field holds at the time of the call; it builds no new instance.
         */
        public static INvDbService get() {
            return s_impl;
        }

        /**
         * Affects every later get() call, but references callers already obtained keep pointing at
         * the old instance. Passing null would make get() return null from then on.
         */
        public static void register(INvDbService impl) {
            s_impl = impl;
        }
    }

    <T extends MbEntity<?>> String getJobCode(long jobId, Class<T> ecJobClass);

    <T extends MbEntity<?>> Long getJobId(String jobCode, Class<T> ecJobClass);


    MbNvHtSpecification getHtSpec(long selectedSpecId);
    /**
     * Takes the caller's session, so the lookup runs inside that session and not in one of its
     * own.
     */
    MbNvEmployee getLoggedInTech(DbSession session);
    MbNvWorkStatus getOpenStatus();
    MbNvWorkEffortType getJobTypeDetails(DbSession session, MbNvWorkEffortType workEffort);
    /**
     * The overload below takes no session and has the same return type, so callers outside a
     * session can use it.
     */
    List<MbNvEmployee> getTechnicians(DbSession session);
    List<MbNvEmployee> getTechnicians();
    List<String> getImagingPlateTypes(MbNvJob job);
    List<MbNvEmployee> getManagers(DbSession session);
    List<MbNvEmployee> getBookedAssistants(DbSession session, MbNvAvailability employeeAvail);
    List<MbNvContractor> getAfePoContractors(DbSession session, MbNvAfePo afe);
    void createAssocsForJSA();
    List<MbNvTimeTicketMethodType> getTimeTicketMethodType(DbSession session, MbNvProject project);
    MbNvJobType getJobType(String abbreviation);
    List<MbNvWorkEffortType> getJobVariants(DbSession session, String abbr);
    MbNvCrWeldLogType thicknessType(DbSession session);
    MbNvCrWeldLogType pipeSizeType(DbSession session);
    String getUnitName(MbNvProduct product);
    String getValue(MbEntityEnum<?> entityEnum, String defaultValue);
    MbNvAvailability getAvailability();
    void markAvailabilitySynced();
    NviIO.NvNonAuthTsIO getNonAuthTimeSheet();
    void deleteJsa(String jobId);
    /**
     * Takes a whole pulled payload object, unlike the id-based methods around it.
     */
    void storePulledData(NviIO.PayloadIOV55 payload);
    MbNvUtWeldLog getUltraLastWeldLogsForJob(long jobId);
    boolean isHtReport(long jobId);
    /**
     * Returns a weld-log entity built from the job id; the boolean argument is passed through
     * under the name catalist.
     */
    MbNvWeldLog cloneWeldLog(long jobId, boolean catalist);
    MbNvCrWeldLog cloneKwWeldLog(long jobId);
    <E extends MbEntity<?>> E getEcEntity(Class<E> entityClass, long entityId);
    MbNvMpJob getMtPtJob(long jobId);
    MbNvUtJob getUltrasonicJob(long jobId);
    MbNvUtTestingReport getTestingReport(long jobId);

    MbNvPautJob getPautReport(long jobId);

    MbNvUtThicknessReport getThicknessReport(long jobId);
    /**
     * These survey lookups take a boxed Long, so a null id is possible at compile time, unlike the
     * primitive long used by getTimeTicket below.
     */
    MbNvSuSheet getSurvey(Long jobId);
    MbNvSuInspection getSurveyInspection(Long jobId);
    MbNvSuExposure getSurveyExposure(Long jobId);
    MbNvTimeTicket getTimeTicket(long jobId);
    List<MbNvWeldLog> getWeldLogsWithoutShot(Long jobId);
    /**
     * The isMax...WeldLogsAdded checks each answer per job id. The MT/PT variant takes the same
     * includeRepairWelds flag as getMtPtWeldLogsWithoutShot above, so callers can ask both with
     * one setting.
     */
    boolean isMaxWeldLogsAdded(long jobId);
    /**
     * The second argument, excludeJobIdJoin, changes how the weld logs for the id are selected;
     * its meaning lies in the implementation.
     */
    List<MbNvWeldLog> getWeldLogsByShot(Long jobId, boolean excludeJobIdJoin);
    List<MbNvMpWeldLog> getMtPtWeldLogsWithoutShot(Long jobId, boolean includeRepairWelds);
    boolean isMaxMtPtWeldLogsAdded(long jobId, boolean includeRepairWelds);
    boolean isMaxHtWeldLogsAdded(long jobId);
    boolean isMaxUtWeldLogsAdded(long jobId);
    boolean isMaxPautWeldLogsAdded(long jobId);

    MbNvJob getRgJob(long jobId);
    NviIO.ReportIOV27 getRadiographyReportIO(long jobId);

    /**
     * Takes the caller's session, a CR job id and a CR weld log together, and returns a list of CR
     * weld logs.
     */
    List<MbNvCrWeldLog> getCrJobWeldLogs(DbSession session, long crJobId, MbNvCrWeldLog crWeldLog);
    boolean isPoSubmitted(long purchaseId);
    MbNvOrderHeader getPo(long purchaseId);
    void markPoSynced(String jobId);
    MbNvProduct getSelectedProduct(MbNvOrderItem item);
    boolean isPipeTypeWeldLog(DbSession session, MbNvCrWeldLogType crWType);

    /**
     * These deletes take the record id as a String, while the mark and is calls for the same kinds
     * take a long.
     */
    void deleteCrJob(String jobId);
    void deleteInsReport(String jobId);
    void deleteKwJob(String jobId);
    void deletePo(String jobId);
    void markPoAsOpen(long purchaseId);
    void deleteRgJob(String jobId);
    /**
     * One of four last-weld-log lookups, alongside the UT, PAUT and MT/PT ones. Each returns a
     * single weld-log entity for a job id rather than a list.
     */
    MbNvStWeldLog getStLastWeldLogsForJob(long jobId);
    List<String> getPipeSizesWithLongSeam(long inspectionId);
    PipeSizeModel getPipeSizeModel(MbNvRgPipeSpec pipeSpec, String pipeSchedule);
    void markSurveyAsOpen(long queryParam);
    void markJobAsOpen(long jobId);
    void deleteUploadJobDocument(String selectedItem);

    /**
     * The unit is a boxed Integer, so a null unit can reach the implementation.
     */
    String getNominalAngle(MbNvNominalAngleType nominalAngle, Integer unit);

    MbNvTechSheetType getTechSheetType(long rgJobId);
    MbNvTechSheet getTechSheetEntity(long sheetId);
    List<MbNvTechSheet> getTechSheetTemplates();
    List<String> missingTechSheets(long entityId);
    NviIO.TechniqueSheetReportIO convertTechSheetReportIO(long id);
    List<NviIO.TechniqueSheetReportIO> getTechSheetReportIO(long id);
    void saveJobImageAttachmentsSequence(String jobCode, List<MbNvJobImage> jobImages);
    List<MbNvJobImage> getJobImageAttachments(String jobCode);
    void uploadJobDocument(String jobCode, String fullFileName);
    void addJobImageAttachment(String jobCode, String fullFileName);
    List<File> getJobDocuments(String jobCode);
    void deleteMpJob(String jobId);



    /**
     * The getCompleted... methods return lists of sync or report IO objects, not entities. They
     * pair with the isXCompleted, markXAsCompleted and markXAsOpen calls for the same record kind.
     */
    List<NviIO.ReportIOV27> getCompletedJobs();
    List<NviIO.TimeTicketSyncIOV7> getCompletedTimeTickets();
    List<NviIO.SurveyIOV4> getCompletedSurveys();
    void markSurveyAsCompleted(long queryParam);
    NviIO.SurveyReportIOV3 getSurveyReportIO(long surveyId);
    void markTimeTicketAsCompleted(long queryParam);
    void markTimeTicketAsOpen(long queryParam);
    boolean isSureyCompleted(long surveyId);
    boolean isTimeTicketCompleted(long q);
    boolean isJobCompleted(long jobId);
    NviIO.TimeTicketSyncIOV7 getTimeTicketReportIO(long timeTicketId);
    boolean documentAlreadyUploaded(String jobCode, String actualFileName);
    void clearDeletedJob(String workEffortId);
    void deleteSurvey(String workEffortId);
    void deleteTimeTicket(String workEffortId);
    /**
     * Takes the main activity itself rather than an id, and returns a boolean.
     */
    boolean downloadDocuments(NvMainActivity activity);
    List<NviIO.JsaSyncIOV5> getCompletedJSA();
    boolean isJsaCompleted(long jsaId);
    void markJsaAsCompleted(long jsaId);
    void markJsaAsOpen(long jsaId);
    NviIO.JsaReportIO getJsaReportIO(long jsaId);
    MbNvJsAnalysis getJsAnalysis(long jsaId);
    MbNvJsPpe getJsaPpeDetails(Long jsaId);
    MbNvSuXray getXRAYSurvey(Long jobId);
    List<NviIO.AvailabilitySyncIOV2> getTechAvailabilitySyncIo();
    MbNvTechEquipment getTechEquipment(MbNvEmployee employee);
    List<NviIO.DrReportIOV2> getCompletedDrJobs();
    void deleteDrJob(String workEffortId);
    NviIO.DrReportIOV2 getDrReportIO(long jobId);
    boolean isDrJob(long jobId);
    List<MbNvInsReport> getMsDaIsReports(boolean shotsCompleted);
    List<MbNvInsReport> getHtReports(boolean shotsCompleted);
    MbNvInsReport getInsReport(long inspectionId);
    void markInsReportAsCompleted(long inspectionId);
    boolean isInsReportCompleted(long inspectionId);
    boolean isPautReportCompleted(long inspectionId);
    void markPautReportAsCompleted(long inspectionId);
    void markPautReportAsOpen(long inspectionId);
    List<NviIO.InsSyncIOV22> getCompletedInsReports();
    List<MbNvInsReport> getEcReports(boolean shotsCompleted);
    void markInsReportAsOpen(long inspectionId);
    NviIO.InsReportIOV3 getInsReportIOV3(long inspectionId);
    List<MbNvInsEquipment> getEquipments(long entityId, String slNo);
    NviIO.InsHtReportIOV2 getHtReportIO(long inspectionId);
    List<NviIO.CrReportIOV25> getCompletedCrJobs();
    NviIO.CrReportIOV25 getCrReportIO(long rgJobId);

    JobInfo getJobInfoFromWeldLog(Long jobId);
    /**
     * Returns the same UtVariantInfo type as getUtVariantInfo below. This one starts from a job
     * id, while that one starts from a UT job entity inside the caller's session.
     */
    UtVariantInfo getVariantInfo(long jobId);
    MbNvJob getJobFromTechSheet(long sheetId);
    boolean isOtherSelected(MbEntity<?> entity);
    /**
     * These client-type checks take a session. Overloads without one follow further down for the
     * Xray, Pioneer and Cameron types, and for the exposure method type.
     */
    boolean isPioneerClientType(DbSession session,MbNvClientType clientType);
    boolean isXrayClientType(DbSession session,MbNvClientType clientType);
    boolean isXRays(DbSession session,MbNvGammaRay gammaRay);
    <T extends MbEntity<?>> boolean isOtherTypeSelected(long inspectionId, Class<T> itemClass, String fieldName);
    void markMtPtJobAsCompleted(long mtJobId);
    void markMtPtJobAsOpen(long mtJobId);
    boolean isMtPtJobCompleted(long mtJobId);
    /**
     * One overload checks a flag by name and the other checks it by MT job id.
     */
    boolean isMtFlagEnabled(String flagName);
    boolean isMtFlagEnabled(long mtJobId);
    List<NviIO.UtJobSyncIOV21> getCompletedUtJobs();
    void markUtJobAsCompleted(long utJobId);
    void markUtJobAsOpen(long utJobId);
    boolean isUtJobCompleted(long utJobId);
    /**
     * Returns the UT job report type; GetUtTestingReportIO in this package fills a testing
     * report's job section through GetUltrasonicReportIO.
     */
    NviIO.UtJobReportIO getUltrasonicReportIO(long jobId);

    NviIO.PautReportIOV2 getPautReportIO(long jobId);
    List<MbNvUtWeldLog> getUltrasonicWeldLogsWithoutShot(Long jobId);
    /**
     * Returns the same type that GetUtTestingReportIO.doInDb builds from a job id.
     */
    NviIO.UtTestingReportIO getUtTestingReportIO(long jobId);
    NviIO.UtThicknessReportIO getUtThicknessReportIO(long jobId);
    String getPipeSizeDisplay(MbNvRgPipeSpec pipeSpec);
    UtVariantInfo getUtVariantInfo(DbSession session,MbNvUtJob utJob);
    boolean showSecondaryProcedure(MbNvInsReport inspection);
    List<NviIO.MpJobSyncIOV18> getCompletedMpJobs();
    int jobWeldLogsCount(long jobId);
    List<NviIO.PautSyncIOV13> getCompletedPautReports();
    MbNvPautWeldLog getPautLastWeldLogsForJob(long jobId);

    boolean isPautStructuralJobType(long jobId);
    boolean isGeneralPautType(MbNvWorkEffortType workEffortType);
    List<MbNvPautEquip> getPautEquipments(long entityId, String slNo);

    List<NviIO.PoSyncIO> getPurchaseOrder();
    MbNvPoStatus getPoOpenStatus();
    boolean isPtFlagEnabled(String flagName);
    NviIO.MpReportIO getMtptReportIO(long mpJobId);
    /**
     * The cloned... methods take a reference record and the new record, and report the outcome as
     * a boolean.
     */
    boolean clonedUtJob(MbNvUtJob referenceUtJob, MbNvUtJob newUtJob);
    boolean clonedInsJob(MbNvInsReport referenceIns, MbNvInsReport newIns);

    boolean clonedRgCrKwJob(MbNvJob referenceJob, MbNvJob newRGJob);
    boolean clonedPautJob(MbNvPautJob referencePautJob, MbNvPautJob newPautJob);

    boolean clonedMtPtJob(MbNvMpJob referenceMpJob, MbNvMpJob newMpJob);
    /**
     * The boolean argument is named b; callers pass it as the implementation expects.
     */
    MbNvMpWeldLog getMtPtLastWeldLogsForJob(long jobId, boolean b);
    boolean isRgPdfLowRes(String jobCode);
    boolean isCrJob(long jobId);
    boolean isKwJob(long jobId);

    boolean isRgJob(long jobId);
    void deleteUtJob(String jobId);
    void deletePautReport(String jobId);
    boolean isCameronClientType(DbSession session,MbNvClientType clientType);
    <T extends MbEntity<?>> boolean isTMProjectJob(long jobId, Class<T> jobType);
    boolean isUtTestingStructuralType(long jobId);
    boolean isWireType(DbSession session,MbNvIqiType iqiType);
    boolean isXrayExposureMethodType(DbSession session,MbNvExposureMethodType exposureMethodType);
    boolean isXrayClientType(MbNvClientType clientType);
    /**
     * Returns an NvAppUtils.SaveResponse rather than a boolean, so the result can carry more than
     * pass or fail.
     */
    NvAppUtils.SaveResponse validateSurveyOnCompletion(long surveyId);
    boolean isStructuralClientType(long jobId);
    boolean isPioneerClientType(MbNvClientType clientType);
    boolean isCameronClientType(MbNvClientType clientType);
    JobInfo getJobInfoFromCrInspectWeldLog(Long crJobId);
    boolean isXrayExposureMethodType(MbNvExposureMethodType exposureMethodType);
    /**
     * Pairs with isJobCompleted and markJobAsOpen for the same job id.
     */
    void markJobAsCompleted(long jobId);
}
