/*
 * Holds a film usage record: a quantity, a manufacturer, and references to a film type, a film
 * size, a job and an inspection report. The scalar fields follow the same setter, name-lookup and
 * string-map pattern as the other entities, with the superclass consulted first. Each reference
 * has a plain getter and a DbSession overload that replaces the held object with the result of
 * retrieve(dbSession, true). fromMap and writeToMap handle only qty and manufacturer, so the four
 * references are not carried by this class's own map code.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvJobFilm extends MbEntity<MbNvJobFilm> implements IVisitable<MbNvModelVisitor>{
    private Double qty;
    private String manufacturer;
    private MbNvFilmType filmType;
    private MbNvFilmSizeType filmSize;
    private MbNvJob workEffort;
    private MbNvInsReport insReport;

    public MbNvJobFilm() {
        super();
    }

    public Double getQty() {
        return this.qty;
    }
    public Double getQty(Double qty_default) {
        return this.qty != null ? this.qty : qty_default;
    }
    public void setQty(Double qty) {
        this.qty = qty;
        markAttrSet("qty");
    }

    public String getManufacturer() {
        return this.manufacturer;
    }
    public String getManufacturer(String manufacturer_default) {
        return this.manufacturer != null ? this.manufacturer : manufacturer_default;
    }
    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        markAttrSet("manufacturer");
    }

    public MbNvFilmType getFilmType() {
        return this.filmType;
    }
    /**
     * Only a non-null reference is passed to retrieve. The returned object replaces the field
     * directly, without markAttrSet, and a null field stays null.
     */
    public MbNvFilmType getFilmType(DbSession dbSession) {
        if (this.filmType != null) {
            this.filmType = this.filmType.retrieve(dbSession, true);
        }
        return this.filmType;
    }
    public void setFilmType(MbNvFilmType filmType) {
        this.filmType = filmType;
        markAttrSet("filmType");
    }

    public MbNvFilmSizeType getFilmSize() {
        return this.filmSize;
    }
    public MbNvFilmSizeType getFilmSize(DbSession dbSession) {
        if (this.filmSize != null) {
            this.filmSize = this.filmSize.retrieve(dbSession, true);
        }
        return this.filmSize;
    }
    public void setFilmSize(MbNvFilmSizeType filmSize) {
        this.filmSize = filmSize;
        markAttrSet("filmSize");
    }

    public MbNvJob getWorkEffort() {
        return this.workEffort;
    }
    /**
     * Same retrieve-and-replace step as getFilmType(DbSession): whatever retrieve returns, null
     * included, becomes the stored job.
     */
    public MbNvJob getWorkEffort(DbSession dbSession) {
        if (this.workEffort != null) {
            this.workEffort = this.workEffort.retrieve(dbSession, true);
        }
        return this.workEffort;
    }
    public void setWorkEffort(MbNvJob workEffort) {
        this.workEffort = workEffort;
        markAttrSet("workEffort");
    }

    public MbNvInsReport getInsReport() {
        return this.insReport;
    }
    public MbNvInsReport getInsReport(DbSession dbSession) {
        if (this.insReport != null) {
            this.insReport = this.insReport.retrieve(dbSession, true);
        }
        return this.insReport;
    }
    public void setInsReport(MbNvInsReport insReport) {
        this.insReport = insReport;
        markAttrSet("insReport");
    }

    /**
     * The four reference names are first registered as Object.class and then put again with their
     * entity classes. Map.put replaces the value for an existing key, so the final types are
     * MbNvFilmType, MbNvFilmSizeType, MbNvJob and MbNvInsReport.
     */
    protected void collectAttrNames(Map<String,Class<?>> attrNames){
          super.collectAttrNames(attrNames);
          attrNames.put("qty",Double.class);
          attrNames.put("manufacturer",String.class);
          attrNames.put("filmType",Object.class);
          attrNames.put("filmSize",Object.class);
          attrNames.put("workEffort",Object.class);
          attrNames.put("insReport",Object.class);
          attrNames.put("filmType",MbNvFilmType.class);
          attrNames.put("filmSize",MbNvFilmSizeType.class);
          attrNames.put("workEffort",MbNvJob.class);
          attrNames.put("insReport",MbNvInsReport.class);
    }

    /**
     * After a null superclass result, names are matched ignoring case. The reference cases use the
     * plain getters, so no retrieve takes place here.
     */
    public <V> V getAttributeValue(String  attrName){
        Object val = super.getAttributeValue( attrName);
        if( val != null )
            return (V)val;
        else if("qty".equalsIgnoreCase( attrName))
            return (V)getQty();
        else if("manufacturer".equalsIgnoreCase( attrName))
            return (V)getManufacturer();
        else if("filmType".equalsIgnoreCase( attrName))
            return (V)getFilmType();
        else if("filmSize".equalsIgnoreCase( attrName))
            return (V)getFilmSize();
        else if("workEffort".equalsIgnoreCase( attrName))
            return (V)getWorkEffort();
        else if("insReport".equalsIgnoreCase( attrName))
            return (V)getInsReport();
       return null;
    }

    /**
     * A reference value must be an instance of the matching entity class or null, e.g. filmSize
     * needs an MbNvFilmSizeType; anything else makes the cast throw ClassCastException.
     */
    public <V> boolean setAttributeValue(String attrName, V value){
        boolean rc = super.setAttributeValue(attrName,value);
        if( rc )
            return rc;
        if("qty".equalsIgnoreCase( attrName)){
            setQty((Double)value);
            return true;
        }
        else if("manufacturer".equalsIgnoreCase( attrName)){
            setManufacturer((String)value);
            return true;
        }
        else if("filmType".equalsIgnoreCase( attrName)){
            setFilmType((MbNvFilmType)value);
            return true;
        }
        else if("filmSize".equalsIgnoreCase( attrName)){
            setFilmSize((MbNvFilmSizeType)value);
            return true;
        }
        else if("workEffort".equalsIgnoreCase( attrName)){
            setWorkEffort((MbNvJob)value);
            return true;
        }
        else if("insReport".equalsIgnoreCase( attrName)){
            setInsReport((MbNvInsReport)value);
            return true;
        }
       return false;
    }

    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }

    /**
     * qty is parsed with Double.valueOf, so "2.5" gives 2.5 and unparseable text throws
     * NumberFormatException. An absent qty key keeps the old value, while an absent manufacturer
     * key sets it to null. Setters are bypassed, so markAttrSet is not called.
     */
    public void fromMap(Map<String, String> map) {
        super.fromMap(map);
        String _s_qty = map.get("qty");
        if(_s_qty != null)
            qty = Double.valueOf(_s_qty);
        String _s_manufacturer = map.get("manufacturer");
        manufacturer = _s_manufacturer;
    }

    public Map<String, String> toMap() {
        Map<String, String> map = new LinkedHashMap<String, String>();
        writeToMap(map);
        return map;
    }

    /**
     * qty is written with Double.toString, so 3 becomes "3.0"; a null or empty manufacturer is
     * skipped.
     */
    public void writeToMap(Map<String, String> map) {
        super.writeToMap(map);
        {
            Double val = qty;
            if (val != null)
                map.put("qty", val.toString());
        }
        {
            String val = manufacturer;
            if (val != null && val.length() > 0)
                map.put("manufacturer", manufacturer);
        }
    }


    /**
     * Nested objects are printed in brackets through their own toString without calling retrieve,
     * so a null reference prints as [null].
     */
    public String toString() {
        String out = "";
        out = out + " qty:"     + getQty()     + ",";
        out = out + " manufacturer:"     + getManufacturer()     + ",";
        out = out + " filmType:["    + getFilmType()   + "],";
        out = out + " filmSize:["    + getFilmSize()   + "],";
        out = out + " workEffort:["    + getWorkEffort()   + "],";
        out = out + " insReport:["    + getInsReport()   + "],";
        return out;
    }

}
