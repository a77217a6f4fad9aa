/*
 * Deletes an MP job by code, in the same order as the other job deletes: lookup, PDF and job
 * files, child rows, then the job row. Image rows and documents are matched by the job code
 * string. MP and ST weld logs and materials are matched through the job row. The magnetic and
 * penetrant testing records are reached through the job's own getters.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJobDocument;
import com.sydetec.appdroid.om.nvi.MbNvJobImage;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvMpMaterial;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvStWeldLog;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.utils.TraceLog;

import java.io.File;

public class DeleteMpJob implements IDbCallback<String,Void> {
    @Override
    public Void doInDb(final DbSession session, final String jobCode) throws Exception {
        TraceLog.writeLines("[DeleteMpJob] Deleting Job - " + jobCode);
        final MbNvMpJob reportModel = new MbNvMpJob();
        reportModel.setCode(jobCode); 
        // A null result means no job has this code, and the call returns without deleting
        // anything.
        final MbNvMpJob bean = reportModel.findSingle(session);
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
                final MbNvJobImage jobImageModel = new MbNvJobImage();
                // Image rows are matched by code string, separately from the photo and annotation
                // files that deleteJobFiles already removed.
                jobImageModel.setJobCode(jobCode);
                jobImageModel.removeMatches(session);
            }
            {
                final MbNvMpWeldLog mpWeldLogModel = new MbNvMpWeldLog();
                mpWeldLogModel.setWorkEffort(bean);
                mpWeldLogModel.removeMatches(session);
            }
            { 
                // The testing records come from the job's getters and are removed directly.
                bean.getMagneticTesting().remove(session);
                bean.getPenetrantTesting().remove(session);
            }
            {
                final MbNvMpMaterial mpMaterialModel = new MbNvMpMaterial();
                mpMaterialModel.setJob(bean);
                mpMaterialModel.removeMatches(session);
            }
            {
                final MbNvStWeldLog stWeldLogModel = new MbNvStWeldLog();
                stWeldLogModel.setWorkEffort(bean);
                stWeldLogModel.removeMatches(session);
            }
            {
                final MbNvJobDocument jobDocModel = new MbNvJobDocument();
                jobDocModel.setJobCode(jobCode);
                jobDocModel.removeMatches(session);
            }
            // The job is removed only after every listed row that references it.
            bean.remove(session);
        }
        return null;
    }
}
