/*
 * Holds one record of scalar values (strings, Boolean flags and timestamps) plus references to
 * four related type entities, built on the MbEntity base class. Each setter stores its value and
 * then reports the attribute name to the base class through markAttrSet, while fromMap assigns
 * fields directly without that call. Generic code can read and write any attribute by name through
 * getAttributeValue and setAttributeValue, and both consult the superclass before this class's own
 * names. The scalar fields round-trip through a flat string map via writeToMap and fromMap, but
 * the four references are not part of that map. Getters that take a DbSession replace a stored
 * reference with the entity that its retrieve call returns.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extends MbEntity parameterized with itself and accepts MbNvModelVisitor instances through
 * accept, so a visitor sees this concrete type.
 */
public class MbNvMpMagneticTesting extends MbEntity<MbNvMpMagneticTesting> implements IVisitable<MbNvModelVisitor>{
  private String instrumentMake;
  private String serialNo;
  private Boolean ac;
  private Boolean dc;
  private Boolean hwdc;
  private Boolean wet;
  private Boolean dry;
  private Boolean florescent;
  private String ampsOrLifingCapacity;
  private String inkPowder;
  private String whiteConstantPaint;
  private String amtsOrAnyOther;
  /**
   * Expiry and calibration timestamps are serialized as epoch milliseconds by writeToMap and
   * parsed back the same way in fromMap.
   */
  private Timestamp inkPowderExp;
  private Timestamp whiteconstantPaintExp;
  private Boolean fieldIndicator;
  private Timestamp calDate;
  private Boolean demag;
  private Boolean pieGauge;
  private Boolean artificialFlwashims;
  private Boolean bench;
  private Boolean yoke;
  private String liftingBlockSerailNo;
  /**
   * The four reference fields below are set only through their setters or setAttributeValue,
   * because fromMap and writeToMap never touch them.
   */
  private MbNvMpTechniqueType technique;
  private MbNvMagentizationType magnetizationType;
  private MbNvOrientationType orientationType;
  private MbNvSuspensionType suspensionType;
  
  public String getInstrumentMake(){
    return this.instrumentMake;
  }

  /**
   * The default replaces only null, not an empty string: with the field set to "" a call with
   * "n/a" still returns "", and with the field null it returns "n/a".
   */
  public String getInstrumentMake(String defaultValue){
    return (this.instrumentMake == null) ? defaultValue : this.instrumentMake;
  }

  public void setInstrumentMake(String _instrumentMake){
    this.instrumentMake=_instrumentMake;
    // markAttrSet runs after the assignment and also runs when the value is null, so clearing a
    // field through the setter still records the name as set.
    markAttrSet("instrumentMake");
  }

  public String getSerialNo(){
    return this.serialNo;
  }

  public String getSerialNo(String defaultValue){
    return (this.serialNo == null) ? defaultValue : this.serialNo;
  }

  public void setSerialNo(String _serialNo){
    this.serialNo=_serialNo;
    markAttrSet("serialNo");
  }

  public Boolean getAc(){
    return this.ac;
  }

  /**
   * Calling getAc(Boolean.FALSE) yields FALSE when ac is null and yields the stored value
   * otherwise, which lets a caller unbox the result without a null check if the default is
   * non-null.
   */
  public Boolean getAc(Boolean defaultValue){
    return (this.ac == null) ? defaultValue : this.ac;
  }

  public void setAc(Boolean _ac){
    this.ac=_ac;
    markAttrSet("ac");
  }

  public Boolean getDc(){
    return this.dc;
  }

  public Boolean getDc(Boolean defaultValue){
    return (this.dc == null) ? defaultValue : this.dc;
  }

  public void setDc(Boolean _dc){
    this.dc=_dc;
    markAttrSet("dc");
  }

  public Boolean getHwdc(){
    return this.hwdc;
  }

  public Boolean getHwdc(Boolean defaultValue){
    return (this.hwdc == null) ? defaultValue : this.hwdc;
  }

