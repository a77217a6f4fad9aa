/*
 * Runs follow-up writes after an entity is saved, dispatched by the visit overload for the saved
 * type; types not overridden here fall through to the no-op base visitor. The insert flag
 * separates work done only for a new row (default child records, device location, shot rows) from
 * work repeated on every save. Many-to-many links are refreshed with one pattern: a
 * query-by-example object with only the from side set removes every existing link row, then one
 * link is saved per list item. A null list leaves the existing links alone. Weld logs form a
 * parent/shot hierarchy whose statuses are kept in step here.
 */
package com.sydetec.droid.app.nvi.db;

import android.location.Location;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.nvi.MbNvArtifactsType;
import com.sydetec.appdroid.om.nvi.MbNvAvailability;
import com.sydetec.appdroid.om.nvi.MbNvAvailabilityAsstAssoc;
import com.sydetec.appdroid.om.nvi.MbNvCrInspectWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvCrInspectWeldLogType;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLogArtifactTypeAssoc;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLogShot;
import com.sydetec.appdroid.om.nvi.MbNvCustomer;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobTechniqueTypeAssoc;
import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.om.nvi.MbNvJsaEmpAssoc;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvMpMagneticTesting;
import com.sydetec.appdroid.om.nvi.MbNvMpPenetrantTesting;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvPautWedgeTypeAssoc;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.om.nvi.MbNvQualifiedStatus;
import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.om.nvi.MbNvTechniqueType;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvWedgeType;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWeldLogArtifactTypeAssoc;
import com.sydetec.appdroid.om.nvi.NoopMbNvModelVisitor;
import com.sydetec.appdroid.sharedio.nvi.NvCommonUtils;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.ContextRegistry;

import java.sql.Timestamp;
import java.util.List;

public class NvDbPostSaveVisitor extends NoopMbNvModelVisitor {
    /**
     * Session used for every lookup, query and save the visitor performs.
     */
    private final DbSession sess;
    /**
     * True when the entity was just inserted and false on update; several visits return early on
     * one value or the other.
     */
    private final boolean insert;
    
	public NvDbPostSaveVisitor(DbSession sess, boolean insert) {
	    this.sess=sess;
	    this.insert=insert;
	}
    
    @Override
    public void visit(MbNvWeldLog weldLog) {
        MbNvWeldLog parentWeldLog=weldLog.getParent(sess);
	    Long parentId = parentWeldLog==null ? 0l : LangUtils.notNull(parentWeldLog.getId(), 0l);
	    boolean isShot = parentId>0;
	    if(isShot){
	        // A rejected shot rejects the parent at once. Otherwise the parent becomes ACCEPT only
	        // if no sibling shot with REJECT status is found, so one rejected shot among four
	        // keeps the parent rejected.
	        if(weldLog.getStatus(sess)!=null && weldLog.getStatus(sess).getCode("").equals("REJECT")){
	            parentWeldLog.setStatus(getStatus("REJECT"));
	            parentWeldLog.save(sess);
	        }else if(!isAnyShotRejected(parentWeldLog)){
	    	    parentWeldLog.setStatus(getStatus("ACCEPT"));
	            parentWeldLog.save(sess);
	        }
	    }else{
	        createRgWeldLogShots(weldLog);
	    }
	    createRgWeldLogToArtifactTypeAssoc(weldLog);
	}
    
    @Override
    public void visit(MbNvJob job) {
        NvAppUtils.findOrCreateTemplate(sess, job);
        createRgFinalInfoTechniqueTypeAssoc(job);
    }

    /**
     * Loads the qualified-status row whose code matches, such as "ACCEPT" or "REJECT", by
     * query-by-example.
     */
    private MbNvQualifiedStatus getStatus(String code) {
        MbNvQualifiedStatus qs=new MbNvQualifiedStatus();
        qs.setCode(code);
        return qs.findSingle(sess);
    }

    /**
     * Queries for a child of the parent carrying the REJECT status; any match means at least one
     * shot is rejected.
     */
    private boolean isAnyShotRejected(MbNvWeldLog parentWeldLog) {
        MbNvWeldLog qSource=new MbNvWeldLog();
        qSource.setParent(parentWeldLog);
        qSource.setStatus(getStatus("REJECT"));
        return qSource.findSingle(sess)!=null;
    }

