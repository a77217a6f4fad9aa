/*
 * Builds the printable data for one ultrasonic testing job from its job id. It loads the job and
 * takes the general job section from GetUltrasonicReportIO. It then fills in the calibration and
 * instrument settings, a probe table of at least five rows, and the job's weld logs with summed
 * inches. All three attach steps write into the same UtTestingReportIO and read through the
 * caller's DbSession. The testing-report step can create a row when none exists, so building a
 * report may write to the database.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvUtProbeReport;
import com.sydetec.appdroid.om.nvi.MbNvUtTestingReport;
import com.sydetec.appdroid.om.nvi.MbNvUtWeldLog;
import com.sydetec.appdroid.sharedio.nvi.NviIO;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs as a database callback whose input is the ultrasonic job id and whose result is the filled
 * report object; it has no fields, so calls share no state.
 */
public class GetUtTestingReportIO implements IDbCallback<Long, NviIO.UtTestingReportIO> {

    /**
     * The same id both loads the MbNvUtJob and builds the job section, so it must be a UT job's
     * id. The loaded job entity is then the filter for the three attach steps.
     */
    @Override
    public NviIO.UtTestingReportIO doInDb(DbSession session, Long id) throws Exception {
        MbNvUtJob job = session.getEntity(MbNvUtJob.class, id);
        NviIO.UtTestingReportIO reportIO = new NviIO.UtTestingReportIO();
        // The job section goes in first, and the later steps never read it. Among those steps,
        // order matters only for the weld-log step, which appends to a list the report object
        // already holds.
        reportIO.setJobReport(new GetUltrasonicReportIO().doInDb(session, id));
        attachTestingDetails(session, job, reportIO);
        attachProbeDetails(session, job, reportIO);
        attachStWeldLogs(session,job, reportIO);
        return reportIO;
    }

    /**
     * Copies one testing report's fields onto the result. Linked lookup values are turned into
     * display names with an empty-string fallback, while plain fields such as the serial number or
     * calibration date are copied with no fallback.
     */
    private void attachTestingDetails(DbSession session, MbNvUtJob job, NviIO.UtTestingReportIO reportIO) {
        MbNvUtTestingReport query = new MbNvUtTestingReport();
        query.setWorkEffort(job);
        // findOrCreate means a job with no testing report yet still gets one rather than a lookup
        // miss, so this call can add a row to the database. It is read back, so references never
        // set come as empty ones.
        MbNvUtTestingReport testReport = query.findOrCreate(session).retrieve(session, false);
        reportIO.setMfg(testReport.getMfg(session).getName(""));
        reportIO.setModel(testReport.getModel(session).getName(""));
        reportIO.setSlNo(testReport.getSlNo());
        reportIO.setCalDate(testReport.getCalDate());
        reportIO.setPulser(testReport.getPulser(session).getName(""));
        reportIO.setFilter(testReport.getFilter());
        reportIO.setCalType(testReport.getCalType(session).getName(""));
        reportIO.setCalMaterial(testReport.getCalMaterial(session).getName(""));
        reportIO.setCalSlNo(testReport.getCalSlNo());
        reportIO.setCalReflectorType(testReport.getCalReflectorType(session).getName(""));
        // Unlike the ReflectorSize1 getter below, this one is given an empty-string fallback.
        reportIO.setReflectorSize(testReport.getReflectorSize(""));
        reportIO.setCouplant(testReport.getCouplant());
        reportIO.setCalType1(testReport.getCalType1(session).getName(""));
        reportIO.setMaterial1(testReport.getMaterial1(session).getName(""));
        reportIO.setCalSlNo1(testReport.getCalSlNo1());
        reportIO.setCalReflectorType1(testReport.getCalReflectorType1(session).getName(""));
        reportIO.setReflectorSize1(testReport.getReflectorSize1());
        reportIO.setSensitivityType(testReport.getSensitivityType(session).getName(""));
        reportIO.setSensitivityMaterial(testReport.getSensitivityMaterial(session).getName(""));
        reportIO.setSensitivitySlNo(testReport.getSensitivitySlNo());
        reportIO.setSenRreflectorType(testReport.getSenRreflectorType(session).getName(""));
        reportIO.setSenReflectorSize(testReport.getSenReflectorSize());
        reportIO.setSpeimenType(testReport.getSpeimenType(session).getName(""));
        reportIO.setSpeimenMaterial(testReport.getSpeimenMaterial(session).getName(""));
        reportIO.setSpeimenTemp(testReport.getSpeimenTemp());
        reportIO.setInspectionSurface(testReport.getInspectionSurface(session).getName(""));
        reportIO.setSurfaceCondition(testReport.getSurfaceCondition());
        reportIO.setTransferCorrection(testReport.getTransferCorrection());
        reportIO.setComment(testReport.getComment());
    }