  public void setHwdc(Boolean _hwdc){
    this.hwdc=_hwdc;
    markAttrSet("hwdc");
  }

  public Boolean getWet(){
    return this.wet;
  }

  public Boolean getWet(Boolean defaultValue){
    return (this.wet == null) ? defaultValue : this.wet;
  }

  public void setWet(Boolean _wet){
    this.wet=_wet;
    markAttrSet("wet");
  }

  public Boolean getDry(){
    return this.dry;
  }

  public Boolean getDry(Boolean defaultValue){
    return (this.dry == null) ? defaultValue : this.dry;
  }

  public void setDry(Boolean _dry){
    this.dry=_dry;
    markAttrSet("dry");
  }

  public Boolean getFlorescent(){
    return this.florescent;
  }

  public Boolean getFlorescent(Boolean defaultValue){
    return (this.florescent == null) ? defaultValue : this.florescent;
  }

  public void setFlorescent(Boolean _florescent){
    this.florescent=_florescent;
    markAttrSet("florescent");
  }

  public String getAmpsOrLifingCapacity(){
    return this.ampsOrLifingCapacity;
  }

  public String getAmpsOrLifingCapacity(String defaultValue){
    return (this.ampsOrLifingCapacity == null) ? defaultValue : this.ampsOrLifingCapacity;
  }

  public void setAmpsOrLifingCapacity(String _ampsOrLifingCapacity){
    this.ampsOrLifingCapacity=_ampsOrLifingCapacity;
    markAttrSet("ampsOrLifingCapacity");
  }

  public String getInkPowder(){
    return this.inkPowder;
  }

  public String getInkPowder(String defaultValue){
    return (this.inkPowder == null) ? defaultValue : this.inkPowder;
  }

  public void setInkPowder(String _inkPowder){
    this.inkPowder=_inkPowder;
    markAttrSet("inkPowder");
  }

  public String getWhiteConstantPaint(){
    return this.whiteConstantPaint;
  }

  public String getWhiteConstantPaint(String defaultValue){
    return (this.whiteConstantPaint == null) ? defaultValue : this.whiteConstantPaint;
  }

  public void setWhiteConstantPaint(String _whiteConstantPaint){
    this.whiteConstantPaint=_whiteConstantPaint;
    markAttrSet("whiteConstantPaint");
  }

  public String getAmtsOrAnyOther(){
    return this.amtsOrAnyOther;
  }

  public String getAmtsOrAnyOther(String defaultValue){
    return (this.amtsOrAnyOther == null) ? defaultValue : this.amtsOrAnyOther;
  }

  public void setAmtsOrAnyOther(String _amtsOrAnyOther){
    this.amtsOrAnyOther=_amtsOrAnyOther;
    markAttrSet("amtsOrAnyOther");
  }

  public Timestamp getInkPowderExp(){
    return this.inkPowderExp;
  }

  /**
   * Only a null field falls back to the default; any stored Timestamp, even one with getTime() of
   * 0, is returned as is.
   */
  public Timestamp getInkPowderExp(Timestamp defaultValue){
    return (this.inkPowderExp == null) ? defaultValue : this.inkPowderExp;
  }

  public void setInkPowderExp(Timestamp _inkPowderExp){
    this.inkPowderExp=_inkPowderExp;
    markAttrSet("inkPowderExp");
  }

  public Timestamp getWhiteconstantPaintExp(){
    return this.whiteconstantPaintExp;
  }

  public Timestamp getWhiteconstantPaintExp(Timestamp defaultValue){
    return (this.whiteconstantPaintExp == null) ? defaultValue : this.whiteconstantPaintExp;
  }

  public void setWhiteconstantPaintExp(Timestamp _whiteconstantPaintExp){
    this.whiteconstantPaintExp=_whiteconstantPaintExp;
    markAttrSet("whiteconstantPaintExp");
  }

  public Boolean getFieldIndicator(){
    return this.fieldIndicator;
  }

