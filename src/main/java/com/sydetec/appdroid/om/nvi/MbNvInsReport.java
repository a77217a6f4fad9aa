/*
 * Holds one report record as nullable scalar fields plus references to other model objects, and
 * offers them three ways: typed getters and setters, name-based access through getAttributeValue
 * and setAttributeValue, and a flat string map through fromMap, writeToMap and toMap. Every setter
 * stores its value and then records the attribute name with markAttrSet, while fromMap assigns
 * fields directly without the setters. Reference fields are resolved lazily: each DbSession getter
 * overload replaces the held object with whatever its retrieve call returns and keeps that result.
 * The attribute-table, lookup, assignment and map methods each call the MbEntity version first and
 * handle this class's own names only after it. The string map carries only scalar attributes;
 * reference attributes are neither written to it nor read from it.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extends MbEntity typed to itself and implements IVisitable, so a MbNvModelVisitor can be
 * dispatched to it through accept. No constructor is declared, so the implicit no-argument one
 * leaves every field null until a setter, setAttributeValue or fromMap fills it. Each field has a
 * string name, spelled exactly as the field, that must match across markAttrSet, collectAttrNames,
 * the name-based accessors and the map keys.
 */
public class MbNvInsReport extends MbEntity<MbNvInsReport> implements IVisitable<MbNvModelVisitor>{
    /**
     * The Timestamp fields (this one, inspectionDate, startTime, endTime and calDate) travel
     * through the string map as epoch milliseconds from getTime, so any part finer than a
     * millisecond is lost on a round trip through writeToMap and fromMap.
     */
    private Timestamp createDateTime;
    private Timestamp inspectionDate;
    /**
     * This field and the other MbNv-typed fields below refer to other model objects. Each has a
     * plain getter, a DbSession getter that swaps in the retrieved object, and a setter, but no
     * default-value getter. fromMap and writeToMap do not touch any of them.
     */
    private MbNvWhiteLightIntensityType whiteLightIntensity;
    private MbNvBlackLightIntensityType blackLightIntensity;
    /**
     * String attributes: writeToMap emits them only when non-null and non-empty, and fromMap
     * assigns them straight from m.get. A missing key therefore sets the field to null, and an
     * empty string comes back as null after a round trip.
     */
    private String jobLoc;
    private String poNo;
    private String ocsg;
    private String customerJobNo;
    private String refValue;
    private String remarks;
    private MbNvProcedureType procedure;
    private MbNvAcceptanceCriteriaType acceptanceCriteria;
    private MbNvMpMagneticTesting magneticTesting;
    private MbNvMpPenetrantTesting penetrantTesting;
    /**
     * Double attributes are written with Double.toString and read back with Double.valueOf; for
     * example 12.5 becomes "12.5" and then 12.5 again. Unlike the string fields, a key absent from
     * the map leaves the current value unchanged.
     */
    private Double estimateCost;
    private Double travelTime;
    private Double hoursWorked;
    private Double mileage;
    /**
     * Boolean attributes are written as "true" or "false". On reading, Boolean.valueOf yields TRUE
     * only for "true" in any letter case, so other text such as "yes" or "1" becomes FALSE instead
     * of failing.
     */
    private Boolean subsistence;
    private MbNvWorkStatus jobStatus;
    private MbNvProject project;
    /**
     * Five employee slots share the type MbNvEmployee. The five MbNvInsMethodType fields starting
     * at techInsMethod and the five Double hour fields starting at techHours are declared in the
     * same order as these slots.
     */
    private MbNvEmployee technician;
    private MbNvEmployee secTechnician;
    private MbNvEmployee assistant;
    private MbNvEmployee secondaryAssistant;
    private MbNvEmployee tertiaryAssistant;
    private MbNvInsMethodType techInsMethod;
    private MbNvInsMethodType secTechInsMethod;
    private MbNvInsMethodType asstInsMethod;
    private MbNvInsMethodType secAsstInsMethod;
    private MbNvInsMethodType terAsstInsMethod;
    private MbNvExposureMethodType exposureMethod;
    private MbNvProcedureType secProcedure;
    private MbNvInstMakeType instMakeType;
    private MbNvModelType modelType;
    private MbNvRangeType rangeType;
    private MbNvRefBlockType refBlockType;
    private MbNvStdBlockType stdBlockType;
    private String clientRepresentative;
    private String otherProcedure;
    private String otherAcceptanceCriteria;
    private Double surfaceTemp;
    private String surfaceCondition;
    private Boolean generator;
    private Double generatorFuelGal;
    private Timestamp startTime;
    private Timestamp endTime;
    private String limitations;
    private String blackLightSerialNo;
    private String lightMeterSerialNo;
    private Boolean dayLight;
    private Boolean arficial;
    private Boolean rescueEquip;
    private Boolean rescuePack;
    private Boolean ropeAccessKit;
    private Boolean safeRadio;
    private Boolean coatingInspKit;
    private Boolean driverDelivery;
    private String clientEmail;
    private String clientNumber;
    private String secOtherProcedure;
    private String serialNo;
    private Double cableLength;
    private String surfaceTransfer;
    /**
     * The only Integer attribute; fromMap reads it with Integer.valueOf, which throws
     * NumberFormatException for text that is not a whole number, such as "2.0".
     */
    private Integer couplant;
    private String couplantDesc;
    private String otherStdBlock;
    private Timestamp calDate;
    private String dispatchSheetCode;
    private Boolean standby;
    private Boolean perDiemOnly;
    private Boolean newVersion;
    private String customerComments;
    private Boolean cloneable;
    private String template;
    private Boolean noSigNeeded;
    private Boolean travelOnly;
    private Double techHours;
    private Double secTechHours;
    private Double assistantHours;
    private Double secAssistantHours;
    private Double tertiaryAssistantHours;
    /**
     * type and officeLoc come last in collectAttrNames, getAttributeValue, setAttributeValue and
     * toString, with type handled before officeLoc in each of them.
     */
    private MbNvTimeTicketLocationType officeLoc;
    private MbNvInsReportType type;
    
