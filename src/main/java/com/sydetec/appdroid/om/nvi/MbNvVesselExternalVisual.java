/*
 * Holds a flat record of text fields, nullable Boolean flags each followed by a free-text comment,
 * and one MbNvInsReport reference, built on the MbEntity base. Values come in through typed
 * setters, through setAttributeValue by case-insensitive name, or through fromMap from a string
 * map. They go out through getters, getAttributeValue, writeToMap or toMap, and toString. Setters
 * and setAttributeValue report each change through markAttrSet, while fromMap assigns fields
 * directly. Every dynamic-access and map method asks the base class first, so inherited attributes
 * take precedence, and the job reference never travels through the string map.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Typed with itself in MbEntity and visitable by MbNvModelVisitor through accept. Each attribute
 * key is a string literal repeated in up to seven places: the setter's markAttrSet call,
 * collectAttrNames, getAttributeValue, setAttributeValue, fromMap, writeToMap and the toString
 * label. Adding or renaming a field therefore means editing all of them together. A key missing
 * from fromMap or writeToMap silently drops that value from the map form. A key missing from the
 * lookup methods makes getAttributeValue return null and setAttributeValue return false for it.
 */
public class MbNvVesselExternalVisual extends MbEntity<MbNvVesselExternalVisual> implements IVisitable<MbNvModelVisitor>  {
    /**
     * Text fields from here down to otherStamp are kept exactly as given: no setter trims, parses
     * or checks them. A number-like value such as yearBuilt or setPressure is only text here, and
     * any arithmetic must parse it elsewhere. In the map form such a field survives only when it
     * is non-empty; a null or empty value is left out by writeToMap and comes back as null from
     * fromMap.
     */
    private String slNo;
    private String yearBuilt;
    private String nbNo;
    private String drNo;
    private String size;
    /**
     * The key is all lower case after "pres", unlike presOperating. getAttributeValue and
     * setAttributeValue match it case-insensitively, so "presDesign" reaches this field there.
     * fromMap and writeToMap, however, use the exact string "presdesign", so a map carrying
     * "presDesign" is ignored by fromMap and this field becomes null.
     */
    private String presdesign;
    private String presOperating;
    /**
     * tempDesign and tempOperating, like the two pres fields, are plain text with no unit or range
     * check, so a caller comparing a design value with an operating value must parse both first.
     */
    private String tempDesign;
    private String tempOperating;
    private String orientation;
    private String shell;
    private String eastHead;
    private String westHead;
    /**
     * Held as text like the other measurements, so "1", "1.0" and "1.00" are three distinct
     * values. Nothing here normalises them, and writeToMap writes whichever string was stored.
     */
    private String jointFactor;
    private String welder;
    private String eastHeadType;
    private String westHeadType;
    /**
     * designShell, designEastHead and designWestHead, and the three corrosion fields after them,
     * repeat the shell, eastHead and westHead trio declared above. Each member has its own key and
     * can be null independently of the others, and no method copies or checks values between the
     * triples.
     */
    private String designShell;
    private String designEastHead;
    private String designWestHead;
    private String corrosionShell;
    private String corrosionEastHead;
    private String corrosionWestHead;
    /**
     * reliefNo and setPressure are separate text keys with no link in code. One can be written to
     * the map while the other is left out for being empty.
     */
    private String reliefNo;
    private String setPressure;
    private String repairStamp;
    private String otherStamp;
    /**
     * First of the flag-and-comment pairs that run to the end of the field list. Each flag is a
     * nullable Boolean with three states: null when never recorded or explicitly cleared, and TRUE
     * or FALSE otherwise. writeToMap writes "true" or "false" whenever the flag is non-null, so in
     * the map a present "false" and an absent key stay distinguishable.
     */
    private Boolean leakage;
    /**
     * Comment fields are independent of their flags. No setter or map method clears or checks a
     * comment when its flag changes, so a comment can outlive a flag that is set back to null or
     * FALSE.
     */
    private String  leakageComment;
    private Boolean bulging;
    private String  bulgingComment;
    private Boolean concrete;
    private String  concreteComment;
    /**
     * Like every flag, rebar has no primitive default. A new object starts with rebar null, not
     * FALSE, so an unrecorded rebar is absent from writeToMap output and prints as null in
     * toString.
     */
    private Boolean rebar;
    private String  rebarComment;
    private Boolean settlement;
    private String  settlementComment;
    private Boolean pedestal;
    private String  pedestalComment;
    private Boolean bolts;
    /**
     * Sits after the bolts flag, but its key is "boltComment" in the singular while the flag's key
     * is "bolts". Every lookup and map method uses this exact spelling.
     */
    private String  boltComment;
    private Boolean spring;
    private String  springComment;
    private Boolean fire;
    private String  fireComment;
    private Boolean deformation;
    private String  deformationComment;
    private Boolean cracking;
    private String  crackingComment;
    private Boolean legsCondition;
    /**
     * Its key is "legComment" while its flag's key is "legsCondition", and saddleComment pairs
     * with saddlesCondition in the same way. For these two pairs, the comment key cannot be built
     * from the flag key by swapping a suffix.
     */
    private String  legComment;
    private Boolean saddlesCondition;
    private String  saddleComment;
    private Boolean groundCondition;
    private String  groundComment;
    private Boolean headCondition;
    private String  headComment;
    private Boolean shellCondition;
    private String  shellComment;
    private Boolean conicalCondition;
    private String  conicalComment;
    private Boolean manwayCondition;
    private String  manwayComment;
    private Boolean nozzlesCondition;
    private String  nozzlesComment;
    private Boolean gasketCondition;
    private String  gasketComment;
    private Boolean treadedCondition;
    private String  treadedComment;
    private Boolean sightCondition;
    private String  sightComment;
    private Boolean blisters;
    private String  blistersComment;
    private Boolean caulking;
    private String  caulkingComment;
    private Boolean projections;
    private String  projectionsComment;
    private Boolean sheathing;
    private String  sheathingComment;
    private Boolean bandsWires;
    private String  bandsWiresComment;
    /**
     * Separate from the leakage flag near the top, with its own comment key "leakageInsComment".
     * The name checks in getAttributeValue and setAttributeValue compare whole strings, so
     * "leakage" never matches this field even though it is a prefix of this key.
     */
    private Boolean leakageInspected;
    private String  leakageInsComment;
    private Boolean trade;
    private String  tradeComment;
    private Boolean weldsCondition;
    private String  weldsComment;
    private Boolean bolting;
    private String  boltingComment;
    private Boolean grating;
    private String  gratingComment;
    private Boolean handrails;
    private String  handrailsComment;
    private Boolean safety;
    private String  safetyComment;
    /**
     * Its key is spelled exactly as the field name, "attachedToVesse", in every lookup and map
     * method, and its comment key is "attachedComment". A name with any other letters falls
     * through to null in getAttributeValue and to false in setAttributeValue.
     */
    private Boolean attachedToVesse;
    private String  attachedComment;
    private Boolean tagLegible;
    /**
     * Last field read by fromMap and last written by writeToMap. Since job is never written, this
     * key, when present, ends the map built by toMap.
     */
    private String  tagLegibleComment;

    /**
     * The only reference-typed attribute. It appears in collectAttrNames, getAttributeValue,
     * setAttributeValue and toString, but neither fromMap nor writeToMap touches it. A record
     * loaded from toMap output therefore keeps whatever job it held before, or null on a freshly
     * created object.
     */
    private MbNvInsReport job;


    /**
     * Returns the stored reference as it is. That is null when never set, or when fromMap ran on a
     * map without "slNo". An empty string comes back as empty, not as null.
     */
    public String getSlNo(){
      return this.slNo;
    }

    /**
     * Substitutes the default only for null. With slNo null, getSlNo("-") gives "-". With slNo "",
     * it gives "", because the empty string is not treated as missing here even though writeToMap
     * treats it as missing.
     */
    public String getSlNo(String defaultValue){
        return this.slNo != null ? this.slNo : defaultValue;
    }

    /**
     * Accepts any string including null; null clears the field but is still reported as a change.
     * Nothing compares old and new values, so setting the same value twice reports it twice.
     */
    public void setSlNo(String slNo){
        this.slNo=slNo;
        // The literal passed to markAttrSet must equal the key used in collectAttrNames and in the
        // lookup methods. A mismatch would report a change under a name that no other method here
        // knows.
        markAttrSet("slNo");
    }

    /**
     * Plain getters like this read the field directly without consulting the base class. Only
     * getAttributeValue asks MbEntity first.
     */
    public String getYearBuilt(){
      return this.yearBuilt;
    }

    public String getYearBuilt(String defaultValue){
        return this.yearBuilt != null ? this.yearBuilt : defaultValue;
    }

    /**
     * Whitespace is kept as given. A single space has length 1, so writeToMap writes it and
     * fromMap reads it back as a space, whereas "" is dropped and reads back as null.
     */
    public void setYearBuilt(String yearBuilt){
        this.yearBuilt=yearBuilt;
        markAttrSet("yearBuilt");
    }

    /**
     * Reads the field directly. After fromMap runs on a map without "nbNo", this returns null even
     * if setNbNo had stored a value before, since fromMap overwrites text fields unconditionally.
     */
    public String getNbNo(){
      return this.nbNo;
    }

    public String getNbNo(String defaultValue){
        return this.nbNo != null ? this.nbNo : defaultValue;
    }

    public void setNbNo(String nbNo){
        this.nbNo=nbNo;
        markAttrSet("nbNo");
    }

    public String getDrNo(){
      return this.drNo;
    }

    /**
     * getDrNo("") turns a null into an empty string for display. Storing that empty string back
     * through setDrNo would still leave "drNo" out of writeToMap output.
     */
    public String getDrNo(String defaultValue){
        return this.drNo != null ? this.drNo : defaultValue;
    }

    public void setDrNo(String drNo){
        this.drNo=drNo;
        markAttrSet("drNo");
    }

    public String getSize(){
      return this.size;
    }

    public String getSize(String defaultValue){
        return this.size != null ? this.size : defaultValue;
    }

    /**
     * Reached by name as well: setAttributeValue("SIZE", "12 in") matches "size" ignoring case,
     * calls this setter with "12 in", and returns true.
     */
    public void setSize(String size){
        this.size=size;
        markAttrSet("size");
    }

    public String getPresdesign(){
      return this.presdesign;
    }

    public String getPresdesign(String defaultValue){
        return this.presdesign != null ? this.presdesign : defaultValue;
    }

    /**
     * Reports the change under "presdesign", the same lower-case spelling that collectAttrNames
     * and the map methods use.
     */
    public void setPresdesign(String presdesign){
        this.presdesign=presdesign;
        markAttrSet("presdesign");
    }

    public String getPresOperating(){
      return this.presOperating;
    }

    public String getPresOperating(String defaultValue){
        return this.presOperating != null ? this.presOperating : defaultValue;
    }

    public void setPresOperating(String presOperating){
        this.presOperating=presOperating;
        markAttrSet("presOperating");
    }

    public String getTempDesign(){
      return this.tempDesign;
    }

    public String getTempDesign(String defaultValue){
        return this.tempDesign != null ? this.tempDesign : defaultValue;
    }

    public void setTempDesign(String tempDesign){
        this.tempDesign=tempDesign;
        markAttrSet("tempDesign");
    }

    public String getTempOperating(){
      return this.tempOperating;
    }

    public String getTempOperating(String defaultValue){
        return this.tempOperating != null ? this.tempOperating : defaultValue;
    }

    public void setTempOperating(String tempOperating){
        this.tempOperating=tempOperating;
        markAttrSet("tempOperating");
    }

    public String getOrientation(){
      return this.orientation;
    }

    public String getOrientation(String defaultValue){
        return this.orientation != null ? this.orientation : defaultValue;
    }

    /**
     * Any text is accepted and nothing restricts orientation to a fixed set of values. A check on
     * allowed values has to happen before this call.
     */
    public void setOrientation(String orientation){
        this.orientation=orientation;
        markAttrSet("orientation");
    }

    /**
     * The text field "shell" has no link in code to the Boolean shellCondition or to shellComment.
     * Each has its own key, and whole-string matching keeps "shell" from reaching either.
     */
    public String getShell(){
      return this.shell;
    }

    public String getShell(String defaultValue){
        return this.shell != null ? this.shell : defaultValue;
    }

    public void setShell(String shell){
        this.shell=shell;
        markAttrSet("shell");
    }

    public String getEastHead(){
      return this.eastHead;
    }

    public String getEastHead(String defaultValue){
        return this.eastHead != null ? this.eastHead : defaultValue;
    }

    public void setEastHead(String eastHead){
        this.eastHead=eastHead;
        markAttrSet("eastHead");
    }

    public String getWestHead(){
      return this.westHead;
    }

    public String getWestHead(String defaultValue){
        return this.westHead != null ? this.westHead : defaultValue;
    }

    public void setWestHead(String westHead){
        this.westHead=westHead;
        markAttrSet("westHead");
    }

    public String getJointFactor(){
      return this.jointFactor;
    }

    public String getJointFactor(String defaultValue){
        return this.jointFactor != null ? this.jointFactor : defaultValue;
    }

