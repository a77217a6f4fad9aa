/*
 * Holds one record of scalar text fields, a date and sixteen references to other entities, built
 * on MbEntity and open to a MbNvModelVisitor. Each setter stores its value and then calls
 * markAttrSet with the attribute's name, so the base class hears of every assignment, even a null
 * or unchanged one. The same attributes can be read and written by name through getAttributeValue
 * and setAttributeValue, which ask the superclass first and then match names without regard to
 * case. fromMap and writeToMap move only the fourteen scalar attributes to and from a string map.
 * A reference is loaded only through its getter that takes a DbSession.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The class passes its own type as MbEntity's type argument and implements IVisitable with
 * MbNvModelVisitor, so a visitor sees it through accept.
 */
public class MbNvUtTestingReport extends MbEntity<MbNvUtTestingReport> implements IVisitable<MbNvModelVisitor> {
  /**
   * The fourteen scalar fields from slNo through comment are the only state that fromMap and
   * writeToMap carry. The reference fields never go into the string map.
   */
  private String slNo;
  /**
   * Held as a Timestamp here, but written to and read from the map as a string of epoch
   * milliseconds.
   */
  private Timestamp calDate;
  private String filter;
  private String calSlNo;
  private String reflectorSize;
  private String couplant;
  private String calSlNo1;
  private String reflectorSize1;
  private String sensitivitySlNo;
  private String senReflectorSize;
  private String speimenTemp;
  private String surfaceCondition;
  private String transferCorrection;
  private String comment;
  /**
   * The reference fields from mfg through workEffort start as whatever was assigned. Each is
   * swapped for a loaded copy only when its getter that takes a DbSession is called.
   */
  private MbNvUtManufacture mfg;
  private MbNvModelType model;
  private MbNvUtPulser pulser;
  private MbNvUtCalibrationType calType;
  private MbNvUtCalibrationMaterial calMaterial;
  private MbNvUtReflectorType calReflectorType;
  /**
   * calType1, material1 and calReflectorType1 are a second set of values of the same types as
   * calType, calMaterial and calReflectorType. Their attribute key strings are exactly "calType1",
   * "material1" and "calReflectorType1".
   */
  private MbNvUtCalibrationType calType1;
  private MbNvUtCalibrationMaterial material1;
  private MbNvUtReflectorType calReflectorType1;
  private MbNvUtSensitivityType sensitivityType;
  private MbNvUtCalibrationMaterial sensitivityMaterial;
  /**
   * The key "senRreflectorType" is repeated word for word in the setter, collectAttrNames,
   * getAttributeValue, setAttributeValue and toString. Renaming the field means changing every one
   * of those strings, or name-based access stops finding it.
   */
  private MbNvUtReflectorType senRreflectorType;
  private MbNvUtSpecimenType speimenType;
  private MbNvUtCalibrationMaterial speimenMaterial;
  private MbNvUtInspectionSurface inspectionSurface;
  private MbNvUtJob workEffort;
  

  @SuppressWarnings("unchecked")
  public String getSlNo(){
    return slNo;
  }

  /**
   * Only null falls back to the default; an empty string is returned as it is. For example, with
   * slNo set to "" and a default of "N/A", the result is "".
   */
  public String getSlNo(String defaultValue){
    if( slNo != null ){
      return slNo;
    }
    return defaultValue;
  }

  /**
   * markAttrSet runs after the field is assigned, so any hook in the base class that reads the
   * field sees the new value. A null argument is recorded the same way as a real value.
   */
  public void setSlNo(String slNo){
    this.slNo=slNo;
    markAttrSet("slNo"); 
  }

  @SuppressWarnings("unchecked")
  public Timestamp getCalDate(){
    return calDate;
  }

  /**
   * As with the string overloads, the default applies only when calDate is null.
   */
  public Timestamp getCalDate(Timestamp defaultValue){
    if( calDate != null ){
      return calDate;
    }
    return defaultValue;
  }

  public void setCalDate(Timestamp calDate){
    this.calDate=calDate;
    // Later setters follow this same assign-then-mark order.
    markAttrSet("calDate"); 
  }

  @SuppressWarnings("unchecked")
  public String getFilter(){
    return filter;
  }

  public String getFilter(String defaultValue){
    if( filter != null ){
      return filter;
    }
    return defaultValue;
  }

  public void setFilter(String filter){
    this.filter=filter;
    markAttrSet("filter"); 
  }

  @SuppressWarnings("unchecked")
  public String getCalSlNo(){
    return calSlNo;
  }

