/*
 * Keeps one record made of 27 free-text descriptors, 119 numbered pairs of a Boolean flag and a
 * String note, and a reference to an MbNvInsReport, and exposes every field by name. Each setter
 * stores its value and then passes the field's name to markAttrSet, while collectAttrNames
 * declares the same names with their types for the MbEntity base. getAttributeValue and
 * setAttributeValue let the base answer first and then dispatch case-insensitively to the typed
 * accessors. fromMap and writeToMap convert the fields to and from a flat String map, toMap builds
 * an ordered one, and accept hands the record to an MbNvModelVisitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;

/**
 * MbEntity is parameterised with this class itself, and IVisitable is bound to MbNvModelVisitor,
 * so visitors receive the concrete type through accept. All state is held in private fields. Each
 * typed setter, including those reached through setAttributeValue, calls markAttrSet after it
 * assigns. fromMap and getJob(DbSession) assign fields directly and do not call markAttrSet.
 */
public class MbNvTankService extends MbEntity<MbNvTankService> implements IVisitable <MbNvModelVisitor> {

  private String comment10;

  @Getter

  private String comment11;

  @Getter

  private String comment12;

  @Getter

  private String comment13;

  @Getter

  private String comment14;

  @Getter

  private String comment15;

  @Getter

  private String comment16;

  @Getter

  private String comment17;

  @Getter

  private String comment18;

  @Getter

  private String comment19;

  @Getter

  private String comment20;

  @Getter

  private String comment21;

  @Getter

  private String comment22;

  @Getter

  private String comment23;

  @Getter

  private String comment24;

  @Getter

  private String comment25;

  @Getter

  private String comment26;

  @Getter

  private String comment27;

  @Getter

  private String comment28;

  @Getter

  private String comment29;

  @Getter

  private String comment30;

  @Getter

  private String comment31;

  @Getter

  private String comment32;

  @Getter

  private String comment33;

  @Getter

  private String comment34;

  @Getter

  private String comment35;

  @Getter

  private String comment36;

  @Getter

  private String comment37;

  @Getter

  private String comment38;

  @Getter

  private String comment39;

  @Getter

  private String comment40;

  /**
   * comment41 ends the annotated run of notes. From comment42 on, every no-argument getter is
   * declared in the class body.
   */
  @Getter

  private String comment41;

  /**
   * comment42 through comment118 carry no annotation. Their no-argument getters are written out in
   * the accessor blocks below and behave the same as the generated ones: they return the field as
   * stored, null included.
   */
  private String comment42;

  private String comment43;

  private String comment44;

  private String comment45;

  private String comment46;

  private String comment47;

  private String comment48;

  private String comment49;

  private String comment50;

  private String comment51;

  private String comment52;

  private String comment53;

  private String comment54;

  private String comment55;

  private String comment56;

  private String comment57;

  private String comment58;

  private String comment59;

  private String comment60;

  private String comment61;

  private String comment62;

  private String comment63;

  private String comment64;

  private String comment65;

  private String comment66;

  private String comment67;

  private String comment68;

  private String comment69;

  private String comment70;

  private String comment71;

  private String comment72;

  private String comment73;

  private String comment74;

  private String comment75;

  private String comment76;

  private String comment77;

  private String comment78;

  private String comment79;

  private String comment80;

  private String comment81;

  private String comment82;

  private String comment83;

  private String comment84;

  private String comment85;

  private String comment86;

  private String comment87;

  private String comment88;

  private String comment89;

  private String comment90;

  private String comment91;

  private String comment92;

  private String comment93;

  private String comment94;

  private String comment95;

  private String comment96;

  private String comment97;

  private String comment98;

  private String comment99;

  private String comment100;

  private String comment101;

  private String comment102;

  private String comment103;

  private String comment104;

  private String comment105;

  private String comment106;

  private String comment107;

  private String comment108;

  private String comment109;

  private String comment110;

  private String comment111;

  private String comment112;

  private String comment113;

  private String comment114;

  private String comment115;

  private String comment116;

  private String comment117;

  private String comment118;

  /**
   * First of the 27 descriptor fields. None of them is parsed, trimmed or checked anywhere in this
   * class. Whatever text the setters, setAttributeValue or fromMap supply is kept exactly, and
   * that includes the empty string.
   */
  private String slNo;

  private String yearBuilts;

  private String specificGravity;

  private String drawingNo;

  private String size;

  private String design;

  private String operating;

  /**
   * design1, operating1 and the numbered roof, bottom and shell fields are separate attributes,
   * each with its own key. No code here links them to the unnumbered design, operating, roof,
   * bottom or shell fields, and no getter falls back from one to another.
   */
  private String design1;

  private String operating1;

  private String namePlate;

  private String shell;

  private String roof;

  private String bottom;

  private String joinFactor;

  private String weldSeamless;

  private String roof1;

  private String bottom1;

  private String shell1;

  private String roof2;

  private String bottom2;

  private String shell2;

  private String roof3;

  private String bottom3;

  private String serial;

  private String setPressure;

  private String repairStamp;

  private String otherStamps;

  /**
   * Starts the flag/note pairs: completed goes with comment, then completedN goes with commentN
   * for N from 1 to 118. Flags are Boolean objects, so each one has three states: null, true and
   * false. writeToMap treats these differently: it omits null and writes the other two as "true"
   * or "false".
   */
  private Boolean completed;

  /**
   * Paired with completed only by position. Nothing requires a note when the flag is set, or a
   * flag when a note is present.
   */
  private String comment;

  private Boolean completed1;

  private String comment1;

  private Boolean completed2;

  private String comment2;

  private Boolean completed3;

  private String comment3;

  private Boolean completed4;

  private String comment4;

  private Boolean completed5;

  private String comment5;

  private Boolean completed6;

  private String comment6;

  private Boolean completed7;

  private String comment7;

  private Boolean completed8;

  private String comment8;

  private Boolean completed9;

  private String comment9;

  /**
   * completed10 and comment10 are declared far apart, with comment10 at the top of the field list.
   * Every name-based method still handles them together, as the tenth pair.
   */
  private Boolean completed10;

  /**
   * The field type is the wrapper Boolean, not primitive boolean, so Lombok names the generated
   * getter getCompleted11() rather than isCompleted11(). getCompleted11() is the name
   * getAttributeValue calls. The same applies to completed12 through completed41.
   */
  @Getter

  private Boolean completed11;

  @Getter

  private Boolean completed12;

  @Getter

  private Boolean completed13;

  @Getter

  private Boolean completed14;

  @Getter

  private Boolean completed15;

  @Getter

  private Boolean completed16;

  @Getter

  private Boolean completed17;

  @Getter

  private Boolean completed18;

  @Getter

  private Boolean completed19;

  @Getter

  private Boolean completed20;

  @Getter

  private Boolean completed21;

  @Getter

  private Boolean completed22;

  @Getter

  private Boolean completed23;

  @Getter

  private Boolean completed24;

  @Getter

  private Boolean completed25;

  @Getter

  private Boolean completed26;

  @Getter

  private Boolean completed27;

  @Getter

  private Boolean completed28;

  @Getter

  private Boolean completed29;

  @Getter

  private Boolean completed30;

  @Getter

  private Boolean completed31;

  @Getter

  private Boolean completed32;

  @Getter

  private Boolean completed33;

  @Getter

  private Boolean completed34;

  @Getter

  private Boolean completed35;

  @Getter

  private Boolean completed36;

  @Getter

  private Boolean completed37;

  @Getter

  private Boolean completed38;

  @Getter

  private Boolean completed39;

  @Getter

  private Boolean completed40;

  @Getter

  private Boolean completed41;

  /**
   * completed42 through completed118 are unannotated, and their no-argument getters are written
   * explicitly further down.
   */
  private Boolean completed42;

  private Boolean completed43;

  private Boolean completed44;

  private Boolean completed45;

  private Boolean completed46;

  private Boolean completed47;

  private Boolean completed48;

  private Boolean completed49;

  private Boolean completed50;

  private Boolean completed51;

  private Boolean completed52;

  private Boolean completed53;

  private Boolean completed54;

  private Boolean completed55;

  private Boolean completed56;

  private Boolean completed57;

  private Boolean completed58;

  private Boolean completed59;

  private Boolean completed60;

  private Boolean completed61;

  private Boolean completed62;

  private Boolean completed63;

  private Boolean completed64;

  private Boolean completed65;

  private Boolean completed66;

  private Boolean completed67;

  private Boolean completed68;

  private Boolean completed69;

  private Boolean completed70;

  private Boolean completed71;

  private Boolean completed72;

  private Boolean completed73;

  private Boolean completed74;

  private Boolean completed75;

  private Boolean completed76;

  private Boolean completed77;

  private Boolean completed78;

  private Boolean completed79;

  private Boolean completed80;

  private Boolean completed81;

  private Boolean completed82;

  private Boolean completed83;

  private Boolean completed84;

  private Boolean completed85;

  private Boolean completed86;

  private Boolean completed87;

  private Boolean completed88;

  private Boolean completed89;

  private Boolean completed90;

  private Boolean completed91;

  private Boolean completed92;

  private Boolean completed93;

  private Boolean completed94;

  private Boolean completed95;

  private Boolean completed96;

  private Boolean completed97;

  private Boolean completed98;

  private Boolean completed99;

  private Boolean completed100;

  private Boolean completed101;

  private Boolean completed102;

  private Boolean completed103;

  private Boolean completed104;

  private Boolean completed105;

  private Boolean completed106;

  private Boolean completed107;

  private Boolean completed108;

  private Boolean completed109;

  private Boolean completed110;

  private Boolean completed111;

  private Boolean completed112;

  private Boolean completed113;

  private Boolean completed114;

  private Boolean completed115;

  private Boolean completed116;

  private Boolean completed117;

  /**
   * Highest-numbered flag. A new pair after it needs a field, its accessors, a collectAttrNames
   * entry, a branch in each of getAttributeValue and setAttributeValue, and a line in both fromMap
   * and writeToMap.
   */
  private Boolean completed118;

  /**
   * Reference to an MbNvInsReport. Unlike every other field, job is neither read by fromMap nor
   * written by writeToMap, so a map round trip leaves it as it was. It is reached through getJob,
   * getJob(DbSession), setJob and the "job" key in the two name dispatchers.
   */
  private MbNvInsReport job;


  /**
   * Returns the raw field. The result is null when slNo was never set, was set to null, or was
   * cleared by a fromMap whose map had no "slNo" key. An empty string comes back as an empty
   * string.
   */
  public String getSlNo() {
  	return slNo;
  }

  /**
   * Substitutes defVal only for null. getSlNo("-") gives "-" while slNo is null, but gives "" when
   * slNo holds an empty string. Callers that want blanks treated as missing must check the length
   * themselves.
   */
  public String getSlNo(String defVal) {
  	return (slNo!=null) ? slNo : defVal;
  }

  /**
   * Assigns first and then reports the name, so the field already holds the new value when
   * markAttrSet runs. Null is accepted and clears the field, and markAttrSet is still called.
   */
  public void setSlNo(String val) {
    this.slNo=val;
    // "slNo" is the same key used in collectAttrNames, getAttributeValue, setAttributeValue,
    // fromMap and writeToMap. A different spelling here would pass a name that none of those
    // methods use.
    markAttrSet("slNo");
  }

  /**
   * After fromMap this is null whenever the map lacked a "yearBuilts" key, because fromMap assigns
   * the looked-up value without checking for absence.
   */
  public String getYearBuilts() {
  	return yearBuilts;
  }

  /**
   * getYearBuilts(null) behaves exactly like getYearBuilts(), because a null default replaces null
   * with null.
   */
  public String getYearBuilts(String defVal) {
  	return (yearBuilts!=null) ? yearBuilts : defVal;
  }

  /**
   * fromMap assigns yearBuilts directly, whereas this setter also calls markAttrSet. Only changes
   * made through setters, or through setAttributeValue which calls them, pass the name to
   * markAttrSet.
   */
  public void setYearBuilts(String val) {
    this.yearBuilts=val;
    markAttrSet("yearBuilts");
  }

  public String getSpecificGravity() {
  	return specificGravity;
  }

  /**
   * Returns the stored text unchanged, with no numeric conversion. "0.85" and " 0.85" are
   * different values here, and any caller that needs a number must parse it and handle null or
   * malformed text.
   */
  public String getSpecificGravity(String defVal) {
  	return (specificGravity!=null) ? specificGravity : defVal;
  }

  /**
   * An empty string is stored as given, but writeToMap skips empty strings. After toMap and then
   * fromMap on that map, the field comes back as null rather than empty.
   */
  public void setSpecificGravity(String val) {
    this.specificGravity=val;
    markAttrSet("specificGravity");
  }

  public String getDrawingNo() {
  	return drawingNo;
  }

  /**
   * Example: with drawingNo null, getDrawingNo("none") returns "none". After setDrawingNo("A1") it
   * returns "A1" whatever default is passed.
   */
  public String getDrawingNo(String defVal) {
  	return (drawingNo!=null) ? drawingNo : defVal;
  }

  /**
   * The value is stored untrimmed, so getAttributeValue("DRAWINGNO") returns exactly this string,
   * since the name lookup ignores case.
   */
  public void setDrawingNo(String val) {
    this.drawingNo=val;
    markAttrSet("drawingNo");
  }

  public String getSize() {
  	return size;
  }

  public String getSize(String defVal) {
  	return (size!=null) ? size : defVal;
  }

  /**
   * setSize(null) clears the field and still passes "size" to markAttrSet, just as storing text
   * does.
   */
  public void setSize(String val) {
    this.size=val;
    markAttrSet("size");
  }

  /**
   * Returns design only. design1 is a different field with its own getter, and this method never
   * consults it.
   */
  public String getDesign() {
  	return design;
  }

  public String getDesign(String defVal) {
  	return (design!=null) ? design : defVal;
  }

  public void setDesign(String val) {
    this.design=val;
    markAttrSet("design");
  }

  /**
   * setOperating, setAttributeValue("operating", ...) and fromMap all write this one field, so the
   * value returned is whichever of them ran last.
   */
  public String getOperating() {
  	return operating;
  }

  public String getOperating(String defVal) {
  	return (operating!=null) ? operating : defVal;
  }

  /**
   * setAttributeValue casts its argument to String before calling this method. A non-String value
   * for "operating" therefore fails with ClassCastException in that cast, before this setter runs.
   */
  public void setOperating(String val) {
    this.operating=val;
    markAttrSet("operating");
  }

  public String getDesign1() {
  	return design1;
  }

  public String getDesign1(String defVal) {
  	return (design1!=null) ? design1 : defVal;
  }

  /**
   * The name passed is "design1" with the digit, which matches the key writeToMap uses for this
   * field. Passing "design" here would report the unnumbered attribute instead.
   */
  public void setDesign1(String val) {
    this.design1=val;
    markAttrSet("design1");
  }

  public String getOperating1() {
  	return operating1;
  }

  public String getOperating1(String defVal) {
  	return (operating1!=null) ? operating1 : defVal;
  }

  public void setOperating1(String val) {
    this.operating1=val;
    markAttrSet("operating1");
  }

  /**
   * The key keeps its camel case. getAttributeValue also accepts "nameplate" or "NAMEPLATE", but
   * fromMap reads only the exact key "namePlate", because Map.get is case-sensitive.
   */
  public String getNamePlate() {
  	return namePlate;
  }

  public String getNamePlate(String defVal) {
  	return (namePlate!=null) ? namePlate : defVal;
  }

  public void setNamePlate(String val) {
    this.namePlate=val;
    markAttrSet("namePlate");
  }

  public String getShell() {
  	return shell;
  }

  /**
   * Only the supplied default replaces a null shell. shell1 and shell2 are never used as
   * fallbacks.
   */
  public String getShell(String defVal) {
  	return (shell!=null) ? shell : defVal;
  }

  public void setShell(String val) {
    this.shell=val;
    markAttrSet("shell");
  }

  public String getRoof() {
  	return roof;
  }

  public String getRoof(String defVal) {
  	return (roof!=null) ? roof : defVal;
  }

  /**
   * writeToMap emits "roof" only when this field is non-empty, so setRoof("") has the same
   * serialized effect as setRoof(null), although the getters still tell the two apart.
   */
  public void setRoof(String val) {
    this.roof=val;
    markAttrSet("roof");
  }

  public String getBottom() {
  	return bottom;
  }

  public String getBottom(String defVal) {
  	return (bottom!=null) ? bottom : defVal;
  }

  public void setBottom(String val) {
    this.bottom=val;
    markAttrSet("bottom");
  }

  /**
   * The field is a String. Any arithmetic use needs parsing by the caller, which must cope with
   * null and with text that is not numeric.
   */
  public String getJoinFactor() {
  	return joinFactor;
  }

  public String getJoinFactor(String defVal) {
  	return (joinFactor!=null) ? joinFactor : defVal;
  }

  public void setJoinFactor(String val) {
    this.joinFactor=val;
    markAttrSet("joinFactor");
  }

  public String getWeldSeamless() {
  	return weldSeamless;
  }

  /**
   * Returns the default only while weldSeamless is null. Blank or whitespace-only text is returned
   * as it is.
   */
  public String getWeldSeamless(String defVal) {
  	return (weldSeamless!=null) ? weldSeamless : defVal;
  }

  public void setWeldSeamless(String val) {
    this.weldSeamless=val;
    markAttrSet("weldSeamless");
  }

  public String getRoof1() {
  	return roof1;
  }

  public String getRoof1(String defVal) {
  	return (roof1!=null) ? roof1 : defVal;
  }

  /**
   * Writes only roof1. roof, roof2 and roof3 keep their values, because each numbered field is
   * stored and flagged separately.
   */
  public void setRoof1(String val) {
    this.roof1=val;
    markAttrSet("roof1");
  }

  public String getBottom1() {
  	return bottom1;
  }

  public String getBottom1(String defVal) {
  	return (bottom1!=null) ? bottom1 : defVal;
  }

  public void setBottom1(String val) {
    this.bottom1=val;
    markAttrSet("bottom1");
  }

  public String getShell1() {
  	return shell1;
  }

  public String getShell1(String defVal) {
  	return (shell1!=null) ? shell1 : defVal;
  }

  public void setShell1(String val) {
    this.shell1=val;
    markAttrSet("shell1");
  }

  public String getRoof2() {
  	return roof2;
  }

  public String getRoof2(String defVal) {
  	return (roof2!=null) ? roof2 : defVal;
  }

  public void setRoof2(String val) {
    this.roof2=val;
    markAttrSet("roof2");
  }

  public String getBottom2() {
  	return bottom2;
  }

  public String getBottom2(String defVal) {
  	return (bottom2!=null) ? bottom2 : defVal;
  }

  public void setBottom2(String val) {
    this.bottom2=val;
    markAttrSet("bottom2");
  }

  public String getShell2() {
  	return shell2;
  }

  public String getShell2(String defVal) {
  	return (shell2!=null) ? shell2 : defVal;
  }

  public void setShell2(String val) {
    this.shell2=val;
    markAttrSet("shell2");
  }

  public String getRoof3() {
  	return roof3;
  }

  public String getRoof3(String defVal) {
  	return (roof3!=null) ? roof3 : defVal;
  }

  /**
   * roof3 is the last of the numbered roof fields. Its key appears once in each of
   * collectAttrNames, the two name dispatchers, fromMap and writeToMap.
   */
  public void setRoof3(String val) {
    this.roof3=val;
    markAttrSet("roof3");
  }

  public String getBottom3() {
  	return bottom3;
  }

  public String getBottom3(String defVal) {
  	return (bottom3!=null) ? bottom3 : defVal;
  }

  public void setBottom3(String val) {
    this.bottom3=val;
    markAttrSet("bottom3");
  }

  public String getSerial() {
  	return serial;
  }

  /**
   * getSerial("") turns a missing serial into an empty string for the caller. writeToMap still
   * omits the field, because it reads the raw field and not this defaulting getter.
   */
  public String getSerial(String defVal) {
  	return (serial!=null) ? serial : defVal;
  }

  public void setSerial(String val) {
    this.serial=val;
    markAttrSet("serial");
  }

  public String getSetPressure() {
  	return setPressure;
  }

  public String getSetPressure(String defVal) {
  	return (setPressure!=null) ? setPressure : defVal;
  }

  /**
   * The key passed to markAttrSet is "setPressure", the field name, not the method name.
   */
  public void setSetPressure(String val) {
    this.setPressure=val;
    markAttrSet("setPressure");
  }

  public String getRepairStamp() {
  	return repairStamp;
  }

  public String getRepairStamp(String defVal) {
  	return (repairStamp!=null) ? repairStamp : defVal;
  }

  public void setRepairStamp(String val) {
    this.repairStamp=val;
    markAttrSet("repairStamp");
  }

  public String getOtherStamps() {
  	return otherStamps;
  }

  public String getOtherStamps(String defVal) {
  	return (otherStamps!=null) ? otherStamps : defVal;
  }

  /**
   * otherStamps is the last descriptor. The flag/note pairs that follow use the same three
   * accessors (plain getter, defaulting getter, setter), with Boolean in place of String for the
   * flags.
   */
  public void setOtherStamps(String val) {
    this.otherStamps=val;
    markAttrSet("otherStamps");
  }

  /**
   * Returns the Boolean object, which may be null. Assigning the result to a primitive boolean
   * unboxes it and throws NullPointerException when the flag was never set.
   * getCompleted(Boolean.FALSE) avoids that.
   */
  public Boolean getCompleted() {
  	return completed;
  }

  /**
   * Example: with completed null, getCompleted(false) is false and getCompleted(true) is true.
   * With completed set to false, both calls give false, because only null is replaced.
   */
  public Boolean getCompleted(Boolean defVal) {
  	return (completed!=null) ? completed : defVal;
  }

  /**
   * setCompleted(null) returns the flag to the unset state, and writeToMap then omits "completed".
   * setCompleted(false) instead makes writeToMap write "false".
   */
  public void setCompleted(Boolean val) {
    this.completed=val;
    markAttrSet("completed");
  }

  public String getComment() {
  	return comment;
  }

  /**
   * Defaulting read of the unnumbered note. The flag plays no part, so the note is returned even
   * when completed is null.
   */
  public String getComment(String defVal) {
  	return (comment!=null) ? comment : defVal;
  }

  /**
   * The parameter is named val, so it does not hide any field. The setters from setComment10 to
   * setComment41 instead name their parameter comment, which hides this field inside them.
   */
  public void setComment(String val) {
    this.comment=val;
    markAttrSet("comment");
  }

  public Boolean getCompleted1() {
  	return completed1;
  }

  /**
   * getCompleted1(null) returns completed1 unchanged, null included, so it gives nothing over
   * getCompleted1().
   */
  public Boolean getCompleted1(Boolean defVal) {
  	return (completed1!=null) ? completed1 : defVal;
  }

  /**
   * Reached by name only with a Boolean already in hand. setAttributeValue("completed1", "true")
   * fails its cast, whereas fromMap parses the same text into true.
   */
  public void setCompleted1(Boolean val) {
    this.completed1=val;
    markAttrSet("completed1");
  }

  public String getComment1() {
  	return comment1;
  }

  public String getComment1(String defVal) {
  	return (comment1!=null) ? comment1 : defVal;
  }

  public void setComment1(String val) {
    this.comment1=val;
    markAttrSet("comment1");
  }

  /**
   * fromMap leaves completed2 unchanged when its map has no "completed2" key. After loading a
   * partial map, this can still return a value set earlier.
   */
  public Boolean getCompleted2() {
  	return completed2;
  }

  public Boolean getCompleted2(Boolean defVal) {
  	return (completed2!=null) ? completed2 : defVal;
  }

  public void setCompleted2(Boolean val) {
    this.completed2=val;
    markAttrSet("completed2");
  }

  public String getComment2() {
  	return comment2;
  }

  /**
   * Unlike completed2, comment2 is reset to null by fromMap whenever its key is absent, so after
   * such a load callers see the default passed here.
   */
  public String getComment2(String defVal) {
  	return (comment2!=null) ? comment2 : defVal;
  }

  public void setComment2(String val) {
    this.comment2=val;
    markAttrSet("comment2");
  }

  public Boolean getCompleted3() {
  	return completed3;
  }

  public Boolean getCompleted3(Boolean defVal) {
  	return (completed3!=null) ? completed3 : defVal;
  }