    public void setJointFactor(String jointFactor){
        this.jointFactor=jointFactor;
        markAttrSet("jointFactor");
    }

    public String getWelder(){
      return this.welder;
    }

    public String getWelder(String defaultValue){
        return this.welder != null ? this.welder : defaultValue;
    }

    /**
     * Stores free text and reports "welder" as changed. An empty string is reported as a change
     * yet produces no map entry, so that change cannot be seen in toMap output.
     */
    public void setWelder(String welder){
        this.welder=welder;
        markAttrSet("welder");
    }

    /**
     * Set independently of eastHead, designEastHead and corrosionEastHead. No method keeps the
     * east-head values in step with each other or with their west-head counterparts.
     */
    public String getEastHeadType(){
      return this.eastHeadType;
    }

    public String getEastHeadType(String defaultValue){
        return this.eastHeadType != null ? this.eastHeadType : defaultValue;
    }

    public void setEastHeadType(String eastHeadType){
        this.eastHeadType=eastHeadType;
        markAttrSet("eastHeadType");
    }

    public String getWestHeadType(){
      return this.westHeadType;
    }

    public String getWestHeadType(String defaultValue){
        return this.westHeadType != null ? this.westHeadType : defaultValue;
    }

    public void setWestHeadType(String westHeadType){
        this.westHeadType=westHeadType;
        markAttrSet("westHeadType");
    }

    public String getDesignShell(){
      return this.designShell;
    }

    public String getDesignShell(String defaultValue){
        return this.designShell != null ? this.designShell : defaultValue;
    }

    public void setDesignShell(String designShell){
        this.designShell=designShell;
        markAttrSet("designShell");
    }

    public String getDesignEastHead(){
      return this.designEastHead;
    }

    public String getDesignEastHead(String defaultValue){
        return this.designEastHead != null ? this.designEastHead : defaultValue;
    }

    public void setDesignEastHead(String designEastHead){
        this.designEastHead=designEastHead;
        markAttrSet("designEastHead");
    }

    public String getDesignWestHead(){
      return this.designWestHead;
    }

    public String getDesignWestHead(String defaultValue){
        return this.designWestHead != null ? this.designWestHead : defaultValue;
    }

    public void setDesignWestHead(String designWestHead){
        this.designWestHead=designWestHead;
        markAttrSet("designWestHead");
    }

    public String getCorrosionShell(){
      return this.corrosionShell;
    }

    public String getCorrosionShell(String defaultValue){
        return this.corrosionShell != null ? this.corrosionShell : defaultValue;
    }

    public void setCorrosionShell(String corrosionShell){
        this.corrosionShell=corrosionShell;
        markAttrSet("corrosionShell");
    }

    public String getCorrosionEastHead(){
      return this.corrosionEastHead;
    }

    public String getCorrosionEastHead(String defaultValue){
        return this.corrosionEastHead != null ? this.corrosionEastHead : defaultValue;
    }

    public void setCorrosionEastHead(String corrosionEastHead){
        this.corrosionEastHead=corrosionEastHead;
        markAttrSet("corrosionEastHead");
    }

    public String getCorrosionWestHead(){
      return this.corrosionWestHead;
    }

    public String getCorrosionWestHead(String defaultValue){
        return this.corrosionWestHead != null ? this.corrosionWestHead : defaultValue;
    }

    public void setCorrosionWestHead(String corrosionWestHead){
        this.corrosionWestHead=corrosionWestHead;
        markAttrSet("corrosionWestHead");
    }

    public String getReliefNo(){
      return this.reliefNo;
    }

    public String getReliefNo(String defaultValue){
        return this.reliefNo != null ? this.reliefNo : defaultValue;
    }

    public void setReliefNo(String reliefNo){
        this.reliefNo=reliefNo;
        markAttrSet("reliefNo");
    }

    /**
     * getSetPressure reads the field named setPressure, and setSetPressure writes it. The doubled
     * "set" comes from the key itself, so the dynamic name is "setPressure", not "pressure".
     */
    public String getSetPressure(){
      return this.setPressure;
    }

    public String getSetPressure(String defaultValue){
        return this.setPressure != null ? this.setPressure : defaultValue;
    }

    public void setSetPressure(String setPressure){
        this.setPressure=setPressure;
        markAttrSet("setPressure");
    }

    public String getRepairStamp(){
      return this.repairStamp;
    }

    public String getRepairStamp(String defaultValue){
        return this.repairStamp != null ? this.repairStamp : defaultValue;
    }

    public void setRepairStamp(String repairStamp){
        this.repairStamp=repairStamp;
        markAttrSet("repairStamp");
    }

    public String getOtherStamp(){
      return this.otherStamp;
    }

    public String getOtherStamp(String defaultValue){
        return this.otherStamp != null ? this.otherStamp : defaultValue;
    }

    /**
     * otherStamp is the final text field. writeToMap writes it, when non-empty, just before the
     * first flag, "leakage".
     */
    public void setOtherStamp(String otherStamp){
        this.otherStamp=otherStamp;
        markAttrSet("otherStamp");
    }

    /**
     * Returns the boxed flag. Assigning it to a primitive boolean unboxes it and throws
     * NullPointerException when the flag is null, so callers that need a primitive should use the
     * overload with a default.
     */
    public Boolean getLeakage(){
      return this.leakage;
    }

    /**
     * Falls back only when the flag is null. With leakage null, getLeakage(false) gives FALSE.
     * With leakage FALSE, getLeakage(true) still gives FALSE, because an explicit FALSE is a
     * stored value, not a missing one.
     */
    public Boolean getLeakage(Boolean defaultValue){
        return this.leakage != null ? this.leakage : defaultValue;
    }

    /**
     * Stores TRUE, FALSE or null and reports the change. leakageComment is left as it was, so
     * clearing the flag does not clear its comment.
     */
    public void setLeakage(Boolean leakage){
        this.leakage=leakage;
        markAttrSet("leakage");
    }

    public String getLeakageComment(){
      return this.leakageComment;
    }

    public String getLeakageComment(String defaultValue){
        return this.leakageComment != null ? this.leakageComment : defaultValue;
    }

    /**
     * An empty comment is stored as given, but writeToMap leaves its key out. After a round trip
     * through toMap and fromMap, the comment therefore reads back as null instead of empty.
     */
    public void setLeakageComment(String leakageComment){
        this.leakageComment=leakageComment;
        markAttrSet("leakageComment");
    }

    public Boolean getBulging(){
      return this.bulging;
    }

    public Boolean getBulging(Boolean defaultValue){
        return this.bulging != null ? this.bulging : defaultValue;
    }

    /**
     * setBulging(null) returns the flag to the unset state, and writeToMap then omits "bulging".
     * setBulging(false), by contrast, leads to the entry bulging=false.
     */
    public void setBulging(Boolean bulging){
        this.bulging=bulging;
        markAttrSet("bulging");
    }

    public String getBulgingComment(){
      return this.bulgingComment;
    }

    public String getBulgingComment(String defaultValue){
        return this.bulgingComment != null ? this.bulgingComment : defaultValue;
    }

    public void setBulgingComment(String bulgingComment){
        this.bulgingComment=bulgingComment;
        markAttrSet("bulgingComment");
    }

    /**
     * When FALSE and null need not be told apart, Boolean.TRUE.equals(getConcrete()) gives a
     * primitive answer without unboxing, and it is false for both.
     */
    public Boolean getConcrete(){
      return this.concrete;
    }

    public Boolean getConcrete(Boolean defaultValue){
        return this.concrete != null ? this.concrete : defaultValue;
    }

    public void setConcrete(Boolean concrete){
        this.concrete=concrete;
        markAttrSet("concrete");
    }

    public String getConcreteComment(){
      return this.concreteComment;
    }

    public String getConcreteComment(String defaultValue){
        return this.concreteComment != null ? this.concreteComment : defaultValue;
    }

    public void setConcreteComment(String concreteComment){
        this.concreteComment=concreteComment;
        markAttrSet("concreteComment");
    }

    public Boolean getRebar(){
      return this.rebar;
    }

    public Boolean getRebar(Boolean defaultValue){
        return this.rebar != null ? this.rebar : defaultValue;
    }

    public void setRebar(Boolean rebar){
        this.rebar=rebar;
        markAttrSet("rebar");
    }

    public String getRebarComment(){
      return this.rebarComment;
    }

    public String getRebarComment(String defaultValue){
        return this.rebarComment != null ? this.rebarComment : defaultValue;
    }

    public void setRebarComment(String rebarComment){
        this.rebarComment=rebarComment;
        markAttrSet("rebarComment");
    }

    public Boolean getSettlement(){
      return this.settlement;
    }

    public Boolean getSettlement(Boolean defaultValue){
        return this.settlement != null ? this.settlement : defaultValue;
    }

    /**
     * Passing Boolean.valueOf("yes") here would store FALSE, because Boolean.valueOf yields true
     * only for "true" ignoring case. fromMap applies that same parse to the "settlement" key.
     */
    public void setSettlement(Boolean settlement){
        this.settlement=settlement;
        markAttrSet("settlement");
    }

    public String getSettlementComment(){
      return this.settlementComment;
    }

    public String getSettlementComment(String defaultValue){
        return this.settlementComment != null ? this.settlementComment : defaultValue;
    }

    public void setSettlementComment(String settlementComment){
        this.settlementComment=settlementComment;
        markAttrSet("settlementComment");
    }

    public Boolean getPedestal(){
      return this.pedestal;
    }

    public Boolean getPedestal(Boolean defaultValue){
        return this.pedestal != null ? this.pedestal : defaultValue;
    }

    public void setPedestal(Boolean pedestal){
        this.pedestal=pedestal;
        markAttrSet("pedestal");
    }

    public String getPedestalComment(){
      return this.pedestalComment;
    }

    public String getPedestalComment(String defaultValue){
        return this.pedestalComment != null ? this.pedestalComment : defaultValue;
    }

    public void setPedestalComment(String pedestalComment){
        this.pedestalComment=pedestalComment;
        markAttrSet("pedestalComment");
    }

    public Boolean getBolts(){
      return this.bolts;
    }

    public Boolean getBolts(Boolean defaultValue){
        return this.bolts != null ? this.bolts : defaultValue;
    }

    /**
     * The flag key "bolts" differs from "bolting" further down. The two are separate Boolean
     * attributes with separate comments, boltComment and boltingComment.
     */
    public void setBolts(Boolean bolts){
        this.bolts=bolts;
        markAttrSet("bolts");
    }

    public String getBoltComment(){
      return this.boltComment;
    }

    public String getBoltComment(String defaultValue){
        return this.boltComment != null ? this.boltComment : defaultValue;
    }

    public void setBoltComment(String boltComment){
        this.boltComment=boltComment;
        markAttrSet("boltComment");
    }

    public Boolean getSpring(){
      return this.spring;
    }

    public Boolean getSpring(Boolean defaultValue){
        return this.spring != null ? this.spring : defaultValue;
    }

    public void setSpring(Boolean spring){
        this.spring=spring;
        markAttrSet("spring");
    }

    public String getSpringComment(){
      return this.springComment;
    }

    public String getSpringComment(String defaultValue){
        return this.springComment != null ? this.springComment : defaultValue;
    }

    public void setSpringComment(String springComment){
        this.springComment=springComment;
        markAttrSet("springComment");
    }

    public Boolean getFire(){
      return this.fire;
    }

    public Boolean getFire(Boolean defaultValue){
        return this.fire != null ? this.fire : defaultValue;
    }

    /**
     * setFire(Boolean.TRUE) followed by toMap() yields the entry fire=true. setFire(null) yields
     * no "fire" entry at all.
     */
    public void setFire(Boolean fire){
        this.fire=fire;
        markAttrSet("fire");
    }

    public String getFireComment(){
      return this.fireComment;
    }

    public String getFireComment(String defaultValue){
        return this.fireComment != null ? this.fireComment : defaultValue;
    }

    public void setFireComment(String fireComment){
        this.fireComment=fireComment;
        markAttrSet("fireComment");
    }

    public Boolean getDeformation(){
      return this.deformation;
    }

    public Boolean getDeformation(Boolean defaultValue){
        return this.deformation != null ? this.deformation : defaultValue;
    }

    public void setDeformation(Boolean deformation){
        this.deformation=deformation;
        markAttrSet("deformation");
    }

    public String getDeformationComment(){
      return this.deformationComment;
    }

    public String getDeformationComment(String defaultValue){
        return this.deformationComment != null ? this.deformationComment : defaultValue;
    }

    public void setDeformationComment(String deformationComment){
        this.deformationComment=deformationComment;
        markAttrSet("deformationComment");
    }

    public Boolean getCracking(){
      return this.cracking;
    }

    public Boolean getCracking(Boolean defaultValue){
        return this.cracking != null ? this.cracking : defaultValue;
    }

    public void setCracking(Boolean cracking){
        this.cracking=cracking;
        markAttrSet("cracking");
    }

    public String getCrackingComment(){
      return this.crackingComment;
    }

    public String getCrackingComment(String defaultValue){
        return this.crackingComment != null ? this.crackingComment : defaultValue;
    }

    public void setCrackingComment(String crackingComment){
        this.crackingComment=crackingComment;
        markAttrSet("crackingComment");
    }