  public String getCalSlNo(String defaultValue){
    if( calSlNo != null ){
      return calSlNo;
    }
    return defaultValue;
  }

  public void setCalSlNo(String calSlNo){
    this.calSlNo=calSlNo;
    markAttrSet("calSlNo"); 
  }

  @SuppressWarnings("unchecked")
  public String getReflectorSize(){
    return reflectorSize;
  }

  public String getReflectorSize(String defaultValue){
    if( reflectorSize != null ){
      return reflectorSize;
    }
    return defaultValue;
  }

  public void setReflectorSize(String reflectorSize){
    this.reflectorSize=reflectorSize;
    markAttrSet("reflectorSize"); 
  }

  @SuppressWarnings("unchecked")
  public String getCouplant(){
    return couplant;
  }

  public String getCouplant(String defaultValue){
    if( couplant != null ){
      return couplant;
    }
    return defaultValue;
  }

  public void setCouplant(String couplant){
    this.couplant=couplant;
    markAttrSet("couplant"); 
  }

  @SuppressWarnings("unchecked")
  public String getCalSlNo1(){
    return calSlNo1;
  }

  public String getCalSlNo1(String defaultValue){
    if( calSlNo1 != null ){
      return calSlNo1;
    }
    return defaultValue;
  }

  public void setCalSlNo1(String calSlNo1){
    this.calSlNo1=calSlNo1;
    markAttrSet("calSlNo1"); 
  }

  @SuppressWarnings("unchecked")
  public String getReflectorSize1(){
    return reflectorSize1;
  }

  public String getReflectorSize1(String defaultValue){
    if( reflectorSize1 != null ){
      return reflectorSize1;
    }
    return defaultValue;
  }

  public void setReflectorSize1(String reflectorSize1){
    this.reflectorSize1=reflectorSize1;
    markAttrSet("reflectorSize1"); 
  }

  @SuppressWarnings("unchecked")
  public String getSensitivitySlNo(){
    return sensitivitySlNo;
  }

  public String getSensitivitySlNo(String defaultValue){
    if( sensitivitySlNo != null ){
      return sensitivitySlNo;
    }
    return defaultValue;
  }

  public void setSensitivitySlNo(String sensitivitySlNo){
    this.sensitivitySlNo=sensitivitySlNo;
    markAttrSet("sensitivitySlNo"); 
  }

  @SuppressWarnings("unchecked")
  public String getSenReflectorSize(){
    return senReflectorSize;
  }

  public String getSenReflectorSize(String defaultValue){
    if( senReflectorSize != null ){
      return senReflectorSize;
    }
    return defaultValue;
  }

  public void setSenReflectorSize(String senReflectorSize){
    this.senReflectorSize=senReflectorSize;
    markAttrSet("senReflectorSize"); 
  }

  @SuppressWarnings("unchecked")
  public String getSpeimenTemp(){
    return speimenTemp;
  }

  public String getSpeimenTemp(String defaultValue){
    if( speimenTemp != null ){
      return speimenTemp;
    }
    return defaultValue;
  }

  public void setSpeimenTemp(String speimenTemp){
    this.speimenTemp=speimenTemp;
    markAttrSet("speimenTemp"); 
  }

  @SuppressWarnings("unchecked")
  public String getSurfaceCondition(){
    return surfaceCondition;
  }

  public String getSurfaceCondition(String defaultValue){
    if( surfaceCondition != null ){
      return surfaceCondition;
    }
    return defaultValue;
  }

  public void setSurfaceCondition(String surfaceCondition){
    this.surfaceCondition=surfaceCondition;
    markAttrSet("surfaceCondition"); 
  }

  @SuppressWarnings("unchecked")
  public String getTransferCorrection(){
    return transferCorrection;
  }

  public String getTransferCorrection(String defaultValue){
    if( transferCorrection != null ){
      return transferCorrection;
    }
    return defaultValue;
  }

  public void setTransferCorrection(String transferCorrection){
    this.transferCorrection=transferCorrection;
    markAttrSet("transferCorrection"); 
  }

  @SuppressWarnings("unchecked")
  public String getComment(){
    return comment;
  }

  public String getComment(String defaultValue){
    if( comment != null ){
      return comment;
    }
    return defaultValue;
  }

  public void setComment(String comment){
    this.comment=comment;
    markAttrSet("comment"); 
  }

  @SuppressWarnings("unchecked")
  public MbNvUtManufacture getMfg(){
    return mfg;
  }

