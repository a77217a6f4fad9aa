/*
 * Produces the display version of a survey sheet, loaded by id as a database callback. Where
 * GetSurveyIO carries codes, this uses readable names and descriptions. It also builds the list of
 * exposure-method names for the report. It borrows GetSurveyIO's inspection, exposure, radiation
 * and X-ray helpers. For each role survey it keeps the employee code in its own field and puts the
 * employee's name in the survey object. Finally it attaches the path of the survey's job image
 * when that file exists.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvExposureMethodType;
import com.sydetec.appdroid.om.nvi.MbNvSuHeaderAddrType;
import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;

import java.io.File;
import java.util.ArrayList;

public class GetSurveyReportIO implements IDbCallback<Long, NviIO.SurveyReportIOV3>{
    
    @Override
    public NviIO.SurveyReportIOV3 doInDb(DbSession session, Long id)throws Exception{
        // The sheet is fetched by primary key within the callback's session, and every later
        // lookup reuses that session.
        MbNvSuSheet sheet = session.getEntity(MbNvSuSheet.class, id);
        
        NviIO.SurveyReportIOV3 surveyRep = new NviIO.SurveyReportIOV3();
        
        MbNvSuHeaderAddrType headerAddr = sheet.getHeaderAddress(session);
        surveyRep.setHeaderAddress(headerAddr == null ? "" : headerAddr.getDescription());
        surveyRep.setSurveyNo(sheet.getCode(""));
        surveyRep.setSurveyClass(""+sheet.getSurveyClass());
        surveyRep.setPackingGroup(sheet.getPackingGroup(""));
        surveyRep.setCuries(""+sheet.getCuries());
        surveyRep.setUsa(""+sheet.getUsa());
        surveyRep.setGbq(""+sheet.getGbq());
        surveyRep.setTransportIndex(sheet.getTransportIndex(""));
        surveyRep.setSheetType(sheet.getSheetType(""));
        // The customer and radioactive-yellow fields get names here, not the codes used in
        // GetSurveyIO.
        surveyRep.setCustomerCode(sheet.getCustomer(session).getName(""));
        surveyRep.setJobLocation(sheet.getJobLoc(""));
        surveyRep.setSurveyDate(sheet.getCreateDateTime());
        surveyRep.setRadioactiveYellow(sheet.getRadioactiveYellow(session).getName(""));
        surveyRep.setJobDesc(sheet.getRemarks(""));
        surveyRep.setEquipmentMonitoring(sheet.getEquipmentMonitoring(false));
        boolean showXrayMethodAttrs = false;
        MbNvExposureMethodType exposureMethodType = sheet.getExposureMethod(session);
        
        // True only when the sheet's method code is exactly IRIDIUM PLUS. A sheet with no exposure
        // method gives false.
        boolean showIriduimAttrs = exposureMethodType != null ? exposureMethodType.getCode("").equals("IRIDIUM PLUS") : false;
        
        // Queries active exposure methods whose code is neither XRAY nor IRIDIUM PLUS and collects
        // their names.
        MbNvExposureMethodType filterExposureMethodType = new MbNvExposureMethodType();
        filterExposureMethodType.setActive(true);
        DbHelper.Qualifier notEqXrayQ = new DbHelper.Qualifier("code", DbHelper.WhereOp.NE, "XRAY");
        DbHelper.Qualifier notEqIriduimQ = new DbHelper.Qualifier("code", DbHelper.WhereOp.NE, "IRIDIUM PLUS");
        ArrayList<String> names = new ArrayList<String>();
        for(MbNvExposureMethodType expType : filterExposureMethodType.findMatches(session, 
                            CollectionUtils.toList(new DbHelper.Qualifier[]{notEqXrayQ, notEqIriduimQ}), "code")){
            names.add(expType.getName());
        }
        // For example, with active methods A, B, XRAY and IRIDIUM PLUS, a sheet using IRIDIUM PLUS
        // lists the names of A, B and IRIDIUM PLUS. A sheet using XRAY lists only A and B, so
        // XRAY's name never appears in this list.
        if(showIriduimAttrs){
            names.add(exposureMethodType.getName());
        }
        
        surveyRep.setExposureMethod(exposureMethodType != null ? exposureMethodType.getName() : "");
        surveyRep.setExposureMethods(names);
                
        surveyRep.setInspection(new GetSurveyIO().getInspectionIO(session, sheet));
        surveyRep.setExposure(new GetSurveyIO().getExposure(session, sheet));
        
        NviIO.RadiationIO instrIO = new GetSurveyIO().getRadiationIO(session, sheet, "INSTRUCTOR_SURVEY"); 
        
        // The code must be saved before the next lines overwrite surveyedByCode with the
        // employee's name. Without this step the report would lose the code.
        surveyRep.setInstructorCode(instrIO.getSurveyedByCode());
        // A non-empty code is swapped for the matching employee's name. When the code is empty,
        // the survey is treated as not done and its dates are cleared.
        if(StringUtils.isNotEmpty(instrIO.getSurveyedByCode())){
            MbNvEmployee employee = session.getByCode(MbNvEmployee.class, instrIO.getSurveyedByCode());
            instrIO.setSurveyedByCode(employee.getName());
        } else {
            setDateNull(instrIO);
        }
        surveyRep.setInstruct(instrIO);
        
        NviIO.RadiationIO radIO = new GetSurveyIO().getRadiationIO(session, sheet, "RADIOGRAPHER_SURVEY");
        surveyRep.setRadiographerCode(radIO.getSurveyedByCode());
        if(StringUtils.isNotEmpty(radIO.getSurveyedByCode())){
            MbNvEmployee employee = session.getByCode(MbNvEmployee.class, radIO.getSurveyedByCode());
            radIO.setSurveyedByCode(employee.getName());
        } else {
            setDateNull(radIO);
        }
        surveyRep.setRad(radIO);

        NviIO.RadiationIO trainIO = new GetSurveyIO().getRadiationIO(session, sheet, "TRAINEE_SURVEY");
        surveyRep.setTrainerCode(trainIO.getSurveyedByCode());
        if(StringUtils.isNotEmpty(trainIO.getSurveyedByCode())){
            MbNvEmployee employee = session.getByCode(MbNvEmployee.class, trainIO.getSurveyedByCode());
            trainIO.setSurveyedByCode(employee.getName());
        } else {
            setDateNull(trainIO);
        }
        surveyRep.setTrainee(trainIO);
        
        // Set here, after the primary role surveys, and passed to the report so it can tell
        // whether the secondary-role and X-ray parts were filled.
        showXrayMethodAttrs = exposureMethodType != null ? exposureMethodType.getCode("").equals("XRAY") : false;
        surveyRep.setIsXrayExposureMethodType(showXrayMethodAttrs);
        // Repeats the code-then-name handling above for the three secondary roles. The X-ray unit
        // details are then added, but only for XRAY sheets.
        if(showXrayMethodAttrs){
            NviIO.RadiationIO secInstIO = new GetSurveyIO().getRadiationIO(session, sheet, "SEC_INSTRUCTOR_SURVEY"); 
            surveyRep.setSecInstructorCode(secInstIO.getSurveyedByCode());
            if(StringUtils.isNotEmpty(secInstIO.getSurveyedByCode())){
                MbNvEmployee employee = session.getByCode(MbNvEmployee.class, secInstIO.getSurveyedByCode());
                secInstIO.setSurveyedByCode(employee.getName());
            } else {
                setDateNull(secInstIO);
            }
            surveyRep.setSecInstruct(secInstIO);
            
            NviIO.RadiationIO secRadIO = new GetSurveyIO().getRadiationIO(session, sheet, "SEC_RADIOGRAPHER_SURVEY");
            surveyRep.setSecRadiographerCode(secRadIO.getSurveyedByCode());
            if(StringUtils.isNotEmpty(secRadIO.getSurveyedByCode())){
                MbNvEmployee employee = session.getByCode(MbNvEmployee.class, secRadIO.getSurveyedByCode());
                secRadIO.setSurveyedByCode(employee.getName());
            }  else {
                setDateNull(secRadIO);
            }
            surveyRep.setSecRad(secRadIO);
    
            NviIO.RadiationIO secTrainIO = new GetSurveyIO().getRadiationIO(session, sheet, "SEC_TRAINEE_SURVEY");
            surveyRep.setSecTrainerCode(secTrainIO.getSurveyedByCode());
            if(StringUtils.isNotEmpty(secTrainIO.getSurveyedByCode())){
                MbNvEmployee employee = session.getByCode(MbNvEmployee.class, secTrainIO.getSurveyedByCode());
                secTrainIO.setSurveyedByCode(employee.getName());
            }  else {
                setDateNull(secTrainIO);
            }
            surveyRep.setSecTrainee(secTrainIO);
            surveyRep.setXray(new GetSurveyIO().getXrayExposureMethodInfo(session, sheet));
        }
        // The image is found by the sheet code with its spaces removed, so a code such as "SV 12"
        // looks for the file for "SV12".
        File surveyImage = NvAppUtils.getJobImageFile(sheet.getCode().replaceAll(" ", "").trim());
        // An empty string, not a path, marks that no image exists.
        surveyRep.setSurveyImage(surveyImage.exists() ? surveyImage.getAbsolutePath() : "");
        return surveyRep;
    }

    /**
     * Clears both instrument dates so a role that nobody surveyed shows no dosimeter or ratemeter
     * date.
     */
    private void setDateNull(NviIO.RadiationIO radIO) {
        radIO.setDosimeterDate(null);
        radIO.setRatemeterDate(null);
    }
}
