/*
 * Links a MbNvWeldLog to a MbNvArtifactsType as a typed association and registers the two endpoint
 * attribute names, "from" and "to", with their classes. Attribute access, map conversion and
 * storage are left to the MbEntityAssoc base. accept hands the object to a MbNvModelVisitor and
 * returns that same visitor, so calls can be chained.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityAssoc;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvWeldLogArtifactTypeAssoc extends MbEntityAssoc<MbNvWeldLog,MbNvArtifactsType,MbNvWeldLogArtifactTypeAssoc> implements IVisitable<MbNvModelVisitor>{

   @Override
   protected void collectAttrNames(Map<String,Class<?>> m){
      super.collectAttrNames(m);
      // The base entries are collected first, so a same-named key put here replaces the base's
      // class for that name.
      m.put("from",MbNvWeldLog.class);
      m.put("to",MbNvArtifactsType.class);
   }

   @SuppressWarnings("unchecked")
   public <V>V getAttributeValue(String attrName){
      V v = (V)super.getAttributeValue(attrName);
      if ( v!=null ) return v;
      return null;
   }

   public <V>boolean setAttributeValue(String attrName, V value){
      boolean v = super.setAttributeValue(attrName, value);
      if ( v ) return v;
      return false;
   }

   public <T extends MbNvModelVisitor> T accept(T visitor){
      visitor.visit(this);
      return visitor;
   }

   public void fromMap(Map<String, String> map_){
      super.fromMap(map_);
   }
   public Map<String, String> toMap(){
      // Each call builds a new insertion-ordered map, so keys come out in the order writeToMap
      // writes them.
      Map<String, String> map = new LinkedHashMap<String, String>();
      writeToMap(map);
      return map;
   }
   public void writeToMap(Map<String, String> map){
      super.writeToMap(map);
   }

   public String toString(){
      StringBuilder sb = new StringBuilder();
      return sb.toString();
   }
}
