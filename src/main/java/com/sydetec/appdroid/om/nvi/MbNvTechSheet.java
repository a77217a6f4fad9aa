/*
 * Holds one technique sheet record as a flat set of nullable scalar attributes plus references to
 * other model entities, layered on the MbEntity base. Typed setters store a value and pass its
 * attribute name to the inherited markAttrSet. getAttributeValue and setAttributeValue first give
 * the base class a chance, then dispatch by case-insensitive name to those same accessors. fromMap
 * and writeToMap convert the scalar attributes to and from string maps, while the reference
 * attributes are resolved through the DbSession overloads of their getters. collectAttrNames
 * publishes the attribute-name-to-class table, and the same string keys recur in every one of
 * these paths, so a new attribute has to be added to each of them under one spelling.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entity typed on itself for MbEntity and visitable by MbNvModelVisitor. Every field starts as
 * null, meaning "not provided". The default-taking getters turn that null into a caller-chosen
 * value without changing the field, so reading with a default never makes an attribute look set.
 */
public class MbNvTechSheet extends MbEntity<MbNvTechSheet> implements IVisitable<MbNvModelVisitor>{

    /**
     * Stored as a Timestamp but carried through string maps as its millisecond count from getTime.
     * Any sub-millisecond nanoseconds held in the Timestamp therefore do not survive writeToMap
     * followed by fromMap.
     */
    private Timestamp techSheetDate;

    /**
     * Plain text attribute, like the other String fields. writeToMap drops it when it is null or
     * empty. fromMap assigns whatever the map holds, including null when the key is absent.
     */
    private String template;

    /**
     * Free text; this class checks no format or uniqueness for it, and the setter stores any
     * string as given.
     */
    private String rpqNo;

    private String specification;

    private String description;

    /**
     * First of the Double attributes, which are written with Double.toString and read back with
     * Double.valueOf. For example, 12.5 is written as "12.5" and returns as 12.5, and 1.0E7 is
     * written in exponent form, which Double.valueOf also accepts.
     */
    private Double pipeOd;

    private Double wallThickness;

    private String materialGrade;

    private Double odReinforcement;

    private Double idReinforcement;

    /**
     * Stored as given. It is not computed from odReinforcement and idReinforcement in this class,
     * so keeping the three consistent is left to whoever sets them.
     */
    private Double totalReinforcement;

    private String cameraNo;

    private String xraySerialNo;

    private Double effectiveSource;

    private Double voltage;

    private Double effectiveFocal;

    /**
     * Text rather than a number, unlike the Double attributes around it. fromMap copies it without
     * parsing, and a map without this key clears it to null.
     */
    private String sourceActivity;

    private Double ma;

    private Double exposureTime;

    /**
     * A separate attribute from exposureTime, with its own key "exposureTime1". No code in this
     * class copies one into the other.
     */
    private Double exposureTime1;

    private Double curieMin;

    /**
     * Not derived from ma or exposureTime here; it is set, read and serialized on its own key.
     */
    private Double maMinutes;

    private Double exposurePerWeld;

    private Double readableFilmLength;

    /**
     * A Double, so a whole value such as 2 is written by writeToMap as "2.0". setAttributeValue
     * rejects an Integer 2 with a ClassCastException.
     */
    private Double filmsHolder;

    private String filmManufacture;

    private Double filmLength;

    private String heatShield;

    private Double heatThickness;

    /**
     * Kept as text, unlike the Double heatThickness. fromMap copies it without parsing, so it can
     * never raise a NumberFormatException there.
     */
    private String shimThickness;

    /**
     * Text, so fromMap stores whatever string arrives and no numeric validation happens in this
     * class.
     */
    private String density;

    private Double collimatorOffset;

    private Double rgThickness;

    /**
     * sod, ofd and sfd are separate Double attributes. This class does not compute one from the
     * others, so each must be set, or read from a map, on its own.
     */
    private Double sod;

    private Double ofd;

    private Double sfd;

    private Double ug;

    /**
     * The devTemp through dryToTime attributes are free text. fromMap copies them verbatim, and no
     * unit or format is checked here.
     */
    private String devTemp;

    private String fixtionTime;

    private String devTime;

    private String washTime;

    private String stopBathTime;

    private String dryTime;

    private String dryToTime;

    /**
     * Free text beside the iqiPlacement reference. The two are independent fields, and neither is
     * filled from the other in this class.
     */
    private String otherIqiPlacement;

    /**
     * A text attribute distinct from the Double rgThickness and wallThickness and from the
     * frontThickness and rearThickness references; it shares no storage with any of them.
     */
    private String thickness;

    /**
     * The Boolean attributes are written as "true" or "false". On reading, Boolean.valueOf yields
     * true only for "true" in any letter case, so a stored "yes" or "1" comes back as false rather
     * than null.
     */
    private Boolean drJob;

    private Double acquisitionTime;

    /**
     * A Double, so setting 4.0 writes "4.0". setAttributeValue with an Integer 4 throws
     * ClassCastException instead of converting.
     */
    private Double frameAvg;

    /**
     * acquisitionTime1 and frameAvg1 have their own keys and accessors. Setting acquisitionTime or
     * frameAvg leaves these untouched.
     */
    private Double acquisitionTime1;

    private Double frameAvg1;

    /**
     * Independent of drManufacture and filmManufacture; each has its own key in every map and
     * name-based method.
     */
    private String manufacture;

    private String drModel;

    private String drSerial;

    private String drMaterial;

    private String pixelPitch;

    private String drType;

    /**
     * drLength, drWidth and the other dr text attributes hold strings, not numbers, even beside
     * numeric attributes such as filmLength; arithmetic on them needs parsing by the caller.
     */
    private String drLength;

    private String drTemp;

    private String drWidth;

    private String drPlacement;

    private String drSrb;

    private String drSnr;

    private String drMonitor;

    private String drManufacture;

    private String drManufacture1;

    /**
     * drGrayMin and drGrayMax are separate text fields. Nothing here checks that one is below the
     * other, and as text "100" sorts before "20".
     */
    private String drGrayMin;

    private String drGrayMax;

    private String drProcessingFilter;

    private String drModel1;

    private String drVersion;

    private String drResolution;

    private String drLevel;

    private String drAverage;

    /**
     * As with drJob, null here means the map had no gainCal key or the setter was given null.
     * getGainCal(false) reads it as a plain flag.
     */
    private Boolean gainCal;

    private Boolean pixelMap;

    private Boolean calibration;

    /**
     * Independent of drJob: setting one flag does not change the other.
     */
    private Boolean crJob;

    private String softVersion;

    private String imageFilter;

    /**
     * Reference attributes like this one hold entity objects rather than scalars. They are absent
     * from fromMap and writeToMap, so a string-map round trip leaves them as they were on the
     * receiving object. Their DbSession getter overloads replace the held object with the
     * retrieved one.
     */
    private MbNvTechSheetType techSheetTypes;

    private MbNvGammaRay gammaRay;

    private MbNvIqiType iqiType;

    private MbNvRgPipeSpec pipeSpec;

    /**
     * The key and accessor name are workEffort while the type is MbNvJob. Both name-based methods
     * use the key "workEffort", and setAttributeValue casts the value to MbNvJob.
     */
    private MbNvJob workEffort;

    private MbNvFilmProcessingType processing;

    private MbNvWaterRinseType waterRinseType;

    private MbNvTechSheetAirType airType;

    private MbNvTechSheetFilmType filmType;

    /**
     * frontIntensifying and rearIntensifying share MbNvIntesifyingScreenType but are separate
     * references. Resolving one through its DbSession getter does not touch the other.
     */
    private MbNvIntesifyingScreenType frontIntensifying;

    private MbNvIntesifyingScreenType rearIntensifying;

    /**
     * frontThickness and rearThickness share MbNvThicknessType yet are set, resolved and mapped
     * independently, each under its own key.
     */
    private MbNvThicknessType frontThickness;

    private MbNvThicknessType rearThickness;

    private MbNvIqiMaterialType iqiMaterial;

    /**
     * iqiMaterial and shimMaterial use the same MbNvIqiMaterialType. Assigning the same instance
     * to both is allowed, and resolving either then replaces only that field.
     */
    private MbNvIqiMaterialType shimMaterial;

    private MbNvIqiIdentificationType iqiIdentification;

    private MbNvIqiPlacementType iqiPlacement;

    /**
     * requiredWire and smallestWire are both MbNvWireType. Nothing in this class compares or
     * orders them.
     */
    private MbNvWireType requiredWire;

    private MbNvWireType smallestWire;

    /**
     * Returns the stored Timestamp object itself. Calling setTime on the result therefore changes
     * this entity's value without going through setTechSheetDate, so markAttrSet is not called.
     */
    public Timestamp getTechSheetDate(){
        return this.techSheetDate;
    }

    /**
     * Falls back to defaultValue only when the field is null, and the field stays null. For
     * example, getTechSheetDate(now) on an unset sheet returns now, while getTechSheetDate() still
     * returns null.
     */
    public Timestamp getTechSheetDate(Timestamp defaultValue){
        return (techSheetDate != null)?techSheetDate:defaultValue;
    }

    /**
     * Stores the value, null included, and then passes "techSheetDate" to markAttrSet. That string
     * matches the key used in collectAttrNames and the map methods.
     */
    public void setTechSheetDate(Timestamp techSheetDate){
        this.techSheetDate = techSheetDate;
        markAttrSet("techSheetDate");
    }

    public String getTemplate(){
        return this.template;
    }

    /**
     * An empty string is not null, so getTemplate("n/a") returns "" when template was set to "".
     * Only null triggers the default.
     */
    public String getTemplate(String defaultValue){
        return (template != null)?template:defaultValue;
    }

    /**
     * Accepts empty text and keeps it here. writeToMap omits it, though, so after a map round trip
     * the receiver sees null instead of "".
     */
    public void setTemplate(String template){
        this.template = template;
        markAttrSet("template");
    }

    public String getRpqNo(){
        return this.rpqNo;
    }

    public String getRpqNo(String defaultValue){
        return (rpqNo != null)?rpqNo:defaultValue;
    }

    public void setRpqNo(String rpqNo){
        this.rpqNo = rpqNo;
        markAttrSet("rpqNo");
    }

    public String getSpecification(){
        return this.specification;
    }

    public String getSpecification(String defaultValue){
        return (specification != null)?specification:defaultValue;
    }

    public void setSpecification(String specification){
        this.specification = specification;
        markAttrSet("specification");
    }

    public String getDescription(){
        return this.description;
    }

    public String getDescription(String defaultValue){
        return (description != null)?description:defaultValue;
    }

    public void setDescription(String description){
        this.description = description;
        markAttrSet("description");
    }

    public Double getPipeOd(){
        return this.pipeOd;
    }

    /**
     * With pipeOd unset, getPipeOd(0.0) returns 0.0. Unboxing the plain getPipeOd() result into a
     * double would instead throw NullPointerException.
     */
    public Double getPipeOd(Double defaultValue){
        return (pipeOd != null)?pipeOd:defaultValue;
    }

    /**
     * No range check is made: negative, zero, NaN or infinite values are stored as given. NaN is
     * written by writeToMap as "NaN", which Double.valueOf reads back as NaN.
     */
    public void setPipeOd(Double pipeOd){
        this.pipeOd = pipeOd;
        markAttrSet("pipeOd");
    }

    public Double getWallThickness(){
        return this.wallThickness;
    }

    public Double getWallThickness(Double defaultValue){
        return (wallThickness != null)?wallThickness:defaultValue;
    }

    /**
     * Passing null clears the value, and markAttrSet is still called, so the attribute is reported
     * as set even though it now holds null.
     */
    public void setWallThickness(Double wallThickness){
        this.wallThickness = wallThickness;
        markAttrSet("wallThickness");
    }

    public String getMaterialGrade(){
        return this.materialGrade;
    }

    public String getMaterialGrade(String defaultValue){
        return (materialGrade != null)?materialGrade:defaultValue;
    }

    public void setMaterialGrade(String materialGrade){
        this.materialGrade = materialGrade;
        markAttrSet("materialGrade");
    }

    public Double getOdReinforcement(){
        return this.odReinforcement;
    }

    public Double getOdReinforcement(Double defaultValue){
        return (odReinforcement != null)?odReinforcement:defaultValue;
    }

    public void setOdReinforcement(Double odReinforcement){
        this.odReinforcement = odReinforcement;
        markAttrSet("odReinforcement");
    }

    public Double getIdReinforcement(){
        return this.idReinforcement;
    }

    public Double getIdReinforcement(Double defaultValue){
        return (idReinforcement != null)?idReinforcement:defaultValue;
    }

    public void setIdReinforcement(Double idReinforcement){
        this.idReinforcement = idReinforcement;
        markAttrSet("idReinforcement");
    }

    public Double getTotalReinforcement(){
        return this.totalReinforcement;
    }

    public Double getTotalReinforcement(Double defaultValue){
        return (totalReinforcement != null)?totalReinforcement:defaultValue;
    }

    public void setTotalReinforcement(Double totalReinforcement){
        // The value is kept exactly as passed; a mismatch with odReinforcement plus
        // idReinforcement, for instance 5.0 against 2.0 and 2.0, is neither corrected nor
        // rejected.
        this.totalReinforcement = totalReinforcement;
        markAttrSet("totalReinforcement");
    }

