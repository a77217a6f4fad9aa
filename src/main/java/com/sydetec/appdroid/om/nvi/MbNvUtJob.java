/*
 * Holds one job record as nullable attributes on top of MbEntity and exposes each attribute in
 * three ways: typed getters and setters, a name-keyed get/set pair that matches names without
 * regard to case, and a flat string map used by fromMap, writeToMap and toMap. Each typed setter
 * records the attribute's name through markAttrSet, while fromMap assigns fields directly and
 * skips that record. The 45 plain values travel through the string map, but the 19 typed entity
 * references (procedure, project, technician and the rest) do not; they are reached through
 * getters that take a DbSession and replace the held object with what its retrieve call returns.
 * collectAttrNames publishes the name-to-type table for all of them, and accept hands the record
 * to an MbNvModelVisitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adding an attribute means touching the field, its accessors, collectAttrNames, both name-keyed
 * chains, fromMap, writeToMap and toString, all with the same spelled key. A key spelled
 * differently in one place leaves that attribute reachable through one path but silently absent
 * from another, with no error raised.
 */
public class MbNvUtJob extends MbEntity<MbNvUtJob> implements IVisitable<MbNvModelVisitor> {
	/**
	 * The six Timestamp fields cross the string map as decimal epoch milliseconds, so a Timestamp
	 * whose getTime() is 1000 is written as "1000" and parsed back with Long.parseLong.
	 */
	private     Timestamp     createDateTime;
	private     Timestamp     inspectionDate;
	/**
	 * String fields go into the string map only when non-empty. A value of "" is therefore written
	 * as no key at all and read back by fromMap as null.
	 */
	private     String        jobLoc;
	private     String        jobDesc;
	private     String        poNo;
	private     String        ocsg;
	private     String        serialNo;
	private     String        surfaceTransfer;
	/**
	 * The Double fields are written with Double.toString and read with Double.valueOf. For
	 * example, 12.5 becomes "12.5" and comes back as 12.5, and 1.0E7 keeps its exponent form both
	 * ways.
	 */
	private     Double        cableLength;
	/**
	 * Held as an Integer code beside the free-text couplantDesc. Nothing in this class keeps the
	 * two in step, and fromMap rejects non-integer text such as "1.5" with a
	 * NumberFormatException.
	 */
	private     Integer       couplant;
	private     String        couplantDesc;
	private     Double        totalHours;
	private     Double        travelTime;
	private     Double        estimatedCost;
	private     Double        mileage;
    private     String        material;
    /**
     * Boolean wrappers give three states. Null means the flag was never given and is distinct from
     * false, and writeToMap writes no key for it.
     */
    private     Boolean       perDiem;
    private     String        clientRepresentative;
    private     String        remarks;
    private     Timestamp     startTime;
    private     Timestamp     endTime;
    private     String        clientEmail;
    private     String        clientNumber;
    private     String        refValue;
    private     String        otherProcedure;
    private     String        otherAcceptanceCriteria;
    private     String        dispatchSheetCode;
    private     String        customerJobNo;
    private     String        otherStdBlock;
    /**
     * standby, perDiemOnly and travelOnly together drive isStandByOrPerDiemOrTravelOnly, which
     * reads each one with false as the fallback for null.
     */
    private     Boolean       standby;
    private     Boolean       perDiemOnly;
    private     String        scanPlanReportNo;
    private     String        workOrderNo;
    private     String        operationNo;
    private     String        partNo;
    private     String        cameronSerialNo;
    private     String        witness;
    private     String        ncr;
    private     String        secSerialNo;
    private     Timestamp     calDate;
    private     Timestamp     secCalDate;
    private     Boolean       cloneable;
    private     String        template;
    private     Boolean       noSigNeeded;
    private     Boolean       travelOnly;

    /**
     * The reference fields are never read by fromMap or written by writeToMap. They change only
     * through their setters, setAttributeValue, or the session getters that replace them with a
     * retrieved object.
     */
    private     MbNvProcedureType           procedure;
    private     MbNvAcceptanceCriteriaType  acceptanceCriteria;
    private     MbNvProject                 project;
    /**
     * Four attributes share the MbNvEmployee type, so in generic code only the attribute key
     * ("technician", "assistant", "secTechnician", "secAssistant") tells them apart.
     */
    private     MbNvEmployee                technician;
    private     MbNvEmployee                assistant;
    private     MbNvEmployee                secTechnician;
    private     MbNvEmployee                secAssistant;
    private     MbNvWorkStatus              jobStatus;
    private     MbNvInstMakeType            instMakeType;
    private     MbNvModelType               modelType;
    private     MbNvRangeType               rangeType;
    private     MbNvRefBlockType            refBlockType;
    private     MbNvStdBlockType            stdBlockType;
    private     MbNvTimeTicketLocationType  officeLoc;
    private     MbNvXdocType                xdocType;
    private     MbNvClientType              clientType;
    private     MbNvInstMakeType            secInstMakeType;
    private     MbNvModelType               secModelType;
    private     MbNvUtJobVariantType        variantType;

