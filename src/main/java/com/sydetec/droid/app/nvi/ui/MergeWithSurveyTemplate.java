/*
 * Fills an HTML survey report template, held in a caller-owned StringBuffer, by swapping
 * "$"-prefixed placeholder tokens for values read from a SurveyReportIOV3 through
 * HtmlReportUtils.replace. mergeModelWithTemplate is the one public step: it writes header fields,
 * builds the exposure-method rows and fills three radiation crew blocks. It then takes either the
 * x-ray path (secondary crew blocks, secondary signatures, x-ray device fields and x-ray
 * checkboxes) or the general maintenance checkboxes, followed by safety equipment, exposure, shift
 * readings and the primary signatures. Boolean inspection flags become checked.png or
 * unchecked.png image paths, and signature files become img tags only when the file exists.
 */
package com.sydetec.droid.app.nvi.ui;

import static com.sydetec.appdroid.utils.FormatUtils.getDisplayDateFormat;
import static com.sydetec.appdroid.utils.FormatUtils.getFormat;
import static com.sydetec.droid.app.nvi.system.HtmlReportUtils.replace;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;

import java.io.File;

/**
 * Performs merging of in-memory model with survey template.
 */
public class MergeWithSurveyTemplate {
    
    /**
     * Source model read by every merge step; its nested objects (exposure, inspection, xray,
     * radiation blocks) are dereferenced without null checks.
     */
    private final NviIO.SurveyReportIOV3 survey;
    /**
     * Template text that is edited in place; the caller keeps the same StringBuffer and reads the
     * finished report from it.
     */
    private final StringBuffer buffer;
    /**
     * Pattern for the dosimeter, ratemeter and meter calibration dates (two-digit month, day and
     * year joined by hyphens), while the survey date uses getDisplayDateFormat instead.
     */
    private String dateFormat="MM-dd-yy";
    
    /**
     * Only stores the two references; no placeholder is touched until mergeModelWithTemplate runs.
     */
    public MergeWithSurveyTemplate(NviIO.SurveyReportIOV3 survey,StringBuffer buffer){
        this.survey=survey;
        this.buffer=buffer;
    }
    
