/*
 * Holds one exposure record as a persistable entity: nine text attributes plus references to two
 * exposure meters and a survey sheet. Each setter stores the value and records the attribute name
 * through markAttrSet, while fromMap writes the text fields directly without that record.
 * Name-based access goes through getAttributeValue and setAttributeValue, which first defer to the
 * superclass and then match the names listed in collectAttrNames case-insensitively. The map form
 * written by writeToMap carries only the non-empty text fields; the three references travel only
 * through their accessors and the session-aware getters.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvSuExposure extends MbEntity<MbNvSuExposure>
implements IVisitable<MbNvModelVisitor>
{
   /**
    * The text attributes below are kept as raw strings with no parsing or validation, and each
    * one's map key and attribute name are spelled exactly like the field.
    */
   private String         exposureDeviceNo;
   private String         sourceNo;
   private String         exposureActivity;
   private String         shiftBeginning;
   private String         shiftBeginningSurface;
   private String         shiftCompletion;
   private String         shiftCompletionSurface;
   private String         exposureTime;
   private String         vaultSurvey;
   /**
    * References to related entities; each has a plain getter that returns the held object and a
    * session-aware getter that refreshes it through retrieve.
    */
   private MbNvSuExposureMeter primaryMeter;
   private MbNvSuExposureMeter secondaryMeter;
   private MbNvSuSheet    survey;
   
   public MbNvSuExposure() {
   }
   
   public String getExposureDeviceNo() {
   	return this.exposureDeviceNo;
   }
   /**
    * Falls back to defaultValue only when the field is null; an empty string is returned as it is.
    * The other one-argument text getters follow the same rule.
    */
   public String getExposureDeviceNo(String defaultValue) {
   	return (this.exposureDeviceNo!=null ? this.exposureDeviceNo : defaultValue); 
   }
   /**
    * Every setter in this class stores the value and then calls markAttrSet with the attribute's
    * name, using the same name string as collectAttrNames, the attribute dispatch and the map
    * keys.
    */
   public void setExposureDeviceNo(String exposureDeviceNo) {
   	this.exposureDeviceNo = exposureDeviceNo;
   	markAttrSet("exposureDeviceNo");
   }
   
   public String getSourceNo() {
   	return this.sourceNo;
   }
   public String getSourceNo(String defaultValue) {
   	return (this.sourceNo!=null ? this.sourceNo : defaultValue); 
   }
   public void setSourceNo(String sourceNo) {
   	this.sourceNo = sourceNo;
   	markAttrSet("sourceNo");
   }
   
   public String getExposureActivity() {
   	return this.exposureActivity;
   }
   public String getExposureActivity(String defaultValue) {
   	return (this.exposureActivity!=null ? this.exposureActivity : defaultValue); 
   }
   public void setExposureActivity(String exposureActivity) {
   	this.exposureActivity = exposureActivity;
   	markAttrSet("exposureActivity");
   }
   
   public String getShiftBeginning() {
   	return this.shiftBeginning;
   }
   public String getShiftBeginning(String defaultValue) {
   	return (this.shiftBeginning!=null ? this.shiftBeginning : defaultValue); 
   }
   public void setShiftBeginning(String shiftBeginning) {
   	this.shiftBeginning = shiftBeginning;
   	markAttrSet("shiftBeginning");
   }
   
   public String getShiftBeginningSurface() {
   	return this.shiftBeginningSurface;
   }
   public String getShiftBeginningSurface(String defaultValue) {
   	return (this.shiftBeginningSurface!=null ? this.shiftBeginningSurface : defaultValue); 
   }
   public void setShiftBeginningSurface(String shiftBeginningSurface) {
   	this.shiftBeginningSurface = shiftBeginningSurface;
   	markAttrSet("shiftBeginningSurface");
   }
   
   public String getShiftCompletion() {
   	return this.shiftCompletion;
   }
   public String getShiftCompletion(String defaultValue) {
   	return (this.shiftCompletion!=null ? this.shiftCompletion : defaultValue); 
   }
   public void setShiftCompletion(String shiftCompletion) {
   	this.shiftCompletion = shiftCompletion;
   	markAttrSet("shiftCompletion");
   }
   
   public String getShiftCompletionSurface() {
   	return this.shiftCompletionSurface;
   }
   public String getShiftCompletionSurface(String defaultValue) {
   	return (this.shiftCompletionSurface!=null ? this.shiftCompletionSurface : defaultValue); 
   }
   public void setShiftCompletionSurface(String shiftCompletionSurface) {
   	this.shiftCompletionSurface = shiftCompletionSurface;
   	markAttrSet("shiftCompletionSurface");
   }
   
   public String getExposureTime() {
   	return this.exposureTime;
   }
   public String getExposureTime(String defaultValue) {
   	return (this.exposureTime!=null ? this.exposureTime : defaultValue); 
   }
   public void setExposureTime(String exposureTime) {
   	this.exposureTime = exposureTime;
   	markAttrSet("exposureTime");
   }
   
   public String getVaultSurvey() {
   	return this.vaultSurvey;
   }
   public String getVaultSurvey(String defaultValue) {
   	return (this.vaultSurvey!=null ? this.vaultSurvey : defaultValue); 
   }
   public void setVaultSurvey(String vaultSurvey) {
   	this.vaultSurvey = vaultSurvey;
   	markAttrSet("vaultSurvey");
   }
   public com.sydetec.appdroid.om.nvi.MbNvSuExposureMeter getPrimaryMeter() {
   	return primaryMeter;
   }
   /**
    * Replaces the held meter with the result of retrieve on the given session and returns it; a
    * null reference stays null and the session is not used. Unlike setPrimaryMeter, this does not
    * call markAttrSet.
    */
   public MbNvSuExposureMeter getPrimaryMeter(DbSession dbSession) {
   	primaryMeter = (primaryMeter!=null ? primaryMeter.retrieve(dbSession, true) : null);
   	return primaryMeter;
   }
   public void setPrimaryMeter(com.sydetec.appdroid.om.nvi.MbNvSuExposureMeter primaryMeter) {
   	this.primaryMeter = primaryMeter;
   	markAttrSet("primaryMeter");
   }
   public com.sydetec.appdroid.om.nvi.MbNvSuExposureMeter getSecondaryMeter() {
   	return secondaryMeter;
   }
   /**
    * Same refresh pattern as getPrimaryMeter(DbSession), applied to the secondary meter.
    */
   public MbNvSuExposureMeter getSecondaryMeter(DbSession dbSession) {
   	secondaryMeter = (secondaryMeter!=null ? secondaryMeter.retrieve(dbSession, true) : null);
   	return secondaryMeter;
   }
   public void setSecondaryMeter(com.sydetec.appdroid.om.nvi.MbNvSuExposureMeter secondaryMeter) {
   	this.secondaryMeter = secondaryMeter;
   	markAttrSet("secondaryMeter");
   }
   public com.sydetec.appdroid.om.nvi.MbNvSuSheet getSurvey() {
   	return survey;
   }
   /**
    * Refreshes the survey sheet the same way; the returned object replaces the field, so later
    * plain getSurvey calls see the retrieved instance.
    */
   public MbNvSuSheet getSurvey(DbSession dbSession) {
   	survey = (survey!=null ? survey.retrieve(dbSession, true) : null);
   	return survey;
   }
   public void setSurvey(com.sydetec.appdroid.om.nvi.MbNvSuSheet survey) {
   	this.survey = survey;
   	markAttrSet("survey");
   }

	/**
	 * Registers each attribute name with its value type, after the superclass has added its own
	 * entries.
	 */
	@Override
   protected void collectAttrNames(Map<String,Class<?>> mapping) {
		super.collectAttrNames(mapping);
		mapping.put("exposureDeviceNo", String.class);
		mapping.put("sourceNo", String.class);
		mapping.put("exposureActivity", String.class);
		mapping.put("shiftBeginning", String.class);
		mapping.put("shiftBeginningSurface", String.class);
		mapping.put("shiftCompletion", String.class);
		mapping.put("shiftCompletionSurface", String.class);
		mapping.put("exposureTime", String.class);
		mapping.put("vaultSurvey", String.class);
		// These three keys are put again below with their concrete classes; Map.put replaces the
		// earlier Object.class value, so the mapping ends with MbNvSuExposureMeter and MbNvSuSheet
		// for them.
		mapping.put("primaryMeter", Object.class);
		mapping.put("secondaryMeter", Object.class);
		mapping.put("survey", Object.class);
		mapping.put("primaryMeter", MbNvSuExposureMeter.class);
		mapping.put("secondaryMeter", MbNvSuExposureMeter.class);
		mapping.put("survey", MbNvSuSheet.class);
	}
	
	/**
	 * Asks the superclass first and returns its value when non-null; otherwise matches attrName
	 * case-insensitively, so "SOURCENO" yields getSourceNo(). An unknown name and a known
	 * attribute holding null both return null, and reference attributes come from the plain
	 * getters, so nothing is loaded from a session.
	 */
	@SuppressWarnings("unchecked")
   public <V> V getAttributeValue(String attrName) {
		Object retobj = super.getAttributeValue(attrName);
		if( retobj!=null )
			return (V)retobj;
		else if("exposureDeviceNo".equalsIgnoreCase(attrName))
			return (V)getExposureDeviceNo();
		else if("sourceNo".equalsIgnoreCase(attrName))
			return (V)getSourceNo();
		else if("exposureActivity".equalsIgnoreCase(attrName))
			return (V)getExposureActivity();
		else if("shiftBeginning".equalsIgnoreCase(attrName))
			return (V)getShiftBeginning();
		else if("shiftBeginningSurface".equalsIgnoreCase(attrName))
			return (V)getShiftBeginningSurface();
		else if("shiftCompletion".equalsIgnoreCase(attrName))
			return (V)getShiftCompletion();
		else if("shiftCompletionSurface".equalsIgnoreCase(attrName))
			return (V)getShiftCompletionSurface();
		else if("exposureTime".equalsIgnoreCase(attrName))
			return (V)getExposureTime();
		else if("vaultSurvey".equalsIgnoreCase(attrName))
			return (V)getVaultSurvey();
		else if("primaryMeter".equalsIgnoreCase(attrName))
			return (V)getPrimaryMeter();
		else if("secondaryMeter".equalsIgnoreCase(attrName))
			return (V)getSecondaryMeter();
		else if("survey".equalsIgnoreCase(attrName))
			return (V)getSurvey();
		else
			return null;
	}

	/**
	 * Lets the superclass claim the name first; only when it returns false is attrName matched
	 * case-insensitively here. The value is cast to the field's type, so passing an Integer for
	 * exposureTime throws ClassCastException, while null is accepted and clears the field. Returns
	 * false only for a name neither level recognises.
	 */
	@SuppressWarnings("unchecked")
   public <V> boolean setAttributeValue(String attrName,V value) {
		boolean is = super.setAttributeValue(attrName, value);
		if( is )
			return is;
		else if("exposureDeviceNo".equalsIgnoreCase(attrName)) {
			setExposureDeviceNo((String)value); return true;
		} else if("sourceNo".equalsIgnoreCase(attrName)) {
			setSourceNo((String)value); return true;
		} else if("exposureActivity".equalsIgnoreCase(attrName)) {
			setExposureActivity((String)value); return true;
		} else if("shiftBeginning".equalsIgnoreCase(attrName)) {
			setShiftBeginning((String)value); return true;
		} else if("shiftBeginningSurface".equalsIgnoreCase(attrName)) {
			setShiftBeginningSurface((String)value); return true;
		} else if("shiftCompletion".equalsIgnoreCase(attrName)) {
			setShiftCompletion((String)value); return true;
		} else if("shiftCompletionSurface".equalsIgnoreCase(attrName)) {
			setShiftCompletionSurface((String)value); return true;
		} else if("exposureTime".equalsIgnoreCase(attrName)) {
			setExposureTime((String)value); return true;
		} else if("vaultSurvey".equalsIgnoreCase(attrName)) {
			setVaultSurvey((String)value); return true;
		} else if("primaryMeter".equalsIgnoreCase(attrName)) {
			setPrimaryMeter((MbNvSuExposureMeter)value); return true;
		} else if("secondaryMeter".equalsIgnoreCase(attrName)) {
			setSecondaryMeter((MbNvSuExposureMeter)value); return true;
		} else if("survey".equalsIgnoreCase(attrName)) {
			setSurvey((MbNvSuSheet)value); return true;
		} else 
			return false;
	}	
		
	/**
	 * Double dispatch: the visitor's overload for this type runs, and the same visitor is returned
	 * so the call can be chained.
	 */
	public <T extends MbNvModelVisitor> T accept(T visitor) {
		visitor.visit(this);
		return visitor;
	}
	
	/**
	 * Fills the text fields after the superclass has read its own keys; plain assignment bypasses
	 * the setters, so no markAttrSet call happens. A key missing from jsonMap sets its field to
	 * null, and primaryMeter, secondaryMeter and survey are not read and keep their values.
	 */
	public void fromMap(Map<String,String> jsonMap) {
		super.fromMap(jsonMap);
		this.exposureDeviceNo = jsonMap.get("exposureDeviceNo");
		this.sourceNo = jsonMap.get("sourceNo");
		this.exposureActivity = jsonMap.get("exposureActivity");
		this.shiftBeginning = jsonMap.get("shiftBeginning");
		this.shiftBeginningSurface = jsonMap.get("shiftBeginningSurface");
		this.shiftCompletion = jsonMap.get("shiftCompletion");
		this.shiftCompletionSurface = jsonMap.get("shiftCompletionSurface");
		this.exposureTime = jsonMap.get("exposureTime");
		this.vaultSurvey = jsonMap.get("vaultSurvey");
	}	   
	
	/**
	 * Uses a LinkedHashMap so entries keep insertion order: superclass keys first, then this
	 * class's fields in declaration order.
	 */
	public Map<String,String> toMap() {
		Map<String,String> jsonMap = new LinkedHashMap<String,String>();
		writeToMap(jsonMap);
		return jsonMap;
	}
		
	/**
	 * Writes a key only when its string is non-null and non-empty, so an empty value does not
	 * survive a round trip: an exposureTime of "" leaves no key, and fromMap then sets it to null.
	 * The three references are never written.
	 */
	public void writeToMap(Map<String,String> jsonMap) {
		super.writeToMap(jsonMap);
		if( this.exposureDeviceNo!=null && this.exposureDeviceNo.length()>0 )
			jsonMap.put("exposureDeviceNo", this.exposureDeviceNo);
		if( this.sourceNo!=null && this.sourceNo.length()>0 )
			jsonMap.put("sourceNo", this.sourceNo);
		if( this.exposureActivity!=null && this.exposureActivity.length()>0 )
			jsonMap.put("exposureActivity", this.exposureActivity);
		if( this.shiftBeginning!=null && this.shiftBeginning.length()>0 )
			jsonMap.put("shiftBeginning", this.shiftBeginning);
		if( this.shiftBeginningSurface!=null && this.shiftBeginningSurface.length()>0 )
			jsonMap.put("shiftBeginningSurface", this.shiftBeginningSurface);
		if( this.shiftCompletion!=null && this.shiftCompletion.length()>0 )
			jsonMap.put("shiftCompletion", this.shiftCompletion);
		if( this.shiftCompletionSurface!=null && this.shiftCompletionSurface.length()>0 )
			jsonMap.put("shiftCompletionSurface", this.shiftCompletionSurface);
		if( this.exposureTime!=null && this.exposureTime.length()>0 )
			jsonMap.put("exposureTime", this.exposureTime);
		if( this.vaultSurvey!=null && this.vaultSurvey.length()>0 )
			jsonMap.put("vaultSurvey", this.vaultSurvey);
	}

	/**
	 * Lists only this class's fields, not the superclass's; null values print as "null" and
	 * references use their own toString inside brackets, with no session lookup.
	 */
	@Override
	public String toString() {
		String exposureDeviceNoStr = " exposureDeviceNo:"+getExposureDeviceNo() + ",";
		String sourceNoStr = " sourceNo:"+getSourceNo() + ",";
		String exposureActivityStr = " exposureActivity:"+getExposureActivity() + ",";
		String shiftBeginningStr = " shiftBeginning:"+getShiftBeginning() + ",";
		String shiftBeginningSurfaceStr = " shiftBeginningSurface:"+getShiftBeginningSurface() + ",";
		String shiftCompletionStr = " shiftCompletion:"+getShiftCompletion() + ",";
		String shiftCompletionSurfaceStr = " shiftCompletionSurface:"+getShiftCompletionSurface() + ",";
		String exposureTimeStr = " exposureTime:"+getExposureTime() + ",";
		String vaultSurveyStr = " vaultSurvey:"+getVaultSurvey() + ",";
		String primaryMeterStr = " primaryMeter:["+getPrimaryMeter()+"]" + ",";
		String secondaryMeterStr = " secondaryMeter:["+getSecondaryMeter()+"]" + ",";
		String surveyStr = " survey:["+getSurvey()+"]" + ",";
		return exposureDeviceNoStr+sourceNoStr+exposureActivityStr+shiftBeginningStr+shiftBeginningSurfaceStr+shiftCompletionStr+shiftCompletionSurfaceStr+exposureTimeStr+vaultSurveyStr+primaryMeterStr+secondaryMeterStr+surveyStr;
	}      
	
}
