/*
 * Builds the digital-radiography (DR) report for one job. doInDb loads the MbNvJob by id. convert
 * wraps the GetRadiographyReportIO base report together with DR final info. Unlike the CR report,
 * it has no imaging plates and no second technician.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.sharedio.nvi.NviIO;

public class GetDrReportIO implements IDbCallback<Long, NviIO.DrReportIOV2>{
  @Override
  public NviIO.DrReportIOV2 doInDb(DbSession dbSession, Long id) throws Exception {
    return convert(dbSession, dbSession.getEntity(MbNvJob.class, id));
  }
  
  NviIO.DrReportIOV2 convert(DbSession dbSession, MbNvJob job) throws Exception {
    NviIO.DrReportIOV2 drReportIO=new NviIO.DrReportIOV2();
    NviIO.ReportIOV27 rgReportIO=new GetRadiographyReportIO().convert(dbSession, job);
    drReportIO.setRgReport(rgReportIO);
    drReportIO.setDrFinalInfo(attachFinalInfo(dbSession, job, false));
    return drReportIO;
  }
  
  /**
   * Static helper that builds a new DrFinalInfoIOV2 from the job. Text fields default to "" and
   * flags to false. Its getByCode flag chooses between the codes and the names of eight DR
   * lookups: equipment, software, manufacturer, model, size, format, monitor and pixel pitch.
   */
  public static NviIO.DrFinalInfoIOV2 attachFinalInfo(DbSession dbSession, MbNvJob job, boolean getByCode) {
    NviIO.DrFinalInfoIOV2 drFinalInfo = new NviIO.DrFinalInfoIOV2();
    drFinalInfo.setSn(job.getSn(""));
    drFinalInfo.setFiltersUsed(job.getFiltersUsed(""));
    drFinalInfo.setPixelSize(job.getPixelSize(""));
    Boolean defaultValue=false;
    drFinalInfo.setImageEnhancement(job.getImageEnhancement(defaultValue));
    drFinalInfo.setScaleUsed(job.getScaleUsed(defaultValue));
    drFinalInfo.setImageAveraging(job.getImageAveraging(defaultValue)); 
    String equipmentType="";
    String imageSoftware="";
    String manufactureType="";
    String modelType="";
    String sizeType="";
    String formatType="";
    String monitorType="";
    String pixelPitchType="";
    // The Dr* lookups are called and dereferenced directly, with none of the null checks used in
    // the CR version.
    if (getByCode){
      equipmentType = job.getDrEquipmentType(dbSession).getCode("");
      imageSoftware = job.getDrImageSoftware(dbSession).getCode("");
      manufactureType = job.getDrManufactureType(dbSession).getCode("");
      modelType = job.getDrModelType(dbSession).getCode("");
      sizeType = job.getDrSizeType(dbSession).getCode("");
      formatType = job.getDrFormatType(dbSession).getCode("");
      monitorType = job.getDrMonitorType(dbSession).getCode("");
      pixelPitchType = job.getDrPixelPitchType(dbSession).getCode("");
    }else{
      equipmentType = job.getDrEquipmentType(dbSession).getName("");
      imageSoftware = job.getDrImageSoftware(dbSession).getName("");
      manufactureType = job.getDrManufactureType(dbSession).getName("");
      modelType = job.getDrModelType(dbSession).getName("");
      sizeType = job.getDrSizeType(dbSession).getName("");
      formatType = job.getDrFormatType(dbSession).getName("");
      monitorType = job.getDrMonitorType(dbSession).getName("");
      pixelPitchType = job.getDrPixelPitchType(dbSession).getName("");
    }
    drFinalInfo.setEquipment(equipmentType);
    drFinalInfo.setImagingSoftware(imageSoftware);
    drFinalInfo.setManufacture(manufactureType);
    drFinalInfo.setModel(modelType);
    drFinalInfo.setSize(sizeType);
    drFinalInfo.setImageFormat(formatType);
    // Monitor resolution comes from the DR monitor-type lookup here, whereas the CR final info
    // copies it as plain job text.
    drFinalInfo.setMonitorResolution(monitorType);
    drFinalInfo.setPixelPitch(pixelPitchType);
    
    return drFinalInfo;
  }
  
}
