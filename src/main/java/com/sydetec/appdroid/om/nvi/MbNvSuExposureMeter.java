/*
 * Holds a meter record as a persistable entity with a make, a number and a calibration timestamp.
 * Setters record each attribute through markAttrSet, name-based access falls back to
 * case-insensitive matching after the superclass, and the map form stores the timestamp as epoch
 * milliseconds in text.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvSuExposureMeter extends MbEntity<MbNvSuExposureMeter>
implements IVisitable<MbNvModelVisitor>
{
   private String         meterMake;
   private String         meterNo;
   /**
    * Serialized by writeToMap as getTime() in milliseconds, so precision finer than a millisecond
    * is lost on a round trip.
    */
   private java.sql.Timestamp calibrationDate;
   
   public MbNvSuExposureMeter() {
   }
   
   public String getMeterMake() {
   	return this.meterMake;
   }
   public String getMeterMake(String defaultValue) {
   	return (this.meterMake!=null ? this.meterMake : defaultValue); 
   }
   public void setMeterMake(String meterMake) {
   	this.meterMake = meterMake;
   	markAttrSet("meterMake");
   }
   
   public String getMeterNo() {
   	return this.meterNo;
   }
   public String getMeterNo(String defaultValue) {
   	return (this.meterNo!=null ? this.meterNo : defaultValue); 
   }
   public void setMeterNo(String meterNo) {
   	this.meterNo = meterNo;
   	markAttrSet("meterNo");
   }
   
   public java.sql.Timestamp getCalibrationDate() {
   	return this.calibrationDate;
   }
   /**
    * Returns defaultValue only when no timestamp is held.
    */
   public java.sql.Timestamp getCalibrationDate(java.sql.Timestamp defaultValue) {
   	return (this.calibrationDate!=null ? this.calibrationDate : defaultValue); 
   }
   public void setCalibrationDate(java.sql.Timestamp calibrationDate) {
   	this.calibrationDate = calibrationDate;
   	markAttrSet("calibrationDate");
   }

	@Override
   protected void collectAttrNames(Map<String,Class<?>> mapping) {
		super.collectAttrNames(mapping);
		mapping.put("meterMake", String.class);
		mapping.put("meterNo", String.class);
		mapping.put("calibrationDate", java.sql.Timestamp.class);
	}
	
	/**
	 * The superclass wins when it returns non-null; an unknown name returns null, the same as an
	 * unset attribute.
	 */
	@SuppressWarnings("unchecked")
   public <V> V getAttributeValue(String attrName) {
		Object retobj = super.getAttributeValue(attrName);
		if( retobj!=null )
			return (V)retobj;
		else if("meterMake".equalsIgnoreCase(attrName))
			return (V)getMeterMake();
		else if("meterNo".equalsIgnoreCase(attrName))
			return (V)getMeterNo();
		else if("calibrationDate".equalsIgnoreCase(attrName))
			return (V)getCalibrationDate();
		else
			return null;
	}

	/**
	 * The value must already be the field's type; a date given as a string for calibrationDate
	 * throws ClassCastException rather than being parsed.
	 */
	@SuppressWarnings("unchecked")
   public <V> boolean setAttributeValue(String attrName,V value) {
		boolean is = super.setAttributeValue(attrName, value);
		if( is )
			return is;
		else if("meterMake".equalsIgnoreCase(attrName)) {
			setMeterMake((String)value); return true;
		} else if("meterNo".equalsIgnoreCase(attrName)) {
			setMeterNo((String)value); return true;
		} else if("calibrationDate".equalsIgnoreCase(attrName)) {
			setCalibrationDate((java.sql.Timestamp)value); return true;
		} else 
			return false;
	}	
		
	public <T extends MbNvModelVisitor> T accept(T visitor) {
		visitor.visit(this);
		return visitor;
	}
	
	/**
	 * The text fields become null when their keys are absent, but calibrationDate is only replaced
	 * when its key is present, so an earlier value survives. Text such as "86400000" becomes a
	 * Timestamp of that many milliseconds; non-numeric text throws NumberFormatException from
	 * Long.parseLong.
	 */
	public void fromMap(Map<String,String> jsonMap) {
		super.fromMap(jsonMap);
		this.meterMake = jsonMap.get("meterMake");
		this.meterNo = jsonMap.get("meterNo");
		String jsonDate_calibrationDate = jsonMap.get("calibrationDate");
		if( jsonDate_calibrationDate!=null )
			this.calibrationDate = new java.sql.Timestamp(Long.parseLong(jsonDate_calibrationDate));
	}	   
	
	public Map<String,String> toMap() {
		Map<String,String> jsonMap = new LinkedHashMap<String,String>();
		writeToMap(jsonMap);
		return jsonMap;
	}
		
	public void writeToMap(Map<String,String> jsonMap) {
		super.writeToMap(jsonMap);
		if( this.meterMake!=null && this.meterMake.length()>0 )
			jsonMap.put("meterMake", this.meterMake);
		if( this.meterNo!=null && this.meterNo.length()>0 )
			jsonMap.put("meterNo", this.meterNo);
		// A Timestamp of 86400000 ms is written as the string "86400000", which fromMap parses
		// back.
		if( this.calibrationDate!=null )
			jsonMap.put("calibrationDate", (this.calibrationDate.getTime()+""));
	}

	@Override
	public String toString() {
		String meterMakeStr = " meterMake:"+getMeterMake() + ",";
		String meterNoStr = " meterNo:"+getMeterNo() + ",";
		String calibrationDateStr = " calibrationDate:"+getCalibrationDate() + ",";
		return meterMakeStr+meterNoStr+calibrationDateStr;
	}      
	
}
