/*
 * Enumeration-style entity that keeps no state of its own. Map reading and writing delegate to
 * MbEntityEnum, and toMap wraps that output in an insertion-ordered LinkedHashMap.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvRefBlockType extends MbEntityEnum<MbNvRefBlockType> implements IVisitable<MbNvModelVisitor>{
	public MbNvRefBlockType(){}
	public <T extends MbNvModelVisitor> T accept(T v) { v.visit(this); return v; }
	public void fromMap(final Map<String, String> dataMap) {
		super.fromMap(dataMap);
	}
	@Override public Map<String, String> toMap() {
		Map<String, String> dataMap = new LinkedHashMap<String, String>();
		writeToMap(dataMap);
		return dataMap;
	}
	@Override public void writeToMap(Map<String, String> dataMap) {
		super.writeToMap(dataMap);
	}
	/**
	 * Constant true for all instances, with no field behind it.
	 */
	public boolean showActiveOnly(){return true;}
    @Override public String toString() {
        String acc = "";
        return acc;
    }
}
