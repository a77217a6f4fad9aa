/*
 * Declares the work status code list. It adds code-based status checks and a code comparison to
 * the MbEntityEnum base, along with the usual visitor dispatch and base-only map conversion.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvWorkStatus extends MbEntityEnum<MbNvWorkStatus> implements IVisitable<MbNvModelVisitor>{
  /**
   * Compares codes only. This is an overload taking MbNvWorkStatus, so it is chosen only when the
   * argument's static type is MbNvWorkStatus, and calls made through Object use the inherited
   * equals.
   */
  public boolean equals(MbNvWorkStatus other) {
      return ( getCode().equals(other.getCode()) );
  }
  /**
   * The constant comes first, so a null code yields false rather than an exception.
   */
  public boolean isComplete(){ return "COMPLETED".equals(getCode()); }
  public boolean isOpen()    { return "OPEN".equals(getCode()); }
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
