/*
 * Holds one instrument calibration record as a persistent entity. It carries seven plain values
 * (text, a length, an integer couplant code and a timestamp) and six references to other model
 * objects. Every setter stores its value and then calls markAttrSet with the attribute's name.
 * That same name is the key in collectAttrNames, in the case-insensitive
 * getAttributeValue/setAttributeValue dispatch and in the string map. Only the seven plain values
 * pass through writeToMap and fromMap. The references are reached through the getters that take a
 * DbSession, which replace the held object with what retrieve returns.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Passes its own type to MbEntity and takes part in MbNvModelVisitor traversal through accept.
 */
public class MbNvInstrumentCalibration extends MbEntity<MbNvInstrumentCalibration> implements IVisitable<MbNvModelVisitor> {


    /**
     * Plain-value attributes; any may be null, and the one-argument getters below substitute their
     * default only for null.
     */
    private String               serialNo;
    private Double               cableLength;
    private String               surfaceTransfer;
    private Integer              couplant;
    private String               couplantDesc;
    private String               otherStdBlock;
    /**
     * Exchanged through the string map as epoch milliseconds, written with getTime() and read back
     * with new Timestamp(long).
     */
    private Timestamp            calDate;
    /**
     * Reference attributes are not part of the string map; they change only through their setters,
     * setAttributeValue or the DbSession getters.
     */
    private MbNvInstMakeType     instMakeType;
    private MbNvModelType        modelType;
    private MbNvRangeType        rangeType;
    private MbNvRefBlockType     refBlockType;
    private MbNvStdBlockType     stdBlockType;
    private MbNvInsReport        workEffort;


    public String                  getSerialNo()                            { return serialNo;                            }
    /**
     * Returns defVal only when the field is null; an empty string is returned as is.
     */
    public String                  getSerialNo(String defVal)               { return serialNo!=null? serialNo : defVal;   }
    /**
     * Calls markAttrSet even when the new value is null or equal to the old one.
     */
    public void                    setSerialNo(String serialNo)             { this.serialNo = serialNo; markAttrSet("serialNo"); }
    public Double                  getCableLength()                         { return cableLength;                         }
    public Double                  getCableLength(Double defVal)            { return cableLength!=null? cableLength : defVal; }
    public void                    setCableLength(Double cableLength)       { this.cableLength = cableLength; markAttrSet("cableLength"); }
    public String                  getSurfaceTransfer()                     { return surfaceTransfer;                     }
    public String                  getSurfaceTransfer(String defVal)        { return surfaceTransfer!=null? surfaceTransfer : defVal; }
    public void                    setSurfaceTransfer(String surfaceTransfer) { this.surfaceTransfer = surfaceTransfer; markAttrSet("surfaceTransfer"); }
    public Integer                 getCouplant()                            { return couplant;                            }
    public Integer                 getCouplant(Integer defVal)              { return couplant!=null? couplant : defVal;   }
    public void                    setCouplant(Integer couplant)            { this.couplant = couplant; markAttrSet("couplant"); }
    public String                  getCouplantDesc()                        { return couplantDesc;                        }
    public String                  getCouplantDesc(String defVal)           { return couplantDesc!=null? couplantDesc : defVal; }
    public void                    setCouplantDesc(String couplantDesc)     { this.couplantDesc = couplantDesc; markAttrSet("couplantDesc"); }
    public String                  getOtherStdBlock()                       { return otherStdBlock;                       }
    public String                  getOtherStdBlock(String defVal)          { return otherStdBlock!=null? otherStdBlock : defVal; }
    public void                    setOtherStdBlock(String otherStdBlock)   { this.otherStdBlock = otherStdBlock; markAttrSet("otherStdBlock"); }
    public Timestamp               getCalDate()                             { return calDate;                             }
    public Timestamp               getCalDate(Timestamp defVal)             { return calDate!=null? calDate : defVal;     }
    public void                    setCalDate(Timestamp calDate)            { this.calDate = calDate; markAttrSet("calDate"); }
    public MbNvInstMakeType        getInstMakeType()                        { return instMakeType;                        }
    /**
     * When a reference is held, it is replaced by the result of retrieve(dbSess, true) and kept,
     * so later no-argument calls return the retrieved object. If retrieve returns null, the field
     * is cleared. With no reference held, the session is not used and null is returned.
     */
    public MbNvInstMakeType        getInstMakeType(DbSession dbSess)        { if(instMakeType!=null) instMakeType = instMakeType.retrieve(dbSess,true); return instMakeType; }
    public void                    setInstMakeType(MbNvInstMakeType instMakeType) { this.instMakeType = instMakeType; markAttrSet("instMakeType"); }
    public MbNvModelType           getModelType()                           { return modelType;                           }
    public MbNvModelType           getModelType(DbSession dbSess)           { if(modelType!=null) modelType = modelType.retrieve(dbSess,true); return modelType; }
    public void                    setModelType(MbNvModelType modelType)    { this.modelType = modelType; markAttrSet("modelType"); }
    public MbNvRangeType           getRangeType()                           { return rangeType;                           }
    public MbNvRangeType           getRangeType(DbSession dbSess)           { if(rangeType!=null) rangeType = rangeType.retrieve(dbSess,true); return rangeType; }
    public void                    setRangeType(MbNvRangeType rangeType)    { this.rangeType = rangeType; markAttrSet("rangeType"); }
    public MbNvRefBlockType        getRefBlockType()                        { return refBlockType;                        }
    public MbNvRefBlockType        getRefBlockType(DbSession dbSess)        { if(refBlockType!=null) refBlockType = refBlockType.retrieve(dbSess,true); return refBlockType; }
    public void                    setRefBlockType(MbNvRefBlockType refBlockType) { this.refBlockType = refBlockType; markAttrSet("refBlockType"); }
    public MbNvStdBlockType        getStdBlockType()                        { return stdBlockType;                        }
    public MbNvStdBlockType        getStdBlockType(DbSession dbSess)        { if(stdBlockType!=null) stdBlockType = stdBlockType.retrieve(dbSess,true); return stdBlockType; }
    public void                    setStdBlockType(MbNvStdBlockType stdBlockType) { this.stdBlockType = stdBlockType; markAttrSet("stdBlockType"); }
    public MbNvInsReport           getWorkEffort()                          { return workEffort;                          }
    public MbNvInsReport           getWorkEffort(DbSession dbSess)          { if(workEffort!=null) workEffort = workEffort.retrieve(dbSess,true); return workEffort; }
    public void                    setWorkEffort(MbNvInsReport workEffort)  { this.workEffort = workEffort; markAttrSet("workEffort"); }


