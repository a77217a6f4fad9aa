/*
 * Deletes one UT job, found by its code, along with its PDF, its job files and each kind of row
 * matched against it below, as a database callback that takes the job code. Unlike DeleteRgCrData,
 * no dependent rows are loaded first: each kind is removed with one bulk removeMatches call keyed
 * on the job. Documents are matched by the job code string instead. The job row is removed last,
 * after all its dependents.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJobDocument;
import com.sydetec.appdroid.om.nvi.MbNvUtAwsExamination;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvUtLocation;
import com.sydetec.appdroid.om.nvi.MbNvUtMaterial;
import com.sydetec.appdroid.om.nvi.MbNvUtProbeReport;
import com.sydetec.appdroid.om.nvi.MbNvUtSearchUnit;
import com.sydetec.appdroid.om.nvi.MbNvUtTestingReport;
import com.sydetec.appdroid.om.nvi.MbNvUtThicknessReport;
import com.sydetec.appdroid.om.nvi.MbNvUtWeldLog;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.utils.TraceLog;

import java.io.File;

public class DeleteUtJob implements IDbCallback<String,Void> {

    @Override
    public Void doInDb(DbSession session, String jobNum) throws Exception {
        TraceLog.writeLines("[DeleteUtJob] Deleting Job - " + jobNum);
        MbNvUtJob  job = new MbNvUtJob();
        job.setCode(jobNum);
        MbNvUtJob existingJob = job.findSingle(session);
        // A code with no matching job returns at once, before any file or row is removed.
        if ( existingJob==null)
            return null;
        File file = NvAppUtils.getJobPdfFile(jobNum);
        if ( file.exists() ) {
            file.delete();
        }
        // deleteJobFiles runs whether or not a PDF existed.
        NvAppUtils.deleteJobFiles(jobNum);

        MbNvUtWeldLog weldLog = new MbNvUtWeldLog();
        weldLog.setWorkEffort(existingJob);
        weldLog.removeMatches(session);

        // Search units, materials and AWS examination rows are keyed through setJob, while weld
        // log, report and location rows use setWorkEffort. Both point at the same job.
        MbNvUtSearchUnit utSearchUnit = new MbNvUtSearchUnit();
        utSearchUnit.setJob(existingJob);
        utSearchUnit.removeMatches(session);

        MbNvUtMaterial utMaterial = new MbNvUtMaterial();
        utMaterial.setJob(existingJob);
        utMaterial.removeMatches(session);

        MbNvUtAwsExamination  utAwsExamination = new MbNvUtAwsExamination();
        utAwsExamination.setJob(existingJob);
        utAwsExamination.removeMatches(session);

        MbNvUtTestingReport utTestingReport = new MbNvUtTestingReport();
        utTestingReport.setWorkEffort(existingJob);
        utTestingReport.removeMatches(session);

        MbNvUtProbeReport   utProbeReport = new MbNvUtProbeReport();
        utProbeReport.setWorkEffort(existingJob);
        utProbeReport.removeMatches(session);

        MbNvUtThicknessReport   utThicknessReport = new MbNvUtThicknessReport();
        utThicknessReport.setWorkEffort(existingJob);
        utThicknessReport.removeMatches(session);

        MbNvUtLocation   utLocation = new MbNvUtLocation();
        utLocation.setWorkEffort(existingJob);
        utLocation.removeMatches(session);

        MbNvJobDocument doc = new MbNvJobDocument();
        doc.setJobCode(jobNum);
        doc.removeMatches(session);

        // Removed last, once every row matched against it is gone.
        existingJob.remove(session);
        return null;
    }
}
