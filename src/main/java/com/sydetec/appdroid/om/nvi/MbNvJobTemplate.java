/*
 * Entity with a name, a job code, a numeric job id and a reference to an MbNvWorkEffortType. Typed
 * setters record each change through markAttrSet, and getAttributeValue and setAttributeValue
 * reach the same fields by name after the superclass has had the first try. fromMap and writeToMap
 * carry the three scalar fields as strings, while the jobType reference stays out of the map and
 * is loaded on demand through getJobType(DbSession).
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvJobTemplate
             extends MbEntity<MbNvJobTemplate>
             implements IVisitable<MbNvModelVisitor> {
   private String name;
   private String jobCode;
   private Long jobId;
   private MbNvWorkEffortType jobType;

   public String getName(){ return name; }
   /**
    * Returns dv only when the field is null; an empty string is returned as is. The other dv
    * getters follow this pattern.
    */
   public String getName(String dv){ if(name != null) return name; else return dv ; }
   public void setName(String a){
      this.name = a;
      // Records the attribute name with the superclass; fromMap assigns fields directly and does
      // not call this.
      markAttrSet("name");
   }
   public String getJobCode(){ return jobCode; }
   public String getJobCode(String dv){ if(jobCode != null) return jobCode; else return dv ; }
   public void setJobCode(String a){
      this.jobCode = a;
      markAttrSet("jobCode");
   }
   public Long getJobId(){ return jobId; }
   public Long getJobId(Long dv){ if(jobId != null) return jobId; else return dv ; }
   public void setJobId(Long a){
      this.jobId = a;
      markAttrSet("jobId");
   }
   public MbNvWorkEffortType getJobType(){ return jobType; }
   public MbNvWorkEffortType getJobType(DbSession session){
      // The field is overwritten with what retrieve returns, so later calls to the no-argument
      // getter return that same object.
      if ( jobType != null )
         jobType = jobType.retrieve(session, true);
      return jobType; 
   }

   public void setJobType(MbNvWorkEffortType a){
      this.jobType = a;
      markAttrSet("jobType");
   }

   public <T extends MbNvModelVisitor> T accept(T visitor) {
      visitor.visit(this);
      return visitor;
   }

   public String toString(){
      StringBuilder result = new StringBuilder();
      result .append(" name:").append(getName()).append(",");
      result .append(" jobCode:").append(getJobCode()).append(",");
      result .append(" jobId:").append(getJobId()).append(",");
      // Uses the no-argument getter, so printing needs no session; a null reference prints as
      // null.
      result .append(" jobType:").append("[").append(getJobType()).append("]").append(",");
      return result.toString();
   }

   @Override
   public void fromMap(Map<String, String> entityData) {
      super.fromMap(entityData);
         // get returns null for a missing key, so an absent name or jobCode clears the field,
         // whereas jobId keeps its old value when its key is absent.
         name = entityData.get("name");
         jobCode = entityData.get("jobCode");
         {
             String tmpStr = null;
             // Long.valueOf turns "42" into 42L and throws NumberFormatException for text such as
             // "12a".
             if ( (tmpStr = entityData.get("jobId")) != null )
                   jobId = Long.valueOf(tmpStr);
         }
   }

   @Override
   protected void collectAttrNames(Map<String, Class<?>> attrs) {
      super.collectAttrNames(attrs);
         attrs.put("name", String.class);
         attrs.put("jobCode", String.class);
         attrs.put("jobId", Long.class);
         attrs.put("jobType", Object.class);
         // This second put for jobType replaces the Object.class entry, leaving MbNvWorkEffortType
         // as its recorded class.
         attrs.put("jobType", MbNvWorkEffortType.class);
   }

   @Override
   public <V> V getAttributeValue(String attrName) {
      {
         V v = (V)super.getAttributeValue(attrName);
         if ( v != null )
            return v;
      }
      // Names match ignoring case, so "JOBCODE" reaches getJobCode; jobType comes back as held,
      // since no session is passed.
      if(  "name".equalsIgnoreCase(attrName) ) {
         return (V)getName();
      } else if(  "jobCode".equalsIgnoreCase(attrName) ) {
         return (V)getJobCode();
      } else if(  "jobId".equalsIgnoreCase(attrName) ) {
         return (V)getJobId();
      } else if(  "jobType".equalsIgnoreCase(attrName) ) {
         return (V)getJobType();
      }
      return null;
   }

   @Override
   public <V> boolean setAttributeValue(String attrName, V v) {
      {
         boolean b = super.setAttributeValue(attrName, v);
         if ( b )
            return b;
      }
      // A value of the wrong class throws ClassCastException at the cast; null passes the cast,
      // clears the field and still marks it set.
      if(  "name".equalsIgnoreCase(attrName) ) {
         setName((String)v);
         return true;
      } else if(  "jobCode".equalsIgnoreCase(attrName) ) {
         setJobCode((String)v);
         return true;
      } else if(  "jobId".equalsIgnoreCase(attrName) ) {
         setJobId((Long)v);
         return true;
      } else if(  "jobType".equalsIgnoreCase(attrName) ) {
         setJobType((MbNvWorkEffortType)v);
         return true;
      }
      else{
         return false;
      }
   }

   @Override
   public Map<String, String> toMap() {
      Map<String, String> result = new LinkedHashMap<String, String>();
      writeToMap(result);
      return result;
   }
   
   @Override
   public void writeToMap(Map<String, String> result) {
      super.writeToMap(result);
      // Empty strings are left out like nulls, so a name of "" written out and read back through
      // fromMap becomes null.
      if ( name != null && name.length() > 0 )
         result.put("name", ""+name);
      if ( jobCode != null && jobCode.length() > 0 )
         result.put("jobCode", ""+jobCode);
      // jobType is never written; only the three scalar attributes travel through the map.
      if ( jobId != null )
         result.put("jobId", ""+jobId);
   }
}
