/*
 * Enumeration-style entity with no attributes of its own. Serialization is inherited from
 * MbEntityEnum, and the class adds visitor dispatch plus a showActiveOnly that is always true.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvRefSizeType extends MbEntityEnum<MbNvRefSizeType> implements IVisitable<MbNvModelVisitor>{
	public MbNvRefSizeType(){}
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
    /**
     * Returns an empty string regardless of any inherited state.
     */
    @Override public String toString() {
        String acc = "";
        return acc;
    }
}
