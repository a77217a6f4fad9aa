/*
 * Keeps the app's persistent settings in a single lazily created instance on top of
 * AbstractConfig's typed get/set storage, and creates five private app directories when it is
 * built. Most members are thin getters and setters over named keys; per-job flags add "-<jobId>"
 * to a fixed prefix, so each job has its own entry. The getNext…Idx methods read a counter, add
 * one, store it and return it, giving increasing numbers that survive restarts. PDF-creation and
 * email flags are linked: setting one clears or records related keys, so the order of these calls
 * matters. The first inst() call also starts logging in the audit directory.
 */
package com.sydetec.droid.app.nvi.system;

import android.content.Context;

import com.sydetec.droid.common.system.AbstractConfig;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.ContextRegistry;
import com.sydetec.droid.utils.LogInitializer;

import java.io.File;

public class NvConfig extends AbstractConfig {

    /**
     * Created on the first inst() call and then reused; nothing in this class resets it.
     */
    private static NvConfig instance;

    final public File auditDir;
    final public File tmpDir;
    final public File uploadDir;
    final public File analyticsDir;
    final public File imagesDir;

    /**
     * ContextRegistry must already hold a context before the first inst() call, since the
     * directories are resolved here.
     */
    private NvConfig(){
        super("Nvi");
        Context context = ContextRegistry.get();
        // Context.getDir creates the directory when missing; these strings name directories on
        // disk, so changing one, including "alaytics", would point the field at a new, empty
        // directory and leave existing files behind.
        auditDir = context.getDir("data",  Context.MODE_PRIVATE);
        tmpDir = context.getDir("tmp",  Context.MODE_PRIVATE);
        uploadDir = context.getDir("upload",  Context.MODE_PRIVATE);
        analyticsDir = context.getDir("alaytics",  Context.MODE_PRIVATE);
        imagesDir = context.getDir("images",  Context.MODE_PRIVATE);
    }

    public static NvConfig inst(){
        if(instance == null){
            instance = new NvConfig();
            // Logging starts only when the instance is first created, so it runs once per process
            // however often inst() is called.
            LogInitializer.start(instance.auditDir);
        }
        return instance;
    }

    public boolean isUserLoggedIn() {
        return getBoolean("userLoggedIn", false);
    }
    public void setUserLoggedIn(boolean value) {
        setBoolean("userLoggedIn",value);
    }

    public String getSavedPwdHex() {
        return getString("savedPwdHex","");
    }
    public void setSavedPwdHex(String value) {
        setString("savedPwdHex",value);
    }

    /**
     * Verifies the login against the locally saved credentials.
     */
    public boolean validateLogin(String emailId, String pwdHex) {
        boolean emailMatches = emailId.equals(getUserEmailId());
        boolean pwdMatches = pwdHex.equals(getSavedPwdHex());
        boolean isLoginSuccess = emailMatches && pwdMatches;

        return isLoginSuccess;
    }

    public String getUserEmailId() {
        return getString("userEmailId","");
    }
    public void setUserEmailId(String value) {
        setString("userEmailId", value);
    }

    public long getLastSyncTime() {
        return getLong("lastSyncTime", -1L);
    }
    public void setLastSyncTime(long value) {
        setLong("lastSyncTime",value);
    }

    public String getUserUniqueCode() {
        return getString("userUniqueCode","");
    }
    public void setUserUniqueCode(String value) {
        setString("userUniqueCode", value);
    }

    public int getNextRadiographyJobIdx() {
        // Read, add one, write back: with nothing stored the first call returns 1, the next 2, and
        // so on; the other getNext…Idx methods follow the same pattern with their own keys.
        int nextJobIdx = getInt("radiographyJobIdx",0) +1 ;
        setInt("radiographyJobIdx", nextJobIdx);
        return nextJobIdx;
    }

    public int getNextCrJobIdx() {
        int nextCrJobIdx = getInt("crJobIdx", 0) + 1;
        setInt("crJobIdx", nextCrJobIdx);
        return nextCrJobIdx;
    }

