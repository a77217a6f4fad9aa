/*
 * Holds one job record as nullable scalar attributes plus references to related entity objects,
 * and exposes them to the MbEntity machinery in several parallel ways. Every setter stores its
 * value and passes the attribute name to markAttrSet. setAttributeValue routes string-named writes
 * through those same setters after the superclass has had the first chance, and getAttributeValue
 * does the same for reads. fromMap and writeToMap convert only the scalar attributes to and from
 * string maps. Reference attributes are reached through the DbSession getters, which swap the held
 * object for the result of retrieve, and accept hands the whole job to a visitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The type argument is the class itself. Each related entity's retrieve result is assigned back to
 * a field of that entity's own type without a cast. IVisitable fixes the visitor type that accept
 * works with to MbNvModelVisitor and its subtypes.
 */
public class MbNvMpJob extends MbEntity<MbNvMpJob> implements IVisitable<MbNvModelVisitor>{
	/**
	 * Every scalar field is a boxed type that stays null until something assigns it, so null means
	 * no value and the default-taking getters substitute for it. Timestamp fields travel through
	 * string maps as epoch millisecond counts, Doubles and Booleans as their toString text, and
	 * Strings as themselves.
	 */
	private Timestamp   createDateTime;
    private Timestamp   inspectionDate;
    private String      jobLoc;
    private String      jobDesc;
    private String      poNo;
    private String      ocsg;
    private Double      totalHours;
    private Double      travelTime;
    private Double      estimatedCost;
    private Double      mileage;
    private String      material;
    private Boolean     perDiem;
    private String      clientRepresentative;
    private Double      surfaceTemp;
    private String      surfaceCondition;
    private String      procdNo;
    private String      limitations;
    private String      remarks;
    private String      clientEmail;
    private String      clientNumber;
    private Boolean     mtFlag;
    private Timestamp   startTime;
    private Timestamp   endTime;
    private String      blackLightSerialNo;
    private String      lightMeterSerialNo;
    private String      refValue;
    private Boolean     generator;
    private Double      generatorFuelGal;
    private String      otherProcedure;
    private String      otherAcceptanceCriteria;
    private String      dispatchSheetCode;
    private String      customerJobNo;
    private Boolean     dayLight;
    private Boolean     arficial;
    private Boolean     standby;
    private Boolean     perDiemOnly;
    private Boolean     truck;
    private String      scanPlanReportNo;
    private String      workOrderNo;
    private String      operationNo;
    private String      partNo;
    private String      serialNo;
    private String      witness;
    private String      ncr;
    private Boolean     cloneable;
    private String      template;
    private Boolean     noSigNeeded;
    private Boolean     travelOnly;
    /**
     * The reference fields hold related entity objects. fromMap and writeToMap never read or write
     * them. They appear only in collectAttrNames, the attribute accessors and toString, and each
     * DbSession getter may replace its field with whatever object retrieve returns.
     */
    private MbNvMpMagneticTesting     magneticTesting;
    private MbNvMpPenetrantTesting    penetrantTesting;
    private MbNvProcedureType         procedure;
    private MbNvAcceptanceCriteriaType acceptanceCriteria;
    private MbNvProject               project;
    private MbNvEmployee              technician;
    private MbNvEmployee              assistant;
    private MbNvEmployee              secondaryAssistant;
    private MbNvWorkStatus            jobStatus;
    private MbNvWhiteLightIntensityType    whiteLightIntensity;
    private MbNvBlackLightIntensityType    blackLightIntensity;
    private MbNvTimeTicketLocationType     officeLoc;
    private MbNvJobType               jobType;
    private MbNvXdocType              xdocType;
    private MbNvClientType            clientType;

    /**
     * Leaves every field null; values arrive later through setters, setAttributeValue or fromMap.
     * Within this class, fromMap assigns fields directly, so it never calls markAttrSet for them,
     * while the other two routes always do.
     */
    public MbNvMpJob(){


    }

    /**
     * Returns the field exactly as stored, possibly null, with no lookup or conversion.
     * getAttributeValue and toString both read attributes through this plain form.
     */
    public  java.sql.Timestamp getCreateDateTime() {
        return createDateTime;
    }

    /**
     * Falls back to defaultValue only when the field is null, so a stored value always wins and
     * the field itself is not changed. Example: with createDateTime null, getCreateDateTime(t)
     * returns t, but a later getCreateDateTime() still returns null.
     */
    public  java.sql.Timestamp getCreateDateTime(java.sql.Timestamp defaultValue) {
        return createDateTime != null ? createDateTime : defaultValue;
    }

    /**
     * Assigns first, then hands the attribute name to markAttrSet, and passes null through the
     * same way. The name string is the same key used in collectAttrNames, getAttributeValue,
     * setAttributeValue and the map methods, so renaming the attribute means changing all of those
     * together.
     */
    public void setCreateDateTime(java.sql.Timestamp  createDateTime) {
        this.createDateTime = createDateTime;
        markAttrSet("createDateTime");
    }

    /**
     * writeToMap sends this timestamp out as its getTime() millisecond count, and fromMap rebuilds
     * it with new Timestamp(long). A value carrying sub-millisecond nanos therefore comes back
     * with those nanos cut down to whole milliseconds.
     */
    public  java.sql.Timestamp getInspectionDate() {
        return inspectionDate;
    }

    /**
     * Same null-only fallback as the other default getters; an inspectionDate that was never set
     * and one explicitly set to null look the same here.
     */
    public  java.sql.Timestamp getInspectionDate(java.sql.Timestamp defaultValue) {
        return inspectionDate != null ? inspectionDate : defaultValue;
    }

    /**
     * Like every setter, this marks the attribute even when the new value equals the old one; no
     * comparison is made before markAttrSet.
     */
    public void setInspectionDate(java.sql.Timestamp  inspectionDate) {
        this.inspectionDate = inspectionDate;
        markAttrSet("inspectionDate");
    }

    /**
     * String attributes are written to maps only when non-empty, and fromMap assigns map.get
     * directly. An empty jobLoc therefore comes back from a toMap and fromMap round trip as null
     * rather than as an empty string.
     */
    public  String getJobLoc() {
        return jobLoc;
    }

    /**
     * An empty string is a stored value, not null, so getJobLoc("x") returns "" when jobLoc is ""
     * and returns "x" only when jobLoc is null.
     */
    public  String getJobLoc(String defaultValue) {
        return jobLoc != null ? jobLoc : defaultValue;
    }

    /**
     * No trimming or length check happens here; whatever String is given, including "", is stored
     * and marked.
     */
    public void setJobLoc(String  jobLoc) {
        this.jobLoc = jobLoc;
        markAttrSet("jobLoc");
    }

    /**
     * jobDesc follows the same String rules as jobLoc: omitted from maps when null or empty, and
     * reset to null by fromMap when its key is absent.
     */
    public  String getJobDesc() {
        return jobDesc;
    }

    public  String getJobDesc(String defaultValue) {
        return jobDesc != null ? jobDesc : defaultValue;
    }

    public void setJobDesc(String  jobDesc) {
        this.jobDesc = jobDesc;
        markAttrSet("jobDesc");
    }

    /**
     * poNo is a plain String with no format check; any text, including an empty one, is stored as
     * given.
     */
    public  String getPoNo() {
        return poNo;
    }

    public  String getPoNo(String defaultValue) {
        return poNo != null ? poNo : defaultValue;
    }

    public void setPoNo(String  poNo) {
        this.poNo = poNo;
        markAttrSet("poNo");
    }

    /**
     * ocsg is handled exactly like the other String attributes in the map methods, the name-based
     * accessors and toString.
     */
    public  String getOcsg() {
        return ocsg;
    }

    public  String getOcsg(String defaultValue) {
        return ocsg != null ? ocsg : defaultValue;
    }

    public void setOcsg(String  ocsg) {
        this.ocsg = ocsg;
        markAttrSet("ocsg");
    }

    /**
     * Double values are written with Double.toString and read back with Double.valueOf, so 7.5 is
     * written as "7.5" and parsed back to 7.5. A non-numeric map value makes fromMap throw
     * NumberFormatException.
     */
    public  Double getTotalHours() {
        return totalHours;
    }

    /**
     * Passing 0.0 here gives a number safe to use in arithmetic. Unboxing the null that the plain
     * getter can return would throw NullPointerException.
     */
    public  Double getTotalHours(Double defaultValue) {
        return totalHours != null ? totalHours : defaultValue;
    }

    /**
     * Accepts any Double, including negative values, NaN or null. Nothing in this class derives
     * totalHours from startTime and endTime or checks it against them.
     */
    public void setTotalHours(Double  totalHours) {
        this.totalHours = totalHours;
        markAttrSet("totalHours");
    }

    /**
     * travelTime is a separate Double from totalHours; neither is computed from the other anywhere
     * in this class.
     */
    public  Double getTravelTime() {
        return travelTime;
    }

    public  Double getTravelTime(Double defaultValue) {
        return travelTime != null ? travelTime : defaultValue;
    }

    public void setTravelTime(Double  travelTime) {
        this.travelTime = travelTime;
        markAttrSet("travelTime");
    }

    /**
     * estimatedCost is stored as a binary Double, so decimal amounts such as 0.1 are held as the
     * nearest double and written back through Double.toString.
     */
    public  Double getEstimatedCost() {
        return estimatedCost;
    }

    public  Double getEstimatedCost(Double defaultValue) {
        return estimatedCost != null ? estimatedCost : defaultValue;
    }

    public void setEstimatedCost(Double  estimatedCost) {
        this.estimatedCost = estimatedCost;
        markAttrSet("estimatedCost");
    }

    /**
     * mileage uses the same Double map handling as the other numeric attributes: it is omitted
     * when null and parsed with Double.valueOf on the way in.
     */
    public  Double getMileage() {
        return mileage;
    }

    public  Double getMileage(Double defaultValue) {
        return mileage != null ? mileage : defaultValue;
    }

