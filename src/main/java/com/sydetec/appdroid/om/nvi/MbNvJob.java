/*
 * Holds one job record as nullable String, Double, Boolean and Timestamp attributes plus links to
 * other MbNv entities, and exposes them in three parallel ways: typed getters and setters,
 * name-keyed access through getAttributeValue and setAttributeValue, and a flat string map through
 * toMap, writeToMap and fromMap. The attribute setters pass a key string to markAttrSet, and
 * collectAttrNames, the name lookups and the map methods use that same key string, so a key
 * renamed in one place must be renamed in all of them. Linked entities are held as given and are
 * replaced by their retrieve(session, true) result only inside the getters that take a DbSession.
 * Technique types are loaded on first request through association records and then cached in the
 * object. collectAttrNames, getAttributeValue, setAttributeValue, fromMap and writeToMap each hand
 * the work to MbEntity first and only then handle this class's own keys.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * Passes MbNvJob as MbEntity's type argument and implements IVisitable for MbNvModelVisitor. Most
 * attributes follow one shape: a private field, a plain getter, a second getter that takes either
 * a default value or a DbSession, and a setter that stores the value and calls markAttrSet with
 * the attribute's key.
 */
public class MbNvJob extends MbEntity<MbNvJob> implements IVisitable<MbNvModelVisitor> {
    /**
     * String attributes. writeToMap skips any that are null or empty, and fromMap sets a String
     * field to null when its key is absent, so an empty string set here comes back as null after a
     * round trip through the map.
     */
    private String refValue;
    private String remarks;
    private String rigNumber;
    private String pixelSize;
    private String windowLevel;
    private String finalInfoComments;
    private String exposuresPerWeld;
    private String witness;
    private String scanPlanReportNo;
    private String ugWithSign;
    private String operationNo;
    private String thickness;
    private String snr;
    private String poNo;
    private String monitorResolution;
    private String dispatchSheetCode;
    private String technique;
    private String workOrderNo;
    private String filtersUsed;
    private String focalSize;
    private String partNo;
    private String customerJobNo;
    private String cameraNumber;
    private String clientEmail;
    private String scannerModel;
    private String otherAcceptanceCriteria;
    private String scannerMake;
    private String ocsg;
    private String otherProcedure;
    private String sfd;
    private String cameronSerialNo;
    private String ncr;
    private String pixelIntensity;
    private String clientRepresentative;
    private String clientNumber;
    private String jobLoc;
    private String laserSpotSize;
    private String sn;
    private String ma;
    private String kv;
    private String template;

    /**
     * Links to other entities. Each has a getter taking DbSession that overwrites the field with
     * retrieve(session, true). The writeToMap and fromMap bodies in this class do not touch these
     * fields, so the map round trip here carries only the scalar attributes.
     */
    private MbNvAcceptanceCriteriaType acceptanceCriteria;
    private MbNvClientType clientType;
    private MbNvExposureMethodType exposureMethod;
    private MbNvFilmDeliveredType filmDeliveryType;
    private MbNvJobEquipmentType equipment;
    private MbNvJobImageBitType imageBit;
    private MbNvJobImageFormatType imageFormat;
    private MbNvJobImagingSoftwareType imagingSoftware;
    private MbNvJobPspMakeType pspMake;
    private MbNvJobReferenceType jobReference;
    private MbNvJobType jobType;
    private MbNvProcedureType procedure;
    private MbNvProject project;
    private MbNvTimeTicketLocationType officeLoc;
    private MbNvWorkStatus jobStatus;
    private MbNvXdocType xdocType;
    /**
     * Five attributes share the type MbNvEmployee but keep separate keys. setAttributeValue picks
     * the slot by name alone, so the cast accepts any employee under any of the five names.
     */
    private MbNvEmployee primaryAssistant;
    private MbNvEmployee radiographer;
    private MbNvEmployee secTechnician;
    private MbNvEmployee secondaryAssistant;
    private MbNvEmployee tertiaryAssistant;

    /**
     * More entity links, using the same session-resolving getter pattern as the fields above.
     * collectAttrNames registers each of them with its concrete class.
     */
    private MbNvAfePo afePo;
    private MbNvContractor contractor;
    private MbNvDrEquipmentType drEquipmentType;
    private MbNvDrFormatType drFormatType;
    private MbNvDrImageSoftwareType drImageSoftware;
    private MbNvDrManufactureType drManufactureType;
    private MbNvDrModelType drModelType;
    private MbNvDrMonitorResolutionType drMonitorType;
    private MbNvDrPixelPitchType drPixelPitchType;
    private MbNvDrSizeType drSizeType;

    /**
     * Declared with the other fields although its accessors appear further down. Like every
     * Boolean attribute here it has three states: null means not set, and writeToMap then writes
     * no entry for it.
     */
    private Boolean chemicalChange;

    /**
     * Returns the raw field, which is null until a setter, setAttributeValue or fromMap supplies a
     * value.
     */
    public Timestamp getCreateDateTime() {
        return createDateTime;
    }

    /**
     * Falls back to defaultVal only while the field is null. With nothing set,
     * getCreateDateTime(now) returns now, but the field stays null and writeToMap still writes no
     * createDateTime key.
     */
    public Timestamp getCreateDateTime(Timestamp defaultVal) {
        return createDateTime != null ? createDateTime : defaultVal;
    }

    /**
     * Stores the value as given, null included, and passes the key createDateTime to markAttrSet
     * on every call. That key text must match the one used in collectAttrNames, writeToMap and
     * fromMap.
     */
    public void setCreateDateTime(Timestamp createDateTime) {
        this.createDateTime = createDateTime;
        markAttrSet("createDateTime");
    }

    /**
     * Field placement has no effect on behaviour. The key order in the map comes from the order of
     * the puts in writeToMap, not from the order the fields are declared.
     */
    private Timestamp createDateTime;

    /**
     * The Timestamp is an instant with no zone attached, and the map methods carry it as epoch
     * milliseconds, so converting it for display is left to the caller.
     */
    public Timestamp getInspectionDate() {
        return inspectionDate;
    }

    public Timestamp getInspectionDate(Timestamp defaultVal) {
        return inspectionDate != null ? inspectionDate : defaultVal;
    }

    /**
     * Assignment keeps the caller's Timestamp object itself, and Timestamp is mutable, so a later
     * setTime on that same object changes the value this job holds.
     */
    public void setInspectionDate(Timestamp inspectionDate) {
        this.inspectionDate = inspectionDate;
        markAttrSet("inspectionDate");
    }

    private Timestamp inspectionDate;

    public String getJobLoc() {
        return jobLoc;
    }

    /**
     * Only null triggers the default. An empty string is returned as it is, so getJobLoc("x") on
     * an empty field returns "" rather than "x".
     */
    public String getJobLoc(String defaultVal) {
        return jobLoc != null ? jobLoc : defaultVal;
    }

    public void setJobLoc(String jobLoc) {
        this.jobLoc = jobLoc;
        markAttrSet("jobLoc");
    }

    public String getPoNo() {
        return poNo;
    }

    public String getPoNo(String defaultVal) {
        return poNo != null ? poNo : defaultVal;
    }

    /**
     * Null is accepted and still marked through markAttrSet. fromMap, by contrast, assigns this
     * field directly and never marks it.
     */
    public void setPoNo(String poNo) {
        this.poNo = poNo;
        markAttrSet("poNo");
    }

    /**
     * Returned exactly as stored. Nothing in this class trims the text or changes its case.
     */
    public String getOcsg() {
        return ocsg;
    }

    public String getOcsg(String defaultVal) {
        return ocsg != null ? ocsg : defaultVal;
    }

    public void setOcsg(String ocsg) {
        this.ocsg = ocsg;
        markAttrSet("ocsg");
    }

    public String getSfd() {
        return sfd;
    }

    public String getSfd(String defaultVal) {
        return sfd != null ? sfd : defaultVal;
    }

    public void setSfd(String sfd) {
        this.sfd = sfd;
        markAttrSet("sfd");
    }

    /**
     * Kept as text, so both "12.7" and "12.7 mm" are stored as given. Nothing here parses the
     * value or checks it as a number.
     */
    public String getThickness() {
        return thickness;
    }

    public String getThickness(String defaultVal) {
        return thickness != null ? thickness : defaultVal;
    }

    public void setThickness(String thickness) {
        this.thickness = thickness;
        markAttrSet("thickness");
    }

    /**
     * A boxed Double, so an unset value stays null. Unboxing the plain getter's result into a
     * double throws NullPointerException when nothing was set; getCuries(0.0) avoids that.
     */
    public Double getCuries() {
        return curies;
    }

    public Double getCuries(Double defaultVal) {
        return curies != null ? curies : defaultVal;
    }

    public void setCuries(Double curies) {
        this.curies = curies;
        markAttrSet("curies");
    }

    private Double curies;

    /**
     * Stored as free text under the key ugWithSign, which is used verbatim in every map entry and
     * name lookup.
     */
    public String getUgWithSign() {
        return ugWithSign;
    }

    public String getUgWithSign(String defaultVal) {
        return ugWithSign != null ? ugWithSign : defaultVal;
    }

    public void setUgWithSign(String ugWithSign) {
        this.ugWithSign = ugWithSign;
        markAttrSet("ugWithSign");
    }

    public String getFocalSize() {
        return focalSize;
    }

    public String getFocalSize(String defaultVal) {
        return focalSize != null ? focalSize : defaultVal;
    }

    public void setFocalSize(String focalSize) {
        this.focalSize = focalSize;
        markAttrSet("focalSize");
    }

    /**
     * fromMap parses this with Double.valueOf, so a map value "3" becomes 3.0, and writeToMap then
     * writes it back as "3.0".
     */
    public Double getWeldsInspected() {
        return weldsInspected;
    }

    public Double getWeldsInspected(Double defaultVal) {
        return weldsInspected != null ? weldsInspected : defaultVal;
    }

    public void setWeldsInspected(Double weldsInspected) {
        this.weldsInspected = weldsInspected;
        markAttrSet("weldsInspected");
    }

    private Double weldsInspected;

    public Double getFilmsInCasette() {
        return filmsInCasette;
    }

    /**
     * The default is used only when the field is null. A stored 0.0 is returned as 0.0, not
     * replaced by the default.
     */
    public Double getFilmsInCasette(Double defaultVal) {
        return filmsInCasette != null ? filmsInCasette : defaultVal;
    }

    public void setFilmsInCasette(Double filmsInCasette) {
        this.filmsInCasette = filmsInCasette;
        markAttrSet("filmsInCasette");
    }

    private Double filmsInCasette;

    /**
     * Kept as text, so writeToMap copies it verbatim and fromMap neither parses nor validates it.
     */
    public String getExposuresPerWeld() {
        return exposuresPerWeld;
    }

    public String getExposuresPerWeld(String defaultVal) {
        return exposuresPerWeld != null ? exposuresPerWeld : defaultVal;
    }

    public void setExposuresPerWeld(String exposuresPerWeld) {
        this.exposuresPerWeld = exposuresPerWeld;
        markAttrSet("exposuresPerWeld");
    }

    public Double getHoursWorked() {
        return hoursWorked;
    }

    public Double getHoursWorked(Double defaultVal) {
        return hoursWorked != null ? hoursWorked : defaultVal;
    }

    /**
     * There is no range check. A negative value or NaN is stored, and writeToMap writes it as
     * text, for example "-1.5" or "NaN".
     */
    public void setHoursWorked(Double hoursWorked) {
        this.hoursWorked = hoursWorked;
        markAttrSet("hoursWorked");
    }

    private Double hoursWorked;

    /**
     * Returns whatever was last set or resolved and never touches the database. toString and
     * getAttributeValue both use this form.
     */
    public MbNvWorkStatus getJobStatus() {
        return jobStatus;
    }

    /**
     * Resolves the link through retrieve(session, true) and stores the result back in the field,
     * so later no-argument calls return the resolved object. A null link is returned as null with
     * no session call. Nothing records that the link was already resolved, so every call retrieves
     * again.
     */
    public MbNvWorkStatus getJobStatus(DbSession session) {
        if (jobStatus != null) {
            // Assigns the field directly rather than through setJobStatus, so this replacement is
            // not passed to markAttrSet.
            jobStatus = jobStatus.retrieve(session, true);
        }
        return jobStatus;
    }

    public void setJobStatus(MbNvWorkStatus jobStatus) {
        this.jobStatus = jobStatus;
        markAttrSet("jobStatus");
    }

    /**
     * The defaulting overload and the setter for refValue appear further down, next to the
     * acceptance criteria accessors.
     */
    public String getRefValue() {
        return refValue;
    }

    public MbNvJobReferenceType getJobReference() {
        return jobReference;
    }

    /**
     * Follows the same pattern as getJobStatus(session): a non-null link is replaced by its
     * retrieve(session, true) result, and that result is kept in the field.
     */
    public MbNvJobReferenceType getJobReference(DbSession session) {
        if (jobReference != null) {
            jobReference = jobReference.retrieve(session, true);
        }
        return jobReference;
    }

    /**
     * Replacing the link here does not load it. The next getJobReference(session) call resolves
     * the new value.
     */
    public void setJobReference(MbNvJobReferenceType jobReference) {
        this.jobReference = jobReference;
        markAttrSet("jobReference");
    }

    /**
     * Boxed so that "not recorded" (null) stays distinct from 0.0. writeToMap writes an entry only
     * for a non-null value.
     */
    public Double getTravelTime() {
        return travelTime;
    }

    public Double getTravelTime(Double defaultVal) {
        return travelTime != null ? travelTime : defaultVal;
    }

