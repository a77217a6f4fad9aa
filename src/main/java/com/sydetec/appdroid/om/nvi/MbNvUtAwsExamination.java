/*
 * Holds one examination record as an entity: fifteen nullable scalar values plus references to a
 * job and a qualified status. Each value can be read directly, read with a fallback default, or
 * reached by attribute name. Every typed setter reports its attribute name to markAttrSet, but
 * fromMap writes fields directly and so reports nothing. writeToMap and fromMap convert the scalar
 * values to and from a string map and leave the two references out. getAttributeValue and
 * setAttributeValue let generic code reach the same fields by name, but only after the parent
 * class has had the first chance.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The type parameter names this class itself, and accept ties it to MbNvModelVisitor through
 * IVisitable.
 */
public class MbNvUtAwsExamination extends MbEntity<MbNvUtAwsExamination> implements IVisitable<MbNvModelVisitor> {
    /**
     * All fields use wrapper types so that null can mean no value; the one-argument getters rely
     * on that to substitute a default.
     */
    private java.lang.Integer indicationNo;
    private java.lang.String  indicationNumber;
    private java.lang.Double  transducerAngle;
    private java.lang.String  face;
    private java.lang.String  leg;
    private java.lang.String  indicationLevel;
    private java.lang.String  referenceLevel;
    private java.lang.String  attenuationFactor;
    private java.lang.String  indicationRating;
    /**
     * Measurements are stored as Double and written with Double.toString, so 12.5 becomes "12.5"
     * in writeToMap and is read back by Double.valueOf in fromMap.
     */
    private java.lang.Double  length;
    private java.lang.Double  angularDistance;
    private java.lang.Double  depth;
    private java.lang.Double  distanceX;
    private java.lang.Double  distanceY;
    private java.lang.String  remarks;
    /**
     * References to other entities; they keep whatever object was set until a DbSession getter
     * replaces them with the result of retrieve.
     */
    private MbNvUtJob  job;
    private MbNvQualifiedStatus  status;

    public java.lang.Integer getIndicationNo() {
        return this.indicationNo;
    }

    /**
     * Returns the stored value, or defaultVal only when the field is null; with indicationNo
     * unset, getIndicationNo(0) gives 0, and with it set to 3 it gives 3.
     */
    public java.lang.Integer getIndicationNo(java.lang.Integer defaultVal) {
        return (this.indicationNo != null) ? this.indicationNo : defaultVal;
    }

    /**
     * Stores the value and then reports the attribute name to markAttrSet; null is accepted and is
     * still reported. Every setter below follows the same pattern.
     */
    public void setIndicationNo(java.lang.Integer v) {
        this.indicationNo = v;
        markAttrSet("indicationNo");
    }

    public java.lang.String getIndicationNumber() {
        return this.indicationNumber;
    }

    public java.lang.String getIndicationNumber(java.lang.String defaultVal) {
        return (this.indicationNumber != null) ? this.indicationNumber : defaultVal;
    }

    public void setIndicationNumber(java.lang.String v) {
        this.indicationNumber = v;
        markAttrSet("indicationNumber");
    }

    public java.lang.Double getTransducerAngle() {
        return this.transducerAngle;
    }

    public java.lang.Double getTransducerAngle(java.lang.Double defaultVal) {
        return (this.transducerAngle != null) ? this.transducerAngle : defaultVal;
    }

    public void setTransducerAngle(java.lang.Double v) {
        this.transducerAngle = v;
        markAttrSet("transducerAngle");
    }

    public java.lang.String getFace() {
        return this.face;
    }

    public java.lang.String getFace(java.lang.String defaultVal) {
        return (this.face != null) ? this.face : defaultVal;
    }

    public void setFace(java.lang.String v) {
        this.face = v;
        markAttrSet("face");
    }

    public java.lang.String getLeg() {
        return this.leg;
    }

    public java.lang.String getLeg(java.lang.String defaultVal) {
        return (this.leg != null) ? this.leg : defaultVal;
    }

    public void setLeg(java.lang.String v) {
        this.leg = v;
        markAttrSet("leg");
    }

    public java.lang.String getIndicationLevel() {
        return this.indicationLevel;
    }

    public java.lang.String getIndicationLevel(java.lang.String defaultVal) {
        return (this.indicationLevel != null) ? this.indicationLevel : defaultVal;
    }

