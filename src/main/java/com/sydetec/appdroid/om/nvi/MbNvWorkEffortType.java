/*
 * Declares a work effort type code list in which each entry may point to a parent entry of the
 * same type, forming a chain toward a root. The parent can be read through the plain getter,
 * through a session-aware getter that refreshes it from a DbSession, or through case-insensitive
 * generic attribute access. fromMap and writeToMap carry only what MbEntityEnum handles, so the
 * parent is not read from or written to the string map here.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvWorkEffortType extends MbEntityEnum<MbNvWorkEffortType> implements IVisitable<MbNvModelVisitor>{

   private MbNvWorkEffortType parent;
   public MbNvWorkEffortType  getParent(){ return this.parent; }
   // Reloads the referenced parent through the given session before returning it
   public MbNvWorkEffortType  getParent(DbSession s){
      MbNvWorkEffortType p = this.parent;
      // The object returned by retrieve replaces the cached reference, so later calls to
      // getParent() see it. A null parent is returned as it is, without touching the session.
      if ( p!=null ) this.parent = p.retrieve(s, true);
      return this.parent;
   }
   public void                setParent(MbNvWorkEffortType parent_){ this.parent=parent_; markAttrSet("parent"); }
  

   @Override
   protected void collectAttrNames(Map<String,Class<?>> m){
      super.collectAttrNames(m);
      // The second put for the same key replaces the first, so "parent" ends up registered with
      // MbNvWorkEffortType.class.
      m.put("parent",Object.class);
      m.put("parent",MbNvWorkEffortType.class);
   }

   @SuppressWarnings("unchecked")
   public <V>V getAttributeValue(String attrName){
      V v = (V)super.getAttributeValue(attrName);
      if ( v!=null ) return v;
      else if ("parent".equalsIgnoreCase(attrName)){
          return (V)getParent();
      }
      return null;
   }

   @SuppressWarnings("unchecked")
   public <V>boolean setAttributeValue(String attrName, V value){
      boolean v = super.setAttributeValue(attrName, value);
      if ( v ) return v;
      else if ("parent".equalsIgnoreCase(attrName)){
          setParent((MbNvWorkEffortType)value); return true;
      }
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
      Map<String, String> map = new LinkedHashMap<String, String>();
      writeToMap(map);
      return map;
   }
   public void writeToMap(Map<String, String> map){
      super.writeToMap(map);
   }

   public String toString(){
      StringBuilder sb = new StringBuilder();
// getParent() is the no-session getter, so this prints the cached parent without loading it. The
// parent's own toString then prints its parent in turn, up the chain.
sb.append(" parent:["+getParent()+"],");

      return sb.toString();
   }
}
