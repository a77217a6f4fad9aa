/*
 * Holds one job record as a persistent entity made of scalar fields (text, timestamps, numbers and
 * flags) and references to other entities, each reached through accessors whose setters call
 * markAttrSet with the attribute's name. The same attributes can also be read and written by name
 * through getAttributeValue and setAttributeValue, which ask the superclass first and then match
 * names without regard to case, while collectAttrNames reports each name with its value type.
 * Scalar fields are written to and read from a string map by writeToMap, toMap and fromMap;
 * reference fields are left out of that map. Each reference getter that takes a DbSession replaces
 * the held object with the result of its retrieve call. Wedge types sit outside the named
 * attributes and are loaded once through an association lookup.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Entity parameterised on itself for MbEntity and visitable by MbNvModelVisitor. Every attribute
 * is a boxed or object type, so null is the unset state that the default-taking getters,
 * writeToMap and isStandByOrTravelOnly test for.
 */
public class MbNvPautJob extends MbEntity<MbNvPautJob> implements IVisitable<MbNvModelVisitor> {
  /**
   * Timestamp attributes (this one, inspectionDate, calibrationDate, calibrationDate2,
   * tech1SigDate, tech2SigDate and clientSigDate) go into the string map as epoch milliseconds and
   * are read back with Long.parseLong, so a value whose getTime() is 1500 becomes the entry
   * "1500". Nanoseconds below the millisecond are not carried by getTime, so they are lost on a
   * round trip through the map.
   */
  private java.sql.Timestamp             createDateTime;
  private java.sql.Timestamp             inspectionDate;
  /**
   * String attributes are put in the map only when they are non-null and non-empty, but fromMap
   * assigns them straight from map.get. An empty string written out therefore comes back as null,
   * and a key missing from the map clears the field.
   */
  private java.lang.String               jobLoc;
  private java.lang.String               customerJobNo;
  private java.lang.String               ocsg;
  private java.lang.String               nviJobNo;
  private java.lang.String               poNo;
  private java.lang.String               remarks;
  private java.lang.String               scanPlanReportNo;
  private java.lang.String               xdoc;
  private java.lang.String               workOrderNo;
  private java.lang.String               operationNo;
  private java.lang.String               examDetails;
  private java.lang.String               partNo;
  private java.lang.String               serialNo;
  private java.lang.String               witness;
  private java.lang.String               ncr;
  /**
   * The only Integer attribute. It is written with toString and parsed with Integer.valueOf, which
   * throws NumberFormatException on text such as "1.0" or on an empty string. When the key is
   * absent, the previous value is kept.
   */
  private java.lang.Integer              revision;
  private java.lang.String               otherProcedure;
  private java.lang.String               otherAcceptanceCriteria;
  /**
   * Boolean flags (this one, office, perDiem, cloneable, noSigNeeded and travelOnly) are parsed
   * with Boolean.valueOf, so only "true" in any letter case reads as true and any other text reads
   * as false. Null stays distinct from false until a default-taking getter supplies a value.
   */
  private java.lang.Boolean              standby;
  private java.lang.String               equipmentSerialNo;
  private java.sql.Timestamp             calibrationDate;
  private java.lang.String               equipmentSerialNo2;
  private java.sql.Timestamp             calibrationDate2;
  private java.lang.String               transducer;
  private java.lang.String               transducerSerialNo;
  private java.lang.String               wedge;
  private java.lang.String               cableLengthType;
  private java.lang.String               calibrationBlockType;
  private java.lang.String               calibrationBlockId;
  private java.lang.String               calibrationBlockMaterial;
  private java.lang.String               referenceSize;
  private java.lang.String               calibrationBlockTemp;
  private java.lang.String               referenceBlock;
  private java.lang.String               specialEquipment;
  private java.lang.String               resolution;
  private java.lang.String               steps;
  private java.lang.String               calibrationDistance;
  private java.lang.String               scannerType;
  private java.lang.String               scannerId;
  private java.lang.String               scanSpeed;
  private java.lang.String               otherWedge;
  private java.lang.String               otherCalBlock;
  private java.lang.String               otherReferenceSize;
  /**
   * The key string "temprature" is used unchanged by the accessors, collectAttrNames, both by-name
   * lookups and both map methods, so a map built elsewhere must carry exactly that key for the
   * value to load.
   */
  private java.lang.String               temprature;
  private java.lang.String               weldProcess;
  private java.lang.String               notes;
  private java.lang.String               comments;
  private java.lang.String               equipment;
  /**
   * Double attributes (this one, travelTime, mileage and estimatedCost) use Double.toString when
   * written and Double.valueOf when read. For example, 7.5 travels as "7.5", and very large or
   * very small values may take exponent form such as "1.0E7", which Double.valueOf also accepts.
   */
  private java.lang.Double               hoursWorked;
  private java.lang.Double               travelTime;
  private java.lang.Double               mileage;
  private java.lang.Double               estimatedCost;
  private java.lang.String               scanner;
  private java.lang.String               otherText;
  private java.sql.Timestamp             tech1SigDate;
  private java.sql.Timestamp             tech2SigDate;
  private java.lang.String               clientRepresentative;
  private java.sql.Timestamp             clientSigDate;
  private java.lang.Boolean              office;
  private java.lang.String               dispatchSheetCode;
  private java.lang.String               clientEmail;
  private java.lang.String               clientNumber;
  private java.lang.Boolean              perDiem;
  private java.lang.Boolean              cloneable;
  private java.lang.String               template;
  private java.lang.Boolean              noSigNeeded;
  private java.lang.Boolean              travelOnly;
  /**
   * Reference attributes hold other entity objects. They are listed in collectAttrNames with their
   * entity class but have no entries in writeToMap or fromMap. toString prints each one through
   * its own toString inside square brackets.
   */
  private com.sydetec.appdroid.om.nvi.MbNvXdocType xdocType;
  private com.sydetec.appdroid.om.nvi.MbNvProcedureType procedure;
  private com.sydetec.appdroid.om.nvi.MbNvAcceptanceCriteriaType acceptanceCriteria;
  private com.sydetec.appdroid.om.nvi.MbNvProject project;
  private com.sydetec.appdroid.om.nvi.MbNvWorkStatus jobStatus;
  /**
   * technician, assistant and secondaryAssistant share the MbNvEmployee type but are separate
   * attributes with separate names in markAttrSet and the by-name lookups, so setting or
   * refreshing one never touches the others.
   */
  private com.sydetec.appdroid.om.nvi.MbNvEmployee technician;
  private com.sydetec.appdroid.om.nvi.MbNvEmployee assistant;
  private com.sydetec.appdroid.om.nvi.MbNvEmployee secondaryAssistant;
  private com.sydetec.appdroid.om.nvi.MbNvWorkEffortType jobType;
  private com.sydetec.appdroid.om.nvi.MbNvTimeTicketLocationType officeLoc;
  private com.sydetec.appdroid.om.nvi.MbNvTransducerType transducerType;
  private com.sydetec.appdroid.om.nvi.MbNvCalBlockType calBlockType;
  private com.sydetec.appdroid.om.nvi.MbNvRefSizeType referenceSizeType;
  private com.sydetec.appdroid.om.nvi.MbNvFlawDetectorType flawDetectorType;
  private com.sydetec.appdroid.om.nvi.MbNvPautModelType modelType;
  private com.sydetec.appdroid.om.nvi.MbNvCouplantType couplantType;
  private com.sydetec.appdroid.om.nvi.MbNvScanTechniqueType scanTechniqueType;
  private com.sydetec.appdroid.om.nvi.MbNvScanSurfaceType scanSurfaceType;
  private com.sydetec.appdroid.om.nvi.MbNvStageType stageType;
  private com.sydetec.appdroid.om.nvi.MbNvSurfaceConditionType surfaceConditionType;
  /**
   * Unlike every field above, this one is absent from collectAttrNames, the by-name accessors, the
   * map methods and toString, and its setter does not call markAttrSet. A null value means the
   * list has not been loaded yet for getWedgeTypes(DbSession).
   */
  private List<MbNvWedgeType> wedgeTypes;

  /**
   * Returns the field exactly as held, possibly null. No default is applied and no database access
   * happens.
   */
  public java.sql.Timestamp getCreateDateTime() {
    return createDateTime;
  }

  /**
   * Falls back to defaultValue only when the field is null and does not store the default. For
   * example, with createDateTime unset, getCreateDateTime(t) returns t and the field stays null,
   * so writeToMap still emits nothing for it.
   */
  public java.sql.Timestamp getCreateDateTime(java.sql.Timestamp defaultValue) {
    return (createDateTime!=null) ? createDateTime : defaultValue;
  }

  /**
   * Stores the argument, null included, and then records the attribute through markAttrSet under
   * the same name string that collectAttrNames and the by-name accessors use.
   */
  public void setCreateDateTime(java.sql.Timestamp _arg) {
    createDateTime = _arg;
    markAttrSet("createDateTime");
  }

  /**
   * Returns the held Timestamp object itself, not a copy. Calling setTime on the returned value
   * therefore changes this entity without going through the setter, and so without markAttrSet.
   */
  public java.sql.Timestamp getInspectionDate() {
    return inspectionDate;
  }

  public java.sql.Timestamp getInspectionDate(java.sql.Timestamp defaultValue) {
    return (inspectionDate!=null) ? inspectionDate : defaultValue;
  }

  /**
   * Keeps a reference to the caller's Timestamp, so later changes the caller makes to that object
   * appear in this entity and in the next writeToMap output.
   */
  public void setInspectionDate(java.sql.Timestamp _arg) {
    inspectionDate = _arg;
    markAttrSet("inspectionDate");
  }

  public java.lang.String getJobLoc() {
    return jobLoc;
  }

  public java.lang.String getJobLoc(java.lang.String defaultValue) {
    return (jobLoc!=null) ? jobLoc : defaultValue;
  }

  public void setJobLoc(java.lang.String _arg) {
    jobLoc = _arg;
    markAttrSet("jobLoc");
  }

  public java.lang.String getCustomerJobNo() {
    return customerJobNo;
  }

  public java.lang.String getCustomerJobNo(java.lang.String defaultValue) {
    return (customerJobNo!=null) ? customerJobNo : defaultValue;
  }

  public void setCustomerJobNo(java.lang.String _arg) {
    customerJobNo = _arg;
    markAttrSet("customerJobNo");
  }

  public java.lang.String getOcsg() {
    return ocsg;
  }

  public java.lang.String getOcsg(java.lang.String defaultValue) {
    return (ocsg!=null) ? ocsg : defaultValue;
  }

  public void setOcsg(java.lang.String _arg) {
    ocsg = _arg;
    markAttrSet("ocsg");
  }

  public java.lang.String getNviJobNo() {
    return nviJobNo;
  }

  public java.lang.String getNviJobNo(java.lang.String defaultValue) {
    return (nviJobNo!=null) ? nviJobNo : defaultValue;
  }

  public void setNviJobNo(java.lang.String _arg) {
    nviJobNo = _arg;
    markAttrSet("nviJobNo");
  }

  public java.lang.String getPoNo() {
    return poNo;
  }

  public java.lang.String getPoNo(java.lang.String defaultValue) {
    return (poNo!=null) ? poNo : defaultValue;
  }

  public void setPoNo(java.lang.String _arg) {
    poNo = _arg;
    markAttrSet("poNo");
  }

  public java.lang.String getRemarks() {
    return remarks;
  }

  public java.lang.String getRemarks(java.lang.String defaultValue) {
    return (remarks!=null) ? remarks : defaultValue;
  }

  public void setRemarks(java.lang.String _arg) {
    remarks = _arg;
    markAttrSet("remarks");
  }

  public java.lang.String getScanPlanReportNo() {
    return scanPlanReportNo;
  }

  public java.lang.String getScanPlanReportNo(java.lang.String defaultValue) {
    return (scanPlanReportNo!=null) ? scanPlanReportNo : defaultValue;
  }

  public void setScanPlanReportNo(java.lang.String _arg) {
    scanPlanReportNo = _arg;
    markAttrSet("scanPlanReportNo");
  }

  public java.lang.String getXdoc() {
    return xdoc;
  }

  public java.lang.String getXdoc(java.lang.String defaultValue) {
    return (xdoc!=null) ? xdoc : defaultValue;
  }

  public void setXdoc(java.lang.String _arg) {
    xdoc = _arg;
    markAttrSet("xdoc");
  }

  public java.lang.String getWorkOrderNo() {
    return workOrderNo;
  }

  public java.lang.String getWorkOrderNo(java.lang.String defaultValue) {
    return (workOrderNo!=null) ? workOrderNo : defaultValue;
  }

  public void setWorkOrderNo(java.lang.String _arg) {
    workOrderNo = _arg;
    markAttrSet("workOrderNo");
  }

  public java.lang.String getOperationNo() {
    return operationNo;
  }

  public java.lang.String getOperationNo(java.lang.String defaultValue) {
    return (operationNo!=null) ? operationNo : defaultValue;
  }