  /**
   * When mfg is non-null, the field is replaced by the result of retrieve(session, true), so a
   * later call to the plain getMfg() returns that loaded object. When mfg is null, the session is
   * not touched and null comes back. This replacement does not call markAttrSet.
   */
  public MbNvUtManufacture getMfg(DbSession session){
    if( mfg != null ){
      mfg=mfg.retrieve(session, true);
    }
    return mfg;
  }

  public void setMfg(MbNvUtManufacture mfg){
    this.mfg=mfg;
    markAttrSet("mfg"); 
  }

  @SuppressWarnings("unchecked")
  public MbNvModelType getModel(){
    return model;
  }

  /**
   * Same load-and-replace pattern as getMfg(DbSession). Every other reference getter that takes a
   * session works the same way, each on its own field.
   */
  public MbNvModelType getModel(DbSession session){
    if( model != null ){
      model=model.retrieve(session, true);
    }
    return model;
  }

  public void setModel(MbNvModelType model){
    this.model=model;
    markAttrSet("model"); 
  }

  @SuppressWarnings("unchecked")
  public MbNvUtPulser getPulser(){
    return pulser;
  }

  public MbNvUtPulser getPulser(DbSession session){
    if( pulser != null ){
      pulser=pulser.retrieve(session, true);
    }
    return pulser;
  }

  public void setPulser(MbNvUtPulser pulser){
    this.pulser=pulser;
    markAttrSet("pulser"); 
  }

  @SuppressWarnings("unchecked")
  public MbNvUtCalibrationType getCalType(){
    return calType;
  }

  public MbNvUtCalibrationType getCalType(DbSession session){
    if( calType != null ){
      calType=calType.retrieve(session, true);
    }
    return calType;
  }

  public void setCalType(MbNvUtCalibrationType calType){
    this.calType=calType;
    markAttrSet("calType"); 
  }

  @SuppressWarnings("unchecked")
  public MbNvUtCalibrationMaterial getCalMaterial(){
    return calMaterial;
  }

  public MbNvUtCalibrationMaterial getCalMaterial(DbSession session){
    if( calMaterial != null ){
      calMaterial=calMaterial.retrieve(session, true);
    }
    return calMaterial;
  }

  public void setCalMaterial(MbNvUtCalibrationMaterial calMaterial){
    this.calMaterial=calMaterial;
    markAttrSet("calMaterial"); 
  }

  @SuppressWarnings("unchecked")
  public MbNvUtReflectorType getCalReflectorType(){
    return calReflectorType;
  }

  public MbNvUtReflectorType getCalReflectorType(DbSession session){
    if( calReflectorType != null ){
      calReflectorType=calReflectorType.retrieve(session, true);
    }
    return calReflectorType;
  }

  public void setCalReflectorType(MbNvUtReflectorType calReflectorType){
    this.calReflectorType=calReflectorType;
    markAttrSet("calReflectorType"); 
  }

  @SuppressWarnings("unchecked")
  public MbNvUtCalibrationType getCalType1(){
    return calType1;
  }

  public MbNvUtCalibrationType getCalType1(DbSession session){
    if( calType1 != null ){
      calType1=calType1.retrieve(session, true);
    }
    return calType1;
  }

  public void setCalType1(MbNvUtCalibrationType calType1){
    this.calType1=calType1;
    markAttrSet("calType1"); 
  }

  @SuppressWarnings("unchecked")
  public MbNvUtCalibrationMaterial getMaterial1(){
    return material1;
  }

  public MbNvUtCalibrationMaterial getMaterial1(DbSession session){
    if( material1 != null ){
      material1=material1.retrieve(session, true);
    }
    return material1;
  }

  public void setMaterial1(MbNvUtCalibrationMaterial material1){
    this.material1=material1;
    markAttrSet("material1"); 
  }

  @SuppressWarnings("unchecked")
  public MbNvUtReflectorType getCalReflectorType1(){
    return calReflectorType1;
  }

  public MbNvUtReflectorType getCalReflectorType1(DbSession session){
    if( calReflectorType1 != null ){
      calReflectorType1=calReflectorType1.retrieve(session, true);
    }
    return calReflectorType1;
  }

  public void setCalReflectorType1(MbNvUtReflectorType calReflectorType1){
    this.calReflectorType1=calReflectorType1;
    markAttrSet("calReflectorType1"); 
  }

  @SuppressWarnings("unchecked")
  public MbNvUtSensitivityType getSensitivityType(){
    return sensitivityType;
  }

