/*
 * Builds the sync form of the CR report: GetSyncReportIO supplies the base report, and the imaging
 * plates and final info carry lookup codes instead of names.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.sharedio.nvi.NviIO;

class GetCrSyncReportIO extends GetCrReportIO{
  
  @Override
  protected NviIO.CrReportIOV25 convert(DbSession dbSession, MbNvJob job) throws Exception {
    NviIO.CrReportIOV25 crReportIO=new NviIO.CrReportIOV25();
    NviIO.ReportIOV27 rgReportIO=new GetSyncReportIO().convert(dbSession, job);
    crReportIO.setRgReport(rgReportIO);
    // A getByCode value of true makes each plate type, size and equipment field hold a code.
    attachImagingPlates(dbSession, job, crReportIO, true);
    crReportIO.setCrFinalInfo(attachFinalInfo(dbSession, job, true));
    attachSecTechinician(dbSession, job, crReportIO);
    return crReportIO;
  }
  
}
