/*
 * Association whose from end is an MbNvJsAnalysis and whose to end is an MbNvEmployee, relying
 * wholly on MbEntityAssoc for its data. It adds no fields, and its attribute access and map
 * conversion only pass through to the superclass, adding visitor dispatch.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityAssoc;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvJsaEmpAssoc extends MbEntityAssoc<MbNvJsAnalysis,MbNvEmployee,MbNvJsaEmpAssoc> implements IVisitable<MbNvModelVisitor> {
    
    /**
     * Replaces the types registered for "from" and "to" with the two concrete end classes, since
     * these puts run after the superclass fills the map.
     */
    protected void collectAttrNames(Map<String, Class<?>> all){
        super.collectAttrNames(all);
        all.put("from", com.sydetec.appdroid.om.nvi.MbNvJsAnalysis.class);
        all.put("to", com.sydetec.appdroid.om.nvi.MbNvEmployee.class);
    }

    /**
     * Passes the superclass answer through unchanged, null included.
     */
    @SuppressWarnings("rawtypes")
    public <V>  V  getAttributeValue( String attrName){
        Object ret = super.getAttributeValue(attrName);
        if( ret != null ){
            return (V)ret;
        }
        return null;
    }

    /**
     * Returns whatever the superclass reports, since no names of its own exist.
     */
    public <V>  boolean  setAttributeValue( String attrName, V value){
        boolean set = super.setAttributeValue(attrName, value);
        if( set ){
            return set;
        }
        return false;
    }
    
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }

    public void fromMap(Map<String, String> attrMap){
        super.fromMap(attrMap);
    }
    
    public Map<String, String> toMap(){
        final Map<String, String> attrMap = new LinkedHashMap<>();
        writeToMap(attrMap);
        return attrMap;
    }
    
    public void writeToMap( Map<String, String> attrMap){
        super.writeToMap(attrMap);
    }

    /**
     * Empty regardless of the linked ends.
     */
    @Override
    public String toString(){
        return "";
    }

}