    /**
     * A null list leaves the existing links in place, while an empty list removes them all and
     * adds none.
     */
    private void createRgWeldLogToArtifactTypeAssoc(MbNvWeldLog weldLog) {
        List<MbNvArtifactsType> artifactTypes = weldLog.getArtifactTypes();
        if(artifactTypes==null) return;
        MbNvWeldLogArtifactTypeAssoc weldLogAtaQuery=new MbNvWeldLogArtifactTypeAssoc();
        weldLogAtaQuery.setFrom(weldLog);
        weldLogAtaQuery.removeMatches(sess);
        for(MbNvArtifactsType artifactsType : artifactTypes) {
            MbNvWeldLogArtifactTypeAssoc weldLogArtifactAssoc = new MbNvWeldLogArtifactTypeAssoc();
            weldLogArtifactAssoc.setFrom(weldLog);
            weldLogArtifactAssoc.setTo(artifactsType);
            weldLogArtifactAssoc.save(sess);
        }
    }


	/**
	 * Location capture happens only on insert, only when location services are on and a location
	 * is returned; the job is then saved again with that latitude and longitude. The
	 * technique-type links are refreshed on every save.
	 */
	private void createRgFinalInfoTechniqueTypeAssoc(MbNvJob job) {
	    if(insert){
	        if(AndroidUtils.areLocationServicesEnabled(ContextRegistry.get())){
	            Location loc = AndroidUtils.getLocation(ContextRegistry.get());
	            if(loc!=null){
	                job.setLatitude(loc.getLatitude());
	                job.setLongitude(loc.getLongitude());
	                job.save(sess);
	            }
	        }
	    }
        List<MbNvTechniqueType> techniqueTypes = job.getTechniqueTypes();
        if(techniqueTypes==null) return;
        MbNvJobTechniqueTypeAssoc ttTaQuery=new MbNvJobTechniqueTypeAssoc();
        ttTaQuery.setFrom(job);
        ttTaQuery.removeMatches(sess);
        for(MbNvTechniqueType technique : techniqueTypes) {
            MbNvJobTechniqueTypeAssoc techniqueTypeAssoc = new MbNvJobTechniqueTypeAssoc();
            techniqueTypeAssoc.setFrom(job);
            techniqueTypeAssoc.setTo(technique);
            techniqueTypeAssoc.save(sess);
        }
    }
    
    /**
     * Removes every shot of the weld log, deleting each shot's artifact-type links before the shot
     * row itself.
     */
    private void deleteExistingShots(MbNvWeldLog weldLog) {
        MbNvWeldLog weldLogWrapper=new MbNvWeldLog();
        weldLogWrapper.setParent(weldLog);
        for(MbNvWeldLog childWeldLog : weldLogWrapper.findMatches(sess)){
            MbNvWeldLogArtifactTypeAssoc weldLogAtaQuery=new MbNvWeldLogArtifactTypeAssoc();
            weldLogAtaQuery.setFrom(childWeldLog);
            weldLogAtaQuery.removeMatches(sess);
            childWeldLog.remove(sess,false,false);
        }
    }
    

    /**
     * Shots are created only when hasShots is true and the shot count is above 0. On update,
     * existing shots are kept if their number already equals the requested count; otherwise all
     * are deleted and recreated. For example, 4 requested with 3 present deletes the 3 and saves 4
     * new ones, each with ACCEPT status.
     */
    private void createRgWeldLogShots(MbNvWeldLog weldLog) {
        if(!LangUtils.notNull(weldLog.getHasShots(), false))  return;
        int shots = LangUtils.notNull(weldLog.getShots(), 0);
        if(shots==0) return;
        if(!insert){
            MbNvWeldLog qWeldLog=new MbNvWeldLog();
            qWeldLog.setParent(weldLog);
            if(shots == qWeldLog.getCount(sess)) return;
            deleteExistingShots(weldLog);
        }
        // Records the weld's thickness in the app configuration before the shot names are
        // generated.
        NvRegistry.getConfig().setWeldLogByShotsSize(weldLog.getThickness());
        MbNvQualifiedStatus acceptStatus = getStatus("ACCEPT");
        List<String> shotNames = getShotNames(weldLog.getWorkEffort(sess),weldLog.getLongSeam(false),weldLog.getIsNumeric(),shots);
        // The count is cleared on this object before the children are saved, so a later pass with
        // the same object stops at the zero check.
        weldLog.setShots(0);
        for(String shotName : shotNames) {
            MbNvWeldLog qWeldLog=new MbNvWeldLog();
            qWeldLog.setParent(weldLog);
            qWeldLog.setName(shotName);
            qWeldLog.setStatus(acceptStatus);
            qWeldLog.save(sess);
        }
    }

	/**
	 * An explicit numeric flag on the record wins; when it is null, the flag is derived from the
	 * job. NvCommonUtils builds the names from that flag, the long-seam setting and the count, and
	 * the flag used is then written to the customer.
	 */
	private List<String> getShotNames(MbNvJob job,boolean longSeam,Boolean hasNumericValueParam,int shot) {
	    Boolean hasNumericValue = hasNumericValueParam!=null?hasNumericValueParam:NvAppUtils.isNumeric(sess, job);
        List<String> shotNames = NvCommonUtils.getShots(hasNumericValue,longSeam,shot);
        if(hasNumericValue == true){
            setWeldLogType(job,true);
        }else {
            setWeldLogType(job,false);
        }
        return shotNames;
    }
	