    public void setMileage(Double  mileage) {
        this.mileage = mileage;
        markAttrSet("mileage");
    }

    /**
     * material is an ordinary String attribute with no link to any of the entity references.
     */
    public  String getMaterial() {
        return material;
    }

    public  String getMaterial(String defaultValue) {
        return material != null ? material : defaultValue;
    }

    public void setMaterial(String  material) {
        this.material = material;
        markAttrSet("material");
    }

    /**
     * Boolean attributes are written as "true" or "false". fromMap uses Boolean.valueOf, which
     * yields true only for "true" in any letter case, so values such as "yes" or "1" read back as
     * false rather than failing.
     */
    public  Boolean getPerDiem() {
        return perDiem;
    }

    /**
     * The default form turns an unset perDiem into the caller's choice.
     * isStandByOrPerDiemOrTravelOnly uses this same pattern with false for its three flags, but
     * does not read perDiem.
     */
    public  Boolean getPerDiem(Boolean defaultValue) {
        return perDiem != null ? perDiem : defaultValue;
    }

    /**
     * perDiem and perDiemOnly are separate fields; setting one leaves the other unchanged.
     */
    public void setPerDiem(Boolean  perDiem) {
        this.perDiem = perDiem;
        markAttrSet("perDiem");
    }

    /**
     * clientRepresentative, clientEmail and clientNumber are free Strings, independent of the
     * clientType reference and never checked against it.
     */
    public  String getClientRepresentative() {
        return clientRepresentative;
    }

    public  String getClientRepresentative(String defaultValue) {
        return clientRepresentative != null ? clientRepresentative : defaultValue;
    }

    public void setClientRepresentative(String  clientRepresentative) {
        this.clientRepresentative = clientRepresentative;
        markAttrSet("clientRepresentative");
    }

    /**
     * surfaceTemp is a Double with no unit or range enforced here; negative values are stored as
     * given.
     */
    public  Double getSurfaceTemp() {
        return surfaceTemp;
    }

    public  Double getSurfaceTemp(Double defaultValue) {
        return surfaceTemp != null ? surfaceTemp : defaultValue;
    }

    public void setSurfaceTemp(Double  surfaceTemp) {
        this.surfaceTemp = surfaceTemp;
        markAttrSet("surfaceTemp");
    }

    /**
     * surfaceCondition is an ordinary String attribute, omitted from maps when null or empty.
     */
    public  String getSurfaceCondition() {
        return surfaceCondition;
    }

    public  String getSurfaceCondition(String defaultValue) {
        return surfaceCondition != null ? surfaceCondition : defaultValue;
    }

    public void setSurfaceCondition(String  surfaceCondition) {
        this.surfaceCondition = surfaceCondition;
        markAttrSet("surfaceCondition");
    }

    /**
     * procdNo is a String kept separately from the procedure reference; neither one is filled in
     * from the other.
     */
    public  String getProcdNo() {
        return procdNo;
    }

    public  String getProcdNo(String defaultValue) {
        return procdNo != null ? procdNo : defaultValue;
    }

    public void setProcdNo(String  procdNo) {
        this.procdNo = procdNo;
        markAttrSet("procdNo");
    }

    /**
     * limitations can hold long free text; writeToMap copies it unchanged whenever it is
     * non-empty.
     */
    public  String getLimitations() {
        return limitations;
    }

    public  String getLimitations(String defaultValue) {
        return limitations != null ? limitations : defaultValue;
    }

    public void setLimitations(String  limitations) {
        this.limitations = limitations;
        markAttrSet("limitations");
    }

    /**
     * remarks follows the standard String attribute rules of this class.
     */
    public  String getRemarks() {
        return remarks;
    }

    public  String getRemarks(String defaultValue) {
        return remarks != null ? remarks : defaultValue;
    }

    public void setRemarks(String  remarks) {
        this.remarks = remarks;
        markAttrSet("remarks");
    }

    /**
     * No format check is applied to clientEmail; any String is stored and marked.
     */
    public  String getClientEmail() {
        return clientEmail;
    }

    public  String getClientEmail(String defaultValue) {
        return clientEmail != null ? clientEmail : defaultValue;
    }

    public void setClientEmail(String  clientEmail) {
        this.clientEmail = clientEmail;
        markAttrSet("clientEmail");
    }

    /**
     * clientNumber is text, not a number, so leading zeros and other characters survive every
     * route in this class.
     */
    public  String getClientNumber() {
        return clientNumber;
    }

    public  String getClientNumber(String defaultValue) {
        return clientNumber != null ? clientNumber : defaultValue;
    }

    public void setClientNumber(String  clientNumber) {
        this.clientNumber = clientNumber;
        markAttrSet("clientNumber");
    }

    /**
     * mtFlag is a Boolean attribute handled like the others: absent from maps when null, and
     * "true" or "false" when set.
     */
    public  Boolean getMtFlag() {
        return mtFlag;
    }

    /**
     * Returns defaultValue only when mtFlag is null; a stored false is returned as false.
     */
    public  Boolean getMtFlag(Boolean defaultValue) {
        return mtFlag != null ? mtFlag : defaultValue;
    }

    /**
     * Null is a legal argument and clears the flag back to the unset state while still marking the
     * attribute.
     */
    public void setMtFlag(Boolean  mtFlag) {
        this.mtFlag = mtFlag;
        markAttrSet("mtFlag");
    }

    /**
     * startTime and endTime are stored independently; nothing here orders them or derives one from
     * the other. In the map methods, new Timestamp(1000) is written as "1000" and rebuilt by
     * fromMap from that string.
     */
    public  java.sql.Timestamp getStartTime() {
        return startTime;
    }

    /**
     * The fallback applies only to a null startTime; the default Timestamp object is returned
     * itself, not copied.
     */
    public  java.sql.Timestamp getStartTime(java.sql.Timestamp defaultValue) {
        return startTime != null ? startTime : defaultValue;
    }

    public void setStartTime(java.sql.Timestamp  startTime) {
        this.startTime = startTime;
        markAttrSet("startTime");
    }

    /**
     * endTime follows the same millisecond map format as the other Timestamp attributes.
     */
    public  java.sql.Timestamp getEndTime() {
        return endTime;
    }

    public  java.sql.Timestamp getEndTime(java.sql.Timestamp defaultValue) {
        return endTime != null ? endTime : defaultValue;
    }

    /**
     * Any Timestamp is accepted here, including one earlier than startTime.
     */
    public void setEndTime(java.sql.Timestamp  endTime) {
        this.endTime = endTime;
        markAttrSet("endTime");
    }

    /**
     * blackLightSerialNo and lightMeterSerialNo are independent of the blackLightIntensity and
     * whiteLightIntensity references; no field is cross-checked against another.
     */
    public  String getBlackLightSerialNo() {
        return blackLightSerialNo;
    }

    public  String getBlackLightSerialNo(String defaultValue) {
        return blackLightSerialNo != null ? blackLightSerialNo : defaultValue;
    }

    public void setBlackLightSerialNo(String  blackLightSerialNo) {
        this.blackLightSerialNo = blackLightSerialNo;
        markAttrSet("blackLightSerialNo");
    }

    /**
     * lightMeterSerialNo is an ordinary String attribute that takes part in every route in this
     * class except the DbSession getters.
     */
    public  String getLightMeterSerialNo() {
        return lightMeterSerialNo;
    }

    public  String getLightMeterSerialNo(String defaultValue) {
        return lightMeterSerialNo != null ? lightMeterSerialNo : defaultValue;
    }

    public void setLightMeterSerialNo(String  lightMeterSerialNo) {
        this.lightMeterSerialNo = lightMeterSerialNo;
        markAttrSet("lightMeterSerialNo");
    }

    /**
     * refValue is stored as a String, so any numeric meaning is left to callers; the map methods
     * never parse it.
     */
    public  String getRefValue() {
        return refValue;
    }

    public  String getRefValue(String defaultValue) {
        return refValue != null ? refValue : defaultValue;
    }

    public void setRefValue(String  refValue) {
        this.refValue = refValue;
        markAttrSet("refValue");
    }

    /**
     * generator and generatorFuelGal are stored independently; setting the flag to false does not
     * clear the Double, and the Double may be set while the flag is null.
     */
    public  Boolean getGenerator() {
        return generator;
    }

    public  Boolean getGenerator(Boolean defaultValue) {
        return generator != null ? generator : defaultValue;
    }

    public void setGenerator(Boolean  generator) {
        this.generator = generator;
        markAttrSet("generator");
    }

    /**
     * generatorFuelGal is a Double with no lower bound enforced; it is omitted from maps only when
     * null.
     */
    public  Double getGeneratorFuelGal() {
        return generatorFuelGal;
    }

    public  Double getGeneratorFuelGal(Double defaultValue) {
        return generatorFuelGal != null ? generatorFuelGal : defaultValue;
    }

    public void setGeneratorFuelGal(Double  generatorFuelGal) {
        this.generatorFuelGal = generatorFuelGal;
        markAttrSet("generatorFuelGal");
    }

    /**
     * otherProcedure is a free String kept apart from the procedure reference; each has its own
     * attribute key.
     */
    public  String getOtherProcedure() {
        return otherProcedure;
    }

    public  String getOtherProcedure(String defaultValue) {
        return otherProcedure != null ? otherProcedure : defaultValue;
    }

    public void setOtherProcedure(String  otherProcedure) {
        this.otherProcedure = otherProcedure;
        markAttrSet("otherProcedure");
    }

    /**
     * otherAcceptanceCriteria is a free String kept apart from the acceptanceCriteria reference;
     * neither is derived from the other.
     */
    public  String getOtherAcceptanceCriteria() {
        return otherAcceptanceCriteria;
    }

    public  String getOtherAcceptanceCriteria(String defaultValue) {
        return otherAcceptanceCriteria != null ? otherAcceptanceCriteria : defaultValue;
    }

