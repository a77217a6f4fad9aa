/*
 * Builds the general inspection report for one MbNvInsReport id. doInDb loads the report and
 * copies its header fields. It then runs section builders in turn: report info, timed inspections,
 * magnetic-particle and penetrant testing, weld logs, three equipment categories, films,
 * instrument calibration and final info. Each builder fills a different part of the same
 * InsReportIOV3. Some sections replace a list through a setter, while inspections and films append
 * to lists the output object already holds. Conversion of the MT, PT and weld-log sections is
 * handed to MtPtInsReportUtil, and report info and final info come from InsReportUtil.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvInsEquipment;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInsReportItem;
import com.sydetec.appdroid.om.nvi.MbNvMpMagneticTesting;
import com.sydetec.appdroid.om.nvi.MbNvMpPenetrantTesting;
import com.sydetec.appdroid.om.nvi.MbNvInstrumentCalibration;
import com.sydetec.appdroid.om.nvi.MbNvJobFilm;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

class GetInsReportIOV3 implements IDbCallback<Long, NviIO.InsReportIOV3>{
  
  @Override
  public NviIO.InsReportIOV3 doInDb(DbSession dbSession, Long id) throws Exception {
    NviIO.InsReportIOV3 insReportIO=new NviIO.InsReportIOV3();
    MbNvInsReport insReport= dbSession.getEntity(MbNvInsReport.class, id);
    // The standby, per-diem, travel-only and no-signature flags default to false. The office
    // location is resolved to its name.
    Boolean defaultValue=false;
    insReportIO.setStandby(insReport.getStandby(defaultValue));
    insReportIO.setPerDiemOnly(insReport.getPerDiemOnly(defaultValue));
    insReportIO.setOfficeLoc(insReport.getOfficeLoc(dbSession).getName(""));
    insReportIO.setClientNumber(insReport.getClientNumber(""));
    insReportIO.setTravelOnly(insReport.getTravelOnly(defaultValue));
    insReportIO.setNoSigNeeded(insReport.getNoSigNeeded(defaultValue));
    buildReportInfoIO(dbSession,insReport, insReportIO);
    buildInspectionsIO(dbSession, insReportIO, insReport);
    buildMagneticTestingIO(dbSession, insReportIO, insReport);
    buildPenetrantTestingIO(dbSession, insReportIO, insReport);
    // The weld-log format depends on the report type: isJob is true only when the type code is
    // exactly "IS_JOB". An unset code defaults to "" and so gives false.
    buildWeldLogsIO(dbSession, insReportIO, insReport, insReport.getType().getCode("").equals("IS_JOB"));
    buildEquipmentsIO(dbSession, insReportIO, insReport);
    buildJobFilmsIO(dbSession, insReport, insReportIO);
    buildInstrumentInfoIO(dbSession, insReport, insReportIO);
    buildFinalInfoIO(dbSession,insReportIO, insReport);
    return insReportIO;
  }
  
  private MbNvInsReport buildReportInfoIO(DbSession dbSession,final MbNvInsReport insReport, final NviIO.InsReportIOV3 insReportIO) {
    insReportIO.setReportInfo(InsReportUtil.getInsReportInformationIO(dbSession,insReport) );
    return insReport;
  }

  /**
   * Selects every item row of this report by example, passing "fromTime" to the query, and appends
   * one inspection entry per item. The time text is the item's from and to minute counts, each
   * converted by DateUtils.convertMinsIntoHourMin and joined with " - ". Remarks default to "".
   */
  void buildInspectionsIO(DbSession dbSession,final NviIO.InsReportIOV3 insReportIO, final MbNvInsReport insReport) {
    MbNvInsReportItem matchBy=new MbNvInsReportItem();
    matchBy.setWorkEffort(insReport);
    List<MbNvInsReportItem> insReportItems= matchBy.findMatches(dbSession, "fromTime");
    for(MbNvInsReportItem item : insReportItems){
      NviIO.InsReportInspectionIO inspectionIO=new NviIO.InsReportInspectionIO();
      inspectionIO.setTime(DateUtils.convertMinsIntoHourMin(item.getFromTime())+" - "+DateUtils.convertMinsIntoHourMin(item.getToTime()));
      inspectionIO.setRemarks(item.getRemarks(""));
      insReportIO.getInspections().add(inspectionIO);
    }
  }
  
  /**
   * The magnetic-testing entity is read directly from the report relation, with no session lookup,
   * and the whole conversion is delegated to MtPtInsReportUtil.buildMTIO.
   */
  private void buildMagneticTestingIO(DbSession dbSession,final NviIO.InsReportIOV3 insReportIO, final MbNvInsReport insReport) {
    MbNvMpMagneticTesting mt=insReport.getMagneticTesting();
    NviIO.MpMtReportIOV3 mtIO = MtPtInsReportUtil.buildMTIO(dbSession,mt);
    insReportIO.setMagneticParticleTesting(mtIO);
  }

  private void buildPenetrantTestingIO(DbSession dbSession,final NviIO.InsReportIOV3 insReportIO, final MbNvInsReport insReport) {
    MbNvMpPenetrantTesting pt=insReport.getPenetrantTesting();
    NviIO.MpPtReportIOV2 ptIO = MtPtInsReportUtil.buildPTIO(dbSession,pt);
    insReportIO.setPenetrantTesting(ptIO);
  }

  /**
   * Weld logs are matched through the insReport link. The isJob flag from doInDb is passed on so
   * that MtPtInsReportUtil can build the matching format. The result replaces the report's
   * weld-log list.
   */
  private void buildWeldLogsIO(DbSession dbSession,final NviIO.InsReportIOV3 insReportIO, final MbNvInsReport insReport, final boolean isJob) {
    MbNvMpWeldLog matchBy= new MbNvMpWeldLog();
    matchBy.setInsReport(insReport);
    List<MbNvMpWeldLog> weldLogs= matchBy.findMatches(dbSession, "id");
    ArrayList<NviIO.UtMpWeldLogReportIOV2> weldLogsIO = MtPtInsReportUtil.buildWeldLogsIO(dbSession,weldLogs,isJob);
    insReportIO.setWeldLogs(weldLogsIO);
  }
  
  /**
   * Runs one GetEquipments query per category: "CONSUMABLE", "HAND_HELD_EQUIPMENT" and
   * "OTHER_EQUIPMENT". Each result is converted and set with its own setter, so the three lists
   * stay separate. The equipments variable is reused between queries and holds only the latest
   * category.
   */
  private void buildEquipmentsIO(DbSession dbSession,final NviIO.InsReportIOV3 insReportIO, final MbNvInsReport insReport) throws Exception {
    List<MbNvInsEquipment> equipments = new GetEquipments("CONSUMABLE").doInDb(dbSession, insReport.getId());
    insReportIO.setConsumables(InsReportUtil.buildEquipmentsIO(dbSession, equipments));
    equipments = new GetEquipments("HAND_HELD_EQUIPMENT").doInDb(dbSession, insReport.getId());
    insReportIO.setHandHeldEqipments(InsReportUtil.buildEquipmentsIO(dbSession, equipments));
    equipments = new GetEquipments("OTHER_EQUIPMENT").doInDb(dbSession, insReport.getId());
    insReportIO.setOtherEquipments(InsReportUtil.buildEquipmentsIO(dbSession, equipments));
  }

  
  /**
   * Film rows are matched by insReport and appended to the report's existing film list. The
   * manufacturer and quantity are copied raw, while the size and type lookups are resolved to
   * names.
   */
  protected void buildJobFilmsIO(DbSession dbSession, MbNvInsReport insReport, NviIO.InsReportIOV3 insReportIO) {
    MbNvJobFilm matchBy= new MbNvJobFilm();
    matchBy.setInsReport(insReport);
    List<MbNvJobFilm> filmUsed= matchBy.findMatches(dbSession,"id");
    for(MbNvJobFilm film:filmUsed) {
      NviIO.FilmInfoIO filmInfo= new NviIO.FilmInfoIO();
      filmInfo.setManufacturer(film.getManufacturer());
      filmInfo.setFilmSize(film.getFilmSize(dbSession).getName(""));
      filmInfo.setFilmType(film.getFilmType(dbSession).getName(""));
      filmInfo.setQty(film.getQty());
      insReportIO.getFilms().add(filmInfo);
    }
  }  
  
  /**
   * Every calibration row of the report becomes one UtJobInfoReportIOV4 in a new list that
   * replaces the instrument info. Lookups are resolved to names with "" defaults, and cable length
   * defaults to 0.0 when unset.
   */
  protected void buildInstrumentInfoIO(DbSession dbSession, MbNvInsReport insReport, NviIO.InsReportIOV3 insReportIO) {
    List<NviIO.UtJobInfoReportIOV4> utInfoIO=new ArrayList<NviIO.UtJobInfoReportIOV4>();
    MbNvInstrumentCalibration matchBy= new MbNvInstrumentCalibration();
    matchBy.setWorkEffort(insReport);
    List<MbNvInstrumentCalibration> utInfos= matchBy.findMatches(dbSession);
    for(MbNvInstrumentCalibration utInfo : utInfos) {
      NviIO.UtJobInfoReportIOV4 utJobInfo=new NviIO.UtJobInfoReportIOV4();
      utJobInfo.setInstrumentMake(utInfo.getInstMakeType(dbSession).getName(""));
      utJobInfo.setModel(utInfo.getModelType(dbSession).getName(""));
      utJobInfo.setSerialNo(utInfo.getSerialNo(""));
      utJobInfo.setCableLength(utInfo.getCableLength(0.0D));
      utJobInfo.setRange(utInfo.getRangeType(dbSession).getName(""));
      utJobInfo.setSurfaceTransfer(utInfo.getSurfaceTransfer(""));
      utJobInfo.setReferenceBlock(utInfo.getRefBlockType(dbSession).getName(""));
      // The standard block is not a plain lookup name. INvDbService.getValue receives both the
      // block-type lookup and the report's otherStdBlock text, which defaults to "".
      utJobInfo.setStandardBlock(INvDbService.Factory.get().getValue(utInfo.getStdBlockType(dbSession),insReport.getOtherStdBlock("")));
      utJobInfo.setCouplantDesc(utInfo.getCouplantDesc(""));
      utJobInfo.setCalDate(utInfo.getCalDate());
      utInfoIO.add(utJobInfo);
    }
    insReportIO.setInstrumentInfo(utInfoIO);
  }
  
  /**
   * Same V6 final-info builder as the heat-treatment report.
   */
  private void buildFinalInfoIO(DbSession dbSession,final NviIO.InsReportIOV3 insReportIO, final MbNvInsReport insReport) {
    insReportIO.setFinalInfo(InsReportUtil.getInsReportFinalInfoIOV6(dbSession, insReport));
  }
}
