/*
 * Models an entity with 131 named attributes: 28 strings, 102 MbNvVisualInspectionType references
 * and one MbNvInsReport reference. Each attribute has a typed getter and setter. The same name
 * string keys it in collectAttrNames, in the name-dispatched getAttributeValue and
 * setAttributeValue, and, for the 28 strings only, in the flat string map that fromMap reads and
 * writeToMap or toMap write. Every override calls the MbEntity version first and handles only what
 * the parent leaves, so parent attributes take precedence. References are resolved on demand
 * through the DbSession getters, which store the retrieved object back in the field; accept passes
 * this entity to an MbNvModelVisitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Supplies itself as MbEntity's type argument and declares IVisitable over MbNvModelVisitor, which
 * accept below implements. No constructor is written, so Java's default no-argument constructor is
 * used. Each of the 131 fields therefore starts as null until a typed setter, setAttributeValue or
 * fromMap assigns it, and every getter, writeToMap and toString has to cope with null.
 */
public class MbNvVisualInspection extends MbEntity<MbNvVisualInspection>  implements IVisitable<MbNvModelVisitor>   {
	
	/**
	 * geometricShape through paintColor are the 28 string attributes and the only fields that
	 * fromMap reads and writeToMap writes. collectAttrNames, getAttributeValue, setAttributeValue,
	 * fromMap, writeToMap and toString all list them in this same order. A new string attribute
	 * therefore needs an entry in each of those six places, spelled identically. If one is missed,
	 * that path silently lacks the attribute: no error is raised, the lookup just returns null or
	 * false, or the key is absent.
	 */
	private String geometricShape;
	private String thickness;
	private String grade;
	private String corrAllow;
	private String joint;
	private String designPress;
	private String hydro;
	private String designTemp;
	private String repairStamp;
	/**
	 * operatingPress and operatingTemp are independent keys, separate from designPress and
	 * designTemp. No method here compares one pair with the other or derives one from the other,
	 * and all four are plain text with no unit or number parsing.
	 */
	private String operatingPress;
	/**
	 * otherStamp and otherStamp1 are two separate attributes. The name comparisons use
	 * equalsIgnoreCase, which needs strings of equal length, so the key otherStamp never matches
	 * otherStamp1 even though one is a prefix of the other.
	 */
	private String otherStamp;
	private String operatingTemp;
	private String otherStamp1;
	private String reliefType;
	private String reliefSlNo;
	private String reliefSet;
	private String leakage;
	/**
	 * other and other1 to other8 make nine independent string attributes. Each has its own map
	 * key, its own three accessors and its own toString entry. Nothing groups or iterates them, so
	 * code that wants all nine must name each one in turn.
	 */
	private String other;
	private String other1;
	private String other2;
	private String other3;
	private String other4;
	private String other5;
	private String other6;
	private String other7;
	private String other8;
	private String comments;
	private String paintColor;
	/**
	 * generalPalte through davitWelds are 102 references to MbNvVisualInspectionType. fromMap and
	 * writeToMap never touch them, so they do not survive a string-map round trip. They are set
	 * only through their typed setters or setAttributeValue. They are read either as held, through
	 * the plain getters, or after retrieve, through the DbSession getters.
	 */
	private MbNvVisualInspectionType generalPalte;
	private MbNvVisualInspectionType generalInspectArea;
	private MbNvVisualInspectionType generalSite;
	/**
	 * Nine handrail references follow. Each has its own plain getter, DbSession getter and setter,
	 * and the group is never set or cleared as a unit. Resetting the whole handrail section
	 * therefore means calling all nine setters, each of which marks its own name.
	 */
	private MbNvVisualInspectionType handrailCondition;
	private MbNvVisualInspectionType handrailScale;
	private MbNvVisualInspectionType handrailCorrosion;
	private MbNvVisualInspectionType handrailWelds;
	private MbNvVisualInspectionType handrailPaint;
	private MbNvVisualInspectionType handrailSafety;
	private MbNvVisualInspectionType handrailSfOperation;
	private MbNvVisualInspectionType handrailSfCorrosion;
	private MbNvVisualInspectionType handrailLength;
	/**
	 * The seven stairway references, like every reference field, start null. They stay null
	 * through fromMap, because that method reads only the string attributes and assigns nothing to
	 * these fields.
	 */
	private MbNvVisualInspectionType stairwayCondition;
	private MbNvVisualInspectionType stairwayScale;
	private MbNvVisualInspectionType stairwayCorrosion;
	private MbNvVisualInspectionType stairwayWelds;
	private MbNvVisualInspectionType stairwayPaint;
	private MbNvVisualInspectionType stairwayPlating;
	private MbNvVisualInspectionType stairwayFall;
	/**
	 * Eight support references. Resolving one through its DbSession getter leaves the other seven
	 * exactly as they were, since each getter reads and writes only its own field.
	 */
	private MbNvVisualInspectionType supportCondition;
	private MbNvVisualInspectionType supportScale;
	private MbNvVisualInspectionType supportCorrosion;
	private MbNvVisualInspectionType supportPaint;
	/**
	 * supportbolt uses a lower-case b in its field, key and accessor names. setAttributeValue and
	 * getAttributeValue would still match supportBolt, because they ignore case. collectAttrNames,
	 * however, registers only the spelling supportbolt, so any exact-key lookup in that map needs
	 * this form.
	 */
	private MbNvVisualInspectionType supportbolt;
	private MbNvVisualInspectionType supportFireProf;
	private MbNvVisualInspectionType supportFireProtection;
	private MbNvVisualInspectionType supportStructural;
	private MbNvVisualInspectionType insulationCondition;
	private MbNvVisualInspectionType insulationWeather;
	private MbNvVisualInspectionType insulationMoisture;
	private MbNvVisualInspectionType insulationBlankets;
	private MbNvVisualInspectionType insulationStCondition;
	private MbNvVisualInspectionType insulationScale;
	private MbNvVisualInspectionType insulationCorrosion;
	private MbNvVisualInspectionType insulationWeld;
	private MbNvVisualInspectionType paintCondition;
	private MbNvVisualInspectionType paintPeeling;
	private MbNvVisualInspectionType headCondition;
	private MbNvVisualInspectionType headScale;
	private MbNvVisualInspectionType headCorrosion;
	private MbNvVisualInspectionType headWelds;
	private MbNvVisualInspectionType headErosion;
	private MbNvVisualInspectionType headStructural;
	private MbNvVisualInspectionType shellCondition;
	private MbNvVisualInspectionType shellScale;
	private MbNvVisualInspectionType shellCorrosion;
	private MbNvVisualInspectionType shellWelds;
	private MbNvVisualInspectionType shellErosion;
	private MbNvVisualInspectionType shellStructural;
	/**
	 * headCondition1 to headStructural1 repeat the six head attributes under keys ending in 1.
	 * They are stored, retrieved and registered independently of headCondition to headStructural.
	 * A value set on one group is never copied to the other.
	 */
	private MbNvVisualInspectionType headCondition1;
	private MbNvVisualInspectionType headScale1;
	private MbNvVisualInspectionType headCorrosion1;
	private MbNvVisualInspectionType headWelds1;
	private MbNvVisualInspectionType headErosion1;
	private MbNvVisualInspectionType headStructural1;
	/**
	 * bodyBolt and bodyGasket belong to the six body references. Like every reference except job,
	 * each is registered with MbNvVisualInspectionType.class in collectAttrNames, and
	 * setAttributeValue casts to that same type.
	 */
	private MbNvVisualInspectionType bodyCondition;
	private MbNvVisualInspectionType bodyScale;
	private MbNvVisualInspectionType bodyCorrosion;
	private MbNvVisualInspectionType bodyWelds;
	private MbNvVisualInspectionType bodyBolt;
	private MbNvVisualInspectionType bodyGasket;
	/**
	 * The five threded fields keep that spelling in every key string, accessor and toString label.
	 * If the spelling changes in one place but not the others, name-based lookups for that
	 * attribute return null or false, with no error.
	 */
	private MbNvVisualInspectionType thrededCondition;
	private MbNvVisualInspectionType thrededScale;
	private MbNvVisualInspectionType thrededCorrosion;
	private MbNvVisualInspectionType thrededWelds;
	private MbNvVisualInspectionType thrededPaint;
	private MbNvVisualInspectionType trayCondition;
	private MbNvVisualInspectionType trayScale;
	private MbNvVisualInspectionType trayCorrosion;
	private MbNvVisualInspectionType trayOperation;
	/**
	 * trayCorrosion, trayCorrosion1 and trayCorrosion2 are three distinct attributes.
	 * trayOperation and trayOperation1 are two more, as are trayCondition and trayCondition1. In
	 * each case the digit is part of the key string.
	 */
	private MbNvVisualInspectionType trayCorrosion1;
	private MbNvVisualInspectionType trayOperation1;
	private MbNvVisualInspectionType trayCondition1;
	private MbNvVisualInspectionType trayScale1;
	private MbNvVisualInspectionType trayCorrosion2;
	private MbNvVisualInspectionType trayWelds1;
	/**
	 * Eight tube references: five without a suffix and three ending in 1. Only tubeCondition,
	 * tubeScale and tubeCorrosion have a 1-suffixed twin.
	 */
	private MbNvVisualInspectionType tubeCondition;
	private MbNvVisualInspectionType tubeScale;
	private MbNvVisualInspectionType tubeCorrosion;
	private MbNvVisualInspectionType tubeWelds;
	private MbNvVisualInspectionType tubeErosion;
	private MbNvVisualInspectionType tubeCondition1;
	private MbNvVisualInspectionType tubeScale1;
	private MbNvVisualInspectionType tubeCorrosion1;
	private MbNvVisualInspectionType internalCondition;
	private MbNvVisualInspectionType miscVessel;
	private MbNvVisualInspectionType miscCondition;
	private MbNvVisualInspectionType autoCondition;
	private MbNvVisualInspectionType autoScale;
	private MbNvVisualInspectionType autoCorrosion;
	private MbNvVisualInspectionType autoWelds;
	private MbNvVisualInspectionType autoPaint;
	private MbNvVisualInspectionType manCondition;
	private MbNvVisualInspectionType manScale;
	private MbNvVisualInspectionType manCorrosion;
	private MbNvVisualInspectionType manWelds;
	private MbNvVisualInspectionType manDeficiencies;
	private MbNvVisualInspectionType manStructural;
	private MbNvVisualInspectionType davitCondition;
	private MbNvVisualInspectionType davitScale;
	private MbNvVisualInspectionType davitCorrosion;
	private MbNvVisualInspectionType davitWelds;
	/**
	 * job is the single MbNvInsReport reference. It follows the same pattern as the
	 * MbNvVisualInspectionType references: it is left out of the string map, resolved through
	 * getJob(DbSession), and registered last in collectAttrNames with its own class.
	 */
	private MbNvInsReport job;

    /**
     * Returns the field exactly as held, null included. getAttributeValue and toString both call
     * this plain form, so any logic added here also changes name-based reads and the text produced
     * by toString.
     */
    public String getGeometricShape() {
        return geometricShape; 
    }

    /**
     * Falls back to defaultValue only when the field is null; any non-null value, even one of
     * length zero, is returned unchanged. Example: after setGeometricShape(null),
     * getGeometricShape("round") yields round. After setGeometricShape("oval"), the same call
     * yields oval, whatever default is passed.
     */
    public String getGeometricShape( String defaultValue ) { 
        return geometricShape != null ? geometricShape : defaultValue; 
    }

    /**
     * Assigns the field first, then passes the attribute's name to markAttrSet. That literal must
     * match, character for character, the key used for this attribute in collectAttrNames,
     * getAttributeValue, setAttributeValue, fromMap and writeToMap. A null argument is stored and
     * passed on to markAttrSet like any other value.
     */
    public void setGeometricShape( String geometricShape ) {
        this.geometricShape = geometricShape;
        markAttrSet("geometricShape"); 
    }

    public String getThickness() {
        return thickness; 
    }

    /**
     * Thickness is stored as text, so this fallback neither parses nor checks it. Both 12.5 and
     * 1/2 are returned exactly as given, and a numeric default must also be supplied as a string.
     */
    public String getThickness( String defaultValue ) { 
        return thickness != null ? thickness : defaultValue; 
    }

    /**
     * No trimming or validation happens here. A whitespace-only string is kept, and because its
     * length is above zero, writeToMap still emits it under the thickness key.
     */
    public void setThickness( String thickness ) {
        this.thickness = thickness;
        markAttrSet("thickness"); 
    }

    /**
     * Name-based reads reach this through getAttributeValue with any casing of the key.
     * getAttributeValue("GRADE") and getAttributeValue("grade") both end here, once MbEntity's own
     * lookup has returned null.
     */
    public String getGrade() {
        return grade; 
    }

    /**
     * Example: after fromMap receives a map without a grade entry, the field is null.
     * getGrade("unknown") then returns unknown, while getGrade() returns null.
     */
    public String getGrade( String defaultValue ) { 
        return grade != null ? grade : defaultValue; 
    }

    /**
     * setAttributeValue("grade", value) casts value to String before calling this setter. Passing
     * an Integer there throws ClassCastException: the previous grade stays in place and
     * markAttrSet is not called.
     */
    public void setGrade( String grade ) {
        this.grade = grade;
        markAttrSet("grade"); 
    }

    /**
     * Returns the text exactly as stored. The allowance is never combined with thickness here, so
     * any arithmetic between the two must first parse both strings and handle null or non-numeric
     * text.
     */
    public String getCorrAllow() {
        return corrAllow; 
    }

    public String getCorrAllow( String defaultValue ) { 
        return corrAllow != null ? corrAllow : defaultValue; 
    }

    /**
     * fromMap fills this field directly with map.get("corrAllow") and does not go through this
     * setter. Values loaded from a map are therefore stored without a markAttrSet call. Only code
     * that calls the setter, directly or through setAttributeValue, has the name marked.
     */
    public void setCorrAllow( String corrAllow ) {
        this.corrAllow = corrAllow;
        markAttrSet("corrAllow"); 
    }

    /**
     * Read by toString under the label joint and by getAttributeValue under the key joint. Both
     * use this plain getter, so a null field reaches them as null rather than as any default.
     */
    public String getJoint() {
        return joint; 
    }

    public String getJoint( String defaultValue ) { 
        return joint != null ? joint : defaultValue; 
    }

    /**
     * The value set here appears in toString as joint: followed by the value and a comma. A null
     * field prints as the four letters null, because Java string concatenation renders a null
     * reference that way.
     */
    public void setJoint( String joint ) {
        this.joint = joint;
        markAttrSet("joint"); 
    }

    public String getDesignPress() {
        return designPress; 
    }

    public String getDesignPress( String defaultValue ) { 
        return designPress != null ? designPress : defaultValue; 
    }

    /**
     * Design pressure is plain text with no unit handling. Storing a value here does not update or
     * check operatingPress, and the two are written to the string map under separate keys.
     */
    public void setDesignPress( String designPress ) {
        this.designPress = designPress;
        markAttrSet("designPress"); 
    }

    public String getHydro() {
        return hydro; 
    }

    public String getHydro( String defaultValue ) { 
        return hydro != null ? hydro : defaultValue; 
    }

    /**
     * Java strings are immutable and the field holds the reference passed in, so code elsewhere
     * cannot alter the stored hydro text. Only another set call, setAttributeValue or fromMap
     * replaces it.
     */
    public void setHydro( String hydro ) {
        this.hydro = hydro;
        markAttrSet("hydro"); 
    }

    /**
     * designTemp and operatingTemp are separate strings. Comparing them, for instance to check one
     * against the other, requires the caller to parse both, since this class keeps them as
     * unvalidated text.
     */
    public String getDesignTemp() {
        return designTemp; 
    }

    public String getDesignTemp( String defaultValue ) { 
        return designTemp != null ? designTemp : defaultValue; 
    }

    public void setDesignTemp( String designTemp ) {
        this.designTemp = designTemp;
        markAttrSet("designTemp"); 
    }

    public String getRepairStamp() {
        return repairStamp; 
    }

    public String getRepairStamp( String defaultValue ) { 
        return repairStamp != null ? repairStamp : defaultValue; 
    }

    public void setRepairStamp( String repairStamp ) {
        this.repairStamp = repairStamp;
        markAttrSet("repairStamp"); 
    }

    public String getOperatingPress() {
        return operatingPress; 
    }

    public String getOperatingPress( String defaultValue ) { 
        return operatingPress != null ? operatingPress : defaultValue; 
    }

    /**
     * Called from setAttributeValue for the key operatingPress in any letter case. Direct calls
     * and name-based calls end in the same assignment and pass the same name to markAttrSet.
     */
    public void setOperatingPress( String operatingPress ) {
        this.operatingPress = operatingPress;
        markAttrSet("operatingPress"); 
    }

    public String getOtherStamp() {
        return otherStamp; 
    }

    public String getOtherStamp( String defaultValue ) { 
        return otherStamp != null ? otherStamp : defaultValue; 
    }

    public void setOtherStamp( String otherStamp ) {
        this.otherStamp = otherStamp;
        markAttrSet("otherStamp"); 
    }

    public String getOperatingTemp() {
        return operatingTemp; 
    }

    public String getOperatingTemp( String defaultValue ) { 
        return operatingTemp != null ? operatingTemp : defaultValue; 
    }