    public Boolean getLegsCondition(){
      return this.legsCondition;
    }

    public Boolean getLegsCondition(Boolean defaultValue){
        return this.legsCondition != null ? this.legsCondition : defaultValue;
    }

    public void setLegsCondition(Boolean legsCondition){
        this.legsCondition=legsCondition;
        markAttrSet("legsCondition");
    }

    public String getLegComment(){
      return this.legComment;
    }

    public String getLegComment(String defaultValue){
        return this.legComment != null ? this.legComment : defaultValue;
    }

    public void setLegComment(String legComment){
        this.legComment=legComment;
        markAttrSet("legComment");
    }

    public Boolean getSaddlesCondition(){
      return this.saddlesCondition;
    }

    public Boolean getSaddlesCondition(Boolean defaultValue){
        return this.saddlesCondition != null ? this.saddlesCondition : defaultValue;
    }

    public void setSaddlesCondition(Boolean saddlesCondition){
        this.saddlesCondition=saddlesCondition;
        markAttrSet("saddlesCondition");
    }

    public String getSaddleComment(){
      return this.saddleComment;
    }

    public String getSaddleComment(String defaultValue){
        return this.saddleComment != null ? this.saddleComment : defaultValue;
    }

    public void setSaddleComment(String saddleComment){
        this.saddleComment=saddleComment;
        markAttrSet("saddleComment");
    }

    public Boolean getGroundCondition(){
      return this.groundCondition;
    }

    public Boolean getGroundCondition(Boolean defaultValue){
        return this.groundCondition != null ? this.groundCondition : defaultValue;
    }

    public void setGroundCondition(Boolean groundCondition){
        this.groundCondition=groundCondition;
        markAttrSet("groundCondition");
    }

    public String getGroundComment(){
      return this.groundComment;
    }

    public String getGroundComment(String defaultValue){
        return this.groundComment != null ? this.groundComment : defaultValue;
    }

    public void setGroundComment(String groundComment){
        this.groundComment=groundComment;
        markAttrSet("groundComment");
    }

    public Boolean getHeadCondition(){
      return this.headCondition;
    }

    public Boolean getHeadCondition(Boolean defaultValue){
        return this.headCondition != null ? this.headCondition : defaultValue;
    }

    public void setHeadCondition(Boolean headCondition){
        this.headCondition=headCondition;
        markAttrSet("headCondition");
    }

    public String getHeadComment(){
      return this.headComment;
    }

    public String getHeadComment(String defaultValue){
        return this.headComment != null ? this.headComment : defaultValue;
    }

    public void setHeadComment(String headComment){
        this.headComment=headComment;
        markAttrSet("headComment");
    }

    public Boolean getShellCondition(){
      return this.shellCondition;
    }

    public Boolean getShellCondition(Boolean defaultValue){
        return this.shellCondition != null ? this.shellCondition : defaultValue;
    }

    public void setShellCondition(Boolean shellCondition){
        this.shellCondition=shellCondition;
        markAttrSet("shellCondition");
    }

    public String getShellComment(){
      return this.shellComment;
    }

    public String getShellComment(String defaultValue){
        return this.shellComment != null ? this.shellComment : defaultValue;
    }

    public void setShellComment(String shellComment){
        this.shellComment=shellComment;
        markAttrSet("shellComment");
    }

    public Boolean getConicalCondition(){
      return this.conicalCondition;
    }

    public Boolean getConicalCondition(Boolean defaultValue){
        return this.conicalCondition != null ? this.conicalCondition : defaultValue;
    }

    public void setConicalCondition(Boolean conicalCondition){
        this.conicalCondition=conicalCondition;
        markAttrSet("conicalCondition");
    }

    public String getConicalComment(){
      return this.conicalComment;
    }

    public String getConicalComment(String defaultValue){
        return this.conicalComment != null ? this.conicalComment : defaultValue;
    }

    public void setConicalComment(String conicalComment){
        this.conicalComment=conicalComment;
        markAttrSet("conicalComment");
    }

    public Boolean getManwayCondition(){
      return this.manwayCondition;
    }

    public Boolean getManwayCondition(Boolean defaultValue){
        return this.manwayCondition != null ? this.manwayCondition : defaultValue;
    }

    public void setManwayCondition(Boolean manwayCondition){
        this.manwayCondition=manwayCondition;
        markAttrSet("manwayCondition");
    }

    public String getManwayComment(){
      return this.manwayComment;
    }

    public String getManwayComment(String defaultValue){
        return this.manwayComment != null ? this.manwayComment : defaultValue;
    }

    public void setManwayComment(String manwayComment){
        this.manwayComment=manwayComment;
        markAttrSet("manwayComment");
    }

    public Boolean getNozzlesCondition(){
      return this.nozzlesCondition;
    }

    public Boolean getNozzlesCondition(Boolean defaultValue){
        return this.nozzlesCondition != null ? this.nozzlesCondition : defaultValue;
    }

    public void setNozzlesCondition(Boolean nozzlesCondition){
        this.nozzlesCondition=nozzlesCondition;
        markAttrSet("nozzlesCondition");
    }

    public String getNozzlesComment(){
      return this.nozzlesComment;
    }

    public String getNozzlesComment(String defaultValue){
        return this.nozzlesComment != null ? this.nozzlesComment : defaultValue;
    }

    public void setNozzlesComment(String nozzlesComment){
        this.nozzlesComment=nozzlesComment;
        markAttrSet("nozzlesComment");
    }

    public Boolean getGasketCondition(){
      return this.gasketCondition;
    }

    public Boolean getGasketCondition(Boolean defaultValue){
        return this.gasketCondition != null ? this.gasketCondition : defaultValue;
    }

    public void setGasketCondition(Boolean gasketCondition){
        this.gasketCondition=gasketCondition;
        markAttrSet("gasketCondition");
    }

    public String getGasketComment(){
      return this.gasketComment;
    }

    public String getGasketComment(String defaultValue){
        return this.gasketComment != null ? this.gasketComment : defaultValue;
    }

    public void setGasketComment(String gasketComment){
        this.gasketComment=gasketComment;
        markAttrSet("gasketComment");
    }

    public Boolean getTreadedCondition(){
      return this.treadedCondition;
    }

    public Boolean getTreadedCondition(Boolean defaultValue){
        return this.treadedCondition != null ? this.treadedCondition : defaultValue;
    }

    public void setTreadedCondition(Boolean treadedCondition){
        this.treadedCondition=treadedCondition;
        markAttrSet("treadedCondition");
    }

    public String getTreadedComment(){
      return this.treadedComment;
    }

    public String getTreadedComment(String defaultValue){
        return this.treadedComment != null ? this.treadedComment : defaultValue;
    }

    public void setTreadedComment(String treadedComment){
        this.treadedComment=treadedComment;
        markAttrSet("treadedComment");
    }

    public Boolean getSightCondition(){
      return this.sightCondition;
    }

    public Boolean getSightCondition(Boolean defaultValue){
        return this.sightCondition != null ? this.sightCondition : defaultValue;
    }

    public void setSightCondition(Boolean sightCondition){
        this.sightCondition=sightCondition;
        markAttrSet("sightCondition");
    }

    public String getSightComment(){
      return this.sightComment;
    }

    public String getSightComment(String defaultValue){
        return this.sightComment != null ? this.sightComment : defaultValue;
    }

    public void setSightComment(String sightComment){
        this.sightComment=sightComment;
        markAttrSet("sightComment");
    }

    /**
     * getBlisters(Boolean.FALSE) lets a caller treat an unrecorded flag as FALSE without changing
     * the stored null. The default is only returned, never written back to the field.
     */
    public Boolean getBlisters(){
      return this.blisters;
    }

    public Boolean getBlisters(Boolean defaultValue){
        return this.blisters != null ? this.blisters : defaultValue;
    }

    public void setBlisters(Boolean blisters){
        this.blisters=blisters;
        markAttrSet("blisters");
    }

    public String getBlistersComment(){
      return this.blistersComment;
    }

    public String getBlistersComment(String defaultValue){
        return this.blistersComment != null ? this.blistersComment : defaultValue;
    }

    public void setBlistersComment(String blistersComment){
        this.blistersComment=blistersComment;
        markAttrSet("blistersComment");
    }

    public Boolean getCaulking(){
      return this.caulking;
    }

    public Boolean getCaulking(Boolean defaultValue){
        return this.caulking != null ? this.caulking : defaultValue;
    }

    public void setCaulking(Boolean caulking){
        this.caulking=caulking;
        markAttrSet("caulking");
    }

    public String getCaulkingComment(){
      return this.caulkingComment;
    }

    public String getCaulkingComment(String defaultValue){
        return this.caulkingComment != null ? this.caulkingComment : defaultValue;
    }

    public void setCaulkingComment(String caulkingComment){
        this.caulkingComment=caulkingComment;
        markAttrSet("caulkingComment");
    }

    public Boolean getProjections(){
      return this.projections;
    }

    public Boolean getProjections(Boolean defaultValue){
        return this.projections != null ? this.projections : defaultValue;
    }

    public void setProjections(Boolean projections){
        this.projections=projections;
        markAttrSet("projections");
    }

    public String getProjectionsComment(){
      return this.projectionsComment;
    }

    public String getProjectionsComment(String defaultValue){
        return this.projectionsComment != null ? this.projectionsComment : defaultValue;
    }

    public void setProjectionsComment(String projectionsComment){
        this.projectionsComment=projectionsComment;
        markAttrSet("projectionsComment");
    }

    public Boolean getSheathing(){
      return this.sheathing;
    }

    public Boolean getSheathing(Boolean defaultValue){
        return this.sheathing != null ? this.sheathing : defaultValue;
    }

    public void setSheathing(Boolean sheathing){
        this.sheathing=sheathing;
        markAttrSet("sheathing");
    }

    public String getSheathingComment(){
      return this.sheathingComment;
    }

    public String getSheathingComment(String defaultValue){
        return this.sheathingComment != null ? this.sheathingComment : defaultValue;
    }

    public void setSheathingComment(String sheathingComment){
        this.sheathingComment=sheathingComment;
        markAttrSet("sheathingComment");
    }

    public Boolean getBandsWires(){
      return this.bandsWires;
    }

    public Boolean getBandsWires(Boolean defaultValue){
        return this.bandsWires != null ? this.bandsWires : defaultValue;
    }

    public void setBandsWires(Boolean bandsWires){
        this.bandsWires=bandsWires;
        markAttrSet("bandsWires");
    }

    public String getBandsWiresComment(){
      return this.bandsWiresComment;
    }

    public String getBandsWiresComment(String defaultValue){
        return this.bandsWiresComment != null ? this.bandsWiresComment : defaultValue;
    }

    public void setBandsWiresComment(String bandsWiresComment){
        this.bandsWiresComment=bandsWiresComment;
        markAttrSet("bandsWiresComment");
    }

    public Boolean getLeakageInspected(){
      return this.leakageInspected;
    }

    public Boolean getLeakageInspected(Boolean defaultValue){
        return this.leakageInspected != null ? this.leakageInspected : defaultValue;
    }

    public void setLeakageInspected(Boolean leakageInspected){
        this.leakageInspected=leakageInspected;
        markAttrSet("leakageInspected");
    }

    public String getLeakageInsComment(){
      return this.leakageInsComment;
    }

    public String getLeakageInsComment(String defaultValue){
        return this.leakageInsComment != null ? this.leakageInsComment : defaultValue;
    }

    public void setLeakageInsComment(String leakageInsComment){
        this.leakageInsComment=leakageInsComment;
        markAttrSet("leakageInsComment");
    }

    public Boolean getTrade(){
      return this.trade;
    }

    public Boolean getTrade(Boolean defaultValue){
        return this.trade != null ? this.trade : defaultValue;
    }

    public void setTrade(Boolean trade){
        this.trade=trade;
        markAttrSet("trade");
    }

    public String getTradeComment(){
      return this.tradeComment;
    }

    public String getTradeComment(String defaultValue){
        return this.tradeComment != null ? this.tradeComment : defaultValue;
    }

    public void setTradeComment(String tradeComment){
        this.tradeComment=tradeComment;
        markAttrSet("tradeComment");
    }

    public Boolean getWeldsCondition(){
      return this.weldsCondition;
    }

    public Boolean getWeldsCondition(Boolean defaultValue){
        return this.weldsCondition != null ? this.weldsCondition : defaultValue;
    }

    public void setWeldsCondition(Boolean weldsCondition){
        this.weldsCondition=weldsCondition;
        markAttrSet("weldsCondition");
    }

    public String getWeldsComment(){
      return this.weldsComment;
    }

    public String getWeldsComment(String defaultValue){
        return this.weldsComment != null ? this.weldsComment : defaultValue;
    }

    public void setWeldsComment(String weldsComment){
        this.weldsComment=weldsComment;
        markAttrSet("weldsComment");
    }

    public Boolean getBolting(){
      return this.bolting;
    }

    public Boolean getBolting(Boolean defaultValue){
        return this.bolting != null ? this.bolting : defaultValue;
    }

    public void setBolting(Boolean bolting){
        this.bolting=bolting;
        markAttrSet("bolting");
    }

    public String getBoltingComment(){
      return this.boltingComment;
    }

