/*
 * Holds one thickness report record: thirteen scalar attributes (strings, a Timestamp and a
 * Boolean) and fifteen references to other entities. Every setter stores its value and then calls
 * markAttrSet with the attribute's name, so the base class can tell which attributes were
 * assigned. Generic code reads and writes attributes by name through getAttributeValue and
 * setAttributeValue, which ask the superclass first and then match names here without regard to
 * case. Each reference has a plain getter and a session getter that swaps the field for the result
 * of retrieve(s, true). fromMap and writeToMap turn only the scalar attributes into strings, and
 * toMap wraps writeToMap in an insertion-ordered map.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The entity is typed on itself through MbEntity, and it implements IVisitable so that an
 * MbNvModelVisitor can be handed this report through accept.
 */
public class MbNvUtThicknessReport
    extends MbEntity<MbNvUtThicknessReport> 
    implements IVisitable<MbNvModelVisitor>
{

    /**
     * Scalar attributes start out null, which means unset; writeToMap leaves out null values and
     * also empty strings.
     */
    private String slNo;
    /**
     * calDate goes into maps as epoch milliseconds, see writeToMap and fromMap.
     */
    private Timestamp calDate;
    private String gain;
    private String slNo1;
    private String cable;
    private String other;
    private String calSlNo;
    private String couplant;
    private String nominalTkns;
    private String surfaceCondition;
    /**
     * Boolean rather than boolean, so there are three states: null for unset, true and false.
     */
    private Boolean coating;
    private String speimenTemp;
    private String comment;
    /**
     * Reference attributes hold entity objects. They are never read by fromMap or written by
     * writeToMap, and the session getters below can replace them with retrieved instances.
     */
    private MbNvUttInstrument  type;
    private MbNvUtManufacture mfg;
    private MbNvModelType model;
    private MbNvRangeType range;
    private MbNvProbeType probType;
    /**
     * probMfg has the same type as mfg, probModel the same as model, and sensitivityMaterial
     * (below) the same as calMaterial, yet each is a separate attribute with its own name.
     */
    private MbNvUtManufacture probMfg;
    private MbNvModelType probModel;
    private MbNvProbeSizeType size;
    private MbNvProbeFreqType frequency;
    private MbNvUtCalibrationMaterial calMaterial;
    private MbNvUtCalibrationType calType;
    private MbNvUtCalibrationMaterial sensitivityMaterial;
    private MbNvUtInspectionSurface inspectionSurface;
    private MbNvUtTechniqueType techniqueType;
    private MbNvUtJob workEffort;

    /**
     * Every field of this class starts null. Only the superclass constructor runs.
     */
    public MbNvUtThicknessReport() {
        super();
    }

    
    /**
     * Returns the raw field, so a caller gets null when the value was never set or was loaded from
     * a map without the key.
     */
    public String getSlNo() {
        return slNo;
    }
    /**
     * Falls back only on null. For example, with slNo null, getSlNo("n/a") gives "n/a". With slNo
     * set to "", it gives "" because the empty string is not null.
     */
    public String getSlNo(String defaultVal) {
        return slNo!=null ? slNo : defaultVal;
    }
    /**
     * The attribute is marked as set even when slNo is null, so clearing a value is recorded as an
     * explicit assignment.
     */
    public void setSlNo(String slNo) {
        this.slNo = slNo;
        markAttrSet("slNo");
    }

    public Timestamp getCalDate() {
        return calDate;
    }
    /**
     * The default is returned as the same object and is not stored, so later calls still see
     * calDate as null.
     */
    public Timestamp getCalDate(Timestamp defaultVal) {
        return calDate!=null ? calDate : defaultVal;
    }
    /**
     * A Timestamp is mutable and is kept by reference, so changing the caller's object afterwards
     * also changes this report's date.
     */
    public void setCalDate(Timestamp calDate) {
        this.calDate = calDate;
        markAttrSet("calDate");
    }

    public String getGain() {
        return gain;
    }
    public String getGain(String defaultVal) {
        return gain!=null ? gain : defaultVal;
    }
    public void setGain(String gain) {
        this.gain = gain;
        markAttrSet("gain");
    }

    public String getSlNo1() {
        return slNo1;
    }
    public String getSlNo1(String defaultVal) {
        return slNo1!=null ? slNo1 : defaultVal;
    }
    public void setSlNo1(String slNo1) {
        this.slNo1 = slNo1;
        markAttrSet("slNo1");
    }

    public String getCable() {
        return cable;
    }
    public String getCable(String defaultVal) {
        return cable!=null ? cable : defaultVal;
    }
    public void setCable(String cable) {
        this.cable = cable;
        markAttrSet("cable");
    }

    public String getOther() {
        return other;
    }
    public String getOther(String defaultVal) {
        return other!=null ? other : defaultVal;
    }
    public void setOther(String other) {
        this.other = other;
        markAttrSet("other");
    }

    public String getCalSlNo() {
        return calSlNo;
    }
    public String getCalSlNo(String defaultVal) {
        return calSlNo!=null ? calSlNo : defaultVal;
    }
    public void setCalSlNo(String calSlNo) {
        this.calSlNo = calSlNo;
        markAttrSet("calSlNo");
    }

    public String getCouplant() {
        return couplant;
    }
    public String getCouplant(String defaultVal) {
        return couplant!=null ? couplant : defaultVal;
    }
    public void setCouplant(String couplant) {
        this.couplant = couplant;
        markAttrSet("couplant");
    }

    public String getNominalTkns() {
        return nominalTkns;
    }
    public String getNominalTkns(String defaultVal) {
        return nominalTkns!=null ? nominalTkns : defaultVal;
    }
    public void setNominalTkns(String nominalTkns) {
        this.nominalTkns = nominalTkns;
        markAttrSet("nominalTkns");
    }

    public String getSurfaceCondition() {
        return surfaceCondition;
    }
    public String getSurfaceCondition(String defaultVal) {
        return surfaceCondition!=null ? surfaceCondition : defaultVal;
    }
    public void setSurfaceCondition(String surfaceCondition) {
        this.surfaceCondition = surfaceCondition;
        markAttrSet("surfaceCondition");
    }

    public Boolean getCoating() {
        return coating;
    }
    /**
     * For example, with coating unset, getCoating(Boolean.FALSE) returns false, while getCoating()
     * would return null.
     */
    public Boolean getCoating(Boolean defaultVal) {
        return coating!=null ? coating : defaultVal;
    }
    /**
     * Passing null returns coating to the unset state but still marks it as set.
     */
    public void setCoating(Boolean coating) {
        this.coating = coating;
        markAttrSet("coating");
    }

    public String getSpeimenTemp() {
        return speimenTemp;
    }
    public String getSpeimenTemp(String defaultVal) {
        return speimenTemp!=null ? speimenTemp : defaultVal;
    }
    public void setSpeimenTemp(String speimenTemp) {
        this.speimenTemp = speimenTemp;
        markAttrSet("speimenTemp");
    }

    public String getComment() {
        return comment;
    }
    public String getComment(String defaultVal) {
        return comment!=null ? comment : defaultVal;
    }
    public void setComment(String comment) {
        this.comment = comment;
        markAttrSet("comment");
    }

    /**
     * Returns whatever is cached without touching the database, which may be an unloaded or stale
     * reference.
     */
    public MbNvUttInstrument getType(){
        return type;
    }
    /**
     * Calls retrieve(s, true) on the cached reference and writes the result back into the field,
     * so a later plain getType() returns the retrieved object. A null reference stays null and the
     * session is not used. markAttrSet is not called, so a refresh is not recorded as an
     * assignment.
     */
    public MbNvUttInstrument getType(DbSession s) {
        type = type!=null ? type.retrieve(s, true) : null;
        return type;
    }
    /**
     * Stores the reference as given. Nothing is retrieved until getType(DbSession) is called.
     */
    public void setType(MbNvUttInstrument related) {
        this.type = related;
        markAttrSet("type");
    }

    public MbNvUtManufacture getMfg(){
        return mfg;
    }
    public MbNvUtManufacture getMfg(DbSession s) {
        mfg = mfg!=null ? mfg.retrieve(s, true) : null;
        return mfg;
    }
    public void setMfg(MbNvUtManufacture related) {
        this.mfg = related;
        markAttrSet("mfg");
    }

    public MbNvModelType getModel(){
        return model;
    }
    public MbNvModelType getModel(DbSession s) {
        model = model!=null ? model.retrieve(s, true) : null;
        return model;
    }
    public void setModel(MbNvModelType related) {
        this.model = related;
        markAttrSet("model");
    }

    public MbNvRangeType getRange(){
        return range;
    }
    public MbNvRangeType getRange(DbSession s) {
        range = range!=null ? range.retrieve(s, true) : null;
        return range;
    }
    public void setRange(MbNvRangeType related) {
        this.range = related;
        markAttrSet("range");
    }

    public MbNvProbeType getProbType(){
        return probType;
    }
    public MbNvProbeType getProbType(DbSession s) {
        probType = probType!=null ? probType.retrieve(s, true) : null;
        return probType;
    }
    public void setProbType(MbNvProbeType related) {
        this.probType = related;
        markAttrSet("probType");
    }

    public MbNvUtManufacture getProbMfg(){
        return probMfg;
    }
    /**
     * Refreshes only probMfg. The instrument manufacturer in mfg is a separate field and is not
     * changed.
     */
    public MbNvUtManufacture getProbMfg(DbSession s) {
        probMfg = probMfg!=null ? probMfg.retrieve(s, true) : null;
        return probMfg;
    }
    public void setProbMfg(MbNvUtManufacture related) {
        this.probMfg = related;
        markAttrSet("probMfg");
    }

    public MbNvModelType getProbModel(){
        return probModel;
    }
    public MbNvModelType getProbModel(DbSession s) {
        probModel = probModel!=null ? probModel.retrieve(s, true) : null;
        return probModel;
    }
    public void setProbModel(MbNvModelType related) {
        this.probModel = related;
        markAttrSet("probModel");
    }

    public MbNvProbeSizeType getSize(){
        return size;
    }
    public MbNvProbeSizeType getSize(DbSession s) {
        size = size!=null ? size.retrieve(s, true) : null;
        return size;
    }
    public void setSize(MbNvProbeSizeType related) {
        this.size = related;
        markAttrSet("size");
    }

    public MbNvProbeFreqType getFrequency(){
        return frequency;
    }
    public MbNvProbeFreqType getFrequency(DbSession s) {
        frequency = frequency!=null ? frequency.retrieve(s, true) : null;
        return frequency;
    }
    public void setFrequency(MbNvProbeFreqType related) {
        this.frequency = related;
        markAttrSet("frequency");
    }

    public MbNvUtCalibrationMaterial getCalMaterial(){
        return calMaterial;
    }
    public MbNvUtCalibrationMaterial getCalMaterial(DbSession s) {
        calMaterial = calMaterial!=null ? calMaterial.retrieve(s, true) : null;
        return calMaterial;
    }
    public void setCalMaterial(MbNvUtCalibrationMaterial related) {
        this.calMaterial = related;
        markAttrSet("calMaterial");
    }

    public MbNvUtCalibrationType getCalType(){
        return calType;
    }
    public MbNvUtCalibrationType getCalType(DbSession s) {
        calType = calType!=null ? calType.retrieve(s, true) : null;
        return calType;
    }
    public void setCalType(MbNvUtCalibrationType related) {
        this.calType = related;
        markAttrSet("calType");
    }

    public MbNvUtCalibrationMaterial getSensitivityMaterial(){
        return sensitivityMaterial;
    }
    public MbNvUtCalibrationMaterial getSensitivityMaterial(DbSession s) {
        // Like every session getter, this refresh writes back to the field and leaves the
        // attribute unmarked.
        sensitivityMaterial = sensitivityMaterial!=null ? sensitivityMaterial.retrieve(s, true) : null;
        return sensitivityMaterial;
    }
    public void setSensitivityMaterial(MbNvUtCalibrationMaterial related) {
        this.sensitivityMaterial = related;
        markAttrSet("sensitivityMaterial");
    }

    public MbNvUtInspectionSurface getInspectionSurface(){
        return inspectionSurface;
    }
    public MbNvUtInspectionSurface getInspectionSurface(DbSession s) {
        inspectionSurface = inspectionSurface!=null ? inspectionSurface.retrieve(s, true) : null;
        return inspectionSurface;
    }
    public void setInspectionSurface(MbNvUtInspectionSurface related) {
        this.inspectionSurface = related;
        markAttrSet("inspectionSurface");
    }

    public MbNvUtTechniqueType getTechniqueType(){
        return techniqueType;
    }
    public MbNvUtTechniqueType getTechniqueType(DbSession s) {
        techniqueType = techniqueType!=null ? techniqueType.retrieve(s, true) : null;
        return techniqueType;
    }
    public void setTechniqueType(MbNvUtTechniqueType related) {
        this.techniqueType = related;
        markAttrSet("techniqueType");
    }

    public MbNvUtJob getWorkEffort(){
        return workEffort;
    }
    /**
     * The job reference follows the same lazy refresh pattern as the other relations, and it is
     * also left out of the map conversions.
     */
    public MbNvUtJob getWorkEffort(DbSession s) {
        workEffort = workEffort!=null ? workEffort.retrieve(s, true) : null;
        return workEffort;
    }
    public void setWorkEffort(MbNvUtJob related) {
        this.workEffort = related;
        markAttrSet("workEffort");
    }

    /**
     * Fills cont with each attribute name and its Java type, after the superclass has added its
     * own entries. Each reference name is put twice, first with Object.class and then with its
     * entity class. Because Map.put replaces the value of an existing key, the entity class is
     * what remains.
     */
    @Override
    protected void collectAttrNames(Map<String,Class<?>> cont) {
        super.collectAttrNames(cont);
        cont.put("slNo", String.class);
        cont.put("calDate", Timestamp.class);
        cont.put("gain", String.class);
        cont.put("slNo1", String.class);
        cont.put("cable", String.class);
        cont.put("other", String.class);
        cont.put("calSlNo", String.class);
        cont.put("couplant", String.class);
        cont.put("nominalTkns", String.class);
        cont.put("surfaceCondition", String.class);
        cont.put("coating", Boolean.class);
        cont.put("speimenTemp", String.class);
        cont.put("comment", String.class);
        // These Object.class values are overwritten by the entity-class puts that follow for the
        // same fifteen names.
        cont.put("type", Object.class);
        cont.put("mfg", Object.class);
        cont.put("model", Object.class);
        cont.put("range", Object.class);
        cont.put("probType", Object.class);
        cont.put("probMfg", Object.class);
        cont.put("probModel", Object.class);
        cont.put("size", Object.class);
        cont.put("frequency", Object.class);
        cont.put("calMaterial", Object.class);
        cont.put("calType", Object.class);
        cont.put("sensitivityMaterial", Object.class);
        cont.put("inspectionSurface", Object.class);
        cont.put("techniqueType", Object.class);
        cont.put("workEffort", Object.class);
        // Replaces the Object.class placeholder. For example, after both puts cont.get("type") is
        // MbNvUttInstrument.class.
        cont.put("type", MbNvUttInstrument.class);
        cont.put("mfg", MbNvUtManufacture.class);
        cont.put("model", MbNvModelType.class);
        cont.put("range", MbNvRangeType.class);
        cont.put("probType", MbNvProbeType.class);
        cont.put("probMfg", MbNvUtManufacture.class);
        cont.put("probModel", MbNvModelType.class);
        cont.put("size", MbNvProbeSizeType.class);
        cont.put("frequency", MbNvProbeFreqType.class);
        cont.put("calMaterial", MbNvUtCalibrationMaterial.class);
        cont.put("calType", MbNvUtCalibrationType.class);
        cont.put("sensitivityMaterial", MbNvUtCalibrationMaterial.class);
        cont.put("inspectionSurface", MbNvUtInspectionSurface.class);
        cont.put("techniqueType", MbNvUtTechniqueType.class);
        cont.put("workEffort", MbNvUtJob.class);
    }

    /**
     * The superclass is asked first, and any non-null answer from it wins over a match here. Names
     * are then compared without regard to case, so "SLNO" and "slno" both reach getSlNo(). A name
     * that matches nothing gives null, which looks the same as a known attribute that is unset.
     * The cast to V is unchecked, so a wrong expected type fails only where the caller assigns the
     * result.
     */
    @Override
    public <V> V getAttributeValue(String attrName) {
        Object val = super.getAttributeValue(attrName);
        if( val!=null )
            return (V) val;
        
        // Once the superclass has returned null, each branch returns the plain getter's value,
        // which may itself be null.
        if( "slNo".equalsIgnoreCase(attrName) ) {
            return (V) getSlNo();
        }
        if( "calDate".equalsIgnoreCase(attrName) ) {
            return (V) getCalDate();
        }
        if( "gain".equalsIgnoreCase(attrName) ) {
            return (V) getGain();
        }
        if( "slNo1".equalsIgnoreCase(attrName) ) {
            return (V) getSlNo1();
        }
        if( "cable".equalsIgnoreCase(attrName) ) {
            return (V) getCable();
        }
        if( "other".equalsIgnoreCase(attrName) ) {
            return (V) getOther();
        }
        if( "calSlNo".equalsIgnoreCase(attrName) ) {
            return (V) getCalSlNo();
        }
        if( "couplant".equalsIgnoreCase(attrName) ) {
            return (V) getCouplant();
        }
        if( "nominalTkns".equalsIgnoreCase(attrName) ) {
            return (V) getNominalTkns();
        }
        if( "surfaceCondition".equalsIgnoreCase(attrName) ) {
            return (V) getSurfaceCondition();
        }
        if( "coating".equalsIgnoreCase(attrName) ) {
            return (V) getCoating();
        }
        if( "speimenTemp".equalsIgnoreCase(attrName) ) {
            return (V) getSpeimenTemp();
        }
        if( "comment".equalsIgnoreCase(attrName) ) {
            return (V) getComment();
        }
        // References are returned through the plain getters, so reading them by name never
        // retrieves anything from a session.
        if( "type".equalsIgnoreCase(attrName) ) {
            return (V) getType();
        }
        if( "mfg".equalsIgnoreCase(attrName) ) {
            return (V) getMfg();
        }
        if( "model".equalsIgnoreCase(attrName) ) {
            return (V) getModel();
        }
        if( "range".equalsIgnoreCase(attrName) ) {
            return (V) getRange();
        }
        if( "probType".equalsIgnoreCase(attrName) ) {
            return (V) getProbType();
        }
        if( "probMfg".equalsIgnoreCase(attrName) ) {
            return (V) getProbMfg();
        }
        if( "probModel".equalsIgnoreCase(attrName) ) {
            return (V) getProbModel();
        }
        if( "size".equalsIgnoreCase(attrName) ) {
            return (V) getSize();
        }
        if( "frequency".equalsIgnoreCase(attrName) ) {
            return (V) getFrequency();
        }
        if( "calMaterial".equalsIgnoreCase(attrName) ) {
            return (V) getCalMaterial();
        }
        if( "calType".equalsIgnoreCase(attrName) ) {
            return (V) getCalType();
        }
        if( "sensitivityMaterial".equalsIgnoreCase(attrName) ) {
            return (V) getSensitivityMaterial();
        }
        if( "inspectionSurface".equalsIgnoreCase(attrName) ) {
            return (V) getInspectionSurface();
        }
        if( "techniqueType".equalsIgnoreCase(attrName) ) {
            return (V) getTechniqueType();
        }
        if( "workEffort".equalsIgnoreCase(attrName) ) {
            return (V) getWorkEffort();
        }
        // Reached only when neither the superclass nor any name here matched.
        return null;
    }

     /**
      * The superclass gets the first chance. If it reports that it handled the name, this class
      * does not assign anything. Otherwise the value is cast to the attribute's type and passed to
      * its setter, so the attribute is marked as set. A null value passes every cast and clears
      * the field.
      */
     @Override
    public <V> boolean setAttributeValue(String attrName, V attrVal) {
        boolean ret = super.setAttributeValue(attrName, attrVal);
        if( ret )
            return ret;
        
        if( "slNo".equalsIgnoreCase(attrName) ) {
            setSlNo((String)attrVal);
            return true;
        }
        // The value must already be a Timestamp. A Long or a String of milliseconds fails the cast
        // with ClassCastException, unlike fromMap, which parses the string form.
        if( "calDate".equalsIgnoreCase(attrName) ) {
            setCalDate((Timestamp)attrVal);
            return true;
        }
        if( "gain".equalsIgnoreCase(attrName) ) {
            setGain((String)attrVal);
            return true;
        }
        if( "slNo1".equalsIgnoreCase(attrName) ) {
            setSlNo1((String)attrVal);
            return true;
        }
        if( "cable".equalsIgnoreCase(attrName) ) {
            setCable((String)attrVal);
            return true;
        }
        if( "other".equalsIgnoreCase(attrName) ) {
            setOther((String)attrVal);
            return true;
        }
        if( "calSlNo".equalsIgnoreCase(attrName) ) {
            setCalSlNo((String)attrVal);
            return true;
        }
        if( "couplant".equalsIgnoreCase(attrName) ) {
            setCouplant((String)attrVal);
            return true;
        }
        if( "nominalTkns".equalsIgnoreCase(attrName) ) {
            setNominalTkns((String)attrVal);
            return true;
        }
        if( "surfaceCondition".equalsIgnoreCase(attrName) ) {
            setSurfaceCondition((String)attrVal);
            return true;
        }
        // Needs a Boolean object. The string "true" fails the cast here, though fromMap would
        // accept it.
        if( "coating".equalsIgnoreCase(attrName) ) {
            setCoating((Boolean)attrVal);
            return true;
        }
        if( "speimenTemp".equalsIgnoreCase(attrName) ) {
            setSpeimenTemp((String)attrVal);
            return true;
        }
        if( "comment".equalsIgnoreCase(attrName) ) {
            setComment((String)attrVal);
            return true;
        }
        // The reference is stored as passed, through setType. A value of a different entity class
        // fails the cast.
        if( "type".equalsIgnoreCase(attrName) ) {
            setType((MbNvUttInstrument)attrVal);
            return true;
        }
        if( "mfg".equalsIgnoreCase(attrName) ) {
            setMfg((MbNvUtManufacture)attrVal);
            return true;
        }
        if( "model".equalsIgnoreCase(attrName) ) {
            setModel((MbNvModelType)attrVal);
            return true;
        }
        if( "range".equalsIgnoreCase(attrName) ) {
            setRange((MbNvRangeType)attrVal);
            return true;
        }
        if( "probType".equalsIgnoreCase(attrName) ) {
            setProbType((MbNvProbeType)attrVal);
            return true;
        }
        if( "probMfg".equalsIgnoreCase(attrName) ) {
            setProbMfg((MbNvUtManufacture)attrVal);
            return true;
        }
        if( "probModel".equalsIgnoreCase(attrName) ) {
            setProbModel((MbNvModelType)attrVal);
            return true;
        }
        if( "size".equalsIgnoreCase(attrName) ) {
            setSize((MbNvProbeSizeType)attrVal);
            return true;
        }
        if( "frequency".equalsIgnoreCase(attrName) ) {
            setFrequency((MbNvProbeFreqType)attrVal);
            return true;
        }
        if( "calMaterial".equalsIgnoreCase(attrName) ) {
            setCalMaterial((MbNvUtCalibrationMaterial)attrVal);
            return true;
        }
        if( "calType".equalsIgnoreCase(attrName) ) {
            setCalType((MbNvUtCalibrationType)attrVal);
            return true;
        }
        if( "sensitivityMaterial".equalsIgnoreCase(attrName) ) {
            setSensitivityMaterial((MbNvUtCalibrationMaterial)attrVal);
            return true;
        }
        if( "inspectionSurface".equalsIgnoreCase(attrName) ) {
            setInspectionSurface((MbNvUtInspectionSurface)attrVal);
            return true;
        }
        if( "techniqueType".equalsIgnoreCase(attrName) ) {
            setTechniqueType((MbNvUtTechniqueType)attrVal);
            return true;
        }
        if( "workEffort".equalsIgnoreCase(attrName) ) {
            setWorkEffort((MbNvUtJob)attrVal);
            return true;
        }
        // Returning false lets the caller tell that no attribute by this name exists, either here
        // or in the superclass.
        return false;
    }

    /**
     * Passes this report to the visitor and then returns that same visitor, typed as T, so the
     * caller can go on to read whatever the visitor gathered.
     */
    @Override
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }

    /**
     * The superclass reads its keys first. The string fields below are assigned directly, which
     * skips the setters and so skips markAttrSet. A missing string key sets its field to null and
     * overwrites any earlier value. calDate and coating are assigned only when their keys are
     * present, so otherwise they keep their earlier values. References are not read at all.
     */
    @Override
    public void fromMap(Map<String, String> map) {
        super.fromMap(map);
        this.slNo = map.get("slNo");
        // The string must hold whole epoch milliseconds. For example, "1500" becomes a Timestamp
        // 1.5 seconds after the epoch, and a non-numeric string makes Long.parseLong throw
        // NumberFormatException.
        String calDate_str = map.get("calDate");
        if( calDate_str!=null ) {
            this.calDate = new Timestamp(Long.parseLong(calDate_str));
        }
        this.gain = map.get("gain");
        this.slNo1 = map.get("slNo1");
        this.cable = map.get("cable");
        this.other = map.get("other");
        this.calSlNo = map.get("calSlNo");
        this.couplant = map.get("couplant");
        this.nominalTkns = map.get("nominalTkns");
        this.surfaceCondition = map.get("surfaceCondition");
        // Boolean.valueOf ignores case. "TRUE" gives true, while "yes", "1" or "" give false, not
        // null.
        String coating_str = map.get("coating");
        if( coating_str!=null ) {
            this.coating = Boolean.valueOf(coating_str);
        }
        this.speimenTemp = map.get("speimenTemp");
        this.comment = map.get("comment");
    }

    /**
     * LinkedHashMap keeps insertion order, so the superclass keys come first, followed by this
     * class's keys in field order.
     */
    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = new LinkedHashMap<String, String>();
        writeToMap(map);
        return map;
    }

    /**
     * The superclass writes its entries first. A string is written only when it is non-null and
     * non-empty, so an empty value comes back as null after a round trip through fromMap.
     * References are never written.
     */
    @Override
    public void writeToMap(Map<String, String> map) {
        super.writeToMap(map);
        if( slNo!=null && slNo.length()>0 ) {
            map.put("slNo",this.slNo); 
        }
        if( calDate!=null ) {
            // Written as getTime() in milliseconds. For example, a date 1.5 seconds after the
            // epoch is written as "1500". Precision finer than a millisecond in the Timestamp's
            // nanos is lost on the way back through fromMap.
            map.put("calDate",""+(calDate.getTime())); 
        }
        if( gain!=null && gain.length()>0 ) {
            map.put("gain",this.gain); 
        }
        if( slNo1!=null && slNo1.length()>0 ) {
            map.put("slNo1",this.slNo1); 
        }
        if( cable!=null && cable.length()>0 ) {
            map.put("cable",this.cable); 
        }
        if( other!=null && other.length()>0 ) {
            map.put("other",this.other); 
        }
        if( calSlNo!=null && calSlNo.length()>0 ) {
            map.put("calSlNo",this.calSlNo); 
        }
        if( couplant!=null && couplant.length()>0 ) {
            map.put("couplant",this.couplant); 
        }
        if( nominalTkns!=null && nominalTkns.length()>0 ) {
            map.put("nominalTkns",this.nominalTkns); 
        }
        if( surfaceCondition!=null && surfaceCondition.length()>0 ) {
            map.put("surfaceCondition",this.surfaceCondition); 
        }
        // Concatenation turns the Boolean into "true" or "false", which fromMap reads back with
        // Boolean.valueOf.
        if( coating!=null ) {
            map.put("coating","" + this.coating); 
        }
        if( speimenTemp!=null && speimenTemp.length()>0 ) {
            map.put("speimenTemp",this.speimenTemp); 
        }
        if( comment!=null && comment.length()>0 ) {
            map.put("comment",this.comment); 
        }
    }

    /**
     * Lists every attribute of this class, each followed by a comma, with null shown as "null".
     * Superclass fields are not included.
     */
    @Override
    public String toString() {
        String message = "";
        message += " slNo:" + getSlNo() + ",";
        message += " calDate:" + getCalDate() + ",";
        message += " gain:" + getGain() + ",";
        message += " slNo1:" + getSlNo1() + ",";
        message += " cable:" + getCable() + ",";
        message += " other:" + getOther() + ",";
        message += " calSlNo:" + getCalSlNo() + ",";
        message += " couplant:" + getCouplant() + ",";
        message += " nominalTkns:" + getNominalTkns() + ",";
        message += " surfaceCondition:" + getSurfaceCondition() + ",";
        message += " coating:" + getCoating() + ",";
        message += " speimenTemp:" + getSpeimenTemp() + ",";
        message += " comment:" + getComment() + ",";
        // References are shown in square brackets using their own toString, and they are read
        // through the plain getters, so building the text never uses a session.
        message += " type:[" + getType() + "],";
        message += " mfg:[" + getMfg() + "],";
        message += " model:[" + getModel() + "],";
        message += " range:[" + getRange() + "],";
        message += " probType:[" + getProbType() + "],";
        message += " probMfg:[" + getProbMfg() + "],";
        message += " probModel:[" + getProbModel() + "],";
        message += " size:[" + getSize() + "],";
        message += " frequency:[" + getFrequency() + "],";
        message += " calMaterial:[" + getCalMaterial() + "],";
        message += " calType:[" + getCalType() + "],";
        message += " sensitivityMaterial:[" + getSensitivityMaterial() + "],";
        message += " inspectionSurface:[" + getInspectionSurface() + "],";
        message += " techniqueType:[" + getTechniqueType() + "],";
        message += " workEffort:[" + getWorkEffort() + "],";
        return message;
    }
    
}