  public MbNvUtSensitivityType getSensitivityType(DbSession session){
    if( sensitivityType != null ){
      sensitivityType=sensitivityType.retrieve(session, true);
    }
    return sensitivityType;
  }

  public void setSensitivityType(MbNvUtSensitivityType sensitivityType){
    this.sensitivityType=sensitivityType;
    markAttrSet("sensitivityType"); 
  }

  @SuppressWarnings("unchecked")
  public MbNvUtCalibrationMaterial getSensitivityMaterial(){
    return sensitivityMaterial;
  }

  public MbNvUtCalibrationMaterial getSensitivityMaterial(DbSession session){
    if( sensitivityMaterial != null ){
      sensitivityMaterial=sensitivityMaterial.retrieve(session, true);
    }
    return sensitivityMaterial;
  }

  public void setSensitivityMaterial(MbNvUtCalibrationMaterial sensitivityMaterial){
    this.sensitivityMaterial=sensitivityMaterial;
    markAttrSet("sensitivityMaterial"); 
  }

  @SuppressWarnings("unchecked")
  public MbNvUtReflectorType getSenRreflectorType(){
    return senRreflectorType;
  }

  public MbNvUtReflectorType getSenRreflectorType(DbSession session){
    if( senRreflectorType != null ){
      senRreflectorType=senRreflectorType.retrieve(session, true);
    }
    return senRreflectorType;
  }

  public void setSenRreflectorType(MbNvUtReflectorType senRreflectorType){
    this.senRreflectorType=senRreflectorType;
    markAttrSet("senRreflectorType"); 
  }

  @SuppressWarnings("unchecked")
  public MbNvUtSpecimenType getSpeimenType(){
    return speimenType;
  }

  public MbNvUtSpecimenType getSpeimenType(DbSession session){
    if( speimenType != null ){
      speimenType=speimenType.retrieve(session, true);
    }
    return speimenType;
  }

  public void setSpeimenType(MbNvUtSpecimenType speimenType){
    this.speimenType=speimenType;
    markAttrSet("speimenType"); 
  }

  @SuppressWarnings("unchecked")
  public MbNvUtCalibrationMaterial getSpeimenMaterial(){
    return speimenMaterial;
  }

  public MbNvUtCalibrationMaterial getSpeimenMaterial(DbSession session){
    if( speimenMaterial != null ){
      speimenMaterial=speimenMaterial.retrieve(session, true);
    }
    return speimenMaterial;
  }

  public void setSpeimenMaterial(MbNvUtCalibrationMaterial speimenMaterial){
    this.speimenMaterial=speimenMaterial;
    markAttrSet("speimenMaterial"); 
  }

  @SuppressWarnings("unchecked")
  public MbNvUtInspectionSurface getInspectionSurface(){
    return inspectionSurface;
  }

  public MbNvUtInspectionSurface getInspectionSurface(DbSession session){
    if( inspectionSurface != null ){
      inspectionSurface=inspectionSurface.retrieve(session, true);
    }
    return inspectionSurface;
  }

  public void setInspectionSurface(MbNvUtInspectionSurface inspectionSurface){
    this.inspectionSurface=inspectionSurface;
    markAttrSet("inspectionSurface"); 
  }

  @SuppressWarnings("unchecked")
  public MbNvUtJob getWorkEffort(){
    return workEffort;
  }

  /**
   * Like the other session getters, it loads workEffort once per call and keeps the result in the
   * field; a null field skips the load.
   */
  public MbNvUtJob getWorkEffort(DbSession session){
    if( workEffort != null ){
      workEffort=workEffort.retrieve(session, true);
    }
    return workEffort;
  }

  public void setWorkEffort(MbNvUtJob workEffort){
    this.workEffort=workEffort;
    markAttrSet("workEffort"); 
  }