    /**
     * Runs all replacements against the shared buffer in one pass; placeholders belonging to the
     * branch not taken (x-ray or general maintenance) are not replaced by this method.
     */
    public void mergeModelWithTemplate(){
        replace(buffer,"$model.getHeaderAddress()",survey.getHeaderAddress());
        replace(buffer,"$model.getSurveyNo()",survey.getSurveyNo());
        // A survey class of "0" prints as a blank cell; any other value is written unchanged.
        replace(buffer,"$model.getSurveyClass()",survey.getSurveyClass().equals("0")?"":survey.getSurveyClass());
        replace(buffer,"$model.getPackingGroup()",survey.getPackingGroup());
        replace(buffer,"$model.getCuries()",survey.getCuries());
        replace(buffer,"$model.getGbq()",survey.getGbq());
        replace(buffer,"$model.getUsa()",survey.getUsa());
        // A value that StringUtils.isEmpty reports as empty is written as "", so the template gets
        // a blank rather than the raw value.
        replace(buffer,"$model.getRadioactiveYellow()",StringUtils.isEmpty(survey.getRadioactiveYellow())?"":survey.getRadioactiveYellow());
        replace(buffer,"$model.getTransportIndex()",survey.getTransportIndex());
        replace(buffer,"$model.getSheetType()",survey.getSheetType());
        // Expands the single "$model.getExpRows()" token into one table row per exposure method.
        mergeExposureMethods(survey,buffer);
        replace(buffer,"$model.getCustomerCode()",survey.getCustomerCode());
        // The survey date is formatted with the shared display format, not with the dateFormat
        // field used for instrument dates.
        replace(buffer,"$model.getSurveyDate()",getDisplayDateFormat().format(survey.getSurveyDate()));
        replace(buffer,"$model.getJobLocation()",survey.getJobLocation());
        replace(buffer,"$model.getJobDesc()",survey.getJobDesc());
        // Each call fills one crew member's block, using the prefix to build tokens such as
        // "$rad.getBadgeNo()".
        mergeRadiation(buffer,"instruct",survey.getInstruct());
        mergeRadiation(buffer,"rad",survey.getRad());
        mergeRadiation(buffer,"trainee",survey.getTrainee());
        // For the x-ray type, the secondary crew, secondary signatures, x-ray device fields and
        // x-ray maintenance items are filled; otherwise only the general maintenance items are.
        if(survey.getIsXrayExposureMethodType()){
            mergeRadiation(buffer,"secInstruct",survey.getSecInstruct());
            mergeRadiation(buffer,"secRad",survey.getSecRad());
            mergeRadiation(buffer,"secTrainee",survey.getSecTrainee());
            // Stays blank when no secondary radiographer code is set; with a code, the file is
            // located by survey number and employee code, and getSignature still returns "" if
            // that file does not exist.
            String secRadiographerSig="";
            if(StringUtils.isNotEmpty(survey.getSecRadiographerCode())){
                secRadiographerSig=getSignature(NvAppUtils.getEmployeeSigFile(survey.getSurveyNo(),survey.getSecRadiographerCode()));
            }
            replace(buffer,"$secRadiographerSig",secRadiographerSig);
            String secInstructorSig="";
            if(StringUtils.isNotEmpty(survey.getSecInstructorCode())){
                secInstructorSig=getSignature(NvAppUtils.getEmployeeSigFile(survey.getSurveyNo(),survey.getSecInstructorCode()));
            }
            replace(buffer,"$secInstructorSig",secInstructorSig);
            String secTrainerSig="";
            if(StringUtils.isNotEmpty(survey.getSecTrainerCode())){
                secTrainerSig=getSignature(NvAppUtils.getEmployeeSigFile(survey.getSurveyNo(), survey.getSecTrainerCode()));
            }
            replace(buffer,"$secTrainerSig",secTrainerSig);
            // Device identity and settings come from the survey's xray object, which this branch
            // alone reads.
            mergeXraySurvey(buffer,survey);
            mergeXrayMaintenance(buffer,survey);
        }
        else{
            // General checklist that is used in place of mergeXrayMaintenance for surveys that are
            // not of the x-ray type.
            mergeMaintenance(buffer,survey);
        }
        mergeSafetyEquipment(buffer,survey);
        mergeExposure(buffer,survey);
        mergeExposureDeviceAndVechicle(buffer,survey);
        // The survey image value is inserted as given, with no check or wrapping.
        replace(buffer,"$model.getSurveyImage()",survey.getSurveyImage());
        // The primary signatures follow the same pattern as the secondary ones: blank without an
        // employee code, a full-size img tag when the code's signature file exists.
        String radiographerSig="";
        if(StringUtils.isNotEmpty(survey.getRadiographerCode())){
            radiographerSig=getSignature(NvAppUtils.getEmployeeSigFile(survey.getSurveyNo(),survey.getRadiographerCode()));
        }
        replace(buffer,"$radiographerSig",radiographerSig);
        String instructorSig="";
        if(StringUtils.isNotEmpty(survey.getInstructorCode())){
            instructorSig=getSignature(NvAppUtils.getEmployeeSigFile(survey.getSurveyNo(),survey.getInstructorCode()));
        }
        replace(buffer,"$instructorSig",instructorSig);
        String trainerSig="";
        if(StringUtils.isNotEmpty(survey.getTrainerCode())){
            trainerSig=getSignature(NvAppUtils.getEmployeeSigFile(survey.getSurveyNo(),survey.getTrainerCode()));
        }
        replace(buffer,"$trainerSig",trainerSig);
    }

    /**
     * Marks as checked each listed method that equals the selected one. Example: methods [A, B]
     * with B selected give row A unchecked and row B checked. An empty selection leaves every row
     * unchecked, and an empty list replaces the token with "".
     */
    private void mergeExposureMethods(NviIO.SurveyReportIOV3 survey, StringBuffer buffer) {
        String exposureMethod=survey.getExposureMethod();
        StringBuffer content = new StringBuffer();
        for (String expProperty : survey.getExposureMethods()){
            // The emptiness test comes first, so a null or empty selection never reaches equals
            // and cannot match any entry.
            if (!StringUtils.isEmpty(exposureMethod) && exposureMethod.equals(expProperty)){
                content.append("<tr> <td align='center'>" + expProperty + " <img v-align='bottom' src='images/checked.png' " + "/> </td> </tr>");
            }
            else{
                content.append("<tr> <td align='center'>" + expProperty + " <img v-align='bottom' src='images/unchecked.png' " + "/> </td> </tr>");
            }
        }
        replace(buffer, "$model.getExpRows()", content.toString());
    }
    
