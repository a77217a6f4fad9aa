/*
 * Holds one x-ray record of a survey sheet. It has nine text attributes: a primary and a "sec" set
 * of manufacturer, serial and model values, plus kvp, ma and secMa. It also links to an
 * MbNvSuSheet. Setters write a field and pass its name to markAttrSet, while fromMap assigns
 * fields directly. getAttributeValue and setAttributeValue give name-based access that asks
 * MbEntity first. toMap/writeToMap and fromMap turn the text fields into a flat string map and
 * back, and the survey link never goes into that map.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvSuXray extends MbEntity<MbNvSuXray> implements IVisitable<MbNvModelVisitor> {
    private String manufacturer;
    private String serialNo;
    private String modelNo;
    private String secManufacturer;
    private String secSerialNo;
    private String secModelNo;
    private String kvp;
    private String ma;
    private String secMa;
    /**
     * Linked sheet; getSurvey(DbSession) replaces it with whatever retrieve returns.
     */
    private MbNvSuSheet survey;

    public String getManufacturer(){
    	return manufacturer;
    }
    /**
     * Falls back to defVal only when the field is null, so an empty string is returned as is;
     * every defVal getter here works the same way.
     */
    public String getManufacturer(String defVal){
    	return (manufacturer!=null ? manufacturer:defVal);
    }
    public void setManufacturer(String val){
    	this.manufacturer = val;
    	// The name passed here is the same key used in collectAttrNames, the attribute switches
    	// and writeToMap, so a rename has to change all of them together.
    	markAttrSet("manufacturer");
    }
    public String getSerialNo(){
    	return serialNo;
    }
    public String getSerialNo(String defVal){
    	return (serialNo!=null ? serialNo:defVal);
    }
    public void setSerialNo(String val){
    	this.serialNo = val;
    	markAttrSet("serialNo");
    }
    public String getModelNo(){
    	return modelNo;
    }
    public String getModelNo(String defVal){
    	return (modelNo!=null ? modelNo:defVal);
    }
    public void setModelNo(String val){
    	this.modelNo = val;
    	markAttrSet("modelNo");
    }
    public String getSecManufacturer(){
    	return secManufacturer;
    }
    public String getSecManufacturer(String defVal){
    	return (secManufacturer!=null ? secManufacturer:defVal);
    }
    public void setSecManufacturer(String val){
    	this.secManufacturer = val;
    	markAttrSet("secManufacturer");
    }
    public String getSecSerialNo(){
    	return secSerialNo;
    }
    public String getSecSerialNo(String defVal){
    	return (secSerialNo!=null ? secSerialNo:defVal);
    }
    public void setSecSerialNo(String val){
    	this.secSerialNo = val;
    	markAttrSet("secSerialNo");
    }
    public String getSecModelNo(){
    	return secModelNo;
    }
    public String getSecModelNo(String defVal){
    	return (secModelNo!=null ? secModelNo:defVal);
    }
    public void setSecModelNo(String val){
    	this.secModelNo = val;
    	markAttrSet("secModelNo");
    }
    public String getKvp(){
    	return kvp;
    }
    public String getKvp(String defVal){
    	return (kvp!=null ? kvp:defVal);
    }
    public void setKvp(String val){
    	this.kvp = val;
    	markAttrSet("kvp");
    }
    public String getMa(){
    	return ma;
    }
    public String getMa(String defVal){
    	return (ma!=null ? ma:defVal);
    }
    public void setMa(String val){
    	this.ma = val;
    	markAttrSet("ma");
    }
    public String getSecMa(){
    	return secMa;
    }
    public String getSecMa(String defVal){
    	return (secMa!=null ? secMa:defVal);
    }
    public void setSecMa(String val){
    	this.secMa = val;
    	markAttrSet("secMa");
    }
    public MbNvSuSheet getSurvey(){
    	return survey;
    }
    /**
     * Overwrites the field with the result of survey.retrieve(session, true) without calling
     * markAttrSet; when no survey is linked the field stays null and the session is not used.
     */
    public MbNvSuSheet getSurvey(DbSession session){
    	this.survey = (survey!=null ? survey.retrieve(session,true):null);
    	return survey;
    }
    public void setSurvey(MbNvSuSheet val){
    	this.survey = val;
    	markAttrSet("survey");
    }
	/**
	 * Adds this class's attribute names and types after the superclass entries.
	 */
	protected void collectAttrNames(Map<String,Class<?>> map){
		super.collectAttrNames(map);
		map.put("manufacturer",String.class);
		map.put("serialNo",String.class);
		map.put("modelNo",String.class);
		map.put("secManufacturer",String.class);
		map.put("secSerialNo",String.class);
		map.put("secModelNo",String.class);
		map.put("kvp",String.class);
		map.put("ma",String.class);
		map.put("secMa",String.class);
		// The next put for the same key replaces this Object.class entry, so the map ends up
		// holding MbNvSuSheet.class for "survey".
		map.put("survey",Object.class);
		map.put("survey",MbNvSuSheet.class);
	}
	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(String attr){
		// The superclass is asked first, and any non-null value it returns wins. Names are then
		// compared ignoring case, so "KVP" reads kvp. An unknown name and a null field both give
		// null.
		V val = super.getAttributeValue(attr);
		if(val!=null)
			return val;
		else if("manufacturer".equalsIgnoreCase(attr))
			return (V)getManufacturer();
		else if("serialNo".equalsIgnoreCase(attr))
			return (V)getSerialNo();
		else if("modelNo".equalsIgnoreCase(attr))
			return (V)getModelNo();
		else if("secManufacturer".equalsIgnoreCase(attr))
			return (V)getSecManufacturer();
		else if("secSerialNo".equalsIgnoreCase(attr))
			return (V)getSecSerialNo();
		else if("secModelNo".equalsIgnoreCase(attr))
			return (V)getSecModelNo();
		else if("kvp".equalsIgnoreCase(attr))
			return (V)getKvp();
		else if("ma".equalsIgnoreCase(attr))
			return (V)getMa();
		else if("secMa".equalsIgnoreCase(attr))
			return (V)getSecMa();
		else if("survey".equalsIgnoreCase(attr))
			return (V)getSurvey();
		else
			return null;
	}
	@Override
	@SuppressWarnings("unchecked")
	public <V> boolean setAttributeValue(String attr, V val){
		// If the superclass handles the name, nothing here runs. Otherwise a case-insensitive
		// match calls the setter, so markAttrSet also fires. A value of the wrong type throws
		// ClassCastException at the cast, null clears the field, and false means no attribute
		// matched.
		boolean flag = super.<V>setAttributeValue(attr,val);
		if(flag)
			return flag;
		else if("manufacturer".equalsIgnoreCase(attr)){
			setManufacturer((String)val);
			return true;
		}
		else if("serialNo".equalsIgnoreCase(attr)){
			setSerialNo((String)val);
			return true;
		}
		else if("modelNo".equalsIgnoreCase(attr)){
			setModelNo((String)val);
			return true;
		}
		else if("secManufacturer".equalsIgnoreCase(attr)){
			setSecManufacturer((String)val);
			return true;
		}
		else if("secSerialNo".equalsIgnoreCase(attr)){
			setSecSerialNo((String)val);
			return true;
		}
		else if("secModelNo".equalsIgnoreCase(attr)){
			setSecModelNo((String)val);
			return true;
		}
		else if("kvp".equalsIgnoreCase(attr)){
			setKvp((String)val);
			return true;
		}
		else if("ma".equalsIgnoreCase(attr)){
			setMa((String)val);
			return true;
		}
		else if("secMa".equalsIgnoreCase(attr)){
			setSecMa((String)val);
			return true;
		}
		else if("survey".equalsIgnoreCase(attr)){
			setSurvey((MbNvSuSheet)val);
			return true;
		}
		else return false;
	}
	/**
	 * Calls the visitor with this object and returns that same visitor, so a caller can read what
	 * it gathered in one expression.
	 */
	public <T extends MbNvModelVisitor> T accept(T visitor){
		visitor.visit(this);
		return visitor;
	}
	@Override
	public void fromMap(Map<String,String> partialState){
		// Fields are assigned directly, so markAttrSet is not called. A key missing from
		// partialState sets its field to null, and survey keeps its current value.
		super.fromMap(partialState);
		this.manufacturer = partialState.get("manufacturer");
		this.serialNo = partialState.get("serialNo");
		this.modelNo = partialState.get("modelNo");
		this.secManufacturer = partialState.get("secManufacturer");
		this.secSerialNo = partialState.get("secSerialNo");
		this.secModelNo = partialState.get("secModelNo");
		this.kvp = partialState.get("kvp");
		this.ma = partialState.get("ma");
		this.secMa = partialState.get("secMa");
	}
	@Override
	public Map<String,String> toMap(){
		// LinkedHashMap keeps insertion order, so superclass entries come first, then the fields
		// in declaration order.
		Map<String,String> map = new LinkedHashMap<String,String>();
		writeToMap(map);
		return map;
	}
	@Override
	public void writeToMap(Map<String,String> map){
		// Null and empty strings are both skipped, so an empty field comes back as null after a
		// round trip: kvp "" is not written, and fromMap then reads null. The survey reference is
		// never written.
		super.writeToMap(map);
		if(this.manufacturer!=null && this.manufacturer.length()>0)
			map.put("manufacturer",this.manufacturer);
		if(this.serialNo!=null && this.serialNo.length()>0)
			map.put("serialNo",this.serialNo);
		if(this.modelNo!=null && this.modelNo.length()>0)
			map.put("modelNo",this.modelNo);
		if(this.secManufacturer!=null && this.secManufacturer.length()>0)
			map.put("secManufacturer",this.secManufacturer);
		if(this.secSerialNo!=null && this.secSerialNo.length()>0)
			map.put("secSerialNo",this.secSerialNo);
		if(this.secModelNo!=null && this.secModelNo.length()>0)
			map.put("secModelNo",this.secModelNo);
		if(this.kvp!=null && this.kvp.length()>0)
			map.put("kvp",this.kvp);
		if(this.ma!=null && this.ma.length()>0)
			map.put("ma",this.ma);
		if(this.secMa!=null && this.secMa.length()>0)
			map.put("secMa",this.secMa);
	}
	public String toString(){
		//fields
		StringBuilder sb = new StringBuilder(); 
		sb.append(" manufacturer:"+getManufacturer()+",");
		sb.append(" serialNo:"+getSerialNo()+",");
		sb.append(" modelNo:"+getModelNo()+",");
		sb.append(" secManufacturer:"+getSecManufacturer()+",");
		sb.append(" secSerialNo:"+getSecSerialNo()+",");
		sb.append(" secModelNo:"+getSecModelNo()+",");
		sb.append(" kvp:"+getKvp()+",");
		sb.append(" ma:"+getMa()+",");
		sb.append(" secMa:"+getSecMa()+",");
		// Uses the plain getter, so no session lookup happens; the survey prints through its own
		// toString inside brackets, or as "null".
		sb.append(" survey:["+getSurvey()+"],");
		return sb.toString();
	}
}
