/*
 * Enumeration-style entity with no attributes of its own. Map conversion, attribute handling and
 * identity all come from MbEntityEnum, and this class adds only visitor dispatch and a fixed
 * answer to showActiveOnly.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvProbeType extends MbEntityEnum<MbNvProbeType> implements IVisitable<MbNvModelVisitor>{
	public MbNvProbeType(){}
	/**
	 * Calls visit(this) and then returns the visitor it was given, so a caller can read a result
	 * straight off the call.
	 */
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
	public boolean showActiveOnly(){return true;}
    @Override public String toString() {
        String acc = "";
        return acc;
    }
}
