/*
 * Enumeration-style entity that adds one optional Boolean, universalFlag, to what MbEntityEnum
 * holds. The flag comes in through its setter, setAttributeValue or fromMap. It goes out through
 * its getter, getAttributeValue, writeToMap and toString. Each generic path asks the superclass
 * first and handles the flag only when the superclass does not.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvProcedureType extends MbEntityEnum<MbNvProcedureType> implements IVisitable<MbNvModelVisitor>{
	public MbNvProcedureType(){}
	public <T extends MbNvModelVisitor> T accept(T v) { v.visit(this); return v; }
	public Boolean getUniversalFlag(){ return universalFlag; }
	/**
	 * Uses the default only when the flag is null. A stored false is returned as false, not
	 * replaced by the default.
	 */
	public Boolean getUniversalFlag(final Boolean theDefault){ return this.universalFlag != null? this.universalFlag : theDefault; }
	public void setUniversalFlag(final Boolean universalFlag){ this.universalFlag = universalFlag; this.markAttrSet("universalFlag"); }
	protected void collectAttrNames(Map<String, Class<?>> attrSet) {
		super.collectAttrNames(attrSet);
		attrSet.put("universalFlag", Boolean.class);
	}
	public <V> V getAttributeValue(final String attrName){
		V attrVal = super.getAttributeValue(attrName);
		if ( attrVal != null ) return attrVal;
		if ( "universalFlag".equalsIgnoreCase(attrName) ) return (V)getUniversalFlag();
		return null;
	}
	public <V> boolean setAttributeValue(final String attrName, final V attrVal){
		boolean attrSet = super.setAttributeValue(attrName, attrVal);
		if ( attrSet ) return attrSet;
		if ( "universalFlag".equalsIgnoreCase(attrName) ) {setUniversalFlag((Boolean)attrVal); return true;}
		return false;
	}
	public void fromMap(final Map<String, String> dataMap) {
		super.fromMap(dataMap);
		String universalFlag = dataMap.get("universalFlag");
		// Assigns the field directly, so markAttrSet is not called, and a missing key leaves the
		// field as it was. Boolean.valueOf turns "TRUE" in any case into true and every other
		// text, such as "yes", into false.
		if ( universalFlag != null ) this.universalFlag = Boolean.valueOf(universalFlag);
	}
	@Override public Map<String, String> toMap() {
		Map<String, String> dataMap = new LinkedHashMap<String, String>();
		writeToMap(dataMap);
		return dataMap;
	}
	@Override public void writeToMap(Map<String, String> dataMap) {
		super.writeToMap(dataMap);
		if ( this.universalFlag != null ) dataMap.put("universalFlag", this.universalFlag.toString());
	}
    @Override public String toString() {
        String acc = "";
        final String universalFlag = " universalFlag:" + this.getUniversalFlag() + ",";
		acc += universalFlag;
        return acc;
    }
	public boolean showActiveOnly(){return true;}
	private Boolean universalFlag;
}
