/*
 * Entity for one entry of an MbNvInsReport: an Integer time range from fromTime to toTime, a
 * free-text remarks string and a workEffort reference to the report. Setters store the value and
 * call markAttrSet. The case-insensitive getAttributeValue and setAttributeValue consult the
 * superclass before these four names. fromMap and writeToMap carry the times and remarks as
 * strings but not the report reference, and they handle a missing remarks differently from a
 * missing time.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("serial")
public class MbNvInsReportItem extends MbEntity<MbNvInsReportItem> implements IVisitable<MbNvModelVisitor> {

    
    private Integer fromTime;
    
    private Integer toTime;
    
    private String remarks;
    
    /**
     * Reference to the owning report. The session overload of its getter swaps this field for the
     * object retrieve returns.
     */
    private MbNvInsReport workEffort;
    
    public MbNvInsReportItem(){
    }
    
    
    public Integer getFromTime() {
        return this.fromTime;
    }
    public Integer getFromTime(Integer defv) {
        // Returns defv only when the field is null; a stored 0 is kept.
        return fromTime != null ? fromTime : defv;
    }
    public void setFromTime(Integer fromTime) {
        this.fromTime = fromTime;             markAttrSet("fromTime");
    }
    
    
    public Integer getToTime() {
        return this.toTime;
    }
    public Integer getToTime(Integer defv) {
        return toTime != null ? toTime : defv;
    }
    public void setToTime(Integer toTime) {
        this.toTime = toTime;             markAttrSet("toTime");
    }
    
    
    public String getRemarks() {
        return this.remarks;
    }
    public String getRemarks(String defv) {
        return remarks != null ? remarks : defv;
    }
    public void setRemarks(String remarks) {
        this.remarks = remarks;             markAttrSet("remarks");
    }
    
    
    public MbNvInsReport getWorkEffort() {
        return this.workEffort;
    }
    
    /**
     * A null workEffort skips retrieve and returns null. Otherwise the field itself is replaced,
     * so getWorkEffort() then returns the retrieved report.
     */
    public MbNvInsReport getWorkEffort(DbSession session) {
        if( workEffort != null )
            workEffort = workEffort.retrieve(session,true);
        return workEffort;
    }
    public void setWorkEffort(MbNvInsReport workEffort) {
        this.workEffort = workEffort;             markAttrSet("workEffort");
    }
    
    
    /**
     * The second put for workEffort replaces the Object.class entry with MbNvInsReport.class.
     */
    @Override
    protected void collectAttrNames(Map<String,Class<?>> map) {
        super.collectAttrNames(map);
        map.put("fromTime",Integer.class);
        map.put("toTime",Integer.class);
        map.put("remarks",String.class);
        map.put("workEffort",Object.class);
        
        map.put("workEffort",MbNvInsReport.class);
    }
    
    
    @SuppressWarnings("unchecked")
    public <V> V getAttributeValue(String attributeName) {
        V attrValue =( V ) super.getAttributeValue(attributeName);
        if( attrValue != null ) {
            return attrValue;
        }
        if ( "fromTime".equalsIgnoreCase(attributeName) ) {
            return (V)( getFromTime() );
        }
        if ( "toTime".equalsIgnoreCase(attributeName) ) {
            return (V)( getToTime() );
        }
        if ( "remarks".equalsIgnoreCase(attributeName) ) {
            return (V)( getRemarks() );
        }
        if ( "workEffort".equalsIgnoreCase(attributeName) ) {
            return (V)( getWorkEffort() );
        }
        return null;
    }
    
    
    /**
     * Values must match each field's type. For example, passing a Long for "fromTime" throws
     * ClassCastException, and null clears the field.
     */
    @SuppressWarnings("unchecked")
    public <V> boolean setAttributeValue(String attributeName, V value) {
        if( super.setAttributeValue(attributeName, value) ) {
            return true;
        }
        if ( "fromTime".equalsIgnoreCase(attributeName) ) {
        setFromTime((Integer) value);
            return true;
        }
        if ( "toTime".equalsIgnoreCase(attributeName) ) {
        setToTime((Integer) value);
            return true;
        }
        if ( "remarks".equalsIgnoreCase(attributeName) ) {
        setRemarks((String) value);
            return true;
        }
        if ( "workEffort".equalsIgnoreCase(attributeName) ) {
        setWorkEffort((MbNvInsReport) value);
            return true;
        }
        return false;
    }
    
    
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    
    
    /**
     * The times change only when their keys are present, and a non-integer string such as "1.5"
     * throws NumberFormatException. remarks is always assigned, so a map without that key sets
     * remarks to null.
     */
    @Override
    public void fromMap(Map<String,String> map) {
        super.fromMap(map);
        String valFromTime = map.get("fromTime");
        if( valFromTime != null )
            fromTime = Integer.valueOf(valFromTime);
        String valToTime = map.get("toTime");
        if( valToTime != null )
            toTime = Integer.valueOf(valToTime);
        remarks = map.get("remarks");
    }
    
    
    public Map<String,String> toMap() {
        Map<String,String> map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }
    
    
    /**
     * Empty remarks are skipped as well as null ones. An item with remarks "" therefore comes back
     * from fromMap with remarks null.
     */
    @Override
    public void writeToMap(Map<String,String> map) {
        super.writeToMap(map);
        if( fromTime != null )
            map.put("fromTime", fromTime.toString());
        if( toTime != null )
            map.put("toTime", toTime.toString());
        if( remarks != null && remarks.length()>0 )
            map.put("remarks", remarks);
    }
    
    
    /**
     * workEffort is printed through its own toString inside brackets, or as [null] when unset.
     */
    @Override
    public String toString() {
        StringBuilder buf=new StringBuilder();
        buf.append(" fromTime:").append(getFromTime()).append(",");
        buf.append(" toTime:").append(getToTime()).append(",");
        buf.append(" remarks:").append(getRemarks()).append(",");
        buf.append(" workEffort:").append("[").append(getWorkEffort()).append("],");
        return buf.toString();
    }
}