    /**
     * Returns the held Timestamp object itself. Calling setTime on the result changes this record
     * without going through markAttrSet.
     */
    public Timestamp getCreateDateTime(){
        return createDateTime;
    }
    /**
     * Falls back to defaultValue only when the field is null and leaves the field unchanged. On an
     * unset record, getCreateDateTime(x) returns x while getCreateDateTime() still returns null.
     */
    public Timestamp getCreateDateTime(Timestamp defaultValue){
        return  createDateTime != null ? createDateTime : defaultValue;
    }
    /**
     * Stores the value and then passes the attribute key to markAttrSet; that key must match the
     * one used in collectAttrNames. A null argument is stored and marked like any other value.
     */
    public void setCreateDateTime(Timestamp createDateTime){
        this.createDateTime=createDateTime;
        markAttrSet("createDateTime");
    }
    public Timestamp getInspectionDate(){
        return inspectionDate;
    }
    public Timestamp getInspectionDate(Timestamp defaultValue){
        return  inspectionDate != null ? inspectionDate : defaultValue;
    }
    /**
     * No comparison with the old value is made, so calling the setter with the current value still
     * marks the attribute as set.
     */
    public void setInspectionDate(Timestamp inspectionDate){
        this.inspectionDate=inspectionDate;
        markAttrSet("inspectionDate");
    }
    public String getJobLoc(){
        return jobLoc;
    }
    public String getJobLoc(String defaultValue){
        return  jobLoc != null ? jobLoc : defaultValue;
    }
    /**
     * An empty string is stored and marked here, but writeToMap drops it. After a trip through the
     * string map, "" and unset look the same.
     */
    public void setJobLoc(String jobLoc){
        this.jobLoc=jobLoc;
        markAttrSet("jobLoc");
    }
    public String getJobDesc(){
        return jobDesc;
    }
    public String getJobDesc(String defaultValue){
        return  jobDesc != null ? jobDesc : defaultValue;
    }
    /**
     * jobDesc follows the same store-then-mark order as every typed setter. Swapping the two lines
     * would not change the result, because markAttrSet receives only the key.
     */
    public void setJobDesc(String jobDesc){
        this.jobDesc=jobDesc;
        markAttrSet("jobDesc");
    }
    public String getPoNo(){
        return poNo;
    }
    public String getPoNo(String defaultValue){
        return  poNo != null ? poNo : defaultValue;
    }
    public void setPoNo(String poNo){
        this.poNo=poNo;
        markAttrSet("poNo");
    }
    public String getOcsg(){
        return ocsg;
    }
    public String getOcsg(String defaultValue){
        return  ocsg != null ? ocsg : defaultValue;
    }
    /**
     * The key "ocsg" is used unchanged in every name-keyed and map path; renaming the field
     * without renaming these literals would break lookups by name.
     */
    public void setOcsg(String ocsg){
        this.ocsg=ocsg;
        markAttrSet("ocsg");
    }
    public String getSerialNo(){
        return serialNo;
    }
    public String getSerialNo(String defaultValue){
        return  serialNo != null ? serialNo : defaultValue;
    }
    public void setSerialNo(String serialNo){
        this.serialNo=serialNo;
        markAttrSet("serialNo");
    }
    public String getSurfaceTransfer(){
        return surfaceTransfer;
    }
    public String getSurfaceTransfer(String defaultValue){
        return  surfaceTransfer != null ? surfaceTransfer : defaultValue;
    }
    public void setSurfaceTransfer(String surfaceTransfer){
        this.surfaceTransfer=surfaceTransfer;
        markAttrSet("surfaceTransfer");
    }
    public Double getCableLength(){
        return cableLength;
    }
    public Double getCableLength(Double defaultValue){
        return  cableLength != null ? cableLength : defaultValue;
    }
    /**
     * No range is enforced here. Any Double, including null, negative values or NaN, is stored and
     * marked as given.
     */
    public void setCableLength(Double cableLength){
        this.cableLength=cableLength;
        markAttrSet("cableLength");
    }
    public Integer getCouplant(){
        return couplant;
    }
    public Integer getCouplant(Integer defaultValue){
        return  couplant != null ? couplant : defaultValue;
    }
    /**
     * Only the integer code is stored. To change the text as well, call setCouplantDesc
     * separately.
     */
    public void setCouplant(Integer couplant){
        this.couplant=couplant;
        markAttrSet("couplant");
    }
    public String getCouplantDesc(){
        return couplantDesc;
    }
    public String getCouplantDesc(String defaultValue){
        return  couplantDesc != null ? couplantDesc : defaultValue;
    }
    public void setCouplantDesc(String couplantDesc){
        this.couplantDesc=couplantDesc;
        markAttrSet("couplantDesc");
    }
    public Double getTotalHours(){
        return totalHours;
    }
    public Double getTotalHours(Double defaultValue){
        return  totalHours != null ? totalHours : defaultValue;
    }
    /**
     * totalHours is stored independently. Nothing in this class derives it from startTime and
     * endTime or from travelTime.
     */
    public void setTotalHours(Double totalHours){
        this.totalHours=totalHours;
        markAttrSet("totalHours");
    }
    public Double getTravelTime(){
        return travelTime;
    }
    public Double getTravelTime(Double defaultValue){
        return  travelTime != null ? travelTime : defaultValue;
    }
    public void setTravelTime(Double travelTime){
        this.travelTime=travelTime;
        markAttrSet("travelTime");
    }
    public Double getEstimatedCost(){
        return estimatedCost;
    }
    public Double getEstimatedCost(Double defaultValue){
        return  estimatedCost != null ? estimatedCost : defaultValue;
    }
    /**
     * estimatedCost is a plain Double attribute; no arithmetic in this class reads or updates it.
     */
    public void setEstimatedCost(Double estimatedCost){
        this.estimatedCost=estimatedCost;
        markAttrSet("estimatedCost");
    }
    public Double getMileage(){
        return mileage;
    }
    public Double getMileage(Double defaultValue){
        return  mileage != null ? mileage : defaultValue;
    }
    public void setMileage(Double mileage){
        this.mileage=mileage;
        markAttrSet("mileage");
    }
    public String getMaterial(){
        return material;
    }
    public String getMaterial(String defaultValue){
        return  material != null ? material : defaultValue;
    }
    public void setMaterial(String material){
        this.material=material;
        markAttrSet("material");
    }
    /**
     * May return null. Unboxing the result straight into a boolean throws a NullPointerException,
     * so code that branches on it should use getPerDiem(false) or test for null first.
     */
    public Boolean getPerDiem(){
        return perDiem;
    }
    public Boolean getPerDiem(Boolean defaultValue){
        return  perDiem != null ? perDiem : defaultValue;
    }
    public void setPerDiem(Boolean perDiem){
        this.perDiem=perDiem;
        markAttrSet("perDiem");
    }
    public String getClientRepresentative(){
        return clientRepresentative;
    }
    public String getClientRepresentative(String defaultValue){
        return  clientRepresentative != null ? clientRepresentative : defaultValue;
    }
    public void setClientRepresentative(String clientRepresentative){
        this.clientRepresentative=clientRepresentative;
        markAttrSet("clientRepresentative");
    }
    public String getRemarks(){
        return remarks;
    }
    public String getRemarks(String defaultValue){
        return  remarks != null ? remarks : defaultValue;
    }
    public void setRemarks(String remarks){
        this.remarks=remarks;
        markAttrSet("remarks");
    }
    public Timestamp getStartTime(){
        return startTime;
    }
    public Timestamp getStartTime(Timestamp defaultValue){
        return  startTime != null ? startTime : defaultValue;
    }
    /**
     * startTime and endTime are set independently, and nothing here checks that the end comes
     * after the start.
     */
    public void setStartTime(Timestamp startTime){
        this.startTime=startTime;
        markAttrSet("startTime");
    }
    public Timestamp getEndTime(){
        return endTime;
    }
    public Timestamp getEndTime(Timestamp defaultValue){
        return  endTime != null ? endTime : defaultValue;
    }
    public void setEndTime(Timestamp endTime){
        this.endTime=endTime;
        markAttrSet("endTime");
    }
    public String getClientEmail(){
        return clientEmail;
    }
    public String getClientEmail(String defaultValue){
        return  clientEmail != null ? clientEmail : defaultValue;
    }
    /**
     * The address is stored exactly as given, with no format check, and written to the map only
     * when non-empty.
     */
    public void setClientEmail(String clientEmail){
        this.clientEmail=clientEmail;
        markAttrSet("clientEmail");
    }
    public String getClientNumber(){
        return clientNumber;
    }
    public String getClientNumber(String defaultValue){
        return  clientNumber != null ? clientNumber : defaultValue;
    }
    public void setClientNumber(String clientNumber){
        this.clientNumber=clientNumber;
        markAttrSet("clientNumber");
    }
    public String getRefValue(){
        return refValue;
    }
    public String getRefValue(String defaultValue){
        return  refValue != null ? refValue : defaultValue;
    }
    public void setRefValue(String refValue){
        this.refValue=refValue;
        markAttrSet("refValue");
    }
    /**
     * This free-text field sits beside the procedure reference, but nothing here links the two or
     * clears one when the other is set.
     */
    public String getOtherProcedure(){
        return otherProcedure;
    }
    public String getOtherProcedure(String defaultValue){
        return  otherProcedure != null ? otherProcedure : defaultValue;
    }
    public void setOtherProcedure(String otherProcedure){
        this.otherProcedure=otherProcedure;
        markAttrSet("otherProcedure");
    }
    public String getOtherAcceptanceCriteria(){
        return otherAcceptanceCriteria;
    }
    public String getOtherAcceptanceCriteria(String defaultValue){
        return  otherAcceptanceCriteria != null ? otherAcceptanceCriteria : defaultValue;
    }
    /**
     * Like otherProcedure, this text is independent of the acceptanceCriteria reference it
     * accompanies.
     */
    public void setOtherAcceptanceCriteria(String otherAcceptanceCriteria){
        this.otherAcceptanceCriteria=otherAcceptanceCriteria;
        markAttrSet("otherAcceptanceCriteria");
    }
    public String getDispatchSheetCode(){
        return dispatchSheetCode;
    }
    public String getDispatchSheetCode(String defaultValue){
        return  dispatchSheetCode != null ? dispatchSheetCode : defaultValue;
    }
    public void setDispatchSheetCode(String dispatchSheetCode){
        this.dispatchSheetCode=dispatchSheetCode;
        markAttrSet("dispatchSheetCode");
    }
    public String getCustomerJobNo(){
        return customerJobNo;
    }
    public String getCustomerJobNo(String defaultValue){
        return  customerJobNo != null ? customerJobNo : defaultValue;
    }
    public void setCustomerJobNo(String customerJobNo){
        this.customerJobNo=customerJobNo;
        markAttrSet("customerJobNo");
    }
    public String getOtherStdBlock(){
        return otherStdBlock;
    }
    public String getOtherStdBlock(String defaultValue){
        return  otherStdBlock != null ? otherStdBlock : defaultValue;
    }
    /**
     * Free text held beside stdBlockType; the two are stored and serialized on separate paths, and
     * only this text reaches the string map.
     */
    public void setOtherStdBlock(String otherStdBlock){
        this.otherStdBlock=otherStdBlock;
        markAttrSet("otherStdBlock");
    }
    public Boolean getStandby(){
        return standby;
    }
    /**
     * isStandByOrPerDiemOrTravelOnly calls this overload with false, so an unset flag counts as
     * not on standby there.
     */
    public Boolean getStandby(Boolean defaultValue){
        return  standby != null ? standby : defaultValue;
    }
    public void setStandby(Boolean standby){
        this.standby=standby;
        markAttrSet("standby");
    }
    public Boolean getPerDiemOnly(){
        return perDiemOnly;
    }
    public Boolean getPerDiemOnly(Boolean defaultValue){
        return  perDiemOnly != null ? perDiemOnly : defaultValue;
    }
    /**
     * Marking happens even when the value is null, so clearing this flag is recorded as a set
     * attribute.
     */
    public void setPerDiemOnly(Boolean perDiemOnly){
        this.perDiemOnly=perDiemOnly;
        markAttrSet("perDiemOnly");
    }
    public String getScanPlanReportNo(){
        return scanPlanReportNo;
    }
    public String getScanPlanReportNo(String defaultValue){
        return  scanPlanReportNo != null ? scanPlanReportNo : defaultValue;
    }
    public void setScanPlanReportNo(String scanPlanReportNo){
        this.scanPlanReportNo=scanPlanReportNo;
        markAttrSet("scanPlanReportNo");
    }
    public String getWorkOrderNo(){
        return workOrderNo;
    }
    public String getWorkOrderNo(String defaultValue){
        return  workOrderNo != null ? workOrderNo : defaultValue;
    }
    public void setWorkOrderNo(String workOrderNo){
        this.workOrderNo=workOrderNo;
        markAttrSet("workOrderNo");
    }
    public String getOperationNo(){
        return operationNo;
    }
    public String getOperationNo(String defaultValue){
        return  operationNo != null ? operationNo : defaultValue;
    }
    public void setOperationNo(String operationNo){
        this.operationNo=operationNo;
        markAttrSet("operationNo");
    }
    public String getPartNo(){
        return partNo;
    }
    public String getPartNo(String defaultValue){
        return  partNo != null ? partNo : defaultValue;
    }
    public void setPartNo(String partNo){
        this.partNo=partNo;
        markAttrSet("partNo");
    }
    public String getCameronSerialNo(){
        return cameronSerialNo;
    }
    public String getCameronSerialNo(String defaultValue){
        return  cameronSerialNo != null ? cameronSerialNo : defaultValue;
    }
    public void setCameronSerialNo(String cameronSerialNo){
        this.cameronSerialNo=cameronSerialNo;
        markAttrSet("cameronSerialNo");
    }
    public String getWitness(){
        return witness;
    }
    public String getWitness(String defaultValue){
        return  witness != null ? witness : defaultValue;
    }
    public void setWitness(String witness){
        this.witness=witness;
        markAttrSet("witness");
    }
    public String getNcr(){
        return ncr;
    }
    public String getNcr(String defaultValue){
        return  ncr != null ? ncr : defaultValue;
    }
    public void setNcr(String ncr){
        this.ncr=ncr;
        markAttrSet("ncr");
    }
    public String getSecSerialNo(){
        return secSerialNo;
    }
    public String getSecSerialNo(String defaultValue){
        return  secSerialNo != null ? secSerialNo : defaultValue;
    }
    /**
     * The sec-prefixed attributes (secSerialNo, secCalDate, secInstMakeType, secModelType,
     * secTechnician, secAssistant) are separate fields from their unprefixed partners, and setting
     * one never changes the other.
     */
    public void setSecSerialNo(String secSerialNo){
        this.secSerialNo=secSerialNo;
        markAttrSet("secSerialNo");
    }
    public Timestamp getCalDate(){
        return calDate;
    }
    public Timestamp getCalDate(Timestamp defaultValue){
        return  calDate != null ? calDate : defaultValue;
    }
    public void setCalDate(Timestamp calDate){
        this.calDate=calDate;
        markAttrSet("calDate");
    }
    public Timestamp getSecCalDate(){
        return secCalDate;
    }
    public Timestamp getSecCalDate(Timestamp defaultValue){
        return  secCalDate != null ? secCalDate : defaultValue;
    }
    public void setSecCalDate(Timestamp secCalDate){
        this.secCalDate=secCalDate;
        markAttrSet("secCalDate");
    }
    public Boolean getCloneable(){
        return cloneable;
    }
    public Boolean getCloneable(Boolean defaultValue){
        return  cloneable != null ? cloneable : defaultValue;
    }
    public void setCloneable(Boolean cloneable){
        this.cloneable=cloneable;
        markAttrSet("cloneable");
    }
    public String getTemplate(){
        return template;
    }
    public String getTemplate(String defaultValue){
        return  template != null ? template : defaultValue;
    }
    /**
     * template is a plain string attribute; it is stored and serialized like any other text field.
     */
    public void setTemplate(String template){
        this.template=template;
        markAttrSet("template");
    }
    public Boolean getNoSigNeeded(){
        return noSigNeeded;
    }
    public Boolean getNoSigNeeded(Boolean defaultValue){
        return  noSigNeeded != null ? noSigNeeded : defaultValue;
    }
    public void setNoSigNeeded(Boolean noSigNeeded){
        this.noSigNeeded=noSigNeeded;
        markAttrSet("noSigNeeded");
    }
    public Boolean getTravelOnly(){
        return travelOnly;
    }
    public Boolean getTravelOnly(Boolean defaultValue){
        return  travelOnly != null ? travelOnly : defaultValue;
    }
    /**
     * This is the last of the flags read by isStandByOrPerDiemOrTravelOnly.
     */
    public void setTravelOnly(Boolean travelOnly){
        this.travelOnly=travelOnly;
        markAttrSet("travelOnly");
    }
    /**
     * Returns whatever object is held. That is the object last given to setProcedure, until
     * getProcedure(DbSession) replaces it with the result of retrieve.
     */
    public MbNvProcedureType getProcedure(){
        return procedure;
    }
    /**
     * If the field is null, returns null without touching the session. Otherwise calls
     * retrieve(session, true) and writes the result back into the field, so later no-arg calls
     * return that same object. The swap does not call markAttrSet, and a null result from retrieve
     * leaves the field null.
     */
    public MbNvProcedureType getProcedure(DbSession session){
        this.procedure = procedure != null ? procedure.retrieve(session, true) : procedure;
        return this.procedure;
    }
    public void setProcedure(MbNvProcedureType procedure){
        this.procedure=procedure;
        markAttrSet("procedure");
    }
    public MbNvAcceptanceCriteriaType getAcceptanceCriteria(){
        return acceptanceCriteria;
    }
    /**
     * Each call runs retrieve again on whatever is held. No earlier retrieval is remembered apart
     * from the object now stored in the field.
     */
    public MbNvAcceptanceCriteriaType getAcceptanceCriteria(DbSession session){
        this.acceptanceCriteria = acceptanceCriteria != null ? acceptanceCriteria.retrieve(session, true) : acceptanceCriteria;
        return this.acceptanceCriteria;
    }
    public void setAcceptanceCriteria(MbNvAcceptanceCriteriaType acceptanceCriteria){
        this.acceptanceCriteria=acceptanceCriteria;
        markAttrSet("acceptanceCriteria");
    }
    public MbNvProject getProject(){
        return project;
    }
    public MbNvProject getProject(DbSession session){
        // The session is only passed through to retrieve. This class neither opens nor closes it,
        // so the caller owns its lifetime.
        this.project = project != null ? project.retrieve(session, true) : project;
        return this.project;
    }
    public void setProject(MbNvProject project){
        this.project=project;
        markAttrSet("project");
    }
    public MbNvEmployee getTechnician(){
        return technician;
    }
    public MbNvEmployee getTechnician(DbSession session){
        // Replacing technician here leaves assistant, secTechnician and secAssistant untouched,
        // even though they share the MbNvEmployee type.
        this.technician = technician != null ? technician.retrieve(session, true) : technician;
        return this.technician;
    }
    public void setTechnician(MbNvEmployee technician){
        this.technician=technician;
        markAttrSet("technician");
    }
    public MbNvEmployee getAssistant(){
        return assistant;
    }
    public MbNvEmployee getAssistant(DbSession session){
        this.assistant = assistant != null ? assistant.retrieve(session, true) : assistant;
        return this.assistant;
    }
    public void setAssistant(MbNvEmployee assistant){
        this.assistant=assistant;
        markAttrSet("assistant");
    }
    public MbNvEmployee getSecTechnician(){
        return secTechnician;
    }
    public MbNvEmployee getSecTechnician(DbSession session){
        this.secTechnician = secTechnician != null ? secTechnician.retrieve(session, true) : secTechnician;
        return this.secTechnician;
    }
    public void setSecTechnician(MbNvEmployee secTechnician){
        this.secTechnician=secTechnician;
        markAttrSet("secTechnician");
    }
    public MbNvEmployee getSecAssistant(){
        return secAssistant;
    }
    public MbNvEmployee getSecAssistant(DbSession session){
        this.secAssistant = secAssistant != null ? secAssistant.retrieve(session, true) : secAssistant;
        return this.secAssistant;
    }
    public void setSecAssistant(MbNvEmployee secAssistant){
        this.secAssistant=secAssistant;
        markAttrSet("secAssistant");
    }
    public MbNvWorkStatus getJobStatus(){
        return jobStatus;
    }
    public MbNvWorkStatus getJobStatus(DbSession session){
        // getJobStatus() and getAttributeValue("jobStatus") read the field without a session. They
        // return the retrieved object only after this method has run.
        this.jobStatus = jobStatus != null ? jobStatus.retrieve(session, true) : jobStatus;
        return this.jobStatus;
    }
    public void setJobStatus(MbNvWorkStatus jobStatus){
        this.jobStatus=jobStatus;
        markAttrSet("jobStatus");
    }
    public MbNvInstMakeType getInstMakeType(){
        return instMakeType;
    }
    public MbNvInstMakeType getInstMakeType(DbSession session){
        // instMakeType and secInstMakeType share the MbNvInstMakeType type but are retrieved
        // separately, each through its own getter.
        this.instMakeType = instMakeType != null ? instMakeType.retrieve(session, true) : instMakeType;
        return this.instMakeType;
    }
    public void setInstMakeType(MbNvInstMakeType instMakeType){
        this.instMakeType=instMakeType;
        markAttrSet("instMakeType");
    }
    public MbNvModelType getModelType(){
        return modelType;
    }
    public MbNvModelType getModelType(DbSession session){
        this.modelType = modelType != null ? modelType.retrieve(session, true) : modelType;
        return this.modelType;
    }
    public void setModelType(MbNvModelType modelType){
        this.modelType=modelType;
        markAttrSet("modelType");
    }
    public MbNvRangeType getRangeType(){
        return rangeType;
    }
    public MbNvRangeType getRangeType(DbSession session){
        this.rangeType = rangeType != null ? rangeType.retrieve(session, true) : rangeType;
        return this.rangeType;
    }
    public void setRangeType(MbNvRangeType rangeType){
        this.rangeType=rangeType;
        markAttrSet("rangeType");
    }
    public MbNvRefBlockType getRefBlockType(){
        return refBlockType;
    }
    public MbNvRefBlockType getRefBlockType(DbSession session){
        this.refBlockType = refBlockType != null ? refBlockType.retrieve(session, true) : refBlockType;
        return this.refBlockType;
    }
    public void setRefBlockType(MbNvRefBlockType refBlockType){
        this.refBlockType=refBlockType;
        markAttrSet("refBlockType");
    }
    public MbNvStdBlockType getStdBlockType(){
        return stdBlockType;
    }
    public MbNvStdBlockType getStdBlockType(DbSession session){
        this.stdBlockType = stdBlockType != null ? stdBlockType.retrieve(session, true) : stdBlockType;
        return this.stdBlockType;
    }
    public void setStdBlockType(MbNvStdBlockType stdBlockType){
        this.stdBlockType=stdBlockType;
        markAttrSet("stdBlockType");
    }
    public MbNvTimeTicketLocationType getOfficeLoc(){
        return officeLoc;
    }
    public MbNvTimeTicketLocationType getOfficeLoc(DbSession session){
        // The attribute key "officeLoc" differs from its type name MbNvTimeTicketLocationType, and
        // every name-keyed path uses the key.
        this.officeLoc = officeLoc != null ? officeLoc.retrieve(session, true) : officeLoc;
        return this.officeLoc;
    }
    public void setOfficeLoc(MbNvTimeTicketLocationType officeLoc){
        this.officeLoc=officeLoc;
        markAttrSet("officeLoc");
    }
    public MbNvXdocType getXdocType(){
        return xdocType;
    }
    public MbNvXdocType getXdocType(DbSession session){
        this.xdocType = xdocType != null ? xdocType.retrieve(session, true) : xdocType;
        return this.xdocType;
    }
    public void setXdocType(MbNvXdocType xdocType){
        this.xdocType=xdocType;
        markAttrSet("xdocType");
    }
    public MbNvClientType getClientType(){
        return clientType;
    }
    public MbNvClientType getClientType(DbSession session){
        this.clientType = clientType != null ? clientType.retrieve(session, true) : clientType;
        return this.clientType;
    }
    public void setClientType(MbNvClientType clientType){
        this.clientType=clientType;
        markAttrSet("clientType");
    }
    public MbNvInstMakeType getSecInstMakeType(){
        return secInstMakeType;
    }
    public MbNvInstMakeType getSecInstMakeType(DbSession session){
        this.secInstMakeType = secInstMakeType != null ? secInstMakeType.retrieve(session, true) : secInstMakeType;
        return this.secInstMakeType;
    }
    public void setSecInstMakeType(MbNvInstMakeType secInstMakeType){
        this.secInstMakeType=secInstMakeType;
        markAttrSet("secInstMakeType");
    }
    public MbNvModelType getSecModelType(){
        return secModelType;
    }
    public MbNvModelType getSecModelType(DbSession session){
        this.secModelType = secModelType != null ? secModelType.retrieve(session, true) : secModelType;
        return this.secModelType;
    }
    public void setSecModelType(MbNvModelType secModelType){
        this.secModelType=secModelType;
        markAttrSet("secModelType");
    }
    public MbNvUtJobVariantType getVariantType(){
        return variantType;
    }
    public MbNvUtJobVariantType getVariantType(DbSession session){
        // The held variant object is replaced by retrieve's result just as for the other
        // references; setVariantType is the only way here to mark it as set.
        this.variantType = variantType != null ? variantType.retrieve(session, true) : variantType;
        return this.variantType;
    }
    public void setVariantType(MbNvUtJobVariantType variantType){
        this.variantType=variantType;
        markAttrSet("variantType");
    }
	/**
	 * Calls super first, so superclass entries go in before these, and any key put here replaces a
	 * same-named superclass value. Plain attributes map to their wrapper or Timestamp class, and
	 * each reference key ends up with its concrete entity class.
	 */
	protected void collectAttrNames(Map<String, Class<?>> attrNames) {
		super.collectAttrNames(attrNames);
		attrNames.put("createDateTime",Timestamp.class);
		attrNames.put("inspectionDate",Timestamp.class);
		attrNames.put("jobLoc",String.class);
		attrNames.put("jobDesc",String.class);
		attrNames.put("poNo",String.class);
		attrNames.put("ocsg",String.class);
		attrNames.put("serialNo",String.class);
		attrNames.put("surfaceTransfer",String.class);
		attrNames.put("cableLength",Double.class);
		attrNames.put("couplant",Integer.class);
		attrNames.put("couplantDesc",String.class);
		attrNames.put("totalHours",Double.class);
		attrNames.put("travelTime",Double.class);
		attrNames.put("estimatedCost",Double.class);
		attrNames.put("mileage",Double.class);
		attrNames.put("material",String.class);
		attrNames.put("perDiem",Boolean.class);
		attrNames.put("clientRepresentative",String.class);
		attrNames.put("remarks",String.class);
		attrNames.put("startTime",Timestamp.class);
		attrNames.put("endTime",Timestamp.class);
		attrNames.put("clientEmail",String.class);
		attrNames.put("clientNumber",String.class);
		attrNames.put("refValue",String.class);
		attrNames.put("otherProcedure",String.class);
		attrNames.put("otherAcceptanceCriteria",String.class);
		attrNames.put("dispatchSheetCode",String.class);
		attrNames.put("customerJobNo",String.class);
		attrNames.put("otherStdBlock",String.class);
		attrNames.put("standby",Boolean.class);
		attrNames.put("perDiemOnly",Boolean.class);
		attrNames.put("scanPlanReportNo",String.class);
		attrNames.put("workOrderNo",String.class);
		attrNames.put("operationNo",String.class);
		attrNames.put("partNo",String.class);
		attrNames.put("cameronSerialNo",String.class);
		attrNames.put("witness",String.class);
		attrNames.put("ncr",String.class);
		attrNames.put("secSerialNo",String.class);
		attrNames.put("calDate",Timestamp.class);
		attrNames.put("secCalDate",Timestamp.class);
		attrNames.put("cloneable",Boolean.class);
		attrNames.put("template",String.class);
		attrNames.put("noSigNeeded",Boolean.class);
		attrNames.put("travelOnly",Boolean.class);
		// These Object.class entries are temporary. The puts from the next block use the same
		// keys, and Map.put keeps only the last value.
		attrNames.put("procedure",Object.class);
		attrNames.put("acceptanceCriteria",Object.class);
		attrNames.put("project",Object.class);
		attrNames.put("technician",Object.class);
		attrNames.put("assistant",Object.class);
		attrNames.put("secTechnician",Object.class);
		attrNames.put("secAssistant",Object.class);
		attrNames.put("jobStatus",Object.class);
		attrNames.put("instMakeType",Object.class);
		attrNames.put("modelType",Object.class);
		attrNames.put("rangeType",Object.class);
		attrNames.put("refBlockType",Object.class);
		attrNames.put("stdBlockType",Object.class);
		attrNames.put("officeLoc",Object.class);
		attrNames.put("xdocType",Object.class);
		attrNames.put("clientType",Object.class);
		attrNames.put("secInstMakeType",Object.class);
		attrNames.put("secModelType",Object.class);
		attrNames.put("variantType",Object.class);
		// Because these puts come second, the concrete classes win; "procedure", for example, ends
		// mapped to MbNvProcedureType.class. In an insertion-ordered map such as LinkedHashMap, a
		// key keeps the position of its first put.
		attrNames.put("procedure",MbNvProcedureType.class);
		attrNames.put("acceptanceCriteria",MbNvAcceptanceCriteriaType.class);
		attrNames.put("project",MbNvProject.class);
		attrNames.put("technician",MbNvEmployee.class);
		attrNames.put("assistant",MbNvEmployee.class);
		attrNames.put("secTechnician",MbNvEmployee.class);
		attrNames.put("secAssistant",MbNvEmployee.class);
		attrNames.put("jobStatus",MbNvWorkStatus.class);
		attrNames.put("instMakeType",MbNvInstMakeType.class);
		attrNames.put("modelType",MbNvModelType.class);
		attrNames.put("rangeType",MbNvRangeType.class);
		attrNames.put("refBlockType",MbNvRefBlockType.class);
		attrNames.put("stdBlockType",MbNvStdBlockType.class);
		attrNames.put("officeLoc",MbNvTimeTicketLocationType.class);
		attrNames.put("xdocType",MbNvXdocType.class);
		attrNames.put("clientType",MbNvClientType.class);
		attrNames.put("secInstMakeType",MbNvInstMakeType.class);
		attrNames.put("secModelType",MbNvModelType.class);
		attrNames.put("variantType",MbNvUtJobVariantType.class);
	}
	    /**
	     * Asks the superclass first and returns any non-null result at once. Only after a null
	     * does it compare attrName against this class's keys with equalsIgnoreCase, so "JOBLOC"
	     * finds jobLoc. The values come from the no-arg getters, so references are returned as
	     * held and never retrieved. The cast to V is unchecked, so a wrong target type fails with
	     * ClassCastException at the caller's assignment.
	     */
	    @SuppressWarnings("unchecked")
   public <V> V getAttributeValue(String attrName){
       // A null from super can mean either an unset superclass attribute or a name super does not
       // own, and the chain below runs in both cases.
       V value = (V) super.getAttributeValue(attrName);
       if(value != null){
          return value;
       }
       // The keys are tested one at a time in declaration order, and the first match returns;
       // lookup cost grows with how far down the key sits.
       if("createDateTime".equalsIgnoreCase(attrName)){
          return (V)getCreateDateTime();
       }
       if("inspectionDate".equalsIgnoreCase(attrName)){
          return (V)getInspectionDate();
       }
       if("jobLoc".equalsIgnoreCase(attrName)){
          return (V)getJobLoc();
       }
       if("jobDesc".equalsIgnoreCase(attrName)){
          return (V)getJobDesc();
       }
       if("poNo".equalsIgnoreCase(attrName)){
          return (V)getPoNo();
       }
       if("ocsg".equalsIgnoreCase(attrName)){
          return (V)getOcsg();
       }
       if("serialNo".equalsIgnoreCase(attrName)){
          return (V)getSerialNo();
       }
       if("surfaceTransfer".equalsIgnoreCase(attrName)){
          return (V)getSurfaceTransfer();
       }
       if("cableLength".equalsIgnoreCase(attrName)){
          return (V)getCableLength();
       }
       if("couplant".equalsIgnoreCase(attrName)){
          return (V)getCouplant();
       }
       if("couplantDesc".equalsIgnoreCase(attrName)){
          return (V)getCouplantDesc();
       }
       if("totalHours".equalsIgnoreCase(attrName)){
          return (V)getTotalHours();
       }
       if("travelTime".equalsIgnoreCase(attrName)){
          return (V)getTravelTime();
       }
       if("estimatedCost".equalsIgnoreCase(attrName)){
          return (V)getEstimatedCost();
       }
       if("mileage".equalsIgnoreCase(attrName)){
          return (V)getMileage();
       }
       if("material".equalsIgnoreCase(attrName)){
          return (V)getMaterial();
       }
       if("perDiem".equalsIgnoreCase(attrName)){
          return (V)getPerDiem();
       }
       if("clientRepresentative".equalsIgnoreCase(attrName)){
          return (V)getClientRepresentative();
       }
       if("remarks".equalsIgnoreCase(attrName)){
          return (V)getRemarks();
       }
       if("startTime".equalsIgnoreCase(attrName)){
          return (V)getStartTime();
       }
       if("endTime".equalsIgnoreCase(attrName)){
          return (V)getEndTime();
       }
       if("clientEmail".equalsIgnoreCase(attrName)){
          return (V)getClientEmail();
       }
       if("clientNumber".equalsIgnoreCase(attrName)){
          return (V)getClientNumber();
       }
       if("refValue".equalsIgnoreCase(attrName)){
          return (V)getRefValue();
       }
       if("otherProcedure".equalsIgnoreCase(attrName)){
          return (V)getOtherProcedure();
       }
       if("otherAcceptanceCriteria".equalsIgnoreCase(attrName)){
          return (V)getOtherAcceptanceCriteria();
       }
       if("dispatchSheetCode".equalsIgnoreCase(attrName)){
          return (V)getDispatchSheetCode();
       }
       if("customerJobNo".equalsIgnoreCase(attrName)){
          return (V)getCustomerJobNo();
       }
       if("otherStdBlock".equalsIgnoreCase(attrName)){
          return (V)getOtherStdBlock();
       }
       if("standby".equalsIgnoreCase(attrName)){
          return (V)getStandby();
       }
       if("perDiemOnly".equalsIgnoreCase(attrName)){
          return (V)getPerDiemOnly();
       }
       if("scanPlanReportNo".equalsIgnoreCase(attrName)){
          return (V)getScanPlanReportNo();
       }
       if("workOrderNo".equalsIgnoreCase(attrName)){
          return (V)getWorkOrderNo();
       }
       if("operationNo".equalsIgnoreCase(attrName)){
          return (V)getOperationNo();
       }
       if("partNo".equalsIgnoreCase(attrName)){
          return (V)getPartNo();
       }
       if("cameronSerialNo".equalsIgnoreCase(attrName)){
          return (V)getCameronSerialNo();
       }
       if("witness".equalsIgnoreCase(attrName)){
          return (V)getWitness();
       }
       if("ncr".equalsIgnoreCase(attrName)){
          return (V)getNcr();
       }
       if("secSerialNo".equalsIgnoreCase(attrName)){
          return (V)getSecSerialNo();
       }
       if("calDate".equalsIgnoreCase(attrName)){
          return (V)getCalDate();
       }
       if("secCalDate".equalsIgnoreCase(attrName)){
          return (V)getSecCalDate();
       }
       if("cloneable".equalsIgnoreCase(attrName)){
          return (V)getCloneable();
       }
       if("template".equalsIgnoreCase(attrName)){
          return (V)getTemplate();
       }
       if("noSigNeeded".equalsIgnoreCase(attrName)){
          return (V)getNoSigNeeded();
       }
       if("travelOnly".equalsIgnoreCase(attrName)){
          return (V)getTravelOnly();
       }
       // From here on the chain returns entity references exactly as held, whether or not they
       // have been retrieved.
       if("procedure".equalsIgnoreCase(attrName)){
          return (V)getProcedure();
       }
       if("acceptanceCriteria".equalsIgnoreCase(attrName)){
          return (V)getAcceptanceCriteria();
       }
       if("project".equalsIgnoreCase(attrName)){
          return (V)getProject();
       }
       if("technician".equalsIgnoreCase(attrName)){
          return (V)getTechnician();
       }
       if("assistant".equalsIgnoreCase(attrName)){
          return (V)getAssistant();
       }
       if("secTechnician".equalsIgnoreCase(attrName)){
          return (V)getSecTechnician();
       }
       if("secAssistant".equalsIgnoreCase(attrName)){
          return (V)getSecAssistant();
       }
       if("jobStatus".equalsIgnoreCase(attrName)){
          return (V)getJobStatus();
       }
       if("instMakeType".equalsIgnoreCase(attrName)){
          return (V)getInstMakeType();
       }
       if("modelType".equalsIgnoreCase(attrName)){
          return (V)getModelType();
       }
       if("rangeType".equalsIgnoreCase(attrName)){
          return (V)getRangeType();
       }
       if("refBlockType".equalsIgnoreCase(attrName)){
          return (V)getRefBlockType();
       }
       if("stdBlockType".equalsIgnoreCase(attrName)){
          return (V)getStdBlockType();
       }
       if("officeLoc".equalsIgnoreCase(attrName)){
          return (V)getOfficeLoc();
       }
       if("xdocType".equalsIgnoreCase(attrName)){
          return (V)getXdocType();
       }
       if("clientType".equalsIgnoreCase(attrName)){
          return (V)getClientType();
       }
       if("secInstMakeType".equalsIgnoreCase(attrName)){
          return (V)getSecInstMakeType();
       }
       if("secModelType".equalsIgnoreCase(attrName)){
          return (V)getSecModelType();
       }
       if("variantType".equalsIgnoreCase(attrName)){
          return (V)getVariantType();
       }
       // An unmatched name returns null, exactly like a matched attribute that is unset, so
       // callers cannot tell the two apart from the result.
       return null; 
    }
    /**
     * Tries the superclass first and stops when it reports true. Otherwise it matches attrName
     * case-insensitively, casts value to the field's type and calls the typed setter, so
     * markAttrSet runs. A null value passes every cast, clearing and marking the field. A value of
     * the wrong type throws ClassCastException before anything is stored.
     */
    public <V> boolean setAttributeValue(String attrName, V value){
       boolean isSet = super.setAttributeValue(attrName, value);
       if(isSet){
          return isSet;
       }
       // Here value must already be a Timestamp; a String or Long holding milliseconds is not
       // converted, unlike in fromMap.
       if("createDateTime".equalsIgnoreCase(attrName)){
          setCreateDateTime((Timestamp)value);
          return true;
       }
       if("inspectionDate".equalsIgnoreCase(attrName)){
          setInspectionDate((Timestamp)value);
          return true;
       }
       if("jobLoc".equalsIgnoreCase(attrName)){
          setJobLoc((String)value);
          return true;
       }
       if("jobDesc".equalsIgnoreCase(attrName)){
          setJobDesc((String)value);
          return true;
       }
       if("poNo".equalsIgnoreCase(attrName)){
          setPoNo((String)value);
          return true;
       }
       if("ocsg".equalsIgnoreCase(attrName)){
          setOcsg((String)value);
          return true;
       }
       if("serialNo".equalsIgnoreCase(attrName)){
          setSerialNo((String)value);
          return true;
       }
       if("surfaceTransfer".equalsIgnoreCase(attrName)){
          setSurfaceTransfer((String)value);
          return true;
       }
       // The cast requires a Double. An Integer 5 passed for "cableLength" throws
       // ClassCastException rather than becoming 5.0.
       if("cableLength".equalsIgnoreCase(attrName)){
          setCableLength((Double)value);
          return true;
       }
       // Only an Integer is accepted here; a Long or a numeric String fails the cast.
       if("couplant".equalsIgnoreCase(attrName)){
          setCouplant((Integer)value);
          return true;
       }
       if("couplantDesc".equalsIgnoreCase(attrName)){
          setCouplantDesc((String)value);
          return true;
       }
       if("totalHours".equalsIgnoreCase(attrName)){
          setTotalHours((Double)value);
          return true;
       }
       if("travelTime".equalsIgnoreCase(attrName)){
          setTravelTime((Double)value);
          return true;
       }
       if("estimatedCost".equalsIgnoreCase(attrName)){
          setEstimatedCost((Double)value);
          return true;
       }
       if("mileage".equalsIgnoreCase(attrName)){
          setMileage((Double)value);
          return true;
       }
       if("material".equalsIgnoreCase(attrName)){
          setMaterial((String)value);
          return true;
       }
       // Boolean attributes need a Boolean object. The text "true", which fromMap would parse,
       // fails this cast.
       if("perDiem".equalsIgnoreCase(attrName)){
          setPerDiem((Boolean)value);
          return true;
       }
       if("clientRepresentative".equalsIgnoreCase(attrName)){
          setClientRepresentative((String)value);
          return true;
       }
       if("remarks".equalsIgnoreCase(attrName)){
          setRemarks((String)value);
          return true;
       }
       if("startTime".equalsIgnoreCase(attrName)){
          setStartTime((Timestamp)value);
          return true;
       }
       if("endTime".equalsIgnoreCase(attrName)){
          setEndTime((Timestamp)value);
          return true;
       }
       if("clientEmail".equalsIgnoreCase(attrName)){
          setClientEmail((String)value);
          return true;
       }
       if("clientNumber".equalsIgnoreCase(attrName)){
          setClientNumber((String)value);
          return true;
       }
       if("refValue".equalsIgnoreCase(attrName)){
          setRefValue((String)value);
          return true;
       }
       if("otherProcedure".equalsIgnoreCase(attrName)){
          setOtherProcedure((String)value);
          return true;
       }
       if("otherAcceptanceCriteria".equalsIgnoreCase(attrName)){
          setOtherAcceptanceCriteria((String)value);
          return true;
       }
       if("dispatchSheetCode".equalsIgnoreCase(attrName)){
          setDispatchSheetCode((String)value);
          return true;
       }
       if("customerJobNo".equalsIgnoreCase(attrName)){
          setCustomerJobNo((String)value);
          return true;
       }
       if("otherStdBlock".equalsIgnoreCase(attrName)){
          setOtherStdBlock((String)value);
          return true;
       }
       if("standby".equalsIgnoreCase(attrName)){
          setStandby((Boolean)value);
          return true;
       }
       if("perDiemOnly".equalsIgnoreCase(attrName)){
          setPerDiemOnly((Boolean)value);
          return true;
       }
       if("scanPlanReportNo".equalsIgnoreCase(attrName)){
          setScanPlanReportNo((String)value);
          return true;
       }
       if("workOrderNo".equalsIgnoreCase(attrName)){
          setWorkOrderNo((String)value);
          return true;
       }
       if("operationNo".equalsIgnoreCase(attrName)){
          setOperationNo((String)value);
          return true;
       }
       if("partNo".equalsIgnoreCase(attrName)){
          setPartNo((String)value);
          return true;
       }
       if("cameronSerialNo".equalsIgnoreCase(attrName)){
          setCameronSerialNo((String)value);
          return true;
       }
       if("witness".equalsIgnoreCase(attrName)){
          setWitness((String)value);
          return true;
       }
       if("ncr".equalsIgnoreCase(attrName)){
          setNcr((String)value);
          return true;
       }
       if("secSerialNo".equalsIgnoreCase(attrName)){
          setSecSerialNo((String)value);
          return true;
       }
       if("calDate".equalsIgnoreCase(attrName)){
          setCalDate((Timestamp)value);
          return true;
       }
       if("secCalDate".equalsIgnoreCase(attrName)){
          setSecCalDate((Timestamp)value);
          return true;
       }
       if("cloneable".equalsIgnoreCase(attrName)){
          setCloneable((Boolean)value);
          return true;
       }
       if("template".equalsIgnoreCase(attrName)){
          setTemplate((String)value);
          return true;
       }
       if("noSigNeeded".equalsIgnoreCase(attrName)){
          setNoSigNeeded((Boolean)value);
          return true;
       }
       if("travelOnly".equalsIgnoreCase(attrName)){
          setTravelOnly((Boolean)value);
          return true;
       }
       // Reference attributes accept the entity object directly. This is one of the two ways,
       // besides their setters, to set them, since fromMap never touches them.
       if("procedure".equalsIgnoreCase(attrName)){
          setProcedure((MbNvProcedureType)value);
          return true;
       }
       if("acceptanceCriteria".equalsIgnoreCase(attrName)){
          setAcceptanceCriteria((MbNvAcceptanceCriteriaType)value);
          return true;
       }
       if("project".equalsIgnoreCase(attrName)){
          setProject((MbNvProject)value);
          return true;
       }
       if("technician".equalsIgnoreCase(attrName)){
          setTechnician((MbNvEmployee)value);
          return true;
       }
       if("assistant".equalsIgnoreCase(attrName)){
          setAssistant((MbNvEmployee)value);
          return true;
       }
       if("secTechnician".equalsIgnoreCase(attrName)){
          setSecTechnician((MbNvEmployee)value);
          return true;
       }
       if("secAssistant".equalsIgnoreCase(attrName)){
          setSecAssistant((MbNvEmployee)value);
          return true;
       }
       if("jobStatus".equalsIgnoreCase(attrName)){
          setJobStatus((MbNvWorkStatus)value);
          return true;
       }
       if("instMakeType".equalsIgnoreCase(attrName)){
          setInstMakeType((MbNvInstMakeType)value);
          return true;
       }
       if("modelType".equalsIgnoreCase(attrName)){
          setModelType((MbNvModelType)value);
          return true;
       }
       if("rangeType".equalsIgnoreCase(attrName)){
          setRangeType((MbNvRangeType)value);
          return true;
       }
       if("refBlockType".equalsIgnoreCase(attrName)){
          setRefBlockType((MbNvRefBlockType)value);
          return true;
       }
       if("stdBlockType".equalsIgnoreCase(attrName)){
          setStdBlockType((MbNvStdBlockType)value);
          return true;
       }
       if("officeLoc".equalsIgnoreCase(attrName)){
          setOfficeLoc((MbNvTimeTicketLocationType)value);
          return true;
       }
       if("xdocType".equalsIgnoreCase(attrName)){
          setXdocType((MbNvXdocType)value);
          return true;
       }
       if("clientType".equalsIgnoreCase(attrName)){
          setClientType((MbNvClientType)value);
          return true;
       }
       if("secInstMakeType".equalsIgnoreCase(attrName)){
          setSecInstMakeType((MbNvInstMakeType)value);
          return true;
       }
       if("secModelType".equalsIgnoreCase(attrName)){
          setSecModelType((MbNvModelType)value);
          return true;
       }
       if("variantType".equalsIgnoreCase(attrName)){
          setVariantType((MbNvUtJobVariantType)value);
          return true;
       }
       // false tells the caller that neither super nor this class owns the name, and nothing was
       // changed.
       return false;
    }
    
