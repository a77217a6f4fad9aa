/*
 * Deletes one job, found by its code, together with its PDF, its job files and the database rows
 * matched against it, as a database callback that takes the job code and returns null. Weld logs
 * are loaded and removed one at a time, each after its artifact-type associations. Film,
 * pentameter-type, IQI-type, imaging-plate and document rows are then removed in bulk by match.
 * The job row itself is removed last.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobDocument;
import com.sydetec.appdroid.om.nvi.MbNvJobFilm;
import com.sydetec.appdroid.om.nvi.MbNvJobImagingPlate;
import com.sydetec.appdroid.om.nvi.MbNvJobIqiTypeAssoc;
import com.sydetec.appdroid.om.nvi.MbNvJobPentameterTypeAssoc;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWeldLogArtifactTypeAssoc;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.utils.TraceLog;

import java.io.File;
import java.util.List;

public class DeleteRgCrData implements IDbCallback<String,Void> {

    @Override
    public Void doInDb(DbSession session, String jobNum) throws Exception {
        TraceLog.writeLines("[DeleteRgCrData] Deleting Job - " + jobNum);
        MbNvJob  job = new MbNvJob();
        job.setCode(jobNum);
        MbNvJob existingJob = job.findSingle(session);
        // An unknown code does nothing: no file or row is touched.
        if ( existingJob==null)
            return null;
        // The PDF is checked and deleted on its own, apart from deleteJobFiles, and only when it
        // exists.
        File file = NvAppUtils.getJobPdfFile(jobNum);
        if ( file.exists() ) {
            file.delete();
        }
        NvAppUtils.deleteJobFiles(jobNum);

        MbNvWeldLog weldLog = new MbNvWeldLog();
        weldLog.setWorkEffort(existingJob);
        List<MbNvWeldLog> wlist = weldLog.findMatches(session);
        // Each weld log's artifact-type associations are matched by that log and removed before
        // the log itself, so the weld logs have to be loaded first.
        for (MbNvWeldLog weld : wlist) {
            MbNvWeldLogArtifactTypeAssoc  weldArtifactType = new MbNvWeldLogArtifactTypeAssoc();
            weldArtifactType.setFrom(weld);
            weldArtifactType.removeMatches(session);
            weld.remove(session);
        }

        MbNvJobFilm  film = new MbNvJobFilm();
        film.setWorkEffort(existingJob);
        film.removeMatches(session);

        MbNvJobPentameterTypeAssoc   jpt = new MbNvJobPentameterTypeAssoc();
        jpt.setFrom(existingJob);
        jpt.removeMatches(session);

        MbNvJobIqiTypeAssoc  jit = new MbNvJobIqiTypeAssoc();
        jit.setFrom(existingJob);
        jit.removeMatches(session);

        MbNvJobImagingPlate  jplate = new MbNvJobImagingPlate();
        jplate.setWorkEffort(existingJob);
        jplate.removeMatches(session);

        // Documents are matched by the job code string rather than by the job object.
        MbNvJobDocument doc = new MbNvJobDocument();
        doc.setJobCode(jobNum);
        doc.removeMatches(session);

        // The job row goes only after every row matched against it above has been removed.
        existingJob.remove(session);
        return null;
    }
}
