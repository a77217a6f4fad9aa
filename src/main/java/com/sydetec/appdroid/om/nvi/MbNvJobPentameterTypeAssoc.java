/*
 * Links an MbNvJob to an MbNvPentameterType and records a required and an achieved wire. Each wire
 * is kept both as an MbNvWireType reference and as a free-text field. Setters store and mark their
 * attribute, and the session-taking getters swap in what retrieve returns. Name-based access tries
 * the superclass before the local names. Only the two text fields also pass through fromMap and
 * writeToMap.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntityAssoc;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvJobPentameterTypeAssoc extends MbEntityAssoc<MbNvJob, MbNvPentameterType, MbNvJobPentameterTypeAssoc> implements IVisitable<MbNvModelVisitor> {
  private String otherRequiredWire;
  private String otherAchievedWire;
  private MbNvWireType requiredWire;
  private MbNvWireType achievedWire;

  public String getOtherRequiredWire() {
    return this.otherRequiredWire;
  }

  /**
   * Returns val only when the field is null. An empty string is returned as is, since it is not
   * null.
   */
  public String getOtherRequiredWire(String val) {
    return this.otherRequiredWire == null ? val : this.otherRequiredWire;
  }

  public void setOtherRequiredWire(String otherRequiredWire) {
    this.otherRequiredWire = otherRequiredWire;
    markAttrSet("otherRequiredWire");
  }

  public String getOtherAchievedWire() {
    return this.otherAchievedWire;
  }

  public String getOtherAchievedWire(String val) {
    return this.otherAchievedWire == null ? val : this.otherAchievedWire;
  }

  public void setOtherAchievedWire(String otherAchievedWire) {
    this.otherAchievedWire = otherAchievedWire;
    markAttrSet("otherAchievedWire");
  }

  public MbNvWireType getRequiredWire() {
    return this.requiredWire;
  }

  /**
   * A null reference is returned without touching the session. Otherwise the field is replaced by
   * the retrieve result, which later plain-getter calls return. getAchievedWire(DbSession) does
   * the same.
   */
  public MbNvWireType getRequiredWire(DbSession dbSession) {
    if(this.requiredWire != null) {
      this.requiredWire = this.requiredWire.retrieve(dbSession, true);
    }
    return this.requiredWire;
  }

  public void setRequiredWire(MbNvWireType requiredWire) {
    this.requiredWire = requiredWire;
    markAttrSet("requiredWire");
  }

  public MbNvWireType getAchievedWire() {
    return this.achievedWire;
  }

  public MbNvWireType getAchievedWire(DbSession dbSession) {
    if(this.achievedWire != null) {
      this.achievedWire = this.achievedWire.retrieve(dbSession, true);
    }
    return this.achievedWire;
  }

  public void setAchievedWire(MbNvWireType achievedWire) {
    this.achievedWire = achievedWire;
    markAttrSet("achievedWire");
  }

  protected void collectAttrNames(Map<String, Class<?>> map) {
    super.collectAttrNames(map);
    map.put("otherRequiredWire", String.class);
    map.put("otherAchievedWire", String.class);
    // reference attributes are registered generically first, then with their concrete type
    map.put("requiredWire", Object.class);
    map.put("achievedWire", Object.class);
    // These puts replace the Object.class values, so both wire keys end mapped to MbNvWireType.
    map.put("requiredWire", MbNvWireType.class);
    map.put("achievedWire", MbNvWireType.class);
    // Put after the superclass call, so these classes win over anything the superclass stored
    // under from and to.
    map.put("from", MbNvJob.class);
    map.put("to", MbNvPentameterType.class);
  }

  /**
   * A non-null superclass result takes priority. Otherwise the four local names are matched
   * ignoring case. An unknown name and an unset field both return null.
   */
  public <V> V getAttributeValue(String attnm) {
    V val = super.getAttributeValue(attnm);
    if(val != null) {
      return val;
    }
    if("otherRequiredWire".equalsIgnoreCase(attnm))
      return (V)this.getOtherRequiredWire();
    if("otherAchievedWire".equalsIgnoreCase(attnm))
      return (V)this.getOtherAchievedWire();
    if("requiredWire".equalsIgnoreCase(attnm))
      return (V)this.getRequiredWire();
    if("achievedWire".equalsIgnoreCase(attnm))
      return (V)this.getAchievedWire();
    return null;
  }

  /**
   * A String is required for the two text fields, and MbNvWireType for the two references.
   * Anything else throws ClassCastException, while null clears the field. Returns false when no
   * name matches.
   */
  public <V> boolean setAttributeValue(String attnm, V val) {
    boolean result = super.setAttributeValue(attnm, val);
    if(result) {
      return result;
    }
    if("otherRequiredWire".equalsIgnoreCase(attnm)) {
      this.setOtherRequiredWire((String)val);
      return true;
    }
    if("otherAchievedWire".equalsIgnoreCase(attnm)) {
      this.setOtherAchievedWire((String)val);
      return true;
    }
    if("requiredWire".equalsIgnoreCase(attnm)) {
      this.setRequiredWire((MbNvWireType)val);
      return true;
    }
    if("achievedWire".equalsIgnoreCase(attnm)) {
      this.setAchievedWire((MbNvWireType)val);
      return true;
    }
    return false;
  }

  public <T extends MbNvModelVisitor> T accept(T visitor) {
    visitor.visit(this);
    return visitor;
  }
  
  /**
   * Assigns straight from map.get, so an absent key sets the field to null rather than keeping its
   * old value. markAttrSet is not called here.
   */
  public void fromMap(Map<String, String> map) {
    super.fromMap(map);
    this.otherRequiredWire = map.get("otherRequiredWire");
    this.otherAchievedWire = map.get("otherAchievedWire");
  }

  public Map<String, String> toMap() {
    Map<String, String> map = new LinkedHashMap<String, String>();
    writeToMap(map);
    return map;
  }
  /**
   * Null and empty strings are skipped. Paired with fromMap, an empty otherRequiredWire comes back
   * as null after a round trip, while "abc" comes back unchanged.
   */
  public void writeToMap(Map<String, String> map) {
    super.writeToMap(map);
    if(this.otherRequiredWire != null && this.otherRequiredWire.length() > 0) {
      map.put("otherRequiredWire", this.otherRequiredWire);
    }
    if(this.otherAchievedWire != null && this.otherAchievedWire.length() > 0) {
      map.put("otherAchievedWire", this.otherAchievedWire);
    }
  }

  /**
   * Uses the session-free getters. The text fields print without brackets and the references
   * inside them.
   */
  public String toString() {
    StringBuilder str = new StringBuilder();
    str.append(" otherRequiredWire:").append(this.getOtherRequiredWire()).append(",");
    str.append(" otherAchievedWire:").append(this.getOtherAchievedWire()).append(",");
    str.append(" requiredWire:").append("[").append(this.getRequiredWire()).append("],");
    str.append(" achievedWire:").append("[").append(this.getAchievedWire()).append("],");
    return str.toString();
  }
}