  @SuppressWarnings("unchecked")
  protected void collectAttrNames(Map<String, Class<?>> nameMap) {
    super.collectAttrNames(nameMap);
    nameMap.put("slNo",String.class);
    nameMap.put("calDate",Timestamp.class);
    nameMap.put("filter",String.class);
    nameMap.put("calSlNo",String.class);
    nameMap.put("reflectorSize",String.class);
    nameMap.put("couplant",String.class);
    nameMap.put("calSlNo1",String.class);
    nameMap.put("reflectorSize1",String.class);
    nameMap.put("sensitivitySlNo",String.class);
    nameMap.put("senReflectorSize",String.class);
    nameMap.put("speimenTemp",String.class);
    nameMap.put("surfaceCondition",String.class);
    nameMap.put("transferCorrection",String.class);
    nameMap.put("comment",String.class);
    // Each reference name is first put with Object.class, and the second block below puts the same
    // key again. Map.put replaces the value for a key already present, so the specific class is
    // the type that remains. In an insertion-ordered map, the key keeps the place it got on this
    // first put.
    nameMap.put("mfg",Object.class);
    nameMap.put("model",Object.class);
    nameMap.put("pulser",Object.class);
    nameMap.put("calType",Object.class);
    nameMap.put("calMaterial",Object.class);
    nameMap.put("calReflectorType",Object.class);
    nameMap.put("calType1",Object.class);
    nameMap.put("material1",Object.class);
    nameMap.put("calReflectorType1",Object.class);
    nameMap.put("sensitivityType",Object.class);
    nameMap.put("sensitivityMaterial",Object.class);
    nameMap.put("senRreflectorType",Object.class);
    nameMap.put("speimenType",Object.class);
    nameMap.put("speimenMaterial",Object.class);
    nameMap.put("inspectionSurface",Object.class);
    nameMap.put("workEffort",Object.class);
    // These puts override the Object.class entries above. For example, "mfg" ends up mapped to
    // MbNvUtManufacture.class.
    nameMap.put("mfg",MbNvUtManufacture.class);
    nameMap.put("model",MbNvModelType.class);
    nameMap.put("pulser",MbNvUtPulser.class);
    nameMap.put("calType",MbNvUtCalibrationType.class);
    nameMap.put("calMaterial",MbNvUtCalibrationMaterial.class);
    nameMap.put("calReflectorType",MbNvUtReflectorType.class);
    nameMap.put("calType1",MbNvUtCalibrationType.class);
    nameMap.put("material1",MbNvUtCalibrationMaterial.class);
    nameMap.put("calReflectorType1",MbNvUtReflectorType.class);
    nameMap.put("sensitivityType",MbNvUtSensitivityType.class);
    nameMap.put("sensitivityMaterial",MbNvUtCalibrationMaterial.class);
    nameMap.put("senRreflectorType",MbNvUtReflectorType.class);
    nameMap.put("speimenType",MbNvUtSpecimenType.class);
    nameMap.put("speimenMaterial",MbNvUtCalibrationMaterial.class);
    nameMap.put("inspectionSurface",MbNvUtInspectionSurface.class);
    nameMap.put("workEffort",MbNvUtJob.class);
  }

  @SuppressWarnings("unchecked")
  public <V> V  getAttributeValue(String name){ 
    // The cast to V is unchecked. If the caller expects the wrong type, the ClassCastException
    // appears at the caller's assignment, not here.
    V v = (V)super.getAttributeValue(name);
    if( v != null ){ return v;}
    else if( "slNo".equalsIgnoreCase(name) ){
      return (V)getSlNo();
    }
    else if( "calDate".equalsIgnoreCase(name) ){
      return (V)getCalDate();
    }
    else if( "filter".equalsIgnoreCase(name) ){
      return (V)getFilter();
    }
    else if( "calSlNo".equalsIgnoreCase(name) ){
      return (V)getCalSlNo();
    }
    else if( "reflectorSize".equalsIgnoreCase(name) ){
      return (V)getReflectorSize();
    }
    else if( "couplant".equalsIgnoreCase(name) ){
      return (V)getCouplant();
    }
    else if( "calSlNo1".equalsIgnoreCase(name) ){
      return (V)getCalSlNo1();
    }
    else if( "reflectorSize1".equalsIgnoreCase(name) ){
      return (V)getReflectorSize1();
    }
    else if( "sensitivitySlNo".equalsIgnoreCase(name) ){
      return (V)getSensitivitySlNo();
    }
    else if( "senReflectorSize".equalsIgnoreCase(name) ){
      return (V)getSenReflectorSize();
    }
    else if( "speimenTemp".equalsIgnoreCase(name) ){
      return (V)getSpeimenTemp();
    }
    else if( "surfaceCondition".equalsIgnoreCase(name) ){
      return (V)getSurfaceCondition();
    }
    else if( "transferCorrection".equalsIgnoreCase(name) ){
      return (V)getTransferCorrection();
    }
    else if( "comment".equalsIgnoreCase(name) ){
      return (V)getComment();
    }
    else if( "mfg".equalsIgnoreCase(name) ){
      // Reference attributes come from the plain getters, so no session load happens. The object
      // returned is whatever the field holds at that moment.
      return (V)getMfg();
    }
    else if( "model".equalsIgnoreCase(name) ){
      return (V)getModel();
    }
    else if( "pulser".equalsIgnoreCase(name) ){
      return (V)getPulser();
    }
    else if( "calType".equalsIgnoreCase(name) ){
      return (V)getCalType();
    }
    else if( "calMaterial".equalsIgnoreCase(name) ){
      return (V)getCalMaterial();
    }
    else if( "calReflectorType".equalsIgnoreCase(name) ){
      return (V)getCalReflectorType();
    }
    else if( "calType1".equalsIgnoreCase(name) ){
      return (V)getCalType1();
    }
    else if( "material1".equalsIgnoreCase(name) ){
      return (V)getMaterial1();
    }
    else if( "calReflectorType1".equalsIgnoreCase(name) ){
      return (V)getCalReflectorType1();
    }
    else if( "sensitivityType".equalsIgnoreCase(name) ){
      return (V)getSensitivityType();
    }
    else if( "sensitivityMaterial".equalsIgnoreCase(name) ){
      return (V)getSensitivityMaterial();
    }
    else if( "senRreflectorType".equalsIgnoreCase(name) ){
      return (V)getSenRreflectorType();
    }
    else if( "speimenType".equalsIgnoreCase(name) ){
      return (V)getSpeimenType();
    }
    else if( "speimenMaterial".equalsIgnoreCase(name) ){
      return (V)getSpeimenMaterial();
    }
    else if( "inspectionSurface".equalsIgnoreCase(name) ){
      return (V)getInspectionSurface();
    }
    else if( "workEffort".equalsIgnoreCase(name) ){
      return (V)getWorkEffort();
    }
    return null;
  }

