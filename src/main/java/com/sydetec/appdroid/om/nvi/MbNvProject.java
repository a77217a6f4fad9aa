/*
 * Entity for a project with a name, a billing address, onshore and tmProject flags, and references
 * to an MbNvCustomer and an MbNvProjectStatusType. The by-name getter and setter ask MbEntity
 * first and then try a case-insensitive chain of attribute names. fromMap and writeToMap handle
 * the four scalar attributes on top of the superclass keys. The two references move only through
 * their setters and the session-aware getters, which replace the held reference with the retrieved
 * one.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MbNvProject extends MbEntity<MbNvProject> implements IVisitable<MbNvModelVisitor>{
	public MbNvProject(){}
	public <T extends MbNvModelVisitor> T accept(T v) { v.visit(this); return v; }
	public String getName(){ return this.name; }
	public String getName(final String theDefault){ return this.name != null? this.name : theDefault; }
	public void setName(final String name){ this.name = name; this.markAttrSet("name"); }
	public Boolean getOnshore(){ return onshore; }
	public Boolean getOnshore(final Boolean theDefault){ return this.onshore != null? this.onshore : theDefault; }
	public void setOnshore(final Boolean onshore){ this.onshore = onshore; this.markAttrSet("onshore"); }
	public String getBillingAddress(){ return this.billingAddress; }
	public String getBillingAddress(final String theDefault){ return this.billingAddress != null? this.billingAddress : theDefault; }
	public void setBillingAddress(final String billingAddress){ this.billingAddress = billingAddress; this.markAttrSet("billingAddress"); }
	public Boolean getTmProject(){ return tmProject; }
	public Boolean getTmProject(final Boolean theDefault){ return this.tmProject != null? this.tmProject : theDefault; }
	public void setTmProject(final Boolean tmProject){ this.tmProject = tmProject; this.markAttrSet("tmProject"); }
	public MbNvCustomer getCustomer(){ return customer; }
	/**
	 * Replaces the held customer with what retrieve returns for this session, so later
	 * getCustomer() calls without a session see that object. With no customer held, the session is
	 * not used.
	 */
	public MbNvCustomer getCustomer(final DbSession session) {
		if ( this.customer != null ) this.customer = this.customer.retrieve(session, true);
		return this.customer;
	}
	public void setCustomer(final MbNvCustomer customer){ this.customer = customer; this.markAttrSet("customer"); }
	public MbNvProjectStatusType getProjectStatus(){ return projectStatus; }
	public MbNvProjectStatusType getProjectStatus(final DbSession session) {
		if ( this.projectStatus != null ) this.projectStatus = this.projectStatus.retrieve(session, true);
		return this.projectStatus;
	}
	public void setProjectStatus(final MbNvProjectStatusType projectStatus){ this.projectStatus = projectStatus; this.markAttrSet("projectStatus"); }
	/**
	 * The Object.class entries for customer and projectStatus are overwritten by the typed puts
	 * below them, so the map ends up holding the concrete classes.
	 */
	protected void collectAttrNames(Map<String, Class<?>> attrSet) {
		super.collectAttrNames(attrSet);
		attrSet.put("name", String.class);
		attrSet.put("onshore", Boolean.class);
		attrSet.put("billingAddress", String.class);
		attrSet.put("tmProject", Boolean.class);
		attrSet.put("customer", Object.class);
		attrSet.put("projectStatus", Object.class);
		attrSet.put("customer", MbNvCustomer.class);
		attrSet.put("projectStatus", MbNvProjectStatusType.class);
	}
	/**
	 * A non-null value from the superclass takes precedence over these fields. An unknown name and
	 * a null field both return null. The cast to V is unchecked, so a wrong expected type fails
	 * only when the caller assigns the result.
	 */
	public <V> V getAttributeValue(final String attrName){
		V attrVal = super.getAttributeValue(attrName);
		if ( attrVal != null ) return attrVal;
		if ( "name".equalsIgnoreCase(attrName) ) return (V)getName();
		if ( "onshore".equalsIgnoreCase(attrName) ) return (V)getOnshore();
		if ( "billingAddress".equalsIgnoreCase(attrName) ) return (V)getBillingAddress();
		if ( "tmProject".equalsIgnoreCase(attrName) ) return (V)getTmProject();
		if ( "customer".equalsIgnoreCase(attrName) ) return (V)getCustomer();
		if ( "projectStatus".equalsIgnoreCase(attrName) ) return (V)getProjectStatus();
		return null;
	}
	/**
	 * Each value is cast to the attribute's type, so a String passed for onshore throws
	 * ClassCastException. Unknown names return false. A value stored here goes through the setter,
	 * so the attribute is marked as set.
	 */
	public <V> boolean setAttributeValue(final String attrName, final V attrVal){
		boolean attrSet = super.setAttributeValue(attrName, attrVal);
		if ( attrSet ) return attrSet;
		if ( "name".equalsIgnoreCase(attrName) ) {setName((String)attrVal); return true;}
		if ( "onshore".equalsIgnoreCase(attrName) ) {setOnshore((Boolean)attrVal); return true;}
		if ( "billingAddress".equalsIgnoreCase(attrName) ) {setBillingAddress((String)attrVal); return true;}
		if ( "tmProject".equalsIgnoreCase(attrName) ) {setTmProject((Boolean)attrVal); return true;}
		if ( "customer".equalsIgnoreCase(attrName) ) {setCustomer((MbNvCustomer)attrVal); return true;}
		if ( "projectStatus".equalsIgnoreCase(attrName) ) {setProjectStatus((MbNvProjectStatusType)attrVal); return true;}
		return false;
	}
	public void fromMap(final Map<String, String> dataMap) {
		super.fromMap(dataMap);
		// name and billingAddress are overwritten, with null when their key is absent. onshore and
		// tmProject keep their current value when their key is missing.
		this.name = dataMap.get("name");
		String onshore = dataMap.get("onshore");
		if ( onshore != null ) this.onshore = Boolean.valueOf(onshore);
		this.billingAddress = dataMap.get("billingAddress");
		String tmProject = dataMap.get("tmProject");
		if ( tmProject != null ) this.tmProject = Boolean.valueOf(tmProject);
	}
	@Override public Map<String, String> toMap() {
		Map<String, String> dataMap = new LinkedHashMap<String, String>();
		writeToMap(dataMap);
		return dataMap;
	}
	@Override public void writeToMap(Map<String, String> dataMap) {
		super.writeToMap(dataMap);
		// Null and empty strings are skipped, so an empty billingAddress reads back as null.
		if ( this.name != null && this.name.length() > 0 ) dataMap.put("name", this.name);
		if ( this.onshore != null ) dataMap.put("onshore", this.onshore.toString());
		if ( this.billingAddress != null && this.billingAddress.length() > 0 ) dataMap.put("billingAddress", this.billingAddress);
		if ( this.tmProject != null ) dataMap.put("tmProject", this.tmProject.toString());
	}
    @Override public String toString() {
        String acc = "";
        final String name = " name:" + this.getName() + ",";
		acc += name;
        final String onshore = " onshore:" + this.getOnshore() + ",";
		acc += onshore;
        final String billingAddress = " billingAddress:" + this.getBillingAddress() + ",";
		acc += billingAddress;
        final String tmProject = " tmProject:" + this.getTmProject() + ",";
		acc += tmProject;
        // Each reference is printed in brackets using its own toString, or as "null" when unset.
        final String customer = " customer:[" + this.getCustomer() + "],";
		acc += customer;
        final String projectStatus = " projectStatus:[" + this.getProjectStatus() + "],";
		acc += projectStatus;
        return acc;
    }
	/**
	 * A fixed-size list from Arrays.asList, so adding or removing elements throws
	 * UnsupportedOperationException.
	 */
	public List<String> getDisplayAttrs(){ return Arrays.asList("code", "name"); }
	public String getCustomerDisplayName(){
		// Reads the held reference without a session, so the customer is shown as currently
		// loaded. With no customer the result is an empty string.
		final MbNvCustomer customer = this.getCustomer();
		return customer!=null ? customer.getDisplay() : "";
	}
	private String name;
	private Boolean onshore;
	private String billingAddress;
	private Boolean tmProject;
	private MbNvCustomer customer;
	private MbNvProjectStatusType projectStatus;
}