  public void setCompleted3(Boolean val) {
    this.completed3=val;
    markAttrSet("completed3");
  }

  public String getComment3() {
  	return comment3;
  }

  public String getComment3(String defVal) {
  	return (comment3!=null) ? comment3 : defVal;
  }

  public void setComment3(String val) {
    this.comment3=val;
    markAttrSet("comment3");
  }

  public Boolean getCompleted4() {
  	return completed4;
  }

  public Boolean getCompleted4(Boolean defVal) {
  	return (completed4!=null) ? completed4 : defVal;
  }

  /**
   * Calling this twice with the same value calls markAttrSet both times, because the setter does
   * not compare the old value with the new one.
   */
  public void setCompleted4(Boolean val) {
    this.completed4=val;
    markAttrSet("completed4");
  }

  public String getComment4() {
  	return comment4;
  }

  public String getComment4(String defVal) {
  	return (comment4!=null) ? comment4 : defVal;
  }

  /**
   * Any text is accepted, line breaks included. writeToMap copies the string into the map as it
   * is, without escaping or length limits.
   */
  public void setComment4(String val) {
    this.comment4=val;
    markAttrSet("comment4");
  }

  public Boolean getCompleted5() {
  	return completed5;
  }

  /**
   * getCompleted5(Boolean.TRUE) treats an unset flag as true. The class stores no default for any
   * flag, so each caller chooses the fallback that fits it.
   */
  public Boolean getCompleted5(Boolean defVal) {
  	return (completed5!=null) ? completed5 : defVal;
  }

  public void setCompleted5(Boolean val) {
    this.completed5=val;
    markAttrSet("completed5");
  }

  public String getComment5() {
  	return comment5;
  }

  public String getComment5(String defVal) {
  	return (comment5!=null) ? comment5 : defVal;
  }

  public void setComment5(String val) {
    this.comment5=val;
    markAttrSet("comment5");
  }

  public Boolean getCompleted6() {
  	return completed6;
  }

  public Boolean getCompleted6(Boolean defVal) {
  	return (completed6!=null) ? completed6 : defVal;
  }

  public void setCompleted6(Boolean val) {
    this.completed6=val;
    markAttrSet("completed6");
  }

  public String getComment6() {
  	return comment6;
  }

  public String getComment6(String defVal) {
  	return (comment6!=null) ? comment6 : defVal;
  }

  public void setComment6(String val) {
    this.comment6=val;
    markAttrSet("comment6");
  }

  public Boolean getCompleted7() {
  	return completed7;
  }

  public Boolean getCompleted7(Boolean defVal) {
  	return (completed7!=null) ? completed7 : defVal;
  }

  public void setCompleted7(Boolean val) {
    this.completed7=val;
    markAttrSet("completed7");
  }

  public String getComment7() {
  	return comment7;
  }

  public String getComment7(String defVal) {
  	return (comment7!=null) ? comment7 : defVal;
  }

  public void setComment7(String val) {
    this.comment7=val;
    markAttrSet("comment7");
  }

  public Boolean getCompleted8() {
  	return completed8;
  }

  public Boolean getCompleted8(Boolean defVal) {
  	return (completed8!=null) ? completed8 : defVal;
  }

  /**
   * Pairs are set independently. Storing a note does not set the flag, and clearing the flag does
   * not clear the note.
   */
  public void setCompleted8(Boolean val) {
    this.completed8=val;
    markAttrSet("completed8");
  }

  public String getComment8() {
  	return comment8;
  }

  public String getComment8(String defVal) {
  	return (comment8!=null) ? comment8 : defVal;
  }

  public void setComment8(String val) {
    this.comment8=val;
    markAttrSet("comment8");
  }

  public Boolean getCompleted9() {
  	return completed9;
  }

  public Boolean getCompleted9(Boolean defVal) {
  	return (completed9!=null) ? completed9 : defVal;
  }

  public void setCompleted9(Boolean val) {
    this.completed9=val;
    markAttrSet("completed9");
  }

  public String getComment9() {
  	return comment9;
  }

  public String getComment9(String defVal) {
  	return (comment9!=null) ? comment9 : defVal;
  }

  public void setComment9(String val) {
    this.comment9=val;
    markAttrSet("comment9");
  }

  /**
   * Last hand-written no-argument flag getter before the annotated range. completed11 through
   * completed41 get theirs from Lombok.
   */
  public Boolean getCompleted10() {
  	return completed10;
  }

  public Boolean getCompleted10(Boolean defVal) {
  	return (completed10!=null) ? completed10 : defVal;
  }

  public void setCompleted10(Boolean val) {
    this.completed10=val;
    markAttrSet("completed10");
  }

  /**
   * Hand-written counterpart to the Lombok getters used from comment11 on, and the same in effect:
   * it returns the field unchanged.
   */
  public String getComment10() {
  	return comment10;
  }

  /**
   * From here to comment41 the defaulting getters call their fallback defaultVal. The rule is
   * unchanged: only a null field yields the default.
   */
  public String getComment10(String defaultVal){
    return comment10 != null ? comment10 : defaultVal;
  }
  /**
   * The parameter is named comment, which hides the unnumbered note field inside this method, so
   * the right-hand side is the argument. Renaming the parameter without changing this line would
   * copy the unnumbered note into comment10.
   */
  public void setComment10(String comment){
    this.comment10 = comment;
    markAttrSet("comment10");
  }

  public Boolean getCompleted11(Boolean defaultVal){
    return completed11 != null ? completed11 : defaultVal;
  }
  /**
   * The parameter completed hides the unnumbered flag field, so the argument is what gets stored.
   * The this. on the left is optional here, because completed11 itself is not hidden.
   */
  public void setCompleted11(Boolean completed){
    this.completed11 = completed;
    markAttrSet("completed11");
  }

  /**
   * Pairs with the generated getComment11(). Neither method reads completed11.
   */
  public String getComment11(String defaultVal){
    return comment11 != null ? comment11 : defaultVal;
  }
  public void setComment11(String comment){
    this.comment11 = comment;
    markAttrSet("comment11");
  }

  public Boolean getCompleted12(Boolean defaultVal){
    return completed12 != null ? completed12 : defaultVal;
  }
  /**
   * No order is enforced between pairs. completed12 can be true while completed11 is null or
   * false.
   */
  public void setCompleted12(Boolean completed){
    this.completed12 = completed;
    markAttrSet("completed12");
  }

  public String getComment12(String defaultVal){
    return comment12 != null ? comment12 : defaultVal;
  }
  /**
   * setAttributeValue reaches this method only after the base class declines "comment12". Passing
   * null through it clears the note just as a direct call does.
   */
  public void setComment12(String comment){
    this.comment12 = comment;
    markAttrSet("comment12");
  }

  public Boolean getCompleted13(Boolean defaultVal){
    return completed13 != null ? completed13 : defaultVal;
  }
  public void setCompleted13(Boolean completed){
    this.completed13 = completed;
    markAttrSet("completed13");
  }

  public String getComment13(String defaultVal){
    return comment13 != null ? comment13 : defaultVal;
  }
  public void setComment13(String comment){
    this.comment13 = comment;
    markAttrSet("comment13");
  }

  /**
   * Example: after fromMap reads completed14="TRUE", this returns true whatever the default,
   * because Boolean.valueOf ignores letter case.
   */
  public Boolean getCompleted14(Boolean defaultVal){
    return completed14 != null ? completed14 : defaultVal;
  }
  public void setCompleted14(Boolean completed){
    this.completed14 = completed;
    markAttrSet("completed14");
  }

  public String getComment14(String defaultVal){
    return comment14 != null ? comment14 : defaultVal;
  }
  public void setComment14(String comment){
    this.comment14 = comment;
    markAttrSet("comment14");
  }

  /**
   * A map value of "yes" or "1" under completed15 is parsed by fromMap as false, not left null, so
   * this getter then returns false rather than the default.
   */
  public Boolean getCompleted15(Boolean defaultVal){
    return completed15 != null ? completed15 : defaultVal;
  }
  public void setCompleted15(Boolean completed){
    this.completed15 = completed;
    markAttrSet("completed15");
  }

  public String getComment15(String defaultVal){
    return comment15 != null ? comment15 : defaultVal;
  }
  public void setComment15(String comment){
    this.comment15 = comment;
    markAttrSet("comment15");
  }

  /**
   * An empty string under "completed16" also parses as false in fromMap. Only a missing key keeps
   * the earlier value and can leave this getter to return the default.
   */
  public Boolean getCompleted16(Boolean defaultVal){
    return completed16 != null ? completed16 : defaultVal;
  }
  public void setCompleted16(Boolean completed){
    this.completed16 = completed;
    markAttrSet("completed16");
  }

  public String getComment16(String defaultVal){
    return comment16 != null ? comment16 : defaultVal;
  }
  public void setComment16(String comment){
    this.comment16 = comment;
    markAttrSet("comment16");
  }

  public Boolean getCompleted17(Boolean defaultVal){
    return completed17 != null ? completed17 : defaultVal;
  }
  public void setCompleted17(Boolean completed){
    this.completed17 = completed;
    markAttrSet("completed17");
  }

  /**
   * The default is not stored. getComment17("x") on a null field returns "x" but leaves comment17
   * null, so writeToMap still omits it.
   */
  public String getComment17(String defaultVal){
    return comment17 != null ? comment17 : defaultVal;
  }
  public void setComment17(String comment){
    this.comment17 = comment;
    markAttrSet("comment17");
  }

  public Boolean getCompleted18(Boolean defaultVal){
    return completed18 != null ? completed18 : defaultVal;
  }
  public void setCompleted18(Boolean completed){
    this.completed18 = completed;
    markAttrSet("completed18");
  }

  public String getComment18(String defaultVal){
    return comment18 != null ? comment18 : defaultVal;
  }
  /**
   * Any earlier value is replaced outright; the setter never appends to an existing note.
   */
  public void setComment18(String comment){
    this.comment18 = comment;
    markAttrSet("comment18");
  }

  public Boolean getCompleted19(Boolean defaultVal){
    return completed19 != null ? completed19 : defaultVal;
  }
  public void setCompleted19(Boolean completed){
    this.completed19 = completed;
    markAttrSet("completed19");
  }

  public String getComment19(String defaultVal){
    return comment19 != null ? comment19 : defaultVal;
  }
  public void setComment19(String comment){
    this.comment19 = comment;
    markAttrSet("comment19");
  }

  /**
   * getAttributeValue("completed20") uses the generated no-argument getter, not this defaulting
   * form, so name-based reads see null for an unset flag.
   */
  public Boolean getCompleted20(Boolean defaultVal){
    return completed20 != null ? completed20 : defaultVal;
  }
  public void setCompleted20(Boolean completed){
    this.completed20 = completed;
    markAttrSet("completed20");
  }

  public String getComment20(String defaultVal){
    return comment20 != null ? comment20 : defaultVal;
  }
  public void setComment20(String comment){
    this.comment20 = comment;
    markAttrSet("comment20");
  }

  public Boolean getCompleted21(Boolean defaultVal){
    return completed21 != null ? completed21 : defaultVal;
  }
  /**
   * setAttributeValue("COMPLETED21", Boolean.TRUE) also reaches this method, because key matching
   * there ignores case. The name given to markAttrSet is still the fixed literal "completed21".
   */
  public void setCompleted21(Boolean completed){
    this.completed21 = completed;
    markAttrSet("completed21");
  }

  public String getComment21(String defaultVal){
    return comment21 != null ? comment21 : defaultVal;
  }
  public void setComment21(String comment){
    this.comment21 = comment;
    markAttrSet("comment21");
  }

  public Boolean getCompleted22(Boolean defaultVal){
    return completed22 != null ? completed22 : defaultVal;
  }
  public void setCompleted22(Boolean completed){
    this.completed22 = completed;
    markAttrSet("completed22");
  }

  public String getComment22(String defaultVal){
    return comment22 != null ? comment22 : defaultVal;
  }
  public void setComment22(String comment){
    this.comment22 = comment;
    markAttrSet("comment22");
  }

  public Boolean getCompleted23(Boolean defaultVal){
    return completed23 != null ? completed23 : defaultVal;
  }
  public void setCompleted23(Boolean completed){
    this.completed23 = completed;
    markAttrSet("completed23");
  }

  public String getComment23(String defaultVal){
    return comment23 != null ? comment23 : defaultVal;
  }
  public void setComment23(String comment){
    this.comment23 = comment;
    markAttrSet("comment23");
  }

  public Boolean getCompleted24(Boolean defaultVal){
    return completed24 != null ? completed24 : defaultVal;
  }
  /**
   * Callers holding text can pass Boolean.valueOf(text) here and get the same stored value fromMap
   * would produce from that text.
   */
  public void setCompleted24(Boolean completed){
    this.completed24 = completed;
    markAttrSet("completed24");
  }

  public String getComment24(String defaultVal){
    return comment24 != null ? comment24 : defaultVal;
  }
  public void setComment24(String comment){
    this.comment24 = comment;
    markAttrSet("comment24");
  }

  public Boolean getCompleted25(Boolean defaultVal){
    return completed25 != null ? completed25 : defaultVal;
  }
  public void setCompleted25(Boolean completed){
    this.completed25 = completed;
    markAttrSet("completed25");
  }

  public String getComment25(String defaultVal){
    return comment25 != null ? comment25 : defaultVal;
  }
  public void setComment25(String comment){
    this.comment25 = comment;
    markAttrSet("comment25");
  }

  public Boolean getCompleted26(Boolean defaultVal){
    return completed26 != null ? completed26 : defaultVal;
  }
  public void setCompleted26(Boolean completed){
    this.completed26 = completed;
    markAttrSet("completed26");
  }

  public String getComment26(String defaultVal){
    return comment26 != null ? comment26 : defaultVal;
  }
  /**
   * Kept as given. writeToMap emits "comment26" only when the note has at least one character, so
   * a single space is written while an empty string is not.
   */
  public void setComment26(String comment){
    this.comment26 = comment;
    markAttrSet("comment26");
  }

  public Boolean getCompleted27(Boolean defaultVal){
    return completed27 != null ? completed27 : defaultVal;
  }
  public void setCompleted27(Boolean completed){
    this.completed27 = completed;
    markAttrSet("completed27");
  }

  public String getComment27(String defaultVal){
    return comment27 != null ? comment27 : defaultVal;
  }
  public void setComment27(String comment){
    this.comment27 = comment;
    markAttrSet("comment27");
  }

  public Boolean getCompleted28(Boolean defaultVal){
    return completed28 != null ? completed28 : defaultVal;
  }
  public void setCompleted28(Boolean completed){
    this.completed28 = completed;
    markAttrSet("completed28");
  }

  public String getComment28(String defaultVal){
    return comment28 != null ? comment28 : defaultVal;
  }
  public void setComment28(String comment){
    this.comment28 = comment;
    markAttrSet("comment28");
  }

  public Boolean getCompleted29(Boolean defaultVal){
    return completed29 != null ? completed29 : defaultVal;
  }
  public void setCompleted29(Boolean completed){
    this.completed29 = completed;
    markAttrSet("completed29");
  }

  public String getComment29(String defaultVal){
    return comment29 != null ? comment29 : defaultVal;
  }
  public void setComment29(String comment){
    this.comment29 = comment;
    markAttrSet("comment29");
  }

  public Boolean getCompleted30(Boolean defaultVal){
    return completed30 != null ? completed30 : defaultVal;
  }
  public void setCompleted30(Boolean completed){
    this.completed30 = completed;
    markAttrSet("completed30");
  }

  public String getComment30(String defaultVal){
    return comment30 != null ? comment30 : defaultVal;
  }
  public void setComment30(String comment){
    this.comment30 = comment;
    markAttrSet("comment30");
  }

  public Boolean getCompleted31(Boolean defaultVal){
    return completed31 != null ? completed31 : defaultVal;
  }
  public void setCompleted31(Boolean completed){
    this.completed31 = completed;
    markAttrSet("completed31");
  }

  public String getComment31(String defaultVal){
    return comment31 != null ? comment31 : defaultVal;
  }
  public void setComment31(String comment){
    this.comment31 = comment;
    markAttrSet("comment31");
  }

  public Boolean getCompleted32(Boolean defaultVal){
    return completed32 != null ? completed32 : defaultVal;
  }
  public void setCompleted32(Boolean completed){
    this.completed32 = completed;
    markAttrSet("completed32");
  }

  public String getComment32(String defaultVal){
    return comment32 != null ? comment32 : defaultVal;
  }
  public void setComment32(String comment){
    this.comment32 = comment;
    markAttrSet("comment32");
  }

  public Boolean getCompleted33(Boolean defaultVal){
    return completed33 != null ? completed33 : defaultVal;
  }
  public void setCompleted33(Boolean completed){
    this.completed33 = completed;
    markAttrSet("completed33");
  }

  public String getComment33(String defaultVal){
    return comment33 != null ? comment33 : defaultVal;
  }
  public void setComment33(String comment){
    this.comment33 = comment;
    markAttrSet("comment33");
  }

  public Boolean getCompleted34(Boolean defaultVal){
    return completed34 != null ? completed34 : defaultVal;
  }
  public void setCompleted34(Boolean completed){
    this.completed34 = completed;
    markAttrSet("completed34");
  }

  public String getComment34(String defaultVal){
    return comment34 != null ? comment34 : defaultVal;
  }
  public void setComment34(String comment){
    this.comment34 = comment;
    markAttrSet("comment34");
  }

  public Boolean getCompleted35(Boolean defaultVal){
    return completed35 != null ? completed35 : defaultVal;
  }
  public void setCompleted35(Boolean completed){
    this.completed35 = completed;
    markAttrSet("completed35");
  }

  public String getComment35(String defaultVal){
    return comment35 != null ? comment35 : defaultVal;
  }
  public void setComment35(String comment){
    this.comment35 = comment;
    markAttrSet("comment35");
  }

  public Boolean getCompleted36(Boolean defaultVal){
    return completed36 != null ? completed36 : defaultVal;
  }
  public void setCompleted36(Boolean completed){
    this.completed36 = completed;
    markAttrSet("completed36");
  }

  public String getComment36(String defaultVal){
    return comment36 != null ? comment36 : defaultVal;
  }
  public void setComment36(String comment){
    this.comment36 = comment;
    markAttrSet("comment36");
  }

  public Boolean getCompleted37(Boolean defaultVal){
    return completed37 != null ? completed37 : defaultVal;
  }
  public void setCompleted37(Boolean completed){
    this.completed37 = completed;
    markAttrSet("completed37");
  }

  public String getComment37(String defaultVal){
    return comment37 != null ? comment37 : defaultVal;
  }
  public void setComment37(String comment){
    this.comment37 = comment;
    markAttrSet("comment37");
  }

  public Boolean getCompleted38(Boolean defaultVal){
    return completed38 != null ? completed38 : defaultVal;
  }
  public void setCompleted38(Boolean completed){
    this.completed38 = completed;
    markAttrSet("completed38");
  }

  public String getComment38(String defaultVal){
    return comment38 != null ? comment38 : defaultVal;
  }
  public void setComment38(String comment){
    this.comment38 = comment;
    markAttrSet("comment38");
  }

  public Boolean getCompleted39(Boolean defaultVal){
    return completed39 != null ? completed39 : defaultVal;
  }
  public void setCompleted39(Boolean completed){
    this.completed39 = completed;
    markAttrSet("completed39");
  }

  public String getComment39(String defaultVal){
    return comment39 != null ? comment39 : defaultVal;
  }
  public void setComment39(String comment){
    this.comment39 = comment;
    markAttrSet("comment39");
  }

  public Boolean getCompleted40(Boolean defaultVal){
    return completed40 != null ? completed40 : defaultVal;
  }
  public void setCompleted40(Boolean completed){
    this.completed40 = completed;
    markAttrSet("completed40");
  }

  public String getComment40(String defaultVal){
    return comment40 != null ? comment40 : defaultVal;
  }
  public void setComment40(String comment){
    this.comment40 = comment;
    markAttrSet("comment40");
  }

  /**
   * Last defaulting flag getter in the annotated range. getCompleted41() itself is generated by
   * Lombok.
   */
  public Boolean getCompleted41(Boolean defaultVal){
    return completed41 != null ? completed41 : defaultVal;
  }
  public void setCompleted41(Boolean completed){
    this.completed41 = completed;
    markAttrSet("completed41");
  }

  public String getComment41(String defaultVal){
    return comment41 != null ? comment41 : defaultVal;
  }

