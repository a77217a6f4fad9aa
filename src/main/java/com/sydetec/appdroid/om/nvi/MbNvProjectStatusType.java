/*
 * Enumeration-style entity with no attributes of its own. Its map conversion delegates entirely to
 * MbEntityEnum, toMap collects entries in a LinkedHashMap so the superclass order is kept, and
 * toString yields an empty string.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvProjectStatusType extends MbEntityEnum<MbNvProjectStatusType> implements IVisitable<MbNvModelVisitor>{
	public MbNvProjectStatusType(){}
	/**
	 * Returns the visitor passed in, after calling visit(this).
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
    @Override public String toString() {
        String acc = "";
        return acc;
    }
}
