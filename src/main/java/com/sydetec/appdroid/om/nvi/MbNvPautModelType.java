/*
 * Enumeration entry with no fields of its own. Map conversion defers entirely to MbEntityEnum,
 * accept passes the entry to the visitor, and toString is empty.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvPautModelType extends MbEntityEnum<MbNvPautModelType> implements IVisitable<MbNvModelVisitor> {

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
   * Returns true regardless of state, for every instance.
   */
  public boolean showActiveOnly(){
    return true;
  }

  @Override public String toString(){
    String as="";
    return as;
  }
}
