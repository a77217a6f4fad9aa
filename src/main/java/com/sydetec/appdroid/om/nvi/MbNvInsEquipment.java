/*
 * Entity holding two nullable Double amounts, qty and hours, and references to an MbNvInsReport
 * and an MbNvInsEquipmentType. Each setter stores its value and then passes the attribute's name
 * to markAttrSet. getAttributeValue and setAttributeValue let the MbEntity superclass answer
 * first, then match these four names without regard to case. fromMap and writeToMap carry only qty
 * and hours as strings, while toString prints all four fields and nests the referenced objects'
 * own text.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("serial")
public class MbNvInsEquipment extends MbEntity<MbNvInsEquipment> implements IVisitable<MbNvModelVisitor> {

    
    private Double hours;
    
    private Double qty;
    
    private MbNvInsReport insReport;
    
    private MbNvInsEquipmentType type;
    
    public MbNvInsEquipment(){
    }
    
    
    public Double getQty() {
        return this.qty;
    }
    /**
     * Falls back to defv only when qty is null, so a stored 0.0 is returned as 0.0, not replaced
     * by the default.
     */
    public Double getQty(Double defv) {
        return qty != null ? qty : defv;
    }
    public void setQty(Double qty) {
        this.qty = qty;             markAttrSet("qty");
    }
    
    
    public Double getHours() {
        return this.hours;
    }
    public Double getHours(Double defv) {
        return hours != null ? hours : defv;
    }
    public void setHours(Double hours) {
        this.hours = hours;             markAttrSet("hours");
    }
    
    
    public MbNvInsReport getInsReport() {
        return this.insReport;
    }
    
    /**
     * Replaces the held reference with what retrieve returns for this session, so later calls to
     * the plain getter return that retrieved object. A null reference skips the call and returns
     * null.
     */
    public MbNvInsReport getInsReport(DbSession session) {
        if( insReport != null )
            insReport = insReport.retrieve(session,true);
        return insReport;
    }
    public void setInsReport(MbNvInsReport insReport) {
        this.insReport = insReport;             markAttrSet("insReport");
    }
    
    
    public MbNvInsEquipmentType getType() {
        return this.type;
    }
    
    public MbNvInsEquipmentType getType(DbSession session) {
        if( type != null )
            type = type.retrieve(session,true);
        return type;
    }
    public void setType(MbNvInsEquipmentType type) {
        this.type = type;             markAttrSet("type");
    }
    
    
    /**
     * Registers each attribute name with its value type. The second put for insReport and type
     * replaces the Object.class entry, so the map ends with the concrete entity classes.
     */
    @Override
    protected void collectAttrNames(Map<String,Class<?>> map) {
        super.collectAttrNames(map);
        map.put("qty",Double.class);
        map.put("hours",Double.class);
        map.put("insReport",Object.class);
        map.put("type",Object.class);
        
        map.put("insReport",MbNvInsReport.class);
        map.put("type",MbNvInsEquipmentType.class);
    }
    
    
    /**
     * Returns the superclass value whenever it is non-null. Otherwise the name is matched
     * case-insensitively, so "QTY" reaches getQty(). An unknown name, or a known one whose field
     * is null, yields null.
     */
    @SuppressWarnings("unchecked")
    public <V> V getAttributeValue(String attributeName) {
        V attrValue =( V ) super.getAttributeValue(attributeName);
        if( attrValue != null ) {
            return attrValue;
        }
        if ( "qty".equalsIgnoreCase(attributeName) ) {
            return (V)( getQty() );
        }
        if ( "hours".equalsIgnoreCase(attributeName) ) {
            return (V)( getHours() );
        }
        if ( "insReport".equalsIgnoreCase(attributeName) ) {
            return (V)( getInsReport() );
        }
        if ( "type".equalsIgnoreCase(attributeName) ) {
            return (V)( getType() );
        }
        return null;
    }
    
    
    /**
     * Returns true once the superclass or one of these four names takes the value, and false for
     * any other name. A value of the wrong type fails the cast with ClassCastException. A null
     * value passes the cast and clears the field.
     */
    @SuppressWarnings("unchecked")
    public <V> boolean setAttributeValue(String attributeName, V value) {
        if( super.setAttributeValue(attributeName, value) ) {
            return true;
        }
        if ( "qty".equalsIgnoreCase(attributeName) ) {
        setQty((Double) value);
            return true;
        }
        if ( "hours".equalsIgnoreCase(attributeName) ) {
        setHours((Double) value);
            return true;
        }
        if ( "insReport".equalsIgnoreCase(attributeName) ) {
        setInsReport((MbNvInsReport) value);
            return true;
        }
        if ( "type".equalsIgnoreCase(attributeName) ) {
        setType((MbNvInsEquipmentType) value);
            return true;
        }
        return false;
    }
    
    
    /**
     * Dispatches to the visit overload for this class and returns the same visitor, so a caller
     * can read any result it gathered.
     */
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    
    
    /**
     * Assigns the fields directly rather than through the setters, so markAttrSet is not called
     * for them. A missing key leaves the current value unchanged; for example, {"qty":"2.5"} sets
     * qty to 2.5 and keeps hours. A string that is not a number makes Double.valueOf throw
     * NumberFormatException.
     */
    @Override
    public void fromMap(Map<String,String> map) {
        super.fromMap(map);
        String valQty = map.get("qty");
        if( valQty != null )
            qty = Double.valueOf(valQty);
        String valHours = map.get("hours");
        if( valHours != null )
            hours = Double.valueOf(valHours);
    }
    
    
    public Map<String,String> toMap() {
        Map<String,String> map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }
    
    
    /**
     * Null amounts are left out of the map, so passing the result back to fromMap keeps whatever
     * those fields already held.
     */
    @Override
    public void writeToMap(Map<String,String> map) {
        super.writeToMap(map);
        if( qty != null )
            map.put("qty", qty.toString());
        if( hours != null )
            map.put("hours", hours.toString());
    }
    
    
    /**
     * The brackets hold the referenced objects' own toString, for example " type:[
     * parent:[null],],"; a null reference prints as [null].
     */
    @Override
    public String toString() {
        StringBuilder buf=new StringBuilder();
        buf.append(" qty:").append(getQty()).append(",");
        buf.append(" hours:").append(getHours()).append(",");
        buf.append(" insReport:").append("[").append(getInsReport()).append("],");
        buf.append(" type:").append("[").append(getType()).append("],");
        return buf.toString();
    }
}