    public void setOperatingTemp( String operatingTemp ) {
        this.operatingTemp = operatingTemp;
        markAttrSet("operatingTemp"); 
    }

    public String getOtherStamp1() {
        return otherStamp1; 
    }

    public String getOtherStamp1( String defaultValue ) { 
        return otherStamp1 != null ? otherStamp1 : defaultValue; 
    }

    public void setOtherStamp1( String otherStamp1 ) {
        this.otherStamp1 = otherStamp1;
        markAttrSet("otherStamp1"); 
    }

    /**
     * reliefType, reliefSlNo and reliefSet are three independent strings. None is cleared or
     * checked when another changes, so a record may hold any combination of them, including just
     * one.
     */
    public String getReliefType() {
        return reliefType; 
    }

    public String getReliefType( String defaultValue ) { 
        return reliefType != null ? reliefType : defaultValue; 
    }

    public void setReliefType( String reliefType ) {
        this.reliefType = reliefType;
        markAttrSet("reliefType"); 
    }

    public String getReliefSlNo() {
        return reliefSlNo; 
    }

    public String getReliefSlNo( String defaultValue ) { 
        return reliefSlNo != null ? reliefSlNo : defaultValue; 
    }

    /**
     * reliefSlNo is kept as text, so leading zeros, letters and separators in the stored value are
     * preserved exactly through toMap, fromMap and toString.
     */
    public void setReliefSlNo( String reliefSlNo ) {
        this.reliefSlNo = reliefSlNo;
        markAttrSet("reliefSlNo"); 
    }

    public String getReliefSet() {
        return reliefSet; 
    }

    public String getReliefSet( String defaultValue ) { 
        return reliefSet != null ? reliefSet : defaultValue; 
    }

    /**
     * Stored verbatim: a value such as 150 psi keeps its spacing and unit because nothing here
     * trims or parses the string.
     */
    public void setReliefSet( String reliefSet ) {
        this.reliefSet = reliefSet;
        markAttrSet("reliefSet"); 
    }

    public String getLeakage() {
        return leakage; 
    }

    public String getLeakage( String defaultValue ) { 
        return leakage != null ? leakage : defaultValue; 
    }

    /**
     * Like every string setter in this class, this one cannot fail on its own argument. Any
     * String, null included, is accepted, and the key leakage is marked.
     */
    public void setLeakage( String leakage ) {
        this.leakage = leakage;
        markAttrSet("leakage"); 
    }

    public String getOther() {
        return other; 
    }

    public String getOther( String defaultValue ) { 
        return other != null ? other : defaultValue; 
    }

    public void setOther( String other ) {
        this.other = other;
        markAttrSet("other"); 
    }

    public String getOther1() {
        return other1; 
    }

    public String getOther1( String defaultValue ) { 
        return other1 != null ? other1 : defaultValue; 
    }

    public void setOther1( String other1 ) {
        this.other1 = other1;
        markAttrSet("other1"); 
    }

    public String getOther2() {
        return other2; 
    }

    public String getOther2( String defaultValue ) { 
        return other2 != null ? other2 : defaultValue; 
    }

    public void setOther2( String other2 ) {
        this.other2 = other2;
        markAttrSet("other2"); 
    }

    public String getOther3() {
        return other3; 
    }

    public String getOther3( String defaultValue ) { 
        return other3 != null ? other3 : defaultValue; 
    }

    public void setOther3( String other3 ) {
        this.other3 = other3;
        markAttrSet("other3"); 
    }

    public String getOther4() {
        return other4; 
    }

    public String getOther4( String defaultValue ) { 
        return other4 != null ? other4 : defaultValue; 
    }

    public void setOther4( String other4 ) {
        this.other4 = other4;
        markAttrSet("other4"); 
    }

    public String getOther5() {
        return other5; 
    }

    public String getOther5( String defaultValue ) { 
        return other5 != null ? other5 : defaultValue; 
    }

    public void setOther5( String other5 ) {
        this.other5 = other5;
        markAttrSet("other5"); 
    }

    public String getOther6() {
        return other6; 
    }

    public String getOther6( String defaultValue ) { 
        return other6 != null ? other6 : defaultValue; 
    }

    public void setOther6( String other6 ) {
        this.other6 = other6;
        markAttrSet("other6"); 
    }

    public String getOther7() {
        return other7; 
    }

    public String getOther7( String defaultValue ) { 
        return other7 != null ? other7 : defaultValue; 
    }

    public void setOther7( String other7 ) {
        this.other7 = other7;
        markAttrSet("other7"); 
    }

    public String getOther8() {
        return other8; 
    }

    public String getOther8( String defaultValue ) { 
        return other8 != null ? other8 : defaultValue; 
    }

    public void setOther8( String other8 ) {
        this.other8 = other8;
        markAttrSet("other8"); 
    }

    /**
     * comments may hold long free text. toString includes all of it without shortening, while
     * writeToMap includes it only when it has at least one character.
     */
    public String getComments() {
        return comments; 
    }

    public String getComments( String defaultValue ) { 
        return comments != null ? comments : defaultValue; 
    }

    /**
     * comments is free text. Commas or line breaks inside it are stored and copied to the string
     * map unchanged, and they appear inside toString's comma-separated output without any
     * escaping.
     */
    public void setComments( String comments ) {
        this.comments = comments;
        markAttrSet("comments"); 
    }

    public String getPaintColor() {
        return paintColor; 
    }

    public String getPaintColor( String defaultValue ) { 
        return paintColor != null ? paintColor : defaultValue; 
    }

    /**
     * paintColor is the last string attribute, so it is the final key fromMap reads and writeToMap
     * writes. The reference attributes that follow in this class are absent from both methods.
     */
    public void setPaintColor( String paintColor ) {
        this.paintColor = paintColor;
        markAttrSet("paintColor"); 
    }

    /**
     * generalPalte keeps that spelling in its field, getters, setter and every key string. This
     * plain form returns the held reference without calling retrieve. The result is whatever
     * object was last set, or last stored by the DbSession getter.
     */
    public MbNvVisualInspectionType getGeneralPalte() {
        return generalPalte; 
    }

    /**
     * Resolves the reference on demand. A null field is returned as null and dbSession is not
     * used. Otherwise retrieve(dbSession, true) is called on the held object, and its result
     * replaces the field before being returned. Example: after setGeneralPalte(x), this call
     * stores and returns x.retrieve(dbSession, true), and a later getGeneralPalte() returns that
     * stored result rather than x. The reassignment does not call markAttrSet.
     */
    public MbNvVisualInspectionType getGeneralPalte(DbSession dbSession) {
        if (generalPalte != null) generalPalte = generalPalte.retrieve(dbSession, true);
        return generalPalte;
    }

    /**
     * Java assigns the reference, so the caller and this entity share one MbNvVisualInspectionType
     * object, and changes made to it through either side are visible to both. Passing null clears
     * the reference, after which the DbSession getter returns null without using its session.
     */
    public void setGeneralPalte(MbNvVisualInspectionType generalPalte) {
        this.generalPalte = generalPalte;
		markAttrSet("generalPalte");
    }

    /**
     * Returns the held reference without resolving it. toString and getAttributeValue use this
     * form for generalInspectArea, so their output depends on whether the DbSession getter has
     * already replaced the field.
     */
    public MbNvVisualInspectionType getGeneralInspectArea() {
        return generalInspectArea; 
    }

    /**
     * Each call runs retrieve again, starting from whatever the previous call stored, so repeated
     * calls in a loop repeat the retrieve call. Keep the returned object if it is needed several
     * times.
     */
    public MbNvVisualInspectionType getGeneralInspectArea(DbSession dbSession) {
        if (generalInspectArea != null) generalInspectArea = generalInspectArea.retrieve(dbSession, true);
        return generalInspectArea;
    }

    public void setGeneralInspectArea(MbNvVisualInspectionType generalInspectArea) {
        this.generalInspectArea = generalInspectArea;
		markAttrSet("generalInspectArea");
    }

    public MbNvVisualInspectionType getGeneralSite() {
        return generalSite; 
    }

    /**
     * Every DbSession getter in this class passes true as retrieve's second argument. None offers
     * a way to pass false, so a different mode would need a new method.
     */
    public MbNvVisualInspectionType getGeneralSite(DbSession dbSession) {
        if (generalSite != null) generalSite = generalSite.retrieve(dbSession, true);
        return generalSite;
    }

    /**
     * Replacing the reference drops this entity's hold on the previous object. No other object is
     * notified here, and the old object itself is not modified.
     */
    public void setGeneralSite(MbNvVisualInspectionType generalSite) {
        this.generalSite = generalSite;
		markAttrSet("generalSite");
    }

    /**
     * getAttributeValue("handrailCondition") returns this plain value, not the DbSession-resolved
     * one. Name-based readers therefore see the reference exactly as last stored.
     */
    public MbNvVisualInspectionType getHandrailCondition() {
        return handrailCondition; 
    }

    public MbNvVisualInspectionType getHandrailCondition(DbSession dbSession) {
        if (handrailCondition != null) handrailCondition = handrailCondition.retrieve(dbSession, true);
        return handrailCondition;
    }

    /**
     * Reached from setAttributeValue only after a cast to MbNvVisualInspectionType. A value of
     * another type fails in that cast with ClassCastException before this setter runs, so the
     * field and the marked state are untouched.
     */
    public void setHandrailCondition(MbNvVisualInspectionType handrailCondition) {
        this.handrailCondition = handrailCondition;
		markAttrSet("handrailCondition");
    }

    public MbNvVisualInspectionType getHandrailScale() {
        return handrailScale; 
    }

    /**
     * Like every resolving getter here, this one has a side effect on the entity. After it runs,
     * handrailScale holds the retrieved object, so later plain reads, getAttributeValue and
     * toString all see the resolved value.
     */
    public MbNvVisualInspectionType getHandrailScale(DbSession dbSession) {
        if (handrailScale != null) handrailScale = handrailScale.retrieve(dbSession, true);
        return handrailScale;
    }

    public void setHandrailScale(MbNvVisualInspectionType handrailScale) {
        this.handrailScale = handrailScale;
		markAttrSet("handrailScale");
    }

    public MbNvVisualInspectionType getHandrailCorrosion() {
        return handrailCorrosion; 
    }

    public MbNvVisualInspectionType getHandrailCorrosion(DbSession dbSession) {
        if (handrailCorrosion != null) handrailCorrosion = handrailCorrosion.retrieve(dbSession, true);
        return handrailCorrosion;
    }

    public void setHandrailCorrosion(MbNvVisualInspectionType handrailCorrosion) {
        this.handrailCorrosion = handrailCorrosion;
		markAttrSet("handrailCorrosion");
    }

    public MbNvVisualInspectionType getHandrailWelds() {
        return handrailWelds; 
    }

    public MbNvVisualInspectionType getHandrailWelds(DbSession dbSession) {
        if (handrailWelds != null) handrailWelds = handrailWelds.retrieve(dbSession, true);
        return handrailWelds;
    }

    public void setHandrailWelds(MbNvVisualInspectionType handrailWelds) {
        this.handrailWelds = handrailWelds;
		markAttrSet("handrailWelds");
    }

    /**
     * handrailPaint, stairwayPaint, supportPaint, thrededPaint and autoPaint are separate from
     * paintCondition and paintPeeling. Each paint reference is set and resolved on its own.
     */
    public MbNvVisualInspectionType getHandrailPaint() {
        return handrailPaint; 
    }

    public MbNvVisualInspectionType getHandrailPaint(DbSession dbSession) {
        if (handrailPaint != null) handrailPaint = handrailPaint.retrieve(dbSession, true);
        return handrailPaint;
    }

    public void setHandrailPaint(MbNvVisualInspectionType handrailPaint) {
        this.handrailPaint = handrailPaint;
		markAttrSet("handrailPaint");
    }

    public MbNvVisualInspectionType getHandrailSafety() {
        return handrailSafety; 
    }

    public MbNvVisualInspectionType getHandrailSafety(DbSession dbSession) {
        if (handrailSafety != null) handrailSafety = handrailSafety.retrieve(dbSession, true);
        return handrailSafety;
    }

    public void setHandrailSafety(MbNvVisualInspectionType handrailSafety) {
        this.handrailSafety = handrailSafety;
		markAttrSet("handrailSafety");
    }

    /**
     * handrailSfOperation and handrailSfCorrosion are separate from handrailCorrosion. The Sf
     * letters are part of each key and must match in the string-based methods, apart from letter
     * case.
     */
    public MbNvVisualInspectionType getHandrailSfOperation() {
        return handrailSfOperation; 
    }

    public MbNvVisualInspectionType getHandrailSfOperation(DbSession dbSession) {
        if (handrailSfOperation != null) handrailSfOperation = handrailSfOperation.retrieve(dbSession, true);
        return handrailSfOperation;
    }

    public void setHandrailSfOperation(MbNvVisualInspectionType handrailSfOperation) {
        this.handrailSfOperation = handrailSfOperation;
		markAttrSet("handrailSfOperation");
    }

    public MbNvVisualInspectionType getHandrailSfCorrosion() {
        return handrailSfCorrosion; 
    }

    public MbNvVisualInspectionType getHandrailSfCorrosion(DbSession dbSession) {
        if (handrailSfCorrosion != null) handrailSfCorrosion = handrailSfCorrosion.retrieve(dbSession, true);
        return handrailSfCorrosion;
    }

    public void setHandrailSfCorrosion(MbNvVisualInspectionType handrailSfCorrosion) {
        this.handrailSfCorrosion = handrailSfCorrosion;
		markAttrSet("handrailSfCorrosion");
    }

    /**
     * handrailLength is typed MbNvVisualInspectionType like its neighbours, not as a number or a
     * string. toString therefore prints the referenced object's own text inside brackets.
     */
    public MbNvVisualInspectionType getHandrailLength() {
        return handrailLength; 
    }

    public MbNvVisualInspectionType getHandrailLength(DbSession dbSession) {
        if (handrailLength != null) handrailLength = handrailLength.retrieve(dbSession, true);
        return handrailLength;
    }

    public void setHandrailLength(MbNvVisualInspectionType handrailLength) {
        this.handrailLength = handrailLength;
		markAttrSet("handrailLength");
    }

    public MbNvVisualInspectionType getStairwayCondition() {
        return stairwayCondition; 
    }

    /**
     * If retrieve returns null for a non-null field, that null is stored. Both this method and
     * getStairwayCondition() then return null until the setter assigns a new object.
     */
    public MbNvVisualInspectionType getStairwayCondition(DbSession dbSession) {
        if (stairwayCondition != null) stairwayCondition = stairwayCondition.retrieve(dbSession, true);
        return stairwayCondition;
    }

    public void setStairwayCondition(MbNvVisualInspectionType stairwayCondition) {
        this.stairwayCondition = stairwayCondition;
		markAttrSet("stairwayCondition");
    }

    public MbNvVisualInspectionType getStairwayScale() {
        return stairwayScale; 
    }

    public MbNvVisualInspectionType getStairwayScale(DbSession dbSession) {
        if (stairwayScale != null) stairwayScale = stairwayScale.retrieve(dbSession, true);
        return stairwayScale;
    }

    public void setStairwayScale(MbNvVisualInspectionType stairwayScale) {
        this.stairwayScale = stairwayScale;
		markAttrSet("stairwayScale");
    }

    /**
     * A name lookup for stairwayCorrosion compares against every key listed before it in
     * getAttributeValue. The cost grows with a key's position, but the result does not depend on
     * the order, because no two keys in this class are equal ignoring case.
     */
    public MbNvVisualInspectionType getStairwayCorrosion() {
        return stairwayCorrosion; 
    }

    public MbNvVisualInspectionType getStairwayCorrosion(DbSession dbSession) {
        if (stairwayCorrosion != null) stairwayCorrosion = stairwayCorrosion.retrieve(dbSession, true);
        return stairwayCorrosion;
    }

    public void setStairwayCorrosion(MbNvVisualInspectionType stairwayCorrosion) {
        this.stairwayCorrosion = stairwayCorrosion;
		markAttrSet("stairwayCorrosion");
    }

    public MbNvVisualInspectionType getStairwayWelds() {
        return stairwayWelds; 
    }

    public MbNvVisualInspectionType getStairwayWelds(DbSession dbSession) {
        if (stairwayWelds != null) stairwayWelds = stairwayWelds.retrieve(dbSession, true);
        return stairwayWelds;
    }

    public void setStairwayWelds(MbNvVisualInspectionType stairwayWelds) {
        this.stairwayWelds = stairwayWelds;
		markAttrSet("stairwayWelds");
    }

    public MbNvVisualInspectionType getStairwayPaint() {
        return stairwayPaint; 
    }

    public MbNvVisualInspectionType getStairwayPaint(DbSession dbSession) {
        if (stairwayPaint != null) stairwayPaint = stairwayPaint.retrieve(dbSession, true);
        return stairwayPaint;
    }

    public void setStairwayPaint(MbNvVisualInspectionType stairwayPaint) {
        this.stairwayPaint = stairwayPaint;
		markAttrSet("stairwayPaint");
    }

    public MbNvVisualInspectionType getStairwayPlating() {
        return stairwayPlating; 
    }

    public MbNvVisualInspectionType getStairwayPlating(DbSession dbSession) {
        if (stairwayPlating != null) stairwayPlating = stairwayPlating.retrieve(dbSession, true);
        return stairwayPlating;
    }

