/*
 * Models a visual inspection type as an enumeration entity whose one added attribute is a parent
 * of the same type, so types can nest. The parent can be reached through typed accessors and
 * through the name-keyed attribute methods, which consult MbEntityEnum first. Map conversion is
 * left wholly to the base class, so the parent is never written to or read from a map.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvVisualInspectionType extends MbEntityEnum<MbNvVisualInspectionType> implements IVisitable<MbNvModelVisitor> {
        
    /* bean properties */
    private MbNvVisualInspectionType parent;
        
    /* getters */
    public MbNvVisualInspectionType  getParent()        { return parent; }
        
    /**
     * Replaces the held parent with what retrieve(session, true) returns, so later plain
     * getParent() calls see the loaded object; a null parent stays null and the session is not
     * used.
     */
    public MbNvVisualInspectionType  getParent(DbSession session)    { return parent = (parent==null) ? null : parent.retrieve(session, true); }
    /* setters */    
    public void setParent(MbNvVisualInspectionType  parent_)    { parent = parent_; markAttrSet("parent"); }
        
    @Override
    public boolean showActiveOnly(){ return true; }
    @Override
    public String toString(){
        String s = "";
        s += " parent:["+getParent()+"],";
        return s;
    }
    @Override
    protected void collectAttrNames(Map<String, Class<?>> attrValues) {
        super.collectAttrNames(attrValues);
        /* generic entry first, then replaced by the concrete type */
        attrValues.put("parent", Object.class);
        attrValues.put("parent", MbNvVisualInspectionType.class);
            
    }
    @Override
    public <V> V getAttributeValue(String attrName ){
        // A non-null base-class value wins; only otherwise is "parent" matched, ignoring case, and
        // any other name yields null.
        V val=super.getAttributeValue(attrName);
        if ( val!=null ){
            return val;
        } else if( "parent".equalsIgnoreCase(attrName) ){
            return (V)getParent();
        } else {
            return null;
        }
    }
    @Override
    public <V> boolean setAttributeValue(String attrName, V attrValue ){
        boolean flag=super.setAttributeValue(attrName, attrValue);
        if ( flag ){
            return flag;
        } else if( "parent".equalsIgnoreCase(attrName) ){
            // A null value clears the parent; a value of another type fails this cast with
            // ClassCastException.
            setParent((MbNvVisualInspectionType)attrValue);
            return true;
        } else {
            return false;
        }
    }
    @Override
    public <T extends MbNvModelVisitor> T accept(T visitor){ 
        visitor.visit(this);
        return visitor; 
    }
    @Override
    public void fromMap(Map<String, String> map){
        super.fromMap(map);
    }
    @Override
    public Map<String, String> toMap(){
        Map<String, String> map = new LinkedHashMap<String, String>();
        writeToMap(map);
        return map;
    }
    @Override
    public void writeToMap(Map<String,String> map){
        super.writeToMap(map);
            
    }
}
