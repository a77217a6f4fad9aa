/*
 * Defines a stage-type lookup entry with no fields of its own. Map reading and writing are
 * inherited behaviour passed through to MbEntityEnum.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvStageType extends MbEntityEnum<MbNvStageType> implements IVisitable<MbNvModelVisitor> {
    

    
    public MbNvStageType() {
    }


    /**
     * Calls the stage-type visit overload and then hands back the same visitor.
     */
    public <T extends MbNvModelVisitor>  T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    
    public void fromMap(Map<String, String> map) {
        super.fromMap(map);
    }
    
    /**
     * Builds an insertion-ordered map that contains only base entries.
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
	 * Always true here, independent of any instance data.
	 */
	@Override
	public boolean showActiveOnly() {
		return true;
	}


	/**
	 * Yields empty text for every instance; getName carries the label.
	 */
	@Override
	public String toString() {
		return "";
	}
	
	
}
