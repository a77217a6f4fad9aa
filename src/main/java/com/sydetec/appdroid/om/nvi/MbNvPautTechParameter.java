/*
 * Describes one set of technical parameters tied to a job: text values such as file name, beam
 * angles and the two Db values, an integer element count, and references to a group type, a
 * frequency type and the job. Each setter marks its attribute by name. Attributes can also be read
 * and written by case-insensitive name, after the base class. Only the text values and elements go
 * through the string map; the three references are resolved separately through retrieve.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvPautTechParameter extends MbEntity<MbNvPautTechParameter> implements IVisitable<MbNvModelVisitor> {
  /**
   * The text fields use null for unset. writeToMap also omits empty strings, so after a map round
   * trip "" comes back as null.
   */
  private String fileName;
  private String indexOffsetVal;
  private String beamAngles;
  /**
   * Nullable; getElements(Integer) returns the caller's default when unset, e.g. getElements(0)
   * gives 0.
   */
  private Integer elements;
  private String startElement;
  private String referenceDb;
  private String scanningDb;
  private MbNvGroupType groupType;
  private MbNvFrequencyType frequencyType;
  private MbNvPautJob job;

  public String getFileName() {
   return this.fileName;
  }
  /**
   * Falls back only on null; an empty fileName is returned as "", not replaced by the default.
   */
  public String getFileName(String defaultVal) {
    return (this.fileName!=null)?this.fileName:defaultVal;
  }
  public void setFileName(String fileName) {
   this.fileName = fileName;
    markAttrSet("fileName");
  }

  public String getIndexOffsetVal() {
   return this.indexOffsetVal;
  }
  public String getIndexOffsetVal(String defaultVal) {
    return (this.indexOffsetVal!=null)?this.indexOffsetVal:defaultVal;
  }
  public void setIndexOffsetVal(String indexOffsetVal) {
   this.indexOffsetVal = indexOffsetVal;
    markAttrSet("indexOffsetVal");
  }

  public String getBeamAngles() {
   return this.beamAngles;
  }
  public String getBeamAngles(String defaultVal) {
    return (this.beamAngles!=null)?this.beamAngles:defaultVal;
  }
  public void setBeamAngles(String beamAngles) {
   this.beamAngles = beamAngles;
    markAttrSet("beamAngles");
  }

  public Integer getElements() {
   return this.elements;
  }
  public Integer getElements(Integer defaultVal) {
    return (this.elements!=null)?this.elements:defaultVal;
  }
  public void setElements(Integer elements) {
   this.elements = elements;
    markAttrSet("elements");
  }

  public String getStartElement() {
   return this.startElement;
  }
  public String getStartElement(String defaultVal) {
    return (this.startElement!=null)?this.startElement:defaultVal;
  }
  public void setStartElement(String startElement) {
   this.startElement = startElement;
    markAttrSet("startElement");
  }

  public String getReferenceDb() {
   return this.referenceDb;
  }
  public String getReferenceDb(String defaultVal) {
    return (this.referenceDb!=null)?this.referenceDb:defaultVal;
  }
  public void setReferenceDb(String referenceDb) {
   this.referenceDb = referenceDb;
    markAttrSet("referenceDb");
  }

  public String getScanningDb() {
   return this.scanningDb;
  }
  public String getScanningDb(String defaultVal) {
    return (this.scanningDb!=null)?this.scanningDb:defaultVal;
  }
  public void setScanningDb(String scanningDb) {
   this.scanningDb = scanningDb;
    markAttrSet("scanningDb");
  }

  public MbNvGroupType getGroupType() {
   return this.groupType;
  }
  /**
   * The returned object from retrieve(session, true) replaces the held reference, so
   * getGroupType() afterwards returns it too. A null reference returns null without calling
   * retrieve.
   */
  public MbNvGroupType getGroupType(DbSession session) {
   if ( this.groupType!=null ) {
      this.groupType = this.groupType.retrieve(session, true);
    }
    return this.groupType;
  }
  public void setGroupType(MbNvGroupType groupType) {
   this.groupType = groupType;
    markAttrSet("groupType");
  }

  public MbNvFrequencyType getFrequencyType() {
   return this.frequencyType;
  }
  public MbNvFrequencyType getFrequencyType(DbSession session) {
   if ( this.frequencyType!=null ) {
      this.frequencyType = this.frequencyType.retrieve(session, true);
    }
    return this.frequencyType;
  }
  public void setFrequencyType(MbNvFrequencyType frequencyType) {
   this.frequencyType = frequencyType;
    markAttrSet("frequencyType");
  }

  public MbNvPautJob getJob() {
   return this.job;
  }
  public MbNvPautJob getJob(DbSession session) {
   if ( this.job!=null ) {
      this.job = this.job.retrieve(session, true);
    }
    return this.job;
  }
  public void setJob(MbNvPautJob job) {
   this.job = job;
    markAttrSet("job");
  }

  /**
   * Each reference key is put twice; the second put replaces the first, leaving groupType,
   * frequencyType and job mapped to their entity classes, not Object.class.
   */
  @Override protected void collectAttrNames(  Map<String,Class<?> > typeMap){
    super.collectAttrNames(typeMap);
    typeMap.put("fileName", String.class);
    typeMap.put("indexOffsetVal", String.class);
    typeMap.put("beamAngles", String.class);
    typeMap.put("elements", Integer.class);
    typeMap.put("startElement", String.class);
    typeMap.put("referenceDb", String.class);
    typeMap.put("scanningDb", String.class);
    typeMap.put("groupType", Object.class);
    typeMap.put("frequencyType", Object.class);
    typeMap.put("job", Object.class);
    typeMap.put("groupType", MbNvGroupType.class);
    typeMap.put("frequencyType", MbNvFrequencyType.class);
    typeMap.put("job", MbNvPautJob.class);
  }

  /**
   * The base class is asked first, and any non-null result it gives is returned unchanged.
   * Otherwise names are matched in order ignoring case, so "beamangles" returns beamAngles.
   * Unmatched names give null.
   */
  @SuppressWarnings("unchecked") @Override public <V> V getAttributeValue(  String attrName){
    V value =(V)super.getAttributeValue(attrName);
    if ( value!=null )
      return value;
    else if ( "fileName".equalsIgnoreCase(attrName) ) {
      return (V)getFileName();
    }
    else if ( "indexOffsetVal".equalsIgnoreCase(attrName) ) {
      return (V)getIndexOffsetVal();
    }
    else if ( "beamAngles".equalsIgnoreCase(attrName) ) {
      return (V)getBeamAngles();
    }
    else if ( "elements".equalsIgnoreCase(attrName) ) {
      return (V)getElements();
    }
    else if ( "startElement".equalsIgnoreCase(attrName) ) {
      return (V)getStartElement();
    }
    else if ( "referenceDb".equalsIgnoreCase(attrName) ) {
      return (V)getReferenceDb();
    }
    else if ( "scanningDb".equalsIgnoreCase(attrName) ) {
      return (V)getScanningDb();
    }
    else if ( "groupType".equalsIgnoreCase(attrName) ) {
      return (V)getGroupType();
    }
    else if ( "frequencyType".equalsIgnoreCase(attrName) ) {
      return (V)getFrequencyType();
    }
    else if ( "job".equalsIgnoreCase(attrName) ) {
      return (V)getJob();
    }
    else
      return null;
  }

  /**
   * Values are cast to the field's declared type. An Integer for fileName, or a String for
   * elements, throws ClassCastException. Null is accepted and clears the field through its setter.
   */
  @SuppressWarnings("unchecked") @Override public <V> boolean setAttributeValue(  String attrName,  V value){
    boolean result =super.setAttributeValue(attrName, value);
    if ( result )
      return result;
    else if ( "fileName".equalsIgnoreCase(attrName) ) {
      setFileName((String)value);
      return true;
    }
    else if ( "indexOffsetVal".equalsIgnoreCase(attrName) ) {
      setIndexOffsetVal((String)value);
      return true;
    }
    else if ( "beamAngles".equalsIgnoreCase(attrName) ) {
      setBeamAngles((String)value);
      return true;
    }
    else if ( "elements".equalsIgnoreCase(attrName) ) {
      setElements((Integer)value);
      return true;
    }
    else if ( "startElement".equalsIgnoreCase(attrName) ) {
      setStartElement((String)value);
      return true;
    }
    else if ( "referenceDb".equalsIgnoreCase(attrName) ) {
      setReferenceDb((String)value);
      return true;
    }
    else if ( "scanningDb".equalsIgnoreCase(attrName) ) {
      setScanningDb((String)value);
      return true;
    }
    else if ( "groupType".equalsIgnoreCase(attrName) ) {
      setGroupType((MbNvGroupType)value);
      return true;
    }
    else if ( "frequencyType".equalsIgnoreCase(attrName) ) {
      setFrequencyType((MbNvFrequencyType)value);
      return true;
    }
    else if ( "job".equalsIgnoreCase(attrName) ) {
      setJob((MbNvPautJob)value);
      return true;
    }
    else
      return false;
  }

  @SuppressWarnings("unchecked")public <T extends MbNvModelVisitor>T accept(  T visitor){
    visitor.visit(this);
    return visitor;
  }

  /**
   * Text fields are assigned straight from the map, so an absent key sets them to null. An absent
   * "elements" key leaves elements unchanged instead. These direct assignments do not call
   * markAttrSet.
   */
  @Override public void fromMap(  Map<String,String> mbMap){
    super.fromMap(mbMap);
    String val;
    this.fileName=mbMap.get("fileName");
    this.indexOffsetVal=mbMap.get("indexOffsetVal");
    this.beamAngles=mbMap.get("beamAngles");
    // "12" becomes 12. Text Integer.valueOf rejects, such as "1.5", throws NumberFormatException.
    val=mbMap.get("elements");
    if ( val!=null ) 
      this.elements=Integer.valueOf(val);
    this.startElement=mbMap.get("startElement");
    this.referenceDb=mbMap.get("referenceDb");
    this.scanningDb=mbMap.get("scanningDb");
  }

  @Override public Map<String,String> toMap(){
    Map<String,String> mbMap=new LinkedHashMap<String,String>();
    writeToMap(mbMap);
    return mbMap;
  }

  /**
   * Base entries go first, then the local fields in declaration order; toMap's LinkedHashMap keeps
   * that order.
   */
  @Override public void writeToMap(  Map<String,String> mbMap){
    super.writeToMap(mbMap);
    // Both null and empty text are skipped, so an empty value never appears as a key in the map.
    if ( this.fileName!=null && this.fileName.length()>0 )
      mbMap.put("fileName", this.fileName);
    if ( this.indexOffsetVal!=null && this.indexOffsetVal.length()>0 )
      mbMap.put("indexOffsetVal", this.indexOffsetVal);
    if ( this.beamAngles!=null && this.beamAngles.length()>0 )
      mbMap.put("beamAngles", this.beamAngles);
    // Zero is still written, as "0"; only null is skipped.
    if ( this.elements!=null )
      mbMap.put("elements",this.elements.toString());
    if ( this.startElement!=null && this.startElement.length()>0 )
      mbMap.put("startElement", this.startElement);
    if ( this.referenceDb!=null && this.referenceDb.length()>0 )
      mbMap.put("referenceDb", this.referenceDb);
    if ( this.scanningDb!=null && this.scanningDb.length()>0 )
      mbMap.put("scanningDb", this.scanningDb);
  }

  /**
   * References are printed through their own toString inside brackets. Unset fields print as
   * "null".
   */
  @Override public String toString(){
    String as =" fileName:" + this.getFileName() + ",";
    as +=" indexOffsetVal:" + this.getIndexOffsetVal() + ",";
    as +=" beamAngles:" + this.getBeamAngles() + ",";
    as +=" elements:" + this.getElements() + ",";
    as +=" startElement:" + this.getStartElement() + ",";
    as +=" referenceDb:" + this.getReferenceDb() + ",";
    as +=" scanningDb:" + this.getScanningDb() + ",";
    as +=" groupType:["+ this.getGroupType() + "],";
    as +=" frequencyType:["+ this.getFrequencyType() + "],";
    as +=" job:["+ this.getJob() + "],";
    return as;
  }
}
