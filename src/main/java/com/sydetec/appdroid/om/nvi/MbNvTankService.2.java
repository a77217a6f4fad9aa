package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import lombok.Getter;

/**
 * Entity holding numbered pairs of a completion flag and a free-text comment, running from
 * comment10 and completed11 up to 41. Every member follows the same rules: the field is nullable,
 * the defaulting getter falls back to the caller's value only on null, and the setter passes the
 * field's own name to markAttrSet.
 */
public class MbNvTankService
    extends MbEntity<MbNvTankService>
    implements IVisitable<MbNvModelVisitor>{
  
  /**
   * Null here stands for "no value". The defaulting getter below substitutes the caller's fallback
   * for it.
   */
  private String comment10;
  
  /**
   * Only null triggers the fallback, and an empty string is returned as is. For example, with
   * comment10 null, getComment10("n/a") returns "n/a"; after setComment10(""), it returns "".
   */
  public String getComment10(String defaultVal){
    return comment10 != null ? comment10 : defaultVal;
  }
  /**
   * The value is stored before markAttrSet is called. The call also happens for a null argument,
   * so clearing a comment takes the same path as setting one.
   */
  public void setComment10(String comment){
    this.comment10 = comment;
    // The literal must match the field name exactly. Renaming the field without changing this
    // string leaves the two out of step.
    markAttrSet("comment10");
  }
  
  /**
   * Boolean rather than boolean, so an unset flag (null) stays distinct from false. The Lombok
   * getter returns the raw value, so unboxing its result into a boolean throws
   * NullPointerException when the flag was never set. Use the defaulting overload where a
   * primitive is needed.
   */
  @Getter
  private Boolean completed11;
  
  /**
   * False is a stored value, not a missing one, so it is returned rather than replaced. With
   * completed11 equal to Boolean.FALSE, getCompleted11(true) returns false; with completed11 null,
   * it returns true. A null default gives back null when the flag is unset.
   */
  public Boolean getCompleted11(Boolean defaultVal){
    return completed11 != null ? completed11 : defaultVal;
  }
  /**
   * Accepts null, which puts the flag back into the state where the defaulting getter returns the
   * caller's fallback.
   */
  public void setCompleted11(Boolean completed){
    this.completed11 = completed;
    // Each numbered setter must pass its own field name. Copying a neighbour's block without
    // updating the number here would mark the wrong attribute.
    markAttrSet("completed11");
  }
  
  /**
   * Paired with completed11 by number only. Flag and comment are stored and marked independently,
   * so either may be set while the other stays null.
   */
  @Getter
  private String comment11;
  
  public String getComment11(String defaultVal){
    return comment11 != null ? comment11 : defaultVal;
  }
  public void setComment11(String comment){
    this.comment11 = comment;
    markAttrSet("comment11");
  }
  
  /**
   * From here the same field, defaulting getter and setter repeat once per number. Any change to
   * the null-fallback or marking rule has to be made in every block to keep them consistent.
   */
  @Getter
  private Boolean completed12;
  
  /**
   * Like every defaulting getter here, this never reads or changes the marked state; it only
   * inspects the field.
   */
  public Boolean getCompleted12(Boolean defaultVal){
    return completed12 != null ? completed12 : defaultVal;
  }
  public void setCompleted12(Boolean completed){
    this.completed12 = completed;
    markAttrSet("completed12");
  }
  
  @Getter
  private String comment12;
  
  public String getComment12(String defaultVal){
    return comment12 != null ? comment12 : defaultVal;
  }
  public void setComment12(String comment){
    this.comment12 = comment;
    markAttrSet("comment12");
  }
  
  @Getter
  private Boolean completed13;
  
  public Boolean getCompleted13(Boolean defaultVal){
    return completed13 != null ? completed13 : defaultVal;
  }
  public void setCompleted13(Boolean completed){
    this.completed13 = completed;
    markAttrSet("completed13");
  }
  
  @Getter
  private String comment13;
  
  public String getComment13(String defaultVal){
    return comment13 != null ? comment13 : defaultVal;
  }
  public void setComment13(String comment){
    this.comment13 = comment;
    markAttrSet("comment13");
  }
  
  @Getter
  private Boolean completed14;
  
  public Boolean getCompleted14(Boolean defaultVal){
    return completed14 != null ? completed14 : defaultVal;
  }
  public void setCompleted14(Boolean completed){
    this.completed14 = completed;
    markAttrSet("completed14");
  }
  
  @Getter
  private String comment14;
  
  public String getComment14(String defaultVal){
    return comment14 != null ? comment14 : defaultVal;
  }
  public void setComment14(String comment){
    this.comment14 = comment;
    markAttrSet("comment14");
  }
  
  @Getter
  private Boolean completed15;
  
  public Boolean getCompleted15(Boolean defaultVal){
    return completed15 != null ? completed15 : defaultVal;
  }
  public void setCompleted15(Boolean completed){
    this.completed15 = completed;
    markAttrSet("completed15");
  }
  
  @Getter
  private String comment15;
  
  public String getComment15(String defaultVal){
    return comment15 != null ? comment15 : defaultVal;
  }
  public void setComment15(String comment){
    this.comment15 = comment;
    markAttrSet("comment15");
  }
  
  @Getter
  private Boolean completed16;
  
  public Boolean getCompleted16(Boolean defaultVal){
    return completed16 != null ? completed16 : defaultVal;
  }
  public void setCompleted16(Boolean completed){
    this.completed16 = completed;
    markAttrSet("completed16");
  }
  
  @Getter
  private String comment16;
  
  public String getComment16(String defaultVal){
    return comment16 != null ? comment16 : defaultVal;
  }
  public void setComment16(String comment){
    this.comment16 = comment;
    markAttrSet("comment16");
  }
  
  @Getter
  private Boolean completed17;
  
  public Boolean getCompleted17(Boolean defaultVal){
    return completed17 != null ? completed17 : defaultVal;
  }
  public void setCompleted17(Boolean completed){
    this.completed17 = completed;
    markAttrSet("completed17");
  }
  
  @Getter
  private String comment17;
  
  public String getComment17(String defaultVal){
    return comment17 != null ? comment17 : defaultVal;
  }
  public void setComment17(String comment){
    this.comment17 = comment;
    markAttrSet("comment17");
  }
  
  @Getter
  private Boolean completed18;
  
  public Boolean getCompleted18(Boolean defaultVal){
    return completed18 != null ? completed18 : defaultVal;
  }
  public void setCompleted18(Boolean completed){
    this.completed18 = completed;
    markAttrSet("completed18");
  }
  
  @Getter
  private String comment18;
  
  public String getComment18(String defaultVal){
    return comment18 != null ? comment18 : defaultVal;
  }
  public void setComment18(String comment){
    this.comment18 = comment;
    markAttrSet("comment18");
  }
  
  @Getter
  private Boolean completed19;
  
  public Boolean getCompleted19(Boolean defaultVal){
    return completed19 != null ? completed19 : defaultVal;
  }
  public void setCompleted19(Boolean completed){
    this.completed19 = completed;
    markAttrSet("completed19");
  }
  
  @Getter
  private String comment19;
  
  public String getComment19(String defaultVal){
    return comment19 != null ? comment19 : defaultVal;
  }
  public void setComment19(String comment){
    this.comment19 = comment;
    markAttrSet("comment19");
  }
  
  @Getter
  private Boolean completed20;
  
  public Boolean getCompleted20(Boolean defaultVal){
    return completed20 != null ? completed20 : defaultVal;
  }
  public void setCompleted20(Boolean completed){
    this.completed20 = completed;
    markAttrSet("completed20");
  }
  
  @Getter
  private String comment20;
  
  public String getComment20(String defaultVal){
    return comment20 != null ? comment20 : defaultVal;
  }
  public void setComment20(String comment){
    this.comment20 = comment;
    markAttrSet("comment20");
  }
  
  @Getter
  private Boolean completed21;
  
  public Boolean getCompleted21(Boolean defaultVal){
    return completed21 != null ? completed21 : defaultVal;
  }
  public void setCompleted21(Boolean completed){
    this.completed21 = completed;
    markAttrSet("completed21");
  }
  
  @Getter
  private String comment21;
  
  public String getComment21(String defaultVal){
    return comment21 != null ? comment21 : defaultVal;
  }
  public void setComment21(String comment){
    this.comment21 = comment;
    markAttrSet("comment21");
  }
  
  @Getter
  private Boolean completed22;
  
  public Boolean getCompleted22(Boolean defaultVal){
    return completed22 != null ? completed22 : defaultVal;
  }
  public void setCompleted22(Boolean completed){
    this.completed22 = completed;
    markAttrSet("completed22");
  }
  
  @Getter
  private String comment22;
  
  public String getComment22(String defaultVal){
    return comment22 != null ? comment22 : defaultVal;
  }
  public void setComment22(String comment){
    this.comment22 = comment;
    markAttrSet("comment22");
  }
  
  @Getter
  private Boolean completed23;
  
  public Boolean getCompleted23(Boolean defaultVal){
    return completed23 != null ? completed23 : defaultVal;
  }
  public void setCompleted23(Boolean completed){
    this.completed23 = completed;
    markAttrSet("completed23");
  }
  
  @Getter
  private String comment23;
  
  public String getComment23(String defaultVal){
    return comment23 != null ? comment23 : defaultVal;
  }
  public void setComment23(String comment){
    this.comment23 = comment;
    markAttrSet("comment23");
  }
  
  @Getter
  private Boolean completed24;
  
  public Boolean getCompleted24(Boolean defaultVal){
    return completed24 != null ? completed24 : defaultVal;
  }
  public void setCompleted24(Boolean completed){
    this.completed24 = completed;
    markAttrSet("completed24");
  }
  
  @Getter
  private String comment24;
  
  public String getComment24(String defaultVal){
    return comment24 != null ? comment24 : defaultVal;
  }
  public void setComment24(String comment){
    this.comment24 = comment;
    markAttrSet("comment24");
  }
  
  @Getter
  private Boolean completed25;
  
  public Boolean getCompleted25(Boolean defaultVal){
    return completed25 != null ? completed25 : defaultVal;
  }
  public void setCompleted25(Boolean completed){
    this.completed25 = completed;
    markAttrSet("completed25");
  }
  
  @Getter
  private String comment25;
  
  public String getComment25(String defaultVal){
    return comment25 != null ? comment25 : defaultVal;
  }
  public void setComment25(String comment){
    this.comment25 = comment;
    markAttrSet("comment25");
  }
  
  @Getter
  private Boolean completed26;
  
  public Boolean getCompleted26(Boolean defaultVal){
    return completed26 != null ? completed26 : defaultVal;
  }
  public void setCompleted26(Boolean completed){
    this.completed26 = completed;
    markAttrSet("completed26");
  }
  
  @Getter
  private String comment26;
  
  public String getComment26(String defaultVal){
    return comment26 != null ? comment26 : defaultVal;
  }
  public void setComment26(String comment){
    this.comment26 = comment;
    markAttrSet("comment26");
  }
  
  @Getter
  private Boolean completed27;
  
  public Boolean getCompleted27(Boolean defaultVal){
    return completed27 != null ? completed27 : defaultVal;
  }
  public void setCompleted27(Boolean completed){
    this.completed27 = completed;
    markAttrSet("completed27");
  }
  
  @Getter
  private String comment27;
  
  public String getComment27(String defaultVal){
    return comment27 != null ? comment27 : defaultVal;
  }
  public void setComment27(String comment){
    this.comment27 = comment;
    markAttrSet("comment27");
  }
  
  @Getter
  private Boolean completed28;
  
  public Boolean getCompleted28(Boolean defaultVal){
    return completed28 != null ? completed28 : defaultVal;
  }
  public void setCompleted28(Boolean completed){
    this.completed28 = completed;
    markAttrSet("completed28");
  }
  
  @Getter
  private String comment28;
  
  public String getComment28(String defaultVal){
    return comment28 != null ? comment28 : defaultVal;
  }
  public void setComment28(String comment){
    this.comment28 = comment;
    markAttrSet("comment28");
  }
  
  @Getter
  private Boolean completed29;
  
  public Boolean getCompleted29(Boolean defaultVal){
    return completed29 != null ? completed29 : defaultVal;
  }
  public void setCompleted29(Boolean completed){
    this.completed29 = completed;
    markAttrSet("completed29");
  }
  
  @Getter
  private String comment29;
  
  public String getComment29(String defaultVal){
    return comment29 != null ? comment29 : defaultVal;
  }
  public void setComment29(String comment){
    this.comment29 = comment;
    markAttrSet("comment29");
  }
  
  @Getter
  private Boolean completed30;
  
  public Boolean getCompleted30(Boolean defaultVal){
    return completed30 != null ? completed30 : defaultVal;
  }
  public void setCompleted30(Boolean completed){
    this.completed30 = completed;
    markAttrSet("completed30");
  }
  
  @Getter
  private String comment30;
  
  public String getComment30(String defaultVal){
    return comment30 != null ? comment30 : defaultVal;
  }
  public void setComment30(String comment){
    this.comment30 = comment;
    markAttrSet("comment30");
  }
  
  @Getter
  private Boolean completed31;
  
  public Boolean getCompleted31(Boolean defaultVal){
    return completed31 != null ? completed31 : defaultVal;
  }
  public void setCompleted31(Boolean completed){
    this.completed31 = completed;
    markAttrSet("completed31");
  }
  
  @Getter
  private String comment31;
  
  public String getComment31(String defaultVal){
    return comment31 != null ? comment31 : defaultVal;
  }
  public void setComment31(String comment){
    this.comment31 = comment;
    markAttrSet("comment31");
  }
  
  @Getter
  private Boolean completed32;
  
  public Boolean getCompleted32(Boolean defaultVal){
    return completed32 != null ? completed32 : defaultVal;
  }
  public void setCompleted32(Boolean completed){
    this.completed32 = completed;
    markAttrSet("completed32");
  }
  
  @Getter
  private String comment32;
  
  public String getComment32(String defaultVal){
    return comment32 != null ? comment32 : defaultVal;
  }
  public void setComment32(String comment){
    this.comment32 = comment;
    markAttrSet("comment32");
  }
  
  @Getter
  private Boolean completed33;
  
  public Boolean getCompleted33(Boolean defaultVal){
    return completed33 != null ? completed33 : defaultVal;
  }
  public void setCompleted33(Boolean completed){
    this.completed33 = completed;
    markAttrSet("completed33");
  }
  
  @Getter
  private String comment33;
  
  public String getComment33(String defaultVal){
    return comment33 != null ? comment33 : defaultVal;
  }
  public void setComment33(String comment){
    this.comment33 = comment;
    markAttrSet("comment33");
  }
  
  @Getter
  private Boolean completed34;
  
  public Boolean getCompleted34(Boolean defaultVal){
    return completed34 != null ? completed34 : defaultVal;
  }
  public void setCompleted34(Boolean completed){
    this.completed34 = completed;
    markAttrSet("completed34");
  }
  
  @Getter
  private String comment34;
  
  public String getComment34(String defaultVal){
    return comment34 != null ? comment34 : defaultVal;
  }
  public void setComment34(String comment){
    this.comment34 = comment;
    markAttrSet("comment34");
  }
  
  @Getter
  private Boolean completed35;
  
  public Boolean getCompleted35(Boolean defaultVal){
    return completed35 != null ? completed35 : defaultVal;
  }
  public void setCompleted35(Boolean completed){
    this.completed35 = completed;
    markAttrSet("completed35");
  }
  
  @Getter
  private String comment35;
  
  public String getComment35(String defaultVal){
    return comment35 != null ? comment35 : defaultVal;
  }
  public void setComment35(String comment){
    this.comment35 = comment;
    markAttrSet("comment35");
  }
  
  @Getter
  private Boolean completed36;
  
  public Boolean getCompleted36(Boolean defaultVal){
    return completed36 != null ? completed36 : defaultVal;
  }
  public void setCompleted36(Boolean completed){
    this.completed36 = completed;
    markAttrSet("completed36");
  }
  
  @Getter
  private String comment36;
  
  public String getComment36(String defaultVal){
    return comment36 != null ? comment36 : defaultVal;
  }
  public void setComment36(String comment){
    this.comment36 = comment;
    markAttrSet("comment36");
  }
  
  @Getter
  private Boolean completed37;
  
  public Boolean getCompleted37(Boolean defaultVal){
    return completed37 != null ? completed37 : defaultVal;
  }
  public void setCompleted37(Boolean completed){
    this.completed37 = completed;
    markAttrSet("completed37");
  }
  
  @Getter
  private String comment37;
  
  public String getComment37(String defaultVal){
    return comment37 != null ? comment37 : defaultVal;
  }
  public void setComment37(String comment){
    this.comment37 = comment;
    markAttrSet("comment37");
  }
  
  @Getter
  private Boolean completed38;
  
  public Boolean getCompleted38(Boolean defaultVal){
    return completed38 != null ? completed38 : defaultVal;
  }
  public void setCompleted38(Boolean completed){
    this.completed38 = completed;
    markAttrSet("completed38");
  }
  
  @Getter
  private String comment38;
  
  public String getComment38(String defaultVal){
    return comment38 != null ? comment38 : defaultVal;
  }
  public void setComment38(String comment){
    this.comment38 = comment;
    markAttrSet("comment38");
  }
  
  @Getter
  private Boolean completed39;
  
  public Boolean getCompleted39(Boolean defaultVal){
    return completed39 != null ? completed39 : defaultVal;
  }
  public void setCompleted39(Boolean completed){
    this.completed39 = completed;
    markAttrSet("completed39");
  }
  
  @Getter
  private String comment39;
  
  public String getComment39(String defaultVal){
    return comment39 != null ? comment39 : defaultVal;
  }
  public void setComment39(String comment){
    this.comment39 = comment;
    markAttrSet("comment39");
  }
  
  @Getter
  private Boolean completed40;
  
  public Boolean getCompleted40(Boolean defaultVal){
    return completed40 != null ? completed40 : defaultVal;
  }
  public void setCompleted40(Boolean completed){
    this.completed40 = completed;
    markAttrSet("completed40");
  }
  
  @Getter
  private String comment40;
  
  public String getComment40(String defaultVal){
    return comment40 != null ? comment40 : defaultVal;
  }
  public void setComment40(String comment){
    this.comment40 = comment;
    markAttrSet("comment40");
  }
  
  /**
   * Last flag in the numbered run. A new number needs the field, the defaulting getter and a
   * setter whose markAttrSet literal names the new field.
   */
  @Getter
  private Boolean completed41;
  
  public Boolean getCompleted41(Boolean defaultVal){
    return completed41 != null ? completed41 : defaultVal;
  }
  public void setCompleted41(Boolean completed){
    this.completed41 = completed;
    markAttrSet("completed41");
  }
  
  @Getter
  private String comment41;
  
  public String getComment41(String defaultVal){
    return comment41 != null ? comment41 : defaultVal;
  }
}
