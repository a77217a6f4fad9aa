/*
 * An MbEntity subtype with no attributes of its own: map conversion goes wholly through the
 * superclass, toString gives an empty string, and accept passes the instance to an
 * MbNvModelVisitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvJobSheet
             extends MbEntity<MbNvJobSheet>
             implements IVisitable<MbNvModelVisitor> {

   /**
    * Returns the very visitor it was given, so results gathered during visit can be read straight
    * off the call.
    */
   public <T extends MbNvModelVisitor> T accept(T visitor) {
      visitor.visit(this);
      return visitor;
   }

   public String toString(){
      return "";
   }

   @Override
   public void fromMap(Map<String, String> entityData) {
      super.fromMap(entityData);
   }

   @Override
   public Map<String, String> toMap() {
      // LinkedHashMap keeps entries in the order writeToMap puts them.
      Map<String, String> result = new LinkedHashMap<String, String>();
      writeToMap(result);
      return result;
   }
   
   @Override
   public void writeToMap(Map<String, String> result) {
      super.writeToMap(result);
   }
}