  /**
   * The parameter reuses the field name comment41, so this.comment41 is required on the left.
   * Without this., the method would assign the parameter to itself and leave the field unchanged,
   * while still passing the name to markAttrSet.
   */
  public void setComment41(String comment41){ this.comment41=comment41; markAttrSet("comment41"); }
  /**
   * From completed42 through comment72, each pair's six accessors are one-liners, and both
   * no-argument getters are declared here rather than generated.
   */
  public Boolean getCompleted42(){ return completed42; }
  /**
   * With a non-null default such as Boolean.FALSE the result is never null, so callers can use it
   * directly in a condition.
   */
  public Boolean getCompleted42(Boolean defaultValue){ return (completed42!=null) ? completed42 : defaultValue; }
  /**
   * Here too the parameter shares the field's name, which is why this.completed42 is used. The
   * same shadowing holds for each one-line setter through setComment72.
   */
  public void setCompleted42(Boolean completed42){ this.completed42=completed42; markAttrSet("completed42"); }
  public String getComment42(){ return comment42; }
  public String getComment42(String defaultValue){ return (comment42!=null) ? comment42 : defaultValue; }
  public void setComment42(String comment42){ this.comment42=comment42; markAttrSet("comment42"); }
  public Boolean getCompleted43(){ return completed43; }
  public Boolean getCompleted43(Boolean defaultValue){ return (completed43!=null) ? completed43 : defaultValue; }
  public void setCompleted43(Boolean completed43){ this.completed43=completed43; markAttrSet("completed43"); }
  public String getComment43(){ return comment43; }
  public String getComment43(String defaultValue){ return (comment43!=null) ? comment43 : defaultValue; }
  public void setComment43(String comment43){ this.comment43=comment43; markAttrSet("comment43"); }
  public Boolean getCompleted44(){ return completed44; }
  public Boolean getCompleted44(Boolean defaultValue){ return (completed44!=null) ? completed44 : defaultValue; }
  public void setCompleted44(Boolean completed44){ this.completed44=completed44; markAttrSet("completed44"); }
  public String getComment44(){ return comment44; }
  public String getComment44(String defaultValue){ return (comment44!=null) ? comment44 : defaultValue; }
  public void setComment44(String comment44){ this.comment44=comment44; markAttrSet("comment44"); }
  public Boolean getCompleted45(){ return completed45; }
  public Boolean getCompleted45(Boolean defaultValue){ return (completed45!=null) ? completed45 : defaultValue; }
  public void setCompleted45(Boolean completed45){ this.completed45=completed45; markAttrSet("completed45"); }
  public String getComment45(){ return comment45; }
  public String getComment45(String defaultValue){ return (comment45!=null) ? comment45 : defaultValue; }
  public void setComment45(String comment45){ this.comment45=comment45; markAttrSet("comment45"); }
  public Boolean getCompleted46(){ return completed46; }
  public Boolean getCompleted46(Boolean defaultValue){ return (completed46!=null) ? completed46 : defaultValue; }
  public void setCompleted46(Boolean completed46){ this.completed46=completed46; markAttrSet("completed46"); }
  public String getComment46(){ return comment46; }
  public String getComment46(String defaultValue){ return (comment46!=null) ? comment46 : defaultValue; }
  public void setComment46(String comment46){ this.comment46=comment46; markAttrSet("comment46"); }
  /**
   * Returns null for a flag that was never set and was absent from every map read since. Callers
   * that count finished pairs must decide whether null counts as false.
   */
  public Boolean getCompleted47(){ return completed47; }
  public Boolean getCompleted47(Boolean defaultValue){ return (completed47!=null) ? completed47 : defaultValue; }
  public void setCompleted47(Boolean completed47){ this.completed47=completed47; markAttrSet("completed47"); }
  public String getComment47(){ return comment47; }
  public String getComment47(String defaultValue){ return (comment47!=null) ? comment47 : defaultValue; }
  public void setComment47(String comment47){ this.comment47=comment47; markAttrSet("comment47"); }
  public Boolean getCompleted48(){ return completed48; }
  public Boolean getCompleted48(Boolean defaultValue){ return (completed48!=null) ? completed48 : defaultValue; }
  public void setCompleted48(Boolean completed48){ this.completed48=completed48; markAttrSet("completed48"); }
  public String getComment48(){ return comment48; }
  public String getComment48(String defaultValue){ return (comment48!=null) ? comment48 : defaultValue; }
  public void setComment48(String comment48){ this.comment48=comment48; markAttrSet("comment48"); }
  public Boolean getCompleted49(){ return completed49; }
  public Boolean getCompleted49(Boolean defaultValue){ return (completed49!=null) ? completed49 : defaultValue; }
  public void setCompleted49(Boolean completed49){ this.completed49=completed49; markAttrSet("completed49"); }
  public String getComment49(){ return comment49; }
  public String getComment49(String defaultValue){ return (comment49!=null) ? comment49 : defaultValue; }
  public void setComment49(String comment49){ this.comment49=comment49; markAttrSet("comment49"); }
  public Boolean getCompleted50(){ return completed50; }
  public Boolean getCompleted50(Boolean defaultValue){ return (completed50!=null) ? completed50 : defaultValue; }
  public void setCompleted50(Boolean completed50){ this.completed50=completed50; markAttrSet("completed50"); }
  public String getComment50(){ return comment50; }
  public String getComment50(String defaultValue){ return (comment50!=null) ? comment50 : defaultValue; }
  public void setComment50(String comment50){ this.comment50=comment50; markAttrSet("comment50"); }
  public Boolean getCompleted51(){ return completed51; }
  public Boolean getCompleted51(Boolean defaultValue){ return (completed51!=null) ? completed51 : defaultValue; }
  public void setCompleted51(Boolean completed51){ this.completed51=completed51; markAttrSet("completed51"); }
  public String getComment51(){ return comment51; }
  public String getComment51(String defaultValue){ return (comment51!=null) ? comment51 : defaultValue; }
  public void setComment51(String comment51){ this.comment51=comment51; markAttrSet("comment51"); }
  public Boolean getCompleted52(){ return completed52; }
  public Boolean getCompleted52(Boolean defaultValue){ return (completed52!=null) ? completed52 : defaultValue; }
  public void setCompleted52(Boolean completed52){ this.completed52=completed52; markAttrSet("completed52"); }
  public String getComment52(){ return comment52; }
  public String getComment52(String defaultValue){ return (comment52!=null) ? comment52 : defaultValue; }
  public void setComment52(String comment52){ this.comment52=comment52; markAttrSet("comment52"); }
  public Boolean getCompleted53(){ return completed53; }
  public Boolean getCompleted53(Boolean defaultValue){ return (completed53!=null) ? completed53 : defaultValue; }
  public void setCompleted53(Boolean completed53){ this.completed53=completed53; markAttrSet("completed53"); }
  public String getComment53(){ return comment53; }
  public String getComment53(String defaultValue){ return (comment53!=null) ? comment53 : defaultValue; }
  public void setComment53(String comment53){ this.comment53=comment53; markAttrSet("comment53"); }
  public Boolean getCompleted54(){ return completed54; }
  public Boolean getCompleted54(Boolean defaultValue){ return (completed54!=null) ? completed54 : defaultValue; }
  public void setCompleted54(Boolean completed54){ this.completed54=completed54; markAttrSet("completed54"); }
  public String getComment54(){ return comment54; }
  public String getComment54(String defaultValue){ return (comment54!=null) ? comment54 : defaultValue; }
  public void setComment54(String comment54){ this.comment54=comment54; markAttrSet("comment54"); }
  public Boolean getCompleted55(){ return completed55; }
  public Boolean getCompleted55(Boolean defaultValue){ return (completed55!=null) ? completed55 : defaultValue; }
  public void setCompleted55(Boolean completed55){ this.completed55=completed55; markAttrSet("completed55"); }
  public String getComment55(){ return comment55; }
  public String getComment55(String defaultValue){ return (comment55!=null) ? comment55 : defaultValue; }
  public void setComment55(String comment55){ this.comment55=comment55; markAttrSet("comment55"); }
  public Boolean getCompleted56(){ return completed56; }
  public Boolean getCompleted56(Boolean defaultValue){ return (completed56!=null) ? completed56 : defaultValue; }
  public void setCompleted56(Boolean completed56){ this.completed56=completed56; markAttrSet("completed56"); }
  public String getComment56(){ return comment56; }
  public String getComment56(String defaultValue){ return (comment56!=null) ? comment56 : defaultValue; }
  public void setComment56(String comment56){ this.comment56=comment56; markAttrSet("comment56"); }
  public Boolean getCompleted57(){ return completed57; }
  public Boolean getCompleted57(Boolean defaultValue){ return (completed57!=null) ? completed57 : defaultValue; }
  public void setCompleted57(Boolean completed57){ this.completed57=completed57; markAttrSet("completed57"); }
  public String getComment57(){ return comment57; }
  public String getComment57(String defaultValue){ return (comment57!=null) ? comment57 : defaultValue; }
  public void setComment57(String comment57){ this.comment57=comment57; markAttrSet("comment57"); }
  public Boolean getCompleted58(){ return completed58; }
  public Boolean getCompleted58(Boolean defaultValue){ return (completed58!=null) ? completed58 : defaultValue; }
  public void setCompleted58(Boolean completed58){ this.completed58=completed58; markAttrSet("completed58"); }
  public String getComment58(){ return comment58; }
  public String getComment58(String defaultValue){ return (comment58!=null) ? comment58 : defaultValue; }
  public void setComment58(String comment58){ this.comment58=comment58; markAttrSet("comment58"); }
  public Boolean getCompleted59(){ return completed59; }
  public Boolean getCompleted59(Boolean defaultValue){ return (completed59!=null) ? completed59 : defaultValue; }
  public void setCompleted59(Boolean completed59){ this.completed59=completed59; markAttrSet("completed59"); }
  public String getComment59(){ return comment59; }
  public String getComment59(String defaultValue){ return (comment59!=null) ? comment59 : defaultValue; }
  public void setComment59(String comment59){ this.comment59=comment59; markAttrSet("comment59"); }
  public Boolean getCompleted60(){ return completed60; }
  public Boolean getCompleted60(Boolean defaultValue){ return (completed60!=null) ? completed60 : defaultValue; }
  public void setCompleted60(Boolean completed60){ this.completed60=completed60; markAttrSet("completed60"); }
  public String getComment60(){ return comment60; }
  public String getComment60(String defaultValue){ return (comment60!=null) ? comment60 : defaultValue; }
  public void setComment60(String comment60){ this.comment60=comment60; markAttrSet("comment60"); }
  public Boolean getCompleted61(){ return completed61; }
  public Boolean getCompleted61(Boolean defaultValue){ return (completed61!=null) ? completed61 : defaultValue; }
  public void setCompleted61(Boolean completed61){ this.completed61=completed61; markAttrSet("completed61"); }
  public String getComment61(){ return comment61; }
  public String getComment61(String defaultValue){ return (comment61!=null) ? comment61 : defaultValue; }
  public void setComment61(String comment61){ this.comment61=comment61; markAttrSet("comment61"); }
  public Boolean getCompleted62(){ return completed62; }
  public Boolean getCompleted62(Boolean defaultValue){ return (completed62!=null) ? completed62 : defaultValue; }
  public void setCompleted62(Boolean completed62){ this.completed62=completed62; markAttrSet("completed62"); }
  public String getComment62(){ return comment62; }
  public String getComment62(String defaultValue){ return (comment62!=null) ? comment62 : defaultValue; }
  public void setComment62(String comment62){ this.comment62=comment62; markAttrSet("comment62"); }
  public Boolean getCompleted63(){ return completed63; }
  public Boolean getCompleted63(Boolean defaultValue){ return (completed63!=null) ? completed63 : defaultValue; }
  public void setCompleted63(Boolean completed63){ this.completed63=completed63; markAttrSet("completed63"); }
  public String getComment63(){ return comment63; }
  public String getComment63(String defaultValue){ return (comment63!=null) ? comment63 : defaultValue; }
  public void setComment63(String comment63){ this.comment63=comment63; markAttrSet("comment63"); }
  public Boolean getCompleted64(){ return completed64; }
  public Boolean getCompleted64(Boolean defaultValue){ return (completed64!=null) ? completed64 : defaultValue; }
  public void setCompleted64(Boolean completed64){ this.completed64=completed64; markAttrSet("completed64"); }
  public String getComment64(){ return comment64; }
  public String getComment64(String defaultValue){ return (comment64!=null) ? comment64 : defaultValue; }
  public void setComment64(String comment64){ this.comment64=comment64; markAttrSet("comment64"); }
  public Boolean getCompleted65(){ return completed65; }
  public Boolean getCompleted65(Boolean defaultValue){ return (completed65!=null) ? completed65 : defaultValue; }
  public void setCompleted65(Boolean completed65){ this.completed65=completed65; markAttrSet("completed65"); }
  public String getComment65(){ return comment65; }
  public String getComment65(String defaultValue){ return (comment65!=null) ? comment65 : defaultValue; }
  public void setComment65(String comment65){ this.comment65=comment65; markAttrSet("comment65"); }
  public Boolean getCompleted66(){ return completed66; }
  public Boolean getCompleted66(Boolean defaultValue){ return (completed66!=null) ? completed66 : defaultValue; }
  public void setCompleted66(Boolean completed66){ this.completed66=completed66; markAttrSet("completed66"); }
  public String getComment66(){ return comment66; }
  public String getComment66(String defaultValue){ return (comment66!=null) ? comment66 : defaultValue; }
  public void setComment66(String comment66){ this.comment66=comment66; markAttrSet("comment66"); }
  public Boolean getCompleted67(){ return completed67; }
  public Boolean getCompleted67(Boolean defaultValue){ return (completed67!=null) ? completed67 : defaultValue; }
  public void setCompleted67(Boolean completed67){ this.completed67=completed67; markAttrSet("completed67"); }
  public String getComment67(){ return comment67; }
  public String getComment67(String defaultValue){ return (comment67!=null) ? comment67 : defaultValue; }
  public void setComment67(String comment67){ this.comment67=comment67; markAttrSet("comment67"); }
  public Boolean getCompleted68(){ return completed68; }
  public Boolean getCompleted68(Boolean defaultValue){ return (completed68!=null) ? completed68 : defaultValue; }
  public void setCompleted68(Boolean completed68){ this.completed68=completed68; markAttrSet("completed68"); }
  public String getComment68(){ return comment68; }
  public String getComment68(String defaultValue){ return (comment68!=null) ? comment68 : defaultValue; }
  public void setComment68(String comment68){ this.comment68=comment68; markAttrSet("comment68"); }
  public Boolean getCompleted69(){ return completed69; }
  public Boolean getCompleted69(Boolean defaultValue){ return (completed69!=null) ? completed69 : defaultValue; }
  public void setCompleted69(Boolean completed69){ this.completed69=completed69; markAttrSet("completed69"); }
  public String getComment69(){ return comment69; }
  public String getComment69(String defaultValue){ return (comment69!=null) ? comment69 : defaultValue; }
  public void setComment69(String comment69){ this.comment69=comment69; markAttrSet("comment69"); }
  public Boolean getCompleted70(){ return completed70; }
  public Boolean getCompleted70(Boolean defaultValue){ return (completed70!=null) ? completed70 : defaultValue; }
  public void setCompleted70(Boolean completed70){ this.completed70=completed70; markAttrSet("completed70"); }
  public String getComment70(){ return comment70; }
  public String getComment70(String defaultValue){ return (comment70!=null) ? comment70 : defaultValue; }
  public void setComment70(String comment70){ this.comment70=comment70; markAttrSet("comment70"); }
  public Boolean getCompleted71(){ return completed71; }
  public Boolean getCompleted71(Boolean defaultValue){ return (completed71!=null) ? completed71 : defaultValue; }
  public void setCompleted71(Boolean completed71){ this.completed71=completed71; markAttrSet("completed71"); }
  public String getComment71(){ return comment71; }
  public String getComment71(String defaultValue){ return (comment71!=null) ? comment71 : defaultValue; }
  public void setComment71(String comment71){ this.comment71=comment71; markAttrSet("comment71"); }
  /**
   * Last pair in the one-line style. From completed73 on, the same contract is spread over several
   * lines, with the fallback parameters named b and def.
   */
  public Boolean getCompleted72(){ return completed72; }
  public Boolean getCompleted72(Boolean defaultValue){ return (completed72!=null) ? completed72 : defaultValue; }
  public void setCompleted72(Boolean completed72){ this.completed72=completed72; markAttrSet("completed72"); }
  public String getComment72(){ return comment72; }
  public String getComment72(String defaultValue){ return (comment72!=null) ? comment72 : defaultValue; }
  public void setComment72(String comment72){ this.comment72=comment72; markAttrSet("comment72"); }
  /**
   * Declared on a single line like the block above it, although the accessors below are spread
   * over several lines; the behaviour is the same.
   */
  public Boolean getCompleted73(){ return completed73; }

  /**
   * Returns completed73 when it is non-null, otherwise b. Because b may itself be null, the result
   * is null only when both are.
   */
  public Boolean getCompleted73(Boolean b){
    return completed73!=null?completed73:b;
  }
  /**
   * this.markAttrSet is the same inherited call as the bare markAttrSet used elsewhere; the
   * explicit this changes nothing.
   */
  public void setCompleted73(Boolean completed73){
    this.completed73 = completed73;
    this.markAttrSet("completed73");
  }
  public String getComment73(){
    return comment73;
  }
  public String getComment73(String def){
    return comment73!=null?comment73:def;
  }
  public void setComment73(String comment73){
    this.comment73 = comment73;
    this.markAttrSet("comment73");
  }


  public Boolean getCompleted74(){
    return completed74;
  }
  public Boolean getCompleted74(Boolean b){
    return completed74!=null?completed74:b;
  }
  public void setCompleted74(Boolean completed74){
    this.completed74 = completed74;
    this.markAttrSet("completed74");
  }
  public String getComment74(){
    return comment74;
  }
  /**
   * getComment74(def) and getAttributeValue("comment74") can disagree. The name lookup uses the
   * no-argument getter, so it yields null where this method yields def.
   */
  public String getComment74(String def){
    return comment74!=null?comment74:def;
  }
  public void setComment74(String comment74){
    this.comment74 = comment74;
    this.markAttrSet("comment74");
  }

  public Boolean getCompleted75(){
    return completed75;
  }
  public Boolean getCompleted75(Boolean b){
    return completed75!=null?completed75:b;
  }
  public void setCompleted75(Boolean completed75){
    this.completed75 = completed75;
    this.markAttrSet("completed75");
  }
  public String getComment75(){
    return comment75;
  }
  public String getComment75(String def){
    return comment75!=null?comment75:def;
  }
  public void setComment75(String comment75){
    this.comment75 = comment75;
    this.markAttrSet("comment75");
  }

  public Boolean getCompleted76(){
    return completed76;
  }
  public Boolean getCompleted76(Boolean b){
    return completed76!=null?completed76:b;
  }
  public void setCompleted76(Boolean completed76){
    this.completed76 = completed76;
    this.markAttrSet("completed76");
  }
  public String getComment76(){
    return comment76;
  }
  public String getComment76(String def){
    return comment76!=null?comment76:def;
  }
  public void setComment76(String comment76){
    this.comment76 = comment76;
    this.markAttrSet("comment76");
  }

  public Boolean getCompleted77(){
    return completed77;
  }
  public Boolean getCompleted77(Boolean b){
    return completed77!=null?completed77:b;
  }
  public void setCompleted77(Boolean completed77){
    this.completed77 = completed77;
    this.markAttrSet("completed77");
  }
  public String getComment77(){
    return comment77;
  }
  public String getComment77(String def){
    return comment77!=null?comment77:def;
  }
  public void setComment77(String comment77){
    this.comment77 = comment77;
    this.markAttrSet("comment77");
  }

  public Boolean getCompleted78(){
    return completed78;
  }
  public Boolean getCompleted78(Boolean b){
    return completed78!=null?completed78:b;
  }
  public void setCompleted78(Boolean completed78){
    this.completed78 = completed78;
    this.markAttrSet("completed78");
  }
  public String getComment78(){
    return comment78;
  }
  public String getComment78(String def){
    return comment78!=null?comment78:def;
  }
  public void setComment78(String comment78){
    this.comment78 = comment78;
    this.markAttrSet("comment78");
  }

  public Boolean getCompleted79(){
    return completed79;
  }
  public Boolean getCompleted79(Boolean b){
    return completed79!=null?completed79:b;
  }
  public void setCompleted79(Boolean completed79){
    this.completed79 = completed79;
    this.markAttrSet("completed79");
  }
  public String getComment79(){
    return comment79;
  }
  public String getComment79(String def){
    return comment79!=null?comment79:def;
  }
  public void setComment79(String comment79){
    this.comment79 = comment79;
    this.markAttrSet("comment79");
  }

  public Boolean getCompleted80(){
    return completed80;
  }
  public Boolean getCompleted80(Boolean b){
    return completed80!=null?completed80:b;
  }
  /**
   * Every typed setter returns void. Callers that need to know whether a name was recognised use
   * setAttributeValue, which returns false for unknown keys.
   */
  public void setCompleted80(Boolean completed80){
    this.completed80 = completed80;
    this.markAttrSet("completed80");
  }
  public String getComment80(){
    return comment80;
  }
  public String getComment80(String def){
    return comment80!=null?comment80:def;
  }
  public void setComment80(String comment80){
    this.comment80 = comment80;
    this.markAttrSet("comment80");
  }

  public Boolean getCompleted81(){
    return completed81;
  }
  public Boolean getCompleted81(Boolean b){
    return completed81!=null?completed81:b;
  }
  public void setCompleted81(Boolean completed81){
    this.completed81 = completed81;
    this.markAttrSet("completed81");
  }
  public String getComment81(){
    return comment81;
  }
  public String getComment81(String def){
    return comment81!=null?comment81:def;
  }
  public void setComment81(String comment81){
    this.comment81 = comment81;
    this.markAttrSet("comment81");
  }

  public Boolean getCompleted82(){
    return completed82;
  }
  public Boolean getCompleted82(Boolean b){
    return completed82!=null?completed82:b;
  }
  public void setCompleted82(Boolean completed82){
    this.completed82 = completed82;
    this.markAttrSet("completed82");
  }
  public String getComment82(){
    return comment82;
  }
  public String getComment82(String def){
    return comment82!=null?comment82:def;
  }
  public void setComment82(String comment82){
    this.comment82 = comment82;
    this.markAttrSet("comment82");
  }

  public Boolean getCompleted83(){
    return completed83;
  }
  public Boolean getCompleted83(Boolean b){
    return completed83!=null?completed83:b;
  }
  public void setCompleted83(Boolean completed83){
    this.completed83 = completed83;
    this.markAttrSet("completed83");
  }
  public String getComment83(){
    return comment83;
  }
  public String getComment83(String def){
    return comment83!=null?comment83:def;
  }
  public void setComment83(String comment83){
    this.comment83 = comment83;
    this.markAttrSet("comment83");
  }

  public Boolean getCompleted84(){
    return completed84;
  }
  public Boolean getCompleted84(Boolean b){
    return completed84!=null?completed84:b;
  }
  public void setCompleted84(Boolean completed84){
    this.completed84 = completed84;
    this.markAttrSet("completed84");
  }
  public String getComment84(){
    return comment84;
  }
  public String getComment84(String def){
    return comment84!=null?comment84:def;
  }
  public void setComment84(String comment84){
    this.comment84 = comment84;
    this.markAttrSet("comment84");
  }

  public Boolean getCompleted85(){
    return completed85;
  }
  public Boolean getCompleted85(Boolean b){
    return completed85!=null?completed85:b;
  }
  public void setCompleted85(Boolean completed85){
    this.completed85 = completed85;
    this.markAttrSet("completed85");
  }
  public String getComment85(){
    return comment85;
  }
  public String getComment85(String def){
    return comment85!=null?comment85:def;
  }
  public void setComment85(String comment85){
    this.comment85 = comment85;
    this.markAttrSet("comment85");
  }

  public Boolean getCompleted86(){
    return completed86;
  }
  public Boolean getCompleted86(Boolean b){
    return completed86!=null?completed86:b;
  }
  public void setCompleted86(Boolean completed86){
    this.completed86 = completed86;
    this.markAttrSet("completed86");
  }
  public String getComment86(){
    return comment86;
  }
  public String getComment86(String def){
    return comment86!=null?comment86:def;
  }
  public void setComment86(String comment86){
    this.comment86 = comment86;
    this.markAttrSet("comment86");
  }

  public Boolean getCompleted87(){
    return completed87;
  }
  public Boolean getCompleted87(Boolean b){
    return completed87!=null?completed87:b;
  }
  public void setCompleted87(Boolean completed87){
    this.completed87 = completed87;
    this.markAttrSet("completed87");
  }
  public String getComment87(){
    return comment87;
  }
  public String getComment87(String def){
    return comment87!=null?comment87:def;
  }
  public void setComment87(String comment87){
    this.comment87 = comment87;
    this.markAttrSet("comment87");
  }

  public Boolean getCompleted88(){
    return completed88;
  }
  public Boolean getCompleted88(Boolean b){
    return completed88!=null?completed88:b;
  }
  public void setCompleted88(Boolean completed88){
    this.completed88 = completed88;
    this.markAttrSet("completed88");
  }
  public String getComment88(){
    return comment88;
  }
  public String getComment88(String def){
    return comment88!=null?comment88:def;
  }
  public void setComment88(String comment88){
    this.comment88 = comment88;
    this.markAttrSet("comment88");
  }

  public Boolean getCompleted89(){
    return completed89;
  }
  public Boolean getCompleted89(Boolean b){
    return completed89!=null?completed89:b;
  }
  public void setCompleted89(Boolean completed89){
    this.completed89 = completed89;
    this.markAttrSet("completed89");
  }
  public String getComment89(){
    return comment89;
  }
  public String getComment89(String def){
    return comment89!=null?comment89:def;
  }
  public void setComment89(String comment89){
    this.comment89 = comment89;
    this.markAttrSet("comment89");
  }

  public Boolean getCompleted90(){
    return completed90;
  }
  public Boolean getCompleted90(Boolean b){
    return completed90!=null?completed90:b;
  }
  public void setCompleted90(Boolean completed90){
    this.completed90 = completed90;
    this.markAttrSet("completed90");
  }
  public String getComment90(){
    return comment90;
  }
  public String getComment90(String def){
    return comment90!=null?comment90:def;
  }
  public void setComment90(String comment90){
    this.comment90 = comment90;
    this.markAttrSet("comment90");
  }

  public Boolean getCompleted91(){
    return completed91;
  }
  public Boolean getCompleted91(Boolean b){
    return completed91!=null?completed91:b;
  }
  public void setCompleted91(Boolean completed91){
    this.completed91 = completed91;
    this.markAttrSet("completed91");
  }
  public String getComment91(){
    return comment91;
  }
  public String getComment91(String def){
    return comment91!=null?comment91:def;
  }
  public void setComment91(String comment91){
    this.comment91 = comment91;
    this.markAttrSet("comment91");
  }

  public Boolean getCompleted92(){
    return completed92;
  }
  public Boolean getCompleted92(Boolean b){
    return completed92!=null?completed92:b;
  }
  public void setCompleted92(Boolean completed92){
    this.completed92 = completed92;
    this.markAttrSet("completed92");
  }
  public String getComment92(){
    return comment92;
  }
  public String getComment92(String def){
    return comment92!=null?comment92:def;
  }
  public void setComment92(String comment92){
    this.comment92 = comment92;
    this.markAttrSet("comment92");
  }

  public Boolean getCompleted93(){
    return completed93;
  }
  public Boolean getCompleted93(Boolean b){
    return completed93!=null?completed93:b;
  }
  public void setCompleted93(Boolean completed93){
    this.completed93 = completed93;
    this.markAttrSet("completed93");
  }
  public String getComment93(){
    return comment93;
  }
  public String getComment93(String def){
    return comment93!=null?comment93:def;
  }
  public void setComment93(String comment93){
    this.comment93 = comment93;
    this.markAttrSet("comment93");
  }

