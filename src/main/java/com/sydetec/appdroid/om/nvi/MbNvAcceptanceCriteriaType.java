/*
 * Adds one optional Boolean flag to the MbEntityEnum base and exposes it through typed getters and
 * setters, attribute access by name, a visitor hook, and conversion to and from a string map.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvAcceptanceCriteriaType extends MbEntityEnum<MbNvAcceptanceCriteriaType> implements IVisitable<MbNvModelVisitor> {
  private Boolean universalFlag;

  public Boolean getUniversalFlag() { return universalFlag; }
  public Boolean getUniversalFlag(Boolean defaultValue) { return universalFlag == null ? defaultValue : universalFlag; }
  /**
   * Records the attribute name through markAttrSet even when the value is null.
   */
  public void setUniversalFlag(Boolean param) { this.universalFlag = param; markAttrSet("universalFlag"); }

  protected void collectAttrNames(Map<String,Class<?>> m) {
    super.collectAttrNames(m); 
    m.put("universalFlag",Boolean.class);
  }
  public <V> V getAttributeValue(String attrName) {
    V v = super.getAttributeValue(attrName);
    // A non-null base value takes precedence. Names are compared ignoring case, so "UNIVERSALFLAG"
    // also matches.
    if(v!=null) return v;
    else if("universalFlag".equalsIgnoreCase(attrName)) { return (V) getUniversalFlag(); }
    else return null;
  }
  public <V> boolean setAttributeValue(String attrName,V value) {
    boolean rc = super.setAttributeValue(attrName, value);
    // A value that is not a Boolean throws ClassCastException in the branch below.
    if(rc) return rc;
    else if("universalFlag".equalsIgnoreCase(attrName)) { setUniversalFlag((Boolean)value); return true; }
    else return false;
  }

  public <T extends MbNvModelVisitor> T accept(T visitor) {
	visitor.visit(this);
	return visitor;
  }
  
  public void fromMap(Map<String,String> m) {
  	super.fromMap(m);
  	String s = null;
  	s=m.get("universalFlag");
    // Boolean.valueOf gives true only for "true" in any letter case, so "yes" gives false. The
    // field is set directly, without markAttrSet, and a missing key keeps the old value.
    if(s!=null) universalFlag=Boolean.valueOf(s);
  }
  public Map<String,String> toMap() {
    Map<String,String> rc = new LinkedHashMap<String,String>();
    writeToMap(rc);
    return rc;
  }
  public void writeToMap(Map<String,String> m) {super.writeToMap(m);
    if(universalFlag!=null) m.put("universalFlag",universalFlag.toString());
  }
  /**
   * Prints only this class's flag, for example " universalFlag:null," when the flag is unset.
   */
  public String toString() {StringBuilder sb = new StringBuilder(); 
    sb.append(" universalFlag:"+getUniversalFlag()+",");
    return sb.toString();
  }
  public boolean showActiveOnly() {
	  return true;
  }
}