    public void setIndicationLevel(java.lang.String v) {
        this.indicationLevel = v;
        markAttrSet("indicationLevel");
    }

    public java.lang.String getReferenceLevel() {
        return this.referenceLevel;
    }

    public java.lang.String getReferenceLevel(java.lang.String defaultVal) {
        return (this.referenceLevel != null) ? this.referenceLevel : defaultVal;
    }

    public void setReferenceLevel(java.lang.String v) {
        this.referenceLevel = v;
        markAttrSet("referenceLevel");
    }

    public java.lang.String getAttenuationFactor() {
        return this.attenuationFactor;
    }

    public java.lang.String getAttenuationFactor(java.lang.String defaultVal) {
        return (this.attenuationFactor != null) ? this.attenuationFactor : defaultVal;
    }

    public void setAttenuationFactor(java.lang.String v) {
        this.attenuationFactor = v;
        markAttrSet("attenuationFactor");
    }

    public java.lang.String getIndicationRating() {
        return this.indicationRating;
    }

    public java.lang.String getIndicationRating(java.lang.String defaultVal) {
        return (this.indicationRating != null) ? this.indicationRating : defaultVal;
    }

    public void setIndicationRating(java.lang.String v) {
        this.indicationRating = v;
        markAttrSet("indicationRating");
    }

    public java.lang.Double getLength() {
        return this.length;
    }

    public java.lang.Double getLength(java.lang.Double defaultVal) {
        return (this.length != null) ? this.length : defaultVal;
    }

    public void setLength(java.lang.Double v) {
        this.length = v;
        markAttrSet("length");
    }

    public java.lang.Double getAngularDistance() {
        return this.angularDistance;
    }

    public java.lang.Double getAngularDistance(java.lang.Double defaultVal) {
        return (this.angularDistance != null) ? this.angularDistance : defaultVal;
    }

    public void setAngularDistance(java.lang.Double v) {
        this.angularDistance = v;
        markAttrSet("angularDistance");
    }

    public java.lang.Double getDepth() {
        return this.depth;
    }

    public java.lang.Double getDepth(java.lang.Double defaultVal) {
        return (this.depth != null) ? this.depth : defaultVal;
    }

    public void setDepth(java.lang.Double v) {
        this.depth = v;
        markAttrSet("depth");
    }

    public java.lang.Double getDistanceX() {
        return this.distanceX;
    }

    public java.lang.Double getDistanceX(java.lang.Double defaultVal) {
        return (this.distanceX != null) ? this.distanceX : defaultVal;
    }

    public void setDistanceX(java.lang.Double v) {
        this.distanceX = v;
        markAttrSet("distanceX");
    }

    public java.lang.Double getDistanceY() {
        return this.distanceY;
    }

    public java.lang.Double getDistanceY(java.lang.Double defaultVal) {
        return (this.distanceY != null) ? this.distanceY : defaultVal;
    }

    public void setDistanceY(java.lang.Double v) {
        this.distanceY = v;
        markAttrSet("distanceY");
    }

    public java.lang.String getRemarks() {
        return this.remarks;
    }

    public java.lang.String getRemarks(java.lang.String defaultVal) {
        return (this.remarks != null) ? this.remarks : defaultVal;
    }

    public void setRemarks(java.lang.String v) {
        this.remarks = v;
        markAttrSet("remarks");
    }

    public MbNvUtJob getJob() {
        return this.job;
    }

    /**
     * Replaces the held job with what retrieve(dbSession, true) returns, so later calls to
     * getJob() see that object; when no job is held, it returns null without using the session.
     */
    public MbNvUtJob getJob(DbSession dbSession) {
        if( job != null )
            this.job = this.job.retrieve(dbSession, true);
        return this.job;
    }

    public void setJob(MbNvUtJob v) {
        this.job = v;
        markAttrSet("job");
    }

    public MbNvQualifiedStatus getStatus() {
        return this.status;
    }

    /**
     * Works like getJob(DbSession): it resolves the status through the session and keeps the
     * result in the field.
     */
    public MbNvQualifiedStatus getStatus(DbSession dbSession) {
        if( status != null )
            this.status = this.status.retrieve(dbSession, true);
        return this.status;
    }

    public void setStatus(MbNvQualifiedStatus v) {
        this.status = v;
        markAttrSet("status");
    }