    public void setOtherAcceptanceCriteria(String  otherAcceptanceCriteria) {
        this.otherAcceptanceCriteria = otherAcceptanceCriteria;
        markAttrSet("otherAcceptanceCriteria");
    }

    /**
     * dispatchSheetCode is an ordinary String attribute, omitted from maps when null or empty.
     */
    public  String getDispatchSheetCode() {
        return dispatchSheetCode;
    }

    public  String getDispatchSheetCode(String defaultValue) {
        return dispatchSheetCode != null ? dispatchSheetCode : defaultValue;
    }

    public void setDispatchSheetCode(String  dispatchSheetCode) {
        this.dispatchSheetCode = dispatchSheetCode;
        markAttrSet("dispatchSheetCode");
    }

    /**
     * customerJobNo is separate from workOrderNo and the other identifier Strings; this class
     * enforces no uniqueness for any of them.
     */
    public  String getCustomerJobNo() {
        return customerJobNo;
    }

    public  String getCustomerJobNo(String defaultValue) {
        return customerJobNo != null ? customerJobNo : defaultValue;
    }

    public void setCustomerJobNo(String  customerJobNo) {
        this.customerJobNo = customerJobNo;
        markAttrSet("customerJobNo");
    }

    /**
     * dayLight and arficial are two independent Boolean flags, so both can be true, both false or
     * either one null at the same time.
     */
    public  Boolean getDayLight() {
        return dayLight;
    }

    public  Boolean getDayLight(Boolean defaultValue) {
        return dayLight != null ? dayLight : defaultValue;
    }

    public void setDayLight(Boolean  dayLight) {
        this.dayLight = dayLight;
        markAttrSet("dayLight");
    }

    /**
     * The name arficial is spelled this way consistently in the field, accessors and map keys, so
     * it must be matched exactly in every one of those places.
     */
    public  Boolean getArficial() {
        return arficial;
    }

    public  Boolean getArficial(Boolean defaultValue) {
        return arficial != null ? arficial : defaultValue;
    }

    public void setArficial(Boolean  arficial) {
        this.arficial = arficial;
        markAttrSet("arficial");
    }

    /**
     * standby is one of the three flags read with a false default by
     * isStandByOrPerDiemOrTravelOnly.
     */
    public  Boolean getStandby() {
        return standby;
    }

    public  Boolean getStandby(Boolean defaultValue) {
        return standby != null ? standby : defaultValue;
    }

    public void setStandby(Boolean  standby) {
        this.standby = standby;
        markAttrSet("standby");
    }

    /**
     * perDiemOnly is one of the three flags read by isStandByOrPerDiemOrTravelOnly; an unset value
     * counts there as false.
     */
    public  Boolean getPerDiemOnly() {
        return perDiemOnly;
    }

    public  Boolean getPerDiemOnly(Boolean defaultValue) {
        return perDiemOnly != null ? perDiemOnly : defaultValue;
    }

    public void setPerDiemOnly(Boolean  perDiemOnly) {
        this.perDiemOnly = perDiemOnly;
        markAttrSet("perDiemOnly");
    }

    /**
     * truck is a Boolean attribute with the usual "true" and "false" map form.
     */
    public  Boolean getTruck() {
        return truck;
    }

    public  Boolean getTruck(Boolean defaultValue) {
        return truck != null ? truck : defaultValue;
    }

    public void setTruck(Boolean  truck) {
        this.truck = truck;
        markAttrSet("truck");
    }

    /**
     * scanPlanReportNo is an ordinary String attribute with no link to any reference field.
     */
    public  String getScanPlanReportNo() {
        return scanPlanReportNo;
    }

    public  String getScanPlanReportNo(String defaultValue) {
        return scanPlanReportNo != null ? scanPlanReportNo : defaultValue;
    }

    public void setScanPlanReportNo(String  scanPlanReportNo) {
        this.scanPlanReportNo = scanPlanReportNo;
        markAttrSet("scanPlanReportNo");
    }

    /**
     * workOrderNo, operationNo, partNo and serialNo are four independent Strings; none is composed
     * from the others.
     */
    public  String getWorkOrderNo() {
        return workOrderNo;
    }

    public  String getWorkOrderNo(String defaultValue) {
        return workOrderNo != null ? workOrderNo : defaultValue;
    }

    public void setWorkOrderNo(String  workOrderNo) {
        this.workOrderNo = workOrderNo;
        markAttrSet("workOrderNo");
    }

    /**
     * operationNo is kept as text, so values with leading zeros survive every route in this class
     * unchanged.
     */
    public  String getOperationNo() {
        return operationNo;
    }

    public  String getOperationNo(String defaultValue) {
        return operationNo != null ? operationNo : defaultValue;
    }

    public void setOperationNo(String  operationNo) {
        this.operationNo = operationNo;
        markAttrSet("operationNo");
    }

    /**
     * partNo follows the standard String rules: stored as given and omitted from maps when empty.
     */
    public  String getPartNo() {
        return partNo;
    }

    public  String getPartNo(String defaultValue) {
        return partNo != null ? partNo : defaultValue;
    }

    public void setPartNo(String  partNo) {
        this.partNo = partNo;
        markAttrSet("partNo");
    }

    /**
     * serialNo here belongs to the job itself and is distinct from the blackLightSerialNo and
     * lightMeterSerialNo fields.
     */
    public  String getSerialNo() {
        return serialNo;
    }

    public  String getSerialNo(String defaultValue) {
        return serialNo != null ? serialNo : defaultValue;
    }

    public void setSerialNo(String  serialNo) {
        this.serialNo = serialNo;
        markAttrSet("serialNo");
    }

    /**
     * witness is held as free text, not as an MbNvEmployee reference like technician and the
     * assistants.
     */
    public  String getWitness() {
        return witness;
    }

    public  String getWitness(String defaultValue) {
        return witness != null ? witness : defaultValue;
    }

    public void setWitness(String  witness) {
        this.witness = witness;
        markAttrSet("witness");
    }

    /**
     * ncr is an ordinary String attribute handled the same way as the other text fields.
     */
    public  String getNcr() {
        return ncr;
    }

    public  String getNcr(String defaultValue) {
        return ncr != null ? ncr : defaultValue;
    }

    public void setNcr(String  ncr) {
        this.ncr = ncr;
        markAttrSet("ncr");
    }

    /**
     * cloneable is a data flag stored like every other Boolean here; this class does not read it
     * anywhere in its own logic.
     */
    public  Boolean getCloneable() {
        return cloneable;
    }

    public  Boolean getCloneable(Boolean defaultValue) {
        return cloneable != null ? cloneable : defaultValue;
    }

    public void setCloneable(Boolean  cloneable) {
        this.cloneable = cloneable;
        markAttrSet("cloneable");
    }

    /**
     * template is a String attribute, omitted from maps when null or empty.
     */
    public  String getTemplate() {
        return template;
    }

    public  String getTemplate(String defaultValue) {
        return template != null ? template : defaultValue;
    }

    public void setTemplate(String  template) {
        this.template = template;
        markAttrSet("template");
    }

    /**
     * noSigNeeded is a Boolean that this class only stores and serializes; no other method of the
     * class reads it.
     */
    public  Boolean getNoSigNeeded() {
        return noSigNeeded;
    }

    public  Boolean getNoSigNeeded(Boolean defaultValue) {
        return noSigNeeded != null ? noSigNeeded : defaultValue;
    }

    public void setNoSigNeeded(Boolean  noSigNeeded) {
        this.noSigNeeded = noSigNeeded;
        markAttrSet("noSigNeeded");
    }

    /**
     * travelOnly is the third flag read by isStandByOrPerDiemOrTravelOnly, where an unset value
     * counts as false.
     */
    public  Boolean getTravelOnly() {
        return travelOnly;
    }

    /**
     * With travelOnly null, getTravelOnly(false) returns false. This is the form the combined
     * check uses, which keeps it away from unboxing a null.
     */
    public  Boolean getTravelOnly(Boolean defaultValue) {
        return travelOnly != null ? travelOnly : defaultValue;
    }

    public void setTravelOnly(Boolean  travelOnly) {
        this.travelOnly = travelOnly;
        markAttrSet("travelOnly");
    }

    /**
     * Returns whatever object is held. That may be the object passed to the setter or one already
     * swapped in by getMagneticTesting(DbSession); no database work happens here.
     */
    public  MbNvMpMagneticTesting getMagneticTesting() {
        return magneticTesting;
    }

    /**
     * When a reference is held, it is replaced by retrieve(dbSession, true), and that result is
     * both kept and returned, so later plain getter calls see it. The swap does not call
     * markAttrSet. With no reference held, the method returns null without touching dbSession.
     */
    public MbNvMpMagneticTesting getMagneticTesting(DbSession dbSession){
        if ( magneticTesting!=null )
            magneticTesting = magneticTesting.retrieve(dbSession, true);
        return magneticTesting;
    }

    /**
     * Stores the object as given, without calling retrieve. A later getMagneticTesting(DbSession)
     * call is what swaps it for the retrieved one.
     */
    public void setMagneticTesting(MbNvMpMagneticTesting  magneticTesting) {
        this.magneticTesting = magneticTesting;
        markAttrSet("magneticTesting");
    }

    /**
     * Returns the penetrantTesting object as held; it is independent of magneticTesting, so both
     * may be set on the same job.
     */
    public  MbNvMpPenetrantTesting getPenetrantTesting() {
        return penetrantTesting;
    }

    /**
     * Calls retrieve again on every invocation while a reference is held; nothing here records
     * that the object was already retrieved.
     */
    public MbNvMpPenetrantTesting getPenetrantTesting(DbSession dbSession){
        if ( penetrantTesting!=null )
            penetrantTesting = penetrantTesting.retrieve(dbSession, true);
        return penetrantTesting;
    }

    public void setPenetrantTesting(MbNvMpPenetrantTesting  penetrantTesting) {
        this.penetrantTesting = penetrantTesting;
        markAttrSet("penetrantTesting");
    }

