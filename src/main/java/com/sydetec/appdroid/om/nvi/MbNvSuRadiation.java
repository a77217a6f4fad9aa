/*
 * Holds one radiation record: badge, dosimeter and ratemeter identifiers with their timestamps,
 * start and finish readings, and references to a type, an employee and a survey sheet. Each setter
 * stores its value and reports the attribute name to markAttrSet. getAttributeValue and
 * setAttributeValue give access by name, and always let the superclass answer first. fromMap and
 * writeToMap convert the scalar fields to and from string maps, with timestamps as epoch
 * milliseconds. The three references never pass through those maps; they are loaded through a
 * DbSession on request.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvSuRadiation extends MbEntity<MbNvSuRadiation> implements IVisitable<MbNvModelVisitor>{
  private String badgeNo;
  public String getBadgeNo(){ return badgeNo; }
  /**
   * Falls back to defaultIfEmpty only when the field is null; an empty string is returned as it
   * is, and every getter below that takes a default follows the same rule.
   */
  public String getBadgeNo(String defaultIfEmpty){ return badgeNo != null ? badgeNo : defaultIfEmpty; }
  /**
   * Each setter assigns the field and then passes its attribute name to markAttrSet; fromMap
   * assigns fields directly and so skips that call.
   */
  public void setBadgeNo(String badgeNo){ this.badgeNo = badgeNo; markAttrSet("badgeNo"); }
  private String rmck;
  public String getRmck(){ return rmck; }
  public String getRmck(String defaultIfEmpty){ return rmck != null ? rmck : defaultIfEmpty; }
  public void setRmck(String rmck){ this.rmck = rmck; markAttrSet("rmck"); }
  private String dosimeter;
  public String getDosimeter(){ return dosimeter; }
  public String getDosimeter(String defaultIfEmpty){ return dosimeter != null ? dosimeter : defaultIfEmpty; }
  public void setDosimeter(String dosimeter){ this.dosimeter = dosimeter; markAttrSet("dosimeter"); }
  private java.sql.Timestamp dosimeterDate;
  public java.sql.Timestamp getDosimeterDate(){ return dosimeterDate; }
  public java.sql.Timestamp getDosimeterDate(java.sql.Timestamp defaultIfEmpty){ return dosimeterDate != null ? dosimeterDate : defaultIfEmpty; }
  public void setDosimeterDate(java.sql.Timestamp dosimeterDate){ this.dosimeterDate = dosimeterDate; markAttrSet("dosimeterDate"); }
  private String ratemeter;
  public String getRatemeter(){ return ratemeter; }
  public String getRatemeter(String defaultIfEmpty){ return ratemeter != null ? ratemeter : defaultIfEmpty; }
  public void setRatemeter(String ratemeter){ this.ratemeter = ratemeter; markAttrSet("ratemeter"); }
  private java.sql.Timestamp ratemeterDate;
  public java.sql.Timestamp getRatemeterDate(){ return ratemeterDate; }
  public java.sql.Timestamp getRatemeterDate(java.sql.Timestamp defaultIfEmpty){ return ratemeterDate != null ? ratemeterDate : defaultIfEmpty; }
  public void setRatemeterDate(java.sql.Timestamp ratemeterDate){ this.ratemeterDate = ratemeterDate; markAttrSet("ratemeterDate"); }
  private String readingStart;
  public String getReadingStart(){ return readingStart; }
  public String getReadingStart(String defaultIfEmpty){ return readingStart != null ? readingStart : defaultIfEmpty; }
  public void setReadingStart(String readingStart){ this.readingStart = readingStart; markAttrSet("readingStart"); }
  private String readingFinish;
  public String getReadingFinish(){ return readingFinish; }
  public String getReadingFinish(String defaultIfEmpty){ return readingFinish != null ? readingFinish : defaultIfEmpty; }
  public void setReadingFinish(String readingFinish){ this.readingFinish = readingFinish; markAttrSet("readingFinish"); }
  private com.sydetec.appdroid.om.nvi.MbNvSuRadiationType type;
  public com.sydetec.appdroid.om.nvi.MbNvSuRadiationType getType(){ return type; }
  public com.sydetec.appdroid.om.nvi.MbNvSuRadiationType getType(DbSession dses){ 
    // Replaces the held reference with what retrieve(dses,true) returns, so later session-less
    // getType() calls see the retrieved object; a null reference stays null and nothing is
    // retrieved. getSurveyedBy and getSurvey work the same way.
    if( type != null ){ type = type.retrieve(dses,true); }
    return type; 
  }
  public void setType(com.sydetec.appdroid.om.nvi.MbNvSuRadiationType type){ this.type = type; markAttrSet("type"); }
  private com.sydetec.appdroid.om.nvi.MbNvEmployee surveyedBy;
  public com.sydetec.appdroid.om.nvi.MbNvEmployee getSurveyedBy(){ return surveyedBy; }
  public com.sydetec.appdroid.om.nvi.MbNvEmployee getSurveyedBy(DbSession dses){ 
    if( surveyedBy != null ){ surveyedBy = surveyedBy.retrieve(dses,true); }
    return surveyedBy; 
  }
  public void setSurveyedBy(com.sydetec.appdroid.om.nvi.MbNvEmployee surveyedBy){ this.surveyedBy = surveyedBy; markAttrSet("surveyedBy"); }
  private com.sydetec.appdroid.om.nvi.MbNvSuSheet survey;
  public com.sydetec.appdroid.om.nvi.MbNvSuSheet getSurvey(){ return survey; }
  public com.sydetec.appdroid.om.nvi.MbNvSuSheet getSurvey(DbSession dses){ 
    if( survey != null ){ survey = survey.retrieve(dses,true); }
    return survey; 
  }
  public void setSurvey(com.sydetec.appdroid.om.nvi.MbNvSuSheet survey){ this.survey = survey; markAttrSet("survey"); }
  protected void collectAttrNames(Map<String,Class<?>> names){
    // Superclass names are collected first, then this class's eleven attributes with the Java type
    // each holds.
    super.collectAttrNames(names);
    names.put("badgeNo",String.class);
    names.put("rmck",String.class);
    names.put("dosimeter",String.class);
    names.put("dosimeterDate",java.sql.Timestamp.class);
    names.put("ratemeter",String.class);
    names.put("ratemeterDate",java.sql.Timestamp.class);
    names.put("readingStart",String.class);
    names.put("readingFinish",String.class);
    names.put("type",Object.class);
    names.put("surveyedBy",Object.class);
    names.put("survey",Object.class);
    // These puts reuse the keys type, surveyedBy and survey already added with Object.class;
    // Map.put replaces the earlier value, so the map ends with the concrete entity class for each.
    names.put("type",com.sydetec.appdroid.om.nvi.MbNvSuRadiationType.class);
    names.put("surveyedBy",com.sydetec.appdroid.om.nvi.MbNvEmployee.class);
    names.put("survey",com.sydetec.appdroid.om.nvi.MbNvSuSheet.class);
  }
  @SuppressWarnings("unchecked")
  public <V> V getAttributeValue(String attrName){
    // The superclass answers first; only when it returns null is attrName matched here, ignoring
    // case, so "BADGENO" reads badgeNo. The casts are unchecked, so a wrong V fails at the caller.
    // A null field and an unknown name both give null.
    Object value = super.getAttributeValue(attrName);
    if( value != null ){ return (V) value; }
    if( "badgeNo".equalsIgnoreCase(attrName) ){ return (V) getBadgeNo(); }
    if( "rmck".equalsIgnoreCase(attrName) ){ return (V) getRmck(); }
    if( "dosimeter".equalsIgnoreCase(attrName) ){ return (V) getDosimeter(); }
    if( "dosimeterDate".equalsIgnoreCase(attrName) ){ return (V) getDosimeterDate(); }
    if( "ratemeter".equalsIgnoreCase(attrName) ){ return (V) getRatemeter(); }
    if( "ratemeterDate".equalsIgnoreCase(attrName) ){ return (V) getRatemeterDate(); }
    if( "readingStart".equalsIgnoreCase(attrName) ){ return (V) getReadingStart(); }
    if( "readingFinish".equalsIgnoreCase(attrName) ){ return (V) getReadingFinish(); }
    if( "type".equalsIgnoreCase(attrName) ){ return (V) getType(); }
    if( "surveyedBy".equalsIgnoreCase(attrName) ){ return (V) getSurveyedBy(); }
    if( "survey".equalsIgnoreCase(attrName) ){ return (V) getSurvey(); }
    return null;
  }
  @SuppressWarnings("unchecked")
  public <V> boolean setAttributeValue(String attrName, V value){
    // If the superclass handles the name, no setter here runs. Otherwise the value is cast to the
    // field's type before the setter, so a wrong type throws ClassCastException and leaves the
    // field unchanged, while null passes the cast and clears it. Unknown names return false.
    boolean handled = super.setAttributeValue(attrName,value);
    if( handled ){ return handled; }
    if( "badgeNo".equalsIgnoreCase(attrName) ){ setBadgeNo((String) value); return true; }
    if( "rmck".equalsIgnoreCase(attrName) ){ setRmck((String) value); return true; }
    if( "dosimeter".equalsIgnoreCase(attrName) ){ setDosimeter((String) value); return true; }
    if( "dosimeterDate".equalsIgnoreCase(attrName) ){ setDosimeterDate((java.sql.Timestamp) value); return true; }
    if( "ratemeter".equalsIgnoreCase(attrName) ){ setRatemeter((String) value); return true; }
    if( "ratemeterDate".equalsIgnoreCase(attrName) ){ setRatemeterDate((java.sql.Timestamp) value); return true; }
    if( "readingStart".equalsIgnoreCase(attrName) ){ setReadingStart((String) value); return true; }
    if( "readingFinish".equalsIgnoreCase(attrName) ){ setReadingFinish((String) value); return true; }
    if( "type".equalsIgnoreCase(attrName) ){ setType((com.sydetec.appdroid.om.nvi.MbNvSuRadiationType) value); return true; }
    if( "surveyedBy".equalsIgnoreCase(attrName) ){ setSurveyedBy((com.sydetec.appdroid.om.nvi.MbNvEmployee) value); return true; }
    if( "survey".equalsIgnoreCase(attrName) ){ setSurvey((com.sydetec.appdroid.om.nvi.MbNvSuSheet) value); return true; }
    return false;
  }
  /**
   * Calls the visitor's overload for this class and hands the same visitor back, so a caller can
   * visit and read its result in one expression.
   */
  public <T extends MbNvModelVisitor> T accept(T v){ v.visit(this); return v; }
  public void fromMap(Map<String,String> map){
    // Superclass fields are read first. The three entity references are not read from the map and
    // keep their current values.
    super.fromMap(map);
    // Each string field takes map.get directly, so a missing key sets the field to null even if it
    // held a value.
    badgeNo = map.get("badgeNo");
    rmck = map.get("rmck");
    // The timestamp blocks assign only when the key is present, so a missing key keeps the old
    // value; the text must be whole epoch milliseconds, e.g. "1000" gives a Timestamp one second
    // after the epoch, and "abc" throws NumberFormatException.
    dosimeter = map.get("dosimeter");
    { String dosimeterDate_ = map.get("dosimeterDate");  if(dosimeterDate_ != null){ dosimeterDate = new java.sql.Timestamp(Long.parseLong(dosimeterDate_));} }
    ratemeter = map.get("ratemeter");
    { String ratemeterDate_ = map.get("ratemeterDate");  if(ratemeterDate_ != null){ ratemeterDate = new java.sql.Timestamp(Long.parseLong(ratemeterDate_));} }
    readingStart = map.get("readingStart");
    readingFinish = map.get("readingFinish");
  }
  /**
   * A LinkedHashMap keeps the superclass's keys first, then this class's keys in the order
   * writeToMap puts them.
   */
  public Map<String,String> toMap(){ Map<String,String> result = new LinkedHashMap<String,String>(); writeToMap(result); return result;}
  public void writeToMap(Map<String,String> result){
    super.writeToMap(result);
    // Null and empty strings are both left out, so an empty badgeNo written here comes back as
    // null through fromMap.
    if((badgeNo != null) && (badgeNo.length()>0)){ result.put("badgeNo",badgeNo); }
    if((rmck != null) && (rmck.length()>0)){ result.put("rmck",rmck); }
    if((dosimeter != null) && (dosimeter.length()>0)){ result.put("dosimeter",dosimeter); }
   // Timestamps are written as getTime() in decimal, the form fromMap parses, e.g. 1000 ms becomes
   // "1000".
   if(dosimeterDate != null){ result.put("dosimeterDate","" + dosimeterDate.getTime()); }
    if((ratemeter != null) && (ratemeter.length()>0)){ result.put("ratemeter",ratemeter); }
   if(ratemeterDate != null){ result.put("ratemeterDate","" + ratemeterDate.getTime()); }
    if((readingStart != null) && (readingStart.length()>0)){ result.put("readingStart",readingStart); }
    if((readingFinish != null) && (readingFinish.length()>0)){ result.put("readingFinish",readingFinish); }
  }
  public String toString(){
    // Lists only this class's fields, not the superclass's, and every part, the last too, ends
    // with a comma.
    String s1 = " badgeNo:" + getBadgeNo() + ",";
    String s2 = " rmck:" + getRmck() + ",";
    String s3 = " dosimeter:" + getDosimeter() + ",";
    String s4 = " dosimeterDate:" + getDosimeterDate() + ",";
    String s5 = " ratemeter:" + getRatemeter() + ",";
    String s6 = " ratemeterDate:" + getRatemeterDate() + ",";
    String s7 = " readingStart:" + getReadingStart() + ",";
    String s8 = " readingFinish:" + getReadingFinish() + ",";
    // References print through their own toString inside brackets, via the session-less getters,
    // so nothing is retrieved; a null reference prints as null.
    String s9 = " type:[" + getType() + "],";
    String s10 = " surveyedBy:[" + getSurveyedBy() + "],";
    String s11 = " survey:[" + getSurvey() + "],";
    return s1 + s2 + s3 + s4 + s5 + s6 + s7 + s8 + s9 + s10 + s11;
  }
  
}