  public void setOperationNo(java.lang.String _arg) {
    operationNo = _arg;
    markAttrSet("operationNo");
  }

  public java.lang.String getExamDetails() {
    return examDetails;
  }

  public java.lang.String getExamDetails(java.lang.String defaultValue) {
    return (examDetails!=null) ? examDetails : defaultValue;
  }

  public void setExamDetails(java.lang.String _arg) {
    examDetails = _arg;
    markAttrSet("examDetails");
  }

  public java.lang.String getPartNo() {
    return partNo;
  }

  public java.lang.String getPartNo(java.lang.String defaultValue) {
    return (partNo!=null) ? partNo : defaultValue;
  }

  public void setPartNo(java.lang.String _arg) {
    partNo = _arg;
    markAttrSet("partNo");
  }

  public java.lang.String getSerialNo() {
    return serialNo;
  }

  public java.lang.String getSerialNo(java.lang.String defaultValue) {
    return (serialNo!=null) ? serialNo : defaultValue;
  }

  public void setSerialNo(java.lang.String _arg) {
    serialNo = _arg;
    markAttrSet("serialNo");
  }

  public java.lang.String getWitness() {
    return witness;
  }

  public java.lang.String getWitness(java.lang.String defaultValue) {
    return (witness!=null) ? witness : defaultValue;
  }

  public void setWitness(java.lang.String _arg) {
    witness = _arg;
    markAttrSet("witness");
  }

  public java.lang.String getNcr() {
    return ncr;
  }

  public java.lang.String getNcr(java.lang.String defaultValue) {
    return (ncr!=null) ? ncr : defaultValue;
  }

  public void setNcr(java.lang.String _arg) {
    ncr = _arg;
    markAttrSet("ncr");
  }

  public java.lang.Integer getRevision() {
    return revision;
  }

  /**
   * For example, with revision null and a default of 0, the result is 0; with revision 3, the
   * result is 3 whatever default is passed.
   */
  public java.lang.Integer getRevision(java.lang.Integer defaultValue) {
    return (revision!=null) ? revision : defaultValue;
  }

  public void setRevision(java.lang.Integer _arg) {
    revision = _arg;
    markAttrSet("revision");
  }

  public java.lang.String getOtherProcedure() {
    return otherProcedure;
  }

  public java.lang.String getOtherProcedure(java.lang.String defaultValue) {
    return (otherProcedure!=null) ? otherProcedure : defaultValue;
  }

  public void setOtherProcedure(java.lang.String _arg) {
    otherProcedure = _arg;
    markAttrSet("otherProcedure");
  }

  public java.lang.String getOtherAcceptanceCriteria() {
    return otherAcceptanceCriteria;
  }

  public java.lang.String getOtherAcceptanceCriteria(java.lang.String defaultValue) {
    return (otherAcceptanceCriteria!=null) ? otherAcceptanceCriteria : defaultValue;
  }

  public void setOtherAcceptanceCriteria(java.lang.String _arg) {
    otherAcceptanceCriteria = _arg;
    markAttrSet("otherAcceptanceCriteria");
  }

  public java.lang.Boolean getStandby() {
    return standby;
  }

  /**
   * isStandByOrTravelOnly calls this overload with false, so an unset standby counts as false
   * there.
   */
  public java.lang.Boolean getStandby(java.lang.Boolean defaultValue) {
    return (standby!=null) ? standby : defaultValue;
  }

  /**
   * Passing null clears the flag but still calls markAttrSet, and writeToMap then writes no
   * "standby" entry at all. A later fromMap on that output leaves the flag at whatever value the
   * receiving object already had.
   */
  public void setStandby(java.lang.Boolean _arg) {
    standby = _arg;
    markAttrSet("standby");
  }

  public java.lang.String getEquipmentSerialNo() {
    return equipmentSerialNo;
  }

  public java.lang.String getEquipmentSerialNo(java.lang.String defaultValue) {
    return (equipmentSerialNo!=null) ? equipmentSerialNo : defaultValue;
  }

  public void setEquipmentSerialNo(java.lang.String _arg) {
    equipmentSerialNo = _arg;
    markAttrSet("equipmentSerialNo");
  }

  public java.sql.Timestamp getCalibrationDate() {
    return calibrationDate;
  }

  public java.sql.Timestamp getCalibrationDate(java.sql.Timestamp defaultValue) {
    return (calibrationDate!=null) ? calibrationDate : defaultValue;
  }

  public void setCalibrationDate(java.sql.Timestamp _arg) {
    calibrationDate = _arg;
    markAttrSet("calibrationDate");
  }

  public java.lang.String getEquipmentSerialNo2() {
    return equipmentSerialNo2;
  }

  public java.lang.String getEquipmentSerialNo2(java.lang.String defaultValue) {
    return (equipmentSerialNo2!=null) ? equipmentSerialNo2 : defaultValue;
  }

  public void setEquipmentSerialNo2(java.lang.String _arg) {
    equipmentSerialNo2 = _arg;
    markAttrSet("equipmentSerialNo2");
  }

  public java.sql.Timestamp getCalibrationDate2() {
    return calibrationDate2;
  }

  public java.sql.Timestamp getCalibrationDate2(java.sql.Timestamp defaultValue) {
    return (calibrationDate2!=null) ? calibrationDate2 : defaultValue;
  }

  public void setCalibrationDate2(java.sql.Timestamp _arg) {
    calibrationDate2 = _arg;
    markAttrSet("calibrationDate2");
  }

  public java.lang.String getTransducer() {
    return transducer;
  }

  public java.lang.String getTransducer(java.lang.String defaultValue) {
    return (transducer!=null) ? transducer : defaultValue;
  }

  public void setTransducer(java.lang.String _arg) {
    transducer = _arg;
    markAttrSet("transducer");
  }

  public java.lang.String getTransducerSerialNo() {
    return transducerSerialNo;
  }

  public java.lang.String getTransducerSerialNo(java.lang.String defaultValue) {
    return (transducerSerialNo!=null) ? transducerSerialNo : defaultValue;
  }

  public void setTransducerSerialNo(java.lang.String _arg) {
    transducerSerialNo = _arg;
    markAttrSet("transducerSerialNo");
  }

  public java.lang.String getWedge() {
    return wedge;
  }

  public java.lang.String getWedge(java.lang.String defaultValue) {
    return (wedge!=null) ? wedge : defaultValue;
  }

  public void setWedge(java.lang.String _arg) {
    wedge = _arg;
    markAttrSet("wedge");
  }

  public java.lang.String getCableLengthType() {
    return cableLengthType;
  }

  public java.lang.String getCableLengthType(java.lang.String defaultValue) {
    return (cableLengthType!=null) ? cableLengthType : defaultValue;
  }

  public void setCableLengthType(java.lang.String _arg) {
    cableLengthType = _arg;
    markAttrSet("cableLengthType");
  }

  public java.lang.String getCalibrationBlockType() {
    return calibrationBlockType;
  }

  public java.lang.String getCalibrationBlockType(java.lang.String defaultValue) {
    return (calibrationBlockType!=null) ? calibrationBlockType : defaultValue;
  }

  public void setCalibrationBlockType(java.lang.String _arg) {
    calibrationBlockType = _arg;
    markAttrSet("calibrationBlockType");
  }

  public java.lang.String getCalibrationBlockId() {
    return calibrationBlockId;
  }

  public java.lang.String getCalibrationBlockId(java.lang.String defaultValue) {
    return (calibrationBlockId!=null) ? calibrationBlockId : defaultValue;
  }

  public void setCalibrationBlockId(java.lang.String _arg) {
    calibrationBlockId = _arg;
    markAttrSet("calibrationBlockId");
  }

  public java.lang.String getCalibrationBlockMaterial() {
    return calibrationBlockMaterial;
  }

  public java.lang.String getCalibrationBlockMaterial(java.lang.String defaultValue) {
    return (calibrationBlockMaterial!=null) ? calibrationBlockMaterial : defaultValue;
  }

  public void setCalibrationBlockMaterial(java.lang.String _arg) {
    calibrationBlockMaterial = _arg;
    markAttrSet("calibrationBlockMaterial");
  }

  public java.lang.String getReferenceSize() {
    return referenceSize;
  }

  public java.lang.String getReferenceSize(java.lang.String defaultValue) {
    return (referenceSize!=null) ? referenceSize : defaultValue;
  }

  public void setReferenceSize(java.lang.String _arg) {
    referenceSize = _arg;
    markAttrSet("referenceSize");
  }

  public java.lang.String getCalibrationBlockTemp() {
    return calibrationBlockTemp;
  }

  public java.lang.String getCalibrationBlockTemp(java.lang.String defaultValue) {
    return (calibrationBlockTemp!=null) ? calibrationBlockTemp : defaultValue;
  }

  public void setCalibrationBlockTemp(java.lang.String _arg) {
    calibrationBlockTemp = _arg;
    markAttrSet("calibrationBlockTemp");
  }

  public java.lang.String getReferenceBlock() {
    return referenceBlock;
  }

  public java.lang.String getReferenceBlock(java.lang.String defaultValue) {
    return (referenceBlock!=null) ? referenceBlock : defaultValue;
  }

  public void setReferenceBlock(java.lang.String _arg) {
    referenceBlock = _arg;
    markAttrSet("referenceBlock");
  }

  public java.lang.String getSpecialEquipment() {
    return specialEquipment;
  }

  public java.lang.String getSpecialEquipment(java.lang.String defaultValue) {
    return (specialEquipment!=null) ? specialEquipment : defaultValue;
  }

  public void setSpecialEquipment(java.lang.String _arg) {
    specialEquipment = _arg;
    markAttrSet("specialEquipment");
  }

  public java.lang.String getResolution() {
    return resolution;
  }

  public java.lang.String getResolution(java.lang.String defaultValue) {
    return (resolution!=null) ? resolution : defaultValue;
  }

  public void setResolution(java.lang.String _arg) {
    resolution = _arg;
    markAttrSet("resolution");
  }

  public java.lang.String getSteps() {
    return steps;
  }

  public java.lang.String getSteps(java.lang.String defaultValue) {
    return (steps!=null) ? steps : defaultValue;
  }

  public void setSteps(java.lang.String _arg) {
    steps = _arg;
    markAttrSet("steps");
  }

  public java.lang.String getCalibrationDistance() {
    return calibrationDistance;
  }

  public java.lang.String getCalibrationDistance(java.lang.String defaultValue) {
    return (calibrationDistance!=null) ? calibrationDistance : defaultValue;
  }

  public void setCalibrationDistance(java.lang.String _arg) {
    calibrationDistance = _arg;
    markAttrSet("calibrationDistance");
  }

  public java.lang.String getScannerType() {
    return scannerType;
  }

  public java.lang.String getScannerType(java.lang.String defaultValue) {
    return (scannerType!=null) ? scannerType : defaultValue;
  }

  public void setScannerType(java.lang.String _arg) {
    scannerType = _arg;
    markAttrSet("scannerType");
  }

  public java.lang.String getScannerId() {
    return scannerId;
  }

  public java.lang.String getScannerId(java.lang.String defaultValue) {
    return (scannerId!=null) ? scannerId : defaultValue;
  }

  public void setScannerId(java.lang.String _arg) {
    scannerId = _arg;
    markAttrSet("scannerId");
  }

  public java.lang.String getScanSpeed() {
    return scanSpeed;
  }

  public java.lang.String getScanSpeed(java.lang.String defaultValue) {
    return (scanSpeed!=null) ? scanSpeed : defaultValue;
  }

  public void setScanSpeed(java.lang.String _arg) {
    scanSpeed = _arg;
    markAttrSet("scanSpeed");
  }

  public java.lang.String getOtherWedge() {
    return otherWedge;
  }

  public java.lang.String getOtherWedge(java.lang.String defaultValue) {
    return (otherWedge!=null) ? otherWedge : defaultValue;
  }

  public void setOtherWedge(java.lang.String _arg) {
    otherWedge = _arg;
    markAttrSet("otherWedge");
  }

  public java.lang.String getOtherCalBlock() {
    return otherCalBlock;
  }

  public java.lang.String getOtherCalBlock(java.lang.String defaultValue) {
    return (otherCalBlock!=null) ? otherCalBlock : defaultValue;
  }

  public void setOtherCalBlock(java.lang.String _arg) {
    otherCalBlock = _arg;
    markAttrSet("otherCalBlock");
  }

  public java.lang.String getOtherReferenceSize() {
    return otherReferenceSize;
  }

  public java.lang.String getOtherReferenceSize(java.lang.String defaultValue) {
    return (otherReferenceSize!=null) ? otherReferenceSize : defaultValue;
  }

  public void setOtherReferenceSize(java.lang.String _arg) {
    otherReferenceSize = _arg;
    markAttrSet("otherReferenceSize");
  }

  public java.lang.String getTemprature() {
    return temprature;
  }