    /**
     * Plain read of the procedure reference. getAttributeValue and toString use this form, so
     * neither of them triggers retrieve.
     */
    public  MbNvProcedureType getProcedure() {
        return procedure;
    }

    /**
     * Follows the same retrieve-and-replace step as the other DbSession getters. If retrieve
     * returns a different object, the field now points at that object.
     */
    public MbNvProcedureType getProcedure(DbSession dbSession){
        if ( procedure!=null )
            procedure = procedure.retrieve(dbSession, true);
        return procedure;
    }

    public void setProcedure(MbNvProcedureType  procedure) {
        this.procedure = procedure;
        markAttrSet("procedure");
    }

    /**
     * Returns the held acceptanceCriteria reference, which is separate from the
     * otherAcceptanceCriteria String.
     */
    public  MbNvAcceptanceCriteriaType getAcceptanceCriteria() {
        return acceptanceCriteria;
    }

    public MbNvAcceptanceCriteriaType getAcceptanceCriteria(DbSession dbSession){
        if ( acceptanceCriteria!=null )
            acceptanceCriteria = acceptanceCriteria.retrieve(dbSession, true);
        return acceptanceCriteria;
    }

    public void setAcceptanceCriteria(MbNvAcceptanceCriteriaType  acceptanceCriteria) {
        this.acceptanceCriteria = acceptanceCriteria;
        markAttrSet("acceptanceCriteria");
    }

    /**
     * Returns the project reference as held; fromMap never fills it, so after map loading only a
     * setter or setAttributeValue can have set it.
     */
    public  MbNvProject getProject() {
        return project;
    }

    /**
     * The result replaces the stored project, so the object passed to setProject earlier is no
     * longer held after this call.
     */
    public MbNvProject getProject(DbSession dbSession){
        if ( project!=null )
            project = project.retrieve(dbSession, true);
        return project;
    }

    public void setProject(MbNvProject  project) {
        this.project = project;
        markAttrSet("project");
    }

    /**
     * technician, assistant and secondaryAssistant are three independent MbNvEmployee fields. Each
     * is read, replaced and written separately, and the same object may be set in more than one of
     * them.
     */
    public  MbNvEmployee getTechnician() {
        return technician;
    }

    /**
     * Only the technician field is swapped here; the assistant fields keep whatever they held
     * until their own DbSession getters run.
     */
    public MbNvEmployee getTechnician(DbSession dbSession){
        if ( technician!=null )
            technician = technician.retrieve(dbSession, true);
        return technician;
    }

    public void setTechnician(MbNvEmployee  technician) {
        this.technician = technician;
        markAttrSet("technician");
    }

    /**
     * assistant follows the same plain-read, retrieve-and-replace and marking pattern as
     * technician.
     */
    public  MbNvEmployee getAssistant() {
        return assistant;
    }

    public MbNvEmployee getAssistant(DbSession dbSession){
        if ( assistant!=null )
            assistant = assistant.retrieve(dbSession, true);
        return assistant;
    }

    public void setAssistant(MbNvEmployee  assistant) {
        this.assistant = assistant;
        markAttrSet("assistant");
    }

    /**
     * secondaryAssistant may be set while assistant is null; no ordering between the two is
     * enforced.
     */
    public  MbNvEmployee getSecondaryAssistant() {
        return secondaryAssistant;
    }

    public MbNvEmployee getSecondaryAssistant(DbSession dbSession){
        if ( secondaryAssistant!=null )
            secondaryAssistant = secondaryAssistant.retrieve(dbSession, true);
        return secondaryAssistant;
    }

    public void setSecondaryAssistant(MbNvEmployee  secondaryAssistant) {
        this.secondaryAssistant = secondaryAssistant;
        markAttrSet("secondaryAssistant");
    }

    /**
     * Returns the held jobStatus reference without retrieve.
     */
    public  MbNvWorkStatus getJobStatus() {
        return jobStatus;
    }

    public MbNvWorkStatus getJobStatus(DbSession dbSession){
        if ( jobStatus!=null )
            jobStatus = jobStatus.retrieve(dbSession, true);
        return jobStatus;
    }

    public void setJobStatus(MbNvWorkStatus  jobStatus) {
        this.jobStatus = jobStatus;
        markAttrSet("jobStatus");
    }

    /**
     * whiteLightIntensity is a reference entity, unlike the String serial number fields, and so
     * has no map form.
     */
    public  MbNvWhiteLightIntensityType getWhiteLightIntensity() {
        return whiteLightIntensity;
    }

    public MbNvWhiteLightIntensityType getWhiteLightIntensity(DbSession dbSession){
        if ( whiteLightIntensity!=null )
            whiteLightIntensity = whiteLightIntensity.retrieve(dbSession, true);
        return whiteLightIntensity;
    }

    public void setWhiteLightIntensity(MbNvWhiteLightIntensityType  whiteLightIntensity) {
        this.whiteLightIntensity = whiteLightIntensity;
        markAttrSet("whiteLightIntensity");
    }

    /**
     * blackLightIntensity is a reference kept apart from blackLightSerialNo; each has its own key.
     */
    public  MbNvBlackLightIntensityType getBlackLightIntensity() {
        return blackLightIntensity;
    }

    public MbNvBlackLightIntensityType getBlackLightIntensity(DbSession dbSession){
        if ( blackLightIntensity!=null )
            blackLightIntensity = blackLightIntensity.retrieve(dbSession, true);
        return blackLightIntensity;
    }

    public void setBlackLightIntensity(MbNvBlackLightIntensityType  blackLightIntensity) {
        this.blackLightIntensity = blackLightIntensity;
        markAttrSet("blackLightIntensity");
    }

    /**
     * officeLoc holds an MbNvTimeTicketLocationType reference, while jobLoc is a separate free
     * String.
     */
    public  MbNvTimeTicketLocationType getOfficeLoc() {
        return officeLoc;
    }

    public MbNvTimeTicketLocationType getOfficeLoc(DbSession dbSession){
        if ( officeLoc!=null )
            officeLoc = officeLoc.retrieve(dbSession, true);
        return officeLoc;
    }

    public void setOfficeLoc(MbNvTimeTicketLocationType  officeLoc) {
        this.officeLoc = officeLoc;
        markAttrSet("officeLoc");
    }

    /**
     * Returns the jobType reference as held.
     */
    public  MbNvJobType getJobType() {
        return jobType;
    }

    public MbNvJobType getJobType(DbSession dbSession){
        if ( jobType!=null )
            jobType = jobType.retrieve(dbSession, true);
        return jobType;
    }

    public void setJobType(MbNvJobType  jobType) {
        this.jobType = jobType;
        markAttrSet("jobType");
    }

    /**
     * Returns the xdocType reference as held, with no retrieve.
     */
    public  MbNvXdocType getXdocType() {
        return xdocType;
    }

    public MbNvXdocType getXdocType(DbSession dbSession){
        if ( xdocType!=null )
            xdocType = xdocType.retrieve(dbSession, true);
        return xdocType;
    }

    public void setXdocType(MbNvXdocType  xdocType) {
        this.xdocType = xdocType;
        markAttrSet("xdocType");
    }

    /**
     * clientType is the last reference attribute; it is listed last in collectAttrNames,
     * getAttributeValue, setAttributeValue and toString as well.
     */
    public  MbNvClientType getClientType() {
        return clientType;
    }

    public MbNvClientType getClientType(DbSession dbSession){
        if ( clientType!=null )
            clientType = clientType.retrieve(dbSession, true);
        return clientType;
    }

    public void setClientType(MbNvClientType  clientType) {
        this.clientType = clientType;
        markAttrSet("clientType");
    }

