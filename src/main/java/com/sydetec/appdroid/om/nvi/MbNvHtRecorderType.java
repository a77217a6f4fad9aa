/*
 * Enum-style entity that adds a single link to an MbNvDocument, stored as calbDoc. It follows the
 * same pattern as the other linked enum types: the setter marks the attribute as set, generic
 * access matches "calbDoc" in any case after the superclass declines, and the session getter swaps
 * the reference for what retrieve returns. Only inherited values go through the string map.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvHtRecorderType extends MbEntityEnum<MbNvHtRecorderType> implements IVisitable<MbNvModelVisitor> {
		// Complex properties
		private MbNvDocument calbDoc;

	    // Accessors/setters for complex properties
		@SuppressWarnings("unchecked")
		public MbNvDocument getCalbDoc() { return calbDoc; }

		/**
		 * Leaves a null link as null without a session call; a non-null one is replaced in the
		 * field by the result of retrieve.
		 */
		public MbNvDocument getCalbDoc(DbSession session ) {
			 if( calbDoc != null ){
				 calbDoc = calbDoc.retrieve(session, true);
			 }
			 return calbDoc;
		}
		@SuppressWarnings("unchecked")
		public void setCalbDoc(MbNvDocument calbDoc) {
		     this.calbDoc = calbDoc; markAttrSet("calbDoc");
		}

        // Generic dynamic fields
	    protected void collectAttrNames(Map<String, Class<?>> attrs){
	        super.collectAttrNames(attrs);
			
			attrs.put("calbDoc",Object.class);
		

			
			// Second put under the same key, so MbNvDocument.class replaces Object.class.
			attrs.put("calbDoc", MbNvDocument.class);
		
	    }
	    public <V> V getAttributeValue(String name) {
			V value = super.getAttributeValue(name);
			// Returns the superclass value whenever it is non-null, even if the name is calbDoc.
			if( value!=null ) return value;
			
    		if("calbDoc".equalsIgnoreCase(name))
    			return (V)getCalbDoc();
    		
	        return null;
	    }
	    public <V> boolean setAttributeValue(String name, V value){
	    	boolean ret = super.setAttributeValue(name,value);
	    	if( ret )
	    		return ret;
	    	
			
    		if("calbDoc".equalsIgnoreCase(name)){
    			// Needs an MbNvDocument or null; any other type throws ClassCastException.
    			setCalbDoc((MbNvDocument)value);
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
		
		// The document is printed through its own toString; a missing one shows as [null].
		ret.append(" calbDoc:[" + getCalbDoc() + "],");
		
        return ret.toString();
    }
    }
