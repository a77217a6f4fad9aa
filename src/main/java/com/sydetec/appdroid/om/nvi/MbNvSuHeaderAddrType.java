/*
 * Enum-style entity that adds no fields of its own: map conversion delegates entirely to
 * MbEntityEnum, and accept dispatches to the visitor and returns it.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvSuHeaderAddrType extends MbEntityEnum<MbNvSuHeaderAddrType>
implements IVisitable<MbNvModelVisitor>
{
   public MbNvSuHeaderAddrType() {
   }
   
	public <T extends MbNvModelVisitor> T accept(T visitor) {
		visitor.visit(this);
		return visitor;
	}
	
	public void fromMap(Map<String,String> jsonMap) {
		super.fromMap(jsonMap);
	}	   
	
	public Map<String,String> toMap() {
		Map<String,String> jsonMap = new LinkedHashMap<String,String>();
		writeToMap(jsonMap);
		return jsonMap;
	}
		
	public void writeToMap(Map<String,String> jsonMap) {
		super.writeToMap(jsonMap);
	}

	@Override
	public String toString() {
		// Always empty, so no superclass state appears in the text.
		return "";
	}      
	
}