  public Boolean getCompleted94(){
    return completed94;
  }
  public Boolean getCompleted94(Boolean b){
    return completed94!=null?completed94:b;
  }
  public void setCompleted94(Boolean completed94){
    this.completed94 = completed94;
    this.markAttrSet("completed94");
  }
  public String getComment94(){
    return comment94;
  }
  public String getComment94(String def){
    return comment94!=null?comment94:def;
  }
  public void setComment94(String comment94){
    this.comment94 = comment94;
    this.markAttrSet("comment94");
  }

  public Boolean getCompleted95(){
    return completed95;
  }
  public Boolean getCompleted95(Boolean b){
    return completed95!=null?completed95:b;
  }
  public void setCompleted95(Boolean completed95){
    this.completed95 = completed95;
    this.markAttrSet("completed95");
  }
  public String getComment95(){
    return comment95;
  }
  public String getComment95(String def){
    return comment95!=null?comment95:def;
  }
  public void setComment95(String comment95){
    this.comment95 = comment95;
    this.markAttrSet("comment95");
  }

  public Boolean getCompleted96(){
    return completed96;
  }
  public Boolean getCompleted96(Boolean b){
    return completed96!=null?completed96:b;
  }
  public void setCompleted96(Boolean completed96){
    this.completed96 = completed96;
    this.markAttrSet("completed96");
  }
  public String getComment96(){
    return comment96;
  }
  public String getComment96(String def){
    return comment96!=null?comment96:def;
  }
  public void setComment96(String comment96){
    this.comment96 = comment96;
    this.markAttrSet("comment96");
  }

  public Boolean getCompleted97(){
    return completed97;
  }
  public Boolean getCompleted97(Boolean b){
    return completed97!=null?completed97:b;
  }
  public void setCompleted97(Boolean completed97){
    this.completed97 = completed97;
    this.markAttrSet("completed97");
  }
  public String getComment97(){
    return comment97;
  }
  public String getComment97(String def){
    return comment97!=null?comment97:def;
  }
  public void setComment97(String comment97){
    this.comment97 = comment97;
    this.markAttrSet("comment97");
  }

  public Boolean getCompleted98(){
    return completed98;
  }
  public Boolean getCompleted98(Boolean b){
    return completed98!=null?completed98:b;
  }
  public void setCompleted98(Boolean completed98){
    this.completed98 = completed98;
    this.markAttrSet("completed98");
  }
  public String getComment98(){
    return comment98;
  }
  public String getComment98(String def){
    return comment98!=null?comment98:def;
  }
  public void setComment98(String comment98){
    this.comment98 = comment98;
    this.markAttrSet("comment98");
  }

  public Boolean getCompleted99(){
    return completed99;
  }
  public Boolean getCompleted99(Boolean b){
    return completed99!=null?completed99:b;
  }
  public void setCompleted99(Boolean completed99){
    this.completed99 = completed99;
    this.markAttrSet("completed99");
  }
  public String getComment99(){
    return comment99;
  }
  public String getComment99(String def){
    return comment99!=null?comment99:def;
  }
  public void setComment99(String comment99){
    this.comment99 = comment99;
    this.markAttrSet("comment99");
  }

  public Boolean getCompleted100(){
    return completed100;
  }
  public Boolean getCompleted100(Boolean b){
    return completed100!=null?completed100:b;
  }
  /**
   * Three-digit numbers need no special handling. "completed100" and "completed10" are different
   * strings, and equalsIgnoreCase compares whole strings, so one never matches the other.
   */
  public void setCompleted100(Boolean completed100){
    this.completed100 = completed100;
    this.markAttrSet("completed100");
  }
  public String getComment100(){
    return comment100;
  }
  public String getComment100(String def){
    return comment100!=null?comment100:def;
  }
  public void setComment100(String comment100){
    this.comment100 = comment100;
    this.markAttrSet("comment100");
  }

  public Boolean getCompleted101(){
    return completed101;
  }
  public Boolean getCompleted101(Boolean b){
    return completed101!=null?completed101:b;
  }
  public void setCompleted101(Boolean completed101){
    this.completed101 = completed101;
    this.markAttrSet("completed101");
  }
  public String getComment101(){
    return comment101;
  }
  public String getComment101(String def){
    return comment101!=null?comment101:def;
  }
  public void setComment101(String comment101){
    this.comment101 = comment101;
    this.markAttrSet("comment101");
  }

  public Boolean getCompleted102(){
    return completed102;
  }
  public Boolean getCompleted102(Boolean b){
    return completed102!=null?completed102:b;
  }
  public void setCompleted102(Boolean completed102){
    this.completed102 = completed102;
    this.markAttrSet("completed102");
  }
  public String getComment102(){
    return comment102;
  }
  public String getComment102(String def){
    return comment102!=null?comment102:def;
  }
  public void setComment102(String comment102){
    this.comment102 = comment102;
    this.markAttrSet("comment102");
  }

  public Boolean getCompleted103(){
    return completed103;
  }
  public Boolean getCompleted103(Boolean b){
    return completed103!=null?completed103:b;
  }
  public void setCompleted103(Boolean completed103){
    this.completed103 = completed103;
    this.markAttrSet("completed103");
  }
  public String getComment103(){
    return comment103;
  }
  public String getComment103(String def){
    return comment103!=null?comment103:def;
  }
  public void setComment103(String comment103){
    this.comment103 = comment103;
    this.markAttrSet("comment103");
  }