    public void setTravelTime(Double travelTime) {
        this.travelTime = travelTime;
        markAttrSet("travelTime");
    }

    private Double travelTime;

    public Double getMileage() {
        return mileage;
    }

    public Double getMileage(Double defaultVal) {
        return mileage != null ? mileage : defaultVal;
    }

    public void setMileage(Double mileage) {
        this.mileage = mileage;
        markAttrSet("mileage");
    }

    private Double mileage;

    /**
     * A null here means the flag was never set or was absent from the loaded map.
     * isStandByOrPerDiemOrTravelOnly reads perDiemOnly, not this flag.
     */
    public Boolean getPerDiem() {
        return perDiem;
    }

    public Boolean getPerDiem(Boolean defaultVal) {
        return perDiem != null ? perDiem : defaultVal;
    }

    public void setPerDiem(Boolean perDiem) {
        this.perDiem = perDiem;
        markAttrSet("perDiem");
    }

    private Boolean perDiem;

    public Boolean getGenerator() {
        return generator;
    }

    public Boolean getGenerator(Boolean defaultVal) {
        return generator != null ? generator : defaultVal;
    }

    /**
     * The generator flag and generatorFuelGal are independent attributes. Setting one never sets
     * or clears the other.
     */
    public void setGenerator(Boolean generator) {
        this.generator = generator;
        markAttrSet("generator");
    }

    private Boolean generator;

    public Double getGeneratorFuelGal() {
        return generatorFuelGal;
    }

    public Double getGeneratorFuelGal(Double defaultVal) {
        return generatorFuelGal != null ? generatorFuelGal : defaultVal;
    }

    public void setGeneratorFuelGal(Double generatorFuelGal) {
        this.generatorFuelGal = generatorFuelGal;
        markAttrSet("generatorFuelGal");
    }

    private Double generatorFuelGal;

    /**
     * Same three-state Boolean pattern. fromMap turns any string other than a case-insensitive
     * "true" into false.
     */
    public Boolean getDarkroom() {
        return darkroom;
    }

    public Boolean getDarkroom(Boolean defaultVal) {
        return darkroom != null ? darkroom : defaultVal;
    }

    public void setDarkroom(Boolean darkroom) {
        this.darkroom = darkroom;
        markAttrSet("darkroom");
    }

    private Boolean darkroom;

    public String getCustomerJobNo() {
        return customerJobNo;
    }

    public String getCustomerJobNo(String defaultVal) {
        return customerJobNo != null ? customerJobNo : defaultVal;
    }

    public void setCustomerJobNo(String customerJobNo) {
        this.customerJobNo = customerJobNo;
        markAttrSet("customerJobNo");
    }

    /**
     * remarks and finalInfoComments are separate attributes with separate keys. writeToMap copies
     * each into the map verbatim, without escaping.
     */
    public String getRemarks() {
        return remarks;
    }

    public String getRemarks(String defaultVal) {
        return remarks != null ? remarks : defaultVal;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
        markAttrSet("remarks");
    }

    public String getFinalInfoComments() {
        return finalInfoComments;
    }

    public String getFinalInfoComments(String defaultVal) {
        return finalInfoComments != null ? finalInfoComments : defaultVal;
    }

    public void setFinalInfoComments(String finalInfoComments) {
        this.finalInfoComments = finalInfoComments;
        markAttrSet("finalInfoComments");
    }

    /**
     * Parsed with Double.valueOf in fromMap. A non-numeric map value such as "A1" makes fromMap
     * throw NumberFormatException.
     */
    public Double getFilmStorageBox() {
        return filmStorageBox;
    }

    public Double getFilmStorageBox(Double defaultVal) {
        return filmStorageBox != null ? filmStorageBox : defaultVal;
    }

    public void setFilmStorageBox(Double filmStorageBox) {
        this.filmStorageBox = filmStorageBox;
        markAttrSet("filmStorageBox");
    }

    private Double filmStorageBox;

    public String getClientRepresentative() {
        return clientRepresentative;
    }

    public String getClientRepresentative(String defaultVal) {
        return clientRepresentative != null ? clientRepresentative : defaultVal;
    }

    public void setClientRepresentative(String clientRepresentative) {
        this.clientRepresentative = clientRepresentative;
        markAttrSet("clientRepresentative");
    }

    /**
     * startTime and endTime are independent fields. Nothing in this class compares them or
     * requires that one come before the other.
     */
    public Timestamp getStartTime() {
        return startTime;
    }

