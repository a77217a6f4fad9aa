/*
 * An enumeration-style entity with no fields of its own. Map reading and writing pass straight to
 * MbEntityEnum, accept sends a visitor to this class, and showActiveOnly answers true.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvUtSpecimenType extends MbEntityEnum<MbNvUtSpecimenType> implements IVisitable<MbNvModelVisitor> {
   public<T extends MbNvModelVisitor> T accept(T visitor) {
      // Returns the same visitor it was given, after its visit overload for this type has run.
      visitor.visit(this);
      return visitor;
   }
   public void fromMap(Map<String,String> map){
      super.fromMap(map);
   }
   public Map<String,String> toMap(){
      Map<String,String> map=new LinkedHashMap<String,String>();
      writeToMap(map);
      return map;
   }
   public void writeToMap(Map<String,String> map){
      super.writeToMap(map);
   }
   public boolean showActiveOnly() {
      // True for every instance, whatever its state.
      return true;
   }
   public String toString(){
      StringBuffer sb=new StringBuffer();
      // Returns an empty string, whatever state the superclass holds.
      return sb.toString();
   }
}