    @Override
    protected void collectAttrNames(Map<String,Class<?>> attrMap) {
        super.collectAttrNames(attrMap);
        attrMap.put("indicationNo", java.lang.Integer.class);
        attrMap.put("indicationNumber", java.lang.String.class);
        attrMap.put("transducerAngle", java.lang.Double.class);
        attrMap.put("face", java.lang.String.class);
        attrMap.put("leg", java.lang.String.class);
        attrMap.put("indicationLevel", java.lang.String.class);
        attrMap.put("referenceLevel", java.lang.String.class);
        attrMap.put("attenuationFactor", java.lang.String.class);
        attrMap.put("indicationRating", java.lang.String.class);
        attrMap.put("length", java.lang.Double.class);
        attrMap.put("angularDistance", java.lang.Double.class);
        attrMap.put("depth", java.lang.Double.class);
        attrMap.put("distanceX", java.lang.Double.class);
        attrMap.put("distanceY", java.lang.Double.class);
        attrMap.put("remarks", java.lang.String.class);
        // Map.put replaces the value of an existing key, so these two Object entries are
        // overwritten a few lines below.
        attrMap.put("job", java.lang.Object.class);
        attrMap.put("status", java.lang.Object.class);
        // child entity attributes end up mapped to their entity classes
        attrMap.put("job", MbNvUtJob.class);
        attrMap.put("status", MbNvQualifiedStatus.class);
    }

