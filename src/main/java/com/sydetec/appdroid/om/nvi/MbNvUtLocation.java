/*
 * Entity holding four text attributes and one MbNvUtJob reference, reachable both through typed
 * getters and setters and through case-insensitive name lookup in getAttributeValue and
 * setAttributeValue, which defer to the superclass first. Setters pass the attribute name to
 * markAttrSet, while fromMap assigns fields directly without doing so. The text attributes travel
 * through string maps via fromMap and writeToMap, and the job reference is not part of that map
 * form. accept hands the object to a visitor and returns the same visitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvUtLocation extends MbEntity<MbNvUtLocation> implements IVisitable<MbNvModelVisitor> {
     private String location;
	 private String measured;
	 private String nominal;
	 private String comment;
	 private MbNvUtJob workEffort;
	public MbNvUtLocation(){
	 }
	public String getLocation() {
		return location;
	}
	/**
	 * Returns dfltValue only when location is null; an empty string is returned as is, and the
	 * other text getters with a default behave the same way.
	 */
	public String getLocation(String dfltValue) {
		return ( location != null ? location : dfltValue);
	}
	public void setLocation(String location) {
		this.location = location;
		markAttrSet("location");
	}
	public String getMeasured() {
		return measured;
	}
	public String getMeasured(String dfltValue) {
		return ( measured != null ? measured : dfltValue);
	}
	public void setMeasured(String measured) {
		this.measured = measured;
		markAttrSet("measured");
	}
	public String getNominal() {
		return nominal;
	}
	public String getNominal(String dfltValue) {
		return ( nominal != null ? nominal : dfltValue);
	}
	public void setNominal(String nominal) {
		this.nominal = nominal;
		markAttrSet("nominal");
	}
	public String getComment() {
		return comment;
	}
	public String getComment(String dfltValue) {
		return ( comment != null ? comment : dfltValue);
	}
	public void setComment(String comment) {
		this.comment = comment;
		markAttrSet("comment");
	}
	public MbNvUtJob getWorkEffort() {
		return workEffort;
	}
	/**
	 * When a reference is held, it is replaced by what retrieve returns for the session, and that
	 * result is kept for later calls to getWorkEffort(); a null reference stays null.
	 */
	public MbNvUtJob getWorkEffort(DbSession session) {
		if( this.workEffort != null)
			this.workEffort = this.workEffort.retrieve(session,true);
		return workEffort;
	}
	public void setWorkEffort(MbNvUtJob workEffort) {
		this.workEffort = workEffort;
		markAttrSet("workEffort");
	}
	@Override
	protected void collectAttrNames(Map<String,Class<?>> recipient){
		super.collectAttrNames(recipient);
		recipient.put("location" , String.class);
		recipient.put("measured" , String.class);
		recipient.put("nominal" , String.class);
		recipient.put("comment" , String.class);
		recipient.put("workEffort" , Object.class);
		// This later put replaces the Object.class entry, so the map ends with workEffort mapped
		// to MbNvUtJob.class.
		recipient.put("workEffort" , MbNvUtJob.class);
	}
	@Override @SuppressWarnings("unchecked")
	public <V> V getAttributeValue(String attrNameRequested){
		// A non-null superclass result wins; otherwise the name is matched ignoring case, so
		// "Location" and "LOCATION" both return location, and an unknown name yields null.
		Object value = super.<Object>getAttributeValue(attrNameRequested);
		if( value != null ) return (V) value;
 		else if("location".equalsIgnoreCase(attrNameRequested)){
 			 return (V) getLocation();
 		}
 		else if("measured".equalsIgnoreCase(attrNameRequested)){
 			 return (V) getMeasured();
 		}
 		else if("nominal".equalsIgnoreCase(attrNameRequested)){
 			 return (V) getNominal();
 		}
 		else if("comment".equalsIgnoreCase(attrNameRequested)){
 			 return (V) getComment();
 		}
 		else if("workEffort".equalsIgnoreCase(attrNameRequested)){
 			 return (V) getWorkEffort();
 		}
		return (V) null;
	}
	@Override @SuppressWarnings("unchecked")
	public <V> boolean setAttributeValue(String attrNameRecipient,V valueToSet){
		// Names the superclass accepts are handled there; the rest are matched ignoring case. A
		// value of the wrong type makes the cast throw ClassCastException, and an unknown name
		// returns false.
		boolean ret = super.<V>setAttributeValue(attrNameRecipient,valueToSet);
		if(ret)
			return ret;
		else if("location".equalsIgnoreCase(attrNameRecipient)){
			setLocation( (String) valueToSet); 
			return true;
		}
		else if("measured".equalsIgnoreCase(attrNameRecipient)){
			setMeasured( (String) valueToSet); 
			return true;
		}
		else if("nominal".equalsIgnoreCase(attrNameRecipient)){
			setNominal( (String) valueToSet); 
			return true;
		}
		else if("comment".equalsIgnoreCase(attrNameRecipient)){
			setComment( (String) valueToSet); 
			return true;
		}
		else if("workEffort".equalsIgnoreCase(attrNameRecipient)){
			setWorkEffort( (MbNvUtJob) valueToSet); 
			return true;
		}
			return false;
	}
	public <T extends MbNvModelVisitor> T accept(T visitor){
		visitor.visit(this);
		return visitor;
	}

	@Override
	public void fromMap(Map<String,String> map){
		super.fromMap(map);
		// Keys missing from the map set the field to null, and these assignments skip markAttrSet;
		// workEffort is left as it was.
		this.location =  map.get("location");
		this.measured =  map.get("measured");
		this.nominal =  map.get("nominal");
		this.comment =  map.get("comment");
	}
	public Map<String,String> toMap(){
		Map<String,String> map = new LinkedHashMap<String,String>();
		writeToMap(map);
		return map;
	}
	public void writeToMap(Map<String, String> map) {
		super.writeToMap(map);
		// Null and empty values are left out, so a comment of "" is written as no key and comes
		// back from fromMap as null.
		if(location != null && location.length() > 0)
			map.put("location", this.location);
		if(measured != null && measured.length() > 0)
			map.put("measured", this.measured);
		if(nominal != null && nominal.length() > 0)
			map.put("nominal", this.nominal);
		if(comment != null && comment.length() > 0)
			map.put("comment", this.comment);
	}
	public String toString(){
		StringBuilder buffer = new StringBuilder();
		buffer.append(" location:").append(getLocation()).append(",");
		buffer.append(" measured:").append(getMeasured()).append(",");
		buffer.append(" nominal:").append(getNominal()).append(",");
		buffer.append(" comment:").append(getComment()).append(",");
		buffer.append(" workEffort:[").append(getWorkEffort()).append("],");
		return buffer.toString();
	}
}
