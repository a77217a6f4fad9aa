/*
 * Builds the pick lists of inspection procedures and acceptance criteria offered for a job or
 * report. getProcedures and getCriterias run the same steps on their two kinds of type. They start
 * from the entity's current choice and add the universal entries. Then they add client-specific
 * entries found by project and work-effort type, widening the search step by step until one
 * returns results. Finally they drop duplicates, make sure the OTHER entry is present and sort by
 * name, ignoring case. getJobType maps each kind of job entity to the work-effort type used in the
 * client lookups.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.nvi.MbNvAcceptanceCriteriaType;
import com.sydetec.appdroid.om.nvi.MbNvClientAcceptanceCriteria;
import com.sydetec.appdroid.om.nvi.MbNvClientProcedure;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInsReportType;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobType;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvProcedureType;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvWorkEffortType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MbNvClientUtil {
	
	/**
	 * procAttrName names the attribute on nvEntity that holds its current procedure, and the
	 * entity is also read for a "project" attribute. Worked case: common is [B, C], the lookup by
	 * project and job type is empty, project alone gives [A, B], and the current choice is C.
	 * Applicable becomes [B, C, A], removing C gives [B, A], and procTypes is [C, B, A]. OTHER is
	 * then appended and the whole list is sorted by name.
	 */
	public static List<MbNvProcedureType> getProcedures(DbSession session, MbEntity<?> nvEntity, String procAttrName){
		List<MbNvProcedureType> procTypes = new ArrayList<MbNvProcedureType>();
		MbNvProcedureType nvEntityProcType = (MbNvProcedureType) nvEntity.getAttrValue(session, procAttrName);
		if(nvEntityProcType != null){
			procTypes.add(nvEntityProcType);
		}
		MbNvProject project = (MbNvProject) nvEntity.getAttrValue(session, "project");
		MbNvWorkEffortType nvJobType = getJobType(session, nvEntity);
		// Universal entries are always included; the client list found below can only add to them.
		List<MbNvProcedureType> commonProcTypes  = getProcedures(session, true);
		List<MbNvProcedureType> clientProcTypes  = getClientProcedures(session, project, nvJobType);
		// Fallback order: project and job type, then project with job type cleared, then job type
		// with project cleared, then the active non-universal procedures. The first non-empty
		// result is kept.
		if(clientProcTypes.isEmpty()){
			clientProcTypes = getClientProcedures(session, project, null);
		}
		if(clientProcTypes.isEmpty()){
			clientProcTypes = getClientProcedures(session, null, nvJobType);
		}
		if(clientProcTypes.isEmpty()){
			clientProcTypes = getProcedures(session, false);
		}
		List<MbNvProcedureType> applicableProcTypes = new ArrayList<MbNvProcedureType>();

		applicableProcTypes.addAll(commonProcTypes);
		for(MbNvProcedureType procType : clientProcTypes) {
			// Duplicates are found with contains, so they depend on the types' equals.
			if(applicableProcTypes.contains(procType)) {
				continue;
			}
			applicableProcTypes.add(procType);
		}
		
		// Takes the current procedure out of the applicable list because it already heads
		// procTypes; without this it would appear twice. Its place at the head does not survive
		// the final sort.
		if(applicableProcTypes.contains(nvEntityProcType)){
			applicableProcTypes.remove(nvEntityProcType);
		}
		procTypes.addAll(applicableProcTypes);
		
		MbNvProcedureType otherProc = otherProcedure(session); 
		// OTHER is added only if absent, so it appears once even when it is the current choice or
		// came from a fetched list.
		if(!procTypes.contains(otherProc)){
			procTypes.add(otherProc);
		}
		
		return sortProcedures(procTypes);
	}

	/**
	 * Runs the same steps as getProcedures on acceptance criteria types. acceptCriteriaAttrName
	 * names the entity's current-criteria attribute. The result is sorted by lower-cased name,
	 * with OTHER present once.
	 */
	public static List<MbNvAcceptanceCriteriaType> getCriterias(DbSession session, MbEntity<?> nvEntity, String acceptCriteriaAttrName){
		List<MbNvAcceptanceCriteriaType> acceptCriTypes = new ArrayList<MbNvAcceptanceCriteriaType>();
		MbNvAcceptanceCriteriaType nvEntityAcceptCritType = (MbNvAcceptanceCriteriaType) nvEntity.getAttrValue(session, acceptCriteriaAttrName);
		if(nvEntityAcceptCritType != null){
			acceptCriTypes.add(nvEntityAcceptCritType);
		}
		MbNvProject project = (MbNvProject) nvEntity.getAttrValue(session, "project");
		MbNvWorkEffortType nvJobType = getJobType(session, nvEntity);
		List<MbNvAcceptanceCriteriaType> commonCriTypes  = getCriterias(session, true);
		List<MbNvAcceptanceCriteriaType> clientCritTypes  = getClientCriterias(session, project, nvJobType);
		if(clientCritTypes.isEmpty()){
			clientCritTypes = getClientCriterias(session, project, null);
		}
		if(clientCritTypes.isEmpty()){
			clientCritTypes = getClientCriterias(session, null, nvJobType);
		}
		if(clientCritTypes.isEmpty()){
			clientCritTypes = getCriterias(session, false);
		}
		List<MbNvAcceptanceCriteriaType> applicableCriTypes = new ArrayList<MbNvAcceptanceCriteriaType>();

		applicableCriTypes.addAll(commonCriTypes);
		for(MbNvAcceptanceCriteriaType procType : clientCritTypes) {
			if(applicableCriTypes.contains(procType)) {
				continue;
			}
			applicableCriTypes.add(procType);
		}
		
		if(applicableCriTypes.contains(nvEntityAcceptCritType)){
			applicableCriTypes.remove(nvEntityAcceptCritType);
		}
		acceptCriTypes.addAll(applicableCriTypes);
		
		MbNvAcceptanceCriteriaType otherCriteria = otherCriteria(session); 
		if(!acceptCriTypes.contains(otherCriteria)){
			acceptCriTypes.add(otherCriteria);
		}
		
		return sortCriterias(acceptCriTypes);
	}

	private static List<MbNvProcedureType> getClientProcedures(DbSession session, MbNvProject nvProject, MbNvWorkEffortType nvJobType) {
		List<MbNvProcedureType> clientProcTypes = new ArrayList<MbNvProcedureType>();
		// With neither filter set, returns an empty list without querying, so a fallback step
		// whose project and job type are both null adds nothing.
		if(nvProject == null && nvJobType == null){
			return clientProcTypes;
		}else{
			// Queries by example for active client procedures with the given project and job type.
			// Each match contributes its linked procedure type, in the order findMatches returns
			// them.
			MbNvClientProcedure byJobProc = new MbNvClientProcedure();
			byJobProc.setActive(true);
			byJobProc.setProject(nvProject);
			byJobProc.setJobType(nvJobType);
			List<MbNvClientProcedure> clientProcJobs = byJobProc.findMatches(session);
			for(MbNvClientProcedure clientProcJob : clientProcJobs){
				clientProcTypes.add(clientProcJob.getProcedure(session));
			}
		}
		return clientProcTypes;
	}

	/**
	 * Mirrors getClientProcedures for client acceptance criteria, including the empty result when
	 * both filters are null.
	 */
	private static List<MbNvAcceptanceCriteriaType> getClientCriterias(DbSession session, MbNvProject nvProject, MbNvWorkEffortType nvJobType) {
		List<MbNvAcceptanceCriteriaType> clientCritTypes = new ArrayList<MbNvAcceptanceCriteriaType>();
		if(nvProject == null && nvJobType == null){
			return clientCritTypes;
		}else{
			MbNvClientAcceptanceCriteria byJobCrit = new MbNvClientAcceptanceCriteria();
			byJobCrit.setActive(true);
			byJobCrit.setProject(nvProject);
			byJobCrit.setJobType(nvJobType);
			List<MbNvClientAcceptanceCriteria> clientCritJobs = byJobCrit.findMatches(session);
			for(MbNvClientAcceptanceCriteria clientCritJob : clientCritJobs){
				clientCritTypes.add(clientCritJob.getAcceptanceCriteria(session));
			}
		}
		return clientCritTypes;
	}

	/**
	 * Fetches the procedure type with code OTHER; getProcedures appends it when the list does not
	 * already contain it.
	 */
	private static MbNvProcedureType otherProcedure(DbSession session) {
		return session.getByCode(MbNvProcedureType.class, "OTHER");
	}
	
	private static MbNvAcceptanceCriteriaType otherCriteria(DbSession session) {
		return session.getByCode(MbNvAcceptanceCriteriaType.class, "OTHER");		
	}

	/**
	 * Returns null for a null entity or an unhandled entity class. Plain jobs map by job type
	 * code: RG_JOB to JOB, DR_JOB to DR_JOB, and any other code to CR_JOB. Ultrasonic jobs map to
	 * ULTRASONIC_JOB. MP jobs map to MT_JOB when their code starts with "MT" and to PT_JOB
	 * otherwise, so "MT-12" gives MT_JOB and "PT-7" gives PT_JOB.
	 */
	public static MbNvWorkEffortType getJobType(DbSession session, MbEntity<?> nvEntity) {
		if(nvEntity == null) {
			return null;
		}
		if(nvEntity instanceof MbNvJob){
			MbNvJobType jobType = (MbNvJobType) nvEntity.getAttrValue(session, "jobType");
			if(jobType.getCode().equals("RG_JOB")){
				return session.getByCode(MbNvWorkEffortType.class, "JOB");
			}else if(jobType.getCode().equals("DR_JOB")){
				return session.getByCode(MbNvWorkEffortType.class, "DR_JOB");
			}
			return session.getByCode(MbNvWorkEffortType.class, "CR_JOB");
		}else if(nvEntity instanceof MbNvUtJob){
			return session.getByCode(MbNvWorkEffortType.class, "ULTRASONIC_JOB");
		}else if(nvEntity instanceof MbNvMpJob){
			if(nvEntity.getCode().startsWith("MT")){
				return session.getByCode(MbNvWorkEffortType.class, "MT_JOB");
			}else{
				return session.getByCode(MbNvWorkEffortType.class, "PT_JOB");
			}
		}else if(nvEntity instanceof MbNvInsReport){
			// Reports look up the work-effort type whose code equals their report type code, so
			// client lookups for a report only match when such a work-effort type exists.
			return session.getByCode(MbNvWorkEffortType.class, ((MbNvInsReportType)nvEntity.getAttrValue(session, "type")).getCode());
		}else if (nvEntity instanceof MbNvPautJob) {
			// For MbNvPautJob the jobType attribute is cast to MbNvWorkEffortType and returned as
			// stored.
			return (MbNvWorkEffortType) nvEntity.getAttrValue(session, "jobType");
		}
		return null;
	}

	/**
	 * Returns active procedure types filtered by the universal flag and ordered by name in the
	 * query. The final list is sorted again, ignoring case.
	 */
	private static List<MbNvProcedureType> getProcedures(DbSession session, boolean isUniversal) {
		MbNvProcedureType byProc = new MbNvProcedureType();
		byProc.setActive(true);
		byProc.setUniversalFlag(isUniversal);
		return byProc.findMatches(session, "name");
	}
	
	private static List<MbNvAcceptanceCriteriaType> getCriterias(DbSession session, boolean isUniversal) {
		MbNvAcceptanceCriteriaType byProc = new MbNvAcceptanceCriteriaType();
		byProc.setActive(true);
		byProc.setUniversalFlag(isUniversal);
		return byProc.findMatches(session, "name");
	}
	
	/**
	 * Sorts in place by lower-cased name and returns the same list. Any exception thrown while
	 * sorting is caught and ignored, so the list comes back in whatever order it was left.
	 */
	private static List<MbNvProcedureType> sortProcedures(List<MbNvProcedureType> procTypes) {
		try {
			Collections.sort(procTypes, new Comparator<MbNvProcedureType>() {
				@Override
				public int compare(MbNvProcedureType lh, MbNvProcedureType rh) {
					return lh.getName().toLowerCase().compareTo(rh.getName().toLowerCase());
				}
			});
		}catch(Exception e){
		}
		return procTypes;
	}
	
	/**
	 * Applies the same case-insensitive name sort to acceptance criteria types, with the same
	 * handling of exceptions.
	 */
	private static List<MbNvAcceptanceCriteriaType> sortCriterias(List<MbNvAcceptanceCriteriaType> acceptCriteriaTypes) {
		try {
			Collections.sort(acceptCriteriaTypes, new Comparator<MbNvAcceptanceCriteriaType>() {
				@Override
				public int compare(MbNvAcceptanceCriteriaType lh, MbNvAcceptanceCriteriaType rh) {
					return lh.getName().toLowerCase().compareTo(rh.getName().toLowerCase());
				}
			});
		}catch(Exception e){
		}
		return acceptCriteriaTypes;
	}
}
