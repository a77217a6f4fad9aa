/*
 * Declares the wire type as a code-list entity. Fields and map conversion come from MbEntityEnum,
 * and accept only passes this object to the visitor's visit and returns that visitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvWireType extends MbEntityEnum<MbNvWireType> implements IVisitable<MbNvModelVisitor>{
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
      return sb.toString();
   }
}