    public String getCameraNo(){
        return this.cameraNo;
    }

    public String getCameraNo(String defaultValue){
        return (cameraNo != null)?cameraNo:defaultValue;
    }

    public void setCameraNo(String cameraNo){
        this.cameraNo = cameraNo;
        markAttrSet("cameraNo");
    }

    public String getXraySerialNo(){
        return this.xraySerialNo;
    }

    public String getXraySerialNo(String defaultValue){
        return (xraySerialNo != null)?xraySerialNo:defaultValue;
    }

    public void setXraySerialNo(String xraySerialNo){
        this.xraySerialNo = xraySerialNo;
        markAttrSet("xraySerialNo");
    }

    public Double getEffectiveSource(){
        return this.effectiveSource;
    }

    public Double getEffectiveSource(Double defaultValue){
        return (effectiveSource != null)?effectiveSource:defaultValue;
    }

    public void setEffectiveSource(Double effectiveSource){
        this.effectiveSource = effectiveSource;
        markAttrSet("effectiveSource");
    }

    public Double getVoltage(){
        return this.voltage;
    }

    public Double getVoltage(Double defaultValue){
        return (voltage != null)?voltage:defaultValue;
    }

    public void setVoltage(Double voltage){
        this.voltage = voltage;
        markAttrSet("voltage");
    }

    public Double getEffectiveFocal(){
        return this.effectiveFocal;
    }

    public Double getEffectiveFocal(Double defaultValue){
        return (effectiveFocal != null)?effectiveFocal:defaultValue;
    }

    public void setEffectiveFocal(Double effectiveFocal){
        this.effectiveFocal = effectiveFocal;
        markAttrSet("effectiveFocal");
    }

    public String getSourceActivity(){
        return this.sourceActivity;
    }

    public String getSourceActivity(String defaultValue){
        return (sourceActivity != null)?sourceActivity:defaultValue;
    }

    public void setSourceActivity(String sourceActivity){
        this.sourceActivity = sourceActivity;
        markAttrSet("sourceActivity");
    }

    public Double getMa(){
        return this.ma;
    }

    public Double getMa(Double defaultValue){
        return (ma != null)?ma:defaultValue;
    }

    public void setMa(Double ma){
        this.ma = ma;
        markAttrSet("ma");
    }

    public Double getExposureTime(){
        return this.exposureTime;
    }

    public Double getExposureTime(Double defaultValue){
        return (exposureTime != null)?exposureTime:defaultValue;
    }

    public void setExposureTime(Double exposureTime){
        this.exposureTime = exposureTime;
        markAttrSet("exposureTime");
    }

    public Double getExposureTime1(){
        return this.exposureTime1;
    }

    public Double getExposureTime1(Double defaultValue){
        return (exposureTime1 != null)?exposureTime1:defaultValue;
    }

    public void setExposureTime1(Double exposureTime1){
        this.exposureTime1 = exposureTime1;
        markAttrSet("exposureTime1");
    }

    public Double getCurieMin(){
        return this.curieMin;
    }

    public Double getCurieMin(Double defaultValue){
        return (curieMin != null)?curieMin:defaultValue;
    }

    public void setCurieMin(Double curieMin){
        this.curieMin = curieMin;
        markAttrSet("curieMin");
    }

    public Double getMaMinutes(){
        return this.maMinutes;
    }

    public Double getMaMinutes(Double defaultValue){
        return (maMinutes != null)?maMinutes:defaultValue;
    }

    public void setMaMinutes(Double maMinutes){
        this.maMinutes = maMinutes;
        markAttrSet("maMinutes");
    }

    public Double getExposurePerWeld(){
        return this.exposurePerWeld;
    }

    /**
     * Returns defaultValue for null only. A stored 0.0 is returned as 0.0, so zero and "unset"
     * stay distinguishable through this overload.
     */
    public Double getExposurePerWeld(Double defaultValue){
        return (exposurePerWeld != null)?exposurePerWeld:defaultValue;
    }

    public void setExposurePerWeld(Double exposurePerWeld){
        this.exposurePerWeld = exposurePerWeld;
        markAttrSet("exposurePerWeld");
    }

    public Double getReadableFilmLength(){
        return this.readableFilmLength;
    }

    public Double getReadableFilmLength(Double defaultValue){
        return (readableFilmLength != null)?readableFilmLength:defaultValue;
    }

    public void setReadableFilmLength(Double readableFilmLength){
        this.readableFilmLength = readableFilmLength;
        markAttrSet("readableFilmLength");
    }

    public Double getFilmsHolder(){
        return this.filmsHolder;
    }

    public Double getFilmsHolder(Double defaultValue){
        return (filmsHolder != null)?filmsHolder:defaultValue;
    }

    public void setFilmsHolder(Double filmsHolder){
        this.filmsHolder = filmsHolder;
        markAttrSet("filmsHolder");
    }

    public String getFilmManufacture(){
        return this.filmManufacture;
    }

    public String getFilmManufacture(String defaultValue){
        return (filmManufacture != null)?filmManufacture:defaultValue;
    }

    public void setFilmManufacture(String filmManufacture){
        this.filmManufacture = filmManufacture;
        markAttrSet("filmManufacture");
    }

    public Double getFilmLength(){
        return this.filmLength;
    }

    public Double getFilmLength(Double defaultValue){
        return (filmLength != null)?filmLength:defaultValue;
    }

    /**
     * Unlike readableFilmLength, which is set separately, no relation between the two lengths is
     * enforced when either is stored.
     */
    public void setFilmLength(Double filmLength){
        this.filmLength = filmLength;
        markAttrSet("filmLength");
    }

    public String getHeatShield(){
        return this.heatShield;
    }

    public String getHeatShield(String defaultValue){
        return (heatShield != null)?heatShield:defaultValue;
    }

    public void setHeatShield(String heatShield){
        this.heatShield = heatShield;
        markAttrSet("heatShield");
    }

    public Double getHeatThickness(){
        return this.heatThickness;
    }

    public Double getHeatThickness(Double defaultValue){
        return (heatThickness != null)?heatThickness:defaultValue;
    }

    public void setHeatThickness(Double heatThickness){
        this.heatThickness = heatThickness;
        markAttrSet("heatThickness");
    }

    public String getShimThickness(){
        return this.shimThickness;
    }

    public String getShimThickness(String defaultValue){
        return (shimThickness != null)?shimThickness:defaultValue;
    }

    /**
     * Takes text, so "0.005" and "0,005" are both stored unchanged. Any conversion to a number is
     * up to the reader.
     */
    public void setShimThickness(String shimThickness){
        this.shimThickness = shimThickness;
        markAttrSet("shimThickness");
    }

    public String getDensity(){
        return this.density;
    }

    public String getDensity(String defaultValue){
        return (density != null)?density:defaultValue;
    }

    public void setDensity(String density){
        this.density = density;
        markAttrSet("density");
    }

    public Double getCollimatorOffset(){
        return this.collimatorOffset;
    }

    public Double getCollimatorOffset(Double defaultValue){
        return (collimatorOffset != null)?collimatorOffset:defaultValue;
    }

    public void setCollimatorOffset(Double collimatorOffset){
        this.collimatorOffset = collimatorOffset;
        markAttrSet("collimatorOffset");
    }

    public Double getRgThickness(){
        return this.rgThickness;
    }

    public Double getRgThickness(Double defaultValue){
        return (rgThickness != null)?rgThickness:defaultValue;
    }

    public void setRgThickness(Double rgThickness){
        this.rgThickness = rgThickness;
        markAttrSet("rgThickness");
    }

    public Double getSod(){
        return this.sod;
    }

    public Double getSod(Double defaultValue){
        return (sod != null)?sod:defaultValue;
    }

    public void setSod(Double sod){
        this.sod = sod;
        markAttrSet("sod");
    }

    public Double getOfd(){
        return this.ofd;
    }

    public Double getOfd(Double defaultValue){
        return (ofd != null)?ofd:defaultValue;
    }

    public void setOfd(Double ofd){
        this.ofd = ofd;
        markAttrSet("ofd");
    }

    public Double getSfd(){
        return this.sfd;
    }

    public Double getSfd(Double defaultValue){
        return (sfd != null)?sfd:defaultValue;
    }

    public void setSfd(Double sfd){
        this.sfd = sfd;
        markAttrSet("sfd");
    }

    public Double getUg(){
        return this.ug;
    }

    public Double getUg(Double defaultValue){
        return (ug != null)?ug:defaultValue;
    }

    public void setUg(Double ug){
        this.ug = ug;
        markAttrSet("ug");
    }

    public String getDevTemp(){
        return this.devTemp;
    }

    public String getDevTemp(String defaultValue){
        return (devTemp != null)?devTemp:defaultValue;
    }

    public void setDevTemp(String devTemp){
        this.devTemp = devTemp;
        markAttrSet("devTemp");
    }

    public String getFixtionTime(){
        return this.fixtionTime;
    }

    public String getFixtionTime(String defaultValue){
        return (fixtionTime != null)?fixtionTime:defaultValue;
    }

    public void setFixtionTime(String fixtionTime){
        this.fixtionTime = fixtionTime;
        markAttrSet("fixtionTime");
    }

    public String getDevTime(){
        return this.devTime;
    }

    public String getDevTime(String defaultValue){
        return (devTime != null)?devTime:defaultValue;
    }

    public void setDevTime(String devTime){
        this.devTime = devTime;
        markAttrSet("devTime");
    }

    public String getWashTime(){
        return this.washTime;
    }

    public String getWashTime(String defaultValue){
        return (washTime != null)?washTime:defaultValue;
    }

    public void setWashTime(String washTime){
        this.washTime = washTime;
        markAttrSet("washTime");
    }

    public String getStopBathTime(){
        return this.stopBathTime;
    }

    public String getStopBathTime(String defaultValue){
        return (stopBathTime != null)?stopBathTime:defaultValue;
    }

    public void setStopBathTime(String stopBathTime){
        this.stopBathTime = stopBathTime;
        markAttrSet("stopBathTime");
    }

    public String getDryTime(){
        return this.dryTime;
    }

    public String getDryTime(String defaultValue){
        return (dryTime != null)?dryTime:defaultValue;
    }

    public void setDryTime(String dryTime){
        this.dryTime = dryTime;
        markAttrSet("dryTime");
    }

    public String getDryToTime(){
        return this.dryToTime;
    }

    public String getDryToTime(String defaultValue){
        return (dryToTime != null)?dryToTime:defaultValue;
    }

    public void setDryToTime(String dryToTime){
        this.dryToTime = dryToTime;
        markAttrSet("dryToTime");
    }

    public String getOtherIqiPlacement(){
        return this.otherIqiPlacement;
    }

    public String getOtherIqiPlacement(String defaultValue){
        return (otherIqiPlacement != null)?otherIqiPlacement:defaultValue;
    }

    public void setOtherIqiPlacement(String otherIqiPlacement){
        this.otherIqiPlacement = otherIqiPlacement;
        markAttrSet("otherIqiPlacement");
    }

    /**
     * Returns the text held for thickness, or null. It does not fall back to rgThickness or
     * wallThickness.
     */
    public String getThickness(){
        return this.thickness;
    }

    public String getThickness(String defaultValue){
        return (thickness != null)?thickness:defaultValue;
    }

    public void setThickness(String thickness){
        this.thickness = thickness;
        markAttrSet("thickness");
    }

    /**
     * Returns the Boolean object, which may be null. Use getDrJob(false) in an if condition to
     * avoid the NullPointerException that unboxing null raises.
     */
    public Boolean getDrJob(){
        return this.drJob;
    }

    public Boolean getDrJob(Boolean defaultValue){
        return (drJob != null)?drJob:defaultValue;
    }

    /**
     * Accepts null as a third state besides true and false. writeToMap omits a null flag, while it
     * writes false as "false".
     */
    public void setDrJob(Boolean drJob){
        this.drJob = drJob;
        markAttrSet("drJob");
    }

    public Double getAcquisitionTime(){
        return this.acquisitionTime;
    }

    public Double getAcquisitionTime(Double defaultValue){
        return (acquisitionTime != null)?acquisitionTime:defaultValue;
    }

    public void setAcquisitionTime(Double acquisitionTime){
        this.acquisitionTime = acquisitionTime;
        markAttrSet("acquisitionTime");
    }

    public Double getFrameAvg(){
        return this.frameAvg;
    }

    public Double getFrameAvg(Double defaultValue){
        return (frameAvg != null)?frameAvg:defaultValue;
    }

    public void setFrameAvg(Double frameAvg){
        this.frameAvg = frameAvg;
        markAttrSet("frameAvg");
    }

    public Double getAcquisitionTime1(){
        return this.acquisitionTime1;
    }

    public Double getAcquisitionTime1(Double defaultValue){
        return (acquisitionTime1 != null)?acquisitionTime1:defaultValue;
    }

    public void setAcquisitionTime1(Double acquisitionTime1){
        this.acquisitionTime1 = acquisitionTime1;
        markAttrSet("acquisitionTime1");
    }

    public Double getFrameAvg1(){
        return this.frameAvg1;
    }

    public Double getFrameAvg1(Double defaultValue){
        return (frameAvg1 != null)?frameAvg1:defaultValue;
    }

    public void setFrameAvg1(Double frameAvg1){
        this.frameAvg1 = frameAvg1;
        markAttrSet("frameAvg1");
    }

