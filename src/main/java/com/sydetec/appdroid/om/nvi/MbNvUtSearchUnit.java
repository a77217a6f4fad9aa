/*
 * Holds one search unit record: three plain values (gain, serial number, nominal angle) and five
 * references to a job and to probe, nominal angle, frequency and size type entities. Each setter
 * stores its value and passes the attribute name to markAttrSet. Each getter that takes a
 * DbSession replaces its reference with whatever retrieve returns. Access by name goes through
 * collectAttrNames, getAttributeValue and setAttributeValue, and the last two always ask the
 * superclass first. String maps carry only the three plain values, so references must be set again
 * after fromMap.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvUtSearchUnit extends MbEntity<MbNvUtSearchUnit> implements IVisitable<MbNvModelVisitor> {
   /**
    * The reference fields below are read by neither fromMap nor writeToMap; they change only
    * through their setters, setAttributeValue or the session getters that overwrite them.
    */
   private String		 gain;
   private String		 serialNo;
   private Integer		 nominalAngle;
   private MbNvUtJob		 job;
   private MbNvProbeType	 probeType;
   private MbNvNominalAngleType	 nominalAngleType;
   private MbNvProbeFreqType	 probeFreqType;
   private MbNvProbeSizeType	 probeSizeType;
   public String getGain(){
      return gain;
   }
   /**
    * Returns defaultVal only when gain is null; an empty string is returned as is.
    */
   public String getGain(String defaultVal){
      return gain!=null?gain:defaultVal;
   }
   public void setGain(String gain){
      this.gain = gain;
      markAttrSet("gain");
   }
   public String getSerialNo(){
      return serialNo;
   }
   public String getSerialNo(String defaultVal){
      return serialNo!=null?serialNo:defaultVal;
   }
   public void setSerialNo(String serialNo){
      this.serialNo = serialNo;
      markAttrSet("serialNo");
   }
   public Integer getNominalAngle(){
      return nominalAngle;
   }
   public Integer getNominalAngle(Integer defaultVal){
      return nominalAngle!=null?nominalAngle:defaultVal;
   }
   public void setNominalAngle(Integer nominalAngle){
      this.nominalAngle = nominalAngle;
      markAttrSet("nominalAngle");
   }
   public MbNvUtJob getJob(){
      return job;
   }
   /**
    * With a non-null job, the result of retrieve(session, true) is stored back into the field, so
    * a later plain getJob returns that same object; a null job is returned without touching the
    * session.
    */
   public MbNvUtJob getJob(DbSession session){
      if(job!=null)
         job=job.retrieve(session,true);
      return job;
   }
   public void setJob(MbNvUtJob job){
      this.job = job;
      markAttrSet("job");
   }
   public MbNvProbeType getProbeType(){
      return probeType;
   }
   public MbNvProbeType getProbeType(DbSession session){
      if(probeType!=null)
         probeType=probeType.retrieve(session,true);
      return probeType;
   }
   public void setProbeType(MbNvProbeType probeType){
      this.probeType = probeType;
      markAttrSet("probeType");
   }
   public MbNvNominalAngleType getNominalAngleType(){
      return nominalAngleType;
   }
   public MbNvNominalAngleType getNominalAngleType(DbSession session){
      if(nominalAngleType!=null)
         nominalAngleType=nominalAngleType.retrieve(session,true);
      return nominalAngleType;
   }
   public void setNominalAngleType(MbNvNominalAngleType nominalAngleType){
      this.nominalAngleType = nominalAngleType;
      markAttrSet("nominalAngleType");
   }
   public MbNvProbeFreqType getProbeFreqType(){
      return probeFreqType;
   }
   public MbNvProbeFreqType getProbeFreqType(DbSession session){
      if(probeFreqType!=null)
         probeFreqType=probeFreqType.retrieve(session,true);
      return probeFreqType;
   }
   public void setProbeFreqType(MbNvProbeFreqType probeFreqType){
      this.probeFreqType = probeFreqType;
      markAttrSet("probeFreqType");
   }
   public MbNvProbeSizeType getProbeSizeType(){
      return probeSizeType;
   }
   public MbNvProbeSizeType getProbeSizeType(DbSession session){
      if(probeSizeType!=null)
         probeSizeType=probeSizeType.retrieve(session,true);
      return probeSizeType;
   }
   public void setProbeSizeType(MbNvProbeSizeType probeSizeType){
      this.probeSizeType = probeSizeType;
      markAttrSet("probeSizeType");
   }
   /**
    * Each reference is put twice, first with Object.class and then with its own class; the second
    * put replaces the value, so those names end up mapped to MbNvUtJob, MbNvProbeType and the
    * other concrete types.
    */
   protected void collectAttrNames(Map<String,Class<?>> attrNames){
      super.collectAttrNames(attrNames);
      attrNames.put("gain",String.class);
      attrNames.put("serialNo",String.class);
      attrNames.put("nominalAngle",Integer.class);
      attrNames.put("job",Object.class);
      attrNames.put("probeType",Object.class);
      attrNames.put("nominalAngleType",Object.class);
      attrNames.put("probeFreqType",Object.class);
      attrNames.put("probeSizeType",Object.class);
      attrNames.put("job", MbNvUtJob.class);
      attrNames.put("probeType", MbNvProbeType.class);
      attrNames.put("nominalAngleType", MbNvNominalAngleType.class);
      attrNames.put("probeFreqType", MbNvProbeFreqType.class);
      attrNames.put("probeSizeType", MbNvProbeSizeType.class);
   }
   @SuppressWarnings("unchecked")
   public <V>V getAttributeValue(String attrName){
      // A non-null superclass value is returned before any local name is tried, so a local field
      // is reached only when the superclass gives null.
      Object value=super.getAttributeValue(attrName);
      if(value!=null)
         return (V)value;
      else if("gain".equalsIgnoreCase(attrName)){
         return (V)getGain();
      }
      else if("serialNo".equalsIgnoreCase(attrName)){
         return (V)getSerialNo();
      }
      else if("nominalAngle".equalsIgnoreCase(attrName)){
         return (V)getNominalAngle();
      }
      else if("job".equalsIgnoreCase(attrName)){
         return (V)getJob();
      }
      else if("probeType".equalsIgnoreCase(attrName)){
         return (V)getProbeType();
      }
      else if("nominalAngleType".equalsIgnoreCase(attrName)){
         return (V)getNominalAngleType();
      }
      else if("probeFreqType".equalsIgnoreCase(attrName)){
         return (V)getProbeFreqType();
      }
      else if("probeSizeType".equalsIgnoreCase(attrName)){
         return (V)getProbeSizeType();
      }
      // An unknown name and an unset attribute both come back as null.
      return null;
   }
   public <V>boolean setAttributeValue(String attrName,V value){
      boolean rc=super.setAttributeValue(attrName, value);
      // A true from the superclass ends the call; otherwise the value is cast to the field's type,
      // so a String passed for nominalAngle throws ClassCastException, while null passes the cast
      // and clears the field.
      if(rc)
         return rc;
      else if("gain".equalsIgnoreCase(attrName)){
         setGain((String)value);
         return true;
      }
      else if("serialNo".equalsIgnoreCase(attrName)){
         setSerialNo((String)value);
         return true;
      }
      else if("nominalAngle".equalsIgnoreCase(attrName)){
         setNominalAngle((Integer)value);
         return true;
      }
      else if("job".equalsIgnoreCase(attrName)){
         setJob((MbNvUtJob)value);
         return true;
      }
      else if("probeType".equalsIgnoreCase(attrName)){
         setProbeType((MbNvProbeType)value);
         return true;
      }
      else if("nominalAngleType".equalsIgnoreCase(attrName)){
         setNominalAngleType((MbNvNominalAngleType)value);
         return true;
      }
      else if("probeFreqType".equalsIgnoreCase(attrName)){
         setProbeFreqType((MbNvProbeFreqType)value);
         return true;
      }
      else if("probeSizeType".equalsIgnoreCase(attrName)){
         setProbeSizeType((MbNvProbeSizeType)value);
         return true;
      }
      // Neither this class nor the superclass accepted the name.
      return false;
   }
   public<T extends MbNvModelVisitor> T accept(T visitor) {
      // Runs the visit overload picked for this class and returns the same visitor, so the caller
      // can read its results from the return value.
      visitor.visit(this);
      return visitor;
   }
   public void fromMap(Map<String,String> map){
      super.fromMap(map);
      // gain and serialNo are overwritten even when their keys are missing, which leaves them
      // null, but nominalAngle keeps its old value when its key is absent.
      gain=map.get("gain");
      serialNo=map.get("serialNo");
      String nominalAngleStr=map.get("nominalAngle");
      if(nominalAngleStr!=null){
         // "45" gives 45, while text such as "45.0" or "" makes Integer.valueOf throw
         // NumberFormatException.
         nominalAngle=Integer.valueOf(nominalAngleStr);
      }
   }
   public Map<String,String> toMap(){
      Map<String,String> map=new LinkedHashMap<String,String>();
      writeToMap(map);
      return map;
   }
   public void writeToMap(Map<String,String> map){
      super.writeToMap(map);
      // Null and empty strings are both left out, so a gain of "" that is written here and read
      // back by fromMap becomes null.
      if(gain!=null && gain.length()>0){
         map.put("gain", gain);
      }
      if(serialNo!=null && serialNo.length()>0){
         map.put("serialNo", serialNo);
      }
      if(nominalAngle!=null){
         // Written as decimal text, so 45 becomes "45", which fromMap parses back to 45.
         map.put("nominalAngle", nominalAngle.toString());
      }
   }
   public String toString(){
      // Lists only this class's fields, each followed by a comma, the last one too; references
      // print through their own toString, or as "null".
      StringBuffer sb=new StringBuffer();
      sb.append(" gain:"+getGain()+",");
      sb.append(" serialNo:"+getSerialNo()+",");
      sb.append(" nominalAngle:"+getNominalAngle()+",");
      sb.append(" job:["+getJob()+"],");
      sb.append(" probeType:["+getProbeType()+"],");
      sb.append(" nominalAngleType:["+getNominalAngleType()+"],");
      sb.append(" probeFreqType:["+getProbeFreqType()+"],");
      sb.append(" probeSizeType:["+getProbeSizeType()+"],");
      return sb.toString();
   }
}
