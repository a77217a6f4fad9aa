/*
 * Waits for the report's view tree to finish a layout pass, then starts one of three per-job
 * actions on the rendered page views: creating a PDF, exporting a PDF, or sending an email. The
 * choice comes from flags stored per job number in the shared NvConfig. The listener unregisters
 * itself on the first callback, so one registration does its work at most once. execute shows a
 * loading dialog and posts the action with a delay that grows with the number of auto-rendered
 * pages. CreatePdf then builds the PDF and either rolls the job back to open or re-shows the
 * report screen.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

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

/**
 * Registered on the report's root container after the page views and tabs are built, so both lists
 * are complete when the callback fires.
 */
public class MtPtReportLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    private final NvMainActivity ctxt;
    private final View view;
    private final NviIO.MpReportIO job;
    private final long jobId;
    /**
     * Rendered report pages handed unchanged to the PDF, export and email utilities.
     */
    private final List<View> views;
    /**
     * Used only to work out how long to wait before the chosen action runs.
     */
    private final List<Button> tabs;


    MtPtReportLayout (NvMainActivity ctxt,View view,NviIO.MpReportIO job,long jobId,List<Button> tabs,List<View> views){
        this.ctxt = ctxt;
        this.view = view;
        this.job = job;
        this.jobId = jobId;
        this.tabs = tabs;
        this.views = views;
    }
    @Override
    public void onGlobalLayout() {
        TraceLog.writeLines("[MtPtReportLayout][onGlobalLayout] View layout complete");
        // MOST IMPORTANT LINE, THIS WILL PREVENT ALL NEXT INVOCATIONS
         view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

         final NvConfig config = NvRegistry.getConfig();
         // Only the first matching flag is acted on, in the order create, export, email. If no
         // flag is set for this job number, the layout pass does nothing.
         if(config.getCreateAPdf(job.getNviJobNo())){
             // The creating flag is set before the work is scheduled and is not cleared in this
             // method, so a later layout for the same job number returns here instead of starting
             // a second PDF.
             if(config.getCreatingAPdf(job.getNviJobNo())){
                 // pdf creation is already in progress, start it only once
                 return;    
             } else
                 config.setCreatingAPdf(job.getNviJobNo(),true);
             TraceLog.writeLines("[MtPtReportLayout][onGlobalLayout] Starting pdf creation");
             execute(views, true, false, false, "Creating PDF");

         } else if(config.getExportPdf(job.getNviJobNo())) {
             TraceLog.writeLines("[RgReportLayout][onGlobalLayout] Starting pdf creation");
             execute(views, false, true, false, "Exporting PDF");
             // The export flag is cleared as soon as the action is scheduled, not when it
             // finishes, so re-showing the screen does not export again.
             config.setExportPdf(job.getNviJobNo(), false);
         } else if(config.getSendEmail(job.getNviJobNo())){
             TraceLog.writeLines("[RgReportLayout][onGlobalLayout] Starting pdf creation");
             execute(views, false, false, true, "Processing..");
             // Cleared for the same reason as the export flag.
             config.setSendEmail(job.getNviJobNo(), false);

         }
    }
    /**
     * Runs on the UI thread from onGlobalLayout, so each Handler created here posts back to that
     * thread. Exactly one of the three booleans is expected to be true; if none is, the dialog is
     * created and never dismissed.
     */
    private void execute(final List<View> views, boolean createPdf, boolean exportPdf, boolean sendEmail, String message) {
        // Completion state is read once, at scheduling time, and that snapshot is what the delayed
        // action receives.
        final boolean isJobCompleted = INvDbService.Factory.get().isMtPtJobCompleted(jobId);
        final AlertDialog dlg = UiUtils.createLoadingDlg(ctxt,message,true);
        TraceLog.writeLines("[RgReportLayout][createPdf] Starting pdf creation in 2 secs");

        final int numViews = NvAppUtilsV2.autoRenderPagesForPdf(tabs);
        // The wait is pages times the per-page delay; for example, 4 pages at 500 ms gives a post
        // delay of 2000 ms.
        final int delayMs = NvAppUtilsV2.autoRenderPageDelayTime();
        if(createPdf) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    (new CreatePdf(ctxt, job, dlg,jobId, isJobCompleted, views)).run();
                }
            }, numViews*delayMs);
        } else if(exportPdf){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog is closed before the export starts, because this branch has
                    // nothing else that closes it.
                    dlg.cancel();
                    NvAppUtilsV2.exportPdf(ctxt, job.getNviJobNo(), isJobCompleted, views);
                }
            }, numViews*delayMs);
        } else if(sendEmail){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dlg.cancel();
                    NvAppUtilsV2.sendEmail(ctxt, job.getNviJobNo(),isJobCompleted,views);
                }
            }, numViews*delayMs);
        }
    }

    /**
     * Called directly through run() inside the posted Runnable, so handleRun executes on the UI
     * thread.
     */
    private static class CreatePdf extends Handlers.SafeRunnable {
        private final NvMainActivity nvMainActivity;
        private final NviIO.MpReportIO job;
        private final AlertDialog dlg;
        private final long jobId;
        private final boolean isJobCompleted;
        private final List<View> views;

        private CreatePdf(NvMainActivity nvMainActivity, NviIO.MpReportIO job, AlertDialog dlg, long jobId, boolean isJobCompleted, List<View> views) {
            this.nvMainActivity = nvMainActivity;
            this.job = job;
            this.dlg = dlg;
            this.jobId = jobId;
            this.isJobCompleted = isJobCompleted;
            this.views = views;
        }
        @Override
        protected void handleRun() throws Exception {
            TraceLog.writeLines("[MtPtReportLayout.CreatePdf][handleDoInBackground] Attempting to create pdf");
            boolean result = NvAppUtilsV2.createPdfWithAttachments(nvMainActivity, job.getNviJobNo(), views);
            TraceLog.writeLines("[MtPtReportLayout.CreatePdf][handleDoInBackground] Create pdf, result = "+result);
            // The dialog is closed whatever the result, before validation can return early.
            dlg.cancel();
            // If validation fails, the method stops here, skipping both the failure rollback and
            // the screen refresh.
            if(!NvAppUtils.validatePdf(job.getNviJobNo(), nvMainActivity))
                return ;
            if(!result) {
                TraceLog.writeLines("[MtPtReportLayout.CreatePdf][handleOnPostExecute] pdf creation failed");
                // On failure the job is reopened and the client signature file deleted, so the
                // user has to sign and generate again.
                INvDbService.Factory.get().markMtPtJobAsOpen(jobId);
                NvAppUtils.getClientSigFile(job.getNviJobNo()).delete();
                UiUtils.displayAlertNoAction(nvMainActivity, "Error!", "Something went wrong. Please try again");
                NvAppEventType.PDF_CREATE_FAILED.impl.send();
            } else {
                // On success the report screen is re-shown; the completion alert appears only if
                // the job was completed when execute ran.
                NvScreen.MTPT_REPORT.showView(nvMainActivity, jobId, null);
                if(isJobCompleted) {
                    NvAppUtils.showCompletionAlert(nvMainActivity);
                }
            }
        }
    }
}