    @SuppressWarnings("unchecked")
    public <V> V getAttributeValue(String attrName) {
        // The parent class is asked first and wins whenever it returns non-null, even for a name
        // this class also handles; only a null from it falls through to the local names.
        V oV = super.<V>getAttributeValue(attrName);
        if( oV != null ) {
            return oV;
        }
        else if("indicationNo".equalsIgnoreCase(attrName)) {
            return (V)getIndicationNo();
        }
        else if("indicationNumber".equalsIgnoreCase(attrName)) {
            return (V)getIndicationNumber();
        }
        else if("transducerAngle".equalsIgnoreCase(attrName)) {
            return (V)getTransducerAngle();
        }
        else if("face".equalsIgnoreCase(attrName)) {
            return (V)getFace();
        }
        else if("leg".equalsIgnoreCase(attrName)) {
            return (V)getLeg();
        }
        else if("indicationLevel".equalsIgnoreCase(attrName)) {
            return (V)getIndicationLevel();
        }
        else if("referenceLevel".equalsIgnoreCase(attrName)) {
            return (V)getReferenceLevel();
        }
        else if("attenuationFactor".equalsIgnoreCase(attrName)) {
            return (V)getAttenuationFactor();
        }
        else if("indicationRating".equalsIgnoreCase(attrName)) {
            return (V)getIndicationRating();
        }
        else if("length".equalsIgnoreCase(attrName)) {
            return (V)getLength();
        }
        else if("angularDistance".equalsIgnoreCase(attrName)) {
            return (V)getAngularDistance();
        }
        else if("depth".equalsIgnoreCase(attrName)) {
            return (V)getDepth();
        }
        else if("distanceX".equalsIgnoreCase(attrName)) {
            return (V)getDistanceX();
        }
        else if("distanceY".equalsIgnoreCase(attrName)) {
            return (V)getDistanceY();
        }
        else if("remarks".equalsIgnoreCase(attrName)) {
            return (V)getRemarks();
        }
        else if("job".equalsIgnoreCase(attrName)) {
            // Returns the held reference as it is; this path does not use the DbSession overload,
            // so nothing is retrieved.
            return (V)getJob();
        }
        else if("status".equalsIgnoreCase(attrName)) {
            return (V)getStatus();
        }
        else {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public <V> boolean setAttributeValue(String attrName, V value) {
        // A true from the parent ends the call, so the local setters run only for names the parent
        // did not accept.
        boolean retVal = super.<V>setAttributeValue(attrName, value);
        if( retVal ) {
            return retVal;
        }
        else if("indicationNo".equalsIgnoreCase(attrName)) {
            // The cast is checked at run time, so the value must already have the field's type: a
            // String "5" for indicationNo throws ClassCastException instead of being parsed.
            // Because the typed setter is used, the name is also reported to markAttrSet.
            setIndicationNo((java.lang.Integer)value);
            return true;
        }
        else if("indicationNumber".equalsIgnoreCase(attrName)) {
            setIndicationNumber((java.lang.String)value);
            return true;
        }
        else if("transducerAngle".equalsIgnoreCase(attrName)) {
            setTransducerAngle((java.lang.Double)value);
            return true;
        }
        else if("face".equalsIgnoreCase(attrName)) {
            setFace((java.lang.String)value);
            return true;
        }
        else if("leg".equalsIgnoreCase(attrName)) {
            setLeg((java.lang.String)value);
            return true;
        }
        else if("indicationLevel".equalsIgnoreCase(attrName)) {
            setIndicationLevel((java.lang.String)value);
            return true;
        }
        else if("referenceLevel".equalsIgnoreCase(attrName)) {
            setReferenceLevel((java.lang.String)value);
            return true;
        }
        else if("attenuationFactor".equalsIgnoreCase(attrName)) {
            setAttenuationFactor((java.lang.String)value);
            return true;
        }
        else if("indicationRating".equalsIgnoreCase(attrName)) {
            setIndicationRating((java.lang.String)value);
            return true;
        }
        else if("length".equalsIgnoreCase(attrName)) {
            setLength((java.lang.Double)value);
            return true;
        }
        else if("angularDistance".equalsIgnoreCase(attrName)) {
            setAngularDistance((java.lang.Double)value);
            return true;
        }
        else if("depth".equalsIgnoreCase(attrName)) {
            setDepth((java.lang.Double)value);
            return true;
        }
        else if("distanceX".equalsIgnoreCase(attrName)) {
            setDistanceX((java.lang.Double)value);
            return true;
        }
        else if("distanceY".equalsIgnoreCase(attrName)) {
            setDistanceY((java.lang.Double)value);
            return true;
        }
        else if("remarks".equalsIgnoreCase(attrName)) {
            setRemarks((java.lang.String)value);
            return true;
        }
        else if("job".equalsIgnoreCase(attrName)) {
            setJob((MbNvUtJob)value);
            return true;
        }
        else if("status".equalsIgnoreCase(attrName)) {
            setStatus((MbNvQualifiedStatus)value);
            return true;
        }
        else {
            // False tells the caller that neither the parent nor any field here matched the name.
            return false;
        }
    }

    /**
     * The visitor's visit overload runs on this instance, and the same visitor is returned so a
     * caller can keep using whatever it collected.
     */
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }

    @Override
    public void fromMap(Map<String,String> attrValues) {
        // Reads the parent's attributes first and then this class's fields. It assigns the fields
        // directly rather than through the setters, so markAttrSet is not called. job and status
        // are not read from the map and keep whatever they already held.
        super.fromMap(attrValues);
        String x = null;
        // An absent numeric key leaves its field unchanged; a present but non-numeric text such as
        // "abc" makes valueOf throw NumberFormatException.
        x = attrValues.get("indicationNo"); if( x != null ) { indicationNo = java.lang.Integer.valueOf(x); }        
        // String fields are assigned even when the key is absent, so a missing key clears them to
        // null. Because writeToMap drops empty strings, an empty indicationNumber comes back as
        // null after a round trip.
        x = attrValues.get("indicationNumber"); indicationNumber = x;        
        x = attrValues.get("transducerAngle"); if( x != null ) { transducerAngle = java.lang.Double.valueOf(x); }        
        x = attrValues.get("face"); face = x;        
        x = attrValues.get("leg"); leg = x;        
        x = attrValues.get("indicationLevel"); indicationLevel = x;        
        x = attrValues.get("referenceLevel"); referenceLevel = x;        
        x = attrValues.get("attenuationFactor"); attenuationFactor = x;        
        x = attrValues.get("indicationRating"); indicationRating = x;        
        x = attrValues.get("length"); if( x != null ) { length = java.lang.Double.valueOf(x); }        
        x = attrValues.get("angularDistance"); if( x != null ) { angularDistance = java.lang.Double.valueOf(x); }        
        x = attrValues.get("depth"); if( x != null ) { depth = java.lang.Double.valueOf(x); }        
        x = attrValues.get("distanceX"); if( x != null ) { distanceX = java.lang.Double.valueOf(x); }        
        x = attrValues.get("distanceY"); if( x != null ) { distanceY = java.lang.Double.valueOf(x); }        
        x = attrValues.get("remarks"); remarks = x;        
    }

    @Override
    public Map<String,String> toMap() {
        // A LinkedHashMap keeps insertion order, so the parent's entries come first and this
        // class's entries follow in field order.
        Map<String,String> attrValues = new LinkedHashMap<String,String>();
        writeToMap( attrValues );
        return attrValues;
    }

    @Override
    public void writeToMap(Map<String,String> attrValues) {
        // The parent writes its entries first; job and status are never written here, so fromMap
        // cannot restore them from this map.
        super.writeToMap( attrValues );
        // Null values are skipped, so a missing key stands for null; numbers are written with
        // toString, so an indicationNo of 7 becomes "7".
        if( getIndicationNo() != null ) {
            attrValues.put("indicationNo", getIndicationNo().toString());
        }        
        // Strings are skipped when null or empty, so a face of "" produces no key at all.
        if( (getIndicationNumber() != null) && (getIndicationNumber().length()> 0) ) {
            attrValues.put("indicationNumber", getIndicationNumber());
        }        
        if( getTransducerAngle() != null ) {
            attrValues.put("transducerAngle", getTransducerAngle().toString());
        }        
        if( (getFace() != null) && (getFace().length()> 0) ) {
            attrValues.put("face", getFace());
        }        
        if( (getLeg() != null) && (getLeg().length()> 0) ) {
            attrValues.put("leg", getLeg());
        }        
        if( (getIndicationLevel() != null) && (getIndicationLevel().length()> 0) ) {
            attrValues.put("indicationLevel", getIndicationLevel());
        }        
        if( (getReferenceLevel() != null) && (getReferenceLevel().length()> 0) ) {
            attrValues.put("referenceLevel", getReferenceLevel());
        }        
        if( (getAttenuationFactor() != null) && (getAttenuationFactor().length()> 0) ) {
            attrValues.put("attenuationFactor", getAttenuationFactor());
        }        
        if( (getIndicationRating() != null) && (getIndicationRating().length()> 0) ) {
            attrValues.put("indicationRating", getIndicationRating());
        }        
        if( getLength() != null ) {
            attrValues.put("length", getLength().toString());
        }        
        if( getAngularDistance() != null ) {
            attrValues.put("angularDistance", getAngularDistance().toString());
        }        
        if( getDepth() != null ) {
            attrValues.put("depth", getDepth().toString());
        }        
        if( getDistanceX() != null ) {
            attrValues.put("distanceX", getDistanceX().toString());
        }        
        if( getDistanceY() != null ) {
            attrValues.put("distanceY", getDistanceY().toString());
        }        
        if( (getRemarks() != null) && (getRemarks().length()> 0) ) {
            attrValues.put("remarks", getRemarks());
        }        
    }

    @Override
    public String toString() {
        // Prints each field as name:value followed by a comma, with nulls shown as "null" and job
        // and status in brackets through their own toString. The parent's toString is not
        // included, and the text ends with a trailing comma.
        StringBuilder sb = new StringBuilder();
                       sb.append(" indicationNo:").append(getIndicationNo()).append(",");
                       sb.append(" indicationNumber:").append(getIndicationNumber()).append(",");
                       sb.append(" transducerAngle:").append(getTransducerAngle()).append(",");
                       sb.append(" face:").append(getFace()).append(",");
                       sb.append(" leg:").append(getLeg()).append(",");
                       sb.append(" indicationLevel:").append(getIndicationLevel()).append(",");
                       sb.append(" referenceLevel:").append(getReferenceLevel()).append(",");
                       sb.append(" attenuationFactor:").append(getAttenuationFactor()).append(",");
                       sb.append(" indicationRating:").append(getIndicationRating()).append(",");
                       sb.append(" length:").append(getLength()).append(",");
                       sb.append(" angularDistance:").append(getAngularDistance()).append(",");
                       sb.append(" depth:").append(getDepth()).append(",");
                       sb.append(" distanceX:").append(getDistanceX()).append(",");
                       sb.append(" distanceY:").append(getDistanceY()).append(",");
                       sb.append(" remarks:").append(getRemarks()).append(",");
                       sb.append(" job:[").append(getJob()).append("],");
                       sb.append(" status:[").append(getStatus()).append("],");
        return sb.toString();
    }
}
