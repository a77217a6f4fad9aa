/*
 * Runs a pending PDF action for an inspection report once the report's view has been laid out.
 * Registered as a global layout listener, it unregisters itself on its first callback and reads
 * per-report flags from NvConfig. It then picks one of create, export or email, in that priority.
 * execute shows a loading dialog and posts the chosen work to a Handler after
 * autoRenderPageDelayTime multiplied by the page count from autoRenderPagesForPdf. Creation runs
 * CreatePdf, which builds the PDF with attachments and then either reopens the report on failure
 * or shows the preview.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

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

public class InsReportLayout implements ViewTreeObserver.OnGlobalLayoutListener {
	private final long reportId;
	private final View view;
	private final NvMainActivity ctxt;
	private final String reportCode;
	/**
	 * tabs is used only to compute the page count for the delay; views is passed to every PDF
	 * operation.
	 */
	private final List<Button> tabs;private final List<View> views;
	InsReportLayout(final NvMainActivity _ctxt,final View _view,
			        final long _reportId,
			        final String _reportCode,
			        final List<Button> _tabs,final List<View> _views)
	{
		this.ctxt=_ctxt; this.view=_view; this.reportId = _reportId; this.reportCode = _reportCode;
		this.tabs = _tabs; this.views = _views;
	}
	@Override
	public void onGlobalLayout() {
		TraceLog.writeLines("[InsReportLayout][onGlobalLayout] View layout complete");
		// Removing the listener first means later layout passes do not trigger the action again.
		this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		final NvConfig conf = NvRegistry.getConfig();
		// Create has priority over export and export over email, so only one action is started per
		// layout callback.
		if (conf.getCreateAPdf(reportCode)) {
			// The creating flag blocks a second creation for the same report code; it is set to
			// true before execute schedules the work.
			if (!conf.getCreatingAPdf(reportCode)) {
				conf.setCreatingAPdf(reportCode, true);
				TraceLog.writeLines("[InsReportLayout][onGlobalLayout] Starting pdf creation");
				execute(views, true, false, false, "Creating PDF");
			}
		}else if (conf.getExportPdf(reportCode)) {
			TraceLog.writeLines("[InsReportLayout][onGlobalLayout] Starting pdf creation");
			execute(views, false, true, false, "Exporting PDF");
			// Export and email flags are one-shot: each is cleared right after execute schedules
			// its work.
			conf.setExportPdf(reportCode, false);
		} else if (conf.getSendEmail(reportCode)) {
			TraceLog.writeLines("[RgReportLayout][onGlobalLayout] Starting pdf creation");
			execute(views, false, false, true, "Processing..");
			conf.setSendEmail(reportCode, false);
		}
	}
	private void execute(final List<View> views,final boolean createPDF,final boolean exportPDF,final boolean email,final String title) {
		// Completion state is read now, before the delay, and later passed to export and email.
		final boolean isJobCompleted = INvDbService.Factory.get().isInsReportCompleted(reportId);
		final AlertDialog dlg = UiUtils.createLoadingDlg(ctxt,title, true);
		TraceLog.writeLines("[InsReportLayout][createPdf] Starting pdf creation in 2 secs");
		// Example: if autoRenderPagesForPdf returns 3 and autoRenderPageDelayTime returns 1000,
		// the chosen action runs after 3000 ms.
		final int size = NvAppUtilsV2.autoRenderPagesForPdf(tabs);
		final int delay = NvAppUtilsV2.autoRenderPageDelayTime();
		if (createPDF) {
			// new Handler() binds to the calling thread's looper; called from onGlobalLayout this
			// is the UI thread, so the posted work runs there.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					new CreatePdf(ctxt, dlg, reportId, reportCode,views).run();
				}
			}, delay * size);
		}else if (exportPDF) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					// Export and email dismiss the dialog before starting; for creation, CreatePdf
					// cancels it only after the PDF has been built.
					dlg.cancel();
					NvAppUtilsV2.exportPdf(ctxt,reportCode,isJobCompleted,views);
				}
			}, delay * size);
		}else if (email) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					dlg.cancel();
					NvAppUtilsV2.sendEmail(ctxt,reportCode,isJobCompleted,views);
				}
			}, delay * size);
		}
	}
	/**
	 * Builds the PDF with attachments and handles the outcome; run is called directly inside the
	 * posted Runnable, so it runs on that same thread.
	 */
	private static class CreatePdf extends Handlers.SafeRunnable {
		private final NvMainActivity nvMainActivity;private final AlertDialog dlg;
		private final long reportId;private final String reportCode;
		private final List<View> views;
		private CreatePdf(NvMainActivity activity, AlertDialog dlg, long rptId, String rptCode,List<View> v) {
			this.nvMainActivity = activity;this.dlg = dlg;this.reportId = rptId;
			this.reportCode = rptCode;
			this.views=v;
		}
		@Override
		protected void handleRun() throws Exception {
			TraceLog.writeLines("[InsReportLayout.CreatePdf][handleDoInBackground] Attempting to create pdf");
			boolean result = NvAppUtilsV2.createPdfWithAttachments(nvMainActivity,reportCode,views);
			TraceLog.writeLines("[InsReportLayout.CreatePdf][handleDoInBackground] Create pdf, result = 17039370");
			dlg.cancel();
			// If validatePdf returns false, the method stops here, with neither the failure
			// handling nor the preview.
			if (!NvAppUtils.validatePdf(reportCode, nvMainActivity)) { return; }
			// On failure the report is marked open again, an error alert is shown and a
			// PDF_CREATE_FAILED event is sent.
			if(!result){
				TraceLog.writeLines("[InsReportLayout.CreatePdf][handleOnPostExecute] pdf creation failed");
				INvDbService.Factory.get().markInsReportAsOpen(reportId);
				UiUtils.displayAlertNoAction(nvMainActivity, "Error!", "Something went wrong. Please try again");
				NvAppEventType.PDF_CREATE_FAILED.impl.send();
				return;
			}
			// On success the preview screen for the report opens, followed by the completion
			// alert.
			NvScreen.INS_REPORT_PREVIEW.showView(nvMainActivity, reportId,null);
			NvAppUtils.showCompletionAlert(nvMainActivity);
		}
	}
}
