/*
 * Builds the transfer object for one survey sheet from the sheet and the records linked to it:
 * exposure, meters, radiation surveys per role, inspection checks and X-ray details. convert is
 * the entry point and fills the top-level fields. It then calls the other methods, each of which
 * looks up its record by survey (and by radiation type where needed) in the same session.
 * X-ray-only parts are filled only when the sheet's exposure method code is XRAY. The class has no
 * fields, so callers can create a fresh instance for each call, as the report builder does.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.nvi.MbNvExposureMethodType;
import com.sydetec.appdroid.om.nvi.MbNvSuExposure;
import com.sydetec.appdroid.om.nvi.MbNvSuExposureMeter;
import com.sydetec.appdroid.om.nvi.MbNvSuHeaderAddrType;
import com.sydetec.appdroid.om.nvi.MbNvSuInspection;
import com.sydetec.appdroid.om.nvi.MbNvSuRadiation;
import com.sydetec.appdroid.om.nvi.MbNvSuRadiationType;
import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.om.nvi.MbNvSuXray;
import com.sydetec.appdroid.sharedio.nvi.NviIO;

class GetSurveyIO {
    
    /**
     * Reads the sheet's exposure method first because its code both fills the exposureMethod field
     * and decides, further down, whether the secondary-role surveys and X-ray details are added.
     * Numeric sheet values are turned into strings by concatenating with the empty string.
     */
    NviIO.SurveyIOV4 convert(DbSession session, MbNvSuSheet surveySheet)throws Exception{
        MbNvExposureMethodType exposureMethodType = surveySheet.getExposureMethod(session);
        String exposureMethodTypeCode = exposureMethodType.getCode("");
        NviIO.SurveyIOV4 surveyIO = new NviIO.SurveyIOV4();
        surveyIO.setSurveyNo(surveySheet.getCode(""));
        surveyIO.setSurveyClass(""+surveySheet.getSurveyClass());
        surveyIO.setPackingGroup(surveySheet.getPackingGroup(""));
        surveyIO.setExposureMethod(exposureMethodTypeCode);
        surveyIO.setCuries(""+surveySheet.getCuries());
        surveyIO.setUsa(""+surveySheet.getUsa());
        surveyIO.setGbq(""+surveySheet.getGbq());
        surveyIO.setTransportIndex(surveySheet.getTransportIndex(""));
        surveyIO.setSheetType(surveySheet.getSheetType(""));
        surveyIO.setCustomerCode(surveySheet.getCustomer(session).getCode(""));
        surveyIO.setJobLocation(surveySheet.getJobLoc(""));
        surveyIO.setSurveyDate(surveySheet.getCreateDateTime());
        surveyIO.setRadioactiveYellow(surveySheet.getRadioactiveYellow(session).getCode(""));
        surveyIO.setJobDesc(surveySheet.getRemarks(""));
        surveyIO.setExposure(getExposure(session, surveySheet));
        // The primary instructor, radiographer and trainee surveys are added for every exposure
        // method, each looked up by its radiation type code.
        surveyIO.setInstruct(getRadiationIO(session, surveySheet, "INSTRUCTOR_SURVEY"));
        surveyIO.setRad(getRadiationIO(session, surveySheet, "RADIOGRAPHER_SURVEY"));
        surveyIO.setTrainee(getRadiationIO(session, surveySheet, "TRAINEE_SURVEY"));
        // For any method other than XRAY, the secondary-role and X-ray fields are never set on the
        // result.
        if(exposureMethodTypeCode.equals("XRAY")){
            surveyIO.setSecInstruct(getRadiationIO(session, surveySheet, "SEC_INSTRUCTOR_SURVEY"));
            surveyIO.setSecRad(getRadiationIO(session, surveySheet, "SEC_RADIOGRAPHER_SURVEY"));
            surveyIO.setSecTrainee(getRadiationIO(session, surveySheet, "SEC_TRAINEE_SURVEY"));
            surveyIO.setXray(getXrayExposureMethodInfo(session, surveySheet));
        }
        surveyIO.setInspection(getInspectionIO(session, surveySheet));

        surveyIO.setEquipmentMonitoring(surveySheet.getEquipmentMonitoring(false));
        MbNvSuHeaderAddrType headerAddressType = surveySheet.getHeaderAddress(session);
        // A sheet with no header address gets an empty string rather than a null code.
        surveyIO.setHeaderAddress(headerAddressType != null ? headerAddressType.getCode() : "");
        return surveyIO;
    }

    /**
     * Finds the single exposure record for the sheet by using a new MbNvSuExposure, with only its
     * survey set, as the query example. Its fields are copied across, and then the primary and
     * secondary meter references are resolved into meter objects.
     */
    public NviIO.ExposureIO getExposure(DbSession session, MbNvSuSheet surveySheet){
        NviIO.ExposureIO exposureIO = new NviIO.ExposureIO();

        MbNvSuExposure exposure = new MbNvSuExposure();
        exposure.setSurvey(surveySheet);
        exposure = exposure.findSingle(session);
        // The exposure activity is taken from the sheet's GBq value, not from the exposure record.
        exposureIO.setExposureActivity(""+surveySheet.getGbq());
        exposureIO.setExposureDeviceNo(exposure.getExposureDeviceNo(""));
        exposureIO.setExposureTimePer(exposure.getExposureTime(""));
        exposureIO.setShiftBeginning(exposure.getShiftBeginning(""));
        exposureIO.setShiftBeginningSurface(exposure.getShiftBeginningSurface(""));
        exposureIO.setShiftCompletion(exposure.getShiftCompletion(""));
        exposureIO.setShiftCompletionSurface(exposure.getShiftCompletionSurface(""));
        exposureIO.setSourceNo(exposure.getSourceNo(""));
        exposureIO.setVaultSurveyEndofDay(exposure.getVaultSurvey(""));

        // Each meter reference is resolved through the session before conversion. Both are handled
        // the same way, so a sheet's two meters come out as two separate meter objects.
        MbNvSuExposureMeter primaryMeter = exposure.getPrimaryMeter().retrieve(session);
        exposureIO.setPrimaryMeter(getExposureMeter(session, primaryMeter, exposureIO));

        MbNvSuExposureMeter secondaryMeter = exposure.getSecondaryMeter().retrieve(session);
        exposureIO.setSecodaryMeter(getExposureMeter(session, secondaryMeter, exposureIO));
        return exposureIO;
    }

    /**
     * Copies only the calibration date, make and serial number of the meter. The session and
     * exposureIO arguments are not read here.
     */
    public NviIO.ExposueMeterIO getExposureMeter(DbSession session, MbNvSuExposureMeter exposureMeter, NviIO.ExposureIO exposureIO){
        NviIO.ExposueMeterIO exposueMeterIO = new NviIO.ExposueMeterIO();
        exposueMeterIO.setCalliberationDate(exposureMeter.getCalibrationDate());
        exposueMeterIO.setMeterMake(exposureMeter.getMeterMake(""));
        exposueMeterIO.setMeterSerialNo(exposureMeter.getMeterNo(""));
        return exposueMeterIO;
    }

    /**
     * Resolves the survey for one role in two lookups. The radiation type is found by its code,
     * for example RADIOGRAPHER_SURVEY, and then the radiation record matching both this sheet and
     * that type. The result therefore depends on type codes being unique, with one record per
     * sheet and type.
     */
    public NviIO.RadiationIO getRadiationIO(DbSession session, MbNvSuSheet surveySheet, String type){
        MbNvSuRadiationType radiationType = new MbNvSuRadiationType();
        radiationType.setCode(type);
        radiationType = radiationType.findSingle(session);
        MbNvSuRadiation radiation = new MbNvSuRadiation();
        radiation.setSurvey(surveySheet);
        radiation.setType(radiationType);
        radiation = radiation.findSingle(session);

        NviIO.RadiationIO radiationIO = new NviIO.RadiationIO();
        radiationIO.setBadgeNo(radiation.getBadgeNo(""));
        radiationIO.setDosimeter(radiation.getDosimeter(""));
        radiationIO.setDosimeterDate(radiation.getDosimeterDate());
        radiationIO.setRatemeter(radiation.getRatemeter(""));
        radiationIO.setRatemeterDate(radiation.getRatemeterDate());
        radiationIO.setReadingFinish(radiation.getReadingFinish(""));
        radiationIO.setReadingStart(radiation.getReadingStart(""));
        radiationIO.setRmck(radiation.getRmck(""));
        // Stores the code of the surveying employee, not the employee object. GetSurveyReportIO
        // later relies on this code to look the employee up by code.
        radiationIO.setSurveyedByCode(radiation.getSurveyedBy().retrieve(session, true).getCode(""));
        return radiationIO;
    }

    /**
     * Looks up the sheet's single inspection record and copies each check flag. The free-text
     * "other" field is the only non-boolean value in it.
     */
    public NviIO.InspectionIOV2 getInspectionIO(DbSession session, MbNvSuSheet surveySheet){
        MbNvSuInspection inspection = new MbNvSuInspection();
        inspection.setSurvey(surveySheet);
        inspection = inspection.findSingle(session);

        NviIO.InspectionIOV2 inspectionIO = new NviIO.InspectionIOV2();

        // the inspection checks default to false
        Boolean defaultValue = false;
        inspectionIO.setCollimator(inspection.getCollimator(defaultValue));
        inspectionIO.setCones(inspection.getCones(defaultValue));
        inspectionIO.setConnections(inspection.getConnections(defaultValue));
        inspectionIO.setControlTable(inspection.getControlTable(defaultValue));
        inspectionIO.setCorrision(inspection.getCorrision(defaultValue));
        inspectionIO.setDeviceHousing(inspection.getDeviceHousing(defaultValue));
        inspectionIO.setDeviceId(inspection.getDeviceId(defaultValue));
        inspectionIO.setDeviceLocked(inspection.getDeviceLocked(defaultValue));
        inspectionIO.setLockHousing(inspection.getLockHousing(defaultValue));
        inspectionIO.setMisconnectCk(inspection.getMisconnectCk(defaultValue));
        inspectionIO.setOther(inspection.getOther(""));
        inspectionIO.setRadioactiveLabels(inspection.getRadioactiveLabels(defaultValue));
        inspectionIO.setSafetyPlugs(inspection.getSafetyPlugs(defaultValue));
        inspectionIO.setSigns(inspection.getSigns(defaultValue));
        inspectionIO.setSourceTube(inspection.getSourceTube(defaultValue));
        inspectionIO.setSurvelliance(inspection.getSurvelliance(defaultValue));
        inspectionIO.setTape(inspection.getTape(defaultValue));
        inspectionIO.setTruckAlarm(inspection.getTruckAlarm(defaultValue));
        inspectionIO.setFansCleared(inspection.getFansCleared(defaultValue));
        inspectionIO.setPlugCable(inspection.getPlugCable(defaultValue));
        inspectionIO.setBatteriesCharged(inspection.getBatteriesCharged(defaultValue));

        // The alarms, timer, wheels, shaft and on/off checks are copied in the same way as the
        // checks above.
        inspectionIO.setAlarms(inspection.getAlarms(defaultValue));
        inspectionIO.setTimer(inspection.getTimer(defaultValue));
        inspectionIO.setCorrectWheels(inspection.getCorrectWheels(defaultValue));
        inspectionIO.setShaft(inspection.getShaft(defaultValue));
        inspectionIO.setOnOff(inspection.getOnOff(defaultValue));
        return inspectionIO;
    }

    /**
     * Unlike the other lookups, this one checks for a missing record. A sheet without an X-ray
     * record yields an empty SurveyXrayIO, so the caller always gets an object to set.
     */
    public NviIO.SurveyXrayIO getXrayExposureMethodInfo(DbSession session, MbNvSuSheet surveySheet){
        NviIO.SurveyXrayIO surveyXray = new NviIO.SurveyXrayIO();
        MbNvSuXray surveyXrayObj = new MbNvSuXray();
        surveyXrayObj.setSurvey(surveySheet);
        surveyXrayObj = surveyXrayObj.findSingle(session);
        if(surveyXrayObj == null)
            return surveyXray;

        surveyXray.setManufacturer(surveyXrayObj.getManufacturer(""));
        surveyXray.setSerialNo(surveyXrayObj.getSerialNo(""));
        surveyXray.setModelNo(surveyXrayObj.getModelNo(""));
        // The second X-ray unit has its own manufacturer, serial and model fields, set alongside
        // the first.
        surveyXray.setSecManufacturer(surveyXrayObj.getSecManufacturer(""));
        surveyXray.setSecSerialNo(surveyXrayObj.getSecSerialNo(""));
        surveyXray.setSecModelNo(surveyXrayObj.getSecModelNo(""));

        // Only one kVp value is copied, while the mA value exists for both units.
        surveyXray.setKvp(surveyXrayObj.getKvp(""));
        surveyXray.setMa(surveyXrayObj.getMa(""));
        surveyXray.setSecMa(surveyXrayObj.getSecMa(""));
        return surveyXray;
    }
}
