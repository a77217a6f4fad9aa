/*
 * Links an MbNvJob to an MbNvIqiClassificationType, going by its generic arguments and the from
 * and to entries in collectAttrNames. It carries five more references: an MbNvPentrameterIqiType,
 * plus a type and a designator each for wire and for hole. Setters store and mark their attribute,
 * and the session-taking getters replace the held reference with the result of retrieve.
 * Name-based access tries the superclass before its own five names. The string map holds only what
 * the superclass writes.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntityAssoc;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvJobIqiTypeAssoc extends MbEntityAssoc<MbNvJob, MbNvIqiClassificationType, MbNvJobIqiTypeAssoc> implements IVisitable<MbNvModelVisitor> {
  private MbNvPentrameterIqiType iqiType;
  private MbNvIqiAstmType wireType;
  private MbNvIqiDesignatorType wireDesignatorType;
  private MbNvIqiAstmType holeType;
  private MbNvIqiDesignatorType holeDesignatorType;

  public MbNvPentrameterIqiType getIqiType() {
    return this.iqiType;
  }

  /**
   * Leaves a null reference alone. Otherwise it overwrites the field with the object
   * retrieve(dbSession, true) returns, so the plain getter returns that object from then on. The
   * wire and hole variants follow the same pattern.
   */
  public MbNvPentrameterIqiType getIqiType(DbSession dbSession) {
    if(this.iqiType != null) {
      this.iqiType = this.iqiType.retrieve(dbSession, true);
    }
    return this.iqiType;
  }

  public void setIqiType(MbNvPentrameterIqiType iqiType) {
    this.iqiType = iqiType;
    markAttrSet("iqiType");
  }

  public MbNvIqiAstmType getWireType() {
    return this.wireType;
  }

  public MbNvIqiAstmType getWireType(DbSession dbSession) {
    if(this.wireType != null) {
      this.wireType = this.wireType.retrieve(dbSession, true);
    }
    return this.wireType;
  }

  public void setWireType(MbNvIqiAstmType wireType) {
    this.wireType = wireType;
    markAttrSet("wireType");
  }

  public MbNvIqiDesignatorType getWireDesignatorType() {
    return this.wireDesignatorType;
  }

  public MbNvIqiDesignatorType getWireDesignatorType(DbSession dbSession) {
    if(this.wireDesignatorType != null) {
      this.wireDesignatorType = this.wireDesignatorType.retrieve(dbSession, true);
    }
    return this.wireDesignatorType;
  }

  public void setWireDesignatorType(MbNvIqiDesignatorType wireDesignatorType) {
    this.wireDesignatorType = wireDesignatorType;
    markAttrSet("wireDesignatorType");
  }

  public MbNvIqiAstmType getHoleType() {
    return this.holeType;
  }

  public MbNvIqiAstmType getHoleType(DbSession dbSession) {
    if(this.holeType != null) {
      this.holeType = this.holeType.retrieve(dbSession, true);
    }
    return this.holeType;
  }

  public void setHoleType(MbNvIqiAstmType holeType) {
    this.holeType = holeType;
    markAttrSet("holeType");
  }

  public MbNvIqiDesignatorType getHoleDesignatorType() {
    return this.holeDesignatorType;
  }

  public MbNvIqiDesignatorType getHoleDesignatorType(DbSession dbSession) {
    if(this.holeDesignatorType != null) {
      this.holeDesignatorType = this.holeDesignatorType.retrieve(dbSession, true);
    }
    return this.holeDesignatorType;
  }

  public void setHoleDesignatorType(MbNvIqiDesignatorType holeDesignatorType) {
    this.holeDesignatorType = holeDesignatorType;
    markAttrSet("holeDesignatorType");
  }

  protected void collectAttrNames(Map<String, Class<?>> map) {
    super.collectAttrNames(map);
    // reference attributes are registered generically first, then with their concrete type
    map.put("iqiType", Object.class);
    map.put("wireType", Object.class);
    map.put("wireDesignatorType", Object.class);
    map.put("holeType", Object.class);
    map.put("holeDesignatorType", Object.class);
    // The second puts replace the Object.class values. wireType and holeType both end as
    // MbNvIqiAstmType, and both designators end as MbNvIqiDesignatorType.
    map.put("iqiType", MbNvPentrameterIqiType.class);
    map.put("wireType", MbNvIqiAstmType.class);
    map.put("wireDesignatorType", MbNvIqiDesignatorType.class);
    map.put("holeType", MbNvIqiAstmType.class);
    map.put("holeDesignatorType", MbNvIqiDesignatorType.class);
    // Put after the superclass call, so these classes replace any values the superclass stored
    // under from and to.
    map.put("from", MbNvJob.class);
    map.put("to", MbNvIqiClassificationType.class);
  }

  /**
   * Matches only the five local names, ignoring case. Any other name, from and to included,
   * returns null unless the superclass returned non-null. An unset field also returns null.
   */
  public <V> V getAttributeValue(String attnm) {
    V val = super.getAttributeValue(attnm);
    if(val != null) {
      return val;
    }
    if("iqiType".equalsIgnoreCase(attnm))
      return (V)this.getIqiType();
    if("wireType".equalsIgnoreCase(attnm))
      return (V)this.getWireType();
    if("wireDesignatorType".equalsIgnoreCase(attnm))
      return (V)this.getWireDesignatorType();
    if("holeType".equalsIgnoreCase(attnm))
      return (V)this.getHoleType();
    if("holeDesignatorType".equalsIgnoreCase(attnm))
      return (V)this.getHoleDesignatorType();
    return null;
  }

  /**
   * A value of the wrong type throws ClassCastException. wireType and holeType share
   * MbNvIqiAstmType, so a value meant for one also passes the cast for the other. A null value
   * clears the field. Returns false when neither the superclass nor a local name matches.
   */
  public <V> boolean setAttributeValue(String attnm, V val) {
    boolean result = super.setAttributeValue(attnm, val);
    if(result) {
      return result;
    }
    if("iqiType".equalsIgnoreCase(attnm)) {
      this.setIqiType((MbNvPentrameterIqiType)val);
      return true;
    }
    if("wireType".equalsIgnoreCase(attnm)) {
      this.setWireType((MbNvIqiAstmType)val);
      return true;
    }
    if("wireDesignatorType".equalsIgnoreCase(attnm)) {
      this.setWireDesignatorType((MbNvIqiDesignatorType)val);
      return true;
    }
    if("holeType".equalsIgnoreCase(attnm)) {
      this.setHoleType((MbNvIqiAstmType)val);
      return true;
    }
    if("holeDesignatorType".equalsIgnoreCase(attnm)) {
      this.setHoleDesignatorType((MbNvIqiDesignatorType)val);
      return true;
    }
    return false;
  }

  /**
   * Calls the visitor's overload for this class and returns the same visitor to the caller.
   */
  public <T extends MbNvModelVisitor> T accept(T visitor) {
    visitor.visit(this);
    return visitor;
  }
  
  /**
   * Reads nothing beyond the superclass, so the five references keep their current values.
   */
  public void fromMap(Map<String, String> map) {
    super.fromMap(map);
  }

  public Map<String, String> toMap() {
    Map<String, String> map = new LinkedHashMap<String, String>();
    writeToMap(map);
    return map;
  }
  /**
   * Adds no entries of its own, so none of the five references appears in the map.
   */
  public void writeToMap(Map<String, String> map) {
    super.writeToMap(map);
  }

  /**
   * Prints the references as held, using no session. Each entry, the last included, ends with a
   * comma.
   */
  public String toString() {
    StringBuilder str = new StringBuilder();
    str.append(" iqiType:").append("[").append(this.getIqiType()).append("],");
    str.append(" wireType:").append("[").append(this.getWireType()).append("],");
    str.append(" wireDesignatorType:").append("[").append(this.getWireDesignatorType()).append("],");
    str.append(" holeType:").append("[").append(this.getHoleType()).append("],");
    str.append(" holeDesignatorType:").append("[").append(this.getHoleDesignatorType()).append("],");
    return str.toString();
  }
}
