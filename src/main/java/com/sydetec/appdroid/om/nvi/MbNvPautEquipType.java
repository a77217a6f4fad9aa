/*
 * Enumeration entry that may point to a parent entry of the same type, so entries can form a chain
 * of parents. The parent is settable and readable directly or by the name "parent", ignoring case.
 * It is not written to or read from the string map, which the base class handles alone.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvPautEquipType extends MbEntityEnum<MbNvPautEquipType> implements IVisitable<MbNvModelVisitor> {
  private MbNvPautEquipType parent;

  public MbNvPautEquipType getParent() {
   return this.parent;
  }
  /**
   * Each call replaces only the direct parent with retrieve(session, true)'s result; the parent's
   * own parent is not touched.
   */
  public MbNvPautEquipType getParent(DbSession session) {
   if ( this.parent!=null ) {
      this.parent = this.parent.retrieve(session, true);
    }
    return this.parent;
  }
  public void setParent(MbNvPautEquipType parent) {
   this.parent = parent;
    markAttrSet("parent");
  }

  /**
   * The second put replaces Object.class, so "parent" maps to MbNvPautEquipType.class.
   */
  @Override protected void collectAttrNames(  Map<String,Class<?> > typeMap){
    super.collectAttrNames(typeMap);
    typeMap.put("parent", Object.class);
    typeMap.put("parent", MbNvPautEquipType.class);
  }

  @SuppressWarnings("unchecked") @Override public <V> V getAttributeValue(  String attrName){
    V value =(V)super.getAttributeValue(attrName);
    if ( value!=null )
      return value;
    else if ( "parent".equalsIgnoreCase(attrName) ) {
      return (V)getParent();
    }
    else
      return null;
  }

  /**
   * A non-entry value throws ClassCastException; null clears the parent.
   */
  @SuppressWarnings("unchecked") @Override public <V> boolean setAttributeValue(  String attrName,  V value){
    boolean result =super.setAttributeValue(attrName, value);
    if ( result )
      return result;
    else if ( "parent".equalsIgnoreCase(attrName) ) {
      setParent((MbNvPautEquipType)value);
      return true;
    }
    else
      return false;
  }

  @SuppressWarnings("unchecked")public <T extends MbNvModelVisitor>T accept(  T visitor){
    visitor.visit(this);
    return visitor;
  }

  @Override public void fromMap(  Map<String,String> mbMap){
    super.fromMap(mbMap);
  }

  @Override public Map<String,String> toMap(){
    Map<String,String> mbMap=new LinkedHashMap<String,String>();
    writeToMap(mbMap);
    return mbMap;
  }

  @Override public void writeToMap(  Map<String,String> mbMap){
    super.writeToMap(mbMap);
  }

  /**
   * Prints the parent through its own toString, so every ancestor in the chain is printed in turn.
   */
  @Override public String toString(){
    String as =" parent:["+ this.getParent() + "],";
    return as;
  }
  public boolean showActiveOnly(){
    return true;
  }
}