    /**
     * Reports each attribute name with its Java type, after the superclass version has added its
     * own. A reference attribute is put twice, and the second put for the same key replaces
     * Object.class with its concrete class, so the final map holds, for example, technician mapped
     * to MbNvEmployee.
     */
    @Override
    protected void collectAttrNames(Map<String, Class<?>> attrs) {
        // Runs before this class's puts, so for a name the superclass also reports, the entry
        // added below is the one that remains.
        super.collectAttrNames(attrs);
        attrs.put("createDateTime", Timestamp .class);
        attrs.put("inspectionDate", Timestamp .class);
        attrs.put("jobLoc", String.class);
        attrs.put("jobDesc", String.class);
        attrs.put("poNo", String.class);
        attrs.put("ocsg", String.class);
        attrs.put("totalHours", Double .class);
        attrs.put("travelTime", Double .class);
        attrs.put("estimatedCost", Double .class);
        attrs.put("mileage", Double .class);
        attrs.put("material", String.class);
        attrs.put("perDiem", Boolean .class);
        attrs.put("clientRepresentative", String.class);
        attrs.put("surfaceTemp", Double .class);
        attrs.put("surfaceCondition", String.class);
        attrs.put("procdNo", String.class);
        attrs.put("limitations", String.class);
        attrs.put("remarks", String.class);
        attrs.put("clientEmail", String.class);
        attrs.put("clientNumber", String.class);
        attrs.put("mtFlag", Boolean .class);
        attrs.put("startTime", Timestamp .class);
        attrs.put("endTime", Timestamp .class);
        attrs.put("blackLightSerialNo", String.class);
        attrs.put("lightMeterSerialNo", String.class);
        attrs.put("refValue", String.class);
        attrs.put("generator", Boolean .class);
        attrs.put("generatorFuelGal", Double .class);
        attrs.put("otherProcedure", String.class);
        attrs.put("otherAcceptanceCriteria", String.class);
        attrs.put("dispatchSheetCode", String.class);
        attrs.put("customerJobNo", String.class);
        attrs.put("dayLight", Boolean .class);
        attrs.put("arficial", Boolean .class);
        attrs.put("standby", Boolean .class);
        attrs.put("perDiemOnly", Boolean .class);
        attrs.put("truck", Boolean .class);
        attrs.put("scanPlanReportNo", String.class);
        attrs.put("workOrderNo", String.class);
        attrs.put("operationNo", String.class);
        attrs.put("partNo", String.class);
        attrs.put("serialNo", String.class);
        attrs.put("witness", String.class);
        attrs.put("ncr", String.class);
        attrs.put("cloneable", Boolean .class);
        attrs.put("template", String.class);
        attrs.put("noSigNeeded", Boolean .class);
        attrs.put("travelOnly", Boolean .class);
        // These Object.class entries exist only briefly: each key is put again further down with
        // its concrete entity class.
        attrs.put("magneticTesting", Object.class);
        attrs.put("penetrantTesting", Object.class);
        attrs.put("procedure", Object.class);
        attrs.put("acceptanceCriteria", Object.class);
        attrs.put("project", Object.class);
        attrs.put("technician", Object.class);
        attrs.put("assistant", Object.class);
        attrs.put("secondaryAssistant", Object.class);
        attrs.put("jobStatus", Object.class);
        attrs.put("whiteLightIntensity", Object.class);
        attrs.put("blackLightIntensity", Object.class);
        attrs.put("officeLoc", Object.class);
        attrs.put("jobType", Object.class);
        attrs.put("xdocType", Object.class);
        attrs.put("clientType", Object.class);
        // Under the Map contract only the last value for a key survives, so these concrete classes
        // are what callers see. An insertion-ordered map keeps each key at the position of its
        // first put.
        attrs.put("magneticTesting", MbNvMpMagneticTesting .class);
        attrs.put("penetrantTesting", MbNvMpPenetrantTesting .class);
        attrs.put("procedure", MbNvProcedureType .class);
        attrs.put("acceptanceCriteria", MbNvAcceptanceCriteriaType .class);
        attrs.put("project", MbNvProject .class);
        attrs.put("technician", MbNvEmployee .class);
        attrs.put("assistant", MbNvEmployee .class);
        attrs.put("secondaryAssistant", MbNvEmployee .class);
        attrs.put("jobStatus", MbNvWorkStatus .class);
        attrs.put("whiteLightIntensity", MbNvWhiteLightIntensityType .class);
        attrs.put("blackLightIntensity", MbNvBlackLightIntensityType .class);
        attrs.put("officeLoc", MbNvTimeTicketLocationType .class);
        attrs.put("jobType", MbNvJobType .class);
        attrs.put("xdocType", MbNvXdocType .class);
        attrs.put("clientType", MbNvClientType .class);
    }