    public String getManufacture(){
        return this.manufacture;
    }

    public String getManufacture(String defaultValue){
        return (manufacture != null)?manufacture:defaultValue;
    }

    public void setManufacture(String manufacture){
        this.manufacture = manufacture;
        markAttrSet("manufacture");
    }

    public String getDrModel(){
        return this.drModel;
    }

    public String getDrModel(String defaultValue){
        return (drModel != null)?drModel:defaultValue;
    }

    public void setDrModel(String drModel){
        this.drModel = drModel;
        markAttrSet("drModel");
    }

    public String getDrSerial(){
        return this.drSerial;
    }

    public String getDrSerial(String defaultValue){
        return (drSerial != null)?drSerial:defaultValue;
    }

    public void setDrSerial(String drSerial){
        this.drSerial = drSerial;
        markAttrSet("drSerial");
    }

    public String getDrMaterial(){
        return this.drMaterial;
    }

    public String getDrMaterial(String defaultValue){
        return (drMaterial != null)?drMaterial:defaultValue;
    }

    public void setDrMaterial(String drMaterial){
        this.drMaterial = drMaterial;
        markAttrSet("drMaterial");
    }

    public String getPixelPitch(){
        return this.pixelPitch;
    }

    public String getPixelPitch(String defaultValue){
        return (pixelPitch != null)?pixelPitch:defaultValue;
    }

    public void setPixelPitch(String pixelPitch){
        this.pixelPitch = pixelPitch;
        markAttrSet("pixelPitch");
    }

    public String getDrType(){
        return this.drType;
    }

    public String getDrType(String defaultValue){
        return (drType != null)?drType:defaultValue;
    }

    public void setDrType(String drType){
        this.drType = drType;
        markAttrSet("drType");
    }

    public String getDrLength(){
        return this.drLength;
    }

    public String getDrLength(String defaultValue){
        return (drLength != null)?drLength:defaultValue;
    }

    public void setDrLength(String drLength){
        this.drLength = drLength;
        markAttrSet("drLength");
    }

    public String getDrTemp(){
        return this.drTemp;
    }

    public String getDrTemp(String defaultValue){
        return (drTemp != null)?drTemp:defaultValue;
    }

    public void setDrTemp(String drTemp){
        this.drTemp = drTemp;
        markAttrSet("drTemp");
    }

    public String getDrWidth(){
        return this.drWidth;
    }

    public String getDrWidth(String defaultValue){
        return (drWidth != null)?drWidth:defaultValue;
    }

    public void setDrWidth(String drWidth){
        this.drWidth = drWidth;
        markAttrSet("drWidth");
    }

    public String getDrPlacement(){
        return this.drPlacement;
    }

    public String getDrPlacement(String defaultValue){
        return (drPlacement != null)?drPlacement:defaultValue;
    }

    public void setDrPlacement(String drPlacement){
        this.drPlacement = drPlacement;
        markAttrSet("drPlacement");
    }

    public String getDrSrb(){
        return this.drSrb;
    }

    public String getDrSrb(String defaultValue){
        return (drSrb != null)?drSrb:defaultValue;
    }

    public void setDrSrb(String drSrb){
        this.drSrb = drSrb;
        markAttrSet("drSrb");
    }

    public String getDrSnr(){
        return this.drSnr;
    }

    public String getDrSnr(String defaultValue){
        return (drSnr != null)?drSnr:defaultValue;
    }

    public void setDrSnr(String drSnr){
        this.drSnr = drSnr;
        markAttrSet("drSnr");
    }

    public String getDrMonitor(){
        return this.drMonitor;
    }

    public String getDrMonitor(String defaultValue){
        return (drMonitor != null)?drMonitor:defaultValue;
    }

    public void setDrMonitor(String drMonitor){
        this.drMonitor = drMonitor;
        markAttrSet("drMonitor");
    }

    public String getDrManufacture(){
        return this.drManufacture;
    }

    public String getDrManufacture(String defaultValue){
        return (drManufacture != null)?drManufacture:defaultValue;
    }

    public void setDrManufacture(String drManufacture){
        this.drManufacture = drManufacture;
        markAttrSet("drManufacture");
    }

    public String getDrManufacture1(){
        return this.drManufacture1;
    }

    public String getDrManufacture1(String defaultValue){
        return (drManufacture1 != null)?drManufacture1:defaultValue;
    }

    public void setDrManufacture1(String drManufacture1){
        this.drManufacture1 = drManufacture1;
        markAttrSet("drManufacture1");
    }

    public String getDrGrayMin(){
        return this.drGrayMin;
    }

    public String getDrGrayMin(String defaultValue){
        return (drGrayMin != null)?drGrayMin:defaultValue;
    }

    public void setDrGrayMin(String drGrayMin){
        this.drGrayMin = drGrayMin;
        markAttrSet("drGrayMin");
    }

    public String getDrGrayMax(){
        return this.drGrayMax;
    }

    public String getDrGrayMax(String defaultValue){
        return (drGrayMax != null)?drGrayMax:defaultValue;
    }

    public void setDrGrayMax(String drGrayMax){
        this.drGrayMax = drGrayMax;
        markAttrSet("drGrayMax");
    }

    public String getDrProcessingFilter(){
        return this.drProcessingFilter;
    }

    public String getDrProcessingFilter(String defaultValue){
        return (drProcessingFilter != null)?drProcessingFilter:defaultValue;
    }

    public void setDrProcessingFilter(String drProcessingFilter){
        this.drProcessingFilter = drProcessingFilter;
        markAttrSet("drProcessingFilter");
    }

    public String getDrModel1(){
        return this.drModel1;
    }

    public String getDrModel1(String defaultValue){
        return (drModel1 != null)?drModel1:defaultValue;
    }

    public void setDrModel1(String drModel1){
        this.drModel1 = drModel1;
        markAttrSet("drModel1");
    }

    public String getDrVersion(){
        return this.drVersion;
    }

    public String getDrVersion(String defaultValue){
        return (drVersion != null)?drVersion:defaultValue;
    }

    public void setDrVersion(String drVersion){
        this.drVersion = drVersion;
        markAttrSet("drVersion");
    }

    public String getDrResolution(){
        return this.drResolution;
    }

    public String getDrResolution(String defaultValue){
        return (drResolution != null)?drResolution:defaultValue;
    }

    public void setDrResolution(String drResolution){
        this.drResolution = drResolution;
        markAttrSet("drResolution");
    }

    public String getDrLevel(){
        return this.drLevel;
    }

    public String getDrLevel(String defaultValue){
        return (drLevel != null)?drLevel:defaultValue;
    }

    public void setDrLevel(String drLevel){
        this.drLevel = drLevel;
        markAttrSet("drLevel");
    }

    public String getDrAverage(){
        return this.drAverage;
    }

    public String getDrAverage(String defaultValue){
        return (drAverage != null)?drAverage:defaultValue;
    }

    public void setDrAverage(String drAverage){
        this.drAverage = drAverage;
        markAttrSet("drAverage");
    }

    public Boolean getGainCal(){
        return this.gainCal;
    }

    public Boolean getGainCal(Boolean defaultValue){
        return (gainCal != null)?gainCal:defaultValue;
    }

    public void setGainCal(Boolean gainCal){
        this.gainCal = gainCal;
        markAttrSet("gainCal");
    }

    public Boolean getPixelMap(){
        return this.pixelMap;
    }

    public Boolean getPixelMap(Boolean defaultValue){
        return (pixelMap != null)?pixelMap:defaultValue;
    }

    public void setPixelMap(Boolean pixelMap){
        this.pixelMap = pixelMap;
        markAttrSet("pixelMap");
    }

    public Boolean getCalibration(){
        return this.calibration;
    }

    public Boolean getCalibration(Boolean defaultValue){
        return (calibration != null)?calibration:defaultValue;
    }

    public void setCalibration(Boolean calibration){
        this.calibration = calibration;
        markAttrSet("calibration");
    }

    public Boolean getCrJob(){
        return this.crJob;
    }

    public Boolean getCrJob(Boolean defaultValue){
        return (crJob != null)?crJob:defaultValue;
    }

    /**
     * Setting crJob leaves drJob unchanged. The two flags are stored and serialized under separate
     * keys.
     */
    public void setCrJob(Boolean crJob){
        this.crJob = crJob;
        markAttrSet("crJob");
    }

    public String getSoftVersion(){
        return this.softVersion;
    }

    public String getSoftVersion(String defaultValue){
        return (softVersion != null)?softVersion:defaultValue;
    }

    public void setSoftVersion(String softVersion){
        this.softVersion = softVersion;
        markAttrSet("softVersion");
    }

    public String getImageFilter(){
        return this.imageFilter;
    }

    public String getImageFilter(String defaultValue){
        return (imageFilter != null)?imageFilter:defaultValue;
    }

    public void setImageFilter(String imageFilter){
        this.imageFilter = imageFilter;
        markAttrSet("imageFilter");
    }

    /**
     * Returns the held reference as is, with no session lookup. Until getTechSheetTypes(dbs) has
     * run, this is whatever object the setter or setAttributeValue stored.
     */
    public MbNvTechSheetType getTechSheetTypes(){
        return this.techSheetTypes;
    }

    /**
     * Resolves the reference through retrieve(dbs, true) and stores the result back in the field,
     * so the plain getter afterwards returns the retrieved object. A null field skips retrieve and
     * returns null without using dbs. markAttrSet is not called here, so this replacement is not
     * recorded as a set.
     */
    public MbNvTechSheetType getTechSheetTypes(DbSession dbs){
        if ( techSheetTypes != null ){
            techSheetTypes = techSheetTypes.retrieve(dbs,true);
        }
        return this.techSheetTypes;
    }

    /**
     * Stores the reference as given, null included, and marks "techSheetTypes". No retrieve is
     * done here; resolution happens only in the DbSession getter.
     */
    public void setTechSheetTypes(MbNvTechSheetType techSheetTypes){
        this.techSheetTypes = techSheetTypes;
        markAttrSet("techSheetTypes");
    }

    public MbNvGammaRay getGammaRay(){
        return this.gammaRay;
    }

    /**
     * When gammaRay is null the session is never consulted. When it is set, dbs is handed to
     * retrieve as is, and what happens with a null session is decided there.
     */
    public MbNvGammaRay getGammaRay(DbSession dbs){
        if ( gammaRay != null ){
            gammaRay = gammaRay.retrieve(dbs,true);
        }
        return this.gammaRay;
    }

    public void setGammaRay(MbNvGammaRay gammaRay){
        this.gammaRay = gammaRay;
        markAttrSet("gammaRay");
    }

    public MbNvIqiType getIqiType(){
        return this.iqiType;
    }

    /**
     * Calling this twice performs retrieve twice, the second time on the object that the first
     * call stored in the field.
     */
    public MbNvIqiType getIqiType(DbSession dbs){
        if ( iqiType != null ){
            iqiType = iqiType.retrieve(dbs,true);
        }
        return this.iqiType;
    }

    public void setIqiType(MbNvIqiType iqiType){
        this.iqiType = iqiType;
        markAttrSet("iqiType");
    }

    public MbNvRgPipeSpec getPipeSpec(){
        return this.pipeSpec;
    }

    public MbNvRgPipeSpec getPipeSpec(DbSession dbs){
        if ( pipeSpec != null ){
            pipeSpec = pipeSpec.retrieve(dbs,true);
        }
        return this.pipeSpec;
    }

    public void setPipeSpec(MbNvRgPipeSpec pipeSpec){
        this.pipeSpec = pipeSpec;
        markAttrSet("pipeSpec");
    }

    public MbNvJob getWorkEffort(){
        return this.workEffort;
    }

    /**
     * If retrieve returns a different instance, code that kept the object from an earlier
     * getWorkEffort() still holds the old one, while this entity now points at the retrieved one.
     */
    public MbNvJob getWorkEffort(DbSession dbs){
        if ( workEffort != null ){
            workEffort = workEffort.retrieve(dbs,true);
        }
        return this.workEffort;
    }

    /**
     * Takes an MbNvJob although the attribute is named workEffort. getAttributeValue and
     * setAttributeValue reach this setter through the key "workEffort".
     */
    public void setWorkEffort(MbNvJob workEffort){
        this.workEffort = workEffort;
        markAttrSet("workEffort");
    }

    public MbNvFilmProcessingType getProcessing(){
        return this.processing;
    }

    /**
     * processing is read, replaced and returned from the same field, so the value returned equals
     * what getProcessing() gives right afterwards.
     */
    public MbNvFilmProcessingType getProcessing(DbSession dbs){
        if ( processing != null ){
            processing = processing.retrieve(dbs,true);
        }
        return this.processing;
    }

    public void setProcessing(MbNvFilmProcessingType processing){
        this.processing = processing;
        markAttrSet("processing");
    }

    public MbNvWaterRinseType getWaterRinseType(){
        return this.waterRinseType;
    }

    public MbNvWaterRinseType getWaterRinseType(DbSession dbs){
        if ( waterRinseType != null ){
            waterRinseType = waterRinseType.retrieve(dbs,true);
        }
        return this.waterRinseType;
    }

    public void setWaterRinseType(MbNvWaterRinseType waterRinseType){
        this.waterRinseType = waterRinseType;
        markAttrSet("waterRinseType");
    }

