/*
 * Association entity joining an availability record on its from side to an employee on its to
 * side, with its state and handling in MbEntityAssoc. It only narrows the declared types of the
 * from and to attributes; name-based access, map conversion and visiting pass straight through,
 * and toString is empty.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityAssoc;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvAvailabilityAsstAssoc extends MbEntityAssoc<MbNvAvailability, MbNvEmployee, MbNvAvailabilityAsstAssoc> implements IVisitable<MbNvModelVisitor>{

    @Override
    protected void collectAttrNames(Map<String,Class<?>> attrNameClzMap) {
        super.collectAttrNames(attrNameClzMap);

        // Registered after super.collectAttrNames, so these entries replace any class the
        // superclass recorded under the same keys.
        attrNameClzMap.put("from",MbNvAvailability.class);
        attrNameClzMap.put("to",MbNvEmployee.class);
    }

    @Override
    public <V> V getAttributeValue(String name) {
        // No attributes are added here, so any name the superclass leaves unresolved yields null.
        Object value = super.getAttributeValue(name);
        if(value!=null){
            return (V)value;
        }
        return null;
    }

    @Override
    public <V> boolean setAttributeValue(String name, V value) {
        boolean handled = super.setAttributeValue(name,value);
        if(handled){
            return handled;
        }
        return false;
    }
    
    @Override
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }

    @Override
    public void fromMap(Map<String,String> map) {
        super.fromMap(map);
    }

    @Override
    public Map<String,String>  toMap() {
        Map<String,String> map =  new LinkedHashMap<String, String>();
        writeToMap(map);
        return map;
    }

    @Override
    public void writeToMap(Map<String,String>  map) {
        super.writeToMap(map);
    }

    @Override
    public String toString() {
        String fs;
        fs=""; 
        return fs;
    }
}