    public void setStairwayPlating(MbNvVisualInspectionType stairwayPlating) {
        this.stairwayPlating = stairwayPlating;
		markAttrSet("stairwayPlating");
    }

    public MbNvVisualInspectionType getStairwayFall() {
        return stairwayFall; 
    }

    public MbNvVisualInspectionType getStairwayFall(DbSession dbSession) {
        if (stairwayFall != null) stairwayFall = stairwayFall.retrieve(dbSession, true);
        return stairwayFall;
    }

    public void setStairwayFall(MbNvVisualInspectionType stairwayFall) {
        this.stairwayFall = stairwayFall;
		markAttrSet("stairwayFall");
    }

    public MbNvVisualInspectionType getSupportCondition() {
        return supportCondition; 
    }

    public MbNvVisualInspectionType getSupportCondition(DbSession dbSession) {
        if (supportCondition != null) supportCondition = supportCondition.retrieve(dbSession, true);
        return supportCondition;
    }

    public void setSupportCondition(MbNvVisualInspectionType supportCondition) {
        this.supportCondition = supportCondition;
		markAttrSet("supportCondition");
    }

    public MbNvVisualInspectionType getSupportScale() {
        return supportScale; 
    }

    public MbNvVisualInspectionType getSupportScale(DbSession dbSession) {
        if (supportScale != null) supportScale = supportScale.retrieve(dbSession, true);
        return supportScale;
    }

    public void setSupportScale(MbNvVisualInspectionType supportScale) {
        this.supportScale = supportScale;
		markAttrSet("supportScale");
    }

    public MbNvVisualInspectionType getSupportCorrosion() {
        return supportCorrosion; 
    }

    public MbNvVisualInspectionType getSupportCorrosion(DbSession dbSession) {
        if (supportCorrosion != null) supportCorrosion = supportCorrosion.retrieve(dbSession, true);
        return supportCorrosion;
    }

    public void setSupportCorrosion(MbNvVisualInspectionType supportCorrosion) {
        this.supportCorrosion = supportCorrosion;
		markAttrSet("supportCorrosion");
    }

    public MbNvVisualInspectionType getSupportPaint() {
        return supportPaint; 
    }

    public MbNvVisualInspectionType getSupportPaint(DbSession dbSession) {
        if (supportPaint != null) supportPaint = supportPaint.retrieve(dbSession, true);
        return supportPaint;
    }

    public void setSupportPaint(MbNvVisualInspectionType supportPaint) {
        this.supportPaint = supportPaint;
		markAttrSet("supportPaint");
    }

    public MbNvVisualInspectionType getSupportbolt() {
        return supportbolt; 
    }

    public MbNvVisualInspectionType getSupportbolt(DbSession dbSession) {
        if (supportbolt != null) supportbolt = supportbolt.retrieve(dbSession, true);
        return supportbolt;
    }

    public void setSupportbolt(MbNvVisualInspectionType supportbolt) {
        this.supportbolt = supportbolt;
		markAttrSet("supportbolt");
    }

    /**
     * supportFireProf and supportFireProtection are two different attributes with different keys.
     * Neither is derived from the other, so each must be set and read by its own name.
     */
    public MbNvVisualInspectionType getSupportFireProf() {
        return supportFireProf; 
    }

    public MbNvVisualInspectionType getSupportFireProf(DbSession dbSession) {
        if (supportFireProf != null) supportFireProf = supportFireProf.retrieve(dbSession, true);
        return supportFireProf;
    }

    public void setSupportFireProf(MbNvVisualInspectionType supportFireProf) {
        this.supportFireProf = supportFireProf;
		markAttrSet("supportFireProf");
    }

    public MbNvVisualInspectionType getSupportFireProtection() {
        return supportFireProtection; 
    }

    public MbNvVisualInspectionType getSupportFireProtection(DbSession dbSession) {
        if (supportFireProtection != null) supportFireProtection = supportFireProtection.retrieve(dbSession, true);
        return supportFireProtection;
    }

    public void setSupportFireProtection(MbNvVisualInspectionType supportFireProtection) {
        this.supportFireProtection = supportFireProtection;
		markAttrSet("supportFireProtection");
    }

    /**
     * supportStructural, headStructural, shellStructural, headStructural1 and manStructural are
     * five different keys. A lookup for Structural alone matches none of them, because the name
     * methods compare whole names.
     */
    public MbNvVisualInspectionType getSupportStructural() {
        return supportStructural; 
    }

    public MbNvVisualInspectionType getSupportStructural(DbSession dbSession) {
        if (supportStructural != null) supportStructural = supportStructural.retrieve(dbSession, true);
        return supportStructural;
    }

    public void setSupportStructural(MbNvVisualInspectionType supportStructural) {
        this.supportStructural = supportStructural;
		markAttrSet("supportStructural");
    }

    public MbNvVisualInspectionType getInsulationCondition() {
        return insulationCondition; 
    }

    public MbNvVisualInspectionType getInsulationCondition(DbSession dbSession) {
        if (insulationCondition != null) insulationCondition = insulationCondition.retrieve(dbSession, true);
        return insulationCondition;
    }

    public void setInsulationCondition(MbNvVisualInspectionType insulationCondition) {
        this.insulationCondition = insulationCondition;
		markAttrSet("insulationCondition");
    }

    public MbNvVisualInspectionType getInsulationWeather() {
        return insulationWeather; 
    }

    public MbNvVisualInspectionType getInsulationWeather(DbSession dbSession) {
        if (insulationWeather != null) insulationWeather = insulationWeather.retrieve(dbSession, true);
        return insulationWeather;
    }

    public void setInsulationWeather(MbNvVisualInspectionType insulationWeather) {
        this.insulationWeather = insulationWeather;
		markAttrSet("insulationWeather");
    }

    public MbNvVisualInspectionType getInsulationMoisture() {
        return insulationMoisture; 
    }

    public MbNvVisualInspectionType getInsulationMoisture(DbSession dbSession) {
        if (insulationMoisture != null) insulationMoisture = insulationMoisture.retrieve(dbSession, true);
        return insulationMoisture;
    }

    public void setInsulationMoisture(MbNvVisualInspectionType insulationMoisture) {
        this.insulationMoisture = insulationMoisture;
		markAttrSet("insulationMoisture");
    }

    public MbNvVisualInspectionType getInsulationBlankets() {
        return insulationBlankets; 
    }

    public MbNvVisualInspectionType getInsulationBlankets(DbSession dbSession) {
        if (insulationBlankets != null) insulationBlankets = insulationBlankets.retrieve(dbSession, true);
        return insulationBlankets;
    }

    public void setInsulationBlankets(MbNvVisualInspectionType insulationBlankets) {
        this.insulationBlankets = insulationBlankets;
		markAttrSet("insulationBlankets");
    }

    /**
     * insulationStCondition is distinct from insulationCondition. Because equalsIgnoreCase
     * compares full strings, neither key can select the other in getAttributeValue or
     * setAttributeValue.
     */
    public MbNvVisualInspectionType getInsulationStCondition() {
        return insulationStCondition; 
    }

    public MbNvVisualInspectionType getInsulationStCondition(DbSession dbSession) {
        if (insulationStCondition != null) insulationStCondition = insulationStCondition.retrieve(dbSession, true);
        return insulationStCondition;
    }

    public void setInsulationStCondition(MbNvVisualInspectionType insulationStCondition) {
        this.insulationStCondition = insulationStCondition;
		markAttrSet("insulationStCondition");
    }

    public MbNvVisualInspectionType getInsulationScale() {
        return insulationScale; 
    }

    public MbNvVisualInspectionType getInsulationScale(DbSession dbSession) {
        if (insulationScale != null) insulationScale = insulationScale.retrieve(dbSession, true);
        return insulationScale;
    }

    public void setInsulationScale(MbNvVisualInspectionType insulationScale) {
        this.insulationScale = insulationScale;
		markAttrSet("insulationScale");
    }

    public MbNvVisualInspectionType getInsulationCorrosion() {
        return insulationCorrosion; 
    }

    public MbNvVisualInspectionType getInsulationCorrosion(DbSession dbSession) {
        if (insulationCorrosion != null) insulationCorrosion = insulationCorrosion.retrieve(dbSession, true);
        return insulationCorrosion;
    }

    public void setInsulationCorrosion(MbNvVisualInspectionType insulationCorrosion) {
        this.insulationCorrosion = insulationCorrosion;
		markAttrSet("insulationCorrosion");
    }

    /**
     * insulationWeld ends in Weld, while every other weld key in this class ends in Welds. The key
     * strings keep each spelling, so name lookups for this attribute must use insulationWeld.
     */
    public MbNvVisualInspectionType getInsulationWeld() {
        return insulationWeld; 
    }

    public MbNvVisualInspectionType getInsulationWeld(DbSession dbSession) {
        if (insulationWeld != null) insulationWeld = insulationWeld.retrieve(dbSession, true);
        return insulationWeld;
    }

    public void setInsulationWeld(MbNvVisualInspectionType insulationWeld) {
        this.insulationWeld = insulationWeld;
		markAttrSet("insulationWeld");
    }

    /**
     * paintCondition is a reference, while paintColor above is a string. Only paintColor is copied
     * to the string map, so a toMap and fromMap round trip keeps the colour text and leaves
     * paintCondition as it was.
     */
    public MbNvVisualInspectionType getPaintCondition() {
        return paintCondition; 
    }

    public MbNvVisualInspectionType getPaintCondition(DbSession dbSession) {
        if (paintCondition != null) paintCondition = paintCondition.retrieve(dbSession, true);
        return paintCondition;
    }

    public void setPaintCondition(MbNvVisualInspectionType paintCondition) {
        this.paintCondition = paintCondition;
		markAttrSet("paintCondition");
    }

    public MbNvVisualInspectionType getPaintPeeling() {
        return paintPeeling; 
    }

    public MbNvVisualInspectionType getPaintPeeling(DbSession dbSession) {
        if (paintPeeling != null) paintPeeling = paintPeeling.retrieve(dbSession, true);
        return paintPeeling;
    }

    public void setPaintPeeling(MbNvVisualInspectionType paintPeeling) {
        this.paintPeeling = paintPeeling;
		markAttrSet("paintPeeling");
    }

    public MbNvVisualInspectionType getHeadCondition() {
        return headCondition; 
    }

    /**
     * Because the resolved object is written back into headCondition, a second call with a
     * different session starts from the object the first session returned. It does not start from
     * the one originally set.
     */
    public MbNvVisualInspectionType getHeadCondition(DbSession dbSession) {
        if (headCondition != null) headCondition = headCondition.retrieve(dbSession, true);
        return headCondition;
    }

    public void setHeadCondition(MbNvVisualInspectionType headCondition) {
        this.headCondition = headCondition;
		markAttrSet("headCondition");
    }

    public MbNvVisualInspectionType getHeadScale() {
        return headScale; 
    }

    public MbNvVisualInspectionType getHeadScale(DbSession dbSession) {
        if (headScale != null) headScale = headScale.retrieve(dbSession, true);
        return headScale;
    }

    public void setHeadScale(MbNvVisualInspectionType headScale) {
        this.headScale = headScale;
		markAttrSet("headScale");
    }

    public MbNvVisualInspectionType getHeadCorrosion() {
        return headCorrosion; 
    }

    public MbNvVisualInspectionType getHeadCorrosion(DbSession dbSession) {
        if (headCorrosion != null) headCorrosion = headCorrosion.retrieve(dbSession, true);
        return headCorrosion;
    }

    public void setHeadCorrosion(MbNvVisualInspectionType headCorrosion) {
        this.headCorrosion = headCorrosion;
		markAttrSet("headCorrosion");
    }

    public MbNvVisualInspectionType getHeadWelds() {
        return headWelds; 
    }

    public MbNvVisualInspectionType getHeadWelds(DbSession dbSession) {
        if (headWelds != null) headWelds = headWelds.retrieve(dbSession, true);
        return headWelds;
    }

    public void setHeadWelds(MbNvVisualInspectionType headWelds) {
        this.headWelds = headWelds;
		markAttrSet("headWelds");
    }

    public MbNvVisualInspectionType getHeadErosion() {
        return headErosion; 
    }

    public MbNvVisualInspectionType getHeadErosion(DbSession dbSession) {
        if (headErosion != null) headErosion = headErosion.retrieve(dbSession, true);
        return headErosion;
    }

    public void setHeadErosion(MbNvVisualInspectionType headErosion) {
        this.headErosion = headErosion;
		markAttrSet("headErosion");
    }

    public MbNvVisualInspectionType getHeadStructural() {
        return headStructural; 
    }

    public MbNvVisualInspectionType getHeadStructural(DbSession dbSession) {
        if (headStructural != null) headStructural = headStructural.retrieve(dbSession, true);
        return headStructural;
    }

    public void setHeadStructural(MbNvVisualInspectionType headStructural) {
        this.headStructural = headStructural;
		markAttrSet("headStructural");
    }

    public MbNvVisualInspectionType getShellCondition() {
        return shellCondition; 
    }

    /**
     * dbSession is used only when shellCondition is non-null. With no reference set, the session
     * argument is ignored and null comes back.
     */
    public MbNvVisualInspectionType getShellCondition(DbSession dbSession) {
        if (shellCondition != null) shellCondition = shellCondition.retrieve(dbSession, true);
        return shellCondition;
    }

    public void setShellCondition(MbNvVisualInspectionType shellCondition) {
        this.shellCondition = shellCondition;
		markAttrSet("shellCondition");
    }

    public MbNvVisualInspectionType getShellScale() {
        return shellScale; 
    }

    public MbNvVisualInspectionType getShellScale(DbSession dbSession) {
        if (shellScale != null) shellScale = shellScale.retrieve(dbSession, true);
        return shellScale;
    }

    public void setShellScale(MbNvVisualInspectionType shellScale) {
        this.shellScale = shellScale;
		markAttrSet("shellScale");
    }

    public MbNvVisualInspectionType getShellCorrosion() {
        return shellCorrosion; 
    }

    public MbNvVisualInspectionType getShellCorrosion(DbSession dbSession) {
        if (shellCorrosion != null) shellCorrosion = shellCorrosion.retrieve(dbSession, true);
        return shellCorrosion;
    }

    public void setShellCorrosion(MbNvVisualInspectionType shellCorrosion) {
        this.shellCorrosion = shellCorrosion;
		markAttrSet("shellCorrosion");
    }

    public MbNvVisualInspectionType getShellWelds() {
        return shellWelds; 
    }

    public MbNvVisualInspectionType getShellWelds(DbSession dbSession) {
        if (shellWelds != null) shellWelds = shellWelds.retrieve(dbSession, true);
        return shellWelds;
    }

    public void setShellWelds(MbNvVisualInspectionType shellWelds) {
        this.shellWelds = shellWelds;
		markAttrSet("shellWelds");
    }

    public MbNvVisualInspectionType getShellErosion() {
        return shellErosion; 
    }

    public MbNvVisualInspectionType getShellErosion(DbSession dbSession) {
        if (shellErosion != null) shellErosion = shellErosion.retrieve(dbSession, true);
        return shellErosion;
    }

    public void setShellErosion(MbNvVisualInspectionType shellErosion) {
        this.shellErosion = shellErosion;
		markAttrSet("shellErosion");
    }

    public MbNvVisualInspectionType getShellStructural() {
        return shellStructural; 
    }

    public MbNvVisualInspectionType getShellStructural(DbSession dbSession) {
        if (shellStructural != null) shellStructural = shellStructural.retrieve(dbSession, true);
        return shellStructural;
    }

    public void setShellStructural(MbNvVisualInspectionType shellStructural) {
        this.shellStructural = shellStructural;
		markAttrSet("shellStructural");
    }

    /**
     * Plain accessor for the 1-suffixed head group. It never falls back to headCondition when this
     * field is null; each group is read only through its own getters.
     */
    public MbNvVisualInspectionType getHeadCondition1() {
        return headCondition1; 
    }

    public MbNvVisualInspectionType getHeadCondition1(DbSession dbSession) {
        if (headCondition1 != null) headCondition1 = headCondition1.retrieve(dbSession, true);
        return headCondition1;
    }

    public void setHeadCondition1(MbNvVisualInspectionType headCondition1) {
        this.headCondition1 = headCondition1;
		markAttrSet("headCondition1");
    }

    public MbNvVisualInspectionType getHeadScale1() {
        return headScale1; 
    }

    public MbNvVisualInspectionType getHeadScale1(DbSession dbSession) {
        if (headScale1 != null) headScale1 = headScale1.retrieve(dbSession, true);
        return headScale1;
    }

    public void setHeadScale1(MbNvVisualInspectionType headScale1) {
        this.headScale1 = headScale1;
		markAttrSet("headScale1");
    }

    public MbNvVisualInspectionType getHeadCorrosion1() {
        return headCorrosion1; 
    }

    public MbNvVisualInspectionType getHeadCorrosion1(DbSession dbSession) {
        if (headCorrosion1 != null) headCorrosion1 = headCorrosion1.retrieve(dbSession, true);
        return headCorrosion1;
    }

    public void setHeadCorrosion1(MbNvVisualInspectionType headCorrosion1) {
        this.headCorrosion1 = headCorrosion1;
		markAttrSet("headCorrosion1");
    }

    public MbNvVisualInspectionType getHeadWelds1() {
        return headWelds1; 
    }

