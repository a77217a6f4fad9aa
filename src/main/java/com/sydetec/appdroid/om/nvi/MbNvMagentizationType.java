/*
 * Magnetization-type value built on MbEntityEnum, differing from a bare subclass only by answering
 * true from showActiveOnly; map conversion just delegates to the superclass.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvMagentizationType extends MbEntityEnum<MbNvMagentizationType> implements IVisitable<MbNvModelVisitor> {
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
     * Answers with a constant true instead of the superclass result, for every instance.
     */
    @Override
    public boolean showActiveOnly(){
        return true;
    }

    /**
     * Always empty.
     */
    @Override
    public String toString(){
        return "";
    }
}
