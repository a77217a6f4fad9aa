/*
 * Holds one time ticket record: a date, a week-start timestamp, a description and references to an
 * employee, a work status and a location type, on top of the attributes of its MbEntity base. Each
 * setter stores its value and passes the attribute name to markAttrSet. The generic
 * getAttributeValue and setAttributeValue give the base class the first chance, then match names
 * ignoring case. fromMap and writeToMap convert only the three scalar fields to strings and leave
 * the references out.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvTimeTicket extends MbEntity<MbNvTimeTicket> implements IVisitable<MbNvModelVisitor> {
	private Timestamp                  date;
	private Timestamp                  weekStartDay;
	private String                     description;
	/**
	 * The three references are not in the string map form; the getters taking a DbSession replace
	 * them with the result of retrieve.
	 */
	private MbNvEmployee               employee;
	private MbNvWorkStatus             jobStatus;
	private MbNvTimeTicketLocationType location;
	
	public MbNvTimeTicket() {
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
	
	public Timestamp getWeekStartDay() {
		return weekStartDay;
	}
	
	public Timestamp getWeekStartDay(Timestamp defVal) {
		return weekStartDay!=null?weekStartDay:defVal;
	}
	
	public void setWeekStartDay(Timestamp p) {
		this.weekStartDay = p;
		markAttrSet("weekStartDay");
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getDescription(String defVal) {
		return description!=null?description:defVal;
	}
	
	public void setDescription(String p) {
		this.description = p;
		markAttrSet("description");
	}
	
	public MbNvEmployee getEmployee() {
		return employee;
	}
	
	public MbNvEmployee getEmployee( DbSession session ) {
		// The field is overwritten with what retrieve returns, so later plain getEmployee() calls
		// see that instance; a null reference is returned as null without using the session.
		if( employee!=null ) employee = employee.retrieve(session, true);
		return employee;
	}
	
	public void setEmployee(MbNvEmployee p) {
		this.employee = p;
		markAttrSet("employee");
	}
	
	public MbNvWorkStatus getJobStatus() {
		return jobStatus;
	}
	
	public MbNvWorkStatus getJobStatus( DbSession session ) {
		if( jobStatus!=null ) jobStatus = jobStatus.retrieve(session, true);
		return jobStatus;
	}
	
	public void setJobStatus(MbNvWorkStatus p) {
		this.jobStatus = p;
		markAttrSet("jobStatus");
	}
	
	public MbNvTimeTicketLocationType getLocation() {
		return location;
	}
	
	public MbNvTimeTicketLocationType getLocation( DbSession session ) {
		if( location!=null ) location = location.retrieve(session, true);
		return location;
	}
	
	public void setLocation(MbNvTimeTicketLocationType p) {
		this.location = p;
		markAttrSet("location");
	}
	
	/**
	 * The references are first put with Object.class and then put again, so the concrete entity
	 * class is the value left under each of those keys.
	 */
	protected void collectAttrNames( Map<String,Class<?>> allattrs ) {
		super.collectAttrNames(allattrs);
		allattrs.put("date",       java.sql.Timestamp.class);
		allattrs.put("weekStartDay",       java.sql.Timestamp.class);
		allattrs.put("description",       java.lang.String.class);
		allattrs.put("employee",       Object.class);
		allattrs.put("jobStatus",       Object.class);
		allattrs.put("location",       Object.class);
		allattrs.put("employee",       MbNvEmployee.class);
		allattrs.put("jobStatus",       MbNvWorkStatus.class);
		allattrs.put("location",       MbNvTimeTicketLocationType.class);
	}

	/**
	 * Only a null from the base class falls through to the checks below, and an unknown name also
	 * yields null, the same as an unset attribute. The cast to V is unchecked, so asking for the
	 * wrong type fails at the caller.
	 */
	public <V> V getAttributeValue(String pk) {
		V retval = super.getAttributeValue(pk);
		if( retval!=null ) return retval;
		else if( "date".equalsIgnoreCase(pk)) return (V)getDate();
		else if( "weekStartDay".equalsIgnoreCase(pk)) return (V)getWeekStartDay();
		else if( "description".equalsIgnoreCase(pk)) return (V)getDescription();
		else if( "employee".equalsIgnoreCase(pk)) return (V)getEmployee();
		else if( "jobStatus".equalsIgnoreCase(pk)) return (V)getJobStatus();
		else if( "location".equalsIgnoreCase(pk)) return (V)getLocation();
		else {
			return null;
		}
	}
	
	/**
	 * Goes through the setters, so markAttrSet runs for each name handled here; a value of the
	 * wrong class throws ClassCastException, and false means neither this class nor the base knows
	 * the name.
	 */
	public <V> boolean setAttributeValue(String pk, V value) {
		boolean retval = super.setAttributeValue(pk,value);
		if( retval ) return retval;
		else if( "date".equalsIgnoreCase(pk)) {
			this.setDate((Timestamp)value); return true;
		} else if( "weekStartDay".equalsIgnoreCase(pk)) {
			this.setWeekStartDay((Timestamp)value); return true;
		} else if( "description".equalsIgnoreCase(pk)) {
			this.setDescription((String)value); return true;
		} else if( "employee".equalsIgnoreCase(pk)) {
			this.setEmployee((MbNvEmployee)value); return true;
		} else if( "jobStatus".equalsIgnoreCase(pk)) {
			this.setJobStatus((MbNvWorkStatus)value); return true;
		} else if( "location".equalsIgnoreCase(pk)) {
			this.setLocation((MbNvTimeTicketLocationType)value); return true;
		} else {
			return false;
		}
	}
	
	public <T extends MbNvModelVisitor> T accept( T visitor ) {
		visitor.visit(this);
		return visitor;
	}
	
	/**
	 * Assigns the fields directly, so markAttrSet is not called. A timestamp is read as epoch
	 * milliseconds, so "1500" becomes 1.5 s past the epoch, and non-numeric text throws
	 * NumberFormatException. A missing date key keeps the old value, but description is always
	 * assigned, so a missing key sets it to null.
	 */
	public void fromMap( Map<String,String> prop ) {
		super.fromMap(prop);
		String dateStr = prop.get("date");
		if( dateStr!=null ) this.date = new Timestamp(Long.parseLong(dateStr));
		String weekStartDayStr = prop.get("weekStartDay");
		if( weekStartDayStr!=null ) this.weekStartDay = new Timestamp(Long.parseLong(weekStartDayStr));
		this.description = prop.get("description");
	}

	public Map<String,String> toMap() {
		Map<String,String> retval = new LinkedHashMap<String,String>();
		writeToMap(retval);
		return retval;
	}

	/**
	 * An empty description is left out, so after a round trip through fromMap it comes back as
	 * null rather than as an empty string.
	 */
	public void writeToMap( Map<String,String> prop ) {
		super.writeToMap(prop);
		if( this.date!=null) prop.put("date", ""+date.getTime());
		if( this.weekStartDay!=null) prop.put("weekStartDay", ""+weekStartDay.getTime());
		if( this.description!=null && this.description.length()>0) prop.put("description", description);
	}

	/**
	 * Uses the plain getters, so printing never touches a session; each referenced entity appears
	 * in brackets through its own toString.
	 */
	public String toString() {
		return ""+
			" "+"date:"+getDate()+","+
			" "+"weekStartDay:"+getWeekStartDay()+","+
			" "+"description:"+getDescription()+","+
			" "+"employee:["+getEmployee()+"],"+
			" "+"jobStatus:["+getJobStatus()+"],"+
			" "+"location:["+getLocation()+"],"+
			"";
	}
}
