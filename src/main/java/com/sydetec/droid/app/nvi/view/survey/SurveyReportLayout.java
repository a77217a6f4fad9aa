/*
 * Runs once after the report view's first layout to create the survey PDF when the per-survey
 * config asks for one. The listener removes itself straight away and skips the work if a PDF for
 * that survey code is already being created. After a two-second delay behind a loading dialog,
 * CreatePdf builds the PDF with attachments. It then validates the file and either shows the
 * report with a completion alert, or reopens the survey and reports an error.
 */
package com.sydetec.droid.app.nvi.view.survey;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import com.sydetec.appdroid.userstats.types.NvAppEventType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConfig;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.utils.TraceLog;
import com.sydetec.droid.utils.UiUtils;

public class SurveyReportLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    private final NvMainActivity ctxt;
    private final long surveyId;
    private final String surveyCode;
    private final View view;

    SurveyReportLayout(NvMainActivity ctxt, View view, long surveyId, String surveyCode) {
        this.ctxt = ctxt;
        this.view = view;
        this.surveyId = surveyId;
        this.surveyCode = surveyCode;
    }

    @Override
    public void onGlobalLayout() {
        TraceLog.writeLines("[SurveyReportLayout][onGlobalLayout] View layout complete");
        // The listener is removed before anything else, so later layout passes do not trigger the
        // check again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        NvConfig config = NvRegistry.getConfig();
        boolean createAPdf = config.getCreateAPdf(surveyCode);
        if(createAPdf){
            boolean creatingAPdf = config.getCreatingAPdf(surveyCode);
            if(!creatingAPdf){
                // The in-progress flag is set before work starts, so another listener for the same
                // survey code skips creation.
                config.setCreatingAPdf(surveyCode, true);
                TraceLog.writeLines("[SurveyReportLayout][onGlobalLayout] Starting pdf creation");
                createPdf();
            }
        }
    }

    private void createPdf() {
        final AlertDialog dlg = UiUtils.createLoadingDlg(ctxt, "Creating PDF", true);
        TraceLog.writeLines("[SurveyReportLayout][createPdf] Starting pdf creation in 2 secs");
        // The Handler posts to the current thread's looper. After 2000 ms, CreatePdf runs directly
        // on that thread rather than on a background thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new CreatePdf(ctxt, dlg, surveyId, surveyCode).run();
            }
        }, 2000);
    }

    private static class CreatePdf extends Handlers.SafeRunnable {
        private final NvMainActivity nvMainActivity;
        private final long surveyId;
        private final String surveyCode;
        private final AlertDialog dlg;

        private CreatePdf(NvMainActivity nvMainActivity, AlertDialog dlg, long surveyId, String surveyCode) {
            this.nvMainActivity = nvMainActivity;
            this.dlg = dlg;
            this.surveyId = surveyId;
            this.surveyCode = surveyCode;
        }

        @Override
        protected void handleRun() throws Exception {
            TraceLog.writeLines("[SurveyReportLayout.CreatePdf][handleDoInBackground] Attempting to create pdf");
            boolean result = NvAppUtils.createPdfWithAttachments(nvMainActivity, surveyCode, false);
            TraceLog.writeLines("[SurveyReportLayout.CreatePdf][handleDoInBackground] Create pdf, result = "+result);
            // The dialog is closed once creation returns, before the outcome checks, so no later
            // branch leaves it showing.
            dlg.cancel();
            // A failed validation ends here without reopening the survey. A validated file whose
            // creation reported false reopens the survey, shows an error and sends the failure
            // event.
            if(!NvAppUtils.validatePdf(surveyCode, nvMainActivity)) {
                return;
            }
            else if(!result) {
                TraceLog.writeLines("[SurveyReportLayout.CreatePdf][handleOnPostExecute] pdf creation failed");
                INvDbService.Factory.get().markSurveyAsOpen(surveyId);
                UiUtils.displayAlertNoAction(nvMainActivity, "Error!", "Something went wrong. Please try again");
                NvAppEventType.PDF_CREATE_FAILED.impl.send();
                return;
            }
            // Success path: the report screen opens for the survey, followed by the completion
            // alert.
            NvScreen.SURVEY_REPORT.showView(nvMainActivity, surveyId, null);
            NvAppUtils.showCompletionAlert(nvMainActivity);
        }
    }
}