    public String getBoltingComment(String defaultValue){
        return this.boltingComment != null ? this.boltingComment : defaultValue;
    }

    public void setBoltingComment(String boltingComment){
        this.boltingComment=boltingComment;
        markAttrSet("boltingComment");
    }

    public Boolean getGrating(){
      return this.grating;
    }

    public Boolean getGrating(Boolean defaultValue){
        return this.grating != null ? this.grating : defaultValue;
    }

    public void setGrating(Boolean grating){
        this.grating=grating;
        markAttrSet("grating");
    }

    public String getGratingComment(){
      return this.gratingComment;
    }

    public String getGratingComment(String defaultValue){
        return this.gratingComment != null ? this.gratingComment : defaultValue;
    }

    public void setGratingComment(String gratingComment){
        this.gratingComment=gratingComment;
        markAttrSet("gratingComment");
    }

    public Boolean getHandrails(){
      return this.handrails;
    }

    public Boolean getHandrails(Boolean defaultValue){
        return this.handrails != null ? this.handrails : defaultValue;
    }

    public void setHandrails(Boolean handrails){
        this.handrails=handrails;
        markAttrSet("handrails");
    }

    public String getHandrailsComment(){
      return this.handrailsComment;
    }

    public String getHandrailsComment(String defaultValue){
        return this.handrailsComment != null ? this.handrailsComment : defaultValue;
    }

    public void setHandrailsComment(String handrailsComment){
        this.handrailsComment=handrailsComment;
        markAttrSet("handrailsComment");
    }

    public Boolean getSafety(){
      return this.safety;
    }

    public Boolean getSafety(Boolean defaultValue){
        return this.safety != null ? this.safety : defaultValue;
    }

    public void setSafety(Boolean safety){
        this.safety=safety;
        markAttrSet("safety");
    }

    public String getSafetyComment(){
      return this.safetyComment;
    }

    public String getSafetyComment(String defaultValue){
        return this.safetyComment != null ? this.safetyComment : defaultValue;
    }

    public void setSafetyComment(String safetyComment){
        this.safetyComment=safetyComment;
        markAttrSet("safetyComment");
    }

    public Boolean getAttachedToVesse(){
      return this.attachedToVesse;
    }

    public Boolean getAttachedToVesse(Boolean defaultValue){
        return this.attachedToVesse != null ? this.attachedToVesse : defaultValue;
    }

    public void setAttachedToVesse(Boolean attachedToVesse){
        this.attachedToVesse=attachedToVesse;
        markAttrSet("attachedToVesse");
    }

    public String getAttachedComment(){
      return this.attachedComment;
    }

    public String getAttachedComment(String defaultValue){
        return this.attachedComment != null ? this.attachedComment : defaultValue;
    }

    public void setAttachedComment(String attachedComment){
        this.attachedComment=attachedComment;
        markAttrSet("attachedComment");
    }

    public Boolean getTagLegible(){
      return this.tagLegible;
    }

    public Boolean getTagLegible(Boolean defaultValue){
        return this.tagLegible != null ? this.tagLegible : defaultValue;
    }

    public void setTagLegible(Boolean tagLegible){
        this.tagLegible=tagLegible;
        markAttrSet("tagLegible");
    }

    public String getTagLegibleComment(){
      return this.tagLegibleComment;
    }

    public String getTagLegibleComment(String defaultValue){
        return this.tagLegibleComment != null ? this.tagLegibleComment : defaultValue;
    }

    public void setTagLegibleComment(String tagLegibleComment){
        this.tagLegibleComment=tagLegibleComment;
        markAttrSet("tagLegibleComment");
    }

    /**
     * Returns the held reference without any session work. toString uses this form, so printing
     * never triggers a retrieve.
     */
    public MbNvInsReport getJob(){
        return this.job;
    }

    /**
     * Refreshes the reference through the session before returning it. When job is null, nothing
     * is retrieved and null is returned. Otherwise the field is overwritten with the object that
     * retrieve(session, true) returns, so later calls to getJob() see that object. The overwrite
     * goes straight to the field and, unlike setJob, does not call markAttrSet.
     */
    public MbNvInsReport getJob(DbSession session){
        // Because of this check, an unset job costs no session work, and the session argument is
        // not touched when job is null.
        if ( this.job != null ) {
            // The result replaces the field itself, so the refresh lasts beyond this call.
            // Whatever retrieve returns, including a different instance, is what getJob() and
            // toString see afterwards.
            this.job = this.job.retrieve(session,true);
        }
        return this.job;
    }

    /**
     * Stores the reference without retrieving anything and reports "job" as changed. Since fromMap
     * and writeToMap skip job, this value is not carried in the string map.
     */
    public void setJob(MbNvInsReport job){
        this.job=job;
        markAttrSet("job");
    }


    /**
     * Adds this class's attribute names and value types to the map after the base class has added
     * its own. Each text field is registered as String.class and each flag as Boolean.class,
     * matching the casts that setAttributeValue applies to incoming values. If the map keeps
     * insertion order, the names appear after the inherited ones in field declaration order.
     */
    protected void collectAttrNames(Map<String,Class<?>> map){
        // Called first so that inherited names are present before this class's names are added.
        super.collectAttrNames(map);
        map.put("slNo",String.class);
        map.put("yearBuilt",String.class);
        map.put("nbNo",String.class);
        map.put("drNo",String.class);
        map.put("size",String.class);
        map.put("presdesign",String.class);
        map.put("presOperating",String.class);
        map.put("tempDesign",String.class);
        map.put("tempOperating",String.class);
        map.put("orientation",String.class);
        map.put("shell",String.class);
        map.put("eastHead",String.class);
        map.put("westHead",String.class);
        map.put("jointFactor",String.class);
        map.put("welder",String.class);
        map.put("eastHeadType",String.class);
        map.put("westHeadType",String.class);
        map.put("designShell",String.class);
        map.put("designEastHead",String.class);
        map.put("designWestHead",String.class);
        map.put("corrosionShell",String.class);
        map.put("corrosionEastHead",String.class);
        map.put("corrosionWestHead",String.class);
        map.put("reliefNo",String.class);
        map.put("setPressure",String.class);
        map.put("repairStamp",String.class);
        map.put("otherStamp",String.class);
        // From here the entries alternate between a Boolean flag and its String comment, in the
        // same order as the fields.
        map.put("leakage",Boolean.class);
        map.put("leakageComment",String.class);
        map.put("bulging",Boolean.class);
        map.put("bulgingComment",String.class);
        map.put("concrete",Boolean.class);
        map.put("concreteComment",String.class);
        map.put("rebar",Boolean.class);
        map.put("rebarComment",String.class);
        map.put("settlement",Boolean.class);
        map.put("settlementComment",String.class);
        map.put("pedestal",Boolean.class);
        map.put("pedestalComment",String.class);
        map.put("bolts",Boolean.class);
        map.put("boltComment",String.class);
        map.put("spring",Boolean.class);
        map.put("springComment",String.class);
        map.put("fire",Boolean.class);
        map.put("fireComment",String.class);
        map.put("deformation",Boolean.class);
        map.put("deformationComment",String.class);
        map.put("cracking",Boolean.class);
        map.put("crackingComment",String.class);
        map.put("legsCondition",Boolean.class);
        map.put("legComment",String.class);
        map.put("saddlesCondition",Boolean.class);
        map.put("saddleComment",String.class);
        map.put("groundCondition",Boolean.class);
        map.put("groundComment",String.class);
        map.put("headCondition",Boolean.class);
        map.put("headComment",String.class);
        map.put("shellCondition",Boolean.class);
        map.put("shellComment",String.class);
        map.put("conicalCondition",Boolean.class);
        map.put("conicalComment",String.class);
        map.put("manwayCondition",Boolean.class);
        map.put("manwayComment",String.class);
        map.put("nozzlesCondition",Boolean.class);
        map.put("nozzlesComment",String.class);
        map.put("gasketCondition",Boolean.class);
        map.put("gasketComment",String.class);
        map.put("treadedCondition",Boolean.class);
        map.put("treadedComment",String.class);
        map.put("sightCondition",Boolean.class);
        map.put("sightComment",String.class);
        map.put("blisters",Boolean.class);
        map.put("blistersComment",String.class);
        map.put("caulking",Boolean.class);
        map.put("caulkingComment",String.class);
        map.put("projections",Boolean.class);
        map.put("projectionsComment",String.class);
        map.put("sheathing",Boolean.class);
        map.put("sheathingComment",String.class);
        map.put("bandsWires",Boolean.class);
        map.put("bandsWiresComment",String.class);
        map.put("leakageInspected",Boolean.class);
        map.put("leakageInsComment",String.class);
        map.put("trade",Boolean.class);
        map.put("tradeComment",String.class);
        map.put("weldsCondition",Boolean.class);
        map.put("weldsComment",String.class);
        map.put("bolting",Boolean.class);
        map.put("boltingComment",String.class);
        map.put("grating",Boolean.class);
        map.put("gratingComment",String.class);
        map.put("handrails",Boolean.class);
        map.put("handrailsComment",String.class);
        map.put("safety",Boolean.class);
        map.put("safetyComment",String.class);
        map.put("attachedToVesse",Boolean.class);
        map.put("attachedComment",String.class);
        map.put("tagLegible",Boolean.class);
        map.put("tagLegibleComment",String.class);
        map.put("job",Object.class);
        map.put("job",MbNvInsReport.class);
    }