  public java.lang.String getTemprature(java.lang.String defaultValue) {
    return (temprature!=null) ? temprature : defaultValue;
  }

  public void setTemprature(java.lang.String _arg) {
    temprature = _arg;
    markAttrSet("temprature");
  }

  public java.lang.String getWeldProcess() {
    return weldProcess;
  }

  public java.lang.String getWeldProcess(java.lang.String defaultValue) {
    return (weldProcess!=null) ? weldProcess : defaultValue;
  }

  public void setWeldProcess(java.lang.String _arg) {
    weldProcess = _arg;
    markAttrSet("weldProcess");
  }

  public java.lang.String getNotes() {
    return notes;
  }

  public java.lang.String getNotes(java.lang.String defaultValue) {
    return (notes!=null) ? notes : defaultValue;
  }

  public void setNotes(java.lang.String _arg) {
    notes = _arg;
    markAttrSet("notes");
  }

  public java.lang.String getComments() {
    return comments;
  }

  public java.lang.String getComments(java.lang.String defaultValue) {
    return (comments!=null) ? comments : defaultValue;
  }

  public void setComments(java.lang.String _arg) {
    comments = _arg;
    markAttrSet("comments");
  }

  public java.lang.String getEquipment() {
    return equipment;
  }

  public java.lang.String getEquipment(java.lang.String defaultValue) {
    return (equipment!=null) ? equipment : defaultValue;
  }

  public void setEquipment(java.lang.String _arg) {
    equipment = _arg;
    markAttrSet("equipment");
  }

  public java.lang.Double getHoursWorked() {
    return hoursWorked;
  }

  /**
   * Given a non-null default, this overload never returns null, so its result can be unboxed to a
   * double. The no-argument form can return null and throw NullPointerException if it is unboxed.
   */
  public java.lang.Double getHoursWorked(java.lang.Double defaultValue) {
    return (hoursWorked!=null) ? hoursWorked : defaultValue;
  }

  /**
   * Accepts any Double, including negative values and NaN, because no range check is made here.
   * NaN is written to the map as "NaN" and parsed back to NaN.
   */
  public void setHoursWorked(java.lang.Double _arg) {
    hoursWorked = _arg;
    markAttrSet("hoursWorked");
  }

  public java.lang.Double getTravelTime() {
    return travelTime;
  }

  public java.lang.Double getTravelTime(java.lang.Double defaultValue) {
    return (travelTime!=null) ? travelTime : defaultValue;
  }

  public void setTravelTime(java.lang.Double _arg) {
    travelTime = _arg;
    markAttrSet("travelTime");
  }

  public java.lang.Double getMileage() {
    return mileage;
  }

  public java.lang.Double getMileage(java.lang.Double defaultValue) {
    return (mileage!=null) ? mileage : defaultValue;
  }

  public void setMileage(java.lang.Double _arg) {
    mileage = _arg;
    markAttrSet("mileage");
  }

  public java.lang.Double getEstimatedCost() {
    return estimatedCost;
  }

  public java.lang.Double getEstimatedCost(java.lang.Double defaultValue) {
    return (estimatedCost!=null) ? estimatedCost : defaultValue;
  }

  public void setEstimatedCost(java.lang.Double _arg) {
    estimatedCost = _arg;
    markAttrSet("estimatedCost");
  }

  public java.lang.String getScanner() {
    return scanner;
  }

  public java.lang.String getScanner(java.lang.String defaultValue) {
    return (scanner!=null) ? scanner : defaultValue;
  }

  public void setScanner(java.lang.String _arg) {
    scanner = _arg;
    markAttrSet("scanner");
  }

  public java.lang.String getOtherText() {
    return otherText;
  }

  public java.lang.String getOtherText(java.lang.String defaultValue) {
    return (otherText!=null) ? otherText : defaultValue;
  }

  public void setOtherText(java.lang.String _arg) {
    otherText = _arg;
    markAttrSet("otherText");
  }

  public java.sql.Timestamp getTech1SigDate() {
    return tech1SigDate;
  }

  public java.sql.Timestamp getTech1SigDate(java.sql.Timestamp defaultValue) {
    return (tech1SigDate!=null) ? tech1SigDate : defaultValue;
  }

  public void setTech1SigDate(java.sql.Timestamp _arg) {
    tech1SigDate = _arg;
    markAttrSet("tech1SigDate");
  }

  public java.sql.Timestamp getTech2SigDate() {
    return tech2SigDate;
  }

  public java.sql.Timestamp getTech2SigDate(java.sql.Timestamp defaultValue) {
    return (tech2SigDate!=null) ? tech2SigDate : defaultValue;
  }

  public void setTech2SigDate(java.sql.Timestamp _arg) {
    tech2SigDate = _arg;
    markAttrSet("tech2SigDate");
  }

  public java.lang.String getClientRepresentative() {
    return clientRepresentative;
  }

  public java.lang.String getClientRepresentative(java.lang.String defaultValue) {
    return (clientRepresentative!=null) ? clientRepresentative : defaultValue;
  }

  public void setClientRepresentative(java.lang.String _arg) {
    clientRepresentative = _arg;
    markAttrSet("clientRepresentative");
  }

  public java.sql.Timestamp getClientSigDate() {
    return clientSigDate;
  }

  public java.sql.Timestamp getClientSigDate(java.sql.Timestamp defaultValue) {
    return (clientSigDate!=null) ? clientSigDate : defaultValue;
  }

  public void setClientSigDate(java.sql.Timestamp _arg) {
    clientSigDate = _arg;
    markAttrSet("clientSigDate");
  }

  public java.lang.Boolean getOffice() {
    return office;
  }

  public java.lang.Boolean getOffice(java.lang.Boolean defaultValue) {
    return (office!=null) ? office : defaultValue;
  }

  public void setOffice(java.lang.Boolean _arg) {
    office = _arg;
    markAttrSet("office");
  }

  public java.lang.String getDispatchSheetCode() {
    return dispatchSheetCode;
  }

  public java.lang.String getDispatchSheetCode(java.lang.String defaultValue) {
    return (dispatchSheetCode!=null) ? dispatchSheetCode : defaultValue;
  }

  public void setDispatchSheetCode(java.lang.String _arg) {
    dispatchSheetCode = _arg;
    markAttrSet("dispatchSheetCode");
  }

  public java.lang.String getClientEmail() {
    return clientEmail;
  }

  public java.lang.String getClientEmail(java.lang.String defaultValue) {
    return (clientEmail!=null) ? clientEmail : defaultValue;
  }

  public void setClientEmail(java.lang.String _arg) {
    clientEmail = _arg;
    markAttrSet("clientEmail");
  }

  public java.lang.String getClientNumber() {
    return clientNumber;
  }

  public java.lang.String getClientNumber(java.lang.String defaultValue) {
    return (clientNumber!=null) ? clientNumber : defaultValue;
  }

  public void setClientNumber(java.lang.String _arg) {
    clientNumber = _arg;
    markAttrSet("clientNumber");
  }

  public java.lang.Boolean getPerDiem() {
    return perDiem;
  }

  public java.lang.Boolean getPerDiem(java.lang.Boolean defaultValue) {
    return (perDiem!=null) ? perDiem : defaultValue;
  }

  public void setPerDiem(java.lang.Boolean _arg) {
    perDiem = _arg;
    markAttrSet("perDiem");
  }

  public java.lang.Boolean getCloneable() {
    return cloneable;
  }

  public java.lang.Boolean getCloneable(java.lang.Boolean defaultValue) {
    return (cloneable!=null) ? cloneable : defaultValue;
  }

  public void setCloneable(java.lang.Boolean _arg) {
    cloneable = _arg;
    markAttrSet("cloneable");
  }

  public java.lang.String getTemplate() {
    return template;
  }

  public java.lang.String getTemplate(java.lang.String defaultValue) {
    return (template!=null) ? template : defaultValue;
  }

  public void setTemplate(java.lang.String _arg) {
    template = _arg;
    markAttrSet("template");
  }

  public java.lang.Boolean getNoSigNeeded() {
    return noSigNeeded;
  }

  public java.lang.Boolean getNoSigNeeded(java.lang.Boolean defaultValue) {
    return (noSigNeeded!=null) ? noSigNeeded : defaultValue;
  }

  public void setNoSigNeeded(java.lang.Boolean _arg) {
    noSigNeeded = _arg;
    markAttrSet("noSigNeeded");
  }

  public java.lang.Boolean getTravelOnly() {
    return travelOnly;
  }

  /**
   * Also used with a false default by isStandByOrTravelOnly, so an unset travelOnly never makes
   * that method throw.
   */
  public java.lang.Boolean getTravelOnly(java.lang.Boolean defaultValue) {
    return (travelOnly!=null) ? travelOnly : defaultValue;
  }

  /**
   * isStandByOrTravelOnly reads this flag, so setting it to true makes that method return true
   * whatever standby holds.
   */
  public void setTravelOnly(java.lang.Boolean _arg) {
    travelOnly = _arg;
    markAttrSet("travelOnly");
  }

  public MbNvXdocType getXdocType() {
    return xdocType;
  }

  /**
   * When a reference is held, replaces it with the object returned by retrieve(dbSess, true) and
   * returns that object. A null reference stays null and no call is made. The field is overwritten
   * directly rather than through setXdocType, so markAttrSet is not called, and the no-argument
   * getter sees the retrieved object afterwards.
   */
  public MbNvXdocType getXdocType(DbSession dbSess) {
    if( xdocType != null ) { xdocType = xdocType.retrieve(dbSess, true); }
    return xdocType;
  }

  /**
   * Replaces the reference without any database access. A null argument clears it and still calls
   * markAttrSet for "xdocType".
   */
  public void setXdocType(MbNvXdocType _arg) {
    xdocType = _arg;
    markAttrSet("xdocType");
  }

  public MbNvProcedureType getProcedure() {
    return procedure;
  }

  /**
   * Refreshes only the procedure reference. The otherProcedure string is a separate scalar
   * attribute and is not touched here.
   */
  public MbNvProcedureType getProcedure(DbSession dbSess) {
    if( procedure != null ) { procedure = procedure.retrieve(dbSess, true); }
    return procedure;
  }

  public void setProcedure(MbNvProcedureType _arg) {
    procedure = _arg;
    markAttrSet("procedure");
  }

  public MbNvAcceptanceCriteriaType getAcceptanceCriteria() {
    return acceptanceCriteria;
  }

  public MbNvAcceptanceCriteriaType getAcceptanceCriteria(DbSession dbSess) {
    if( acceptanceCriteria != null ) { acceptanceCriteria = acceptanceCriteria.retrieve(dbSess, true); }
    return acceptanceCriteria;
  }

  public void setAcceptanceCriteria(MbNvAcceptanceCriteriaType _arg) {
    acceptanceCriteria = _arg;
    markAttrSet("acceptanceCriteria");
  }

  public MbNvProject getProject() {
    return project;
  }

  /**
   * Follows the same refresh pattern. Because the field keeps the retrieved object, repeated calls
   * with a session call retrieve again each time on the object held by then.
   */
  public MbNvProject getProject(DbSession dbSess) {
    if( project != null ) { project = project.retrieve(dbSess, true); }
    return project;
  }

  public void setProject(MbNvProject _arg) {
    project = _arg;
    markAttrSet("project");
  }

  public MbNvWorkStatus getJobStatus() {
    return jobStatus;
  }

  /**
   * Refreshes jobStatus in place. Code that kept the earlier object from getJobStatus() still
   * holds that earlier instance after this call, not the retrieved one.
   */
  public MbNvWorkStatus getJobStatus(DbSession dbSess) {
    if( jobStatus != null ) { jobStatus = jobStatus.retrieve(dbSess, true); }
    return jobStatus;
  }

  public void setJobStatus(MbNvWorkStatus _arg) {
    jobStatus = _arg;
    markAttrSet("jobStatus");
  }

  public MbNvEmployee getTechnician() {
    return technician;
  }

  /**
   * Refreshes technician alone. assistant and secondaryAssistant keep whatever objects they held
   * until their own session-taking getters are called.
   */
  public MbNvEmployee getTechnician(DbSession dbSess) {
    if( technician != null ) { technician = technician.retrieve(dbSess, true); }
    return technician;
  }

  public void setTechnician(MbNvEmployee _arg) {
    technician = _arg;
    markAttrSet("technician");
  }

  public MbNvEmployee getAssistant() {
    return assistant;
  }

  public MbNvEmployee getAssistant(DbSession dbSess) {
    if( assistant != null ) { assistant = assistant.retrieve(dbSess, true); }
    return assistant;
  }

  public void setAssistant(MbNvEmployee _arg) {
    assistant = _arg;
    markAttrSet("assistant");
  }

  public MbNvEmployee getSecondaryAssistant() {
    return secondaryAssistant;
  }

