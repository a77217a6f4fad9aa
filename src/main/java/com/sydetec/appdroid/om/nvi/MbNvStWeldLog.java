/*
 * Records one weld log: four text fields, inspected and rejected lengths, a qualification status,
 * and a job reference. Setters flag each change with markAttrSet, while the session-taking getters
 * swap the held reference for the one retrieve(session, true) returns. The reflective getter and
 * setter consult the superclass before the eight local names. The string-map form carries only the
 * four text fields and the two lengths, so status and workEffort survive a toMap and fromMap round
 * trip only through other means.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvStWeldLog extends MbEntity<MbNvStWeldLog> implements IVisitable<MbNvModelVisitor> {
    
    private String         name;

    private String         remarks;

    private String         description;

    private String         drawingNumber;

    private Double         inchesInspected;

    private Double         inchesRejected;

    private MbNvQualifiedStatus status;

    private MbNvMpJob         workEffort;

    public String getName(){
        return name;
    }

    public String getName(String dflt){
        return name!=null ? name : dflt;
    }

    public void setName(String name) {
        this.name = name;
        markAttrSet("name");
    }

    public String getRemarks(){
        return remarks;
    }

    public String getRemarks(String dflt){
        return remarks!=null ? remarks : dflt;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
        markAttrSet("remarks");
    }

    public String getDescription(){
        return description;
    }

    public String getDescription(String dflt){
        return description!=null ? description : dflt;
    }

    public void setDescription(String description) {
        this.description = description;
        markAttrSet("description");
    }

    public String getDrawingNumber(){
        return drawingNumber;
    }

    public String getDrawingNumber(String dflt){
        return drawingNumber!=null ? drawingNumber : dflt;
    }

    public void setDrawingNumber(String drawingNumber) {
        this.drawingNumber = drawingNumber;
        markAttrSet("drawingNumber");
    }

    public Double getInchesInspected(){
        return inchesInspected;
    }

    public Double getInchesInspected(Double dflt){
        return inchesInspected!=null ? inchesInspected : dflt;
    }

    public void setInchesInspected(Double inchesInspected) {
        this.inchesInspected = inchesInspected;
        markAttrSet("inchesInspected");
    }

    public Double getInchesRejected(){
        return inchesRejected;
    }

    public Double getInchesRejected(Double dflt){
        return inchesRejected!=null ? inchesRejected : dflt;
    }

    public void setInchesRejected(Double inchesRejected) {
        this.inchesRejected = inchesRejected;
        markAttrSet("inchesRejected");
    }

    public MbNvQualifiedStatus getStatus(){
        return status;
    }

    /**
     * Null stays null with no lookup; otherwise the retrieved status replaces the field, so the
     * plain getStatus afterwards returns it.
     */
    public MbNvQualifiedStatus getStatus(DbSession session){
        if( status!=null )
            this.status = status.retrieve(session, true);
        return status;
    }

    public void setStatus(MbNvQualifiedStatus status) {
        this.status = status;
        markAttrSet("status");
    }

    public MbNvMpJob getWorkEffort(){
        return workEffort;
    }

    /**
     * Works like getStatus(session): the retrieved job overwrites the field only when one is
     * already held.
     */
    public MbNvMpJob getWorkEffort(DbSession session){
        if( workEffort!=null )
            this.workEffort = workEffort.retrieve(session, true);
        return workEffort;
    }

    public void setWorkEffort(MbNvMpJob workEffort) {
        this.workEffort = workEffort;
        markAttrSet("workEffort");
    }

    
    /**
     * For status and workEffort, the later put overwrites the Object.class entry, leaving
     * MbNvQualifiedStatus and MbNvMpJob as their recorded types.
     */
    @Override protected  void collectAttrNames(Map<String, Class<?>> result) {
        super.collectAttrNames(result);
        result.put("name", String.class);
        result.put("remarks", String.class);
        result.put("description", String.class);
        result.put("drawingNumber", String.class);
        result.put("inchesInspected", Double.class);
        result.put("inchesRejected", Double.class);
        result.put("status", Object.class);
        result.put("workEffort", Object.class);
        result.put("status", MbNvQualifiedStatus.class);
        result.put("workEffort", MbNvMpJob.class);
    }                                           

    @SuppressWarnings("unchecked")
    @Override public <V> V  getAttributeValue(String attrName) {
        {
            // A non-null base value ends the lookup, so a local field is returned only when the
            // base yields null.
            V superval = (V)super.getAttributeValue(attrName);
            if( superval!=null ) return superval;
        }
        // Names match without regard to case, so "DRAWINGNUMBER" returns drawingNumber.
        if( "name".equalsIgnoreCase(attrName) )
            return (V)getName();
        else if( "remarks".equalsIgnoreCase(attrName) )
            return (V)getRemarks();
        else if( "description".equalsIgnoreCase(attrName) )
            return (V)getDescription();
        else if( "drawingNumber".equalsIgnoreCase(attrName) )
            return (V)getDrawingNumber();
        else if( "inchesInspected".equalsIgnoreCase(attrName) )
            return (V)getInchesInspected();
        else if( "inchesRejected".equalsIgnoreCase(attrName) )
            return (V)getInchesRejected();
        else if( "status".equalsIgnoreCase(attrName) )
            return (V)getStatus();
        else if( "workEffort".equalsIgnoreCase(attrName) )
            return (V)getWorkEffort();
        else
            return null;
    }
    
    @Override public <V> boolean setAttributeValue(String attrName, V val) {
        {
            // Returning true from the base means it handled the name, so none of the local setters
            // runs.
            boolean __val = super.setAttributeValue(attrName, val);
            if( __val ) return __val;
        }
        if( "name".equalsIgnoreCase(attrName) ) {
            setName((String)val);
            return true;
        } 
        else if( "remarks".equalsIgnoreCase(attrName) ) {
            setRemarks((String)val);
            return true;
        } 
        else if( "description".equalsIgnoreCase(attrName) ) {
            setDescription((String)val);
            return true;
        } 
        else if( "drawingNumber".equalsIgnoreCase(attrName) ) {
            setDrawingNumber((String)val);
            return true;
        } 
        else if( "inchesInspected".equalsIgnoreCase(attrName) ) {
            // The value must really be a Double; an Integer such as 12 fails the run-time cast
            // with ClassCastException.
            setInchesInspected((Double)val);
            return true;
        } 
        else if( "inchesRejected".equalsIgnoreCase(attrName) ) {
            setInchesRejected((Double)val);
            return true;
        } 
        else if( "status".equalsIgnoreCase(attrName) ) {
            setStatus((MbNvQualifiedStatus)val);
            return true;
        } 
        else if( "workEffort".equalsIgnoreCase(attrName) ) {
            setWorkEffort((MbNvMpJob)val);
            return true;
        } 
        else
            return false;
    }

    @Override public <T extends MbNvModelVisitor>  T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    
    @Override public void fromMap(Map<String, String> map) {
        super.fromMap(map);
        // The text fields are assigned even when their key is missing, which sets them to null.
        // This differs from the two lengths below, which keep their old value. None of these
        // assignments goes through markAttrSet.
        this.name = map.get("name");
        this.remarks = map.get("remarks");
        this.description = map.get("description");
        this.drawingNumber = map.get("drawingNumber");
        {
            String __val = map.get("inchesInspected");
            if( __val!=null ) {
                // Text that is not a number makes Double.valueOf throw NumberFormatException, and
                // inchesRejected below is then left unread.
                this.inchesInspected = Double.valueOf(__val);
            }
        }
        {
            String __val = map.get("inchesRejected");
            if( __val!=null ) {
                this.inchesRejected = Double.valueOf(__val);
            }
        }
    }
    
    public Map<String, String> toMap(){
        Map<String, String> result = new LinkedHashMap<String, String>();
        writeToMap(result);
        return result;
    }
    
    @Override public void writeToMap(Map<String, String> map) {
        super.writeToMap(map);
        // Empty text writes no key, so a name of "" is read back by fromMap as null.
        if( name!=null && name.length()>0 ) {
            map.put("name", name);
        }
        if( remarks!=null && remarks.length()>0 ) {
            map.put("remarks", remarks);
        }
        if( description!=null && description.length()>0 ) {
            map.put("description", description);
        }
        if( drawingNumber!=null && drawingNumber.length()>0 ) {
            map.put("drawingNumber", drawingNumber);
        }
        // Double.toString writes 12.0 as "12.0", which Double.valueOf parses back to the same
        // value.
        if( inchesInspected!=null ) {
            map.put("inchesInspected", inchesInspected.toString());
        }
        if( inchesRejected!=null ) {
            map.put("inchesRejected", inchesRejected.toString());
        }
    }
    
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" name:" + getName() + ",");
        sb.append(" remarks:" + getRemarks() + ",");
        sb.append(" description:" + getDescription() + ",");
        sb.append(" drawingNumber:" + getDrawingNumber() + ",");
        sb.append(" inchesInspected:" + getInchesInspected() + ",");
        sb.append(" inchesRejected:" + getInchesRejected() + ",");
        // Uses the plain getters, so no database lookup happens and the referenced objects' own
        // toString output is embedded.
        sb.append(" status:[" + getStatus() + "],");
        sb.append(" workEffort:[" + getWorkEffort() + "],");
        return sb.toString();
    }
}