    /**
     * Lists the job's probes in the order the query returns them, numbering them from 1. The query
     * sets the active flag as well as the job, so only probe rows marked active are asked for.
     */
    private void attachProbeDetails(DbSession session, MbNvUtJob job, NviIO.UtTestingReportIO reportIO) {
        MbNvUtProbeReport query = new MbNvUtProbeReport();
        query.setActive(true);
        query.setWorkEffort(job);
        List<MbNvUtProbeReport> probeList = query.findMatches(session);
        ArrayList<NviIO.UtProbeReportIO> probeIOList = new ArrayList<NviIO.UtProbeReportIO>();
        // seqNo carries on into the padding loop, so numbering stays continuous. With two probes
        // found, the real rows get 1 and 2 and the padding rows get 3, 4 and 5. With seven probes,
        // rows run 1 to 7 and no padding is added.
        int seqNo = 1;
        for(MbNvUtProbeReport probeReport : probeList){
            NviIO.UtProbeReportIO probeIO = new NviIO.UtProbeReportIO();
            probeIO.setSeqNo(seqNo);
            probeIO.setProbangle(probeReport.getProbangle(session).getName(""));
            probeIO.setProbMfg(probeReport.getProbMfgVal(""));
            probeIO.setProbModel(probeReport.getProbModelVal(""));
            probeIO.setProbSlNo(probeReport.getProbSlNo(""));
            probeIO.setProbType(probeReport.getProbType(session).getName(""));
            probeIO.setWaveMode(probeReport.getWaveMode(session).getName(""));
            probeIO.setSize(probeReport.getSize(session).getName(""));
            probeIO.setFrequency(probeReport.getFrequency(session).getName(""));
            probeIO.setCable(probeReport.getCable());
            probeIO.setRefDb(probeReport.getRefDb());
            probeIO.setScanDb(probeReport.getScanDb());
            probeIO.setRange(probeReport.getRange(session).getName(""));
            probeIOList.add(probeIO);
            seqNo++;
        }
        // Pad with empty rows so the report always lists at least five probes; a padding row
        // shows empty cells
        while(probeIOList.size()<5){
            NviIO.UtProbeReportIO probeIO = new NviIO.UtProbeReportIO();
            probeIO.setSeqNo(seqNo);
            probeIO.setProbangle(""); probeIO.setProbMfg(""); probeIO.setProbModel(""); probeIO.setProbSlNo(""); probeIO.setProbType(""); probeIO.setWaveMode("");
            probeIO.setSize(""); probeIO.setFrequency(""); probeIO.setCable(""); probeIO.setRefDb(""); probeIO.setScanDb(""); probeIO.setRange("");
            probeIOList.add(probeIO);
            seqNo++;
        }
        reportIO.setProbeDetails(probeIOList);
    }

    /**
     * Adds one row per weld log of the job and sums the inspected and rejected inches across them.
     * Unlike the probe query, this query sets no active flag, only the job.
     */
    private void attachStWeldLogs(DbSession session, MbNvUtJob job, NviIO.UtTestingReportIO reportIO) {
        MbNvUtWeldLog query = new MbNvUtWeldLog();
        query.setWorkEffort(job);
        List<MbNvUtWeldLog> weldLogs = query.findMatches(session, "id");
        // Rows go into the list the report object already holds, and that same list is set back at
        // the end. If getStWeldLogs returned null, the first add would throw a
        // NullPointerException.
        ArrayList<NviIO.StWeldLogReportIO> stWeldLogs = reportIO.getStWeldLogs();
        double totalInchesInspected = 0.0;
        // This is passed as the fallback to both inch getters, so a log that yields the fallback
        // adds 0.0. For example, logs yielding 12.5 and the fallback give a total inspected of
        // 12.5.
        Double defaultVal = 0.0;
        double totalInchesRejected = 0.0;
        for(MbNvUtWeldLog weldLog : weldLogs){
            NviIO.StWeldLogReportIO stWeldLog = new NviIO.StWeldLogReportIO();
            stWeldLog.setWeldNo(weldLog.getCode());
            stWeldLog.setDrawingNumber(weldLog.getDrawingNumber(""));
            stWeldLog.setStatus(weldLog.getStatus(session).getName(""));
            stWeldLog.setInchesInspected(weldLog.getInchesInspected(defaultVal));
            stWeldLog.setInchesRejected(weldLog.getInchesRejected(defaultVal));
            stWeldLog.setDescription(weldLog.getDescription());
            stWeldLog.setRemarks(weldLog.getRemarks());
            stWeldLogs.add(stWeldLog);
            // The totals call the getters again instead of reading the row just built; both calls
            // use the same fallback, so row values and totals agree.
            totalInchesInspected+=weldLog.getInchesInspected(defaultVal);
            totalInchesRejected+=weldLog.getInchesRejected(defaultVal);
        }
        // The totals are set only after the loop, so a job with no weld logs reports 0.0 for both.
        reportIO.setTotalInchesInspected(totalInchesInspected);
        reportIO.setTotalInchesRejected(totalInchesRejected);
        reportIO.setStWeldLogs(stWeldLogs);
    }
}
