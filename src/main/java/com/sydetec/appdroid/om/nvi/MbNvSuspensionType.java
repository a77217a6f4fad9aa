/*
 * An enumeration-style entity with no fields of its own. Map conversion is left entirely to
 * MbEntityEnum, showActiveOnly is fixed at true, and toString gives an empty string.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvSuspensionType extends MbEntityEnum<MbNvSuspensionType> implements IVisitable<MbNvModelVisitor>   {
	public <T extends MbNvModelVisitor> T accept(T visitor){
		visitor.visit(this);
		return visitor;
	}
	@Override
	public void fromMap(Map<String,String> partialState){
		super.fromMap(partialState);
	}
	@Override
	public Map<String,String> toMap(){
		Map<String,String> map = new LinkedHashMap<String,String>();
		writeToMap(map);
		return map;
	}
	@Override
	public void writeToMap(Map<String,String> map){
		super.writeToMap(map);
	}
	@Override
	public boolean showActiveOnly(){
		// Returns true unconditionally, replacing whatever MbEntityEnum supplies.
		return true;
	}
	public String toString(){
		// Nothing is appended, so the object prints as "".
		StringBuilder sb = new StringBuilder(); 
		return sb.toString();
	}
}