  /**
   * Pair 104's accessors are split. These two getters come before collectAttrNames, while
   * setCompleted104 and the comment104 accessors follow it.
   */
  public Boolean getCompleted104(){
    return completed104;
  }
  public Boolean getCompleted104(Boolean b){
    return completed104!=null?completed104:b;
  }
  /**
   * Fills the caller's map with this entity's attribute names and their types. The types
   * registered here, String, Boolean and MbNvInsReport, are the ones the casts in
   * setAttributeValue expect for the same names.
   */
  @Override protected void  collectAttrNames(Map<String, Class<?>> map) {
    // Base attributes go in first. Map.put replaces existing entries, so a name registered by
    // MbEntity and again below would end up with the type given here.
    super.collectAttrNames(map);
    // The 27 descriptor fields, all String, listed in the same order as their declarations and as
    // writeToMap emits them.
    map.put("slNo", String.class );
    map.put("yearBuilts", String.class );
    map.put("specificGravity", String.class );
    map.put("drawingNo", String.class );
    map.put("size", String.class );
    map.put("design", String.class );
    map.put("operating", String.class );
    map.put("design1", String.class );
    map.put("operating1", String.class );
    map.put("namePlate", String.class );
    map.put("shell", String.class );
    map.put("roof", String.class );
    map.put("bottom", String.class );
    map.put("joinFactor", String.class );
    map.put("weldSeamless", String.class );
    map.put("roof1", String.class );
    map.put("bottom1", String.class );
    map.put("shell1", String.class );
    map.put("roof2", String.class );
    map.put("bottom2", String.class );
    map.put("shell2", String.class );
    map.put("roof3", String.class );
    map.put("bottom3", String.class );
    map.put("serial", String.class );
    map.put("setPressure", String.class );
    map.put("repairStamp", String.class );
    map.put("otherStamps", String.class );
    // Each line registers one pair, the flag as Boolean and the note as String. The unnumbered
    // pair comes first, then pairs 1 through 118.
    map.put("completed", Boolean.class ); map.put("comment", String.class );
    map.put("completed1", Boolean.class ); map.put("comment1", String.class );
    map.put("completed2", Boolean.class ); map.put("comment2", String.class );
    map.put("completed3", Boolean.class ); map.put("comment3", String.class );
    map.put("completed4", Boolean.class ); map.put("comment4", String.class );
    map.put("completed5", Boolean.class ); map.put("comment5", String.class );
    map.put("completed6", Boolean.class ); map.put("comment6", String.class );
    map.put("completed7", Boolean.class ); map.put("comment7", String.class );
    map.put("completed8", Boolean.class ); map.put("comment8", String.class );
    map.put("completed9", Boolean.class ); map.put("comment9", String.class );
    map.put("completed10", Boolean.class ); map.put("comment10", String.class );
    map.put("completed11", Boolean.class ); map.put("comment11", String.class );
    map.put("completed12", Boolean.class ); map.put("comment12", String.class );
    map.put("completed13", Boolean.class ); map.put("comment13", String.class );
    map.put("completed14", Boolean.class ); map.put("comment14", String.class );
    map.put("completed15", Boolean.class ); map.put("comment15", String.class );
    map.put("completed16", Boolean.class ); map.put("comment16", String.class );
    map.put("completed17", Boolean.class ); map.put("comment17", String.class );
    map.put("completed18", Boolean.class ); map.put("comment18", String.class );
    map.put("completed19", Boolean.class ); map.put("comment19", String.class );
    map.put("completed20", Boolean.class ); map.put("comment20", String.class );
    map.put("completed21", Boolean.class ); map.put("comment21", String.class );
    map.put("completed22", Boolean.class ); map.put("comment22", String.class );
    map.put("completed23", Boolean.class ); map.put("comment23", String.class );
    map.put("completed24", Boolean.class ); map.put("comment24", String.class );
    map.put("completed25", Boolean.class ); map.put("comment25", String.class );
    map.put("completed26", Boolean.class ); map.put("comment26", String.class );
    map.put("completed27", Boolean.class ); map.put("comment27", String.class );
    map.put("completed28", Boolean.class ); map.put("comment28", String.class );
    map.put("completed29", Boolean.class ); map.put("comment29", String.class );
    map.put("completed30", Boolean.class ); map.put("comment30", String.class );
    map.put("completed31", Boolean.class ); map.put("comment31", String.class );
    map.put("completed32", Boolean.class ); map.put("comment32", String.class );
    map.put("completed33", Boolean.class ); map.put("comment33", String.class );
    map.put("completed34", Boolean.class ); map.put("comment34", String.class );
    map.put("completed35", Boolean.class ); map.put("comment35", String.class );
    map.put("completed36", Boolean.class ); map.put("comment36", String.class );
    map.put("completed37", Boolean.class ); map.put("comment37", String.class );
    map.put("completed38", Boolean.class ); map.put("comment38", String.class );
    map.put("completed39", Boolean.class ); map.put("comment39", String.class );
    map.put("completed40", Boolean.class ); map.put("comment40", String.class );
    map.put("completed41", Boolean.class ); map.put("comment41", String.class );
    map.put("completed42", Boolean.class ); map.put("comment42", String.class );
    map.put("completed43", Boolean.class ); map.put("comment43", String.class );
    map.put("completed44", Boolean.class ); map.put("comment44", String.class );
    map.put("completed45", Boolean.class ); map.put("comment45", String.class );
    map.put("completed46", Boolean.class ); map.put("comment46", String.class );
    map.put("completed47", Boolean.class ); map.put("comment47", String.class );
    map.put("completed48", Boolean.class ); map.put("comment48", String.class );
    map.put("completed49", Boolean.class ); map.put("comment49", String.class );
    map.put("completed50", Boolean.class ); map.put("comment50", String.class );
    map.put("completed51", Boolean.class ); map.put("comment51", String.class );
    map.put("completed52", Boolean.class ); map.put("comment52", String.class );
    map.put("completed53", Boolean.class ); map.put("comment53", String.class );
    map.put("completed54", Boolean.class ); map.put("comment54", String.class );
    map.put("completed55", Boolean.class ); map.put("comment55", String.class );
    map.put("completed56", Boolean.class ); map.put("comment56", String.class );
    map.put("completed57", Boolean.class ); map.put("comment57", String.class );
    map.put("completed58", Boolean.class ); map.put("comment58", String.class );
    map.put("completed59", Boolean.class ); map.put("comment59", String.class );
    map.put("completed60", Boolean.class ); map.put("comment60", String.class );
    map.put("completed61", Boolean.class ); map.put("comment61", String.class );
    map.put("completed62", Boolean.class ); map.put("comment62", String.class );
    map.put("completed63", Boolean.class ); map.put("comment63", String.class );
    map.put("completed64", Boolean.class ); map.put("comment64", String.class );
    map.put("completed65", Boolean.class ); map.put("comment65", String.class );
    map.put("completed66", Boolean.class ); map.put("comment66", String.class );
    map.put("completed67", Boolean.class ); map.put("comment67", String.class );
    map.put("completed68", Boolean.class ); map.put("comment68", String.class );
    map.put("completed69", Boolean.class ); map.put("comment69", String.class );
    map.put("completed70", Boolean.class ); map.put("comment70", String.class );
    map.put("completed71", Boolean.class ); map.put("comment71", String.class );
    map.put("completed72", Boolean.class ); map.put("comment72", String.class );
    map.put("completed73", Boolean.class ); map.put("comment73", String.class );
    map.put("completed74", Boolean.class ); map.put("comment74", String.class );
    map.put("completed75", Boolean.class ); map.put("comment75", String.class );
    map.put("completed76", Boolean.class ); map.put("comment76", String.class );
    map.put("completed77", Boolean.class ); map.put("comment77", String.class );
    map.put("completed78", Boolean.class ); map.put("comment78", String.class );
    map.put("completed79", Boolean.class ); map.put("comment79", String.class );
    map.put("completed80", Boolean.class ); map.put("comment80", String.class );
    map.put("completed81", Boolean.class ); map.put("comment81", String.class );
    map.put("completed82", Boolean.class ); map.put("comment82", String.class );
    map.put("completed83", Boolean.class ); map.put("comment83", String.class );
    map.put("completed84", Boolean.class ); map.put("comment84", String.class );
    map.put("completed85", Boolean.class ); map.put("comment85", String.class );
    map.put("completed86", Boolean.class ); map.put("comment86", String.class );
    map.put("completed87", Boolean.class ); map.put("comment87", String.class );
    map.put("completed88", Boolean.class ); map.put("comment88", String.class );
    map.put("completed89", Boolean.class ); map.put("comment89", String.class );
    map.put("completed90", Boolean.class ); map.put("comment90", String.class );
    map.put("completed91", Boolean.class ); map.put("comment91", String.class );
    map.put("completed92", Boolean.class ); map.put("comment92", String.class );
    map.put("completed93", Boolean.class ); map.put("comment93", String.class );
    map.put("completed94", Boolean.class ); map.put("comment94", String.class );
    map.put("completed95", Boolean.class ); map.put("comment95", String.class );
    map.put("completed96", Boolean.class ); map.put("comment96", String.class );
    map.put("completed97", Boolean.class ); map.put("comment97", String.class );
    map.put("completed98", Boolean.class ); map.put("comment98", String.class );
    map.put("completed99", Boolean.class ); map.put("comment99", String.class );
    map.put("completed100", Boolean.class ); map.put("comment100", String.class );
    map.put("completed101", Boolean.class ); map.put("comment101", String.class );
    map.put("completed102", Boolean.class ); map.put("comment102", String.class );
    map.put("completed103", Boolean.class ); map.put("comment103", String.class );
    map.put("completed104", Boolean.class ); map.put("comment104", String.class );
    map.put("completed105", Boolean.class ); map.put("comment105", String.class );
    map.put("completed106", Boolean.class ); map.put("comment106", String.class );
    map.put("completed107", Boolean.class ); map.put("comment107", String.class );
    map.put("completed108", Boolean.class ); map.put("comment108", String.class );
    map.put("completed109", Boolean.class ); map.put("comment109", String.class );
    map.put("completed110", Boolean.class ); map.put("comment110", String.class );
    map.put("completed111", Boolean.class ); map.put("comment111", String.class );
    map.put("completed112", Boolean.class ); map.put("comment112", String.class );
    map.put("completed113", Boolean.class ); map.put("comment113", String.class );
    map.put("completed114", Boolean.class ); map.put("comment114", String.class );
    map.put("completed115", Boolean.class ); map.put("comment115", String.class );
    map.put("completed116", Boolean.class ); map.put("comment116", String.class );
    map.put("completed117", Boolean.class ); map.put("comment117", String.class );
    // The last pair. With the unnumbered one, this makes 119 Boolean and 119 String entries, on
    // top of the 27 descriptors.
    map.put("completed118", Boolean.class ); map.put("comment118", String.class );
    // "job" is put twice, and Map.put keeps only the later value, so the name ends up mapped to
    // MbNvInsReport.class. It is the only entry this method adds whose type is neither String nor
    // Boolean.
    map.put("job",Object.class); map.put("job",MbNvInsReport.class);
  }
  /**
   * Finishes the pair-104 accessors whose getters appear before collectAttrNames. From here, the
   * one-line style names the fallback _default and tests ==null first, which gives the same result
   * as the !=null form used elsewhere.
   */
  public void setCompleted104 (Boolean value) { this.completed104 = value;  markAttrSet("completed104"); }
  public String  getComment104 (                 ) { return comment104; }
  /**
   * Example: with comment104 null, getComment104("n/a") returns "n/a". With comment104 set to
   * "ok", it returns "ok".
   */
  public String  getComment104 (String _default  ) { return comment104==null?_default:comment104;  }
  public void setComment104 (String value) { this.comment104 = value;  markAttrSet("comment104"); }
  public Boolean getCompleted105 (                       ) { return completed105; }
  public Boolean getCompleted105 (Boolean _default  ) { return completed105==null?_default:completed105;  }
  public void setCompleted105 (Boolean value) { this.completed105 = value;  markAttrSet("completed105"); }
  public String  getComment105 (                 ) { return comment105; }
  public String  getComment105 (String _default  ) { return comment105==null?_default:comment105;  }
  public void setComment105 (String value) { this.comment105 = value;  markAttrSet("comment105"); }
  public Boolean getCompleted106 (                       ) { return completed106; }
  public Boolean getCompleted106 (Boolean _default  ) { return completed106==null?_default:completed106;  }
  public void setCompleted106 (Boolean value) { this.completed106 = value;  markAttrSet("completed106"); }
  public String  getComment106 (                 ) { return comment106; }
  public String  getComment106 (String _default  ) { return comment106==null?_default:comment106;  }
  public void setComment106 (String value) { this.comment106 = value;  markAttrSet("comment106"); }
  public Boolean getCompleted107 (                       ) { return completed107; }
  public Boolean getCompleted107 (Boolean _default  ) { return completed107==null?_default:completed107;  }
  public void setCompleted107 (Boolean value) { this.completed107 = value;  markAttrSet("completed107"); }
  public String  getComment107 (                 ) { return comment107; }
  public String  getComment107 (String _default  ) { return comment107==null?_default:comment107;  }
  public void setComment107 (String value) { this.comment107 = value;  markAttrSet("comment107"); }
  public Boolean getCompleted108 (                       ) { return completed108; }
  public Boolean getCompleted108 (Boolean _default  ) { return completed108==null?_default:completed108;  }
  public void setCompleted108 (Boolean value) { this.completed108 = value;  markAttrSet("completed108"); }
  public String  getComment108 (                 ) { return comment108; }
  public String  getComment108 (String _default  ) { return comment108==null?_default:comment108;  }
  public void setComment108 (String value) { this.comment108 = value;  markAttrSet("comment108"); }
  public Boolean getCompleted109 (                       ) { return completed109; }
  public Boolean getCompleted109 (Boolean _default  ) { return completed109==null?_default:completed109;  }
  public void setCompleted109 (Boolean value) { this.completed109 = value;  markAttrSet("completed109"); }
  public String  getComment109 (                 ) { return comment109; }
  public String  getComment109 (String _default  ) { return comment109==null?_default:comment109;  }
  public void setComment109 (String value) { this.comment109 = value;  markAttrSet("comment109"); }
  public Boolean getCompleted110 (                       ) { return completed110; }
  public Boolean getCompleted110 (Boolean _default  ) { return completed110==null?_default:completed110;  }
  public void setCompleted110 (Boolean value) { this.completed110 = value;  markAttrSet("completed110"); }
  public String  getComment110 (                 ) { return comment110; }
  public String  getComment110 (String _default  ) { return comment110==null?_default:comment110;  }
  public void setComment110 (String value) { this.comment110 = value;  markAttrSet("comment110"); }
  public Boolean getCompleted111 (                       ) { return completed111; }
  public Boolean getCompleted111 (Boolean _default  ) { return completed111==null?_default:completed111;  }
  public void setCompleted111 (Boolean value) { this.completed111 = value;  markAttrSet("completed111"); }
  public String  getComment111 (                 ) { return comment111; }
  public String  getComment111 (String _default  ) { return comment111==null?_default:comment111;  }
  public void setComment111 (String value) { this.comment111 = value;  markAttrSet("comment111"); }
  public Boolean getCompleted112 (                       ) { return completed112; }
  public Boolean getCompleted112 (Boolean _default  ) { return completed112==null?_default:completed112;  }
  public void setCompleted112 (Boolean value) { this.completed112 = value;  markAttrSet("completed112"); }
  public String  getComment112 (                 ) { return comment112; }
  public String  getComment112 (String _default  ) { return comment112==null?_default:comment112;  }
  public void setComment112 (String value) { this.comment112 = value;  markAttrSet("comment112"); }
  public Boolean getCompleted113 (                       ) { return completed113; }
  public Boolean getCompleted113 (Boolean _default  ) { return completed113==null?_default:completed113;  }
  public void setCompleted113 (Boolean value) { this.completed113 = value;  markAttrSet("completed113"); }
  public String  getComment113 (                 ) { return comment113; }
  public String  getComment113 (String _default  ) { return comment113==null?_default:comment113;  }
  public void setComment113 (String value) { this.comment113 = value;  markAttrSet("comment113"); }
  public Boolean getCompleted114 (                       ) { return completed114; }
  public Boolean getCompleted114 (Boolean _default  ) { return completed114==null?_default:completed114;  }
  public void setCompleted114 (Boolean value) { this.completed114 = value;  markAttrSet("completed114"); }
  public String  getComment114 (                 ) { return comment114; }
  public String  getComment114 (String _default  ) { return comment114==null?_default:comment114;  }
  public void setComment114 (String value) { this.comment114 = value;  markAttrSet("comment114"); }
  public Boolean getCompleted115 (                       ) { return completed115; }
  public Boolean getCompleted115 (Boolean _default  ) { return completed115==null?_default:completed115;  }
  public void setCompleted115 (Boolean value) { this.completed115 = value;  markAttrSet("completed115"); }
  public String  getComment115 (                 ) { return comment115; }
  public String  getComment115 (String _default  ) { return comment115==null?_default:comment115;  }
  public void setComment115 (String value) { this.comment115 = value;  markAttrSet("comment115"); }
  public Boolean getCompleted116 (                       ) { return completed116; }
  public Boolean getCompleted116 (Boolean _default  ) { return completed116==null?_default:completed116;  }
  public void setCompleted116 (Boolean value) { this.completed116 = value;  markAttrSet("completed116"); }
  public String  getComment116 (                 ) { return comment116; }
  public String  getComment116 (String _default  ) { return comment116==null?_default:comment116;  }
  public void setComment116 (String value) { this.comment116 = value;  markAttrSet("comment116"); }
  public Boolean getCompleted117 (                       ) { return completed117; }
  public Boolean getCompleted117 (Boolean _default  ) { return completed117==null?_default:completed117;  }
  public void setCompleted117 (Boolean value) { this.completed117 = value;  markAttrSet("completed117"); }
  public String  getComment117 (                 ) { return comment117; }
  public String  getComment117 (String _default  ) { return comment117==null?_default:comment117;  }
  public void setComment117 (String value) { this.comment117 = value;  markAttrSet("comment117"); }
  public Boolean getCompleted118 (                       ) { return completed118; }
  public Boolean getCompleted118 (Boolean _default  ) { return completed118==null?_default:completed118;  }
  /**
   * Last numbered flag setter. "completed118" is the final flag key in every name list in this
   * class.
   */
  public void setCompleted118 (Boolean value) { this.completed118 = value;  markAttrSet("completed118"); }
  public String  getComment118 (                 ) { return comment118; }
  public String  getComment118 (String _default  ) { return comment118==null?_default:comment118;  }
  public void setComment118 (String value) { this.comment118 = value;  markAttrSet("comment118"); }
  /**
   * Returns the held reference without using any session. That is whatever setJob last stored, or
   * the object that getJob(DbSession) put in its place.
   */
  public MbNvInsReport getJob( ) { return job; }
  /**
   * When job is set, replaces it with the result of job.retrieve(session, true) and returns that,
   * without calling markAttrSet. When job is null, the session is not touched and null is
   * returned. A retrieve that returned null would leave job null afterwards.
   */
  public MbNvInsReport getJob( DbSession session ) {  if ( job != null )  { job = job.retrieve(session, true); } return job;  }
  /**
   * Stores the reference itself, not a copy, so later changes to that report object are visible
   * through getJob.
   */
  public void setJob(MbNvInsReport x) { this.job = x; markAttrSet("job"); }
  /*
   * Returns the attribute value for the given name, ignoring case. A value
   * found by the base entity is returned first; unknown names give null.
   */
  @Override
  public <V> V getAttributeValue(String name) {
    // The base entity is asked first for every name, so any attribute it answers with a non-null
    // value takes precedence over a local field of the same name.
    Object value = super.getAttributeValue(name);
    // A null from the base is treated like no match, and the name is then tested against each
    // local branch in turn.
    if (value != null) {
      // The cast to V is unchecked at runtime because of erasure. A caller expecting the wrong
      // type gets ClassCastException at the point where it assigns the result.
      return (V)value;
    } else if ("slNo".equalsIgnoreCase(name)) {
      // equalsIgnoreCase lets "slno", "SLNO" and "slNo" all reach getSlNo, and the first branch
      // that matches returns.
      return (V)getSlNo();
    } else if ("yearBuilts".equalsIgnoreCase(name)) {
      return (V)getYearBuilts();
    } else if ("specificGravity".equalsIgnoreCase(name)) {
      return (V)getSpecificGravity();
    } else if ("drawingNo".equalsIgnoreCase(name)) {
      return (V)getDrawingNo();
    } else if ("size".equalsIgnoreCase(name)) {
      return (V)getSize();
    } else if ("design".equalsIgnoreCase(name)) {
      return (V)getDesign();
    } else if ("operating".equalsIgnoreCase(name)) {
      return (V)getOperating();
    } else if ("design1".equalsIgnoreCase(name)) {
      return (V)getDesign1();
    } else if ("operating1".equalsIgnoreCase(name)) {
      return (V)getOperating1();
    } else if ("namePlate".equalsIgnoreCase(name)) {
      return (V)getNamePlate();
    } else if ("shell".equalsIgnoreCase(name)) {
      return (V)getShell();
    } else if ("roof".equalsIgnoreCase(name)) {
      return (V)getRoof();
    } else if ("bottom".equalsIgnoreCase(name)) {
      return (V)getBottom();
    } else if ("joinFactor".equalsIgnoreCase(name)) {
      return (V)getJoinFactor();
    } else if ("weldSeamless".equalsIgnoreCase(name)) {
      return (V)getWeldSeamless();
    } else if ("roof1".equalsIgnoreCase(name)) {
      return (V)getRoof1();
    } else if ("bottom1".equalsIgnoreCase(name)) {
      return (V)getBottom1();
    } else if ("shell1".equalsIgnoreCase(name)) {
      return (V)getShell1();
    } else if ("roof2".equalsIgnoreCase(name)) {
      return (V)getRoof2();
    } else if ("bottom2".equalsIgnoreCase(name)) {
      return (V)getBottom2();
    } else if ("shell2".equalsIgnoreCase(name)) {
      return (V)getShell2();
    } else if ("roof3".equalsIgnoreCase(name)) {
      return (V)getRoof3();
    } else if ("bottom3".equalsIgnoreCase(name)) {
      return (V)getBottom3();
    } else if ("serial".equalsIgnoreCase(name)) {
      return (V)getSerial();
    } else if ("setPressure".equalsIgnoreCase(name)) {
      return (V)getSetPressure();
    } else if ("repairStamp".equalsIgnoreCase(name)) {
      return (V)getRepairStamp();
    } else if ("otherStamps".equalsIgnoreCase(name)) {
      return (V)getOtherStamps();
    } else if ("completed".equalsIgnoreCase(name)) {
      // Flag branches return the raw Boolean from the no-argument getter, so an unset flag yields
      // null here, the same answer as an unknown name.
      return (V)getCompleted();
    } else if ("comment".equalsIgnoreCase(name)) {
      return (V)getComment();
    } else if ("completed1".equalsIgnoreCase(name)) {
      return (V)getCompleted1();
    } else if ("comment1".equalsIgnoreCase(name)) {
      return (V)getComment1();
    } else if ("completed2".equalsIgnoreCase(name)) {
      return (V)getCompleted2();
    } else if ("comment2".equalsIgnoreCase(name)) {
      return (V)getComment2();
    } else if ("completed3".equalsIgnoreCase(name)) {
      return (V)getCompleted3();
    } else if ("comment3".equalsIgnoreCase(name)) {
      return (V)getComment3();
    } else if ("completed4".equalsIgnoreCase(name)) {
      return (V)getCompleted4();
    } else if ("comment4".equalsIgnoreCase(name)) {
      return (V)getComment4();
    } else if ("completed5".equalsIgnoreCase(name)) {
      return (V)getCompleted5();
    } else if ("comment5".equalsIgnoreCase(name)) {
      return (V)getComment5();
    } else if ("completed6".equalsIgnoreCase(name)) {
      return (V)getCompleted6();
    } else if ("comment6".equalsIgnoreCase(name)) {
      return (V)getComment6();
    } else if ("completed7".equalsIgnoreCase(name)) {
      return (V)getCompleted7();
    } else if ("comment7".equalsIgnoreCase(name)) {
      return (V)getComment7();
    } else if ("completed8".equalsIgnoreCase(name)) {
      return (V)getCompleted8();
    } else if ("comment8".equalsIgnoreCase(name)) {
      return (V)getComment8();
    } else if ("completed9".equalsIgnoreCase(name)) {
      return (V)getCompleted9();
    } else if ("comment9".equalsIgnoreCase(name)) {
      return (V)getComment9();
    } else if ("completed10".equalsIgnoreCase(name)) {
      return (V)getCompleted10();
    } else if ("comment10".equalsIgnoreCase(name)) {
      return (V)getComment10();
    } else if ("completed11".equalsIgnoreCase(name)) {
      // For pairs 11 through 41 these calls go to the Lombok-generated getters, which exist only
      // because of the @Getter annotations on the fields.
      return (V)getCompleted11();
    } else if ("comment11".equalsIgnoreCase(name)) {
      return (V)getComment11();
    } else if ("completed12".equalsIgnoreCase(name)) {
      return (V)getCompleted12();
    } else if ("comment12".equalsIgnoreCase(name)) {
      return (V)getComment12();
    } else if ("completed13".equalsIgnoreCase(name)) {
      return (V)getCompleted13();
    } else if ("comment13".equalsIgnoreCase(name)) {
      return (V)getComment13();
    } else if ("completed14".equalsIgnoreCase(name)) {
      return (V)getCompleted14();
    } else if ("comment14".equalsIgnoreCase(name)) {
      return (V)getComment14();
    } else if ("completed15".equalsIgnoreCase(name)) {
      return (V)getCompleted15();
    } else if ("comment15".equalsIgnoreCase(name)) {
      return (V)getComment15();
    } else if ("completed16".equalsIgnoreCase(name)) {
      return (V)getCompleted16();
    } else if ("comment16".equalsIgnoreCase(name)) {
      return (V)getComment16();
    } else if ("completed17".equalsIgnoreCase(name)) {
      return (V)getCompleted17();
    } else if ("comment17".equalsIgnoreCase(name)) {
      return (V)getComment17();
    } else if ("completed18".equalsIgnoreCase(name)) {
      return (V)getCompleted18();
    } else if ("comment18".equalsIgnoreCase(name)) {
      return (V)getComment18();
    } else if ("completed19".equalsIgnoreCase(name)) {
      return (V)getCompleted19();
    } else if ("comment19".equalsIgnoreCase(name)) {
      return (V)getComment19();
    } else if ("completed20".equalsIgnoreCase(name)) {
      return (V)getCompleted20();
    } else if ("comment20".equalsIgnoreCase(name)) {
      return (V)getComment20();
    } else if ("completed21".equalsIgnoreCase(name)) {
      return (V)getCompleted21();
    } else if ("comment21".equalsIgnoreCase(name)) {
      return (V)getComment21();
    } else if ("completed22".equalsIgnoreCase(name)) {
      return (V)getCompleted22();
    } else if ("comment22".equalsIgnoreCase(name)) {
      return (V)getComment22();
    } else if ("completed23".equalsIgnoreCase(name)) {
      return (V)getCompleted23();
    } else if ("comment23".equalsIgnoreCase(name)) {
      return (V)getComment23();
    } else if ("completed24".equalsIgnoreCase(name)) {
      return (V)getCompleted24();
    } else if ("comment24".equalsIgnoreCase(name)) {
      return (V)getComment24();
    } else if ("completed25".equalsIgnoreCase(name)) {
      return (V)getCompleted25();
    } else if ("comment25".equalsIgnoreCase(name)) {
      return (V)getComment25();
    } else if ("completed26".equalsIgnoreCase(name)) {
      return (V)getCompleted26();
    } else if ("comment26".equalsIgnoreCase(name)) {
      return (V)getComment26();
    } else if ("completed27".equalsIgnoreCase(name)) {
      return (V)getCompleted27();
    } else if ("comment27".equalsIgnoreCase(name)) {
      return (V)getComment27();
    } else if ("completed28".equalsIgnoreCase(name)) {
      return (V)getCompleted28();
    } else if ("comment28".equalsIgnoreCase(name)) {
      return (V)getComment28();
    } else if ("completed29".equalsIgnoreCase(name)) {
      return (V)getCompleted29();
    } else if ("comment29".equalsIgnoreCase(name)) {
      return (V)getComment29();
    } else if ("completed30".equalsIgnoreCase(name)) {
      return (V)getCompleted30();
    } else if ("comment30".equalsIgnoreCase(name)) {
      return (V)getComment30();
    } else if ("completed31".equalsIgnoreCase(name)) {
      return (V)getCompleted31();
    } else if ("comment31".equalsIgnoreCase(name)) {
      return (V)getComment31();
    } else if ("completed32".equalsIgnoreCase(name)) {
      return (V)getCompleted32();
    } else if ("comment32".equalsIgnoreCase(name)) {
      return (V)getComment32();
    } else if ("completed33".equalsIgnoreCase(name)) {
      return (V)getCompleted33();
    } else if ("comment33".equalsIgnoreCase(name)) {
      return (V)getComment33();
    } else if ("completed34".equalsIgnoreCase(name)) {
      return (V)getCompleted34();
    } else if ("comment34".equalsIgnoreCase(name)) {
      return (V)getComment34();
    } else if ("completed35".equalsIgnoreCase(name)) {
      return (V)getCompleted35();
    } else if ("comment35".equalsIgnoreCase(name)) {
      return (V)getComment35();
    } else if ("completed36".equalsIgnoreCase(name)) {
      return (V)getCompleted36();
    } else if ("comment36".equalsIgnoreCase(name)) {
      return (V)getComment36();
    } else if ("completed37".equalsIgnoreCase(name)) {
      return (V)getCompleted37();
    } else if ("comment37".equalsIgnoreCase(name)) {
      return (V)getComment37();
    } else if ("completed38".equalsIgnoreCase(name)) {
      return (V)getCompleted38();
    } else if ("comment38".equalsIgnoreCase(name)) {
      return (V)getComment38();
    } else if ("completed39".equalsIgnoreCase(name)) {
      return (V)getCompleted39();
    } else if ("comment39".equalsIgnoreCase(name)) {
      return (V)getComment39();
    } else if ("completed40".equalsIgnoreCase(name)) {
      return (V)getCompleted40();
    } else if ("comment40".equalsIgnoreCase(name)) {
      return (V)getComment40();
    } else if ("completed41".equalsIgnoreCase(name)) {
      return (V)getCompleted41();
    } else if ("comment41".equalsIgnoreCase(name)) {
      return (V)getComment41();
    } else if ("completed42".equalsIgnoreCase(name)) {
      return (V)getCompleted42();
    } else if ("comment42".equalsIgnoreCase(name)) {
      return (V)getComment42();
    } else if ("completed43".equalsIgnoreCase(name)) {
      return (V)getCompleted43();
    } else if ("comment43".equalsIgnoreCase(name)) {
      return (V)getComment43();
    } else if ("completed44".equalsIgnoreCase(name)) {
      return (V)getCompleted44();
    } else if ("comment44".equalsIgnoreCase(name)) {
      return (V)getComment44();
    } else if ("completed45".equalsIgnoreCase(name)) {
      return (V)getCompleted45();
    } else if ("comment45".equalsIgnoreCase(name)) {
      return (V)getComment45();
    } else if ("completed46".equalsIgnoreCase(name)) {
      return (V)getCompleted46();
    } else if ("comment46".equalsIgnoreCase(name)) {
      return (V)getComment46();
    } else if ("completed47".equalsIgnoreCase(name)) {
      return (V)getCompleted47();
    } else if ("comment47".equalsIgnoreCase(name)) {
      return (V)getComment47();
    } else if ("completed48".equalsIgnoreCase(name)) {
      return (V)getCompleted48();
    } else if ("comment48".equalsIgnoreCase(name)) {
      return (V)getComment48();
    } else if ("completed49".equalsIgnoreCase(name)) {
      return (V)getCompleted49();
    } else if ("comment49".equalsIgnoreCase(name)) {
      return (V)getComment49();
    } else if ("completed50".equalsIgnoreCase(name)) {
      return (V)getCompleted50();
    } else if ("comment50".equalsIgnoreCase(name)) {
      return (V)getComment50();
    } else if ("completed51".equalsIgnoreCase(name)) {
      return (V)getCompleted51();
    } else if ("comment51".equalsIgnoreCase(name)) {
      return (V)getComment51();
    } else if ("completed52".equalsIgnoreCase(name)) {
      return (V)getCompleted52();
    } else if ("comment52".equalsIgnoreCase(name)) {
      return (V)getComment52();
    } else if ("completed53".equalsIgnoreCase(name)) {
      return (V)getCompleted53();
    } else if ("comment53".equalsIgnoreCase(name)) {
      return (V)getComment53();
    } else if ("completed54".equalsIgnoreCase(name)) {
      return (V)getCompleted54();
    } else if ("comment54".equalsIgnoreCase(name)) {
      return (V)getComment54();
    } else if ("completed55".equalsIgnoreCase(name)) {
      return (V)getCompleted55();
    } else if ("comment55".equalsIgnoreCase(name)) {
      return (V)getComment55();
    } else if ("completed56".equalsIgnoreCase(name)) {
      return (V)getCompleted56();
    } else if ("comment56".equalsIgnoreCase(name)) {
      return (V)getComment56();
    } else if ("completed57".equalsIgnoreCase(name)) {
      return (V)getCompleted57();
    } else if ("comment57".equalsIgnoreCase(name)) {
      return (V)getComment57();
    } else if ("completed58".equalsIgnoreCase(name)) {
      return (V)getCompleted58();
    } else if ("comment58".equalsIgnoreCase(name)) {
      return (V)getComment58();
    } else if ("completed59".equalsIgnoreCase(name)) {
      return (V)getCompleted59();
    } else if ("comment59".equalsIgnoreCase(name)) {
      return (V)getComment59();
    } else if ("completed60".equalsIgnoreCase(name)) {
      return (V)getCompleted60();
    } else if ("comment60".equalsIgnoreCase(name)) {
      return (V)getComment60();
    } else if ("completed61".equalsIgnoreCase(name)) {
      return (V)getCompleted61();
    } else if ("comment61".equalsIgnoreCase(name)) {
      return (V)getComment61();
    } else if ("completed62".equalsIgnoreCase(name)) {
      return (V)getCompleted62();
    } else if ("comment62".equalsIgnoreCase(name)) {
      return (V)getComment62();
    } else if ("completed63".equalsIgnoreCase(name)) {
      return (V)getCompleted63();
    } else if ("comment63".equalsIgnoreCase(name)) {
      return (V)getComment63();
    } else if ("completed64".equalsIgnoreCase(name)) {
      return (V)getCompleted64();
    } else if ("comment64".equalsIgnoreCase(name)) {
      return (V)getComment64();
    } else if ("completed65".equalsIgnoreCase(name)) {
      return (V)getCompleted65();
    } else if ("comment65".equalsIgnoreCase(name)) {
      return (V)getComment65();
    } else if ("completed66".equalsIgnoreCase(name)) {
      return (V)getCompleted66();
    } else if ("comment66".equalsIgnoreCase(name)) {
      return (V)getComment66();
    } else if ("completed67".equalsIgnoreCase(name)) {
      return (V)getCompleted67();
    } else if ("comment67".equalsIgnoreCase(name)) {
      return (V)getComment67();
    } else if ("completed68".equalsIgnoreCase(name)) {
      return (V)getCompleted68();
    } else if ("comment68".equalsIgnoreCase(name)) {
      return (V)getComment68();
    } else if ("completed69".equalsIgnoreCase(name)) {
      return (V)getCompleted69();
    } else if ("comment69".equalsIgnoreCase(name)) {
      return (V)getComment69();
    } else if ("completed70".equalsIgnoreCase(name)) {
      return (V)getCompleted70();
    } else if ("comment70".equalsIgnoreCase(name)) {
      return (V)getComment70();
    } else if ("completed71".equalsIgnoreCase(name)) {
      return (V)getCompleted71();
    } else if ("comment71".equalsIgnoreCase(name)) {
      return (V)getComment71();
    } else if ("completed72".equalsIgnoreCase(name)) {
      return (V)getCompleted72();
    } else if ("comment72".equalsIgnoreCase(name)) {
      return (V)getComment72();
    } else if ("completed73".equalsIgnoreCase(name)) {
      return (V)getCompleted73();
    } else if ("comment73".equalsIgnoreCase(name)) {
      return (V)getComment73();
    } else if ("completed74".equalsIgnoreCase(name)) {
      return (V)getCompleted74();
    } else if ("comment74".equalsIgnoreCase(name)) {
      return (V)getComment74();
    } else if ("completed75".equalsIgnoreCase(name)) {
      return (V)getCompleted75();
    } else if ("comment75".equalsIgnoreCase(name)) {
      return (V)getComment75();
    } else if ("completed76".equalsIgnoreCase(name)) {
      return (V)getCompleted76();
    } else if ("comment76".equalsIgnoreCase(name)) {
      return (V)getComment76();
    } else if ("completed77".equalsIgnoreCase(name)) {
      return (V)getCompleted77();
    } else if ("comment77".equalsIgnoreCase(name)) {
      return (V)getComment77();
    } else if ("completed78".equalsIgnoreCase(name)) {
      return (V)getCompleted78();
    } else if ("comment78".equalsIgnoreCase(name)) {
      return (V)getComment78();
    } else if ("completed79".equalsIgnoreCase(name)) {
      return (V)getCompleted79();
    } else if ("comment79".equalsIgnoreCase(name)) {
      return (V)getComment79();
    } else if ("completed80".equalsIgnoreCase(name)) {
      return (V)getCompleted80();
    } else if ("comment80".equalsIgnoreCase(name)) {
      return (V)getComment80();
    } else if ("completed81".equalsIgnoreCase(name)) {
      return (V)getCompleted81();
    } else if ("comment81".equalsIgnoreCase(name)) {
      return (V)getComment81();
    } else if ("completed82".equalsIgnoreCase(name)) {
      return (V)getCompleted82();
    } else if ("comment82".equalsIgnoreCase(name)) {
      return (V)getComment82();
    } else if ("completed83".equalsIgnoreCase(name)) {
      return (V)getCompleted83();
    } else if ("comment83".equalsIgnoreCase(name)) {
      return (V)getComment83();
    } else if ("completed84".equalsIgnoreCase(name)) {
      return (V)getCompleted84();
    } else if ("comment84".equalsIgnoreCase(name)) {
      return (V)getComment84();
    } else if ("completed85".equalsIgnoreCase(name)) {
      return (V)getCompleted85();
    } else if ("comment85".equalsIgnoreCase(name)) {
      return (V)getComment85();
    } else if ("completed86".equalsIgnoreCase(name)) {
      return (V)getCompleted86();
    } else if ("comment86".equalsIgnoreCase(name)) {
      return (V)getComment86();
    } else if ("completed87".equalsIgnoreCase(name)) {
      return (V)getCompleted87();
    } else if ("comment87".equalsIgnoreCase(name)) {
      return (V)getComment87();
    } else if ("completed88".equalsIgnoreCase(name)) {
      return (V)getCompleted88();
    } else if ("comment88".equalsIgnoreCase(name)) {
      return (V)getComment88();
    } else if ("completed89".equalsIgnoreCase(name)) {
      return (V)getCompleted89();
    } else if ("comment89".equalsIgnoreCase(name)) {
      return (V)getComment89();
    } else if ("completed90".equalsIgnoreCase(name)) {
      return (V)getCompleted90();
    } else if ("comment90".equalsIgnoreCase(name)) {
      return (V)getComment90();
    } else if ("completed91".equalsIgnoreCase(name)) {
      return (V)getCompleted91();
    } else if ("comment91".equalsIgnoreCase(name)) {
      return (V)getComment91();
    } else if ("completed92".equalsIgnoreCase(name)) {
      return (V)getCompleted92();
    } else if ("comment92".equalsIgnoreCase(name)) {
      return (V)getComment92();
    } else if ("completed93".equalsIgnoreCase(name)) {
      return (V)getCompleted93();
    } else if ("comment93".equalsIgnoreCase(name)) {
      return (V)getComment93();
    } else if ("completed94".equalsIgnoreCase(name)) {
      return (V)getCompleted94();
    } else if ("comment94".equalsIgnoreCase(name)) {
      return (V)getComment94();
    } else if ("completed95".equalsIgnoreCase(name)) {
      return (V)getCompleted95();
    } else if ("comment95".equalsIgnoreCase(name)) {
      return (V)getComment95();
    } else if ("completed96".equalsIgnoreCase(name)) {
      return (V)getCompleted96();
    } else if ("comment96".equalsIgnoreCase(name)) {
      return (V)getComment96();
    } else if ("completed97".equalsIgnoreCase(name)) {
      return (V)getCompleted97();
    } else if ("comment97".equalsIgnoreCase(name)) {
      return (V)getComment97();
    } else if ("completed98".equalsIgnoreCase(name)) {
      return (V)getCompleted98();
    } else if ("comment98".equalsIgnoreCase(name)) {
      return (V)getComment98();
    } else if ("completed99".equalsIgnoreCase(name)) {
      return (V)getCompleted99();
    } else if ("comment99".equalsIgnoreCase(name)) {
      return (V)getComment99();
    } else if ("completed100".equalsIgnoreCase(name)) {
      return (V)getCompleted100();
    } else if ("comment100".equalsIgnoreCase(name)) {
      return (V)getComment100();
    } else if ("completed101".equalsIgnoreCase(name)) {
      return (V)getCompleted101();
    } else if ("comment101".equalsIgnoreCase(name)) {
      return (V)getComment101();
    } else if ("completed102".equalsIgnoreCase(name)) {
      return (V)getCompleted102();
    } else if ("comment102".equalsIgnoreCase(name)) {
      return (V)getComment102();
    } else if ("completed103".equalsIgnoreCase(name)) {
      return (V)getCompleted103();
    } else if ("comment103".equalsIgnoreCase(name)) {
      return (V)getComment103();
    } else if ("completed104".equalsIgnoreCase(name)) {
      return (V)getCompleted104();
    } else if ("comment104".equalsIgnoreCase(name)) {
      return (V)getComment104();
    } else if ("completed105".equalsIgnoreCase(name)) {
      return (V)getCompleted105();
    } else if ("comment105".equalsIgnoreCase(name)) {
      return (V)getComment105();
    } else if ("completed106".equalsIgnoreCase(name)) {
      return (V)getCompleted106();
    } else if ("comment106".equalsIgnoreCase(name)) {
      return (V)getComment106();
    } else if ("completed107".equalsIgnoreCase(name)) {
      return (V)getCompleted107();
    } else if ("comment107".equalsIgnoreCase(name)) {
      return (V)getComment107();
    } else if ("completed108".equalsIgnoreCase(name)) {
      return (V)getCompleted108();
    } else if ("comment108".equalsIgnoreCase(name)) {
      return (V)getComment108();
    } else if ("completed109".equalsIgnoreCase(name)) {
      return (V)getCompleted109();
    } else if ("comment109".equalsIgnoreCase(name)) {
      return (V)getComment109();
    } else if ("completed110".equalsIgnoreCase(name)) {
      return (V)getCompleted110();
    } else if ("comment110".equalsIgnoreCase(name)) {
      return (V)getComment110();
    } else if ("completed111".equalsIgnoreCase(name)) {
      return (V)getCompleted111();
    } else if ("comment111".equalsIgnoreCase(name)) {
      return (V)getComment111();
    } else if ("completed112".equalsIgnoreCase(name)) {
      return (V)getCompleted112();
    } else if ("comment112".equalsIgnoreCase(name)) {
      return (V)getComment112();
    } else if ("completed113".equalsIgnoreCase(name)) {
      return (V)getCompleted113();
    } else if ("comment113".equalsIgnoreCase(name)) {
      return (V)getComment113();
    } else if ("completed114".equalsIgnoreCase(name)) {
      return (V)getCompleted114();
    } else if ("comment114".equalsIgnoreCase(name)) {
      return (V)getComment114();
    } else if ("completed115".equalsIgnoreCase(name)) {
      return (V)getCompleted115();
    } else if ("comment115".equalsIgnoreCase(name)) {
      return (V)getComment115();
    } else if ("completed116".equalsIgnoreCase(name)) {
      return (V)getCompleted116();
    } else if ("comment116".equalsIgnoreCase(name)) {
      return (V)getComment116();
    } else if ("completed117".equalsIgnoreCase(name)) {
      return (V)getCompleted117();
    } else if ("comment117".equalsIgnoreCase(name)) {
      return (V)getComment117();
    } else if ("completed118".equalsIgnoreCase(name)) {
      return (V)getCompleted118();
    } else if ("comment118".equalsIgnoreCase(name)) {
      // Branches are tested one at a time in declaration order, so a lookup for comment118 makes
      // 265 equalsIgnoreCase comparisons before it matches, and an unknown name makes all 266.
      return (V)getComment118();
    } else if ("job".equalsIgnoreCase(name)) {
      // Returns the held job reference without retrieving it through a session; getJob(DbSession)
      // does that.
      return (V)getJob();
    }
    // Reached when no local name matches and the base gave null. Callers cannot tell an unknown
    // name from a known attribute whose value is null.
    return null;
  }
  @Override
  @SuppressWarnings("unchecked")
  public <V> boolean  setAttributeValue(String _key,V  val){
    // The base entity gets the first chance. If it reports the key as set, none of the local
    // setters run, even when a local field has the same name.
    boolean isSet = super.setAttributeValue(_key,  val);
    if(isSet) return isSet;
    // Each branch casts and then calls the typed setter, so a write by name reaches markAttrSet
    // exactly as a direct call does. The cast throws ClassCastException when val is not a String,
    // while null passes the cast and clears the field.
    if("slNo".equalsIgnoreCase(_key)){
      setSlNo((String) val);
      return true;
    }
    if("yearBuilts".equalsIgnoreCase(_key)){
      setYearBuilts((String) val);
      return true;
    }
    if("specificGravity".equalsIgnoreCase(_key)){
      setSpecificGravity((String) val);
      return true;
    }
    if("drawingNo".equalsIgnoreCase(_key)){
      setDrawingNo((String) val);
      return true;
    }
    if("size".equalsIgnoreCase(_key)){
      setSize((String) val);
      return true;
    }
    if("design".equalsIgnoreCase(_key)){
      setDesign((String) val);
      return true;
    }
    if("operating".equalsIgnoreCase(_key)){
      setOperating((String) val);
      return true;
    }
    if("design1".equalsIgnoreCase(_key)){
      setDesign1((String) val);
      return true;
    }
    if("operating1".equalsIgnoreCase(_key)){
      setOperating1((String) val);
      return true;
    }
    if("namePlate".equalsIgnoreCase(_key)){
      setNamePlate((String) val);
      return true;
    }
    if("shell".equalsIgnoreCase(_key)){
      setShell((String) val);
      return true;
    }
    if("roof".equalsIgnoreCase(_key)){
      setRoof((String) val);
      return true;
    }
    if("bottom".equalsIgnoreCase(_key)){
      setBottom((String) val);
      return true;
    }
    if("joinFactor".equalsIgnoreCase(_key)){
      setJoinFactor((String) val);
      return true;
    }
    if("weldSeamless".equalsIgnoreCase(_key)){
      setWeldSeamless((String) val);
      return true;
    }
    if("roof1".equalsIgnoreCase(_key)){
      setRoof1((String) val);
      return true;
    }
    if("bottom1".equalsIgnoreCase(_key)){
      setBottom1((String) val);
      return true;
    }
    if("shell1".equalsIgnoreCase(_key)){
      setShell1((String) val);
      return true;
    }
    if("roof2".equalsIgnoreCase(_key)){
      setRoof2((String) val);
      return true;
    }
    if("bottom2".equalsIgnoreCase(_key)){
      setBottom2((String) val);
      return true;
    }
    if("shell2".equalsIgnoreCase(_key)){
      setShell2((String) val);
      return true;
    }
    if("roof3".equalsIgnoreCase(_key)){
      setRoof3((String) val);
      return true;
    }
    if("bottom3".equalsIgnoreCase(_key)){
      setBottom3((String) val);
      return true;
    }
    if("serial".equalsIgnoreCase(_key)){
      setSerial((String) val);
      return true;
    }
    if("setPressure".equalsIgnoreCase(_key)){
      setSetPressure((String) val);
      return true;
    }
    if("repairStamp".equalsIgnoreCase(_key)){
      setRepairStamp((String) val);
      return true;
    }
    if("otherStamps".equalsIgnoreCase(_key)){
      setOtherStamps((String) val);
      return true;
    }
    // Flag keys need a Boolean value. Text such as "true" fails the cast, so string sources should
    // go through fromMap or Boolean.valueOf first.
    if("completed".equalsIgnoreCase(_key)){
      setCompleted((Boolean) val);
      return true;
    }
    if("comment".equalsIgnoreCase(_key)){
      setComment((String) val);
      return true;
    }
    if("completed1".equalsIgnoreCase(_key)){
      setCompleted1((Boolean) val);
      return true;
    }
    if("comment1".equalsIgnoreCase(_key)){
      setComment1((String) val);
      return true;
    }
    if("completed2".equalsIgnoreCase(_key)){
      setCompleted2((Boolean) val);
      return true;
    }
    if("comment2".equalsIgnoreCase(_key)){
      setComment2((String) val);
      return true;
    }
    if("completed3".equalsIgnoreCase(_key)){
      setCompleted3((Boolean) val);
      return true;
    }
    if("comment3".equalsIgnoreCase(_key)){
      setComment3((String) val);
      return true;
    }
    if("completed4".equalsIgnoreCase(_key)){
      setCompleted4((Boolean) val);
      return true;
    }
    if("comment4".equalsIgnoreCase(_key)){
      setComment4((String) val);
      return true;
    }
    if("completed5".equalsIgnoreCase(_key)){
      setCompleted5((Boolean) val);
      return true;
    }
    if("comment5".equalsIgnoreCase(_key)){
      setComment5((String) val);
      return true;
    }
    if("completed6".equalsIgnoreCase(_key)){
      setCompleted6((Boolean) val);
      return true;
    }
    if("comment6".equalsIgnoreCase(_key)){
      setComment6((String) val);
      return true;
    }
    if("completed7".equalsIgnoreCase(_key)){
      setCompleted7((Boolean) val);
      return true;
    }
    if("comment7".equalsIgnoreCase(_key)){
      setComment7((String) val);
      return true;
    }
    if("completed8".equalsIgnoreCase(_key)){
      setCompleted8((Boolean) val);
      return true;
    }
    if("comment8".equalsIgnoreCase(_key)){
      setComment8((String) val);
      return true;
    }
    if("completed9".equalsIgnoreCase(_key)){
      setCompleted9((Boolean) val);
      return true;
    }
    if("comment9".equalsIgnoreCase(_key)){
      setComment9((String) val);
      return true;
    }
    if("completed10".equalsIgnoreCase(_key)){
      setCompleted10((Boolean) val);
      return true;
    }
    if("comment10".equalsIgnoreCase(_key)){
      setComment10((String) val);
      return true;
    }
    // Returning true right after the setter ends the scan. Each key appears in only one branch, so
    // two branches can never both apply.
    if("completed11".equalsIgnoreCase(_key)){
      setCompleted11((Boolean) val);
      return true;
    }
    if("comment11".equalsIgnoreCase(_key)){
      setComment11((String) val);
      return true;
    }
    if("completed12".equalsIgnoreCase(_key)){
      setCompleted12((Boolean) val);
      return true;
    }
    if("comment12".equalsIgnoreCase(_key)){
      setComment12((String) val);
      return true;
    }
    if("completed13".equalsIgnoreCase(_key)){
      setCompleted13((Boolean) val);
      return true;
    }
    if("comment13".equalsIgnoreCase(_key)){
      setComment13((String) val);
      return true;
    }
    if("completed14".equalsIgnoreCase(_key)){
      setCompleted14((Boolean) val);
      return true;
    }
    if("comment14".equalsIgnoreCase(_key)){
      setComment14((String) val);
      return true;
    }
    if("completed15".equalsIgnoreCase(_key)){
      setCompleted15((Boolean) val);
      return true;
    }
    if("comment15".equalsIgnoreCase(_key)){
      setComment15((String) val);
      return true;
    }
    if("completed16".equalsIgnoreCase(_key)){
      setCompleted16((Boolean) val);
      return true;
    }
    if("comment16".equalsIgnoreCase(_key)){
      setComment16((String) val);
      return true;
    }
    if("completed17".equalsIgnoreCase(_key)){
      setCompleted17((Boolean) val);
      return true;
    }
    if("comment17".equalsIgnoreCase(_key)){
      setComment17((String) val);
      return true;
    }
    if("completed18".equalsIgnoreCase(_key)){
      setCompleted18((Boolean) val);
      return true;
    }
    if("comment18".equalsIgnoreCase(_key)){
      setComment18((String) val);
      return true;
    }
    if("completed19".equalsIgnoreCase(_key)){
      setCompleted19((Boolean) val);
      return true;
    }
    if("comment19".equalsIgnoreCase(_key)){
      setComment19((String) val);
      return true;
    }
    if("completed20".equalsIgnoreCase(_key)){
      setCompleted20((Boolean) val);
      return true;
    }
    if("comment20".equalsIgnoreCase(_key)){
      setComment20((String) val);
      return true;
    }
    if("completed21".equalsIgnoreCase(_key)){
      setCompleted21((Boolean) val);
      return true;
    }
    if("comment21".equalsIgnoreCase(_key)){
      setComment21((String) val);
      return true;
    }
    if("completed22".equalsIgnoreCase(_key)){
      setCompleted22((Boolean) val);
      return true;
    }
    if("comment22".equalsIgnoreCase(_key)){
      setComment22((String) val);
      return true;
    }
    if("completed23".equalsIgnoreCase(_key)){
      setCompleted23((Boolean) val);
      return true;
    }
    if("comment23".equalsIgnoreCase(_key)){
      setComment23((String) val);
      return true;
    }
    if("completed24".equalsIgnoreCase(_key)){
      setCompleted24((Boolean) val);
      return true;
    }
    if("comment24".equalsIgnoreCase(_key)){
      setComment24((String) val);
      return true;
    }
    if("completed25".equalsIgnoreCase(_key)){
      setCompleted25((Boolean) val);
      return true;
    }
    if("comment25".equalsIgnoreCase(_key)){
      setComment25((String) val);
      return true;
    }
    if("completed26".equalsIgnoreCase(_key)){
      setCompleted26((Boolean) val);
      return true;
    }
    if("comment26".equalsIgnoreCase(_key)){
      setComment26((String) val);
      return true;
    }
    if("completed27".equalsIgnoreCase(_key)){
      setCompleted27((Boolean) val);
      return true;
    }
    if("comment27".equalsIgnoreCase(_key)){
      setComment27((String) val);
      return true;
    }
    if("completed28".equalsIgnoreCase(_key)){
      setCompleted28((Boolean) val);
      return true;
    }
    if("comment28".equalsIgnoreCase(_key)){
      setComment28((String) val);
      return true;
    }
    if("completed29".equalsIgnoreCase(_key)){
      setCompleted29((Boolean) val);
      return true;
    }
    if("comment29".equalsIgnoreCase(_key)){
      setComment29((String) val);
      return true;
    }
    if("completed30".equalsIgnoreCase(_key)){
      setCompleted30((Boolean) val);
      return true;
    }
    if("comment30".equalsIgnoreCase(_key)){
      setComment30((String) val);
      return true;
    }
    if("completed31".equalsIgnoreCase(_key)){
      setCompleted31((Boolean) val);
      return true;
    }
    if("comment31".equalsIgnoreCase(_key)){
      setComment31((String) val);
      return true;
    }
    if("completed32".equalsIgnoreCase(_key)){
      setCompleted32((Boolean) val);
      return true;
    }
    if("comment32".equalsIgnoreCase(_key)){
      setComment32((String) val);
      return true;
    }
    if("completed33".equalsIgnoreCase(_key)){
      setCompleted33((Boolean) val);
      return true;
    }
    if("comment33".equalsIgnoreCase(_key)){
      setComment33((String) val);
      return true;
    }
    if("completed34".equalsIgnoreCase(_key)){
      setCompleted34((Boolean) val);
      return true;
    }
    if("comment34".equalsIgnoreCase(_key)){
      setComment34((String) val);
      return true;
    }
    if("completed35".equalsIgnoreCase(_key)){
      setCompleted35((Boolean) val);
      return true;
    }
    if("comment35".equalsIgnoreCase(_key)){
      setComment35((String) val);
      return true;
    }
    if("completed36".equalsIgnoreCase(_key)){
      setCompleted36((Boolean) val);
      return true;
    }
    if("comment36".equalsIgnoreCase(_key)){
      setComment36((String) val);
      return true;
    }
    if("completed37".equalsIgnoreCase(_key)){
      setCompleted37((Boolean) val);
      return true;
    }
    if("comment37".equalsIgnoreCase(_key)){
      setComment37((String) val);
      return true;
    }
    if("completed38".equalsIgnoreCase(_key)){
      setCompleted38((Boolean) val);
      return true;
    }
    if("comment38".equalsIgnoreCase(_key)){
      setComment38((String) val);
      return true;
    }
    if("completed39".equalsIgnoreCase(_key)){
      setCompleted39((Boolean) val);
      return true;
    }
    if("comment39".equalsIgnoreCase(_key)){
      setComment39((String) val);
      return true;
    }
    if("completed40".equalsIgnoreCase(_key)){
      setCompleted40((Boolean) val);
      return true;
    }
    if("comment40".equalsIgnoreCase(_key)){
      setComment40((String) val);
      return true;
    }
    if("completed41".equalsIgnoreCase(_key)){
      setCompleted41((Boolean) val);
      return true;
    }
    if("comment41".equalsIgnoreCase(_key)){
      setComment41((String) val);
      return true;
    }
    if("completed42".equalsIgnoreCase(_key)){
      setCompleted42((Boolean) val);
      return true;
    }
    if("comment42".equalsIgnoreCase(_key)){
      setComment42((String) val);
      return true;
    }
    if("completed43".equalsIgnoreCase(_key)){
      setCompleted43((Boolean) val);
      return true;
    }
    if("comment43".equalsIgnoreCase(_key)){
      setComment43((String) val);
      return true;
    }
    if("completed44".equalsIgnoreCase(_key)){
      setCompleted44((Boolean) val);
      return true;
    }
    if("comment44".equalsIgnoreCase(_key)){
      setComment44((String) val);
      return true;
    }
    if("completed45".equalsIgnoreCase(_key)){
      setCompleted45((Boolean) val);
      return true;
    }
    if("comment45".equalsIgnoreCase(_key)){
      setComment45((String) val);
      return true;
    }
    if("completed46".equalsIgnoreCase(_key)){
      setCompleted46((Boolean) val);
      return true;
    }
    if("comment46".equalsIgnoreCase(_key)){
      setComment46((String) val);
      return true;
    }
    if("completed47".equalsIgnoreCase(_key)){
      setCompleted47((Boolean) val);
      return true;
    }
    if("comment47".equalsIgnoreCase(_key)){
      setComment47((String) val);
      return true;
    }
    if("completed48".equalsIgnoreCase(_key)){
      setCompleted48((Boolean) val);
      return true;
    }
    if("comment48".equalsIgnoreCase(_key)){
      setComment48((String) val);
      return true;
    }
    if("completed49".equalsIgnoreCase(_key)){
      setCompleted49((Boolean) val);
      return true;
    }
    if("comment49".equalsIgnoreCase(_key)){
      setComment49((String) val);
      return true;
    }
    if("completed50".equalsIgnoreCase(_key)){
      setCompleted50((Boolean) val);
      return true;
    }
    if("comment50".equalsIgnoreCase(_key)){
      setComment50((String) val);
      return true;
    }
    if("completed51".equalsIgnoreCase(_key)){
      setCompleted51((Boolean) val);
      return true;
    }
    if("comment51".equalsIgnoreCase(_key)){
      setComment51((String) val);
      return true;
    }
    if("completed52".equalsIgnoreCase(_key)){
      setCompleted52((Boolean) val);
      return true;
    }
    if("comment52".equalsIgnoreCase(_key)){
      setComment52((String) val);
      return true;
    }
    if("completed53".equalsIgnoreCase(_key)){
      setCompleted53((Boolean) val);
      return true;
    }
    if("comment53".equalsIgnoreCase(_key)){
      setComment53((String) val);
      return true;
    }
    if("completed54".equalsIgnoreCase(_key)){
      setCompleted54((Boolean) val);
      return true;
    }
    if("comment54".equalsIgnoreCase(_key)){
      setComment54((String) val);
      return true;
    }
    if("completed55".equalsIgnoreCase(_key)){
      setCompleted55((Boolean) val);
      return true;
    }
    if("comment55".equalsIgnoreCase(_key)){
      setComment55((String) val);
      return true;
    }
    if("completed56".equalsIgnoreCase(_key)){
      setCompleted56((Boolean) val);
      return true;
    }
    if("comment56".equalsIgnoreCase(_key)){
      setComment56((String) val);
      return true;
    }
    if("completed57".equalsIgnoreCase(_key)){
      setCompleted57((Boolean) val);
      return true;
    }
    if("comment57".equalsIgnoreCase(_key)){
      setComment57((String) val);
      return true;
    }
    if("completed58".equalsIgnoreCase(_key)){
      setCompleted58((Boolean) val);
      return true;
    }
    if("comment58".equalsIgnoreCase(_key)){
      setComment58((String) val);
      return true;
    }
    if("completed59".equalsIgnoreCase(_key)){
      setCompleted59((Boolean) val);
      return true;
    }
    if("comment59".equalsIgnoreCase(_key)){
      setComment59((String) val);
      return true;
    }
    if("completed60".equalsIgnoreCase(_key)){
      setCompleted60((Boolean) val);
      return true;
    }
    if("comment60".equalsIgnoreCase(_key)){
      setComment60((String) val);
      return true;
    }
    if("completed61".equalsIgnoreCase(_key)){
      setCompleted61((Boolean) val);
      return true;
    }
    if("comment61".equalsIgnoreCase(_key)){
      setComment61((String) val);
      return true;
    }
    if("completed62".equalsIgnoreCase(_key)){
      setCompleted62((Boolean) val);
      return true;
    }
    if("comment62".equalsIgnoreCase(_key)){
      setComment62((String) val);
      return true;
    }
    if("completed63".equalsIgnoreCase(_key)){
      setCompleted63((Boolean) val);
      return true;
    }
    if("comment63".equalsIgnoreCase(_key)){
      setComment63((String) val);
      return true;
    }
    if("completed64".equalsIgnoreCase(_key)){
      setCompleted64((Boolean) val);
      return true;
    }
    if("comment64".equalsIgnoreCase(_key)){
      setComment64((String) val);
      return true;
    }
    if("completed65".equalsIgnoreCase(_key)){
      setCompleted65((Boolean) val);
      return true;
    }
    if("comment65".equalsIgnoreCase(_key)){
      setComment65((String) val);
      return true;
    }
    if("completed66".equalsIgnoreCase(_key)){
      setCompleted66((Boolean) val);
      return true;
    }
    if("comment66".equalsIgnoreCase(_key)){
      setComment66((String) val);
      return true;
    }
    if("completed67".equalsIgnoreCase(_key)){
      setCompleted67((Boolean) val);
      return true;
    }
    if("comment67".equalsIgnoreCase(_key)){
      setComment67((String) val);
      return true;
    }
    if("completed68".equalsIgnoreCase(_key)){
      setCompleted68((Boolean) val);
      return true;
    }
    if("comment68".equalsIgnoreCase(_key)){
      setComment68((String) val);
      return true;
    }
    if("completed69".equalsIgnoreCase(_key)){
      setCompleted69((Boolean) val);
      return true;
    }
    if("comment69".equalsIgnoreCase(_key)){
      setComment69((String) val);
      return true;
    }
    if("completed70".equalsIgnoreCase(_key)){
      setCompleted70((Boolean) val);
      return true;
    }
    if("comment70".equalsIgnoreCase(_key)){
      setComment70((String) val);
      return true;
    }
    if("completed71".equalsIgnoreCase(_key)){
      setCompleted71((Boolean) val);
      return true;
    }
    if("comment71".equalsIgnoreCase(_key)){
      setComment71((String) val);
      return true;
    }
    if("completed72".equalsIgnoreCase(_key)){
      setCompleted72((Boolean) val);
      return true;
    }
    if("comment72".equalsIgnoreCase(_key)){
      setComment72((String) val);
      return true;
    }
    if("completed73".equalsIgnoreCase(_key)){
      setCompleted73((Boolean) val);
      return true;
    }
    if("comment73".equalsIgnoreCase(_key)){
      setComment73((String) val);
      return true;
    }
    if("completed74".equalsIgnoreCase(_key)){
      setCompleted74((Boolean) val);
      return true;
    }
    if("comment74".equalsIgnoreCase(_key)){
      setComment74((String) val);
      return true;
    }
    if("completed75".equalsIgnoreCase(_key)){
      setCompleted75((Boolean) val);
      return true;
    }
    if("comment75".equalsIgnoreCase(_key)){
      setComment75((String) val);
      return true;
    }
    if("completed76".equalsIgnoreCase(_key)){
      setCompleted76((Boolean) val);
      return true;
    }
    if("comment76".equalsIgnoreCase(_key)){
      setComment76((String) val);
      return true;
    }
    if("completed77".equalsIgnoreCase(_key)){
      setCompleted77((Boolean) val);
      return true;
    }
    if("comment77".equalsIgnoreCase(_key)){
      setComment77((String) val);
      return true;
    }
    if("completed78".equalsIgnoreCase(_key)){
      setCompleted78((Boolean) val);
      return true;
    }
    if("comment78".equalsIgnoreCase(_key)){
      setComment78((String) val);
      return true;
    }
    if("completed79".equalsIgnoreCase(_key)){
      setCompleted79((Boolean) val);
      return true;
    }
    if("comment79".equalsIgnoreCase(_key)){
      setComment79((String) val);
      return true;
    }
    if("completed80".equalsIgnoreCase(_key)){
      setCompleted80((Boolean) val);
      return true;
    }
    if("comment80".equalsIgnoreCase(_key)){
      setComment80((String) val);
      return true;
    }
    if("completed81".equalsIgnoreCase(_key)){
      setCompleted81((Boolean) val);
      return true;
    }
    if("comment81".equalsIgnoreCase(_key)){
      setComment81((String) val);
      return true;
    }
    if("completed82".equalsIgnoreCase(_key)){
      setCompleted82((Boolean) val);
      return true;
    }
    if("comment82".equalsIgnoreCase(_key)){
      setComment82((String) val);
      return true;
    }
    if("completed83".equalsIgnoreCase(_key)){
      setCompleted83((Boolean) val);
      return true;
    }
    if("comment83".equalsIgnoreCase(_key)){
      setComment83((String) val);
      return true;
    }
    if("completed84".equalsIgnoreCase(_key)){
      setCompleted84((Boolean) val);
      return true;
    }
    if("comment84".equalsIgnoreCase(_key)){
      setComment84((String) val);
      return true;
    }
    if("completed85".equalsIgnoreCase(_key)){
      setCompleted85((Boolean) val);
      return true;
    }
    if("comment85".equalsIgnoreCase(_key)){
      setComment85((String) val);
      return true;
    }
    if("completed86".equalsIgnoreCase(_key)){
      setCompleted86((Boolean) val);
      return true;
    }
    if("comment86".equalsIgnoreCase(_key)){
      setComment86((String) val);
      return true;
    }
    if("completed87".equalsIgnoreCase(_key)){
      setCompleted87((Boolean) val);
      return true;
    }
    if("comment87".equalsIgnoreCase(_key)){
      setComment87((String) val);
      return true;
    }
    if("completed88".equalsIgnoreCase(_key)){
      setCompleted88((Boolean) val);
      return true;
    }
    if("comment88".equalsIgnoreCase(_key)){
      setComment88((String) val);
      return true;
    }
    if("completed89".equalsIgnoreCase(_key)){
      setCompleted89((Boolean) val);
      return true;
    }
    if("comment89".equalsIgnoreCase(_key)){
      setComment89((String) val);
      return true;
    }
    if("completed90".equalsIgnoreCase(_key)){
      setCompleted90((Boolean) val);
      return true;
    }
    if("comment90".equalsIgnoreCase(_key)){
      setComment90((String) val);
      return true;
    }
    if("completed91".equalsIgnoreCase(_key)){
      setCompleted91((Boolean) val);
      return true;
    }
    if("comment91".equalsIgnoreCase(_key)){
      setComment91((String) val);
      return true;
    }
    if("completed92".equalsIgnoreCase(_key)){
      setCompleted92((Boolean) val);
      return true;
    }
    if("comment92".equalsIgnoreCase(_key)){
      setComment92((String) val);
      return true;
    }
    if("completed93".equalsIgnoreCase(_key)){
      setCompleted93((Boolean) val);
      return true;
    }
    if("comment93".equalsIgnoreCase(_key)){
      setComment93((String) val);
      return true;
    }
    if("completed94".equalsIgnoreCase(_key)){
      setCompleted94((Boolean) val);
      return true;
    }
    if("comment94".equalsIgnoreCase(_key)){
      setComment94((String) val);
      return true;
    }
    if("completed95".equalsIgnoreCase(_key)){
      setCompleted95((Boolean) val);
      return true;
    }
    if("comment95".equalsIgnoreCase(_key)){
      setComment95((String) val);
      return true;
    }
    if("completed96".equalsIgnoreCase(_key)){
      setCompleted96((Boolean) val);
      return true;
    }
    if("comment96".equalsIgnoreCase(_key)){
      setComment96((String) val);
      return true;
    }
    if("completed97".equalsIgnoreCase(_key)){
      setCompleted97((Boolean) val);
      return true;
    }
    if("comment97".equalsIgnoreCase(_key)){
      setComment97((String) val);
      return true;
    }
    if("completed98".equalsIgnoreCase(_key)){
      setCompleted98((Boolean) val);
      return true;
    }
    if("comment98".equalsIgnoreCase(_key)){
      setComment98((String) val);
      return true;
    }
    if("completed99".equalsIgnoreCase(_key)){
      setCompleted99((Boolean) val);
      return true;
    }
    if("comment99".equalsIgnoreCase(_key)){
      setComment99((String) val);
      return true;
    }
    if("completed100".equalsIgnoreCase(_key)){
      setCompleted100((Boolean) val);
      return true;
    }
    if("comment100".equalsIgnoreCase(_key)){
      setComment100((String) val);
      return true;
    }
    if("completed101".equalsIgnoreCase(_key)){
      setCompleted101((Boolean) val);
      return true;
    }
    if("comment101".equalsIgnoreCase(_key)){
      setComment101((String) val);
      return true;
    }
    if("completed102".equalsIgnoreCase(_key)){
      setCompleted102((Boolean) val);
      return true;
    }
    if("comment102".equalsIgnoreCase(_key)){
      setComment102((String) val);
      return true;
    }
    if("completed103".equalsIgnoreCase(_key)){
      setCompleted103((Boolean) val);
      return true;
    }
    if("comment103".equalsIgnoreCase(_key)){
      setComment103((String) val);
      return true;
    }
    if("completed104".equalsIgnoreCase(_key)){
      setCompleted104((Boolean) val);
      return true;
    }
    if("comment104".equalsIgnoreCase(_key)){
      setComment104((String) val);
      return true;
    }
    if("completed105".equalsIgnoreCase(_key)){
      setCompleted105((Boolean) val);
      return true;
    }
    if("comment105".equalsIgnoreCase(_key)){
      setComment105((String) val);
      return true;
    }
    if("completed106".equalsIgnoreCase(_key)){
      setCompleted106((Boolean) val);
      return true;
    }
    if("comment106".equalsIgnoreCase(_key)){
      setComment106((String) val);
      return true;
    }
    if("completed107".equalsIgnoreCase(_key)){
      setCompleted107((Boolean) val);
      return true;
    }
    if("comment107".equalsIgnoreCase(_key)){
      setComment107((String) val);
      return true;
    }
    if("completed108".equalsIgnoreCase(_key)){
      setCompleted108((Boolean) val);
      return true;
    }
    if("comment108".equalsIgnoreCase(_key)){
      setComment108((String) val);
      return true;
    }
    if("completed109".equalsIgnoreCase(_key)){
      setCompleted109((Boolean) val);
      return true;
    }
    if("comment109".equalsIgnoreCase(_key)){
      setComment109((String) val);
      return true;
    }
    if("completed110".equalsIgnoreCase(_key)){
      setCompleted110((Boolean) val);
      return true;
    }
    if("comment110".equalsIgnoreCase(_key)){
      setComment110((String) val);
      return true;
    }
    if("completed111".equalsIgnoreCase(_key)){
      setCompleted111((Boolean) val);
      return true;
    }
    if("comment111".equalsIgnoreCase(_key)){
      setComment111((String) val);
      return true;
    }
    if("completed112".equalsIgnoreCase(_key)){
      setCompleted112((Boolean) val);
      return true;
    }
    if("comment112".equalsIgnoreCase(_key)){
      setComment112((String) val);
      return true;
    }
    if("completed113".equalsIgnoreCase(_key)){
      setCompleted113((Boolean) val);
      return true;
    }
    if("comment113".equalsIgnoreCase(_key)){
      setComment113((String) val);
      return true;
    }
    if("completed114".equalsIgnoreCase(_key)){
      setCompleted114((Boolean) val);
      return true;
    }
    if("comment114".equalsIgnoreCase(_key)){
      setComment114((String) val);
      return true;
    }
    if("completed115".equalsIgnoreCase(_key)){
      setCompleted115((Boolean) val);
      return true;
    }
    if("comment115".equalsIgnoreCase(_key)){
      setComment115((String) val);
      return true;
    }
    if("completed116".equalsIgnoreCase(_key)){
      setCompleted116((Boolean) val);
      return true;
    }
    if("comment116".equalsIgnoreCase(_key)){
      setComment116((String) val);
      return true;
    }
    if("completed117".equalsIgnoreCase(_key)){
      setCompleted117((Boolean) val);
      return true;
    }
    if("comment117".equalsIgnoreCase(_key)){
      setComment117((String) val);
      return true;
    }
    if("completed118".equalsIgnoreCase(_key)){
      setCompleted118((Boolean) val);
      return true;
    }
    if("comment118".equalsIgnoreCase(_key)){
      setComment118((String) val);
      return true;
    }
    // val must be an MbNvInsReport or null. setJob then stores the reference and passes "job" to
    // markAttrSet.
    if("job".equalsIgnoreCase(_key)){
      setJob((MbNvInsReport) val);
      return true;
    }
    // Unknown keys return false and change nothing, so a caller can detect names that neither the
    // base nor this class handles.
    return false;
  }
  @Override
  public <T  extends MbNvModelVisitor> T accept(T visitor){
    // Hands this record to the visitor. The call is compiled against the static type
    // MbNvTankService, so it selects the most specific visit method that accepts that type.
    visitor.visit(this);
    // Returns the same visitor typed as the caller's T, so an expression such as accept(new
    // SomeVisitor()) can be used directly as that visitor to read its results.
    return visitor;
  }