    public MbNvTechSheetAirType getAirType(){
        return this.airType;
    }

    public MbNvTechSheetAirType getAirType(DbSession dbs){
        if ( airType != null ){
            airType = airType.retrieve(dbs,true);
        }
        return this.airType;
    }

    public void setAirType(MbNvTechSheetAirType airType){
        this.airType = airType;
        markAttrSet("airType");
    }

    public MbNvTechSheetFilmType getFilmType(){
        return this.filmType;
    }

    public MbNvTechSheetFilmType getFilmType(DbSession dbs){
        if ( filmType != null ){
            filmType = filmType.retrieve(dbs,true);
        }
        return this.filmType;
    }

    public void setFilmType(MbNvTechSheetFilmType filmType){
        this.filmType = filmType;
        markAttrSet("filmType");
    }

    public MbNvIntesifyingScreenType getFrontIntensifying(){
        return this.frontIntensifying;
    }

    /**
     * Resolves only the front screen reference. rearIntensifying, of the same type, needs its own
     * getRearIntensifying(dbs) call.
     */
    public MbNvIntesifyingScreenType getFrontIntensifying(DbSession dbs){
        if ( frontIntensifying != null ){
            frontIntensifying = frontIntensifying.retrieve(dbs,true);
        }
        return this.frontIntensifying;
    }

    public void setFrontIntensifying(MbNvIntesifyingScreenType frontIntensifying){
        this.frontIntensifying = frontIntensifying;
        markAttrSet("frontIntensifying");
    }

    public MbNvIntesifyingScreenType getRearIntensifying(){
        return this.rearIntensifying;
    }

    public MbNvIntesifyingScreenType getRearIntensifying(DbSession dbs){
        if ( rearIntensifying != null ){
            rearIntensifying = rearIntensifying.retrieve(dbs,true);
        }
        return this.rearIntensifying;
    }

    public void setRearIntensifying(MbNvIntesifyingScreenType rearIntensifying){
        this.rearIntensifying = rearIntensifying;
        markAttrSet("rearIntensifying");
    }

    public MbNvThicknessType getFrontThickness(){
        return this.frontThickness;
    }

    public MbNvThicknessType getFrontThickness(DbSession dbs){
        if ( frontThickness != null ){
            frontThickness = frontThickness.retrieve(dbs,true);
        }
        return this.frontThickness;
    }

    public void setFrontThickness(MbNvThicknessType frontThickness){
        this.frontThickness = frontThickness;
        markAttrSet("frontThickness");
    }

    public MbNvThicknessType getRearThickness(){
        return this.rearThickness;
    }

    public MbNvThicknessType getRearThickness(DbSession dbs){
        if ( rearThickness != null ){
            rearThickness = rearThickness.retrieve(dbs,true);
        }
        return this.rearThickness;
    }

    public void setRearThickness(MbNvThicknessType rearThickness){
        this.rearThickness = rearThickness;
        markAttrSet("rearThickness");
    }

    public MbNvIqiMaterialType getIqiMaterial(){
        return this.iqiMaterial;
    }

    public MbNvIqiMaterialType getIqiMaterial(DbSession dbs){
        if ( iqiMaterial != null ){
            iqiMaterial = iqiMaterial.retrieve(dbs,true);
        }
        return this.iqiMaterial;
    }

    public void setIqiMaterial(MbNvIqiMaterialType iqiMaterial){
        this.iqiMaterial = iqiMaterial;
        markAttrSet("iqiMaterial");
    }

    public MbNvIqiMaterialType getShimMaterial(){
        return this.shimMaterial;
    }

    /**
     * Replaces shimMaterial only. If iqiMaterial held the same instance before, it keeps that
     * unresolved instance afterwards.
     */
    public MbNvIqiMaterialType getShimMaterial(DbSession dbs){
        if ( shimMaterial != null ){
            shimMaterial = shimMaterial.retrieve(dbs,true);
        }
        return this.shimMaterial;
    }

    public void setShimMaterial(MbNvIqiMaterialType shimMaterial){
        this.shimMaterial = shimMaterial;
        markAttrSet("shimMaterial");
    }

    public MbNvIqiIdentificationType getIqiIdentification(){
        return this.iqiIdentification;
    }

    public MbNvIqiIdentificationType getIqiIdentification(DbSession dbs){
        if ( iqiIdentification != null ){
            iqiIdentification = iqiIdentification.retrieve(dbs,true);
        }
        return this.iqiIdentification;
    }

    public void setIqiIdentification(MbNvIqiIdentificationType iqiIdentification){
        this.iqiIdentification = iqiIdentification;
        markAttrSet("iqiIdentification");
    }

    public MbNvIqiPlacementType getIqiPlacement(){
        return this.iqiPlacement;
    }

    public MbNvIqiPlacementType getIqiPlacement(DbSession dbs){
        if ( iqiPlacement != null ){
            iqiPlacement = iqiPlacement.retrieve(dbs,true);
        }
        return this.iqiPlacement;
    }

    public void setIqiPlacement(MbNvIqiPlacementType iqiPlacement){
        this.iqiPlacement = iqiPlacement;
        markAttrSet("iqiPlacement");
    }

    public MbNvWireType getRequiredWire(){
        return this.requiredWire;
    }

    public MbNvWireType getRequiredWire(DbSession dbs){
        if ( requiredWire != null ){
            requiredWire = requiredWire.retrieve(dbs,true);
        }
        return this.requiredWire;
    }

    public void setRequiredWire(MbNvWireType requiredWire){
        this.requiredWire = requiredWire;
        markAttrSet("requiredWire");
    }

    public MbNvWireType getSmallestWire(){
        return this.smallestWire;
    }

    /**
     * Same pattern as requiredWire. Resolving the two wire references takes two separate calls,
     * each with its own retrieve.
     */
    public MbNvWireType getSmallestWire(DbSession dbs){
        if ( smallestWire != null ){
            smallestWire = smallestWire.retrieve(dbs,true);
        }
        return this.smallestWire;
    }

    public void setSmallestWire(MbNvWireType smallestWire){
        this.smallestWire = smallestWire;
        markAttrSet("smallestWire");
    }

    /**
     * Calls super first so the base attributes are present, then adds this class's keys. The
     * reference keys are put twice: the first round maps them to Object.class, and the second
     * round's put replaces each value with its concrete entity class. The finished map therefore
     * holds, for example, gammaRay mapped to MbNvGammaRay.class.
     */
    protected void collectAttrNames(Map<String,Class<?>> attrClazzMap){
        super.collectAttrNames(attrClazzMap);
        // Scalar attributes register their wrapper class, matching the casts that
        // setAttributeValue applies for the same names, for example Double.class for pipeOd.
        attrClazzMap.put("techSheetDate", Timestamp.class);
        attrClazzMap.put("template", String.class);
        attrClazzMap.put("rpqNo", String.class);
        attrClazzMap.put("specification", String.class);
        attrClazzMap.put("description", String.class);
        attrClazzMap.put("pipeOd", Double.class);
        attrClazzMap.put("wallThickness", Double.class);
        attrClazzMap.put("materialGrade", String.class);
        attrClazzMap.put("odReinforcement", Double.class);
        attrClazzMap.put("idReinforcement", Double.class);
        attrClazzMap.put("totalReinforcement", Double.class);
        attrClazzMap.put("cameraNo", String.class);
        attrClazzMap.put("xraySerialNo", String.class);
        attrClazzMap.put("effectiveSource", Double.class);
        attrClazzMap.put("voltage", Double.class);
        attrClazzMap.put("effectiveFocal", Double.class);
        attrClazzMap.put("sourceActivity", String.class);
        attrClazzMap.put("ma", Double.class);
        attrClazzMap.put("exposureTime", Double.class);
        attrClazzMap.put("exposureTime1", Double.class);
        attrClazzMap.put("curieMin", Double.class);
        attrClazzMap.put("maMinutes", Double.class);
        attrClazzMap.put("exposurePerWeld", Double.class);
        attrClazzMap.put("readableFilmLength", Double.class);
        attrClazzMap.put("filmsHolder", Double.class);
        attrClazzMap.put("filmManufacture", String.class);
        attrClazzMap.put("filmLength", Double.class);
        attrClazzMap.put("heatShield", String.class);
        attrClazzMap.put("heatThickness", Double.class);
        attrClazzMap.put("shimThickness", String.class);
        attrClazzMap.put("density", String.class);
        attrClazzMap.put("collimatorOffset", Double.class);
        attrClazzMap.put("rgThickness", Double.class);
        attrClazzMap.put("sod", Double.class);
        attrClazzMap.put("ofd", Double.class);
        attrClazzMap.put("sfd", Double.class);
        attrClazzMap.put("ug", Double.class);
        attrClazzMap.put("devTemp", String.class);
        attrClazzMap.put("fixtionTime", String.class);
        attrClazzMap.put("devTime", String.class);
        attrClazzMap.put("washTime", String.class);
        attrClazzMap.put("stopBathTime", String.class);
        attrClazzMap.put("dryTime", String.class);
        attrClazzMap.put("dryToTime", String.class);
        attrClazzMap.put("otherIqiPlacement", String.class);
        attrClazzMap.put("thickness", String.class);
        attrClazzMap.put("drJob", Boolean.class);
        attrClazzMap.put("acquisitionTime", Double.class);
        attrClazzMap.put("frameAvg", Double.class);
        attrClazzMap.put("acquisitionTime1", Double.class);
        attrClazzMap.put("frameAvg1", Double.class);
        attrClazzMap.put("manufacture", String.class);
        attrClazzMap.put("drModel", String.class);
        attrClazzMap.put("drSerial", String.class);
        attrClazzMap.put("drMaterial", String.class);
        attrClazzMap.put("pixelPitch", String.class);
        attrClazzMap.put("drType", String.class);
        attrClazzMap.put("drLength", String.class);
        attrClazzMap.put("drTemp", String.class);
        attrClazzMap.put("drWidth", String.class);
        attrClazzMap.put("drPlacement", String.class);
        attrClazzMap.put("drSrb", String.class);
        attrClazzMap.put("drSnr", String.class);
        attrClazzMap.put("drMonitor", String.class);
        attrClazzMap.put("drManufacture", String.class);
        attrClazzMap.put("drManufacture1", String.class);
        attrClazzMap.put("drGrayMin", String.class);
        attrClazzMap.put("drGrayMax", String.class);
        attrClazzMap.put("drProcessingFilter", String.class);
        attrClazzMap.put("drModel1", String.class);
        attrClazzMap.put("drVersion", String.class);
        attrClazzMap.put("drResolution", String.class);
        attrClazzMap.put("drLevel", String.class);
        attrClazzMap.put("drAverage", String.class);
        attrClazzMap.put("gainCal", Boolean.class);
        attrClazzMap.put("pixelMap", Boolean.class);
        attrClazzMap.put("calibration", Boolean.class);
        attrClazzMap.put("crJob", Boolean.class);
        attrClazzMap.put("softVersion", String.class);
        attrClazzMap.put("imageFilter", String.class);
        // These Object.class values are placeholders for the reference attributes. Map.put
        // replaces them in the block that follows, and without that block these keys would stay
        // typed as Object.class.
        attrClazzMap.put("techSheetTypes", Object.class);
        attrClazzMap.put("gammaRay", Object.class);
        attrClazzMap.put("iqiType", Object.class);
        attrClazzMap.put("pipeSpec", Object.class);
        attrClazzMap.put("workEffort", Object.class);
        attrClazzMap.put("processing", Object.class);
        attrClazzMap.put("waterRinseType", Object.class);
        attrClazzMap.put("airType", Object.class);
        attrClazzMap.put("filmType", Object.class);
        attrClazzMap.put("frontIntensifying", Object.class);
        attrClazzMap.put("rearIntensifying", Object.class);
        attrClazzMap.put("frontThickness", Object.class);
        attrClazzMap.put("rearThickness", Object.class);
        attrClazzMap.put("iqiMaterial", Object.class);
        attrClazzMap.put("shimMaterial", Object.class);
        attrClazzMap.put("iqiIdentification", Object.class);
        attrClazzMap.put("iqiPlacement", Object.class);
        attrClazzMap.put("requiredWire", Object.class);
        attrClazzMap.put("smallestWire", Object.class);

        // Overwrites the Object.class entries above with concrete types. The keys are unchanged,
        // so the map gains no new entries here.
        attrClazzMap.put("techSheetTypes", MbNvTechSheetType.class);
        attrClazzMap.put("gammaRay", MbNvGammaRay.class);
        attrClazzMap.put("iqiType", MbNvIqiType.class);
        attrClazzMap.put("pipeSpec", MbNvRgPipeSpec.class);
        attrClazzMap.put("workEffort", MbNvJob.class);
        attrClazzMap.put("processing", MbNvFilmProcessingType.class);
        attrClazzMap.put("waterRinseType", MbNvWaterRinseType.class);
        attrClazzMap.put("airType", MbNvTechSheetAirType.class);
        attrClazzMap.put("filmType", MbNvTechSheetFilmType.class);
        attrClazzMap.put("frontIntensifying", MbNvIntesifyingScreenType.class);
        attrClazzMap.put("rearIntensifying", MbNvIntesifyingScreenType.class);
        attrClazzMap.put("frontThickness", MbNvThicknessType.class);
        attrClazzMap.put("rearThickness", MbNvThicknessType.class);
        attrClazzMap.put("iqiMaterial", MbNvIqiMaterialType.class);
        attrClazzMap.put("shimMaterial", MbNvIqiMaterialType.class);
        attrClazzMap.put("iqiIdentification", MbNvIqiIdentificationType.class);
        attrClazzMap.put("iqiPlacement", MbNvIqiPlacementType.class);
        attrClazzMap.put("requiredWire", MbNvWireType.class);
        attrClazzMap.put("smallestWire", MbNvWireType.class);
    }

