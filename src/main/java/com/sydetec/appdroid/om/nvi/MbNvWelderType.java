/*
 * Holds a welder type record with a certification timestamp and three text fields. Each setter
 * records the change through markAttrSet. The generic get and set attribute methods try the
 * MbEntity base first and then match these four names without regard to case. fromMap reads a flat
 * string map and writeToMap writes one, carrying the timestamp as epoch milliseconds, while
 * collectAttrNames advertises the same four names with their types.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvWelderType extends MbEntity<MbNvWelderType> implements IVisitable<MbNvModelVisitor>{

   private java.sql.Timestamp certDate;
   public java.sql.Timestamp  getCertDate(){ return this.certDate; }
   /**
    * Returns def only when certDate is null; the other two-argument getters follow the same
    * fallback pattern.
    */
   public java.sql.Timestamp  getCertDate(java.sql.Timestamp def){ return certDate!=null ? certDate : def; }
   public void                setCertDate(java.sql.Timestamp certDate_){ this.certDate=certDate_; markAttrSet("certDate"); }
  
   private String name;
   public String  getName(){ return this.name; }
   public String  getName(String def){ return name!=null ? name : def; }
   public void    setName(String name_){ this.name=name_; markAttrSet("name"); }
  
   private String welderStencil;
   public String  getWelderStencil(){ return this.welderStencil; }
   public String  getWelderStencil(String def){ return welderStencil!=null ? welderStencil : def; }
   public void    setWelderStencil(String welderStencil_){ this.welderStencil=welderStencil_; markAttrSet("welderStencil"); }
  
   private String description;
   public String  getDescription(){ return this.description; }
   public String  getDescription(String def){ return description!=null ? description : def; }
   public void    setDescription(String description_){ this.description=description_; markAttrSet("description"); }
  

  /**
   * The welder stencil, not the name, is what is shown for this record, and it is null when no
   * stencil has been set.
   */
  public String getDisplay(){ return getWelderStencil(); }
   @Override
   protected void collectAttrNames(Map<String,Class<?>> m){
      super.collectAttrNames(m);
      m.put("certDate",java.sql.Timestamp.class);
      m.put("name",String.class);
      m.put("welderStencil",String.class);
      m.put("description",String.class);
   }

   @SuppressWarnings("unchecked")
   public <V>V getAttributeValue(String attrName){
      V v = (V)super.getAttributeValue(attrName);
      // A non-null value from the base wins. A name the base returns null for falls through to
      // these checks, and an unknown name ends in null. Because matching ignores case, "CertDate"
      // and "certdate" both reach getCertDate.
      if ( v!=null ) return v;
      else if ("certDate".equalsIgnoreCase(attrName)){
          return (V)getCertDate();
      }
      else if ("name".equalsIgnoreCase(attrName)){
          return (V)getName();
      }
      else if ("welderStencil".equalsIgnoreCase(attrName)){
          return (V)getWelderStencil();
      }
      else if ("description".equalsIgnoreCase(attrName)){
          return (V)getDescription();
      }
      return null;
   }

   @SuppressWarnings("unchecked")
   public <V>boolean setAttributeValue(String attrName, V value){
      boolean v = super.setAttributeValue(attrName, value);
      if ( v ) return v;
      else if ("certDate".equalsIgnoreCase(attrName)){
          // The cast throws ClassCastException if value is not a Timestamp. A null value passes
          // the cast, clears the field and still marks it set.
          setCertDate((java.sql.Timestamp)value); return true;
      }
      else if ("name".equalsIgnoreCase(attrName)){
          setName((String)value); return true;
      }
      else if ("welderStencil".equalsIgnoreCase(attrName)){
          setWelderStencil((String)value); return true;
      }
      else if ("description".equalsIgnoreCase(attrName)){
          setDescription((String)value); return true;
      }
      // false means neither the base nor this class recognised the attribute name.
      return false;
   }

   public <T extends MbNvModelVisitor> T accept(T visitor){
      visitor.visit(this);
      return visitor;
   }

   public void fromMap(Map<String, String> map_){
      super.fromMap(map_);
      String s;
      s = map_.get("certDate");
     // A missing key leaves certDate unchanged, but the string fields below are overwritten with
     // null when their keys are absent. The value must be a decimal millisecond count, for example
     // "1000" for one second past the epoch; any other text throws NumberFormatException. Fields
     // are assigned directly, so markAttrSet is not called for values read here.
     if ( s!=null ) certDate = new java.sql.Timestamp(Long.parseLong(s));
      name = map_.get("name");
      welderStencil = map_.get("welderStencil");
      description = map_.get("description");
   }
   public Map<String, String> toMap(){
      Map<String, String> map = new LinkedHashMap<String, String>();
      writeToMap(map);
      return map;
   }
   public void writeToMap(Map<String, String> map){
      super.writeToMap(map);
      // getTime() is written so that fromMap can parse it back with Long.parseLong. Empty strings
      // are skipped like nulls, so an empty name written out comes back as null.
      if ( certDate!=null ) map.put("certDate",""+certDate.getTime());
      if ( name!=null && name.length()>0 ) map.put("name",name);
      if ( welderStencil!=null && welderStencil.length()>0 ) map.put("welderStencil",welderStencil);
      if ( description!=null && description.length()>0 ) map.put("description",description);
   }

   public String toString(){
      StringBuilder sb = new StringBuilder();
// Unset values print as "null", because string concatenation turns a null reference into that
// text.
sb.append(" certDate:"+getCertDate()+",");
sb.append(" name:"+getName()+",");
sb.append(" welderStencil:"+getWelderStencil()+",");
sb.append(" description:"+getDescription()+",");

      return sb.toString();
   }
}