    public int getNextDrJobIdx() {
        int nextDrJobIdx = getInt("drJobIdx", 0) + 1;
        setInt("drJobIdx", nextDrJobIdx);
        return nextDrJobIdx;
    }

    public int getNextKwJobIdx() {
        int nextJobIdx = getInt("kwJobIdx",0) + 1;
        setInt("kwJobIdx", nextJobIdx);
        return nextJobIdx;
    }

    public int getNextJsaJobIdx() {
        int nextJobIdx = getInt("jsaJobIdx",0) + 1;
        setInt("jsaJobIdx", nextJobIdx);
        return nextJobIdx;
    }

    public int getNextSurveyJobIdx() {
        int nextJobIdx = getInt("surveyJobIdx", 0) + 1;
        setInt("surveyJobIdx", nextJobIdx);
        return nextJobIdx;
    }

    public int getNextUltrasonicJobIdx() {
        int nextJobIdx = getInt("ultrasonicJobIdx", 0) + 1;
        setInt("ultrasonicJobIdx", nextJobIdx);
        return nextJobIdx;
    }

    public void addImageToReport(String jobId,boolean value) {
        // Each job gets its own key, so for jobId "J7" the flag is stored as
        // "addImageToReport-J7"; unset jobs read as false.
        setBoolean("addImageToReport-"+jobId, value);
    }

    public boolean isAddImageToReport(String jobId) {
        return getBoolean("addImageToReport-"+jobId, false);
    }

    public void setCreateAPdf(String jobId,boolean value) {
        // When Creating a Pdf. Creating A pdf action must be cleared if any.
        setCreatingAPdf(jobId,false);
        setBoolean("createAPdf-" + jobId, value);
    }

    public boolean getCreateAPdf(String jobId) {
        return getBoolean("createAPdf-" + jobId, false);
    }

    /**
     * Setting true records the job as the one being rendered, clears any interruption marker and
     * resets the regenerate-dialog flag; setting false blanks the recorded job even if it was
     * recorded for a different jobId.
     */
    public void setCreatingAPdf(String jobId,boolean value) {
        setBoolean("creatingAPdf-" + jobId, value);
        if(value){
            setPdfCreatingForJob(jobId);
            setPdfCreationInterrupted("");
            setRegenerateDialogShown(false);
        }else{
            setPdfCreatingForJob("");
        }
    }

    public boolean getCreatingAPdf(String jobId) {
        return getBoolean("creatingAPdf-" + jobId, false);
    }

    private void setPdfCreatingForJob(String jobId) {
        setString("creatingPdfForJob", jobId);
    }

    public String getPdfCreatingForJob() {
        return getString("creatingPdfForJob", "");
    }

    /**
     * Private because it is raised only through setSendEmail or setCombinedSendEmail with true,
     * and cleared only through clearEmailActionConfig.
     */
    private void setEmailActionTriggered(boolean value) {
        setBoolean("emailActionTriggered", value);
    }

    public boolean getEmailActionTriggered() {
        return  getBoolean("emailActionTriggered", false);
    }

    public void setEmailActionInterrupted(boolean value) {
        setBoolean("emailActionInterrupted", value);
    }

    public boolean getEmailActionInterrupted() {
        return  getBoolean("emailActionInterrupted", false);
    }

    /**
     * Resets both the triggered and the interrupted flags together; per-job sendEmail keys are
     * left as they are.
     */
    public void clearEmailActionConfig() {
        setEmailActionTriggered(false);
        setEmailActionInterrupted(false);
    }

    public void setPdfCreationInterrupted(String jobId) {
        setString("pdfCreationInterrupted", jobId);
    }

    public String getPdfCreationInterrupted() {
        return getString("pdfCreationInterrupted", "");
    }

    public boolean getRegenerateDialogShown() {
        return  getBoolean("regenerateDialogShown", false);
    }

    public void setRegenerateDialogShown(boolean value) {
        setBoolean("regenerateDialogShown", value);
    }

    public boolean getResetDb() {
        // Defaults to true, so a fresh install reports that a reset is needed until setResetDbDone
        // stores false.
        return  getBoolean("resetDb", true);
    }

