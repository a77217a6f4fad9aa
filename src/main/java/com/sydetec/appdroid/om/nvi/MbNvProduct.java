/*
 * Entity for a product with a name, an appSync Boolean and a reference to an MbNvUom. Each
 * attribute can be set directly or by name through setAttributeValue, and read by name through
 * getAttributeValue; both generic paths defer to MbEntity first. writeToMap and fromMap add only
 * name and appSync to what the superclass handles, so the unit reference moves only through its
 * setter and its session-aware getter.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvProduct extends MbEntity<MbNvProduct> implements IVisitable<MbNvModelVisitor>{
	public MbNvProduct(){}
	public <T extends MbNvModelVisitor> T accept(T v) { v.visit(this); return v; }
	public String getName(){ return this.name; }
	public String getName(final String theDefault){ return this.name != null? this.name : theDefault; }
	public void setName(final String name){ this.name = name; this.markAttrSet("name"); }
	public Boolean getAppSync(){ return appSync; }
	public Boolean getAppSync(final Boolean theDefault){ return this.appSync != null? this.appSync : theDefault; }
	public void setAppSync(final Boolean appSync){ this.appSync = appSync; this.markAttrSet("appSync"); }
	public MbNvUom getUom(){ return uom; }
	/**
	 * When a unit is held, the field is replaced by what retrieve returns for this session, so
	 * later plain getUom() calls see that returned object. A null unit stays null and the session
	 * is not used.
	 */
	public MbNvUom getUom(final DbSession session) {
		if ( this.uom != null ) this.uom = this.uom.retrieve(session, true);
		return this.uom;
	}
	public void setUom(final MbNvUom uom){ this.uom = uom; this.markAttrSet("uom"); }
	protected void collectAttrNames(Map<String, Class<?>> attrSet) {
		super.collectAttrNames(attrSet);
		attrSet.put("name", String.class);
		attrSet.put("appSync", Boolean.class);
		attrSet.put("uom", Object.class);
		// This second put for the same key replaces the Object.class entry, so the map ends up
		// holding MbNvUom.class for uom.
		attrSet.put("uom", MbNvUom.class);
	}
	public <V> V getAttributeValue(final String attrName){
		V attrVal = super.getAttributeValue(attrName);
		if ( attrVal != null ) return attrVal;
		if ( "name".equalsIgnoreCase(attrName) ) return (V)getName();
		if ( "appSync".equalsIgnoreCase(attrName) ) return (V)getAppSync();
		if ( "uom".equalsIgnoreCase(attrName) ) return (V)getUom();
		return null;
	}
	public <V> boolean setAttributeValue(final String attrName, final V attrVal){
		boolean attrSet = super.setAttributeValue(attrName, attrVal);
		if ( attrSet ) return attrSet;
		if ( "name".equalsIgnoreCase(attrName) ) {setName((String)attrVal); return true;}
		if ( "appSync".equalsIgnoreCase(attrName) ) {setAppSync((Boolean)attrVal); return true;}
		if ( "uom".equalsIgnoreCase(attrName) ) {setUom((MbNvUom)attrVal); return true;}
		return false;
	}
	public void fromMap(final Map<String, String> dataMap) {
		super.fromMap(dataMap);
		// Unlike appSync below, name is overwritten with null when its key is absent.
		this.name = dataMap.get("name");
		String appSync = dataMap.get("appSync");
		if ( appSync != null ) this.appSync = Boolean.valueOf(appSync);
	}
	@Override public Map<String, String> toMap() {
		Map<String, String> dataMap = new LinkedHashMap<String, String>();
		writeToMap(dataMap);
		return dataMap;
	}
	@Override public void writeToMap(Map<String, String> dataMap) {
		super.writeToMap(dataMap);
		// Empty names are not written, so a name of "" reads back as null after writeToMap
		// followed by fromMap.
		if ( this.name != null && this.name.length() > 0 ) dataMap.put("name", this.name);
		if ( this.appSync != null ) dataMap.put("appSync", this.appSync.toString());
	}
    @Override public String toString() {
        String acc = "";
        final String name = " name:" + this.getName() + ",";
		acc += name;
        final String appSync = " appSync:" + this.getAppSync() + ",";
		acc += appSync;
        final String uom = " uom:[" + this.getUom() + "],";
		acc += uom;
        return acc;
    }
	private String name;
	private Boolean appSync;
	private MbNvUom uom;
}