    @Override
    protected void collectAttrNames(Map<String,Class<?>> attrSet) {
        // Superclass attributes are registered first, then this class's on top.
        super.collectAttrNames(attrSet);
        attrSet.put("serialNo", String.class);
        attrSet.put("cableLength", Double.class);
        attrSet.put("surfaceTransfer", String.class);
        attrSet.put("couplant", Integer.class);
        attrSet.put("couplantDesc", String.class);
        attrSet.put("otherStdBlock", String.class);
        attrSet.put("calDate", Timestamp.class);
        // Each reference name is put here with Object.class and put again below under the same
        // key, so under the Map contract the later put wins and the map ends with the concrete
        // class for each.
        attrSet.put("instMakeType", Object.class);
        attrSet.put("modelType", Object.class);
        attrSet.put("rangeType", Object.class);
        attrSet.put("refBlockType", Object.class);
        attrSet.put("stdBlockType", Object.class);
        attrSet.put("workEffort", Object.class);
        attrSet.put("instMakeType", MbNvInstMakeType.class);
        attrSet.put("modelType", MbNvModelType.class);
        attrSet.put("rangeType", MbNvRangeType.class);
        attrSet.put("refBlockType", MbNvRefBlockType.class);
        attrSet.put("stdBlockType", MbNvStdBlockType.class);
        attrSet.put("workEffort", MbNvInsReport.class);
    }


