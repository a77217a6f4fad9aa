/*
 * Enum-style entity that adds one link, to an MbNvUom, on top of MbEntityEnum. The setter records
 * the change with markAttrSet, the named-attribute methods expose it as "uom" in any letter case,
 * and the session getter replaces the stored link with what retrieve returns. Map conversion
 * carries only inherited values; the unit link is not written.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvHtEquipmetType extends MbEntityEnum<MbNvHtEquipmetType> implements IVisitable<MbNvModelVisitor> {
		// Complex properties
		private MbNvUom uom;

	    // Accessors/setters for complex properties
		@SuppressWarnings("unchecked")
		public MbNvUom getUom() { return uom; }

		/**
		 * With no unit set, null is returned and the session is not used; otherwise the field is
		 * overwritten by the result of retrieve.
		 */
		public MbNvUom getUom(DbSession session ) {
			 if( uom != null ){
				 uom = uom.retrieve(session, true);
			 }
			 return uom;
		}
		@SuppressWarnings("unchecked")
		public void setUom(MbNvUom uom) {
		     this.uom = uom; markAttrSet("uom");
		}

        // Generic dynamic fields
	    protected void collectAttrNames(Map<String, Class<?>> attrs){
	        super.collectAttrNames(attrs);
			
			attrs.put("uom",Object.class);
		

			
			// Overwrites the Object.class entry for uom, leaving its concrete class in the map.
			attrs.put("uom", MbNvUom.class);
		
	    }
	    public <V> V getAttributeValue(String name) {
			// Inherited attributes take priority; only a null from the superclass lets "uom" be
			// resolved here.
			V value = super.getAttributeValue(name);
			if( value!=null ) return value;
			
    		if("uom".equalsIgnoreCase(name))
    			return (V)getUom();
    		
	        return null;
	    }
	    public <V> boolean setAttributeValue(String name, V value){
	    	boolean ret = super.setAttributeValue(name,value);
	    	if( ret )
	    		return ret;
	    	
			
    		if("uom".equalsIgnoreCase(name)){
    			// A value that is not an MbNvUom throws ClassCastException here.
    			setUom((MbNvUom)value);
    			return true;
    		}
    		
	        return false;
	    }	    

	    // Visitor<Visitable> support;
    public <T extends MbNvModelVisitor> T accept(T v) { v.visit(this); return v; }
    
    
    
    @Override
    public void fromMap(Map<String,String> props) {
    	super.fromMap(props);
    }

    public Map<String,String> toMap() {
    	LinkedHashMap<String,String> props = new LinkedHashMap<String,String>();
    	writeToMap(props);
    	return props;
    }

    public void writeToMap(Map<String,String> map) {
    	super.writeToMap(map);
    	
    }

    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder();
		
		// Only the unit link is printed, through its own toString; inherited values are not shown.
		ret.append(" uom:[" + getUom() + "],");
		
        return ret.toString();
    }
    }
