/*
 * Builds a TechniqueSheetReportIO for a technique sheet. doInDb loads the sheet by id through the
 * session and passes it to convert. convert reads the sheet and its job, copies their fields onto
 * a new report object and returns it, taking the session as a parameter for every related lookup.
 * Numeric fields go through getStringValue and linked entities through getName, so unset values
 * reach the report as empty strings. Technique-specific labels and the processing check-box flags
 * are derived from entity codes along the way.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.om.nvi.MbNvFilmProcessingType;
import com.sydetec.appdroid.om.nvi.MbNvGammaRay;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvTechSheet;
import com.sydetec.appdroid.om.nvi.MbNvTechSheetAirType;
import com.sydetec.appdroid.om.nvi.MbNvTechSheetType;
import com.sydetec.appdroid.om.nvi.MbNvWaterRinseType;
import com.sydetec.appdroid.sharedio.nvi.NviIO.TechniqueSheetReportIO;
import com.sydetec.appdroid.utils.StringUtils;

class ConvertTechSheetReportIO implements IDbCallback<Long,TechniqueSheetReportIO> {
    @Override
    public TechniqueSheetReportIO doInDb(final DbSession session, final Long techSheetId) throws Exception {
        // convert dereferences the sheet at once, so the id must name a stored technique sheet.
        MbNvTechSheet techSheet = session.getEntity(MbNvTechSheet.class,techSheetId);
        TechniqueSheetReportIO techIo = convert(session,techSheet);
        return techIo;
    }
    
    TechniqueSheetReportIO convert(final DbSession session, final MbNvTechSheet techSheet){
      // The job supplies the people, customer, procedure, acceptance criteria and job location
      // fields set below.
      final MbNvJob workEffort = techSheet.getWorkEffort(session);
      String assistant = "";
      // The assistant is chosen by fallback: primary, then secondary, then tertiary. Each is tried
      // only while the name found so far is empty, and only if that assistant has a non-null id.
      // Example: a primary with an id but an empty name falls through, a named secondary is used,
      // and the tertiary is never read.
      if(workEffort.getPrimaryAssistant(session).getId()!=null){
          assistant = workEffort.getPrimaryAssistant(session).getName("");
      }
      if(StringUtils.isEmpty(assistant))
          if(workEffort.getSecondaryAssistant(session).getId()!=null){
              assistant = workEffort.getSecondaryAssistant(session).getName("");
          }
      if(StringUtils.isEmpty(assistant))
          if(workEffort.getTertiaryAssistant(session).getId()!=null){
              assistant = workEffort.getTertiaryAssistant(session).getName("");
          }
      // An unset radiographer leaves this empty, and that empty value then flows into all four
      // name fields below.
      String radiographer = "";
      if(workEffort.getRadiographer(session).getId()!=null){
          radiographer = workEffort.getRadiographer(session).getName("");
      }
      String customerRep = workEffort.getClientRepresentative("");
      TechniqueSheetReportIO io = new TechniqueSheetReportIO();
      INvDbService service = INvDbService.Factory.get();
      // The X-ray client flag is computed by the service from the job's client type and copied as
      // is.
      io.setXRayClientType(service.isXrayClientType(session,workEffort.getClientType(session))); 
      io.setTechSheetCode(techSheet.getCode(""));
      io.setAssistant(assistant);
      io.setTechnician(radiographer);
      // The radiographer's name fills technician, prepared-by, reviewed-by and approved-by alike.
      io.setPreparedBy(radiographer);
      io.setReviewedBy(radiographer);
      io.setApprovedBy(radiographer);
      io.setDate(techSheet.getTechSheetDate());
      io.setCustomer(workEffort.getProject(session).getCustomer(session).getName(""));
      io.setPipeSpec(techSheet.getThickness(""));
      io.setRpqNumber(techSheet.getRpqNo());
      // service.getValue merges the chosen procedure entity with its free-text alternative. The
      // same pairing is used for acceptance criteria and IQI placement.
      io.setRtProcedure(service.getValue(workEffort.getProcedure(session), workEffort.getOtherProcedure("")));
      io.setAcceptanceCriteria(service.getValue(workEffort.getAcceptanceCriteria(session),workEffort.getOtherAcceptanceCriteria("")));
      io.setJobLoc(workEffort.getJobLoc(""));
      io.setJobNo(workEffort.getCode());
      io.setSpecification(techSheet.getSpecification());
      io.setCustomerRep(customerRep);
      io.setDescription(techSheet.getDescription());
      // Double fields pass through getStringValue, so both null and 0.0 reach the report as empty
      // text. Fields such as material grade are copied unchanged.
      io.setPipeOd(getStringValue(techSheet.getPipeOd()));
      io.setWallThickness(getStringValue(techSheet.getWallThickness()));
      io.setMaterialGrade(techSheet.getMaterialGrade());
      io.setOdReinforcement(getStringValue(techSheet.getOdReinforcement()));
      io.setIdReinforcement(getStringValue(techSheet.getIdReinforcement()));
      io.setTotalReinforcement(techSheet.getTotalReinforcement());
      MbNvGammaRay gammaRay2 = null;
      String gammaRaySource = "";
      // The raw gamma-ray reference is tested before it is resolved through the session, and the
      // source name stays empty when either is null. isXRays below still receives the resolved
      // value, which may be null.
      if(techSheet.getGammaRay()!=null){
          gammaRay2 = techSheet.getGammaRay(session);
          if(gammaRay2!=null)
              gammaRaySource = gammaRay2.getName();
      }
      io.setGammaXRay(service.isXRays(session,techSheet.getGammaRay(session)));
      io.setWireType(service.isWireType(session,techSheet.getIqiType(session)));
      io.setGammaRaySource(gammaRaySource);
      io.setCameraNo(techSheet.getCameraNo(""));
      io.setXRaySerialNo(techSheet.getXraySerialNo(""));
      io.setEffectiveSource(getStringValue(techSheet.getEffectiveSource()));
      io.setEffectiveFocal(getStringValue(techSheet.getEffectiveFocal()));
      io.setSourceActivity(techSheet.getSourceActivity());
      io.setVoltage(getStringValue(techSheet.getVoltage())); 
      io.setMA(getStringValue(techSheet.getMa())); 
      io.setExposureTime(getStringValue(techSheet.getExposureTime())); 
      io.setExposureTime1(getStringValue(techSheet.getExposureTime1())); 
      io.setCurieMin(getStringValue(techSheet.getCurieMin()));
      io.setMAMin(getStringValue(techSheet.getMaMinutes()));
      io.setExposuresPerWeld(getStringValue(techSheet.getExposurePerWeld())); 
      io.setFilmManufacture(techSheet.getFilmManufacture());
      // getName turns a missing film type, screen, thickness or IQI entity into an empty string
      // instead of dereferencing null.
      io.setFilmType(getName(techSheet.getFilmType(session)));
      io.setReadableFilmLength(getStringValue(techSheet.getReadableFilmLength()));
      io.setNoOfFilms(getStringValue(techSheet.getFilmsHolder()));
      io.setFilmLength(getStringValue(techSheet.getFilmLength()));
      io.setFrontIntensifying(getName(techSheet.getFrontIntensifying(session)));
      io.setThickness(getName(techSheet.getFrontThickness(session)));
      io.setRearIntensifying(getName(techSheet.getRearIntensifying(session)));
      io.setThickness1(getName(techSheet.getRearThickness(session)));
      io.setHeatShield(techSheet.getHeatShield());
      io.setThickness2(getStringValue(techSheet.getHeatThickness())); 
      io.setIqiType(getName(techSheet.getIqiType(session)));
      io.setShimThickness(techSheet.getShimThickness());
      io.setIqiMaterial(getName(techSheet.getIqiMaterial(session)));
      io.setShimMaterial(getName(techSheet.getShimMaterial(session)));
      io.setIqIdentification(getName(techSheet.getIqiIdentification(session)));
      io.setRequiredWire(getName(techSheet.getRequiredWire(session)));
      io.setDensity(techSheet.getDensity());
      io.setSmallestWire(getName(techSheet.getSmallestWire(session)));
      io.setIqiPlacement(service.getValue(techSheet.getIqiPlacement(session),techSheet.getOtherIqiPlacement("")));
      
      // The labels start as the collimator-offset and exposure-per-weld texts, and the sheet
      // type's code may replace them.
      MbNvTechSheetType type = techSheet.getTechSheetTypes();
      String technique = "";
      String collimatorLabel="Collimator Offset Distance";
      String exposureLabel="Exposure per Weld";
      // With no technique type linked, technique stays empty and both default labels are kept.
      if(type!=null){
        MbNvTechSheetType sheetType = techSheet.getTechSheetTypes(session);
        technique = sheetType.getName("");
        // DWE_SWV, and any code not listed below, keeps both defaults. Only PANORAMIC changes the
        // exposure label. Example: SWE_SWV_OD gives technique = the type's name, collimator label
        // Source to Object Distance, and exposure label Exposure per Weld.
        if(!sheetType.getCode("").equals("DWE_SWV")){
        	if(sheetType.getCode("").equals("PANORAMIC")){
        		exposureLabel="Films per Weld";
        		collimatorLabel="Source Centered in Pipe (0.0)";
        	}else if(sheetType.getCode("").equals("SWE_SWV_ID") || sheetType.getCode().equals("SWE_SWV_OD")){
        		collimatorLabel="Source to Object Distance";
        	}else if(sheetType.getCode("").equals("DWE_DWV_ELLIPTICAL") || sheetType.getCode("").equals("DWE_DWV_SUPERIMPOSED")){
        		collimatorLabel="Source/Pipe Standoff Distance";
        	}
        }     
      }
      io.setExposureLabelText(exposureLabel);
      io.setColimatorLabelText(collimatorLabel);
      io.setTechnique(technique);
      io.setCollimatorOffset(getStringValue(techSheet.getCollimatorOffset())); 
      io.setRgThickness(techSheet.getRgThickness());
      io.setSod(techSheet.getSod());
      io.setOfd(techSheet.getOfd());
      io.setSfd(techSheet.getSfd());
      io.setUg(techSheet.getUg());
      
      io.setDevTemp(techSheet.getDevTemp());
      io.setFixtionTime(techSheet.getFixtionTime());
      io.setDevTime(techSheet.getDevTime());
      io.setWashTime(techSheet.getWashTime());
      io.setStopBathTime(techSheet.getStopBathTime());
      io.setDryTime(techSheet.getDryTime());
      io.setDryToTime(techSheet.getDryToTime());
      
      // Each group of check-box flags starts false and is set by exact code comparison, so at most
      // one flag per group ends true. A missing entity or an unmatched code leaves the whole group
      // false.
      MbNvFilmProcessingType processingType = techSheet.getProcessing(session);
      boolean isAutoProcessing=false;
      boolean isManualProcessing=false;
      if(processingType!=null){
         isAutoProcessing = processingType.getCode("").equals("AUTO");
         isManualProcessing = processingType.getCode("").equals("MANUAL");
      }
      MbNvWaterRinseType waterRinseType = techSheet.getWaterRinseType(session);
      boolean isStopBath=false;
      boolean isWaterRinse=false;
      if(waterRinseType!=null){
          isWaterRinse = waterRinseType.getCode("").equals("WATER_RINSE");
          isStopBath = waterRinseType.getCode("").equals("STOP_BATH");
      }
      // Example: air type code FORCED gives heatForceAir false, forcedAir true and openAir false.
      MbNvTechSheetAirType airType = techSheet.getAirType(session); 
      boolean isHeatForceAir=false;
      boolean isForcedAir=false;
      boolean isOpenAir=false;
      if(airType!=null){
          isHeatForceAir = airType.getCode("").equals("HEATED");
          isForcedAir = airType.getCode("").equals("FORCED");
          isOpenAir = airType.getCode("").equals("OPEN");
      }
      
      io.setManualProcessing(isManualProcessing);
      io.setAutoProcessing(isAutoProcessing);
      io.setStopBath(isStopBath);
      io.setWaterRinse(isWaterRinse);
      io.setHeatForceAir(isHeatForceAir);
      io.setForcedAir(isForcedAir);
      io.setOpenAir(isOpenAir);

      // Acquisition times and frame averages follow the same null-or-zero-to-empty rule as the
      // film fields.
      io.setAcquisitionTime(getStringValue(techSheet.getAcquisitionTime()));
      io.setAcquisitionTime1(getStringValue(techSheet.getAcquisitionTime1()));
      io.setFrameAvg(getStringValue(techSheet.getFrameAvg()));
      io.setFrameAvg1(getStringValue(techSheet.getFrameAvg1()));

      io.setManufacture(techSheet.getManufacture());
      io.setDrModel(techSheet.getDrModel());
      io.setDrSerial(techSheet.getDrSerial());
      io.setDrMaterial(techSheet.getDrMaterial());
      io.setPixelPitch(techSheet.getPixelPitch());
      io.setDrType(techSheet.getDrType());
      io.setDrLength(techSheet.getDrLength());
      io.setDrTemp(techSheet.getDrTemp());
      io.setDrWidth(techSheet.getDrWidth());
      io.setGainCal(techSheet.getGainCal(false));
      io.setPixelMap(techSheet.getPixelMap(false));
      io.setCalibration(techSheet.getCalibration(false));
      io.setDrPlacement(techSheet.getDrPlacement());
      io.setDrSrb(techSheet.getDrSrb());
      io.setDrSnr(techSheet.getDrSnr());       
      io.setDrMonitor(techSheet.getDrMonitor());       
      io.setDrManufacture(techSheet.getDrManufacture());       
      io.setDrManufacture1(techSheet.getDrManufacture1());       
      io.setDrGrayMin(techSheet.getDrGrayMin());       
      io.setDrGrayMax(techSheet.getDrGrayMax());       
      io.setDrProcessingFilter(techSheet.getDrProcessingFilter());       
      io.setDrModel1(techSheet.getDrModel1());       
      io.setDrVersion(techSheet.getDrVersion());       
      io.setDrResolution(techSheet.getDrResolution());       
      io.setDrLevel(techSheet.getDrLevel());       
      io.setDrAverage(techSheet.getDrAverage());
      io.setSoftVersion(techSheet.getSoftVersion(""));
      io.setImageFilter(techSheet.getImageFilter(""));
      return io;
    }
    
    /**
     * Returns the linked entity's name, or an empty string when nothing is linked.
     */
    private String getName(final MbEntityEnum<?> entity){
        if(entity==null) return "";
        return entity.getName("");
    }

    /**
     * Formats a Double for the report, treating null and zero as not entered. Example: 12.5 gives
     * "12.5", 3.0 gives "3.0" because Double.toString is used, and both 0.0 and null give "".
     */
    private static String getStringValue(final Double value){
        if(value==null || value==0d) return "";
        return value.toString();
    }
}