    /**
     * Resolves a name to its value. The base class is asked first, and only if it returns null are
     * this class's keys compared, case-insensitively, against the whole of attributeName. The
     * result is cast unchecked to the caller's V, so a type mismatch surfaces only where the
     * caller uses the value, as a ClassCastException. A name that matches nothing and a field
     * holding null both give null, so null cannot tell an unknown name from an unset one.
     */
    public<V> V getAttributeValue(String attributeName){
      // A non-null answer from the base class ends the lookup, so a base attribute with the same
      // name would shadow a field here. A null answer falls through to the checks below.
      V value = super.getAttributeValue(attributeName);
      if ( value != null ) return value;
      // equalsIgnoreCase returns false for a null argument. A null attributeName that gets past
      // the base class therefore fails every check and ends at the final return null.
      if ( "slNo".equalsIgnoreCase(attributeName) ) {
          return (V) getSlNo();
      }
      if ( "yearBuilt".equalsIgnoreCase(attributeName) ) {
          return (V) getYearBuilt();
      }
      if ( "nbNo".equalsIgnoreCase(attributeName) ) {
          return (V) getNbNo();
      }
      if ( "drNo".equalsIgnoreCase(attributeName) ) {
          return (V) getDrNo();
      }
      if ( "size".equalsIgnoreCase(attributeName) ) {
          return (V) getSize();
      }
      if ( "presdesign".equalsIgnoreCase(attributeName) ) {
          return (V) getPresdesign();
      }
      if ( "presOperating".equalsIgnoreCase(attributeName) ) {
          return (V) getPresOperating();
      }
      if ( "tempDesign".equalsIgnoreCase(attributeName) ) {
          return (V) getTempDesign();
      }
      if ( "tempOperating".equalsIgnoreCase(attributeName) ) {
          return (V) getTempOperating();
      }
      if ( "orientation".equalsIgnoreCase(attributeName) ) {
          return (V) getOrientation();
      }
      if ( "shell".equalsIgnoreCase(attributeName) ) {
          return (V) getShell();
      }
      if ( "eastHead".equalsIgnoreCase(attributeName) ) {
          return (V) getEastHead();
      }
      if ( "westHead".equalsIgnoreCase(attributeName) ) {
          return (V) getWestHead();
      }
      if ( "jointFactor".equalsIgnoreCase(attributeName) ) {
          return (V) getJointFactor();
      }
      if ( "welder".equalsIgnoreCase(attributeName) ) {
          return (V) getWelder();
      }
      if ( "eastHeadType".equalsIgnoreCase(attributeName) ) {
          return (V) getEastHeadType();
      }
      if ( "westHeadType".equalsIgnoreCase(attributeName) ) {
          return (V) getWestHeadType();
      }
      if ( "designShell".equalsIgnoreCase(attributeName) ) {
          return (V) getDesignShell();
      }
      if ( "designEastHead".equalsIgnoreCase(attributeName) ) {
          return (V) getDesignEastHead();
      }
      if ( "designWestHead".equalsIgnoreCase(attributeName) ) {
          return (V) getDesignWestHead();
      }
      if ( "corrosionShell".equalsIgnoreCase(attributeName) ) {
          return (V) getCorrosionShell();
      }
      if ( "corrosionEastHead".equalsIgnoreCase(attributeName) ) {
          return (V) getCorrosionEastHead();
      }
      if ( "corrosionWestHead".equalsIgnoreCase(attributeName) ) {
          return (V) getCorrosionWestHead();
      }
      if ( "reliefNo".equalsIgnoreCase(attributeName) ) {
          return (V) getReliefNo();
      }
      if ( "setPressure".equalsIgnoreCase(attributeName) ) {
          return (V) getSetPressure();
      }
      if ( "repairStamp".equalsIgnoreCase(attributeName) ) {
          return (V) getRepairStamp();
      }
      if ( "otherStamp".equalsIgnoreCase(attributeName) ) {
          return (V) getOtherStamp();
      }
      // Flags come back boxed. getAttributeValue("LEAKAGE") returns the same Boolean as
      // getLeakage(), including null when unset.
      if ( "leakage".equalsIgnoreCase(attributeName) ) {
          return (V) getLeakage();
      }
      if ( "leakageComment".equalsIgnoreCase(attributeName) ) {
          return (V) getLeakageComment();
      }
      if ( "bulging".equalsIgnoreCase(attributeName) ) {
          return (V) getBulging();
      }
      if ( "bulgingComment".equalsIgnoreCase(attributeName) ) {
          return (V) getBulgingComment();
      }
      if ( "concrete".equalsIgnoreCase(attributeName) ) {
          return (V) getConcrete();
      }
      if ( "concreteComment".equalsIgnoreCase(attributeName) ) {
          return (V) getConcreteComment();
      }
      if ( "rebar".equalsIgnoreCase(attributeName) ) {
          return (V) getRebar();
      }
      if ( "rebarComment".equalsIgnoreCase(attributeName) ) {
          return (V) getRebarComment();
      }
      if ( "settlement".equalsIgnoreCase(attributeName) ) {
          return (V) getSettlement();
      }
      if ( "settlementComment".equalsIgnoreCase(attributeName) ) {
          return (V) getSettlementComment();
      }
      if ( "pedestal".equalsIgnoreCase(attributeName) ) {
          return (V) getPedestal();
      }
      if ( "pedestalComment".equalsIgnoreCase(attributeName) ) {
          return (V) getPedestalComment();
      }
      if ( "bolts".equalsIgnoreCase(attributeName) ) {
          return (V) getBolts();
      }
      if ( "boltComment".equalsIgnoreCase(attributeName) ) {
          return (V) getBoltComment();
      }
      if ( "spring".equalsIgnoreCase(attributeName) ) {
          return (V) getSpring();
      }
      if ( "springComment".equalsIgnoreCase(attributeName) ) {
          return (V) getSpringComment();
      }
      if ( "fire".equalsIgnoreCase(attributeName) ) {
          return (V) getFire();
      }
      if ( "fireComment".equalsIgnoreCase(attributeName) ) {
          return (V) getFireComment();
      }
      if ( "deformation".equalsIgnoreCase(attributeName) ) {
          return (V) getDeformation();
      }
      if ( "deformationComment".equalsIgnoreCase(attributeName) ) {
          return (V) getDeformationComment();
      }
      if ( "cracking".equalsIgnoreCase(attributeName) ) {
          return (V) getCracking();
      }
      if ( "crackingComment".equalsIgnoreCase(attributeName) ) {
          return (V) getCrackingComment();
      }
      if ( "legsCondition".equalsIgnoreCase(attributeName) ) {
          return (V) getLegsCondition();
      }
      if ( "legComment".equalsIgnoreCase(attributeName) ) {
          return (V) getLegComment();
      }
      if ( "saddlesCondition".equalsIgnoreCase(attributeName) ) {
          return (V) getSaddlesCondition();
      }
      if ( "saddleComment".equalsIgnoreCase(attributeName) ) {
          return (V) getSaddleComment();
      }
      if ( "groundCondition".equalsIgnoreCase(attributeName) ) {
          return (V) getGroundCondition();
      }
      if ( "groundComment".equalsIgnoreCase(attributeName) ) {
          return (V) getGroundComment();
      }
      if ( "headCondition".equalsIgnoreCase(attributeName) ) {
          return (V) getHeadCondition();
      }
      if ( "headComment".equalsIgnoreCase(attributeName) ) {
          return (V) getHeadComment();
      }
      if ( "shellCondition".equalsIgnoreCase(attributeName) ) {
          return (V) getShellCondition();
      }
      if ( "shellComment".equalsIgnoreCase(attributeName) ) {
          return (V) getShellComment();
      }
      if ( "conicalCondition".equalsIgnoreCase(attributeName) ) {
          return (V) getConicalCondition();
      }
      if ( "conicalComment".equalsIgnoreCase(attributeName) ) {
          return (V) getConicalComment();
      }
      if ( "manwayCondition".equalsIgnoreCase(attributeName) ) {
          return (V) getManwayCondition();
      }
      if ( "manwayComment".equalsIgnoreCase(attributeName) ) {
          return (V) getManwayComment();
      }
      if ( "nozzlesCondition".equalsIgnoreCase(attributeName) ) {
          return (V) getNozzlesCondition();
      }
      if ( "nozzlesComment".equalsIgnoreCase(attributeName) ) {
          return (V) getNozzlesComment();
      }
      if ( "gasketCondition".equalsIgnoreCase(attributeName) ) {
          return (V) getGasketCondition();
      }
      if ( "gasketComment".equalsIgnoreCase(attributeName) ) {
          return (V) getGasketComment();
      }
      if ( "treadedCondition".equalsIgnoreCase(attributeName) ) {
          return (V) getTreadedCondition();
      }
      if ( "treadedComment".equalsIgnoreCase(attributeName) ) {
          return (V) getTreadedComment();
      }
      if ( "sightCondition".equalsIgnoreCase(attributeName) ) {
          return (V) getSightCondition();
      }
      if ( "sightComment".equalsIgnoreCase(attributeName) ) {
          return (V) getSightComment();
      }
      if ( "blisters".equalsIgnoreCase(attributeName) ) {
          return (V) getBlisters();
      }
      if ( "blistersComment".equalsIgnoreCase(attributeName) ) {
          return (V) getBlistersComment();
      }
      if ( "caulking".equalsIgnoreCase(attributeName) ) {
          return (V) getCaulking();
      }
      if ( "caulkingComment".equalsIgnoreCase(attributeName) ) {
          return (V) getCaulkingComment();
      }
      if ( "projections".equalsIgnoreCase(attributeName) ) {
          return (V) getProjections();
      }
      if ( "projectionsComment".equalsIgnoreCase(attributeName) ) {
          return (V) getProjectionsComment();
      }
      if ( "sheathing".equalsIgnoreCase(attributeName) ) {
          return (V) getSheathing();
      }
      if ( "sheathingComment".equalsIgnoreCase(attributeName) ) {
          return (V) getSheathingComment();
      }
      if ( "bandsWires".equalsIgnoreCase(attributeName) ) {
          return (V) getBandsWires();
      }
      if ( "bandsWiresComment".equalsIgnoreCase(attributeName) ) {
          return (V) getBandsWiresComment();
      }
      if ( "leakageInspected".equalsIgnoreCase(attributeName) ) {
          return (V) getLeakageInspected();
      }
      if ( "leakageInsComment".equalsIgnoreCase(attributeName) ) {
          return (V) getLeakageInsComment();
      }
      if ( "trade".equalsIgnoreCase(attributeName) ) {
          return (V) getTrade();
      }
      if ( "tradeComment".equalsIgnoreCase(attributeName) ) {
          return (V) getTradeComment();
      }
      if ( "weldsCondition".equalsIgnoreCase(attributeName) ) {
          return (V) getWeldsCondition();
      }
      if ( "weldsComment".equalsIgnoreCase(attributeName) ) {
          return (V) getWeldsComment();
      }
      if ( "bolting".equalsIgnoreCase(attributeName) ) {
          return (V) getBolting();
      }
      if ( "boltingComment".equalsIgnoreCase(attributeName) ) {
          return (V) getBoltingComment();
      }
      if ( "grating".equalsIgnoreCase(attributeName) ) {
          return (V) getGrating();
      }
      if ( "gratingComment".equalsIgnoreCase(attributeName) ) {
          return (V) getGratingComment();
      }
      if ( "handrails".equalsIgnoreCase(attributeName) ) {
          return (V) getHandrails();
      }
      if ( "handrailsComment".equalsIgnoreCase(attributeName) ) {
          return (V) getHandrailsComment();
      }
      if ( "safety".equalsIgnoreCase(attributeName) ) {
          return (V) getSafety();
      }
      if ( "safetyComment".equalsIgnoreCase(attributeName) ) {
          return (V) getSafetyComment();
      }
      if ( "attachedToVesse".equalsIgnoreCase(attributeName) ) {
          return (V) getAttachedToVesse();
      }
      if ( "attachedComment".equalsIgnoreCase(attributeName) ) {
          return (V) getAttachedComment();
      }
      if ( "tagLegible".equalsIgnoreCase(attributeName) ) {
          return (V) getTagLegible();
      }
      if ( "tagLegibleComment".equalsIgnoreCase(attributeName) ) {
          return (V) getTagLegibleComment();
      }
      // Uses the plain getter, so reading "job" this way returns the held reference and never goes
      // through a DbSession.
      if ( "job".equalsIgnoreCase(attributeName) ) {
          return (V) getJob();
      }
      return null;
    }