  /**
   * Same refresh pattern. A null secondaryAssistant returns null without touching the session, so
   * callers must handle a null result.
   */
  public MbNvEmployee getSecondaryAssistant(DbSession dbSess) {
    if( secondaryAssistant != null ) { secondaryAssistant = secondaryAssistant.retrieve(dbSess, true); }
    return secondaryAssistant;
  }

  public void setSecondaryAssistant(MbNvEmployee _arg) {
    secondaryAssistant = _arg;
    markAttrSet("secondaryAssistant");
  }

  public MbNvWorkEffortType getJobType() {
    return jobType;
  }

  public MbNvWorkEffortType getJobType(DbSession dbSess) {
    if( jobType != null ) { jobType = jobType.retrieve(dbSess, true); }
    return jobType;
  }

  public void setJobType(MbNvWorkEffortType _arg) {
    jobType = _arg;
    markAttrSet("jobType");
  }

  public MbNvTimeTicketLocationType getOfficeLoc() {
    return officeLoc;
  }

  /**
   * Replaces officeLoc with its retrieved form. The office Boolean flag is a separate attribute
   * and is unaffected.
   */
  public MbNvTimeTicketLocationType getOfficeLoc(DbSession dbSess) {
    if( officeLoc != null ) { officeLoc = officeLoc.retrieve(dbSess, true); }
    return officeLoc;
  }

  public void setOfficeLoc(MbNvTimeTicketLocationType _arg) {
    officeLoc = _arg;
    markAttrSet("officeLoc");
  }

  public MbNvTransducerType getTransducerType() {
    return transducerType;
  }

  public MbNvTransducerType getTransducerType(DbSession dbSess) {
    if( transducerType != null ) { transducerType = transducerType.retrieve(dbSess, true); }
    return transducerType;
  }

  public void setTransducerType(MbNvTransducerType _arg) {
    transducerType = _arg;
    markAttrSet("transducerType");
  }

  public MbNvCalBlockType getCalBlockType() {
    return calBlockType;
  }

  public MbNvCalBlockType getCalBlockType(DbSession dbSess) {
    if( calBlockType != null ) { calBlockType = calBlockType.retrieve(dbSess, true); }
    return calBlockType;
  }

  public void setCalBlockType(MbNvCalBlockType _arg) {
    calBlockType = _arg;
    markAttrSet("calBlockType");
  }

  public MbNvRefSizeType getReferenceSizeType() {
    return referenceSizeType;
  }

  public MbNvRefSizeType getReferenceSizeType(DbSession dbSess) {
    if( referenceSizeType != null ) { referenceSizeType = referenceSizeType.retrieve(dbSess, true); }
    return referenceSizeType;
  }

  public void setReferenceSizeType(MbNvRefSizeType _arg) {
    referenceSizeType = _arg;
    markAttrSet("referenceSizeType");
  }

  public MbNvFlawDetectorType getFlawDetectorType() {
    return flawDetectorType;
  }

  public MbNvFlawDetectorType getFlawDetectorType(DbSession dbSess) {
    if( flawDetectorType != null ) { flawDetectorType = flawDetectorType.retrieve(dbSess, true); }
    return flawDetectorType;
  }

  public void setFlawDetectorType(MbNvFlawDetectorType _arg) {
    flawDetectorType = _arg;
    markAttrSet("flawDetectorType");
  }

  public MbNvPautModelType getModelType() {
    return modelType;
  }

  /**
   * The modelType reference is refreshed in place, and the retrieved object becomes what
   * getModelType() and toString show afterwards.
   */
  public MbNvPautModelType getModelType(DbSession dbSess) {
    if( modelType != null ) { modelType = modelType.retrieve(dbSess, true); }
    return modelType;
  }

  public void setModelType(MbNvPautModelType _arg) {
    modelType = _arg;
    markAttrSet("modelType");
  }

  public MbNvCouplantType getCouplantType() {
    return couplantType;
  }

  public MbNvCouplantType getCouplantType(DbSession dbSess) {
    if( couplantType != null ) { couplantType = couplantType.retrieve(dbSess, true); }
    return couplantType;
  }

  public void setCouplantType(MbNvCouplantType _arg) {
    couplantType = _arg;
    markAttrSet("couplantType");
  }

  public MbNvScanTechniqueType getScanTechniqueType() {
    return scanTechniqueType;
  }

  public MbNvScanTechniqueType getScanTechniqueType(DbSession dbSess) {
    if( scanTechniqueType != null ) { scanTechniqueType = scanTechniqueType.retrieve(dbSess, true); }
    return scanTechniqueType;
  }

  public void setScanTechniqueType(MbNvScanTechniqueType _arg) {
    scanTechniqueType = _arg;
    markAttrSet("scanTechniqueType");
  }

  public MbNvScanSurfaceType getScanSurfaceType() {
    return scanSurfaceType;
  }

  public MbNvScanSurfaceType getScanSurfaceType(DbSession dbSess) {
    if( scanSurfaceType != null ) { scanSurfaceType = scanSurfaceType.retrieve(dbSess, true); }
    return scanSurfaceType;
  }

  public void setScanSurfaceType(MbNvScanSurfaceType _arg) {
    scanSurfaceType = _arg;
    markAttrSet("scanSurfaceType");
  }

  public MbNvStageType getStageType() {
    return stageType;
  }

  public MbNvStageType getStageType(DbSession dbSess) {
    if( stageType != null ) { stageType = stageType.retrieve(dbSess, true); }
    return stageType;
  }

  public void setStageType(MbNvStageType _arg) {
    stageType = _arg;
    markAttrSet("stageType");
  }

  public MbNvSurfaceConditionType getSurfaceConditionType() {
    return surfaceConditionType;
  }

  public MbNvSurfaceConditionType getSurfaceConditionType(DbSession dbSess) {
    if( surfaceConditionType != null ) { surfaceConditionType = surfaceConditionType.retrieve(dbSess, true); }
    return surfaceConditionType;
  }

  public void setSurfaceConditionType(MbNvSurfaceConditionType _arg) {
    surfaceConditionType = _arg;
    markAttrSet("surfaceConditionType");
  }

  /**
   * Adds this class's attribute names and value types after the superclass's entries. wedgeTypes
   * is not added, so generic code that walks this map never sees it.
   */
  @Override
  protected void collectAttrNames(Map<String,Class<?>> attrMap) {
    // The superclass's names go in first. A name put below that the superclass also used would
    // have its mapped type replaced by the one put here.
    super.collectAttrNames(attrMap);
    attrMap.put("createDateTime", java.sql.Timestamp.class);
    attrMap.put("inspectionDate", java.sql.Timestamp.class);
    attrMap.put("jobLoc", java.lang.String.class);
    attrMap.put("customerJobNo", java.lang.String.class);
    attrMap.put("ocsg", java.lang.String.class);
    attrMap.put("nviJobNo", java.lang.String.class);
    attrMap.put("poNo", java.lang.String.class);
    attrMap.put("remarks", java.lang.String.class);
    attrMap.put("scanPlanReportNo", java.lang.String.class);
    attrMap.put("xdoc", java.lang.String.class);
    attrMap.put("workOrderNo", java.lang.String.class);
    attrMap.put("operationNo", java.lang.String.class);
    attrMap.put("examDetails", java.lang.String.class);
    attrMap.put("partNo", java.lang.String.class);
    attrMap.put("serialNo", java.lang.String.class);
    attrMap.put("witness", java.lang.String.class);
    attrMap.put("ncr", java.lang.String.class);
    attrMap.put("revision", java.lang.Integer.class);
    attrMap.put("otherProcedure", java.lang.String.class);
    attrMap.put("otherAcceptanceCriteria", java.lang.String.class);
    attrMap.put("standby", java.lang.Boolean.class);
    attrMap.put("equipmentSerialNo", java.lang.String.class);
    attrMap.put("calibrationDate", java.sql.Timestamp.class);
    attrMap.put("equipmentSerialNo2", java.lang.String.class);
    attrMap.put("calibrationDate2", java.sql.Timestamp.class);
    attrMap.put("transducer", java.lang.String.class);
    attrMap.put("transducerSerialNo", java.lang.String.class);
    attrMap.put("wedge", java.lang.String.class);
    attrMap.put("cableLengthType", java.lang.String.class);
    attrMap.put("calibrationBlockType", java.lang.String.class);
    attrMap.put("calibrationBlockId", java.lang.String.class);
    attrMap.put("calibrationBlockMaterial", java.lang.String.class);
    attrMap.put("referenceSize", java.lang.String.class);
    attrMap.put("calibrationBlockTemp", java.lang.String.class);
    attrMap.put("referenceBlock", java.lang.String.class);
    attrMap.put("specialEquipment", java.lang.String.class);
    attrMap.put("resolution", java.lang.String.class);
    attrMap.put("steps", java.lang.String.class);
    attrMap.put("calibrationDistance", java.lang.String.class);
    attrMap.put("scannerType", java.lang.String.class);
    attrMap.put("scannerId", java.lang.String.class);
    attrMap.put("scanSpeed", java.lang.String.class);
    attrMap.put("otherWedge", java.lang.String.class);
    attrMap.put("otherCalBlock", java.lang.String.class);
    attrMap.put("otherReferenceSize", java.lang.String.class);
    attrMap.put("temprature", java.lang.String.class);
    attrMap.put("weldProcess", java.lang.String.class);
    attrMap.put("notes", java.lang.String.class);
    attrMap.put("comments", java.lang.String.class);
    attrMap.put("equipment", java.lang.String.class);
    attrMap.put("hoursWorked", java.lang.Double.class);
    attrMap.put("travelTime", java.lang.Double.class);
    attrMap.put("mileage", java.lang.Double.class);
    attrMap.put("estimatedCost", java.lang.Double.class);
    attrMap.put("scanner", java.lang.String.class);
    attrMap.put("otherText", java.lang.String.class);
    attrMap.put("tech1SigDate", java.sql.Timestamp.class);
    attrMap.put("tech2SigDate", java.sql.Timestamp.class);
    attrMap.put("clientRepresentative", java.lang.String.class);
    attrMap.put("clientSigDate", java.sql.Timestamp.class);
    attrMap.put("office", java.lang.Boolean.class);
    attrMap.put("dispatchSheetCode", java.lang.String.class);
    attrMap.put("clientEmail", java.lang.String.class);
    attrMap.put("clientNumber", java.lang.String.class);
    attrMap.put("perDiem", java.lang.Boolean.class);
    attrMap.put("cloneable", java.lang.Boolean.class);
    attrMap.put("template", java.lang.String.class);
    attrMap.put("noSigNeeded", java.lang.Boolean.class);
    attrMap.put("travelOnly", java.lang.Boolean.class);
    // In this first pass each reference name is mapped to Object.class. The puts that follow
    // replace these values under the same keys.
    attrMap.put("xdocType", java.lang.Object.class);
    attrMap.put("procedure", java.lang.Object.class);
    attrMap.put("acceptanceCriteria", java.lang.Object.class);
    attrMap.put("project", java.lang.Object.class);
    attrMap.put("jobStatus", java.lang.Object.class);
    attrMap.put("technician", java.lang.Object.class);
    attrMap.put("assistant", java.lang.Object.class);
    attrMap.put("secondaryAssistant", java.lang.Object.class);
    attrMap.put("jobType", java.lang.Object.class);
    attrMap.put("officeLoc", java.lang.Object.class);
    attrMap.put("transducerType", java.lang.Object.class);
    attrMap.put("calBlockType", java.lang.Object.class);
    attrMap.put("referenceSizeType", java.lang.Object.class);
    attrMap.put("flawDetectorType", java.lang.Object.class);
    attrMap.put("modelType", java.lang.Object.class);
    attrMap.put("couplantType", java.lang.Object.class);
    attrMap.put("scanTechniqueType", java.lang.Object.class);
    attrMap.put("scanSurfaceType", java.lang.Object.class);
    attrMap.put("stageType", java.lang.Object.class);
    attrMap.put("surfaceConditionType", java.lang.Object.class);
    // Map.put replaces the Object.class values just stored, so after this method each reference
    // name maps to its entity class, for example technician to MbNvEmployee.
    attrMap.put("xdocType", com.sydetec.appdroid.om.nvi.MbNvXdocType.class);
    attrMap.put("procedure", com.sydetec.appdroid.om.nvi.MbNvProcedureType.class);
    attrMap.put("acceptanceCriteria", com.sydetec.appdroid.om.nvi.MbNvAcceptanceCriteriaType.class);
    attrMap.put("project", com.sydetec.appdroid.om.nvi.MbNvProject.class);
    attrMap.put("jobStatus", com.sydetec.appdroid.om.nvi.MbNvWorkStatus.class);
    attrMap.put("technician", com.sydetec.appdroid.om.nvi.MbNvEmployee.class);
    attrMap.put("assistant", com.sydetec.appdroid.om.nvi.MbNvEmployee.class);
    attrMap.put("secondaryAssistant", com.sydetec.appdroid.om.nvi.MbNvEmployee.class);
    attrMap.put("jobType", com.sydetec.appdroid.om.nvi.MbNvWorkEffortType.class);
    attrMap.put("officeLoc", com.sydetec.appdroid.om.nvi.MbNvTimeTicketLocationType.class);
    attrMap.put("transducerType", com.sydetec.appdroid.om.nvi.MbNvTransducerType.class);
    attrMap.put("calBlockType", com.sydetec.appdroid.om.nvi.MbNvCalBlockType.class);
    attrMap.put("referenceSizeType", com.sydetec.appdroid.om.nvi.MbNvRefSizeType.class);
    attrMap.put("flawDetectorType", com.sydetec.appdroid.om.nvi.MbNvFlawDetectorType.class);
    attrMap.put("modelType", com.sydetec.appdroid.om.nvi.MbNvPautModelType.class);
    attrMap.put("couplantType", com.sydetec.appdroid.om.nvi.MbNvCouplantType.class);
    attrMap.put("scanTechniqueType", com.sydetec.appdroid.om.nvi.MbNvScanTechniqueType.class);
    attrMap.put("scanSurfaceType", com.sydetec.appdroid.om.nvi.MbNvScanSurfaceType.class);
    attrMap.put("stageType", com.sydetec.appdroid.om.nvi.MbNvStageType.class);
    attrMap.put("surfaceConditionType", com.sydetec.appdroid.om.nvi.MbNvSurfaceConditionType.class);
  }

