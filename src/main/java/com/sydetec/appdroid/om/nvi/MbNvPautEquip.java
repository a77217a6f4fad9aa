/*
 * Records a quantity of one equipment type used on a job, holding a nullable qty plus references
 * to an equipment type and a job. Setters mark the changed attribute by name. Name-based access
 * first consults the base class and only then matches the local names, ignoring case. The string
 * map carries qty alone; the type and job references are refreshed through retrieve in the
 * session-taking getters.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvPautEquip extends MbEntity<MbNvPautEquip> implements IVisitable<MbNvModelVisitor> {
  private Double qty;
  private MbNvPautEquipType type;
  private MbNvPautJob job;

  public Double getQty() {
   return this.qty;
  }
  /**
   * Returns the caller's default only when qty is unset; getQty(1.0) gives 1.0 for a fresh
   * instance.
   */
  public Double getQty(Double defaultVal) {
    return (this.qty!=null)?this.qty:defaultVal;
  }
  public void setQty(Double qty) {
   this.qty = qty;
    markAttrSet("qty");
  }

  public MbNvPautEquipType getType() {
   return this.type;
  }
  /**
   * Replaces the held type with the result of retrieve(session, true); a null type is returned
   * without calling retrieve.
   */
  public MbNvPautEquipType getType(DbSession session) {
   if ( this.type!=null ) {
      this.type = this.type.retrieve(session, true);
    }
    return this.type;
  }
  public void setType(MbNvPautEquipType type) {
   this.type = type;
    markAttrSet("type");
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
   * The later puts override the Object.class entries, leaving type as MbNvPautEquipType.class and
   * job as MbNvPautJob.class.
   */
  @Override protected void collectAttrNames(  Map<String,Class<?> > typeMap){
    super.collectAttrNames(typeMap);
    typeMap.put("qty", Double.class);
    typeMap.put("type", Object.class);
    typeMap.put("job", Object.class);
    typeMap.put("type", MbNvPautEquipType.class);
    typeMap.put("job", MbNvPautJob.class);
  }

  @SuppressWarnings("unchecked") @Override public <V> V getAttributeValue(  String attrName){
    V value =(V)super.getAttributeValue(attrName);
    if ( value!=null )
      return value;
    else if ( "qty".equalsIgnoreCase(attrName) ) {
      return (V)getQty();
    }
    else if ( "type".equalsIgnoreCase(attrName) ) {
      return (V)getType();
    }
    else if ( "job".equalsIgnoreCase(attrName) ) {
      return (V)getJob();
    }
    else
      return null;
  }

  /**
   * Casting a value of the wrong type throws ClassCastException. Names known to the base class
   * never reach these branches.
   */
  @SuppressWarnings("unchecked") @Override public <V> boolean setAttributeValue(  String attrName,  V value){
    boolean result =super.setAttributeValue(attrName, value);
    if ( result )
      return result;
    else if ( "qty".equalsIgnoreCase(attrName) ) {
      setQty((Double)value);
      return true;
    }
    else if ( "type".equalsIgnoreCase(attrName) ) {
      setType((MbNvPautEquipType)value);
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
   * A missing "qty" key leaves the field unchanged, while "3" becomes 3.0. Text Double.valueOf
   * rejects throws NumberFormatException.
   */
  @Override public void fromMap(  Map<String,String> mbMap){
    super.fromMap(mbMap);
    String val;
    val=mbMap.get("qty");
    if ( val!=null ) 
      this.qty=Double.valueOf(val);
  }

  @Override public Map<String,String> toMap(){
    Map<String,String> mbMap=new LinkedHashMap<String,String>();
    writeToMap(mbMap);
    return mbMap;
  }

  @Override public void writeToMap(  Map<String,String> mbMap){
    super.writeToMap(mbMap);
    // Null qty is left out of the map entirely, rather than written as an empty value.
    if ( this.qty!=null )
      mbMap.put("qty",this.qty.toString());
  }

  @Override public String toString(){
    String as =" qty:" + this.getQty() + ",";
    as +=" type:["+ this.getType() + "],";
    as +=" job:["+ this.getJob() + "],";
    return as;
  }
}