    /**
     * Calls visit with this record and returns the same visitor, so a caller can create a visitor,
     * pass it in and read its results from the returned reference in one expression.
     */
    public <T extends MbNvModelVisitor> T accept(T visitor) {
       visitor.visit(this);
       return visitor;
    }
    /**
     * Runs super.fromMap first, then reads keys with exact case, unlike the name-keyed methods.
     * String fields are assigned unconditionally, so a missing key sets them to null. Parsed
     * fields change only when their key is present and otherwise keep their old value. markAttrSet
     * is never called, and reference attributes are not read. A parse error throws partway
     * through, leaving the fields read before it already updated.
     */
    public void fromMap(Map<String, String> map) {
       super.fromMap(map);
        String createDateTimeVal = map.get("createDateTime");
        if(createDateTimeVal != null) {
            // The text must be decimal milliseconds: "1000" gives a Timestamp whose getTime() is
            // 1000, while text such as "1000ms" makes Long.parseLong throw NumberFormatException.
            createDateTime = new java.sql.Timestamp(Long.parseLong(createDateTimeVal));
        }
        String inspectionDateVal = map.get("inspectionDate");
        if(inspectionDateVal != null) {
            inspectionDate = new java.sql.Timestamp(Long.parseLong(inspectionDateVal));
        }
      // A missing "jobLoc" key sets jobLoc to null even if it held a value, because map.get
      // returns null and it is assigned without a check.
      jobLoc = map.get("jobLoc");
      jobDesc = map.get("jobDesc");
      poNo = map.get("poNo");
      ocsg = map.get("ocsg");
      serialNo = map.get("serialNo");
      surfaceTransfer = map.get("surfaceTransfer");
        String cableLengthVal = map.get("cableLength");
        if(cableLengthVal != null) {
            // Double.valueOf reads "12.5" as 12.5 and also accepts forms such as "1.0E7". Text
            // such as "abc" throws NumberFormatException.
            cableLength = Double.valueOf(cableLengthVal);
        }
        String couplantVal = map.get("couplant");
        if(couplantVal != null) {
            // Integer.valueOf("3") gives 3, but "3.0" throws NumberFormatException, so the map
            // must carry the integer form.
            couplant = Integer.valueOf(couplantVal);
        }
      couplantDesc = map.get("couplantDesc");
        String totalHoursVal = map.get("totalHours");
        if(totalHoursVal != null) {
            totalHours = Double.valueOf(totalHoursVal);
        }
        String travelTimeVal = map.get("travelTime");
        if(travelTimeVal != null) {
            travelTime = Double.valueOf(travelTimeVal);
        }
        String estimatedCostVal = map.get("estimatedCost");
        if(estimatedCostVal != null) {
            estimatedCost = Double.valueOf(estimatedCostVal);
        }
        String mileageVal = map.get("mileage");
        if(mileageVal != null) {
            mileage = Double.valueOf(mileageVal);
        }
      material = map.get("material");
        String perDiemVal = map.get("perDiem");
        if(perDiemVal != null) {
            // Boolean.valueOf gives true only for "true" in any case. "yes" or "1" become false
            // rather than null.
            perDiem = Boolean.valueOf(perDiemVal);
        }
      clientRepresentative = map.get("clientRepresentative");
      remarks = map.get("remarks");
        String startTimeVal = map.get("startTime");
        if(startTimeVal != null) {
            // Read with the same millisecond rule as createDateTime; endTime, calDate and
            // secCalDate below follow it too.
            startTime = new java.sql.Timestamp(Long.parseLong(startTimeVal));
        }
        String endTimeVal = map.get("endTime");
        if(endTimeVal != null) {
            endTime = new java.sql.Timestamp(Long.parseLong(endTimeVal));
        }
      clientEmail = map.get("clientEmail");
      clientNumber = map.get("clientNumber");
      refValue = map.get("refValue");
      otherProcedure = map.get("otherProcedure");
      otherAcceptanceCriteria = map.get("otherAcceptanceCriteria");
      dispatchSheetCode = map.get("dispatchSheetCode");
      customerJobNo = map.get("customerJobNo");
      otherStdBlock = map.get("otherStdBlock");
        String standbyVal = map.get("standby");
        if(standbyVal != null) {
            standby = Boolean.valueOf(standbyVal);
        }
        String perDiemOnlyVal = map.get("perDiemOnly");
        if(perDiemOnlyVal != null) {
            perDiemOnly = Boolean.valueOf(perDiemOnlyVal);
        }
      scanPlanReportNo = map.get("scanPlanReportNo");
      workOrderNo = map.get("workOrderNo");
      operationNo = map.get("operationNo");
      partNo = map.get("partNo");
      cameronSerialNo = map.get("cameronSerialNo");
      witness = map.get("witness");
      ncr = map.get("ncr");
      secSerialNo = map.get("secSerialNo");
        String calDateVal = map.get("calDate");
        if(calDateVal != null) {
            calDate = new java.sql.Timestamp(Long.parseLong(calDateVal));
        }
        String secCalDateVal = map.get("secCalDate");
        if(secCalDateVal != null) {
            secCalDate = new java.sql.Timestamp(Long.parseLong(secCalDateVal));
        }
        String cloneableVal = map.get("cloneable");
        if(cloneableVal != null) {
            cloneable = Boolean.valueOf(cloneableVal);
        }
      // Missing keys for template, like every other string key, clear the field rather than
      // keeping its previous value.
      template = map.get("template");
        String noSigNeededVal = map.get("noSigNeeded");
        if(noSigNeededVal != null) {
            noSigNeeded = Boolean.valueOf(noSigNeededVal);
        }
        String travelOnlyVal = map.get("travelOnly");
        if(travelOnlyVal != null) {
            // travelOnly is the last field read. Once the method returns, every plain attribute
            // has been assigned or kept, and the references still hold their earlier values.
            travelOnly = Boolean.valueOf(travelOnlyVal);
        }
    }
    