    /**
     * Returns the default for a null field. A Timestamp of epoch zero is non-null and is therefore
     * returned as it is.
     */
    public Timestamp getStartTime(Timestamp defaultVal) {
        return startTime != null ? startTime : defaultVal;
    }

    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
        markAttrSet("startTime");
    }

    private Timestamp startTime;

    public Timestamp getEndTime() {
        return endTime;
    }

    public Timestamp getEndTime(Timestamp defaultVal) {
        return endTime != null ? endTime : defaultVal;
    }

    public void setEndTime(Timestamp endTime) {
        this.endTime = endTime;
        markAttrSet("endTime");
    }

    private Timestamp endTime;

    /**
     * Stored as given, with no format check. Any string is kept, including one with no "@".
     */
    public String getClientEmail() {
        return clientEmail;
    }

    public String getClientEmail(String defaultVal) {
        return clientEmail != null ? clientEmail : defaultVal;
    }

    public void setClientEmail(String clientEmail) {
        this.clientEmail = clientEmail;
        markAttrSet("clientEmail");
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getClientNumber(String defaultVal) {
        return clientNumber != null ? clientNumber : defaultVal;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
        markAttrSet("clientNumber");
    }

    /**
     * Written with Double.toString and read back with Double.valueOf. A value such as 12.5 is
     * written as "12.5" and returns as the same double.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLatitude(Double defaultVal) {
        return latitude != null ? latitude : defaultVal;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
        markAttrSet("latitude");
    }

    private Double latitude;

    /**
     * Set independently of latitude, so a job can carry one coordinate without the other. Each is
     * written to the map only when it is non-null.
     */
    public Double getLongitude() {
        return longitude;
    }

    public Double getLongitude(Double defaultVal) {
        return longitude != null ? longitude : defaultVal;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
        markAttrSet("longitude");
    }

    private Double longitude;

    /**
     * A binary floating-point value, so an amount such as 0.1 is not held exactly. Double.toString
     * still writes "0.1", and Double.valueOf reads the same double back.
     */
    public Double getEstimateCost() {
        return estimateCost;
    }

    public Double getEstimateCost(Double defaultVal) {
        return estimateCost != null ? estimateCost : defaultVal;
    }

    public void setEstimateCost(Double estimateCost) {
        this.estimateCost = estimateCost;
        markAttrSet("estimateCost");
    }

    private Double estimateCost;

    public String getRigNumber() {
        return rigNumber;
    }

    public String getRigNumber(String defaultVal) {
        return rigNumber != null ? rigNumber : defaultVal;
    }

    public void setRigNumber(String rigNumber) {
        this.rigNumber = rigNumber;
        markAttrSet("rigNumber");
    }

    public String getCameraNumber() {
        return cameraNumber;
    }

    public String getCameraNumber(String defaultVal) {
        return cameraNumber != null ? cameraNumber : defaultVal;
    }

    public void setCameraNumber(String cameraNumber) {
        this.cameraNumber = cameraNumber;
        markAttrSet("cameraNumber");
    }

    /**
     * The two-letter key sn is used as it stands in every map and lookup method.
     */
    public String getSn() {
        return sn;
    }

    public String getSn(String defaultVal) {
        return sn != null ? sn : defaultVal;
    }

    public void setSn(String sn) {
        this.sn = sn;
        markAttrSet("sn");
    }

    public String getFiltersUsed() {
        return filtersUsed;
    }

    public String getFiltersUsed(String defaultVal) {
        return filtersUsed != null ? filtersUsed : defaultVal;
    }

    public void setFiltersUsed(String filtersUsed) {
        this.filtersUsed = filtersUsed;
        markAttrSet("filtersUsed");
    }

    /**
     * Kept as text, like pixelIntensity and pixelSize below. None of these is parsed or
     * range-checked here.
     */
    public String getWindowLevel() {
        return windowLevel;
    }

    public String getWindowLevel(String defaultVal) {
        return windowLevel != null ? windowLevel : defaultVal;
    }

    public void setWindowLevel(String windowLevel) {
        this.windowLevel = windowLevel;
        markAttrSet("windowLevel");
    }

    public String getPixelIntensity() {
        return pixelIntensity;
    }

    public String getPixelIntensity(String defaultVal) {
        return pixelIntensity != null ? pixelIntensity : defaultVal;
    }

    public void setPixelIntensity(String pixelIntensity) {
        this.pixelIntensity = pixelIntensity;
        markAttrSet("pixelIntensity");
    }

    /**
     * scannerMake and scannerModel are separate free-text attributes. Setting one does not affect
     * the other.
     */
    public String getScannerMake() {
        return scannerMake;
    }

    public String getScannerMake(String defaultVal) {
        return scannerMake != null ? scannerMake : defaultVal;
    }

    public void setScannerMake(String scannerMake) {
        this.scannerMake = scannerMake;
        markAttrSet("scannerMake");
    }

    public String getScannerModel() {
        return scannerModel;
    }

    public String getScannerModel(String defaultVal) {
        return scannerModel != null ? scannerModel : defaultVal;
    }

    public void setScannerModel(String scannerModel) {
        this.scannerModel = scannerModel;
        markAttrSet("scannerModel");
    }

    public String getLaserSpotSize() {
        return laserSpotSize;
    }

    public String getLaserSpotSize(String defaultVal) {
        return laserSpotSize != null ? laserSpotSize : defaultVal;
    }

    public void setLaserSpotSize(String laserSpotSize) {
        this.laserSpotSize = laserSpotSize;
        markAttrSet("laserSpotSize");
    }

    public String getPixelSize() {
        return pixelSize;
    }

    public String getPixelSize(String defaultVal) {
        return pixelSize != null ? pixelSize : defaultVal;
    }

    public void setPixelSize(String pixelSize) {
        this.pixelSize = pixelSize;
        markAttrSet("pixelSize");
    }

    /**
     * fromMap uses Boolean.valueOf, so only "true" in any letter case gives true. Strings such as
     * "yes" or "1" give false, not null.
     */
    public Boolean getImageEnhancement() {
        return imageEnhancement;
    }

    public Boolean getImageEnhancement(Boolean defaultVal) {
        return imageEnhancement != null ? imageEnhancement : defaultVal;
    }

    public void setImageEnhancement(Boolean imageEnhancement) {
        this.imageEnhancement = imageEnhancement;
        markAttrSet("imageEnhancement");
    }

    private Boolean imageEnhancement;

    /**
     * Reaches the map as "true" or "false" through Boolean.toString, and is left out when null.
     */
    public Boolean getScaleUsed() {
        return scaleUsed;
    }

    public Boolean getScaleUsed(Boolean defaultVal) {
        return scaleUsed != null ? scaleUsed : defaultVal;
    }

    public void setScaleUsed(Boolean scaleUsed) {
        this.scaleUsed = scaleUsed;
        markAttrSet("scaleUsed");
    }

    private Boolean scaleUsed;

    public Boolean getImageAveraging() {
        return imageAveraging;
    }

    public Boolean getImageAveraging(Boolean defaultVal) {
        return imageAveraging != null ? imageAveraging : defaultVal;
    }

    public void setImageAveraging(Boolean imageAveraging) {
        this.imageAveraging = imageAveraging;
        markAttrSet("imageAveraging");
    }

    private Boolean imageAveraging;

    public String getSnr() {
        return snr;
    }

    public String getSnr(String defaultVal) {
        return snr != null ? snr : defaultVal;
    }

    public void setSnr(String snr) {
        this.snr = snr;
        markAttrSet("snr");
    }

    public Boolean getChemicalChange() {
        return chemicalChange;
    }

    public Boolean getChemicalChange(Boolean defaultVal) {
        return chemicalChange != null ? chemicalChange : defaultVal;
    }

    public void setChemicalChange(Boolean chemicalChange) {
        this.chemicalChange = chemicalChange;
        markAttrSet("chemicalChange");
    }

    /**
     * Numeric like the other Double attributes. An absent map key leaves it unchanged during
     * fromMap instead of clearing it.
     */
    public Double getPaintSticks() {
        return paintSticks;
    }

    public Double getPaintSticks(Double defaultVal) {
        return paintSticks != null ? paintSticks : defaultVal;
    }

    public void setPaintSticks(Double paintSticks) {
        this.paintSticks = paintSticks;
        markAttrSet("paintSticks");
    }

    private Double paintSticks;

    public MbNvProcedureType getProcedure() {
        return procedure;
    }

    /**
     * Resolves and caches the procedure link in the same way as the other session-taking getters.
     * With no session lookup, the field keeps whatever object was set.
     */
    public MbNvProcedureType getProcedure(DbSession session) {
        if (procedure != null) {
            procedure = procedure.retrieve(session, true);
        }
        return procedure;
    }

    public void setProcedure(MbNvProcedureType procedure) {
        this.procedure = procedure;
        markAttrSet("procedure");
    }

    public MbNvAcceptanceCriteriaType getAcceptanceCriteria() {
        return acceptanceCriteria;
    }

    /**
     * A non-null acceptance criteria link is replaced by its retrieve(session, true) result on
     * every call.
     */
    public MbNvAcceptanceCriteriaType getAcceptanceCriteria(DbSession session) {
        if (acceptanceCriteria != null) {
            acceptanceCriteria = acceptanceCriteria.retrieve(session, true);
        }
        return acceptanceCriteria;
    }

    public void setAcceptanceCriteria(MbNvAcceptanceCriteriaType acceptanceCriteria) {
        this.acceptanceCriteria = acceptanceCriteria;
        markAttrSet("acceptanceCriteria");
    }

    /**
     * Set apart from getRefValue, but it follows the same pattern: it stores the value and marks
     * the refValue key.
     */
    public void setRefValue(String refValue) {
        this.refValue = refValue;
        markAttrSet("refValue");
    }

    public String getRefValue(String defaultVal) {
        return refValue != null ? refValue : defaultVal;
    }

    /**
     * A free-text attribute with its own key. Setting the procedure link never clears it, and
     * setting it never clears the link.
     */
    public String getOtherProcedure() {
        return otherProcedure;
    }

    public String getOtherProcedure(String defaultVal) {
        return otherProcedure != null ? otherProcedure : defaultVal;
    }

    public void setOtherProcedure(String otherProcedure) {
        this.otherProcedure = otherProcedure;
        markAttrSet("otherProcedure");
    }

    /**
     * Independent of the acceptanceCriteria link, in the same way that otherProcedure is
     * independent of procedure.
     */
    public String getOtherAcceptanceCriteria() {
        return otherAcceptanceCriteria;
    }

    public String getOtherAcceptanceCriteria(String defaultVal) {
        return otherAcceptanceCriteria != null ? otherAcceptanceCriteria : defaultVal;
    }

    public void setOtherAcceptanceCriteria(String otherAcceptanceCriteria) {
        this.otherAcceptanceCriteria = otherAcceptanceCriteria;
        markAttrSet("otherAcceptanceCriteria");
    }

    public String getDispatchSheetCode() {
        return dispatchSheetCode;
    }

    public String getDispatchSheetCode(String defaultVal) {
        return dispatchSheetCode != null ? dispatchSheetCode : defaultVal;
    }

    public void setDispatchSheetCode(String dispatchSheetCode) {
        this.dispatchSheetCode = dispatchSheetCode;
        markAttrSet("dispatchSheetCode");
    }

    public Boolean getStandby() {
        return standby;
    }

    /**
     * isStandByOrPerDiemOrTravelOnly calls this with a false default, so an unset standby counts
     * as false there.
     */
    public Boolean getStandby(Boolean defaultVal) {
        return standby != null ? standby : defaultVal;
    }

    public void setStandby(Boolean standby) {
        this.standby = standby;
        markAttrSet("standby");
    }

    private Boolean standby;

    public Boolean getPerDiemOnly() {
        return perDiemOnly;
    }

    /**
     * Distinct from perDiem: only this flag takes part in the combined check at the end of the
     * class.
     */
    public Boolean getPerDiemOnly(Boolean defaultVal) {
        return perDiemOnly != null ? perDiemOnly : defaultVal;
    }

    public void setPerDiemOnly(Boolean perDiemOnly) {
        this.perDiemOnly = perDiemOnly;
        markAttrSet("perDiemOnly");
    }

    private Boolean perDiemOnly;

    public Boolean getAtv() {
        return atv;
    }

    public Boolean getAtv(Boolean defaultVal) {
        return atv != null ? atv : defaultVal;
    }

    public void setAtv(Boolean atv) {
        this.atv = atv;
        markAttrSet("atv");
    }

    private Boolean atv;

    /**
     * Returns the project link as held. It may still be an unresolved object until
     * getProject(session) replaces it.
     */
    public MbNvProject getProject() {
        return project;
    }

    /**
     * The retrieved project replaces the held one, so any changes made to the object that was held
     * before are no longer reachable through this job.
     */
    public MbNvProject getProject(DbSession session) {
        if (project != null) {
            project = project.retrieve(session, true);
        }
        return project;
    }

    public void setProject(MbNvProject project) {
        this.project = project;
        markAttrSet("project");
    }

    public MbNvEmployee getRadiographer() {
        return radiographer;
    }

    /**
     * Resolves the radiographer link. The four other employee links each have their own getter of
     * the same shape.
     */
    public MbNvEmployee getRadiographer(DbSession session) {
        if (radiographer != null) {
            radiographer = radiographer.retrieve(session, true);
        }
        return radiographer;
    }

    public void setRadiographer(MbNvEmployee radiographer) {
        this.radiographer = radiographer;
        markAttrSet("radiographer");
    }

    public MbNvEmployee getSecTechnician() {
        return secTechnician;
    }

    public MbNvEmployee getSecTechnician(DbSession session) {
        if (secTechnician != null) {
            secTechnician = secTechnician.retrieve(session, true);
        }
        return secTechnician;
    }

    public void setSecTechnician(MbNvEmployee secTechnician) {
        this.secTechnician = secTechnician;
        markAttrSet("secTechnician");
    }

    public MbNvEmployee getPrimaryAssistant() {
        return primaryAssistant;
    }

    /**
     * Same resolve-and-store step as the other employee getters, applied only to primaryAssistant.
     */
    public MbNvEmployee getPrimaryAssistant(DbSession session) {
        if (primaryAssistant != null) {
            primaryAssistant = primaryAssistant.retrieve(session, true);
        }
        return primaryAssistant;
    }

    public void setPrimaryAssistant(MbNvEmployee primaryAssistant) {
        this.primaryAssistant = primaryAssistant;
        markAttrSet("primaryAssistant");
    }

    public MbNvEmployee getSecondaryAssistant() {
        return secondaryAssistant;
    }

    public MbNvEmployee getSecondaryAssistant(DbSession session) {
        if (secondaryAssistant != null) {
            secondaryAssistant = secondaryAssistant.retrieve(session, true);
        }
        return secondaryAssistant;
    }

    public void setSecondaryAssistant(MbNvEmployee secondaryAssistant) {
        this.secondaryAssistant = secondaryAssistant;
        markAttrSet("secondaryAssistant");
    }

    public MbNvEmployee getTertiaryAssistant() {
        return tertiaryAssistant;
    }

    public MbNvEmployee getTertiaryAssistant(DbSession session) {
        if (tertiaryAssistant != null) {
            tertiaryAssistant = tertiaryAssistant.retrieve(session, true);
        }
        return tertiaryAssistant;
    }

    public void setTertiaryAssistant(MbNvEmployee tertiaryAssistant) {
        this.tertiaryAssistant = tertiaryAssistant;
        markAttrSet("tertiaryAssistant");
    }

    /**
     * Plain getter for the job type link. The name lookup and toString use this form.
     */
    public MbNvJobType getJobType() {
        return jobType;
    }

    public MbNvJobType getJobType(DbSession session) {
        if (jobType != null) {
            jobType = jobType.retrieve(session, true);
        }
        return jobType;
    }

    public void setJobType(MbNvJobType jobType) {
        this.jobType = jobType;
        markAttrSet("jobType");
    }

    /**
     * Plain getter for the equipment link, which is registered under the key equipment with the
     * class MbNvJobEquipmentType.
     */
    public MbNvJobEquipmentType getEquipment() {
        return equipment;
    }

    public MbNvJobEquipmentType getEquipment(DbSession session) {
        if (equipment != null) {
            equipment = equipment.retrieve(session, true);
        }
        return equipment;
    }

    public void setEquipment(MbNvJobEquipmentType equipment) {
        this.equipment = equipment;
        markAttrSet("equipment");
    }

    /**
     * Plain getter for the imagingSoftware link. The drImageSoftware link is a separate attribute
     * with a different class.
     */
    public MbNvJobImagingSoftwareType getImagingSoftware() {
        return imagingSoftware;
    }

    public MbNvJobImagingSoftwareType getImagingSoftware(DbSession session) {
        if (imagingSoftware != null) {
            imagingSoftware = imagingSoftware.retrieve(session, true);
        }
        return imagingSoftware;
    }

    public void setImagingSoftware(MbNvJobImagingSoftwareType imagingSoftware) {
        this.imagingSoftware = imagingSoftware;
        markAttrSet("imagingSoftware");
    }

    public MbNvJobPspMakeType getPspMake() {
        return pspMake;
    }

    public MbNvJobPspMakeType getPspMake(DbSession session) {
        if (pspMake != null) {
            pspMake = pspMake.retrieve(session, true);
        }
        return pspMake;
    }

    public void setPspMake(MbNvJobPspMakeType pspMake) {
        this.pspMake = pspMake;
        markAttrSet("pspMake");
    }

    public MbNvJobImageBitType getImageBit() {
        return imageBit;
    }

    public MbNvJobImageBitType getImageBit(DbSession session) {
        if (imageBit != null) {
            imageBit = imageBit.retrieve(session, true);
        }
        return imageBit;
    }

    public void setImageBit(MbNvJobImageBitType imageBit) {
        this.imageBit = imageBit;
        markAttrSet("imageBit");
    }

    public MbNvJobImageFormatType getImageFormat() {
        return imageFormat;
    }

    public MbNvJobImageFormatType getImageFormat(DbSession session) {
        if (imageFormat != null) {
            imageFormat = imageFormat.retrieve(session, true);
        }
        return imageFormat;
    }

    public void setImageFormat(MbNvJobImageFormatType imageFormat) {
        this.imageFormat = imageFormat;
        markAttrSet("imageFormat");
    }

    /**
     * The type MbNvTimeTicketLocationType is also named in collectAttrNames and in the cast in
     * setAttributeValue, so all three places must change together.
     */
    public MbNvTimeTicketLocationType getOfficeLoc() {
        return officeLoc;
    }

    public MbNvTimeTicketLocationType getOfficeLoc(DbSession session) {
        if (officeLoc != null) {
            officeLoc = officeLoc.retrieve(session, true);
        }
        return officeLoc;
    }

    public void setOfficeLoc(MbNvTimeTicketLocationType officeLoc) {
        this.officeLoc = officeLoc;
        markAttrSet("officeLoc");
    }

    /**
     * A String attribute separate from the drMonitorType link, which has its own key and is
     * resolved through the session.
     */
    public String getMonitorResolution() {
        return monitorResolution;
    }

    public String getMonitorResolution(String defaultVal) {
        return monitorResolution != null ? monitorResolution : defaultVal;
    }

    public void setMonitorResolution(String monitorResolution) {
        this.monitorResolution = monitorResolution;
        markAttrSet("monitorResolution");
    }

    public String getScanPlanReportNo() {
        return scanPlanReportNo;
    }

    public String getScanPlanReportNo(String defaultVal) {
        return scanPlanReportNo != null ? scanPlanReportNo : defaultVal;
    }

    public void setScanPlanReportNo(String scanPlanReportNo) {
        this.scanPlanReportNo = scanPlanReportNo;
        markAttrSet("scanPlanReportNo");
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public String getWorkOrderNo(String defaultVal) {
        return workOrderNo != null ? workOrderNo : defaultVal;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
        markAttrSet("workOrderNo");
    }

    public String getOperationNo() {
        return operationNo;
    }

    public String getOperationNo(String defaultVal) {
        return operationNo != null ? operationNo : defaultVal;
    }

    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
        markAttrSet("operationNo");
    }

    public String getPartNo() {
        return partNo;
    }

    public String getPartNo(String defaultVal) {
        return partNo != null ? partNo : defaultVal;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
        markAttrSet("partNo");
    }

    public String getCameronSerialNo() {
        return cameronSerialNo;
    }

    public String getCameronSerialNo(String defaultVal) {
        return cameronSerialNo != null ? cameronSerialNo : defaultVal;
    }

    public void setCameronSerialNo(String cameronSerialNo) {
        this.cameronSerialNo = cameronSerialNo;
        markAttrSet("cameronSerialNo");
    }

    public String getWitness() {
        return witness;
    }

    public String getWitness(String defaultVal) {
        return witness != null ? witness : defaultVal;
    }

    public void setWitness(String witness) {
        this.witness = witness;
        markAttrSet("witness");
    }

    public String getNcr() {
        return ncr;
    }

    public String getNcr(String defaultVal) {
        return ncr != null ? ncr : defaultVal;
    }

    public void setNcr(String ncr) {
        this.ncr = ncr;
        markAttrSet("ncr");
    }

    /**
     * A single text attribute, separate from the technique types list that
     * getTechniqueTypes(session) loads through associations.
     */
    public String getTechnique() {
        return technique;
    }

    public String getTechnique(String defaultVal) {
        return technique != null ? technique : defaultVal;
    }

    public void setTechnique(String technique) {
        this.technique = technique;
        markAttrSet("technique");
    }

    /**
     * A plain Boolean attribute. No method in this class reads its value to decide anything.
     */
    public Boolean getCloneable() {
        return cloneable;
    }

    public Boolean getCloneable(Boolean defaultVal) {
        return cloneable != null ? cloneable : defaultVal;
    }

    public void setCloneable(Boolean cloneable) {
        this.cloneable = cloneable;
        markAttrSet("cloneable");
    }

    private Boolean cloneable;

    public String getTemplate() {
        return template;
    }

    public String getTemplate(String defaultVal) {
        return template != null ? template : defaultVal;
    }

    public void setTemplate(String template) {
        this.template = template;
        markAttrSet("template");
    }

    public Boolean getNoSigNeeded() {
        return noSigNeeded;
    }

    public Boolean getNoSigNeeded(Boolean defaultVal) {
        return noSigNeeded != null ? noSigNeeded : defaultVal;
    }

    public void setNoSigNeeded(Boolean noSigNeeded) {
        this.noSigNeeded = noSigNeeded;
        markAttrSet("noSigNeeded");
    }

    private Boolean noSigNeeded;

    /**
     * One of the three flags checked by isStandByOrPerDiemOrTravelOnly.
     */
    public Boolean getTravelOnly() {
        return travelOnly;
    }

    public Boolean getTravelOnly(Boolean defaultVal) {
        return travelOnly != null ? travelOnly : defaultVal;
    }

    public void setTravelOnly(Boolean travelOnly) {
        this.travelOnly = travelOnly;
        markAttrSet("travelOnly");
    }

    private Boolean travelOnly;

    public MbNvExposureMethodType getExposureMethod() {
        return exposureMethod;
    }

    public MbNvExposureMethodType getExposureMethod(DbSession session) {
        if (exposureMethod != null) {
            exposureMethod = exposureMethod.retrieve(session, true);
        }
        return exposureMethod;
    }

    public void setExposureMethod(MbNvExposureMethodType exposureMethod) {
        this.exposureMethod = exposureMethod;
        markAttrSet("exposureMethod");
    }

    /**
     * The field type is MbNvFilmDeliveredType while the key is filmDeliveryType. The maps and name
     * lookups use the key string, not the class name.
     */
    public MbNvFilmDeliveredType getFilmDeliveryType() {
        return filmDeliveryType;
    }

    public MbNvFilmDeliveredType getFilmDeliveryType(DbSession session) {
        if (filmDeliveryType != null) {
            filmDeliveryType = filmDeliveryType.retrieve(session, true);
        }
        return filmDeliveryType;
    }

    public void setFilmDeliveryType(MbNvFilmDeliveredType filmDeliveryType) {
        this.filmDeliveryType = filmDeliveryType;
        markAttrSet("filmDeliveryType");
    }

    public Boolean getXray() {
        return xray;
    }

    public Boolean getXray(Boolean defaultVal) {
        return xray != null ? xray : defaultVal;
    }

    public void setXray(Boolean xray) {
        this.xray = xray;
        markAttrSet("xray");
    }

    private Boolean xray;

    /**
     * Kept as text, like kv below. Neither value is parsed in this class.
     */
    public String getMa() {
        return ma;
    }

    public String getMa(String defaultVal) {
        return ma != null ? ma : defaultVal;
    }

    public void setMa(String ma) {
        this.ma = ma;
        markAttrSet("ma");
    }

    public String getKv() {
        return kv;
    }

    public String getKv(String defaultVal) {
        return kv != null ? kv : defaultVal;
    }

    public void setKv(String kv) {
        this.kv = kv;
        markAttrSet("kv");
    }

    public MbNvXdocType getXdocType() {
        return xdocType;
    }

    public MbNvXdocType getXdocType(DbSession session) {
        if (xdocType != null) {
            xdocType = xdocType.retrieve(session, true);
        }
        return xdocType;
    }

    public void setXdocType(MbNvXdocType xdocType) {
        this.xdocType = xdocType;
        markAttrSet("xdocType");
    }

    public MbNvClientType getClientType() {
        return clientType;
    }

    public MbNvClientType getClientType(DbSession session) {
        if (clientType != null) {
            clientType = clientType.retrieve(session, true);
        }
        return clientType;
    }

    public void setClientType(MbNvClientType clientType) {
        this.clientType = clientType;
        markAttrSet("clientType");
    }

    /**
     * Plain getter for the afePo link. The session overload below resolves it.
     */
    public MbNvAfePo getAfePo() {
        return afePo;
    }

    public MbNvAfePo getAfePo(DbSession session) {
        if (afePo != null) {
            afePo = afePo.retrieve(session, true);
        }
        return afePo;
    }

    public void setAfePo(MbNvAfePo afePo) {
        this.afePo = afePo;
        markAttrSet("afePo");
    }

    public MbNvContractor getContractor() {
        return contractor;
    }

    public MbNvContractor getContractor(DbSession session) {
        if (contractor != null) {
            contractor = contractor.retrieve(session, true);
        }
        return contractor;
    }

    public void setContractor(MbNvContractor contractor) {
        this.contractor = contractor;
        markAttrSet("contractor");
    }

    /**
     * The dr-prefixed links from here on share the same three-method pattern and are registered
     * only under their concrete classes in the final collectAttrNames puts.
     */
    public MbNvDrEquipmentType getDrEquipmentType() {
        return drEquipmentType;
    }

    public MbNvDrEquipmentType getDrEquipmentType(DbSession session) {
        if (drEquipmentType != null) {
            drEquipmentType = drEquipmentType.retrieve(session, true);
        }
        return drEquipmentType;
    }

    public void setDrEquipmentType(MbNvDrEquipmentType drEquipmentType) {
        this.drEquipmentType = drEquipmentType;
        markAttrSet("drEquipmentType");
    }

    public MbNvDrImageSoftwareType getDrImageSoftware() {
        return drImageSoftware;
    }

    public MbNvDrImageSoftwareType getDrImageSoftware(DbSession session) {
        if (drImageSoftware != null) {
            drImageSoftware = drImageSoftware.retrieve(session, true);
        }
        return drImageSoftware;
    }

    public void setDrImageSoftware(MbNvDrImageSoftwareType drImageSoftware) {
        this.drImageSoftware = drImageSoftware;
        markAttrSet("drImageSoftware");
    }

    public MbNvDrManufactureType getDrManufactureType() {
        return drManufactureType;
    }

    public MbNvDrManufactureType getDrManufactureType(DbSession session) {
        if (drManufactureType != null) {
            drManufactureType = drManufactureType.retrieve(session, true);
        }
        return drManufactureType;
    }

    public void setDrManufactureType(MbNvDrManufactureType drManufactureType) {
        this.drManufactureType = drManufactureType;
        markAttrSet("drManufactureType");
    }

    public MbNvDrModelType getDrModelType() {
        return drModelType;
    }

    public MbNvDrModelType getDrModelType(DbSession session) {
        if (drModelType != null) {
            drModelType = drModelType.retrieve(session, true);
        }
        return drModelType;
    }

    public void setDrModelType(MbNvDrModelType drModelType) {
        this.drModelType = drModelType;
        markAttrSet("drModelType");
    }

    public MbNvDrSizeType getDrSizeType() {
        return drSizeType;
    }

    public MbNvDrSizeType getDrSizeType(DbSession session) {
        if (drSizeType != null) {
            drSizeType = drSizeType.retrieve(session, true);
        }
        return drSizeType;
    }

    public void setDrSizeType(MbNvDrSizeType drSizeType) {
        this.drSizeType = drSizeType;
        markAttrSet("drSizeType");
    }

    public MbNvDrFormatType getDrFormatType() {
        return drFormatType;
    }

    public MbNvDrFormatType getDrFormatType(DbSession session) {
        if (drFormatType != null) {
            drFormatType = drFormatType.retrieve(session, true);
        }
        return drFormatType;
    }

    public void setDrFormatType(MbNvDrFormatType drFormatType) {
        this.drFormatType = drFormatType;
        markAttrSet("drFormatType");
    }

    /**
     * The key is drMonitorType, but the class is MbNvDrMonitorResolutionType. Name-keyed callers
     * must use the key.
     */
    public MbNvDrMonitorResolutionType getDrMonitorType() {
        return drMonitorType;
    }

    public MbNvDrMonitorResolutionType getDrMonitorType(DbSession session) {
        if (drMonitorType != null) {
            drMonitorType = drMonitorType.retrieve(session, true);
        }
        return drMonitorType;
    }

    public void setDrMonitorType(MbNvDrMonitorResolutionType drMonitorType) {
        this.drMonitorType = drMonitorType;
        markAttrSet("drMonitorType");
    }

    public MbNvDrPixelPitchType getDrPixelPitchType() {
        return drPixelPitchType;
    }

    public MbNvDrPixelPitchType getDrPixelPitchType(DbSession session) {
        if (drPixelPitchType != null) {
            drPixelPitchType = drPixelPitchType.retrieve(session, true);
        }
        return drPixelPitchType;
    }

    public void setDrPixelPitchType(MbNvDrPixelPitchType drPixelPitchType) {
        this.drPixelPitchType = drPixelPitchType;
        markAttrSet("drPixelPitchType");
    }

    /**
     * Registers every attribute key of this class with its value class after the superclass has
     * added its own, so both levels end up in one collector. Map.put replaces any existing value,
     * so a key equal to a superclass key takes the class given here.
     */
    @Override
    protected void collectAttrNames(Map<String,Class<?>> collector) {
        // Runs first, so this class's entries are added afterwards and take precedence for any
        // shared key.
        super.collectAttrNames(collector);
        // Scalar attributes are registered with their boxed or library class, matching the casts
        // in setAttributeValue and the parsing in fromMap.
        collector.put("createDateTime", Timestamp.class);
        collector.put("inspectionDate", Timestamp.class);
        collector.put("jobLoc", String.class);
        collector.put("poNo", String.class);
        collector.put("ocsg", String.class);
        collector.put("sfd", String.class);
        collector.put("thickness", String.class);
        collector.put("curies", Double.class);
        collector.put("ugWithSign", String.class);
        collector.put("focalSize", String.class);
        collector.put("weldsInspected", Double.class);
        collector.put("filmsInCasette", Double.class);
        collector.put("exposuresPerWeld", String.class);
        collector.put("hoursWorked", Double.class);
        collector.put("travelTime", Double.class);
        collector.put("mileage", Double.class);
        collector.put("perDiem", Boolean.class);
        collector.put("generator", Boolean.class);
        collector.put("generatorFuelGal", Double.class);
        collector.put("darkroom", Boolean.class);
        collector.put("customerJobNo", String.class);
        collector.put("remarks", String.class);
        collector.put("finalInfoComments", String.class);
        collector.put("filmStorageBox", Double.class);
        collector.put("clientRepresentative", String.class);
        collector.put("startTime", Timestamp.class);
        collector.put("endTime", Timestamp.class);
        collector.put("clientEmail", String.class);
        collector.put("clientNumber", String.class);
        collector.put("latitude", Double.class);
        collector.put("longitude", Double.class);
        collector.put("estimateCost", Double.class);
        collector.put("rigNumber", String.class);
        collector.put("cameraNumber", String.class);
        collector.put("sn", String.class);
        collector.put("filtersUsed", String.class);
        collector.put("windowLevel", String.class);
        collector.put("pixelIntensity", String.class);
        collector.put("scannerMake", String.class);
        collector.put("scannerModel", String.class);
        collector.put("laserSpotSize", String.class);
        collector.put("pixelSize", String.class);
        collector.put("imageEnhancement", Boolean.class);
        collector.put("scaleUsed", Boolean.class);
        collector.put("imageAveraging", Boolean.class);
        collector.put("snr", String.class);
        collector.put("chemicalChange", Boolean.class);
        collector.put("paintSticks", Double.class);
        collector.put("refValue", String.class);
        collector.put("otherProcedure", String.class);
        collector.put("otherAcceptanceCriteria", String.class);
        collector.put("dispatchSheetCode", String.class);
        collector.put("standby", Boolean.class);
        collector.put("perDiemOnly", Boolean.class);
        collector.put("atv", Boolean.class);
        collector.put("monitorResolution", String.class);
        collector.put("scanPlanReportNo", String.class);
        collector.put("workOrderNo", String.class);
        collector.put("operationNo", String.class);
        collector.put("partNo", String.class);
        collector.put("cameronSerialNo", String.class);
        collector.put("witness", String.class);
        collector.put("ncr", String.class);
        collector.put("technique", String.class);
        collector.put("cloneable", Boolean.class);
        collector.put("template", String.class);
        collector.put("noSigNeeded", Boolean.class);
        collector.put("travelOnly", Boolean.class);
        collector.put("xray", Boolean.class);
        collector.put("ma", String.class);
        collector.put("kv", String.class);
        // Link keys are registered here as Object.class. Each of these keys is put again in the
        // block after this one, and because Map.put replaces the value, that later concrete class
        // is what the collector finally holds.
        collector.put("jobStatus", Object.class);
        collector.put("jobReference", Object.class);
        collector.put("procedure", Object.class);
        collector.put("acceptanceCriteria", Object.class);
        collector.put("exposureMethod", Object.class);
        collector.put("filmDeliveryType", Object.class);
        collector.put("project", Object.class);
        collector.put("radiographer", Object.class);
        collector.put("secTechnician", Object.class);
        collector.put("primaryAssistant", Object.class);
        collector.put("secondaryAssistant", Object.class);
        collector.put("tertiaryAssistant", Object.class);
        collector.put("jobType", Object.class);
        collector.put("equipment", Object.class);
        collector.put("imagingSoftware", Object.class);
        collector.put("pspMake", Object.class);
        collector.put("imageBit", Object.class);
        collector.put("imageFormat", Object.class);
        collector.put("officeLoc", Object.class);
        collector.put("xdocType", Object.class);
        collector.put("clientType", Object.class);
        collector.put("afePo", Object.class);
        collector.put("contractor", Object.class);
        collector.put("drEquipmentType", Object.class);
        collector.put("drImageSoftware", Object.class);
        collector.put("drManufactureType", Object.class);
        collector.put("drModelType", Object.class);
        collector.put("drSizeType", Object.class);
        collector.put("drFormatType", Object.class);
        collector.put("drMonitorType", Object.class);
        collector.put("drPixelPitchType", Object.class);
        // These concrete classes are the values that remain for the link keys. They match the
        // casts used for the same names in setAttributeValue.
        collector.put("jobStatus", MbNvWorkStatus.class);
        collector.put("jobReference", MbNvJobReferenceType.class);
        collector.put("procedure", MbNvProcedureType.class);
        collector.put("acceptanceCriteria", MbNvAcceptanceCriteriaType.class);
        collector.put("exposureMethod", MbNvExposureMethodType.class);
        collector.put("filmDeliveryType", MbNvFilmDeliveredType.class);
        collector.put("project", MbNvProject.class);
        collector.put("radiographer", MbNvEmployee.class);
        collector.put("secTechnician", MbNvEmployee.class);
        collector.put("primaryAssistant", MbNvEmployee.class);
        collector.put("secondaryAssistant", MbNvEmployee.class);
        collector.put("tertiaryAssistant", MbNvEmployee.class);
        collector.put("jobType", MbNvJobType.class);
        collector.put("equipment", MbNvJobEquipmentType.class);
        collector.put("imagingSoftware", MbNvJobImagingSoftwareType.class);
        collector.put("pspMake", MbNvJobPspMakeType.class);
        collector.put("imageBit", MbNvJobImageBitType.class);
        collector.put("imageFormat", MbNvJobImageFormatType.class);
        collector.put("officeLoc", MbNvTimeTicketLocationType.class);
        collector.put("xdocType", MbNvXdocType.class);
        collector.put("clientType", MbNvClientType.class);
        collector.put("afePo", MbNvAfePo.class);
        collector.put("contractor", MbNvContractor.class);
        collector.put("drEquipmentType", MbNvDrEquipmentType.class);
        collector.put("drImageSoftware", MbNvDrImageSoftwareType.class);
        collector.put("drManufactureType", MbNvDrManufactureType.class);
        collector.put("drModelType", MbNvDrModelType.class);
        collector.put("drSizeType", MbNvDrSizeType.class);
        collector.put("drFormatType", MbNvDrFormatType.class);
        collector.put("drMonitorType", MbNvDrMonitorResolutionType.class);
        collector.put("drPixelPitchType", MbNvDrPixelPitchType.class);
    }

    /**
     * Matches names case-insensitively, so "PONO" and "poNo" both reach getPoNo. The cast to V is
     * unchecked, so a caller expecting the wrong type gets ClassCastException where it uses the
     * result, not here.
     */
    @Override
    public<V>V getAttributeValue(String attrName) {
        // The superclass is asked first, and any non-null answer is returned at once. A superclass
        // attribute with a matching name therefore takes precedence whenever it has a value.
        V retval = super.getAttributeValue(attrName);
        // A null from the superclass counts as not found, so the chain below is searched even for
        // names the superclass may own.
        if ( retval != null ) return retval;
        // Link attributes in this chain use the no-session getters and so never trigger retrieve.
        // Names are tested one by one, up to 102 comparisons for drPixelPitchType.
        if ( "createDateTime".equalsIgnoreCase(attrName)){ return (V)getCreateDateTime(); }
        else if ( "inspectionDate".equalsIgnoreCase(attrName)){ return (V)getInspectionDate(); }
        else if ( "jobLoc".equalsIgnoreCase(attrName)){ return (V)getJobLoc(); }
        else if ( "poNo".equalsIgnoreCase(attrName)){ return (V)getPoNo(); }
        else if ( "ocsg".equalsIgnoreCase(attrName)){ return (V)getOcsg(); }
        else if ( "sfd".equalsIgnoreCase(attrName)){ return (V)getSfd(); }
        else if ( "thickness".equalsIgnoreCase(attrName)){ return (V)getThickness(); }
        else if ( "curies".equalsIgnoreCase(attrName)){ return (V)getCuries(); }
        else if ( "ugWithSign".equalsIgnoreCase(attrName)){ return (V)getUgWithSign(); }
        else if ( "focalSize".equalsIgnoreCase(attrName)){ return (V)getFocalSize(); }
        else if ( "weldsInspected".equalsIgnoreCase(attrName)){ return (V)getWeldsInspected(); }
        else if ( "filmsInCasette".equalsIgnoreCase(attrName)){ return (V)getFilmsInCasette(); }
        else if ( "exposuresPerWeld".equalsIgnoreCase(attrName)){ return (V)getExposuresPerWeld(); }
        else if ( "hoursWorked".equalsIgnoreCase(attrName)){ return (V)getHoursWorked(); }
        else if ( "travelTime".equalsIgnoreCase(attrName)){ return (V)getTravelTime(); }
        else if ( "mileage".equalsIgnoreCase(attrName)){ return (V)getMileage(); }
        else if ( "perDiem".equalsIgnoreCase(attrName)){ return (V)getPerDiem(); }
        else if ( "generator".equalsIgnoreCase(attrName)){ return (V)getGenerator(); }
        else if ( "generatorFuelGal".equalsIgnoreCase(attrName)){ return (V)getGeneratorFuelGal(); }
        else if ( "darkroom".equalsIgnoreCase(attrName)){ return (V)getDarkroom(); }
        else if ( "customerJobNo".equalsIgnoreCase(attrName)){ return (V)getCustomerJobNo(); }
        else if ( "remarks".equalsIgnoreCase(attrName)){ return (V)getRemarks(); }
        else if ( "finalInfoComments".equalsIgnoreCase(attrName)){ return (V)getFinalInfoComments(); }
        else if ( "filmStorageBox".equalsIgnoreCase(attrName)){ return (V)getFilmStorageBox(); }
        else if ( "clientRepresentative".equalsIgnoreCase(attrName)){ return (V)getClientRepresentative(); }
        else if ( "startTime".equalsIgnoreCase(attrName)){ return (V)getStartTime(); }
        else if ( "endTime".equalsIgnoreCase(attrName)){ return (V)getEndTime(); }
        else if ( "clientEmail".equalsIgnoreCase(attrName)){ return (V)getClientEmail(); }
        else if ( "clientNumber".equalsIgnoreCase(attrName)){ return (V)getClientNumber(); }
        else if ( "latitude".equalsIgnoreCase(attrName)){ return (V)getLatitude(); }
        else if ( "longitude".equalsIgnoreCase(attrName)){ return (V)getLongitude(); }
        else if ( "estimateCost".equalsIgnoreCase(attrName)){ return (V)getEstimateCost(); }
        else if ( "rigNumber".equalsIgnoreCase(attrName)){ return (V)getRigNumber(); }
        else if ( "cameraNumber".equalsIgnoreCase(attrName)){ return (V)getCameraNumber(); }
        else if ( "sn".equalsIgnoreCase(attrName)){ return (V)getSn(); }
        else if ( "filtersUsed".equalsIgnoreCase(attrName)){ return (V)getFiltersUsed(); }
        else if ( "windowLevel".equalsIgnoreCase(attrName)){ return (V)getWindowLevel(); }
        else if ( "pixelIntensity".equalsIgnoreCase(attrName)){ return (V)getPixelIntensity(); }
        else if ( "scannerMake".equalsIgnoreCase(attrName)){ return (V)getScannerMake(); }
        else if ( "scannerModel".equalsIgnoreCase(attrName)){ return (V)getScannerModel(); }
        else if ( "laserSpotSize".equalsIgnoreCase(attrName)){ return (V)getLaserSpotSize(); }
        else if ( "pixelSize".equalsIgnoreCase(attrName)){ return (V)getPixelSize(); }
        else if ( "imageEnhancement".equalsIgnoreCase(attrName)){ return (V)getImageEnhancement(); }
        else if ( "scaleUsed".equalsIgnoreCase(attrName)){ return (V)getScaleUsed(); }
        else if ( "imageAveraging".equalsIgnoreCase(attrName)){ return (V)getImageAveraging(); }
        else if ( "snr".equalsIgnoreCase(attrName)){ return (V)getSnr(); }
        else if ( "chemicalChange".equalsIgnoreCase(attrName)){ return (V)getChemicalChange(); }
        else if ( "paintSticks".equalsIgnoreCase(attrName)){ return (V)getPaintSticks(); }
        else if ( "refValue".equalsIgnoreCase(attrName)){ return (V)getRefValue(); }
        else if ( "otherProcedure".equalsIgnoreCase(attrName)){ return (V)getOtherProcedure(); }
        else if ( "otherAcceptanceCriteria".equalsIgnoreCase(attrName)){ return (V)getOtherAcceptanceCriteria(); }
        else if ( "dispatchSheetCode".equalsIgnoreCase(attrName)){ return (V)getDispatchSheetCode(); }
        else if ( "standby".equalsIgnoreCase(attrName)){ return (V)getStandby(); }
        else if ( "perDiemOnly".equalsIgnoreCase(attrName)){ return (V)getPerDiemOnly(); }
        else if ( "atv".equalsIgnoreCase(attrName)){ return (V)getAtv(); }
        else if ( "monitorResolution".equalsIgnoreCase(attrName)){ return (V)getMonitorResolution(); }
        else if ( "scanPlanReportNo".equalsIgnoreCase(attrName)){ return (V)getScanPlanReportNo(); }
        else if ( "workOrderNo".equalsIgnoreCase(attrName)){ return (V)getWorkOrderNo(); }
        else if ( "operationNo".equalsIgnoreCase(attrName)){ return (V)getOperationNo(); }
        else if ( "partNo".equalsIgnoreCase(attrName)){ return (V)getPartNo(); }
        else if ( "cameronSerialNo".equalsIgnoreCase(attrName)){ return (V)getCameronSerialNo(); }
        else if ( "witness".equalsIgnoreCase(attrName)){ return (V)getWitness(); }
        else if ( "ncr".equalsIgnoreCase(attrName)){ return (V)getNcr(); }
        else if ( "technique".equalsIgnoreCase(attrName)){ return (V)getTechnique(); }
        else if ( "cloneable".equalsIgnoreCase(attrName)){ return (V)getCloneable(); }
        else if ( "template".equalsIgnoreCase(attrName)){ return (V)getTemplate(); }
        else if ( "noSigNeeded".equalsIgnoreCase(attrName)){ return (V)getNoSigNeeded(); }
        else if ( "travelOnly".equalsIgnoreCase(attrName)){ return (V)getTravelOnly(); }
        else if ( "xray".equalsIgnoreCase(attrName)){ return (V)getXray(); }
        else if ( "ma".equalsIgnoreCase(attrName)){ return (V)getMa(); }
        else if ( "kv".equalsIgnoreCase(attrName)){ return (V)getKv(); }
        else if ( "jobStatus".equalsIgnoreCase(attrName)){ return (V)getJobStatus(); }
        else if ( "jobReference".equalsIgnoreCase(attrName)){ return (V)getJobReference(); }
        else if ( "procedure".equalsIgnoreCase(attrName)){ return (V)getProcedure(); }
        else if ( "acceptanceCriteria".equalsIgnoreCase(attrName)){ return (V)getAcceptanceCriteria(); }
        else if ( "exposureMethod".equalsIgnoreCase(attrName)){ return (V)getExposureMethod(); }
        else if ( "filmDeliveryType".equalsIgnoreCase(attrName)){ return (V)getFilmDeliveryType(); }
        else if ( "project".equalsIgnoreCase(attrName)){ return (V)getProject(); }
        else if ( "radiographer".equalsIgnoreCase(attrName)){ return (V)getRadiographer(); }
        else if ( "secTechnician".equalsIgnoreCase(attrName)){ return (V)getSecTechnician(); }
        else if ( "primaryAssistant".equalsIgnoreCase(attrName)){ return (V)getPrimaryAssistant(); }
        else if ( "secondaryAssistant".equalsIgnoreCase(attrName)){ return (V)getSecondaryAssistant(); }
        else if ( "tertiaryAssistant".equalsIgnoreCase(attrName)){ return (V)getTertiaryAssistant(); }
        else if ( "jobType".equalsIgnoreCase(attrName)){ return (V)getJobType(); }
        else if ( "equipment".equalsIgnoreCase(attrName)){ return (V)getEquipment(); }
        else if ( "imagingSoftware".equalsIgnoreCase(attrName)){ return (V)getImagingSoftware(); }
        else if ( "pspMake".equalsIgnoreCase(attrName)){ return (V)getPspMake(); }
        else if ( "imageBit".equalsIgnoreCase(attrName)){ return (V)getImageBit(); }
        else if ( "imageFormat".equalsIgnoreCase(attrName)){ return (V)getImageFormat(); }
        else if ( "officeLoc".equalsIgnoreCase(attrName)){ return (V)getOfficeLoc(); }
        else if ( "xdocType".equalsIgnoreCase(attrName)){ return (V)getXdocType(); }
        else if ( "clientType".equalsIgnoreCase(attrName)){ return (V)getClientType(); }
        else if ( "afePo".equalsIgnoreCase(attrName)){ return (V)getAfePo(); }
        else if ( "contractor".equalsIgnoreCase(attrName)){ return (V)getContractor(); }
        else if ( "drEquipmentType".equalsIgnoreCase(attrName)){ return (V)getDrEquipmentType(); }
        else if ( "drImageSoftware".equalsIgnoreCase(attrName)){ return (V)getDrImageSoftware(); }
        else if ( "drManufactureType".equalsIgnoreCase(attrName)){ return (V)getDrManufactureType(); }
        else if ( "drModelType".equalsIgnoreCase(attrName)){ return (V)getDrModelType(); }
        else if ( "drSizeType".equalsIgnoreCase(attrName)){ return (V)getDrSizeType(); }
        else if ( "drFormatType".equalsIgnoreCase(attrName)){ return (V)getDrFormatType(); }
        else if ( "drMonitorType".equalsIgnoreCase(attrName)){ return (V)getDrMonitorType(); }
        else if ( "drPixelPitchType".equalsIgnoreCase(attrName)){ return (V)getDrPixelPitchType(); }
        // Reached only for names that no branch matched. A matched attribute holding null also
        // returns null, so the result alone does not show whether the name exists.
        return null;
    }

    /**
     * Returns true when this class or the superclass handled the name, and false otherwise. A null
     * value passes every cast and clears the field, while a wrong type, such as a Long given for
     * curies, throws ClassCastException.
     */
    @Override
    public <V> boolean setAttributeValue(String attrName, V attrValue) {
        // The superclass gets the first chance. When it reports true, the value is not also
        // applied to any same-named field here.
        boolean retval = super.setAttributeValue(attrName, attrValue);
        if ( retval ) return retval;
        // Each branch calls the public setter rather than assigning the field, so markAttrSet is
        // called exactly as for a direct setter call.
        if ( "createDateTime".equalsIgnoreCase(attrName) ) { setCreateDateTime((Timestamp)attrValue); return true;}
        else if ( "inspectionDate".equalsIgnoreCase(attrName) ) { setInspectionDate((Timestamp)attrValue); return true;}
        else if ( "jobLoc".equalsIgnoreCase(attrName) ) { setJobLoc((String)attrValue); return true;}
        else if ( "poNo".equalsIgnoreCase(attrName) ) { setPoNo((String)attrValue); return true;}
        else if ( "ocsg".equalsIgnoreCase(attrName) ) { setOcsg((String)attrValue); return true;}
        else if ( "sfd".equalsIgnoreCase(attrName) ) { setSfd((String)attrValue); return true;}
        else if ( "thickness".equalsIgnoreCase(attrName) ) { setThickness((String)attrValue); return true;}
        else if ( "curies".equalsIgnoreCase(attrName) ) { setCuries((Double)attrValue); return true;}
        else if ( "ugWithSign".equalsIgnoreCase(attrName) ) { setUgWithSign((String)attrValue); return true;}
        else if ( "focalSize".equalsIgnoreCase(attrName) ) { setFocalSize((String)attrValue); return true;}
        else if ( "weldsInspected".equalsIgnoreCase(attrName) ) { setWeldsInspected((Double)attrValue); return true;}
        else if ( "filmsInCasette".equalsIgnoreCase(attrName) ) { setFilmsInCasette((Double)attrValue); return true;}
        else if ( "exposuresPerWeld".equalsIgnoreCase(attrName) ) { setExposuresPerWeld((String)attrValue); return true;}
        else if ( "hoursWorked".equalsIgnoreCase(attrName) ) { setHoursWorked((Double)attrValue); return true;}
        else if ( "travelTime".equalsIgnoreCase(attrName) ) { setTravelTime((Double)attrValue); return true;}
        else if ( "mileage".equalsIgnoreCase(attrName) ) { setMileage((Double)attrValue); return true;}
        else if ( "perDiem".equalsIgnoreCase(attrName) ) { setPerDiem((Boolean)attrValue); return true;}
        else if ( "generator".equalsIgnoreCase(attrName) ) { setGenerator((Boolean)attrValue); return true;}
        else if ( "generatorFuelGal".equalsIgnoreCase(attrName) ) { setGeneratorFuelGal((Double)attrValue); return true;}
        else if ( "darkroom".equalsIgnoreCase(attrName) ) { setDarkroom((Boolean)attrValue); return true;}
        else if ( "customerJobNo".equalsIgnoreCase(attrName) ) { setCustomerJobNo((String)attrValue); return true;}
        else if ( "remarks".equalsIgnoreCase(attrName) ) { setRemarks((String)attrValue); return true;}
        else if ( "finalInfoComments".equalsIgnoreCase(attrName) ) { setFinalInfoComments((String)attrValue); return true;}
        else if ( "filmStorageBox".equalsIgnoreCase(attrName) ) { setFilmStorageBox((Double)attrValue); return true;}
        else if ( "clientRepresentative".equalsIgnoreCase(attrName) ) { setClientRepresentative((String)attrValue); return true;}
        else if ( "startTime".equalsIgnoreCase(attrName) ) { setStartTime((Timestamp)attrValue); return true;}
        else if ( "endTime".equalsIgnoreCase(attrName) ) { setEndTime((Timestamp)attrValue); return true;}
        else if ( "clientEmail".equalsIgnoreCase(attrName) ) { setClientEmail((String)attrValue); return true;}
        else if ( "clientNumber".equalsIgnoreCase(attrName) ) { setClientNumber((String)attrValue); return true;}
        else if ( "latitude".equalsIgnoreCase(attrName) ) { setLatitude((Double)attrValue); return true;}
        else if ( "longitude".equalsIgnoreCase(attrName) ) { setLongitude((Double)attrValue); return true;}
        else if ( "estimateCost".equalsIgnoreCase(attrName) ) { setEstimateCost((Double)attrValue); return true;}
        else if ( "rigNumber".equalsIgnoreCase(attrName) ) { setRigNumber((String)attrValue); return true;}
        else if ( "cameraNumber".equalsIgnoreCase(attrName) ) { setCameraNumber((String)attrValue); return true;}
        else if ( "sn".equalsIgnoreCase(attrName) ) { setSn((String)attrValue); return true;}
        else if ( "filtersUsed".equalsIgnoreCase(attrName) ) { setFiltersUsed((String)attrValue); return true;}
        else if ( "windowLevel".equalsIgnoreCase(attrName) ) { setWindowLevel((String)attrValue); return true;}
        else if ( "pixelIntensity".equalsIgnoreCase(attrName) ) { setPixelIntensity((String)attrValue); return true;}
        else if ( "scannerMake".equalsIgnoreCase(attrName) ) { setScannerMake((String)attrValue); return true;}
        else if ( "scannerModel".equalsIgnoreCase(attrName) ) { setScannerModel((String)attrValue); return true;}
        else if ( "laserSpotSize".equalsIgnoreCase(attrName) ) { setLaserSpotSize((String)attrValue); return true;}
        else if ( "pixelSize".equalsIgnoreCase(attrName) ) { setPixelSize((String)attrValue); return true;}
        else if ( "imageEnhancement".equalsIgnoreCase(attrName) ) { setImageEnhancement((Boolean)attrValue); return true;}
        else if ( "scaleUsed".equalsIgnoreCase(attrName) ) { setScaleUsed((Boolean)attrValue); return true;}
        else if ( "imageAveraging".equalsIgnoreCase(attrName) ) { setImageAveraging((Boolean)attrValue); return true;}
        else if ( "snr".equalsIgnoreCase(attrName) ) { setSnr((String)attrValue); return true;}
        else if ( "chemicalChange".equalsIgnoreCase(attrName) ) { setChemicalChange((Boolean)attrValue); return true;}
        else if ( "paintSticks".equalsIgnoreCase(attrName) ) { setPaintSticks((Double)attrValue); return true;}
        else if ( "refValue".equalsIgnoreCase(attrName) ) { setRefValue((String)attrValue); return true;}
        else if ( "otherProcedure".equalsIgnoreCase(attrName) ) { setOtherProcedure((String)attrValue); return true;}
        else if ( "otherAcceptanceCriteria".equalsIgnoreCase(attrName) ) { setOtherAcceptanceCriteria((String)attrValue); return true;}
        else if ( "dispatchSheetCode".equalsIgnoreCase(attrName) ) { setDispatchSheetCode((String)attrValue); return true;}
        else if ( "standby".equalsIgnoreCase(attrName) ) { setStandby((Boolean)attrValue); return true;}
        else if ( "perDiemOnly".equalsIgnoreCase(attrName) ) { setPerDiemOnly((Boolean)attrValue); return true;}
        else if ( "atv".equalsIgnoreCase(attrName) ) { setAtv((Boolean)attrValue); return true;}
        else if ( "monitorResolution".equalsIgnoreCase(attrName) ) { setMonitorResolution((String)attrValue); return true;}
        else if ( "scanPlanReportNo".equalsIgnoreCase(attrName) ) { setScanPlanReportNo((String)attrValue); return true;}
        else if ( "workOrderNo".equalsIgnoreCase(attrName) ) { setWorkOrderNo((String)attrValue); return true;}
        else if ( "operationNo".equalsIgnoreCase(attrName) ) { setOperationNo((String)attrValue); return true;}
        else if ( "partNo".equalsIgnoreCase(attrName) ) { setPartNo((String)attrValue); return true;}
        else if ( "cameronSerialNo".equalsIgnoreCase(attrName) ) { setCameronSerialNo((String)attrValue); return true;}
        else if ( "witness".equalsIgnoreCase(attrName) ) { setWitness((String)attrValue); return true;}
        else if ( "ncr".equalsIgnoreCase(attrName) ) { setNcr((String)attrValue); return true;}
        else if ( "technique".equalsIgnoreCase(attrName) ) { setTechnique((String)attrValue); return true;}
        else if ( "cloneable".equalsIgnoreCase(attrName) ) { setCloneable((Boolean)attrValue); return true;}
        else if ( "template".equalsIgnoreCase(attrName) ) { setTemplate((String)attrValue); return true;}
        else if ( "noSigNeeded".equalsIgnoreCase(attrName) ) { setNoSigNeeded((Boolean)attrValue); return true;}
        else if ( "travelOnly".equalsIgnoreCase(attrName) ) { setTravelOnly((Boolean)attrValue); return true;}
        else if ( "xray".equalsIgnoreCase(attrName) ) { setXray((Boolean)attrValue); return true;}
        else if ( "ma".equalsIgnoreCase(attrName) ) { setMa((String)attrValue); return true;}
        else if ( "kv".equalsIgnoreCase(attrName) ) { setKv((String)attrValue); return true;}
        else if ( "jobStatus".equalsIgnoreCase(attrName) ) { setJobStatus((MbNvWorkStatus)attrValue); return true;}
        else if ( "jobReference".equalsIgnoreCase(attrName) ) { setJobReference((MbNvJobReferenceType)attrValue); return true;}
        else if ( "procedure".equalsIgnoreCase(attrName) ) { setProcedure((MbNvProcedureType)attrValue); return true;}
        else if ( "acceptanceCriteria".equalsIgnoreCase(attrName) ) { setAcceptanceCriteria((MbNvAcceptanceCriteriaType)attrValue); return true;}
        else if ( "exposureMethod".equalsIgnoreCase(attrName) ) { setExposureMethod((MbNvExposureMethodType)attrValue); return true;}
        else if ( "filmDeliveryType".equalsIgnoreCase(attrName) ) { setFilmDeliveryType((MbNvFilmDeliveredType)attrValue); return true;}
        else if ( "project".equalsIgnoreCase(attrName) ) { setProject((MbNvProject)attrValue); return true;}
        else if ( "radiographer".equalsIgnoreCase(attrName) ) { setRadiographer((MbNvEmployee)attrValue); return true;}
        else if ( "secTechnician".equalsIgnoreCase(attrName) ) { setSecTechnician((MbNvEmployee)attrValue); return true;}
        else if ( "primaryAssistant".equalsIgnoreCase(attrName) ) { setPrimaryAssistant((MbNvEmployee)attrValue); return true;}
        else if ( "secondaryAssistant".equalsIgnoreCase(attrName) ) { setSecondaryAssistant((MbNvEmployee)attrValue); return true;}
        else if ( "tertiaryAssistant".equalsIgnoreCase(attrName) ) { setTertiaryAssistant((MbNvEmployee)attrValue); return true;}
        else if ( "jobType".equalsIgnoreCase(attrName) ) { setJobType((MbNvJobType)attrValue); return true;}
        else if ( "equipment".equalsIgnoreCase(attrName) ) { setEquipment((MbNvJobEquipmentType)attrValue); return true;}
        else if ( "imagingSoftware".equalsIgnoreCase(attrName) ) { setImagingSoftware((MbNvJobImagingSoftwareType)attrValue); return true;}
        else if ( "pspMake".equalsIgnoreCase(attrName) ) { setPspMake((MbNvJobPspMakeType)attrValue); return true;}
        else if ( "imageBit".equalsIgnoreCase(attrName) ) { setImageBit((MbNvJobImageBitType)attrValue); return true;}
        else if ( "imageFormat".equalsIgnoreCase(attrName) ) { setImageFormat((MbNvJobImageFormatType)attrValue); return true;}
        else if ( "officeLoc".equalsIgnoreCase(attrName) ) { setOfficeLoc((MbNvTimeTicketLocationType)attrValue); return true;}
        else if ( "xdocType".equalsIgnoreCase(attrName) ) { setXdocType((MbNvXdocType)attrValue); return true;}
        else if ( "clientType".equalsIgnoreCase(attrName) ) { setClientType((MbNvClientType)attrValue); return true;}
        else if ( "afePo".equalsIgnoreCase(attrName) ) { setAfePo((MbNvAfePo)attrValue); return true;}
        else if ( "contractor".equalsIgnoreCase(attrName) ) { setContractor((MbNvContractor)attrValue); return true;}
        else if ( "drEquipmentType".equalsIgnoreCase(attrName) ) { setDrEquipmentType((MbNvDrEquipmentType)attrValue); return true;}
        else if ( "drImageSoftware".equalsIgnoreCase(attrName) ) { setDrImageSoftware((MbNvDrImageSoftwareType)attrValue); return true;}
        else if ( "drManufactureType".equalsIgnoreCase(attrName) ) { setDrManufactureType((MbNvDrManufactureType)attrValue); return true;}
        else if ( "drModelType".equalsIgnoreCase(attrName) ) { setDrModelType((MbNvDrModelType)attrValue); return true;}
        else if ( "drSizeType".equalsIgnoreCase(attrName) ) { setDrSizeType((MbNvDrSizeType)attrValue); return true;}
        else if ( "drFormatType".equalsIgnoreCase(attrName) ) { setDrFormatType((MbNvDrFormatType)attrValue); return true;}
        else if ( "drMonitorType".equalsIgnoreCase(attrName) ) { setDrMonitorType((MbNvDrMonitorResolutionType)attrValue); return true;}
        else if ( "drPixelPitchType".equalsIgnoreCase(attrName) ) { setDrPixelPitchType((MbNvDrPixelPitchType)attrValue); return true;}
        // An unknown name changes nothing, and false tells the caller that neither level has such
        // an attribute.
        return false;
    }

    /**
     * Double dispatch: visit(this) lets the visitor handle this object as an MbNvJob. Returning
     * the same visitor, typed as T, lets a caller create, run and read a visitor in one
     * expression.
     */
    @Override
    public <T extends MbNvModelVisitor> T accept(T visitor){
        visitor.visit(this);
        return visitor;
    }

    /**
     * Loads attributes from a string map in the layout that writeToMap produces. Fields are
     * assigned directly, so none of these loads is passed to markAttrSet.
     */
    @Override
    public void fromMap(Map<String,String> map) {
        // Superclass keys are loaded first. This class reads only its own keys.
        super.fromMap(map);
        {
            // Timestamps are read as epoch milliseconds in decimal text. Long.parseLong throws
            // NumberFormatException on anything else, such as a formatted date string, and the
            // keys after it are then not loaded.
            String val = map.get("createDateTime");
            // An absent key keeps the previous value, unlike the String fields below, which an
            // absent key sets to null.
            if ( val != null ) this.createDateTime = new Timestamp(Long.parseLong(val));
        }
        {
            String val = map.get("inspectionDate");
            if ( val != null ) this.inspectionDate = new Timestamp(Long.parseLong(val));
        }
        // String values are copied straight from the map, so an absent key sets the field to null
        // and overwrites any earlier value.
        this.jobLoc = map.get("jobLoc");
        this.poNo = map.get("poNo");
        this.ocsg = map.get("ocsg");
        this.sfd = map.get("sfd");
        this.thickness = map.get("thickness");
        {
            String val = map.get("curies");
            // Double.valueOf trims surrounding whitespace and accepts forms such as "2.5", "1e3"
            // and "NaN". An empty or non-numeric value throws NumberFormatException.
            if ( val != null ) this.curies = Double.valueOf(val);
        }
        this.ugWithSign = map.get("ugWithSign");
        this.focalSize = map.get("focalSize");
        {
            String val = map.get("weldsInspected");
            if ( val != null ) this.weldsInspected = Double.valueOf(val);
        }
        {
            String val = map.get("filmsInCasette");
            if ( val != null ) this.filmsInCasette = Double.valueOf(val);
        }
        this.exposuresPerWeld = map.get("exposuresPerWeld");
        {
            String val = map.get("hoursWorked");
            if ( val != null ) this.hoursWorked = Double.valueOf(val);
        }
        {
            String val = map.get("travelTime");
            if ( val != null ) this.travelTime = Double.valueOf(val);
        }
        {
            String val = map.get("mileage");
            if ( val != null ) this.mileage = Double.valueOf(val);
        }
        {
            String val = map.get("perDiem");
            // Boolean.valueOf never throws. A value such as "TRUE" gives true, and any other text
            // gives false.
            if ( val != null ) this.perDiem = Boolean.valueOf(val);
        }
        {
            String val = map.get("generator");
            if ( val != null ) this.generator = Boolean.valueOf(val);
        }
        {
            String val = map.get("generatorFuelGal");
            if ( val != null ) this.generatorFuelGal = Double.valueOf(val);
        }
        {
            String val = map.get("darkroom");
            if ( val != null ) this.darkroom = Boolean.valueOf(val);
        }
        this.customerJobNo = map.get("customerJobNo");
        this.remarks = map.get("remarks");
        this.finalInfoComments = map.get("finalInfoComments");
        {
            String val = map.get("filmStorageBox");
            if ( val != null ) this.filmStorageBox = Double.valueOf(val);
        }
        this.clientRepresentative = map.get("clientRepresentative");
        {
            String val = map.get("startTime");
            // A value written by writeToMap from getTime() comes back as the same millisecond
            // instant, but any sub-millisecond nanoseconds of the original Timestamp are not
            // carried.
            if ( val != null ) this.startTime = new Timestamp(Long.parseLong(val));
        }
        {
            String val = map.get("endTime");
            if ( val != null ) this.endTime = new Timestamp(Long.parseLong(val));
        }
        this.clientEmail = map.get("clientEmail");
        this.clientNumber = map.get("clientNumber");
        {
            String val = map.get("latitude");
            if ( val != null ) this.latitude = Double.valueOf(val);
        }
        {
            String val = map.get("longitude");
            if ( val != null ) this.longitude = Double.valueOf(val);
        }
        {
            String val = map.get("estimateCost");
            if ( val != null ) this.estimateCost = Double.valueOf(val);
        }
        this.rigNumber = map.get("rigNumber");
        this.cameraNumber = map.get("cameraNumber");
        this.sn = map.get("sn");
        this.filtersUsed = map.get("filtersUsed");
        this.windowLevel = map.get("windowLevel");
        this.pixelIntensity = map.get("pixelIntensity");
        this.scannerMake = map.get("scannerMake");
        this.scannerModel = map.get("scannerModel");
        this.laserSpotSize = map.get("laserSpotSize");
        this.pixelSize = map.get("pixelSize");
        {
            String val = map.get("imageEnhancement");
            if ( val != null ) this.imageEnhancement = Boolean.valueOf(val);
        }
        {
            String val = map.get("scaleUsed");
            if ( val != null ) this.scaleUsed = Boolean.valueOf(val);
        }
        {
            String val = map.get("imageAveraging");
            if ( val != null ) this.imageAveraging = Boolean.valueOf(val);
        }
        this.snr = map.get("snr");
        {
            String val = map.get("chemicalChange");
            if ( val != null ) this.chemicalChange = Boolean.valueOf(val);
        }
        {
            String val = map.get("paintSticks");
            if ( val != null ) this.paintSticks = Double.valueOf(val);
        }
        // refValue follows the general String rule: an absent key clears it.
        this.refValue = map.get("refValue");
        this.otherProcedure = map.get("otherProcedure");
        this.otherAcceptanceCriteria = map.get("otherAcceptanceCriteria");
        this.dispatchSheetCode = map.get("dispatchSheetCode");
        {
            String val = map.get("standby");
            if ( val != null ) this.standby = Boolean.valueOf(val);
        }
        {
            String val = map.get("perDiemOnly");
            if ( val != null ) this.perDiemOnly = Boolean.valueOf(val);
        }
        {
            String val = map.get("atv");
            if ( val != null ) this.atv = Boolean.valueOf(val);
        }
        this.monitorResolution = map.get("monitorResolution");
        this.scanPlanReportNo = map.get("scanPlanReportNo");
        this.workOrderNo = map.get("workOrderNo");
        this.operationNo = map.get("operationNo");
        this.partNo = map.get("partNo");
        this.cameronSerialNo = map.get("cameronSerialNo");
        this.witness = map.get("witness");
        this.ncr = map.get("ncr");
        this.technique = map.get("technique");
        {
            // Like the other Boolean keys, an absent cloneable key leaves the current value as it
            // is.
            String val = map.get("cloneable");
            if ( val != null ) this.cloneable = Boolean.valueOf(val);
        }
        this.template = map.get("template");
        {
            String val = map.get("noSigNeeded");
            if ( val != null ) this.noSigNeeded = Boolean.valueOf(val);
        }
        {
            String val = map.get("travelOnly");
            if ( val != null ) this.travelOnly = Boolean.valueOf(val);
        }
        {
            String val = map.get("xray");
            if ( val != null ) this.xray = Boolean.valueOf(val);
        }
        // The link fields and techniqueTypes are not read here, so after loading they keep
        // whatever they held before the call.
        this.ma = map.get("ma");
        this.kv = map.get("kv");
    }

    /**
     * Uses a LinkedHashMap so entries come out in insertion order: the superclass entries first,
     * then this class's keys in the order writeToMap puts them.
     */
    @Override
    public Map<String,String> toMap(){
        Map<String,String> retval = new LinkedHashMap<String,String>();
        this.writeToMap(retval);
        return retval;
    }

    @Override
    public void writeToMap(Map<String,String> map){
        // Superclass entries go into the same map first. A later put with the same key replaces
        // the earlier value.
        super.writeToMap(map);
        // Written as getTime() in decimal, which is what the Long.parseLong in fromMap expects. An
        // instant 1500 ms after the epoch is written as "1500".
        if ( this.createDateTime != null ) map.put("createDateTime", ""+this.createDateTime.getTime());
        if ( this.inspectionDate != null ) map.put("inspectionDate", ""+this.inspectionDate.getTime());
        // Null and empty strings are both skipped, so no key is written. fromMap will then set the
        // field to null, which means an empty string does not survive the round trip.
        if ( this.jobLoc != null && this.jobLoc.length() > 0 ) map.put("jobLoc", this.jobLoc);
        if ( this.poNo != null && this.poNo.length() > 0 ) map.put("poNo", this.poNo);
        if ( this.ocsg != null && this.ocsg.length() > 0 ) map.put("ocsg", this.ocsg);
        if ( this.sfd != null && this.sfd.length() > 0 ) map.put("sfd", this.sfd);
        if ( this.thickness != null && this.thickness.length() > 0 ) map.put("thickness", this.thickness);
        // Non-string values are skipped only when null. Double.toString writes 0.5 as "0.5" and
        // ten billion as "1.0E10", and Double.valueOf parses both back.
        if ( this.curies != null ) map.put("curies", this.curies.toString());
        if ( this.ugWithSign != null && this.ugWithSign.length() > 0 ) map.put("ugWithSign", this.ugWithSign);
        if ( this.focalSize != null && this.focalSize.length() > 0 ) map.put("focalSize", this.focalSize);
        if ( this.weldsInspected != null ) map.put("weldsInspected", this.weldsInspected.toString());
        if ( this.filmsInCasette != null ) map.put("filmsInCasette", this.filmsInCasette.toString());
        if ( this.exposuresPerWeld != null && this.exposuresPerWeld.length() > 0 ) map.put("exposuresPerWeld", this.exposuresPerWeld);
        if ( this.hoursWorked != null ) map.put("hoursWorked", this.hoursWorked.toString());
        if ( this.travelTime != null ) map.put("travelTime", this.travelTime.toString());
        if ( this.mileage != null ) map.put("mileage", this.mileage.toString());
        // Boolean.toString writes "true" or "false", both of which fromMap's Boolean.valueOf reads
        // back unchanged.
        if ( this.perDiem != null ) map.put("perDiem", this.perDiem.toString());
        if ( this.generator != null ) map.put("generator", this.generator.toString());
        if ( this.generatorFuelGal != null ) map.put("generatorFuelGal", this.generatorFuelGal.toString());
        if ( this.darkroom != null ) map.put("darkroom", this.darkroom.toString());
        if ( this.customerJobNo != null && this.customerJobNo.length() > 0 ) map.put("customerJobNo", this.customerJobNo);
        if ( this.remarks != null && this.remarks.length() > 0 ) map.put("remarks", this.remarks);
        if ( this.finalInfoComments != null && this.finalInfoComments.length() > 0 ) map.put("finalInfoComments", this.finalInfoComments);
        if ( this.filmStorageBox != null ) map.put("filmStorageBox", this.filmStorageBox.toString());
        if ( this.clientRepresentative != null && this.clientRepresentative.length() > 0 ) map.put("clientRepresentative", this.clientRepresentative);
        if ( this.startTime != null ) map.put("startTime", ""+this.startTime.getTime());
        if ( this.endTime != null ) map.put("endTime", ""+this.endTime.getTime());
        if ( this.clientEmail != null && this.clientEmail.length() > 0 ) map.put("clientEmail", this.clientEmail);
        if ( this.clientNumber != null && this.clientNumber.length() > 0 ) map.put("clientNumber", this.clientNumber);
        if ( this.latitude != null ) map.put("latitude", this.latitude.toString());
        if ( this.longitude != null ) map.put("longitude", this.longitude.toString());
        if ( this.estimateCost != null ) map.put("estimateCost", this.estimateCost.toString());
        if ( this.rigNumber != null && this.rigNumber.length() > 0 ) map.put("rigNumber", this.rigNumber);
        if ( this.cameraNumber != null && this.cameraNumber.length() > 0 ) map.put("cameraNumber", this.cameraNumber);
        if ( this.sn != null && this.sn.length() > 0 ) map.put("sn", this.sn);
        if ( this.filtersUsed != null && this.filtersUsed.length() > 0 ) map.put("filtersUsed", this.filtersUsed);
        if ( this.windowLevel != null && this.windowLevel.length() > 0 ) map.put("windowLevel", this.windowLevel);
        if ( this.pixelIntensity != null && this.pixelIntensity.length() > 0 ) map.put("pixelIntensity", this.pixelIntensity);
        if ( this.scannerMake != null && this.scannerMake.length() > 0 ) map.put("scannerMake", this.scannerMake);
        if ( this.scannerModel != null && this.scannerModel.length() > 0 ) map.put("scannerModel", this.scannerModel);
        if ( this.laserSpotSize != null && this.laserSpotSize.length() > 0 ) map.put("laserSpotSize", this.laserSpotSize);
        if ( this.pixelSize != null && this.pixelSize.length() > 0 ) map.put("pixelSize", this.pixelSize);
        if ( this.imageEnhancement != null ) map.put("imageEnhancement", this.imageEnhancement.toString());
        if ( this.scaleUsed != null ) map.put("scaleUsed", this.scaleUsed.toString());
        if ( this.imageAveraging != null ) map.put("imageAveraging", this.imageAveraging.toString());
        if ( this.snr != null && this.snr.length() > 0 ) map.put("snr", this.snr);
        if ( this.chemicalChange != null ) map.put("chemicalChange", this.chemicalChange.toString());
        if ( this.paintSticks != null ) map.put("paintSticks", this.paintSticks.toString());
        if ( this.refValue != null && this.refValue.length() > 0 ) map.put("refValue", this.refValue);
        if ( this.otherProcedure != null && this.otherProcedure.length() > 0 ) map.put("otherProcedure", this.otherProcedure);
        if ( this.otherAcceptanceCriteria != null && this.otherAcceptanceCriteria.length() > 0 ) map.put("otherAcceptanceCriteria", this.otherAcceptanceCriteria);
        if ( this.dispatchSheetCode != null && this.dispatchSheetCode.length() > 0 ) map.put("dispatchSheetCode", this.dispatchSheetCode);
        if ( this.standby != null ) map.put("standby", this.standby.toString());
        if ( this.perDiemOnly != null ) map.put("perDiemOnly", this.perDiemOnly.toString());
        if ( this.atv != null ) map.put("atv", this.atv.toString());
        if ( this.monitorResolution != null && this.monitorResolution.length() > 0 ) map.put("monitorResolution", this.monitorResolution);
        if ( this.scanPlanReportNo != null && this.scanPlanReportNo.length() > 0 ) map.put("scanPlanReportNo", this.scanPlanReportNo);
        if ( this.workOrderNo != null && this.workOrderNo.length() > 0 ) map.put("workOrderNo", this.workOrderNo);
        if ( this.operationNo != null && this.operationNo.length() > 0 ) map.put("operationNo", this.operationNo);
        if ( this.partNo != null && this.partNo.length() > 0 ) map.put("partNo", this.partNo);
        if ( this.cameronSerialNo != null && this.cameronSerialNo.length() > 0 ) map.put("cameronSerialNo", this.cameronSerialNo);
        if ( this.witness != null && this.witness.length() > 0 ) map.put("witness", this.witness);
        if ( this.ncr != null && this.ncr.length() > 0 ) map.put("ncr", this.ncr);
        if ( this.technique != null && this.technique.length() > 0 ) map.put("technique", this.technique);
        if ( this.cloneable != null ) map.put("cloneable", this.cloneable.toString());
        if ( this.template != null && this.template.length() > 0 ) map.put("template", this.template);
        if ( this.noSigNeeded != null ) map.put("noSigNeeded", this.noSigNeeded.toString());
        if ( this.travelOnly != null ) map.put("travelOnly", this.travelOnly.toString());
        if ( this.xray != null ) map.put("xray", this.xray.toString());
        if ( this.ma != null && this.ma.length() > 0 ) map.put("ma", this.ma);
        // No entries for the link fields or techniqueTypes are written at this level.
        if ( this.kv != null && this.kv.length() > 0 ) map.put("kv", this.kv);
    }

    /**
     * Builds a diagnostic string from the no-session getters, so it never triggers retrieve. The
     * superclass's fields are not included.
     */
    @Override
    public String toString(){
        // Each piece starts with a space and ends with a comma, so the whole string ends with a
        // comma, for example " drPixelPitchType:[null],".
        String buff0 = " createDateTime:"+getCreateDateTime()+",";
        String buff1 = " inspectionDate:"+getInspectionDate()+",";
        String buff2 = " jobLoc:"+getJobLoc()+",";
        String buff3 = " poNo:"+getPoNo()+",";
        String buff4 = " ocsg:"+getOcsg()+",";
        String buff5 = " sfd:"+getSfd()+",";
        String buff6 = " thickness:"+getThickness()+",";
        String buff7 = " curies:"+getCuries()+",";
        String buff8 = " ugWithSign:"+getUgWithSign()+",";
        String buff9 = " focalSize:"+getFocalSize()+",";
        String buff10 = " weldsInspected:"+getWeldsInspected()+",";
        String buff11 = " filmsInCasette:"+getFilmsInCasette()+",";
        String buff12 = " exposuresPerWeld:"+getExposuresPerWeld()+",";
        String buff13 = " hoursWorked:"+getHoursWorked()+",";
        String buff14 = " travelTime:"+getTravelTime()+",";
        String buff15 = " mileage:"+getMileage()+",";
        String buff16 = " perDiem:"+getPerDiem()+",";
        String buff17 = " generator:"+getGenerator()+",";
        String buff18 = " generatorFuelGal:"+getGeneratorFuelGal()+",";
        String buff19 = " darkroom:"+getDarkroom()+",";
        String buff20 = " customerJobNo:"+getCustomerJobNo()+",";
        String buff21 = " remarks:"+getRemarks()+",";
        String buff22 = " finalInfoComments:"+getFinalInfoComments()+",";
        String buff23 = " filmStorageBox:"+getFilmStorageBox()+",";
        String buff24 = " clientRepresentative:"+getClientRepresentative()+",";
        String buff25 = " startTime:"+getStartTime()+",";
        String buff26 = " endTime:"+getEndTime()+",";
        String buff27 = " clientEmail:"+getClientEmail()+",";
        String buff28 = " clientNumber:"+getClientNumber()+",";
        String buff29 = " latitude:"+getLatitude()+",";
        String buff30 = " longitude:"+getLongitude()+",";
        String buff31 = " estimateCost:"+getEstimateCost()+",";
        String buff32 = " rigNumber:"+getRigNumber()+",";
        String buff33 = " cameraNumber:"+getCameraNumber()+",";
        String buff34 = " sn:"+getSn()+",";
        String buff35 = " filtersUsed:"+getFiltersUsed()+",";
        String buff36 = " windowLevel:"+getWindowLevel()+",";
        String buff37 = " pixelIntensity:"+getPixelIntensity()+",";
        String buff38 = " scannerMake:"+getScannerMake()+",";
        String buff39 = " scannerModel:"+getScannerModel()+",";
        String buff40 = " laserSpotSize:"+getLaserSpotSize()+",";
        String buff41 = " pixelSize:"+getPixelSize()+",";
        String buff42 = " imageEnhancement:"+getImageEnhancement()+",";
        String buff43 = " scaleUsed:"+getScaleUsed()+",";
        String buff44 = " imageAveraging:"+getImageAveraging()+",";
        String buff45 = " snr:"+getSnr()+",";
        String buff46 = " chemicalChange:"+getChemicalChange()+",";
        String buff47 = " paintSticks:"+getPaintSticks()+",";
        String buff48 = " refValue:"+getRefValue()+",";
        String buff49 = " otherProcedure:"+getOtherProcedure()+",";
        String buff50 = " otherAcceptanceCriteria:"+getOtherAcceptanceCriteria()+",";
        String buff51 = " dispatchSheetCode:"+getDispatchSheetCode()+",";
        String buff52 = " standby:"+getStandby()+",";
        String buff53 = " perDiemOnly:"+getPerDiemOnly()+",";
        String buff54 = " atv:"+getAtv()+",";
        String buff55 = " monitorResolution:"+getMonitorResolution()+",";
        String buff56 = " scanPlanReportNo:"+getScanPlanReportNo()+",";
        String buff57 = " workOrderNo:"+getWorkOrderNo()+",";
        String buff58 = " operationNo:"+getOperationNo()+",";
        String buff59 = " partNo:"+getPartNo()+",";
        String buff60 = " cameronSerialNo:"+getCameronSerialNo()+",";
        String buff61 = " witness:"+getWitness()+",";
        String buff62 = " ncr:"+getNcr()+",";
        String buff63 = " technique:"+getTechnique()+",";
        String buff64 = " cloneable:"+getCloneable()+",";
        String buff65 = " template:"+getTemplate()+",";
        String buff66 = " noSigNeeded:"+getNoSigNeeded()+",";
        String buff67 = " travelOnly:"+getTravelOnly()+",";
        String buff68 = " xray:"+getXray()+",";
        String buff69 = " ma:"+getMa()+",";
        String buff70 = " kv:"+getKv()+",";
        // Links go through their own toString inside square brackets. A null link prints as
        // [null].
        String buff71 = " jobStatus:["+getJobStatus()+"],";
        String buff72 = " jobReference:["+getJobReference()+"],";
        String buff73 = " procedure:["+getProcedure()+"],";
        String buff74 = " acceptanceCriteria:["+getAcceptanceCriteria()+"],";
        String buff75 = " exposureMethod:["+getExposureMethod()+"],";
        String buff76 = " filmDeliveryType:["+getFilmDeliveryType()+"],";
        String buff77 = " project:["+getProject()+"],";
        String buff78 = " radiographer:["+getRadiographer()+"],";
        String buff79 = " secTechnician:["+getSecTechnician()+"],";
        String buff80 = " primaryAssistant:["+getPrimaryAssistant()+"],";
        String buff81 = " secondaryAssistant:["+getSecondaryAssistant()+"],";
        String buff82 = " tertiaryAssistant:["+getTertiaryAssistant()+"],";
        String buff83 = " jobType:["+getJobType()+"],";
        String buff84 = " equipment:["+getEquipment()+"],";
        String buff85 = " imagingSoftware:["+getImagingSoftware()+"],";
        String buff86 = " pspMake:["+getPspMake()+"],";
        String buff87 = " imageBit:["+getImageBit()+"],";
        String buff88 = " imageFormat:["+getImageFormat()+"],";
        String buff89 = " officeLoc:["+getOfficeLoc()+"],";
        String buff90 = " xdocType:["+getXdocType()+"],";
        String buff91 = " clientType:["+getClientType()+"],";
        String buff92 = " afePo:["+getAfePo()+"],";
        String buff93 = " contractor:["+getContractor()+"],";
        String buff94 = " drEquipmentType:["+getDrEquipmentType()+"],";
        String buff95 = " drImageSoftware:["+getDrImageSoftware()+"],";
        String buff96 = " drManufactureType:["+getDrManufactureType()+"],";
        String buff97 = " drModelType:["+getDrModelType()+"],";
        String buff98 = " drSizeType:["+getDrSizeType()+"],";
        String buff99 = " drFormatType:["+getDrFormatType()+"],";
        String buff100 = " drMonitorType:["+getDrMonitorType()+"],";
        String buff101 = " drPixelPitchType:["+getDrPixelPitchType()+"],";
        // One concatenation of 102 pieces, in the same attribute order as getAttributeValue.
        return buff0+buff1+buff2+buff3+buff4+buff5+buff6+buff7+buff8+buff9+buff10+buff11+buff12+buff13+buff14+buff15+buff16+buff17+buff18+buff19+buff20+buff21+buff22+buff23+buff24+buff25+buff26+buff27+buff28+buff29+buff30+buff31+buff32+buff33+buff34+buff35+buff36+buff37+buff38+buff39+buff40+buff41+buff42+buff43+buff44+buff45+buff46+buff47+buff48+buff49+buff50+buff51+buff52+buff53+buff54+buff55+buff56+buff57+buff58+buff59+buff60+buff61+buff62+buff63+buff64+buff65+buff66+buff67+buff68+buff69+buff70+buff71+buff72+buff73+buff74+buff75+buff76+buff77+buff78+buff79+buff80+buff81+buff82+buff83+buff84+buff85+buff86+buff87+buff88+buff89+buff90+buff91+buff92+buff93+buff94+buff95+buff96+buff97+buff98+buff99+buff100+buff101;
    }

    /**
     * Returns the cached list, or null if it was never loaded or set. This form never queries.
     */
    public List<MbNvTechniqueType> getTechniqueTypes() {
        return techniqueTypes;
    }

    /**
     * Replaces the cache without calling markAttrSet, and techniqueTypes has no key in
     * collectAttrNames or the maps. Setting null makes the next getTechniqueTypes(session) call
     * reload from the associations.
     */
    public void setTechniqueTypes(List<MbNvTechniqueType> techniqueTypes) {
        this.techniqueTypes = techniqueTypes;
    }

    /**
     * Loads only while the cache is null. A non-null list, including an empty one, is returned
     * without a query.
     */
    public List<MbNvTechniqueType> getTechniqueTypes(DbSession session) {
        if ( this.techniqueTypes == null ) {
            // The empty list is stored before the query runs. If findMatches or getTo throws, the
            // field stays as an empty or partly filled list, and later calls return that list
            // without querying again.
            this.techniqueTypes = new ArrayList<MbNvTechniqueType>();
            // An association object whose from side is set to this job before findMatches runs
            // against the session.
            MbNvJobTechniqueTypeAssoc match = new MbNvJobTechniqueTypeAssoc();
            match.setFrom(this);
            List<MbNvJobTechniqueTypeAssoc> assocs = match.findMatches(session);
            // Each association adds the result of its getTo(session), in the order findMatches
            // returned them. Two associations to the same technique type therefore give two
            // entries.
            for ( MbNvJobTechniqueTypeAssoc assoc : assocs ) {
                techniqueTypes.add(assoc.getTo(session));
            }
        }
        return techniqueTypes;
    }

    /**
     * Held outside the attribute system. Only the three technique-type accessors above read or
     * write it.
     */
    private List<MbNvTechniqueType> techniqueTypes;

    /**
     * True when standby, perDiemOnly or travelOnly is true, with unset flags counting as false.
     * For example, standby null, perDiemOnly false and travelOnly true gives true, and all three
     * null gives false.
     */
    public boolean isStandByOrPerDiemOrTravelOnly(){
        // Boxed false is passed as the default so that a null flag never reaches ||, where
        // unboxing it would throw NullPointerException.
        Boolean defaultVal = false;
        // || stops at the first true flag, so later flags are not read once one is true.
        return this.getStandby(defaultVal) || this.getPerDiemOnly(defaultVal) || this.getTravelOnly(defaultVal);
    }
}
