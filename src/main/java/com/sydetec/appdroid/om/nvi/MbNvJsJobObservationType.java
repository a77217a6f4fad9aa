/*
 * Observation-type value with no fields of its own: map conversion only delegates to MbEntityEnum,
 * and accept dispatches to the MbNvModelVisitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvJsJobObservationType extends MbEntityEnum<MbNvJsJobObservationType> implements IVisitable<MbNvModelVisitor> {
    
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
     * Always empty, so text built from an observation shows nothing between the brackets of its
     * type entry.
     */
    @Override
    public String toString(){
        return "";
    }

}