    /**
     * Uses a fresh LinkedHashMap, so iteration follows write order: superclass keys first, then
     * this class's keys in declaration order.
     */
    public Map<String, String> toMap() {
       Map<String, String> map = new LinkedHashMap<String, String>();
       writeToMap(map);
       return map;
    }
    
    /**
     * Appends after super.writeToMap has written its keys. Null values are skipped, strings are
     * skipped when empty, and references are never written. For example, with jobLoc "" and
     * remarks "ok", only "remarks" appears, and fromMap later sets jobLoc to null.
     */
    public void writeToMap(Map<String, String> map) {
       super.writeToMap(map);
        if(createDateTime != null) {
           // getTime gives whole milliseconds, so any sub-millisecond nanos in the Timestamp are
           // lost on a round trip through the map.
           map.put("createDateTime", "" + createDateTime.getTime());
        }
        if(inspectionDate != null) {
           map.put("inspectionDate", "" + inspectionDate.getTime());
        }
        // Strings need both the null check and the length check; a non-null "" is left out just
        // like null.
        if(jobLoc != null && jobLoc.length() > 0) {
           map.put("jobLoc", jobLoc);
       }
        if(jobDesc != null && jobDesc.length() > 0) {
           map.put("jobDesc", jobDesc);
       }
        if(poNo != null && poNo.length() > 0) {
           map.put("poNo", poNo);
       }
        if(ocsg != null && ocsg.length() > 0) {
           map.put("ocsg", ocsg);
       }
        if(serialNo != null && serialNo.length() > 0) {
           map.put("serialNo", serialNo);
       }
        if(surfaceTransfer != null && surfaceTransfer.length() > 0) {
           map.put("surfaceTransfer", surfaceTransfer);
       }
        if(cableLength != null) {
            // Double.toString writes 12.5 as "12.5" and 1.0E7 as "1.0E7"; Double.valueOf in
            // fromMap reads both back to the same value.
            map.put("cableLength", cableLength.toString());
        }
        if(couplant != null) {
            map.put("couplant", couplant.toString());
        }
        if(couplantDesc != null && couplantDesc.length() > 0) {
           map.put("couplantDesc", couplantDesc);
       }
        if(totalHours != null) {
            map.put("totalHours", totalHours.toString());
        }
        if(travelTime != null) {
            map.put("travelTime", travelTime.toString());
        }
        if(estimatedCost != null) {
            map.put("estimatedCost", estimatedCost.toString());
        }
        if(mileage != null) {
            map.put("mileage", mileage.toString());
        }
        if(material != null && material.length() > 0) {
           map.put("material", material);
       }
        if(perDiem != null) {
            // Boolean.toString writes "true" or "false", which Boolean.valueOf in fromMap reads
            // back to the same value.
            map.put("perDiem", perDiem.toString());
        }
        if(clientRepresentative != null && clientRepresentative.length() > 0) {
           map.put("clientRepresentative", clientRepresentative);
       }
        if(remarks != null && remarks.length() > 0) {
           map.put("remarks", remarks);
       }
        if(startTime != null) {
           map.put("startTime", "" + startTime.getTime());
        }
        if(endTime != null) {
           map.put("endTime", "" + endTime.getTime());
        }
        if(clientEmail != null && clientEmail.length() > 0) {
           map.put("clientEmail", clientEmail);
       }
        if(clientNumber != null && clientNumber.length() > 0) {
           map.put("clientNumber", clientNumber);
       }
        if(refValue != null && refValue.length() > 0) {
           map.put("refValue", refValue);
       }
        if(otherProcedure != null && otherProcedure.length() > 0) {
           map.put("otherProcedure", otherProcedure);
       }
        if(otherAcceptanceCriteria != null && otherAcceptanceCriteria.length() > 0) {
           map.put("otherAcceptanceCriteria", otherAcceptanceCriteria);
       }
        if(dispatchSheetCode != null && dispatchSheetCode.length() > 0) {
           map.put("dispatchSheetCode", dispatchSheetCode);
       }
        if(customerJobNo != null && customerJobNo.length() > 0) {
           map.put("customerJobNo", customerJobNo);
       }
        if(otherStdBlock != null && otherStdBlock.length() > 0) {
           map.put("otherStdBlock", otherStdBlock);
       }
        if(standby != null) {
            map.put("standby", standby.toString());
        }
        if(perDiemOnly != null) {
            map.put("perDiemOnly", perDiemOnly.toString());
        }
        if(scanPlanReportNo != null && scanPlanReportNo.length() > 0) {
           map.put("scanPlanReportNo", scanPlanReportNo);
       }
        if(workOrderNo != null && workOrderNo.length() > 0) {
           map.put("workOrderNo", workOrderNo);
       }
        if(operationNo != null && operationNo.length() > 0) {
           map.put("operationNo", operationNo);
       }
        if(partNo != null && partNo.length() > 0) {
           map.put("partNo", partNo);
       }
        if(cameronSerialNo != null && cameronSerialNo.length() > 0) {
           map.put("cameronSerialNo", cameronSerialNo);
       }
        if(witness != null && witness.length() > 0) {
           map.put("witness", witness);
       }
        if(ncr != null && ncr.length() > 0) {
           map.put("ncr", ncr);
       }
        if(secSerialNo != null && secSerialNo.length() > 0) {
           map.put("secSerialNo", secSerialNo);
       }
        if(calDate != null) {
           // calDate and secCalDate use the millisecond form, matching what fromMap parses with
           // Long.parseLong.
           map.put("calDate", "" + calDate.getTime());
        }
        if(secCalDate != null) {
           map.put("secCalDate", "" + secCalDate.getTime());
        }
        if(cloneable != null) {
            map.put("cloneable", cloneable.toString());
        }
        if(template != null && template.length() > 0) {
           map.put("template", template);
       }
        if(noSigNeeded != null) {
            map.put("noSigNeeded", noSigNeeded.toString());
        }
        if(travelOnly != null) {
            // A false flag is written as "false", unlike an empty string, so false survives the
            // round trip while null is left out.
            map.put("travelOnly", travelOnly.toString());
        }
    }
    