    /**
     * Names are matched with equalsIgnoreCase, so "JOBLOC" and "jobloc" both return jobLoc. Each
     * branch uses the plain getter, so references come back as held, without retrieve. A null
     * result means either an unknown name or an attribute that is null, and the return value alone
     * cannot tell them apart.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <V> V getAttributeValue(String attr) {
        // The superclass is asked first. Any non-null answer from it wins, even for a name this
        // class also handles.
        V value = super.getAttributeValue(attr);
        // The (V) casts are unchecked, so a caller who assigns the result to the wrong type gets a
        // ClassCastException at the call site rather than inside this method.
        if ( value != null )
            return value;
        else if ( "createDateTime".equalsIgnoreCase(attr) ) 
            return (V) getCreateDateTime();
        else if ( "inspectionDate".equalsIgnoreCase(attr) ) 
            return (V) getInspectionDate();
        else if ( "jobLoc".equalsIgnoreCase(attr) ) 
            return (V) getJobLoc();
        else if ( "jobDesc".equalsIgnoreCase(attr) ) 
            return (V) getJobDesc();
        else if ( "poNo".equalsIgnoreCase(attr) ) 
            return (V) getPoNo();
        else if ( "ocsg".equalsIgnoreCase(attr) ) 
            return (V) getOcsg();
        else if ( "totalHours".equalsIgnoreCase(attr) ) 
            return (V) getTotalHours();
        else if ( "travelTime".equalsIgnoreCase(attr) ) 
            return (V) getTravelTime();
        else if ( "estimatedCost".equalsIgnoreCase(attr) ) 
            return (V) getEstimatedCost();
        else if ( "mileage".equalsIgnoreCase(attr) ) 
            return (V) getMileage();
        else if ( "material".equalsIgnoreCase(attr) ) 
            return (V) getMaterial();
        else if ( "perDiem".equalsIgnoreCase(attr) ) 
            return (V) getPerDiem();
        else if ( "clientRepresentative".equalsIgnoreCase(attr) ) 
            return (V) getClientRepresentative();
        else if ( "surfaceTemp".equalsIgnoreCase(attr) ) 
            return (V) getSurfaceTemp();
        else if ( "surfaceCondition".equalsIgnoreCase(attr) ) 
            return (V) getSurfaceCondition();
        else if ( "procdNo".equalsIgnoreCase(attr) ) 
            return (V) getProcdNo();
        else if ( "limitations".equalsIgnoreCase(attr) ) 
            return (V) getLimitations();
        else if ( "remarks".equalsIgnoreCase(attr) ) 
            return (V) getRemarks();
        else if ( "clientEmail".equalsIgnoreCase(attr) ) 
            return (V) getClientEmail();
        else if ( "clientNumber".equalsIgnoreCase(attr) ) 
            return (V) getClientNumber();
        else if ( "mtFlag".equalsIgnoreCase(attr) ) 
            return (V) getMtFlag();
        else if ( "startTime".equalsIgnoreCase(attr) ) 
            return (V) getStartTime();
        else if ( "endTime".equalsIgnoreCase(attr) ) 
            return (V) getEndTime();
        else if ( "blackLightSerialNo".equalsIgnoreCase(attr) ) 
            return (V) getBlackLightSerialNo();
        else if ( "lightMeterSerialNo".equalsIgnoreCase(attr) ) 
            return (V) getLightMeterSerialNo();
        else if ( "refValue".equalsIgnoreCase(attr) ) 
            return (V) getRefValue();
        else if ( "generator".equalsIgnoreCase(attr) ) 
            return (V) getGenerator();
        else if ( "generatorFuelGal".equalsIgnoreCase(attr) ) 
            return (V) getGeneratorFuelGal();
        else if ( "otherProcedure".equalsIgnoreCase(attr) ) 
            return (V) getOtherProcedure();
        else if ( "otherAcceptanceCriteria".equalsIgnoreCase(attr) ) 
            return (V) getOtherAcceptanceCriteria();
        else if ( "dispatchSheetCode".equalsIgnoreCase(attr) ) 
            return (V) getDispatchSheetCode();
        else if ( "customerJobNo".equalsIgnoreCase(attr) ) 
            return (V) getCustomerJobNo();
        else if ( "dayLight".equalsIgnoreCase(attr) ) 
            return (V) getDayLight();
        else if ( "arficial".equalsIgnoreCase(attr) ) 
            return (V) getArficial();
        else if ( "standby".equalsIgnoreCase(attr) ) 
            return (V) getStandby();
        else if ( "perDiemOnly".equalsIgnoreCase(attr) ) 
            return (V) getPerDiemOnly();
        else if ( "truck".equalsIgnoreCase(attr) ) 
            return (V) getTruck();
        else if ( "scanPlanReportNo".equalsIgnoreCase(attr) ) 
            return (V) getScanPlanReportNo();
        else if ( "workOrderNo".equalsIgnoreCase(attr) ) 
            return (V) getWorkOrderNo();
        else if ( "operationNo".equalsIgnoreCase(attr) ) 
            return (V) getOperationNo();
        else if ( "partNo".equalsIgnoreCase(attr) ) 
            return (V) getPartNo();
        else if ( "serialNo".equalsIgnoreCase(attr) ) 
            return (V) getSerialNo();
        else if ( "witness".equalsIgnoreCase(attr) ) 
            return (V) getWitness();
        else if ( "ncr".equalsIgnoreCase(attr) ) 
            return (V) getNcr();
        else if ( "cloneable".equalsIgnoreCase(attr) ) 
            return (V) getCloneable();
        else if ( "template".equalsIgnoreCase(attr) ) 
            return (V) getTemplate();
        else if ( "noSigNeeded".equalsIgnoreCase(attr) ) 
            return (V) getNoSigNeeded();
        else if ( "travelOnly".equalsIgnoreCase(attr) ) 
            return (V) getTravelOnly();
        else if ( "magneticTesting".equalsIgnoreCase(attr) ) 
            return (V) getMagneticTesting();
        else if ( "penetrantTesting".equalsIgnoreCase(attr) ) 
            return (V) getPenetrantTesting();
        else if ( "procedure".equalsIgnoreCase(attr) ) 
            return (V) getProcedure();
        else if ( "acceptanceCriteria".equalsIgnoreCase(attr) ) 
            return (V) getAcceptanceCriteria();
        else if ( "project".equalsIgnoreCase(attr) ) 
            return (V) getProject();
        else if ( "technician".equalsIgnoreCase(attr) ) 
            return (V) getTechnician();
        else if ( "assistant".equalsIgnoreCase(attr) ) 
            return (V) getAssistant();
        else if ( "secondaryAssistant".equalsIgnoreCase(attr) ) 
            return (V) getSecondaryAssistant();
        else if ( "jobStatus".equalsIgnoreCase(attr) ) 
            return (V) getJobStatus();
        else if ( "whiteLightIntensity".equalsIgnoreCase(attr) ) 
            return (V) getWhiteLightIntensity();
        else if ( "blackLightIntensity".equalsIgnoreCase(attr) ) 
            return (V) getBlackLightIntensity();
        else if ( "officeLoc".equalsIgnoreCase(attr) ) 
            return (V) getOfficeLoc();
        else if ( "jobType".equalsIgnoreCase(attr) ) 
            return (V) getJobType();
        else if ( "xdocType".equalsIgnoreCase(attr) ) 
            return (V) getXdocType();
        else if ( "clientType".equalsIgnoreCase(attr) ) 
            return (V) getClientType();
        else
            return (V)null;
    }

    /**
     * Returns true when the superclass or one of the branches below handled the name, and false
     * for an unknown name. Matching is case-insensitive. Each branch calls the public setter, so
     * markAttrSet runs just as it does for a direct setter call.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <V> boolean setAttributeValue(String attr, V value ) {
        // The superclass gets the first chance. If it reports the name as handled, none of this
        // class's setters run.
        boolean isAttrSet = super.setAttributeValue(attr, value);
        // A name handled by both this class and the superclass is settled entirely by the
        // superclass because of this early return.
        if ( isAttrSet )
            return isAttrSet;
        else if ( "createDateTime".equalsIgnoreCase(attr) ) {
            // Casts to a concrete class are checked at run time. Passing a String for
            // createDateTime throws ClassCastException, while null passes the cast and clears the
            // field.
            setCreateDateTime(( Timestamp )value);
            return true;
        } else if ( "inspectionDate".equalsIgnoreCase(attr) ) {
            setInspectionDate(( Timestamp )value);
            return true;
        } else if ( "jobLoc".equalsIgnoreCase(attr) ) {
            setJobLoc((String)value);
            return true;
        } else if ( "jobDesc".equalsIgnoreCase(attr) ) {
            setJobDesc((String)value);
            return true;
        } else if ( "poNo".equalsIgnoreCase(attr) ) {
            setPoNo((String)value);
            return true;
        } else if ( "ocsg".equalsIgnoreCase(attr) ) {
            setOcsg((String)value);
            return true;
        } else if ( "totalHours".equalsIgnoreCase(attr) ) {
            // No numeric conversion is done: an Integer for totalHours fails the Double cast
            // instead of widening, so callers must supply a Double.
            setTotalHours((Double )value);
            return true;
        } else if ( "travelTime".equalsIgnoreCase(attr) ) {
            setTravelTime((Double )value);
            return true;
        } else if ( "estimatedCost".equalsIgnoreCase(attr) ) {
            setEstimatedCost((Double )value);
            return true;
        } else if ( "mileage".equalsIgnoreCase(attr) ) {
            setMileage((Double )value);
            return true;
        } else if ( "material".equalsIgnoreCase(attr) ) {
            setMaterial((String)value);
            return true;
        } else if ( "perDiem".equalsIgnoreCase(attr) ) {
            // A "true" String is not parsed here; only a Boolean or null is accepted for perDiem.
            // String parsing happens only in fromMap.
            setPerDiem((Boolean )value);
            return true;
        } else if ( "clientRepresentative".equalsIgnoreCase(attr) ) {
            setClientRepresentative((String)value);
            return true;
        } else if ( "surfaceTemp".equalsIgnoreCase(attr) ) {
            setSurfaceTemp((Double )value);
            return true;
        } else if ( "surfaceCondition".equalsIgnoreCase(attr) ) {
            setSurfaceCondition((String)value);
            return true;
        } else if ( "procdNo".equalsIgnoreCase(attr) ) {
            setProcdNo((String)value);
            return true;
        } else if ( "limitations".equalsIgnoreCase(attr) ) {
            setLimitations((String)value);
            return true;
        } else if ( "remarks".equalsIgnoreCase(attr) ) {
            setRemarks((String)value);
            return true;
        } else if ( "clientEmail".equalsIgnoreCase(attr) ) {
            setClientEmail((String)value);
            return true;
        } else if ( "clientNumber".equalsIgnoreCase(attr) ) {
            setClientNumber((String)value);
            return true;
        } else if ( "mtFlag".equalsIgnoreCase(attr) ) {
            setMtFlag((Boolean )value);
            return true;
        } else if ( "startTime".equalsIgnoreCase(attr) ) {
            setStartTime(( Timestamp )value);
            return true;
        } else if ( "endTime".equalsIgnoreCase(attr) ) {
            setEndTime(( Timestamp )value);
            return true;
        } else if ( "blackLightSerialNo".equalsIgnoreCase(attr) ) {
            setBlackLightSerialNo((String)value);
            return true;
        } else if ( "lightMeterSerialNo".equalsIgnoreCase(attr) ) {
            setLightMeterSerialNo((String)value);
            return true;
        } else if ( "refValue".equalsIgnoreCase(attr) ) {
            setRefValue((String)value);
            return true;
        } else if ( "generator".equalsIgnoreCase(attr) ) {
            setGenerator((Boolean )value);
            return true;
        } else if ( "generatorFuelGal".equalsIgnoreCase(attr) ) {
            setGeneratorFuelGal((Double )value);
            return true;
        } else if ( "otherProcedure".equalsIgnoreCase(attr) ) {
            setOtherProcedure((String)value);
            return true;
        } else if ( "otherAcceptanceCriteria".equalsIgnoreCase(attr) ) {
            setOtherAcceptanceCriteria((String)value);
            return true;
        } else if ( "dispatchSheetCode".equalsIgnoreCase(attr) ) {
            setDispatchSheetCode((String)value);
            return true;
        } else if ( "customerJobNo".equalsIgnoreCase(attr) ) {
            setCustomerJobNo((String)value);
            return true;
        } else if ( "dayLight".equalsIgnoreCase(attr) ) {
            setDayLight((Boolean )value);
            return true;
        } else if ( "arficial".equalsIgnoreCase(attr) ) {
            setArficial((Boolean )value);
            return true;
        } else if ( "standby".equalsIgnoreCase(attr) ) {
            setStandby((Boolean )value);
            return true;
        } else if ( "perDiemOnly".equalsIgnoreCase(attr) ) {
            setPerDiemOnly((Boolean )value);
            return true;
        } else if ( "truck".equalsIgnoreCase(attr) ) {
            setTruck((Boolean )value);
            return true;
        } else if ( "scanPlanReportNo".equalsIgnoreCase(attr) ) {
            setScanPlanReportNo((String)value);
            return true;
        } else if ( "workOrderNo".equalsIgnoreCase(attr) ) {
            setWorkOrderNo((String)value);
            return true;
        } else if ( "operationNo".equalsIgnoreCase(attr) ) {
            setOperationNo((String)value);
            return true;
        } else if ( "partNo".equalsIgnoreCase(attr) ) {
            setPartNo((String)value);
            return true;
        } else if ( "serialNo".equalsIgnoreCase(attr) ) {
            setSerialNo((String)value);
            return true;
        } else if ( "witness".equalsIgnoreCase(attr) ) {
            setWitness((String)value);
            return true;
        } else if ( "ncr".equalsIgnoreCase(attr) ) {
            setNcr((String)value);
            return true;
        } else if ( "cloneable".equalsIgnoreCase(attr) ) {
            setCloneable((Boolean )value);
            return true;
        } else if ( "template".equalsIgnoreCase(attr) ) {
            setTemplate((String)value);
            return true;
        } else if ( "noSigNeeded".equalsIgnoreCase(attr) ) {
            setNoSigNeeded((Boolean )value);
            return true;
        } else if ( "travelOnly".equalsIgnoreCase(attr) ) {
            setTravelOnly((Boolean )value);
            return true;
        } else if ( "magneticTesting".equalsIgnoreCase(attr) ) {
            // Reference attributes take the entity object itself, which is stored as given;
            // retrieve is not called on this path.
            setMagneticTesting(((MbNvMpMagneticTesting )value));
            return true;
        } else if ( "penetrantTesting".equalsIgnoreCase(attr) ) {
            setPenetrantTesting(((MbNvMpPenetrantTesting )value));
            return true;
        } else if ( "procedure".equalsIgnoreCase(attr) ) {
            setProcedure(((MbNvProcedureType )value));
            return true;
        } else if ( "acceptanceCriteria".equalsIgnoreCase(attr) ) {
            setAcceptanceCriteria(((MbNvAcceptanceCriteriaType )value));
            return true;
        } else if ( "project".equalsIgnoreCase(attr) ) {
            setProject(((MbNvProject )value));
            return true;
        } else if ( "technician".equalsIgnoreCase(attr) ) {
            setTechnician(((MbNvEmployee )value));
            return true;
        } else if ( "assistant".equalsIgnoreCase(attr) ) {
            setAssistant(((MbNvEmployee )value));
            return true;
        } else if ( "secondaryAssistant".equalsIgnoreCase(attr) ) {
            setSecondaryAssistant(((MbNvEmployee )value));
            return true;
        } else if ( "jobStatus".equalsIgnoreCase(attr) ) {
            setJobStatus(((MbNvWorkStatus )value));
            return true;
        } else if ( "whiteLightIntensity".equalsIgnoreCase(attr) ) {
            setWhiteLightIntensity(((MbNvWhiteLightIntensityType )value));
            return true;
        } else if ( "blackLightIntensity".equalsIgnoreCase(attr) ) {
            setBlackLightIntensity(((MbNvBlackLightIntensityType )value));
            return true;
        } else if ( "officeLoc".equalsIgnoreCase(attr) ) {
            setOfficeLoc(((MbNvTimeTicketLocationType )value));
            return true;
        } else if ( "jobType".equalsIgnoreCase(attr) ) {
            setJobType(((MbNvJobType )value));
            return true;
        } else if ( "xdocType".equalsIgnoreCase(attr) ) {
            setXdocType(((MbNvXdocType )value));
            return true;
        } else if ( "clientType".equalsIgnoreCase(attr) ) {
            setClientType(((MbNvClientType )value));
            return true;
        } else
            return false;
    }

    /**
     * Calls visitor.visit(this) once and returns the same visitor instance, typed as the caller's
     * own visitor subtype.
     */
    @Override
    public  <T extends MbNvModelVisitor> T accept(final T visitor) {
        // Which visit overload runs is chosen at compile time from the static type MbNvMpJob.
        visitor.visit(this);
        return visitor;
    }

