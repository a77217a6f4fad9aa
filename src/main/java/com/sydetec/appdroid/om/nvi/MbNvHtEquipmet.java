/*
 * Entity holding a numeric quantity plus links to an MbNvHtEquipmetType and an MbNvInsReport. Each
 * setter records the change through markAttrSet, and the named-attribute methods let generic code
 * read or write the three properties by a case-insensitive name after the superclass has had first
 * chance. fromMap and writeToMap carry only qty as text; the two links do not pass through the
 * map. The session-taking getters swap each link for what retrieve returns.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvHtEquipmet extends MbEntity<MbNvHtEquipmet> implements IVisitable<MbNvModelVisitor> {
	    // Simple properties;
		private Double qty;
		
		// Complex properties
		private MbNvHtEquipmetType type;
		
		private MbNvInsReport job;

	    // Accessors/setters for simple properties;
		public Double getQty() { return qty; }
		public Double getQty(Double defaultValue) { Double v=this.qty; return v!=null?v:defaultValue;}
		public void setQty(Double qty){
			 this.qty = qty;
			 markAttrSet("qty");
		}

	    // Accessors/setters for complex properties
		@SuppressWarnings("unchecked")
		public MbNvHtEquipmetType getType() { return type; }

		/**
		 * A null link is returned without touching the session; otherwise the field is replaced by
		 * the result of retrieve, so later calls to the plain getter see that object too.
		 */
		public MbNvHtEquipmetType getType(DbSession session ) {
			 if( type != null ){
				 type = type.retrieve(session, true);
			 }
			 return type;
		}
		@SuppressWarnings("unchecked")
		public void setType(MbNvHtEquipmetType type) {
		     this.type = type; markAttrSet("type");
		}

		@SuppressWarnings("unchecked")
		public MbNvInsReport getJob() { return job; }

		public MbNvInsReport getJob(DbSession session ) {
			 if( job != null ){
				 job = job.retrieve(session, true);
			 }
			 return job;
		}
		@SuppressWarnings("unchecked")
		public void setJob(MbNvInsReport job) {
		     this.job = job; markAttrSet("job");
		}

        // Generic dynamic fields
	    protected void collectAttrNames(Map<String, Class<?>> attrs){
	        super.collectAttrNames(attrs);
			attrs.put("qty",Double.class);
		
			attrs.put("type",Object.class);
		
			attrs.put("job",Object.class);
		

			// Map.put replaces the Object.class entry stored above for the same key, so the map
			// ends up with the concrete type for type and job.
			attrs.put("type", MbNvHtEquipmetType.class);
		
			attrs.put("job", MbNvInsReport.class);
		
	    }
	    public <V> V getAttributeValue(String name) {
			// The superclass is asked first, and any non-null answer wins over the fields here; a
			// null from it falls through to the local names.
			V value = super.getAttributeValue(name);
			if( value!=null ) return value;
			
			if("qty".equalsIgnoreCase(name))
				return (V)getQty();
			
    		if("type".equalsIgnoreCase(name))
    			return (V)getType();
    		
    		if("job".equalsIgnoreCase(name))
    			return (V)getJob();
    		
	        return null;
	    }
	    public <V> boolean setAttributeValue(String name, V value){
	    	boolean ret = super.setAttributeValue(name,value);
	    	if( ret )
	    		return ret;
	    	
			if("qty".equalsIgnoreCase(name)){
				// The cast needs a Double: an Integer value such as 5 throws ClassCastException
				// rather than being converted.
				setQty((Double)value);
				return true;
			}
			
    		if("type".equalsIgnoreCase(name)){
    			setType((MbNvHtEquipmetType)value);
    			return true;
    		}
    		
    		if("job".equalsIgnoreCase(name)){
    			setJob((MbNvInsReport)value);
    			return true;
    		}
    		
	        return false;
	    }	    

	    // Visitor<Visitable> support;
    public <T extends MbNvModelVisitor> T accept(T v) { v.visit(this); return v; }
    
    
    
    @Override
    public void fromMap(Map<String,String> props) {
    	super.fromMap(props);
		{
			// A missing key leaves qty unchanged; a present one is parsed, e.g. "2.5" gives 2.5,
			// and non-numeric text throws NumberFormatException. The field is set directly, so
			// markAttrSet is not called here.
			String val = props.get("qty");
			if( val != null ){
				qty = Double.valueOf(val);
			}
		}
    }

    public Map<String,String> toMap() {
    	LinkedHashMap<String,String> props = new LinkedHashMap<String,String>();
    	writeToMap(props);
    	return props;
    }

    public void writeToMap(Map<String,String> map) {
    	super.writeToMap(map);
		// A null qty is left out of the map, and Double.toString writes 2 as "2.0", which fromMap
		// parses back to the same value.
		if( qty != null ){
			map.put("qty", qty.toString());
		}
	
    }

    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder();
		{
			ret.append(" qty:" + getQty() + ",");
		}
	
		// The linked objects' own toString is used, so a type prints as " type:[ uom:[null],]"
		// when it has no unit; a null link prints as [null].
		ret.append(" type:[" + getType() + "],");
		ret.append(" job:[" + getJob() + "],");
		
        return ret.toString();
    }
    }
