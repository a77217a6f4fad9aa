/*
 * Entity with a creation timestamp, two text fields, a Boolean flag and six references: a project,
 * three employees, a work status and an office location type. Each typed setter records its change
 * through markAttrSet, and getAttributeValue and setAttributeValue reach the same fields by name
 * after the superclass has had the first try. fromMap and writeToMap carry only the four scalar
 * fields as strings, while references are loaded on demand through the DbSession getters. A
 * separate list of further employees is filled lazily from MbNvJsaEmpAssoc records whose from end
 * is this object.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MbNvJsAnalysis
             extends MbEntity<MbNvJsAnalysis>
             implements IVisitable<MbNvModelVisitor> {
   /**
    * Carried in the map as milliseconds since the epoch, so precision finer than a millisecond is
    * lost on a round trip.
    */
   private Timestamp createDateTime;
   private String jobLoc;
   private String clientRepresentative;
   private Boolean rainOutStandBy;
   /**
    * The six references are held as objects and loaded only through the getters that take a
    * DbSession.
    */
   private MbNvProject project;
   private MbNvEmployee technician;
   private MbNvEmployee primaryAssistant;
   private MbNvEmployee secondaryAssistant;
   private MbNvWorkStatus status;
   private MbNvTimeTicketLocationType officeLoc;

   public Timestamp getCreateDateTime(){ return createDateTime; }
   /**
    * dv is returned only when the field is null; each scalar getter with a dv argument follows
    * this pattern.
    */
   public Timestamp getCreateDateTime(Timestamp dv){ if(createDateTime != null) return createDateTime; else return dv ; }
   public void setCreateDateTime(Timestamp a){
      this.createDateTime = a;
      // markAttrSet records the attribute name with the superclass; fromMap assigns fields
      // directly and does not call it.
      markAttrSet("createDateTime");
   }
   public String getJobLoc(){ return jobLoc; }
   public String getJobLoc(String dv){ if(jobLoc != null) return jobLoc; else return dv ; }
   public void setJobLoc(String a){
      this.jobLoc = a;
      markAttrSet("jobLoc");
   }
   public String getClientRepresentative(){ return clientRepresentative; }
   public String getClientRepresentative(String dv){ if(clientRepresentative != null) return clientRepresentative; else return dv ; }
   public void setClientRepresentative(String a){
      this.clientRepresentative = a;
      markAttrSet("clientRepresentative");
   }
   public Boolean getRainOutStandBy(){ return rainOutStandBy; }
   public Boolean getRainOutStandBy(Boolean dv){ if(rainOutStandBy != null) return rainOutStandBy; else return dv ; }
   public void setRainOutStandBy(Boolean a){
      this.rainOutStandBy = a;
      markAttrSet("rainOutStandBy");
   }
   public MbNvProject getProject(){ return project; }
   public MbNvProject getProject(DbSession session){
      // Replaces the field with what retrieve returns for this session, so the no-argument getter
      // afterwards returns that same object; the other session getters below work the same way.
      if ( project != null )
         project = project.retrieve(session, true);
      return project; 
   }

   public void setProject(MbNvProject a){
      this.project = a;
      markAttrSet("project");
   }
   public MbNvEmployee getTechnician(){ return technician; }
   public MbNvEmployee getTechnician(DbSession session){
      if ( technician != null )
         technician = technician.retrieve(session, true);
      return technician; 
   }

   public void setTechnician(MbNvEmployee a){
      this.technician = a;
      markAttrSet("technician");
   }
   public MbNvEmployee getPrimaryAssistant(){ return primaryAssistant; }
   public MbNvEmployee getPrimaryAssistant(DbSession session){
      if ( primaryAssistant != null )
         primaryAssistant = primaryAssistant.retrieve(session, true);
      return primaryAssistant; 
   }

   public void setPrimaryAssistant(MbNvEmployee a){
      this.primaryAssistant = a;
      markAttrSet("primaryAssistant");
   }
   public MbNvEmployee getSecondaryAssistant(){ return secondaryAssistant; }
   public MbNvEmployee getSecondaryAssistant(DbSession session){
      if ( secondaryAssistant != null )
         secondaryAssistant = secondaryAssistant.retrieve(session, true);
      return secondaryAssistant; 
   }

   public void setSecondaryAssistant(MbNvEmployee a){
      this.secondaryAssistant = a;
      markAttrSet("secondaryAssistant");
   }
   public MbNvWorkStatus getStatus(){ return status; }
   public MbNvWorkStatus getStatus(DbSession session){
      if ( status != null )
         status = status.retrieve(session, true);
      return status; 
   }

   public void setStatus(MbNvWorkStatus a){
      this.status = a;
      markAttrSet("status");
   }
   public MbNvTimeTicketLocationType getOfficeLoc(){ return officeLoc; }
   public MbNvTimeTicketLocationType getOfficeLoc(DbSession session){
      if ( officeLoc != null )
         officeLoc = officeLoc.retrieve(session, true);
      return officeLoc; 
   }

   public void setOfficeLoc(MbNvTimeTicketLocationType a){
      this.officeLoc = a;
      markAttrSet("officeLoc");
   }

   public <T extends MbNvModelVisitor> T accept(T visitor) {
      visitor.visit(this);
      return visitor;
   }

   public String toString(){
      StringBuilder result = new StringBuilder();
      result .append(" createDateTime:").append(getCreateDateTime()).append(",");
      result .append(" jobLoc:").append(getJobLoc()).append(",");
      result .append(" clientRepresentative:").append(getClientRepresentative()).append(",");
      result .append(" rainOutStandBy:").append(getRainOutStandBy()).append(",");
      // References print through the no-argument getters, so no session is used and each reference
      // prints as currently held, or as null.
      result .append(" project:").append("[").append(getProject()).append("]").append(",");
      result .append(" technician:").append("[").append(getTechnician()).append("]").append(",");
      result .append(" primaryAssistant:").append("[").append(getPrimaryAssistant()).append("]").append(",");
      result .append(" secondaryAssistant:").append("[").append(getSecondaryAssistant()).append("]").append(",");
      result .append(" status:").append("[").append(getStatus()).append("]").append(",");
      result .append(" officeLoc:").append("[").append(getOfficeLoc()).append("]").append(",");
      return result.toString();
   }

   @Override
   public void fromMap(Map<String, String> entityData) {
      super.fromMap(entityData);
         {
             String tmpStr = null;
             // Long.parseLong expects whole milliseconds such as "1000" and throws
             // NumberFormatException on other text; a missing key leaves createDateTime unchanged.
             if ( (tmpStr = entityData.get("createDateTime")) != null )
                   createDateTime = new Timestamp(Long.parseLong(tmpStr));
         }
         // A missing key makes get return null, so jobLoc and clientRepresentative are cleared
         // when absent, unlike the two parsed fields.
         jobLoc = entityData.get("jobLoc");
         clientRepresentative = entityData.get("clientRepresentative");
         {
             String tmpStr = null;
             // Boolean.valueOf gives true only for "true" in any letter case; "yes" or "1" give
             // false.
             if ( (tmpStr = entityData.get("rainOutStandBy")) != null )
                   rainOutStandBy = Boolean.valueOf(tmpStr);
         }
   }

   @Override
   protected void collectAttrNames(Map<String, Class<?>> attrs) {
      super.collectAttrNames(attrs);
         attrs.put("createDateTime", Timestamp.class);
         attrs.put("jobLoc", String.class);
         attrs.put("clientRepresentative", String.class);
         attrs.put("rainOutStandBy", Boolean.class);
         // Each reference is first put as Object.class and then replaced by the put of its
         // concrete class below, so the final catalogue holds the concrete classes.
         attrs.put("project", Object.class);
         attrs.put("technician", Object.class);
         attrs.put("primaryAssistant", Object.class);
         attrs.put("secondaryAssistant", Object.class);
         attrs.put("status", Object.class);
         attrs.put("officeLoc", Object.class);
         attrs.put("project", MbNvProject.class);
         attrs.put("technician", MbNvEmployee.class);
         attrs.put("primaryAssistant", MbNvEmployee.class);
         attrs.put("secondaryAssistant", MbNvEmployee.class);
         attrs.put("status", MbNvWorkStatus.class);
         attrs.put("officeLoc", MbNvTimeTicketLocationType.class);
   }

   @Override
   public <V> V getAttributeValue(String attrName) {
      {
         // A null from the superclass, whether the name is unknown there or its value is null,
         // falls through to the local names.
         V v = (V)super.getAttributeValue(attrName);
         if ( v != null )
            return v;
      }
      // Matching ignores case, so "JOBLOC" and "jobLoc" read the same field.
      if(  "createDateTime".equalsIgnoreCase(attrName) ) {
         return (V)getCreateDateTime();
      } else if(  "jobLoc".equalsIgnoreCase(attrName) ) {
         return (V)getJobLoc();
      } else if(  "clientRepresentative".equalsIgnoreCase(attrName) ) {
         return (V)getClientRepresentative();
      } else if(  "rainOutStandBy".equalsIgnoreCase(attrName) ) {
         return (V)getRainOutStandBy();
      } else if(  "project".equalsIgnoreCase(attrName) ) {
         // Reference values come back as held, without any session lookup.
         return (V)getProject();
      } else if(  "technician".equalsIgnoreCase(attrName) ) {
         return (V)getTechnician();
      } else if(  "primaryAssistant".equalsIgnoreCase(attrName) ) {
         return (V)getPrimaryAssistant();
      } else if(  "secondaryAssistant".equalsIgnoreCase(attrName) ) {
         return (V)getSecondaryAssistant();
      } else if(  "status".equalsIgnoreCase(attrName) ) {
         return (V)getStatus();
      } else if(  "officeLoc".equalsIgnoreCase(attrName) ) {
         return (V)getOfficeLoc();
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
      if(  "createDateTime".equalsIgnoreCase(attrName) ) {
         setCreateDateTime((Timestamp)v);
         return true;
      } else if(  "jobLoc".equalsIgnoreCase(attrName) ) {
         setJobLoc((String)v);
         return true;
      } else if(  "clientRepresentative".equalsIgnoreCase(attrName) ) {
         setClientRepresentative((String)v);
         return true;
      } else if(  "rainOutStandBy".equalsIgnoreCase(attrName) ) {
         setRainOutStandBy((Boolean)v);
         return true;
      } else if(  "project".equalsIgnoreCase(attrName) ) {
         setProject((MbNvProject)v);
         return true;
      } else if(  "technician".equalsIgnoreCase(attrName) ) {
         setTechnician((MbNvEmployee)v);
         return true;
      } else if(  "primaryAssistant".equalsIgnoreCase(attrName) ) {
         setPrimaryAssistant((MbNvEmployee)v);
         return true;
      } else if(  "secondaryAssistant".equalsIgnoreCase(attrName) ) {
         setSecondaryAssistant((MbNvEmployee)v);
         return true;
      } else if(  "status".equalsIgnoreCase(attrName) ) {
         setStatus((MbNvWorkStatus)v);
         return true;
      } else if(  "officeLoc".equalsIgnoreCase(attrName) ) {
         setOfficeLoc((MbNvTimeTicketLocationType)v);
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
      // getTime gives milliseconds, the form fromMap parses back.
      if ( createDateTime != null )
         result.put("createDateTime", ""+createDateTime.getTime());
      // Empty strings are left out like nulls, so an empty jobLoc reads back as null through
      // fromMap.
      if ( jobLoc != null && jobLoc.length() > 0 )
         result.put("jobLoc", ""+jobLoc);
      if ( clientRepresentative != null && clientRepresentative.length() > 0 )
         result.put("clientRepresentative", ""+clientRepresentative);
      // Written as "true" or "false", which Boolean.valueOf reads back unchanged; references and
      // additionalEmps are never written to the map.
      if ( rainOutStandBy != null )
         result.put("rainOutStandBy", ""+rainOutStandBy);
   }

   /**
    * Kept outside the attribute machinery: not registered in collectAttrNames, not reachable by
    * name and not written by writeToMap.
    */
   private List<MbNvEmployee> additionalEmps;

   public List<MbNvEmployee> getAdditionalEmps() {
      return this.additionalEmps;
   }

   /**
    * Unlike the other setters this does not call markAttrSet; setting null makes the next session
    * getter query again.
    */
   public void setAdditionalEmps(List<MbNvEmployee> additionalEmps) {
      this.additionalEmps = additionalEmps;
   }

   public List<MbNvEmployee> getAdditionalEmps(DbSession session) {
      // Loads only once: any non-null list, even an empty one, is returned without querying.
      if ( additionalEmps == null ){
         // The list is assigned before the query runs, so if findMatches throws, later calls
         // return whatever had been added by then.
         additionalEmps = new ArrayList<MbNvEmployee>();
         // An association with only its from end set serves as the query template for records
         // linked to this object.
         MbNvJsaEmpAssoc q = new MbNvJsaEmpAssoc();
         q.setFrom(this);
         List<MbNvJsaEmpAssoc> results = q.findMatches(session);
         for( MbNvJsaEmpAssoc assoc: results ){
            // Each match adds its to end, loaded through the session, in the order findMatches
            // returns the matches.
            additionalEmps.add(assoc.getTo(session));
         }

      }
      return additionalEmps;
   }

}
