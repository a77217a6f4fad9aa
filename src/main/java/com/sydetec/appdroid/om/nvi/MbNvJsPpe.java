/*
 * Holds a set of tri-state Boolean flags, one description string and two references to other
 * entities, all managed through a common entity base class. Each setter stores a value and then
 * records the attribute name with markAttrSet, so the base class can tell which attributes were
 * assigned. The same names drive the generic paths: collectAttrNames lists them with their types,
 * getAttributeValue and setAttributeValue look them up by name, and fromMap and writeToMap convert
 * them to and from string maps. In each of these, the superclass is consulted or called first and
 * this class only adds its own attributes. The jsa and type references can be swapped for
 * retrieved instances through the session-taking getters, but neither is written to or read from
 * string maps.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameterised with its own type so that inherited base-class methods can work with this concrete
 * class. A field left unassigned stays null, which the map methods treat as absent.
 */
public class MbNvJsPpe extends MbEntity<MbNvJsPpe> implements IVisitable<MbNvModelVisitor> {


    /**
     * All Boolean fields below have three states. A null field is left out by writeToMap, and
     * fromMap only overwrites a field when its key is present in the input map.
     */
    private Boolean     hardHat; //Boolean value indicating if Hard Hat is required. True - yes, False or null - no
    private Boolean     safetyGlasses; //Boolean value indicating if Safety Glasses is required. True - yes, False or null - no
    private Boolean     faceShield; //Boolean value indicating if Face Shield is required. True - yes, False or null - no
    private Boolean     goggles; //Boolean value indicating if Goggles is required. True - yes, False or null - no
    private Boolean     earPlugs; //Boolean value indicating if Ear Plugs is required. True - yes, False or null - no
    private Boolean     earMuffs; //Boolean value indicating if Ear Muffs is required. True - yes, False or null - no
    private Boolean     handProtection; //Boolean value indicating if Hand Protection is required. True - yes, False or null - no
    private Boolean     frcClothingRequired; //Boolean value indicating if Fire Resistant Clothing is required. True - yes, False or null - no
    private Boolean     steelToeFootwear; //Boolean value indicating if Steel Toed Footware is required. True - yes, False or null - no
    private Boolean     airPurifying; //Boolean value indicating if Air Purifying is required. True - yes, False or null - no
    private Boolean     suppliedAir; //Boolean value indicating if Supplied Air is required. True - yes, False or null - no
    private Boolean     fallProtection; //Boolean value indicating if Fall Protection is required. True - yes, False or null - no
    private Boolean     allEquipmentInspected; //Boolean value indicating if all equipment is inspected. True - yes, False or null - no
    private Boolean     workPermitRequired; //Boolean value indicating if work permit is required. True - yes, False or null - no
    private Boolean     aerialLifeWorkPermit; //Boolean value indicating if aerial life permit is required. True - yes, False or null - no
    private Boolean     cathodicPreventionPermit; // Boolean value indicating if cathodic prevention permit is required. True - yes, False or null - no
    private Boolean     confinedSpacePermit; // Boolean value indicating if confined space permit is required. True - yes, False or null - no
    private Boolean     hotWorkPermit; // Boolean value indicating if hot work permit is required. True - yes, False or null - no
    private Boolean     lookoutProceduresPermit; // Boolean value indicating if lookout procedures permit is required. True - yes, False or null - no
    private String      description; //Description text
    private Boolean     pfd; //Boolean value indicating if PFD is required. True - yes, False or null - no
    private Boolean     fireExtinguisher; //Boolean value indicating if there is a Fire Extinguisher. True - yes, False or null - no
    private Boolean     firstAidKit; //Boolean value indicating if there is a First Aid Kit. True - yes, False or null - no
    /**
     * Reference to a related analysis entity. getJsa(DbSession) may replace it with a retrieved
     * instance. It is listed in collectAttrNames but is neither written by writeToMap nor read by
     * fromMap.
     */
    private MbNvJsAnalysis 	jsa;
    /**
     * Reference to a related type entity, handled the same way as jsa: it is retrievable through
     * the session getter and absent from the string-map conversion.
     */
    private MbNvJsPpeType 	type;

    
    /**
     * Returns the raw field, so callers must handle null when the value was never assigned or
     * never loaded.
     */
    public Boolean getHardHat() {
        return	hardHat;
    }
    
