/*
 * Sync form of the DR report: it uses GetSyncReportIO as the base report and fills the DR final
 * info with lookup codes through getByCode=true.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.sharedio.nvi.NviIO;

class GetDrSyncReportIO extends GetDrReportIO{
  
  @Override
  protected NviIO.DrReportIOV2 convert(DbSession dbSession, MbNvJob job) throws Exception {
    NviIO.DrReportIOV2 drReportIO=new NviIO.DrReportIOV2();
    NviIO.ReportIOV27 rgReportIO=new GetSyncReportIO().convert(dbSession, job);
    drReportIO.setRgReport(rgReportIO);
    drReportIO.setDrFinalInfo(attachFinalInfo(dbSession, job, true));
    return drReportIO;
  }
  
}