    /**
     * Dosimeter and ratemeter dates are formatted with dateFormat when present and become "" when
     * null, so blank dates never reach the formatter.
     */
    private void mergeRadiation(StringBuffer buffer,String prefix,NviIO.RadiationIO radiation){
        replace(buffer,"$"+prefix+".getSurveyedByCode()",radiation.getSurveyedByCode());
        replace(buffer,"$"+prefix+".getBadgeNo()",radiation.getBadgeNo());
        replace(buffer,"$"+prefix+".getRmck()",radiation.getRmck());
        replace(buffer,"$"+prefix+".getDosimeter()",radiation.getDosimeter());
        replace(buffer,"$"+prefix+".getDosimeterDate()",radiation.getDosimeterDate()==null?"":getFormat(dateFormat).format(radiation.getDosimeterDate()));
        replace(buffer,"$"+prefix+".getRatemeter()",radiation.getRatemeter());
        replace(buffer,"$"+prefix+".getRatemeterDate()", radiation.getRatemeterDate()!=null?getFormat(dateFormat).format(radiation.getRatemeterDate()):"");
        replace(buffer,"$"+prefix+".getReadingStart()",radiation.getReadingStart());
        replace(buffer,"$"+prefix+".getReadingFinish()",radiation.getReadingFinish());
        replace(buffer,"$"+prefix+".getSurveyedByCode()",radiation.getSurveyedByCode());
    }
    
    /**
     * Fills the primary and secondary x-ray unit identity, kVp and both mA values straight from
     * the xray object, with no formatting.
     */
    private void mergeXraySurvey(StringBuffer buffer,NviIO.SurveyReportIOV3 survey){
        NviIO.SurveyXrayIO xray=survey.getXray();
        replace(buffer,"$xray.getManufacturer()",xray.getManufacturer());
        replace(buffer,"$xray.getSerialNo()",xray.getSerialNo());
        replace(buffer,"$xray.getModelNo()",xray.getModelNo());
        
        replace(buffer,"$xray.getSecManufacturer()",xray.getSecManufacturer());
        replace(buffer,"$xray.getSecSerialNo()",xray.getSecSerialNo());
        replace(buffer,"$xray.getSecModelNo()",xray.getSecModelNo());
        
        replace(buffer,"$xray.getKvp()",xray.getKvp());
        replace(buffer,"$xray.getMa()",xray.getMa());
        replace(buffer,"$xray.getSecMa()",xray.getSecMa());
    }
    
    /**
     * The builder parameter is the same shared buffer; the primary and secondary meters are read
     * from the exposure object, and a null calibration date on either becomes "".
     */
    private void mergeExposure(StringBuffer builder,NviIO.SurveyReportIOV3 survey){
        NviIO.ExposureIO exposure=survey.getExposure();
        NviIO.ExposueMeterIO primaryMeter=exposure.getPrimaryMeter();
        NviIO.ExposueMeterIO secodaryMeter=exposure.getSecodaryMeter();
        replace(builder,"$exposure.getExposureDeviceNo()",exposure.getExposureDeviceNo());
        replace(builder,"$exposure.getSourceNo()",exposure.getSourceNo());
        replace(builder,"$exposure.getExposureActivity()",exposure.getExposureActivity());
        replace(builder,"$primaryMeter.getMeterMake()",primaryMeter.getMeterMake());
        replace(builder,"$primaryMeter.getMeterSerialNo()",primaryMeter.getMeterSerialNo());
        replace(builder,"$primaryMeter.getCalliberationDate()",primaryMeter.getCalliberationDate()==null?"":getFormat(dateFormat).format(primaryMeter.getCalliberationDate()));
        // The secondary meter's tokens use the "$secMeter" prefix, not the name of the local
        // variable.
        replace(builder,"$secMeter.getMeterMake()",secodaryMeter.getMeterMake());
        replace(builder,"$secMeter.getMeterSerialNo()",secodaryMeter.getMeterSerialNo());
        replace(builder,"$secMeter.getCalliberationDate()",secodaryMeter.getCalliberationDate()!=null?getFormat(dateFormat).format(secodaryMeter.getCalliberationDate()):"");
        replace(builder,"$exposure.getExposureTimePer()", exposure.getExposureTimePer());
    }
    
    /**
     * Adds a unit suffix only to non-empty readings. Example: a shift-beginning value of "2"
     * becomes `2 mR/hr@6"`, and an empty value becomes "" so no bare unit is printed.
     */
    private void mergeExposureDeviceAndVechicle(StringBuffer buffer,NviIO.SurveyReportIOV3 survey){
        NviIO.ExposureIO exposure=survey.getExposure();
        replace(buffer,"$exposure.getShiftBeginning()",StringUtils.isEmpty(exposure.getShiftBeginning())?"":exposure.getShiftBeginning()+" mR/hr@6\"");
        replace(buffer,"$exposure.getShiftBeginningSurface()",StringUtils.isEmpty(exposure.getShiftBeginningSurface())?"":exposure.getShiftBeginningSurface()+" mR/hr@surface");
        replace(buffer,"$exposure.getShiftCompletion()",StringUtils.isEmpty(exposure.getShiftCompletion())?"":exposure.getShiftCompletion()+" mR/hr@6\"");
        replace(buffer,"$exposure.getShiftCompletionSurface()",StringUtils.isEmpty(exposure.getShiftCompletionSurface())?"":exposure.getShiftCompletionSurface()+" mR/hr@surface");
    }
    