    /**
     * Looks a value up by attribute name and returns whatever the matching plain getter gives.
     * Reference attributes come back as held, with no DbSession retrieval. The unchecked cast to V
     * is not verified here, so assigning the result to a wrong type fails with ClassCastException
     * at the caller.
     */
    @SuppressWarnings("unchecked")
    public<V> V getAttributeValue(String attrName){
        // A non-null base value ends the lookup at once. If the base class answered for a name
        // also listed below, its value would win.
        V value = (V)super.getAttributeValue(attrName);
        // Only a null from the base moves on to the name checks. Matching there uses
        // equalsIgnoreCase, so "PIPEOD" reaches getPipeOd. A null attrName that gets past the base
        // call matches none of the checks.
        if ( value != null ){
            return value;
        }
        else if ( "techSheetDate".equalsIgnoreCase(attrName) ){
            return (V)getTechSheetDate();
        }
        else if ( "template".equalsIgnoreCase(attrName) ){
            return (V)getTemplate();
        }
        else if ( "rpqNo".equalsIgnoreCase(attrName) ){
            return (V)getRpqNo();
        }
        else if ( "specification".equalsIgnoreCase(attrName) ){
            return (V)getSpecification();
        }
        else if ( "description".equalsIgnoreCase(attrName) ){
            return (V)getDescription();
        }
        else if ( "pipeOd".equalsIgnoreCase(attrName) ){
            return (V)getPipeOd();
        }
        else if ( "wallThickness".equalsIgnoreCase(attrName) ){
            return (V)getWallThickness();
        }
        else if ( "materialGrade".equalsIgnoreCase(attrName) ){
            return (V)getMaterialGrade();
        }
        else if ( "odReinforcement".equalsIgnoreCase(attrName) ){
            return (V)getOdReinforcement();
        }
        else if ( "idReinforcement".equalsIgnoreCase(attrName) ){
            return (V)getIdReinforcement();
        }
        else if ( "totalReinforcement".equalsIgnoreCase(attrName) ){
            return (V)getTotalReinforcement();
        }
        else if ( "cameraNo".equalsIgnoreCase(attrName) ){
            return (V)getCameraNo();
        }
        else if ( "xraySerialNo".equalsIgnoreCase(attrName) ){
            return (V)getXraySerialNo();
        }
        else if ( "effectiveSource".equalsIgnoreCase(attrName) ){
            return (V)getEffectiveSource();
        }
        else if ( "voltage".equalsIgnoreCase(attrName) ){
            return (V)getVoltage();
        }
        else if ( "effectiveFocal".equalsIgnoreCase(attrName) ){
            return (V)getEffectiveFocal();
        }
        else if ( "sourceActivity".equalsIgnoreCase(attrName) ){
            return (V)getSourceActivity();
        }
        else if ( "ma".equalsIgnoreCase(attrName) ){
            return (V)getMa();
        }
        else if ( "exposureTime".equalsIgnoreCase(attrName) ){
            return (V)getExposureTime();
        }
        else if ( "exposureTime1".equalsIgnoreCase(attrName) ){
            return (V)getExposureTime1();
        }
        else if ( "curieMin".equalsIgnoreCase(attrName) ){
            return (V)getCurieMin();
        }
        else if ( "maMinutes".equalsIgnoreCase(attrName) ){
            return (V)getMaMinutes();
        }
        else if ( "exposurePerWeld".equalsIgnoreCase(attrName) ){
            return (V)getExposurePerWeld();
        }
        else if ( "readableFilmLength".equalsIgnoreCase(attrName) ){
            return (V)getReadableFilmLength();
        }
        else if ( "filmsHolder".equalsIgnoreCase(attrName) ){
            return (V)getFilmsHolder();
        }
        else if ( "filmManufacture".equalsIgnoreCase(attrName) ){
            return (V)getFilmManufacture();
        }
        else if ( "filmLength".equalsIgnoreCase(attrName) ){
            return (V)getFilmLength();
        }
        else if ( "heatShield".equalsIgnoreCase(attrName) ){
            return (V)getHeatShield();
        }
        else if ( "heatThickness".equalsIgnoreCase(attrName) ){
            return (V)getHeatThickness();
        }
        else if ( "shimThickness".equalsIgnoreCase(attrName) ){
            return (V)getShimThickness();
        }
        else if ( "density".equalsIgnoreCase(attrName) ){
            return (V)getDensity();
        }
        else if ( "collimatorOffset".equalsIgnoreCase(attrName) ){
            return (V)getCollimatorOffset();
        }
        else if ( "rgThickness".equalsIgnoreCase(attrName) ){
            return (V)getRgThickness();
        }
        else if ( "sod".equalsIgnoreCase(attrName) ){
            return (V)getSod();
        }
        else if ( "ofd".equalsIgnoreCase(attrName) ){
            return (V)getOfd();
        }
        else if ( "sfd".equalsIgnoreCase(attrName) ){
            return (V)getSfd();
        }
        else if ( "ug".equalsIgnoreCase(attrName) ){
            return (V)getUg();
        }
        else if ( "devTemp".equalsIgnoreCase(attrName) ){
            return (V)getDevTemp();
        }
        else if ( "fixtionTime".equalsIgnoreCase(attrName) ){
            return (V)getFixtionTime();
        }
        else if ( "devTime".equalsIgnoreCase(attrName) ){
            return (V)getDevTime();
        }
        else if ( "washTime".equalsIgnoreCase(attrName) ){
            return (V)getWashTime();
        }
        else if ( "stopBathTime".equalsIgnoreCase(attrName) ){
            return (V)getStopBathTime();
        }
        else if ( "dryTime".equalsIgnoreCase(attrName) ){
            return (V)getDryTime();
        }
        else if ( "dryToTime".equalsIgnoreCase(attrName) ){
            return (V)getDryToTime();
        }
        else if ( "otherIqiPlacement".equalsIgnoreCase(attrName) ){
            return (V)getOtherIqiPlacement();
        }
        else if ( "thickness".equalsIgnoreCase(attrName) ){
            return (V)getThickness();
        }
        else if ( "drJob".equalsIgnoreCase(attrName) ){
            return (V)getDrJob();
        }
        else if ( "acquisitionTime".equalsIgnoreCase(attrName) ){
            return (V)getAcquisitionTime();
        }
        else if ( "frameAvg".equalsIgnoreCase(attrName) ){
            return (V)getFrameAvg();
        }
        else if ( "acquisitionTime1".equalsIgnoreCase(attrName) ){
            return (V)getAcquisitionTime1();
        }
        else if ( "frameAvg1".equalsIgnoreCase(attrName) ){
            return (V)getFrameAvg1();
        }
        else if ( "manufacture".equalsIgnoreCase(attrName) ){
            return (V)getManufacture();
        }
        else if ( "drModel".equalsIgnoreCase(attrName) ){
            return (V)getDrModel();
        }
        else if ( "drSerial".equalsIgnoreCase(attrName) ){
            return (V)getDrSerial();
        }
        else if ( "drMaterial".equalsIgnoreCase(attrName) ){
            return (V)getDrMaterial();
        }
        else if ( "pixelPitch".equalsIgnoreCase(attrName) ){
            return (V)getPixelPitch();
        }
        else if ( "drType".equalsIgnoreCase(attrName) ){
            return (V)getDrType();
        }
        else if ( "drLength".equalsIgnoreCase(attrName) ){
            return (V)getDrLength();
        }
        else if ( "drTemp".equalsIgnoreCase(attrName) ){
            return (V)getDrTemp();
        }
        else if ( "drWidth".equalsIgnoreCase(attrName) ){
            return (V)getDrWidth();
        }
        else if ( "drPlacement".equalsIgnoreCase(attrName) ){
            return (V)getDrPlacement();
        }
        else if ( "drSrb".equalsIgnoreCase(attrName) ){
            return (V)getDrSrb();
        }
        else if ( "drSnr".equalsIgnoreCase(attrName) ){
            return (V)getDrSnr();
        }
        else if ( "drMonitor".equalsIgnoreCase(attrName) ){
            return (V)getDrMonitor();
        }
        else if ( "drManufacture".equalsIgnoreCase(attrName) ){
            return (V)getDrManufacture();
        }
        else if ( "drManufacture1".equalsIgnoreCase(attrName) ){
            return (V)getDrManufacture1();
        }
        else if ( "drGrayMin".equalsIgnoreCase(attrName) ){
            return (V)getDrGrayMin();
        }
        else if ( "drGrayMax".equalsIgnoreCase(attrName) ){
            return (V)getDrGrayMax();
        }
        else if ( "drProcessingFilter".equalsIgnoreCase(attrName) ){
            return (V)getDrProcessingFilter();
        }
        else if ( "drModel1".equalsIgnoreCase(attrName) ){
            return (V)getDrModel1();
        }
        else if ( "drVersion".equalsIgnoreCase(attrName) ){
            return (V)getDrVersion();
        }
        else if ( "drResolution".equalsIgnoreCase(attrName) ){
            return (V)getDrResolution();
        }
        else if ( "drLevel".equalsIgnoreCase(attrName) ){
            return (V)getDrLevel();
        }
        else if ( "drAverage".equalsIgnoreCase(attrName) ){
            return (V)getDrAverage();
        }
        else if ( "gainCal".equalsIgnoreCase(attrName) ){
            return (V)getGainCal();
        }
        else if ( "pixelMap".equalsIgnoreCase(attrName) ){
            return (V)getPixelMap();
        }
        else if ( "calibration".equalsIgnoreCase(attrName) ){
            return (V)getCalibration();
        }
        else if ( "crJob".equalsIgnoreCase(attrName) ){
            return (V)getCrJob();
        }
        else if ( "softVersion".equalsIgnoreCase(attrName) ){
            return (V)getSoftVersion();
        }
        else if ( "imageFilter".equalsIgnoreCase(attrName) ){
            return (V)getImageFilter();
        }
        else if ( "techSheetTypes".equalsIgnoreCase(attrName) ){
            // Returns the held reference through the plain getter. A caller that needs the
            // retrieved entity must call getTechSheetTypes(dbs) directly.
            return (V)getTechSheetTypes();
        }
        else if ( "gammaRay".equalsIgnoreCase(attrName) ){
            return (V)getGammaRay();
        }
        else if ( "iqiType".equalsIgnoreCase(attrName) ){
            return (V)getIqiType();
        }
        else if ( "pipeSpec".equalsIgnoreCase(attrName) ){
            return (V)getPipeSpec();
        }
        else if ( "workEffort".equalsIgnoreCase(attrName) ){
            return (V)getWorkEffort();
        }
        else if ( "processing".equalsIgnoreCase(attrName) ){
            return (V)getProcessing();
        }
        else if ( "waterRinseType".equalsIgnoreCase(attrName) ){
            return (V)getWaterRinseType();
        }
        else if ( "airType".equalsIgnoreCase(attrName) ){
            return (V)getAirType();
        }
        else if ( "filmType".equalsIgnoreCase(attrName) ){
            return (V)getFilmType();
        }
        else if ( "frontIntensifying".equalsIgnoreCase(attrName) ){
            return (V)getFrontIntensifying();
        }
        else if ( "rearIntensifying".equalsIgnoreCase(attrName) ){
            return (V)getRearIntensifying();
        }
        else if ( "frontThickness".equalsIgnoreCase(attrName) ){
            return (V)getFrontThickness();
        }
        else if ( "rearThickness".equalsIgnoreCase(attrName) ){
            return (V)getRearThickness();
        }
        else if ( "iqiMaterial".equalsIgnoreCase(attrName) ){
            return (V)getIqiMaterial();
        }
        else if ( "shimMaterial".equalsIgnoreCase(attrName) ){
            return (V)getShimMaterial();
        }
        else if ( "iqiIdentification".equalsIgnoreCase(attrName) ){
            return (V)getIqiIdentification();
        }
        else if ( "iqiPlacement".equalsIgnoreCase(attrName) ){
            return (V)getIqiPlacement();
        }
        else if ( "requiredWire".equalsIgnoreCase(attrName) ){
            return (V)getRequiredWire();
        }
        else if ( "smallestWire".equalsIgnoreCase(attrName) ){
            return (V)getSmallestWire();
        }
        // Reached for names that neither the base class nor this class recognises. The result is
        // the same null as for a known but unset attribute, so a caller cannot tell the two apart.
        return null;
    }