  /**
   * Reads an attribute by name. A non-null answer from the superclass wins; otherwise the name is
   * compared case-insensitively, so "JOBLOC" and "jobLoc" both return jobLoc. Unknown names and
   * unset attributes both return null. References come from the no-argument getters, so no
   * database access happens. The cast to V is unchecked: asking for a String where the attribute
   * is a Timestamp fails only at the caller's assignment, with ClassCastException.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <V> V getAttributeValue(java.lang.String attr) {
    // Only a non-null superclass result ends the lookup here. A name the superclass handles but
    // holds null for falls through to the name checks below and, if none of them match, ends at
    // null.
    V _retval = super.getAttributeValue(attr);
    if( _retval != null ) { return _retval; }
    else if( "createDateTime".equalsIgnoreCase(attr) ) { return (V) getCreateDateTime(); }
    else if( "inspectionDate".equalsIgnoreCase(attr) ) { return (V) getInspectionDate(); }
    else if( "jobLoc".equalsIgnoreCase(attr) ) { return (V) getJobLoc(); }
    else if( "customerJobNo".equalsIgnoreCase(attr) ) { return (V) getCustomerJobNo(); }
    else if( "ocsg".equalsIgnoreCase(attr) ) { return (V) getOcsg(); }
    else if( "nviJobNo".equalsIgnoreCase(attr) ) { return (V) getNviJobNo(); }
    else if( "poNo".equalsIgnoreCase(attr) ) { return (V) getPoNo(); }
    else if( "remarks".equalsIgnoreCase(attr) ) { return (V) getRemarks(); }
    else if( "scanPlanReportNo".equalsIgnoreCase(attr) ) { return (V) getScanPlanReportNo(); }
    else if( "xdoc".equalsIgnoreCase(attr) ) { return (V) getXdoc(); }
    else if( "workOrderNo".equalsIgnoreCase(attr) ) { return (V) getWorkOrderNo(); }
    else if( "operationNo".equalsIgnoreCase(attr) ) { return (V) getOperationNo(); }
    else if( "examDetails".equalsIgnoreCase(attr) ) { return (V) getExamDetails(); }
    else if( "partNo".equalsIgnoreCase(attr) ) { return (V) getPartNo(); }
    else if( "serialNo".equalsIgnoreCase(attr) ) { return (V) getSerialNo(); }
    else if( "witness".equalsIgnoreCase(attr) ) { return (V) getWitness(); }
    else if( "ncr".equalsIgnoreCase(attr) ) { return (V) getNcr(); }
    else if( "revision".equalsIgnoreCase(attr) ) { return (V) getRevision(); }
    else if( "otherProcedure".equalsIgnoreCase(attr) ) { return (V) getOtherProcedure(); }
    else if( "otherAcceptanceCriteria".equalsIgnoreCase(attr) ) { return (V) getOtherAcceptanceCriteria(); }
    else if( "standby".equalsIgnoreCase(attr) ) { return (V) getStandby(); }
    else if( "equipmentSerialNo".equalsIgnoreCase(attr) ) { return (V) getEquipmentSerialNo(); }
    else if( "calibrationDate".equalsIgnoreCase(attr) ) { return (V) getCalibrationDate(); }
    else if( "equipmentSerialNo2".equalsIgnoreCase(attr) ) { return (V) getEquipmentSerialNo2(); }
    else if( "calibrationDate2".equalsIgnoreCase(attr) ) { return (V) getCalibrationDate2(); }
    else if( "transducer".equalsIgnoreCase(attr) ) { return (V) getTransducer(); }
    else if( "transducerSerialNo".equalsIgnoreCase(attr) ) { return (V) getTransducerSerialNo(); }
    else if( "wedge".equalsIgnoreCase(attr) ) { return (V) getWedge(); }
    else if( "cableLengthType".equalsIgnoreCase(attr) ) { return (V) getCableLengthType(); }
    else if( "calibrationBlockType".equalsIgnoreCase(attr) ) { return (V) getCalibrationBlockType(); }
    else if( "calibrationBlockId".equalsIgnoreCase(attr) ) { return (V) getCalibrationBlockId(); }
    else if( "calibrationBlockMaterial".equalsIgnoreCase(attr) ) { return (V) getCalibrationBlockMaterial(); }
    else if( "referenceSize".equalsIgnoreCase(attr) ) { return (V) getReferenceSize(); }
    else if( "calibrationBlockTemp".equalsIgnoreCase(attr) ) { return (V) getCalibrationBlockTemp(); }
    else if( "referenceBlock".equalsIgnoreCase(attr) ) { return (V) getReferenceBlock(); }
    else if( "specialEquipment".equalsIgnoreCase(attr) ) { return (V) getSpecialEquipment(); }
    else if( "resolution".equalsIgnoreCase(attr) ) { return (V) getResolution(); }
    else if( "steps".equalsIgnoreCase(attr) ) { return (V) getSteps(); }
    else if( "calibrationDistance".equalsIgnoreCase(attr) ) { return (V) getCalibrationDistance(); }
    else if( "scannerType".equalsIgnoreCase(attr) ) { return (V) getScannerType(); }
    else if( "scannerId".equalsIgnoreCase(attr) ) { return (V) getScannerId(); }
    else if( "scanSpeed".equalsIgnoreCase(attr) ) { return (V) getScanSpeed(); }
    else if( "otherWedge".equalsIgnoreCase(attr) ) { return (V) getOtherWedge(); }
    else if( "otherCalBlock".equalsIgnoreCase(attr) ) { return (V) getOtherCalBlock(); }
    else if( "otherReferenceSize".equalsIgnoreCase(attr) ) { return (V) getOtherReferenceSize(); }
    else if( "temprature".equalsIgnoreCase(attr) ) { return (V) getTemprature(); }
    else if( "weldProcess".equalsIgnoreCase(attr) ) { return (V) getWeldProcess(); }
    else if( "notes".equalsIgnoreCase(attr) ) { return (V) getNotes(); }
    else if( "comments".equalsIgnoreCase(attr) ) { return (V) getComments(); }
    else if( "equipment".equalsIgnoreCase(attr) ) { return (V) getEquipment(); }
    else if( "hoursWorked".equalsIgnoreCase(attr) ) { return (V) getHoursWorked(); }
    else if( "travelTime".equalsIgnoreCase(attr) ) { return (V) getTravelTime(); }
    else if( "mileage".equalsIgnoreCase(attr) ) { return (V) getMileage(); }
    else if( "estimatedCost".equalsIgnoreCase(attr) ) { return (V) getEstimatedCost(); }
    else if( "scanner".equalsIgnoreCase(attr) ) { return (V) getScanner(); }
    else if( "otherText".equalsIgnoreCase(attr) ) { return (V) getOtherText(); }
    else if( "tech1SigDate".equalsIgnoreCase(attr) ) { return (V) getTech1SigDate(); }
    else if( "tech2SigDate".equalsIgnoreCase(attr) ) { return (V) getTech2SigDate(); }
    else if( "clientRepresentative".equalsIgnoreCase(attr) ) { return (V) getClientRepresentative(); }
    else if( "clientSigDate".equalsIgnoreCase(attr) ) { return (V) getClientSigDate(); }
    else if( "office".equalsIgnoreCase(attr) ) { return (V) getOffice(); }
    else if( "dispatchSheetCode".equalsIgnoreCase(attr) ) { return (V) getDispatchSheetCode(); }
    else if( "clientEmail".equalsIgnoreCase(attr) ) { return (V) getClientEmail(); }
    else if( "clientNumber".equalsIgnoreCase(attr) ) { return (V) getClientNumber(); }
    else if( "perDiem".equalsIgnoreCase(attr) ) { return (V) getPerDiem(); }
    else if( "cloneable".equalsIgnoreCase(attr) ) { return (V) getCloneable(); }
    else if( "template".equalsIgnoreCase(attr) ) { return (V) getTemplate(); }
    else if( "noSigNeeded".equalsIgnoreCase(attr) ) { return (V) getNoSigNeeded(); }
    else if( "travelOnly".equalsIgnoreCase(attr) ) { return (V) getTravelOnly(); }
    else if( "xdocType".equalsIgnoreCase(attr) ) { return (V) getXdocType(); }
    else if( "procedure".equalsIgnoreCase(attr) ) { return (V) getProcedure(); }
    else if( "acceptanceCriteria".equalsIgnoreCase(attr) ) { return (V) getAcceptanceCriteria(); }
    else if( "project".equalsIgnoreCase(attr) ) { return (V) getProject(); }
    else if( "jobStatus".equalsIgnoreCase(attr) ) { return (V) getJobStatus(); }
    else if( "technician".equalsIgnoreCase(attr) ) { return (V) getTechnician(); }
    else if( "assistant".equalsIgnoreCase(attr) ) { return (V) getAssistant(); }
    else if( "secondaryAssistant".equalsIgnoreCase(attr) ) { return (V) getSecondaryAssistant(); }
    else if( "jobType".equalsIgnoreCase(attr) ) { return (V) getJobType(); }
    else if( "officeLoc".equalsIgnoreCase(attr) ) { return (V) getOfficeLoc(); }
    else if( "transducerType".equalsIgnoreCase(attr) ) { return (V) getTransducerType(); }
    else if( "calBlockType".equalsIgnoreCase(attr) ) { return (V) getCalBlockType(); }
    else if( "referenceSizeType".equalsIgnoreCase(attr) ) { return (V) getReferenceSizeType(); }
    else if( "flawDetectorType".equalsIgnoreCase(attr) ) { return (V) getFlawDetectorType(); }
    else if( "modelType".equalsIgnoreCase(attr) ) { return (V) getModelType(); }
    else if( "couplantType".equalsIgnoreCase(attr) ) { return (V) getCouplantType(); }
    else if( "scanTechniqueType".equalsIgnoreCase(attr) ) { return (V) getScanTechniqueType(); }
    else if( "scanSurfaceType".equalsIgnoreCase(attr) ) { return (V) getScanSurfaceType(); }
    else if( "stageType".equalsIgnoreCase(attr) ) { return (V) getStageType(); }
    else if( "surfaceConditionType".equalsIgnoreCase(attr) ) { return (V) getSurfaceConditionType(); }
    else {return null;}
  }

  /**
   * Writes an attribute by name. If the superclass reports true, nothing here runs. Otherwise the
   * name is matched case-insensitively, the value is cast to the attribute's type and the matching
   * setter is called, so markAttrSet runs as with a direct call. A null value passes any cast and
   * clears the field. A wrong-typed value, such as a String for revision, throws
   * ClassCastException before the field changes. Names unknown at both levels, wedgeTypes
   * included, return false.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <V> boolean setAttributeValue(java.lang.String attr, V value) {
    // The superclass is asked first. A name it accepts is never set by the branches below, even
    // when this class also has a setter for it.
    boolean _flag = super.setAttributeValue(attr,value);
    if( _flag ) { return _flag; }
    else if( "createDateTime".equalsIgnoreCase(attr) ) { setCreateDateTime((java.sql.Timestamp)value); return true; }
    else if( "inspectionDate".equalsIgnoreCase(attr) ) { setInspectionDate((java.sql.Timestamp)value); return true; }
    else if( "jobLoc".equalsIgnoreCase(attr) ) { setJobLoc((java.lang.String)value); return true; }
    else if( "customerJobNo".equalsIgnoreCase(attr) ) { setCustomerJobNo((java.lang.String)value); return true; }
    else if( "ocsg".equalsIgnoreCase(attr) ) { setOcsg((java.lang.String)value); return true; }
    else if( "nviJobNo".equalsIgnoreCase(attr) ) { setNviJobNo((java.lang.String)value); return true; }
    else if( "poNo".equalsIgnoreCase(attr) ) { setPoNo((java.lang.String)value); return true; }
    else if( "remarks".equalsIgnoreCase(attr) ) { setRemarks((java.lang.String)value); return true; }
    else if( "scanPlanReportNo".equalsIgnoreCase(attr) ) { setScanPlanReportNo((java.lang.String)value); return true; }
    else if( "xdoc".equalsIgnoreCase(attr) ) { setXdoc((java.lang.String)value); return true; }
    else if( "workOrderNo".equalsIgnoreCase(attr) ) { setWorkOrderNo((java.lang.String)value); return true; }
    else if( "operationNo".equalsIgnoreCase(attr) ) { setOperationNo((java.lang.String)value); return true; }
    else if( "examDetails".equalsIgnoreCase(attr) ) { setExamDetails((java.lang.String)value); return true; }
    else if( "partNo".equalsIgnoreCase(attr) ) { setPartNo((java.lang.String)value); return true; }
    else if( "serialNo".equalsIgnoreCase(attr) ) { setSerialNo((java.lang.String)value); return true; }
    else if( "witness".equalsIgnoreCase(attr) ) { setWitness((java.lang.String)value); return true; }
    else if( "ncr".equalsIgnoreCase(attr) ) { setNcr((java.lang.String)value); return true; }
    else if( "revision".equalsIgnoreCase(attr) ) { setRevision((java.lang.Integer)value); return true; }
    else if( "otherProcedure".equalsIgnoreCase(attr) ) { setOtherProcedure((java.lang.String)value); return true; }
    else if( "otherAcceptanceCriteria".equalsIgnoreCase(attr) ) { setOtherAcceptanceCriteria((java.lang.String)value); return true; }
    else if( "standby".equalsIgnoreCase(attr) ) { setStandby((java.lang.Boolean)value); return true; }
    else if( "equipmentSerialNo".equalsIgnoreCase(attr) ) { setEquipmentSerialNo((java.lang.String)value); return true; }
    else if( "calibrationDate".equalsIgnoreCase(attr) ) { setCalibrationDate((java.sql.Timestamp)value); return true; }
    else if( "equipmentSerialNo2".equalsIgnoreCase(attr) ) { setEquipmentSerialNo2((java.lang.String)value); return true; }
    else if( "calibrationDate2".equalsIgnoreCase(attr) ) { setCalibrationDate2((java.sql.Timestamp)value); return true; }
    else if( "transducer".equalsIgnoreCase(attr) ) { setTransducer((java.lang.String)value); return true; }
    else if( "transducerSerialNo".equalsIgnoreCase(attr) ) { setTransducerSerialNo((java.lang.String)value); return true; }
    else if( "wedge".equalsIgnoreCase(attr) ) { setWedge((java.lang.String)value); return true; }
    else if( "cableLengthType".equalsIgnoreCase(attr) ) { setCableLengthType((java.lang.String)value); return true; }
    else if( "calibrationBlockType".equalsIgnoreCase(attr) ) { setCalibrationBlockType((java.lang.String)value); return true; }
    else if( "calibrationBlockId".equalsIgnoreCase(attr) ) { setCalibrationBlockId((java.lang.String)value); return true; }
    else if( "calibrationBlockMaterial".equalsIgnoreCase(attr) ) { setCalibrationBlockMaterial((java.lang.String)value); return true; }
    else if( "referenceSize".equalsIgnoreCase(attr) ) { setReferenceSize((java.lang.String)value); return true; }
    else if( "calibrationBlockTemp".equalsIgnoreCase(attr) ) { setCalibrationBlockTemp((java.lang.String)value); return true; }
    else if( "referenceBlock".equalsIgnoreCase(attr) ) { setReferenceBlock((java.lang.String)value); return true; }
    else if( "specialEquipment".equalsIgnoreCase(attr) ) { setSpecialEquipment((java.lang.String)value); return true; }
    else if( "resolution".equalsIgnoreCase(attr) ) { setResolution((java.lang.String)value); return true; }
    else if( "steps".equalsIgnoreCase(attr) ) { setSteps((java.lang.String)value); return true; }
    else if( "calibrationDistance".equalsIgnoreCase(attr) ) { setCalibrationDistance((java.lang.String)value); return true; }
    else if( "scannerType".equalsIgnoreCase(attr) ) { setScannerType((java.lang.String)value); return true; }
    else if( "scannerId".equalsIgnoreCase(attr) ) { setScannerId((java.lang.String)value); return true; }
    else if( "scanSpeed".equalsIgnoreCase(attr) ) { setScanSpeed((java.lang.String)value); return true; }
    else if( "otherWedge".equalsIgnoreCase(attr) ) { setOtherWedge((java.lang.String)value); return true; }
    else if( "otherCalBlock".equalsIgnoreCase(attr) ) { setOtherCalBlock((java.lang.String)value); return true; }
    else if( "otherReferenceSize".equalsIgnoreCase(attr) ) { setOtherReferenceSize((java.lang.String)value); return true; }
    else if( "temprature".equalsIgnoreCase(attr) ) { setTemprature((java.lang.String)value); return true; }
    else if( "weldProcess".equalsIgnoreCase(attr) ) { setWeldProcess((java.lang.String)value); return true; }
    else if( "notes".equalsIgnoreCase(attr) ) { setNotes((java.lang.String)value); return true; }
    else if( "comments".equalsIgnoreCase(attr) ) { setComments((java.lang.String)value); return true; }
    else if( "equipment".equalsIgnoreCase(attr) ) { setEquipment((java.lang.String)value); return true; }
    else if( "hoursWorked".equalsIgnoreCase(attr) ) { setHoursWorked((java.lang.Double)value); return true; }
    else if( "travelTime".equalsIgnoreCase(attr) ) { setTravelTime((java.lang.Double)value); return true; }
    else if( "mileage".equalsIgnoreCase(attr) ) { setMileage((java.lang.Double)value); return true; }
    else if( "estimatedCost".equalsIgnoreCase(attr) ) { setEstimatedCost((java.lang.Double)value); return true; }
    else if( "scanner".equalsIgnoreCase(attr) ) { setScanner((java.lang.String)value); return true; }
    else if( "otherText".equalsIgnoreCase(attr) ) { setOtherText((java.lang.String)value); return true; }
    else if( "tech1SigDate".equalsIgnoreCase(attr) ) { setTech1SigDate((java.sql.Timestamp)value); return true; }
    else if( "tech2SigDate".equalsIgnoreCase(attr) ) { setTech2SigDate((java.sql.Timestamp)value); return true; }
    else if( "clientRepresentative".equalsIgnoreCase(attr) ) { setClientRepresentative((java.lang.String)value); return true; }
    else if( "clientSigDate".equalsIgnoreCase(attr) ) { setClientSigDate((java.sql.Timestamp)value); return true; }
    else if( "office".equalsIgnoreCase(attr) ) { setOffice((java.lang.Boolean)value); return true; }
    else if( "dispatchSheetCode".equalsIgnoreCase(attr) ) { setDispatchSheetCode((java.lang.String)value); return true; }
    else if( "clientEmail".equalsIgnoreCase(attr) ) { setClientEmail((java.lang.String)value); return true; }
    else if( "clientNumber".equalsIgnoreCase(attr) ) { setClientNumber((java.lang.String)value); return true; }
    else if( "perDiem".equalsIgnoreCase(attr) ) { setPerDiem((java.lang.Boolean)value); return true; }
    else if( "cloneable".equalsIgnoreCase(attr) ) { setCloneable((java.lang.Boolean)value); return true; }
    else if( "template".equalsIgnoreCase(attr) ) { setTemplate((java.lang.String)value); return true; }
    else if( "noSigNeeded".equalsIgnoreCase(attr) ) { setNoSigNeeded((java.lang.Boolean)value); return true; }
    else if( "travelOnly".equalsIgnoreCase(attr) ) { setTravelOnly((java.lang.Boolean)value); return true; }
    else if( "xdocType".equalsIgnoreCase(attr) ) { setXdocType((MbNvXdocType)value); return true; }
    else if( "procedure".equalsIgnoreCase(attr) ) { setProcedure((MbNvProcedureType)value); return true; }
    else if( "acceptanceCriteria".equalsIgnoreCase(attr) ) { setAcceptanceCriteria((MbNvAcceptanceCriteriaType)value); return true; }
    else if( "project".equalsIgnoreCase(attr) ) { setProject((MbNvProject)value); return true; }
    else if( "jobStatus".equalsIgnoreCase(attr) ) { setJobStatus((MbNvWorkStatus)value); return true; }
    else if( "technician".equalsIgnoreCase(attr) ) { setTechnician((MbNvEmployee)value); return true; }
    else if( "assistant".equalsIgnoreCase(attr) ) { setAssistant((MbNvEmployee)value); return true; }
    else if( "secondaryAssistant".equalsIgnoreCase(attr) ) { setSecondaryAssistant((MbNvEmployee)value); return true; }
    else if( "jobType".equalsIgnoreCase(attr) ) { setJobType((MbNvWorkEffortType)value); return true; }
    else if( "officeLoc".equalsIgnoreCase(attr) ) { setOfficeLoc((MbNvTimeTicketLocationType)value); return true; }
    else if( "transducerType".equalsIgnoreCase(attr) ) { setTransducerType((MbNvTransducerType)value); return true; }
    else if( "calBlockType".equalsIgnoreCase(attr) ) { setCalBlockType((MbNvCalBlockType)value); return true; }
    else if( "referenceSizeType".equalsIgnoreCase(attr) ) { setReferenceSizeType((MbNvRefSizeType)value); return true; }
    else if( "flawDetectorType".equalsIgnoreCase(attr) ) { setFlawDetectorType((MbNvFlawDetectorType)value); return true; }
    else if( "modelType".equalsIgnoreCase(attr) ) { setModelType((MbNvPautModelType)value); return true; }
    else if( "couplantType".equalsIgnoreCase(attr) ) { setCouplantType((MbNvCouplantType)value); return true; }
    else if( "scanTechniqueType".equalsIgnoreCase(attr) ) { setScanTechniqueType((MbNvScanTechniqueType)value); return true; }
    else if( "scanSurfaceType".equalsIgnoreCase(attr) ) { setScanSurfaceType((MbNvScanSurfaceType)value); return true; }
    else if( "stageType".equalsIgnoreCase(attr) ) { setStageType((MbNvStageType)value); return true; }
    else if( "surfaceConditionType".equalsIgnoreCase(attr) ) { setSurfaceConditionType((MbNvSurfaceConditionType)value); return true; }
    else {return false;}
  }

  /**
   * Calls visitor.visit(this) once and returns the same visitor instance typed as the caller's own
   * subclass R. A caller can therefore read whatever the visitor collected straight from the
   * returned value in a single expression.
   */
  @Override
  public <R extends MbNvModelVisitor> R accept(R visitor) {
    visitor.visit(this);
    return visitor;
  }

