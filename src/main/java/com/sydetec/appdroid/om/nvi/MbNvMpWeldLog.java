/*
 * Holds one weld log record: four text attributes plus references to a qualified status, a job, a
 * parent weld log of the same type, a pipe location and an inspection report. Each setter stores
 * its value and passes the attribute name to markAttrSet. The DbSession getter overloads swap a
 * held reference for what retrieve returns. getAttributeValue and setAttributeValue ask the
 * superclass first, then match the names registered in collectAttrNames. Only the text attributes
 * travel through fromMap and writeToMap; references stay out of the string map.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvMpWeldLog
           extends MbEntity<MbNvMpWeldLog>
           implements IVisitable<MbNvModelVisitor>{

    /**
     * Text attributes; these four are the only fields that fromMap reads and writeToMap writes.
     */
    private String name;

    private String remarks;

    private String description;

    private String drawingNumber;

    /**
     * Reference attributes start null and change only through their setters, setAttributeValue or
     * the DbSession getter overloads.
     */
    private MbNvQualifiedStatus status;

    private MbNvMpJob workEffort;

    private MbNvMpWeldLog parent;

    private MbNvCrPipeLocation location;

    private MbNvInsReport insReport;

    public MbNvMpWeldLog(){
        super();
    }

    public String getName(){
        return name;
    }

    /**
     * Returns defaultName only when name is null; an empty name is returned unchanged, not
     * replaced by the default.
     */
    public String getName(String defaultName){
        return name!=null?name:defaultName;
    }

    public void setName(String name){
        this.name = name;
        // The key passed to markAttrSet matches the attribute name registered in collectAttrNames,
        // and it is passed even when the new value is null.
        markAttrSet("name");
    }

    public String getRemarks(){
        return remarks;
    }

    public String getRemarks(String defaultRemarks){
        return remarks!=null?remarks:defaultRemarks;
    }

    public void setRemarks(String remarks){
        this.remarks = remarks;
        markAttrSet("remarks");
    }

    public String getDescription(){
        return description;
    }

    public String getDescription(String defaultDescription){
        return description!=null?description:defaultDescription;
    }

    public void setDescription(String description){
        this.description = description;
        markAttrSet("description");
    }

    public String getDrawingNumber(){
        return drawingNumber;
    }

    public String getDrawingNumber(String defaultDrawingNumber){
        return drawingNumber!=null?drawingNumber:defaultDrawingNumber;
    }

    public void setDrawingNumber(String drawingNumber){
        this.drawingNumber = drawingNumber;
        markAttrSet("drawingNumber");
    }

    public MbNvQualifiedStatus getStatus(){
        return status;
    }

    /**
     * When a status is held, the field is replaced by the result of retrieve(dbSession, true), so
     * later plain getStatus calls return that same object. A null status returns null without
     * using the session. The other DbSession getters follow this pattern.
     */
    public MbNvQualifiedStatus getStatus(DbSession dbSession){
        if( status!=null ) {
            status = status.retrieve(dbSession, true);
        }
        return status;
    }

    public void setStatus(MbNvQualifiedStatus status){
        this.status = status;
        markAttrSet("status");
    }

    public MbNvMpJob getWorkEffort(){
        return workEffort;
    }

    public MbNvMpJob getWorkEffort(DbSession dbSession){
        if( workEffort!=null ) {
            workEffort = workEffort.retrieve(dbSession, true);
        }
        return workEffort;
    }

    public void setWorkEffort(MbNvMpJob workEffort){
        this.workEffort = workEffort;
        markAttrSet("workEffort");
    }

    public MbNvMpWeldLog getParent(){
        return parent;
    }

    public MbNvMpWeldLog getParent(DbSession dbSession){
        if( parent!=null ) {
            parent = parent.retrieve(dbSession, true);
        }
        return parent;
    }

    public void setParent(MbNvMpWeldLog parent){
        this.parent = parent;
        markAttrSet("parent");
    }

    public MbNvCrPipeLocation getLocation(){
        return location;
    }

    public MbNvCrPipeLocation getLocation(DbSession dbSession){
        if( location!=null ) {
            location = location.retrieve(dbSession, true);
        }
        return location;
    }

    public void setLocation(MbNvCrPipeLocation location){
        this.location = location;
        markAttrSet("location");
    }

    public MbNvInsReport getInsReport(){
        return insReport;
    }

    public MbNvInsReport getInsReport(DbSession dbSession){
        if( insReport!=null ) {
            insReport = insReport.retrieve(dbSession, true);
        }
        return insReport;
    }

    public void setInsReport(MbNvInsReport insReport){
        this.insReport = insReport;
        markAttrSet("insReport");
    }

    /**
     * Registers each attribute name with its value type after the superclass entries; the keys are
     * the same names used by markAttrSet and the name-based accessors.
     */
    @Override
    protected void collectAttrNames(Map<String,Class<?>> attrNames){
        super.collectAttrNames(attrNames);
        attrNames.put("name",String.class);
        attrNames.put("remarks",String.class);
        attrNames.put("description",String.class);
        attrNames.put("drawingNumber",String.class);
        attrNames.put("status",Object.class);
        attrNames.put("workEffort",Object.class);
        attrNames.put("parent",Object.class);
        attrNames.put("location",Object.class);
        attrNames.put("insReport",Object.class);

        // These puts reuse the reference keys above, so in a replacing map each ends mapped to its
        // concrete class rather than Object.class, e.g. status to MbNvQualifiedStatus.
        attrNames.put("status",MbNvQualifiedStatus.class);
        attrNames.put("workEffort",MbNvMpJob.class);
        attrNames.put("parent",MbNvMpWeldLog.class);
        attrNames.put("location",MbNvCrPipeLocation.class);
        attrNames.put("insReport",MbNvInsReport.class);
    }

    /**
     * Looks a value up by attribute name, ignoring case, so "DRAWINGNUMBER" returns
     * getDrawingNumber().
     */
    @SuppressWarnings("unchecked")
    @Override
    public <V> V getAttributeValue(String attributeName){
        V value = super.getAttributeValue(attributeName);
        // A non-null superclass value wins; a null from the superclass falls through to this
        // class's names.
        if( value!=null ) return value;

        if( "name".equalsIgnoreCase(attributeName) ) {
            return (V)getName();
        }
        if( "remarks".equalsIgnoreCase(attributeName) ) {
            return (V)getRemarks();
        }
        if( "description".equalsIgnoreCase(attributeName) ) {
            return (V)getDescription();
        }
        if( "drawingNumber".equalsIgnoreCase(attributeName) ) {
            return (V)getDrawingNumber();
        }
        // Reference values come from the plain getters, so no retrieve call happens on this path.
        if( "status".equalsIgnoreCase(attributeName) ) {
            return (V)getStatus();
        }
        if( "workEffort".equalsIgnoreCase(attributeName) ) {
            return (V)getWorkEffort();
        }
        if( "parent".equalsIgnoreCase(attributeName) ) {
            return (V)getParent();
        }
        if( "location".equalsIgnoreCase(attributeName) ) {
            return (V)getLocation();
        }
        if( "insReport".equalsIgnoreCase(attributeName) ) {
            return (V)getInsReport();
        }

        // An unknown name and a known attribute holding null both return null.
        return null;
    }

    /**
     * Sets a value by attribute name, ignoring case, through the matching setter so markAttrSet is
     * also applied; returns true once a name is handled.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <V> boolean setAttributeValue(String attributeName,V value){
        boolean success = super.setAttributeValue(attributeName, value);
        if( success ) return success;

        if( "name".equalsIgnoreCase(attributeName) ) {
            setName((String)value);
            return true;
        }
        if( "remarks".equalsIgnoreCase(attributeName) ) {
            setRemarks((String)value);
            return true;
        }
        if( "description".equalsIgnoreCase(attributeName) ) {
            setDescription((String)value);
            return true;
        }
        if( "drawingNumber".equalsIgnoreCase(attributeName) ) {
            setDrawingNumber((String)value);
            return true;
        }
        if( "status".equalsIgnoreCase(attributeName) ) {
            // The unchecked cast throws ClassCastException if value has another type; null passes
            // the cast and clears the field.
            setStatus((MbNvQualifiedStatus)value);
            return true;
        }
        if( "workEffort".equalsIgnoreCase(attributeName) ) {
            setWorkEffort((MbNvMpJob)value);
            return true;
        }
        if( "parent".equalsIgnoreCase(attributeName) ) {
            setParent((MbNvMpWeldLog)value);
            return true;
        }
        if( "location".equalsIgnoreCase(attributeName) ) {
            setLocation((MbNvCrPipeLocation)value);
            return true;
        }
        if( "insReport".equalsIgnoreCase(attributeName) ) {
            setInsReport((MbNvInsReport)value);
            return true;
        }
        // False tells the caller that neither the superclass nor this class knows the name.
        return false;
    }

    /**
     * visit(this) resolves to the visitor overload for this type; returning the same visitor lets
     * a caller chain or read its result.
     */
    @Override
    public <T extends MbNvModelVisitor>T accept(T visitor){
        visitor.visit(this);
        return visitor;
    }

    @Override
    public void fromMap(Map<String,String> m){
        super.fromMap(m);
        // Fields are assigned directly, so markAttrSet is not called, and a key missing from m
        // sets the field to null.
        name = m.get("name");
        remarks = m.get("remarks");
        description = m.get("description");
        drawingNumber = m.get("drawingNumber");

    }

    @Override
    public Map<String,String> toMap(){
        LinkedHashMap<String,String> m = new LinkedHashMap<String,String>();
        writeToMap(m);
        return m;
    }

    /**
     * Adds this class's text attributes to m after the superclass entries; toMap calls this on a
     * new LinkedHashMap, which keeps that insertion order.
     */
    @Override
    public void writeToMap(Map<String,String> m){
        super.writeToMap(m);
        // Null and empty strings are both skipped, so an empty name comes back as null after a
        // fromMap round trip.
        if( name != null && name.length() >0 ) {
            m.put("name", name);
        }
        if( remarks != null && remarks.length() >0 ) {
            m.put("remarks", remarks);
        }
        if( description != null && description.length() >0 ) {
            m.put("description", description);
        }
        if( drawingNumber != null && drawingNumber.length() >0 ) {
            m.put("drawingNumber", drawingNumber);
        }

    }

    /**
     * Lists every attribute using the plain getters, with references in brackets via their own
     * toString. For example, a weld log with only name W1 set starts " name:W1, remarks:null,".
     */
    @Override
    public String toString(){
        StringBuffer buf = new StringBuffer();
        buf.append(" name:"+getName() +",");
        buf.append(" remarks:"+getRemarks() +",");
        buf.append(" description:"+getDescription() +",");
        buf.append(" drawingNumber:"+getDrawingNumber() +",");
        buf.append(" status:["+getStatus() +"],");
        buf.append(" workEffort:["+getWorkEffort() +"],");
        buf.append(" parent:["+getParent() +"],");
        buf.append(" location:["+getLocation() +"],");
        buf.append(" insReport:["+getInsReport() +"],");

        return buf.toString();
    }

}