    /**
     * Reloads the job by id, then its project, then that project's customer, and stores the flag
     * as the customer's weld-area-numeric setting.
     */
    private void setWeldLogType(MbNvJob job, Boolean flag) {
        MbNvJob fbJob=new MbNvJob();
        fbJob.setId(job.getId());
        fbJob=fbJob.findSingle(sess);
        MbNvProject qProject=new MbNvProject();
        qProject.setId(fbJob.getProject().getId());
        qProject=qProject.findSingle(sess);
        MbNvCustomer dbCustomer=new MbNvCustomer();
        dbCustomer.setId(qProject.getCustomer().getId());
        dbCustomer=dbCustomer.findSingle(sess);
        dbCustomer.setWeldAreaNumeric(flag);
        dbCustomer.save(sess);
    }

	@Override
    public void visit(MbNvCrInspectWeldLog crInsWeldLog) {
        if(!insert) return;
        MbNvCrWeldLog crWeldLog = crInsWeldLog.getWeldLog();
        crWeldLog.setInspected(true);
        crWeldLog.save(sess);
        MbNvCrInspectWeldLogType crInspectWeldLogType = crInsWeldLog.getType(sess);
        if(crInspectWeldLogType.isContactInspectType()) {
        	int shots = crInsWeldLog.getShots();
        	// Contact inspections use generated names; repair uses the inspection's area as its
        	// single shot name; elliptical creates shots "0" and "90".
        	List<String> shotsList = getShotNames(crInsWeldLog.getWorkEffort(sess),crWeldLog.getLongSeam(false),crInsWeldLog.getIsNumeric(),shots);
            for(String shot : shotsList) {
        		createWeldLogShot(crInsWeldLog,shot);
        	}
        }else if(crInspectWeldLogType.isRepairInspectType()) {
            createWeldLogShot(crInsWeldLog,crInsWeldLog.getArea());
        }else if(crInspectWeldLogType.isEllipticalInspectType()) {
            createWeldLogShot(crInsWeldLog,"0");
            createWeldLogShot(crInsWeldLog,"90");
        }else if(crInspectWeldLogType.isSuperImposedInspectType()) {
            // Superimposed shots are numbered from 0, so a count of 3 gives "0", "1" and "2", and
            // a count of 0 creates none.
            int shots = crInsWeldLog.getShots(0);
            for(int i=0;i<shots;i++) {
                createWeldLogShot(crInsWeldLog,""+i);
            }
        }else if(crInspectWeldLogType.isOletInspectType() || crInspectWeldLogType.isGapInspectType()) {
        	// Olet and gap inspections get a single shot named "0".
        	createWeldLogShot(crInsWeldLog,"0");
        }
    }

    /**
     * Saves one shot row under the inspection, with the given name stored as its area.
     */
    private void createWeldLogShot(MbNvCrInspectWeldLog crInsWeldLog, String shot) {
        MbNvCrWeldLogShot weldLogShot=new MbNvCrWeldLogShot();
        weldLogShot.setParent(crInsWeldLog);
        weldLogShot.setArea(shot);
        weldLogShot.save(sess);
    }

    @Override
    public void visit(MbNvCrWeldLogShot crWeldLogShot) {
        List<MbNvArtifactsType> artifactTypes = crWeldLogShot.getArtifactTypes();
        if(artifactTypes==null) return;
        MbNvCrWeldLogArtifactTypeAssoc weldLogShotAtaQuery=new MbNvCrWeldLogArtifactTypeAssoc();
        weldLogShotAtaQuery.setFrom(crWeldLogShot);
        weldLogShotAtaQuery.removeMatches(sess);
        for(MbNvArtifactsType artifactsType : artifactTypes) {
            MbNvCrWeldLogArtifactTypeAssoc weldLogArtifactAssoc = new MbNvCrWeldLogArtifactTypeAssoc();
            weldLogArtifactAssoc.setFrom(crWeldLogShot);
            weldLogArtifactAssoc.setTo(artifactsType);
            weldLogArtifactAssoc.save(sess);
        }
    }

    @Override
    public void visit(MbNvMpJob mpJob) {
        NvAppUtils.findOrCreateTemplate(sess,mpJob);
        if(!insert) return;
        Timestamp curTS = new Timestamp(System.currentTimeMillis());
        MbNvMpMagneticTesting magneticTesting = saveMT(mpJob.getInspectionDate());
        MbNvMpPenetrantTesting penetrantTesting = savePT();
        mpJob.setMagneticTesting(magneticTesting);
        mpJob.setPenetrantTesting(penetrantTesting);
        mpJob.save(sess);
    }
    