    /**
     * Substitutes the caller's default only when the field is null and leaves the field untouched.
     * For example, getHardHat(false) returns false while unset, but returns whatever was stored,
     * including false, once a value exists.
     */
    public Boolean getHardHat(Boolean defValue) {
        return	hardHat != null ? hardHat : defValue;
    }
    
    
    /**
     * markAttrSet runs after every call, including a call with null or with the current value, so
     * passing null still counts as an assignment. The name string must match the key used in
     * collectAttrNames and the map methods.
     */
    public void setHardHat( Boolean hardHat) {
        this.hardHat =  hardHat;
        markAttrSet("hardHat");
    }
    
    public Boolean getSafetyGlasses() {
        return	safetyGlasses;
    }
    
    public Boolean getSafetyGlasses(Boolean defValue) {
        return	safetyGlasses != null ? safetyGlasses : defValue;
    }
    
    
    public void setSafetyGlasses( Boolean safetyGlasses) {
        this.safetyGlasses =  safetyGlasses;
        markAttrSet("safetyGlasses");
    }
    
    public Boolean getFaceShield() {
        return	faceShield;
    }
    
    public Boolean getFaceShield(Boolean defValue) {
        return	faceShield != null ? faceShield : defValue;
    }
    
    
    public void setFaceShield( Boolean faceShield) {
        this.faceShield =  faceShield;
        markAttrSet("faceShield");
    }
    
    public Boolean getGoggles() {
        return	goggles;
    }
    
    public Boolean getGoggles(Boolean defValue) {
        return	goggles != null ? goggles : defValue;
    }
    
    
    public void setGoggles( Boolean goggles) {
        this.goggles =  goggles;
        markAttrSet("goggles");
    }
    
    public Boolean getEarPlugs() {
        return	earPlugs;
    }
    
    public Boolean getEarPlugs(Boolean defValue) {
        return	earPlugs != null ? earPlugs : defValue;
    }
    
    
    public void setEarPlugs( Boolean earPlugs) {
        this.earPlugs =  earPlugs;
        markAttrSet("earPlugs");
    }
    
    public Boolean getEarMuffs() {
        return	earMuffs;
    }
    
    public Boolean getEarMuffs(Boolean defValue) {
        return	earMuffs != null ? earMuffs : defValue;
    }
    
    
    public void setEarMuffs( Boolean earMuffs) {
        this.earMuffs =  earMuffs;
        markAttrSet("earMuffs");
    }
    
    public Boolean getHandProtection() {
        return	handProtection;
    }
    
    public Boolean getHandProtection(Boolean defValue) {
        return	handProtection != null ? handProtection : defValue;
    }
    
    
    public void setHandProtection( Boolean handProtection) {
        this.handProtection =  handProtection;
        markAttrSet("handProtection");
    }
    
    public Boolean getFrcClothingRequired() {
        return	frcClothingRequired;
    }
    
    public Boolean getFrcClothingRequired(Boolean defValue) {
        return	frcClothingRequired != null ? frcClothingRequired : defValue;
    }
    
    
    public void setFrcClothingRequired( Boolean frcClothingRequired) {
        this.frcClothingRequired =  frcClothingRequired;
        markAttrSet("frcClothingRequired");
    }
    
    public Boolean getSteelToeFootwear() {
        return	steelToeFootwear;
    }
    
    public Boolean getSteelToeFootwear(Boolean defValue) {
        return	steelToeFootwear != null ? steelToeFootwear : defValue;
    }
    
    
    public void setSteelToeFootwear( Boolean steelToeFootwear) {
        this.steelToeFootwear =  steelToeFootwear;
        markAttrSet("steelToeFootwear");
    }
    
    public Boolean getAirPurifying() {
        return	airPurifying;
    }
    
    public Boolean getAirPurifying(Boolean defValue) {
        return	airPurifying != null ? airPurifying : defValue;
    }
    
    
    public void setAirPurifying( Boolean airPurifying) {
        this.airPurifying =  airPurifying;
        markAttrSet("airPurifying");
    }
    
    public Boolean getSuppliedAir() {
        return	suppliedAir;
    }
    
    public Boolean getSuppliedAir(Boolean defValue) {
        return	suppliedAir != null ? suppliedAir : defValue;
    }
    
    
    public void setSuppliedAir( Boolean suppliedAir) {
        this.suppliedAir =  suppliedAir;
        markAttrSet("suppliedAir");
    }
    