    /**
     * Plain getter: returns the field as held, which is null when nothing has set it.
     */
    public Timestamp getCreateDateTime(){
        return createDateTime;
    }
    /**
     * Default-value overload: returns defValue only when the field is null and reads nothing else.
     * For example, with createDateTime unset, getCreateDateTime(t) returns t; once the field is
     * set the argument is ignored. A null defValue gives the same result as the plain getter.
     */
    public Timestamp getCreateDateTime(Timestamp defValue){
        return createDateTime != null ? createDateTime : defValue;
    }
    /**
     * Stores the value, then passes the attribute name to markAttrSet. Passing null still calls
     * markAttrSet, so clearing a value counts as setting it. The name string must match the key
     * used by collectAttrNames and the map methods.
     */
    public void setCreateDateTime(Timestamp createDateTime){
        this.createDateTime = createDateTime;
        markAttrSet("createDateTime");
    }
    public Timestamp getInspectionDate(){
        return inspectionDate;
    }
    /**
     * inspectionDate and createDateTime are separate fields; neither is derived from or checked
     * against the other here.
     */
    public Timestamp getInspectionDate(Timestamp defValue){
        return inspectionDate != null ? inspectionDate : defValue;
    }
    public void setInspectionDate(Timestamp inspectionDate){
        this.inspectionDate = inspectionDate;
        markAttrSet("inspectionDate");
    }
    public String getJobLoc(){
        return jobLoc;
    }
    /**
     * The overload compares only with null, so an empty jobLoc is returned as is and does not fall
     * back to defValue.
     */
    public String getJobLoc(String defValue){
        return jobLoc != null ? jobLoc : defValue;
    }
    public void setJobLoc(String jobLoc){
        this.jobLoc = jobLoc;
        markAttrSet("jobLoc");
    }
    public String getPoNo(){
        return poNo;
    }
    /**
     * Whitespace-only or empty text counts as present here. Only null triggers defValue.
     */
    public String getPoNo(String defValue){
        return poNo != null ? poNo : defValue;
    }
    public void setPoNo(String poNo){
        this.poNo = poNo;
        markAttrSet("poNo");
    }
    public String getOcsg(){
        return ocsg;
    }
    public String getOcsg(String defValue){
        return ocsg != null ? ocsg : defValue;
    }
    public void setOcsg(String ocsg){
        this.ocsg = ocsg;
        markAttrSet("ocsg");
    }
    public String getCustomerJobNo(){
        return customerJobNo;
    }
    public String getCustomerJobNo(String defValue){
        return customerJobNo != null ? customerJobNo : defValue;
    }
    public void setCustomerJobNo(String customerJobNo){
        this.customerJobNo = customerJobNo;
        markAttrSet("customerJobNo");
    }
    public String getRefValue(){
        return refValue;
    }
    public String getRefValue(String defValue){
        return refValue != null ? refValue : defValue;
    }
    public void setRefValue(String refValue){
        this.refValue = refValue;
        markAttrSet("refValue");
    }
    public String getRemarks(){
        return remarks;
    }
    public String getRemarks(String defValue){
        return remarks != null ? remarks : defValue;
    }
    public void setRemarks(String remarks){
        this.remarks = remarks;
        markAttrSet("remarks");
    }
    /**
     * Use getEstimateCost(0.0) before arithmetic: unboxing a null result from the plain getter
     * throws NullPointerException.
     */
    public Double getEstimateCost(){
        return estimateCost;
    }
    public Double getEstimateCost(Double defValue){
        return estimateCost != null ? estimateCost : defValue;
    }
    public void setEstimateCost(Double estimateCost){
        this.estimateCost = estimateCost;
        markAttrSet("estimateCost");
    }
    public Double getTravelTime(){
        return travelTime;
    }
    public Double getTravelTime(Double defValue){
        return travelTime != null ? travelTime : defValue;
    }
    public void setTravelTime(Double travelTime){
        this.travelTime = travelTime;
        markAttrSet("travelTime");
    }
    /**
     * hoursWorked is stored on its own; no method in this class sums or checks it against
     * techHours or the assistant hour fields.
     */
    public Double getHoursWorked(){
        return hoursWorked;
    }
    public Double getHoursWorked(Double defValue){
        return hoursWorked != null ? hoursWorked : defValue;
    }
    public void setHoursWorked(Double hoursWorked){
        this.hoursWorked = hoursWorked;
        markAttrSet("hoursWorked");
    }
    public Double getMileage(){
        return mileage;
    }
    public Double getMileage(Double defValue){
        return mileage != null ? mileage : defValue;
    }
    public void setMileage(Double mileage){
        this.mileage = mileage;
        markAttrSet("mileage");
    }
    /**
     * getSubsistence(Boolean.FALSE) gives a value that is safe to use in a condition. The plain
     * getter may return null, and unboxing null in an if throws NullPointerException.
     */
    public Boolean getSubsistence(){
        return subsistence;
    }
    public Boolean getSubsistence(Boolean defValue){
        return subsistence != null ? subsistence : defValue;
    }
    public void setSubsistence(Boolean subsistence){
        this.subsistence = subsistence;
        markAttrSet("subsistence");
    }
    public String getClientRepresentative(){
        return clientRepresentative;
    }
    public String getClientRepresentative(String defValue){
        return clientRepresentative != null ? clientRepresentative : defValue;
    }
    public void setClientRepresentative(String clientRepresentative){
        this.clientRepresentative = clientRepresentative;
        markAttrSet("clientRepresentative");
    }
    public String getOtherProcedure(){
        return otherProcedure;
    }
    public String getOtherProcedure(String defValue){
        return otherProcedure != null ? otherProcedure : defValue;
    }
    public void setOtherProcedure(String otherProcedure){
        this.otherProcedure = otherProcedure;
        markAttrSet("otherProcedure");
    }
    public String getOtherAcceptanceCriteria(){
        return otherAcceptanceCriteria;
    }
    public String getOtherAcceptanceCriteria(String defValue){
        return otherAcceptanceCriteria != null ? otherAcceptanceCriteria : defValue;
    }
    public void setOtherAcceptanceCriteria(String otherAcceptanceCriteria){
        this.otherAcceptanceCriteria = otherAcceptanceCriteria;
        markAttrSet("otherAcceptanceCriteria");
    }
    public Double getSurfaceTemp(){
        return surfaceTemp;
    }
    public Double getSurfaceTemp(Double defValue){
        return surfaceTemp != null ? surfaceTemp : defValue;
    }
    public void setSurfaceTemp(Double surfaceTemp){
        this.surfaceTemp = surfaceTemp;
        markAttrSet("surfaceTemp");
    }
    public String getSurfaceCondition(){
        return surfaceCondition;
    }
    public String getSurfaceCondition(String defValue){
        return surfaceCondition != null ? surfaceCondition : defValue;
    }
    public void setSurfaceCondition(String surfaceCondition){
        this.surfaceCondition = surfaceCondition;
        markAttrSet("surfaceCondition");
    }
    public Boolean getGenerator(){
        return generator;
    }
    public Boolean getGenerator(Boolean defValue){
        return generator != null ? generator : defValue;
    }
    /**
     * generator and generatorFuelGal are independent attributes; setting one neither clears nor
     * changes the other.
     */
    public void setGenerator(Boolean generator){
        this.generator = generator;
        markAttrSet("generator");
    }
    public Double getGeneratorFuelGal(){
        return generatorFuelGal;
    }
    public Double getGeneratorFuelGal(Double defValue){
        return generatorFuelGal != null ? generatorFuelGal : defValue;
    }
    public void setGeneratorFuelGal(Double generatorFuelGal){
        this.generatorFuelGal = generatorFuelGal;
        markAttrSet("generatorFuelGal");
    }
    /**
     * startTime and endTime are separate attributes; nothing here orders them or derives a
     * duration from them.
     */
    public Timestamp getStartTime(){
        return startTime;
    }
    public Timestamp getStartTime(Timestamp defValue){
        return startTime != null ? startTime : defValue;
    }
    public void setStartTime(Timestamp startTime){
        this.startTime = startTime;
        markAttrSet("startTime");
    }
    public Timestamp getEndTime(){
        return endTime;
    }
    public Timestamp getEndTime(Timestamp defValue){
        return endTime != null ? endTime : defValue;
    }
    public void setEndTime(Timestamp endTime){
        this.endTime = endTime;
        markAttrSet("endTime");
    }
    public String getLimitations(){
        return limitations;
    }
    public String getLimitations(String defValue){
        return limitations != null ? limitations : defValue;
    }
    public void setLimitations(String limitations){
        this.limitations = limitations;
        markAttrSet("limitations");
    }
    public String getBlackLightSerialNo(){
        return blackLightSerialNo;
    }
    public String getBlackLightSerialNo(String defValue){
        return blackLightSerialNo != null ? blackLightSerialNo : defValue;
    }
    public void setBlackLightSerialNo(String blackLightSerialNo){
        this.blackLightSerialNo = blackLightSerialNo;
        markAttrSet("blackLightSerialNo");
    }
    public String getLightMeterSerialNo(){
        return lightMeterSerialNo;
    }
    public String getLightMeterSerialNo(String defValue){
        return lightMeterSerialNo != null ? lightMeterSerialNo : defValue;
    }
    public void setLightMeterSerialNo(String lightMeterSerialNo){
        this.lightMeterSerialNo = lightMeterSerialNo;
        markAttrSet("lightMeterSerialNo");
    }
    public Boolean getDayLight(){
        return dayLight;
    }
    public Boolean getDayLight(Boolean defValue){
        return dayLight != null ? dayLight : defValue;
    }
    public void setDayLight(Boolean dayLight){
        this.dayLight = dayLight;
        markAttrSet("dayLight");
    }
    public Boolean getArficial(){
        return arficial;
    }
    public Boolean getArficial(Boolean defValue){
        return arficial != null ? arficial : defValue;
    }
    /**
     * The attribute name "arficial" is spelled this way in markAttrSet, collectAttrNames, the
     * lookup, assignment and map methods. Renaming it in only some of these places would split the
     * attribute across two keys.
     */
    public void setArficial(Boolean arficial){
        this.arficial = arficial;
        markAttrSet("arficial");
    }
    public Boolean getRescueEquip(){
        return rescueEquip;
    }
    public Boolean getRescueEquip(Boolean defValue){
        return rescueEquip != null ? rescueEquip : defValue;
    }
    public void setRescueEquip(Boolean rescueEquip){
        this.rescueEquip = rescueEquip;
        markAttrSet("rescueEquip");
    }
    public Boolean getRescuePack(){
        return rescuePack;
    }
    public Boolean getRescuePack(Boolean defValue){
        return rescuePack != null ? rescuePack : defValue;
    }
    public void setRescuePack(Boolean rescuePack){
        this.rescuePack = rescuePack;
        markAttrSet("rescuePack");
    }
    public Boolean getRopeAccessKit(){
        return ropeAccessKit;
    }
    public Boolean getRopeAccessKit(Boolean defValue){
        return ropeAccessKit != null ? ropeAccessKit : defValue;
    }
    public void setRopeAccessKit(Boolean ropeAccessKit){
        this.ropeAccessKit = ropeAccessKit;
        markAttrSet("ropeAccessKit");
    }
    public Boolean getSafeRadio(){
        return safeRadio;
    }
    public Boolean getSafeRadio(Boolean defValue){
        return safeRadio != null ? safeRadio : defValue;
    }
    public void setSafeRadio(Boolean safeRadio){
        this.safeRadio = safeRadio;
        markAttrSet("safeRadio");
    }
    public Boolean getCoatingInspKit(){
        return coatingInspKit;
    }
    public Boolean getCoatingInspKit(Boolean defValue){
        return coatingInspKit != null ? coatingInspKit : defValue;
    }
    public void setCoatingInspKit(Boolean coatingInspKit){
        this.coatingInspKit = coatingInspKit;
        markAttrSet("coatingInspKit");
    }
    public Boolean getDriverDelivery(){
        return driverDelivery;
    }
    public Boolean getDriverDelivery(Boolean defValue){
        return driverDelivery != null ? driverDelivery : defValue;
    }
    public void setDriverDelivery(Boolean driverDelivery){
        this.driverDelivery = driverDelivery;
        markAttrSet("driverDelivery");
    }
    /**
     * Stored as given; this class does no format checking on clientEmail or clientNumber.
     */
    public String getClientEmail(){
        return clientEmail;
    }
    public String getClientEmail(String defValue){
        return clientEmail != null ? clientEmail : defValue;
    }
    public void setClientEmail(String clientEmail){
        this.clientEmail = clientEmail;
        markAttrSet("clientEmail");
    }
    public String getClientNumber(){
        return clientNumber;
    }
    public String getClientNumber(String defValue){
        return clientNumber != null ? clientNumber : defValue;
    }
    public void setClientNumber(String clientNumber){
        this.clientNumber = clientNumber;
        markAttrSet("clientNumber");
    }
    public String getSecOtherProcedure(){
        return secOtherProcedure;
    }
    public String getSecOtherProcedure(String defValue){
        return secOtherProcedure != null ? secOtherProcedure : defValue;
    }
    public void setSecOtherProcedure(String secOtherProcedure){
        this.secOtherProcedure = secOtherProcedure;
        markAttrSet("secOtherProcedure");
    }
    public String getSerialNo(){
        return serialNo;
    }
    public String getSerialNo(String defValue){
        return serialNo != null ? serialNo : defValue;
    }
    public void setSerialNo(String serialNo){
        this.serialNo = serialNo;
        markAttrSet("serialNo");
    }
    public Double getCableLength(){
        return cableLength;
    }
    public Double getCableLength(Double defValue){
        return cableLength != null ? cableLength : defValue;
    }
    public void setCableLength(Double cableLength){
        this.cableLength = cableLength;
        markAttrSet("cableLength");
    }
    public String getSurfaceTransfer(){
        return surfaceTransfer;
    }
    public String getSurfaceTransfer(String defValue){
        return surfaceTransfer != null ? surfaceTransfer : defValue;
    }
    public void setSurfaceTransfer(String surfaceTransfer){
        this.surfaceTransfer = surfaceTransfer;
        markAttrSet("surfaceTransfer");
    }
    /**
     * The plain getter can return null; getCouplant(0) is the form to use before unboxing to int.
     */
    public Integer getCouplant(){
        return couplant;
    }
    public Integer getCouplant(Integer defValue){
        return couplant != null ? couplant : defValue;
    }
    public void setCouplant(Integer couplant){
        this.couplant = couplant;
        markAttrSet("couplant");
    }
    public String getCouplantDesc(){
        return couplantDesc;
    }
    public String getCouplantDesc(String defValue){
        return couplantDesc != null ? couplantDesc : defValue;
    }
    public void setCouplantDesc(String couplantDesc){
        this.couplantDesc = couplantDesc;
        markAttrSet("couplantDesc");
    }
    public String getOtherStdBlock(){
        return otherStdBlock;
    }
    public String getOtherStdBlock(String defValue){
        return otherStdBlock != null ? otherStdBlock : defValue;
    }
    public void setOtherStdBlock(String otherStdBlock){
        this.otherStdBlock = otherStdBlock;
        markAttrSet("otherStdBlock");
    }
    /**
     * Like the other Timestamp fields, calDate is kept as a java.sql.Timestamp and mapped as
     * milliseconds.
     */
    public Timestamp getCalDate(){
        return calDate;
    }
    public Timestamp getCalDate(Timestamp defValue){
        return calDate != null ? calDate : defValue;
    }
    public void setCalDate(Timestamp calDate){
        this.calDate = calDate;
        markAttrSet("calDate");
    }
    public String getDispatchSheetCode(){
        return dispatchSheetCode;
    }
    public String getDispatchSheetCode(String defValue){
        return dispatchSheetCode != null ? dispatchSheetCode : defValue;
    }
    public void setDispatchSheetCode(String dispatchSheetCode){
        this.dispatchSheetCode = dispatchSheetCode;
        markAttrSet("dispatchSheetCode");
    }
    /**
     * standby, perDiemOnly and travelOnly are also read together by isStandByOrPerDiemOrTravelOnly
     * at the end of the class, which treats null as false.
     */
    public Boolean getStandby(){
        return standby;
    }
    public Boolean getStandby(Boolean defValue){
        return standby != null ? standby : defValue;
    }
    public void setStandby(Boolean standby){
        this.standby = standby;
        markAttrSet("standby");
    }
    public Boolean getPerDiemOnly(){
        return perDiemOnly;
    }
    public Boolean getPerDiemOnly(Boolean defValue){
        return perDiemOnly != null ? perDiemOnly : defValue;
    }
    public void setPerDiemOnly(Boolean perDiemOnly){
        this.perDiemOnly = perDiemOnly;
        markAttrSet("perDiemOnly");
    }
    public Boolean getNewVersion(){
        return newVersion;
    }
    public Boolean getNewVersion(Boolean defValue){
        return newVersion != null ? newVersion : defValue;
    }
    public void setNewVersion(Boolean newVersion){
        this.newVersion = newVersion;
        markAttrSet("newVersion");
    }
    public String getCustomerComments(){
        return customerComments;
    }
    public String getCustomerComments(String defValue){
        return customerComments != null ? customerComments : defValue;
    }
    public void setCustomerComments(String customerComments){
        this.customerComments = customerComments;
        markAttrSet("customerComments");
    }
    /**
     * A plain Boolean attribute, stored and mapped like the other flags under the key "cloneable".
     */
    public Boolean getCloneable(){
        return cloneable;
    }
    public Boolean getCloneable(Boolean defValue){
        return cloneable != null ? cloneable : defValue;
    }
    public void setCloneable(Boolean cloneable){
        this.cloneable = cloneable;
        markAttrSet("cloneable");
    }
    public String getTemplate(){
        return template;
    }
    public String getTemplate(String defValue){
        return template != null ? template : defValue;
    }
    public void setTemplate(String template){
        this.template = template;
        markAttrSet("template");
    }
    public Boolean getNoSigNeeded(){
        return noSigNeeded;
    }
    public Boolean getNoSigNeeded(Boolean defValue){
        return noSigNeeded != null ? noSigNeeded : defValue;
    }
    public void setNoSigNeeded(Boolean noSigNeeded){
        this.noSigNeeded = noSigNeeded;
        markAttrSet("noSigNeeded");
    }
    public Boolean getTravelOnly(){
        return travelOnly;
    }
    public Boolean getTravelOnly(Boolean defValue){
        return travelOnly != null ? travelOnly : defValue;
    }
    public void setTravelOnly(Boolean travelOnly){
        this.travelOnly = travelOnly;
        markAttrSet("travelOnly");
    }
    /**
     * Per-person hours are stored as individual attributes; this class never combines them into a
     * total.
     */
    public Double getTechHours(){
        return techHours;
    }
    public Double getTechHours(Double defValue){
        return techHours != null ? techHours : defValue;
    }
    public void setTechHours(Double techHours){
        this.techHours = techHours;
        markAttrSet("techHours");
    }
    public Double getSecTechHours(){
        return secTechHours;
    }
    public Double getSecTechHours(Double defValue){
        return secTechHours != null ? secTechHours : defValue;
    }
    public void setSecTechHours(Double secTechHours){
        this.secTechHours = secTechHours;
        markAttrSet("secTechHours");
    }
    public Double getAssistantHours(){
        return assistantHours;
    }
    public Double getAssistantHours(Double defValue){
        return assistantHours != null ? assistantHours : defValue;
    }
    public void setAssistantHours(Double assistantHours){
        this.assistantHours = assistantHours;
        markAttrSet("assistantHours");
    }
    public Double getSecAssistantHours(){
        return secAssistantHours;
    }
    public Double getSecAssistantHours(Double defValue){
        return secAssistantHours != null ? secAssistantHours : defValue;
    }
    public void setSecAssistantHours(Double secAssistantHours){
        this.secAssistantHours = secAssistantHours;
        markAttrSet("secAssistantHours");
    }
    public Double getTertiaryAssistantHours(){
        return tertiaryAssistantHours;
    }
    public Double getTertiaryAssistantHours(Double defValue){
        return tertiaryAssistantHours != null ? tertiaryAssistantHours : defValue;
    }
    public void setTertiaryAssistantHours(Double tertiaryAssistantHours){
        this.tertiaryAssistantHours = tertiaryAssistantHours;
        markAttrSet("tertiaryAssistantHours");
    }
    public MbNvWhiteLightIntensityType getWhiteLightIntensity(){
        return whiteLightIntensity;
    }
    /**
     * Lazy resolution: when a reference is held, calls retrieve(s, true) on it and stores the
     * result back in the field, so later plain getters and toString see the retrieved object. When
     * the field is null, no call is made and null is returned. Whatever retrieve returns,
     * including null, replaces the held object.
     */
    public MbNvWhiteLightIntensityType getWhiteLightIntensity(DbSession s){
        if( null != whiteLightIntensity )
        this.whiteLightIntensity = this.whiteLightIntensity.retrieve(s, true);
        return this.whiteLightIntensity;
    }
    /**
     * The object is stored as given and marked as set like any scalar; it is not retrieved until a
     * DbSession getter is called.
     */
    public void setWhiteLightIntensity(MbNvWhiteLightIntensityType whiteLightIntensity){
        this.whiteLightIntensity = whiteLightIntensity;
        markAttrSet("whiteLightIntensity");
    }
    public MbNvBlackLightIntensityType getBlackLightIntensity(){
        return blackLightIntensity;
    }
    public MbNvBlackLightIntensityType getBlackLightIntensity(DbSession s){
        if( null != blackLightIntensity )
        this.blackLightIntensity = this.blackLightIntensity.retrieve(s, true);
        return this.blackLightIntensity;
    }
    public void setBlackLightIntensity(MbNvBlackLightIntensityType blackLightIntensity){
        this.blackLightIntensity = blackLightIntensity;
        markAttrSet("blackLightIntensity");
    }
    public MbNvProcedureType getProcedure(){
        return procedure;
    }
    public MbNvProcedureType getProcedure(DbSession s){
        if( null != procedure )
        this.procedure = this.procedure.retrieve(s, true);
        return this.procedure;
    }
    public void setProcedure(MbNvProcedureType procedure){
        this.procedure = procedure;
        markAttrSet("procedure");
    }
    public MbNvAcceptanceCriteriaType getAcceptanceCriteria(){
        return acceptanceCriteria;
    }
    public MbNvAcceptanceCriteriaType getAcceptanceCriteria(DbSession s){
        if( null != acceptanceCriteria )
        this.acceptanceCriteria = this.acceptanceCriteria.retrieve(s, true);
        return this.acceptanceCriteria;
    }
    public void setAcceptanceCriteria(MbNvAcceptanceCriteriaType acceptanceCriteria){
        this.acceptanceCriteria = acceptanceCriteria;
        markAttrSet("acceptanceCriteria");
    }
    public MbNvMpMagneticTesting getMagneticTesting(){
        return magneticTesting;
    }
    public MbNvMpMagneticTesting getMagneticTesting(DbSession s){
        if( null != magneticTesting )
        this.magneticTesting = this.magneticTesting.retrieve(s, true);
        return this.magneticTesting;
    }
    public void setMagneticTesting(MbNvMpMagneticTesting magneticTesting){
        this.magneticTesting = magneticTesting;
        markAttrSet("magneticTesting");
    }
    public MbNvMpPenetrantTesting getPenetrantTesting(){
        return penetrantTesting;
    }
    public MbNvMpPenetrantTesting getPenetrantTesting(DbSession s){
        if( null != penetrantTesting )
        this.penetrantTesting = this.penetrantTesting.retrieve(s, true);
        return this.penetrantTesting;
    }
    public void setPenetrantTesting(MbNvMpPenetrantTesting penetrantTesting){
        this.penetrantTesting = penetrantTesting;
        markAttrSet("penetrantTesting");
    }
    public MbNvWorkStatus getJobStatus(){
        return jobStatus;
    }
    /**
     * The retrieved status is kept in the field, so after this call getAttributeValue("jobStatus")
     * returns the retrieved object and not the one originally set.
     */
    public MbNvWorkStatus getJobStatus(DbSession s){
        if( null != jobStatus )
        this.jobStatus = this.jobStatus.retrieve(s, true);
        return this.jobStatus;
    }
    public void setJobStatus(MbNvWorkStatus jobStatus){
        this.jobStatus = jobStatus;
        markAttrSet("jobStatus");
    }
    public MbNvProject getProject(){
        return project;
    }
    /**
     * Calls with a session run retrieve again on the currently held object every time; there is no
     * check that skips it after the first success.
     */
    public MbNvProject getProject(DbSession s){
        if( null != project )
        this.project = this.project.retrieve(s, true);
        return this.project;
    }
    public void setProject(MbNvProject project){
        this.project = project;
        markAttrSet("project");
    }
    public MbNvEmployee getTechnician(){
        return technician;
    }
    /**
     * If retrieve returns null, technician becomes null. A later call then skips retrieve and
     * keeps returning null until a setter assigns a new object.
     */
    public MbNvEmployee getTechnician(DbSession s){
        if( null != technician )
        this.technician = this.technician.retrieve(s, true);
        return this.technician;
    }
    public void setTechnician(MbNvEmployee technician){
        this.technician = technician;
        markAttrSet("technician");
    }
    public MbNvEmployee getSecTechnician(){
        return secTechnician;
    }
    public MbNvEmployee getSecTechnician(DbSession s){
        if( null != secTechnician )
        this.secTechnician = this.secTechnician.retrieve(s, true);
        return this.secTechnician;
    }
    public void setSecTechnician(MbNvEmployee secTechnician){
        this.secTechnician = secTechnician;
        markAttrSet("secTechnician");
    }
    public MbNvEmployee getAssistant(){
        return assistant;
    }
    public MbNvEmployee getAssistant(DbSession s){
        if( null != assistant )
        this.assistant = this.assistant.retrieve(s, true);
        return this.assistant;
    }
    public void setAssistant(MbNvEmployee assistant){
        this.assistant = assistant;
        markAttrSet("assistant");
    }
    public MbNvEmployee getSecondaryAssistant(){
        return secondaryAssistant;
    }
    public MbNvEmployee getSecondaryAssistant(DbSession s){
        if( null != secondaryAssistant )
        this.secondaryAssistant = this.secondaryAssistant.retrieve(s, true);
        return this.secondaryAssistant;
    }
    public void setSecondaryAssistant(MbNvEmployee secondaryAssistant){
        this.secondaryAssistant = secondaryAssistant;
        markAttrSet("secondaryAssistant");
    }
    public MbNvEmployee getTertiaryAssistant(){
        return tertiaryAssistant;
    }
    public MbNvEmployee getTertiaryAssistant(DbSession s){
        if( null != tertiaryAssistant )
        this.tertiaryAssistant = this.tertiaryAssistant.retrieve(s, true);
        return this.tertiaryAssistant;
    }
    public void setTertiaryAssistant(MbNvEmployee tertiaryAssistant){
        this.tertiaryAssistant = tertiaryAssistant;
        markAttrSet("tertiaryAssistant");
    }
    public MbNvInsMethodType getTechInsMethod(){
        return techInsMethod;
    }
    public MbNvInsMethodType getTechInsMethod(DbSession s){
        if( null != techInsMethod )
        this.techInsMethod = this.techInsMethod.retrieve(s, true);
        return this.techInsMethod;
    }
    public void setTechInsMethod(MbNvInsMethodType techInsMethod){
        this.techInsMethod = techInsMethod;
        markAttrSet("techInsMethod");
    }
    public MbNvInsMethodType getSecTechInsMethod(){
        return secTechInsMethod;
    }
    public MbNvInsMethodType getSecTechInsMethod(DbSession s){
        if( null != secTechInsMethod )
        this.secTechInsMethod = this.secTechInsMethod.retrieve(s, true);
        return this.secTechInsMethod;
    }
    public void setSecTechInsMethod(MbNvInsMethodType secTechInsMethod){
        this.secTechInsMethod = secTechInsMethod;
        markAttrSet("secTechInsMethod");
    }
    public MbNvInsMethodType getAsstInsMethod(){
        return asstInsMethod;
    }
    public MbNvInsMethodType getAsstInsMethod(DbSession s){
        if( null != asstInsMethod )
        this.asstInsMethod = this.asstInsMethod.retrieve(s, true);
        return this.asstInsMethod;
    }
    public void setAsstInsMethod(MbNvInsMethodType asstInsMethod){
        this.asstInsMethod = asstInsMethod;
        markAttrSet("asstInsMethod");
    }
    public MbNvInsMethodType getSecAsstInsMethod(){
        return secAsstInsMethod;
    }
    public MbNvInsMethodType getSecAsstInsMethod(DbSession s){
        if( null != secAsstInsMethod )
        this.secAsstInsMethod = this.secAsstInsMethod.retrieve(s, true);
        return this.secAsstInsMethod;
    }
    public void setSecAsstInsMethod(MbNvInsMethodType secAsstInsMethod){
        this.secAsstInsMethod = secAsstInsMethod;
        markAttrSet("secAsstInsMethod");
    }
    public MbNvInsMethodType getTerAsstInsMethod(){
        return terAsstInsMethod;
    }
    public MbNvInsMethodType getTerAsstInsMethod(DbSession s){
        if( null != terAsstInsMethod )
        this.terAsstInsMethod = this.terAsstInsMethod.retrieve(s, true);
        return this.terAsstInsMethod;
    }
    public void setTerAsstInsMethod(MbNvInsMethodType terAsstInsMethod){
        this.terAsstInsMethod = terAsstInsMethod;
        markAttrSet("terAsstInsMethod");
    }
    public MbNvExposureMethodType getExposureMethod(){
        return exposureMethod;
    }
    public MbNvExposureMethodType getExposureMethod(DbSession s){
        if( null != exposureMethod )
        this.exposureMethod = this.exposureMethod.retrieve(s, true);
        return this.exposureMethod;
    }
    public void setExposureMethod(MbNvExposureMethodType exposureMethod){
        this.exposureMethod = exposureMethod;
        markAttrSet("exposureMethod");
    }
    public MbNvProcedureType getSecProcedure(){
        return secProcedure;
    }
    /**
     * secProcedure has the same type as procedure but is a separate field with its own name;
     * resolving one does not resolve the other.
     */
    public MbNvProcedureType getSecProcedure(DbSession s){
        if( null != secProcedure )
        this.secProcedure = this.secProcedure.retrieve(s, true);
        return this.secProcedure;
    }
    public void setSecProcedure(MbNvProcedureType secProcedure){
        this.secProcedure = secProcedure;
        markAttrSet("secProcedure");
    }
    public MbNvInstMakeType getInstMakeType(){
        return instMakeType;
    }
    public MbNvInstMakeType getInstMakeType(DbSession s){
        if( null != instMakeType )
        this.instMakeType = this.instMakeType.retrieve(s, true);
        return this.instMakeType;
    }
    public void setInstMakeType(MbNvInstMakeType instMakeType){
        this.instMakeType = instMakeType;
        markAttrSet("instMakeType");
    }
    public MbNvModelType getModelType(){
        return modelType;
    }
    public MbNvModelType getModelType(DbSession s){
        if( null != modelType )
        this.modelType = this.modelType.retrieve(s, true);
        return this.modelType;
    }
    public void setModelType(MbNvModelType modelType){
        this.modelType = modelType;
        markAttrSet("modelType");
    }
    public MbNvRangeType getRangeType(){
        return rangeType;
    }
    public MbNvRangeType getRangeType(DbSession s){
        if( null != rangeType )
        this.rangeType = this.rangeType.retrieve(s, true);
        return this.rangeType;
    }
    public void setRangeType(MbNvRangeType rangeType){
        this.rangeType = rangeType;
        markAttrSet("rangeType");
    }
    public MbNvRefBlockType getRefBlockType(){
        return refBlockType;
    }
    public MbNvRefBlockType getRefBlockType(DbSession s){
        if( null != refBlockType )
        this.refBlockType = this.refBlockType.retrieve(s, true);
        return this.refBlockType;
    }
    public void setRefBlockType(MbNvRefBlockType refBlockType){
        this.refBlockType = refBlockType;
        markAttrSet("refBlockType");
    }
    public MbNvStdBlockType getStdBlockType(){
        return stdBlockType;
    }
    public MbNvStdBlockType getStdBlockType(DbSession s){
        if( null != stdBlockType )
        this.stdBlockType = this.stdBlockType.retrieve(s, true);
        return this.stdBlockType;
    }
    public void setStdBlockType(MbNvStdBlockType stdBlockType){
        this.stdBlockType = stdBlockType;
        markAttrSet("stdBlockType");
    }
    public MbNvInsReportType getType(){
        return type;
    }
    /**
     * The field named type is resolved like the other references; its name also appears as the key
     * "type" in the name-based methods.
     */
    public MbNvInsReportType getType(DbSession s){
        if( null != type )
        this.type = this.type.retrieve(s, true);
        return this.type;
    }
    public void setType(MbNvInsReportType type){
        this.type = type;
        markAttrSet("type");
    }
    public MbNvTimeTicketLocationType getOfficeLoc(){
        return officeLoc;
    }
    public MbNvTimeTicketLocationType getOfficeLoc(DbSession s){
        if( null != officeLoc )
        this.officeLoc = this.officeLoc.retrieve(s, true);
        return this.officeLoc;
    }
    public void setOfficeLoc(MbNvTimeTicketLocationType officeLoc){
        this.officeLoc = officeLoc;
        markAttrSet("officeLoc");
    }
    /**
     * Builds the name-to-class table by adding to whatever the MbEntity version put into attrs
     * first. Scalar attributes map to their boxed class. Reference attributes are put twice; the
     * second put replaces the value, so each ends up mapped to its concrete class, for example
     * "technician" to MbNvEmployee.class. A name the superclass had already added would be
     * overwritten here.
     */
    protected void collectAttrNames(Map<String, Class<?>> attrs){
        super.collectAttrNames(attrs);
        attrs.put("createDateTime", Timestamp.class);
        attrs.put("inspectionDate", Timestamp.class);
        attrs.put("jobLoc", String.class);
        attrs.put("poNo", String.class);
        attrs.put("ocsg", String.class);
        attrs.put("customerJobNo", String.class);
        attrs.put("refValue", String.class);
        attrs.put("remarks", String.class);
        attrs.put("estimateCost", Double.class);
        attrs.put("travelTime", Double.class);
        attrs.put("hoursWorked", Double.class);
        attrs.put("mileage", Double.class);
        attrs.put("subsistence", Boolean.class);
        attrs.put("clientRepresentative", String.class);
        attrs.put("otherProcedure", String.class);
        attrs.put("otherAcceptanceCriteria", String.class);
        attrs.put("surfaceTemp", Double.class);
        attrs.put("surfaceCondition", String.class);
        attrs.put("generator", Boolean.class);
        attrs.put("generatorFuelGal", Double.class);
        attrs.put("startTime", Timestamp.class);
        attrs.put("endTime", Timestamp.class);
        attrs.put("limitations", String.class);
        attrs.put("blackLightSerialNo", String.class);
        attrs.put("lightMeterSerialNo", String.class);
        attrs.put("dayLight", Boolean.class);
        attrs.put("arficial", Boolean.class);
        attrs.put("rescueEquip", Boolean.class);
        attrs.put("rescuePack", Boolean.class);
        attrs.put("ropeAccessKit", Boolean.class);
        attrs.put("safeRadio", Boolean.class);
        attrs.put("coatingInspKit", Boolean.class);
        attrs.put("driverDelivery", Boolean.class);
        attrs.put("clientEmail", String.class);
        attrs.put("clientNumber", String.class);
        attrs.put("secOtherProcedure", String.class);
        attrs.put("serialNo", String.class);
        attrs.put("cableLength", Double.class);
        attrs.put("surfaceTransfer", String.class);
        attrs.put("couplant", Integer.class);
        attrs.put("couplantDesc", String.class);
        attrs.put("otherStdBlock", String.class);
        attrs.put("calDate", Timestamp.class);
        attrs.put("dispatchSheetCode", String.class);
        attrs.put("standby", Boolean.class);
        attrs.put("perDiemOnly", Boolean.class);
        attrs.put("newVersion", Boolean.class);
        attrs.put("customerComments", String.class);
        attrs.put("cloneable", Boolean.class);
        attrs.put("template", String.class);
        attrs.put("noSigNeeded", Boolean.class);
        attrs.put("travelOnly", Boolean.class);
        attrs.put("techHours", Double.class);
        attrs.put("secTechHours", Double.class);
        attrs.put("assistantHours", Double.class);
        attrs.put("secAssistantHours", Double.class);
        attrs.put("tertiaryAssistantHours", Double.class);
        // First pass over the reference attributes, registered as Object.class. In an
        // insertion-ordered map these keys keep the position of this first put.
        attrs.put("whiteLightIntensity", Object.class);
        attrs.put("blackLightIntensity", Object.class);
        attrs.put("procedure", Object.class);
        attrs.put("acceptanceCriteria", Object.class);
        attrs.put("magneticTesting", Object.class);
        attrs.put("penetrantTesting", Object.class);
        attrs.put("jobStatus", Object.class);
        attrs.put("project", Object.class);
        attrs.put("technician", Object.class);
        attrs.put("secTechnician", Object.class);
        attrs.put("assistant", Object.class);
        attrs.put("secondaryAssistant", Object.class);
        attrs.put("tertiaryAssistant", Object.class);
        attrs.put("techInsMethod", Object.class);
        attrs.put("secTechInsMethod", Object.class);
        attrs.put("asstInsMethod", Object.class);
        attrs.put("secAsstInsMethod", Object.class);
        attrs.put("terAsstInsMethod", Object.class);
        attrs.put("exposureMethod", Object.class);
        attrs.put("secProcedure", Object.class);
        attrs.put("instMakeType", Object.class);
        attrs.put("modelType", Object.class);
        attrs.put("rangeType", Object.class);
        attrs.put("refBlockType", Object.class);
        attrs.put("stdBlockType", Object.class);
        attrs.put("type", Object.class);
        attrs.put("officeLoc", Object.class);
        // Second pass: these puts overwrite the Object.class entries above, so lookups in attrs
        // return the concrete model class.
        attrs.put("whiteLightIntensity", MbNvWhiteLightIntensityType.class);
        attrs.put("blackLightIntensity", MbNvBlackLightIntensityType.class);
        attrs.put("procedure", MbNvProcedureType.class);
        attrs.put("acceptanceCriteria", MbNvAcceptanceCriteriaType.class);
        attrs.put("magneticTesting", MbNvMpMagneticTesting.class);
        attrs.put("penetrantTesting", MbNvMpPenetrantTesting.class);
        attrs.put("jobStatus", MbNvWorkStatus.class);
        attrs.put("project", MbNvProject.class);
        attrs.put("technician", MbNvEmployee.class);
        attrs.put("secTechnician", MbNvEmployee.class);
        attrs.put("assistant", MbNvEmployee.class);
        attrs.put("secondaryAssistant", MbNvEmployee.class);
        attrs.put("tertiaryAssistant", MbNvEmployee.class);
        attrs.put("techInsMethod", MbNvInsMethodType.class);
        attrs.put("secTechInsMethod", MbNvInsMethodType.class);
        attrs.put("asstInsMethod", MbNvInsMethodType.class);
        attrs.put("secAsstInsMethod", MbNvInsMethodType.class);
        attrs.put("terAsstInsMethod", MbNvInsMethodType.class);
        attrs.put("exposureMethod", MbNvExposureMethodType.class);
        attrs.put("secProcedure", MbNvProcedureType.class);
        attrs.put("instMakeType", MbNvInstMakeType.class);
        attrs.put("modelType", MbNvModelType.class);
        attrs.put("rangeType", MbNvRangeType.class);
        attrs.put("refBlockType", MbNvRefBlockType.class);
        attrs.put("stdBlockType", MbNvStdBlockType.class);
        attrs.put("type", MbNvInsReportType.class);
        attrs.put("officeLoc", MbNvTimeTicketLocationType.class);
    }
    /**
     * Reads an attribute by name. It first asks the MbEntity version and then matches this class's
     * names. The (V) casts are unchecked, so a wrong expected type fails with ClassCastException
     * at the caller's assignment, not inside this method.
     */
    public <V> V getAttributeValue(String attrName){
        // A non-null answer from the superclass wins. A null falls through to the names below, so
        // a superclass attribute whose value is null also goes through these checks before ending
        // in null.
        V value = super.getAttributeValue(attrName);
        if( null != value )
            return value;
        // Names are compared with equalsIgnoreCase, so "JOBLOC" and "jobloc" both reach getJobLoc.
        // A null attrName matches nothing and ends in null.
        if( "createDateTime".equalsIgnoreCase(attrName) ) return (V)this.getCreateDateTime();
        if( "inspectionDate".equalsIgnoreCase(attrName) ) return (V)this.getInspectionDate();
        if( "jobLoc".equalsIgnoreCase(attrName) ) return (V)this.getJobLoc();
        if( "poNo".equalsIgnoreCase(attrName) ) return (V)this.getPoNo();
        if( "ocsg".equalsIgnoreCase(attrName) ) return (V)this.getOcsg();
        if( "customerJobNo".equalsIgnoreCase(attrName) ) return (V)this.getCustomerJobNo();
        if( "refValue".equalsIgnoreCase(attrName) ) return (V)this.getRefValue();
        if( "remarks".equalsIgnoreCase(attrName) ) return (V)this.getRemarks();
        if( "estimateCost".equalsIgnoreCase(attrName) ) return (V)this.getEstimateCost();
        if( "travelTime".equalsIgnoreCase(attrName) ) return (V)this.getTravelTime();
        if( "hoursWorked".equalsIgnoreCase(attrName) ) return (V)this.getHoursWorked();
        if( "mileage".equalsIgnoreCase(attrName) ) return (V)this.getMileage();
        if( "subsistence".equalsIgnoreCase(attrName) ) return (V)this.getSubsistence();
        if( "clientRepresentative".equalsIgnoreCase(attrName) ) return (V)this.getClientRepresentative();
        if( "otherProcedure".equalsIgnoreCase(attrName) ) return (V)this.getOtherProcedure();
        if( "otherAcceptanceCriteria".equalsIgnoreCase(attrName) ) return (V)this.getOtherAcceptanceCriteria();
        if( "surfaceTemp".equalsIgnoreCase(attrName) ) return (V)this.getSurfaceTemp();
        if( "surfaceCondition".equalsIgnoreCase(attrName) ) return (V)this.getSurfaceCondition();
        if( "generator".equalsIgnoreCase(attrName) ) return (V)this.getGenerator();
        if( "generatorFuelGal".equalsIgnoreCase(attrName) ) return (V)this.getGeneratorFuelGal();
        if( "startTime".equalsIgnoreCase(attrName) ) return (V)this.getStartTime();
        if( "endTime".equalsIgnoreCase(attrName) ) return (V)this.getEndTime();
        if( "limitations".equalsIgnoreCase(attrName) ) return (V)this.getLimitations();
        if( "blackLightSerialNo".equalsIgnoreCase(attrName) ) return (V)this.getBlackLightSerialNo();
        if( "lightMeterSerialNo".equalsIgnoreCase(attrName) ) return (V)this.getLightMeterSerialNo();
        if( "dayLight".equalsIgnoreCase(attrName) ) return (V)this.getDayLight();
        if( "arficial".equalsIgnoreCase(attrName) ) return (V)this.getArficial();
        if( "rescueEquip".equalsIgnoreCase(attrName) ) return (V)this.getRescueEquip();
        if( "rescuePack".equalsIgnoreCase(attrName) ) return (V)this.getRescuePack();
        if( "ropeAccessKit".equalsIgnoreCase(attrName) ) return (V)this.getRopeAccessKit();
        if( "safeRadio".equalsIgnoreCase(attrName) ) return (V)this.getSafeRadio();
        if( "coatingInspKit".equalsIgnoreCase(attrName) ) return (V)this.getCoatingInspKit();
        if( "driverDelivery".equalsIgnoreCase(attrName) ) return (V)this.getDriverDelivery();
        if( "clientEmail".equalsIgnoreCase(attrName) ) return (V)this.getClientEmail();
        if( "clientNumber".equalsIgnoreCase(attrName) ) return (V)this.getClientNumber();
        if( "secOtherProcedure".equalsIgnoreCase(attrName) ) return (V)this.getSecOtherProcedure();
        if( "serialNo".equalsIgnoreCase(attrName) ) return (V)this.getSerialNo();
        if( "cableLength".equalsIgnoreCase(attrName) ) return (V)this.getCableLength();
        if( "surfaceTransfer".equalsIgnoreCase(attrName) ) return (V)this.getSurfaceTransfer();
        if( "couplant".equalsIgnoreCase(attrName) ) return (V)this.getCouplant();
        if( "couplantDesc".equalsIgnoreCase(attrName) ) return (V)this.getCouplantDesc();
        if( "otherStdBlock".equalsIgnoreCase(attrName) ) return (V)this.getOtherStdBlock();
        if( "calDate".equalsIgnoreCase(attrName) ) return (V)this.getCalDate();
        if( "dispatchSheetCode".equalsIgnoreCase(attrName) ) return (V)this.getDispatchSheetCode();
        if( "standby".equalsIgnoreCase(attrName) ) return (V)this.getStandby();
        if( "perDiemOnly".equalsIgnoreCase(attrName) ) return (V)this.getPerDiemOnly();
        if( "newVersion".equalsIgnoreCase(attrName) ) return (V)this.getNewVersion();
        if( "customerComments".equalsIgnoreCase(attrName) ) return (V)this.getCustomerComments();
        if( "cloneable".equalsIgnoreCase(attrName) ) return (V)this.getCloneable();
        if( "template".equalsIgnoreCase(attrName) ) return (V)this.getTemplate();
        if( "noSigNeeded".equalsIgnoreCase(attrName) ) return (V)this.getNoSigNeeded();
        if( "travelOnly".equalsIgnoreCase(attrName) ) return (V)this.getTravelOnly();
        if( "techHours".equalsIgnoreCase(attrName) ) return (V)this.getTechHours();
        if( "secTechHours".equalsIgnoreCase(attrName) ) return (V)this.getSecTechHours();
        if( "assistantHours".equalsIgnoreCase(attrName) ) return (V)this.getAssistantHours();
        if( "secAssistantHours".equalsIgnoreCase(attrName) ) return (V)this.getSecAssistantHours();
        if( "tertiaryAssistantHours".equalsIgnoreCase(attrName) ) return (V)this.getTertiaryAssistantHours();
        // Reference attributes are read through the plain getters, so this lookup never calls
        // retrieve and returns whatever object is held at the moment.
        if( "whiteLightIntensity".equalsIgnoreCase(attrName) ) return (V)this.getWhiteLightIntensity();
        if( "blackLightIntensity".equalsIgnoreCase(attrName) ) return (V)this.getBlackLightIntensity();
        if( "procedure".equalsIgnoreCase(attrName) ) return (V)this.getProcedure();
        if( "acceptanceCriteria".equalsIgnoreCase(attrName) ) return (V)this.getAcceptanceCriteria();
        if( "magneticTesting".equalsIgnoreCase(attrName) ) return (V)this.getMagneticTesting();
        if( "penetrantTesting".equalsIgnoreCase(attrName) ) return (V)this.getPenetrantTesting();
        if( "jobStatus".equalsIgnoreCase(attrName) ) return (V)this.getJobStatus();
        if( "project".equalsIgnoreCase(attrName) ) return (V)this.getProject();
        if( "technician".equalsIgnoreCase(attrName) ) return (V)this.getTechnician();
        if( "secTechnician".equalsIgnoreCase(attrName) ) return (V)this.getSecTechnician();
        if( "assistant".equalsIgnoreCase(attrName) ) return (V)this.getAssistant();
        if( "secondaryAssistant".equalsIgnoreCase(attrName) ) return (V)this.getSecondaryAssistant();
        if( "tertiaryAssistant".equalsIgnoreCase(attrName) ) return (V)this.getTertiaryAssistant();
        if( "techInsMethod".equalsIgnoreCase(attrName) ) return (V)this.getTechInsMethod();
        if( "secTechInsMethod".equalsIgnoreCase(attrName) ) return (V)this.getSecTechInsMethod();
        if( "asstInsMethod".equalsIgnoreCase(attrName) ) return (V)this.getAsstInsMethod();
        if( "secAsstInsMethod".equalsIgnoreCase(attrName) ) return (V)this.getSecAsstInsMethod();
        if( "terAsstInsMethod".equalsIgnoreCase(attrName) ) return (V)this.getTerAsstInsMethod();
        if( "exposureMethod".equalsIgnoreCase(attrName) ) return (V)this.getExposureMethod();
        if( "secProcedure".equalsIgnoreCase(attrName) ) return (V)this.getSecProcedure();
        if( "instMakeType".equalsIgnoreCase(attrName) ) return (V)this.getInstMakeType();
        if( "modelType".equalsIgnoreCase(attrName) ) return (V)this.getModelType();
        if( "rangeType".equalsIgnoreCase(attrName) ) return (V)this.getRangeType();
        if( "refBlockType".equalsIgnoreCase(attrName) ) return (V)this.getRefBlockType();
        if( "stdBlockType".equalsIgnoreCase(attrName) ) return (V)this.getStdBlockType();
        if( "type".equalsIgnoreCase(attrName) ) return (V)this.getType();
        if( "officeLoc".equalsIgnoreCase(attrName) ) return (V)this.getOfficeLoc();
        // An unknown name and a known attribute holding null both give null, so the result alone
        // cannot tell them apart.
        return null;
    }
    /**
     * Assigns an attribute by name and returns true once some level accepts the name, the MbEntity
     * version first and then this class. The value is cast, not converted: a String "2.5" for
     * estimateCost throws ClassCastException instead of being parsed. null passes any cast, clears
     * the field and still goes through the setter and markAttrSet.
     */
    public <V> boolean setAttributeValue(String attrName, V v){
        boolean ret = super.setAttributeValue(attrName, v);
        if( ret )
            return ret;
        // Timestamp attributes need a java.sql.Timestamp instance; a plain java.util.Date fails
        // the cast.
        if( "createDateTime".equalsIgnoreCase(attrName) ){this.setCreateDateTime((Timestamp)v); return true;}
        if( "inspectionDate".equalsIgnoreCase(attrName) ){this.setInspectionDate((Timestamp)v); return true;}
        if( "jobLoc".equalsIgnoreCase(attrName) ){this.setJobLoc((String)v); return true;}
        if( "poNo".equalsIgnoreCase(attrName) ){this.setPoNo((String)v); return true;}
        if( "ocsg".equalsIgnoreCase(attrName) ){this.setOcsg((String)v); return true;}
        if( "customerJobNo".equalsIgnoreCase(attrName) ){this.setCustomerJobNo((String)v); return true;}
        if( "refValue".equalsIgnoreCase(attrName) ){this.setRefValue((String)v); return true;}
        if( "remarks".equalsIgnoreCase(attrName) ){this.setRemarks((String)v); return true;}
        // Double attributes need a Double; a boxed Integer such as 3 fails the cast, so callers
        // must pass 3.0.
        if( "estimateCost".equalsIgnoreCase(attrName) ){this.setEstimateCost((Double)v); return true;}
        if( "travelTime".equalsIgnoreCase(attrName) ){this.setTravelTime((Double)v); return true;}
        if( "hoursWorked".equalsIgnoreCase(attrName) ){this.setHoursWorked((Double)v); return true;}
        if( "mileage".equalsIgnoreCase(attrName) ){this.setMileage((Double)v); return true;}
        if( "subsistence".equalsIgnoreCase(attrName) ){this.setSubsistence((Boolean)v); return true;}
        if( "clientRepresentative".equalsIgnoreCase(attrName) ){this.setClientRepresentative((String)v); return true;}
        if( "otherProcedure".equalsIgnoreCase(attrName) ){this.setOtherProcedure((String)v); return true;}
        if( "otherAcceptanceCriteria".equalsIgnoreCase(attrName) ){this.setOtherAcceptanceCriteria((String)v); return true;}
        if( "surfaceTemp".equalsIgnoreCase(attrName) ){this.setSurfaceTemp((Double)v); return true;}
        if( "surfaceCondition".equalsIgnoreCase(attrName) ){this.setSurfaceCondition((String)v); return true;}
        if( "generator".equalsIgnoreCase(attrName) ){this.setGenerator((Boolean)v); return true;}
        if( "generatorFuelGal".equalsIgnoreCase(attrName) ){this.setGeneratorFuelGal((Double)v); return true;}
        if( "startTime".equalsIgnoreCase(attrName) ){this.setStartTime((Timestamp)v); return true;}
        if( "endTime".equalsIgnoreCase(attrName) ){this.setEndTime((Timestamp)v); return true;}
        if( "limitations".equalsIgnoreCase(attrName) ){this.setLimitations((String)v); return true;}
        if( "blackLightSerialNo".equalsIgnoreCase(attrName) ){this.setBlackLightSerialNo((String)v); return true;}
        if( "lightMeterSerialNo".equalsIgnoreCase(attrName) ){this.setLightMeterSerialNo((String)v); return true;}
        if( "dayLight".equalsIgnoreCase(attrName) ){this.setDayLight((Boolean)v); return true;}
        if( "arficial".equalsIgnoreCase(attrName) ){this.setArficial((Boolean)v); return true;}
        if( "rescueEquip".equalsIgnoreCase(attrName) ){this.setRescueEquip((Boolean)v); return true;}
        if( "rescuePack".equalsIgnoreCase(attrName) ){this.setRescuePack((Boolean)v); return true;}
        if( "ropeAccessKit".equalsIgnoreCase(attrName) ){this.setRopeAccessKit((Boolean)v); return true;}
        if( "safeRadio".equalsIgnoreCase(attrName) ){this.setSafeRadio((Boolean)v); return true;}
        if( "coatingInspKit".equalsIgnoreCase(attrName) ){this.setCoatingInspKit((Boolean)v); return true;}
        if( "driverDelivery".equalsIgnoreCase(attrName) ){this.setDriverDelivery((Boolean)v); return true;}
        if( "clientEmail".equalsIgnoreCase(attrName) ){this.setClientEmail((String)v); return true;}
        if( "clientNumber".equalsIgnoreCase(attrName) ){this.setClientNumber((String)v); return true;}
        if( "secOtherProcedure".equalsIgnoreCase(attrName) ){this.setSecOtherProcedure((String)v); return true;}
        if( "serialNo".equalsIgnoreCase(attrName) ){this.setSerialNo((String)v); return true;}
        if( "cableLength".equalsIgnoreCase(attrName) ){this.setCableLength((Double)v); return true;}
        if( "surfaceTransfer".equalsIgnoreCase(attrName) ){this.setSurfaceTransfer((String)v); return true;}
        // couplant needs an Integer; a Long or Double fails the cast even when it holds a whole
        // number.
        if( "couplant".equalsIgnoreCase(attrName) ){this.setCouplant((Integer)v); return true;}
        if( "couplantDesc".equalsIgnoreCase(attrName) ){this.setCouplantDesc((String)v); return true;}
        if( "otherStdBlock".equalsIgnoreCase(attrName) ){this.setOtherStdBlock((String)v); return true;}
        if( "calDate".equalsIgnoreCase(attrName) ){this.setCalDate((Timestamp)v); return true;}
        if( "dispatchSheetCode".equalsIgnoreCase(attrName) ){this.setDispatchSheetCode((String)v); return true;}
        if( "standby".equalsIgnoreCase(attrName) ){this.setStandby((Boolean)v); return true;}
        if( "perDiemOnly".equalsIgnoreCase(attrName) ){this.setPerDiemOnly((Boolean)v); return true;}
        if( "newVersion".equalsIgnoreCase(attrName) ){this.setNewVersion((Boolean)v); return true;}
        if( "customerComments".equalsIgnoreCase(attrName) ){this.setCustomerComments((String)v); return true;}
        if( "cloneable".equalsIgnoreCase(attrName) ){this.setCloneable((Boolean)v); return true;}
        if( "template".equalsIgnoreCase(attrName) ){this.setTemplate((String)v); return true;}
        if( "noSigNeeded".equalsIgnoreCase(attrName) ){this.setNoSigNeeded((Boolean)v); return true;}
        if( "travelOnly".equalsIgnoreCase(attrName) ){this.setTravelOnly((Boolean)v); return true;}
        if( "techHours".equalsIgnoreCase(attrName) ){this.setTechHours((Double)v); return true;}
        if( "secTechHours".equalsIgnoreCase(attrName) ){this.setSecTechHours((Double)v); return true;}
        if( "assistantHours".equalsIgnoreCase(attrName) ){this.setAssistantHours((Double)v); return true;}
        if( "secAssistantHours".equalsIgnoreCase(attrName) ){this.setSecAssistantHours((Double)v); return true;}
        if( "tertiaryAssistantHours".equalsIgnoreCase(attrName) ){this.setTertiaryAssistantHours((Double)v); return true;}
        // Reference attributes take the model object itself; nothing is retrieved during
        // assignment.
        if( "whiteLightIntensity".equalsIgnoreCase(attrName) ){this.setWhiteLightIntensity((MbNvWhiteLightIntensityType)v); return true;}
        if( "blackLightIntensity".equalsIgnoreCase(attrName) ){this.setBlackLightIntensity((MbNvBlackLightIntensityType)v); return true;}
        if( "procedure".equalsIgnoreCase(attrName) ){this.setProcedure((MbNvProcedureType)v); return true;}
        if( "acceptanceCriteria".equalsIgnoreCase(attrName) ){this.setAcceptanceCriteria((MbNvAcceptanceCriteriaType)v); return true;}
        if( "magneticTesting".equalsIgnoreCase(attrName) ){this.setMagneticTesting((MbNvMpMagneticTesting)v); return true;}
        if( "penetrantTesting".equalsIgnoreCase(attrName) ){this.setPenetrantTesting((MbNvMpPenetrantTesting)v); return true;}
        if( "jobStatus".equalsIgnoreCase(attrName) ){this.setJobStatus((MbNvWorkStatus)v); return true;}
        if( "project".equalsIgnoreCase(attrName) ){this.setProject((MbNvProject)v); return true;}
        if( "technician".equalsIgnoreCase(attrName) ){this.setTechnician((MbNvEmployee)v); return true;}
        if( "secTechnician".equalsIgnoreCase(attrName) ){this.setSecTechnician((MbNvEmployee)v); return true;}
        if( "assistant".equalsIgnoreCase(attrName) ){this.setAssistant((MbNvEmployee)v); return true;}
        if( "secondaryAssistant".equalsIgnoreCase(attrName) ){this.setSecondaryAssistant((MbNvEmployee)v); return true;}
        if( "tertiaryAssistant".equalsIgnoreCase(attrName) ){this.setTertiaryAssistant((MbNvEmployee)v); return true;}
        if( "techInsMethod".equalsIgnoreCase(attrName) ){this.setTechInsMethod((MbNvInsMethodType)v); return true;}
        if( "secTechInsMethod".equalsIgnoreCase(attrName) ){this.setSecTechInsMethod((MbNvInsMethodType)v); return true;}
        if( "asstInsMethod".equalsIgnoreCase(attrName) ){this.setAsstInsMethod((MbNvInsMethodType)v); return true;}
        if( "secAsstInsMethod".equalsIgnoreCase(attrName) ){this.setSecAsstInsMethod((MbNvInsMethodType)v); return true;}
        if( "terAsstInsMethod".equalsIgnoreCase(attrName) ){this.setTerAsstInsMethod((MbNvInsMethodType)v); return true;}
        if( "exposureMethod".equalsIgnoreCase(attrName) ){this.setExposureMethod((MbNvExposureMethodType)v); return true;}
        if( "secProcedure".equalsIgnoreCase(attrName) ){this.setSecProcedure((MbNvProcedureType)v); return true;}
        if( "instMakeType".equalsIgnoreCase(attrName) ){this.setInstMakeType((MbNvInstMakeType)v); return true;}
        if( "modelType".equalsIgnoreCase(attrName) ){this.setModelType((MbNvModelType)v); return true;}
        if( "rangeType".equalsIgnoreCase(attrName) ){this.setRangeType((MbNvRangeType)v); return true;}
        if( "refBlockType".equalsIgnoreCase(attrName) ){this.setRefBlockType((MbNvRefBlockType)v); return true;}
        if( "stdBlockType".equalsIgnoreCase(attrName) ){this.setStdBlockType((MbNvStdBlockType)v); return true;}
        if( "type".equalsIgnoreCase(attrName) ){this.setType((MbNvInsReportType)v); return true;}
        if( "officeLoc".equalsIgnoreCase(attrName) ){this.setOfficeLoc((MbNvTimeTicketLocationType)v); return true;}
        // false means no level recognised the name, and nothing was changed.
        return false;
    }
    
