/*
 * Deletes a KW job by its code. The job is found by example, and its PDF and job files are
 * removed. Then its CR weld logs, films, pentameter-type associations, imaging plates and
 * documents are removed, and finally the job row. A code with no matching job makes the call a
 * no-op.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobDocument;
import com.sydetec.appdroid.om.nvi.MbNvJobFilm;
import com.sydetec.appdroid.om.nvi.MbNvJobImagingPlate;
import com.sydetec.appdroid.om.nvi.MbNvJobPentameterTypeAssoc;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.utils.TraceLog;

import java.io.File;

public class DeleteKwJob implements IDbCallback<String,Void> {
    @Override
    public Void doInDb(final DbSession session, final String jobCode) throws Exception {
        TraceLog.writeLines("[DeleteKwJob] Deleting Job - " + jobCode);
        // The lookup uses a model with only the code set. A null from findSingle ends the call
        // before anything is removed.
        final MbNvJob reportModel = new MbNvJob();
        reportModel.setCode(jobCode); 
        final MbNvJob bean = reportModel.findSingle(session);
        if(bean==null) return null;
        {
            final File pdfFile = NvAppUtils.getJobPdfFile(jobCode);
            if(pdfFile.exists())
                pdfFile.delete();
        }
        //delete photos & annotation images of job 
        NvAppUtils.deleteJobFiles(jobCode);
        {
            {
                final MbNvCrWeldLog crWeldLogModel = new MbNvCrWeldLog();
                crWeldLogModel.setWorkEffort(bean);
                // CR weld logs are fetched and removed one at a time rather than through
                // removeMatches, so each row's own remove runs.
                for(final MbNvCrWeldLog weldLog : crWeldLogModel.findMatches(session)){
                    weldLog.remove(session);
                }
            }
            { // delete job films
              MbNvJobFilm film = new MbNvJobFilm();
              film.setWorkEffort(bean);
              film.removeMatches(session);
            }
            {
                final MbNvJobPentameterTypeAssoc jobPentameterTypeAssoc = new MbNvJobPentameterTypeAssoc();
                // The association is matched on its from side, which is this job.
                jobPentameterTypeAssoc.setFrom(bean);
                jobPentameterTypeAssoc.removeMatches(session);
            }
            {
                final MbNvJobImagingPlate jobImagingPlate = new MbNvJobImagingPlate();
                jobImagingPlate.setWorkEffort(bean);
                jobImagingPlate.removeMatches(session);
            }
            {
                final MbNvJobDocument jobDocModel = new MbNvJobDocument();
                // Documents are matched by the job code string rather than by the job row.
                jobDocModel.setJobCode(jobCode);
                jobDocModel.removeMatches(session);
            }
            // The job row goes last, after the rows linked to it.
            bean.remove(session);
        }
        return null;
    }
}