  /**
   * The superclass gets the first chance, and if it reports true nothing here runs. Otherwise the
   * name is matched without regard to case, the value is cast to the field's type and passed to
   * the matching setter, so markAttrSet fires as usual. A value of the wrong type throws
   * ClassCastException inside this method. A null value passes every cast and clears the field. An
   * unmatched name returns false and changes nothing.
   */
  public <V> boolean setAttributeValue(String name, V value) {
    boolean isSet = super.setAttributeValue(name,value);
    if( isSet ) return isSet;
    else if( "slNo".equalsIgnoreCase(name) ){
      setSlNo((String)value);
      return true;
    }
    else if( "calDate".equalsIgnoreCase(name) ){
      // calDate needs a Timestamp object here. A string of milliseconds, as used by fromMap, is
      // not converted on this path and would fail the cast.
      setCalDate((Timestamp)value);
      return true;
    }
    else if( "filter".equalsIgnoreCase(name) ){
      setFilter((String)value);
      return true;
    }
    else if( "calSlNo".equalsIgnoreCase(name) ){
      setCalSlNo((String)value);
      return true;
    }
    else if( "reflectorSize".equalsIgnoreCase(name) ){
      setReflectorSize((String)value);
      return true;
    }
    else if( "couplant".equalsIgnoreCase(name) ){
      setCouplant((String)value);
      return true;
    }
    else if( "calSlNo1".equalsIgnoreCase(name) ){
      setCalSlNo1((String)value);
      return true;
    }
    else if( "reflectorSize1".equalsIgnoreCase(name) ){
      setReflectorSize1((String)value);
      return true;
    }
    else if( "sensitivitySlNo".equalsIgnoreCase(name) ){
      setSensitivitySlNo((String)value);
      return true;
    }
    else if( "senReflectorSize".equalsIgnoreCase(name) ){
      setSenReflectorSize((String)value);
      return true;
    }
    else if( "speimenTemp".equalsIgnoreCase(name) ){
      setSpeimenTemp((String)value);
      return true;
    }
    else if( "surfaceCondition".equalsIgnoreCase(name) ){
      setSurfaceCondition((String)value);
      return true;
    }
    else if( "transferCorrection".equalsIgnoreCase(name) ){
      setTransferCorrection((String)value);
      return true;
    }
    else if( "comment".equalsIgnoreCase(name) ){
      setComment((String)value);
      return true;
    }
    else if( "mfg".equalsIgnoreCase(name) ){
      // References are assigned as objects; no session lookup or load happens when they are set by
      // name.
      setMfg((MbNvUtManufacture)value);
      return true;
    }
    else if( "model".equalsIgnoreCase(name) ){
      setModel((MbNvModelType)value);
      return true;
    }
    else if( "pulser".equalsIgnoreCase(name) ){
      setPulser((MbNvUtPulser)value);
      return true;
    }
    else if( "calType".equalsIgnoreCase(name) ){
      setCalType((MbNvUtCalibrationType)value);
      return true;
    }
    else if( "calMaterial".equalsIgnoreCase(name) ){
      setCalMaterial((MbNvUtCalibrationMaterial)value);
      return true;
    }
    else if( "calReflectorType".equalsIgnoreCase(name) ){
      setCalReflectorType((MbNvUtReflectorType)value);
      return true;
    }
    else if( "calType1".equalsIgnoreCase(name) ){
      setCalType1((MbNvUtCalibrationType)value);
      return true;
    }
    else if( "material1".equalsIgnoreCase(name) ){
      setMaterial1((MbNvUtCalibrationMaterial)value);
      return true;
    }
    else if( "calReflectorType1".equalsIgnoreCase(name) ){
      setCalReflectorType1((MbNvUtReflectorType)value);
      return true;
    }
    else if( "sensitivityType".equalsIgnoreCase(name) ){
      setSensitivityType((MbNvUtSensitivityType)value);
      return true;
    }
    else if( "sensitivityMaterial".equalsIgnoreCase(name) ){
      setSensitivityMaterial((MbNvUtCalibrationMaterial)value);
      return true;
    }
    else if( "senRreflectorType".equalsIgnoreCase(name) ){
      setSenRreflectorType((MbNvUtReflectorType)value);
      return true;
    }
    else if( "speimenType".equalsIgnoreCase(name) ){
      setSpeimenType((MbNvUtSpecimenType)value);
      return true;
    }
    else if( "speimenMaterial".equalsIgnoreCase(name) ){
      setSpeimenMaterial((MbNvUtCalibrationMaterial)value);
      return true;
    }
    else if( "inspectionSurface".equalsIgnoreCase(name) ){
      setInspectionSurface((MbNvUtInspectionSurface)value);
      return true;
    }
    else if( "workEffort".equalsIgnoreCase(name) ){
      setWorkEffort((MbNvUtJob)value);
      return true;
    }
    return false;
  }

