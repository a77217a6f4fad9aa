/*
 * Defines a rig-type lookup entry that adds no fields of its own. Map conversion passes straight
 * to MbEntityEnum, and the visitor hook returns the same visitor it was given.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvRigType extends MbEntityEnum<MbNvRigType> implements IVisitable<MbNvModelVisitor> {
    

    public MbNvRigType() {
    }


    public <T extends MbNvModelVisitor>  T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    
    public void fromMap(Map<String, String> map) {
        super.fromMap(map);
    }
    
    /**
     * A new insertion-ordered map holds only what the base writeToMap puts in.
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
	 * Returns the constant true for every instance, whatever its own state.
	 */
	@Override
	public boolean showActiveOnly() {
		return true;
	}


	/**
	 * Every instance prints as empty text; use getName for a readable label.
	 */
	@Override
	public String toString() {
		return "";
	}
	
	
}
