/*
 * Holds one imaging-plate record: two integers (platesUsed, exposure) and four references, to a
 * plate type, a plate size, a job and an equipment type. Each setter stores its value and calls
 * markAttrSet with the attribute name. Each session-taking getter replaces the held reference with
 * the result of retrieve. Name-based get and set ask the superclass first, then match local names.
 * Only the two integers pass through fromMap and writeToMap; the references are neither read from
 * nor written to the string map.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvJobImagingPlate extends MbEntity<MbNvJobImagingPlate> implements IVisitable<MbNvModelVisitor> {
  private Integer platesUsed;
  private Integer exposure;

  private MbNvJobImagingPlateType ipType;
  private MbNvJobImagingPlateSize ipSize;
  private MbNvJob workEffort;
  private MbNvJobEquipmentType equipment;

  public Integer getPlatesUsed() {
    return this.platesUsed;
  }

  /**
   * Falls back to val only when the field is null: with platesUsed unset, getPlatesUsed(0) returns
   * 0; with it set to 3, it returns 3.
   */
  public Integer getPlatesUsed(Integer val) {
    return this.platesUsed == null ? val : this.platesUsed;
  }

  public void setPlatesUsed(Integer platesUsed) {
    this.platesUsed = platesUsed;
    markAttrSet("platesUsed");
  }

  public Integer getExposure() {
    return this.exposure;
  }

  public Integer getExposure(Integer val) {
    return this.exposure == null ? val : this.exposure;
  }

  public void setExposure(Integer exposure) {
    this.exposure = exposure;
    markAttrSet("exposure");
  }

  public MbNvJobImagingPlateType getIpType() {
    return this.ipType;
  }

  /**
   * A null reference is returned without using the session. Otherwise the field is overwritten
   * with what retrieve(dbSession, true) returns, so the plain getter returns that object from then
   * on. The other session-taking getters work the same way.
   */
  public MbNvJobImagingPlateType getIpType(DbSession dbSession) {
    if(this.ipType != null) {
      this.ipType = this.ipType.retrieve(dbSession, true);
    }
    return this.ipType;
  }

  public void setIpType(MbNvJobImagingPlateType ipType) {
    this.ipType = ipType;
    markAttrSet("ipType");
  }

  public MbNvJobImagingPlateSize getIpSize() {
    return this.ipSize;
  }

  public MbNvJobImagingPlateSize getIpSize(DbSession dbSession) {
    if(this.ipSize != null) {
      this.ipSize = this.ipSize.retrieve(dbSession, true);
    }
    return this.ipSize;
  }

  public void setIpSize(MbNvJobImagingPlateSize ipSize) {
    this.ipSize = ipSize;
    markAttrSet("ipSize");
  }

  public MbNvJob getWorkEffort() {
    return this.workEffort;
  }

  public MbNvJob getWorkEffort(DbSession dbSession) {
    if(this.workEffort != null) {
      this.workEffort = this.workEffort.retrieve(dbSession, true);
    }
    return this.workEffort;
  }

  public void setWorkEffort(MbNvJob workEffort) {
    this.workEffort = workEffort;
    markAttrSet("workEffort");
  }

  public MbNvJobEquipmentType getEquipment() {
    return this.equipment;
  }

  public MbNvJobEquipmentType getEquipment(DbSession dbSession) {
    if(this.equipment != null) {
      this.equipment = this.equipment.retrieve(dbSession, true);
    }
    return this.equipment;
  }

  public void setEquipment(MbNvJobEquipmentType equipment) {
    this.equipment = equipment;
    markAttrSet("equipment");
  }

  /**
   * Runs after the superclass call, so a local put replaces any value the superclass stored under
   * the same key.
   */
  protected void collectAttrNames(Map<String, Class<?>> map) {
    super.collectAttrNames(map);
    map.put("platesUsed", Integer.class);
    map.put("exposure", Integer.class);
    // reference attributes are registered generically first, then with their concrete type
    map.put("ipType", Object.class);
    map.put("ipSize", Object.class);
    map.put("workEffort", Object.class);
    map.put("equipment", Object.class);
    // Each second put replaces its Object.class value, so ipType ends as MbNvJobImagingPlateType
    // and workEffort as MbNvJob.
    map.put("ipType", MbNvJobImagingPlateType.class);
    map.put("ipSize", MbNvJobImagingPlateSize.class);
    map.put("workEffort", MbNvJob.class);
    map.put("equipment", MbNvJobEquipmentType.class);
  }

  /**
   * A non-null superclass result always wins. Otherwise names are matched ignoring case, so
   * "PLATESUSED" reaches platesUsed. An unknown name and an unset field both return null. The cast
   * to V is unchecked, so a mismatched target type fails at the caller's assignment.
   */
  public <V> V getAttributeValue(String attnm) {
    V val = super.getAttributeValue(attnm);
    if(val != null) {
      return val;
    }
    if("platesUsed".equalsIgnoreCase(attnm))
      return (V)this.getPlatesUsed();
    if("exposure".equalsIgnoreCase(attnm))
      return (V)this.getExposure();
    if("ipType".equalsIgnoreCase(attnm))
      return (V)this.getIpType();
    if("ipSize".equalsIgnoreCase(attnm))
      return (V)this.getIpSize();
    if("workEffort".equalsIgnoreCase(attnm))
      return (V)this.getWorkEffort();
    if("equipment".equalsIgnoreCase(attnm))
      return (V)this.getEquipment();
    return null;
  }

  /**
   * Returns false only when neither the superclass nor a local name takes the call. A value of the
   * wrong type, such as the String "3" for platesUsed, throws ClassCastException. A null value
   * passes the cast and clears the field, and the setter still marks the attribute.
   */
  public <V> boolean setAttributeValue(String attnm, V val) {
    boolean result = super.setAttributeValue(attnm, val);
    if(result) {
      return result;
    }
    if("platesUsed".equalsIgnoreCase(attnm)) {
      this.setPlatesUsed((Integer)val);
      return true;
    }
    if("exposure".equalsIgnoreCase(attnm)) {
      this.setExposure((Integer)val);
      return true;
    }
    if("ipType".equalsIgnoreCase(attnm)) {
      this.setIpType((MbNvJobImagingPlateType)val);
      return true;
    }
    if("ipSize".equalsIgnoreCase(attnm)) {
      this.setIpSize((MbNvJobImagingPlateSize)val);
      return true;
    }
    if("workEffort".equalsIgnoreCase(attnm)) {
      this.setWorkEffort((MbNvJob)val);
      return true;
    }
    if("equipment".equalsIgnoreCase(attnm)) {
      this.setEquipment((MbNvJobEquipmentType)val);
      return true;
    }
    return false;
  }

  /**
   * Hands this to the visitor's overload for this class and returns the same visitor, so the
   * caller can read what it collected.
   */
  public <T extends MbNvModelVisitor> T accept(T visitor) {
    visitor.visit(this);
    return visitor;
  }
  
  /**
   * An absent key leaves the field as it was. A present value goes through Integer.valueOf, which
   * throws NumberFormatException on text such as "abc". Fields are assigned directly, so
   * markAttrSet is not called here.
   */
  public void fromMap(Map<String, String> map) {
    super.fromMap(map);
    String platesUsedStr = map.get("platesUsed");
    if(platesUsedStr != null) {
      this.platesUsed = Integer.valueOf(platesUsedStr);
    }
    String exposureStr = map.get("exposure");
    if(exposureStr != null) {
      this.exposure = Integer.valueOf(exposureStr);
    }
  }

  public Map<String, String> toMap() {
    Map<String, String> map = new LinkedHashMap<String, String>();
    writeToMap(map);
    return map;
  }
  public void writeToMap(Map<String, String> map) {
    super.writeToMap(map);
    // Null integers are left out rather than written. platesUsed 3 is written as "3" and read back
    // as 3.
    if(this.platesUsed != null) {
      map.put("platesUsed", this.platesUsed.toString());
    }
    if(this.exposure != null) {
      map.put("exposure", this.exposure.toString());
    }
  }

  /**
   * Uses the session-free getters, so references print as currently held, or as null, with no
   * retrieval. Every entry ends with a comma, the last one included.
   */
  public String toString() {
    StringBuilder str = new StringBuilder();
    str.append(" platesUsed:").append(this.getPlatesUsed()).append(",");
    str.append(" exposure:").append(this.getExposure()).append(",");
    str.append(" ipType:").append("[").append(this.getIpType()).append("],");
    str.append(" ipSize:").append("[").append(this.getIpSize()).append("],");
    str.append(" workEffort:").append("[").append(this.getWorkEffort()).append("],");
    str.append(" equipment:").append("[").append(this.getEquipment()).append("],");
    return str.toString();
  }
}
