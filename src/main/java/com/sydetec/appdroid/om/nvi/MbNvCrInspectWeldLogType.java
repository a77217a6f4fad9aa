/*
 * Inspection-type enumeration for weld-log inspections that adds code tests on top of
 * MbEntityEnum. Each is* method compares getCode("") with one fixed literal, so at most one of
 * them is true for a given code; map conversion defers to the base class.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvCrInspectWeldLogType extends MbEntityEnum<MbNvCrInspectWeldLogType> implements IVisitable<MbNvModelVisitor> {

    public <T extends MbNvModelVisitor> T accept(T visitor){
        visitor.visit(this);
        return visitor;
    }

    /**
     * equals is case-sensitive, so a code of "contact" does not match.
     */
    public boolean isContactInspectType(){
	return getCode("").equals("CONTACT");
    }
    public boolean isRepairInspectType(){
	return getCode("").equals("REPAIR");
    }

    public boolean isEllipticalInspectType(){
	return getCode("").equals("ELLIPTICAL");
    }
    
    public boolean isSuperImposedInspectType(){
    	return getCode("").equals("SUPER_IMPOSED");
        }
    
    public boolean isOletInspectType(){
    	return getCode("").equals("OLET");
        }
    public boolean isGapInspectType(){
    	return getCode("").equals("GAP");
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
     * Reports true unconditionally; toString below returns an empty string.
     */
    public boolean showActiveOnly(){
        return true;
    }
    public String toString(){
        String retval = "";
        return retval;
    }

}
