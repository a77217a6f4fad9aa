/*
 * Records one inspection against a weld log: three short string readings (sfd, sod, ug), a shot
 * count, free-text comments, and references to the weld log, an inspection type, a job and a pipe
 * location. Scalars move through fromMap and writeToMap as strings, while the four references move
 * only through the typed and reflective accessors, and session getters swap each reference for the
 * result of retrieve. The isNumeric and area fields sit outside all of this: they are not marked
 * set, not listed in collectAttrNames and not copied to maps or toString.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvCrInspectWeldLog extends MbEntity<MbNvCrInspectWeldLog> implements IVisitable<MbNvModelVisitor> {
	
	/**
	 * Plain holders set only through their own setters at the end of the class; neither setter
	 * calls markAttrSet.
	 */
	private Boolean isNumeric;
	private String area;
	
    private String sfd;

    public String getSfd() { 
        return sfd;
    }

    public String getSfd(String defaultValue) {
        return sfd == null ? defaultValue: sfd;
    }

    public void setSfd(String sfd) { 
        this.sfd = sfd;
        markAttrSet("sfd");
    }

    private String sod;

    public String getSod() { 
        return sod;
    }

    public String getSod(String defaultValue) {
        return sod == null ? defaultValue: sod;
    }

    public void setSod(String sod) { 
        this.sod = sod;
        markAttrSet("sod");
    }

    private String ug;

    public String getUg() { 
        return ug;
    }

    public String getUg(String defaultValue) {
        return ug == null ? defaultValue: ug;
    }

    public void setUg(String ug) { 
        this.ug = ug;
        markAttrSet("ug");
    }

    private Integer shots;

    public Integer getShots() { 
        return shots;
    }

    /**
     * Returns defaultValue only when shots is null, so a stored 0 is returned as 0.
     */
    public Integer getShots(Integer defaultValue) {
        return shots == null ? defaultValue: shots;
    }

    public void setShots(Integer shots) { 
        this.shots = shots;
        markAttrSet("shots");
    }

    private String comments;

    public String getComments() { 
        return comments;
    }

    public String getComments(String defaultValue) {
        return comments == null ? defaultValue: comments;
    }

    public void setComments(String comments) { 
        this.comments = comments;
        markAttrSet("comments");
    }

    private MbNvCrWeldLog weldLog;

    public MbNvCrWeldLog getWeldLog() { 
        return weldLog;
    }

    /**
     * A non-null weldLog is replaced by retrieve's result; a null one is returned without calling
     * retrieve.
     */
    public MbNvCrWeldLog getWeldLog(DbSession dbSession) {
        if (weldLog != null)
            weldLog = weldLog.retrieve(dbSession, true);
        return weldLog;
    }

    public void setWeldLog(MbNvCrWeldLog weldLog) { 
        this.weldLog = weldLog;
        markAttrSet("weldLog");
    }

    private MbNvCrInspectWeldLogType type;

    public MbNvCrInspectWeldLogType getType() { 
        return type;
    }

    public MbNvCrInspectWeldLogType getType(DbSession dbSession) {
        if (type != null)
            type = type.retrieve(dbSession, true);
        return type;
    }

    public void setType(MbNvCrInspectWeldLogType type) { 
        this.type = type;
        markAttrSet("type");
    }

    private MbNvJob workEffort;

    public MbNvJob getWorkEffort() { 
        return workEffort;
    }

    /**
     * Same retrieve swap as getWeldLog, applied to the job reference.
     */
    public MbNvJob getWorkEffort(DbSession dbSession) {
        if (workEffort != null)
            workEffort = workEffort.retrieve(dbSession, true);
        return workEffort;
    }

    public void setWorkEffort(MbNvJob workEffort) { 
        this.workEffort = workEffort;
        markAttrSet("workEffort");
    }

    private MbNvCrPipeLocation location;

    public MbNvCrPipeLocation getLocation() { 
        return location;
    }

    public MbNvCrPipeLocation getLocation(DbSession dbSession) {
        if (location != null)
            location = location.retrieve(dbSession, true);
        return location;
    }

    public void setLocation(MbNvCrPipeLocation location) { 
        this.location = location;
        markAttrSet("location");
    }

    /**
     * The four reference names are put twice; the second put overwrites Object.class with the
     * entity class.
     */
    protected void collectAttrNames(Map<String,Class<?>> nameTypeMap){
        super.collectAttrNames(nameTypeMap);
        nameTypeMap.put("sfd", String.class);
        nameTypeMap.put("sod", String.class);
        nameTypeMap.put("ug", String.class);
        nameTypeMap.put("shots", Integer.class);
        nameTypeMap.put("comments", String.class);
        nameTypeMap.put("weldLog", Object.class);
        nameTypeMap.put("type", Object.class);
        nameTypeMap.put("workEffort", Object.class);
        nameTypeMap.put("location", Object.class);
        nameTypeMap.put("weldLog", MbNvCrWeldLog.class);
        nameTypeMap.put("type", MbNvCrInspectWeldLogType.class);
        nameTypeMap.put("workEffort", MbNvJob.class);
        nameTypeMap.put("location", MbNvCrPipeLocation.class);
    }
  
    /**
     * Checked only after the base class returns null; names match case-insensitively, so "SHOTS"
     * with shots 3 returns 3, while a null field falls through to the final null.
     */
    public <V> V getAttributeValue(String attrName){
        Object retval = super.<V>getAttributeValue(attrName);
        if ( retval != null )
            return (V)retval;
        else if ( MbNvCrInspectWeldLog.this.sfd != null && "sfd".equalsIgnoreCase(attrName) )
            return (V)MbNvCrInspectWeldLog.this.getSfd();
        else if ( MbNvCrInspectWeldLog.this.sod != null && "sod".equalsIgnoreCase(attrName) )
            return (V)MbNvCrInspectWeldLog.this.getSod();
        else if ( MbNvCrInspectWeldLog.this.ug != null && "ug".equalsIgnoreCase(attrName) )
            return (V)MbNvCrInspectWeldLog.this.getUg();
        else if ( MbNvCrInspectWeldLog.this.shots != null && "shots".equalsIgnoreCase(attrName) )
            return (V)MbNvCrInspectWeldLog.this.getShots();
        else if ( MbNvCrInspectWeldLog.this.comments != null && "comments".equalsIgnoreCase(attrName) )
            return (V)MbNvCrInspectWeldLog.this.getComments();
        else if ( MbNvCrInspectWeldLog.this.weldLog != null && "weldLog".equalsIgnoreCase(attrName) )
            return (V)MbNvCrInspectWeldLog.this.getWeldLog();
        else if ( MbNvCrInspectWeldLog.this.type != null && "type".equalsIgnoreCase(attrName) )
            return (V)MbNvCrInspectWeldLog.this.getType();
        else if ( MbNvCrInspectWeldLog.this.workEffort != null && "workEffort".equalsIgnoreCase(attrName) )
            return (V)MbNvCrInspectWeldLog.this.getWorkEffort();
        else if ( MbNvCrInspectWeldLog.this.location != null && "location".equalsIgnoreCase(attrName) )
            return (V)MbNvCrInspectWeldLog.this.getLocation();
        else 
            return null;
    }

    /**
     * The base class gets first claim; otherwise the name picks a setter and val is cast to its
     * type, e.g. "shots" with a String value throws ClassCastException. Unknown names return
     * false.
     */
    public <V> boolean setAttributeValue(String attrName,V val){
        boolean isUpd = super.<V>setAttributeValue(attrName,val);
        if ( isUpd )
            return isUpd;
        else if ( "sfd".equalsIgnoreCase(attrName) ){
            this.setSfd((String)val);
            return true;
        } else if ( "sod".equalsIgnoreCase(attrName) ){
            this.setSod((String)val);
            return true;
        } else if ( "ug".equalsIgnoreCase(attrName) ){
            this.setUg((String)val);
            return true;
        } else if ( "shots".equalsIgnoreCase(attrName) ){
            this.setShots((Integer)val);
            return true;
        } else if ( "comments".equalsIgnoreCase(attrName) ){
            this.setComments((String)val);
            return true;
        } else if ( "weldLog".equalsIgnoreCase(attrName) ){
            this.setWeldLog((MbNvCrWeldLog)val);
            return true;
        } else if ( "type".equalsIgnoreCase(attrName) ){
            this.setType((MbNvCrInspectWeldLogType)val);
            return true;
        } else if ( "workEffort".equalsIgnoreCase(attrName) ){
            this.setWorkEffort((MbNvJob)val);
            return true;
        } else if ( "location".equalsIgnoreCase(attrName) ){
            this.setLocation((MbNvCrPipeLocation)val);
            return true;
        } else 
            return false;
    }

    /**
     * Passes this to the visit overload for this class and returns the same visitor so calls can
     * chain.
     */
    public <T extends MbNvModelVisitor> T accept(T visitor){
        visitor.visit(this);
        return visitor;
    }

    /**
     * String fields are overwritten with null when their key is absent, but shots keeps its old
     * value in that case; the reference fields are not read.
     */
    public void fromMap(Map<String,String> sourceMap){
        super.fromMap(sourceMap);
        sfd = sourceMap.get("sfd");
        sod = sourceMap.get("sod");
        ug = sourceMap.get("ug");
        String shotsVal = sourceMap.get("shots");
        // Integer.valueOf turns "12" into 12 and throws NumberFormatException on text such as
        // "12a"; like the string assignments above, this writes the field without markAttrSet.
        if ( shotsVal != null ) this.shots = Integer.valueOf(shotsVal);
        comments = sourceMap.get("comments");
    }

    /**
     * Keys come out in writeToMap order: base keys first, then sfd, sod, ug, shots and comments.
     */
    public Map<String,String> toMap(){
        LinkedHashMap<String,String> targetMap = new LinkedHashMap<String,String>();
        writeToMap(targetMap);
        return targetMap;
    }

    /**
     * Empty strings are dropped, but shots is written whenever it is non-null, so 0 becomes "0";
     * references are never written.
     */
    public void writeToMap(Map<String,String> targetMap){
        super.writeToMap(targetMap);
        if ( sfd != null && sfd.length() > 0 ) targetMap.put("sfd",this.sfd);
        if ( sod != null && sod.length() > 0 ) targetMap.put("sod",this.sod);
        if ( ug != null && ug.length() > 0 ) targetMap.put("ug",this.ug);
        if ( shots != null ) targetMap.put("shots",this.shots.toString());
        if ( comments != null && comments.length() > 0 ) targetMap.put("comments",this.comments);
    }
   
    /**
     * Scalars print bare and references print inside brackets, all through plain getters so no
     * session is needed.
     */
    public String toString(){
        String retval = "";
        retval += " " + "sfd" + ":" + getSfd() + ",";
        retval += " " + "sod" + ":" + getSod() + ",";
        retval += " " + "ug" + ":" + getUg() + ",";
        retval += " " + "shots" + ":" + getShots() + ",";
        retval += " " + "comments" + ":" + getComments() + ",";
        retval += " " + "weldLog" + ":[" + getWeldLog() + "],";
        retval += " " + "type" + ":[" + getType() + "],";
        retval += " " + "workEffort" + ":[" + getWorkEffort() + "],";
        retval += " " + "location" + ":[" + getLocation() + "],";
        return retval;
    }
    
    /**
     * Takes a primitive and autoboxes it, so once called the field is never null; before that
     * getIsNumeric returns null.
     */
    public void setIsNumeric(boolean isNumeric) {
		this.isNumeric = isNumeric;
	}

	public Boolean getIsNumeric() {
		return isNumeric;
	}

	/**
	 * Stores area directly; the value takes no part in the map or attribute paths.
	 */
	public void setArea(String area) {
		this.area = area;
	}

	public String getArea() {
		return area;
	}

}