  /**
   * Loads this class's scalar attributes from a string map in the form writeToMap produces, after
   * the superclass has loaded its own. These fields are assigned directly, so no markAttrSet call
   * is made for them. String fields take map.get as it is; number, flag and timestamp fields are
   * parsed only when their key is present. Reference fields and wedgeTypes are not read.
   */
  @Override
  public void fromMap(Map<java.lang.String,java.lang.String> map) {
    // The superclass reads its part first. If a parse below throws, the superclass fields and
    // every field of this class already assigned above the failing entry have already changed.
    super.fromMap(map);
    java.lang.String tmpcreateDateTime = map.get("createDateTime");
    // For example, the entry "1500" gives a Timestamp 1.5 seconds after the epoch. Non-numeric
    // text such as "abc" makes Long.parseLong throw NumberFormatException.
    if( tmpcreateDateTime!=null ) { createDateTime = new java.sql.Timestamp(Long.parseLong(tmpcreateDateTime)); };
    java.lang.String tmpinspectionDate = map.get("inspectionDate");
    if( tmpinspectionDate!=null ) { inspectionDate = new java.sql.Timestamp(Long.parseLong(tmpinspectionDate)); };
    // A missing key gives null here and overwrites any earlier value. This differs from the parsed
    // fields, which skip absent keys and keep what they held.
    jobLoc = map.get("jobLoc");
    customerJobNo = map.get("customerJobNo");
    ocsg = map.get("ocsg");
    nviJobNo = map.get("nviJobNo");
    poNo = map.get("poNo");
    remarks = map.get("remarks");
    scanPlanReportNo = map.get("scanPlanReportNo");
    xdoc = map.get("xdoc");
    workOrderNo = map.get("workOrderNo");
    operationNo = map.get("operationNo");
    examDetails = map.get("examDetails");
    partNo = map.get("partNo");
    serialNo = map.get("serialNo");
    witness = map.get("witness");
    ncr = map.get("ncr");
    java.lang.String tmprevision = map.get("revision");
    // For example, Integer.valueOf("12") yields 12, while "12.0", " 12" or a value beyond the int
    // range throws NumberFormatException.
    if( tmprevision!=null ) { revision = Integer.valueOf(tmprevision); };
    otherProcedure = map.get("otherProcedure");
    otherAcceptanceCriteria = map.get("otherAcceptanceCriteria");
    java.lang.String tmpstandby = map.get("standby");
    // Boolean.valueOf never throws: "TRUE" gives true, and "yes" or "1" give false.
    if( tmpstandby!=null ) { standby = Boolean.valueOf(tmpstandby); };
    equipmentSerialNo = map.get("equipmentSerialNo");
    java.lang.String tmpcalibrationDate = map.get("calibrationDate");
    if( tmpcalibrationDate!=null ) { calibrationDate = new java.sql.Timestamp(Long.parseLong(tmpcalibrationDate)); };
    equipmentSerialNo2 = map.get("equipmentSerialNo2");
    java.lang.String tmpcalibrationDate2 = map.get("calibrationDate2");
    if( tmpcalibrationDate2!=null ) { calibrationDate2 = new java.sql.Timestamp(Long.parseLong(tmpcalibrationDate2)); };
    transducer = map.get("transducer");
    transducerSerialNo = map.get("transducerSerialNo");
    wedge = map.get("wedge");
    cableLengthType = map.get("cableLengthType");
    calibrationBlockType = map.get("calibrationBlockType");
    calibrationBlockId = map.get("calibrationBlockId");
    calibrationBlockMaterial = map.get("calibrationBlockMaterial");
    referenceSize = map.get("referenceSize");
    calibrationBlockTemp = map.get("calibrationBlockTemp");
    referenceBlock = map.get("referenceBlock");
    specialEquipment = map.get("specialEquipment");
    resolution = map.get("resolution");
    steps = map.get("steps");
    calibrationDistance = map.get("calibrationDistance");
    scannerType = map.get("scannerType");
    scannerId = map.get("scannerId");
    scanSpeed = map.get("scanSpeed");
    otherWedge = map.get("otherWedge");
    otherCalBlock = map.get("otherCalBlock");
    otherReferenceSize = map.get("otherReferenceSize");
    temprature = map.get("temprature");
    weldProcess = map.get("weldProcess");
    notes = map.get("notes");
    comments = map.get("comments");
    equipment = map.get("equipment");
    java.lang.String tmphoursWorked = map.get("hoursWorked");
    // Double.valueOf accepts forms such as "8", "8.25" or "1.0E3", trims surrounding whitespace,
    // and throws NumberFormatException on text it cannot parse.
    if( tmphoursWorked!=null ) { hoursWorked = Double.valueOf(tmphoursWorked); };
    java.lang.String tmptravelTime = map.get("travelTime");
    if( tmptravelTime!=null ) { travelTime = Double.valueOf(tmptravelTime); };
    java.lang.String tmpmileage = map.get("mileage");
    if( tmpmileage!=null ) { mileage = Double.valueOf(tmpmileage); };
    java.lang.String tmpestimatedCost = map.get("estimatedCost");
    if( tmpestimatedCost!=null ) { estimatedCost = Double.valueOf(tmpestimatedCost); };
    scanner = map.get("scanner");
    otherText = map.get("otherText");
    java.lang.String tmptech1SigDate = map.get("tech1SigDate");
    // Signature dates use the same millisecond parsing. An absent key leaves a date already on the
    // object untouched, so loading into a reused object can keep a date from its earlier contents.
    if( tmptech1SigDate!=null ) { tech1SigDate = new java.sql.Timestamp(Long.parseLong(tmptech1SigDate)); };
    java.lang.String tmptech2SigDate = map.get("tech2SigDate");
    if( tmptech2SigDate!=null ) { tech2SigDate = new java.sql.Timestamp(Long.parseLong(tmptech2SigDate)); };
    clientRepresentative = map.get("clientRepresentative");
    java.lang.String tmpclientSigDate = map.get("clientSigDate");
    if( tmpclientSigDate!=null ) { clientSigDate = new java.sql.Timestamp(Long.parseLong(tmpclientSigDate)); };
    java.lang.String tmpoffice = map.get("office");
    if( tmpoffice!=null ) { office = Boolean.valueOf(tmpoffice); };
    dispatchSheetCode = map.get("dispatchSheetCode");
    clientEmail = map.get("clientEmail");
    clientNumber = map.get("clientNumber");
    java.lang.String tmpperDiem = map.get("perDiem");
    if( tmpperDiem!=null ) { perDiem = Boolean.valueOf(tmpperDiem); };
    java.lang.String tmpcloneable = map.get("cloneable");
    if( tmpcloneable!=null ) { cloneable = Boolean.valueOf(tmpcloneable); };
    template = map.get("template");
    java.lang.String tmpnoSigNeeded = map.get("noSigNeeded");
    if( tmpnoSigNeeded!=null ) { noSigNeeded = Boolean.valueOf(tmpnoSigNeeded); };
    java.lang.String tmptravelOnly = map.get("travelOnly");
    // On a fresh object an absent key leaves travelOnly null, which isStandByOrTravelOnly treats
    // as false.
    if( tmptravelOnly!=null ) { travelOnly = Boolean.valueOf(tmptravelOnly); };
  }