    /**
     * Mirrors getAttributeValue for writes. The base class gets the first chance, and only when it
     * reports false is the name matched, case-insensitively, against this class's keys. A match
     * calls the typed setter, so the change is reported through markAttrSet just as a direct call
     * would be, and returns true; no match returns false. The value is cast to the field's type
     * without any conversion.
     */
    public<V> boolean setAttributeValue(String attributeName,V value){
      // A true from the base class means it handled the name, so this class's fields are not
      // touched even if one of its keys has the same spelling.
      boolean flag = super.setAttributeValue(attributeName,  value);
      if ( flag ) return flag;
      // No two keys in this class are equal ignoring case, so at most one branch below can match,
      // and the order of the checks does not change the outcome.
      if ( "slNo".equalsIgnoreCase(attributeName) ) {
          // The cast accepts null, so setAttributeValue("slNo", null) clears the field and returns
          // true. A non-String value such as an Integer throws ClassCastException here before the
          // setter runs, leaving the field unchanged.
          setSlNo((String)value);
          return true;
      }
      if ( "yearBuilt".equalsIgnoreCase(attributeName) ) {
          setYearBuilt((String)value);
          return true;
      }
      if ( "nbNo".equalsIgnoreCase(attributeName) ) {
          setNbNo((String)value);
          return true;
      }
      if ( "drNo".equalsIgnoreCase(attributeName) ) {
          setDrNo((String)value);
          return true;
      }
      if ( "size".equalsIgnoreCase(attributeName) ) {
          setSize((String)value);
          return true;
      }
      if ( "presdesign".equalsIgnoreCase(attributeName) ) {
          setPresdesign((String)value);
          return true;
      }
      if ( "presOperating".equalsIgnoreCase(attributeName) ) {
          setPresOperating((String)value);
          return true;
      }
      if ( "tempDesign".equalsIgnoreCase(attributeName) ) {
          setTempDesign((String)value);
          return true;
      }
      if ( "tempOperating".equalsIgnoreCase(attributeName) ) {
          setTempOperating((String)value);
          return true;
      }
      if ( "orientation".equalsIgnoreCase(attributeName) ) {
          setOrientation((String)value);
          return true;
      }
      if ( "shell".equalsIgnoreCase(attributeName) ) {
          setShell((String)value);
          return true;
      }
      if ( "eastHead".equalsIgnoreCase(attributeName) ) {
          setEastHead((String)value);
          return true;
      }
      if ( "westHead".equalsIgnoreCase(attributeName) ) {
          setWestHead((String)value);
          return true;
      }
      if ( "jointFactor".equalsIgnoreCase(attributeName) ) {
          setJointFactor((String)value);
          return true;
      }
      if ( "welder".equalsIgnoreCase(attributeName) ) {
          setWelder((String)value);
          return true;
      }
      if ( "eastHeadType".equalsIgnoreCase(attributeName) ) {
          setEastHeadType((String)value);
          return true;
      }
      if ( "westHeadType".equalsIgnoreCase(attributeName) ) {
          setWestHeadType((String)value);
          return true;
      }
      if ( "designShell".equalsIgnoreCase(attributeName) ) {
          setDesignShell((String)value);
          return true;
      }
      if ( "designEastHead".equalsIgnoreCase(attributeName) ) {
          setDesignEastHead((String)value);
          return true;
      }
      if ( "designWestHead".equalsIgnoreCase(attributeName) ) {
          setDesignWestHead((String)value);
          return true;
      }
      if ( "corrosionShell".equalsIgnoreCase(attributeName) ) {
          setCorrosionShell((String)value);
          return true;
      }
      if ( "corrosionEastHead".equalsIgnoreCase(attributeName) ) {
          setCorrosionEastHead((String)value);
          return true;
      }
      if ( "corrosionWestHead".equalsIgnoreCase(attributeName) ) {
          setCorrosionWestHead((String)value);
          return true;
      }
      if ( "reliefNo".equalsIgnoreCase(attributeName) ) {
          setReliefNo((String)value);
          return true;
      }
      if ( "setPressure".equalsIgnoreCase(attributeName) ) {
          setSetPressure((String)value);
          return true;
      }
      if ( "repairStamp".equalsIgnoreCase(attributeName) ) {
          setRepairStamp((String)value);
          return true;
      }
      if ( "otherStamp".equalsIgnoreCase(attributeName) ) {
          setOtherStamp((String)value);
          return true;
      }
      if ( "leakage".equalsIgnoreCase(attributeName) ) {
          // No parsing happens on this path. Passing the String "true" throws ClassCastException,
          // whereas fromMap would turn the same text into TRUE. Callers holding text should
          // convert it with Boolean.valueOf first.
          setLeakage((Boolean)value);
          return true;
      }
      if ( "leakageComment".equalsIgnoreCase(attributeName) ) {
          setLeakageComment((String)value);
          return true;
      }
      if ( "bulging".equalsIgnoreCase(attributeName) ) {
          setBulging((Boolean)value);
          return true;
      }
      if ( "bulgingComment".equalsIgnoreCase(attributeName) ) {
          setBulgingComment((String)value);
          return true;
      }
      if ( "concrete".equalsIgnoreCase(attributeName) ) {
          setConcrete((Boolean)value);
          return true;
      }
      if ( "concreteComment".equalsIgnoreCase(attributeName) ) {
          setConcreteComment((String)value);
          return true;
      }
      if ( "rebar".equalsIgnoreCase(attributeName) ) {
          setRebar((Boolean)value);
          return true;
      }
      if ( "rebarComment".equalsIgnoreCase(attributeName) ) {
          setRebarComment((String)value);
          return true;
      }
      if ( "settlement".equalsIgnoreCase(attributeName) ) {
          setSettlement((Boolean)value);
          return true;
      }
      if ( "settlementComment".equalsIgnoreCase(attributeName) ) {
          setSettlementComment((String)value);
          return true;
      }
      if ( "pedestal".equalsIgnoreCase(attributeName) ) {
          setPedestal((Boolean)value);
          return true;
      }
      if ( "pedestalComment".equalsIgnoreCase(attributeName) ) {
          setPedestalComment((String)value);
          return true;
      }
      if ( "bolts".equalsIgnoreCase(attributeName) ) {
          setBolts((Boolean)value);
          return true;
      }
      if ( "boltComment".equalsIgnoreCase(attributeName) ) {
          setBoltComment((String)value);
          return true;
      }
      if ( "spring".equalsIgnoreCase(attributeName) ) {
          setSpring((Boolean)value);
          return true;
      }
      if ( "springComment".equalsIgnoreCase(attributeName) ) {
          setSpringComment((String)value);
          return true;
      }
      if ( "fire".equalsIgnoreCase(attributeName) ) {
          setFire((Boolean)value);
          return true;
      }
      if ( "fireComment".equalsIgnoreCase(attributeName) ) {
          setFireComment((String)value);
          return true;
      }
      if ( "deformation".equalsIgnoreCase(attributeName) ) {
          setDeformation((Boolean)value);
          return true;
      }
      if ( "deformationComment".equalsIgnoreCase(attributeName) ) {
          setDeformationComment((String)value);
          return true;
      }
      if ( "cracking".equalsIgnoreCase(attributeName) ) {
          setCracking((Boolean)value);
          return true;
      }
      if ( "crackingComment".equalsIgnoreCase(attributeName) ) {
          setCrackingComment((String)value);
          return true;
      }
      if ( "legsCondition".equalsIgnoreCase(attributeName) ) {
          setLegsCondition((Boolean)value);
          return true;
      }
      if ( "legComment".equalsIgnoreCase(attributeName) ) {
          setLegComment((String)value);
          return true;
      }
      if ( "saddlesCondition".equalsIgnoreCase(attributeName) ) {
          setSaddlesCondition((Boolean)value);
          return true;
      }
      if ( "saddleComment".equalsIgnoreCase(attributeName) ) {
          setSaddleComment((String)value);
          return true;
      }
      if ( "groundCondition".equalsIgnoreCase(attributeName) ) {
          setGroundCondition((Boolean)value);
          return true;
      }
      if ( "groundComment".equalsIgnoreCase(attributeName) ) {
          setGroundComment((String)value);
          return true;
      }
      if ( "headCondition".equalsIgnoreCase(attributeName) ) {
          setHeadCondition((Boolean)value);
          return true;
      }
      if ( "headComment".equalsIgnoreCase(attributeName) ) {
          setHeadComment((String)value);
          return true;
      }
      if ( "shellCondition".equalsIgnoreCase(attributeName) ) {
          setShellCondition((Boolean)value);
          return true;
      }
      if ( "shellComment".equalsIgnoreCase(attributeName) ) {
          setShellComment((String)value);
          return true;
      }
      if ( "conicalCondition".equalsIgnoreCase(attributeName) ) {
          setConicalCondition((Boolean)value);
          return true;
      }
      if ( "conicalComment".equalsIgnoreCase(attributeName) ) {
          setConicalComment((String)value);
          return true;
      }
      if ( "manwayCondition".equalsIgnoreCase(attributeName) ) {
          setManwayCondition((Boolean)value);
          return true;
      }
      if ( "manwayComment".equalsIgnoreCase(attributeName) ) {
          setManwayComment((String)value);
          return true;
      }
      if ( "nozzlesCondition".equalsIgnoreCase(attributeName) ) {
          setNozzlesCondition((Boolean)value);
          return true;
      }
      if ( "nozzlesComment".equalsIgnoreCase(attributeName) ) {
          setNozzlesComment((String)value);
          return true;
      }
      if ( "gasketCondition".equalsIgnoreCase(attributeName) ) {
          setGasketCondition((Boolean)value);
          return true;
      }
      if ( "gasketComment".equalsIgnoreCase(attributeName) ) {
          setGasketComment((String)value);
          return true;
      }
      if ( "treadedCondition".equalsIgnoreCase(attributeName) ) {
          setTreadedCondition((Boolean)value);
          return true;
      }
      if ( "treadedComment".equalsIgnoreCase(attributeName) ) {
          setTreadedComment((String)value);
          return true;
      }
      if ( "sightCondition".equalsIgnoreCase(attributeName) ) {
          setSightCondition((Boolean)value);
          return true;
      }
      if ( "sightComment".equalsIgnoreCase(attributeName) ) {
          setSightComment((String)value);
          return true;
      }
      if ( "blisters".equalsIgnoreCase(attributeName) ) {
          setBlisters((Boolean)value);
          return true;
      }
      if ( "blistersComment".equalsIgnoreCase(attributeName) ) {
          setBlistersComment((String)value);
          return true;
      }
      if ( "caulking".equalsIgnoreCase(attributeName) ) {
          setCaulking((Boolean)value);
          return true;
      }
      if ( "caulkingComment".equalsIgnoreCase(attributeName) ) {
          setCaulkingComment((String)value);
          return true;
      }
      if ( "projections".equalsIgnoreCase(attributeName) ) {
          setProjections((Boolean)value);
          return true;
      }
      if ( "projectionsComment".equalsIgnoreCase(attributeName) ) {
          setProjectionsComment((String)value);
          return true;
      }
      if ( "sheathing".equalsIgnoreCase(attributeName) ) {
          setSheathing((Boolean)value);
          return true;
      }
      if ( "sheathingComment".equalsIgnoreCase(attributeName) ) {
          setSheathingComment((String)value);
          return true;
      }
      if ( "bandsWires".equalsIgnoreCase(attributeName) ) {
          setBandsWires((Boolean)value);
          return true;
      }
      if ( "bandsWiresComment".equalsIgnoreCase(attributeName) ) {
          setBandsWiresComment((String)value);
          return true;
      }
      if ( "leakageInspected".equalsIgnoreCase(attributeName) ) {
          setLeakageInspected((Boolean)value);
          return true;
      }
      if ( "leakageInsComment".equalsIgnoreCase(attributeName) ) {
          setLeakageInsComment((String)value);
          return true;
      }
      if ( "trade".equalsIgnoreCase(attributeName) ) {
          setTrade((Boolean)value);
          return true;
      }
      if ( "tradeComment".equalsIgnoreCase(attributeName) ) {
          setTradeComment((String)value);
          return true;
      }
      if ( "weldsCondition".equalsIgnoreCase(attributeName) ) {
          setWeldsCondition((Boolean)value);
          return true;
      }
      if ( "weldsComment".equalsIgnoreCase(attributeName) ) {
          setWeldsComment((String)value);
          return true;
      }
      if ( "bolting".equalsIgnoreCase(attributeName) ) {
          setBolting((Boolean)value);
          return true;
      }
      if ( "boltingComment".equalsIgnoreCase(attributeName) ) {
          setBoltingComment((String)value);
          return true;
      }
      if ( "grating".equalsIgnoreCase(attributeName) ) {
          setGrating((Boolean)value);
          return true;
      }
      if ( "gratingComment".equalsIgnoreCase(attributeName) ) {
          setGratingComment((String)value);
          return true;
      }
      if ( "handrails".equalsIgnoreCase(attributeName) ) {
          setHandrails((Boolean)value);
          return true;
      }
      if ( "handrailsComment".equalsIgnoreCase(attributeName) ) {
          setHandrailsComment((String)value);
          return true;
      }
      if ( "safety".equalsIgnoreCase(attributeName) ) {
          setSafety((Boolean)value);
          return true;
      }
      if ( "safetyComment".equalsIgnoreCase(attributeName) ) {
          setSafetyComment((String)value);
          return true;
      }
      if ( "attachedToVesse".equalsIgnoreCase(attributeName) ) {
          setAttachedToVesse((Boolean)value);
          return true;
      }
      if ( "attachedComment".equalsIgnoreCase(attributeName) ) {
          setAttachedComment((String)value);
          return true;
      }
      if ( "tagLegible".equalsIgnoreCase(attributeName) ) {
          setTagLegible((Boolean)value);
          return true;
      }
      if ( "tagLegibleComment".equalsIgnoreCase(attributeName) ) {
          setTagLegibleComment((String)value);
          return true;
      }
      if ( "job".equalsIgnoreCase(attributeName) ) {
          // Expects an MbNvInsReport or null; any other object fails the cast. The reference is
          // stored as given, with no retrieve.
          setJob((MbNvInsReport)value);
          return true;
      }

      // Only names unknown to both the base class and this class reach this point.
      return false;
    }

    /**
     * Calls visitor.visit(this) once and hands back the same visitor object, typed as the caller's
     * T, so a caller can read what the visitor collected in the same expression. Nothing here
     * passes the job reference to the visitor separately.
     */
    public<T extends MbNvModelVisitor> T accept(T visitor){
      visitor.visit(this);
      return visitor;
    }