    public Boolean getFallProtection() {
        return	fallProtection;
    }
    
    public Boolean getFallProtection(Boolean defValue) {
        return	fallProtection != null ? fallProtection : defValue;
    }
    
    
    public void setFallProtection( Boolean fallProtection) {
        this.fallProtection =  fallProtection;
        markAttrSet("fallProtection");
    }
    
    /**
     * Unlike the equipment flags, this one records an inspection state, but it uses the same null,
     * default and marking rules.
     */
    public Boolean getAllEquipmentInspected() {
        return	allEquipmentInspected;
    }
    
    public Boolean getAllEquipmentInspected(Boolean defValue) {
        return	allEquipmentInspected != null ? allEquipmentInspected : defValue;
    }
    
    
    public void setAllEquipmentInspected( Boolean allEquipmentInspected) {
        this.allEquipmentInspected =  allEquipmentInspected;
        markAttrSet("allEquipmentInspected");
    }
    
    public Boolean getWorkPermitRequired() {
        return	workPermitRequired;
    }
    
    public Boolean getWorkPermitRequired(Boolean defValue) {
        return	workPermitRequired != null ? workPermitRequired : defValue;
    }
    
    
    public void setWorkPermitRequired( Boolean workPermitRequired) {
        this.workPermitRequired =  workPermitRequired;
        markAttrSet("workPermitRequired");
    }
    
    public Boolean getAerialLifeWorkPermit() {
        return	aerialLifeWorkPermit;
    }
    
    public Boolean getAerialLifeWorkPermit(Boolean defValue) {
        return	aerialLifeWorkPermit != null ? aerialLifeWorkPermit : defValue;
    }
    
    
    public void setAerialLifeWorkPermit( Boolean aerialLifeWorkPermit) {
        this.aerialLifeWorkPermit =  aerialLifeWorkPermit;
        markAttrSet("aerialLifeWorkPermit");
    }
    
    public Boolean getCathodicPreventionPermit() {
        return	cathodicPreventionPermit;
    }
    
    public Boolean getCathodicPreventionPermit(Boolean defValue) {
        return	cathodicPreventionPermit != null ? cathodicPreventionPermit : defValue;
    }
    
    
    public void setCathodicPreventionPermit( Boolean cathodicPreventionPermit) {
        this.cathodicPreventionPermit =  cathodicPreventionPermit;
        markAttrSet("cathodicPreventionPermit");
    }
    
    public Boolean getConfinedSpacePermit() {
        return	confinedSpacePermit;
    }
    
    public Boolean getConfinedSpacePermit(Boolean defValue) {
        return	confinedSpacePermit != null ? confinedSpacePermit : defValue;
    }
    
    
    public void setConfinedSpacePermit( Boolean confinedSpacePermit) {
        this.confinedSpacePermit =  confinedSpacePermit;
        markAttrSet("confinedSpacePermit");
    }
    
    public Boolean getHotWorkPermit() {
        return	hotWorkPermit;
    }
    
    public Boolean getHotWorkPermit(Boolean defValue) {
        return	hotWorkPermit != null ? hotWorkPermit : defValue;
    }
    
    
    public void setHotWorkPermit( Boolean hotWorkPermit) {
        this.hotWorkPermit =  hotWorkPermit;
        markAttrSet("hotWorkPermit");
    }
    
    public Boolean getLookoutProceduresPermit() {
        return	lookoutProceduresPermit;
    }
    
    public Boolean getLookoutProceduresPermit(Boolean defValue) {
        return	lookoutProceduresPermit != null ? lookoutProceduresPermit : defValue;
    }
    
    
    public void setLookoutProceduresPermit( Boolean lookoutProceduresPermit) {
        this.lookoutProceduresPermit =  lookoutProceduresPermit;
        markAttrSet("lookoutProceduresPermit");
    }
    
    public String getDescription() {
        return	description;
    }
    
    /**
     * Only null triggers the default: an empty string is returned as-is, so getDescription("n/a")
     * on "" gives "".
     */
    public String getDescription(String defValue) {
        return	description != null ? description : defValue;
    }
    
    
    /**
     * Accepts null or empty text. writeToMap omits both, so neither survives a round trip through
     * a string map.
     */
    public void setDescription( String description) {
        this.description =  description;
        markAttrSet("description");
    }
    
