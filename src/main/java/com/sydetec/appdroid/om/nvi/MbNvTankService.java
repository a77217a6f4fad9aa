package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

/**
 * Entity with one private field per entry, and for each field a plain getter, a getter with a
 * default, and a setter. Every setter reports its attribute name through markAttrSet, inherited
 * from MbEntity, so writes belong in the setters. Assigning a field directly, even inside this
 * class, leaves no such record.
 */
public class MbNvTankService extends MbEntity<MbNvTankService> implements IVisitable <MbNvModelVisitor> {

  private String comment10;

  private String comment11;

  private String comment12;

  private String comment13;

  private String comment14;

  private String comment15;

  private String comment16;

  private String comment17;

  private String comment18;

  private String comment19;

  private String comment20;

  private String comment21;

  private String comment22;

  private String comment23;

  private String comment24;

  private String comment25;

  private String comment26;

  private String comment27;

  private String comment28;

  private String comment29;

  private String comment30;

  private String comment31;

  private String comment32;

  private String comment33;

  private String comment34;

  private String comment35;

  private String comment36;

  private String comment37;

  private String comment38;

  private String comment39;

  private String comment40;

  private String comment41;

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

  private String slNo;

  /**
   * Each field from here down has its own attribute key, equal to the field name, in its setter.
   */
  private String yearBuilts;

  /**
   * Stored as text like every other value here. Nothing parses or range-checks it on set, so a
   * caller that needs a number must handle null and non-numeric text itself.
   */
  private String specificGravity;

  private String drawingNo;

  private String size;

  private String design;

  private String operating;

  private String design1;

  private String operating1;

  private String namePlate;

  private String shell;

  private String roof;

  private String bottom;

  /**
   * Text, not a number; see specificGravity.
   */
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

  /**
   * Text, not a number; see specificGravity.
   */
  private String setPressure;

  private String repairStamp;

  private String otherStamps;

  /**
   * The numbered fields are independent of each other. Nothing here ties completed5 to comment5,
   * requires a comment when a flag is set, or clears one when the other changes.
   */
  private Boolean completed;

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

  private Boolean completed10;

  private Boolean completed11;

  private Boolean completed12;

  private Boolean completed13;

  private Boolean completed14;

  private Boolean completed15;

  private Boolean completed16;

  private Boolean completed17;

  private Boolean completed18;

  private Boolean completed19;

  private Boolean completed20;

  private Boolean completed21;

  private Boolean completed22;

  private Boolean completed23;

  private Boolean completed24;

  private Boolean completed25;

  private Boolean completed26;

  private Boolean completed27;

  private Boolean completed28;

  private Boolean completed29;

  private Boolean completed30;

  private Boolean completed31;

  private Boolean completed32;

  private Boolean completed33;

  private Boolean completed34;

  private Boolean completed35;

  private Boolean completed36;

  private Boolean completed37;

  private Boolean completed38;

  private Boolean completed39;

  private Boolean completed40;

  private Boolean completed41;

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

  private Boolean completed118;

  private MbNvInsReport job;


  public String getSlNo() {
  	return slNo;
  }

  /**
   * Only null triggers the fallback. An empty or blank string is returned as it is, not replaced
   * by defVal. Passing null as defVal gives the same result as getSlNo().
   */
  public String getSlNo(String defVal) {
  	return (slNo!=null) ? slNo : defVal;
  }

  /**
   * Stores the given reference without trimming or validation. String is immutable, so the stored
   * value cannot change after the setter returns.
   */
  public void setSlNo(String val) {
    this.slNo=val;
    // markAttrSet receives the attribute name as a string literal, so it must match the field name
    // exactly. If the field is renamed without updating this string, or a setter is copied and the
    // string is left unchanged, the wrong attribute is recorded and nothing reports it. The call
    // runs even when val is null, so clearing a value is recorded the same way as assigning one.
    markAttrSet("slNo");
  }

  public String getYearBuilts() {
  	return yearBuilts;
  }

  public String getYearBuilts(String defVal) {
  	return (yearBuilts!=null) ? yearBuilts : defVal;
  }

  public void setYearBuilts(String val) {
    this.yearBuilts=val;
    markAttrSet("yearBuilts");
  }

  public String getSpecificGravity() {
  	return specificGravity;
  }

  public String getSpecificGravity(String defVal) {
  	return (specificGravity!=null) ? specificGravity : defVal;
  }

  public void setSpecificGravity(String val) {
    this.specificGravity=val;
    markAttrSet("specificGravity");
  }

  public String getDrawingNo() {
  	return drawingNo;
  }

  public String getDrawingNo(String defVal) {
  	return (drawingNo!=null) ? drawingNo : defVal;
  }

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

  public void setSize(String val) {
    this.size=val;
    markAttrSet("size");
  }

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

  public String getOperating() {
  	return operating;
  }

  public String getOperating(String defVal) {
  	return (operating!=null) ? operating : defVal;
  }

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

  public void setOtherStamps(String val) {
    this.otherStamps=val;
    markAttrSet("otherStamps");
  }

  /**
   * A Boolean rather than boolean, so each flag has three states: null when never set, TRUE and
   * FALSE. Unboxing this result into a boolean throws NullPointerException while the flag is still
   * null. Use getCompleted(Boolean) with a default where a plain boolean is needed.
   */
  public Boolean getCompleted() {
  	return completed;
  }

  /**
   * Falls back to defVal only when the flag is null. An explicit FALSE is returned as FALSE and is
   * not replaced by the default.
   */
  public Boolean getCompleted(Boolean defVal) {
  	return (completed!=null) ? completed : defVal;
  }

  /**
   * Passing null still goes through markAttrSet. That differs from never calling the setter, even
   * though both leave the field null.
   */
  public void setCompleted(Boolean val) {
    this.completed=val;
    markAttrSet("completed");
  }

  public String getComment() {
  	return comment;
  }

  public String getComment(String defVal) {
  	return (comment!=null) ? comment : defVal;
  }

  public void setComment(String val) {
    this.comment=val;
    markAttrSet("comment");
  }

  public Boolean getCompleted1() {
  	return completed1;
  }

  public Boolean getCompleted1(Boolean defVal) {
  	return (completed1!=null) ? completed1 : defVal;
  }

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

  public void setComment4(String val) {
    this.comment4=val;
    markAttrSet("comment4");
  }

  public Boolean getCompleted5() {
  	return completed5;
  }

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

  public Boolean getCompleted10() {
  	return completed10;
  }

  public Boolean getCompleted10(Boolean defVal) {
  	return (completed10!=null) ? completed10 : defVal;
  }

  /**
   * The key string includes the numeric suffix. With over a hundred near-identical setters, a
   * wrong digit here still compiles and runs but records the neighbouring attribute, such as
   * completed1 or completed100.
   */
  public void setCompleted10(Boolean val) {
    this.completed10=val;
    markAttrSet("completed10");
  }

  public String getComment10() {
  	return comment10;
  }
}