    /**
     * Lists only this class's attributes, not the superclass's, as " name:value," with null
     * printed as "null". References appear inside brackets as their own toString gives them. The
     * output begins with a space and ends with "],". The no-arg getters are used, so no retrieval
     * happens while printing.
     */
    public String toString() {
       StringBuilder stmt = new StringBuilder()
           .append(" createDateTime:").append(this.getCreateDateTime()).append(",")
           .append(" inspectionDate:").append(this.getInspectionDate()).append(",")
           .append(" jobLoc:").append(this.getJobLoc()).append(",")
           .append(" jobDesc:").append(this.getJobDesc()).append(",")
           .append(" poNo:").append(this.getPoNo()).append(",")
           .append(" ocsg:").append(this.getOcsg()).append(",")
           .append(" serialNo:").append(this.getSerialNo()).append(",")
           .append(" surfaceTransfer:").append(this.getSurfaceTransfer()).append(",")
           .append(" cableLength:").append(this.getCableLength()).append(",")
           .append(" couplant:").append(this.getCouplant()).append(",")
           .append(" couplantDesc:").append(this.getCouplantDesc()).append(",")
           .append(" totalHours:").append(this.getTotalHours()).append(",")
           .append(" travelTime:").append(this.getTravelTime()).append(",")
           .append(" estimatedCost:").append(this.getEstimatedCost()).append(",")
           .append(" mileage:").append(this.getMileage()).append(",")
           .append(" material:").append(this.getMaterial()).append(",")
           .append(" perDiem:").append(this.getPerDiem()).append(",")
           .append(" clientRepresentative:").append(this.getClientRepresentative()).append(",")
           .append(" remarks:").append(this.getRemarks()).append(",")
           .append(" startTime:").append(this.getStartTime()).append(",")
           .append(" endTime:").append(this.getEndTime()).append(",")
           .append(" clientEmail:").append(this.getClientEmail()).append(",")
           .append(" clientNumber:").append(this.getClientNumber()).append(",")
           .append(" refValue:").append(this.getRefValue()).append(",")
           .append(" otherProcedure:").append(this.getOtherProcedure()).append(",")
           .append(" otherAcceptanceCriteria:").append(this.getOtherAcceptanceCriteria()).append(",")
           .append(" dispatchSheetCode:").append(this.getDispatchSheetCode()).append(",")
           .append(" customerJobNo:").append(this.getCustomerJobNo()).append(",")
           .append(" otherStdBlock:").append(this.getOtherStdBlock()).append(",")
           .append(" standby:").append(this.getStandby()).append(",")
           .append(" perDiemOnly:").append(this.getPerDiemOnly()).append(",")
           .append(" scanPlanReportNo:").append(this.getScanPlanReportNo()).append(",")
           .append(" workOrderNo:").append(this.getWorkOrderNo()).append(",")
           .append(" operationNo:").append(this.getOperationNo()).append(",")
           .append(" partNo:").append(this.getPartNo()).append(",")
           .append(" cameronSerialNo:").append(this.getCameronSerialNo()).append(",")
           .append(" witness:").append(this.getWitness()).append(",")
           .append(" ncr:").append(this.getNcr()).append(",")
           .append(" secSerialNo:").append(this.getSecSerialNo()).append(",")
           .append(" calDate:").append(this.getCalDate()).append(",")
           .append(" secCalDate:").append(this.getSecCalDate()).append(",")
           .append(" cloneable:").append(this.getCloneable()).append(",")
           .append(" template:").append(this.getTemplate()).append(",")
           .append(" noSigNeeded:").append(this.getNoSigNeeded()).append(",")
           .append(" travelOnly:").append(this.getTravelOnly()).append(",")
           .append(" procedure:[").append(this.getProcedure()).append("],")
           .append(" acceptanceCriteria:[").append(this.getAcceptanceCriteria()).append("],")
           .append(" project:[").append(this.getProject()).append("],")
           .append(" technician:[").append(this.getTechnician()).append("],")
           .append(" assistant:[").append(this.getAssistant()).append("],")
           .append(" secTechnician:[").append(this.getSecTechnician()).append("],")
           .append(" secAssistant:[").append(this.getSecAssistant()).append("],")
           .append(" jobStatus:[").append(this.getJobStatus()).append("],")
           .append(" instMakeType:[").append(this.getInstMakeType()).append("],")
           .append(" modelType:[").append(this.getModelType()).append("],")
           .append(" rangeType:[").append(this.getRangeType()).append("],")
           .append(" refBlockType:[").append(this.getRefBlockType()).append("],")
           .append(" stdBlockType:[").append(this.getStdBlockType()).append("],")
           .append(" officeLoc:[").append(this.getOfficeLoc()).append("],")
           .append(" xdocType:[").append(this.getXdocType()).append("],")
           .append(" clientType:[").append(this.getClientType()).append("],")
           .append(" secInstMakeType:[").append(this.getSecInstMakeType()).append("],")
           .append(" secModelType:[").append(this.getSecModelType()).append("],")
           .append(" variantType:[").append(this.getVariantType()).append("],");
       // The builder is turned into the returned text in one step, so the order shown is the order
       // of the appends above.
       return stmt.toString();
    }
	/**
	 * Treats each unset flag as false and stops at the first true. For example, with standby null
	 * and perDiemOnly true, getStandby(false) gives false, getPerDiemOnly(false) gives true, and
	 * travelOnly is never read.
	 */
	public boolean isStandByOrPerDiemOrTravelOnly() {
		return getStandby(false) || getPerDiemOnly(false) || getTravelOnly(false);
	}
    
}
