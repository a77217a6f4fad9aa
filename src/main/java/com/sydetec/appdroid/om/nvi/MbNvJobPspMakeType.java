/*
 * An MbEntityEnum subtype with no local fields. Map conversion goes straight to the superclass,
 * accept dispatches this to the visitor, and showActiveOnly is fixed at true.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvJobPspMakeType extends MbEntityEnum<MbNvJobPspMakeType> implements IVisitable<MbNvModelVisitor> {
  public <T extends MbNvModelVisitor> T accept(T visitor) {
    visitor.visit(this);
    return visitor;
  }

  public void fromMap(Map<String, String> map) {
    super.fromMap(map);
  }

  public Map<String, String> toMap() {
    Map<String, String> map = new LinkedHashMap<String, String>();
    writeToMap(map);
    return map;
  }
  
  public void writeToMap(Map<String, String> map) {
    super.writeToMap(map);
  }

  public boolean showActiveOnly() {
    return true;
  }
  
  /**
   * Returns an empty string in every case, because nothing is appended to the builder.
   */
  public String toString() {
    StringBuilder str = new StringBuilder();
    return str.toString();
  }
}