  /**
   * Builds a fresh LinkedHashMap and fills it through writeToMap, so iteration follows put order.
   * Superclass entries come first, then this class's entries in field declaration order, with
   * unset attributes omitted.
   */
  @Override
  public Map<java.lang.String, java.lang.String> toMap() {
    Map<java.lang.String,java.lang.String> map = new LinkedHashMap<java.lang.String,java.lang.String>();
    writeToMap(map);
    return map;
  }

  /**
   * Adds this entity's scalar attributes to a caller-supplied map after the superclass's entries,
   * in a form fromMap reads back. Null values are never put, and strings are also skipped when
   * empty. Existing keys are overwritten by put, and keys for unset attributes are left in place
   * rather than removed. Reference fields and wedgeTypes are not written.
   */
  @Override
  public void writeToMap(Map<java.lang.String,java.lang.String> map) {
    super.writeToMap(map);
    // For example, a createDateTime whose getTime() is 1500 is stored as "1500"; the empty-string
    // concatenation turns the long into its decimal text.
    if( createDateTime != null ) {map.put("createDateTime", ""+createDateTime.getTime());}
    if( inspectionDate != null ) {map.put("inspectionDate", ""+inspectionDate.getTime());}
    // For example, jobLoc "" writes nothing, and fromMap on that map sets jobLoc to null, so the
    // map does not keep empty and null apart.
    if( jobLoc!=null && jobLoc.length()>0 ) {map.put("jobLoc", jobLoc);}
    if( customerJobNo!=null && customerJobNo.length()>0 ) {map.put("customerJobNo", customerJobNo);}
    if( ocsg!=null && ocsg.length()>0 ) {map.put("ocsg", ocsg);}
    if( nviJobNo!=null && nviJobNo.length()>0 ) {map.put("nviJobNo", nviJobNo);}
    if( poNo!=null && poNo.length()>0 ) {map.put("poNo", poNo);}
    if( remarks!=null && remarks.length()>0 ) {map.put("remarks", remarks);}
    if( scanPlanReportNo!=null && scanPlanReportNo.length()>0 ) {map.put("scanPlanReportNo", scanPlanReportNo);}
    if( xdoc!=null && xdoc.length()>0 ) {map.put("xdoc", xdoc);}
    if( workOrderNo!=null && workOrderNo.length()>0 ) {map.put("workOrderNo", workOrderNo);}
    if( operationNo!=null && operationNo.length()>0 ) {map.put("operationNo", operationNo);}
    if( examDetails!=null && examDetails.length()>0 ) {map.put("examDetails", examDetails);}
    if( partNo!=null && partNo.length()>0 ) {map.put("partNo", partNo);}
    if( serialNo!=null && serialNo.length()>0 ) {map.put("serialNo", serialNo);}
    if( witness!=null && witness.length()>0 ) {map.put("witness", witness);}
    if( ncr!=null && ncr.length()>0 ) {map.put("ncr", ncr);}
    // revision 0 is written as "0". Only null is skipped here, unlike the strings, which are
    // skipped when empty as well.
    if( revision != null ) {map.put("revision", revision.toString());}
    if( otherProcedure!=null && otherProcedure.length()>0 ) {map.put("otherProcedure", otherProcedure);}
    if( otherAcceptanceCriteria!=null && otherAcceptanceCriteria.length()>0 ) {map.put("otherAcceptanceCriteria", otherAcceptanceCriteria);}
    // Flags are written as "true" or "false". Because false is kept, it survives the round trip as
    // a value distinct from null.
    if( standby != null ) {map.put("standby", standby.toString());}
    if( equipmentSerialNo!=null && equipmentSerialNo.length()>0 ) {map.put("equipmentSerialNo", equipmentSerialNo);}
    if( calibrationDate != null ) {map.put("calibrationDate", ""+calibrationDate.getTime());}
    if( equipmentSerialNo2!=null && equipmentSerialNo2.length()>0 ) {map.put("equipmentSerialNo2", equipmentSerialNo2);}
    if( calibrationDate2 != null ) {map.put("calibrationDate2", ""+calibrationDate2.getTime());}
    if( transducer!=null && transducer.length()>0 ) {map.put("transducer", transducer);}
    if( transducerSerialNo!=null && transducerSerialNo.length()>0 ) {map.put("transducerSerialNo", transducerSerialNo);}
    if( wedge!=null && wedge.length()>0 ) {map.put("wedge", wedge);}
    if( cableLengthType!=null && cableLengthType.length()>0 ) {map.put("cableLengthType", cableLengthType);}
    if( calibrationBlockType!=null && calibrationBlockType.length()>0 ) {map.put("calibrationBlockType", calibrationBlockType);}
    if( calibrationBlockId!=null && calibrationBlockId.length()>0 ) {map.put("calibrationBlockId", calibrationBlockId);}
    if( calibrationBlockMaterial!=null && calibrationBlockMaterial.length()>0 ) {map.put("calibrationBlockMaterial", calibrationBlockMaterial);}
    if( referenceSize!=null && referenceSize.length()>0 ) {map.put("referenceSize", referenceSize);}
    if( calibrationBlockTemp!=null && calibrationBlockTemp.length()>0 ) {map.put("calibrationBlockTemp", calibrationBlockTemp);}
    if( referenceBlock!=null && referenceBlock.length()>0 ) {map.put("referenceBlock", referenceBlock);}
    if( specialEquipment!=null && specialEquipment.length()>0 ) {map.put("specialEquipment", specialEquipment);}
    if( resolution!=null && resolution.length()>0 ) {map.put("resolution", resolution);}
    if( steps!=null && steps.length()>0 ) {map.put("steps", steps);}
    if( calibrationDistance!=null && calibrationDistance.length()>0 ) {map.put("calibrationDistance", calibrationDistance);}
    if( scannerType!=null && scannerType.length()>0 ) {map.put("scannerType", scannerType);}
    if( scannerId!=null && scannerId.length()>0 ) {map.put("scannerId", scannerId);}
    if( scanSpeed!=null && scanSpeed.length()>0 ) {map.put("scanSpeed", scanSpeed);}
    if( otherWedge!=null && otherWedge.length()>0 ) {map.put("otherWedge", otherWedge);}
    if( otherCalBlock!=null && otherCalBlock.length()>0 ) {map.put("otherCalBlock", otherCalBlock);}
    if( otherReferenceSize!=null && otherReferenceSize.length()>0 ) {map.put("otherReferenceSize", otherReferenceSize);}
    if( temprature!=null && temprature.length()>0 ) {map.put("temprature", temprature);}
    if( weldProcess!=null && weldProcess.length()>0 ) {map.put("weldProcess", weldProcess);}
    if( notes!=null && notes.length()>0 ) {map.put("notes", notes);}
    if( comments!=null && comments.length()>0 ) {map.put("comments", comments);}
    if( equipment!=null && equipment.length()>0 ) {map.put("equipment", equipment);}
    // For example, hoursWorked 7.5 is written as "7.5". Whole values gain a fraction, so 8.0 is
    // written as "8.0", which Double.valueOf reads back unchanged.
    if( hoursWorked != null ) {map.put("hoursWorked", hoursWorked.toString());}
    if( travelTime != null ) {map.put("travelTime", travelTime.toString());}
    if( mileage != null ) {map.put("mileage", mileage.toString());}
    if( estimatedCost != null ) {map.put("estimatedCost", estimatedCost.toString());}
    if( scanner!=null && scanner.length()>0 ) {map.put("scanner", scanner);}
    if( otherText!=null && otherText.length()>0 ) {map.put("otherText", otherText);}
    if( tech1SigDate != null ) {map.put("tech1SigDate", ""+tech1SigDate.getTime());}
    if( tech2SigDate != null ) {map.put("tech2SigDate", ""+tech2SigDate.getTime());}
    if( clientRepresentative!=null && clientRepresentative.length()>0 ) {map.put("clientRepresentative", clientRepresentative);}
    if( clientSigDate != null ) {map.put("clientSigDate", ""+clientSigDate.getTime());}
    if( office != null ) {map.put("office", office.toString());}
    if( dispatchSheetCode!=null && dispatchSheetCode.length()>0 ) {map.put("dispatchSheetCode", dispatchSheetCode);}
    if( clientEmail!=null && clientEmail.length()>0 ) {map.put("clientEmail", clientEmail);}
    if( clientNumber!=null && clientNumber.length()>0 ) {map.put("clientNumber", clientNumber);}
    if( perDiem != null ) {map.put("perDiem", perDiem.toString());}
    if( cloneable != null ) {map.put("cloneable", cloneable.toString());}
    if( template!=null && template.length()>0 ) {map.put("template", template);}
    if( noSigNeeded != null ) {map.put("noSigNeeded", noSigNeeded.toString());}
    if( travelOnly != null ) {map.put("travelOnly", travelOnly.toString());}
  }

