/*
 * Declares the white light intensity code list on top of MbEntityEnum. It adds visitor dispatch
 * and a showActiveOnly flag, while its fields and map conversion come entirely from the base.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvWhiteLightIntensityType extends MbEntityEnum<MbNvWhiteLightIntensityType> implements IVisitable<MbNvModelVisitor>{
   /**
    * Always answers true. Which entries this excludes is decided by the code that reads the flag.
    */
   public boolean showActiveOnly(){ return true; }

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