    public MbNvVisualInspectionType getHeadWelds1(DbSession dbSession) {
        if (headWelds1 != null) headWelds1 = headWelds1.retrieve(dbSession, true);
        return headWelds1;
    }

    public void setHeadWelds1(MbNvVisualInspectionType headWelds1) {
        this.headWelds1 = headWelds1;
		markAttrSet("headWelds1");
    }

    public MbNvVisualInspectionType getHeadErosion1() {
        return headErosion1; 
    }

    public MbNvVisualInspectionType getHeadErosion1(DbSession dbSession) {
        if (headErosion1 != null) headErosion1 = headErosion1.retrieve(dbSession, true);
        return headErosion1;
    }

    public void setHeadErosion1(MbNvVisualInspectionType headErosion1) {
        this.headErosion1 = headErosion1;
		markAttrSet("headErosion1");
    }

    public MbNvVisualInspectionType getHeadStructural1() {
        return headStructural1; 
    }

    public MbNvVisualInspectionType getHeadStructural1(DbSession dbSession) {
        if (headStructural1 != null) headStructural1 = headStructural1.retrieve(dbSession, true);
        return headStructural1;
    }

    public void setHeadStructural1(MbNvVisualInspectionType headStructural1) {
        this.headStructural1 = headStructural1;
		markAttrSet("headStructural1");
    }

    public MbNvVisualInspectionType getBodyCondition() {
        return bodyCondition; 
    }

    public MbNvVisualInspectionType getBodyCondition(DbSession dbSession) {
        if (bodyCondition != null) bodyCondition = bodyCondition.retrieve(dbSession, true);
        return bodyCondition;
    }

    public void setBodyCondition(MbNvVisualInspectionType bodyCondition) {
        this.bodyCondition = bodyCondition;
		markAttrSet("bodyCondition");
    }

    public MbNvVisualInspectionType getBodyScale() {
        return bodyScale; 
    }

    public MbNvVisualInspectionType getBodyScale(DbSession dbSession) {
        if (bodyScale != null) bodyScale = bodyScale.retrieve(dbSession, true);
        return bodyScale;
    }

    public void setBodyScale(MbNvVisualInspectionType bodyScale) {
        this.bodyScale = bodyScale;
		markAttrSet("bodyScale");
    }

    public MbNvVisualInspectionType getBodyCorrosion() {
        return bodyCorrosion; 
    }

    public MbNvVisualInspectionType getBodyCorrosion(DbSession dbSession) {
        if (bodyCorrosion != null) bodyCorrosion = bodyCorrosion.retrieve(dbSession, true);
        return bodyCorrosion;
    }

    public void setBodyCorrosion(MbNvVisualInspectionType bodyCorrosion) {
        this.bodyCorrosion = bodyCorrosion;
		markAttrSet("bodyCorrosion");
    }

    public MbNvVisualInspectionType getBodyWelds() {
        return bodyWelds; 
    }

    public MbNvVisualInspectionType getBodyWelds(DbSession dbSession) {
        if (bodyWelds != null) bodyWelds = bodyWelds.retrieve(dbSession, true);
        return bodyWelds;
    }

    public void setBodyWelds(MbNvVisualInspectionType bodyWelds) {
        this.bodyWelds = bodyWelds;
		markAttrSet("bodyWelds");
    }

    /**
     * bodyBolt, with a capital B, is a separate attribute from supportbolt. The case difference
     * matters only to exact-key lookups; the name-dispatch methods ignore case, and the two keys
     * differ in their letters anyway.
     */
    public MbNvVisualInspectionType getBodyBolt() {
        return bodyBolt; 
    }

    public MbNvVisualInspectionType getBodyBolt(DbSession dbSession) {
        if (bodyBolt != null) bodyBolt = bodyBolt.retrieve(dbSession, true);
        return bodyBolt;
    }

    public void setBodyBolt(MbNvVisualInspectionType bodyBolt) {
        this.bodyBolt = bodyBolt;
		markAttrSet("bodyBolt");
    }

    public MbNvVisualInspectionType getBodyGasket() {
        return bodyGasket; 
    }

    public MbNvVisualInspectionType getBodyGasket(DbSession dbSession) {
        if (bodyGasket != null) bodyGasket = bodyGasket.retrieve(dbSession, true);
        return bodyGasket;
    }

    public void setBodyGasket(MbNvVisualInspectionType bodyGasket) {
        this.bodyGasket = bodyGasket;
		markAttrSet("bodyGasket");
    }

    public MbNvVisualInspectionType getThrededCondition() {
        return thrededCondition; 
    }

    public MbNvVisualInspectionType getThrededCondition(DbSession dbSession) {
        if (thrededCondition != null) thrededCondition = thrededCondition.retrieve(dbSession, true);
        return thrededCondition;
    }

    public void setThrededCondition(MbNvVisualInspectionType thrededCondition) {
        this.thrededCondition = thrededCondition;
		markAttrSet("thrededCondition");
    }

    public MbNvVisualInspectionType getThrededScale() {
        return thrededScale; 
    }

    public MbNvVisualInspectionType getThrededScale(DbSession dbSession) {
        if (thrededScale != null) thrededScale = thrededScale.retrieve(dbSession, true);
        return thrededScale;
    }

    public void setThrededScale(MbNvVisualInspectionType thrededScale) {
        this.thrededScale = thrededScale;
		markAttrSet("thrededScale");
    }

    public MbNvVisualInspectionType getThrededCorrosion() {
        return thrededCorrosion; 
    }

    public MbNvVisualInspectionType getThrededCorrosion(DbSession dbSession) {
        if (thrededCorrosion != null) thrededCorrosion = thrededCorrosion.retrieve(dbSession, true);
        return thrededCorrosion;
    }

    public void setThrededCorrosion(MbNvVisualInspectionType thrededCorrosion) {
        this.thrededCorrosion = thrededCorrosion;
		markAttrSet("thrededCorrosion");
    }

    public MbNvVisualInspectionType getThrededWelds() {
        return thrededWelds; 
    }

    public MbNvVisualInspectionType getThrededWelds(DbSession dbSession) {
        if (thrededWelds != null) thrededWelds = thrededWelds.retrieve(dbSession, true);
        return thrededWelds;
    }

    public void setThrededWelds(MbNvVisualInspectionType thrededWelds) {
        this.thrededWelds = thrededWelds;
		markAttrSet("thrededWelds");
    }

    public MbNvVisualInspectionType getThrededPaint() {
        return thrededPaint; 
    }

    public MbNvVisualInspectionType getThrededPaint(DbSession dbSession) {
        if (thrededPaint != null) thrededPaint = thrededPaint.retrieve(dbSession, true);
        return thrededPaint;
    }

    public void setThrededPaint(MbNvVisualInspectionType thrededPaint) {
        this.thrededPaint = thrededPaint;
		markAttrSet("thrededPaint");
    }

    public MbNvVisualInspectionType getTrayCondition() {
        return trayCondition; 
    }

    public MbNvVisualInspectionType getTrayCondition(DbSession dbSession) {
        if (trayCondition != null) trayCondition = trayCondition.retrieve(dbSession, true);
        return trayCondition;
    }

    public void setTrayCondition(MbNvVisualInspectionType trayCondition) {
        this.trayCondition = trayCondition;
		markAttrSet("trayCondition");
    }

    public MbNvVisualInspectionType getTrayScale() {
        return trayScale; 
    }

    public MbNvVisualInspectionType getTrayScale(DbSession dbSession) {
        if (trayScale != null) trayScale = trayScale.retrieve(dbSession, true);
        return trayScale;
    }

    public void setTrayScale(MbNvVisualInspectionType trayScale) {
        this.trayScale = trayScale;
		markAttrSet("trayScale");
    }

    public MbNvVisualInspectionType getTrayCorrosion() {
        return trayCorrosion; 
    }

    public MbNvVisualInspectionType getTrayCorrosion(DbSession dbSession) {
        if (trayCorrosion != null) trayCorrosion = trayCorrosion.retrieve(dbSession, true);
        return trayCorrosion;
    }

    public void setTrayCorrosion(MbNvVisualInspectionType trayCorrosion) {
        this.trayCorrosion = trayCorrosion;
		markAttrSet("trayCorrosion");
    }

    /**
     * trayOperation and trayOperation1 are, with handrailSfOperation, the only keys ending in
     * Operation. Each is resolved separately through its own DbSession getter.
     */
    public MbNvVisualInspectionType getTrayOperation() {
        return trayOperation; 
    }

    public MbNvVisualInspectionType getTrayOperation(DbSession dbSession) {
        if (trayOperation != null) trayOperation = trayOperation.retrieve(dbSession, true);
        return trayOperation;
    }

    public void setTrayOperation(MbNvVisualInspectionType trayOperation) {
        this.trayOperation = trayOperation;
		markAttrSet("trayOperation");
    }

    public MbNvVisualInspectionType getTrayCorrosion1() {
        return trayCorrosion1; 
    }

    public MbNvVisualInspectionType getTrayCorrosion1(DbSession dbSession) {
        if (trayCorrosion1 != null) trayCorrosion1 = trayCorrosion1.retrieve(dbSession, true);
        return trayCorrosion1;
    }

    public void setTrayCorrosion1(MbNvVisualInspectionType trayCorrosion1) {
        this.trayCorrosion1 = trayCorrosion1;
		markAttrSet("trayCorrosion1");
    }

    public MbNvVisualInspectionType getTrayOperation1() {
        return trayOperation1; 
    }

    public MbNvVisualInspectionType getTrayOperation1(DbSession dbSession) {
        if (trayOperation1 != null) trayOperation1 = trayOperation1.retrieve(dbSession, true);
        return trayOperation1;
    }

    public void setTrayOperation1(MbNvVisualInspectionType trayOperation1) {
        this.trayOperation1 = trayOperation1;
		markAttrSet("trayOperation1");
    }

    public MbNvVisualInspectionType getTrayCondition1() {
        return trayCondition1; 
    }

    public MbNvVisualInspectionType getTrayCondition1(DbSession dbSession) {
        if (trayCondition1 != null) trayCondition1 = trayCondition1.retrieve(dbSession, true);
        return trayCondition1;
    }

    public void setTrayCondition1(MbNvVisualInspectionType trayCondition1) {
        this.trayCondition1 = trayCondition1;
		markAttrSet("trayCondition1");
    }

    public MbNvVisualInspectionType getTrayScale1() {
        return trayScale1; 
    }

    public MbNvVisualInspectionType getTrayScale1(DbSession dbSession) {
        if (trayScale1 != null) trayScale1 = trayScale1.retrieve(dbSession, true);
        return trayScale1;
    }

    public void setTrayScale1(MbNvVisualInspectionType trayScale1) {
        this.trayScale1 = trayScale1;
		markAttrSet("trayScale1");
    }

    /**
     * Holds the third tray corrosion reference. getAttributeValue("traycorrosion2") reaches it
     * after checking trayCorrosion and trayCorrosion1, and both of those comparisons fail because
     * the lengths or final characters differ.
     */
    public MbNvVisualInspectionType getTrayCorrosion2() {
        return trayCorrosion2; 
    }

    public MbNvVisualInspectionType getTrayCorrosion2(DbSession dbSession) {
        if (trayCorrosion2 != null) trayCorrosion2 = trayCorrosion2.retrieve(dbSession, true);
        return trayCorrosion2;
    }

    public void setTrayCorrosion2(MbNvVisualInspectionType trayCorrosion2) {
        this.trayCorrosion2 = trayCorrosion2;
		markAttrSet("trayCorrosion2");
    }

    /**
     * trayWelds1 has no unsuffixed trayWelds counterpart in this class, and its key includes the
     * digit. A lookup for trayWelds finds nothing among this class's keys: getAttributeValue
     * returns null for it, and setAttributeValue returns false unless MbEntity handles that name.
     */
    public MbNvVisualInspectionType getTrayWelds1() {
        return trayWelds1; 
    }

    public MbNvVisualInspectionType getTrayWelds1(DbSession dbSession) {
        if (trayWelds1 != null) trayWelds1 = trayWelds1.retrieve(dbSession, true);
        return trayWelds1;
    }

    public void setTrayWelds1(MbNvVisualInspectionType trayWelds1) {
        this.trayWelds1 = trayWelds1;
		markAttrSet("trayWelds1");
    }

    public MbNvVisualInspectionType getTubeCondition() {
        return tubeCondition; 
    }

    public MbNvVisualInspectionType getTubeCondition(DbSession dbSession) {
        if (tubeCondition != null) tubeCondition = tubeCondition.retrieve(dbSession, true);
        return tubeCondition;
    }

    public void setTubeCondition(MbNvVisualInspectionType tubeCondition) {
        this.tubeCondition = tubeCondition;
		markAttrSet("tubeCondition");
    }

    public MbNvVisualInspectionType getTubeScale() {
        return tubeScale; 
    }

    public MbNvVisualInspectionType getTubeScale(DbSession dbSession) {
        if (tubeScale != null) tubeScale = tubeScale.retrieve(dbSession, true);
        return tubeScale;
    }

    public void setTubeScale(MbNvVisualInspectionType tubeScale) {
        this.tubeScale = tubeScale;
		markAttrSet("tubeScale");
    }

    public MbNvVisualInspectionType getTubeCorrosion() {
        return tubeCorrosion; 
    }

    public MbNvVisualInspectionType getTubeCorrosion(DbSession dbSession) {
        if (tubeCorrosion != null) tubeCorrosion = tubeCorrosion.retrieve(dbSession, true);
        return tubeCorrosion;
    }

    public void setTubeCorrosion(MbNvVisualInspectionType tubeCorrosion) {
        this.tubeCorrosion = tubeCorrosion;
		markAttrSet("tubeCorrosion");
    }

    public MbNvVisualInspectionType getTubeWelds() {
        return tubeWelds; 
    }

    public MbNvVisualInspectionType getTubeWelds(DbSession dbSession) {
        if (tubeWelds != null) tubeWelds = tubeWelds.retrieve(dbSession, true);
        return tubeWelds;
    }

    public void setTubeWelds(MbNvVisualInspectionType tubeWelds) {
        this.tubeWelds = tubeWelds;
		markAttrSet("tubeWelds");
    }

    /**
     * tubeErosion has no 1-suffixed counterpart, unlike tubeCondition, tubeScale and
     * tubeCorrosion, so a lookup for tubeErosion1 matches none of the keys here.
     */
    public MbNvVisualInspectionType getTubeErosion() {
        return tubeErosion; 
    }

    public MbNvVisualInspectionType getTubeErosion(DbSession dbSession) {
        if (tubeErosion != null) tubeErosion = tubeErosion.retrieve(dbSession, true);
        return tubeErosion;
    }

    public void setTubeErosion(MbNvVisualInspectionType tubeErosion) {
        this.tubeErosion = tubeErosion;
		markAttrSet("tubeErosion");
    }

    public MbNvVisualInspectionType getTubeCondition1() {
        return tubeCondition1; 
    }

    public MbNvVisualInspectionType getTubeCondition1(DbSession dbSession) {
        if (tubeCondition1 != null) tubeCondition1 = tubeCondition1.retrieve(dbSession, true);
        return tubeCondition1;
    }

    public void setTubeCondition1(MbNvVisualInspectionType tubeCondition1) {
        this.tubeCondition1 = tubeCondition1;
		markAttrSet("tubeCondition1");
    }

    public MbNvVisualInspectionType getTubeScale1() {
        return tubeScale1; 
    }

    public MbNvVisualInspectionType getTubeScale1(DbSession dbSession) {
        if (tubeScale1 != null) tubeScale1 = tubeScale1.retrieve(dbSession, true);
        return tubeScale1;
    }

    public void setTubeScale1(MbNvVisualInspectionType tubeScale1) {
        this.tubeScale1 = tubeScale1;
		markAttrSet("tubeScale1");
    }

    public MbNvVisualInspectionType getTubeCorrosion1() {
        return tubeCorrosion1; 
    }

    public MbNvVisualInspectionType getTubeCorrosion1(DbSession dbSession) {
        if (tubeCorrosion1 != null) tubeCorrosion1 = tubeCorrosion1.retrieve(dbSession, true);
        return tubeCorrosion1;
    }

    public void setTubeCorrosion1(MbNvVisualInspectionType tubeCorrosion1) {
        this.tubeCorrosion1 = tubeCorrosion1;
		markAttrSet("tubeCorrosion1");
    }

    public MbNvVisualInspectionType getInternalCondition() {
        return internalCondition; 
    }

    public MbNvVisualInspectionType getInternalCondition(DbSession dbSession) {
        if (internalCondition != null) internalCondition = internalCondition.retrieve(dbSession, true);
        return internalCondition;
    }

    public void setInternalCondition(MbNvVisualInspectionType internalCondition) {
        this.internalCondition = internalCondition;
		markAttrSet("internalCondition");
    }

    public MbNvVisualInspectionType getMiscVessel() {
        return miscVessel; 
    }

    public MbNvVisualInspectionType getMiscVessel(DbSession dbSession) {
        if (miscVessel != null) miscVessel = miscVessel.retrieve(dbSession, true);
        return miscVessel;
    }

    public void setMiscVessel(MbNvVisualInspectionType miscVessel) {
        this.miscVessel = miscVessel;
		markAttrSet("miscVessel");
    }

    public MbNvVisualInspectionType getMiscCondition() {
        return miscCondition; 
    }