    public Boolean getPfd() {
        return	pfd;
    }
    
    public Boolean getPfd(Boolean defValue) {
        return	pfd != null ? pfd : defValue;
    }
    
    
    public void setPfd( Boolean pfd) {
        this.pfd =  pfd;
        markAttrSet("pfd");
    }
    
    public Boolean getFireExtinguisher() {
        return	fireExtinguisher;
    }
    
    public Boolean getFireExtinguisher(Boolean defValue) {
        return	fireExtinguisher != null ? fireExtinguisher : defValue;
    }
    
    
    public void setFireExtinguisher( Boolean fireExtinguisher) {
        this.fireExtinguisher =  fireExtinguisher;
        markAttrSet("fireExtinguisher");
    }
    
    public Boolean getFirstAidKit() {
        return	firstAidKit;
    }
    
    public Boolean getFirstAidKit(Boolean defValue) {
        return	firstAidKit != null ? firstAidKit : defValue;
    }
    
    
    public void setFirstAidKit( Boolean firstAidKit) {
        this.firstAidKit =  firstAidKit;
        markAttrSet("firstAidKit");
    }
    

    /**
     * Returns whatever reference is held, which may be an unloaded instance. No session access
     * happens here.
     */
    public MbNvJsAnalysis	getJsa() {
        return	jsa;
    }
    
    /**
     * When jsa is non-null, calls retrieve(session, true) and overwrites the field with the
     * result, so a later plain getJsa() sees the retrieved object. The field is replaced without
     * markAttrSet, so this load does not register as an assignment. When jsa is null, it returns
     * null without touching the session.
     */
    public MbNvJsAnalysis	getJsa(DbSession session) {
        if( jsa!=null ){
            jsa = jsa.retrieve(session, true);
        }
        return jsa;
    }
    
    /**
     * Marks "jsa" as set even though the reference never reaches writeToMap, so the mark is only
     * visible to the base class's own tracking.
     */
    public void	setJsa( MbNvJsAnalysis jsa ) {
        this.jsa = jsa;
        markAttrSet("jsa");
    }

    
    public MbNvJsPpeType	getType() {
        return	type;
    }
    
    /**
     * Same lazy pattern as getJsa(DbSession): a non-null type is replaced by the result of
     * retrieve(session, true), and a null one is returned unchanged.
     */
    public MbNvJsPpeType	getType(DbSession session) {
        if( type!=null ){
            type = type.retrieve(session, true);
        }
        return type;
    }
    
    /**
     * The mark is recorded under "type", which is the key that getAttributeValue and
     * setAttributeValue match against.
     */
    public void	setType( MbNvJsPpeType type ) {
        this.type = type;
        markAttrSet("type");
    }


    /**
     * Registers this class's 25 attribute names with their value classes, after the superclass's
     * entries. The names match those passed to markAttrSet, so adding a field means updating this
     * list, both attribute accessors, the map methods and the setter's mark together.
     */
    protected void collectAttrNames(Map<String,Class<?>> attrNameMap){
        super.collectAttrNames(attrNameMap);
        attrNameMap.put("hardHat", Boolean.class); 
        attrNameMap.put("safetyGlasses", Boolean.class); 
        attrNameMap.put("faceShield", Boolean.class); 
        attrNameMap.put("goggles", Boolean.class); 
        attrNameMap.put("earPlugs", Boolean.class); 
        attrNameMap.put("earMuffs", Boolean.class); 
        attrNameMap.put("handProtection", Boolean.class); 
        attrNameMap.put("frcClothingRequired", Boolean.class); 
        attrNameMap.put("steelToeFootwear", Boolean.class); 
        attrNameMap.put("airPurifying", Boolean.class); 
        attrNameMap.put("suppliedAir", Boolean.class); 
        attrNameMap.put("fallProtection", Boolean.class); 
        attrNameMap.put("allEquipmentInspected", Boolean.class); 
        attrNameMap.put("workPermitRequired", Boolean.class); 
        attrNameMap.put("aerialLifeWorkPermit", Boolean.class); 
        attrNameMap.put("cathodicPreventionPermit", Boolean.class); 
        attrNameMap.put("confinedSpacePermit", Boolean.class); 
        attrNameMap.put("hotWorkPermit", Boolean.class); 
        attrNameMap.put("lookoutProceduresPermit", Boolean.class); 
        attrNameMap.put("description", String.class); 
        attrNameMap.put("pfd", Boolean.class); 
        attrNameMap.put("fireExtinguisher", Boolean.class); 
        attrNameMap.put("firstAidKit", Boolean.class); 
        // The two references are registered with their entity classes rather than String or
        // Boolean, which tells callers of the map that these attributes hold objects.
        attrNameMap.put("jsa", MbNvJsAnalysis.class); 
        attrNameMap.put("type", MbNvJsPpeType.class); 
    }