  public Boolean getFieldIndicator(Boolean defaultValue){
    return (this.fieldIndicator == null) ? defaultValue : this.fieldIndicator;
  }

  public void setFieldIndicator(Boolean _fieldIndicator){
    this.fieldIndicator=_fieldIndicator;
    markAttrSet("fieldIndicator");
  }

  public Timestamp getCalDate(){
    return this.calDate;
  }

  public Timestamp getCalDate(Timestamp defaultValue){
    return (this.calDate == null) ? defaultValue : this.calDate;
  }

  public void setCalDate(Timestamp _calDate){
    this.calDate=_calDate;
    markAttrSet("calDate");
  }

  public Boolean getDemag(){
    return this.demag;
  }

  public Boolean getDemag(Boolean defaultValue){
    return (this.demag == null) ? defaultValue : this.demag;
  }

  public void setDemag(Boolean _demag){
    this.demag=_demag;
    markAttrSet("demag");
  }

  public Boolean getPieGauge(){
    return this.pieGauge;
  }

  public Boolean getPieGauge(Boolean defaultValue){
    return (this.pieGauge == null) ? defaultValue : this.pieGauge;
  }

  public void setPieGauge(Boolean _pieGauge){
    this.pieGauge=_pieGauge;
    markAttrSet("pieGauge");
  }

  public Boolean getArtificialFlwashims(){
    return this.artificialFlwashims;
  }

  public Boolean getArtificialFlwashims(Boolean defaultValue){
    return (this.artificialFlwashims == null) ? defaultValue : this.artificialFlwashims;
  }

  public void setArtificialFlwashims(Boolean _artificialFlwashims){
    this.artificialFlwashims=_artificialFlwashims;
    markAttrSet("artificialFlwashims");
  }

  public Boolean getBench(){
    return this.bench;
  }

  public Boolean getBench(Boolean defaultValue){
    return (this.bench == null) ? defaultValue : this.bench;
  }

  public void setBench(Boolean _bench){
    this.bench=_bench;
    markAttrSet("bench");
  }

  public Boolean getYoke(){
    return this.yoke;
  }

  public Boolean getYoke(Boolean defaultValue){
    return (this.yoke == null) ? defaultValue : this.yoke;
  }

  public void setYoke(Boolean _yoke){
    this.yoke=_yoke;
    markAttrSet("yoke");
  }

  public String getLiftingBlockSerailNo(){
    return this.liftingBlockSerailNo;
  }

  public String getLiftingBlockSerailNo(String defaultValue){
    return (this.liftingBlockSerailNo == null) ? defaultValue : this.liftingBlockSerailNo;
  }

  public void setLiftingBlockSerailNo(String _liftingBlockSerailNo){
    this.liftingBlockSerailNo=_liftingBlockSerailNo;
    markAttrSet("liftingBlockSerailNo");
  }

  public MbNvMpTechniqueType getTechnique(){
    return this.technique;
  }

  /**
   * The stored reference is swapped for whatever retrieve(session, true) returns, without a
   * markAttrSet call, so loading it does not count as setting the attribute; a null reference
   * skips the call entirely and null is returned.
   */
  public MbNvMpTechniqueType getTechnique(DbSession session){
    if( technique != null) 
      technique = technique.retrieve(session,true);
    return this.technique;
  }

  public void setTechnique(MbNvMpTechniqueType _technique){
    this.technique=_technique;
    markAttrSet("technique");
  }

  public MbNvMagentizationType getMagnetizationType(){
    return this.magnetizationType;
  }

  /**
   * Same load-on-demand pattern as getTechnique(DbSession): the field is overwritten with the
   * retrieved entity, so later calls to the session-less getter return that loaded object.
   */
  public MbNvMagentizationType getMagnetizationType(DbSession session){
    if( magnetizationType != null) 
      magnetizationType = magnetizationType.retrieve(session,true);
    return this.magnetizationType;
  }

