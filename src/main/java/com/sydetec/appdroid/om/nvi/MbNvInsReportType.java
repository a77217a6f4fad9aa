/*
 * Enumeration-style entity with no fields of its own. It accepts model visitors and builds its map
 * through the superclass alone. toString adds nothing.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("serial")
public class MbNvInsReportType extends MbEntityEnum<MbNvInsReportType> implements IVisitable<MbNvModelVisitor> {

        
    /**
     * Calls the visit overload for this class and returns the visitor passed in.
     */
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    
    
    /**
     * Nothing beyond the superclass entries is read.
     */
    @Override
    public void fromMap(Map<String,String> map) {
        super.fromMap(map);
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
     * Always returns an empty string, since nothing is appended.
     */
    @Override
    public String toString() {
        StringBuilder buf=new StringBuilder();
        return buf.toString();
    }
}