    public MbNvVisualInspectionType getMiscCondition(DbSession dbSession) {
        if (miscCondition != null) miscCondition = miscCondition.retrieve(dbSession, true);
        return miscCondition;
    }

    public void setMiscCondition(MbNvVisualInspectionType miscCondition) {
        this.miscCondition = miscCondition;
		markAttrSet("miscCondition");
    }

    public MbNvVisualInspectionType getAutoCondition() {
        return autoCondition; 
    }

    public MbNvVisualInspectionType getAutoCondition(DbSession dbSession) {
        if (autoCondition != null) autoCondition = autoCondition.retrieve(dbSession, true);
        return autoCondition;
    }

    public void setAutoCondition(MbNvVisualInspectionType autoCondition) {
        this.autoCondition = autoCondition;
		markAttrSet("autoCondition");
    }

    public MbNvVisualInspectionType getAutoScale() {
        return autoScale; 
    }

    public MbNvVisualInspectionType getAutoScale(DbSession dbSession) {
        if (autoScale != null) autoScale = autoScale.retrieve(dbSession, true);
        return autoScale;
    }

    public void setAutoScale(MbNvVisualInspectionType autoScale) {
        this.autoScale = autoScale;
		markAttrSet("autoScale");
    }

    public MbNvVisualInspectionType getAutoCorrosion() {
        return autoCorrosion; 
    }

    public MbNvVisualInspectionType getAutoCorrosion(DbSession dbSession) {
        if (autoCorrosion != null) autoCorrosion = autoCorrosion.retrieve(dbSession, true);
        return autoCorrosion;
    }

    public void setAutoCorrosion(MbNvVisualInspectionType autoCorrosion) {
        this.autoCorrosion = autoCorrosion;
		markAttrSet("autoCorrosion");
    }

    public MbNvVisualInspectionType getAutoWelds() {
        return autoWelds; 
    }

    public MbNvVisualInspectionType getAutoWelds(DbSession dbSession) {
        if (autoWelds != null) autoWelds = autoWelds.retrieve(dbSession, true);
        return autoWelds;
    }

    public void setAutoWelds(MbNvVisualInspectionType autoWelds) {
        this.autoWelds = autoWelds;
		markAttrSet("autoWelds");
    }

    public MbNvVisualInspectionType getAutoPaint() {
        return autoPaint; 
    }

    public MbNvVisualInspectionType getAutoPaint(DbSession dbSession) {
        if (autoPaint != null) autoPaint = autoPaint.retrieve(dbSession, true);
        return autoPaint;
    }

    public void setAutoPaint(MbNvVisualInspectionType autoPaint) {
        this.autoPaint = autoPaint;
		markAttrSet("autoPaint");
    }

    public MbNvVisualInspectionType getManCondition() {
        return manCondition; 
    }

    public MbNvVisualInspectionType getManCondition(DbSession dbSession) {
        if (manCondition != null) manCondition = manCondition.retrieve(dbSession, true);
        return manCondition;
    }

    public void setManCondition(MbNvVisualInspectionType manCondition) {
        this.manCondition = manCondition;
		markAttrSet("manCondition");
    }

    public MbNvVisualInspectionType getManScale() {
        return manScale; 
    }

    public MbNvVisualInspectionType getManScale(DbSession dbSession) {
        if (manScale != null) manScale = manScale.retrieve(dbSession, true);
        return manScale;
    }

    public void setManScale(MbNvVisualInspectionType manScale) {
        this.manScale = manScale;
		markAttrSet("manScale");
    }

    public MbNvVisualInspectionType getManCorrosion() {
        return manCorrosion; 
    }

    public MbNvVisualInspectionType getManCorrosion(DbSession dbSession) {
        if (manCorrosion != null) manCorrosion = manCorrosion.retrieve(dbSession, true);
        return manCorrosion;
    }

    public void setManCorrosion(MbNvVisualInspectionType manCorrosion) {
        this.manCorrosion = manCorrosion;
		markAttrSet("manCorrosion");
    }

    public MbNvVisualInspectionType getManWelds() {
        return manWelds; 
    }

    public MbNvVisualInspectionType getManWelds(DbSession dbSession) {
        if (manWelds != null) manWelds = manWelds.retrieve(dbSession, true);
        return manWelds;
    }

    public void setManWelds(MbNvVisualInspectionType manWelds) {
        this.manWelds = manWelds;
		markAttrSet("manWelds");
    }

    /**
     * manDeficiencies holds a single MbNvVisualInspectionType object, not a collection; setting a
     * new one replaces it entirely.
     */
    public MbNvVisualInspectionType getManDeficiencies() {
        return manDeficiencies; 
    }

    public MbNvVisualInspectionType getManDeficiencies(DbSession dbSession) {
        if (manDeficiencies != null) manDeficiencies = manDeficiencies.retrieve(dbSession, true);
        return manDeficiencies;
    }

    public void setManDeficiencies(MbNvVisualInspectionType manDeficiencies) {
        this.manDeficiencies = manDeficiencies;
		markAttrSet("manDeficiencies");
    }

    public MbNvVisualInspectionType getManStructural() {
        return manStructural; 
    }

    public MbNvVisualInspectionType getManStructural(DbSession dbSession) {
        if (manStructural != null) manStructural = manStructural.retrieve(dbSession, true);
        return manStructural;
    }

    public void setManStructural(MbNvVisualInspectionType manStructural) {
        this.manStructural = manStructural;
		markAttrSet("manStructural");
    }

    public MbNvVisualInspectionType getDavitCondition() {
        return davitCondition; 
    }

    public MbNvVisualInspectionType getDavitCondition(DbSession dbSession) {
        if (davitCondition != null) davitCondition = davitCondition.retrieve(dbSession, true);
        return davitCondition;
    }

    public void setDavitCondition(MbNvVisualInspectionType davitCondition) {
        this.davitCondition = davitCondition;
		markAttrSet("davitCondition");
    }

    public MbNvVisualInspectionType getDavitScale() {
        return davitScale; 
    }

    public MbNvVisualInspectionType getDavitScale(DbSession dbSession) {
        if (davitScale != null) davitScale = davitScale.retrieve(dbSession, true);
        return davitScale;
    }

    public void setDavitScale(MbNvVisualInspectionType davitScale) {
        this.davitScale = davitScale;
		markAttrSet("davitScale");
    }

    public MbNvVisualInspectionType getDavitCorrosion() {
        return davitCorrosion; 
    }

    public MbNvVisualInspectionType getDavitCorrosion(DbSession dbSession) {
        if (davitCorrosion != null) davitCorrosion = davitCorrosion.retrieve(dbSession, true);
        return davitCorrosion;
    }

    public void setDavitCorrosion(MbNvVisualInspectionType davitCorrosion) {
        this.davitCorrosion = davitCorrosion;
		markAttrSet("davitCorrosion");
    }

    /**
     * davitWelds is the last MbNvVisualInspectionType field. It is also the last such entry in
     * each of the name-based methods and in toString, just before job.
     */
    public MbNvVisualInspectionType getDavitWelds() {
        return davitWelds; 
    }

    public MbNvVisualInspectionType getDavitWelds(DbSession dbSession) {
        if (davitWelds != null) davitWelds = davitWelds.retrieve(dbSession, true);
        return davitWelds;
    }

    public void setDavitWelds(MbNvVisualInspectionType davitWelds) {
        this.davitWelds = davitWelds;
		markAttrSet("davitWelds");
    }

    /**
     * Returns the MbNvInsReport as held. toString calls this and embeds the report's own toString
     * inside brackets, so that report's text becomes part of this entity's text.
     */
    public MbNvInsReport getJob() {
        return job; 
    }

    /**
     * Same on-demand pattern as the other reference getters, but retrieve is called on an
     * MbNvInsReport, and its result must be assignable to that type for the line to compile. A
     * null job skips retrieve and returns null.
     */
    public MbNvInsReport getJob(DbSession dbSession) {
        if (job != null) job = job.retrieve(dbSession, true);
        return job;
    }

    /**
     * Stores the report reference and marks the job key. The setter makes no call on the report
     * object itself, so any link in the opposite direction is not made here.
     */
    public void setJob(MbNvInsReport job) {
        this.job = job;
		markAttrSet("job");
    }

    /**
     * Fills map with attribute names and Java classes for this entity, after MbEntity has added
     * its own. Strings register String.class. Each reference key is put twice, first with
     * Object.class and then with its concrete class. Because a repeated put replaces the value for
     * an existing key, the concrete class is what remains when the method returns.
     */
    @Override
    protected void collectAttrNames(Map<String,Class<?>> map) {
        // Calling the parent first means that if the parent and this class register the same key,
        // this class's value wins, because the later put overwrites.
        super.collectAttrNames(map);

		// String.class here matches the String cast that setAttributeValue applies to each of
		// these names.
		map.put("geometricShape", String.class);
		map.put("thickness", String.class);
		map.put("grade", String.class);
		map.put("corrAllow", String.class);
		map.put("joint", String.class);
		map.put("designPress", String.class);
		map.put("hydro", String.class);
		map.put("designTemp", String.class);
		map.put("repairStamp", String.class);
		map.put("operatingPress", String.class);
		map.put("otherStamp", String.class);
		map.put("operatingTemp", String.class);
		map.put("otherStamp1", String.class);
		map.put("reliefType", String.class);
		map.put("reliefSlNo", String.class);
		map.put("reliefSet", String.class);
		map.put("leakage", String.class);
		map.put("other", String.class);
		map.put("other1", String.class);
		map.put("other2", String.class);
		map.put("other3", String.class);
		map.put("other4", String.class);
		map.put("other5", String.class);
		map.put("other6", String.class);
		map.put("other7", String.class);
		map.put("other8", String.class);
		map.put("comments", String.class);
		map.put("paintColor", String.class);
		// These Object.class values are temporary. Every key from generalPalte to job is put again
		// further down, and that second put decides the class left in the map. In a LinkedHashMap
		// the key keeps the position of this first insertion.
		map.put("generalPalte", Object.class);
		map.put("generalInspectArea", Object.class);
		map.put("generalSite", Object.class);
		map.put("handrailCondition", Object.class);
		map.put("handrailScale", Object.class);
		map.put("handrailCorrosion", Object.class);
		map.put("handrailWelds", Object.class);
		map.put("handrailPaint", Object.class);
		map.put("handrailSafety", Object.class);
		map.put("handrailSfOperation", Object.class);
		map.put("handrailSfCorrosion", Object.class);
		map.put("handrailLength", Object.class);
		map.put("stairwayCondition", Object.class);
		map.put("stairwayScale", Object.class);
		map.put("stairwayCorrosion", Object.class);
		map.put("stairwayWelds", Object.class);
		map.put("stairwayPaint", Object.class);
		map.put("stairwayPlating", Object.class);
		map.put("stairwayFall", Object.class);
		map.put("supportCondition", Object.class);
		map.put("supportScale", Object.class);
		map.put("supportCorrosion", Object.class);
		map.put("supportPaint", Object.class);
		map.put("supportbolt", Object.class);
		map.put("supportFireProf", Object.class);
		map.put("supportFireProtection", Object.class);
		map.put("supportStructural", Object.class);
		map.put("insulationCondition", Object.class);
		map.put("insulationWeather", Object.class);
		map.put("insulationMoisture", Object.class);
		map.put("insulationBlankets", Object.class);
		map.put("insulationStCondition", Object.class);
		map.put("insulationScale", Object.class);
		map.put("insulationCorrosion", Object.class);
		map.put("insulationWeld", Object.class);
		map.put("paintCondition", Object.class);
		map.put("paintPeeling", Object.class);
		map.put("headCondition", Object.class);
		map.put("headScale", Object.class);
		map.put("headCorrosion", Object.class);
		map.put("headWelds", Object.class);
		map.put("headErosion", Object.class);
		map.put("headStructural", Object.class);
		map.put("shellCondition", Object.class);
		map.put("shellScale", Object.class);
		map.put("shellCorrosion", Object.class);
		map.put("shellWelds", Object.class);
		map.put("shellErosion", Object.class);
		map.put("shellStructural", Object.class);
		map.put("headCondition1", Object.class);
		map.put("headScale1", Object.class);
		map.put("headCorrosion1", Object.class);
		map.put("headWelds1", Object.class);
		map.put("headErosion1", Object.class);
		map.put("headStructural1", Object.class);
		map.put("bodyCondition", Object.class);
		map.put("bodyScale", Object.class);
		map.put("bodyCorrosion", Object.class);
		map.put("bodyWelds", Object.class);
		map.put("bodyBolt", Object.class);
		map.put("bodyGasket", Object.class);
		map.put("thrededCondition", Object.class);
		map.put("thrededScale", Object.class);
		map.put("thrededCorrosion", Object.class);
		map.put("thrededWelds", Object.class);
		map.put("thrededPaint", Object.class);
		map.put("trayCondition", Object.class);
		map.put("trayScale", Object.class);
		map.put("trayCorrosion", Object.class);
		map.put("trayOperation", Object.class);
		map.put("trayCorrosion1", Object.class);
		map.put("trayOperation1", Object.class);
		map.put("trayCondition1", Object.class);
		map.put("trayScale1", Object.class);
		map.put("trayCorrosion2", Object.class);
		map.put("trayWelds1", Object.class);
		map.put("tubeCondition", Object.class);
		map.put("tubeScale", Object.class);
		map.put("tubeCorrosion", Object.class);
		map.put("tubeWelds", Object.class);
		map.put("tubeErosion", Object.class);
		map.put("tubeCondition1", Object.class);
		map.put("tubeScale1", Object.class);
		map.put("tubeCorrosion1", Object.class);
		map.put("internalCondition", Object.class);
		map.put("miscVessel", Object.class);
		map.put("miscCondition", Object.class);
		map.put("autoCondition", Object.class);
		map.put("autoScale", Object.class);
		map.put("autoCorrosion", Object.class);
		map.put("autoWelds", Object.class);
		map.put("autoPaint", Object.class);
		map.put("manCondition", Object.class);
		map.put("manScale", Object.class);
		map.put("manCorrosion", Object.class);
		map.put("manWelds", Object.class);
		map.put("manDeficiencies", Object.class);
		map.put("manStructural", Object.class);
		map.put("davitCondition", Object.class);
		map.put("davitScale", Object.class);
		map.put("davitCorrosion", Object.class);
		map.put("davitWelds", Object.class);
		map.put("job", Object.class);
		// From here each reference key is given its concrete class. Example: generalPalte maps to
		// Object.class after the earlier block and to MbNvVisualInspectionType.class after this
		// put, which is what a caller reading the map sees.
		map.put("generalPalte",MbNvVisualInspectionType.class);
		map.put("generalInspectArea",MbNvVisualInspectionType.class);
		map.put("generalSite",MbNvVisualInspectionType.class);
		map.put("handrailCondition",MbNvVisualInspectionType.class);
		map.put("handrailScale",MbNvVisualInspectionType.class);
		map.put("handrailCorrosion",MbNvVisualInspectionType.class);
		map.put("handrailWelds",MbNvVisualInspectionType.class);
		map.put("handrailPaint",MbNvVisualInspectionType.class);
		map.put("handrailSafety",MbNvVisualInspectionType.class);
		map.put("handrailSfOperation",MbNvVisualInspectionType.class);
		map.put("handrailSfCorrosion",MbNvVisualInspectionType.class);
		map.put("handrailLength",MbNvVisualInspectionType.class);
		map.put("stairwayCondition",MbNvVisualInspectionType.class);
		map.put("stairwayScale",MbNvVisualInspectionType.class);
		map.put("stairwayCorrosion",MbNvVisualInspectionType.class);
		map.put("stairwayWelds",MbNvVisualInspectionType.class);
		map.put("stairwayPaint",MbNvVisualInspectionType.class);
		map.put("stairwayPlating",MbNvVisualInspectionType.class);
		map.put("stairwayFall",MbNvVisualInspectionType.class);
		map.put("supportCondition",MbNvVisualInspectionType.class);
		map.put("supportScale",MbNvVisualInspectionType.class);
		map.put("supportCorrosion",MbNvVisualInspectionType.class);
		map.put("supportPaint",MbNvVisualInspectionType.class);
		map.put("supportbolt",MbNvVisualInspectionType.class);
		map.put("supportFireProf",MbNvVisualInspectionType.class);
		map.put("supportFireProtection",MbNvVisualInspectionType.class);
		map.put("supportStructural",MbNvVisualInspectionType.class);
		map.put("insulationCondition",MbNvVisualInspectionType.class);
		map.put("insulationWeather",MbNvVisualInspectionType.class);
		map.put("insulationMoisture",MbNvVisualInspectionType.class);
		map.put("insulationBlankets",MbNvVisualInspectionType.class);
		map.put("insulationStCondition",MbNvVisualInspectionType.class);
		map.put("insulationScale",MbNvVisualInspectionType.class);
		map.put("insulationCorrosion",MbNvVisualInspectionType.class);
		map.put("insulationWeld",MbNvVisualInspectionType.class);
		map.put("paintCondition",MbNvVisualInspectionType.class);
		map.put("paintPeeling",MbNvVisualInspectionType.class);
		map.put("headCondition",MbNvVisualInspectionType.class);
		map.put("headScale",MbNvVisualInspectionType.class);
		map.put("headCorrosion",MbNvVisualInspectionType.class);
		map.put("headWelds",MbNvVisualInspectionType.class);
		map.put("headErosion",MbNvVisualInspectionType.class);
		map.put("headStructural",MbNvVisualInspectionType.class);
		map.put("shellCondition",MbNvVisualInspectionType.class);
		map.put("shellScale",MbNvVisualInspectionType.class);
		map.put("shellCorrosion",MbNvVisualInspectionType.class);
		map.put("shellWelds",MbNvVisualInspectionType.class);
		map.put("shellErosion",MbNvVisualInspectionType.class);
		map.put("shellStructural",MbNvVisualInspectionType.class);
		map.put("headCondition1",MbNvVisualInspectionType.class);
		map.put("headScale1",MbNvVisualInspectionType.class);
		map.put("headCorrosion1",MbNvVisualInspectionType.class);
		map.put("headWelds1",MbNvVisualInspectionType.class);
		map.put("headErosion1",MbNvVisualInspectionType.class);
		map.put("headStructural1",MbNvVisualInspectionType.class);
		map.put("bodyCondition",MbNvVisualInspectionType.class);
		map.put("bodyScale",MbNvVisualInspectionType.class);
		map.put("bodyCorrosion",MbNvVisualInspectionType.class);
		map.put("bodyWelds",MbNvVisualInspectionType.class);
		map.put("bodyBolt",MbNvVisualInspectionType.class);
		map.put("bodyGasket",MbNvVisualInspectionType.class);
		map.put("thrededCondition",MbNvVisualInspectionType.class);
		map.put("thrededScale",MbNvVisualInspectionType.class);
		map.put("thrededCorrosion",MbNvVisualInspectionType.class);
		map.put("thrededWelds",MbNvVisualInspectionType.class);
		map.put("thrededPaint",MbNvVisualInspectionType.class);
		map.put("trayCondition",MbNvVisualInspectionType.class);
		map.put("trayScale",MbNvVisualInspectionType.class);
		map.put("trayCorrosion",MbNvVisualInspectionType.class);
		map.put("trayOperation",MbNvVisualInspectionType.class);
		map.put("trayCorrosion1",MbNvVisualInspectionType.class);
		map.put("trayOperation1",MbNvVisualInspectionType.class);
		map.put("trayCondition1",MbNvVisualInspectionType.class);
		map.put("trayScale1",MbNvVisualInspectionType.class);
		map.put("trayCorrosion2",MbNvVisualInspectionType.class);
		map.put("trayWelds1",MbNvVisualInspectionType.class);
		map.put("tubeCondition",MbNvVisualInspectionType.class);
		map.put("tubeScale",MbNvVisualInspectionType.class);
		map.put("tubeCorrosion",MbNvVisualInspectionType.class);
		map.put("tubeWelds",MbNvVisualInspectionType.class);
		map.put("tubeErosion",MbNvVisualInspectionType.class);
		map.put("tubeCondition1",MbNvVisualInspectionType.class);
		map.put("tubeScale1",MbNvVisualInspectionType.class);
		map.put("tubeCorrosion1",MbNvVisualInspectionType.class);
		map.put("internalCondition",MbNvVisualInspectionType.class);
		map.put("miscVessel",MbNvVisualInspectionType.class);
		map.put("miscCondition",MbNvVisualInspectionType.class);
		map.put("autoCondition",MbNvVisualInspectionType.class);
		map.put("autoScale",MbNvVisualInspectionType.class);
		map.put("autoCorrosion",MbNvVisualInspectionType.class);
		map.put("autoWelds",MbNvVisualInspectionType.class);
		map.put("autoPaint",MbNvVisualInspectionType.class);
		map.put("manCondition",MbNvVisualInspectionType.class);
		map.put("manScale",MbNvVisualInspectionType.class);
		map.put("manCorrosion",MbNvVisualInspectionType.class);
		map.put("manWelds",MbNvVisualInspectionType.class);
		map.put("manDeficiencies",MbNvVisualInspectionType.class);
		map.put("manStructural",MbNvVisualInspectionType.class);
		map.put("davitCondition",MbNvVisualInspectionType.class);
		map.put("davitScale",MbNvVisualInspectionType.class);
		map.put("davitCorrosion",MbNvVisualInspectionType.class);
		map.put("davitWelds",MbNvVisualInspectionType.class);
		// job is the only key given MbNvInsReport.class, matching the MbNvInsReport cast in
		// setAttributeValue.
		map.put("job",MbNvInsReport.class);
    }

