/*
 * Entity pairing a numeric quantity with two references, an MbNvUtJob and an MbNvMpMaterialType.
 * Values are reached through typed accessors or by case-insensitive name in getAttributeValue and
 * setAttributeValue, both of which try the superclass first. Only qty takes part in the string-map
 * form, written with Double.toString and read back with Double.valueOf; the references are
 * resolved per session through the DbSession getters.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvUtMaterial extends MbEntity<MbNvUtMaterial> implements IVisitable<MbNvModelVisitor> {
     private Double qty;
	 private MbNvUtJob job;
	 private MbNvMpMaterialType type;
	public MbNvUtMaterial(){
	 }
	public Double getQty() {
		return qty;
	}
	/**
	 * Falls back to dfltValue only when qty is null, so getQty(0.0) gives 0.0 for an unset
	 * quantity.
	 */
	public Double getQty(Double dfltValue) {
		return ( qty != null ? qty : dfltValue);
	}
	public void setQty(Double qty) {
		this.qty = qty;
		markAttrSet("qty");
	}
	public MbNvUtJob getJob() {
		return job;
	}
	/**
	 * Keeps the retrieved job in place of the earlier reference; getType(DbSession) does the same
	 * for type.
	 */
	public MbNvUtJob getJob(DbSession session) {
		if( this.job != null)
			this.job = this.job.retrieve(session,true);
		return job;
	}
	public void setJob(MbNvUtJob job) {
		this.job = job;
		markAttrSet("job");
	}
	public MbNvMpMaterialType getType() {
		return type;
	}
	public MbNvMpMaterialType getType(DbSession session) {
		if( this.type != null)
			this.type = this.type.retrieve(session,true);
		return type;
	}
	public void setType(MbNvMpMaterialType type) {
		this.type = type;
		markAttrSet("type");
	}
	@Override
	protected void collectAttrNames(Map<String,Class<?>> recipient){
		super.collectAttrNames(recipient);
		recipient.put("qty" , Double.class);
		recipient.put("job" , Object.class);
		recipient.put("type" , Object.class);
		recipient.put("job" , MbNvUtJob.class);
		recipient.put("type" , MbNvMpMaterialType.class);
	}
	@Override @SuppressWarnings("unchecked")
	public <V> V getAttributeValue(String attrNameRequested){
		Object value = super.<Object>getAttributeValue(attrNameRequested);
		if( value != null ) return (V) value;
 		else if("qty".equalsIgnoreCase(attrNameRequested)){
 			 return (V) getQty();
 		}
 		else if("job".equalsIgnoreCase(attrNameRequested)){
 			 return (V) getJob();
 		}
 		else if("type".equalsIgnoreCase(attrNameRequested)){
 			 return (V) getType();
 		}
		return (V) null;
	}
	@Override @SuppressWarnings("unchecked")
	public <V> boolean setAttributeValue(String attrNameRecipient,V valueToSet){
		boolean ret = super.<V>setAttributeValue(attrNameRecipient,valueToSet);
		if(ret)
			return ret;
		else if("qty".equalsIgnoreCase(attrNameRecipient)){
			// valueToSet must be a Double or null; an Integer such as 3 fails the cast with
			// ClassCastException rather than being widened.
			setQty( (Double) valueToSet); 
			return true;
		}
		else if("job".equalsIgnoreCase(attrNameRecipient)){
			setJob( (MbNvUtJob) valueToSet); 
			return true;
		}
		else if("type".equalsIgnoreCase(attrNameRecipient)){
			setType( (MbNvMpMaterialType) valueToSet); 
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
		String qtyStr = map.get("qty");
		// A missing key leaves qty unchanged; "2.5" becomes 2.5, and text that is not a number
		// makes Double.valueOf throw NumberFormatException.
		if(qtyStr != null)
			this.qty =  Double.valueOf(qtyStr);
	}
	public Map<String,String> toMap(){
		Map<String,String> map = new LinkedHashMap<String,String>();
		writeToMap(map);
		return map;
	}
	public void writeToMap(Map<String, String> map) {
		super.writeToMap(map);
		// A quantity of 2 is written as "2.0", which fromMap parses back to the same value.
		if(qty != null)
			map.put("qty", this.qty.toString() );
	}
	public String toString(){
		StringBuilder buffer = new StringBuilder();
		buffer.append(" qty:").append(getQty()).append(",");
		buffer.append(" job:[").append(getJob()).append("],");
		buffer.append(" type:[").append(getType()).append("],");
		return buffer.toString();
	}
}