    public int getNextMtPtJobIdx() {
        int nextJobIdx = getInt("mtPtJobIdx", 0) + 1;
        setInt("mtPtJobIdx", nextJobIdx);
        return nextJobIdx;
    }

    public int getNextStJobIdx() {
        int nextJobIdx = getInt("stJobIdx", 0) + 1;
        setInt("stJobIdx", nextJobIdx);
        return nextJobIdx;
    }


    public int getNextTimeTicketIdx() {
        int nextTimeTicketIdx = getInt("timeTicketIdx", 0) + 1;
        setInt("timeTicketIdx", nextTimeTicketIdx);
        return nextTimeTicketIdx;
    }

    public int getNextECReportIdx() {
        // The stored key is "insReportIdx", not one named after the method; keeping that key
        // preserves the existing count.
        int newECReportIdx = getInt("insReportIdx", 0) + 1;
        setInt("insReportIdx", newECReportIdx);
        return newECReportIdx;
    }

    public int getNextMSReportIdx() {
        int newMSReportIdx = getInt("msReportIdx", 0) + 1;
        setInt("msReportIdx", newMSReportIdx);
        return newMSReportIdx;
    }

    public int getNextDAReportIdx() {
        int newDAReportIdx = getInt("daReportIdx", 0) + 1;
        setInt("daReportIdx", newDAReportIdx);
        return newDAReportIdx;
    }

    public int getNextHTReportIdx() {
        int newHTReportIdx = getInt("htReportIdx", 0) + 1;
        setInt("htReportIdx", newHTReportIdx);
        return newHTReportIdx;
    }

    public int getNextISReportIdx() {
        int newISReportIdx = getInt("isReportIdx", 0) + 1;
        setInt("isReportIdx", newISReportIdx);
        return newISReportIdx;
    }

    public int getNextPautReportIdx() {
        int newPautReportIdx = getInt("pautReportIdx", 0) + 1;
        setInt("pautReportIdx", newPautReportIdx);
        return newPautReportIdx;
    }

    public int getNextAvailabilityIdx() {
        int newAvailabilityIdx = getInt("availabilityIdx", 0) + 1;
        setInt("availabilityIdx", newAvailabilityIdx);
        return newAvailabilityIdx;
    }

    public int getNextTSReportIdx() {
        int newTSReportIdx = getInt("tsReportIdx", 0) + 1;
        setInt("tsReportIdx", newTSReportIdx);
        return newTSReportIdx;
    }

    public int getNextNonAuthJobIdx() {
        int nextNonAuthJobIdx = getInt("nonAuthJobIdx", 0) + 1;
        setInt("nonAuthJobIdx", nextNonAuthJobIdx);
        return nextNonAuthJobIdx;
    }

    public void setResetDbDone(){
        setBoolean("resetDb", false);
    }

    @Override
    public int getDbPatchVersion() {
        // Example: dbVersion stored as 3 and the base reports 1, so the base is raised to 3 and
        // dbVersion is set to -1, making later calls skip the update and just return 3.
        int requiredDbVersion = getInt("dbVersion",1);
        int actualDbVersion = super.getDbPatchVersion();
        if( requiredDbVersion > actualDbVersion ) {
            setDbPatchVersion(requiredDbVersion);
            setInt("dbVersion",-1);
        }
        return super.getDbPatchVersion();
    }

    public String getWeldLogByShotsSize() {
        // Stored and returned as a string, with "0" when unset.
        return getString("weldLogByShotsSize", "0");
    }

    public void setWeldLogByShotsSize(String value) {
        setString("weldLogByShotsSize", value);
    }

    public int getMinMobileAppVersion() {
        // -1 means no value has been stored; the latest and current version getters below use the
        // same default.
        return getInt("minMobileAppVersion", -1);
    }

    public void setMinMobileAppVersion(int minMobileAppVersion) {
        setInt("minMobileAppVersion", minMobileAppVersion);
    }

    public int getLatestMobileAppVersion() {
        return getInt("latestMobileAppVersion", -1);
    }

    public void setLatestMobileAppVersion(int latestMobileAppVersion) {
        setInt("latestMobileAppVersion", latestMobileAppVersion);
    }