    /**
     * Looks up an attribute by name for callers that only know it as a string. MbEntity is asked
     * first; only if it returns null does the chain below compare attrName with each key and
     * return the plain getter's value. The cast to V is unchecked, so a wrong V shows up as
     * ClassCastException where the caller uses the result, not here. Example: String s =
     * entity.getAttributeValue("job") with a non-null job fails at that assignment.
     */
    @Override
    public <V> V getAttributeValue( String attrName ){
        V retval = super.getAttributeValue( attrName );
        // A null from MbEntity counts as not found. A parent attribute whose value is null
        // therefore also runs through every comparison below before null is returned.
        if(retval!=null) return retval;
		// Matching ignores case: GEOMETRICSHAPE, geometricshape and geometricShape all select this
		// attribute, and the first match in the chain returns. A null attrName matches none of
		// these lines, because equalsIgnoreCase returns false for null.
		if("geometricShape".equalsIgnoreCase(attrName)) return (V) getGeometricShape();
		if("thickness".equalsIgnoreCase(attrName)) return (V) getThickness();
		if("grade".equalsIgnoreCase(attrName)) return (V) getGrade();
		if("corrAllow".equalsIgnoreCase(attrName)) return (V) getCorrAllow();
		if("joint".equalsIgnoreCase(attrName)) return (V) getJoint();
		if("designPress".equalsIgnoreCase(attrName)) return (V) getDesignPress();
		if("hydro".equalsIgnoreCase(attrName)) return (V) getHydro();
		if("designTemp".equalsIgnoreCase(attrName)) return (V) getDesignTemp();
		if("repairStamp".equalsIgnoreCase(attrName)) return (V) getRepairStamp();
		if("operatingPress".equalsIgnoreCase(attrName)) return (V) getOperatingPress();
		if("otherStamp".equalsIgnoreCase(attrName)) return (V) getOtherStamp();
		if("operatingTemp".equalsIgnoreCase(attrName)) return (V) getOperatingTemp();
		if("otherStamp1".equalsIgnoreCase(attrName)) return (V) getOtherStamp1();
		if("reliefType".equalsIgnoreCase(attrName)) return (V) getReliefType();
		if("reliefSlNo".equalsIgnoreCase(attrName)) return (V) getReliefSlNo();
		if("reliefSet".equalsIgnoreCase(attrName)) return (V) getReliefSet();
		if("leakage".equalsIgnoreCase(attrName)) return (V) getLeakage();
		if("other".equalsIgnoreCase(attrName)) return (V) getOther();
		if("other1".equalsIgnoreCase(attrName)) return (V) getOther1();
		if("other2".equalsIgnoreCase(attrName)) return (V) getOther2();
		if("other3".equalsIgnoreCase(attrName)) return (V) getOther3();
		if("other4".equalsIgnoreCase(attrName)) return (V) getOther4();
		if("other5".equalsIgnoreCase(attrName)) return (V) getOther5();
		if("other6".equalsIgnoreCase(attrName)) return (V) getOther6();
		if("other7".equalsIgnoreCase(attrName)) return (V) getOther7();
		if("other8".equalsIgnoreCase(attrName)) return (V) getOther8();
		if("comments".equalsIgnoreCase(attrName)) return (V) getComments();
		if("paintColor".equalsIgnoreCase(attrName)) return (V) getPaintColor();
		// From here the references are returned through the plain getters. No DbSession is
		// involved, and the value is whatever object is currently held, resolved or not.
		if("generalPalte".equalsIgnoreCase(attrName)) return (V) getGeneralPalte();
		if("generalInspectArea".equalsIgnoreCase(attrName)) return (V) getGeneralInspectArea();
		if("generalSite".equalsIgnoreCase(attrName)) return (V) getGeneralSite();
		if("handrailCondition".equalsIgnoreCase(attrName)) return (V) getHandrailCondition();
		if("handrailScale".equalsIgnoreCase(attrName)) return (V) getHandrailScale();
		if("handrailCorrosion".equalsIgnoreCase(attrName)) return (V) getHandrailCorrosion();
		if("handrailWelds".equalsIgnoreCase(attrName)) return (V) getHandrailWelds();
		if("handrailPaint".equalsIgnoreCase(attrName)) return (V) getHandrailPaint();
		if("handrailSafety".equalsIgnoreCase(attrName)) return (V) getHandrailSafety();
		if("handrailSfOperation".equalsIgnoreCase(attrName)) return (V) getHandrailSfOperation();
		if("handrailSfCorrosion".equalsIgnoreCase(attrName)) return (V) getHandrailSfCorrosion();
		if("handrailLength".equalsIgnoreCase(attrName)) return (V) getHandrailLength();
		if("stairwayCondition".equalsIgnoreCase(attrName)) return (V) getStairwayCondition();
		if("stairwayScale".equalsIgnoreCase(attrName)) return (V) getStairwayScale();
		if("stairwayCorrosion".equalsIgnoreCase(attrName)) return (V) getStairwayCorrosion();
		if("stairwayWelds".equalsIgnoreCase(attrName)) return (V) getStairwayWelds();
		if("stairwayPaint".equalsIgnoreCase(attrName)) return (V) getStairwayPaint();
		if("stairwayPlating".equalsIgnoreCase(attrName)) return (V) getStairwayPlating();
		if("stairwayFall".equalsIgnoreCase(attrName)) return (V) getStairwayFall();
		if("supportCondition".equalsIgnoreCase(attrName)) return (V) getSupportCondition();
		if("supportScale".equalsIgnoreCase(attrName)) return (V) getSupportScale();
		if("supportCorrosion".equalsIgnoreCase(attrName)) return (V) getSupportCorrosion();
		if("supportPaint".equalsIgnoreCase(attrName)) return (V) getSupportPaint();
		if("supportbolt".equalsIgnoreCase(attrName)) return (V) getSupportbolt();
		if("supportFireProf".equalsIgnoreCase(attrName)) return (V) getSupportFireProf();
		if("supportFireProtection".equalsIgnoreCase(attrName)) return (V) getSupportFireProtection();
		if("supportStructural".equalsIgnoreCase(attrName)) return (V) getSupportStructural();
		if("insulationCondition".equalsIgnoreCase(attrName)) return (V) getInsulationCondition();
		if("insulationWeather".equalsIgnoreCase(attrName)) return (V) getInsulationWeather();
		if("insulationMoisture".equalsIgnoreCase(attrName)) return (V) getInsulationMoisture();
		if("insulationBlankets".equalsIgnoreCase(attrName)) return (V) getInsulationBlankets();
		if("insulationStCondition".equalsIgnoreCase(attrName)) return (V) getInsulationStCondition();
		if("insulationScale".equalsIgnoreCase(attrName)) return (V) getInsulationScale();
		if("insulationCorrosion".equalsIgnoreCase(attrName)) return (V) getInsulationCorrosion();
		if("insulationWeld".equalsIgnoreCase(attrName)) return (V) getInsulationWeld();
		if("paintCondition".equalsIgnoreCase(attrName)) return (V) getPaintCondition();
		if("paintPeeling".equalsIgnoreCase(attrName)) return (V) getPaintPeeling();
		if("headCondition".equalsIgnoreCase(attrName)) return (V) getHeadCondition();
		if("headScale".equalsIgnoreCase(attrName)) return (V) getHeadScale();
		if("headCorrosion".equalsIgnoreCase(attrName)) return (V) getHeadCorrosion();
		if("headWelds".equalsIgnoreCase(attrName)) return (V) getHeadWelds();
		if("headErosion".equalsIgnoreCase(attrName)) return (V) getHeadErosion();
		if("headStructural".equalsIgnoreCase(attrName)) return (V) getHeadStructural();
		if("shellCondition".equalsIgnoreCase(attrName)) return (V) getShellCondition();
		if("shellScale".equalsIgnoreCase(attrName)) return (V) getShellScale();
		if("shellCorrosion".equalsIgnoreCase(attrName)) return (V) getShellCorrosion();
		if("shellWelds".equalsIgnoreCase(attrName)) return (V) getShellWelds();
		if("shellErosion".equalsIgnoreCase(attrName)) return (V) getShellErosion();
		if("shellStructural".equalsIgnoreCase(attrName)) return (V) getShellStructural();
		if("headCondition1".equalsIgnoreCase(attrName)) return (V) getHeadCondition1();
		if("headScale1".equalsIgnoreCase(attrName)) return (V) getHeadScale1();
		if("headCorrosion1".equalsIgnoreCase(attrName)) return (V) getHeadCorrosion1();
		if("headWelds1".equalsIgnoreCase(attrName)) return (V) getHeadWelds1();
		if("headErosion1".equalsIgnoreCase(attrName)) return (V) getHeadErosion1();
		if("headStructural1".equalsIgnoreCase(attrName)) return (V) getHeadStructural1();
		if("bodyCondition".equalsIgnoreCase(attrName)) return (V) getBodyCondition();
		if("bodyScale".equalsIgnoreCase(attrName)) return (V) getBodyScale();
		if("bodyCorrosion".equalsIgnoreCase(attrName)) return (V) getBodyCorrosion();
		if("bodyWelds".equalsIgnoreCase(attrName)) return (V) getBodyWelds();
		if("bodyBolt".equalsIgnoreCase(attrName)) return (V) getBodyBolt();
		if("bodyGasket".equalsIgnoreCase(attrName)) return (V) getBodyGasket();
		if("thrededCondition".equalsIgnoreCase(attrName)) return (V) getThrededCondition();
		if("thrededScale".equalsIgnoreCase(attrName)) return (V) getThrededScale();
		if("thrededCorrosion".equalsIgnoreCase(attrName)) return (V) getThrededCorrosion();
		if("thrededWelds".equalsIgnoreCase(attrName)) return (V) getThrededWelds();
		if("thrededPaint".equalsIgnoreCase(attrName)) return (V) getThrededPaint();
		if("trayCondition".equalsIgnoreCase(attrName)) return (V) getTrayCondition();
		if("trayScale".equalsIgnoreCase(attrName)) return (V) getTrayScale();
		if("trayCorrosion".equalsIgnoreCase(attrName)) return (V) getTrayCorrosion();
		if("trayOperation".equalsIgnoreCase(attrName)) return (V) getTrayOperation();
		if("trayCorrosion1".equalsIgnoreCase(attrName)) return (V) getTrayCorrosion1();
		if("trayOperation1".equalsIgnoreCase(attrName)) return (V) getTrayOperation1();
		if("trayCondition1".equalsIgnoreCase(attrName)) return (V) getTrayCondition1();
		if("trayScale1".equalsIgnoreCase(attrName)) return (V) getTrayScale1();
		if("trayCorrosion2".equalsIgnoreCase(attrName)) return (V) getTrayCorrosion2();
		if("trayWelds1".equalsIgnoreCase(attrName)) return (V) getTrayWelds1();
		if("tubeCondition".equalsIgnoreCase(attrName)) return (V) getTubeCondition();
		if("tubeScale".equalsIgnoreCase(attrName)) return (V) getTubeScale();
		if("tubeCorrosion".equalsIgnoreCase(attrName)) return (V) getTubeCorrosion();
		if("tubeWelds".equalsIgnoreCase(attrName)) return (V) getTubeWelds();
		if("tubeErosion".equalsIgnoreCase(attrName)) return (V) getTubeErosion();
		if("tubeCondition1".equalsIgnoreCase(attrName)) return (V) getTubeCondition1();
		if("tubeScale1".equalsIgnoreCase(attrName)) return (V) getTubeScale1();
		if("tubeCorrosion1".equalsIgnoreCase(attrName)) return (V) getTubeCorrosion1();
		if("internalCondition".equalsIgnoreCase(attrName)) return (V) getInternalCondition();
		if("miscVessel".equalsIgnoreCase(attrName)) return (V) getMiscVessel();
		if("miscCondition".equalsIgnoreCase(attrName)) return (V) getMiscCondition();
		if("autoCondition".equalsIgnoreCase(attrName)) return (V) getAutoCondition();
		if("autoScale".equalsIgnoreCase(attrName)) return (V) getAutoScale();
		if("autoCorrosion".equalsIgnoreCase(attrName)) return (V) getAutoCorrosion();
		if("autoWelds".equalsIgnoreCase(attrName)) return (V) getAutoWelds();
		if("autoPaint".equalsIgnoreCase(attrName)) return (V) getAutoPaint();
		if("manCondition".equalsIgnoreCase(attrName)) return (V) getManCondition();
		if("manScale".equalsIgnoreCase(attrName)) return (V) getManScale();
		if("manCorrosion".equalsIgnoreCase(attrName)) return (V) getManCorrosion();
		if("manWelds".equalsIgnoreCase(attrName)) return (V) getManWelds();
		if("manDeficiencies".equalsIgnoreCase(attrName)) return (V) getManDeficiencies();
		if("manStructural".equalsIgnoreCase(attrName)) return (V) getManStructural();
		if("davitCondition".equalsIgnoreCase(attrName)) return (V) getDavitCondition();
		if("davitScale".equalsIgnoreCase(attrName)) return (V) getDavitScale();
		if("davitCorrosion".equalsIgnoreCase(attrName)) return (V) getDavitCorrosion();
		if("davitWelds".equalsIgnoreCase(attrName)) return (V) getDavitWelds();
		if("job".equalsIgnoreCase(attrName)) return (V) getJob();
        // Reached when no key matched. Callers cannot tell this null apart from an attribute that
        // exists but currently holds null.
        return null;
    }

