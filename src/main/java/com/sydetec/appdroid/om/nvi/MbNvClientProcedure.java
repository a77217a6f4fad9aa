/*
 * Links a project and a job type to a procedure type, holding all three as entity references.
 * Typed setters record each change through markAttrSet, and session getters replace a reference
 * with what retrieve returns. The reflective getAttributeValue and setAttributeValue let the
 * MbEntity base answer first and only then match these three names case-insensitively. String-map
 * conversion carries just the base-class keys, leaving the references untouched.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvClientProcedure extends MbEntity<MbNvClientProcedure> implements IVisitable<MbNvModelVisitor> {

    private MbNvProject project;

    public MbNvProject getProject() { 
        return project;
    }

    /**
     * A null project is returned without calling retrieve; otherwise the field itself is
     * overwritten with the retrieved object.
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

    private MbNvProcedureType procedure;

    public MbNvProcedureType getProcedure() { 
        return procedure;
    }

    public MbNvProcedureType getProcedure(DbSession dbSession) {
        if (procedure != null)
            procedure = procedure.retrieve(dbSession, true);
        return procedure;
    }

    public void setProcedure(MbNvProcedureType procedure) { 
        this.procedure = procedure;
        markAttrSet("procedure");
    }

    /**
     * The second put for each name overwrites Object.class, leaving each reference mapped to its
     * own entity class.
     */
    protected void collectAttrNames(Map<String,Class<?>> nameTypeMap){
        super.collectAttrNames(nameTypeMap);
        nameTypeMap.put("project", Object.class);
        nameTypeMap.put("jobType", Object.class);
        nameTypeMap.put("procedure", Object.class);
        nameTypeMap.put("project", MbNvProject.class);
        nameTypeMap.put("jobType", MbNvWorkEffortType.class);
        nameTypeMap.put("procedure", MbNvProcedureType.class);
    }
  
    /**
     * A non-null base-class result wins; otherwise e.g. "procedure" or "PROCEDURE" returns the
     * procedure when it is set, and anything else yields null.
     */
    public <V> V getAttributeValue(String attrName){
        Object retval = super.<V>getAttributeValue(attrName);
        if ( retval != null )
            return (V)retval;
        else if ( MbNvClientProcedure.this.project != null && "project".equalsIgnoreCase(attrName) )
            return (V)MbNvClientProcedure.this.getProject();
        else if ( MbNvClientProcedure.this.jobType != null && "jobType".equalsIgnoreCase(attrName) )
            return (V)MbNvClientProcedure.this.getJobType();
        else if ( MbNvClientProcedure.this.procedure != null && "procedure".equalsIgnoreCase(attrName) )
            return (V)MbNvClientProcedure.this.getProcedure();
        else 
            return null;
    }

    /**
     * The base class gets first claim on the name; a matched name casts val to the field type, so
     * a mismatched value throws ClassCastException, while an unmatched name returns false.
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
        } else if ( "procedure".equalsIgnoreCase(attrName) ){
            this.setProcedure((MbNvProcedureType)val);
            return true;
        } else 
            return false;
    }

    public <T extends MbNvModelVisitor> T accept(T visitor){
        visitor.visit(this);
        return visitor;
    }

    /**
     * Reads only base-class keys; the three references keep whatever they held before.
     */
    public void fromMap(Map<String,String> sourceMap){
        super.fromMap(sourceMap);
    }

    /**
     * Builds a fresh LinkedHashMap on each call, so callers may change the result freely.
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
     * Each reference is printed through its own toString inside brackets, read with the plain
     * getters so no session is needed.
     */
    public String toString(){
        String retval = "";
        retval += " " + "project" + ":[" + getProject() + "],";
        retval += " " + "jobType" + ":[" + getJobType() + "],";
        retval += " " + "procedure" + ":[" + getProcedure() + "],";
        return retval;
    }

}
