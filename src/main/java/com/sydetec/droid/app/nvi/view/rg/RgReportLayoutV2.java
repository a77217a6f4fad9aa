/*
 * Defers report PDF work until the report view has finished laying out, so that the PDF captures
 * fully rendered views. On the first global layout callback, onGlobalLayout unregisters itself and
 * reads per-report flags from NvConfig to pick one action: create, export, email, combined export
 * or combined email. execute then shows a loading dialog and schedules that action on a Handler,
 * delayed in proportion to the number of pages. CreatePdf does the creation step, closes the
 * dialog and, if the PDF validates, either reopens the report screen or reverts the job to open.
 */
package com.sydetec.droid.app.nvi.view.rg;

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

public class RgReportLayoutV2 implements ViewTreeObserver.OnGlobalLayoutListener {

	private final NvMainActivity ctxt;
	private final View view;
	private final NviIO.ReportIOV27 job;
	private final List<Button> tabs;
	private final List<View> views;
	/**
	 * The combined export and email actions render these views, while every other action uses
	 * views.
	 */
	private final List<View> viewsWithTechSheets;

	RgReportLayoutV2(final NvMainActivity ctxt, final View view, final NviIO.ReportIOV27 job, final List<Button> tabs, final List<View> views, final List<View> viewsWithTechSheets) {
		this.ctxt = ctxt;
		this.view = view;
		this.job = job;
		this.tabs = tabs;
		this.views = views;
		this.viewsWithTechSheets = viewsWithTechSheets;
	}

	@Override
	public void onGlobalLayout() {
		TraceLog.writeLines("[RgReportLayout][onGlobalLayout] View layout complete");
		// Unregistering first means later layout passes, such as the one caused by showing the
		// loading dialog, cannot start the same action again.
		view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

		NvConfig config = NvRegistry.getConfig();
		// The else-if chain runs at most one action per layout, checked in this order, even when
		// several flags are set for the report.
		if (config.getCreateAPdf(job.getReportNo())) {
			// The creating flag acts as a re-entry guard: it is set before work starts and is not
			// cleared here, so a second layout for the same report returns early.
			if (config.getCreatingAPdf(job.getReportNo())) {
				return;
			}
			System.out.println("Layout Rendered");
			config.setCreatingAPdf(job.getReportNo(), true);
			TraceLog.writeLines("[RgReportLayout][onGlobalLayout] Starting pdf creation");
			execute(views, true, false, false, false, "Creating PDF");
		} else if (config.getExportPdf(job.getReportNo())) {
			TraceLog.writeLines("[RgReportLayout][onGlobalLayout] Starting pdf creation");
			execute(views, false, true, false, false, "Exporting PDF");
			// The export and email flags are cleared right after scheduling, so each request is
			// consumed once.
			config.setExportPdf(job.getReportNo(), false);
		} else if (config.getSendEmail(job.getReportNo())) {
			TraceLog.writeLines("[RgReportLayout][onGlobalLayout] Starting pdf creation");
			execute(views, false, false, true, false, "Processing..");
			config.setSendEmail(job.getReportNo(), false);
		} else if (config.getCombinedExportPdf(job.getReportNo())) {
			TraceLog.writeLines("[RgReportLayout][onGlobalLayout] Starting pdf creation");
			execute(views, false, true, false, true, "Exporting PDF");
			config.setCombinedExportPdf(job.getReportNo(), false);
		} else if (config.getCombinedSendEmail(job.getReportNo())) {
			TraceLog.writeLines("[RgReportLayout][onGlobalLayout] Starting pdf creation");
			execute(views, false, false, true, true, "Processing..");
			config.setCombinedSendEmail(job.getReportNo(), false);
		}

	}