  /**
   * The visitor's visit is called with this object, and the same visitor is returned. A caller can
   * then pass a new visitor and read what it gathered in one expression. Which visit overload runs
   * is fixed at compile time from this class's static type.
   */
  public <T extends MbNvModelVisitor> T accept(T v) {
    v.visit(this);
    return v;
  }

  /**
   * The superclass reads its own keys first. Each string field is then assigned straight from the
   * map, so a missing key sets that field to null and overwrites any earlier value. These
   * assignments bypass the setters, so markAttrSet is not called. The reference fields are left as
   * they were.
   */
  public void fromMap(Map<String, String> map) {
    super.fromMap(map);
    slNo=map.get("slNo");
    // The value is parsed as epoch milliseconds; for example, "1000" becomes a Timestamp one
    // second after the epoch. A non-numeric value throws NumberFormatException. Unlike the string
    // fields, a missing key leaves calDate as it was instead of nulling it.
    String calDate_ = map.get("calDate");
    if( calDate_ != null ){
      calDate=new Timestamp(Long.parseLong(calDate_));
    }
    filter=map.get("filter");
    calSlNo=map.get("calSlNo");
    reflectorSize=map.get("reflectorSize");
    couplant=map.get("couplant");
    calSlNo1=map.get("calSlNo1");
    reflectorSize1=map.get("reflectorSize1");
    sensitivitySlNo=map.get("sensitivitySlNo");
    senReflectorSize=map.get("senReflectorSize");
    speimenTemp=map.get("speimenTemp");
    surfaceCondition=map.get("surfaceCondition");
    transferCorrection=map.get("transferCorrection");
    comment=map.get("comment");
  }

  /**
   * A new LinkedHashMap keeps put order, so the result lists the superclass entries first and then
   * this class's entries in field order.
   */
  public Map<String, String> toMap(){
    Map<String, String> map = new LinkedHashMap<String, String>();
    writeToMap(map);
    return map;
  }