    /**
     * Sets an attribute by name, casting value to the attribute's declared type and calling its
     * typed setter, so markAttrSet runs as it would for a direct call. A value of the wrong
     * runtime type, such as the String "12.5" for pipeOd, throws ClassCastException instead of
     * being converted. Null passes every cast and clears the attribute.
     */
    @SuppressWarnings("unchecked")
    public<V> boolean setAttributeValue(String attrName, V value){
        // When the base class reports true, the name is treated as handled and none of this
        // class's fields are checked or changed.
        boolean set = super.setAttributeValue(attrName,value);
        if ( set ){
            return set;
        }
        else if ( "techSheetDate".equalsIgnoreCase(attrName) ){
            // Requires a Timestamp. A java.util.Date that is not a Timestamp, or a Long
            // millisecond count, fails the cast.
            setTechSheetDate((Timestamp)value);
            return true;
        }
        else if ( "template".equalsIgnoreCase(attrName) ){
            setTemplate((String)value);
            return true;
        }
        else if ( "rpqNo".equalsIgnoreCase(attrName) ){
            setRpqNo((String)value);
            return true;
        }
        else if ( "specification".equalsIgnoreCase(attrName) ){
            setSpecification((String)value);
            return true;
        }
        else if ( "description".equalsIgnoreCase(attrName) ){
            setDescription((String)value);
            return true;
        }
        else if ( "pipeOd".equalsIgnoreCase(attrName) ){
            // Accepts a boxed Double only. An Integer 5 or a Float fails the cast even though it
            // is a number, so convert before calling.
            setPipeOd((Double)value);
            return true;
        }
        else if ( "wallThickness".equalsIgnoreCase(attrName) ){
            setWallThickness((Double)value);
            return true;
        }
        else if ( "materialGrade".equalsIgnoreCase(attrName) ){
            setMaterialGrade((String)value);
            return true;
        }
        else if ( "odReinforcement".equalsIgnoreCase(attrName) ){
            setOdReinforcement((Double)value);
            return true;
        }
        else if ( "idReinforcement".equalsIgnoreCase(attrName) ){
            setIdReinforcement((Double)value);
            return true;
        }
        else if ( "totalReinforcement".equalsIgnoreCase(attrName) ){
            setTotalReinforcement((Double)value);
            return true;
        }
        else if ( "cameraNo".equalsIgnoreCase(attrName) ){
            setCameraNo((String)value);
            return true;
        }
        else if ( "xraySerialNo".equalsIgnoreCase(attrName) ){
            setXraySerialNo((String)value);
            return true;
        }
        else if ( "effectiveSource".equalsIgnoreCase(attrName) ){
            setEffectiveSource((Double)value);
            return true;
        }
        else if ( "voltage".equalsIgnoreCase(attrName) ){
            setVoltage((Double)value);
            return true;
        }
        else if ( "effectiveFocal".equalsIgnoreCase(attrName) ){
            setEffectiveFocal((Double)value);
            return true;
        }
        else if ( "sourceActivity".equalsIgnoreCase(attrName) ){
            setSourceActivity((String)value);
            return true;
        }
        else if ( "ma".equalsIgnoreCase(attrName) ){
            setMa((Double)value);
            return true;
        }
        else if ( "exposureTime".equalsIgnoreCase(attrName) ){
            setExposureTime((Double)value);
            return true;
        }
        else if ( "exposureTime1".equalsIgnoreCase(attrName) ){
            setExposureTime1((Double)value);
            return true;
        }
        else if ( "curieMin".equalsIgnoreCase(attrName) ){
            setCurieMin((Double)value);
            return true;
        }
        else if ( "maMinutes".equalsIgnoreCase(attrName) ){
            setMaMinutes((Double)value);
            return true;
        }
        else if ( "exposurePerWeld".equalsIgnoreCase(attrName) ){
            setExposurePerWeld((Double)value);
            return true;
        }
        else if ( "readableFilmLength".equalsIgnoreCase(attrName) ){
            setReadableFilmLength((Double)value);
            return true;
        }
        else if ( "filmsHolder".equalsIgnoreCase(attrName) ){
            setFilmsHolder((Double)value);
            return true;
        }
        else if ( "filmManufacture".equalsIgnoreCase(attrName) ){
            setFilmManufacture((String)value);
            return true;
        }
        else if ( "filmLength".equalsIgnoreCase(attrName) ){
            setFilmLength((Double)value);
            return true;
        }
        else if ( "heatShield".equalsIgnoreCase(attrName) ){
            setHeatShield((String)value);
            return true;
        }
        else if ( "heatThickness".equalsIgnoreCase(attrName) ){
            setHeatThickness((Double)value);
            return true;
        }
        else if ( "shimThickness".equalsIgnoreCase(attrName) ){
            setShimThickness((String)value);
            return true;
        }
        else if ( "density".equalsIgnoreCase(attrName) ){
            setDensity((String)value);
            return true;
        }
        else if ( "collimatorOffset".equalsIgnoreCase(attrName) ){
            setCollimatorOffset((Double)value);
            return true;
        }
        else if ( "rgThickness".equalsIgnoreCase(attrName) ){
            setRgThickness((Double)value);
            return true;
        }
        else if ( "sod".equalsIgnoreCase(attrName) ){
            setSod((Double)value);
            return true;
        }
        else if ( "ofd".equalsIgnoreCase(attrName) ){
            setOfd((Double)value);
            return true;
        }
        else if ( "sfd".equalsIgnoreCase(attrName) ){
            setSfd((Double)value);
            return true;
        }
        else if ( "ug".equalsIgnoreCase(attrName) ){
            setUg((Double)value);
            return true;
        }
        else if ( "devTemp".equalsIgnoreCase(attrName) ){
            setDevTemp((String)value);
            return true;
        }
        else if ( "fixtionTime".equalsIgnoreCase(attrName) ){
            setFixtionTime((String)value);
            return true;
        }
        else if ( "devTime".equalsIgnoreCase(attrName) ){
            setDevTime((String)value);
            return true;
        }
        else if ( "washTime".equalsIgnoreCase(attrName) ){
            setWashTime((String)value);
            return true;
        }
        else if ( "stopBathTime".equalsIgnoreCase(attrName) ){
            setStopBathTime((String)value);
            return true;
        }
        else if ( "dryTime".equalsIgnoreCase(attrName) ){
            setDryTime((String)value);
            return true;
        }
        else if ( "dryToTime".equalsIgnoreCase(attrName) ){
            setDryToTime((String)value);
            return true;
        }
        else if ( "otherIqiPlacement".equalsIgnoreCase(attrName) ){
            setOtherIqiPlacement((String)value);
            return true;
        }
        else if ( "thickness".equalsIgnoreCase(attrName) ){
            setThickness((String)value);
            return true;
        }
        else if ( "drJob".equalsIgnoreCase(attrName) ){
            // Only a Boolean object works here. The string "true" throws ClassCastException,
            // whereas fromMap would parse it.
            setDrJob((Boolean)value);
            return true;
        }
        else if ( "acquisitionTime".equalsIgnoreCase(attrName) ){
            setAcquisitionTime((Double)value);
            return true;
        }
        else if ( "frameAvg".equalsIgnoreCase(attrName) ){
            setFrameAvg((Double)value);
            return true;
        }
        else if ( "acquisitionTime1".equalsIgnoreCase(attrName) ){
            setAcquisitionTime1((Double)value);
            return true;
        }
        else if ( "frameAvg1".equalsIgnoreCase(attrName) ){
            setFrameAvg1((Double)value);
            return true;
        }
        else if ( "manufacture".equalsIgnoreCase(attrName) ){
            setManufacture((String)value);
            return true;
        }
        else if ( "drModel".equalsIgnoreCase(attrName) ){
            setDrModel((String)value);
            return true;
        }
        else if ( "drSerial".equalsIgnoreCase(attrName) ){
            setDrSerial((String)value);
            return true;
        }
        else if ( "drMaterial".equalsIgnoreCase(attrName) ){
            setDrMaterial((String)value);
            return true;
        }
        else if ( "pixelPitch".equalsIgnoreCase(attrName) ){
            setPixelPitch((String)value);
            return true;
        }
        else if ( "drType".equalsIgnoreCase(attrName) ){
            setDrType((String)value);
            return true;
        }
        else if ( "drLength".equalsIgnoreCase(attrName) ){
            setDrLength((String)value);
            return true;
        }
        else if ( "drTemp".equalsIgnoreCase(attrName) ){
            setDrTemp((String)value);
            return true;
        }
        else if ( "drWidth".equalsIgnoreCase(attrName) ){
            setDrWidth((String)value);
            return true;
        }
        else if ( "drPlacement".equalsIgnoreCase(attrName) ){
            setDrPlacement((String)value);
            return true;
        }
        else if ( "drSrb".equalsIgnoreCase(attrName) ){
            setDrSrb((String)value);
            return true;
        }
        else if ( "drSnr".equalsIgnoreCase(attrName) ){
            setDrSnr((String)value);
            return true;
        }
        else if ( "drMonitor".equalsIgnoreCase(attrName) ){
            setDrMonitor((String)value);
            return true;
        }
        else if ( "drManufacture".equalsIgnoreCase(attrName) ){
            setDrManufacture((String)value);
            return true;
        }
        else if ( "drManufacture1".equalsIgnoreCase(attrName) ){
            setDrManufacture1((String)value);
            return true;
        }
        else if ( "drGrayMin".equalsIgnoreCase(attrName) ){
            setDrGrayMin((String)value);
            return true;
        }
        else if ( "drGrayMax".equalsIgnoreCase(attrName) ){
            setDrGrayMax((String)value);
            return true;
        }
        else if ( "drProcessingFilter".equalsIgnoreCase(attrName) ){
            setDrProcessingFilter((String)value);
            return true;
        }
        else if ( "drModel1".equalsIgnoreCase(attrName) ){
            setDrModel1((String)value);
            return true;
        }
        else if ( "drVersion".equalsIgnoreCase(attrName) ){
            setDrVersion((String)value);
            return true;
        }
        else if ( "drResolution".equalsIgnoreCase(attrName) ){
            setDrResolution((String)value);
            return true;
        }
        else if ( "drLevel".equalsIgnoreCase(attrName) ){
            setDrLevel((String)value);
            return true;
        }
        else if ( "drAverage".equalsIgnoreCase(attrName) ){
            setDrAverage((String)value);
            return true;
        }
        else if ( "gainCal".equalsIgnoreCase(attrName) ){
            setGainCal((Boolean)value);
            return true;
        }
        else if ( "pixelMap".equalsIgnoreCase(attrName) ){
            setPixelMap((Boolean)value);
            return true;
        }
        else if ( "calibration".equalsIgnoreCase(attrName) ){
            setCalibration((Boolean)value);
            return true;
        }
        else if ( "crJob".equalsIgnoreCase(attrName) ){
            setCrJob((Boolean)value);
            return true;
        }
        else if ( "softVersion".equalsIgnoreCase(attrName) ){
            setSoftVersion((String)value);
            return true;
        }
        else if ( "imageFilter".equalsIgnoreCase(attrName) ){
            setImageFilter((String)value);
            return true;
        }
        else if ( "techSheetTypes".equalsIgnoreCase(attrName) ){
            // Reference attributes take the entity object itself and the cast checks its class. No
            // retrieve happens until the DbSession getter is called.
            setTechSheetTypes((MbNvTechSheetType)value);
            return true;
        }
        else if ( "gammaRay".equalsIgnoreCase(attrName) ){
            setGammaRay((MbNvGammaRay)value);
            return true;
        }
        else if ( "iqiType".equalsIgnoreCase(attrName) ){
            setIqiType((MbNvIqiType)value);
            return true;
        }
        else if ( "pipeSpec".equalsIgnoreCase(attrName) ){
            setPipeSpec((MbNvRgPipeSpec)value);
            return true;
        }
        else if ( "workEffort".equalsIgnoreCase(attrName) ){
            // The cast is to MbNvJob, matching the type registered for "workEffort" in
            // collectAttrNames.
            setWorkEffort((MbNvJob)value);
            return true;
        }
        else if ( "processing".equalsIgnoreCase(attrName) ){
            setProcessing((MbNvFilmProcessingType)value);
            return true;
        }
        else if ( "waterRinseType".equalsIgnoreCase(attrName) ){
            setWaterRinseType((MbNvWaterRinseType)value);
            return true;
        }
        else if ( "airType".equalsIgnoreCase(attrName) ){
            setAirType((MbNvTechSheetAirType)value);
            return true;
        }
        else if ( "filmType".equalsIgnoreCase(attrName) ){
            setFilmType((MbNvTechSheetFilmType)value);
            return true;
        }
        else if ( "frontIntensifying".equalsIgnoreCase(attrName) ){
            setFrontIntensifying((MbNvIntesifyingScreenType)value);
            return true;
        }
        else if ( "rearIntensifying".equalsIgnoreCase(attrName) ){
            setRearIntensifying((MbNvIntesifyingScreenType)value);
            return true;
        }
        else if ( "frontThickness".equalsIgnoreCase(attrName) ){
            setFrontThickness((MbNvThicknessType)value);
            return true;
        }
        else if ( "rearThickness".equalsIgnoreCase(attrName) ){
            setRearThickness((MbNvThicknessType)value);
            return true;
        }
        else if ( "iqiMaterial".equalsIgnoreCase(attrName) ){
            setIqiMaterial((MbNvIqiMaterialType)value);
            return true;
        }
        else if ( "shimMaterial".equalsIgnoreCase(attrName) ){
            setShimMaterial((MbNvIqiMaterialType)value);
            return true;
        }
        else if ( "iqiIdentification".equalsIgnoreCase(attrName) ){
            setIqiIdentification((MbNvIqiIdentificationType)value);
            return true;
        }
        else if ( "iqiPlacement".equalsIgnoreCase(attrName) ){
            setIqiPlacement((MbNvIqiPlacementType)value);
            return true;
        }
        else if ( "requiredWire".equalsIgnoreCase(attrName) ){
            setRequiredWire((MbNvWireType)value);
            return true;
        }
        else if ( "smallestWire".equalsIgnoreCase(attrName) ){
            setSmallestWire((MbNvWireType)value);
            return true;
        }
        // False tells the caller that the name is unknown to both this class and the base, and
        // that no field changed.
        return false;
    }