    /**
     * Loads fields from a string map after the base class has loaded its own. Each text field is
     * assigned map.get directly, so a missing key sets it to null and wipes any earlier value. A
     * flag is assigned only when its key is present, so a missing flag key keeps the earlier
     * value. Fields are written directly rather than through the setters, so markAttrSet is not
     * called for them here, and job is left untouched. The map is not checked for null.
     */
    public void fromMap(Map<String,String> map){
        // Base-class attributes are loaded before this class's, in the same order that writeToMap
        // writes them.
        super.fromMap(map);
        // With the map {slNo=A1}, slNo becomes "A1", and every other text field here becomes null,
        // including ones that held values before the call.
        this.slNo = map.get("slNo");
        this.yearBuilt = map.get("yearBuilt");
        this.nbNo = map.get("nbNo");
        this.drNo = map.get("drNo");
        this.size = map.get("size");
        this.presdesign = map.get("presdesign");
        this.presOperating = map.get("presOperating");
        this.tempDesign = map.get("tempDesign");
        this.tempOperating = map.get("tempOperating");
        this.orientation = map.get("orientation");
        this.shell = map.get("shell");
        this.eastHead = map.get("eastHead");
        this.westHead = map.get("westHead");
        this.jointFactor = map.get("jointFactor");
        this.welder = map.get("welder");
        this.eastHeadType = map.get("eastHeadType");
        this.westHeadType = map.get("westHeadType");
        this.designShell = map.get("designShell");
        this.designEastHead = map.get("designEastHead");
        this.designWestHead = map.get("designWestHead");
        this.corrosionShell = map.get("corrosionShell");
        this.corrosionEastHead = map.get("corrosionEastHead");
        this.corrosionWestHead = map.get("corrosionWestHead");
        this.reliefNo = map.get("reliefNo");
        this.setPressure = map.get("setPressure");
        this.repairStamp = map.get("repairStamp");
        this.otherStamp = map.get("otherStamp");
        // Worked case for the flags: "true" or "TRUE" gives TRUE; "false", "yes", "1" or "" give
        // FALSE; and an absent key leaves leakage as it was. An object holding leakage TRUE and
        // leakageComment "x", loaded from a map with neither key, therefore keeps TRUE but loses
        // the comment.
        String leakage = map.get("leakage");
        if ( leakage != null ) this.leakage = Boolean.valueOf(leakage);
        // Read unconditionally, unlike the flag just above, so the pair can end up with the flag
        // kept and the comment reset to null.
        this.leakageComment = map.get("leakageComment");
        String bulging = map.get("bulging");
        if ( bulging != null ) this.bulging = Boolean.valueOf(bulging);
        this.bulgingComment = map.get("bulgingComment");
        String concrete = map.get("concrete");
        if ( concrete != null ) this.concrete = Boolean.valueOf(concrete);
        this.concreteComment = map.get("concreteComment");
        String rebar = map.get("rebar");
        if ( rebar != null ) this.rebar = Boolean.valueOf(rebar);
        this.rebarComment = map.get("rebarComment");
        String settlement = map.get("settlement");
        if ( settlement != null ) this.settlement = Boolean.valueOf(settlement);
        this.settlementComment = map.get("settlementComment");
        String pedestal = map.get("pedestal");
        if ( pedestal != null ) this.pedestal = Boolean.valueOf(pedestal);
        this.pedestalComment = map.get("pedestalComment");
        String bolts = map.get("bolts");
        if ( bolts != null ) this.bolts = Boolean.valueOf(bolts);
        this.boltComment = map.get("boltComment");
        String spring = map.get("spring");
        if ( spring != null ) this.spring = Boolean.valueOf(spring);
        this.springComment = map.get("springComment");
        String fire = map.get("fire");
        if ( fire != null ) this.fire = Boolean.valueOf(fire);
        this.fireComment = map.get("fireComment");
        String deformation = map.get("deformation");
        if ( deformation != null ) this.deformation = Boolean.valueOf(deformation);
        this.deformationComment = map.get("deformationComment");
        String cracking = map.get("cracking");
        if ( cracking != null ) this.cracking = Boolean.valueOf(cracking);
        this.crackingComment = map.get("crackingComment");
        String legsCondition = map.get("legsCondition");
        if ( legsCondition != null ) this.legsCondition = Boolean.valueOf(legsCondition);
        this.legComment = map.get("legComment");
        String saddlesCondition = map.get("saddlesCondition");
        if ( saddlesCondition != null ) this.saddlesCondition = Boolean.valueOf(saddlesCondition);
        this.saddleComment = map.get("saddleComment");
        String groundCondition = map.get("groundCondition");
        if ( groundCondition != null ) this.groundCondition = Boolean.valueOf(groundCondition);
        this.groundComment = map.get("groundComment");
        String headCondition = map.get("headCondition");
        if ( headCondition != null ) this.headCondition = Boolean.valueOf(headCondition);
        this.headComment = map.get("headComment");
        String shellCondition = map.get("shellCondition");
        if ( shellCondition != null ) this.shellCondition = Boolean.valueOf(shellCondition);
        this.shellComment = map.get("shellComment");
        String conicalCondition = map.get("conicalCondition");
        if ( conicalCondition != null ) this.conicalCondition = Boolean.valueOf(conicalCondition);
        this.conicalComment = map.get("conicalComment");
        String manwayCondition = map.get("manwayCondition");
        if ( manwayCondition != null ) this.manwayCondition = Boolean.valueOf(manwayCondition);
        this.manwayComment = map.get("manwayComment");
        String nozzlesCondition = map.get("nozzlesCondition");
        if ( nozzlesCondition != null ) this.nozzlesCondition = Boolean.valueOf(nozzlesCondition);
        this.nozzlesComment = map.get("nozzlesComment");
        String gasketCondition = map.get("gasketCondition");
        if ( gasketCondition != null ) this.gasketCondition = Boolean.valueOf(gasketCondition);
        this.gasketComment = map.get("gasketComment");
        String treadedCondition = map.get("treadedCondition");
        if ( treadedCondition != null ) this.treadedCondition = Boolean.valueOf(treadedCondition);
        this.treadedComment = map.get("treadedComment");
        String sightCondition = map.get("sightCondition");
        if ( sightCondition != null ) this.sightCondition = Boolean.valueOf(sightCondition);
        this.sightComment = map.get("sightComment");
        String blisters = map.get("blisters");
        if ( blisters != null ) this.blisters = Boolean.valueOf(blisters);
        this.blistersComment = map.get("blistersComment");
        String caulking = map.get("caulking");
        if ( caulking != null ) this.caulking = Boolean.valueOf(caulking);
        this.caulkingComment = map.get("caulkingComment");
        String projections = map.get("projections");
        if ( projections != null ) this.projections = Boolean.valueOf(projections);
        this.projectionsComment = map.get("projectionsComment");
        String sheathing = map.get("sheathing");
        if ( sheathing != null ) this.sheathing = Boolean.valueOf(sheathing);
        this.sheathingComment = map.get("sheathingComment");
        String bandsWires = map.get("bandsWires");
        if ( bandsWires != null ) this.bandsWires = Boolean.valueOf(bandsWires);
        this.bandsWiresComment = map.get("bandsWiresComment");
        String leakageInspected = map.get("leakageInspected");
        if ( leakageInspected != null ) this.leakageInspected = Boolean.valueOf(leakageInspected);
        this.leakageInsComment = map.get("leakageInsComment");
        String trade = map.get("trade");
        if ( trade != null ) this.trade = Boolean.valueOf(trade);
        this.tradeComment = map.get("tradeComment");
        String weldsCondition = map.get("weldsCondition");
        if ( weldsCondition != null ) this.weldsCondition = Boolean.valueOf(weldsCondition);
        this.weldsComment = map.get("weldsComment");
        String bolting = map.get("bolting");
        if ( bolting != null ) this.bolting = Boolean.valueOf(bolting);
        this.boltingComment = map.get("boltingComment");
        String grating = map.get("grating");
        if ( grating != null ) this.grating = Boolean.valueOf(grating);
        this.gratingComment = map.get("gratingComment");
        String handrails = map.get("handrails");
        if ( handrails != null ) this.handrails = Boolean.valueOf(handrails);
        this.handrailsComment = map.get("handrailsComment");
        String safety = map.get("safety");
        if ( safety != null ) this.safety = Boolean.valueOf(safety);
        this.safetyComment = map.get("safetyComment");
        String attachedToVesse = map.get("attachedToVesse");
        if ( attachedToVesse != null ) this.attachedToVesse = Boolean.valueOf(attachedToVesse);
        this.attachedComment = map.get("attachedComment");
        String tagLegible = map.get("tagLegible");
        if ( tagLegible != null ) this.tagLegible = Boolean.valueOf(tagLegible);
        // Last assignment; no entry is read for job.
        this.tagLegibleComment = map.get("tagLegibleComment");
    }

    /**
     * Builds a fresh map and fills it through writeToMap, so toMap and writeToMap produce the same
     * entries. LinkedHashMap keeps insertion order, putting base-class entries first and then this
     * class's entries in field order.
     */
    public Map<String,String> toMap(){
        Map<String,String>  map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }

    /**
     * Writes this record into a caller-supplied map after the base class has written its own
     * entries. A text field is written only when it is non-null and non-empty, and a flag whenever
     * it is non-null, as "true" or "false"; job is never written. put overwrites keys already in
     * the map, but keys for null or empty fields are not removed. A map that already holds entries
     * from an earlier record therefore keeps them wherever this record has nothing to write.
     */
    public void writeToMap(Map<String,String> map){
        super.writeToMap(map);
        // Example: slNo "A1" writes slNo=A1, while slNo "" or null writes nothing, and fromMap
        // later turns that absence into null.
        if ( this.slNo != null && this.slNo.length() > 0 ) map.put("slNo",this.slNo);
        if ( this.yearBuilt != null && this.yearBuilt.length() > 0 ) map.put("yearBuilt",this.yearBuilt);
        if ( this.nbNo != null && this.nbNo.length() > 0 ) map.put("nbNo",this.nbNo);
        if ( this.drNo != null && this.drNo.length() > 0 ) map.put("drNo",this.drNo);
        if ( this.size != null && this.size.length() > 0 ) map.put("size",this.size);
        if ( this.presdesign != null && this.presdesign.length() > 0 ) map.put("presdesign",this.presdesign);
        if ( this.presOperating != null && this.presOperating.length() > 0 ) map.put("presOperating",this.presOperating);
        if ( this.tempDesign != null && this.tempDesign.length() > 0 ) map.put("tempDesign",this.tempDesign);
        if ( this.tempOperating != null && this.tempOperating.length() > 0 ) map.put("tempOperating",this.tempOperating);
        if ( this.orientation != null && this.orientation.length() > 0 ) map.put("orientation",this.orientation);
        if ( this.shell != null && this.shell.length() > 0 ) map.put("shell",this.shell);
        if ( this.eastHead != null && this.eastHead.length() > 0 ) map.put("eastHead",this.eastHead);
        if ( this.westHead != null && this.westHead.length() > 0 ) map.put("westHead",this.westHead);
        if ( this.jointFactor != null && this.jointFactor.length() > 0 ) map.put("jointFactor",this.jointFactor);
        if ( this.welder != null && this.welder.length() > 0 ) map.put("welder",this.welder);
        if ( this.eastHeadType != null && this.eastHeadType.length() > 0 ) map.put("eastHeadType",this.eastHeadType);
        if ( this.westHeadType != null && this.westHeadType.length() > 0 ) map.put("westHeadType",this.westHeadType);
        if ( this.designShell != null && this.designShell.length() > 0 ) map.put("designShell",this.designShell);
        if ( this.designEastHead != null && this.designEastHead.length() > 0 ) map.put("designEastHead",this.designEastHead);
        if ( this.designWestHead != null && this.designWestHead.length() > 0 ) map.put("designWestHead",this.designWestHead);
        if ( this.corrosionShell != null && this.corrosionShell.length() > 0 ) map.put("corrosionShell",this.corrosionShell);
        if ( this.corrosionEastHead != null && this.corrosionEastHead.length() > 0 ) map.put("corrosionEastHead",this.corrosionEastHead);
        if ( this.corrosionWestHead != null && this.corrosionWestHead.length() > 0 ) map.put("corrosionWestHead",this.corrosionWestHead);
        if ( this.reliefNo != null && this.reliefNo.length() > 0 ) map.put("reliefNo",this.reliefNo);
        if ( this.setPressure != null && this.setPressure.length() > 0 ) map.put("setPressure",this.setPressure);
        if ( this.repairStamp != null && this.repairStamp.length() > 0 ) map.put("repairStamp",this.repairStamp);
        if ( this.otherStamp != null && this.otherStamp.length() > 0 ) map.put("otherStamp",this.otherStamp);
        // Flags skip the emptiness test. FALSE is written as "false", so only null leaves the key
        // out.
        if ( this.leakage != null ) map.put("leakage",this.leakage.toString());
        if ( this.leakageComment != null && this.leakageComment.length() > 0 ) map.put("leakageComment",this.leakageComment);
        if ( this.bulging != null ) map.put("bulging",this.bulging.toString());
        if ( this.bulgingComment != null && this.bulgingComment.length() > 0 ) map.put("bulgingComment",this.bulgingComment);
        if ( this.concrete != null ) map.put("concrete",this.concrete.toString());
        if ( this.concreteComment != null && this.concreteComment.length() > 0 ) map.put("concreteComment",this.concreteComment);
        if ( this.rebar != null ) map.put("rebar",this.rebar.toString());
        if ( this.rebarComment != null && this.rebarComment.length() > 0 ) map.put("rebarComment",this.rebarComment);
        if ( this.settlement != null ) map.put("settlement",this.settlement.toString());
        if ( this.settlementComment != null && this.settlementComment.length() > 0 ) map.put("settlementComment",this.settlementComment);
        if ( this.pedestal != null ) map.put("pedestal",this.pedestal.toString());
        if ( this.pedestalComment != null && this.pedestalComment.length() > 0 ) map.put("pedestalComment",this.pedestalComment);
        if ( this.bolts != null ) map.put("bolts",this.bolts.toString());
        if ( this.boltComment != null && this.boltComment.length() > 0 ) map.put("boltComment",this.boltComment);
        if ( this.spring != null ) map.put("spring",this.spring.toString());
        if ( this.springComment != null && this.springComment.length() > 0 ) map.put("springComment",this.springComment);
        if ( this.fire != null ) map.put("fire",this.fire.toString());
        if ( this.fireComment != null && this.fireComment.length() > 0 ) map.put("fireComment",this.fireComment);
        if ( this.deformation != null ) map.put("deformation",this.deformation.toString());
        if ( this.deformationComment != null && this.deformationComment.length() > 0 ) map.put("deformationComment",this.deformationComment);
        if ( this.cracking != null ) map.put("cracking",this.cracking.toString());
        if ( this.crackingComment != null && this.crackingComment.length() > 0 ) map.put("crackingComment",this.crackingComment);
        if ( this.legsCondition != null ) map.put("legsCondition",this.legsCondition.toString());
        if ( this.legComment != null && this.legComment.length() > 0 ) map.put("legComment",this.legComment);
        if ( this.saddlesCondition != null ) map.put("saddlesCondition",this.saddlesCondition.toString());
        if ( this.saddleComment != null && this.saddleComment.length() > 0 ) map.put("saddleComment",this.saddleComment);
        if ( this.groundCondition != null ) map.put("groundCondition",this.groundCondition.toString());
        if ( this.groundComment != null && this.groundComment.length() > 0 ) map.put("groundComment",this.groundComment);
        if ( this.headCondition != null ) map.put("headCondition",this.headCondition.toString());
        if ( this.headComment != null && this.headComment.length() > 0 ) map.put("headComment",this.headComment);
        if ( this.shellCondition != null ) map.put("shellCondition",this.shellCondition.toString());
        if ( this.shellComment != null && this.shellComment.length() > 0 ) map.put("shellComment",this.shellComment);
        if ( this.conicalCondition != null ) map.put("conicalCondition",this.conicalCondition.toString());
        if ( this.conicalComment != null && this.conicalComment.length() > 0 ) map.put("conicalComment",this.conicalComment);
        if ( this.manwayCondition != null ) map.put("manwayCondition",this.manwayCondition.toString());
        if ( this.manwayComment != null && this.manwayComment.length() > 0 ) map.put("manwayComment",this.manwayComment);
        if ( this.nozzlesCondition != null ) map.put("nozzlesCondition",this.nozzlesCondition.toString());
        if ( this.nozzlesComment != null && this.nozzlesComment.length() > 0 ) map.put("nozzlesComment",this.nozzlesComment);
        if ( this.gasketCondition != null ) map.put("gasketCondition",this.gasketCondition.toString());
        if ( this.gasketComment != null && this.gasketComment.length() > 0 ) map.put("gasketComment",this.gasketComment);
        if ( this.treadedCondition != null ) map.put("treadedCondition",this.treadedCondition.toString());
        if ( this.treadedComment != null && this.treadedComment.length() > 0 ) map.put("treadedComment",this.treadedComment);
        if ( this.sightCondition != null ) map.put("sightCondition",this.sightCondition.toString());
        if ( this.sightComment != null && this.sightComment.length() > 0 ) map.put("sightComment",this.sightComment);
        if ( this.blisters != null ) map.put("blisters",this.blisters.toString());
        if ( this.blistersComment != null && this.blistersComment.length() > 0 ) map.put("blistersComment",this.blistersComment);
        if ( this.caulking != null ) map.put("caulking",this.caulking.toString());
        if ( this.caulkingComment != null && this.caulkingComment.length() > 0 ) map.put("caulkingComment",this.caulkingComment);
        if ( this.projections != null ) map.put("projections",this.projections.toString());
        if ( this.projectionsComment != null && this.projectionsComment.length() > 0 ) map.put("projectionsComment",this.projectionsComment);
        if ( this.sheathing != null ) map.put("sheathing",this.sheathing.toString());
        if ( this.sheathingComment != null && this.sheathingComment.length() > 0 ) map.put("sheathingComment",this.sheathingComment);
        if ( this.bandsWires != null ) map.put("bandsWires",this.bandsWires.toString());
        if ( this.bandsWiresComment != null && this.bandsWiresComment.length() > 0 ) map.put("bandsWiresComment",this.bandsWiresComment);
        if ( this.leakageInspected != null ) map.put("leakageInspected",this.leakageInspected.toString());
        if ( this.leakageInsComment != null && this.leakageInsComment.length() > 0 ) map.put("leakageInsComment",this.leakageInsComment);
        if ( this.trade != null ) map.put("trade",this.trade.toString());
        if ( this.tradeComment != null && this.tradeComment.length() > 0 ) map.put("tradeComment",this.tradeComment);
        if ( this.weldsCondition != null ) map.put("weldsCondition",this.weldsCondition.toString());
        if ( this.weldsComment != null && this.weldsComment.length() > 0 ) map.put("weldsComment",this.weldsComment);
        if ( this.bolting != null ) map.put("bolting",this.bolting.toString());
        if ( this.boltingComment != null && this.boltingComment.length() > 0 ) map.put("boltingComment",this.boltingComment);
        if ( this.grating != null ) map.put("grating",this.grating.toString());
        if ( this.gratingComment != null && this.gratingComment.length() > 0 ) map.put("gratingComment",this.gratingComment);
        if ( this.handrails != null ) map.put("handrails",this.handrails.toString());
        if ( this.handrailsComment != null && this.handrailsComment.length() > 0 ) map.put("handrailsComment",this.handrailsComment);
        if ( this.safety != null ) map.put("safety",this.safety.toString());
        if ( this.safetyComment != null && this.safetyComment.length() > 0 ) map.put("safetyComment",this.safetyComment);
        if ( this.attachedToVesse != null ) map.put("attachedToVesse",this.attachedToVesse.toString());
        if ( this.attachedComment != null && this.attachedComment.length() > 0 ) map.put("attachedComment",this.attachedComment);
        if ( this.tagLegible != null ) map.put("tagLegible",this.tagLegible.toString());
        if ( this.tagLegibleComment != null && this.tagLegibleComment.length() > 0 ) map.put("tagLegibleComment",this.tagLegibleComment);
    }