    /**
     * The base class answers first, and only a null from it falls through to this class's names.
     * Those names are matched ignoring case, so "SERIALNO" finds serialNo. An unknown name and a
     * known attribute whose value is null both give null.
     */
    public <V> V getAttributeValue(String attrName) {
        V retval = (V)super.getAttributeValue(attrName);
        if( retval != null ) {
            return retval;
        }
        else {
            if( "serialNo".equalsIgnoreCase(attrName) ) {
                return (V)this.getSerialNo();
            }
            else if( "cableLength".equalsIgnoreCase(attrName) ) {
                return (V)this.getCableLength();
            }
            else if( "surfaceTransfer".equalsIgnoreCase(attrName) ) {
                return (V)this.getSurfaceTransfer();
            }
            else if( "couplant".equalsIgnoreCase(attrName) ) {
                return (V)this.getCouplant();
            }
            else if( "couplantDesc".equalsIgnoreCase(attrName) ) {
                return (V)this.getCouplantDesc();
            }
            else if( "otherStdBlock".equalsIgnoreCase(attrName) ) {
                return (V)this.getOtherStdBlock();
            }
            else if( "calDate".equalsIgnoreCase(attrName) ) {
                return (V)this.getCalDate();
            }
            else if( "instMakeType".equalsIgnoreCase(attrName) ) {
                // Uses the no-argument getter, so the reference comes back as held, with no
                // session lookup.
                return (V)this.getInstMakeType();
            }
            else if( "modelType".equalsIgnoreCase(attrName) ) {
                return (V)this.getModelType();
            }
            else if( "rangeType".equalsIgnoreCase(attrName) ) {
                return (V)this.getRangeType();
            }
            else if( "refBlockType".equalsIgnoreCase(attrName) ) {
                return (V)this.getRefBlockType();
            }
            else if( "stdBlockType".equalsIgnoreCase(attrName) ) {
                return (V)this.getStdBlockType();
            }
            else if( "workEffort".equalsIgnoreCase(attrName) ) {
                return (V)this.getWorkEffort();
            }
            else {
                return null;
            }
        }
    }


    /**
     * The base class gets the first chance, and when it reports the name handled nothing here
     * runs. Otherwise a case-insensitive match casts attrVal to the field's type and calls the
     * setter, so markAttrSet runs as on a direct call. A null passes the cast and clears the
     * field. A name neither level knows returns false.
     */
    public <V> boolean setAttributeValue(String attrName, V attrVal) {
        boolean done = super.setAttributeValue(attrName, attrVal);
        if( done ) {
            return done;
        }
        else {
            if( "serialNo".equalsIgnoreCase(attrName) ) {
                this.setSerialNo((String)attrVal);
                return true;
            }
            else if( "cableLength".equalsIgnoreCase(attrName) ) {
                // Needs a Double; an Integer such as 5 fails the cast with ClassCastException
                // rather than being widened.
                this.setCableLength((Double)attrVal);
                return true;
            }
            else if( "surfaceTransfer".equalsIgnoreCase(attrName) ) {
                this.setSurfaceTransfer((String)attrVal);
                return true;
            }
            else if( "couplant".equalsIgnoreCase(attrName) ) {
                this.setCouplant((Integer)attrVal);
                return true;
            }
            else if( "couplantDesc".equalsIgnoreCase(attrName) ) {
                this.setCouplantDesc((String)attrVal);
                return true;
            }
            else if( "otherStdBlock".equalsIgnoreCase(attrName) ) {
                this.setOtherStdBlock((String)attrVal);
                return true;
            }
            else if( "calDate".equalsIgnoreCase(attrName) ) {
                this.setCalDate((Timestamp)attrVal);
                return true;
            }
            else if( "instMakeType".equalsIgnoreCase(attrName) ) {
                this.setInstMakeType((MbNvInstMakeType)attrVal);
                return true;
            }
            else if( "modelType".equalsIgnoreCase(attrName) ) {
                this.setModelType((MbNvModelType)attrVal);
                return true;
            }
            else if( "rangeType".equalsIgnoreCase(attrName) ) {
                this.setRangeType((MbNvRangeType)attrVal);
                return true;
            }
            else if( "refBlockType".equalsIgnoreCase(attrName) ) {
                this.setRefBlockType((MbNvRefBlockType)attrVal);
                return true;
            }
            else if( "stdBlockType".equalsIgnoreCase(attrName) ) {
                this.setStdBlockType((MbNvStdBlockType)attrVal);
                return true;
            }
            else if( "workEffort".equalsIgnoreCase(attrName) ) {
                this.setWorkEffort((MbNvInsReport)attrVal);
                return true;
            }
            else {
                return false;
            }
        }
    }


