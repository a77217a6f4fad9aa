/*
 * An enumeration-style entity that adds no fields or rules. Map conversion is delegated wholly to
 * MbEntityEnum, and toString returns an empty string.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvTechniqueType extends MbEntityEnum<MbNvTechniqueType> implements IVisitable<MbNvModelVisitor>   {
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
		// Each call builds a new LinkedHashMap that only the superclass fills.
		Map<String,String> map = new LinkedHashMap<String,String>();
		writeToMap(map);
		return map;
	}
	@Override
	public void writeToMap(Map<String,String> map){
		super.writeToMap(map);
	}
	public String toString(){
		StringBuilder sb = new StringBuilder(); 
		return sb.toString();
	}
}
