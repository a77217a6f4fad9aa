/*
 * Entity holding four text fields (tc, line, weld, size) and a link to an MbNvInsReport. Setters
 * mark each change through markAttrSet, and the named-attribute methods map case-insensitive names
 * onto those setters and getters after the superclass has had first chance. fromMap and writeToMap
 * carry the four strings only; the report link stays out of the map. Empty strings are dropped
 * when written, so a round trip turns them into null.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvHtWeldLog extends MbEntity<MbNvHtWeldLog> implements IVisitable<MbNvModelVisitor> {
	    // Simple properties;
		private String tc;
	
		private String line;
	
		private String weld;
	
		private String size;
		
		// Complex properties
		private MbNvInsReport workEffort;

	    // Accessors/setters for simple properties;
		public String getTc() { return tc; }
		public String getTc(String defaultValue) { String v=this.tc; return v!=null?v:defaultValue;}
		public void setTc(String tc){
			 this.tc = tc;
			 markAttrSet("tc");
		}

		public String getLine() { return line; }
		public String getLine(String defaultValue) { String v=this.line; return v!=null?v:defaultValue;}
		public void setLine(String line){
			 this.line = line;
			 markAttrSet("line");
		}

		public String getWeld() { return weld; }
		public String getWeld(String defaultValue) { String v=this.weld; return v!=null?v:defaultValue;}
		public void setWeld(String weld){
			 this.weld = weld;
			 markAttrSet("weld");
		}

		public String getSize() { return size; }
		public String getSize(String defaultValue) { String v=this.size; return v!=null?v:defaultValue;}
		public void setSize(String size){
			 this.size = size;
			 markAttrSet("size");
		}

	    // Accessors/setters for complex properties
		@SuppressWarnings("unchecked")
		public MbNvInsReport getWorkEffort() { return workEffort; }

		/**
		 * A null link is returned as is; otherwise the field is replaced by what retrieve returns
		 * for this session.
		 */
		public MbNvInsReport getWorkEffort(DbSession session ) {
			 if( workEffort != null ){
				 workEffort = workEffort.retrieve(session, true);
			 }
			 return workEffort;
		}
		@SuppressWarnings("unchecked")
		public void setWorkEffort(MbNvInsReport workEffort) {
		     this.workEffort = workEffort; markAttrSet("workEffort");
		}

        // Generic dynamic fields
	    protected void collectAttrNames(Map<String, Class<?>> attrs){
	        super.collectAttrNames(attrs);
	        
			attrs.put("tc",String.class);
		
			attrs.put("line",String.class);
		
			attrs.put("weld",String.class);
		
			attrs.put("size",String.class);
		
			attrs.put("workEffort",Object.class);
		

			
			// Replaces the Object.class entry for workEffort with its concrete type.
			attrs.put("workEffort", MbNvInsReport.class);
		
	    }
	    public <V> V getAttributeValue(String name) {
	    	// Any non-null value from the superclass is returned as is; only when it gives null
	    	// are the five local names checked, ignoring case.
	    	V value = super.getAttributeValue(name);
	    	if( value!=null ) return value;
	        
			if("tc".equalsIgnoreCase(name))
				return (V)getTc();
			
			if("line".equalsIgnoreCase(name))
				return (V)getLine();
			
			if("weld".equalsIgnoreCase(name))
				return (V)getWeld();
			
			if("size".equalsIgnoreCase(name))
				return (V)getSize();
			
    		if("workEffort".equalsIgnoreCase(name))
    			return (V)getWorkEffort();
    		
	        return null;
	    }
	    public <V> boolean setAttributeValue(String name, V value){
	    	boolean ret = super.setAttributeValue(name,value);
	    	if( ret )
	    		return ret;
	    	
			if("tc".equalsIgnoreCase(name)){
				// The string fields take a String or null; other types throw ClassCastException.
				setTc((String)value);
				return true;
			}
			
			if("line".equalsIgnoreCase(name)){
				setLine((String)value);
				return true;
			}
			
			if("weld".equalsIgnoreCase(name)){
				setWeld((String)value);
				return true;
			}
			
			if("size".equalsIgnoreCase(name)){
				setSize((String)value);
				return true;
			}
			
    		if("workEffort".equalsIgnoreCase(name)){
    			setWorkEffort((MbNvInsReport)value);
    			return true;
    		}
    		
	        return false;
	    }	    

	    // Visitor<Visitable> support;
    public <T extends MbNvModelVisitor> T accept(T v) { v.visit(this); return v; }
    
    
    
    @Override
    public void fromMap(Map<String,String> props) {
    	super.fromMap(props);
		// Unlike a numeric field, each key is read without a presence check, so a missing key sets
		// the field to null. Fields are assigned directly, so markAttrSet is not called.
		tc = props.get("tc");
	
		line = props.get("line");
	
		weld = props.get("weld");
	
		size = props.get("size");
	
    }

    public Map<String,String> toMap() {
    	LinkedHashMap<String,String> props = new LinkedHashMap<String,String>();
    	writeToMap(props);
    	return props;
    }

    public void writeToMap(Map<String,String> map) {
    	super.writeToMap(map);
		// Null and empty strings are both skipped: a tc of "" is not written, and fromMap then
		// reads it back as null.
		if(tc!=null && tc.length() > 0) {
			map.put("tc", this.tc);
		}
	
		if(line!=null && line.length() > 0) {
			map.put("line", this.line);
		}
	
		if(weld!=null && weld.length() > 0) {
			map.put("weld", this.weld);
		}
	
		if(size!=null && size.length() > 0) {
			map.put("size", this.size);
		}
	
    }

    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder();
		{
			// A null field is printed as the text "null", e.g. " tc:null,".
			ret.append(" tc:" + getTc() + ",");
		}
	
		{
			ret.append(" line:" + getLine() + ",");
		}
	
		{
			ret.append(" weld:" + getWeld() + ",");
		}
	
		{
			ret.append(" size:" + getSize() + ",");
		}
	
		// The linked report is printed through its own toString, inside square brackets.
		ret.append(" workEffort:[" + getWorkEffort() + "],");
		
        return ret.toString();
    }
    }
