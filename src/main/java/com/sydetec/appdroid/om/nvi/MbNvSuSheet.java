/*
 * Holds one sheet record as a persistable entity: twelve scalar attributes (a timestamp, text,
 * numbers and a flag) and five references to related entities. Each setter stores its value and
 * passes the attribute's name to markAttrSet. The generic getAttributeValue/setAttributeValue pair
 * lets callers read and write any attribute by a case-insensitive name, and both ask the
 * superclass first. Scalar attributes round-trip through string maps with writeToMap and fromMap,
 * while the references are reached only through their accessors. The DbSession accessor overloads
 * replace each held reference with what its retrieve call returns, and accept hands the sheet to a
 * model visitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvSuSheet extends MbEntity<MbNvSuSheet> implements IVisitable<MbNvModelVisitor> {
	/**
	 * Serialized in string maps as epoch milliseconds, not as formatted text.
	 */
	private Timestamp createDateTime;
	private String jobLoc;
	private Integer surveyClass;
	private String packingGroup;
	private Double curies;
	private Double gbq;
	private Double usa;
	private String transportIndex;
	private String sheetType;
	private String remarks;
	private Boolean equipmentMonitoring;
	private String comments;
	/**
	 * The five reference fields below are neither read by fromMap nor written by writeToMap, so a
	 * map round trip leaves them unchanged.
	 */
	private MbNvSuRadioActiveYellowType radioactiveYellow;
	private MbNvExposureMethodType exposureMethod;
	private MbNvCustomer customer;
	private MbNvWorkStatus status;
	private MbNvSuHeaderAddrType headerAddress;

	public MbNvSuSheet() {
		super();
	}

	public java.sql.Timestamp getCreateDateTime() { 
		return createDateTime; 
	}

	/**
	 * Every scalar attribute has this overload: the fallback is returned only when the stored
	 * value is null, so a present value such as 0 or an empty string is returned as is.
	 */
	public java.sql.Timestamp getCreateDateTime(java.sql.Timestamp if_null_value) { 
		return ( getCreateDateTime() == null ? if_null_value : getCreateDateTime() ); 
	}

	/**
	 * Every setter records the same name string that keys the attribute in collectAttrNames, the
	 * by-name accessors and the string maps.
	 */
	public void setCreateDateTime(java.sql.Timestamp arg) { 
		createDateTime = arg; 
		markAttrSet( "createDateTime" );
	}

	public String getJobLoc() { 
		return jobLoc; 
	}

	public String getJobLoc(String if_null_value) { 
		return ( getJobLoc() == null ? if_null_value : getJobLoc() ); 
	}

	public void setJobLoc(String arg) { 
		jobLoc = arg; 
		markAttrSet( "jobLoc" );
	}

	public Integer getSurveyClass() { 
		return surveyClass; 
	}

	public Integer getSurveyClass(Integer if_null_value) { 
		return ( getSurveyClass() == null ? if_null_value : getSurveyClass() ); 
	}

	public void setSurveyClass(Integer arg) { 
		surveyClass = arg; 
		markAttrSet( "surveyClass" );
	}

	public String getPackingGroup() { 
		return packingGroup; 
	}

	public String getPackingGroup(String if_null_value) { 
		return ( getPackingGroup() == null ? if_null_value : getPackingGroup() ); 
	}

	public void setPackingGroup(String arg) { 
		packingGroup = arg; 
		markAttrSet( "packingGroup" );
	}

	public Double getCuries() { 
		return curies; 
	}

	public Double getCuries(Double if_null_value) { 
		return ( getCuries() == null ? if_null_value : getCuries() ); 
	}

	public void setCuries(Double arg) { 
		curies = arg; 
		markAttrSet( "curies" );
	}

	public Double getGbq() { 
		return gbq; 
	}

	public Double getGbq(Double if_null_value) { 
		return ( getGbq() == null ? if_null_value : getGbq() ); 
	}

	public void setGbq(Double arg) { 
		gbq = arg; 
		markAttrSet( "gbq" );
	}

	public Double getUsa() { 
		return usa; 
	}

	public Double getUsa(Double if_null_value) { 
		return ( getUsa() == null ? if_null_value : getUsa() ); 
	}

	public void setUsa(Double arg) { 
		usa = arg; 
		markAttrSet( "usa" );
	}

	public String getTransportIndex() { 
		return transportIndex; 
	}

	public String getTransportIndex(String if_null_value) { 
		return ( getTransportIndex() == null ? if_null_value : getTransportIndex() ); 
	}

	public void setTransportIndex(String arg) { 
		transportIndex = arg; 
		markAttrSet( "transportIndex" );
	}

	public String getSheetType() { 
		return sheetType; 
	}

	public String getSheetType(String if_null_value) { 
		return ( getSheetType() == null ? if_null_value : getSheetType() ); 
	}

	public void setSheetType(String arg) { 
		sheetType = arg; 
		markAttrSet( "sheetType" );
	}

	public String getRemarks() { 
		return remarks; 
	}

	public String getRemarks(String if_null_value) { 
		return ( getRemarks() == null ? if_null_value : getRemarks() ); 
	}

	public void setRemarks(String arg) { 
		remarks = arg; 
		markAttrSet( "remarks" );
	}

	public Boolean getEquipmentMonitoring() { 
		return equipmentMonitoring; 
	}

	public Boolean getEquipmentMonitoring(Boolean if_null_value) { 
		return ( getEquipmentMonitoring() == null ? if_null_value : getEquipmentMonitoring() ); 
	}

	public void setEquipmentMonitoring(Boolean arg) { 
		equipmentMonitoring = arg; 
		markAttrSet( "equipmentMonitoring" );
	}

	public String getComments() { 
		return comments; 
	}

	public String getComments(String if_null_value) { 
		return ( getComments() == null ? if_null_value : getComments() ); 
	}

	public void setComments(String arg) { 
		comments = arg; 
		markAttrSet( "comments" );
	}

	public MbNvSuRadioActiveYellowType getRadioactiveYellow() {
		return radioactiveYellow;
	}

	/**
	 * With no reference held, no retrieval happens and null is returned. Otherwise the field is
	 * overwritten with retrieve's result, so later calls to the no-argument getter see that
	 * instance; markAttrSet is not called, so the replacement is not recorded as a set.
	 */
	public MbNvSuRadioActiveYellowType getRadioactiveYellow(DbSession dbSession) {
		if( radioactiveYellow != null ) {
			radioactiveYellow = radioactiveYellow.retrieve(dbSession,true);
		}
		return radioactiveYellow;
	}

	public void setRadioactiveYellow(MbNvSuRadioActiveYellowType arg) {
		radioactiveYellow = arg;
		markAttrSet( "radioactiveYellow" );
	}

	public MbNvExposureMethodType getExposureMethod() {
		return exposureMethod;
	}

	public MbNvExposureMethodType getExposureMethod(DbSession dbSession) {
		if( exposureMethod != null ) {
			exposureMethod = exposureMethod.retrieve(dbSession,true);
		}
		return exposureMethod;
	}

	public void setExposureMethod(MbNvExposureMethodType arg) {
		exposureMethod = arg;
		markAttrSet( "exposureMethod" );
	}

	public MbNvCustomer getCustomer() {
		return customer;
	}

	public MbNvCustomer getCustomer(DbSession dbSession) {
		if( customer != null ) {
			customer = customer.retrieve(dbSession,true);
		}
		return customer;
	}

	public void setCustomer(MbNvCustomer arg) {
		customer = arg;
		markAttrSet( "customer" );
	}

	public MbNvWorkStatus getStatus() {
		return status;
	}

	public MbNvWorkStatus getStatus(DbSession dbSession) {
		if( status != null ) {
			status = status.retrieve(dbSession,true);
		}
		return status;
	}

	public void setStatus(MbNvWorkStatus arg) {
		status = arg;
		markAttrSet( "status" );
	}

	public MbNvSuHeaderAddrType getHeaderAddress() {
		return headerAddress;
	}

	public MbNvSuHeaderAddrType getHeaderAddress(DbSession dbSession) {
		if( headerAddress != null ) {
			headerAddress = headerAddress.retrieve(dbSession,true);
		}
		return headerAddress;
	}

	public void setHeaderAddress(MbNvSuHeaderAddrType arg) {
		headerAddress = arg;
		markAttrSet( "headerAddress" );
	}

	/**
	 * Adds this class's attribute names and value types on top of the superclass entries. For each
	 * reference, the second put with the same key replaces the Object.class value, so the map ends
	 * holding the concrete entity class.
	 */
	protected void collectAttrNames(Map<String, Class<?>> attrNames) {
		super.collectAttrNames(attrNames);
		attrNames.put( "createDateTime", java.sql.Timestamp.class );
		attrNames.put( "jobLoc", String.class );
		attrNames.put( "surveyClass", Integer.class );
		attrNames.put( "packingGroup", String.class );
		attrNames.put( "curies", Double.class );
		attrNames.put( "gbq", Double.class );
		attrNames.put( "usa", Double.class );
		attrNames.put( "transportIndex", String.class );
		attrNames.put( "sheetType", String.class );
		attrNames.put( "remarks", String.class );
		attrNames.put( "equipmentMonitoring", Boolean.class );
		attrNames.put( "comments", String.class );
		attrNames.put( "radioactiveYellow", Object.class );
		attrNames.put( "exposureMethod", Object.class );
		attrNames.put( "customer", Object.class );
		attrNames.put( "status", Object.class );
		attrNames.put( "headerAddress", Object.class );
		attrNames.put( "radioactiveYellow", MbNvSuRadioActiveYellowType.class );
		attrNames.put( "exposureMethod", MbNvExposureMethodType.class );
		attrNames.put( "customer", MbNvCustomer.class );
		attrNames.put( "status", MbNvWorkStatus.class );
		attrNames.put( "headerAddress", MbNvSuHeaderAddrType.class );
	}

	/**
	 * Returns the superclass's answer when it is non-null; otherwise it matches the name
	 * case-insensitively ("JOBLOC" selects jobLoc). An unknown name, or a matched attribute whose
	 * value is null, yields null. References come from the no-session getters, so no retrieval is
	 * triggered.
	 */
	@SuppressWarnings( { "unchecked" } )
	public <V> V getAttributeValue(String attrName) {
		V v = (V) super.getAttributeValue(attrName);
		if(v!=null) {
			return v;
		}else {
			if( attrName.equalsIgnoreCase("createDateTime") ) {
				v = (V) getCreateDateTime();
			}else 
			if( attrName.equalsIgnoreCase("jobLoc") ) {
				v = (V) getJobLoc();
			}else 
			if( attrName.equalsIgnoreCase("surveyClass") ) {
				v = (V) getSurveyClass();
			}else 
			if( attrName.equalsIgnoreCase("packingGroup") ) {
				v = (V) getPackingGroup();
			}else 
			if( attrName.equalsIgnoreCase("curies") ) {
				v = (V) getCuries();
			}else 
			if( attrName.equalsIgnoreCase("gbq") ) {
				v = (V) getGbq();
			}else 
			if( attrName.equalsIgnoreCase("usa") ) {
				v = (V) getUsa();
			}else 
			if( attrName.equalsIgnoreCase("transportIndex") ) {
				v = (V) getTransportIndex();
			}else 
			if( attrName.equalsIgnoreCase("sheetType") ) {
				v = (V) getSheetType();
			}else 
			if( attrName.equalsIgnoreCase("remarks") ) {
				v = (V) getRemarks();
			}else 
			if( attrName.equalsIgnoreCase("equipmentMonitoring") ) {
				v = (V) getEquipmentMonitoring();
			}else 
			if( attrName.equalsIgnoreCase("comments") ) {
				v = (V) getComments();
			}else 
			if( attrName.equalsIgnoreCase("radioactiveYellow") ) {
				v = (V) getRadioactiveYellow();
			}else 
			if( attrName.equalsIgnoreCase("exposureMethod") ) {
				v = (V) getExposureMethod();
			}else 
			if( attrName.equalsIgnoreCase("customer") ) {
				v = (V) getCustomer();
			}else 
			if( attrName.equalsIgnoreCase("status") ) {
				v = (V) getStatus();
			}else 
			if( attrName.equalsIgnoreCase("headerAddress") ) {
				v = (V) getHeaderAddress();
			}
			return v; 
		}
	}

	/**
	 * If the superclass accepts the name, this returns true without touching these fields.
	 * Otherwise a case-insensitive match routes the value through the setter, so markAttrSet runs,
	 * and true is returned. An unmatched name returns false. A null value passes every cast, but a
	 * value of the wrong type throws ClassCastException.
	 */
	public <V> boolean setAttributeValue(String attrName, V value) {
		boolean flag = super.setAttributeValue(attrName,value);
		if(flag) {
			return flag;
		}else {
			if( attrName.equalsIgnoreCase("createDateTime") ) {
				setCreateDateTime((java.sql.Timestamp)value); flag = true; 
			}else 
			if( attrName.equalsIgnoreCase("jobLoc") ) {
				setJobLoc((String)value); flag = true; 
			}else 
			if( attrName.equalsIgnoreCase("surveyClass") ) {
				setSurveyClass((Integer)value); flag = true; 
			}else 
			if( attrName.equalsIgnoreCase("packingGroup") ) {
				setPackingGroup((String)value); flag = true; 
			}else 
			if( attrName.equalsIgnoreCase("curies") ) {
				setCuries((Double)value); flag = true; 
			}else 
			if( attrName.equalsIgnoreCase("gbq") ) {
				setGbq((Double)value); flag = true; 
			}else 
			if( attrName.equalsIgnoreCase("usa") ) {
				setUsa((Double)value); flag = true; 
			}else 
			if( attrName.equalsIgnoreCase("transportIndex") ) {
				setTransportIndex((String)value); flag = true; 
			}else 
			if( attrName.equalsIgnoreCase("sheetType") ) {
				setSheetType((String)value); flag = true; 
			}else 
			if( attrName.equalsIgnoreCase("remarks") ) {
				setRemarks((String)value); flag = true; 
			}else 
			if( attrName.equalsIgnoreCase("equipmentMonitoring") ) {
				setEquipmentMonitoring((Boolean)value); flag = true; 
			}else 
			if( attrName.equalsIgnoreCase("comments") ) {
				setComments((String)value); flag = true; 
			}else 
			if( attrName.equalsIgnoreCase("radioactiveYellow") ) {
				setRadioactiveYellow((MbNvSuRadioActiveYellowType)value); flag = true; 
			}else 
			if( attrName.equalsIgnoreCase("exposureMethod") ) {
				setExposureMethod((MbNvExposureMethodType)value); flag = true; 
			}else 
			if( attrName.equalsIgnoreCase("customer") ) {
				setCustomer((MbNvCustomer)value); flag = true; 
			}else 
			if( attrName.equalsIgnoreCase("status") ) {
				setStatus((MbNvWorkStatus)value); flag = true; 
			}else 
			if( attrName.equalsIgnoreCase("headerAddress") ) {
				setHeaderAddress((MbNvSuHeaderAddrType)value); flag = true; 
			}
			return flag; 
		}
	}

	/**
	 * Returns the same visitor it was given, so a caller can collect results from it in one
	 * expression.
	 */
	public <T extends MbNvModelVisitor> T accept(T visitor) {
		visitor.visit(this);
		return visitor;
	}

	/**
	 * The superclass fields are loaded first. Numeric, boolean and timestamp fields change only
	 * when their key is present, but a string field absent from the map is set to null. Malformed
	 * numbers throw NumberFormatException.
	 */
	@Override
	public void fromMap(Map<String,String> m) {
		super.fromMap(m);
		String tmp = null;
		// The text is parsed as milliseconds, matching writeToMap: a stored value of 1000 ms is
		// written as "1000" and read back as Timestamp(1000).
		tmp = m.get( "createDateTime"); if( tmp != null ) { createDateTime = new java.sql.Timestamp(Long.parseLong(tmp)); }
		jobLoc = m.get( "jobLoc");
		tmp = m.get( "surveyClass"); if( tmp != null ) { surveyClass = Integer.valueOf(tmp); }
		packingGroup = m.get( "packingGroup");
		tmp = m.get( "curies"); if( tmp != null ) { curies = Double.valueOf(tmp); }
		tmp = m.get( "gbq"); if( tmp != null ) { gbq = Double.valueOf(tmp); }
		tmp = m.get( "usa"); if( tmp != null ) { usa = Double.valueOf(tmp); }
		transportIndex = m.get( "transportIndex");
		sheetType = m.get( "sheetType");
		remarks = m.get( "remarks");
		// Boolean.valueOf gives true only for "true" in any case; any other text, such as "yes",
		// becomes false rather than failing.
		tmp = m.get( "equipmentMonitoring"); if( tmp != null ) { equipmentMonitoring = Boolean.valueOf(tmp); }
		comments = m.get( "comments");
	}

	/**
	 * A LinkedHashMap keeps the insertion order, so superclass keys come first, followed by this
	 * class's keys in declaration order.
	 */
	public Map<String,String> toMap() {
		Map<String,String> m = new LinkedHashMap<String,String>();
		writeToMap(m);
		return m;
	}

	/**
	 * Null values are skipped, and empty strings are skipped as well, so an empty jobLoc comes
	 * back from fromMap as null rather than "". Doubles use Double.toString, for example 2.5
	 * becomes "2.5", which Double.valueOf parses back exactly.
	 */
	public void writeToMap(Map<String,String> m) {
		super.writeToMap(m);
		if( createDateTime != null ) { m.put( "createDateTime" , createDateTime.getTime() + ""); } 
		if( jobLoc != null && jobLoc.length() > 0 ) { m.put("jobLoc" , jobLoc); } 
		if( surveyClass != null ) { m.put( "surveyClass" , surveyClass.toString()); } 
		if( packingGroup != null && packingGroup.length() > 0 ) { m.put("packingGroup" , packingGroup); } 
		if( curies != null ) { m.put( "curies" , curies.toString()); } 
		if( gbq != null ) { m.put( "gbq" , gbq.toString()); } 
		if( usa != null ) { m.put( "usa" , usa.toString()); } 
		if( transportIndex != null && transportIndex.length() > 0 ) { m.put("transportIndex" , transportIndex); } 
		if( sheetType != null && sheetType.length() > 0 ) { m.put("sheetType" , sheetType); } 
		if( remarks != null && remarks.length() > 0 ) { m.put("remarks" , remarks); } 
		if( equipmentMonitoring != null ) { m.put( "equipmentMonitoring" , equipmentMonitoring.toString()); } 
		if( comments != null && comments.length() > 0 ) { m.put("comments" , comments); } 
	}
	/**
	 * Lists only this class's attributes, not the superclass's. Null values print as "null",
	 * references print their own toString inside brackets, and the output keeps a trailing comma.
	 * The no-session getters are used, so printing never triggers retrieval.
	 */
	public String toString() { 
	  String str = " createDateTime:"+getCreateDateTime()+",";
	       str += " jobLoc:"+getJobLoc()+",";
	       str += " surveyClass:"+getSurveyClass()+",";
	       str += " packingGroup:"+getPackingGroup()+",";
	       str += " curies:"+getCuries()+",";
	       str += " gbq:"+getGbq()+",";
	       str += " usa:"+getUsa()+",";
	       str += " transportIndex:"+getTransportIndex()+",";
	       str += " sheetType:"+getSheetType()+",";
	       str += " remarks:"+getRemarks()+",";
	       str += " equipmentMonitoring:"+getEquipmentMonitoring()+",";
	       str += " comments:"+getComments()+",";
	       str += " radioactiveYellow:["+getRadioactiveYellow()+"],";
	       str += " exposureMethod:["+getExposureMethod()+"],";
	       str += " customer:["+getCustomer()+"],";
	       str += " status:["+getStatus()+"],";
	       str += " headerAddress:["+getHeaderAddress()+"],";
	  return str; 
	}
}
