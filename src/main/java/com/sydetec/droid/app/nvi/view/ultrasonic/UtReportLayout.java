/*
 * Runs a pending PDF, export or email action for an ultrasonic report once its screen has been
 * laid out. UltrasonicReportScreen registers an instance as a global layout listener. On the first
 * layout the instance unregisters itself, reads per-job flags from NvConfig and calls execute,
 * which shows a loading dialog and posts the action after a delay sized to the page count. The
 * create path runs CreatePdf, which builds the PDF from the rendered page views, then reopens the
 * job on failure or redisplays the report on success.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.userstats.types.NvAppEventType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.reportV2.NvAppUtilsV2;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConfig;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.utils.TraceLog;
import com.sydetec.droid.utils.UiUtils;

import java.util.List;

public class UtReportLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private final NviIO.UtJobReportIO job;
    private final long jobId;
    private final List<Button> tabs;
    private final List<View> views;
    private final NvMainActivity ctxt;

    UtReportLayout(NvMainActivity ctxt, View view, NviIO.UtJobReportIO job, long jobId, List<Button> tabs, List<View> views){
        this.ctxt = ctxt;
        this.view = view;
        this.job = job;
        this.jobId = jobId;
        this.tabs = tabs;
        this.views = views;
    }

    @Override
    public void onGlobalLayout() {
        TraceLog.writeLines("[UtReportLayout][onGlobalLayout] View layout complete");
        // Removed at once so the method runs only on the first layout pass; later relayouts would
        // otherwise start the action again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        NvConfig config = NvRegistry.getConfig();

        // Flags are checked in a fixed order, create before export before email, and only the
        // first one that is set is handled on this pass.
        if( config.getCreateAPdf(job.getNviJobNo())){
            // The creating flag is set before execute, so a later layout of a fresh screen for the
            // same job returns here instead of starting a second PDF.
            if( config.getCreatingAPdf(job.getNviJobNo()))
                return;

            config.setCreatingAPdf(job.getNviJobNo(), true);
            TraceLog.writeLines("[UtReportLayout][onGlobalLayout] Starting pdf creation");
            execute(views, true, false,false, "Creating PDF");

        } else if( config.getExportPdf(job.getNviJobNo())){
            TraceLog.writeLines("[RgReportLayout][onGlobalLayout] Starting pdf creation");
            execute(views, false, true,false, "Exporting PDF");
            // Export and email flags are cleared right after scheduling, so each request set by
            // OnClickMoreItem runs once.
            config.setExportPdf(job.getNviJobNo(), false);

        } else if( config.getSendEmail(job.getNviJobNo())){
            TraceLog.writeLines("[RgReportLayout][onGlobalLayout] Starting pdf creation");
            execute(views, false, false,true, "Processing..");
            config.setSendEmail(job.getNviJobNo(), false);
        }
    }

    private void execute(List<View> views, boolean createPdf, boolean exportPdf, boolean sendEmail, String loadingMessage) {
        // Completion is read when the action is scheduled, not when the delayed runnable runs.
        final boolean isJobCompleted = INvDbService.Factory.get().isUtJobCompleted(jobId);
        final AlertDialog dlg = UiUtils.createLoadingDlg(ctxt, loadingMessage, true);
        TraceLog.writeLines("[UtReportLayout][createPdf] Starting pdf creation in 2 secs");
        // The delay grows linearly with the page count returned for the tabs. For example, 4 pages
        // at 500 ms per page wait 2000 ms.
        int pagesSize = NvAppUtilsV2.autoRenderPagesForPdf(tabs);
        // give every page time to render before using the views
        int renderDelay = NvAppUtilsV2.autoRenderPageDelayTime() * pagesSize;

        if (createPdf) {// View layout complete, now create pdf
            // A no-argument Handler posts to the current thread's looper; onGlobalLayout runs on
            // the UI thread, so each delayed action runs there too.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new CreatePdf(ctxt, job, dlg, jobId, views).run();
                }
            }, renderDelay);
        } else if (exportPdf) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dlg.cancel();
                    NvAppUtilsV2.exportPdf(ctxt, job.getNviJobNo(), isJobCompleted, views);
                }
            }, renderDelay);
        } else if (sendEmail) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dlg.cancel();
                    NvAppUtilsV2.sendEmail(ctxt, job.getNviJobNo(), isJobCompleted, views);
                }
            }, renderDelay);
        }
    }

    private static class CreatePdf extends Handlers.SafeRunnable {
        private final NvMainActivity nvMainActivity;
        private final NviIO.UtJobReportIO job;
        private final AlertDialog dlg;
        private final long jobId;
        private final List<View> views;

        private CreatePdf(NvMainActivity nvMainActivity, NviIO.UtJobReportIO job, AlertDialog dlg, long jobId, List<View> views) {
            this.nvMainActivity = nvMainActivity;
            this.job = job;
            this.dlg = dlg;
            this.jobId = jobId;
            this.views = views;
        }

        @Override
        protected void handleRun() throws Exception {
            TraceLog.writeLines("[UtReportLayout.CreatePdf][handleDoInBackground] Attempting to create pdf");

            // result says whether the PDF was made; the dialog is cancelled whatever the result.
            boolean result = NvAppUtilsV2.createPdfWithAttachments(nvMainActivity, job.getNviJobNo(), views);
            TraceLog.writeLines("[UtReportLayout.CreatePdf][handleDoInBackground] Create pdf, result = " + result);
            dlg.cancel();
            // When validatePdf returns false the method stops here, skipping both the failure and
            // the success handling, even if creation reported success.
            if (NvAppUtils.validatePdf(job.getNviJobNo(), nvMainActivity) == false) {
                return;
            }
            // On failure the job is set back to open and the client signature file is deleted, so
            // a new signature has to be captured before retrying. An error alert is then shown and
            // a failure event sent.
            if (!result) {
                TraceLog.writeLines("[UtReportLayout.CreatePdf][handleOnPostExecute] pdf creation failed");
                INvDbService.Factory.get().markUtJobAsOpen(jobId);
                //Delete client sig can force to capture new one
                NvAppUtils.getClientSigFile(job.getNviJobNo()).delete();
                UiUtils.displayAlertNoAction(nvMainActivity, "Error!", "Something went wrong. Please try again");
                NvAppEventType.PDF_CREATE_FAILED.impl.send();
            } else {
                // On success the report screen for the job is shown again, followed by the
                // completion alert.
                NvScreen.ULTRASONIC_REPORTV2.showView(nvMainActivity, jobId, null);
                NvAppUtils.showCompletionAlert(nvMainActivity);
            }
        }
    }

}
