/*
 * Holds one weld log entry: four text fields, inspected and rejected lengths as Doubles, and
 * references to a qualified status, a UT job used as the work effort, and a parent entry of this
 * same class, so entries can form a chain. Each setter stores its value and passes the attribute
 * name to markAttrSet, and each session getter replaces a reference with what retrieve returns.
 * Access by name always asks the superclass first, then matches local names ignoring case. String
 * maps carry only the strings and the two Doubles, never the references.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvUtWeldLog extends MbEntity<MbNvUtWeldLog> implements IVisitable<MbNvModelVisitor> {
   private String name;
   private String remarks;
   private String description;
   private String drawingNumber;
   private Double inchesInspected;
   private Double inchesRejected;
   private MbNvQualifiedStatus status;
   private MbNvUtJob workEffort;
   /**
    * Parent is another entry of this class; it changes only through setParent, setAttributeValue
    * or getParent(session).
    */
   private MbNvUtWeldLog parent;
   public String getName(){
      return name;
   }
   public String getName(String defaultVal){
      return name!=null?name:defaultVal;
   }
   public void setName(String name){
      this.name = name;
      markAttrSet("name");
   }
   public String getRemarks(){
      return remarks;
   }
   public String getRemarks(String defaultVal){
      return remarks!=null?remarks:defaultVal;
   }
   public void setRemarks(String remarks){
      this.remarks = remarks;
      markAttrSet("remarks");
   }
   public String getDescription(){
      return description;
   }
   public String getDescription(String defaultVal){
      return description!=null?description:defaultVal;
   }
   public void setDescription(String description){
      this.description = description;
      markAttrSet("description");
   }
   public String getDrawingNumber(){
      return drawingNumber;
   }
   public String getDrawingNumber(String defaultVal){
      return drawingNumber!=null?drawingNumber:defaultVal;
   }
   public void setDrawingNumber(String drawingNumber){
      this.drawingNumber = drawingNumber;
      markAttrSet("drawingNumber");
   }
   public Double getInchesInspected(){
      return inchesInspected;
   }
   public Double getInchesInspected(Double defaultVal){
      // defaultVal applies only to null; a stored 0.0 is returned as a real value.
      return inchesInspected!=null?inchesInspected:defaultVal;
   }
   public void setInchesInspected(Double inchesInspected){
      this.inchesInspected = inchesInspected;
      markAttrSet("inchesInspected");
   }
   public Double getInchesRejected(){
      return inchesRejected;
   }
   public Double getInchesRejected(Double defaultVal){
      return inchesRejected!=null?inchesRejected:defaultVal;
   }
   public void setInchesRejected(Double inchesRejected){
      this.inchesRejected = inchesRejected;
      markAttrSet("inchesRejected");
   }
   public MbNvQualifiedStatus getStatus(){
      return status;
   }
   /**
    * With a non-null status, the result of retrieve(session, true) is stored back into the field,
    * so later plain getters see it; a null status skips the session.
    */
   public MbNvQualifiedStatus getStatus(DbSession session){
      if(status!=null)
         status=status.retrieve(session,true);
      return status;
   }
   public void setStatus(MbNvQualifiedStatus status){
      this.status = status;
      markAttrSet("status");
   }
   public MbNvUtJob getWorkEffort(){
      return workEffort;
   }
   public MbNvUtJob getWorkEffort(DbSession session){
      if(workEffort!=null)
         workEffort=workEffort.retrieve(session,true);
      return workEffort;
   }
   public void setWorkEffort(MbNvUtJob workEffort){
      this.workEffort = workEffort;
      markAttrSet("workEffort");
   }
   public MbNvUtWeldLog getParent(){
      return parent;
   }
   public MbNvUtWeldLog getParent(DbSession session){
      // Stores the result of retrieve in the field in the same way, so a later getParent() returns
      // the retrieved entry.
      if(parent!=null)
         parent=parent.retrieve(session,true);
      return parent;
   }
   public void setParent(MbNvUtWeldLog parent){
      this.parent = parent;
      markAttrSet("parent");
   }
   /**
    * status, workEffort and parent are put first with Object.class and then again with their
    * classes; the later put replaces the value, leaving MbNvQualifiedStatus, MbNvUtJob and
    * MbNvUtWeldLog as the recorded types.
    */
   protected void collectAttrNames(Map<String,Class<?>> attrNames){
      super.collectAttrNames(attrNames);
      attrNames.put("name",String.class);
      attrNames.put("remarks",String.class);
      attrNames.put("description",String.class);
      attrNames.put("drawingNumber",String.class);
      attrNames.put("inchesInspected",Double.class);
      attrNames.put("inchesRejected",Double.class);
      attrNames.put("status",Object.class);
      attrNames.put("workEffort",Object.class);
      attrNames.put("parent",Object.class);
      attrNames.put("status", MbNvQualifiedStatus.class);
      attrNames.put("workEffort", MbNvUtJob.class);
      attrNames.put("parent", MbNvUtWeldLog.class);
   }
   @SuppressWarnings("unchecked")
   public <V>V getAttributeValue(String attrName){
      // A non-null superclass value is returned before any local name is tried, so a local field
      // is reached only when the superclass gives null.
      Object value=super.getAttributeValue(attrName);
      if(value!=null)
         return (V)value;
      else if("name".equalsIgnoreCase(attrName)){
         return (V)getName();
      }
      else if("remarks".equalsIgnoreCase(attrName)){
         return (V)getRemarks();
      }
      else if("description".equalsIgnoreCase(attrName)){
         return (V)getDescription();
      }
      else if("drawingNumber".equalsIgnoreCase(attrName)){
         return (V)getDrawingNumber();
      }
      else if("inchesInspected".equalsIgnoreCase(attrName)){
         return (V)getInchesInspected();
      }
      else if("inchesRejected".equalsIgnoreCase(attrName)){
         return (V)getInchesRejected();
      }
      else if("status".equalsIgnoreCase(attrName)){
         return (V)getStatus();
      }
      else if("workEffort".equalsIgnoreCase(attrName)){
         return (V)getWorkEffort();
      }
      else if("parent".equalsIgnoreCase(attrName)){
         return (V)getParent();
      }
      // An unknown name and an unset attribute both come back as null.
      return null;
   }
   public <V>boolean setAttributeValue(String attrName,V value){
      boolean rc=super.setAttributeValue(attrName, value);
      // A true from the superclass ends the call; otherwise the value is cast, so
      // setAttributeValue("inchesInspected", 12) throws ClassCastException because 12 boxes to
      // Integer, while 12.0 works and null clears the field.
      if(rc)
         return rc;
      else if("name".equalsIgnoreCase(attrName)){
         setName((String)value);
         return true;
      }
      else if("remarks".equalsIgnoreCase(attrName)){
         setRemarks((String)value);
         return true;
      }
      else if("description".equalsIgnoreCase(attrName)){
         setDescription((String)value);
         return true;
      }
      else if("drawingNumber".equalsIgnoreCase(attrName)){
         setDrawingNumber((String)value);
         return true;
      }
      else if("inchesInspected".equalsIgnoreCase(attrName)){
         setInchesInspected((Double)value);
         return true;
      }
      else if("inchesRejected".equalsIgnoreCase(attrName)){
         setInchesRejected((Double)value);
         return true;
      }
      else if("status".equalsIgnoreCase(attrName)){
         setStatus((MbNvQualifiedStatus)value);
         return true;
      }
      else if("workEffort".equalsIgnoreCase(attrName)){
         setWorkEffort((MbNvUtJob)value);
         return true;
      }
      else if("parent".equalsIgnoreCase(attrName)){
         setParent((MbNvUtWeldLog)value);
         return true;
      }
      // Neither this class nor the superclass accepted the name.
      return false;
   }
   public<T extends MbNvModelVisitor> T accept(T visitor) {
      // Returns the same visitor it was given, after its visit overload for this type has run.
      visitor.visit(this);
      return visitor;
   }
   public void fromMap(Map<String,String> map){
      super.fromMap(map);
      // The four strings are overwritten even when their keys are missing, which leaves them null,
      // but each Double keeps its old value when its key is absent.
      name=map.get("name");
      remarks=map.get("remarks");
      description=map.get("description");
      drawingNumber=map.get("drawingNumber");
      String inchesInspectedStr=map.get("inchesInspected");
      if(inchesInspectedStr!=null){
         // Double.valueOf reads "12.5" as well as "1.2E7"; text that is not a number throws
         // NumberFormatException.
         inchesInspected=Double.valueOf(inchesInspectedStr);
      }
      String inchesRejectedStr=map.get("inchesRejected");
      if(inchesRejectedStr!=null){
         inchesRejected=Double.valueOf(inchesRejectedStr);
      }
   }
   public Map<String,String> toMap(){
      Map<String,String> map=new LinkedHashMap<String,String>();
      writeToMap(map);
      return map;
   }
   public void writeToMap(Map<String,String> map){
      super.writeToMap(map);
      // Null and empty strings are both left out, so a name of "" that is written here and read
      // back by fromMap becomes null.
      if(name!=null && name.length()>0){
         map.put("name", name);
      }
      if(remarks!=null && remarks.length()>0){
         map.put("remarks", remarks);
      }
      if(description!=null && description.length()>0){
         map.put("description", description);
      }
      if(drawingNumber!=null && drawingNumber.length()>0){
         map.put("drawingNumber", drawingNumber);
      }
      if(inchesInspected!=null){
         // Double.toString turns 3.0 into "3.0" and 12000000.0 into "1.2E7"; fromMap parses both
         // back to the same values.
         map.put("inchesInspected", inchesInspected.toString());
      }
      if(inchesRejected!=null){
         map.put("inchesRejected", inchesRejected.toString());
      }
   }
   public String toString(){
      // Lists only this class's fields, each followed by a comma, the last one too. parent prints
      // through its own toString, which prints its own parent in turn, so the text grows with the
      // length of the chain.
      StringBuffer sb=new StringBuffer();
      sb.append(" name:"+getName()+",");
      sb.append(" remarks:"+getRemarks()+",");
      sb.append(" description:"+getDescription()+",");
      sb.append(" drawingNumber:"+getDrawingNumber()+",");
      sb.append(" inchesInspected:"+getInchesInspected()+",");
      sb.append(" inchesRejected:"+getInchesRejected()+",");
      sb.append(" status:["+getStatus()+"],");
      sb.append(" workEffort:["+getWorkEffort()+"],");
      sb.append(" parent:["+getParent()+"],");
      return sb.toString();
   }
}