    private MbNvMpMagneticTesting saveMT(Timestamp inspectionDate){
        MbNvMpMagneticTesting magneticTesting=new MbNvMpMagneticTesting();
        magneticTesting.setCalDate(inspectionDate);
        magneticTesting.save(sess);
        return magneticTesting;
    }

    private MbNvMpPenetrantTesting savePT(){
        MbNvMpPenetrantTesting penetrantTesting=new MbNvMpPenetrantTesting();
        penetrantTesting.save(sess);
        return penetrantTesting;
    }
    
    @Override
    public void visit(MbNvSuSheet suSheet) {
        if(!insert) return;
        // New SU sheets get fixed defaults of survey class 7 and packing group "N/A", saved at
        // once.
        suSheet.setSurveyClass(7);
        suSheet.setPackingGroup("N/A");
        suSheet.save(sess);
    }

    @Override
    public void visit(MbNvInsReport insReport) {
        NvAppUtils.findOrCreateTemplate(sess,insReport);
        if(!insert) return;
        Timestamp inspectionDate = new Timestamp(System.currentTimeMillis());
        MbNvMpMagneticTesting magneticTesting = saveMT(inspectionDate);
        MbNvMpPenetrantTesting penitrantTesting = savePT();
        insReport.setMagneticTesting(magneticTesting);
        insReport.setPenetrantTesting(penitrantTesting);
        insReport.save(sess);
    }
    
    @Override
    public void visit(MbNvMpMagneticTesting mtReport) {
        if(insert){
            return;
        }
        if(StringUtils.isEmpty(mtReport.getCode())){
            mtReport.setCode(System.currentTimeMillis()+"");
            mtReport.save(sess);
        }
    }
    
    @Override
    public void visit(MbNvMpPenetrantTesting ptReport) {
        if(insert){
            return;
        }else{
            if(StringUtils.isEmpty(ptReport.getCode())){
                ptReport.setCode(System.currentTimeMillis()+"");
                ptReport.save(sess);
            }
        }
    }
    
    @Override
    public void visit(MbNvAvailability availability) {
        if(availability.getAssistants()==null) return;
        MbNvAvailabilityAsstAssoc availabilityAsstWrapper=new MbNvAvailabilityAsstAssoc();
        availabilityAsstWrapper.setFrom(availability);
        availabilityAsstWrapper.removeMatches(sess);
        for(MbNvEmployee assistant:availability.getAssistants()){
            MbNvAvailabilityAsstAssoc availiabilityAssistantAssoc = new MbNvAvailabilityAsstAssoc();
            availiabilityAssistantAssoc.setFrom(availability);
            availiabilityAssistantAssoc.setTo(assistant);
            availiabilityAssistantAssoc.save(sess);
        }
    }
    
    @Override
    public void visit(MbNvPautJob mbNvPaut) {
        NvAppUtils.findOrCreateTemplate(sess,mbNvPaut);
        if(mbNvPaut.getWedgeTypes()==null){
            return;
        }
        MbNvPautWedgeTypeAssoc wedgeTypeAssocWrapper=new MbNvPautWedgeTypeAssoc();
        wedgeTypeAssocWrapper.setFrom(mbNvPaut);
        wedgeTypeAssocWrapper.removeMatches(sess);
        for(MbNvWedgeType wedgeType:mbNvPaut.getWedgeTypes()){
            MbNvPautWedgeTypeAssoc mbNvWedgeTypeAssoc=new MbNvPautWedgeTypeAssoc();
            mbNvWedgeTypeAssoc.setFrom(mbNvPaut);
            mbNvWedgeTypeAssoc.setTo(wedgeType);
            mbNvWedgeTypeAssoc.save(sess);
        }
    }
    
    @Override
    public void visit(MbNvJsAnalysis jsa) {
        List<MbNvEmployee> dbAdditionalEmps=jsa.getAdditionalEmps();
        if(dbAdditionalEmps==null) return;
        MbNvJsaEmpAssoc mbNvJsaEmpAssocWrapper=new MbNvJsaEmpAssoc();
        mbNvJsaEmpAssocWrapper.setFrom(jsa);
        mbNvJsaEmpAssocWrapper.removeMatches(sess);
        for(MbNvEmployee dbEmployee:dbAdditionalEmps){
            MbNvJsaEmpAssoc mbNvJsaEmpAssoc=new MbNvJsaEmpAssoc();
            mbNvJsaEmpAssoc.setFrom(jsa);
            mbNvJsaEmpAssoc.setTo(dbEmployee);
            mbNvJsaEmpAssoc.save(sess);
        }
        
    }
    @Override
    public void visit(MbNvUtJob utJob) {
        NvAppUtils.findOrCreateTemplate(sess,utJob);
    }
}
