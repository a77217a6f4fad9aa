/*
 * Deletes an inspection report, and the records attached to it, given its code. If no report has
 * that code, nothing is touched. Otherwise the job's PDF and other job files are removed from
 * storage first. Then each kind of child record is removed: a fresh model with only its link to
 * the report set is passed to removeMatches. The report row itself is removed last, after the
 * listed child rows that point to it.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvHtEquipmet;
import com.sydetec.appdroid.om.nvi.MbNvHtSpecification;
import com.sydetec.appdroid.om.nvi.MbNvHtWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvInsEquipment;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInsReportItem;
import com.sydetec.appdroid.om.nvi.MbNvInstrumentCalibration;
import com.sydetec.appdroid.om.nvi.MbNvJobFilm;
import com.sydetec.appdroid.om.nvi.MbNvMpMaterial;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvPictureShooter;
import com.sydetec.appdroid.om.nvi.MbNvPipeExternalVisual;
import com.sydetec.appdroid.om.nvi.MbNvTankService;
import com.sydetec.appdroid.om.nvi.MbNvVesselExternalVisual;
import com.sydetec.appdroid.om.nvi.MbNvVisualInspection;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.utils.TraceLog;

import java.io.File;

public class DeleteInsReport implements IDbCallback<String,Void> {
    @Override
    public Void doInDb(final DbSession session, final String jobCode) throws Exception {
        // The code is logged before the lookup, so the line appears even when no report matches.
        TraceLog.writeLines("[DeleteInsReport] Deleting Job - " + jobCode);
        final MbNvInsReport bean = session.getByCode(MbNvInsReport.class,jobCode);
        // An unknown code returns null without deleting any file or row.
        if(bean==null) return null;
        {
            // The PDF path comes from the job code alone, and delete runs only if the file is
            // present. Files go before any row, so an exception in a later removal leaves the rows
            // without their PDF and images.
            final File pdfFile = NvAppUtils.getJobPdfFile(jobCode);
            if(pdfFile.exists())
                pdfFile.delete();
        }
        //delete photos & annotation images of job 
        NvAppUtils.deleteJobFiles(jobCode);
        {
            { // delete report items
               // Each block builds an empty model, sets only the reference to this report, and
               // removes the stored rows matching it. Which link field is set differs by type:
               // work effort, ins report or job.
               MbNvInsReportItem item = new MbNvInsReportItem();
               item.setWorkEffort(bean);
               item.removeMatches(session);
            }
            {// delete magnetic & penetrant testing
                // Magnetic and penetrant testing records are reached through the report's own
                // getters and removed directly, not matched by example.
                bean.getMagneticTesting().remove(session);
                bean.getPenetrantTesting().remove(session);
            } 
            { // delete ins-weldlog
                MbNvMpWeldLog weldLog = new MbNvMpWeldLog();
                weldLog.setInsReport(bean);
                weldLog.removeMatches(session);
            }
            { // delete ins-film
              // Films are matched through their ins-report link here, whereas the KW job delete
              // matches films through the work-effort link.
              MbNvJobFilm film = new MbNvJobFilm();
              film.setInsReport(bean);
              film.removeMatches(session);
            }
            { // delete ins-materials
              MbNvMpMaterial material = new MbNvMpMaterial();
              material.setInsReport(bean);
              material.removeMatches(session);
            }
            { // delete ins-instr-calibrations
              MbNvInstrumentCalibration calibration = new MbNvInstrumentCalibration();
              calibration.setWorkEffort(bean);
              calibration.removeMatches(session);
            }
            { // delete ins-instruments
              MbNvInsEquipment equipment = new MbNvInsEquipment();
              equipment.setInsReport(bean);
              equipment.removeMatches(session);
            }
            {   // pipe-external-visual
                MbNvPipeExternalVisual visualModel = new MbNvPipeExternalVisual();
                visualModel.setJob(bean);
                visualModel.removeMatches(session);
            }
            {    //vessel-external-visual
                MbNvVesselExternalVisual modelExternalVisual = new MbNvVesselExternalVisual();
                modelExternalVisual.setJob(bean);
                modelExternalVisual.removeMatches(session);
            }
            {    //tank-service
                MbNvTankService modelTankService = new MbNvTankService();
                modelTankService.setJob(bean);
                modelTankService.removeMatches(session);
            }
            {    //  visual-inspection
                MbNvVisualInspection modelVisualInspection = new MbNvVisualInspection();
                modelVisualInspection.setJob(bean);
                modelVisualInspection.removeMatches(session);
            }
            {    //picture-shooter
                MbNvPictureShooter pictureShooter = new MbNvPictureShooter();
                pictureShooter.setJob(bean);
                pictureShooter.removeMatches(session);
            }
            {     //hydrotest-specification
                MbNvHtSpecification htSpecification = new MbNvHtSpecification();
                htSpecification.setWorkEffort(bean);
                htSpecification.removeMatches(session);
            }
            {     //hydrotest-weldlog
                MbNvHtWeldLog htWeldLog = new MbNvHtWeldLog();
                htWeldLog.setWorkEffort(bean);
                htWeldLog.removeMatches(session);
            }
            {     // hydrotest-equipment
                MbNvHtEquipmet htEquipment = new MbNvHtEquipmet();
                htEquipment.setJob(bean);
                htEquipment.removeMatches(session);
            }
            // The report row is removed last, once the child rows referencing it are gone.
            bean.remove(session);
        }
        return null;
    }
}