    /**
     * Assigns an attribute by name and reports whether a handler accepted it. MbEntity gets the
     * first chance, and if it returns true nothing here runs. Otherwise the key matching attrName,
     * ignoring case, has its value cast to the attribute's type and passed to the typed setter.
     * markAttrSet is therefore called exactly as it would be for a direct setter call.
     */
    @Override
    public <V> boolean setAttributeValue( String attrName, V attrValue ){
        boolean retval = super.setAttributeValue( attrName, attrValue );
        // Returning as soon as the parent reports success leaves the parent in charge of any name
        // that both classes might know.
        if(retval==true) return retval;
		// The String cast accepts null, so setAttributeValue("geometricShape", null) clears the
		// field, calls markAttrSet and returns true. A non-String value throws ClassCastException
		// at the cast, before the setter, and leaves the field unchanged.
		if("geometricShape".equalsIgnoreCase(attrName)){setGeometricShape((String)attrValue); return true;}
		if("thickness".equalsIgnoreCase(attrName)){setThickness((String)attrValue); return true;}
		if("grade".equalsIgnoreCase(attrName)){setGrade((String)attrValue); return true;}
		if("corrAllow".equalsIgnoreCase(attrName)){setCorrAllow((String)attrValue); return true;}
		if("joint".equalsIgnoreCase(attrName)){setJoint((String)attrValue); return true;}
		if("designPress".equalsIgnoreCase(attrName)){setDesignPress((String)attrValue); return true;}
		if("hydro".equalsIgnoreCase(attrName)){setHydro((String)attrValue); return true;}
		if("designTemp".equalsIgnoreCase(attrName)){setDesignTemp((String)attrValue); return true;}
		if("repairStamp".equalsIgnoreCase(attrName)){setRepairStamp((String)attrValue); return true;}
		if("operatingPress".equalsIgnoreCase(attrName)){setOperatingPress((String)attrValue); return true;}
		if("otherStamp".equalsIgnoreCase(attrName)){setOtherStamp((String)attrValue); return true;}
		if("operatingTemp".equalsIgnoreCase(attrName)){setOperatingTemp((String)attrValue); return true;}
		if("otherStamp1".equalsIgnoreCase(attrName)){setOtherStamp1((String)attrValue); return true;}
		if("reliefType".equalsIgnoreCase(attrName)){setReliefType((String)attrValue); return true;}
		if("reliefSlNo".equalsIgnoreCase(attrName)){setReliefSlNo((String)attrValue); return true;}
		if("reliefSet".equalsIgnoreCase(attrName)){setReliefSet((String)attrValue); return true;}
		if("leakage".equalsIgnoreCase(attrName)){setLeakage((String)attrValue); return true;}
		if("other".equalsIgnoreCase(attrName)){setOther((String)attrValue); return true;}
		if("other1".equalsIgnoreCase(attrName)){setOther1((String)attrValue); return true;}
		if("other2".equalsIgnoreCase(attrName)){setOther2((String)attrValue); return true;}
		if("other3".equalsIgnoreCase(attrName)){setOther3((String)attrValue); return true;}
		if("other4".equalsIgnoreCase(attrName)){setOther4((String)attrValue); return true;}
		if("other5".equalsIgnoreCase(attrName)){setOther5((String)attrValue); return true;}
		if("other6".equalsIgnoreCase(attrName)){setOther6((String)attrValue); return true;}
		if("other7".equalsIgnoreCase(attrName)){setOther7((String)attrValue); return true;}
		if("other8".equalsIgnoreCase(attrName)){setOther8((String)attrValue); return true;}
		if("comments".equalsIgnoreCase(attrName)){setComments((String)attrValue); return true;}
		if("paintColor".equalsIgnoreCase(attrName)){setPaintColor((String)attrValue); return true;}
		// Reference attributes take an MbNvVisualInspectionType object, and no conversion is
		// attempted. Passing a String or any other type throws ClassCastException at this cast.
		if("generalPalte".equalsIgnoreCase(attrName)){setGeneralPalte((MbNvVisualInspectionType)attrValue); return true;}
		if("generalInspectArea".equalsIgnoreCase(attrName)){setGeneralInspectArea((MbNvVisualInspectionType)attrValue); return true;}
		if("generalSite".equalsIgnoreCase(attrName)){setGeneralSite((MbNvVisualInspectionType)attrValue); return true;}
		if("handrailCondition".equalsIgnoreCase(attrName)){setHandrailCondition((MbNvVisualInspectionType)attrValue); return true;}
		if("handrailScale".equalsIgnoreCase(attrName)){setHandrailScale((MbNvVisualInspectionType)attrValue); return true;}
		if("handrailCorrosion".equalsIgnoreCase(attrName)){setHandrailCorrosion((MbNvVisualInspectionType)attrValue); return true;}
		if("handrailWelds".equalsIgnoreCase(attrName)){setHandrailWelds((MbNvVisualInspectionType)attrValue); return true;}
		if("handrailPaint".equalsIgnoreCase(attrName)){setHandrailPaint((MbNvVisualInspectionType)attrValue); return true;}
		if("handrailSafety".equalsIgnoreCase(attrName)){setHandrailSafety((MbNvVisualInspectionType)attrValue); return true;}
		if("handrailSfOperation".equalsIgnoreCase(attrName)){setHandrailSfOperation((MbNvVisualInspectionType)attrValue); return true;}
		if("handrailSfCorrosion".equalsIgnoreCase(attrName)){setHandrailSfCorrosion((MbNvVisualInspectionType)attrValue); return true;}
		if("handrailLength".equalsIgnoreCase(attrName)){setHandrailLength((MbNvVisualInspectionType)attrValue); return true;}
		if("stairwayCondition".equalsIgnoreCase(attrName)){setStairwayCondition((MbNvVisualInspectionType)attrValue); return true;}
		if("stairwayScale".equalsIgnoreCase(attrName)){setStairwayScale((MbNvVisualInspectionType)attrValue); return true;}
		if("stairwayCorrosion".equalsIgnoreCase(attrName)){setStairwayCorrosion((MbNvVisualInspectionType)attrValue); return true;}
		if("stairwayWelds".equalsIgnoreCase(attrName)){setStairwayWelds((MbNvVisualInspectionType)attrValue); return true;}
		if("stairwayPaint".equalsIgnoreCase(attrName)){setStairwayPaint((MbNvVisualInspectionType)attrValue); return true;}
		if("stairwayPlating".equalsIgnoreCase(attrName)){setStairwayPlating((MbNvVisualInspectionType)attrValue); return true;}
		if("stairwayFall".equalsIgnoreCase(attrName)){setStairwayFall((MbNvVisualInspectionType)attrValue); return true;}
		if("supportCondition".equalsIgnoreCase(attrName)){setSupportCondition((MbNvVisualInspectionType)attrValue); return true;}
		if("supportScale".equalsIgnoreCase(attrName)){setSupportScale((MbNvVisualInspectionType)attrValue); return true;}
		if("supportCorrosion".equalsIgnoreCase(attrName)){setSupportCorrosion((MbNvVisualInspectionType)attrValue); return true;}
		if("supportPaint".equalsIgnoreCase(attrName)){setSupportPaint((MbNvVisualInspectionType)attrValue); return true;}
		if("supportbolt".equalsIgnoreCase(attrName)){setSupportbolt((MbNvVisualInspectionType)attrValue); return true;}
		if("supportFireProf".equalsIgnoreCase(attrName)){setSupportFireProf((MbNvVisualInspectionType)attrValue); return true;}
		if("supportFireProtection".equalsIgnoreCase(attrName)){setSupportFireProtection((MbNvVisualInspectionType)attrValue); return true;}
		if("supportStructural".equalsIgnoreCase(attrName)){setSupportStructural((MbNvVisualInspectionType)attrValue); return true;}
		if("insulationCondition".equalsIgnoreCase(attrName)){setInsulationCondition((MbNvVisualInspectionType)attrValue); return true;}
		if("insulationWeather".equalsIgnoreCase(attrName)){setInsulationWeather((MbNvVisualInspectionType)attrValue); return true;}
		if("insulationMoisture".equalsIgnoreCase(attrName)){setInsulationMoisture((MbNvVisualInspectionType)attrValue); return true;}
		if("insulationBlankets".equalsIgnoreCase(attrName)){setInsulationBlankets((MbNvVisualInspectionType)attrValue); return true;}
		if("insulationStCondition".equalsIgnoreCase(attrName)){setInsulationStCondition((MbNvVisualInspectionType)attrValue); return true;}
		if("insulationScale".equalsIgnoreCase(attrName)){setInsulationScale((MbNvVisualInspectionType)attrValue); return true;}
		if("insulationCorrosion".equalsIgnoreCase(attrName)){setInsulationCorrosion((MbNvVisualInspectionType)attrValue); return true;}
		if("insulationWeld".equalsIgnoreCase(attrName)){setInsulationWeld((MbNvVisualInspectionType)attrValue); return true;}
		if("paintCondition".equalsIgnoreCase(attrName)){setPaintCondition((MbNvVisualInspectionType)attrValue); return true;}
		if("paintPeeling".equalsIgnoreCase(attrName)){setPaintPeeling((MbNvVisualInspectionType)attrValue); return true;}
		if("headCondition".equalsIgnoreCase(attrName)){setHeadCondition((MbNvVisualInspectionType)attrValue); return true;}
		if("headScale".equalsIgnoreCase(attrName)){setHeadScale((MbNvVisualInspectionType)attrValue); return true;}
		if("headCorrosion".equalsIgnoreCase(attrName)){setHeadCorrosion((MbNvVisualInspectionType)attrValue); return true;}
		if("headWelds".equalsIgnoreCase(attrName)){setHeadWelds((MbNvVisualInspectionType)attrValue); return true;}
		if("headErosion".equalsIgnoreCase(attrName)){setHeadErosion((MbNvVisualInspectionType)attrValue); return true;}
		if("headStructural".equalsIgnoreCase(attrName)){setHeadStructural((MbNvVisualInspectionType)attrValue); return true;}
		if("shellCondition".equalsIgnoreCase(attrName)){setShellCondition((MbNvVisualInspectionType)attrValue); return true;}
		if("shellScale".equalsIgnoreCase(attrName)){setShellScale((MbNvVisualInspectionType)attrValue); return true;}
		if("shellCorrosion".equalsIgnoreCase(attrName)){setShellCorrosion((MbNvVisualInspectionType)attrValue); return true;}
		if("shellWelds".equalsIgnoreCase(attrName)){setShellWelds((MbNvVisualInspectionType)attrValue); return true;}
		if("shellErosion".equalsIgnoreCase(attrName)){setShellErosion((MbNvVisualInspectionType)attrValue); return true;}
		if("shellStructural".equalsIgnoreCase(attrName)){setShellStructural((MbNvVisualInspectionType)attrValue); return true;}
		if("headCondition1".equalsIgnoreCase(attrName)){setHeadCondition1((MbNvVisualInspectionType)attrValue); return true;}
		if("headScale1".equalsIgnoreCase(attrName)){setHeadScale1((MbNvVisualInspectionType)attrValue); return true;}
		if("headCorrosion1".equalsIgnoreCase(attrName)){setHeadCorrosion1((MbNvVisualInspectionType)attrValue); return true;}
		if("headWelds1".equalsIgnoreCase(attrName)){setHeadWelds1((MbNvVisualInspectionType)attrValue); return true;}
		if("headErosion1".equalsIgnoreCase(attrName)){setHeadErosion1((MbNvVisualInspectionType)attrValue); return true;}
		if("headStructural1".equalsIgnoreCase(attrName)){setHeadStructural1((MbNvVisualInspectionType)attrValue); return true;}
		if("bodyCondition".equalsIgnoreCase(attrName)){setBodyCondition((MbNvVisualInspectionType)attrValue); return true;}
		if("bodyScale".equalsIgnoreCase(attrName)){setBodyScale((MbNvVisualInspectionType)attrValue); return true;}
		if("bodyCorrosion".equalsIgnoreCase(attrName)){setBodyCorrosion((MbNvVisualInspectionType)attrValue); return true;}
		if("bodyWelds".equalsIgnoreCase(attrName)){setBodyWelds((MbNvVisualInspectionType)attrValue); return true;}
		if("bodyBolt".equalsIgnoreCase(attrName)){setBodyBolt((MbNvVisualInspectionType)attrValue); return true;}
		if("bodyGasket".equalsIgnoreCase(attrName)){setBodyGasket((MbNvVisualInspectionType)attrValue); return true;}
		if("thrededCondition".equalsIgnoreCase(attrName)){setThrededCondition((MbNvVisualInspectionType)attrValue); return true;}
		if("thrededScale".equalsIgnoreCase(attrName)){setThrededScale((MbNvVisualInspectionType)attrValue); return true;}
		if("thrededCorrosion".equalsIgnoreCase(attrName)){setThrededCorrosion((MbNvVisualInspectionType)attrValue); return true;}
		if("thrededWelds".equalsIgnoreCase(attrName)){setThrededWelds((MbNvVisualInspectionType)attrValue); return true;}
		if("thrededPaint".equalsIgnoreCase(attrName)){setThrededPaint((MbNvVisualInspectionType)attrValue); return true;}
		if("trayCondition".equalsIgnoreCase(attrName)){setTrayCondition((MbNvVisualInspectionType)attrValue); return true;}
		if("trayScale".equalsIgnoreCase(attrName)){setTrayScale((MbNvVisualInspectionType)attrValue); return true;}
		if("trayCorrosion".equalsIgnoreCase(attrName)){setTrayCorrosion((MbNvVisualInspectionType)attrValue); return true;}
		if("trayOperation".equalsIgnoreCase(attrName)){setTrayOperation((MbNvVisualInspectionType)attrValue); return true;}
		if("trayCorrosion1".equalsIgnoreCase(attrName)){setTrayCorrosion1((MbNvVisualInspectionType)attrValue); return true;}
		if("trayOperation1".equalsIgnoreCase(attrName)){setTrayOperation1((MbNvVisualInspectionType)attrValue); return true;}
		if("trayCondition1".equalsIgnoreCase(attrName)){setTrayCondition1((MbNvVisualInspectionType)attrValue); return true;}
		if("trayScale1".equalsIgnoreCase(attrName)){setTrayScale1((MbNvVisualInspectionType)attrValue); return true;}
		if("trayCorrosion2".equalsIgnoreCase(attrName)){setTrayCorrosion2((MbNvVisualInspectionType)attrValue); return true;}
		if("trayWelds1".equalsIgnoreCase(attrName)){setTrayWelds1((MbNvVisualInspectionType)attrValue); return true;}
		if("tubeCondition".equalsIgnoreCase(attrName)){setTubeCondition((MbNvVisualInspectionType)attrValue); return true;}
		if("tubeScale".equalsIgnoreCase(attrName)){setTubeScale((MbNvVisualInspectionType)attrValue); return true;}
		if("tubeCorrosion".equalsIgnoreCase(attrName)){setTubeCorrosion((MbNvVisualInspectionType)attrValue); return true;}
		if("tubeWelds".equalsIgnoreCase(attrName)){setTubeWelds((MbNvVisualInspectionType)attrValue); return true;}
		if("tubeErosion".equalsIgnoreCase(attrName)){setTubeErosion((MbNvVisualInspectionType)attrValue); return true;}
		if("tubeCondition1".equalsIgnoreCase(attrName)){setTubeCondition1((MbNvVisualInspectionType)attrValue); return true;}
		if("tubeScale1".equalsIgnoreCase(attrName)){setTubeScale1((MbNvVisualInspectionType)attrValue); return true;}
		if("tubeCorrosion1".equalsIgnoreCase(attrName)){setTubeCorrosion1((MbNvVisualInspectionType)attrValue); return true;}
		if("internalCondition".equalsIgnoreCase(attrName)){setInternalCondition((MbNvVisualInspectionType)attrValue); return true;}
		if("miscVessel".equalsIgnoreCase(attrName)){setMiscVessel((MbNvVisualInspectionType)attrValue); return true;}
		if("miscCondition".equalsIgnoreCase(attrName)){setMiscCondition((MbNvVisualInspectionType)attrValue); return true;}
		if("autoCondition".equalsIgnoreCase(attrName)){setAutoCondition((MbNvVisualInspectionType)attrValue); return true;}
		if("autoScale".equalsIgnoreCase(attrName)){setAutoScale((MbNvVisualInspectionType)attrValue); return true;}
		if("autoCorrosion".equalsIgnoreCase(attrName)){setAutoCorrosion((MbNvVisualInspectionType)attrValue); return true;}
		if("autoWelds".equalsIgnoreCase(attrName)){setAutoWelds((MbNvVisualInspectionType)attrValue); return true;}
		if("autoPaint".equalsIgnoreCase(attrName)){setAutoPaint((MbNvVisualInspectionType)attrValue); return true;}
		if("manCondition".equalsIgnoreCase(attrName)){setManCondition((MbNvVisualInspectionType)attrValue); return true;}
		if("manScale".equalsIgnoreCase(attrName)){setManScale((MbNvVisualInspectionType)attrValue); return true;}
		if("manCorrosion".equalsIgnoreCase(attrName)){setManCorrosion((MbNvVisualInspectionType)attrValue); return true;}
		if("manWelds".equalsIgnoreCase(attrName)){setManWelds((MbNvVisualInspectionType)attrValue); return true;}
		if("manDeficiencies".equalsIgnoreCase(attrName)){setManDeficiencies((MbNvVisualInspectionType)attrValue); return true;}
		if("manStructural".equalsIgnoreCase(attrName)){setManStructural((MbNvVisualInspectionType)attrValue); return true;}
		if("davitCondition".equalsIgnoreCase(attrName)){setDavitCondition((MbNvVisualInspectionType)attrValue); return true;}
		if("davitScale".equalsIgnoreCase(attrName)){setDavitScale((MbNvVisualInspectionType)attrValue); return true;}
		if("davitCorrosion".equalsIgnoreCase(attrName)){setDavitCorrosion((MbNvVisualInspectionType)attrValue); return true;}
		if("davitWelds".equalsIgnoreCase(attrName)){setDavitWelds((MbNvVisualInspectionType)attrValue); return true;}
		// job needs an MbNvInsReport, matching the class registered for it in collectAttrNames.
		if("job".equalsIgnoreCase(attrName)){setJob((MbNvInsReport)attrValue); return true;}
        // False means neither MbEntity nor any key here matched. No setter in this class was
        // called, and every field keeps its previous value.
        return false;
    }