  /**
   * Null and empty strings are left out, so a round trip turns "" into null. For example, couplant
   * set to "" writes no "couplant" key, and fromMap on that map then sets couplant to null.
   * Existing entries in the map under the same keys are overwritten only for values that are
   * written.
   */
  public void writeToMap(Map<String, String> map){
    super.writeToMap(map);
    if( slNo != null && slNo.length() >0 ){
      map.put("slNo",slNo);
    }
    if( calDate != null ){
      // getTime() gives whole milliseconds, so Timestamp(1000) is written as "1000". Any
      // nanosecond precision below a millisecond does not survive reading the value back.
      map.put("calDate",""+calDate.getTime());
    }
    if( filter != null && filter.length() >0 ){
      map.put("filter",filter);
    }
    if( calSlNo != null && calSlNo.length() >0 ){
      map.put("calSlNo",calSlNo);
    }
    if( reflectorSize != null && reflectorSize.length() >0 ){
      map.put("reflectorSize",reflectorSize);
    }
    if( couplant != null && couplant.length() >0 ){
      map.put("couplant",couplant);
    }
    if( calSlNo1 != null && calSlNo1.length() >0 ){
      map.put("calSlNo1",calSlNo1);
    }
    if( reflectorSize1 != null && reflectorSize1.length() >0 ){
      map.put("reflectorSize1",reflectorSize1);
    }
    if( sensitivitySlNo != null && sensitivitySlNo.length() >0 ){
      map.put("sensitivitySlNo",sensitivitySlNo);
    }
    if( senReflectorSize != null && senReflectorSize.length() >0 ){
      map.put("senReflectorSize",senReflectorSize);
    }
    if( speimenTemp != null && speimenTemp.length() >0 ){
      map.put("speimenTemp",speimenTemp);
    }
    if( surfaceCondition != null && surfaceCondition.length() >0 ){
      map.put("surfaceCondition",surfaceCondition);
    }
    if( transferCorrection != null && transferCorrection.length() >0 ){
      map.put("transferCorrection",transferCorrection);
    }
    if( comment != null && comment.length() >0 ){
      map.put("comment",comment);
    }
  }

  /**
   * Every attribute is printed through its plain getter, so no reference is loaded from a session.
   * Null values print as "null". Every piece, including the last, ends with a comma. Inherited
   * attributes are not included because the superclass toString is not called.
   */
  public String toString(){
    String s0 = " slNo:"+getSlNo()+",";
    String s1 = " calDate:"+getCalDate()+",";
    String s2 = " filter:"+getFilter()+",";
    String s3 = " calSlNo:"+getCalSlNo()+",";
    String s4 = " reflectorSize:"+getReflectorSize()+",";
    String s5 = " couplant:"+getCouplant()+",";
    String s6 = " calSlNo1:"+getCalSlNo1()+",";
    String s7 = " reflectorSize1:"+getReflectorSize1()+",";
    String s8 = " sensitivitySlNo:"+getSensitivitySlNo()+",";
    String s9 = " senReflectorSize:"+getSenReflectorSize()+",";
    String s10 = " speimenTemp:"+getSpeimenTemp()+",";
    String s11 = " surfaceCondition:"+getSurfaceCondition()+",";
    String s12 = " transferCorrection:"+getTransferCorrection()+",";
    String s13 = " comment:"+getComment()+",";
    // Each reference is wrapped in square brackets around its own toString, which keeps the nested
    // output apart from the flat scalar fields.
    String s14 = " mfg:["+getMfg()+"],";
    String s15 = " model:["+getModel()+"],";
    String s16 = " pulser:["+getPulser()+"],";
    String s17 = " calType:["+getCalType()+"],";
    String s18 = " calMaterial:["+getCalMaterial()+"],";
    String s19 = " calReflectorType:["+getCalReflectorType()+"],";
    String s20 = " calType1:["+getCalType1()+"],";
    String s21 = " material1:["+getMaterial1()+"],";
    String s22 = " calReflectorType1:["+getCalReflectorType1()+"],";
    String s23 = " sensitivityType:["+getSensitivityType()+"],";
    String s24 = " sensitivityMaterial:["+getSensitivityMaterial()+"],";
    String s25 = " senRreflectorType:["+getSenRreflectorType()+"],";
    String s26 = " speimenType:["+getSpeimenType()+"],";
    String s27 = " speimenMaterial:["+getSpeimenMaterial()+"],";
    String s28 = " inspectionSurface:["+getInspectionSurface()+"],";
    String s29 = " workEffort:["+getWorkEffort()+"],";
    // The thirty pieces are joined in field order: the scalar attributes first, then the
    // references.
    return s0+s1+s2+s3+s4+s5+s6+s7+s8+s9+s10+s11+s12+s13+s14+s15+s16+s17+s18+s19+s20+s21+s22+s23+s24+s25+s26+s27+s28+s29;
  }

}