    /**
     * Double dispatch: calls the visitor's visit overload chosen at compile time for
     * MbNvInsReport, then returns the same visitor instance typed as T. A visitor that collects
     * results can then be read in the same expression.
     */
    @Override
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    /**
     * Loads scalar attributes from a string map, such as one filled by writeToMap, after the
     * MbEntity version reads its own keys. Fields are assigned directly, so markAttrSet is not
     * called for them. Keys are matched exactly, unlike the case-insensitive name-based accessors.
     */
    public void fromMap(Map<String, String> m){
        super.fromMap(m);
        {
            // Timestamps are parsed as epoch milliseconds with Long.parseLong; "1500" becomes a
            // Timestamp 1500 ms after the epoch. Text that is not a whole number, such as a
            // formatted date, throws NumberFormatException and stops the load partway, with
            // earlier fields already assigned.
            String v = m.get("createDateTime");
            if( v != null ) this.createDateTime = new Timestamp(Long.parseLong(v));
        }
        {
            String v = m.get("inspectionDate");
            if( v != null ) this.inspectionDate = new Timestamp(Long.parseLong(v));
        }
        // String keys are copied without a check: an absent key sets the field to null and
        // overwrites any earlier value, while the parsed types below keep their old value when
        // their key is missing.
        this.jobLoc = m.get("jobLoc");
        this.poNo = m.get("poNo");
        this.ocsg = m.get("ocsg");
        this.customerJobNo = m.get("customerJobNo");
        this.refValue = m.get("refValue");
        this.remarks = m.get("remarks");
        {
            // Double.valueOf accepts forms such as "3", "3.0" or "1e2" (giving 100.0) and trims
            // surrounding whitespace. Empty or non-numeric text throws NumberFormatException.
            String v = m.get("estimateCost");
            if( v != null ) this.estimateCost = Double.valueOf(v);
        }
        {
            String v = m.get("travelTime");
            if( v != null ) this.travelTime = Double.valueOf(v);
        }
        {
            String v = m.get("hoursWorked");
            if( v != null ) this.hoursWorked = Double.valueOf(v);
        }
        {
            String v = m.get("mileage");
            if( v != null ) this.mileage = Double.valueOf(v);
        }
        {
            String v = m.get("subsistence");
            // Boolean.valueOf never throws: "TRUE" or "true" gives TRUE, and every other string
            // gives FALSE.
            if( v != null ) this.subsistence = Boolean.valueOf(v);
        }
        this.clientRepresentative = m.get("clientRepresentative");
        this.otherProcedure = m.get("otherProcedure");
        this.otherAcceptanceCriteria = m.get("otherAcceptanceCriteria");
        {
            String v = m.get("surfaceTemp");
            if( v != null ) this.surfaceTemp = Double.valueOf(v);
        }
        this.surfaceCondition = m.get("surfaceCondition");
        {
            String v = m.get("generator");
            if( v != null ) this.generator = Boolean.valueOf(v);
        }
        {
            String v = m.get("generatorFuelGal");
            if( v != null ) this.generatorFuelGal = Double.valueOf(v);
        }
        {
            String v = m.get("startTime");
            if( v != null ) this.startTime = new Timestamp(Long.parseLong(v));
        }
        {
            String v = m.get("endTime");
            if( v != null ) this.endTime = new Timestamp(Long.parseLong(v));
        }
        this.limitations = m.get("limitations");
        this.blackLightSerialNo = m.get("blackLightSerialNo");
        this.lightMeterSerialNo = m.get("lightMeterSerialNo");
        {
            String v = m.get("dayLight");
            if( v != null ) this.dayLight = Boolean.valueOf(v);
        }
        {
            String v = m.get("arficial");
            if( v != null ) this.arficial = Boolean.valueOf(v);
        }
        {
            String v = m.get("rescueEquip");
            if( v != null ) this.rescueEquip = Boolean.valueOf(v);
        }
        {
            String v = m.get("rescuePack");
            if( v != null ) this.rescuePack = Boolean.valueOf(v);
        }
        {
            String v = m.get("ropeAccessKit");
            if( v != null ) this.ropeAccessKit = Boolean.valueOf(v);
        }
        {
            String v = m.get("safeRadio");
            if( v != null ) this.safeRadio = Boolean.valueOf(v);
        }
        {
            String v = m.get("coatingInspKit");
            if( v != null ) this.coatingInspKit = Boolean.valueOf(v);
        }
        {
            String v = m.get("driverDelivery");
            if( v != null ) this.driverDelivery = Boolean.valueOf(v);
        }
        this.clientEmail = m.get("clientEmail");
        this.clientNumber = m.get("clientNumber");
        this.secOtherProcedure = m.get("secOtherProcedure");
        this.serialNo = m.get("serialNo");
        {
            String v = m.get("cableLength");
            if( v != null ) this.cableLength = Double.valueOf(v);
        }
        this.surfaceTransfer = m.get("surfaceTransfer");
        {
            String v = m.get("couplant");
            // Integer.valueOf rejects decimals and values outside the int range; "2147483648"
            // throws NumberFormatException.
            if( v != null ) this.couplant = Integer.valueOf(v);
        }
        this.couplantDesc = m.get("couplantDesc");
        this.otherStdBlock = m.get("otherStdBlock");
        {
            String v = m.get("calDate");
            if( v != null ) this.calDate = new Timestamp(Long.parseLong(v));
        }
        this.dispatchSheetCode = m.get("dispatchSheetCode");
        {
            String v = m.get("standby");
            if( v != null ) this.standby = Boolean.valueOf(v);
        }
        {
            String v = m.get("perDiemOnly");
            if( v != null ) this.perDiemOnly = Boolean.valueOf(v);
        }
        {
            String v = m.get("newVersion");
            if( v != null ) this.newVersion = Boolean.valueOf(v);
        }
        this.customerComments = m.get("customerComments");
        {
            String v = m.get("cloneable");
            if( v != null ) this.cloneable = Boolean.valueOf(v);
        }
        this.template = m.get("template");
        {
            String v = m.get("noSigNeeded");
            if( v != null ) this.noSigNeeded = Boolean.valueOf(v);
        }
        {
            String v = m.get("travelOnly");
            if( v != null ) this.travelOnly = Boolean.valueOf(v);
        }
        {
            String v = m.get("techHours");
            if( v != null ) this.techHours = Double.valueOf(v);
        }
        {
            String v = m.get("secTechHours");
            if( v != null ) this.secTechHours = Double.valueOf(v);
        }
        {
            String v = m.get("assistantHours");
            if( v != null ) this.assistantHours = Double.valueOf(v);
        }
        {
            String v = m.get("secAssistantHours");
            if( v != null ) this.secAssistantHours = Double.valueOf(v);
        }
        {
            String v = m.get("tertiaryAssistantHours");
            if( v != null ) this.tertiaryAssistantHours = Double.valueOf(v);
        }
    }
    /**
     * Returns a fresh LinkedHashMap, so iteration follows insertion order: the MbEntity keys
     * first, then this class's keys in the order writeToMap adds them. Each call builds a new map,
     * so changing it does not affect this object.
     */
    @Override
    public Map<String, String> toMap(){
        LinkedHashMap<String, String> ret = new LinkedHashMap<>();
        this.writeToMap(ret);
        return ret;
    }
    /**
     * Adds scalar attributes to a map supplied by the caller, after the superclass entries. Null
     * values are skipped rather than removed, so if the map already holds a key for an attribute
     * that is now null, that entry is left unchanged.
     */
    public void writeToMap(Map<String,String> m){
        super.writeToMap(m);
        // Timestamps are written as getTime() milliseconds, the form fromMap parses back; a value
        // 1500 ms after the epoch is written as "1500".
        if( null != this.createDateTime )
            m.put("createDateTime", this.createDateTime.getTime() + "");
        if( null != this.inspectionDate )
            m.put("inspectionDate", this.inspectionDate.getTime() + "");
        // Strings need length greater than zero to be written, so "" and null both leave the key
        // out.
        if( null != this.jobLoc && this.jobLoc.length() > 0 )
            m.put("jobLoc", this.jobLoc);
        if( null != this.poNo && this.poNo.length() > 0 )
            m.put("poNo", this.poNo);
        if( null != this.ocsg && this.ocsg.length() > 0 )
            m.put("ocsg", this.ocsg);
        if( null != this.customerJobNo && this.customerJobNo.length() > 0 )
            m.put("customerJobNo", this.customerJobNo);
        if( null != this.refValue && this.refValue.length() > 0 )
            m.put("refValue", this.refValue);
        if( null != this.remarks && this.remarks.length() > 0 )
            m.put("remarks", this.remarks);
        // Double.toString can produce exponent form; 1.0E7 is written as "1.0E7", which
        // Double.valueOf reads back to the same value.
        if( null != this.estimateCost )
            m.put("estimateCost", this.estimateCost.toString());
        if( null != this.travelTime )
            m.put("travelTime", this.travelTime.toString());
        if( null != this.hoursWorked )
            m.put("hoursWorked", this.hoursWorked.toString());
        if( null != this.mileage )
            m.put("mileage", this.mileage.toString());
        // Written as "true" or "false", which fromMap's Boolean.valueOf maps back to the same
        // value.
        if( null != this.subsistence )
            m.put("subsistence", this.subsistence.toString());
        if( null != this.clientRepresentative && this.clientRepresentative.length() > 0 )
            m.put("clientRepresentative", this.clientRepresentative);
        if( null != this.otherProcedure && this.otherProcedure.length() > 0 )
            m.put("otherProcedure", this.otherProcedure);
        if( null != this.otherAcceptanceCriteria && this.otherAcceptanceCriteria.length() > 0 )
            m.put("otherAcceptanceCriteria", this.otherAcceptanceCriteria);
        if( null != this.surfaceTemp )
            m.put("surfaceTemp", this.surfaceTemp.toString());
        if( null != this.surfaceCondition && this.surfaceCondition.length() > 0 )
            m.put("surfaceCondition", this.surfaceCondition);
        if( null != this.generator )
            m.put("generator", this.generator.toString());
        if( null != this.generatorFuelGal )
            m.put("generatorFuelGal", this.generatorFuelGal.toString());
        if( null != this.startTime )
            m.put("startTime", this.startTime.getTime() + "");
        if( null != this.endTime )
            m.put("endTime", this.endTime.getTime() + "");
        if( null != this.limitations && this.limitations.length() > 0 )
            m.put("limitations", this.limitations);
        if( null != this.blackLightSerialNo && this.blackLightSerialNo.length() > 0 )
            m.put("blackLightSerialNo", this.blackLightSerialNo);
        if( null != this.lightMeterSerialNo && this.lightMeterSerialNo.length() > 0 )
            m.put("lightMeterSerialNo", this.lightMeterSerialNo);
        if( null != this.dayLight )
            m.put("dayLight", this.dayLight.toString());
        if( null != this.arficial )
            m.put("arficial", this.arficial.toString());
        if( null != this.rescueEquip )
            m.put("rescueEquip", this.rescueEquip.toString());
        if( null != this.rescuePack )
            m.put("rescuePack", this.rescuePack.toString());
        if( null != this.ropeAccessKit )
            m.put("ropeAccessKit", this.ropeAccessKit.toString());
        if( null != this.safeRadio )
            m.put("safeRadio", this.safeRadio.toString());
        if( null != this.coatingInspKit )
            m.put("coatingInspKit", this.coatingInspKit.toString());
        if( null != this.driverDelivery )
            m.put("driverDelivery", this.driverDelivery.toString());
        if( null != this.clientEmail && this.clientEmail.length() > 0 )
            m.put("clientEmail", this.clientEmail);
        if( null != this.clientNumber && this.clientNumber.length() > 0 )
            m.put("clientNumber", this.clientNumber);
        if( null != this.secOtherProcedure && this.secOtherProcedure.length() > 0 )
            m.put("secOtherProcedure", this.secOtherProcedure);
        if( null != this.serialNo && this.serialNo.length() > 0 )
            m.put("serialNo", this.serialNo);
        if( null != this.cableLength )
            m.put("cableLength", this.cableLength.toString());
        if( null != this.surfaceTransfer && this.surfaceTransfer.length() > 0 )
            m.put("surfaceTransfer", this.surfaceTransfer);
        // Integer.toString output, such as "2", is what fromMap's Integer.valueOf expects.
        if( null != this.couplant )
            m.put("couplant", this.couplant.toString());
        if( null != this.couplantDesc && this.couplantDesc.length() > 0 )
            m.put("couplantDesc", this.couplantDesc);
        if( null != this.otherStdBlock && this.otherStdBlock.length() > 0 )
            m.put("otherStdBlock", this.otherStdBlock);
        if( null != this.calDate )
            m.put("calDate", this.calDate.getTime() + "");
        if( null != this.dispatchSheetCode && this.dispatchSheetCode.length() > 0 )
            m.put("dispatchSheetCode", this.dispatchSheetCode);
        if( null != this.standby )
            m.put("standby", this.standby.toString());
        if( null != this.perDiemOnly )
            m.put("perDiemOnly", this.perDiemOnly.toString());
        if( null != this.newVersion )
            m.put("newVersion", this.newVersion.toString());
        if( null != this.customerComments && this.customerComments.length() > 0 )
            m.put("customerComments", this.customerComments);
        if( null != this.cloneable )
            m.put("cloneable", this.cloneable.toString());
        if( null != this.template && this.template.length() > 0 )
            m.put("template", this.template);
        if( null != this.noSigNeeded )
            m.put("noSigNeeded", this.noSigNeeded.toString());
        if( null != this.travelOnly )
            m.put("travelOnly", this.travelOnly.toString());
        if( null != this.techHours )
            m.put("techHours", this.techHours.toString());
        if( null != this.secTechHours )
            m.put("secTechHours", this.secTechHours.toString());
        if( null != this.assistantHours )
            m.put("assistantHours", this.assistantHours.toString());
        if( null != this.secAssistantHours )
            m.put("secAssistantHours", this.secAssistantHours.toString());
        if( null != this.tertiaryAssistantHours )
            m.put("tertiaryAssistantHours", this.tertiaryAssistantHours.toString());
    }
    /**
     * Builds one line from this class's attributes only, each as " name:value,". The MbEntity
     * fields are not included, and the result ends with a trailing comma. Plain getters are used,
     * so nothing is retrieved from a database.
     */
    public String toString(){
        // String concatenation turns a null field into the text "null", so unset attributes still
        // appear, for example " remarks:null,".
        String createDateTime_s = " createDateTime:" + this.getCreateDateTime() + ",";
        String inspectionDate_s = " inspectionDate:" + this.getInspectionDate() + ",";
        String jobLoc_s = " jobLoc:" + this.getJobLoc() + ",";
        String poNo_s = " poNo:" + this.getPoNo() + ",";
        String ocsg_s = " ocsg:" + this.getOcsg() + ",";
        String customerJobNo_s = " customerJobNo:" + this.getCustomerJobNo() + ",";
        String refValue_s = " refValue:" + this.getRefValue() + ",";
        String remarks_s = " remarks:" + this.getRemarks() + ",";
        String estimateCost_s = " estimateCost:" + this.getEstimateCost() + ",";
        String travelTime_s = " travelTime:" + this.getTravelTime() + ",";
        String hoursWorked_s = " hoursWorked:" + this.getHoursWorked() + ",";
        String mileage_s = " mileage:" + this.getMileage() + ",";
        String subsistence_s = " subsistence:" + this.getSubsistence() + ",";
        String clientRepresentative_s = " clientRepresentative:" + this.getClientRepresentative() + ",";
        String otherProcedure_s = " otherProcedure:" + this.getOtherProcedure() + ",";
        String otherAcceptanceCriteria_s = " otherAcceptanceCriteria:" + this.getOtherAcceptanceCriteria() + ",";
        String surfaceTemp_s = " surfaceTemp:" + this.getSurfaceTemp() + ",";
        String surfaceCondition_s = " surfaceCondition:" + this.getSurfaceCondition() + ",";
        String generator_s = " generator:" + this.getGenerator() + ",";
        String generatorFuelGal_s = " generatorFuelGal:" + this.getGeneratorFuelGal() + ",";
        String startTime_s = " startTime:" + this.getStartTime() + ",";
        String endTime_s = " endTime:" + this.getEndTime() + ",";
        String limitations_s = " limitations:" + this.getLimitations() + ",";
        String blackLightSerialNo_s = " blackLightSerialNo:" + this.getBlackLightSerialNo() + ",";
        String lightMeterSerialNo_s = " lightMeterSerialNo:" + this.getLightMeterSerialNo() + ",";
        String dayLight_s = " dayLight:" + this.getDayLight() + ",";
        String arficial_s = " arficial:" + this.getArficial() + ",";
        String rescueEquip_s = " rescueEquip:" + this.getRescueEquip() + ",";
        String rescuePack_s = " rescuePack:" + this.getRescuePack() + ",";
        String ropeAccessKit_s = " ropeAccessKit:" + this.getRopeAccessKit() + ",";
        String safeRadio_s = " safeRadio:" + this.getSafeRadio() + ",";
        String coatingInspKit_s = " coatingInspKit:" + this.getCoatingInspKit() + ",";
        String driverDelivery_s = " driverDelivery:" + this.getDriverDelivery() + ",";
        String clientEmail_s = " clientEmail:" + this.getClientEmail() + ",";
        String clientNumber_s = " clientNumber:" + this.getClientNumber() + ",";
        String secOtherProcedure_s = " secOtherProcedure:" + this.getSecOtherProcedure() + ",";
        String serialNo_s = " serialNo:" + this.getSerialNo() + ",";
        String cableLength_s = " cableLength:" + this.getCableLength() + ",";
        String surfaceTransfer_s = " surfaceTransfer:" + this.getSurfaceTransfer() + ",";
        String couplant_s = " couplant:" + this.getCouplant() + ",";
        String couplantDesc_s = " couplantDesc:" + this.getCouplantDesc() + ",";
        String otherStdBlock_s = " otherStdBlock:" + this.getOtherStdBlock() + ",";
        String calDate_s = " calDate:" + this.getCalDate() + ",";
        String dispatchSheetCode_s = " dispatchSheetCode:" + this.getDispatchSheetCode() + ",";
        String standby_s = " standby:" + this.getStandby() + ",";
        String perDiemOnly_s = " perDiemOnly:" + this.getPerDiemOnly() + ",";
        String newVersion_s = " newVersion:" + this.getNewVersion() + ",";
        String customerComments_s = " customerComments:" + this.getCustomerComments() + ",";
        String cloneable_s = " cloneable:" + this.getCloneable() + ",";
        String template_s = " template:" + this.getTemplate() + ",";
        String noSigNeeded_s = " noSigNeeded:" + this.getNoSigNeeded() + ",";
        String travelOnly_s = " travelOnly:" + this.getTravelOnly() + ",";
        String techHours_s = " techHours:" + this.getTechHours() + ",";
        String secTechHours_s = " secTechHours:" + this.getSecTechHours() + ",";
        String assistantHours_s = " assistantHours:" + this.getAssistantHours() + ",";
        String secAssistantHours_s = " secAssistantHours:" + this.getSecAssistantHours() + ",";
        String tertiaryAssistantHours_s = " tertiaryAssistantHours:" + this.getTertiaryAssistantHours() + ",";
        // Reference attributes are wrapped in brackets and rendered by their own toString; an
        // unset reference prints as "[null]".
        String whiteLightIntensity_s = " whiteLightIntensity:[" + this.getWhiteLightIntensity() + "],";
        String blackLightIntensity_s = " blackLightIntensity:[" + this.getBlackLightIntensity() + "],";
        String procedure_s = " procedure:[" + this.getProcedure() + "],";
        String acceptanceCriteria_s = " acceptanceCriteria:[" + this.getAcceptanceCriteria() + "],";
        String magneticTesting_s = " magneticTesting:[" + this.getMagneticTesting() + "],";
        String penetrantTesting_s = " penetrantTesting:[" + this.getPenetrantTesting() + "],";
        String jobStatus_s = " jobStatus:[" + this.getJobStatus() + "],";
        String project_s = " project:[" + this.getProject() + "],";
        String technician_s = " technician:[" + this.getTechnician() + "],";
        String secTechnician_s = " secTechnician:[" + this.getSecTechnician() + "],";
        String assistant_s = " assistant:[" + this.getAssistant() + "],";
        String secondaryAssistant_s = " secondaryAssistant:[" + this.getSecondaryAssistant() + "],";
        String tertiaryAssistant_s = " tertiaryAssistant:[" + this.getTertiaryAssistant() + "],";
        String techInsMethod_s = " techInsMethod:[" + this.getTechInsMethod() + "],";
        String secTechInsMethod_s = " secTechInsMethod:[" + this.getSecTechInsMethod() + "],";
        String asstInsMethod_s = " asstInsMethod:[" + this.getAsstInsMethod() + "],";
        String secAsstInsMethod_s = " secAsstInsMethod:[" + this.getSecAsstInsMethod() + "],";
        String terAsstInsMethod_s = " terAsstInsMethod:[" + this.getTerAsstInsMethod() + "],";
        String exposureMethod_s = " exposureMethod:[" + this.getExposureMethod() + "],";
        String secProcedure_s = " secProcedure:[" + this.getSecProcedure() + "],";
        String instMakeType_s = " instMakeType:[" + this.getInstMakeType() + "],";
        String modelType_s = " modelType:[" + this.getModelType() + "],";
        String rangeType_s = " rangeType:[" + this.getRangeType() + "],";
        String refBlockType_s = " refBlockType:[" + this.getRefBlockType() + "],";
        String stdBlockType_s = " stdBlockType:[" + this.getStdBlockType() + "],";
        String type_s = " type:[" + this.getType() + "],";
        String officeLoc_s = " officeLoc:[" + this.getOfficeLoc() + "],";
        // The order of the pieces matches the locals above: scalars first, then references, ending
        // with type and officeLoc.
        return createDateTime_s + inspectionDate_s + jobLoc_s + poNo_s + ocsg_s + customerJobNo_s + refValue_s + remarks_s + estimateCost_s + travelTime_s + hoursWorked_s + mileage_s + subsistence_s + clientRepresentative_s + otherProcedure_s + otherAcceptanceCriteria_s + surfaceTemp_s + surfaceCondition_s + generator_s + generatorFuelGal_s + startTime_s + endTime_s + limitations_s + blackLightSerialNo_s + lightMeterSerialNo_s + dayLight_s + arficial_s + rescueEquip_s + rescuePack_s + ropeAccessKit_s + safeRadio_s + coatingInspKit_s + driverDelivery_s + clientEmail_s + clientNumber_s + secOtherProcedure_s + serialNo_s + cableLength_s + surfaceTransfer_s + couplant_s + couplantDesc_s + otherStdBlock_s + calDate_s + dispatchSheetCode_s + standby_s + perDiemOnly_s + newVersion_s + customerComments_s + cloneable_s + template_s + noSigNeeded_s + travelOnly_s + techHours_s + secTechHours_s + assistantHours_s + secAssistantHours_s + tertiaryAssistantHours_s + whiteLightIntensity_s + blackLightIntensity_s + procedure_s + acceptanceCriteria_s + magneticTesting_s + penetrantTesting_s + jobStatus_s + project_s + technician_s + secTechnician_s + assistant_s + secondaryAssistant_s + tertiaryAssistant_s + techInsMethod_s + secTechInsMethod_s + asstInsMethod_s + secAsstInsMethod_s + terAsstInsMethod_s + exposureMethod_s + secProcedure_s + instMakeType_s + modelType_s + rangeType_s + refBlockType_s + stdBlockType_s + type_s + officeLoc_s;
    }
    /**
     * True when any of standby, perDiemOnly or travelOnly is TRUE, with null counted as false
     * through the default-value getters. The || operator short-circuits, so later flags are not
     * read once one is true; for example, standby null and perDiemOnly TRUE give true without
     * checking travelOnly. The plain getters would throw NullPointerException when unboxing an
     * unset flag.
     */
    public boolean isStandByOrPerDiemOrTravelOnly(){
    	Boolean defaultValue = Boolean.FALSE;
		return this.getStandby(defaultValue) || this.getPerDiemOnly(defaultValue) || this.getTravelOnly(defaultValue);
	}

}