    /**
     * Reads only scalar attributes, after the superclass has read its own; reference attributes
     * are not restored here. Fields are assigned directly rather than through setters, so
     * markAttrSet is not called for any of them.
     */
    public void fromMap(Map<String, String> map) {
        // Any exception thrown by the superclass stops the load before any field of this class is
        // touched.
        super.fromMap(map);
        // For parsed types a missing key leaves the field as it was. Timestamps expect an epoch
        // millisecond count such as "1000"; text such as "abc" makes Long.parseLong throw
        // NumberFormatException, leaving the later fields unread.
        String _createDateTimeValue=map.get("createDateTime");
        if ( _createDateTimeValue!=null )
            this.createDateTime= new Timestamp(Long.parseLong(_createDateTimeValue));
        String _inspectionDateValue=map.get("inspectionDate");
        if ( _inspectionDateValue!=null )
            this.inspectionDate= new Timestamp(Long.parseLong(_inspectionDateValue));
        // String fields are assigned map.get unconditionally. Unlike the parsed fields, a missing
        // key resets the field to null and overwrites any earlier value on this object.
        this.jobLoc = map.get("jobLoc");
        this.jobDesc = map.get("jobDesc");
        this.poNo = map.get("poNo");
        this.ocsg = map.get("ocsg");
        // Double.valueOf accepts the Double.toString form that writeToMap produces, such as
        // "12.0", and also plain integers like "12". An empty string throws NumberFormatException.
        String _totalHoursValue=map.get("totalHours");
        if ( _totalHoursValue!=null )
            this.totalHours=Double.valueOf(_totalHoursValue);
        String _travelTimeValue=map.get("travelTime");
        if ( _travelTimeValue!=null )
            this.travelTime=Double.valueOf(_travelTimeValue);
        String _estimatedCostValue=map.get("estimatedCost");
        if ( _estimatedCostValue!=null )
            this.estimatedCost=Double.valueOf(_estimatedCostValue);
        String _mileageValue=map.get("mileage");
        if ( _mileageValue!=null )
            this.mileage=Double.valueOf(_mileageValue);
        this.material = map.get("material");
        // Boolean.valueOf never throws: "TRUE" gives true, while "" or "no" gives false.
        String _perDiemValue=map.get("perDiem");
        if ( _perDiemValue!=null )
            this.perDiem=Boolean.valueOf(_perDiemValue);
        this.clientRepresentative = map.get("clientRepresentative");
        String _surfaceTempValue=map.get("surfaceTemp");
        if ( _surfaceTempValue!=null )
            this.surfaceTemp=Double.valueOf(_surfaceTempValue);
        this.surfaceCondition = map.get("surfaceCondition");
        this.procdNo = map.get("procdNo");
        this.limitations = map.get("limitations");
        this.remarks = map.get("remarks");
        this.clientEmail = map.get("clientEmail");
        this.clientNumber = map.get("clientNumber");
        String _mtFlagValue=map.get("mtFlag");
        if ( _mtFlagValue!=null )
            this.mtFlag=Boolean.valueOf(_mtFlagValue);
        // Uses the same millisecond parse as createDateTime; a decimal such as "1.5" is rejected
        // by Long.parseLong.
        String _startTimeValue=map.get("startTime");
        if ( _startTimeValue!=null )
            this.startTime= new Timestamp(Long.parseLong(_startTimeValue));
        String _endTimeValue=map.get("endTime");
        if ( _endTimeValue!=null )
            this.endTime= new Timestamp(Long.parseLong(_endTimeValue));
        this.blackLightSerialNo = map.get("blackLightSerialNo");
        this.lightMeterSerialNo = map.get("lightMeterSerialNo");
        this.refValue = map.get("refValue");
        String _generatorValue=map.get("generator");
        if ( _generatorValue!=null )
            this.generator=Boolean.valueOf(_generatorValue);
        String _generatorFuelGalValue=map.get("generatorFuelGal");
        if ( _generatorFuelGalValue!=null )
            this.generatorFuelGal=Double.valueOf(_generatorFuelGalValue);
        this.otherProcedure = map.get("otherProcedure");
        this.otherAcceptanceCriteria = map.get("otherAcceptanceCriteria");
        this.dispatchSheetCode = map.get("dispatchSheetCode");
        this.customerJobNo = map.get("customerJobNo");
        String _dayLightValue=map.get("dayLight");
        if ( _dayLightValue!=null )
            this.dayLight=Boolean.valueOf(_dayLightValue);
        String _arficialValue=map.get("arficial");
        if ( _arficialValue!=null )
            this.arficial=Boolean.valueOf(_arficialValue);
        String _standbyValue=map.get("standby");
        if ( _standbyValue!=null )
            this.standby=Boolean.valueOf(_standbyValue);
        String _perDiemOnlyValue=map.get("perDiemOnly");
        if ( _perDiemOnlyValue!=null )
            this.perDiemOnly=Boolean.valueOf(_perDiemOnlyValue);
        String _truckValue=map.get("truck");
        if ( _truckValue!=null )
            this.truck=Boolean.valueOf(_truckValue);
        this.scanPlanReportNo = map.get("scanPlanReportNo");
        this.workOrderNo = map.get("workOrderNo");
        this.operationNo = map.get("operationNo");
        this.partNo = map.get("partNo");
        this.serialNo = map.get("serialNo");
        this.witness = map.get("witness");
        this.ncr = map.get("ncr");
        // cloneable is parsed with the same lenient Boolean.valueOf rule as the other flags.
        String _cloneableValue=map.get("cloneable");
        if ( _cloneableValue!=null )
            this.cloneable=Boolean.valueOf(_cloneableValue);
        this.template = map.get("template");
        String _noSigNeededValue=map.get("noSigNeeded");
        if ( _noSigNeededValue!=null )
            this.noSigNeeded=Boolean.valueOf(_noSigNeededValue);
        // travelOnly is the last value read. The reference attributes that follow in the field
        // list have no map form in this class.
        String _travelOnlyValue=map.get("travelOnly");
        if ( _travelOnlyValue!=null )
            this.travelOnly=Boolean.valueOf(_travelOnlyValue);
    }

    /**
     * Builds a fresh map and fills it through writeToMap, so repeated calls never share state.
     */
    @Override
    public Map<String, String> toMap(){
        // LinkedHashMap keeps put order: whatever the superclass writes comes first, then this
        // class's attributes in field order, with null and empty ones absent.
        Map<String,String> map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }

    /**
     * Writes into the caller's map, so entries under other keys stay and entries under the same
     * keys are overwritten. Null scalars are skipped, Strings are skipped when empty too, and
     * reference attributes are never written.
     */
    public void writeToMap(Map<String,String> map) {
        // Runs first, so for a key written by both the superclass and this class, the value put
        // below is the one that remains.
        super.writeToMap(map);
         // Timestamps go out as getTime() milliseconds built by string concatenation, which
         // matches what fromMap parses with Long.parseLong; new Timestamp(1000) becomes "1000".
         if ( createDateTime!=null )
             map.put("createDateTime", ""+ createDateTime.getTime());
         if ( inspectionDate!=null )
             map.put("inspectionDate", ""+ inspectionDate.getTime());
        // The length check makes "" behave like null here. Together with fromMap, both end up as
        // null after a round trip.
        if ( this.jobLoc != null && this.jobLoc.length() > 0 )
            map.put("jobLoc", this.jobLoc);
        if ( this.jobDesc != null && this.jobDesc.length() > 0 )
            map.put("jobDesc", this.jobDesc);
        if ( this.poNo != null && this.poNo.length() > 0 )
            map.put("poNo", this.poNo);
        if ( this.ocsg != null && this.ocsg.length() > 0 )
            map.put("ocsg", this.ocsg);
         // Doubles use Double.toString, so a stored 8.0 is written "8.0", and NaN is written
         // "NaN", which Double.valueOf reads back.
         if ( totalHours!=null )
             map.put("totalHours", totalHours.toString());
         if ( travelTime!=null )
             map.put("travelTime", travelTime.toString());
         if ( estimatedCost!=null )
             map.put("estimatedCost", estimatedCost.toString());
         if ( mileage!=null )
             map.put("mileage", mileage.toString());
        if ( this.material != null && this.material.length() > 0 )
            map.put("material", this.material);
         // Booleans are written only when non-null, so an unset flag and false stay distinct in
         // the map: absent versus "false".
         if ( perDiem!=null )
             map.put("perDiem", perDiem.toString());
        if ( this.clientRepresentative != null && this.clientRepresentative.length() > 0 )
            map.put("clientRepresentative", this.clientRepresentative);
         if ( surfaceTemp!=null )
             map.put("surfaceTemp", surfaceTemp.toString());
        if ( this.surfaceCondition != null && this.surfaceCondition.length() > 0 )
            map.put("surfaceCondition", this.surfaceCondition);
        if ( this.procdNo != null && this.procdNo.length() > 0 )
            map.put("procdNo", this.procdNo);
        if ( this.limitations != null && this.limitations.length() > 0 )
            map.put("limitations", this.limitations);
        if ( this.remarks != null && this.remarks.length() > 0 )
            map.put("remarks", this.remarks);
        if ( this.clientEmail != null && this.clientEmail.length() > 0 )
            map.put("clientEmail", this.clientEmail);
        if ( this.clientNumber != null && this.clientNumber.length() > 0 )
            map.put("clientNumber", this.clientNumber);
         if ( mtFlag!=null )
             map.put("mtFlag", mtFlag.toString());
         if ( startTime!=null )
             map.put("startTime", ""+ startTime.getTime());
         if ( endTime!=null )
             map.put("endTime", ""+ endTime.getTime());
        if ( this.blackLightSerialNo != null && this.blackLightSerialNo.length() > 0 )
            map.put("blackLightSerialNo", this.blackLightSerialNo);
        if ( this.lightMeterSerialNo != null && this.lightMeterSerialNo.length() > 0 )
            map.put("lightMeterSerialNo", this.lightMeterSerialNo);
        if ( this.refValue != null && this.refValue.length() > 0 )
            map.put("refValue", this.refValue);
         if ( generator!=null )
             map.put("generator", generator.toString());
         if ( generatorFuelGal!=null )
             map.put("generatorFuelGal", generatorFuelGal.toString());
        if ( this.otherProcedure != null && this.otherProcedure.length() > 0 )
            map.put("otherProcedure", this.otherProcedure);
        if ( this.otherAcceptanceCriteria != null && this.otherAcceptanceCriteria.length() > 0 )
            map.put("otherAcceptanceCriteria", this.otherAcceptanceCriteria);
        if ( this.dispatchSheetCode != null && this.dispatchSheetCode.length() > 0 )
            map.put("dispatchSheetCode", this.dispatchSheetCode);
        if ( this.customerJobNo != null && this.customerJobNo.length() > 0 )
            map.put("customerJobNo", this.customerJobNo);
         if ( dayLight!=null )
             map.put("dayLight", dayLight.toString());
         if ( arficial!=null )
             map.put("arficial", arficial.toString());
         if ( standby!=null )
             map.put("standby", standby.toString());
         if ( perDiemOnly!=null )
             map.put("perDiemOnly", perDiemOnly.toString());
         if ( truck!=null )
             map.put("truck", truck.toString());
        if ( this.scanPlanReportNo != null && this.scanPlanReportNo.length() > 0 )
            map.put("scanPlanReportNo", this.scanPlanReportNo);
        if ( this.workOrderNo != null && this.workOrderNo.length() > 0 )
            map.put("workOrderNo", this.workOrderNo);
        if ( this.operationNo != null && this.operationNo.length() > 0 )
            map.put("operationNo", this.operationNo);
        if ( this.partNo != null && this.partNo.length() > 0 )
            map.put("partNo", this.partNo);
        if ( this.serialNo != null && this.serialNo.length() > 0 )
            map.put("serialNo", this.serialNo);
        if ( this.witness != null && this.witness.length() > 0 )
            map.put("witness", this.witness);
        if ( this.ncr != null && this.ncr.length() > 0 )
            map.put("ncr", this.ncr);
         if ( cloneable!=null )
             map.put("cloneable", cloneable.toString());
        if ( this.template != null && this.template.length() > 0 )
            map.put("template", this.template);
         if ( noSigNeeded!=null )
             map.put("noSigNeeded", noSigNeeded.toString());
         // travelOnly is the last key this class adds; anything put into the map after this call
         // comes from the caller.
         if ( travelOnly!=null )
             map.put("travelOnly", travelOnly.toString());
    }

