/*
 * Enumeration-style entity used as MbNvSuRadiation's type; map conversion is left wholly to
 * MbEntityEnum, and accept calls the visitor's overload for this class.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvSuRadiationType extends MbEntityEnum<MbNvSuRadiationType> implements IVisitable<MbNvModelVisitor>{
  public <T extends MbNvModelVisitor> T accept(T v){ v.visit(this); return v; }
  public void fromMap(Map<String,String> map){
    super.fromMap(map);
  }
  public Map<String,String> toMap(){ Map<String,String> result = new LinkedHashMap<String,String>(); writeToMap(result); return result;}
  public void writeToMap(Map<String,String> result){
    super.writeToMap(result);
  }
  public String toString(){
    // Always empty, so MbNvSuRadiation.toString prints a set type as type:[].
    return "";
  }
  
}
