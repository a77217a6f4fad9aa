/*
 * Holds one client acceptance-criteria entry as three entity references: a project, a job type and
 * an acceptance-criteria type. Each reference has a plain getter, a session getter that swaps the
 * held object for the result of retrieve, and a setter that records the attribute name through
 * markAttrSet. The string-keyed getAttributeValue and setAttributeValue consult the MbEntity base
 * first and fall back to these references by case-insensitive name. fromMap and writeToMap handle
 * only the base-class keys, so the references never travel through the string maps.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvClientAcceptanceCriteria extends MbEntity<MbNvClientAcceptanceCriteria> implements IVisitable<MbNvModelVisitor> {

    private MbNvProject project;

    public MbNvProject getProject() { 
        return project;
    }

    /**
     * Replaces the held project with what retrieve(dbSession, true) returns, so later calls to
     * getProject() see that object too; a null field skips the call and yields null.
     */
    public MbNvProject getProject(DbSession dbSession) {
        if (project != null)
            project = project.retrieve(dbSession, true);
        return project;
    }

    public void setProject(MbNvProject project) { 
        this.project = project;
        markAttrSet("project");
    }

    private MbNvWorkEffortType jobType;

    public MbNvWorkEffortType getJobType() { 
        return jobType;
    }

    public MbNvWorkEffortType getJobType(DbSession dbSession) {
        if (jobType != null)
            jobType = jobType.retrieve(dbSession, true);
        return jobType;
    }

    public void setJobType(MbNvWorkEffortType jobType) { 
        this.jobType = jobType;
        markAttrSet("jobType");
    }

    private MbNvAcceptanceCriteriaType acceptanceCriteria;

    public MbNvAcceptanceCriteriaType getAcceptanceCriteria() { 
        return acceptanceCriteria;
    }

    public MbNvAcceptanceCriteriaType getAcceptanceCriteria(DbSession dbSession) {
        if (acceptanceCriteria != null)
            acceptanceCriteria = acceptanceCriteria.retrieve(dbSession, true);
        return acceptanceCriteria;
    }

    public void setAcceptanceCriteria(MbNvAcceptanceCriteriaType acceptanceCriteria) { 
        this.acceptanceCriteria = acceptanceCriteria;
        markAttrSet("acceptanceCriteria");
    }

    /**
     * Each later put on the same key replaces the Object.class value, so the three references end
     * mapped to their entity classes.
     */
    protected void collectAttrNames(Map<String,Class<?>> nameTypeMap){
        super.collectAttrNames(nameTypeMap);
        nameTypeMap.put("project", Object.class);
        nameTypeMap.put("jobType", Object.class);
        nameTypeMap.put("acceptanceCriteria", Object.class);
        nameTypeMap.put("project", MbNvProject.class);
        nameTypeMap.put("jobType", MbNvWorkEffortType.class);
        nameTypeMap.put("acceptanceCriteria", MbNvAcceptanceCriteriaType.class);
    }
  
    /**
     * Only a null result from the base class falls through to these checks; a name then matches
     * case-insensitively, e.g. "PROJECT" returns the project, and an unset field or unknown name
     * gives null.
     */
    public <V> V getAttributeValue(String attrName){
        Object retval = super.<V>getAttributeValue(attrName);
        if ( retval != null )
            return (V)retval;
        else if ( MbNvClientAcceptanceCriteria.this.project != null && "project".equalsIgnoreCase(attrName) )
            return (V)MbNvClientAcceptanceCriteria.this.getProject();
        else if ( MbNvClientAcceptanceCriteria.this.jobType != null && "jobType".equalsIgnoreCase(attrName) )
            return (V)MbNvClientAcceptanceCriteria.this.getJobType();
        else if ( MbNvClientAcceptanceCriteria.this.acceptanceCriteria != null && "acceptanceCriteria".equalsIgnoreCase(attrName) )
            return (V)MbNvClientAcceptanceCriteria.this.getAcceptanceCriteria();
        else 
            return null;
    }

    /**
     * A value of the wrong type throws ClassCastException from the cast; null passes the cast,
     * clears the field and still marks it set. Names neither the base class nor this class knows
     * return false.
     */
    public <V> boolean setAttributeValue(String attrName,V val){
        boolean isUpd = super.<V>setAttributeValue(attrName,val);
        if ( isUpd )
            return isUpd;
        else if ( "project".equalsIgnoreCase(attrName) ){
            this.setProject((MbNvProject)val);
            return true;
        } else if ( "jobType".equalsIgnoreCase(attrName) ){
            this.setJobType((MbNvWorkEffortType)val);
            return true;
        } else if ( "acceptanceCriteria".equalsIgnoreCase(attrName) ){
            this.setAcceptanceCriteria((MbNvAcceptanceCriteriaType)val);
            return true;
        } else 
            return false;
    }

    /**
     * Passes this to the visit overload chosen for this class and returns the same visitor so
     * calls can chain.
     */
    public <T extends MbNvModelVisitor> T accept(T visitor){
        visitor.visit(this);
        return visitor;
    }

    public void fromMap(Map<String,String> sourceMap){
        super.fromMap(sourceMap);
    }

    /**
     * LinkedHashMap keeps the keys in the order writeToMap adds them.
     */
    public Map<String,String> toMap(){
        LinkedHashMap<String,String> targetMap = new LinkedHashMap<String,String>();
        writeToMap(targetMap);
        return targetMap;
    }

    public void writeToMap(Map<String,String> targetMap){
        super.writeToMap(targetMap);
    }
   
    /**
     * Uses the plain getters, so no session is touched; an unset reference prints as null inside
     * its brackets, e.g. " project:[null],".
     */
    public String toString(){
        String retval = "";
        retval += " " + "project" + ":[" + getProject() + "],";
        retval += " " + "jobType" + ":[" + getJobType() + "],";
        retval += " " + "acceptanceCriteria" + ":[" + getAcceptanceCriteria() + "],";
        return retval;
    }

}