    /**
     * Lists this class's attributes as " name:value," pairs in field order, using the plain
     * getters so no retrieve is triggered. Nulls print as "null", and nothing from the superclass
     * is included. A job with only jobLoc "A" starts " createDateTime:null, inspectionDate:null,
     * jobLoc:A,".
     */
    public String toString(){
         String createDateTimeStr= " createDateTime:"+getCreateDateTime()+",";
         String inspectionDateStr= " inspectionDate:"+getInspectionDate()+",";
         String jobLocStr= " jobLoc:"+getJobLoc()+",";
         String jobDescStr= " jobDesc:"+getJobDesc()+",";
         String poNoStr= " poNo:"+getPoNo()+",";
         String ocsgStr= " ocsg:"+getOcsg()+",";
         String totalHoursStr= " totalHours:"+getTotalHours()+",";
         String travelTimeStr= " travelTime:"+getTravelTime()+",";
         String estimatedCostStr= " estimatedCost:"+getEstimatedCost()+",";
         String mileageStr= " mileage:"+getMileage()+",";
         String materialStr= " material:"+getMaterial()+",";
         String perDiemStr= " perDiem:"+getPerDiem()+",";
         String clientRepresentativeStr= " clientRepresentative:"+getClientRepresentative()+",";
         String surfaceTempStr= " surfaceTemp:"+getSurfaceTemp()+",";
         String surfaceConditionStr= " surfaceCondition:"+getSurfaceCondition()+",";
         String procdNoStr= " procdNo:"+getProcdNo()+",";
         String limitationsStr= " limitations:"+getLimitations()+",";
         String remarksStr= " remarks:"+getRemarks()+",";
         String clientEmailStr= " clientEmail:"+getClientEmail()+",";
         String clientNumberStr= " clientNumber:"+getClientNumber()+",";
         String mtFlagStr= " mtFlag:"+getMtFlag()+",";
         String startTimeStr= " startTime:"+getStartTime()+",";
         String endTimeStr= " endTime:"+getEndTime()+",";
         String blackLightSerialNoStr= " blackLightSerialNo:"+getBlackLightSerialNo()+",";
         String lightMeterSerialNoStr= " lightMeterSerialNo:"+getLightMeterSerialNo()+",";
         String refValueStr= " refValue:"+getRefValue()+",";
         String generatorStr= " generator:"+getGenerator()+",";
         String generatorFuelGalStr= " generatorFuelGal:"+getGeneratorFuelGal()+",";
         String otherProcedureStr= " otherProcedure:"+getOtherProcedure()+",";
         String otherAcceptanceCriteriaStr= " otherAcceptanceCriteria:"+getOtherAcceptanceCriteria()+",";
         String dispatchSheetCodeStr= " dispatchSheetCode:"+getDispatchSheetCode()+",";
         String customerJobNoStr= " customerJobNo:"+getCustomerJobNo()+",";
         String dayLightStr= " dayLight:"+getDayLight()+",";
         String arficialStr= " arficial:"+getArficial()+",";
         String standbyStr= " standby:"+getStandby()+",";
         String perDiemOnlyStr= " perDiemOnly:"+getPerDiemOnly()+",";
         String truckStr= " truck:"+getTruck()+",";
         String scanPlanReportNoStr= " scanPlanReportNo:"+getScanPlanReportNo()+",";
         String workOrderNoStr= " workOrderNo:"+getWorkOrderNo()+",";
         String operationNoStr= " operationNo:"+getOperationNo()+",";
         String partNoStr= " partNo:"+getPartNo()+",";
         String serialNoStr= " serialNo:"+getSerialNo()+",";
         String witnessStr= " witness:"+getWitness()+",";
         String ncrStr= " ncr:"+getNcr()+",";
         String cloneableStr= " cloneable:"+getCloneable()+",";
         String templateStr= " template:"+getTemplate()+",";
         String noSigNeededStr= " noSigNeeded:"+getNoSigNeeded()+",";
         String travelOnlyStr= " travelOnly:"+getTravelOnly()+",";
         // Reference parts are bracketed, giving " magneticTesting:[null]," when nothing is held;
         // a held entity's own toString fills the brackets.
         String magneticTestingStr= " magneticTesting:["+getMagneticTesting()+"],";
         String penetrantTestingStr= " penetrantTesting:["+getPenetrantTesting()+"],";
         String procedureStr= " procedure:["+getProcedure()+"],";
         String acceptanceCriteriaStr= " acceptanceCriteria:["+getAcceptanceCriteria()+"],";
         String projectStr= " project:["+getProject()+"],";
         String technicianStr= " technician:["+getTechnician()+"],";
         String assistantStr= " assistant:["+getAssistant()+"],";
         String secondaryAssistantStr= " secondaryAssistant:["+getSecondaryAssistant()+"],";
         String jobStatusStr= " jobStatus:["+getJobStatus()+"],";
         String whiteLightIntensityStr= " whiteLightIntensity:["+getWhiteLightIntensity()+"],";
         String blackLightIntensityStr= " blackLightIntensity:["+getBlackLightIntensity()+"],";
         String officeLocStr= " officeLoc:["+getOfficeLoc()+"],";
         String jobTypeStr= " jobType:["+getJobType()+"],";
         String xdocTypeStr= " xdocType:["+getXdocType()+"],";
         String clientTypeStr= " clientType:["+getClientType()+"],";
        // The result ends with a trailing comma after clientType and is rebuilt on every call, so
        // it always reflects the current field values.
        return
            createDateTimeStr +
            inspectionDateStr +
            jobLocStr +
            jobDescStr +
            poNoStr +
            ocsgStr +
            totalHoursStr +
            travelTimeStr +
            estimatedCostStr +
            mileageStr +
            materialStr +
            perDiemStr +
            clientRepresentativeStr +
            surfaceTempStr +
            surfaceConditionStr +
            procdNoStr +
            limitationsStr +
            remarksStr +
            clientEmailStr +
            clientNumberStr +
            mtFlagStr +
            startTimeStr +
            endTimeStr +
            blackLightSerialNoStr +
            lightMeterSerialNoStr +
            refValueStr +
            generatorStr +
            generatorFuelGalStr +
            otherProcedureStr +
            otherAcceptanceCriteriaStr +
            dispatchSheetCodeStr +
            customerJobNoStr +
            dayLightStr +
            arficialStr +
            standbyStr +
            perDiemOnlyStr +
            truckStr +
            scanPlanReportNoStr +
            workOrderNoStr +
            operationNoStr +
            partNoStr +
            serialNoStr +
            witnessStr +
            ncrStr +
            cloneableStr +
            templateStr +
            noSigNeededStr +
            travelOnlyStr +
            magneticTestingStr +
            penetrantTestingStr +
            procedureStr +
            acceptanceCriteriaStr +
            projectStr +
            technicianStr +
            assistantStr +
            secondaryAssistantStr +
            jobStatusStr +
            whiteLightIntensityStr +
            blackLightIntensityStr +
            officeLocStr +
            jobTypeStr +
            xdocTypeStr +
            clientTypeStr;
    }

    /**
     * True when any of standby, perDiemOnly or travelOnly is true. perDiem itself is not
     * consulted.
     */
    public boolean isStandByOrPerDiemOrTravelOnly() {
        // Each null flag counts as false through the default getters, which avoids a
        // NullPointerException from unboxing. Evaluation stops at the first true flag: with
        // standby true, the other two are not read.
        return getStandby(false)||getPerDiemOnly(false)||getTravelOnly(false);
    }
}