    /**
     * Each Yes/No pair gets opposite images, so exactly one box of each pair shows as checked.
     */
    private void mergeSafetyEquipment(StringBuffer buffer, NviIO.SurveyReportIOV3 survey){
        NviIO.InspectionIOV2 inspection=survey.getInspection();
        NviIO.ExposureIO exposure=survey.getExposure();
        if(inspection.getSigns()){
            replace(buffer,"$signYesImg","images/checked.png");
            replace(buffer,"$signNoImg","images/unchecked.png");
        }else{
            replace(buffer,"$signYesImg","images/unchecked.png");
            replace(buffer,"$signNoImg","images/checked.png");
        }
        if(inspection.getTape()){
            replace(buffer,"$tapeYesImg","images/checked.png");
            replace(buffer,"$tapeNoImg","images/unchecked.png");
        }else{
            replace(buffer,"$tapeYesImg","images/unchecked.png");
            replace(buffer,"$tapeNoImg","images/checked.png");
        }
        if(inspection.getCones()){
            replace(buffer,"$conesYesImg","images/checked.png");
            replace(buffer,"$conesNoImg","images/unchecked.png");
        }else{
            replace(buffer,"$conesYesImg","images/unchecked.png");
            replace(buffer,"$conesNoImg","images/checked.png");
        }
        if(inspection.getCollimator()){
            replace(buffer,"$collimatorYesImg","images/checked.png");
            replace(buffer,"$collimatorNoImg","images/unchecked.png");
        }else{
            replace(buffer,"$collimatorYesImg","images/unchecked.png");
            replace(buffer,"$collimatorNoImg","images/checked.png");
        }
        if(inspection.getSurvelliance()){
            replace(buffer,"$surveillanceYesImg","images/checked.png");
            replace(buffer,"$surveillanceNoImg","images/unchecked.png");
        }else{
            replace(buffer,"$surveillanceYesImg","images/unchecked.png");
            replace(buffer,"$surveillanceNoImg","images/checked.png");
        }
        replace(buffer,"$inspection.getOther()",inspection.getOther());
        // The end-of-day vault reading gets the surface unit suffix only when it is non-empty.
        replace(buffer,"$exposure.getVaultSurveyEndofDay()",StringUtils.isEmpty(exposure.getVaultSurveyEndofDay())?"":exposure.getVaultSurveyEndofDay()+" mR/hr@surface");
        // The trainee monitoring block shows the instructor's signature, drawn at the smaller
        // 250px by 50px size.
        String traineeSignFile="";
        if(StringUtils.isNotEmpty(survey.getInstructorCode())){
            traineeSignFile=getSignature(NvAppUtils.getEmployeeSigFile(survey.getSurveyNo(), survey.getInstructorCode()),"250px","50px");
        }
        // The whole monitoring paragraph, heading and signature, appears only when
        // getEquipmentMonitoring resolves to true, with false as the default passed to
        // NullUtils.getBoolean; otherwise the token becomes "".
        replace(buffer,"$traineeEquipmentMonitoring",NullUtils.getBoolean(survey.getEquipmentMonitoring(),false)?"<br/><br/>Trainee Monitoring Equipment and Lockout Survey Checked By: <br/> "+(traineeSignFile):"");
    }
    
