/*
 * Defines a standard-block-type lookup entry that adds nothing to the inherited data. Map
 * conversion and visiting follow the same pass-through shape as the other enum-entry types.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvStdBlockType extends MbEntityEnum<MbNvStdBlockType> implements IVisitable<MbNvModelVisitor> {
    

    
    public MbNvStdBlockType() {
    }


    /**
     * Invokes the visitor on this entry and returns that same visitor for chaining.
     */
    public <T extends MbNvModelVisitor>  T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    
    public void fromMap(Map<String, String> map) {
        super.fromMap(map);
    }
    
    /**
     * The map is filled only by the base writeToMap and keeps its insertion order.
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
	 * Answers true for every instance, regardless of state.
	 */
	@Override
	public boolean showActiveOnly() {
		return true;
	}


	/**
	 * Prints as empty text for every instance; use getName for a readable value.
	 */
	@Override
	public String toString() {
		return "";
	}
	
	
}