    /**
     * Builds a single line of " name:value," segments in field order, with null shown as "null" by
     * string concatenation. job is wrapped in brackets and printed with the referenced object's
     * own toString. The base class's attributes are not included, and the result ends with a
     * trailing comma. getJob() is used rather than getJob(session), so printing triggers no
     * retrieve.
     */
    public String toString(){
      // With slNo "A1", this segment is " slNo:A1,"; with slNo null, it is " slNo:null,".
      String slNo = " slNo:" + getSlNo() + ",";
      String yearBuilt = " yearBuilt:" + getYearBuilt() + ",";
      String nbNo = " nbNo:" + getNbNo() + ",";
      String drNo = " drNo:" + getDrNo() + ",";
      String size = " size:" + getSize() + ",";
      String presdesign = " presdesign:" + getPresdesign() + ",";
      String presOperating = " presOperating:" + getPresOperating() + ",";
      String tempDesign = " tempDesign:" + getTempDesign() + ",";
      String tempOperating = " tempOperating:" + getTempOperating() + ",";
      String orientation = " orientation:" + getOrientation() + ",";
      String shell = " shell:" + getShell() + ",";
      String eastHead = " eastHead:" + getEastHead() + ",";
      String westHead = " westHead:" + getWestHead() + ",";
      String jointFactor = " jointFactor:" + getJointFactor() + ",";
      String welder = " welder:" + getWelder() + ",";
      String eastHeadType = " eastHeadType:" + getEastHeadType() + ",";
      String westHeadType = " westHeadType:" + getWestHeadType() + ",";
      String designShell = " designShell:" + getDesignShell() + ",";
      String designEastHead = " designEastHead:" + getDesignEastHead() + ",";
      String designWestHead = " designWestHead:" + getDesignWestHead() + ",";
      String corrosionShell = " corrosionShell:" + getCorrosionShell() + ",";
      String corrosionEastHead = " corrosionEastHead:" + getCorrosionEastHead() + ",";
      String corrosionWestHead = " corrosionWestHead:" + getCorrosionWestHead() + ",";
      String reliefNo = " reliefNo:" + getReliefNo() + ",";
      String setPressure = " setPressure:" + getSetPressure() + ",";
      String repairStamp = " repairStamp:" + getRepairStamp() + ",";
      String otherStamp = " otherStamp:" + getOtherStamp() + ",";
      // Flags print as true, false or null, so toString, unlike writeToMap, shows unset flags
      // explicitly.
      String leakage = " leakage:" + getLeakage() + ",";
      String leakageComment = " leakageComment:" + getLeakageComment() + ",";
      String bulging = " bulging:" + getBulging() + ",";
      String bulgingComment = " bulgingComment:" + getBulgingComment() + ",";
      String concrete = " concrete:" + getConcrete() + ",";
      String concreteComment = " concreteComment:" + getConcreteComment() + ",";
      String rebar = " rebar:" + getRebar() + ",";
      String rebarComment = " rebarComment:" + getRebarComment() + ",";
      String settlement = " settlement:" + getSettlement() + ",";
      String settlementComment = " settlementComment:" + getSettlementComment() + ",";
      String pedestal = " pedestal:" + getPedestal() + ",";
      String pedestalComment = " pedestalComment:" + getPedestalComment() + ",";
      String bolts = " bolts:" + getBolts() + ",";
      String boltComment = " boltComment:" + getBoltComment() + ",";
      String spring = " spring:" + getSpring() + ",";
      String springComment = " springComment:" + getSpringComment() + ",";
      String fire = " fire:" + getFire() + ",";
      String fireComment = " fireComment:" + getFireComment() + ",";
      String deformation = " deformation:" + getDeformation() + ",";
      String deformationComment = " deformationComment:" + getDeformationComment() + ",";
      String cracking = " cracking:" + getCracking() + ",";
      String crackingComment = " crackingComment:" + getCrackingComment() + ",";
      String legsCondition = " legsCondition:" + getLegsCondition() + ",";
      String legComment = " legComment:" + getLegComment() + ",";
      String saddlesCondition = " saddlesCondition:" + getSaddlesCondition() + ",";
      String saddleComment = " saddleComment:" + getSaddleComment() + ",";
      String groundCondition = " groundCondition:" + getGroundCondition() + ",";
      String groundComment = " groundComment:" + getGroundComment() + ",";
      String headCondition = " headCondition:" + getHeadCondition() + ",";
      String headComment = " headComment:" + getHeadComment() + ",";
      String shellCondition = " shellCondition:" + getShellCondition() + ",";
      String shellComment = " shellComment:" + getShellComment() + ",";
      String conicalCondition = " conicalCondition:" + getConicalCondition() + ",";
      String conicalComment = " conicalComment:" + getConicalComment() + ",";
      String manwayCondition = " manwayCondition:" + getManwayCondition() + ",";
      String manwayComment = " manwayComment:" + getManwayComment() + ",";
      String nozzlesCondition = " nozzlesCondition:" + getNozzlesCondition() + ",";
      String nozzlesComment = " nozzlesComment:" + getNozzlesComment() + ",";
      String gasketCondition = " gasketCondition:" + getGasketCondition() + ",";
      String gasketComment = " gasketComment:" + getGasketComment() + ",";
      String treadedCondition = " treadedCondition:" + getTreadedCondition() + ",";
      String treadedComment = " treadedComment:" + getTreadedComment() + ",";
      String sightCondition = " sightCondition:" + getSightCondition() + ",";
      String sightComment = " sightComment:" + getSightComment() + ",";
      String blisters = " blisters:" + getBlisters() + ",";
      String blistersComment = " blistersComment:" + getBlistersComment() + ",";
      String caulking = " caulking:" + getCaulking() + ",";
      String caulkingComment = " caulkingComment:" + getCaulkingComment() + ",";
      String projections = " projections:" + getProjections() + ",";
      String projectionsComment = " projectionsComment:" + getProjectionsComment() + ",";
      String sheathing = " sheathing:" + getSheathing() + ",";
      String sheathingComment = " sheathingComment:" + getSheathingComment() + ",";
      String bandsWires = " bandsWires:" + getBandsWires() + ",";
      String bandsWiresComment = " bandsWiresComment:" + getBandsWiresComment() + ",";
      String leakageInspected = " leakageInspected:" + getLeakageInspected() + ",";
      String leakageInsComment = " leakageInsComment:" + getLeakageInsComment() + ",";
      String trade = " trade:" + getTrade() + ",";
      String tradeComment = " tradeComment:" + getTradeComment() + ",";
      String weldsCondition = " weldsCondition:" + getWeldsCondition() + ",";
      String weldsComment = " weldsComment:" + getWeldsComment() + ",";
      String bolting = " bolting:" + getBolting() + ",";
      String boltingComment = " boltingComment:" + getBoltingComment() + ",";
      String grating = " grating:" + getGrating() + ",";
      String gratingComment = " gratingComment:" + getGratingComment() + ",";
      String handrails = " handrails:" + getHandrails() + ",";
      String handrailsComment = " handrailsComment:" + getHandrailsComment() + ",";
      String safety = " safety:" + getSafety() + ",";
      String safetyComment = " safetyComment:" + getSafetyComment() + ",";
      String attachedToVesse = " attachedToVesse:" + getAttachedToVesse() + ",";
      String attachedComment = " attachedComment:" + getAttachedComment() + ",";
      String tagLegible = " tagLegible:" + getTagLegible() + ",";
      String tagLegibleComment = " tagLegibleComment:" + getTagLegibleComment() + ",";
      // Example: with job null, the segment is " job:[null],".
      String job = " job:[" + getJob()  + "],";
      // The concatenation order matches the field declarations and so follows writeToMap's key
      // order. The differences are that null and empty values still appear here and job comes
      // last.
      return slNo+yearBuilt+nbNo+drNo+size+presdesign+presOperating+tempDesign+tempOperating+orientation+shell+eastHead+westHead+jointFactor+welder+eastHeadType+westHeadType+designShell+designEastHead+designWestHead+corrosionShell+corrosionEastHead+corrosionWestHead+reliefNo+setPressure+repairStamp+otherStamp+leakage+leakageComment+bulging+bulgingComment+concrete+concreteComment+rebar+rebarComment+settlement+settlementComment+pedestal+pedestalComment+bolts+boltComment+spring+springComment+fire+fireComment+deformation+deformationComment+cracking+crackingComment+legsCondition+legComment+saddlesCondition+saddleComment+groundCondition+groundComment+headCondition+headComment+shellCondition+shellComment+conicalCondition+conicalComment+manwayCondition+manwayComment+nozzlesCondition+nozzlesComment+gasketCondition+gasketComment+treadedCondition+treadedComment+sightCondition+sightComment+blisters+blistersComment+caulking+caulkingComment+projections+projectionsComment+sheathing+sheathingComment+bandsWires+bandsWiresComment+leakageInspected+leakageInsComment+trade+tradeComment+weldsCondition+weldsComment+bolting+boltingComment+grating+gratingComment+handrails+handrailsComment+safety+safetyComment+attachedToVesse+attachedComment+tagLegible+tagLegibleComment+job;
    }
}
