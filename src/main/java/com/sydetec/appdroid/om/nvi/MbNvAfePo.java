/*
 * Carries a name and an Integer weld value on top of the MbEntity base, with typed access, access
 * by name, a visitor hook, and conversion to and from a string map.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvAfePo extends MbEntity<MbNvAfePo> implements IVisitable<MbNvModelVisitor> {
  private String name;
  private Integer weld;

  public String getName() { return name; }
  public String getName(String defaultValue) { return name == null ? defaultValue : name; }
  /**
   * Each setter records the attribute name through markAttrSet, even for null.
   */
  public void setName(String param) { this.name = param; markAttrSet("name"); }
  public Integer getWeld() { return weld; }
  public Integer getWeld(Integer defaultValue) { return weld == null ? defaultValue : weld; }
  public void setWeld(Integer param) { this.weld = param; markAttrSet("weld"); }

  protected void collectAttrNames(Map<String,Class<?>> m) {
    super.collectAttrNames(m); 
    m.put("name",String.class);
    m.put("weld",Integer.class);
  }
  public <V> V getAttributeValue(String attrName) {
    V v = super.getAttributeValue(attrName);
    // A non-null base value takes precedence, and names are matched ignoring case.
    if(v!=null) return v;
    else if("name".equalsIgnoreCase(attrName)) { return (V) getName(); }
    else if("weld".equalsIgnoreCase(attrName)) { return (V) getWeld(); }
    else return null;
  }
  public <V> boolean setAttributeValue(String attrName,V value) {
    boolean rc = super.setAttributeValue(attrName, value);
    if(rc) return rc;
    else if("name".equalsIgnoreCase(attrName)) { setName((String)value); return true; }
    else if("weld".equalsIgnoreCase(attrName)) { setWeld((Integer)value); return true; }
    else return false;
  }

  public <T extends MbNvModelVisitor> T accept(T visitor) {
	visitor.visit(this);
	return visitor;
  }
  
  public void fromMap(Map<String,String> m) {
  	super.fromMap(m);
  	String s = null;
    // Unlike weld, name is overwritten even when the key is absent, so a map without "name" clears
    // it to null.
    name=m.get("name");
  	s=m.get("weld");
    // Integer.valueOf throws NumberFormatException on text such as "12a". Fields read here are set
    // without markAttrSet.
    if(s!=null) weld=Integer.valueOf(s);
  }
  public Map<String,String> toMap() {
    // LinkedHashMap keeps entries in the order they are written: the base's entries, then name,
    // then weld.
    Map<String,String> rc = new LinkedHashMap<String,String>();
    writeToMap(rc);
    return rc;
  }
  public void writeToMap(Map<String,String> m) {super.writeToMap(m);
    // An empty name is left out of the map, so a round trip through toMap and fromMap turns ""
    // into null.
    if(name!=null && name.length() > 0) m.put("name",name);
    if(weld!=null) m.put("weld",weld.toString());
  }
  public String toString() {StringBuilder sb = new StringBuilder(); 
    sb.append(" name:"+getName()+",");
    sb.append(" weld:"+getWeld()+",");
    return sb.toString();
  }
}