  @Override
  public void fromMap(Map<String, String> m) {
    // Base fields are loaded first from the same map. The keys read below belong to this class.
    super.fromMap(m);
    // Descriptors are assigned straight from the map, bypassing the setters and markAttrSet. A
    // missing key sets the field to null and overwrites any earlier value.
    this.slNo=m.get("slNo");

    this.yearBuilts = m.get("yearBuilts");
    this.specificGravity = m.get("specificGravity");
    this.drawingNo = m.get("drawingNo");
    this.size = m.get("size");
    this.design = m.get("design");
    this.operating = m.get("operating");
    this.design1 = m.get("design1");
    this.operating1 = m.get("operating1");
    this.namePlate = m.get("namePlate");
    this.shell = m.get("shell");
    this.roof = m.get("roof");
    this.bottom = m.get("bottom");
    this.joinFactor = m.get("joinFactor");
    this.weldSeamless = m.get("weldSeamless");
    this.roof1 = m.get("roof1");
    this.bottom1 = m.get("bottom1");
    this.shell1 = m.get("shell1");
    this.roof2 = m.get("roof2");
    this.bottom2 = m.get("bottom2");
    this.shell2 = m.get("shell2");
    this.roof3 = m.get("roof3");
    this.bottom3 = m.get("bottom3");
    this.serial = m.get("serial");
    this.setPressure = m.get("setPressure");
    this.repairStamp = m.get("repairStamp");
    // otherStamps is the last descriptor read. job is not read from the map and keeps its current
    // reference.
    this.otherStamps = m.get("otherStamps");


    // a completed flag is only overwritten when the map carries it
    String flag;
    // Boolean.valueOf(String) yields true only for "true" in any letter case. "TRUE" gives true,
    // while "yes", "1" and "" all give false.
    flag = m.get("completed");
    if(flag != null) this.completed = Boolean.valueOf(flag);
    // Notes, unlike flags, are assigned even when absent, so a missing "comment" key clears the
    // note to null.
    this.comment = m.get("comment");

    // Example: a map holding only completed1="false" sets completed1 to false and comment1 to
    // null. An empty map keeps completed1 as it was but still clears comment1.
    flag = m.get("completed1");
    if(flag != null) this.completed1 = Boolean.valueOf(flag);
    this.comment1 = m.get("comment1");

    flag = m.get("completed2");
    if(flag != null) this.completed2 = Boolean.valueOf(flag);
    this.comment2 = m.get("comment2");

    flag = m.get("completed3");
    if(flag != null) this.completed3 = Boolean.valueOf(flag);
    this.comment3 = m.get("comment3");
    flag = m.get("completed4");
    if(flag != null) this.completed4 = Boolean.valueOf(flag);
    this.comment4 = m.get("comment4");
    flag = m.get("completed5");
    if(flag != null) this.completed5 = Boolean.valueOf(flag);
    this.comment5 = m.get("comment5");
    flag = m.get("completed6");
    if(flag != null) this.completed6 = Boolean.valueOf(flag);
    this.comment6 = m.get("comment6");
    flag = m.get("completed7");
    if(flag != null) this.completed7 = Boolean.valueOf(flag);
    this.comment7 = m.get("comment7");
    flag = m.get("completed8");
    if(flag != null) this.completed8 = Boolean.valueOf(flag);
    this.comment8 = m.get("comment8");
    flag = m.get("completed9");
    if(flag != null) this.completed9 = Boolean.valueOf(flag);
    this.comment9 = m.get("comment9");
    flag = m.get("completed10");
    if(flag != null) this.completed10 = Boolean.valueOf(flag);
    this.comment10 = m.get("comment10");
    flag = m.get("completed11");
    if(flag != null) this.completed11 = Boolean.valueOf(flag);
    this.comment11 = m.get("comment11");
    flag = m.get("completed12");
    if(flag != null) this.completed12 = Boolean.valueOf(flag);
    this.comment12 = m.get("comment12");
    flag = m.get("completed13");
    if(flag != null) this.completed13 = Boolean.valueOf(flag);
    this.comment13 = m.get("comment13");
    flag = m.get("completed14");
    if(flag != null) this.completed14 = Boolean.valueOf(flag);
    this.comment14 = m.get("comment14");
    flag = m.get("completed15");
    if(flag != null) this.completed15 = Boolean.valueOf(flag);
    this.comment15 = m.get("comment15");
    flag = m.get("completed16");
    if(flag != null) this.completed16 = Boolean.valueOf(flag);
    this.comment16 = m.get("comment16");
    flag = m.get("completed17");
    if(flag != null) this.completed17 = Boolean.valueOf(flag);
    this.comment17 = m.get("comment17");
    flag = m.get("completed18");
    if(flag != null) this.completed18 = Boolean.valueOf(flag);
    this.comment18 = m.get("comment18");
    flag = m.get("completed19");
    if(flag != null) this.completed19 = Boolean.valueOf(flag);
    this.comment19 = m.get("comment19");
    flag = m.get("completed20");
    if(flag != null) this.completed20 = Boolean.valueOf(flag);
    this.comment20 = m.get("comment20");
    flag = m.get("completed21");
    if(flag != null) this.completed21 = Boolean.valueOf(flag);
    this.comment21 = m.get("comment21");
    flag = m.get("completed22");
    if(flag != null) this.completed22 = Boolean.valueOf(flag);
    this.comment22 = m.get("comment22");
    flag = m.get("completed23");
    if(flag != null) this.completed23 = Boolean.valueOf(flag);
    this.comment23 = m.get("comment23");
    flag = m.get("completed24");
    if(flag != null) this.completed24 = Boolean.valueOf(flag);
    this.comment24 = m.get("comment24");
    flag = m.get("completed25");
    if(flag != null) this.completed25 = Boolean.valueOf(flag);
    this.comment25 = m.get("comment25");
    flag = m.get("completed26");
    if(flag != null) this.completed26 = Boolean.valueOf(flag);
    this.comment26 = m.get("comment26");
    flag = m.get("completed27");
    if(flag != null) this.completed27 = Boolean.valueOf(flag);
    this.comment27 = m.get("comment27");
    flag = m.get("completed28");
    if(flag != null) this.completed28 = Boolean.valueOf(flag);
    this.comment28 = m.get("comment28");
    flag = m.get("completed29");
    if(flag != null) this.completed29 = Boolean.valueOf(flag);
    this.comment29 = m.get("comment29");
    flag = m.get("completed30");
    if(flag != null) this.completed30 = Boolean.valueOf(flag);
    this.comment30 = m.get("comment30");
    flag = m.get("completed31");
    if(flag != null) this.completed31 = Boolean.valueOf(flag);
    this.comment31 = m.get("comment31");
    flag = m.get("completed32");
    if(flag != null) this.completed32 = Boolean.valueOf(flag);
    this.comment32 = m.get("comment32");
    flag = m.get("completed33");
    if(flag != null) this.completed33 = Boolean.valueOf(flag);
    this.comment33 = m.get("comment33");
    flag = m.get("completed34");
    if(flag != null) this.completed34 = Boolean.valueOf(flag);
    this.comment34 = m.get("comment34");
    flag = m.get("completed35");
    if(flag != null) this.completed35 = Boolean.valueOf(flag);
    this.comment35 = m.get("comment35");
    flag = m.get("completed36");
    if(flag != null) this.completed36 = Boolean.valueOf(flag);
    this.comment36 = m.get("comment36");
    flag = m.get("completed37");
    if(flag != null) this.completed37 = Boolean.valueOf(flag);
    this.comment37 = m.get("comment37");
    flag = m.get("completed38");
    if(flag != null) this.completed38 = Boolean.valueOf(flag);
    this.comment38 = m.get("comment38");
    flag = m.get("completed39");
    if(flag != null) this.completed39 = Boolean.valueOf(flag);
    this.comment39 = m.get("comment39");
    flag = m.get("completed40");
    if(flag != null) this.completed40 = Boolean.valueOf(flag);
    this.comment40 = m.get("comment40");
    flag = m.get("completed41");
    if(flag != null) this.completed41 = Boolean.valueOf(flag);
    this.comment41 = m.get("comment41");
    flag = m.get("completed42");
    if(flag != null) this.completed42 = Boolean.valueOf(flag);
    this.comment42 = m.get("comment42");
    flag = m.get("completed43");
    if(flag != null) this.completed43 = Boolean.valueOf(flag);
    this.comment43 = m.get("comment43");
    flag = m.get("completed44");
    if(flag != null) this.completed44 = Boolean.valueOf(flag);
    this.comment44 = m.get("comment44");
    flag = m.get("completed45");
    if(flag != null) this.completed45 = Boolean.valueOf(flag);
    this.comment45 = m.get("comment45");
    flag = m.get("completed46");
    if(flag != null) this.completed46 = Boolean.valueOf(flag);
    this.comment46 = m.get("comment46");
    flag = m.get("completed47");
    if(flag != null) this.completed47 = Boolean.valueOf(flag);
    this.comment47 = m.get("comment47");
    flag = m.get("completed48");
    if(flag != null) this.completed48 = Boolean.valueOf(flag);
    this.comment48 = m.get("comment48");
    flag = m.get("completed49");
    if(flag != null) this.completed49 = Boolean.valueOf(flag);
    this.comment49 = m.get("comment49");
    flag = m.get("completed50");
    if(flag != null) this.completed50 = Boolean.valueOf(flag);
    this.comment50 = m.get("comment50");
    flag = m.get("completed51");
    if(flag != null) this.completed51 = Boolean.valueOf(flag);
    this.comment51 = m.get("comment51");
    flag = m.get("completed52");
    if(flag != null) this.completed52 = Boolean.valueOf(flag);
    this.comment52 = m.get("comment52");
    flag = m.get("completed53");
    if(flag != null) this.completed53 = Boolean.valueOf(flag);
    this.comment53 = m.get("comment53");
    flag = m.get("completed54");
    if(flag != null) this.completed54 = Boolean.valueOf(flag);
    this.comment54 = m.get("comment54");
    flag = m.get("completed55");
    if(flag != null) this.completed55 = Boolean.valueOf(flag);
    this.comment55 = m.get("comment55");
    flag = m.get("completed56");
    if(flag != null) this.completed56 = Boolean.valueOf(flag);
    this.comment56 = m.get("comment56");
    flag = m.get("completed57");
    if(flag != null) this.completed57 = Boolean.valueOf(flag);
    this.comment57 = m.get("comment57");
    flag = m.get("completed58");
    if(flag != null) this.completed58 = Boolean.valueOf(flag);
    this.comment58 = m.get("comment58");
    flag = m.get("completed59");
    if(flag != null) this.completed59 = Boolean.valueOf(flag);
    this.comment59 = m.get("comment59");
    flag = m.get("completed60");
    if(flag != null) this.completed60 = Boolean.valueOf(flag);
    this.comment60 = m.get("comment60");
    flag = m.get("completed61");
    if(flag != null) this.completed61 = Boolean.valueOf(flag);
    this.comment61 = m.get("comment61");
    flag = m.get("completed62");
    if(flag != null) this.completed62 = Boolean.valueOf(flag);
    this.comment62 = m.get("comment62");
    flag = m.get("completed63");
    if(flag != null) this.completed63 = Boolean.valueOf(flag);
    this.comment63 = m.get("comment63");
    flag = m.get("completed64");
    if(flag != null) this.completed64 = Boolean.valueOf(flag);
    this.comment64 = m.get("comment64");
    flag = m.get("completed65");
    if(flag != null) this.completed65 = Boolean.valueOf(flag);
    this.comment65 = m.get("comment65");
    flag = m.get("completed66");
    if(flag != null) this.completed66 = Boolean.valueOf(flag);
    this.comment66 = m.get("comment66");
    flag = m.get("completed67");
    if(flag != null) this.completed67 = Boolean.valueOf(flag);
    this.comment67 = m.get("comment67");
    flag = m.get("completed68");
    if(flag != null) this.completed68 = Boolean.valueOf(flag);
    this.comment68 = m.get("comment68");
    flag = m.get("completed69");
    if(flag != null) this.completed69 = Boolean.valueOf(flag);
    this.comment69 = m.get("comment69");
    flag = m.get("completed70");
    if(flag != null) this.completed70 = Boolean.valueOf(flag);
    this.comment70 = m.get("comment70");
    flag = m.get("completed71");
    if(flag != null) this.completed71 = Boolean.valueOf(flag);
    this.comment71 = m.get("comment71");
    flag = m.get("completed72");
    if(flag != null) this.completed72 = Boolean.valueOf(flag);
    this.comment72 = m.get("comment72");
    flag = m.get("completed73");
    if(flag != null) this.completed73 = Boolean.valueOf(flag);
    this.comment73 = m.get("comment73");
    flag = m.get("completed74");
    if(flag != null) this.completed74 = Boolean.valueOf(flag);
    this.comment74 = m.get("comment74");
    flag = m.get("completed75");
    if(flag != null) this.completed75 = Boolean.valueOf(flag);
    this.comment75 = m.get("comment75");
    flag = m.get("completed76");
    if(flag != null) this.completed76 = Boolean.valueOf(flag);
    this.comment76 = m.get("comment76");
    flag = m.get("completed77");
    if(flag != null) this.completed77 = Boolean.valueOf(flag);
    this.comment77 = m.get("comment77");
    flag = m.get("completed78");
    if(flag != null) this.completed78 = Boolean.valueOf(flag);
    this.comment78 = m.get("comment78");
    flag = m.get("completed79");
    if(flag != null) this.completed79 = Boolean.valueOf(flag);
    this.comment79 = m.get("comment79");
    flag = m.get("completed80");
    if(flag != null) this.completed80 = Boolean.valueOf(flag);
    this.comment80 = m.get("comment80");
    flag = m.get("completed81");
    if(flag != null) this.completed81 = Boolean.valueOf(flag);
    this.comment81 = m.get("comment81");
    flag = m.get("completed82");
    if(flag != null) this.completed82 = Boolean.valueOf(flag);
    this.comment82 = m.get("comment82");
    flag = m.get("completed83");
    if(flag != null) this.completed83 = Boolean.valueOf(flag);
    this.comment83 = m.get("comment83");
    flag = m.get("completed84");
    if(flag != null) this.completed84 = Boolean.valueOf(flag);
    this.comment84 = m.get("comment84");
    flag = m.get("completed85");
    if(flag != null) this.completed85 = Boolean.valueOf(flag);
    this.comment85 = m.get("comment85");
    flag = m.get("completed86");
    if(flag != null) this.completed86 = Boolean.valueOf(flag);
    this.comment86 = m.get("comment86");
    flag = m.get("completed87");
    if(flag != null) this.completed87 = Boolean.valueOf(flag);
    this.comment87 = m.get("comment87");
    flag = m.get("completed88");
    if(flag != null) this.completed88 = Boolean.valueOf(flag);
    this.comment88 = m.get("comment88");
    flag = m.get("completed89");
    if(flag != null) this.completed89 = Boolean.valueOf(flag);
    this.comment89 = m.get("comment89");
    flag = m.get("completed90");
    if(flag != null) this.completed90 = Boolean.valueOf(flag);
    this.comment90 = m.get("comment90");
    flag = m.get("completed91");
    if(flag != null) this.completed91 = Boolean.valueOf(flag);
    this.comment91 = m.get("comment91");
    flag = m.get("completed92");
    if(flag != null) this.completed92 = Boolean.valueOf(flag);
    this.comment92 = m.get("comment92");
    flag = m.get("completed93");
    if(flag != null) this.completed93 = Boolean.valueOf(flag);
    this.comment93 = m.get("comment93");
    flag = m.get("completed94");
    if(flag != null) this.completed94 = Boolean.valueOf(flag);
    this.comment94 = m.get("comment94");
    flag = m.get("completed95");
    if(flag != null) this.completed95 = Boolean.valueOf(flag);
    this.comment95 = m.get("comment95");
    flag = m.get("completed96");
    if(flag != null) this.completed96 = Boolean.valueOf(flag);
    this.comment96 = m.get("comment96");
    flag = m.get("completed97");
    if(flag != null) this.completed97 = Boolean.valueOf(flag);
    this.comment97 = m.get("comment97");
    flag = m.get("completed98");
    if(flag != null) this.completed98 = Boolean.valueOf(flag);
    this.comment98 = m.get("comment98");
    flag = m.get("completed99");
    if(flag != null) this.completed99 = Boolean.valueOf(flag);
    this.comment99 = m.get("comment99");
    flag = m.get("completed100");
    if(flag != null) this.completed100 = Boolean.valueOf(flag);
    this.comment100 = m.get("comment100");
    flag = m.get("completed101");
    if(flag != null) this.completed101 = Boolean.valueOf(flag);
    this.comment101 = m.get("comment101");
    flag = m.get("completed102");
    if(flag != null) this.completed102 = Boolean.valueOf(flag);
    this.comment102 = m.get("comment102");
    flag = m.get("completed103");
    if(flag != null) this.completed103 = Boolean.valueOf(flag);
    this.comment103 = m.get("comment103");
    flag = m.get("completed104");
    if(flag != null) this.completed104 = Boolean.valueOf(flag);
    this.comment104 = m.get("comment104");
    flag = m.get("completed105");
    if(flag != null) this.completed105 = Boolean.valueOf(flag);
    this.comment105 = m.get("comment105");
    flag = m.get("completed106");
    if(flag != null) this.completed106 = Boolean.valueOf(flag);
    this.comment106 = m.get("comment106");
    flag = m.get("completed107");
    if(flag != null) this.completed107 = Boolean.valueOf(flag);
    this.comment107 = m.get("comment107");
    flag = m.get("completed108");
    if(flag != null) this.completed108 = Boolean.valueOf(flag);
    this.comment108 = m.get("comment108");
    flag = m.get("completed109");
    if(flag != null) this.completed109 = Boolean.valueOf(flag);
    this.comment109 = m.get("comment109");
    flag = m.get("completed110");
    if(flag != null) this.completed110 = Boolean.valueOf(flag);
    this.comment110 = m.get("comment110");
    flag = m.get("completed111");
    if(flag != null) this.completed111 = Boolean.valueOf(flag);
    this.comment111 = m.get("comment111");
    flag = m.get("completed112");
    if(flag != null) this.completed112 = Boolean.valueOf(flag);
    this.comment112 = m.get("comment112");
    flag = m.get("completed113");
    if(flag != null) this.completed113 = Boolean.valueOf(flag);
    this.comment113 = m.get("comment113");
    flag = m.get("completed114");
    if(flag != null) this.completed114 = Boolean.valueOf(flag);
    this.comment114 = m.get("comment114");
    flag = m.get("completed115");
    if(flag != null) this.completed115 = Boolean.valueOf(flag);
    this.comment115 = m.get("comment115");
    flag = m.get("completed116");
    if(flag != null) this.completed116 = Boolean.valueOf(flag);
    this.comment116 = m.get("comment116");
    flag = m.get("completed117");
    if(flag != null) this.completed117 = Boolean.valueOf(flag);
    this.comment117 = m.get("comment117");
    // Last pair read. No other keys are consulted, so extra entries in the map are ignored by this
    // class.
    flag = m.get("completed118");
    if(flag != null) this.completed118 = Boolean.valueOf(flag);
    this.comment118 = m.get("comment118");


  }


