/*
 * Enumeration-style pipe location built on MbEntityEnum with no fields of its own; map conversion
 * defers to the base class and accept hands the object to an MbNvModelVisitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvCrPipeLocation extends MbEntityEnum<MbNvCrPipeLocation> implements IVisitable<MbNvModelVisitor> {

    public <T extends MbNvModelVisitor> T accept(T visitor){
        visitor.visit(this);
        return visitor;
    }

    public void fromMap(Map<String,String> sourceMap){
        super.fromMap(sourceMap);
    }

    public Map<String,String> toMap(){
        LinkedHashMap<String,String> targetMap = new LinkedHashMap<String,String>();
        writeToMap(targetMap);
        return targetMap;
    }

    public void writeToMap(Map<String,String> targetMap){
        super.writeToMap(targetMap);
    }
   
    /**
     * Reports true unconditionally.
     */
    public boolean showActiveOnly(){
        return true;
    }
    /**
     * Returns an empty string, adding no text of its own.
     */
    public String toString(){
        String retval = "";
        return retval;
    }

}