    /**
     * Calls visitor.visit with this entity and returns the same visitor typed as T, so a caller
     * can build, run and read a visitor in one expression. If MbNvModelVisitor declares several
     * visit overloads, Java picks the one for this class's static type at compile time. Referenced
     * objects are not visited from here; walking into them is up to the visitor.
     */
    @Override
    public <T extends MbNvModelVisitor>T accept(T visitor) { 
        visitor.visit(this); 
        return visitor; 
    }

    /**
     * Loads the 28 string attributes from a flat string map, after MbEntity's own fromMap. Each
     * field is assigned directly from map.get, so a missing key sets the field to null and
     * overwrites any earlier value, and markAttrSet is never called. Example: fromMap on a map
     * holding only grade leaves grade set and the other 27 strings null. References and job are
     * not read and keep their current values.
     */
    @Override
    public void fromMap( Map<String,String> map ){
        // Parent first, so the parent's attributes are loaded before this class's. The string
        // fields below are taken only from the map and do not depend on what the parent loaded.
        super.fromMap( map );

		// Keys are looked up with their exact spelling. In a map whose get is case-sensitive, such
		// as the LinkedHashMap that toMap builds, a key written as Geometricshape would not be
		// found, and the field would become null.
		this.geometricShape = map.get("geometricShape");
		this.thickness = map.get("thickness");
		this.grade = map.get("grade");
		this.corrAllow = map.get("corrAllow");
		this.joint = map.get("joint");
		this.designPress = map.get("designPress");
		this.hydro = map.get("hydro");
		this.designTemp = map.get("designTemp");
		this.repairStamp = map.get("repairStamp");
		this.operatingPress = map.get("operatingPress");
		this.otherStamp = map.get("otherStamp");
		this.operatingTemp = map.get("operatingTemp");
		this.otherStamp1 = map.get("otherStamp1");
		this.reliefType = map.get("reliefType");
		this.reliefSlNo = map.get("reliefSlNo");
		this.reliefSet = map.get("reliefSet");
		this.leakage = map.get("leakage");
		this.other = map.get("other");
		this.other1 = map.get("other1");
		this.other2 = map.get("other2");
		this.other3 = map.get("other3");
		this.other4 = map.get("other4");
		this.other5 = map.get("other5");
		this.other6 = map.get("other6");
		this.other7 = map.get("other7");
		this.other8 = map.get("other8");
		this.comments = map.get("comments");
		this.paintColor = map.get("paintColor");
    }

    /**
     * Builds a new LinkedHashMap on every call, so the result keeps insertion order: whatever
     * MbEntity writes first, then this class's non-empty strings in field order. The caller owns
     * the returned map; changing it does not change this entity.
     */
    @Override
    public Map<String,String> toMap(){
        final Map<String,String> map = new LinkedHashMap<String,String>();
        // writeToMap does the filling, so toMap and writeToMap produce the same entries; only the
        // target map differs.
        writeToMap(map);
        return map;
    }
	
    /**
     * Adds this entity's string attributes to a map supplied by the caller, after MbEntity's
     * entries. A field is written only when it is non-null and has at least one character. Each
     * put overwrites any value the map already held under that key, and keys for absent fields are
     * not removed. References and job are never written.
     */
    @Override
    public void writeToMap( Map<String,String> map ){
        // Parent first: if the parent writes a key that this class also writes, the value written
        // below wins.
        super.writeToMap( map );

		// Because zero-length values are skipped, a round trip turns them into null. Example: set
		// geometricShape to a zero-length string, and toMap omits the geometricShape key. fromMap
		// on that map then sets the field to null, and getGeometricShape("box") returns box.
		if(this.geometricShape!=null&&this.geometricShape.length()>0) map.put("geometricShape",this.geometricShape);
		if(this.thickness!=null&&this.thickness.length()>0) map.put("thickness",this.thickness);
		if(this.grade!=null&&this.grade.length()>0) map.put("grade",this.grade);
		if(this.corrAllow!=null&&this.corrAllow.length()>0) map.put("corrAllow",this.corrAllow);
		if(this.joint!=null&&this.joint.length()>0) map.put("joint",this.joint);
		if(this.designPress!=null&&this.designPress.length()>0) map.put("designPress",this.designPress);
		if(this.hydro!=null&&this.hydro.length()>0) map.put("hydro",this.hydro);
		if(this.designTemp!=null&&this.designTemp.length()>0) map.put("designTemp",this.designTemp);
		if(this.repairStamp!=null&&this.repairStamp.length()>0) map.put("repairStamp",this.repairStamp);
		if(this.operatingPress!=null&&this.operatingPress.length()>0) map.put("operatingPress",this.operatingPress);
		if(this.otherStamp!=null&&this.otherStamp.length()>0) map.put("otherStamp",this.otherStamp);
		if(this.operatingTemp!=null&&this.operatingTemp.length()>0) map.put("operatingTemp",this.operatingTemp);
		if(this.otherStamp1!=null&&this.otherStamp1.length()>0) map.put("otherStamp1",this.otherStamp1);
		if(this.reliefType!=null&&this.reliefType.length()>0) map.put("reliefType",this.reliefType);
		if(this.reliefSlNo!=null&&this.reliefSlNo.length()>0) map.put("reliefSlNo",this.reliefSlNo);
		if(this.reliefSet!=null&&this.reliefSet.length()>0) map.put("reliefSet",this.reliefSet);
		if(this.leakage!=null&&this.leakage.length()>0) map.put("leakage",this.leakage);
		if(this.other!=null&&this.other.length()>0) map.put("other",this.other);
		if(this.other1!=null&&this.other1.length()>0) map.put("other1",this.other1);
		if(this.other2!=null&&this.other2.length()>0) map.put("other2",this.other2);
		if(this.other3!=null&&this.other3.length()>0) map.put("other3",this.other3);
		if(this.other4!=null&&this.other4.length()>0) map.put("other4",this.other4);
		if(this.other5!=null&&this.other5.length()>0) map.put("other5",this.other5);
		if(this.other6!=null&&this.other6.length()>0) map.put("other6",this.other6);
		if(this.other7!=null&&this.other7.length()>0) map.put("other7",this.other7);
		if(this.other8!=null&&this.other8.length()>0) map.put("other8",this.other8);
		if(this.comments!=null&&this.comments.length()>0) map.put("comments",this.comments);
		if(this.paintColor!=null&&this.paintColor.length()>0) map.put("paintColor",this.paintColor);
    }
	
    /**
     * Produces a one-line dump of all 131 attributes in field order, each written as a space, the
     * name, a colon, the value and a comma. Strings come straight from their plain getters.
     * References and job are wrapped in brackets and rendered by their own toString. No DbSession
     * is used, and MbEntity's attributes are not included.
     */
    @Override
	public String toString(){
		// Starts empty, so the result begins with a space before the first name.
		String retval = "";

		// Example: with geometricShape set to cylinder and thickness null, the text starts with
		// geometricShape:cylinder, followed by thickness:null and so on, each entry ending in a
		// comma.
		retval += " geometricShape:" + getGeometricShape() + ",";
		retval += " thickness:" + getThickness() + ",";
		retval += " grade:" + getGrade() + ",";
		retval += " corrAllow:" + getCorrAllow() + ",";
		retval += " joint:" + getJoint() + ",";
		retval += " designPress:" + getDesignPress() + ",";
		retval += " hydro:" + getHydro() + ",";
		retval += " designTemp:" + getDesignTemp() + ",";
		retval += " repairStamp:" + getRepairStamp() + ",";
		retval += " operatingPress:" + getOperatingPress() + ",";
		retval += " otherStamp:" + getOtherStamp() + ",";
		retval += " operatingTemp:" + getOperatingTemp() + ",";
		retval += " otherStamp1:" + getOtherStamp1() + ",";
		retval += " reliefType:" + getReliefType() + ",";
		retval += " reliefSlNo:" + getReliefSlNo() + ",";
		retval += " reliefSet:" + getReliefSet() + ",";
		retval += " leakage:" + getLeakage() + ",";
		retval += " other:" + getOther() + ",";
		retval += " other1:" + getOther1() + ",";
		retval += " other2:" + getOther2() + ",";
		retval += " other3:" + getOther3() + ",";
		retval += " other4:" + getOther4() + ",";
		retval += " other5:" + getOther5() + ",";
		retval += " other6:" + getOther6() + ",";
		retval += " other7:" + getOther7() + ",";
		retval += " other8:" + getOther8() + ",";
		retval += " comments:" + getComments() + ",";
		retval += " paintColor:" + getPaintColor() + ",";
		// A null reference prints as [null]. A non-null one embeds whatever its toString returns,
		// so the output grows with the text forms of the referenced objects.
		retval += " generalPalte:[" + getGeneralPalte() + "],";
		retval += " generalInspectArea:[" + getGeneralInspectArea() + "],";
		retval += " generalSite:[" + getGeneralSite() + "],";
		retval += " handrailCondition:[" + getHandrailCondition() + "],";
		retval += " handrailScale:[" + getHandrailScale() + "],";
		retval += " handrailCorrosion:[" + getHandrailCorrosion() + "],";
		retval += " handrailWelds:[" + getHandrailWelds() + "],";
		retval += " handrailPaint:[" + getHandrailPaint() + "],";
		retval += " handrailSafety:[" + getHandrailSafety() + "],";
		retval += " handrailSfOperation:[" + getHandrailSfOperation() + "],";
		retval += " handrailSfCorrosion:[" + getHandrailSfCorrosion() + "],";
		retval += " handrailLength:[" + getHandrailLength() + "],";
		retval += " stairwayCondition:[" + getStairwayCondition() + "],";
		retval += " stairwayScale:[" + getStairwayScale() + "],";
		retval += " stairwayCorrosion:[" + getStairwayCorrosion() + "],";
		retval += " stairwayWelds:[" + getStairwayWelds() + "],";
		retval += " stairwayPaint:[" + getStairwayPaint() + "],";
		retval += " stairwayPlating:[" + getStairwayPlating() + "],";
		retval += " stairwayFall:[" + getStairwayFall() + "],";
		retval += " supportCondition:[" + getSupportCondition() + "],";
		retval += " supportScale:[" + getSupportScale() + "],";
		retval += " supportCorrosion:[" + getSupportCorrosion() + "],";
		retval += " supportPaint:[" + getSupportPaint() + "],";
		retval += " supportbolt:[" + getSupportbolt() + "],";
		retval += " supportFireProf:[" + getSupportFireProf() + "],";
		retval += " supportFireProtection:[" + getSupportFireProtection() + "],";
		retval += " supportStructural:[" + getSupportStructural() + "],";
		retval += " insulationCondition:[" + getInsulationCondition() + "],";
		retval += " insulationWeather:[" + getInsulationWeather() + "],";
		retval += " insulationMoisture:[" + getInsulationMoisture() + "],";
		retval += " insulationBlankets:[" + getInsulationBlankets() + "],";
		retval += " insulationStCondition:[" + getInsulationStCondition() + "],";
		retval += " insulationScale:[" + getInsulationScale() + "],";
		retval += " insulationCorrosion:[" + getInsulationCorrosion() + "],";
		retval += " insulationWeld:[" + getInsulationWeld() + "],";
		retval += " paintCondition:[" + getPaintCondition() + "],";
		retval += " paintPeeling:[" + getPaintPeeling() + "],";
		retval += " headCondition:[" + getHeadCondition() + "],";
		retval += " headScale:[" + getHeadScale() + "],";
		retval += " headCorrosion:[" + getHeadCorrosion() + "],";
		retval += " headWelds:[" + getHeadWelds() + "],";
		retval += " headErosion:[" + getHeadErosion() + "],";
		retval += " headStructural:[" + getHeadStructural() + "],";
		retval += " shellCondition:[" + getShellCondition() + "],";
		retval += " shellScale:[" + getShellScale() + "],";
		retval += " shellCorrosion:[" + getShellCorrosion() + "],";
		retval += " shellWelds:[" + getShellWelds() + "],";
		retval += " shellErosion:[" + getShellErosion() + "],";
		retval += " shellStructural:[" + getShellStructural() + "],";
		retval += " headCondition1:[" + getHeadCondition1() + "],";
		retval += " headScale1:[" + getHeadScale1() + "],";
		retval += " headCorrosion1:[" + getHeadCorrosion1() + "],";
		retval += " headWelds1:[" + getHeadWelds1() + "],";
		retval += " headErosion1:[" + getHeadErosion1() + "],";
		retval += " headStructural1:[" + getHeadStructural1() + "],";
		retval += " bodyCondition:[" + getBodyCondition() + "],";
		retval += " bodyScale:[" + getBodyScale() + "],";
		retval += " bodyCorrosion:[" + getBodyCorrosion() + "],";
		retval += " bodyWelds:[" + getBodyWelds() + "],";
		retval += " bodyBolt:[" + getBodyBolt() + "],";
		retval += " bodyGasket:[" + getBodyGasket() + "],";
		retval += " thrededCondition:[" + getThrededCondition() + "],";
		retval += " thrededScale:[" + getThrededScale() + "],";
		retval += " thrededCorrosion:[" + getThrededCorrosion() + "],";
		retval += " thrededWelds:[" + getThrededWelds() + "],";
		retval += " thrededPaint:[" + getThrededPaint() + "],";
		retval += " trayCondition:[" + getTrayCondition() + "],";
		retval += " trayScale:[" + getTrayScale() + "],";
		retval += " trayCorrosion:[" + getTrayCorrosion() + "],";
		retval += " trayOperation:[" + getTrayOperation() + "],";
		retval += " trayCorrosion1:[" + getTrayCorrosion1() + "],";
		retval += " trayOperation1:[" + getTrayOperation1() + "],";
		retval += " trayCondition1:[" + getTrayCondition1() + "],";
		retval += " trayScale1:[" + getTrayScale1() + "],";
		retval += " trayCorrosion2:[" + getTrayCorrosion2() + "],";
		retval += " trayWelds1:[" + getTrayWelds1() + "],";
		retval += " tubeCondition:[" + getTubeCondition() + "],";
		retval += " tubeScale:[" + getTubeScale() + "],";
		retval += " tubeCorrosion:[" + getTubeCorrosion() + "],";
		retval += " tubeWelds:[" + getTubeWelds() + "],";
		retval += " tubeErosion:[" + getTubeErosion() + "],";
		retval += " tubeCondition1:[" + getTubeCondition1() + "],";
		retval += " tubeScale1:[" + getTubeScale1() + "],";
		retval += " tubeCorrosion1:[" + getTubeCorrosion1() + "],";
		retval += " internalCondition:[" + getInternalCondition() + "],";
		retval += " miscVessel:[" + getMiscVessel() + "],";
		retval += " miscCondition:[" + getMiscCondition() + "],";
		retval += " autoCondition:[" + getAutoCondition() + "],";
		retval += " autoScale:[" + getAutoScale() + "],";
		retval += " autoCorrosion:[" + getAutoCorrosion() + "],";
		retval += " autoWelds:[" + getAutoWelds() + "],";
		retval += " autoPaint:[" + getAutoPaint() + "],";
		retval += " manCondition:[" + getManCondition() + "],";
		retval += " manScale:[" + getManScale() + "],";
		retval += " manCorrosion:[" + getManCorrosion() + "],";
		retval += " manWelds:[" + getManWelds() + "],";
		retval += " manDeficiencies:[" + getManDeficiencies() + "],";
		retval += " manStructural:[" + getManStructural() + "],";
		retval += " davitCondition:[" + getDavitCondition() + "],";
		retval += " davitScale:[" + getDavitScale() + "],";
		retval += " davitCorrosion:[" + getDavitCorrosion() + "],";
		retval += " davitWelds:[" + getDavitWelds() + "],";
		retval += " job:[" + getJob() + "],";
		// The trailing comma after the job entry is kept; no separator is trimmed before
		// returning.
		return retval;
	}
}