    /**
     * Double dispatch: visit is called with this technique sheet so the visitor can pick its
     * overload for this type. The same visitor comes back typed as T, so state it gathered can be
     * read without a cast.
     */
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }

    /**
     * Applies a string map on top of the current state after the base class reads its own keys.
     * String attributes are assigned straight from get, so an absent key sets them to null. Parsed
     * attributes are assigned only when their key is present, so an absent key leaves them as they
     * were. Reference attributes are not read, and setters and markAttrSet are bypassed.
     */
    public void fromMap(Map<String,String> dataMap){
        super.fromMap(dataMap);
        {
            String value = dataMap.get("techSheetDate");
            if ( value != null ){
                // For example, "1000" gives a Timestamp one second after the epoch. Text such as a
                // formatted date fails in Long.parseLong with NumberFormatException, which
                // propagates out of fromMap after the earlier fields have been updated.
                this.techSheetDate = new Timestamp(Long.parseLong(value));
            }
        }
        // An entity with template "A", given a map without "template", ends with template null.
        // Its pipeOd of 3.0 stays 3.0 because that block skips on null.
        this.template = dataMap.get("template");
        this.rpqNo = dataMap.get("rpqNo");
        this.specification = dataMap.get("specification");
        this.description = dataMap.get("description");
        {
            String value = dataMap.get("pipeOd");
            if ( value != null ){
                // Double.valueOf trims surrounding whitespace and accepts forms like "2", "2.50"
                // or "1e3". An empty string throws NumberFormatException; writeToMap never writes
                // an empty string for a Double.
                this.pipeOd = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("wallThickness");
            if ( value != null ){
                this.wallThickness = Double.valueOf(value);
            }
        }
        // Direct assignment, as for the other text keys: whether this attribute survives depends
        // on the key being present in the incoming map.
        this.materialGrade = dataMap.get("materialGrade");
        {
            String value = dataMap.get("odReinforcement");
            if ( value != null ){
                this.odReinforcement = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("idReinforcement");
            if ( value != null ){
                this.idReinforcement = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("totalReinforcement");
            if ( value != null ){
                this.totalReinforcement = Double.valueOf(value);
            }
        }
        this.cameraNo = dataMap.get("cameraNo");
        this.xraySerialNo = dataMap.get("xraySerialNo");
        {
            String value = dataMap.get("effectiveSource");
            if ( value != null ){
                this.effectiveSource = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("voltage");
            if ( value != null ){
                this.voltage = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("effectiveFocal");
            if ( value != null ){
                this.effectiveFocal = Double.valueOf(value);
            }
        }
        this.sourceActivity = dataMap.get("sourceActivity");
        {
            String value = dataMap.get("ma");
            if ( value != null ){
                this.ma = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("exposureTime");
            if ( value != null ){
                this.exposureTime = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("exposureTime1");
            if ( value != null ){
                this.exposureTime1 = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("curieMin");
            if ( value != null ){
                this.curieMin = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("maMinutes");
            if ( value != null ){
                this.maMinutes = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("exposurePerWeld");
            if ( value != null ){
                this.exposurePerWeld = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("readableFilmLength");
            if ( value != null ){
                this.readableFilmLength = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("filmsHolder");
            if ( value != null ){
                this.filmsHolder = Double.valueOf(value);
            }
        }
        this.filmManufacture = dataMap.get("filmManufacture");
        {
            String value = dataMap.get("filmLength");
            if ( value != null ){
                this.filmLength = Double.valueOf(value);
            }
        }
        this.heatShield = dataMap.get("heatShield");
        {
            String value = dataMap.get("heatThickness");
            if ( value != null ){
                this.heatThickness = Double.valueOf(value);
            }
        }
        this.shimThickness = dataMap.get("shimThickness");
        this.density = dataMap.get("density");
        {
            String value = dataMap.get("collimatorOffset");
            if ( value != null ){
                this.collimatorOffset = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("rgThickness");
            if ( value != null ){
                this.rgThickness = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("sod");
            if ( value != null ){
                this.sod = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("ofd");
            if ( value != null ){
                this.ofd = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("sfd");
            if ( value != null ){
                this.sfd = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("ug");
            if ( value != null ){
                this.ug = Double.valueOf(value);
            }
        }
        this.devTemp = dataMap.get("devTemp");
        this.fixtionTime = dataMap.get("fixtionTime");
        this.devTime = dataMap.get("devTime");
        this.washTime = dataMap.get("washTime");
        this.stopBathTime = dataMap.get("stopBathTime");
        this.dryTime = dataMap.get("dryTime");
        this.dryToTime = dataMap.get("dryToTime");
        this.otherIqiPlacement = dataMap.get("otherIqiPlacement");
        this.thickness = dataMap.get("thickness");
        {
            String value = dataMap.get("drJob");
            if ( value != null ){
                // Boolean.valueOf cannot throw. "TRUE" gives true, and "", "1" or "yes" give
                // false, so a present key always yields a non-null drJob.
                this.drJob = Boolean.valueOf(value);
            }
        }
        {
            String value = dataMap.get("acquisitionTime");
            if ( value != null ){
                this.acquisitionTime = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("frameAvg");
            if ( value != null ){
                this.frameAvg = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("acquisitionTime1");
            if ( value != null ){
                this.acquisitionTime1 = Double.valueOf(value);
            }
        }
        {
            String value = dataMap.get("frameAvg1");
            if ( value != null ){
                this.frameAvg1 = Double.valueOf(value);
            }
        }
        // The block of dr text attributes copies values unchanged. An empty string in the map is
        // stored as "", although writeToMap would not have produced it.
        this.manufacture = dataMap.get("manufacture");
        this.drModel = dataMap.get("drModel");
        this.drSerial = dataMap.get("drSerial");
        this.drMaterial = dataMap.get("drMaterial");
        this.pixelPitch = dataMap.get("pixelPitch");
        this.drType = dataMap.get("drType");
        this.drLength = dataMap.get("drLength");
        this.drTemp = dataMap.get("drTemp");
        this.drWidth = dataMap.get("drWidth");
        this.drPlacement = dataMap.get("drPlacement");
        this.drSrb = dataMap.get("drSrb");
        this.drSnr = dataMap.get("drSnr");
        this.drMonitor = dataMap.get("drMonitor");
        this.drManufacture = dataMap.get("drManufacture");
        this.drManufacture1 = dataMap.get("drManufacture1");
        this.drGrayMin = dataMap.get("drGrayMin");
        this.drGrayMax = dataMap.get("drGrayMax");
        this.drProcessingFilter = dataMap.get("drProcessingFilter");
        this.drModel1 = dataMap.get("drModel1");
        this.drVersion = dataMap.get("drVersion");
        this.drResolution = dataMap.get("drResolution");
        this.drLevel = dataMap.get("drLevel");
        this.drAverage = dataMap.get("drAverage");
        {
            String value = dataMap.get("gainCal");
            if ( value != null ){
                this.gainCal = Boolean.valueOf(value);
            }
        }
        {
            String value = dataMap.get("pixelMap");
            if ( value != null ){
                this.pixelMap = Boolean.valueOf(value);
            }
        }
        {
            String value = dataMap.get("calibration");
            if ( value != null ){
                this.calibration = Boolean.valueOf(value);
            }
        }
        {
            String value = dataMap.get("crJob");
            if ( value != null ){
                this.crJob = Boolean.valueOf(value);
            }
        }
        // The last keys read. A map holding keys not named anywhere in this method, reference keys
        // included, is accepted and those keys are ignored.
        this.softVersion = dataMap.get("softVersion");
        this.imageFilter = dataMap.get("imageFilter");
    }

    /**
     * Builds a fresh LinkedHashMap so keys come out in the order they were written: base keys
     * first, then this class's keys in field order. writeToMap fills it.
     */
    public Map<String,String> toMap(){
        LinkedHashMap<String,String> dataMap = new LinkedHashMap<String,String>();
        writeToMap(dataMap);
        return dataMap;
    }

    /**
     * Adds entries to the caller's map without clearing it, so a reused map keeps stale keys for
     * attributes that are now null or empty. Null values and empty strings are skipped, and
     * reference attributes are not written. Numbers and booleans are written with toString, and
     * the date is written as its millisecond count.
     */
    public void writeToMap(Map<String,String> dataMap){
        super.writeToMap(dataMap);
        if ( techSheetDate != null ){
            // A Timestamp whose getTime is 1500 is written as "1500", and fromMap turns that back
            // into new Timestamp(1500).
            dataMap.put("techSheetDate",""+techSheetDate.getTime());
        }
        // The length check drops "" so the key is absent. A string of spaces has a length above
        // zero and is written.
        if ( template != null && template.length() > 0){
            dataMap.put("template", template);
        }
        if ( rpqNo != null && rpqNo.length() > 0){
            dataMap.put("rpqNo", rpqNo);
        }
        if ( specification != null && specification.length() > 0){
            dataMap.put("specification", specification);
        }
        if ( description != null && description.length() > 0){
            dataMap.put("description", description);
        }
        if ( pipeOd != null ){
            // The leading "" concatenation leaves the toString text unchanged. The sum 0.1 + 0.2
            // would be written as "0.30000000000000004".
            dataMap.put("pipeOd",""+pipeOd.toString());
        }
        if ( wallThickness != null ){
            dataMap.put("wallThickness",""+wallThickness.toString());
        }
        if ( materialGrade != null && materialGrade.length() > 0){
            dataMap.put("materialGrade", materialGrade);
        }
        if ( odReinforcement != null ){
            dataMap.put("odReinforcement",""+odReinforcement.toString());
        }
        if ( idReinforcement != null ){
            dataMap.put("idReinforcement",""+idReinforcement.toString());
        }
        if ( totalReinforcement != null ){
            dataMap.put("totalReinforcement",""+totalReinforcement.toString());
        }
        if ( cameraNo != null && cameraNo.length() > 0){
            dataMap.put("cameraNo", cameraNo);
        }
        if ( xraySerialNo != null && xraySerialNo.length() > 0){
            dataMap.put("xraySerialNo", xraySerialNo);
        }
        if ( effectiveSource != null ){
            dataMap.put("effectiveSource",""+effectiveSource.toString());
        }
        if ( voltage != null ){
            dataMap.put("voltage",""+voltage.toString());
        }
        if ( effectiveFocal != null ){
            dataMap.put("effectiveFocal",""+effectiveFocal.toString());
        }
        if ( sourceActivity != null && sourceActivity.length() > 0){
            dataMap.put("sourceActivity", sourceActivity);
        }
        if ( ma != null ){
            dataMap.put("ma",""+ma.toString());
        }
        if ( exposureTime != null ){
            dataMap.put("exposureTime",""+exposureTime.toString());
        }
        if ( exposureTime1 != null ){
            dataMap.put("exposureTime1",""+exposureTime1.toString());
        }
        if ( curieMin != null ){
            dataMap.put("curieMin",""+curieMin.toString());
        }
        if ( maMinutes != null ){
            dataMap.put("maMinutes",""+maMinutes.toString());
        }
        if ( exposurePerWeld != null ){
            dataMap.put("exposurePerWeld",""+exposurePerWeld.toString());
        }
        if ( readableFilmLength != null ){
            dataMap.put("readableFilmLength",""+readableFilmLength.toString());
        }
        if ( filmsHolder != null ){
            dataMap.put("filmsHolder",""+filmsHolder.toString());
        }
        if ( filmManufacture != null && filmManufacture.length() > 0){
            dataMap.put("filmManufacture", filmManufacture);
        }
        if ( filmLength != null ){
            dataMap.put("filmLength",""+filmLength.toString());
        }
        if ( heatShield != null && heatShield.length() > 0){
            dataMap.put("heatShield", heatShield);
        }
        if ( heatThickness != null ){
            dataMap.put("heatThickness",""+heatThickness.toString());
        }
        if ( shimThickness != null && shimThickness.length() > 0){
            dataMap.put("shimThickness", shimThickness);
        }
        if ( density != null && density.length() > 0){
            dataMap.put("density", density);
        }
        if ( collimatorOffset != null ){
            dataMap.put("collimatorOffset",""+collimatorOffset.toString());
        }
        if ( rgThickness != null ){
            dataMap.put("rgThickness",""+rgThickness.toString());
        }
        if ( sod != null ){
            dataMap.put("sod",""+sod.toString());
        }
        if ( ofd != null ){
            dataMap.put("ofd",""+ofd.toString());
        }
        if ( sfd != null ){
            dataMap.put("sfd",""+sfd.toString());
        }
        if ( ug != null ){
            dataMap.put("ug",""+ug.toString());
        }
        if ( devTemp != null && devTemp.length() > 0){
            dataMap.put("devTemp", devTemp);
        }
        if ( fixtionTime != null && fixtionTime.length() > 0){
            dataMap.put("fixtionTime", fixtionTime);
        }
        if ( devTime != null && devTime.length() > 0){
            dataMap.put("devTime", devTime);
        }
        if ( washTime != null && washTime.length() > 0){
            dataMap.put("washTime", washTime);
        }
        if ( stopBathTime != null && stopBathTime.length() > 0){
            dataMap.put("stopBathTime", stopBathTime);
        }
        if ( dryTime != null && dryTime.length() > 0){
            dataMap.put("dryTime", dryTime);
        }
        if ( dryToTime != null && dryToTime.length() > 0){
            dataMap.put("dryToTime", dryToTime);
        }
        if ( otherIqiPlacement != null && otherIqiPlacement.length() > 0){
            dataMap.put("otherIqiPlacement", otherIqiPlacement);
        }
        if ( thickness != null && thickness.length() > 0){
            dataMap.put("thickness", thickness);
        }
        // Written as "true" or "false". A false value is kept because only null is skipped for
        // Booleans, unlike the empty-string rule for text.
        if ( drJob != null ){
            dataMap.put("drJob",""+drJob.toString());
        }
        if ( acquisitionTime != null ){
            dataMap.put("acquisitionTime",""+acquisitionTime.toString());
        }
        if ( frameAvg != null ){
            dataMap.put("frameAvg",""+frameAvg.toString());
        }
        if ( acquisitionTime1 != null ){
            dataMap.put("acquisitionTime1",""+acquisitionTime1.toString());
        }
        if ( frameAvg1 != null ){
            dataMap.put("frameAvg1",""+frameAvg1.toString());
        }
        if ( manufacture != null && manufacture.length() > 0){
            dataMap.put("manufacture", manufacture);
        }
        if ( drModel != null && drModel.length() > 0){
            dataMap.put("drModel", drModel);
        }
        if ( drSerial != null && drSerial.length() > 0){
            dataMap.put("drSerial", drSerial);
        }
        if ( drMaterial != null && drMaterial.length() > 0){
            dataMap.put("drMaterial", drMaterial);
        }
        if ( pixelPitch != null && pixelPitch.length() > 0){
            dataMap.put("pixelPitch", pixelPitch);
        }
        if ( drType != null && drType.length() > 0){
            dataMap.put("drType", drType);
        }
        if ( drLength != null && drLength.length() > 0){
            dataMap.put("drLength", drLength);
        }
        if ( drTemp != null && drTemp.length() > 0){
            dataMap.put("drTemp", drTemp);
        }
        if ( drWidth != null && drWidth.length() > 0){
            dataMap.put("drWidth", drWidth);
        }
        if ( drPlacement != null && drPlacement.length() > 0){
            dataMap.put("drPlacement", drPlacement);
        }
        if ( drSrb != null && drSrb.length() > 0){
            dataMap.put("drSrb", drSrb);
        }
        if ( drSnr != null && drSnr.length() > 0){
            dataMap.put("drSnr", drSnr);
        }
        if ( drMonitor != null && drMonitor.length() > 0){
            dataMap.put("drMonitor", drMonitor);
        }
        if ( drManufacture != null && drManufacture.length() > 0){
            dataMap.put("drManufacture", drManufacture);
        }
        if ( drManufacture1 != null && drManufacture1.length() > 0){
            dataMap.put("drManufacture1", drManufacture1);
        }
        if ( drGrayMin != null && drGrayMin.length() > 0){
            dataMap.put("drGrayMin", drGrayMin);
        }
        if ( drGrayMax != null && drGrayMax.length() > 0){
            dataMap.put("drGrayMax", drGrayMax);
        }
        if ( drProcessingFilter != null && drProcessingFilter.length() > 0){
            dataMap.put("drProcessingFilter", drProcessingFilter);
        }
        if ( drModel1 != null && drModel1.length() > 0){
            dataMap.put("drModel1", drModel1);
        }
        if ( drVersion != null && drVersion.length() > 0){
            dataMap.put("drVersion", drVersion);
        }
        if ( drResolution != null && drResolution.length() > 0){
            dataMap.put("drResolution", drResolution);
        }
        if ( drLevel != null && drLevel.length() > 0){
            dataMap.put("drLevel", drLevel);
        }
        if ( drAverage != null && drAverage.length() > 0){
            dataMap.put("drAverage", drAverage);
        }
        if ( gainCal != null ){
            dataMap.put("gainCal",""+gainCal.toString());
        }
        if ( pixelMap != null ){
            dataMap.put("pixelMap",""+pixelMap.toString());
        }
        if ( calibration != null ){
            dataMap.put("calibration",""+calibration.toString());
        }
        if ( crJob != null ){
            dataMap.put("crJob",""+crJob.toString());
        }
        if ( softVersion != null && softVersion.length() > 0){
            dataMap.put("softVersion", softVersion);
        }
        if ( imageFilter != null && imageFilter.length() > 0){
            dataMap.put("imageFilter", imageFilter);
        }
    }

    /**
     * Lists this class's attributes as " name:value," pairs read through the plain getters.
     * Reference attributes are wrapped in square brackets and rendered by their own toString, and
     * null shows as "null". A trailing comma remains, and base-class attributes are not included.
     * No DbSession is used, so references print as held.
     */
    public String toString(){
        StringBuilder string = new StringBuilder();
        string.append(" techSheetDate").append(":").append(getTechSheetDate()).append(",");
        string.append(" template").append(":").append(getTemplate()).append(",");
        string.append(" rpqNo").append(":").append(getRpqNo()).append(",");
        string.append(" specification").append(":").append(getSpecification()).append(",");
        string.append(" description").append(":").append(getDescription()).append(",");
        string.append(" pipeOd").append(":").append(getPipeOd()).append(",");
        string.append(" wallThickness").append(":").append(getWallThickness()).append(",");
        string.append(" materialGrade").append(":").append(getMaterialGrade()).append(",");
        string.append(" odReinforcement").append(":").append(getOdReinforcement()).append(",");
        string.append(" idReinforcement").append(":").append(getIdReinforcement()).append(",");
        string.append(" totalReinforcement").append(":").append(getTotalReinforcement()).append(",");
        string.append(" cameraNo").append(":").append(getCameraNo()).append(",");
        string.append(" xraySerialNo").append(":").append(getXraySerialNo()).append(",");
        string.append(" effectiveSource").append(":").append(getEffectiveSource()).append(",");
        string.append(" voltage").append(":").append(getVoltage()).append(",");
        string.append(" effectiveFocal").append(":").append(getEffectiveFocal()).append(",");
        string.append(" sourceActivity").append(":").append(getSourceActivity()).append(",");
        string.append(" ma").append(":").append(getMa()).append(",");
        string.append(" exposureTime").append(":").append(getExposureTime()).append(",");
        string.append(" exposureTime1").append(":").append(getExposureTime1()).append(",");
        string.append(" curieMin").append(":").append(getCurieMin()).append(",");
        string.append(" maMinutes").append(":").append(getMaMinutes()).append(",");
        string.append(" exposurePerWeld").append(":").append(getExposurePerWeld()).append(",");
        string.append(" readableFilmLength").append(":").append(getReadableFilmLength()).append(",");
        string.append(" filmsHolder").append(":").append(getFilmsHolder()).append(",");
        string.append(" filmManufacture").append(":").append(getFilmManufacture()).append(",");
        string.append(" filmLength").append(":").append(getFilmLength()).append(",");
        string.append(" heatShield").append(":").append(getHeatShield()).append(",");
        string.append(" heatThickness").append(":").append(getHeatThickness()).append(",");
        string.append(" shimThickness").append(":").append(getShimThickness()).append(",");
        string.append(" density").append(":").append(getDensity()).append(",");
        string.append(" collimatorOffset").append(":").append(getCollimatorOffset()).append(",");
        string.append(" rgThickness").append(":").append(getRgThickness()).append(",");
        string.append(" sod").append(":").append(getSod()).append(",");
        string.append(" ofd").append(":").append(getOfd()).append(",");
        string.append(" sfd").append(":").append(getSfd()).append(",");
        string.append(" ug").append(":").append(getUg()).append(",");
        string.append(" devTemp").append(":").append(getDevTemp()).append(",");
        string.append(" fixtionTime").append(":").append(getFixtionTime()).append(",");
        string.append(" devTime").append(":").append(getDevTime()).append(",");
        string.append(" washTime").append(":").append(getWashTime()).append(",");
        string.append(" stopBathTime").append(":").append(getStopBathTime()).append(",");
        string.append(" dryTime").append(":").append(getDryTime()).append(",");
        string.append(" dryToTime").append(":").append(getDryToTime()).append(",");
        string.append(" otherIqiPlacement").append(":").append(getOtherIqiPlacement()).append(",");
        string.append(" thickness").append(":").append(getThickness()).append(",");
        string.append(" drJob").append(":").append(getDrJob()).append(",");
        string.append(" acquisitionTime").append(":").append(getAcquisitionTime()).append(",");
        string.append(" frameAvg").append(":").append(getFrameAvg()).append(",");
        string.append(" acquisitionTime1").append(":").append(getAcquisitionTime1()).append(",");
        string.append(" frameAvg1").append(":").append(getFrameAvg1()).append(",");
        string.append(" manufacture").append(":").append(getManufacture()).append(",");
        string.append(" drModel").append(":").append(getDrModel()).append(",");
        string.append(" drSerial").append(":").append(getDrSerial()).append(",");
        string.append(" drMaterial").append(":").append(getDrMaterial()).append(",");
        string.append(" pixelPitch").append(":").append(getPixelPitch()).append(",");
        string.append(" drType").append(":").append(getDrType()).append(",");
        string.append(" drLength").append(":").append(getDrLength()).append(",");
        string.append(" drTemp").append(":").append(getDrTemp()).append(",");
        string.append(" drWidth").append(":").append(getDrWidth()).append(",");
        string.append(" drPlacement").append(":").append(getDrPlacement()).append(",");
        string.append(" drSrb").append(":").append(getDrSrb()).append(",");
        string.append(" drSnr").append(":").append(getDrSnr()).append(",");
        string.append(" drMonitor").append(":").append(getDrMonitor()).append(",");
        string.append(" drManufacture").append(":").append(getDrManufacture()).append(",");
        string.append(" drManufacture1").append(":").append(getDrManufacture1()).append(",");
        string.append(" drGrayMin").append(":").append(getDrGrayMin()).append(",");
        string.append(" drGrayMax").append(":").append(getDrGrayMax()).append(",");
        string.append(" drProcessingFilter").append(":").append(getDrProcessingFilter()).append(",");
        string.append(" drModel1").append(":").append(getDrModel1()).append(",");
        string.append(" drVersion").append(":").append(getDrVersion()).append(",");
        string.append(" drResolution").append(":").append(getDrResolution()).append(",");
        string.append(" drLevel").append(":").append(getDrLevel()).append(",");
        string.append(" drAverage").append(":").append(getDrAverage()).append(",");
        string.append(" gainCal").append(":").append(getGainCal()).append(",");
        string.append(" pixelMap").append(":").append(getPixelMap()).append(",");
        string.append(" calibration").append(":").append(getCalibration()).append(",");
        string.append(" crJob").append(":").append(getCrJob()).append(",");
        string.append(" softVersion").append(":").append(getSoftVersion()).append(",");
        string.append(" imageFilter").append(":").append(getImageFilter()).append(",");
        // Brackets mark reference values, so an unset reference prints as "[null]" while a null
        // scalar prints as plain "null".
        string.append(" techSheetTypes").append(":").append("[").append(getTechSheetTypes()).append("]").append(",");
        string.append(" gammaRay").append(":").append("[").append(getGammaRay()).append("]").append(",");
        string.append(" iqiType").append(":").append("[").append(getIqiType()).append("]").append(",");
        string.append(" pipeSpec").append(":").append("[").append(getPipeSpec()).append("]").append(",");
        string.append(" workEffort").append(":").append("[").append(getWorkEffort()).append("]").append(",");
        string.append(" processing").append(":").append("[").append(getProcessing()).append("]").append(",");
        string.append(" waterRinseType").append(":").append("[").append(getWaterRinseType()).append("]").append(",");
        string.append(" airType").append(":").append("[").append(getAirType()).append("]").append(",");
        string.append(" filmType").append(":").append("[").append(getFilmType()).append("]").append(",");
        string.append(" frontIntensifying").append(":").append("[").append(getFrontIntensifying()).append("]").append(",");
        string.append(" rearIntensifying").append(":").append("[").append(getRearIntensifying()).append("]").append(",");
        string.append(" frontThickness").append(":").append("[").append(getFrontThickness()).append("]").append(",");
        string.append(" rearThickness").append(":").append("[").append(getRearThickness()).append("]").append(",");
        string.append(" iqiMaterial").append(":").append("[").append(getIqiMaterial()).append("]").append(",");
        string.append(" shimMaterial").append(":").append("[").append(getShimMaterial()).append("]").append(",");
        string.append(" iqiIdentification").append(":").append("[").append(getIqiIdentification()).append("]").append(",");
        string.append(" iqiPlacement").append(":").append("[").append(getIqiPlacement()).append("]").append(",");
        string.append(" requiredWire").append(":").append("[").append(getRequiredWire()).append("]").append(",");
        string.append(" smallestWire").append(":").append("[").append(getSmallestWire()).append("]").append(",");
        return string.toString();
    }
}