    /**
     * Calls the visit overload chosen for this class and returns the same visitor, so a caller can
     * run a visitor and read its result in one expression.
     */
    public <T extends MbNvModelVisitor> T accept(T visitor) { visitor.visit(this); return visitor; }


    @Override
    public void fromMap(Map<String, String> rpMap) {
        // The base class fills its own attributes first. Fields here are assigned directly, so
        // markAttrSet is not called, and the six references keep whatever they held.
        super.fromMap(rpMap);
        // Text values are assigned even when the key is absent, so a missing key leaves null.
        // Because writeToMap skips empty strings, an empty value comes back as null after a round
        // trip.
        serialNo = rpMap.get("serialNo");
        { String tmpVal = rpMap.get("cableLength"); if(tmpVal!=null) cableLength = Double.valueOf(tmpVal); }
        surfaceTransfer = rpMap.get("surfaceTransfer");
        { String tmpVal = rpMap.get("couplant"); if(tmpVal!=null) couplant = Integer.valueOf(tmpVal); }
        couplantDesc = rpMap.get("couplantDesc");
        otherStdBlock = rpMap.get("otherStdBlock");
        { String tmpVal = rpMap.get("calDate"); if(tmpVal!=null) calDate = new Timestamp(Long.parseLong(tmpVal)); }
    }


    public Map<String, String> toMap() {
        // LinkedHashMap keeps insertion order, so the superclass's keys come first, then this
        // class's in field order.
        Map<String, String> rpMap = new LinkedHashMap<String, String>();
        this.writeToMap(rpMap);
        return rpMap;
    }


    /**
     * Adds to the caller's map, which may already hold entries. A value is written only when
     * non-null, and a string only when it is also non-empty.
     */
    public void writeToMap(Map<String, String> rpMap) {
        super.writeToMap(rpMap);
        if(serialNo != null && serialNo.length() > 0) {
            rpMap.put("serialNo", this.serialNo);
        }
        if( cableLength != null ) {
            // String concatenation uses Double.toString, so 12.5 becomes "12.5", which
            // Double.valueOf in fromMap reads back.
            rpMap.put("cableLength", ""+this.cableLength);
        }
        if(surfaceTransfer != null && surfaceTransfer.length() > 0) {
            rpMap.put("surfaceTransfer", this.surfaceTransfer);
        }
        if( couplant != null ) {
            rpMap.put("couplant", ""+this.couplant);
        }
        if(couplantDesc != null && couplantDesc.length() > 0) {
            rpMap.put("couplantDesc", this.couplantDesc);
        }
        if(otherStdBlock != null && otherStdBlock.length() > 0) {
            rpMap.put("otherStdBlock", this.otherStdBlock);
        }
        if( calDate != null ) {
            // Only the millisecond value is written, so any sub-millisecond nanoseconds in the
            // Timestamp do not survive a round trip.
            rpMap.put("calDate", ""+this.calDate.getTime());
        }
    }


    /**
     * Lists every attribute, each reference in brackets through its own toString. It uses the
     * no-argument getters, so no session is touched, and the text ends with a trailing comma.
     */
    public String toString() {
        return "" +
               " serialNo:"        + getSerialNo()       + "," +
               " cableLength:"     + getCableLength()    + "," +
               " surfaceTransfer:" + getSurfaceTransfer() + "," +
               " couplant:"        + getCouplant()       + "," +
               " couplantDesc:"    + getCouplantDesc()   + "," +
               " otherStdBlock:"   + getOtherStdBlock()  + "," +
               " calDate:"         + getCalDate()                    + "," +
               " instMakeType:["   + getInstMakeType()                + "]," +
               " modelType:["      + getModelType()                + "]," +
               " rangeType:["      + getRangeType()                + "]," +
               " refBlockType:["   + getRefBlockType()                + "]," +
               " stdBlockType:["   + getStdBlockType()                + "]," +
               " workEffort:["   + getWorkEffort()                + "]," +
               "";
    }
}
