/*
 * Enumeration-style entity, built on MbEntityEnum, whose only added state is an optional parent of
 * the same type, so entries can form a tree. The parent takes part in the name-based attribute get
 * and set, and in toString. fromMap and writeToMap pass only through to the superclass.
 * showActiveOnly is fixed to true.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("serial")
public class MbNvInsEquipmentType extends MbEntityEnum<MbNvInsEquipmentType> implements IVisitable<MbNvModelVisitor> {

    
    /**
     * Reference to another entry of this same type; null marks an entry with no parent.
     */
    private MbNvInsEquipmentType parent;
    
    public MbNvInsEquipmentType(){
    }
    
    
    public MbNvInsEquipmentType getParent() {
        return this.parent;
    }
    
    /**
     * Swaps the held parent for what retrieve returns for this session, so getParent() afterwards
     * returns the retrieved object. A null parent skips the call.
     */
    public MbNvInsEquipmentType getParent(DbSession session) {
        if( parent != null )
            parent = parent.retrieve(session,true);
        return parent;
    }
    public void setParent(MbNvInsEquipmentType parent) {
        this.parent = parent;             markAttrSet("parent");
    }
    
    
    /**
     * The later put for parent replaces the Object.class entry with this class.
     */
    @Override
    protected void collectAttrNames(Map<String,Class<?>> map) {
        super.collectAttrNames(map);
        map.put("parent",Object.class);
        
        map.put("parent",MbNvInsEquipmentType.class);
    }
    
    
    @SuppressWarnings("unchecked")
    public <V> V getAttributeValue(String attributeName) {
        V attrValue =( V ) super.getAttributeValue(attributeName);
        if( attrValue != null ) {
            return attrValue;
        }
        if ( "parent".equalsIgnoreCase(attributeName) ) {
            return (V)( getParent() );
        }
        return null;
    }
    
    
    /**
     * A non-MbNvInsEquipmentType value for "parent" throws ClassCastException. Any name neither
     * the superclass nor this class knows returns false.
     */
    @SuppressWarnings("unchecked")
    public <V> boolean setAttributeValue(String attributeName, V value) {
        if( super.setAttributeValue(attributeName, value) ) {
            return true;
        }
        if ( "parent".equalsIgnoreCase(attributeName) ) {
        setParent((MbNvInsEquipmentType) value);
            return true;
        }
        return false;
    }
    
    
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    
    
    @Override
    public void fromMap(Map<String,String> map) {
        super.fromMap(map);
    }
    
    
    /**
     * Fixed to true for every instance of this type.
     */
    @Override
    public boolean showActiveOnly() {
        return true;
    }
    
    
    public Map<String,String> toMap() {
        Map<String,String> map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }
    
    
    @Override
    public void writeToMap(Map<String,String> map) {
        super.writeToMap(map);
    }
    
    
    /**
     * Each ancestor is nested inside the next pair of brackets. An entry without a parent gives "
     * parent:[null],", and its child gives " parent:[ parent:[null],],".
     */
    @Override
    public String toString() {
        StringBuilder buf=new StringBuilder();
        buf.append(" parent:").append("[").append(getParent()).append("],");
        return buf.toString();
    }
}
