/*
 * Defines a scan-technique lookup entry that adds no fields. Its map conversion delegates fully to
 * MbEntityEnum, and it accepts MbNvModelVisitor visitors.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvScanTechniqueType extends MbEntityEnum<MbNvScanTechniqueType> implements IVisitable<MbNvModelVisitor> {
    
    public MbNvScanTechniqueType() {
    }


    /**
     * Dispatches to the visitor's overload for this type and returns that visitor unchanged.
     */
    public <T extends MbNvModelVisitor>  T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    
    public void fromMap(Map<String, String> map) {
        super.fromMap(map);
    }
    
    /**
     * The result holds only entries written by the base class, in insertion order.
     */
    public Map<String, String> toMap(){
        Map<String, String> result = new LinkedHashMap<String, String>();
        writeToMap(result);
        return result;
    }
    
    public void writeToMap(Map<String, String> map) {
        super.writeToMap(map);
    }


	/**
	 * Fixed to true for every instance of this type.
	 */
	@Override
	public boolean showActiveOnly() {
		return true;
	}


	/**
	 * Prints as empty text for any instance; read the label through getName.
	 */
	@Override
	public String toString() {
		return "";
	}
	
	
}