    /**
     * Asks the superclass first and returns its answer whenever it is non-null. Otherwise it
     * compares the name case-insensitively against each local attribute, so "HardHat" or "HARDHAT"
     * both reach getHardHat(). The cast to V is unchecked: a caller expecting the wrong type gets
     * a ClassCastException at its own assignment, not here. A null result cannot tell an unknown
     * name apart from a known attribute that is unset.
     */
    public<V> V getAttributeValue(String name){
        Object superValue = super.getAttributeValue(name);
        if( superValue != null ){
            return (V)superValue;
        }
        if( "hardHat".equalsIgnoreCase(name) ){
            return (V)getHardHat();
        }
        if( "safetyGlasses".equalsIgnoreCase(name) ){
            return (V)getSafetyGlasses();
        }
        if( "faceShield".equalsIgnoreCase(name) ){
            return (V)getFaceShield();
        }
        if( "goggles".equalsIgnoreCase(name) ){
            return (V)getGoggles();
        }
        if( "earPlugs".equalsIgnoreCase(name) ){
            return (V)getEarPlugs();
        }
        if( "earMuffs".equalsIgnoreCase(name) ){
            return (V)getEarMuffs();
        }
        if( "handProtection".equalsIgnoreCase(name) ){
            return (V)getHandProtection();
        }
        if( "frcClothingRequired".equalsIgnoreCase(name) ){
            return (V)getFrcClothingRequired();
        }
        if( "steelToeFootwear".equalsIgnoreCase(name) ){
            return (V)getSteelToeFootwear();
        }
        if( "airPurifying".equalsIgnoreCase(name) ){
            return (V)getAirPurifying();
        }
        if( "suppliedAir".equalsIgnoreCase(name) ){
            return (V)getSuppliedAir();
        }
        if( "fallProtection".equalsIgnoreCase(name) ){
            return (V)getFallProtection();
        }
        if( "allEquipmentInspected".equalsIgnoreCase(name) ){
            return (V)getAllEquipmentInspected();
        }
        if( "workPermitRequired".equalsIgnoreCase(name) ){
            return (V)getWorkPermitRequired();
        }
        if( "aerialLifeWorkPermit".equalsIgnoreCase(name) ){
            return (V)getAerialLifeWorkPermit();
        }
        if( "cathodicPreventionPermit".equalsIgnoreCase(name) ){
            return (V)getCathodicPreventionPermit();
        }
        if( "confinedSpacePermit".equalsIgnoreCase(name) ){
            return (V)getConfinedSpacePermit();
        }
        if( "hotWorkPermit".equalsIgnoreCase(name) ){
            return (V)getHotWorkPermit();
        }
        if( "lookoutProceduresPermit".equalsIgnoreCase(name) ){
            return (V)getLookoutProceduresPermit();
        }
        if( "description".equalsIgnoreCase(name) ){
            return (V)getDescription();
        }
        if( "pfd".equalsIgnoreCase(name) ){
            return (V)getPfd();
        }
        if( "fireExtinguisher".equalsIgnoreCase(name) ){
            return (V)getFireExtinguisher();
        }
        if( "firstAidKit".equalsIgnoreCase(name) ){
            return (V)getFirstAidKit();
        }
        // Uses the plain getter, so a generic read returns the reference as held and never
        // triggers retrieval.
        if( "jsa".equalsIgnoreCase(name) ){
            return (V)getJsa();
        }
        if( "type".equalsIgnoreCase(name) ){
            return (V)getType();
        }
        // Reached for any name that neither the superclass nor this class recognises.
        return	null;
    }
    
    
    