  @Override
  public Map<String,String> toMap(){
    // LinkedHashMap keeps insertion order. The result lists base entries first, then this class's
    // keys in declaration order: the descriptors, then completed, comment, completed1, comment1
    // and so on.
    LinkedHashMap<String,String> propVal = new LinkedHashMap<String,String>();
    // All content comes from writeToMap, so both methods produce the same entries; toMap only
    // chooses the map type.
    writeToMap(propVal);
    return propVal;
  }

  @Override
  public void writeToMap(Map<String,String> propVal){
    // Base entries are written first. An entry below with the same key would replace the base's
    // value in propVal.
    super.writeToMap(propVal);
    // Descriptors are written only when non-null and non-empty. Absent or empty ones leave no key,
    // and a later fromMap then restores them as null.
    if(slNo != null && slNo.length() > 0)propVal.put("slNo",slNo);
    if(yearBuilts != null && yearBuilts.length() > 0)propVal.put("yearBuilts",yearBuilts);
    if(specificGravity != null && specificGravity.length() > 0)propVal.put("specificGravity",specificGravity);
    if(drawingNo != null && drawingNo.length() > 0)propVal.put("drawingNo",drawingNo);
    if(size != null && size.length() > 0)propVal.put("size",size);
    if(design != null && design.length() > 0)propVal.put("design",design);
    if(operating != null && operating.length() > 0)propVal.put("operating",operating);
    if(design1 != null && design1.length() > 0)propVal.put("design1",design1);
    if(operating1 != null && operating1.length() > 0)propVal.put("operating1",operating1);
    if(namePlate != null && namePlate.length() > 0)propVal.put("namePlate",namePlate);
    if(shell != null && shell.length() > 0)propVal.put("shell",shell);
    if(roof != null && roof.length() > 0)propVal.put("roof",roof);
    if(bottom != null && bottom.length() > 0)propVal.put("bottom",bottom);
    if(joinFactor != null && joinFactor.length() > 0)propVal.put("joinFactor",joinFactor);
    if(weldSeamless != null && weldSeamless.length() > 0)propVal.put("weldSeamless",weldSeamless);
    if(roof1 != null && roof1.length() > 0)propVal.put("roof1",roof1);
    if(bottom1 != null && bottom1.length() > 0)propVal.put("bottom1",bottom1);
    if(shell1 != null && shell1.length() > 0)propVal.put("shell1",shell1);
    if(roof2 != null && roof2.length() > 0)propVal.put("roof2",roof2);
    if(bottom2 != null && bottom2.length() > 0)propVal.put("bottom2",bottom2);
    if(shell2 != null && shell2.length() > 0)propVal.put("shell2",shell2);
    if(roof3 != null && roof3.length() > 0)propVal.put("roof3",roof3);
    if(bottom3 != null && bottom3.length() > 0)propVal.put("bottom3",bottom3);
    if(serial != null && serial.length() > 0)propVal.put("serial",serial);
    if(setPressure != null && setPressure.length() > 0)propVal.put("setPressure",setPressure);
    if(repairStamp != null && repairStamp.length() > 0)propVal.put("repairStamp",repairStamp);
    if(otherStamps != null && otherStamps.length() > 0)propVal.put("otherStamps",otherStamps);
    // Flags are written when non-null as "true" or "false", which fromMap reads back to the same
    // value. Null flags are omitted, and fromMap then keeps whatever value the target already
    // holds.
    if(completed != null)propVal.put("completed",completed.toString());
    // Notes follow the descriptor rule: an empty note is dropped, so it comes back from fromMap as
    // null.
    if(comment != null && comment.length() > 0)propVal.put("comment",comment);
    // Example for pair 1: completed1=false with comment1="" writes only completed1="false".
    // Reading that map with fromMap sets completed1 to false and comment1 to null.
    if(completed1 != null)propVal.put("completed1",completed1.toString());
    if(comment1 != null && comment1.length() > 0)propVal.put("comment1",comment1);
    if(completed2 != null)propVal.put("completed2",completed2.toString());
    if(comment2 != null && comment2.length() > 0)propVal.put("comment2",comment2);
    if(completed3 != null)propVal.put("completed3",completed3.toString());
    if(comment3 != null && comment3.length() > 0)propVal.put("comment3",comment3);
    if(completed4 != null)propVal.put("completed4",completed4.toString());
    if(comment4 != null && comment4.length() > 0)propVal.put("comment4",comment4);
    if(completed5 != null)propVal.put("completed5",completed5.toString());
    if(comment5 != null && comment5.length() > 0)propVal.put("comment5",comment5);
    if(completed6 != null)propVal.put("completed6",completed6.toString());
    if(comment6 != null && comment6.length() > 0)propVal.put("comment6",comment6);
    if(completed7 != null)propVal.put("completed7",completed7.toString());
    if(comment7 != null && comment7.length() > 0)propVal.put("comment7",comment7);
    if(completed8 != null)propVal.put("completed8",completed8.toString());
    if(comment8 != null && comment8.length() > 0)propVal.put("comment8",comment8);
    if(completed9 != null)propVal.put("completed9",completed9.toString());
    if(comment9 != null && comment9.length() > 0)propVal.put("comment9",comment9);
    if(completed10 != null)propVal.put("completed10",completed10.toString());
    if(comment10 != null && comment10.length() > 0)propVal.put("comment10",comment10);
    if(completed11 != null)propVal.put("completed11",completed11.toString());
    if(comment11 != null && comment11.length() > 0)propVal.put("comment11",comment11);
    if(completed12 != null)propVal.put("completed12",completed12.toString());
    if(comment12 != null && comment12.length() > 0)propVal.put("comment12",comment12);
    if(completed13 != null)propVal.put("completed13",completed13.toString());
    if(comment13 != null && comment13.length() > 0)propVal.put("comment13",comment13);
    if(completed14 != null)propVal.put("completed14",completed14.toString());
    if(comment14 != null && comment14.length() > 0)propVal.put("comment14",comment14);
    if(completed15 != null)propVal.put("completed15",completed15.toString());
    if(comment15 != null && comment15.length() > 0)propVal.put("comment15",comment15);
    if(completed16 != null)propVal.put("completed16",completed16.toString());
    if(comment16 != null && comment16.length() > 0)propVal.put("comment16",comment16);
    if(completed17 != null)propVal.put("completed17",completed17.toString());
    if(comment17 != null && comment17.length() > 0)propVal.put("comment17",comment17);
    if(completed18 != null)propVal.put("completed18",completed18.toString());
    if(comment18 != null && comment18.length() > 0)propVal.put("comment18",comment18);
    if(completed19 != null)propVal.put("completed19",completed19.toString());
    if(comment19 != null && comment19.length() > 0)propVal.put("comment19",comment19);
    if(completed20 != null)propVal.put("completed20",completed20.toString());
    if(comment20 != null && comment20.length() > 0)propVal.put("comment20",comment20);
    if(completed21 != null)propVal.put("completed21",completed21.toString());
    if(comment21 != null && comment21.length() > 0)propVal.put("comment21",comment21);
    if(completed22 != null)propVal.put("completed22",completed22.toString());
    if(comment22 != null && comment22.length() > 0)propVal.put("comment22",comment22);
    if(completed23 != null)propVal.put("completed23",completed23.toString());
    if(comment23 != null && comment23.length() > 0)propVal.put("comment23",comment23);
    if(completed24 != null)propVal.put("completed24",completed24.toString());
    if(comment24 != null && comment24.length() > 0)propVal.put("comment24",comment24);
    if(completed25 != null)propVal.put("completed25",completed25.toString());
    if(comment25 != null && comment25.length() > 0)propVal.put("comment25",comment25);
    if(completed26 != null)propVal.put("completed26",completed26.toString());
    if(comment26 != null && comment26.length() > 0)propVal.put("comment26",comment26);
    if(completed27 != null)propVal.put("completed27",completed27.toString());
    if(comment27 != null && comment27.length() > 0)propVal.put("comment27",comment27);
    if(completed28 != null)propVal.put("completed28",completed28.toString());
    if(comment28 != null && comment28.length() > 0)propVal.put("comment28",comment28);
    if(completed29 != null)propVal.put("completed29",completed29.toString());
    if(comment29 != null && comment29.length() > 0)propVal.put("comment29",comment29);
    if(completed30 != null)propVal.put("completed30",completed30.toString());
    if(comment30 != null && comment30.length() > 0)propVal.put("comment30",comment30);
    if(completed31 != null)propVal.put("completed31",completed31.toString());
    if(comment31 != null && comment31.length() > 0)propVal.put("comment31",comment31);
    if(completed32 != null)propVal.put("completed32",completed32.toString());
    if(comment32 != null && comment32.length() > 0)propVal.put("comment32",comment32);
    if(completed33 != null)propVal.put("completed33",completed33.toString());
    if(comment33 != null && comment33.length() > 0)propVal.put("comment33",comment33);
    if(completed34 != null)propVal.put("completed34",completed34.toString());
    if(comment34 != null && comment34.length() > 0)propVal.put("comment34",comment34);
    if(completed35 != null)propVal.put("completed35",completed35.toString());
    if(comment35 != null && comment35.length() > 0)propVal.put("comment35",comment35);
    if(completed36 != null)propVal.put("completed36",completed36.toString());
    if(comment36 != null && comment36.length() > 0)propVal.put("comment36",comment36);
    if(completed37 != null)propVal.put("completed37",completed37.toString());
    if(comment37 != null && comment37.length() > 0)propVal.put("comment37",comment37);
    if(completed38 != null)propVal.put("completed38",completed38.toString());
    if(comment38 != null && comment38.length() > 0)propVal.put("comment38",comment38);
    if(completed39 != null)propVal.put("completed39",completed39.toString());
    if(comment39 != null && comment39.length() > 0)propVal.put("comment39",comment39);
    if(completed40 != null)propVal.put("completed40",completed40.toString());
    if(comment40 != null && comment40.length() > 0)propVal.put("comment40",comment40);
    if(completed41 != null)propVal.put("completed41",completed41.toString());
    if(comment41 != null && comment41.length() > 0)propVal.put("comment41",comment41);
    if(completed42 != null)propVal.put("completed42",completed42.toString());
    if(comment42 != null && comment42.length() > 0)propVal.put("comment42",comment42);
    if(completed43 != null)propVal.put("completed43",completed43.toString());
    if(comment43 != null && comment43.length() > 0)propVal.put("comment43",comment43);
    if(completed44 != null)propVal.put("completed44",completed44.toString());
    if(comment44 != null && comment44.length() > 0)propVal.put("comment44",comment44);
    if(completed45 != null)propVal.put("completed45",completed45.toString());
    if(comment45 != null && comment45.length() > 0)propVal.put("comment45",comment45);
    if(completed46 != null)propVal.put("completed46",completed46.toString());
    if(comment46 != null && comment46.length() > 0)propVal.put("comment46",comment46);
    if(completed47 != null)propVal.put("completed47",completed47.toString());
    if(comment47 != null && comment47.length() > 0)propVal.put("comment47",comment47);
    if(completed48 != null)propVal.put("completed48",completed48.toString());
    if(comment48 != null && comment48.length() > 0)propVal.put("comment48",comment48);
    if(completed49 != null)propVal.put("completed49",completed49.toString());
    if(comment49 != null && comment49.length() > 0)propVal.put("comment49",comment49);
    if(completed50 != null)propVal.put("completed50",completed50.toString());
    if(comment50 != null && comment50.length() > 0)propVal.put("comment50",comment50);
    if(completed51 != null)propVal.put("completed51",completed51.toString());
    if(comment51 != null && comment51.length() > 0)propVal.put("comment51",comment51);
    if(completed52 != null)propVal.put("completed52",completed52.toString());
    if(comment52 != null && comment52.length() > 0)propVal.put("comment52",comment52);
    if(completed53 != null)propVal.put("completed53",completed53.toString());
    if(comment53 != null && comment53.length() > 0)propVal.put("comment53",comment53);
    if(completed54 != null)propVal.put("completed54",completed54.toString());
    if(comment54 != null && comment54.length() > 0)propVal.put("comment54",comment54);
    if(completed55 != null)propVal.put("completed55",completed55.toString());
    if(comment55 != null && comment55.length() > 0)propVal.put("comment55",comment55);
    if(completed56 != null)propVal.put("completed56",completed56.toString());
    if(comment56 != null && comment56.length() > 0)propVal.put("comment56",comment56);
    if(completed57 != null)propVal.put("completed57",completed57.toString());
    if(comment57 != null && comment57.length() > 0)propVal.put("comment57",comment57);
    if(completed58 != null)propVal.put("completed58",completed58.toString());
    if(comment58 != null && comment58.length() > 0)propVal.put("comment58",comment58);
    if(completed59 != null)propVal.put("completed59",completed59.toString());
    if(comment59 != null && comment59.length() > 0)propVal.put("comment59",comment59);
    if(completed60 != null)propVal.put("completed60",completed60.toString());
    if(comment60 != null && comment60.length() > 0)propVal.put("comment60",comment60);
    if(completed61 != null)propVal.put("completed61",completed61.toString());
    if(comment61 != null && comment61.length() > 0)propVal.put("comment61",comment61);
    if(completed62 != null)propVal.put("completed62",completed62.toString());
    if(comment62 != null && comment62.length() > 0)propVal.put("comment62",comment62);
    if(completed63 != null)propVal.put("completed63",completed63.toString());
    if(comment63 != null && comment63.length() > 0)propVal.put("comment63",comment63);
    if(completed64 != null)propVal.put("completed64",completed64.toString());
    if(comment64 != null && comment64.length() > 0)propVal.put("comment64",comment64);
    if(completed65 != null)propVal.put("completed65",completed65.toString());
    if(comment65 != null && comment65.length() > 0)propVal.put("comment65",comment65);
    if(completed66 != null)propVal.put("completed66",completed66.toString());
    if(comment66 != null && comment66.length() > 0)propVal.put("comment66",comment66);
    if(completed67 != null)propVal.put("completed67",completed67.toString());
    if(comment67 != null && comment67.length() > 0)propVal.put("comment67",comment67);
    if(completed68 != null)propVal.put("completed68",completed68.toString());
    if(comment68 != null && comment68.length() > 0)propVal.put("comment68",comment68);
    if(completed69 != null)propVal.put("completed69",completed69.toString());
    if(comment69 != null && comment69.length() > 0)propVal.put("comment69",comment69);
    if(completed70 != null)propVal.put("completed70",completed70.toString());
    if(comment70 != null && comment70.length() > 0)propVal.put("comment70",comment70);
    if(completed71 != null)propVal.put("completed71",completed71.toString());
    if(comment71 != null && comment71.length() > 0)propVal.put("comment71",comment71);
    if(completed72 != null)propVal.put("completed72",completed72.toString());
    if(comment72 != null && comment72.length() > 0)propVal.put("comment72",comment72);
    if(completed73 != null)propVal.put("completed73",completed73.toString());
    if(comment73 != null && comment73.length() > 0)propVal.put("comment73",comment73);
    if(completed74 != null)propVal.put("completed74",completed74.toString());
    if(comment74 != null && comment74.length() > 0)propVal.put("comment74",comment74);
    if(completed75 != null)propVal.put("completed75",completed75.toString());
    if(comment75 != null && comment75.length() > 0)propVal.put("comment75",comment75);
    if(completed76 != null)propVal.put("completed76",completed76.toString());
    if(comment76 != null && comment76.length() > 0)propVal.put("comment76",comment76);
    if(completed77 != null)propVal.put("completed77",completed77.toString());
    if(comment77 != null && comment77.length() > 0)propVal.put("comment77",comment77);
    if(completed78 != null)propVal.put("completed78",completed78.toString());
    if(comment78 != null && comment78.length() > 0)propVal.put("comment78",comment78);
    if(completed79 != null)propVal.put("completed79",completed79.toString());
    if(comment79 != null && comment79.length() > 0)propVal.put("comment79",comment79);
    if(completed80 != null)propVal.put("completed80",completed80.toString());
    if(comment80 != null && comment80.length() > 0)propVal.put("comment80",comment80);
    if(completed81 != null)propVal.put("completed81",completed81.toString());
    if(comment81 != null && comment81.length() > 0)propVal.put("comment81",comment81);
    if(completed82 != null)propVal.put("completed82",completed82.toString());
    if(comment82 != null && comment82.length() > 0)propVal.put("comment82",comment82);
    if(completed83 != null)propVal.put("completed83",completed83.toString());
    if(comment83 != null && comment83.length() > 0)propVal.put("comment83",comment83);
    if(completed84 != null)propVal.put("completed84",completed84.toString());
    if(comment84 != null && comment84.length() > 0)propVal.put("comment84",comment84);
    if(completed85 != null)propVal.put("completed85",completed85.toString());
    if(comment85 != null && comment85.length() > 0)propVal.put("comment85",comment85);
    if(completed86 != null)propVal.put("completed86",completed86.toString());
    if(comment86 != null && comment86.length() > 0)propVal.put("comment86",comment86);
    if(completed87 != null)propVal.put("completed87",completed87.toString());
    if(comment87 != null && comment87.length() > 0)propVal.put("comment87",comment87);
    if(completed88 != null)propVal.put("completed88",completed88.toString());
    if(comment88 != null && comment88.length() > 0)propVal.put("comment88",comment88);
    if(completed89 != null)propVal.put("completed89",completed89.toString());
    if(comment89 != null && comment89.length() > 0)propVal.put("comment89",comment89);
    if(completed90 != null)propVal.put("completed90",completed90.toString());
    if(comment90 != null && comment90.length() > 0)propVal.put("comment90",comment90);
    if(completed91 != null)propVal.put("completed91",completed91.toString());
    if(comment91 != null && comment91.length() > 0)propVal.put("comment91",comment91);
    if(completed92 != null)propVal.put("completed92",completed92.toString());
    if(comment92 != null && comment92.length() > 0)propVal.put("comment92",comment92);
    if(completed93 != null)propVal.put("completed93",completed93.toString());
    if(comment93 != null && comment93.length() > 0)propVal.put("comment93",comment93);
    if(completed94 != null)propVal.put("completed94",completed94.toString());
    if(comment94 != null && comment94.length() > 0)propVal.put("comment94",comment94);
    if(completed95 != null)propVal.put("completed95",completed95.toString());
    if(comment95 != null && comment95.length() > 0)propVal.put("comment95",comment95);
    if(completed96 != null)propVal.put("completed96",completed96.toString());
    if(comment96 != null && comment96.length() > 0)propVal.put("comment96",comment96);
    if(completed97 != null)propVal.put("completed97",completed97.toString());
    if(comment97 != null && comment97.length() > 0)propVal.put("comment97",comment97);
    if(completed98 != null)propVal.put("completed98",completed98.toString());
    if(comment98 != null && comment98.length() > 0)propVal.put("comment98",comment98);
    if(completed99 != null)propVal.put("completed99",completed99.toString());
    if(comment99 != null && comment99.length() > 0)propVal.put("comment99",comment99);
    if(completed100 != null)propVal.put("completed100",completed100.toString());
    if(comment100 != null && comment100.length() > 0)propVal.put("comment100",comment100);
    if(completed101 != null)propVal.put("completed101",completed101.toString());
    if(comment101 != null && comment101.length() > 0)propVal.put("comment101",comment101);
    if(completed102 != null)propVal.put("completed102",completed102.toString());
    if(comment102 != null && comment102.length() > 0)propVal.put("comment102",comment102);
    if(completed103 != null)propVal.put("completed103",completed103.toString());
    if(comment103 != null && comment103.length() > 0)propVal.put("comment103",comment103);
    if(completed104 != null)propVal.put("completed104",completed104.toString());
    if(comment104 != null && comment104.length() > 0)propVal.put("comment104",comment104);
    if(completed105 != null)propVal.put("completed105",completed105.toString());
    if(comment105 != null && comment105.length() > 0)propVal.put("comment105",comment105);
    if(completed106 != null)propVal.put("completed106",completed106.toString());
    if(comment106 != null && comment106.length() > 0)propVal.put("comment106",comment106);
    if(completed107 != null)propVal.put("completed107",completed107.toString());
    if(comment107 != null && comment107.length() > 0)propVal.put("comment107",comment107);
    if(completed108 != null)propVal.put("completed108",completed108.toString());
    if(comment108 != null && comment108.length() > 0)propVal.put("comment108",comment108);
    if(completed109 != null)propVal.put("completed109",completed109.toString());
    if(comment109 != null && comment109.length() > 0)propVal.put("comment109",comment109);
    if(completed110 != null)propVal.put("completed110",completed110.toString());
    if(comment110 != null && comment110.length() > 0)propVal.put("comment110",comment110);
    if(completed111 != null)propVal.put("completed111",completed111.toString());
    if(comment111 != null && comment111.length() > 0)propVal.put("comment111",comment111);
    if(completed112 != null)propVal.put("completed112",completed112.toString());
    if(comment112 != null && comment112.length() > 0)propVal.put("comment112",comment112);
    if(completed113 != null)propVal.put("completed113",completed113.toString());
    if(comment113 != null && comment113.length() > 0)propVal.put("comment113",comment113);
    if(completed114 != null)propVal.put("completed114",completed114.toString());
    if(comment114 != null && comment114.length() > 0)propVal.put("comment114",comment114);
    if(completed115 != null)propVal.put("completed115",completed115.toString());
    if(comment115 != null && comment115.length() > 0)propVal.put("comment115",comment115);
    if(completed116 != null)propVal.put("completed116",completed116.toString());
    if(comment116 != null && comment116.length() > 0)propVal.put("comment116",comment116);
    if(completed117 != null)propVal.put("completed117",completed117.toString());
    if(comment117 != null && comment117.length() > 0)propVal.put("comment117",comment117);
    // Last entries written. job has no line here, so it never appears in the map form.
    if(completed118 != null)propVal.put("completed118",completed118.toString());
    if(comment118 != null && comment118.length() > 0)propVal.put("comment118",comment118);
  }
}
