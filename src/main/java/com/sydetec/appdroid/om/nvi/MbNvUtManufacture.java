/*
 * Enumeration-style entity that adds no attributes of its own: map conversion defers entirely to
 * MbEntityEnum, showActiveOnly always answers true, and accept passes the object to the visitor
 * and returns it.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvUtManufacture extends MbEntityEnum<MbNvUtManufacture> implements IVisitable<MbNvModelVisitor> {
	public MbNvUtManufacture(){
	 }
	public boolean showActiveOnly() {
		return true;
	}
	public <T extends MbNvModelVisitor> T accept(T visitor){
		visitor.visit(this);
		return visitor;
	}

	@Override
	public void fromMap(Map<String,String> map){
		super.fromMap(map);
	}
	public Map<String,String> toMap(){
		Map<String,String> map = new LinkedHashMap<String,String>();
		writeToMap(map);
		return map;
	}
	public void writeToMap(Map<String, String> map) {
		super.writeToMap(map);
	}
	/**
	 * Returns an empty string, since nothing is appended.
	 */
	public String toString(){
		StringBuilder buffer = new StringBuilder();
		return buffer.toString();
	}
}