	private void execute(List<View> views, boolean createPdf, boolean exportPdf, boolean sendEmail, boolean combined, String msg) {
		// Completion status is read now, before the delay, and that captured value is what the
		// delayed actions see.
		boolean isComplete = INvDbService.Factory.get().isJobCompleted(job.getId());
		AlertDialog dlg = UiUtils.createLoadingDlg(ctxt, msg, true);
		TraceLog.writeLines("[RgReportLayout][createPdf] Starting pdf creation in 2 secs");
		// The delay is the per-page delay times the page count; for example, 500 ms and 4 pages
		// wait 2000 ms so that every page can render first.
		int pages = NvAppUtilsV2.autoRenderPagesForPdf(tabs);
		int autoRenderPageDelayTime = NvAppUtilsV2.autoRenderPageDelayTime();

		if (createPdf) {
			// Handler() binds to the calling thread's looper, which for a layout callback is the
			// UI thread, so all these runnables run on it.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					new CreatePdf(ctxt, job, dlg, isComplete, views).run();
				}
			}, (autoRenderPageDelayTime * pages));
		} else if (exportPdf) {
			if (combined) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						dlg.cancel();
						// Combined output is named with a "-combined" suffix and always passes
						// false for completion.
						String reportName = job.getReportNo() + "-combined";
						NvAppUtilsV2.exportPdf(ctxt, reportName, false, viewsWithTechSheets);
					}
				}, (autoRenderPageDelayTime * pages));
			} else {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						dlg.cancel();
						NvAppUtilsV2.exportPdf(ctxt, job.getReportNo(), isComplete, views);
					}
				}, (autoRenderPageDelayTime * pages));
			}
		} else if (sendEmail) {
			if (combined) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						dlg.cancel();
						String reportName = job.getReportNo() + "-combined";
						NvAppUtilsV2.sendEmail(ctxt, reportName, false, viewsWithTechSheets);
					}
				}, (autoRenderPageDelayTime * pages));
			} else {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						dlg.cancel();
						NvAppUtilsV2.sendEmail(ctxt, job.getReportNo(), isComplete, views);
					}
				}, (autoRenderPageDelayTime * pages));
			}
		}
	}

	/**
	 * Runs PDF creation and then handles the outcome, using the dialog and completion status
	 * captured by execute.
	 */
	private static class CreatePdf extends Handlers.SafeRunnable {
		private final NvMainActivity nvMainActivity;

		private final NviIO.ReportIOV27 job;
		private final AlertDialog dlg;
		private final boolean isJobFinished;
		private final List<View> views;

		private CreatePdf(final NvMainActivity ctxt, final NviIO.ReportIOV27 job, final AlertDialog dlg, final boolean isJobFinished, final List<View> views) {
			this.nvMainActivity = ctxt;
			this.job = job;
			this.dlg = dlg;
			this.isJobFinished = isJobFinished;
			this.views = views;
		}

		@Override
		protected void handleRun() throws Exception
		{
			TraceLog.writeLines("[RgReportLayout.CreatePdf][handleDoInBackground] Attempting to create pdf");
			boolean isSuccess = NvAppUtilsV2.createPdfWithAttachments(nvMainActivity, job.getReportNo(), views);
			TraceLog.writeLines("[RgReportLayout.CreatePdf][handleDoInBackground] Create pdf, result = 17039370");

			// The dialog is closed whatever the result; if validatePdf returns false, nothing
			// further is shown.
			dlg.cancel();
			if (NvAppUtils.validatePdf(job.getReportNo(), nvMainActivity)) {
				if (isSuccess) {
					NvScreen.RG_REPORT_V2.showView(nvMainActivity, job.getId(), null);
					if (isJobFinished) {
						NvAppUtils.showCompletionAlert(nvMainActivity);
					}
				} else {
					TraceLog.writeLines("[RgReportLayout.CreatePdf][handleOnPostExecute] pdf creation failed");
					// On failure, the job is set back to open and this report's client signature
					// file is deleted before the error alert and failure event.
					INvDbService.Factory.get().markJobAsOpen(job.getId());
					TraceLog.writeLines("[RgReportLayout.CreatePdf][handleOnPostExecute] Deleting client signature file");
					NvAppUtils.getClientSigFile(job.getReportNo()).delete();
					UiUtils.displayAlertNoAction(nvMainActivity, "Error!", "Something went wrong. Please try again");
					NvAppEventType.PDF_CREATE_FAILED.impl.send();
				}
			}
		}

	}


}
