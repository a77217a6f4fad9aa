/*
 * Enumeration-style entity with no fields of its own: fromMap and writeToMap only delegate to
 * MbEntityEnum, toMap collects into a LinkedHashMap, and accept calls the visitor's overload for
 * this class.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvSuRadioActiveYellowType extends MbEntityEnum<MbNvSuRadioActiveYellowType> implements IVisitable<MbNvModelVisitor>{
  public <T extends MbNvModelVisitor> T accept(T v){ v.visit(this); return v; }
  public void fromMap(Map<String,String> map){
    super.fromMap(map);
  }
  public Map<String,String> toMap(){ Map<String,String> result = new LinkedHashMap<String,String>(); writeToMap(result); return result;}
  public void writeToMap(Map<String,String> result){
    super.writeToMap(result);
  }
  public String toString(){
    // The text form is always empty, whatever the superclass holds.
    return "";
  }
  
}