    public int getCurrentMobileAppVersion() {
        return getInt("currentMobileAppVersion", -1);
    }

    public void setCurrentMobileAppVersion(int currentMobileAppVersion) {
        setInt("currentMobileAppVersion", currentMobileAppVersion);
    }

    public boolean getDisplaySyncAlert() {
        // The key is "displayedSyncAlert" while the accessors say display; the default true means
        // the alert is on until something stores false.
        return getBoolean("displayedSyncAlert", true);
    }

    public void setDisplaySyncAlert(boolean displaySyncAlert) {
        setBoolean("displayedSyncAlert", displaySyncAlert);
    }

    public int getRectWidth() {
        return getInt("rectWidth", 1056);
    }

    public void setRectWidth(int rectWidth) {
        setInt("rectWidth", rectWidth);
    }

    public int getRectHeight() {
        return getInt("rectHeight", 1632);
    }

    public void setRectHeight(int rectHeight) {
        setInt("rectHeight", rectHeight);
    }

    public int getRgWeldLogLimit() {
        return getInt("rgWeldLogLimit", 100);
    }

    public void setRgWeldLogLimit(int rgWeldLogLimit) {
        setInt("rgWeldLogLimit", rgWeldLogLimit);
    }

    public int getNonRgWeldLogLimit() {
        return getInt("nonRgWeldLogLimit", 20);
    }

    public void setNonRgWeldLogLimit(int rgWeldLogLimit) {
        setInt("nonRgWeldLogLimit", rgWeldLogLimit);
    }

    public void setExportPdf(String jobId, boolean value) {
        setBoolean("exportPdf-"+jobId, value);
    }

    public boolean getExportPdf(String jobId) {
        return  getBoolean("exportPdf-"+jobId, false);
    }

    public void setSendEmail(String jobId, boolean value) {
        // Setting true also raises the shared email-triggered flag; setting false leaves that flag
        // as it was, so it stays raised until clearEmailActionConfig.
        setBoolean("sendEmail-"+jobId, value);
        if(value){
            setEmailActionTriggered(true);
        }
    }

    public boolean getSendEmail(String jobId) {
        return  getBoolean("sendEmail-"+jobId, false);
    }

    public void setCombinedExportPdf(String jobId, boolean value) {
        setBoolean("combinedExportPdf-"+jobId, value);
    }

    public boolean getCombinedExportPdf(String jobId) {
        return  getBoolean("combinedExportPdf-"+jobId, false);
    }

    public void setCombinedSendEmail(String jobId, boolean value) {
        // Same as setSendEmail but under the "combinedSendEmail-" key, and it raises the same
        // shared trigger.
        setBoolean("combinedSendEmail-"+jobId, value);
        if(value){
            setEmailActionTriggered(true);
        }
    }

    public boolean getCombinedSendEmail(String jobId) {
        return  getBoolean("combinedSendEmail-"+jobId, false);
    }

    public void uploadFileForJob(String entityCode) {
        // Clears the creating-PDF flag for this code first, which also blanks creatingPdfForJob,
        // then records the code to read back through getJobforFileUploading.
        setCreatingAPdf(entityCode, false);
        setString("jobCode", entityCode);
    }

    public String getJobforFileUploading() {
        return getString("jobCode", "");
    }

    public int getNextPoIdx() {
        int poIdx =  getInt("poIdx",0) + 1;
        setInt("poIdx", poIdx);
        return poIdx;
    }

    public int getNextPoItemIdx() {
        // The PO item counter is kept under the key "oiIdx".
        int poItemIdx =  getInt("oiIdx",0) + 1;
        setInt("oiIdx", poItemIdx);
        return poItemIdx;
    }

 public File getDocFolder(String docDir) {
         // Delegates to AndroidUtils.getDirInDCIM with the given name.
         return AndroidUtils.getDirInDCIM(docDir);
    }

    public boolean useMediaStoreAPI() {
        // Ties the storage choice to the platform level: true exactly when
        // MediaStoreUtil.isApiLevel30 is true.
        return  MediaStoreUtil.isApiLevel30();
    }
}