  /**
   * Describes the scalar and reference attributes as " name:value," pieces joined in declaration
   * order. Nulls print as "null", and the result starts with a space and ends with a comma.
   * Neither the superclass's toString nor wedgeTypes is included. No DbSession is used, so nothing
   * is fetched.
   */
  @Override
  public String toString() {
    // For example, createDateTime null yields " createDateTime:null,", and a set value prints in
    // Timestamp.toString form; likewise jobLoc "A" yields " jobLoc:A,".
    String createDateTimeStr = " createDateTime:"+getCreateDateTime()+",";
    String inspectionDateStr = " inspectionDate:"+getInspectionDate()+",";
    String jobLocStr = " jobLoc:"+getJobLoc()+",";
    String customerJobNoStr = " customerJobNo:"+getCustomerJobNo()+",";
    String ocsgStr = " ocsg:"+getOcsg()+",";
    String nviJobNoStr = " nviJobNo:"+getNviJobNo()+",";
    String poNoStr = " poNo:"+getPoNo()+",";
    String remarksStr = " remarks:"+getRemarks()+",";
    String scanPlanReportNoStr = " scanPlanReportNo:"+getScanPlanReportNo()+",";
    String xdocStr = " xdoc:"+getXdoc()+",";
    String workOrderNoStr = " workOrderNo:"+getWorkOrderNo()+",";
    String operationNoStr = " operationNo:"+getOperationNo()+",";
    String examDetailsStr = " examDetails:"+getExamDetails()+",";
    String partNoStr = " partNo:"+getPartNo()+",";
    String serialNoStr = " serialNo:"+getSerialNo()+",";
    String witnessStr = " witness:"+getWitness()+",";
    String ncrStr = " ncr:"+getNcr()+",";
    String revisionStr = " revision:"+getRevision()+",";
    String otherProcedureStr = " otherProcedure:"+getOtherProcedure()+",";
    String otherAcceptanceCriteriaStr = " otherAcceptanceCriteria:"+getOtherAcceptanceCriteria()+",";
    String standbyStr = " standby:"+getStandby()+",";
    String equipmentSerialNoStr = " equipmentSerialNo:"+getEquipmentSerialNo()+",";
    String calibrationDateStr = " calibrationDate:"+getCalibrationDate()+",";
    String equipmentSerialNo2Str = " equipmentSerialNo2:"+getEquipmentSerialNo2()+",";
    String calibrationDate2Str = " calibrationDate2:"+getCalibrationDate2()+",";
    String transducerStr = " transducer:"+getTransducer()+",";
    String transducerSerialNoStr = " transducerSerialNo:"+getTransducerSerialNo()+",";
    String wedgeStr = " wedge:"+getWedge()+",";
    String cableLengthTypeStr = " cableLengthType:"+getCableLengthType()+",";
    String calibrationBlockTypeStr = " calibrationBlockType:"+getCalibrationBlockType()+",";
    String calibrationBlockIdStr = " calibrationBlockId:"+getCalibrationBlockId()+",";
    String calibrationBlockMaterialStr = " calibrationBlockMaterial:"+getCalibrationBlockMaterial()+",";
    String referenceSizeStr = " referenceSize:"+getReferenceSize()+",";
    String calibrationBlockTempStr = " calibrationBlockTemp:"+getCalibrationBlockTemp()+",";
    String referenceBlockStr = " referenceBlock:"+getReferenceBlock()+",";
    String specialEquipmentStr = " specialEquipment:"+getSpecialEquipment()+",";
    String resolutionStr = " resolution:"+getResolution()+",";
    String stepsStr = " steps:"+getSteps()+",";
    String calibrationDistanceStr = " calibrationDistance:"+getCalibrationDistance()+",";
    String scannerTypeStr = " scannerType:"+getScannerType()+",";
    String scannerIdStr = " scannerId:"+getScannerId()+",";
    String scanSpeedStr = " scanSpeed:"+getScanSpeed()+",";
    String otherWedgeStr = " otherWedge:"+getOtherWedge()+",";
    String otherCalBlockStr = " otherCalBlock:"+getOtherCalBlock()+",";
    String otherReferenceSizeStr = " otherReferenceSize:"+getOtherReferenceSize()+",";
    String tempratureStr = " temprature:"+getTemprature()+",";
    String weldProcessStr = " weldProcess:"+getWeldProcess()+",";
    String notesStr = " notes:"+getNotes()+",";
    String commentsStr = " comments:"+getComments()+",";
    String equipmentStr = " equipment:"+getEquipment()+",";
    String hoursWorkedStr = " hoursWorked:"+getHoursWorked()+",";
    String travelTimeStr = " travelTime:"+getTravelTime()+",";
    String mileageStr = " mileage:"+getMileage()+",";
    String estimatedCostStr = " estimatedCost:"+getEstimatedCost()+",";
    String scannerStr = " scanner:"+getScanner()+",";
    String otherTextStr = " otherText:"+getOtherText()+",";
    String tech1SigDateStr = " tech1SigDate:"+getTech1SigDate()+",";
    String tech2SigDateStr = " tech2SigDate:"+getTech2SigDate()+",";
    String clientRepresentativeStr = " clientRepresentative:"+getClientRepresentative()+",";
    String clientSigDateStr = " clientSigDate:"+getClientSigDate()+",";
    String officeStr = " office:"+getOffice()+",";
    String dispatchSheetCodeStr = " dispatchSheetCode:"+getDispatchSheetCode()+",";
    String clientEmailStr = " clientEmail:"+getClientEmail()+",";
    String clientNumberStr = " clientNumber:"+getClientNumber()+",";
    String perDiemStr = " perDiem:"+getPerDiem()+",";
    String cloneableStr = " cloneable:"+getCloneable()+",";
    String templateStr = " template:"+getTemplate()+",";
    String noSigNeededStr = " noSigNeeded:"+getNoSigNeeded()+",";
    String travelOnlyStr = " travelOnly:"+getTravelOnly()+",";
    // Each reference prints through its own toString inside brackets, and a null reference prints
    // as " xdocType:[null],".
    String xdocTypeStr = " xdocType:["+getXdocType()+"],";
    String procedureStr = " procedure:["+getProcedure()+"],";
    String acceptanceCriteriaStr = " acceptanceCriteria:["+getAcceptanceCriteria()+"],";
    String projectStr = " project:["+getProject()+"],";
    String jobStatusStr = " jobStatus:["+getJobStatus()+"],";
    String technicianStr = " technician:["+getTechnician()+"],";
    String assistantStr = " assistant:["+getAssistant()+"],";
    String secondaryAssistantStr = " secondaryAssistant:["+getSecondaryAssistant()+"],";
    String jobTypeStr = " jobType:["+getJobType()+"],";
    String officeLocStr = " officeLoc:["+getOfficeLoc()+"],";
    String transducerTypeStr = " transducerType:["+getTransducerType()+"],";
    String calBlockTypeStr = " calBlockType:["+getCalBlockType()+"],";
    String referenceSizeTypeStr = " referenceSizeType:["+getReferenceSizeType()+"],";
    String flawDetectorTypeStr = " flawDetectorType:["+getFlawDetectorType()+"],";
    String modelTypeStr = " modelType:["+getModelType()+"],";
    String couplantTypeStr = " couplantType:["+getCouplantType()+"],";
    String scanTechniqueTypeStr = " scanTechniqueType:["+getScanTechniqueType()+"],";
    String scanSurfaceTypeStr = " scanSurfaceType:["+getScanSurfaceType()+"],";
    String stageTypeStr = " stageType:["+getStageType()+"],";
    String surfaceConditionTypeStr = " surfaceConditionType:["+getSurfaceConditionType()+"],";
    // Joins the pieces above in the order built. Changing this order changes only the text
    // produced here, not the map methods or the by-name accessors.
    return createDateTimeStr+inspectionDateStr+jobLocStr+customerJobNoStr+ocsgStr+nviJobNoStr+poNoStr+remarksStr+scanPlanReportNoStr+xdocStr+workOrderNoStr+operationNoStr+examDetailsStr+partNoStr+serialNoStr+witnessStr+ncrStr+revisionStr+otherProcedureStr+otherAcceptanceCriteriaStr+standbyStr+equipmentSerialNoStr+calibrationDateStr+equipmentSerialNo2Str+calibrationDate2Str+transducerStr+transducerSerialNoStr+wedgeStr+cableLengthTypeStr+calibrationBlockTypeStr+calibrationBlockIdStr+calibrationBlockMaterialStr+referenceSizeStr+calibrationBlockTempStr+referenceBlockStr+specialEquipmentStr+resolutionStr+stepsStr+calibrationDistanceStr+scannerTypeStr+scannerIdStr+scanSpeedStr+otherWedgeStr+otherCalBlockStr+otherReferenceSizeStr+tempratureStr+weldProcessStr+notesStr+commentsStr+equipmentStr+hoursWorkedStr+travelTimeStr+mileageStr+estimatedCostStr+scannerStr+otherTextStr+tech1SigDateStr+tech2SigDateStr+clientRepresentativeStr+clientSigDateStr+officeStr+dispatchSheetCodeStr+clientEmailStr+clientNumberStr+perDiemStr+cloneableStr+templateStr+noSigNeededStr+travelOnlyStr+xdocTypeStr+procedureStr+acceptanceCriteriaStr+projectStr+jobStatusStr+technicianStr+assistantStr+secondaryAssistantStr+jobTypeStr+officeLocStr+transducerTypeStr+calBlockTypeStr+referenceSizeTypeStr+flawDetectorTypeStr+modelTypeStr+couplantTypeStr+scanTechniqueTypeStr+scanSurfaceTypeStr+stageTypeStr+surfaceConditionTypeStr;
  }

  /**
   * Stores the given list reference itself, so later changes to that list show through both
   * getWedgeTypes forms. Passing null makes the next getWedgeTypes(DbSession) call load again.
   * markAttrSet is not called.
   */
  public void setWedgeTypes(List<MbNvWedgeType> wedgeTypes) {
    this.wedgeTypes = wedgeTypes;
  }

  /**
   * Returns whatever list is held, which is null until it is set or loaded. It never queries the
   * database.
   */
  public List<MbNvWedgeType> getWedgeTypes() {
    return this.wedgeTypes;
  }

  // Lazily loads the wedge types through the association table on first access.
  public List<MbNvWedgeType> getWedgeTypes(DbSession session) {
    // Only a null field triggers loading. An empty list, whether from an earlier load that found
    // nothing or from setWedgeTypes, is returned as it is with no new query.
    if( wedgeTypes == null ) {
      // The new list is stored in the field before the lookup runs, and it is the same object that
      // this and later calls return.
      wedgeTypes = new ArrayList<MbNvWedgeType>();
      // An association object whose from side is this job serves as the example that findMatches
      // is asked to match through the session.
      MbNvPautWedgeTypeAssoc wedgeTypeAssoc = new MbNvPautWedgeTypeAssoc();
      wedgeTypeAssoc.setFrom(this);
      List<MbNvPautWedgeTypeAssoc> wedgeList = wedgeTypeAssoc.findMatches(session);
      for(MbNvPautWedgeTypeAssoc aWedgeTypeAssoc: wedgeList) {
        // getTo(session) supplies the wedge type on the other side of each association. The list
        // keeps the order findMatches returned, and no duplicate check is made, so two
        // associations to the same wedge type add it twice.
        wedgeTypes.add(aWedgeTypeAssoc.getTo(session));
      }
    }
    return wedgeTypes;
  }
  /**
   * Null flags count as false through the default-taking getters, so the unboxing cannot throw.
   * For example, standby null and travelOnly true give false || true, which is true; with both
   * null the result is false. The || short-circuits, so travelOnly is not read when standby is
   * true.
   */
  public boolean isStandByOrTravelOnly() {
    Boolean defaultValue = false;
    return getStandby(defaultValue) || getTravelOnly(defaultValue);
  }

}
