/*
 * Enumeration-style entity with no fields of its own. It accepts model visitors and delegates map
 * conversion to MbEntityEnum. It reports showActiveOnly as true and returns an empty toString.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("serial")
public class MbNvInstMakeType extends MbEntityEnum<MbNvInstMakeType> implements IVisitable<MbNvModelVisitor> {

        
    /**
     * Dispatches to the visit overload for this class and returns the same visitor.
     */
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
     * Nothing is appended, so the result is always an empty string.
     */
    @Override
    public String toString() {
        StringBuilder buf=new StringBuilder();
        return buf.toString();
    }
}
