/*
 * Holds one technician's equipment record: badge, dosimeter and ratemeter texts, a Timestamp for
 * each meter, and a link to an MbNvEmployee. Setters write a field and pass its name to
 * markAttrSet. getAttributeValue and setAttributeValue dispatch by name after asking the
 * superclass. toMap/writeToMap and fromMap turn the text and date fields into strings and back,
 * holding dates as epoch milliseconds. The technician link is not put in the map.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvTechEquipment extends MbEntity<MbNvTechEquipment> implements IVisitable<MbNvModelVisitor> {
    private String badgeNo;
    private String dosimeter;
    private Timestamp dosimeterDate;
    private String ratemeter;
    private Timestamp ratemeterDate;
    private MbNvEmployee technician;

    public String getBadgeNo(){
    	return badgeNo;
    }
    /**
     * Falls back to defVal only for null; the other defVal getters here do the same.
     */
    public String getBadgeNo(String defVal){
    	return (badgeNo!=null ? badgeNo:defVal);
    }
    public void setBadgeNo(String val){
    	this.badgeNo = val;
    	markAttrSet("badgeNo");
    }
    public String getDosimeter(){
    	return dosimeter;
    }
    public String getDosimeter(String defVal){
    	return (dosimeter!=null ? dosimeter:defVal);
    }
    public void setDosimeter(String val){
    	this.dosimeter = val;
    	markAttrSet("dosimeter");
    }
    public Timestamp getDosimeterDate(){
    	return dosimeterDate;
    }
    public Timestamp getDosimeterDate(Timestamp defVal){
    	return (dosimeterDate!=null ? dosimeterDate:defVal);
    }
    public void setDosimeterDate(Timestamp val){
    	this.dosimeterDate = val;
    	markAttrSet("dosimeterDate");
    }
    public String getRatemeter(){
    	return ratemeter;
    }
    public String getRatemeter(String defVal){
    	return (ratemeter!=null ? ratemeter:defVal);
    }
    public void setRatemeter(String val){
    	this.ratemeter = val;
    	markAttrSet("ratemeter");
    }
    public Timestamp getRatemeterDate(){
    	return ratemeterDate;
    }
    public Timestamp getRatemeterDate(Timestamp defVal){
    	return (ratemeterDate!=null ? ratemeterDate:defVal);
    }
    public void setRatemeterDate(Timestamp val){
    	this.ratemeterDate = val;
    	markAttrSet("ratemeterDate");
    }
    public MbNvEmployee getTechnician(){
    	return technician;
    }
    public MbNvEmployee getTechnician(DbSession session){
    	// Overwrites the field with what retrieve(session, true) returns, without markAttrSet;
    	// with no technician linked it stays null and the session is not used.
    	this.technician = (technician!=null ? technician.retrieve(session,true):null);
    	return technician;
    }
    public void setTechnician(MbNvEmployee val){
    	this.technician = val;
    	markAttrSet("technician");
    }
	protected void collectAttrNames(Map<String,Class<?>> map){
		super.collectAttrNames(map);
		map.put("badgeNo",String.class);
		map.put("dosimeter",String.class);
		map.put("dosimeterDate",Timestamp.class);
		map.put("ratemeter",String.class);
		map.put("ratemeterDate",Timestamp.class);
		// The next put for the same key replaces this entry, leaving MbNvEmployee.class for
		// "technician".
		map.put("technician",Object.class);
		map.put("technician",MbNvEmployee.class);
	}
	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(String attr){
		// A non-null superclass value wins. Names then match ignoring case, and an unknown name
		// gives null, the same as a null field.
		V val = super.getAttributeValue(attr);
		if(val!=null)
			return val;
		else if("badgeNo".equalsIgnoreCase(attr))
			return (V)getBadgeNo();
		else if("dosimeter".equalsIgnoreCase(attr))
			return (V)getDosimeter();
		else if("dosimeterDate".equalsIgnoreCase(attr))
			return (V)getDosimeterDate();
		else if("ratemeter".equalsIgnoreCase(attr))
			return (V)getRatemeter();
		else if("ratemeterDate".equalsIgnoreCase(attr))
			return (V)getRatemeterDate();
		else if("technician".equalsIgnoreCase(attr))
			return (V)getTechnician();
		else
			return null;
	}
	@Override
	@SuppressWarnings("unchecked")
	public <V> boolean setAttributeValue(String attr, V val){
		// The superclass is tried first. Each cast must fit the attribute: a java.util.Date passed
		// for dosimeterDate throws ClassCastException because it is not a Timestamp. An unmatched
		// name returns false.
		boolean flag = super.<V>setAttributeValue(attr,val);
		if(flag)
			return flag;
		else if("badgeNo".equalsIgnoreCase(attr)){
			setBadgeNo((String)val);
			return true;
		}
		else if("dosimeter".equalsIgnoreCase(attr)){
			setDosimeter((String)val);
			return true;
		}
		else if("dosimeterDate".equalsIgnoreCase(attr)){
			setDosimeterDate((Timestamp)val);
			return true;
		}
		else if("ratemeter".equalsIgnoreCase(attr)){
			setRatemeter((String)val);
			return true;
		}
		else if("ratemeterDate".equalsIgnoreCase(attr)){
			setRatemeterDate((Timestamp)val);
			return true;
		}
		else if("technician".equalsIgnoreCase(attr)){
			setTechnician((MbNvEmployee)val);
			return true;
		}
		else return false;
	}
	public <T extends MbNvModelVisitor> T accept(T visitor){
		visitor.visit(this);
		return visitor;
	}
	@Override
	public void fromMap(Map<String,String> partialState){
		// Text fields become null when their key is absent. Date fields are assigned only when
		// their key is present, so a missing date key keeps the previous value.
		super.fromMap(partialState);
		this.badgeNo = partialState.get("badgeNo");
		this.dosimeter = partialState.get("dosimeter");
		String strVal_dosimeterDate = partialState.get("dosimeterDate");
		if(strVal_dosimeterDate!=null)
			this.dosimeterDate = new Timestamp(Long.parseLong(strVal_dosimeterDate));
		this.ratemeter = partialState.get("ratemeter");
		String strVal_ratemeterDate = partialState.get("ratemeterDate");
		if(strVal_ratemeterDate!=null)
			this.ratemeterDate = new Timestamp(Long.parseLong(strVal_ratemeterDate));
	}
	@Override
	public Map<String,String> toMap(){
		Map<String,String> map = new LinkedHashMap<String,String>();
		writeToMap(map);
		return map;
	}
	@Override
	public void writeToMap(Map<String,String> map){
		super.writeToMap(map);
		// Null and empty text are both skipped, so an empty badgeNo reads back as null after
		// fromMap.
		if(this.badgeNo!=null && this.badgeNo.length()>0)
			map.put("badgeNo",this.badgeNo);
		if(this.dosimeter!=null && this.dosimeter.length()>0)
			map.put("dosimeter",this.dosimeter);
		if(this.dosimeterDate!=null)
			map.put("dosimeterDate",""+this.dosimeterDate.getTime());
		if(this.ratemeter!=null && this.ratemeter.length()>0)
			map.put("ratemeter",this.ratemeter);
		if(this.ratemeterDate!=null)
			map.put("ratemeterDate",""+this.ratemeterDate.getTime());
	}
	public String toString(){
		//fields
		StringBuilder sb = new StringBuilder(); 
		sb.append(" badgeNo:"+getBadgeNo()+",");
		sb.append(" dosimeter:"+getDosimeter()+",");
		sb.append(" dosimeterDate:"+getDosimeterDate()+",");
		sb.append(" ratemeter:"+getRatemeter()+",");
		sb.append(" ratemeterDate:"+getRatemeterDate()+",");
		// Uses the plain getter, so no session lookup happens while printing.
		sb.append(" technician:["+getTechnician()+"],");
		return sb.toString();
	}
}
