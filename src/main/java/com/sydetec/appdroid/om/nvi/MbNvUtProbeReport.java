/*
 * Holds one record's probe data: seven free-text strings (manufacturer and model text, serial
 * number, cable, reference dB, scan dB and comment) and nine references to other entities, such as
 * the model, size, frequency, range, wave mode and job. Each setter stores its value and passes
 * the attribute name to markAttrSet. Each reference also has a second getter that takes a
 * DbSession and replaces the field with the result of retrieve. Name-based get and set, the
 * attribute name map and the map conversion all call the superclass first and then handle these
 * fields.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvUtProbeReport extends MbEntity<MbNvUtProbeReport> implements IVisitable<MbNvModelVisitor>{

    /**
     * The probMfg reference and the probMfgVal text are stored independently, and the same holds
     * for probModel and probModelVal. Setting one leaves the other unchanged, and only the text
     * travels through fromMap and writeToMap.
     */
    private MbNvUtManufacture probMfg;
    private String probMfgVal;
    private MbNvModelType probModel;
    private String probModelVal;
    private String probSlNo;
    private MbNvProbeType probType; 
    private MbNvProbeSizeType size;
    private MbNvProbeFreqType frequency;
    private MbNvRangeType range;
    private MbNvUtProbeWaveMode waveMode; 
    private MbNvUtJob workEffort;
    private MbNvNominalAngleType probangle; //Probe Angle
    private String cable; //Probe Cable
    private String refDb; //Ref dB
    private String scanDb;
    private String comment; //Comments

    public String getProbMfgVal() { return this.probMfgVal; }
    /**
     * Falls back to defVal only when the field is null. An empty string is returned as is, so
     * getProbMfgVal("n/a") on "" yields "". Every two-getter String field below follows the same
     * rule.
     */
    public String getProbMfgVal(String defVal) { 
        return (this.probMfgVal != null)? this.probMfgVal : defVal;
    }
    public void setProbMfgVal(String probMfgVal) { 
        this.probMfgVal = probMfgVal; 
        markAttrSet("probMfgVal");
    }

    public String getProbModelVal() { return this.probModelVal; }
    public String getProbModelVal(String defVal) { 
        return (this.probModelVal != null)? this.probModelVal : defVal;
    }
    public void setProbModelVal(String probModelVal) { 
        this.probModelVal = probModelVal; 
        markAttrSet("probModelVal");
    }

    public String getProbSlNo() { return this.probSlNo; }
    public String getProbSlNo(String defVal) { 
        return (this.probSlNo != null)? this.probSlNo : defVal;
    }
    public void setProbSlNo(String probSlNo) { 
        this.probSlNo = probSlNo; 
        markAttrSet("probSlNo");
    }

    public String getCable() { return this.cable; }
    public String getCable(String defVal) { 
        return (this.cable != null)? this.cable : defVal;
    }
    public void setCable(String cable) { 
        this.cable = cable; 
        markAttrSet("cable");
    }

    public String getRefDb() {
        return this.refDb;
    }
    public String getRefDb(String defValue) {
        return (this.refDb != null)? this.refDb : defValue;
    }
    public void setRefDb(String refDb) {
        this.refDb = refDb;
        markAttrSet("refDb");
    }

    public String getScanDb() {
        return this.scanDb;
    }
    public String getScanDb(String defValue) {
        return (this.scanDb != null)? this.scanDb : defValue;
    }
    public void setScanDb(String scanDb) {
        this.scanDb = scanDb;
        markAttrSet("scanDb");
    }

    public String getComment() {
        return this.comment;
    }
    public String getComment(String defValue) {
        return (this.comment != null)? this.comment : defValue;
    }
    public void setComment(String comment) {
        this.comment = comment;
        markAttrSet("comment");
    }

    public MbNvNominalAngleType getProbangle() { return this.probangle; }
    /**
     * Replaces the stored reference with what retrieve(dbSession, true) returns, so later calls to
     * the plain getter see that object. A null field is returned without using the session. The
     * other DbSession getters in this class follow the same pattern.
     */
    public MbNvNominalAngleType getProbangle(DbSession dbSession) { 
        if ( this.probangle != null ) 
            this.probangle = this.probangle.retrieve(dbSession, true);
        return this.probangle;
    }
    public void setProbangle(MbNvNominalAngleType probangle) { 
        this.probangle = probangle; 
        markAttrSet("probangle");
    }

    public MbNvUtManufacture getProbMfg() { return this.probMfg; }
    public MbNvUtManufacture getProbMfg(DbSession dbSession) { 
        if ( this.probMfg != null ) 
            this.probMfg = this.probMfg.retrieve(dbSession, true);
        return this.probMfg;
    }
    public void setProbMfg(MbNvUtManufacture probMfg) { 
        this.probMfg = probMfg; 
        markAttrSet("probMfg");
    }

    public MbNvModelType getProbModel() { return this.probModel; }
    public MbNvModelType getProbModel(DbSession dbSession) { 
        if ( this.probModel != null ) 
            this.probModel = this.probModel.retrieve(dbSession, true);
        return this.probModel;
    }
    public void setProbModel(MbNvModelType probModel) { 
        this.probModel = probModel; 
        markAttrSet("probModel");
    }

    public MbNvProbeType getProbType() { return this.probType; }
    public MbNvProbeType getProbType(DbSession dbSession) { 
        if ( this.probType != null ) 
            this.probType = this.probType.retrieve(dbSession, true);
        return this.probType;
    }
    public void setProbType(MbNvProbeType probType) { 
        this.probType = probType; 
        markAttrSet("probType");
    }

    public MbNvUtProbeWaveMode getWaveMode() { return this.waveMode; }
    public MbNvUtProbeWaveMode getWaveMode(DbSession dbSession) { 
        if ( this.waveMode != null ) 
            this.waveMode = this.waveMode.retrieve(dbSession, true);
        return this.waveMode;
    }
    public void setWaveMode(MbNvUtProbeWaveMode waveMode) { 
        this.waveMode = waveMode; 
        markAttrSet("waveMode");
    }

    public MbNvProbeSizeType getSize() { return this.size; }
    public MbNvProbeSizeType getSize(DbSession dbSession) { 
        if ( this.size != null ) 
            this.size = this.size.retrieve(dbSession, true);
        return this.size;
    }
    public void setSize(MbNvProbeSizeType size) { 
        this.size = size; 
        markAttrSet("size");
    }

    public MbNvProbeFreqType getFrequency() { return this.frequency; }
    public MbNvProbeFreqType getFrequency(DbSession dbSession) { 
        if ( this.frequency != null ) 
            this.frequency = this.frequency.retrieve(dbSession, true);
        return this.frequency;
    }
    public void setFrequency(MbNvProbeFreqType frequency) { 
        this.frequency = frequency; 
        markAttrSet("frequency");
    }

    public MbNvRangeType getRange() { return this.range; }
    public MbNvRangeType getRange(DbSession dbSession) { 
        if ( this.range != null ) 
            this.range = this.range.retrieve(dbSession, true);
        return this.range;
    }
    public void setRange(MbNvRangeType range) { 
        this.range = range; 
        markAttrSet("range");
    }

    public MbNvUtJob getWorkEffort() { return this.workEffort; }
    public MbNvUtJob getWorkEffort(DbSession dbSession) { 
        if ( this.workEffort != null ) 
            this.workEffort = this.workEffort.retrieve(dbSession, true);
        return this.workEffort;
    }
    public void setWorkEffort(MbNvUtJob workEffort) { 
        this.workEffort = workEffort; 
        markAttrSet("workEffort");
    }

    /**
     * Adds this class's attribute names and their value types to the map after the superclass
     * fills in its own. The String entries are the text fields; the rest are entity references.
     */
    protected void collectAttrNames(Map<String,Class<?>> map) {
        super.collectAttrNames(map);
        map.put("probMfgVal",String.class);
        map.put("probModelVal",String.class);
        map.put("probSlNo",String.class);
        map.put("cable",String.class);

        map.put("refDb",String.class);
        map.put("scanDb",String.class);
        map.put("comment",String.class);

        // Each of these keys is put again below with its entity class, and Map.put replaces the
        // earlier value. After this method, therefore, every reference key maps to its entity
        // class rather than to Object.
        map.put("probangle", Object.class);
        map.put("probMfg", Object.class);
        map.put("probModel", Object.class);
        map.put("probType", Object.class);
        map.put("waveMode",Object.class);
        map.put("size", Object.class);
        map.put("frequency", Object.class);
        map.put("range", Object.class);
        map.put("workEffort", Object.class);

        map.put("probangle",MbNvNominalAngleType.class);
        map.put("probMfg",MbNvUtManufacture.class);
        map.put("probModel", MbNvModelType.class);
        map.put("probType", MbNvProbeType.class);
        map.put("waveMode",MbNvUtProbeWaveMode.class);
        map.put("size", MbNvProbeSizeType.class);
        map.put("frequency", MbNvProbeFreqType.class);
        map.put("range", MbNvRangeType.class);
        map.put("workEffort", MbNvUtJob.class);
    }
		
    /**
     * Asks the superclass first and returns any non-null result from it; otherwise it matches
     * attrName against this class's fields. It returns null both for an unknown name and for a
     * known field that is null, so callers cannot tell those apart. The cast to V is unchecked, so
     * a caller that binds V to the wrong type gets a ClassCastException at its own assignment.
     */
    @SuppressWarnings("unchecked")
    public <V> V getAttributeValue (String attrName ) {
        Object value = super.getAttributeValue(attrName);
        if (value != null) return (V) value;
			
        // Matching ignores case, so "REFDB" and "refdb" both reach getRefDb. References are
        // returned through the plain getters, with no DbSession retrieve.
        if ( "probMfgVal".equalsIgnoreCase(attrName)) return (V)getProbMfgVal();
        else if ( "probModelVal".equalsIgnoreCase(attrName)) return (V)getProbModelVal();
        else if ( "probSlNo".equalsIgnoreCase(attrName)) return (V)getProbSlNo();
        else if ( "cable".equalsIgnoreCase(attrName)) return (V)getCable();

        else if ( "refDb".equalsIgnoreCase(attrName)) return (V)getRefDb();
        else if ( "scanDb".equalsIgnoreCase(attrName)) return (V)getScanDb();
        else if ( "comment".equalsIgnoreCase(attrName)) return (V)getComment();

        else if ( "probangle".equalsIgnoreCase(attrName) ) return (V)getProbangle();
        else if ( "probMfg".equalsIgnoreCase(attrName) ) return (V)getProbMfg();
        else if ( "probModel".equalsIgnoreCase(attrName) ) return (V)getProbModel();
        else if ( "probType".equalsIgnoreCase(attrName) )  return (V)getProbType();
        else if ( "waveMode".equalsIgnoreCase(attrName) ) return (V)getWaveMode();
        else if ( "size".equalsIgnoreCase(attrName) ) return (V)getSize();
        else if ( "frequency".equalsIgnoreCase(attrName) )  return (V)getFrequency();
        else if ( "range".equalsIgnoreCase(attrName) ) return (V)getRange();
        else if ( "workEffort".equalsIgnoreCase(attrName) )  return (V)getWorkEffort();
        else return null;
    }		

    /**
     * Lets the superclass claim the name first; only when it returns false is the name matched,
     * ignoring case, against this class's fields. Returns true when a setter ran and false for an
     * unknown name.
     */
    public <V> boolean setAttributeValue (String attrName, V attrValue ) {
        boolean retval = super.setAttributeValue(attrName, attrValue);
        if ( retval ) return retval;

        // Each value is cast to the field's declared type, so passing an Integer for "cable"
        // throws ClassCastException instead of returning false. A null passes every cast and
        // clears the field.
        if ( "probMfgVal".equalsIgnoreCase(attrName)) setProbMfgVal((String)attrValue);
        else if ( "probModelVal".equalsIgnoreCase(attrName)) setProbModelVal((String)attrValue);
        else if ( "probSlNo".equalsIgnoreCase(attrName)) setProbSlNo((String)attrValue);
        else if ( "cable".equalsIgnoreCase(attrName)) setCable((String)attrValue);

        else if ( "refDb".equalsIgnoreCase(attrName)) setRefDb((String)attrValue);
        else if ( "scanDb".equalsIgnoreCase(attrName)) setScanDb((String)attrValue);
        else if ( "comment".equalsIgnoreCase(attrName)) setComment((String)attrValue);

        else if ( "probangle".equalsIgnoreCase(attrName) ) setProbangle((MbNvNominalAngleType)attrValue);
        else if ( "probMfg".equalsIgnoreCase(attrName) ) setProbMfg((MbNvUtManufacture)attrValue);
        else if ( "probModel".equalsIgnoreCase(attrName) ) setProbModel((MbNvModelType)attrValue);
        else if ( "probType".equalsIgnoreCase(attrName) )  setProbType((MbNvProbeType)attrValue);
        else if ( "waveMode".equalsIgnoreCase(attrName) ) setWaveMode((MbNvUtProbeWaveMode)attrValue);
        else if ( "size".equalsIgnoreCase(attrName) ) setSize((MbNvProbeSizeType)attrValue);
        else if ( "frequency".equalsIgnoreCase(attrName) )  setFrequency((MbNvProbeFreqType)attrValue);
        else if ( "range".equalsIgnoreCase(attrName) ) setRange((MbNvRangeType)attrValue);
        else if ( "workEffort".equalsIgnoreCase(attrName) )  setWorkEffort((MbNvUtJob)attrValue);
        else return false;
        // Reached after any matched setter, which has already called markAttrSet with its own
        // spelling of the name, not the caller's.
        return true;
    }

    /**
     * Calls visitor.visit with this instance and returns the same visitor, so the caller can read
     * a result from it in one expression.
     */
    public <T extends MbNvModelVisitor> T accept(T visitor ){
        visitor.visit(this);
        return visitor;
    }	
    /**
     * Reads only the seven text fields after the superclass reads its own, and leaves the
     * references as they were. The fields are assigned directly, so markAttrSet is not called. A
     * key absent from the map sets its field to null.
     */
    public void fromMap(Map<String,String> map) {
        super.fromMap(map);
        this.probMfgVal = map.get("probMfgVal");
        this.probModelVal = map.get("probModelVal");
        this.probSlNo = map.get("probSlNo");
        this.cable = map.get("cable");
        this.refDb = map.get("refDb");
        this.scanDb = map.get("scanDb");
        this.comment = map.get("comment");
    }

    /**
     * A LinkedHashMap keeps keys in the order writeToMap puts them: superclass entries first, then
     * the text fields.
     */
    public Map<String,String> toMap() {
        Map<String,String> map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }		

    public void writeToMap(Map<String,String> map) {
        super.writeToMap(map);
        // Null and empty values are skipped, so a field holding "" is not written, and after
        // fromMap on that output the field is null rather than empty. References are never written
        // here.
        if ( this.probMfgVal != null && this.probMfgVal.length() > 0) map.put("probMfgVal",this.probMfgVal);
        if ( this.probModelVal != null && this.probModelVal.length() > 0 ) map.put("probModelVal",this.probModelVal);
        if ( this.probSlNo != null && this.probSlNo.length() > 0) map.put("probSlNo",this.probSlNo);
        if ( this.cable != null && this.cable.length() > 0) map.put("cable",this.cable);
        if ( this.refDb != null && this.refDb.length() > 0) map.put("refDb",this.refDb);
        if ( this.scanDb != null && this.scanDb.length() > 0) map.put("scanDb",this.scanDb);
        if ( this.comment != null && this.comment.length() > 0) map.put("comment",this.comment);
    }
		
    /**
     * Lists the text fields and then the references in brackets, each followed by a comma, so the
     * result also ends with a comma. A null prints as "null". Superclass state is not included,
     * and references are read through the plain getters without any session retrieval.
     */
    public String toString () {
        String str = "";
        str += " probMfgVal:" + getProbMfgVal() + ",";
        str += " probModelVal:" + getProbModelVal() + ",";
        str += " probSlNo:" + getProbSlNo() + ",";
        str += " cable:" + getCable() + ",";
        str += " refDb:" + getRefDb() + ",";
        str += " scanDb:" + getScanDb() + ",";
        str += " comment:" + getComment() + ",";

        str += " probangle:[" + getProbangle() + "],";
        str += " probMfg:[" + getProbMfg() + "],";
        str += " probModel:[" + getProbModel() + "],";
        str += " probType:[" + getProbType() + "],";
        str += " waveMode:[" + getWaveMode() + "],";
        str += " size:[" + getSize() + "],";
        str += " frequency:[" + getFrequency() + "],";
        str += " range:[" + getRange() + "],";
        str += " workEffort:[" + getWorkEffort() + "],";
        return str;
    }
}
