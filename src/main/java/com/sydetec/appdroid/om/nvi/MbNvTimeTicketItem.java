/*
 * Holds one line of a time ticket: its date, a quantity, free-text fields, mileage, several yes/no
 * flags and references to a project, an item type, a job type, a method type and the owning
 * MbNvTimeTicket. The accessors follow the same pattern as the ticket class: each setter passes
 * the attribute name to markAttrSet, and each reference has a session-taking getter that replaces
 * the field with what retrieve returns. getAttributeValue and setAttributeValue dispatch by name,
 * ignoring case, after the MbEntity base gets the first chance. fromMap and writeToMap convert
 * only the scalar fields to strings.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvTimeTicketItem extends MbEntity<MbNvTimeTicketItem> implements IVisitable<MbNvModelVisitor> {
	private Timestamp     date;
	private Double        quantity;
	private String        poNo;
	private String        jobLocation;
	private String        projectName;
	private String        ticketNumber;
	private Double        mileage;
	/**
	 * The Boolean flags can be null, meaning unset; writeToMap leaves a null flag out instead of
	 * writing false.
	 */
	private Boolean       mileageReimburse;
	private Boolean       perDiem;
	private String        comments;
	private Boolean       billableHours;
	private Boolean       vehicle;
	private Boolean       vehicleReimburse;
	/**
	 * The five references below are not written to or read from the string map; only the setters,
	 * setAttributeValue and the session-taking getters change them.
	 */
	private MbNvProject   project;
	private MbNvTimeTicketItemType type;
	private MbNvTimeTicketJobType   jobType;
	private MbNvTimeTicketMethodType method;
	private MbNvTimeTicket ticket;
	
	public MbNvTimeTicketItem() {
	}
	
	public Timestamp getDate() {
		return date;
	}
	
	public Timestamp getDate(Timestamp defVal) {
		return date!=null?date:defVal;
	}
	
	public void setDate(Timestamp p) {
		this.date = p;
		markAttrSet("date");
	}
	
	public Double getQuantity() {
		return quantity;
	}
	
	public Double getQuantity(Double defVal) {
		return quantity!=null?quantity:defVal;
	}
	
	public void setQuantity(Double p) {
		this.quantity = p;
		markAttrSet("quantity");
	}
	
	public String getPoNo() {
		return poNo;
	}
	
	public String getPoNo(String defVal) {
		return poNo!=null?poNo:defVal;
	}
	
	public void setPoNo(String p) {
		this.poNo = p;
		markAttrSet("poNo");
	}
	
	public String getJobLocation() {
		return jobLocation;
	}
	
	public String getJobLocation(String defVal) {
		return jobLocation!=null?jobLocation:defVal;
	}
	
	public void setJobLocation(String p) {
		this.jobLocation = p;
		markAttrSet("jobLocation");
	}
	
	public String getProjectName() {
		return projectName;
	}
	
	public String getProjectName(String defVal) {
		return projectName!=null?projectName:defVal;
	}
	
	public void setProjectName(String p) {
		this.projectName = p;
		markAttrSet("projectName");
	}
	
	public String getTicketNumber() {
		return ticketNumber;
	}
	
	public String getTicketNumber(String defVal) {
		return ticketNumber!=null?ticketNumber:defVal;
	}
	
	public void setTicketNumber(String p) {
		this.ticketNumber = p;
		markAttrSet("ticketNumber");
	}
	
	public Double getMileage() {
		return mileage;
	}
	
	public Double getMileage(Double defVal) {
		return mileage!=null?mileage:defVal;
	}
	
	public void setMileage(Double p) {
		this.mileage = p;
		markAttrSet("mileage");
	}
	
	public Boolean getMileageReimburse() {
		return mileageReimburse;
	}
	
	public Boolean getMileageReimburse(Boolean defVal) {
		return mileageReimburse!=null?mileageReimburse:defVal;
	}
	
	public void setMileageReimburse(Boolean p) {
		this.mileageReimburse = p;
		markAttrSet("mileageReimburse");
	}
	
	public Boolean getPerDiem() {
		return perDiem;
	}
	
	public Boolean getPerDiem(Boolean defVal) {
		return perDiem!=null?perDiem:defVal;
	}
	
	public void setPerDiem(Boolean p) {
		this.perDiem = p;
		markAttrSet("perDiem");
	}
	
	public String getComments() {
		return comments;
	}
	
	public String getComments(String defVal) {
		return comments!=null?comments:defVal;
	}
	
	public void setComments(String p) {
		this.comments = p;
		markAttrSet("comments");
	}
	
	public Boolean getBillableHours() {
		return billableHours;
	}
	
	public Boolean getBillableHours(Boolean defVal) {
		return billableHours!=null?billableHours:defVal;
	}
	
	public void setBillableHours(Boolean p) {
		this.billableHours = p;
		markAttrSet("billableHours");
	}
	
	public Boolean getVehicle() {
		return vehicle;
	}
	
	public Boolean getVehicle(Boolean defVal) {
		return vehicle!=null?vehicle:defVal;
	}
	
	public void setVehicle(Boolean p) {
		this.vehicle = p;
		markAttrSet("vehicle");
	}
	
	public Boolean getVehicleReimburse() {
		return vehicleReimburse;
	}
	
	public Boolean getVehicleReimburse(Boolean defVal) {
		return vehicleReimburse!=null?vehicleReimburse:defVal;
	}
	
	public void setVehicleReimburse(Boolean p) {
		this.vehicleReimburse = p;
		markAttrSet("vehicleReimburse");
	}
	
	public MbNvProject getProject() {
		return project;
	}
	
	public MbNvProject getProject( DbSession session ) {
		// Overwrites the field with the instance retrieve returns, so the plain getProject()
		// returns that instance afterwards; a null project stays null and the session is not used.
		if( project!=null ) project = project.retrieve(session, true);
		return project;
	}
	
	public void setProject(MbNvProject p) {
		this.project = p;
		markAttrSet("project");
	}
	
	public MbNvTimeTicketItemType getType() {
		return type;
	}
	
	public MbNvTimeTicketItemType getType( DbSession session ) {
		if( type!=null ) type = type.retrieve(session, true);
		return type;
	}
	
	public void setType(MbNvTimeTicketItemType p) {
		this.type = p;
		markAttrSet("type");
	}
	
	public MbNvTimeTicketJobType getJobType() {
		return jobType;
	}
	
	public MbNvTimeTicketJobType getJobType( DbSession session ) {
		if( jobType!=null ) jobType = jobType.retrieve(session, true);
		return jobType;
	}
	
	public void setJobType(MbNvTimeTicketJobType p) {
		this.jobType = p;
		markAttrSet("jobType");
	}
	
	public MbNvTimeTicketMethodType getMethod() {
		return method;
	}
	
	public MbNvTimeTicketMethodType getMethod( DbSession session ) {
		if( method!=null ) method = method.retrieve(session, true);
		return method;
	}
	
	public void setMethod(MbNvTimeTicketMethodType p) {
		this.method = p;
		markAttrSet("method");
	}
	
	public MbNvTimeTicket getTicket() {
		return ticket;
	}
	
	public MbNvTimeTicket getTicket( DbSession session ) {
		// Uses the same retrieve-and-replace step for the owning ticket, which is an
		// MbNvTimeTicket and has session-taking getters for its own references.
		if( ticket!=null ) ticket = ticket.retrieve(session, true);
		return ticket;
	}
	
	public void setTicket(MbNvTimeTicket p) {
		this.ticket = p;
		markAttrSet("ticket");
	}
	
	/**
	 * The references are first put with Object.class and then put again, so the concrete entity
	 * class is the final value under each of those five keys.
	 */
	protected void collectAttrNames( Map<String,Class<?>> allattrs ) {
		super.collectAttrNames(allattrs);
		allattrs.put("date",       java.sql.Timestamp.class);
		allattrs.put("quantity",       java.lang.Double.class);
		allattrs.put("poNo",       java.lang.String.class);
		allattrs.put("jobLocation",       java.lang.String.class);
		allattrs.put("projectName",       java.lang.String.class);
		allattrs.put("ticketNumber",       java.lang.String.class);
		allattrs.put("mileage",       java.lang.Double.class);
		allattrs.put("mileageReimburse",       java.lang.Boolean.class);
		allattrs.put("perDiem",       java.lang.Boolean.class);
		allattrs.put("comments",       java.lang.String.class);
		allattrs.put("billableHours",       java.lang.Boolean.class);
		allattrs.put("vehicle",       java.lang.Boolean.class);
		allattrs.put("vehicleReimburse",       java.lang.Boolean.class);
		allattrs.put("project",       Object.class);
		allattrs.put("type",       Object.class);
		allattrs.put("jobType",       Object.class);
		allattrs.put("method",       Object.class);
		allattrs.put("ticket",       Object.class);
		allattrs.put("project",       MbNvProject.class);
		allattrs.put("type",       MbNvTimeTicketItemType.class);
		allattrs.put("jobType",       MbNvTimeTicketJobType.class);
		allattrs.put("method",       MbNvTimeTicketMethodType.class);
		allattrs.put("ticket",       MbNvTimeTicket.class);
	}

	/**
	 * Matching ignores case, so "MILEAGE" reaches getMileage(). A non-null answer from the base
	 * class wins; an unknown name returns null, the same as an unset attribute. The cast to V is
	 * unchecked, so a wrong expected type fails at the caller.
	 */
	public <V> V getAttributeValue(String pk) {
		V retval = super.getAttributeValue(pk);
		if( retval!=null ) return retval;
		else if( "date".equalsIgnoreCase(pk)) return (V)getDate();
		else if( "quantity".equalsIgnoreCase(pk)) return (V)getQuantity();
		else if( "poNo".equalsIgnoreCase(pk)) return (V)getPoNo();
		else if( "jobLocation".equalsIgnoreCase(pk)) return (V)getJobLocation();
		else if( "projectName".equalsIgnoreCase(pk)) return (V)getProjectName();
		else if( "ticketNumber".equalsIgnoreCase(pk)) return (V)getTicketNumber();
		else if( "mileage".equalsIgnoreCase(pk)) return (V)getMileage();
		else if( "mileageReimburse".equalsIgnoreCase(pk)) return (V)getMileageReimburse();
		else if( "perDiem".equalsIgnoreCase(pk)) return (V)getPerDiem();
		else if( "comments".equalsIgnoreCase(pk)) return (V)getComments();
		else if( "billableHours".equalsIgnoreCase(pk)) return (V)getBillableHours();
		else if( "vehicle".equalsIgnoreCase(pk)) return (V)getVehicle();
		else if( "vehicleReimburse".equalsIgnoreCase(pk)) return (V)getVehicleReimburse();
		else if( "project".equalsIgnoreCase(pk)) return (V)getProject();
		else if( "type".equalsIgnoreCase(pk)) return (V)getType();
		else if( "jobType".equalsIgnoreCase(pk)) return (V)getJobType();
		else if( "method".equalsIgnoreCase(pk)) return (V)getMethod();
		else if( "ticket".equalsIgnoreCase(pk)) return (V)getTicket();
		else {
			return null;
		}
	}
	
	/**
	 * Each case casts to the exact field type, so passing Integer 5 for "quantity" throws
	 * ClassCastException because only a Double is accepted. Going through the setters means
	 * markAttrSet runs; false means neither this class nor the base class handled the name.
	 */
	public <V> boolean setAttributeValue(String pk, V value) {
		boolean retval = super.setAttributeValue(pk,value);
		if( retval ) return retval;
		else if( "date".equalsIgnoreCase(pk)) {
			this.setDate((Timestamp)value); return true;
		} else if( "quantity".equalsIgnoreCase(pk)) {
			this.setQuantity((Double)value); return true;
		} else if( "poNo".equalsIgnoreCase(pk)) {
			this.setPoNo((String)value); return true;
		} else if( "jobLocation".equalsIgnoreCase(pk)) {
			this.setJobLocation((String)value); return true;
		} else if( "projectName".equalsIgnoreCase(pk)) {
			this.setProjectName((String)value); return true;
		} else if( "ticketNumber".equalsIgnoreCase(pk)) {
			this.setTicketNumber((String)value); return true;
		} else if( "mileage".equalsIgnoreCase(pk)) {
			this.setMileage((Double)value); return true;
		} else if( "mileageReimburse".equalsIgnoreCase(pk)) {
			this.setMileageReimburse((Boolean)value); return true;
		} else if( "perDiem".equalsIgnoreCase(pk)) {
			this.setPerDiem((Boolean)value); return true;
		} else if( "comments".equalsIgnoreCase(pk)) {
			this.setComments((String)value); return true;
		} else if( "billableHours".equalsIgnoreCase(pk)) {
			this.setBillableHours((Boolean)value); return true;
		} else if( "vehicle".equalsIgnoreCase(pk)) {
			this.setVehicle((Boolean)value); return true;
		} else if( "vehicleReimburse".equalsIgnoreCase(pk)) {
			this.setVehicleReimburse((Boolean)value); return true;
		} else if( "project".equalsIgnoreCase(pk)) {
			this.setProject((MbNvProject)value); return true;
		} else if( "type".equalsIgnoreCase(pk)) {
			this.setType((MbNvTimeTicketItemType)value); return true;
		} else if( "jobType".equalsIgnoreCase(pk)) {
			this.setJobType((MbNvTimeTicketJobType)value); return true;
		} else if( "method".equalsIgnoreCase(pk)) {
			this.setMethod((MbNvTimeTicketMethodType)value); return true;
		} else if( "ticket".equalsIgnoreCase(pk)) {
			this.setTicket((MbNvTimeTicket)value); return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Returns the same visitor it was given, so a caller can collect results in one expression.
	 */
	public <T extends MbNvModelVisitor> T accept( T visitor ) {
		visitor.visit(this);
		return visitor;
	}
	
	/**
	 * Assigns fields directly without markAttrSet. For date, number and flag keys, a missing key
	 * keeps the existing value, but the five string fields are always assigned, so a missing key
	 * sets them to null.
	 */
	public void fromMap( Map<String,String> prop ) {
		super.fromMap(prop);
		String dateStr = prop.get("date");
		// Read as epoch milliseconds; non-numeric text throws NumberFormatException.
		if( dateStr!=null ) this.date = new Timestamp(Long.parseLong(dateStr));
		String quantityStr = prop.get("quantity");
		// Double.valueOf reads the text written by Double.toString, so "2.5" restores 2.5;
		// malformed text throws NumberFormatException.
		if( quantityStr!=null ) this.quantity = Double.valueOf(quantityStr);
		this.poNo = prop.get("poNo");
		this.jobLocation = prop.get("jobLocation");
		this.projectName = prop.get("projectName");
		this.ticketNumber = prop.get("ticketNumber");
		String mileageStr = prop.get("mileage");
		if( mileageStr!=null ) this.mileage = Double.valueOf(mileageStr);
		String mileageReimburseStr = prop.get("mileageReimburse");
		// Boolean.valueOf gives true only for "true" in any letter case, so "TRUE" gives true and
		// "yes" or "1" gives false.
		if( mileageReimburseStr!=null ) this.mileageReimburse = Boolean.valueOf(mileageReimburseStr);
		String perDiemStr = prop.get("perDiem");
		if( perDiemStr!=null ) this.perDiem = Boolean.valueOf(perDiemStr);
		this.comments = prop.get("comments");
		String billableHoursStr = prop.get("billableHours");
		if( billableHoursStr!=null ) this.billableHours = Boolean.valueOf(billableHoursStr);
		String vehicleStr = prop.get("vehicle");
		if( vehicleStr!=null ) this.vehicle = Boolean.valueOf(vehicleStr);
		String vehicleReimburseStr = prop.get("vehicleReimburse");
		if( vehicleReimburseStr!=null ) this.vehicleReimburse = Boolean.valueOf(vehicleReimburseStr);
	}

	public Map<String,String> toMap() {
		Map<String,String> retval = new LinkedHashMap<String,String>();
		writeToMap(retval);
		return retval;
	}

	/**
	 * The date is written as epoch milliseconds. Doubles and flags are written through toString,
	 * so a quantity of 2.5 becomes "2.5" and a false flag becomes "false". Empty strings are left
	 * out, like null ones, so an empty comment comes back from fromMap as null.
	 */
	public void writeToMap( Map<String,String> prop ) {
		super.writeToMap(prop);
		if( this.date!=null) prop.put("date", ""+date.getTime());
		if( this.quantity!=null) prop.put("quantity", quantity.toString());
		if( this.poNo!=null && this.poNo.length()>0) prop.put("poNo", poNo);
		if( this.jobLocation!=null && this.jobLocation.length()>0) prop.put("jobLocation", jobLocation);
		if( this.projectName!=null && this.projectName.length()>0) prop.put("projectName", projectName);
		if( this.ticketNumber!=null && this.ticketNumber.length()>0) prop.put("ticketNumber", ticketNumber);
		if( this.mileage!=null) prop.put("mileage", mileage.toString());
		if( this.mileageReimburse!=null) prop.put("mileageReimburse", mileageReimburse.toString());
		if( this.perDiem!=null) prop.put("perDiem", perDiem.toString());
		if( this.comments!=null && this.comments.length()>0) prop.put("comments", comments);
		if( this.billableHours!=null) prop.put("billableHours", billableHours.toString());
		if( this.vehicle!=null) prop.put("vehicle", vehicle.toString());
		if( this.vehicleReimburse!=null) prop.put("vehicleReimburse", vehicleReimburse.toString());
	}

	/**
	 * Uses the plain getters, so no session is touched. The ticket reference prints through
	 * MbNvTimeTicket.toString, which nests its own bracketed references inside this line's
	 * brackets.
	 */
	public String toString() {
		return ""+
			" "+"date:"+getDate()+","+
			" "+"quantity:"+getQuantity()+","+
			" "+"poNo:"+getPoNo()+","+
			" "+"jobLocation:"+getJobLocation()+","+
			" "+"projectName:"+getProjectName()+","+
			" "+"ticketNumber:"+getTicketNumber()+","+
			" "+"mileage:"+getMileage()+","+
			" "+"mileageReimburse:"+getMileageReimburse()+","+
			" "+"perDiem:"+getPerDiem()+","+
			" "+"comments:"+getComments()+","+
			" "+"billableHours:"+getBillableHours()+","+
			" "+"vehicle:"+getVehicle()+","+
			" "+"vehicleReimburse:"+getVehicleReimburse()+","+
			" "+"project:["+getProject()+"],"+
			" "+"type:["+getType()+"],"+
			" "+"jobType:["+getJobType()+"],"+
			" "+"method:["+getMethod()+"],"+
			" "+"ticket:["+getTicket()+"],"+
			"";
	}
}