    /**
     * Unlike the safety equipment, each x-ray item has a single image token whose state follows
     * its inspection flag.
     */
    private void mergeXrayMaintenance(StringBuffer buffer, NviIO.SurveyReportIOV3 survey) {
        NviIO.InspectionIOV2 inspection=survey.getInspection();
        if(inspection.getFansCleared()){
            replace(buffer,"$fansClearedImg","images/checked.png");
        }else{
            replace(buffer,"$fansClearedImg","images/unchecked.png");
        }
        if(inspection.getPlugCable()){
            replace(buffer,"$plugCableImg","images/checked.png");
        }else{
            replace(buffer,"$plugCableImg","images/unchecked.png");
        }
        if(inspection.getBatteriesCharged()){
            replace(buffer,"$batteriesChargedImg","images/checked.png");
        }else{
            replace(buffer,"$batteriesChargedImg","images/unchecked.png");
        }
        if(inspection.getAlarms()){
            replace(buffer,"$alarmsImg","images/checked.png");
        }else{
            replace(buffer,"$alarmsImg","images/unchecked.png");
        }
        if(inspection.getTimer()){
            replace(buffer,"$timerImg","images/checked.png");
        }else{
            replace(buffer,"$timerImg","images/unchecked.png");
        }
        if(inspection.getCorrectWheels()){
            replace(buffer,"$correctWheelsImg","images/checked.png");
        }else{
            replace(buffer,"$correctWheelsImg","images/unchecked.png");
        }
        if(inspection.getShaft()){
            replace(buffer,"$shaftImg","images/checked.png");
        }else{
            replace(buffer,"$shaftImg","images/unchecked.png");
        }
        if(inspection.getOnOff()){
            replace(buffer,"$onOffImg","images/checked.png");
        }else{
            replace(buffer,"$onOffImg","images/unchecked.png");
        }
    }

    /**
     * Some token names differ from the getters that drive them: getControlTable sets
     * $controlCableImg, getCorrision sets $corrosionCKImg, getConnections sets $connectorImg and
     * getRadioactiveLabels sets $radioactiveImg.
     */
    private void mergeMaintenance(StringBuffer buffer,NviIO.SurveyReportIOV3 survey){
        NviIO.InspectionIOV2 inspection=survey.getInspection();
        if(inspection.getDeviceHousing()){
            replace(buffer,"$deviceHousingImg","images/checked.png");
        }else{
            replace(buffer,"$deviceHousingImg","images/unchecked.png");
        }
        if(inspection.getSafetyPlugs()){
            replace(buffer,"$safetyPlugsImg","images/checked.png");
        }else{
            replace(buffer,"$safetyPlugsImg","images/unchecked.png");
        }
        if(inspection.getLockHousing()){
            replace(buffer,"$lockHousingImg","images/checked.png");
        }else{
            replace(buffer,"$lockHousingImg","images/unchecked.png");
        }
        if(inspection.getSourceTube()){
            replace(buffer,"$sourceTubeImg","images/checked.png");
        }else{
            replace(buffer,"$sourceTubeImg","images/unchecked.png");
        }
        if(inspection.getControlTable()){
            replace(buffer,"$controlCableImg","images/checked.png");
        }else{
            replace(buffer,"$controlCableImg","images/unchecked.png");
        }
        if(inspection.getCorrision()){
            replace(buffer,"$corrosionCKImg","images/checked.png");
        }else{
            replace(buffer,"$corrosionCKImg","images/unchecked.png");
        }
        if(inspection.getConnections()){
            replace(buffer,"$connectorImg","images/checked.png");
        }else{
            replace(buffer,"$connectorImg","images/unchecked.png");
        }
        if(inspection.getDeviceLocked()){
            replace(buffer,"$deviceLockedImg","images/checked.png");
        }else{
            replace(buffer,"$deviceLockedImg","images/unchecked.png");
        }
        if(inspection.getDeviceId()){
            replace(buffer,"$deviceIdImg","images/checked.png");
        }else{
            replace(buffer,"$deviceIdImg","images/unchecked.png");
        }
        if(inspection.getRadioactiveLabels()){
            replace(buffer,"$radioactiveImg","images/checked.png");
        }else{
            replace(buffer,"$radioactiveImg","images/unchecked.png");
        }
        if(inspection.getMisconnectCk()){
            replace(buffer,"$misconnectCKImg","images/checked.png");
        }else{
            replace(buffer,"$misconnectCKImg","images/unchecked.png");
        }
        if(inspection.getTruckAlarm()){
            replace(buffer,"$truckAlarmImg","images/checked.png");
        }else{
            replace(buffer,"$truckAlarmImg","images/unchecked.png");
        }
    }
    
    /**
     * Default full-size signature, limited to 450px wide and 80px high.
     */
    private String getSignature(File file){
        return getSignature(file,"450px","80px");
    }
    
    /**
     * Builds an img tag from the file's absolute path, with inline max-width and max-height limits
     * and the sketch-img class; a file that does not exist yields "", so callers can replace the
     * token without a separate check.
     */
    private String getSignature(File sigFile,String maxWidth,String maxHeight){
        String sigHtml="";
        if(sigFile.exists()){
            String sigPath=sigFile.getAbsolutePath();
            sigHtml="<img src='"+sigPath+"' style='max-width:"+maxWidth+";border:0;outline:none;max-height: "+maxHeight+";' class='sketch-img' />";
            return new StringBuffer(sigHtml).toString();
        }
        return "";
    }
}