  public void setMagnetizationType(MbNvMagentizationType _magnetizationType){
    this.magnetizationType=_magnetizationType;
    markAttrSet("magnetizationType");
  }

  public MbNvOrientationType getOrientationType(){
    return this.orientationType;
  }

  /**
   * Follows the getTechnique(DbSession) pattern; a null orientationType leaves the session unused.
   */
  public MbNvOrientationType getOrientationType(DbSession session){
    if( orientationType != null) 
      orientationType = orientationType.retrieve(session,true);
    return this.orientationType;
  }

  public void setOrientationType(MbNvOrientationType _orientationType){
    this.orientationType=_orientationType;
    markAttrSet("orientationType");
  }

  public MbNvSuspensionType getSuspensionType(){
    return this.suspensionType;
  }

  /**
   * Follows the getTechnique(DbSession) pattern; the retrieved object replaces the field for all
   * later reads.
   */
  public MbNvSuspensionType getSuspensionType(DbSession session){
    if( suspensionType != null) 
      suspensionType = suspensionType.retrieve(session,true);
    return this.suspensionType;
  }

  public void setSuspensionType(MbNvSuspensionType _suspensionType){
    this.suspensionType=_suspensionType;
    markAttrSet("suspensionType");
  }

  @Override
  protected void collectAttrNames(Map<String,Class<?>> fields){
    // Base-class attributes are collected first, then this class adds one entry per attribute name
    // with its value type.
    super.collectAttrNames(fields);
    fields.put("instrumentMake",java.lang.String.class);
    fields.put("serialNo",java.lang.String.class);
    fields.put("ac",java.lang.Boolean.class);
    fields.put("dc",java.lang.Boolean.class);
    fields.put("hwdc",java.lang.Boolean.class);
    fields.put("wet",java.lang.Boolean.class);
    fields.put("dry",java.lang.Boolean.class);
    fields.put("florescent",java.lang.Boolean.class);
    fields.put("ampsOrLifingCapacity",java.lang.String.class);
    fields.put("inkPowder",java.lang.String.class);
    fields.put("whiteConstantPaint",java.lang.String.class);
    fields.put("amtsOrAnyOther",java.lang.String.class);
    fields.put("inkPowderExp",java.sql.Timestamp.class);
    fields.put("whiteconstantPaintExp",java.sql.Timestamp.class);
    fields.put("fieldIndicator",java.lang.Boolean.class);
    fields.put("calDate",java.sql.Timestamp.class);
    fields.put("demag",java.lang.Boolean.class);
    fields.put("pieGauge",java.lang.Boolean.class);
    fields.put("artificialFlwashims",java.lang.Boolean.class);
    fields.put("bench",java.lang.Boolean.class);
    fields.put("yoke",java.lang.Boolean.class);
    fields.put("liftingBlockSerailNo",java.lang.String.class);
    // These four keys are put again just below with their concrete classes, and because Map.put
    // replaces the value for an existing key, each reference attribute ends up mapped to its own
    // entity class rather than Object.
    fields.put("technique",Object.class);
    fields.put("magnetizationType",Object.class);
    fields.put("orientationType",Object.class);
    fields.put("suspensionType",Object.class);
    fields.put("technique",MbNvMpTechniqueType.class);
    fields.put("magnetizationType",MbNvMagentizationType.class);
    fields.put("orientationType",MbNvOrientationType.class);
    fields.put("suspensionType",MbNvSuspensionType.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <V> V getAttributeValue(String elemName){
    // A non-null value from the superclass wins. If the superclass returns null, the name is
    // matched case-insensitively against this class's attributes, so "SERIALNO" and "serialno"
    // both reach getSerialNo(). The references come from the session-less getters and are not
    // loaded.
    Object retval = super.getAttributeValue(elemName);
    if( retval != null )
      return (V)retval;
    else if( "instrumentMake".equalsIgnoreCase(elemName))
      return (V)getInstrumentMake();
    else if( "serialNo".equalsIgnoreCase(elemName))
      return (V)getSerialNo();
    else if( "ac".equalsIgnoreCase(elemName))
      return (V)getAc();
    else if( "dc".equalsIgnoreCase(elemName))
      return (V)getDc();
    else if( "hwdc".equalsIgnoreCase(elemName))
      return (V)getHwdc();
    else if( "wet".equalsIgnoreCase(elemName))
      return (V)getWet();
    else if( "dry".equalsIgnoreCase(elemName))
      return (V)getDry();
    else if( "florescent".equalsIgnoreCase(elemName))
      return (V)getFlorescent();
    else if( "ampsOrLifingCapacity".equalsIgnoreCase(elemName))
      return (V)getAmpsOrLifingCapacity();
    else if( "inkPowder".equalsIgnoreCase(elemName))
      return (V)getInkPowder();
    else if( "whiteConstantPaint".equalsIgnoreCase(elemName))
      return (V)getWhiteConstantPaint();
    else if( "amtsOrAnyOther".equalsIgnoreCase(elemName))
      return (V)getAmtsOrAnyOther();
    else if( "inkPowderExp".equalsIgnoreCase(elemName))
      return (V)getInkPowderExp();
    else if( "whiteconstantPaintExp".equalsIgnoreCase(elemName))
      return (V)getWhiteconstantPaintExp();
    else if( "fieldIndicator".equalsIgnoreCase(elemName))
      return (V)getFieldIndicator();
    else if( "calDate".equalsIgnoreCase(elemName))
      return (V)getCalDate();
    else if( "demag".equalsIgnoreCase(elemName))
      return (V)getDemag();
    else if( "pieGauge".equalsIgnoreCase(elemName))
      return (V)getPieGauge();
    else if( "artificialFlwashims".equalsIgnoreCase(elemName))
      return (V)getArtificialFlwashims();
    else if( "bench".equalsIgnoreCase(elemName))
      return (V)getBench();
    else if( "yoke".equalsIgnoreCase(elemName))
      return (V)getYoke();
    else if( "liftingBlockSerailNo".equalsIgnoreCase(elemName))
      return (V)getLiftingBlockSerailNo();
    else if( "technique".equalsIgnoreCase(elemName))
      return (V)getTechnique();
    else if( "magnetizationType".equalsIgnoreCase(elemName))
      return (V)getMagnetizationType();
    else if( "orientationType".equalsIgnoreCase(elemName))
      return (V)getOrientationType();
    else if( "suspensionType".equalsIgnoreCase(elemName))
      return (V)getSuspensionType();
    // Reached for names this class does not know; the caller cannot tell this null apart from a
    // known attribute whose value is null.
    return null;
  }

  @SuppressWarnings("unchecked")
  public <V> boolean setAttributeValue(String elemName, V elemValue){
    // Any name the superclass accepts stops here. Otherwise the value is cast to the attribute's
    // type, so a wrong type such as a String for "calDate" throws ClassCastException, while null
    // passes the cast, clears the field and is still marked as set.
    boolean retval = super.setAttributeValue(elemName,elemValue);
    if( retval == true )
      return retval;
    else if( "instrumentMake".equalsIgnoreCase(elemName)){
      // Going through the setter keeps markAttrSet in the path, which a direct field write would
      // skip.
      setInstrumentMake((String)elemValue);
      return true;
    }else if( "serialNo".equalsIgnoreCase(elemName)){
      setSerialNo((String)elemValue);
      return true;
    }else if( "ac".equalsIgnoreCase(elemName)){
      setAc((Boolean)elemValue);
      return true;
    }else if( "dc".equalsIgnoreCase(elemName)){
      setDc((Boolean)elemValue);
      return true;
    }else if( "hwdc".equalsIgnoreCase(elemName)){
      setHwdc((Boolean)elemValue);
      return true;
    }else if( "wet".equalsIgnoreCase(elemName)){
      setWet((Boolean)elemValue);
      return true;
    }else if( "dry".equalsIgnoreCase(elemName)){
      setDry((Boolean)elemValue);
      return true;
    }else if( "florescent".equalsIgnoreCase(elemName)){
      setFlorescent((Boolean)elemValue);
      return true;
    }else if( "ampsOrLifingCapacity".equalsIgnoreCase(elemName)){
      setAmpsOrLifingCapacity((String)elemValue);
      return true;
    }else if( "inkPowder".equalsIgnoreCase(elemName)){
      setInkPowder((String)elemValue);
      return true;
    }else if( "whiteConstantPaint".equalsIgnoreCase(elemName)){
      setWhiteConstantPaint((String)elemValue);
      return true;
    }else if( "amtsOrAnyOther".equalsIgnoreCase(elemName)){
      setAmtsOrAnyOther((String)elemValue);
      return true;
    }else if( "inkPowderExp".equalsIgnoreCase(elemName)){
      // A caller must pass a java.sql.Timestamp here; a plain java.util.Date is not accepted by
      // this cast.
      setInkPowderExp((Timestamp)elemValue);
      return true;
    }else if( "whiteconstantPaintExp".equalsIgnoreCase(elemName)){
      setWhiteconstantPaintExp((Timestamp)elemValue);
      return true;
    }else if( "fieldIndicator".equalsIgnoreCase(elemName)){
      setFieldIndicator((Boolean)elemValue);
      return true;
    }else if( "calDate".equalsIgnoreCase(elemName)){
      setCalDate((Timestamp)elemValue);
      return true;
    }else if( "demag".equalsIgnoreCase(elemName)){
      setDemag((Boolean)elemValue);
      return true;
    }else if( "pieGauge".equalsIgnoreCase(elemName)){
      setPieGauge((Boolean)elemValue);
      return true;
    }else if( "artificialFlwashims".equalsIgnoreCase(elemName)){
      setArtificialFlwashims((Boolean)elemValue);
      return true;
    }else if( "bench".equalsIgnoreCase(elemName)){
      setBench((Boolean)elemValue);
      return true;
    }else if( "yoke".equalsIgnoreCase(elemName)){
      setYoke((Boolean)elemValue);
      return true;
    }else if( "liftingBlockSerailNo".equalsIgnoreCase(elemName)){
      setLiftingBlockSerailNo((String)elemValue);
      return true;
    }else if( "technique".equalsIgnoreCase(elemName)){
      // The passed object is stored as is and is not retrieved through a session, so the caller
      // supplies either a loaded entity or a reference to be loaded later by
      // getTechnique(DbSession).
      setTechnique((MbNvMpTechniqueType)elemValue);
      return true;
    }else if( "magnetizationType".equalsIgnoreCase(elemName)){
      setMagnetizationType((MbNvMagentizationType)elemValue);
      return true;
    }else if( "orientationType".equalsIgnoreCase(elemName)){
      setOrientationType((MbNvOrientationType)elemValue);
      return true;
    }else if( "suspensionType".equalsIgnoreCase(elemName)){
      setSuspensionType((MbNvSuspensionType)elemValue);
      return true;
    }
    // A false result tells the caller that neither this class nor its superclass handled the name,
    // and nothing was changed.
    return false;
  }
  
  @SuppressWarnings("unchecked")
  public <T extends MbNvModelVisitor> T accept(T visitor){
    // Double dispatch: the visit overload is chosen for the static type MbNvMpMagneticTesting, and
    // the same visitor is returned so the caller can read what it gathered in one expression.
    visitor.visit(this);
    return visitor;
  }

  @Override
  public void fromMap(Map<String,String> strAttrs) {
    // The superclass reads its own keys first. The string fields below are assigned
    // unconditionally, so a missing key sets them to null, while Boolean and timestamp fields
    // change only when their key is present and otherwise keep their previous values.
    super.fromMap(strAttrs);
    instrumentMake=strAttrs.get("instrumentMake");
    serialNo=strAttrs.get("serialNo");
    {
      String tmp=strAttrs.get("ac");
      if( tmp != null )
        ac=Boolean.valueOf(tmp);
    }
    {
      String tmp=strAttrs.get("dc");
      if( tmp != null )
        dc=Boolean.valueOf(tmp);
    }
    {
      String tmp=strAttrs.get("hwdc");
      if( tmp != null )
        hwdc=Boolean.valueOf(tmp);
    }
    {
      String tmp=strAttrs.get("wet");
      if( tmp != null )
        wet=Boolean.valueOf(tmp);
    }
    {
      String tmp=strAttrs.get("dry");
      if( tmp != null )
        dry=Boolean.valueOf(tmp);
    }
    {
      String tmp=strAttrs.get("florescent");
      if( tmp != null )
        florescent=Boolean.valueOf(tmp);
    }
    // Empty strings never appear here from writeToMap, which skips them, so a field that held ""
    // comes back as null after a round trip.
    ampsOrLifingCapacity=strAttrs.get("ampsOrLifingCapacity");
    inkPowder=strAttrs.get("inkPowder");
    whiteConstantPaint=strAttrs.get("whiteConstantPaint");
    amtsOrAnyOther=strAttrs.get("amtsOrAnyOther");
    {
      String tmp=strAttrs.get("inkPowderExp");
      if( tmp != null )
        inkPowderExp=new Timestamp(Long.parseLong(tmp));
    }
    {
      String tmp=strAttrs.get("whiteconstantPaintExp");
      if( tmp != null )
        whiteconstantPaintExp=new Timestamp(Long.parseLong(tmp));
    }
    {
      String tmp=strAttrs.get("fieldIndicator");
      if( tmp != null )
        fieldIndicator=Boolean.valueOf(tmp);
    }
    {
      String tmp=strAttrs.get("calDate");
      if( tmp != null )
        calDate=new Timestamp(Long.parseLong(tmp));
    }
    {
      String tmp=strAttrs.get("demag");
      if( tmp != null )
        demag=Boolean.valueOf(tmp);
    }
    {
      String tmp=strAttrs.get("pieGauge");
      if( tmp != null )
        pieGauge=Boolean.valueOf(tmp);
    }
    {
      String tmp=strAttrs.get("artificialFlwashims");
      if( tmp != null )
        artificialFlwashims=Boolean.valueOf(tmp);
    }
    {
      String tmp=strAttrs.get("bench");
      if( tmp != null )
        bench=Boolean.valueOf(tmp);
    }
    {
      String tmp=strAttrs.get("yoke");
      if( tmp != null )
        yoke=Boolean.valueOf(tmp);
    }
    // Fields are written directly, not through setters, so loading from a map does not call
    // markAttrSet for any attribute.
    liftingBlockSerailNo=strAttrs.get("liftingBlockSerailNo");
  }

  @Override
  public Map<String,String> toMap() {
    // LinkedHashMap keeps insertion order, so the base-class entries come first, followed by this
    // class's entries in field order.
    LinkedHashMap<String,String> strAttrs = new LinkedHashMap<String, String>();
    writeToMap(strAttrs);
    return strAttrs;
  }
  
  @Override
  public void writeToMap(Map<String,String> strAttrs) {
    // Only non-null values are written, and strings must also be non-empty. Booleans are written
    // as "true" or "false" and timestamps as getTime() in milliseconds, which fromMap parses back.
    // The four reference fields are left out, so they are not carried through this map.
    super.writeToMap(strAttrs);
    if( instrumentMake != null && instrumentMake.length() > 0 )
      strAttrs.put("instrumentMake",instrumentMake);
    if( serialNo != null && serialNo.length() > 0 )
      strAttrs.put("serialNo",serialNo);
    if( ac != null)
      strAttrs.put("ac",this.ac.toString());
    if( dc != null)
      strAttrs.put("dc",this.dc.toString());
    if( hwdc != null)
      strAttrs.put("hwdc",this.hwdc.toString());
    if( wet != null)
      strAttrs.put("wet",this.wet.toString());
    if( dry != null)
      strAttrs.put("dry",this.dry.toString());
    if( florescent != null)
      strAttrs.put("florescent",this.florescent.toString());
    if( ampsOrLifingCapacity != null && ampsOrLifingCapacity.length() > 0 )
      strAttrs.put("ampsOrLifingCapacity",ampsOrLifingCapacity);
    if( inkPowder != null && inkPowder.length() > 0 )
      strAttrs.put("inkPowder",inkPowder);
    if( whiteConstantPaint != null && whiteConstantPaint.length() > 0 )
      strAttrs.put("whiteConstantPaint",whiteConstantPaint);
    if( amtsOrAnyOther != null && amtsOrAnyOther.length() > 0 )
      strAttrs.put("amtsOrAnyOther",amtsOrAnyOther);
    if( inkPowderExp != null)
      strAttrs.put("inkPowderExp",""+inkPowderExp.getTime());
    if( whiteconstantPaintExp != null)
      strAttrs.put("whiteconstantPaintExp",""+whiteconstantPaintExp.getTime());
    if( fieldIndicator != null)
      strAttrs.put("fieldIndicator",this.fieldIndicator.toString());
    if( calDate != null)
      strAttrs.put("calDate",""+calDate.getTime());
    if( demag != null)
      strAttrs.put("demag",this.demag.toString());
    if( pieGauge != null)
      strAttrs.put("pieGauge",this.pieGauge.toString());
    if( artificialFlwashims != null)
      strAttrs.put("artificialFlwashims",this.artificialFlwashims.toString());
    if( bench != null)
      strAttrs.put("bench",this.bench.toString());
    if( yoke != null)
      strAttrs.put("yoke",this.yoke.toString());
    if( liftingBlockSerailNo != null && liftingBlockSerailNo.length() > 0 )
      strAttrs.put("liftingBlockSerailNo",liftingBlockSerailNo);
  }
  
  @Override
  public String toString(){
     // Uses the session-less getters, so references are printed through their own toString without
     // being loaded, and null values print as "null". Base-class attributes are not included, and
     // every entry, including the last, ends with a comma.
     String contents = " instrumentMake:"+getInstrumentMake()+",";
     contents += " serialNo:"+getSerialNo()+",";
     contents += " ac:"+getAc()+",";
     contents += " dc:"+getDc()+",";
     contents += " hwdc:"+getHwdc()+",";
     contents += " wet:"+getWet()+",";
     contents += " dry:"+getDry()+",";
     contents += " florescent:"+getFlorescent()+",";
     contents += " ampsOrLifingCapacity:"+getAmpsOrLifingCapacity()+",";
     contents += " inkPowder:"+getInkPowder()+",";
     contents += " whiteConstantPaint:"+getWhiteConstantPaint()+",";
     contents += " amtsOrAnyOther:"+getAmtsOrAnyOther()+",";
     contents += " inkPowderExp:"+getInkPowderExp()+",";
     contents += " whiteconstantPaintExp:"+getWhiteconstantPaintExp()+",";
     contents += " fieldIndicator:"+getFieldIndicator()+",";
     contents += " calDate:"+getCalDate()+",";
     contents += " demag:"+getDemag()+",";
     contents += " pieGauge:"+getPieGauge()+",";
     contents += " artificialFlwashims:"+getArtificialFlwashims()+",";
     contents += " bench:"+getBench()+",";
     contents += " yoke:"+getYoke()+",";
     contents += " liftingBlockSerailNo:"+getLiftingBlockSerailNo()+",";
     // Reference values are wrapped in square brackets so their own multi-field text is set apart
     // from this record's entries.
     contents += " technique:["+getTechnique()+"],";
     contents += " magnetizationType:["+getMagnetizationType()+"],";
     contents += " orientationType:["+getOrientationType()+"],";
     contents += " suspensionType:["+getSuspensionType()+"],";
    return contents;
  }

}
