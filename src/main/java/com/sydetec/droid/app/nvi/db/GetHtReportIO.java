/*
 * Builds the heat-treatment inspection report for one MbNvInsReport id. doInDb first copies the
 * header flags, office location and client number. It then runs one builder for each section:
 * report info, heat specification, weld logs, HT consumables, HT equipment and final info. Each
 * builder writes a separate part of the same InsHtReportIOV2, so their order does not change the
 * result. Report info and final info come from InsReportUtil, which the general inspection report
 * also uses.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvInsEquipment;
import com.sydetec.appdroid.om.nvi.MbNvHtEquipmet;
import com.sydetec.appdroid.om.nvi.MbNvHtSpecification;
import com.sydetec.appdroid.om.nvi.MbNvHtWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.sharedio.nvi.NviIO;

import java.util.ArrayList;
import java.util.List;

public class GetHtReportIO implements IDbCallback<Long, NviIO.InsHtReportIOV2>{
  
  @Override
  public NviIO.InsHtReportIOV2 doInDb(DbSession dbSession, Long id) throws Exception {
    NviIO.InsHtReportIOV2 htReportIO=new NviIO.InsHtReportIOV2();
    MbNvInsReport insReport= dbSession.getEntity(MbNvInsReport.class, id);
    // All four header flags default to false when unset on the report.
    Boolean defaultValue=false;
    htReportIO.setStandby(insReport.getStandby(defaultValue));
    htReportIO.setPerDiemOnly(insReport.getPerDiemOnly(defaultValue));
    htReportIO.setOfficeLoc(insReport.getOfficeLoc(dbSession).getName(""));
    htReportIO.setClientNumber(insReport.getClientNumber(""));
    htReportIO.setTravelOnly(insReport.getTravelOnly(defaultValue));
    htReportIO.setNoSigNeeded(insReport.getNoSigNeeded(defaultValue));
    buildReportInfoIO(dbSession,insReport, htReportIO);
    buildHeatSpec(dbSession, htReportIO, insReport);
    buildWeldLogsIO(dbSession, htReportIO, insReport);
    buildConsumablesIO(dbSession, htReportIO, insReport);
    buildHtEquipmentsIO(dbSession, htReportIO, insReport);
    buildFinalInfoIO(dbSession,htReportIO, insReport);
    return htReportIO;
  }
  
  private MbNvInsReport buildReportInfoIO(DbSession dbSession,final MbNvInsReport insReport, final NviIO.InsHtReportIOV2 htReportIO) {
    htReportIO.setReportInfo(InsReportUtil.getInsReportInformationIO(dbSession,insReport) );
    return insReport;
  }
  
  /**
   * A report is expected to have at most one heat specification, so it is fetched with findSingle
   * on an example entity matched by work effort. If there is none, the method returns early and
   * leaves the specification object from getSpecification() untouched. Numeric and date values are
   * copied raw. Furnace, chart, chart speed and approver default to "", and the recorder type is
   * resolved to its name.
   */
  private void buildHeatSpec(DbSession dbSession,final NviIO.InsHtReportIOV2 htReportIO, final MbNvInsReport insReport) {
    MbNvHtSpecification matchBy=new MbNvHtSpecification();
    matchBy.setWorkEffort(insReport);
    MbNvHtSpecification htSpecification=matchBy.findSingle(dbSession);
    if(htSpecification==null) return;
    NviIO.HtSpecificationIOV4 htSpecIO = htReportIO.getSpecification();
    htSpecIO.setToUnrestricted(htSpecification.getHtToUnrestricted());
    htSpecIO.setFromUnrestricted(htSpecification.getHtFromUnrestricted());
    htSpecIO.setRateOfRise(htSpecification.getHtRateOfRise());
    htSpecIO.setRateOfCool(htSpecification.getHtRateOfCool());
    htSpecIO.setSoakTemp(htSpecification.getHtSoakTemp());
    htSpecIO.setSoakTemp1(htSpecification.getHtSoakTemp1());
    htSpecIO.setSoakTemp2(htSpecification.getHtSoakTemp2());
    htSpecIO.setSoakPeriod(htSpecification.getHtSoakPeriod());
    htSpecIO.setPreHeatMin(htSpecification.getHtPreHeatMin());
    htSpecIO.setPreHeatMax(htSpecification.getHtPreHeatMax());
    htSpecIO.setInsulationRemove(htSpecification.getHtInsulationRemove());
    htSpecIO.setFurnace(htSpecification.getFurnace(""));
    htSpecIO.setChart(htSpecification.getChart(""));
    htSpecIO.setRecorderType(htSpecification.getRecorderType(dbSession).getName(""));
    htSpecIO.setCalDueDate(htSpecification.getCalDueDate());
    htSpecIO.setChartSpeed(htSpecification.getChartSpeed(""));
    htSpecIO.setApprovedBy(htSpecification.getHtApprovedBy(""));
    htSpecIO.setApprovalDate(htSpecification.getApprovalDate());
  }

  /**
   * Builds a new list and replaces the report's weld logs with it, so weld logs are never merged
   * with earlier values. Each weld log row gives its TC, line, weld number and size, each
   * defaulting to "".
   */
  private void buildWeldLogsIO(DbSession dbSession,final NviIO.InsHtReportIOV2 htReportIO, final MbNvInsReport insReport) {
    MbNvHtWeldLog matchBy=new MbNvHtWeldLog();
    matchBy.setWorkEffort(insReport);
    List<MbNvHtWeldLog> weldLogs= matchBy.findMatches(dbSession, "id");
    List<NviIO.NvHtWeldLogReportIO> weldLogReportsIO= new ArrayList<NviIO.NvHtWeldLogReportIO>();
    for(MbNvHtWeldLog weldLog : weldLogs) {
      NviIO.NvHtWeldLogReportIO weldLogReport=new NviIO.NvHtWeldLogReportIO();
      weldLogReport.setTc(weldLog.getTc(""));
      weldLogReport.setLine(weldLog.getLine(""));
      weldLogReport.setWeldNo(weldLog.getWeld(""));
      weldLogReport.setSize(weldLog.getSize(""));
      weldLogReportsIO.add(weldLogReport);
    }
    htReportIO.setWeldLogs(weldLogReportsIO);
  }
  
  /**
   * Fetches only the equipment rows in the "HT_CONSUMABLE" category and appends them to the
   * existing consumables list with addAll, rather than replacing that list.
   */
  private void buildConsumablesIO(DbSession dbSession,final NviIO.InsHtReportIOV2 htReportIO, final MbNvInsReport insReport) throws Exception {
    List<MbNvInsEquipment> equipments = new GetEquipments("HT_CONSUMABLE").doInDb(dbSession, insReport.getId());
    htReportIO.getConsumables().addAll(InsReportUtil.buildEquipmentsIO(dbSession, equipments));
  }
  
  /**
   * Heat-treatment equipment is matched through the job link (setJob), not the work-effort link
   * used by the other sections. Each row contributes the name of its type, the name of the unit of
   * measure attached to that type, and its raw quantity. Rows are added straight to the report's
   * existing equipment list.
   */
  private void buildHtEquipmentsIO(DbSession dbSession,final NviIO.InsHtReportIOV2 htReportIO, final MbNvInsReport insReport) throws Exception {
    List<NviIO.InsHtEquipmentIO> htEquipmentsIO= htReportIO.getEquipments();
    MbNvHtEquipmet matchBy=new MbNvHtEquipmet();
    matchBy.setJob(insReport);
    List<MbNvHtEquipmet> htEquipments= matchBy.findMatches(dbSession,"id");
    for(MbNvHtEquipmet htEquipment : htEquipments) {
      NviIO.InsHtEquipmentIO equipment=new NviIO.InsHtEquipmentIO();
      equipment.setName(htEquipment.getType(dbSession).getName(""));
      equipment.setUom(htEquipment.getType(dbSession).getUom(dbSession).getName(""));
      equipment.setQty(htEquipment.getQty());
      htEquipmentsIO.add(equipment);
    }
  }
  
  /**
   * Uses the V6 final-info builder, the same one the general inspection report uses.
   */
  private void buildFinalInfoIO(DbSession dbSession,final NviIO.InsHtReportIOV2 htReportIO, final MbNvInsReport insReport) {
    htReportIO.setFinalInfo(InsReportUtil.getInsReportFinalInfoIOV6(dbSession, insReport));
  }
}