    /**
     * Lets the superclass claim the name first, and stops as soon as it reports success. Otherwise
     * it matches case-insensitively and routes through the typed setter, so the attribute is also
     * marked. For example, setAttributeValue("Goggles", Boolean.TRUE): the superclass returns
     * false, "goggles" matches, setGoggles(true) stores and marks the value, and the method
     * returns true. A value of the wrong class throws ClassCastException at the cast, before the
     * setter runs, so nothing is stored or marked. A null value passes the cast and is stored.
     */
    public<V> boolean	setAttributeValue( String name, V value ){
        boolean	flag	= super.setAttributeValue(name, value);
        if( flag ){
            return	flag;
        }
        if( "hardHat".equalsIgnoreCase(name) ){
            setHardHat((Boolean)value);
            return	true;
        }
        if( "safetyGlasses".equalsIgnoreCase(name) ){
            setSafetyGlasses((Boolean)value);
            return	true;
        }
        if( "faceShield".equalsIgnoreCase(name) ){
            setFaceShield((Boolean)value);
            return	true;
        }
        if( "goggles".equalsIgnoreCase(name) ){
            setGoggles((Boolean)value);
            return	true;
        }
        if( "earPlugs".equalsIgnoreCase(name) ){
            setEarPlugs((Boolean)value);
            return	true;
        }
        if( "earMuffs".equalsIgnoreCase(name) ){
            setEarMuffs((Boolean)value);
            return	true;
        }
        if( "handProtection".equalsIgnoreCase(name) ){
            setHandProtection((Boolean)value);
            return	true;
        }
        if( "frcClothingRequired".equalsIgnoreCase(name) ){
            setFrcClothingRequired((Boolean)value);
            return	true;
        }
        if( "steelToeFootwear".equalsIgnoreCase(name) ){
            setSteelToeFootwear((Boolean)value);
            return	true;
        }
        if( "airPurifying".equalsIgnoreCase(name) ){
            setAirPurifying((Boolean)value);
            return	true;
        }
        if( "suppliedAir".equalsIgnoreCase(name) ){
            setSuppliedAir((Boolean)value);
            return	true;
        }
        if( "fallProtection".equalsIgnoreCase(name) ){
            setFallProtection((Boolean)value);
            return	true;
        }
        if( "allEquipmentInspected".equalsIgnoreCase(name) ){
            setAllEquipmentInspected((Boolean)value);
            return	true;
        }
        if( "workPermitRequired".equalsIgnoreCase(name) ){
            setWorkPermitRequired((Boolean)value);
            return	true;
        }
        if( "aerialLifeWorkPermit".equalsIgnoreCase(name) ){
            setAerialLifeWorkPermit((Boolean)value);
            return	true;
        }
        if( "cathodicPreventionPermit".equalsIgnoreCase(name) ){
            setCathodicPreventionPermit((Boolean)value);
            return	true;
        }
        if( "confinedSpacePermit".equalsIgnoreCase(name) ){
            setConfinedSpacePermit((Boolean)value);
            return	true;
        }
        if( "hotWorkPermit".equalsIgnoreCase(name) ){
            setHotWorkPermit((Boolean)value);
            return	true;
        }
        if( "lookoutProceduresPermit".equalsIgnoreCase(name) ){
            setLookoutProceduresPermit((Boolean)value);
            return	true;
        }
        // The cast is to String here, so a Boolean passed for "description" fails at this line
        // rather than being converted.
        if( "description".equalsIgnoreCase(name) ){
            setDescription((String)value);
            return	true;
        }
        if( "pfd".equalsIgnoreCase(name) ){
            setPfd((Boolean)value);
            return	true;
        }
        if( "fireExtinguisher".equalsIgnoreCase(name) ){
            setFireExtinguisher((Boolean)value);
            return	true;
        }
        if( "firstAidKit".equalsIgnoreCase(name) ){
            setFirstAidKit((Boolean)value);
            return	true;
        }
        if( "jsa".equalsIgnoreCase(name) ){
            setJsa((MbNvJsAnalysis)value);
            return	true;
        }
        if( "type".equalsIgnoreCase(name) ){
            setType((MbNvJsPpeType)value);
            return	true;
        }
        // A false result tells callers that no level of the hierarchy owns this name and that
        // nothing was changed.
        return	false;
    }


