/*
 * Defines a scan-surface lookup entry with no fields beyond the inherited ones. Conversion to and
 * from a map is left entirely to MbEntityEnum.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvScanSurfaceType extends MbEntityEnum<MbNvScanSurfaceType> implements IVisitable<MbNvModelVisitor> {
    
    public MbNvScanSurfaceType() {
    }


    /**
     * Calls the visitor's overload for this type, then returns the same visitor so calls can be
     * chained.
     */
    public <T extends MbNvModelVisitor>  T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    
    public void fromMap(Map<String, String> map) {
        super.fromMap(map);
    }
    
    /**
     * The map keeps insertion order and contains only the base entries.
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
	 * Constant true: the answer never depends on the instance.
	 */
	@Override
	public boolean showActiveOnly() {
		return true;
	}


	/**
	 * Prints as empty text; getName gives the entry's label.
	 */
	@Override
	public String toString() {
		return "";
	}
	
	
}
