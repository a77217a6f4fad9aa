/*
 * Builds the computed-radiography (CR) report object for one job. doInDb loads the MbNvJob by id,
 * and convert starts from the general radiography report made by GetRadiographyReportIO. It then
 * appends the job's imaging plates, attaches the CR final scanner and image info, and places the
 * second technician. attachImagingPlates and attachFinalInfo take a getByCode flag: this class
 * passes false to fill display names, and GetCrSyncReportIO passes true to fill lookup codes. Any
 * lookup reference that is not set becomes an empty string, never null.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobImagingPlate;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.StringUtils;

import java.util.List;

public class GetCrReportIO implements IDbCallback<Long,NviIO.CrReportIOV25>{
  @Override
  public NviIO.CrReportIOV25 doInDb(DbSession dbSession, Long id) throws Exception {
    return convert(dbSession, dbSession.getEntity(MbNvJob.class, id));
  }
  
  /**
   * Package-private, so the subclass can widen it to protected. setRgReport must run before
   * attachSecTechinician, because that method reads the radiographer from the rg report.
   */
  NviIO.CrReportIOV25 convert(DbSession dbSession, MbNvJob job) throws Exception {
    NviIO.CrReportIOV25 crReportIO=new NviIO.CrReportIOV25();
    NviIO.ReportIOV27 rgReportIO=new GetRadiographyReportIO().convert(dbSession, job);
    crReportIO.setRgReport(rgReportIO);
    attachImagingPlates(dbSession, job, crReportIO, false);
    crReportIO.setCrFinalInfo(attachFinalInfo(dbSession, job, false));
    attachSecTechinician(dbSession, job, crReportIO);
    return crReportIO;
  }

  /**
   * Decides where the job's second technician goes. If the rg report's radiographer has an empty
   * code, the second technician fills the radiographer slot and secTechnician stays unset.
   * Otherwise the radiographer is kept and the second technician goes to secTechnician. This
   * assumes the rg report already holds a radiographer object.
   */
  protected void attachSecTechinician(DbSession dbSession, MbNvJob job, NviIO.CrReportIOV25 crReportIO) {
    if(StringUtils.isEmpty(crReportIO.getRgReport().getRadiographer().getCode())){
      crReportIO.getRgReport().setRadiographer(getReportPerson(job.getSecTechnician(dbSession)));
    }else {
      crReportIO.setSecTechnician(getReportPerson(job.getSecTechnician(dbSession)));
    }
  }
  
  /**
   * Uses query by example: a blank plate entity with only its work effort set to this job selects
   * every plate row of the job. Each row becomes one ImagingPlateIOV2 appended to the report's
   * existing list, which must already be non-null.
   */
  protected void attachImagingPlates(DbSession dbSession, MbNvJob job, NviIO.CrReportIOV25 crReportIO, boolean getByCode) {
    MbNvJobImagingPlate matchBy=new MbNvJobImagingPlate();
    matchBy.setWorkEffort(job);
    List<MbNvJobImagingPlate> dbImagingPlates = matchBy.findMatches(dbSession, "id");
    for(MbNvJobImagingPlate dbImagingPlate: dbImagingPlates) {
      NviIO.ImagingPlateIOV2 imagingPlate = new NviIO.ImagingPlateIOV2();
      imagingPlate.setPlatesUsed(dbImagingPlate.getPlatesUsed());
      // The empty defaults keep fields at "" when the plate has no type, size or equipment
      // reference, or when a branch does not assign them.
      String ipTypeCode="";
      String ipType="";
      String ipSize="";
      String equipment="";
      if (getByCode){
        // ipTypeCode stays empty here; ipType already carries the code
        ipType = dbImagingPlate.getIpType()!=null ? dbImagingPlate.getIpType(dbSession).getCode("") : "";
        ipSize = dbImagingPlate.getIpSize()!=null ? dbImagingPlate.getIpSize(dbSession).getCode("") : "";
        equipment = dbImagingPlate.getEquipment()!=null ? dbImagingPlate.getEquipment(dbSession).getCode("") : "";
      }else{
        // In name mode the type's code is also kept in ipTypeCode, so the output carries both the
        // code and the name of the plate type.
        ipTypeCode = dbImagingPlate.getIpType()!=null ? dbImagingPlate.getIpType(dbSession).getCode("") : "";
        ipType = dbImagingPlate.getIpType()!=null ? dbImagingPlate.getIpType(dbSession).getName("") : "";
        ipSize = dbImagingPlate.getIpSize()!=null ? dbImagingPlate.getIpSize(dbSession).getName("") : "";
        equipment = dbImagingPlate.getEquipment()!=null ? dbImagingPlate.getEquipment(dbSession).getName("") : "";
      }
      imagingPlate.setIpTypeCode(ipTypeCode);
      imagingPlate.setIpType(ipType);
      imagingPlate.setIpSize(ipSize);
      imagingPlate.setEquipment(equipment);
      imagingPlate.setExposure(dbImagingPlate.getExposure());
      crReportIO.getImagingPlates().add(imagingPlate);
    }
  }
  
  /**
   * Static and standalone: it builds a new CrFinalInfoIOV2 from the job's own fields, with no
   * dependence on the rest of the report. Text fields default to "" and the three flags default to
   * false when the job leaves them unset.
   */
  public static NviIO.CrFinalInfoIOV2 attachFinalInfo(DbSession dbSession, MbNvJob job, boolean getByCode) {
    NviIO.CrFinalInfoIOV2 crFinalInfo = new NviIO.CrFinalInfoIOV2();
    crFinalInfo.setSn(job.getSn(""));
    crFinalInfo.setFiltersUsed(job.getFiltersUsed(""));
    crFinalInfo.setWindowLevel(job.getWindowLevel("")); 
    crFinalInfo.setPixelIntensity(job.getPixelIntensity("")); 
    crFinalInfo.setScannerMake(job.getScannerMake(""));
    crFinalInfo.setScannerModel(job.getScannerModel(""));
    crFinalInfo.setLaserSpotSize(job.getLaserSpotSize(""));
    crFinalInfo.setPixelSize(job.getPixelSize("")); 
    Boolean defaultValue=false;
    crFinalInfo.setImageEnhancement(job.getImageEnhancement(defaultValue));
    crFinalInfo.setScaleUsed(job.getScaleUsed(defaultValue));
    crFinalInfo.setImageAveraging(job.getImageAveraging(defaultValue)); 
    crFinalInfo.setSnr(job.getSnr(""));
    String equipmentCode="";
    String imagingSoftwareCode="";
    String pspMakeCode="";
    String imageBitCode="";
    String imageFormatCode="";
    // With getByCode true, each lookup contributes its code. With false, the same variables,
    // despite their Code names, receive the lookup's display name. Each lookup is null-checked
    // first, so an unset one yields "".
    if (getByCode){
      equipmentCode = job.getEquipment()!=null ? job.getEquipment(dbSession).getCode("") : "";
      imagingSoftwareCode = job.getImagingSoftware()!=null ? job.getImagingSoftware(dbSession).getCode("") : "";
      pspMakeCode = job.getPspMake()!=null ? job.getPspMake(dbSession).getCode("") : "";
      imageBitCode = job.getImageBit()!=null ? job.getImageBit(dbSession).getCode("") : "";
      imageFormatCode = job.getImageFormat()!=null ? job.getImageFormat(dbSession).getCode("") : "";
    }else{
      equipmentCode= job.getEquipment()!=null ? job.getEquipment(dbSession).getName("") : "";
      imagingSoftwareCode= job.getImagingSoftware()!=null ? job.getImagingSoftware(dbSession).getName("") : "";
      pspMakeCode= job.getPspMake()!=null ? job.getPspMake(dbSession).getName("") : "";
      imageBitCode= job.getImageBit()!=null ? job.getImageBit(dbSession).getName("") : "";
      imageFormatCode= job.getImageFormat()!=null ? job.getImageFormat(dbSession).getName("") : "";
    }
    crFinalInfo.setEquipment(equipmentCode);
    crFinalInfo.setImagingSoftware(imagingSoftwareCode);
    crFinalInfo.setPspMake(pspMakeCode);
    crFinalInfo.setImageBit(imageBitCode);
    crFinalInfo.setImageFormat(imageFormatCode);
    // Monitor resolution is copied as the job's plain text, not resolved through a lookup.
    crFinalInfo.setMonitorResolution(job.getMonitorResolution(""));
    
    return crFinalInfo;
  }
  
  /**
   * Copies the employee's code with no default and its name with "" as the default. emp is
   * dereferenced directly, so it must not be null.
   */
  private NviIO.ReportPersonIO getReportPerson(MbNvEmployee emp){
    NviIO.ReportPersonIO tech = new NviIO.ReportPersonIO();
    tech.setCode(emp.getCode());
    tech.setName(emp.getName(""));
    return tech;
  }

}