    /**
     * Calls the visitor's visit method with this instance, so the overload selected at compile
     * time for this class does the work. The same visitor is handed back with the caller's own
     * subtype T preserved, so results collected during the visit can be read straight from the
     * return value.
     */
    @Override
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }


    /**
     * Runs the superclass's parsing first, then assigns the fields directly, bypassing the
     * setters, so no attribute is marked as set by loading. Each Boolean is parsed with
     * Boolean.valueOf, which gives true only for "true" in any letter case: "TRUE" gives true,
     * while "yes", "1" or "" all give false. A missing key leaves that Boolean field as it was, so
     * repeated calls merge into the current state. jsa and type are never read from the map.
     */
    public void fromMap(Map<String,String> map){
        super.fromMap(map);
        String	val	= null;
        val	= map.get("hardHat");
        if( val != null )
            hardHat =  Boolean.valueOf(val);
        val	= map.get("safetyGlasses");
        if( val != null )
            safetyGlasses =  Boolean.valueOf(val);
        val	= map.get("faceShield");
        if( val != null )
            faceShield =  Boolean.valueOf(val);
        val	= map.get("goggles");
        if( val != null )
            goggles =  Boolean.valueOf(val);
        val	= map.get("earPlugs");
        if( val != null )
            earPlugs =  Boolean.valueOf(val);
        val	= map.get("earMuffs");
        if( val != null )
            earMuffs =  Boolean.valueOf(val);
        val	= map.get("handProtection");
        if( val != null )
            handProtection =  Boolean.valueOf(val);
        val	= map.get("frcClothingRequired");
        if( val != null )
            frcClothingRequired =  Boolean.valueOf(val);
        val	= map.get("steelToeFootwear");
        if( val != null )
            steelToeFootwear =  Boolean.valueOf(val);
        val	= map.get("airPurifying");
        if( val != null )
            airPurifying =  Boolean.valueOf(val);
        val	= map.get("suppliedAir");
        if( val != null )
            suppliedAir =  Boolean.valueOf(val);
        val	= map.get("fallProtection");
        if( val != null )
            fallProtection =  Boolean.valueOf(val);
        val	= map.get("allEquipmentInspected");
        if( val != null )
            allEquipmentInspected =  Boolean.valueOf(val);
        val	= map.get("workPermitRequired");
        if( val != null )
            workPermitRequired =  Boolean.valueOf(val);
        val	= map.get("aerialLifeWorkPermit");
        if( val != null )
            aerialLifeWorkPermit =  Boolean.valueOf(val);
        val	= map.get("cathodicPreventionPermit");
        if( val != null )
            cathodicPreventionPermit =  Boolean.valueOf(val);
        val	= map.get("confinedSpacePermit");
        if( val != null )
            confinedSpacePermit =  Boolean.valueOf(val);
        val	= map.get("hotWorkPermit");
        if( val != null )
            hotWorkPermit =  Boolean.valueOf(val);
        val	= map.get("lookoutProceduresPermit");
        if( val != null )
            lookoutProceduresPermit =  Boolean.valueOf(val);
        // Unlike the Boolean fields, description is assigned even when the key is missing, so an
        // absent key sets it to null. An empty description is omitted by writeToMap, so after
        // writing and then reading it back, the result is null rather than "".
        description = map.get("description");
        val	= map.get("pfd");
        if( val != null )
            pfd =  Boolean.valueOf(val);
        val	= map.get("fireExtinguisher");
        if( val != null )
            fireExtinguisher =  Boolean.valueOf(val);
        val	= map.get("firstAidKit");
        if( val != null )
            firstAidKit =  Boolean.valueOf(val);
    }

    /**
     * A fresh LinkedHashMap keeps insertion order, so the superclass's keys come first and then
     * this class's keys in field order. This gives predictable output when the map is printed or
     * compared.
     */
    public Map<String,String> toMap(){
        Map<String,String>	map	= new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }

    /**
     * Appends to the caller's map after the superclass has added its entries. Null Booleans are
     * omitted rather than written as "null", which keeps them absent for fromMap. Non-null
     * Booleans are written as "true" or "false", which Boolean.valueOf parses back to the same
     * value. jsa and type are not written.
     */
    public void writeToMap(Map<String,String> map){
        super.writeToMap(map);
        if( hardHat != null )
            map.put("hardHat", hardHat.toString());
        if( safetyGlasses != null )
            map.put("safetyGlasses", safetyGlasses.toString());
        if( faceShield != null )
            map.put("faceShield", faceShield.toString());
        if( goggles != null )
            map.put("goggles", goggles.toString());
        if( earPlugs != null )
            map.put("earPlugs", earPlugs.toString());
        if( earMuffs != null )
            map.put("earMuffs", earMuffs.toString());
        if( handProtection != null )
            map.put("handProtection", handProtection.toString());
        if( frcClothingRequired != null )
            map.put("frcClothingRequired", frcClothingRequired.toString());
        if( steelToeFootwear != null )
            map.put("steelToeFootwear", steelToeFootwear.toString());
        if( airPurifying != null )
            map.put("airPurifying", airPurifying.toString());
        if( suppliedAir != null )
            map.put("suppliedAir", suppliedAir.toString());
        if( fallProtection != null )
            map.put("fallProtection", fallProtection.toString());
        if( allEquipmentInspected != null )
            map.put("allEquipmentInspected", allEquipmentInspected.toString());
        if( workPermitRequired != null )
            map.put("workPermitRequired", workPermitRequired.toString());
        if( aerialLifeWorkPermit != null )
            map.put("aerialLifeWorkPermit", aerialLifeWorkPermit.toString());
        if( cathodicPreventionPermit != null )
            map.put("cathodicPreventionPermit", cathodicPreventionPermit.toString());
        if( confinedSpacePermit != null )
            map.put("confinedSpacePermit", confinedSpacePermit.toString());
        if( hotWorkPermit != null )
            map.put("hotWorkPermit", hotWorkPermit.toString());
        if( lookoutProceduresPermit != null )
            map.put("lookoutProceduresPermit", lookoutProceduresPermit.toString());
        // Both null and zero-length text are skipped, so a map entry for description, if present,
        // is never empty.
        if( description != null && description.length()>0 )
            map.put("description", description);
        if( pfd != null )
            map.put("pfd", pfd.toString());
        if( fireExtinguisher != null )
            map.put("fireExtinguisher", fireExtinguisher.toString());
        if( firstAidKit != null )
            map.put("firstAidKit", firstAidKit.toString());
    }
    
    
    /**
     * Builds a diagnostic string from all 25 attributes, printing unset values as "null". The
     * output includes a comma after the final entry and none of the superclass's attributes. For
     * example, with only safetyGlasses set to true, it begins " hardHat:null,
     * safetyGlasses:true,".
     */
    public String toString(){
        StringBuilder	sb	= new StringBuilder();
        sb.append(" hardHat:"+ getHardHat()+",");
        sb.append(" safetyGlasses:"+ getSafetyGlasses()+",");
        sb.append(" faceShield:"+ getFaceShield()+",");
        sb.append(" goggles:"+ getGoggles()+",");
        sb.append(" earPlugs:"+ getEarPlugs()+",");
        sb.append(" earMuffs:"+ getEarMuffs()+",");
        sb.append(" handProtection:"+ getHandProtection()+",");
        sb.append(" frcClothingRequired:"+ getFrcClothingRequired()+",");
        sb.append(" steelToeFootwear:"+ getSteelToeFootwear()+",");
        sb.append(" airPurifying:"+ getAirPurifying()+",");
        sb.append(" suppliedAir:"+ getSuppliedAir()+",");
        sb.append(" fallProtection:"+ getFallProtection()+",");
        sb.append(" allEquipmentInspected:"+ getAllEquipmentInspected()+",");
        sb.append(" workPermitRequired:"+ getWorkPermitRequired()+",");
        sb.append(" aerialLifeWorkPermit:"+ getAerialLifeWorkPermit()+",");
        sb.append(" cathodicPreventionPermit:"+ getCathodicPreventionPermit()+",");
        sb.append(" confinedSpacePermit:"+ getConfinedSpacePermit()+",");
        sb.append(" hotWorkPermit:"+ getHotWorkPermit()+",");
        sb.append(" lookoutProceduresPermit:"+ getLookoutProceduresPermit()+",");
        sb.append(" description:"+ getDescription()+",");
        sb.append(" pfd:"+ getPfd()+",");
        sb.append(" fireExtinguisher:"+ getFireExtinguisher()+",");
        sb.append(" firstAidKit:"+ getFirstAidKit()+",");
        // The plain getters are used, so printing never triggers retrieval. The referenced
        // objects' own toString output appears inside the brackets.
        sb.append(" jsa:["+ getJsa()+"],");
        sb.append(" type:["+ getType()+"],");
        return sb.toString();
    }
}
