/*
 * Holds one inspection checklist as a persistable entity: twenty-five nullable Boolean checks, a
 * free-text other note and a link to an MbNvSuSheet. Every typed setter stores its value and then
 * calls the inherited markAttrSet with the attribute name. The name-keyed getAttributeValue and
 * setAttributeValue first offer the name to the base class and then dispatch through those same
 * accessors. fromMap and writeToMap convert the fields to and from string maps, letting the base
 * class handle its own entries first, and collectAttrNames reports each attribute's type. The
 * survey reference is kept out of the string maps, and getSurvey with a DbSession replaces it with
 * the retrieved instance.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each attribute appears in several places that must stay in step: the field and its accessors,
 * collectAttrNames, the two name-keyed dispatchers, fromMap, writeToMap and toString. Adding a
 * field means touching all of them. The string key must match exactly in fromMap and writeToMap,
 * where lookup is case-sensitive, unlike the equalsIgnoreCase dispatch.
 */
public class MbNvSuInspection extends MbEntity<MbNvSuInspection> implements IVisitable<MbNvModelVisitor>{
	/**
	 * Each Boolean check is tri-state: null is kept apart from false, because writeToMap omits it
	 * and the fallback getters replace it with the caller's default.
	 */
	private Boolean signs;
	private Boolean tape;
	private Boolean cones;
	private Boolean collimator;
	private Boolean survelliance;
	/**
	 * Free-text note; unlike the Boolean fields, fromMap resets it even when its key is absent,
	 * and writeToMap never writes an empty string.
	 */
	private String other;
	private Boolean deviceHousing;
	private Boolean safetyPlugs;
	private Boolean lockHousing;
	private Boolean sourceTube;
	private Boolean controlTable;
	private Boolean corrision;
	private Boolean connections;
	private Boolean deviceLocked;
	private Boolean deviceId;
	private Boolean radioactiveLabels;
	private Boolean misconnectCk;
	private Boolean truckAlarm;
	private Boolean fansCleared;
	private Boolean plugCable;
	private Boolean batteriesCharged;
	private Boolean alarms;
	private Boolean timer;
	private Boolean correctWheels;
	private Boolean shaft;
	private Boolean onOff;
	/**
	 * Linked MbNvSuSheet; it takes no part in fromMap or writeToMap, so it can only be set through
	 * setSurvey or setAttributeValue.
	 */
	private MbNvSuSheet survey;
	
	
	/**
	 * Leaves every field of this class null; nothing is passed to markAttrSet here.
	 */
	public MbNvSuInspection(){}
	
	
	/**
	 * Returns the raw value, which is null when unset or set to null, so callers that unbox it
	 * must handle that case.
	 */
	public Boolean getSigns(){
		return signs;
	}
	
	
	/**
	 * Fallback variant: getSigns(false) on a null field returns false, while a stored true or
	 * false is returned unchanged; every Boolean attribute below repeats this pair of getters.
	 */
	public Boolean getSigns(Boolean nullVal){
		return signs != null ? signs : nullVal;
	}
	
	
	/**
	 * Stores the value, null included, and then calls markAttrSet with the attribute name so the
	 * base class records the change. All other setters follow the same two steps, and the string
	 * passed must match the key used in collectAttrNames.
	 */
	public void setSigns(Boolean signs){
		this.signs = signs;
		markAttrSet("signs");
	}
	
	
	public Boolean getTape(){
		return tape;
	}
	
	
	public Boolean getTape(Boolean nullVal){
		return tape != null ? tape : nullVal;
	}
	
	
	public void setTape(Boolean tape){
		this.tape = tape;
		markAttrSet("tape");
	}
	
	
	public Boolean getCones(){
		return cones;
	}
	
	
	public Boolean getCones(Boolean nullVal){
		return cones != null ? cones : nullVal;
	}
	
	
	public void setCones(Boolean cones){
		this.cones = cones;
		markAttrSet("cones");
	}
	
	
	public Boolean getCollimator(){
		return collimator;
	}
	
	
	public Boolean getCollimator(Boolean nullVal){
		return collimator != null ? collimator : nullVal;
	}
	
	
	public void setCollimator(Boolean collimator){
		this.collimator = collimator;
		markAttrSet("collimator");
	}
	
	
	public Boolean getSurvelliance(){
		return survelliance;
	}
	
	
	public Boolean getSurvelliance(Boolean nullVal){
		return survelliance != null ? survelliance : nullVal;
	}
	
	
	public void setSurvelliance(Boolean survelliance){
		this.survelliance = survelliance;
		markAttrSet("survelliance");
	}
	
	
	public String getOther(){
		return other;
	}
	
	
	/**
	 * Only null triggers the fallback: an empty note is returned as is, so getOther("-") on ""
	 * gives "".
	 */
	public String getOther(String nullVal){
		return other != null ? other : nullVal;
	}
	
	
	/**
	 * Accepts the empty string, but writeToMap drops it, so after a round trip through the maps
	 * the value comes back as null.
	 */
	public void setOther(String other){
		this.other = other;
		markAttrSet("other");
	}
	
	
	public Boolean getDeviceHousing(){
		return deviceHousing;
	}
	
	
	public Boolean getDeviceHousing(Boolean nullVal){
		return deviceHousing != null ? deviceHousing : nullVal;
	}
	
	
	public void setDeviceHousing(Boolean deviceHousing){
		this.deviceHousing = deviceHousing;
		markAttrSet("deviceHousing");
	}
	
	
	public Boolean getSafetyPlugs(){
		return safetyPlugs;
	}
	
	
	public Boolean getSafetyPlugs(Boolean nullVal){
		return safetyPlugs != null ? safetyPlugs : nullVal;
	}
	
	
	public void setSafetyPlugs(Boolean safetyPlugs){
		this.safetyPlugs = safetyPlugs;
		markAttrSet("safetyPlugs");
	}
	
	
	public Boolean getLockHousing(){
		return lockHousing;
	}
	
	
	public Boolean getLockHousing(Boolean nullVal){
		return lockHousing != null ? lockHousing : nullVal;
	}
	
	
	public void setLockHousing(Boolean lockHousing){
		this.lockHousing = lockHousing;
		markAttrSet("lockHousing");
	}
	
	
	public Boolean getSourceTube(){
		return sourceTube;
	}
	
	
	public Boolean getSourceTube(Boolean nullVal){
		return sourceTube != null ? sourceTube : nullVal;
	}
	
	
	public void setSourceTube(Boolean sourceTube){
		this.sourceTube = sourceTube;
		markAttrSet("sourceTube");
	}
	
	
	public Boolean getControlTable(){
		return controlTable;
	}
	
	
	public Boolean getControlTable(Boolean nullVal){
		return controlTable != null ? controlTable : nullVal;
	}
	
	
	public void setControlTable(Boolean controlTable){
		this.controlTable = controlTable;
		markAttrSet("controlTable");
	}
	
	
	public Boolean getCorrision(){
		return corrision;
	}
	
	
	public Boolean getCorrision(Boolean nullVal){
		return corrision != null ? corrision : nullVal;
	}
	
	
	public void setCorrision(Boolean corrision){
		this.corrision = corrision;
		markAttrSet("corrision");
	}
	
	
	public Boolean getConnections(){
		return connections;
	}
	
	
	public Boolean getConnections(Boolean nullVal){
		return connections != null ? connections : nullVal;
	}
	
	
	public void setConnections(Boolean connections){
		this.connections = connections;
		markAttrSet("connections");
	}
	
	
	public Boolean getDeviceLocked(){
		return deviceLocked;
	}
	
	
	public Boolean getDeviceLocked(Boolean nullVal){
		return deviceLocked != null ? deviceLocked : nullVal;
	}
	
	
	public void setDeviceLocked(Boolean deviceLocked){
		this.deviceLocked = deviceLocked;
		markAttrSet("deviceLocked");
	}
	
	
	public Boolean getDeviceId(){
		return deviceId;
	}
	
	
	public Boolean getDeviceId(Boolean nullVal){
		return deviceId != null ? deviceId : nullVal;
	}
	
	
	public void setDeviceId(Boolean deviceId){
		this.deviceId = deviceId;
		markAttrSet("deviceId");
	}
	
	
	public Boolean getRadioactiveLabels(){
		return radioactiveLabels;
	}
	
	
	public Boolean getRadioactiveLabels(Boolean nullVal){
		return radioactiveLabels != null ? radioactiveLabels : nullVal;
	}
	
	
	public void setRadioactiveLabels(Boolean radioactiveLabels){
		this.radioactiveLabels = radioactiveLabels;
		markAttrSet("radioactiveLabels");
	}
	
	
	public Boolean getMisconnectCk(){
		return misconnectCk;
	}
	
	
	public Boolean getMisconnectCk(Boolean nullVal){
		return misconnectCk != null ? misconnectCk : nullVal;
	}
	
	
	public void setMisconnectCk(Boolean misconnectCk){
		this.misconnectCk = misconnectCk;
		markAttrSet("misconnectCk");
	}
	
	
	public Boolean getTruckAlarm(){
		return truckAlarm;
	}
	
	
	public Boolean getTruckAlarm(Boolean nullVal){
		return truckAlarm != null ? truckAlarm : nullVal;
	}
	
	
	public void setTruckAlarm(Boolean truckAlarm){
		this.truckAlarm = truckAlarm;
		markAttrSet("truckAlarm");
	}
	
	
	public Boolean getFansCleared(){
		return fansCleared;
	}
	
	
	public Boolean getFansCleared(Boolean nullVal){
		return fansCleared != null ? fansCleared : nullVal;
	}
	
	
	public void setFansCleared(Boolean fansCleared){
		this.fansCleared = fansCleared;
		markAttrSet("fansCleared");
	}
	
	
	public Boolean getPlugCable(){
		return plugCable;
	}
	
	
	public Boolean getPlugCable(Boolean nullVal){
		return plugCable != null ? plugCable : nullVal;
	}
	
	
	public void setPlugCable(Boolean plugCable){
		this.plugCable = plugCable;
		markAttrSet("plugCable");
	}
	
	
	public Boolean getBatteriesCharged(){
		return batteriesCharged;
	}
	
	
	public Boolean getBatteriesCharged(Boolean nullVal){
		return batteriesCharged != null ? batteriesCharged : nullVal;
	}
	
	
	public void setBatteriesCharged(Boolean batteriesCharged){
		this.batteriesCharged = batteriesCharged;
		markAttrSet("batteriesCharged");
	}
	
	
	public Boolean getAlarms(){
		return alarms;
	}
	
	
	public Boolean getAlarms(Boolean nullVal){
		return alarms != null ? alarms : nullVal;
	}
	
	
	public void setAlarms(Boolean alarms){
		this.alarms = alarms;
		markAttrSet("alarms");
	}
	
	
	public Boolean getTimer(){
		return timer;
	}
	
	
	public Boolean getTimer(Boolean nullVal){
		return timer != null ? timer : nullVal;
	}
	
	
	public void setTimer(Boolean timer){
		this.timer = timer;
		markAttrSet("timer");
	}
	
	
	public Boolean getCorrectWheels(){
		return correctWheels;
	}
	
	
	public Boolean getCorrectWheels(Boolean nullVal){
		return correctWheels != null ? correctWheels : nullVal;
	}
	
	
	public void setCorrectWheels(Boolean correctWheels){
		this.correctWheels = correctWheels;
		markAttrSet("correctWheels");
	}
	
	
	public Boolean getShaft(){
		return shaft;
	}
	
	
	public Boolean getShaft(Boolean nullVal){
		return shaft != null ? shaft : nullVal;
	}
	
	
	public void setShaft(Boolean shaft){
		this.shaft = shaft;
		markAttrSet("shaft");
	}
	
	
	public Boolean getOnOff(){
		return onOff;
	}
	
	
	public Boolean getOnOff(Boolean nullVal){
		return onOff != null ? onOff : nullVal;
	}
	
	
	public void setOnOff(Boolean onOff){
		this.onOff = onOff;
		markAttrSet("onOff");
	}
	
	
	/**
	 * Returns the field as it stands, without going through a session; getAttributeValue and
	 * toString use this form.
	 */
	public MbNvSuSheet getSurvey(){
		return survey;
	}
	
	
	/**
	 * When a sheet is linked, the field is replaced by what retrieve(session, true) returns, and
	 * that object is returned. When none is linked the result is null and the session is not
	 * touched. The field is assigned directly, so markAttrSet is not called.
	 */
	public MbNvSuSheet getSurvey(DbSession session){
		if( survey != null )
			this.survey = survey.retrieve(session, true);
		return survey;
	}
	
	
	/**
	 * Links the given sheet object and records survey as set.
	 */
	public void setSurvey(MbNvSuSheet survey){
		this.survey = survey;
		markAttrSet("survey");
	}
	
	
	@Override
	protected void collectAttrNames(Map<String,Class<?>> attrNames){
		// The base class goes first so its attributes are listed too; each put then maps an
		// attribute name of this class to its value type.
		super.collectAttrNames(attrNames);
		attrNames.put("signs", Boolean.class);
		attrNames.put("tape", Boolean.class);
		attrNames.put("cones", Boolean.class);
		attrNames.put("collimator", Boolean.class);
		attrNames.put("survelliance", Boolean.class);
		attrNames.put("other", String.class);
		attrNames.put("deviceHousing", Boolean.class);
		attrNames.put("safetyPlugs", Boolean.class);
		attrNames.put("lockHousing", Boolean.class);
		attrNames.put("sourceTube", Boolean.class);
		attrNames.put("controlTable", Boolean.class);
		attrNames.put("corrision", Boolean.class);
		attrNames.put("connections", Boolean.class);
		attrNames.put("deviceLocked", Boolean.class);
		attrNames.put("deviceId", Boolean.class);
		attrNames.put("radioactiveLabels", Boolean.class);
		attrNames.put("misconnectCk", Boolean.class);
		attrNames.put("truckAlarm", Boolean.class);
		attrNames.put("fansCleared", Boolean.class);
		attrNames.put("plugCable", Boolean.class);
		attrNames.put("batteriesCharged", Boolean.class);
		attrNames.put("alarms", Boolean.class);
		attrNames.put("timer", Boolean.class);
		attrNames.put("correctWheels", Boolean.class);
		attrNames.put("shaft", Boolean.class);
		attrNames.put("onOff", Boolean.class);
		// Two puts share the survey key, and Map.put keeps the later one, so the entry ends as
		// MbNvSuSheet.class.
		attrNames.put("survey", Object.class);
		attrNames.put("survey", MbNvSuSheet.class);
	}
	
	
	/**
	 * Asks the base class first and returns its answer whenever it is non-null. Otherwise the name
	 * is matched against this class's attributes ignoring case, so "SIGNS" and "signs" reach the
	 * same getter. The result is cast unchecked to the caller's type V, so a wrong target type
	 * fails at the caller's assignment, not here.
	 */
	public <V> V getAttributeValue(String name){
		V superVal = (V)super.getAttributeValue(name);
		if( superVal != null )
			return superVal;
		// Names are checked in turn and the first match wins; because all names differ even
		// ignoring case, the order does not change the result.
		if( "signs".equalsIgnoreCase(name) )
			return (V)getSigns();
		if( "tape".equalsIgnoreCase(name) )
			return (V)getTape();
		if( "cones".equalsIgnoreCase(name) )
			return (V)getCones();
		if( "collimator".equalsIgnoreCase(name) )
			return (V)getCollimator();
		if( "survelliance".equalsIgnoreCase(name) )
			return (V)getSurvelliance();
		if( "other".equalsIgnoreCase(name) )
			return (V)getOther();
		if( "deviceHousing".equalsIgnoreCase(name) )
			return (V)getDeviceHousing();
		if( "safetyPlugs".equalsIgnoreCase(name) )
			return (V)getSafetyPlugs();
		if( "lockHousing".equalsIgnoreCase(name) )
			return (V)getLockHousing();
		if( "sourceTube".equalsIgnoreCase(name) )
			return (V)getSourceTube();
		if( "controlTable".equalsIgnoreCase(name) )
			return (V)getControlTable();
		if( "corrision".equalsIgnoreCase(name) )
			return (V)getCorrision();
		if( "connections".equalsIgnoreCase(name) )
			return (V)getConnections();
		if( "deviceLocked".equalsIgnoreCase(name) )
			return (V)getDeviceLocked();
		if( "deviceId".equalsIgnoreCase(name) )
			return (V)getDeviceId();
		if( "radioactiveLabels".equalsIgnoreCase(name) )
			return (V)getRadioactiveLabels();
		if( "misconnectCk".equalsIgnoreCase(name) )
			return (V)getMisconnectCk();
		if( "truckAlarm".equalsIgnoreCase(name) )
			return (V)getTruckAlarm();
		if( "fansCleared".equalsIgnoreCase(name) )
			return (V)getFansCleared();
		if( "plugCable".equalsIgnoreCase(name) )
			return (V)getPlugCable();
		if( "batteriesCharged".equalsIgnoreCase(name) )
			return (V)getBatteriesCharged();
		if( "alarms".equalsIgnoreCase(name) )
			return (V)getAlarms();
		if( "timer".equalsIgnoreCase(name) )
			return (V)getTimer();
		if( "correctWheels".equalsIgnoreCase(name) )
			return (V)getCorrectWheels();
		if( "shaft".equalsIgnoreCase(name) )
			return (V)getShaft();
		if( "onOff".equalsIgnoreCase(name) )
			return (V)getOnOff();
		// Returns the linked sheet without a session, so no retrieval happens here.
		if( "survey".equalsIgnoreCase(name) )
			return (V)getSurvey();
		// Null covers both an unknown name and a known attribute whose value is null, so callers
		// cannot tell these apart from the result.
		return null;
	}
	
	
	/**
	 * Offers the pair to the base class first and stops with true if the base class handled it.
	 * Otherwise the name is matched ignoring case and the value is cast to the attribute's type
	 * before the typed setter runs, so markAttrSet fires for it. A value of the wrong class, such
	 * as the String "true" for signs, throws ClassCastException. Null is accepted for any
	 * attribute.
	 */
	public <V> boolean setAttributeValue(String name,V value){
		boolean superProcessed = super.setAttributeValue(name, value);
		if( superProcessed )
			return superProcessed;
		if( "signs".equalsIgnoreCase(name) ){
			setSigns((Boolean)value);
			return true;
		}
		if( "tape".equalsIgnoreCase(name) ){
			setTape((Boolean)value);
			return true;
		}
		if( "cones".equalsIgnoreCase(name) ){
			setCones((Boolean)value);
			return true;
		}
		if( "collimator".equalsIgnoreCase(name) ){
			setCollimator((Boolean)value);
			return true;
		}
		if( "survelliance".equalsIgnoreCase(name) ){
			setSurvelliance((Boolean)value);
			return true;
		}
		if( "other".equalsIgnoreCase(name) ){
			setOther((String)value);
			return true;
		}
		if( "deviceHousing".equalsIgnoreCase(name) ){
			setDeviceHousing((Boolean)value);
			return true;
		}
		if( "safetyPlugs".equalsIgnoreCase(name) ){
			setSafetyPlugs((Boolean)value);
			return true;
		}
		if( "lockHousing".equalsIgnoreCase(name) ){
			setLockHousing((Boolean)value);
			return true;
		}
		if( "sourceTube".equalsIgnoreCase(name) ){
			setSourceTube((Boolean)value);
			return true;
		}
		if( "controlTable".equalsIgnoreCase(name) ){
			setControlTable((Boolean)value);
			return true;
		}
		if( "corrision".equalsIgnoreCase(name) ){
			setCorrision((Boolean)value);
			return true;
		}
		if( "connections".equalsIgnoreCase(name) ){
			setConnections((Boolean)value);
			return true;
		}
		if( "deviceLocked".equalsIgnoreCase(name) ){
			setDeviceLocked((Boolean)value);
			return true;
		}
		if( "deviceId".equalsIgnoreCase(name) ){
			setDeviceId((Boolean)value);
			return true;
		}
		if( "radioactiveLabels".equalsIgnoreCase(name) ){
			setRadioactiveLabels((Boolean)value);
			return true;
		}
		if( "misconnectCk".equalsIgnoreCase(name) ){
			setMisconnectCk((Boolean)value);
			return true;
		}
		if( "truckAlarm".equalsIgnoreCase(name) ){
			setTruckAlarm((Boolean)value);
			return true;
		}
		if( "fansCleared".equalsIgnoreCase(name) ){
			setFansCleared((Boolean)value);
			return true;
		}
		if( "plugCable".equalsIgnoreCase(name) ){
			setPlugCable((Boolean)value);
			return true;
		}
		if( "batteriesCharged".equalsIgnoreCase(name) ){
			setBatteriesCharged((Boolean)value);
			return true;
		}
		if( "alarms".equalsIgnoreCase(name) ){
			setAlarms((Boolean)value);
			return true;
		}
		if( "timer".equalsIgnoreCase(name) ){
			setTimer((Boolean)value);
			return true;
		}
		if( "correctWheels".equalsIgnoreCase(name) ){
			setCorrectWheels((Boolean)value);
			return true;
		}
		if( "shaft".equalsIgnoreCase(name) ){
			setShaft((Boolean)value);
			return true;
		}
		if( "onOff".equalsIgnoreCase(name) ){
			setOnOff((Boolean)value);
			return true;
		}
		if( "survey".equalsIgnoreCase(name) ){
			setSurvey((MbNvSuSheet)value);
			return true;
		}
		// False tells the caller that neither this class nor the base class took the name.
		return false;
	}
	
	
	/**
	 * Double dispatch: calls the visitor's visit overload for this type and hands the same visitor
	 * back, so the call can be chained to read results the visitor gathered.
	 */
	public <T extends MbNvModelVisitor> T accept(T visitor){
		((MbNvModelVisitor)visitor).visit(this);
		return visitor;
	}
	
	
	@Override
	public void fromMap(Map<String,String> map){
		// The base class reads its own keys first. Fields here are assigned directly rather than
		// through setters, so markAttrSet is not called for them.
		super.fromMap(map);
		String signsTxt = map.get("signs");
		// A Boolean field changes only when its key is present. Boolean.valueOf gives true for
		// "true" in any letter case and false for any other text, so "yes" or "1" becomes false.
		if( signsTxt != null )
			signs = Boolean.valueOf(signsTxt);
		String tapeTxt = map.get("tape");
		if( tapeTxt != null )
			tape = Boolean.valueOf(tapeTxt);
		String conesTxt = map.get("cones");
		if( conesTxt != null )
			cones = Boolean.valueOf(conesTxt);
		String collimatorTxt = map.get("collimator");
		if( collimatorTxt != null )
			collimator = Boolean.valueOf(collimatorTxt);
		String survellianceTxt = map.get("survelliance");
		if( survellianceTxt != null )
			survelliance = Boolean.valueOf(survellianceTxt);
		// The note is assigned unconditionally, so a map without an other key clears a stored note
		// to null.
		other = map.get("other");
		String deviceHousingTxt = map.get("deviceHousing");
		if( deviceHousingTxt != null )
			deviceHousing = Boolean.valueOf(deviceHousingTxt);
		String safetyPlugsTxt = map.get("safetyPlugs");
		if( safetyPlugsTxt != null )
			safetyPlugs = Boolean.valueOf(safetyPlugsTxt);
		String lockHousingTxt = map.get("lockHousing");
		if( lockHousingTxt != null )
			lockHousing = Boolean.valueOf(lockHousingTxt);
		String sourceTubeTxt = map.get("sourceTube");
		if( sourceTubeTxt != null )
			sourceTube = Boolean.valueOf(sourceTubeTxt);
		String controlTableTxt = map.get("controlTable");
		if( controlTableTxt != null )
			controlTable = Boolean.valueOf(controlTableTxt);
		String corrisionTxt = map.get("corrision");
		if( corrisionTxt != null )
			corrision = Boolean.valueOf(corrisionTxt);
		String connectionsTxt = map.get("connections");
		if( connectionsTxt != null )
			connections = Boolean.valueOf(connectionsTxt);
		String deviceLockedTxt = map.get("deviceLocked");
		if( deviceLockedTxt != null )
			deviceLocked = Boolean.valueOf(deviceLockedTxt);
		String deviceIdTxt = map.get("deviceId");
		if( deviceIdTxt != null )
			deviceId = Boolean.valueOf(deviceIdTxt);
		String radioactiveLabelsTxt = map.get("radioactiveLabels");
		if( radioactiveLabelsTxt != null )
			radioactiveLabels = Boolean.valueOf(radioactiveLabelsTxt);
		String misconnectCkTxt = map.get("misconnectCk");
		if( misconnectCkTxt != null )
			misconnectCk = Boolean.valueOf(misconnectCkTxt);
		String truckAlarmTxt = map.get("truckAlarm");
		if( truckAlarmTxt != null )
			truckAlarm = Boolean.valueOf(truckAlarmTxt);
		String fansClearedTxt = map.get("fansCleared");
		if( fansClearedTxt != null )
			fansCleared = Boolean.valueOf(fansClearedTxt);
		String plugCableTxt = map.get("plugCable");
		if( plugCableTxt != null )
			plugCable = Boolean.valueOf(plugCableTxt);
		String batteriesChargedTxt = map.get("batteriesCharged");
		if( batteriesChargedTxt != null )
			batteriesCharged = Boolean.valueOf(batteriesChargedTxt);
		String alarmsTxt = map.get("alarms");
		if( alarmsTxt != null )
			alarms = Boolean.valueOf(alarmsTxt);
		String timerTxt = map.get("timer");
		if( timerTxt != null )
			timer = Boolean.valueOf(timerTxt);
		String correctWheelsTxt = map.get("correctWheels");
		if( correctWheelsTxt != null )
			correctWheels = Boolean.valueOf(correctWheelsTxt);
		String shaftTxt = map.get("shaft");
		if( shaftTxt != null )
			shaft = Boolean.valueOf(shaftTxt);
		// There is no survey key, so reading a map never changes the linked sheet.
		String onOffTxt = map.get("onOff");
		if( onOffTxt != null )
			onOff = Boolean.valueOf(onOffTxt);
	}
	
	
	/**
	 * A fresh LinkedHashMap keeps insertion order: base-class entries come first, then this
	 * class's attributes in declaration order.
	 */
	public Map<String,String> toMap(){
		Map<String,String> map = new LinkedHashMap<String,String>();
		writeToMap(map);
		return map;
	}
	
	
	@Override
	public void writeToMap(Map<String,String> map){
		// Base entries go in first. A null field is left out rather than written as text, so a
		// later fromMap keeps whatever that field held before. Example: signs=true, tape=null and
		// other="" yield only "signs"->"true" from this class.
		super.writeToMap(map);
		if( signs != null )
			map.put("signs", signs.toString());
		if( tape != null )
			map.put("tape", tape.toString());
		if( cones != null )
			map.put("cones", cones.toString());
		if( collimator != null )
			map.put("collimator", collimator.toString());
		if( survelliance != null )
			map.put("survelliance", survelliance.toString());
		// The note is written only when non-empty, so "" and null look the same in the map.
		if( other != null )
			if( other.length()>0 )
				map.put("other", other);
		if( deviceHousing != null )
			map.put("deviceHousing", deviceHousing.toString());
		if( safetyPlugs != null )
			map.put("safetyPlugs", safetyPlugs.toString());
		if( lockHousing != null )
			map.put("lockHousing", lockHousing.toString());
		if( sourceTube != null )
			map.put("sourceTube", sourceTube.toString());
		if( controlTable != null )
			map.put("controlTable", controlTable.toString());
		if( corrision != null )
			map.put("corrision", corrision.toString());
		if( connections != null )
			map.put("connections", connections.toString());
		if( deviceLocked != null )
			map.put("deviceLocked", deviceLocked.toString());
		if( deviceId != null )
			map.put("deviceId", deviceId.toString());
		if( radioactiveLabels != null )
			map.put("radioactiveLabels", radioactiveLabels.toString());
		if( misconnectCk != null )
			map.put("misconnectCk", misconnectCk.toString());
		if( truckAlarm != null )
			map.put("truckAlarm", truckAlarm.toString());
		if( fansCleared != null )
			map.put("fansCleared", fansCleared.toString());
		if( plugCable != null )
			map.put("plugCable", plugCable.toString());
		if( batteriesCharged != null )
			map.put("batteriesCharged", batteriesCharged.toString());
		if( alarms != null )
			map.put("alarms", alarms.toString());
		if( timer != null )
			map.put("timer", timer.toString());
		if( correctWheels != null )
			map.put("correctWheels", correctWheels.toString());
		if( shaft != null )
			map.put("shaft", shaft.toString());
		// survey is not written, matching fromMap, which does not read it.
		if( onOff != null )
			map.put("onOff", onOff.toString());
	}
	
	
	/**
	 * Lists this class's attributes only, each as " name:value,", with null printed as null and a
	 * trailing comma after the last one, e.g. " signs:true, tape:null, ...". Base-class attributes
	 * are not included.
	 */
	public String toString(){
		StringBuilder buf = new StringBuilder();
		buf.append( " signs:"+getSigns()+"," );
		buf.append( " tape:"+getTape()+"," );
		buf.append( " cones:"+getCones()+"," );
		buf.append( " collimator:"+getCollimator()+"," );
		buf.append( " survelliance:"+getSurvelliance()+"," );
		buf.append( " other:"+getOther()+"," );
		buf.append( " deviceHousing:"+getDeviceHousing()+"," );
		buf.append( " safetyPlugs:"+getSafetyPlugs()+"," );
		buf.append( " lockHousing:"+getLockHousing()+"," );
		buf.append( " sourceTube:"+getSourceTube()+"," );
		buf.append( " controlTable:"+getControlTable()+"," );
		buf.append( " corrision:"+getCorrision()+"," );
		buf.append( " connections:"+getConnections()+"," );
		buf.append( " deviceLocked:"+getDeviceLocked()+"," );
		buf.append( " deviceId:"+getDeviceId()+"," );
		buf.append( " radioactiveLabels:"+getRadioactiveLabels()+"," );
		buf.append( " misconnectCk:"+getMisconnectCk()+"," );
		buf.append( " truckAlarm:"+getTruckAlarm()+"," );
		buf.append( " fansCleared:"+getFansCleared()+"," );
		buf.append( " plugCable:"+getPlugCable()+"," );
		buf.append( " batteriesCharged:"+getBatteriesCharged()+"," );
		buf.append( " alarms:"+getAlarms()+"," );
		buf.append( " timer:"+getTimer()+"," );
		buf.append( " correctWheels:"+getCorrectWheels()+"," );
		buf.append( " shaft:"+getShaft()+"," );
		buf.append( " onOff:"+getOnOff()+"," );
		// Embeds the linked sheet's own toString in brackets, or [null] when none is linked; no
		// session is used.
		buf.append( " survey:["+getSurvey() +"]," );
		return buf.toString();
	}
}
