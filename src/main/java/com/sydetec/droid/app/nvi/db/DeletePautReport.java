/*
 * Deletes a PAUT report by code. The report is looked up through the session. If it is found, its
 * PDF and job files, technique parameters, weld logs and documents are removed, then the report
 * row.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJobDocument;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvPautTechParameter;
import com.sydetec.appdroid.om.nvi.MbNvPautWeldLog;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.utils.TraceLog;

import java.io.File;

public class DeletePautReport implements IDbCallback<String,Void> {
    @Override
    public Void doInDb(final DbSession session, final String jobCode) throws Exception {
        TraceLog.writeLines("[DeletePautReport] Deleting Job - " + jobCode);
        // If getByCode returns null, the call ends before any file or row is removed.
        final MbNvPautJob bean = session.getByCode(MbNvPautJob.class,jobCode);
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
                final MbNvPautTechParameter pautTechParamModel = new MbNvPautTechParameter();
                // Technique parameters and weld logs are matched through their job link to this
                // report.
                pautTechParamModel.setJob(bean);
                pautTechParamModel.removeMatches(session);
            }

           {
               final MbNvPautWeldLog pautWeldLogModel = new MbNvPautWeldLog();
               pautWeldLogModel.setJob(bean);
               pautWeldLogModel.removeMatches(session);
           }

            {
                // Documents are matched by code rather than by the report row.
                final MbNvJobDocument jobDocModel = new MbNvJobDocument();
                jobDocModel.setJobCode(jobCode);
                jobDocModel.removeMatches(session);
            }
            // The report row is removed after its dependents.
            bean.remove(session);
        }
        return null;
    }
}
