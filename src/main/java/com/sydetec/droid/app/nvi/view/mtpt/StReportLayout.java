/*
 * Runs a pending PDF action for a report job once its page views have been laid out. The listener
 * removes itself on the first global layout and reads per-job flags from NvConfig. For create,
 * export or email it posts a delayed task on the UI thread, which gives the WebView pages time to
 * render before NvAppUtilsV2 uses them. CreatePdf handles the outcome of the create path, setting
 * the job back to open on failure.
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

public class StReportLayout implements ViewTreeObserver.OnGlobalLayoutListener {
	private final NvMainActivity ctxt;
	private final View view;
	private final NviIO.MpReportIO job;
	private final long jobId;
	private final List<Button> tabs;
	private final List<View> views;

	StReportLayout(NvMainActivity ctxt, View view, NviIO.MpReportIO job, long jobId, List<Button> tabs, List<View> views) {
		this.ctxt = ctxt;
		this.view = view;
		this.job = job;
		this.jobId = jobId;
		this.tabs = tabs;
		this.views = views;
	}

	@Override
	public void onGlobalLayout() {
		TraceLog.writeLines("[StReportLayout][onGlobalLayout] View layout complete");
		// Removing the listener first makes the body run once per registration, even though layout
		// passes keep firing while the pages render.
		view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

		NvConfig config = NvRegistry.getConfig();
		// Only one branch runs, checked in the order create, export, email. The creating flag is
		// set before work starts and stops a later layout from starting a second create for the
		// same job.
		if(config.getCreateAPdf(job.getNviJobNo())){
			boolean creatingPdf = config.getCreatingAPdf(job.getNviJobNo());
			if(creatingPdf) return;
			config.setCreatingAPdf(job.getNviJobNo(),true);
			TraceLog.writeLines("[MtPtReportLayout][onGlobalLayout] Starting pdf creation");
			execute(views,true,false,false,"Creating PDF");
		}else if(config.getExportPdf(job.getNviJobNo())) {
			TraceLog.writeLines("[RgReportLayout][onGlobalLayout] Starting pdf creation");
			execute(views,false,true, false,"Exporting PDF");
			// Export and email flags are reset once their task is scheduled, so a later rebuild of
			// the screen does not repeat the action.
			config.setExportPdf(job.getNviJobNo(),false);
		}else if(config.getSendEmail(job.getNviJobNo())) {
			TraceLog.writeLines("[RgReportLayout][onGlobalLayout] Starting pdf creation");
			execute(views,false,false, true,"Processing..");
			config.setSendEmail(job.getNviJobNo(),false);
		}
	}

	private void execute(List<View> views,boolean createPdf,boolean exportPdf,boolean sendEmail,String processName){
		// Completion is read from the database now, before the delay, and the delayed task uses
		// this value.
		boolean isJobCompleted = INvDbService.Factory.get().isMtPtJobCompleted(jobId);
		AlertDialog dlg = UiUtils.createLoadingDlg(ctxt, processName, true);
		TraceLog.writeLines("[RgReportLayout][createPdf] Starting pdf creation in 2 secs");

		// The delay is the per-page render time multiplied by the count autoRenderPagesForPdf
		// returns for the tabs. The loading dialog stays up until the delayed task cancels it.
		int autoRenderPagesCount = NvAppUtilsV2.autoRenderPagesForPdf(tabs);
		int timeToRenderPage = NvAppUtilsV2.autoRenderPageDelayTime();

		if(createPdf) {
			new Handler().postDelayed(new Runnable() {
				public void run() {
					new CreatePdf(ctxt,job, dlg, jobId,isJobCompleted,views).run();
				}
			}, timeToRenderPage * autoRenderPagesCount);
		}else if(exportPdf){
			new Handler().postDelayed(new Runnable() {
				public void run() {
					dlg.cancel();
					NvAppUtilsV2.exportPdf(ctxt,job.getNviJobNo(),isJobCompleted,views);
				}
			}, timeToRenderPage * autoRenderPagesCount);

		}else if(sendEmail){
			new Handler().postDelayed(new Runnable() {
				public void run() {
					dlg.cancel();
					NvAppUtilsV2.sendEmail(ctxt,job.getNviJobNo(),isJobCompleted,views);
				}
			}, timeToRenderPage* autoRenderPagesCount);
		}
	}

	/**
	 * Produces the PDF from the page views, then closes the loading dialog and reports the
	 * outcome.
	 */
	private static class CreatePdf extends Handlers.SafeRunnable {
		private final NvMainActivity nvMainActivity;
		private final NviIO.MpReportIO job;
		private final AlertDialog dlg;
		private final long jobId;
		private final boolean isJobCompleted;
		private final List<View> views;

		private CreatePdf(NvMainActivity nvMainActivity, NviIO.MpReportIO job, AlertDialog dlg, long jobId, boolean isJobCompleted,List<View> views) {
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
			TraceLog.writeLines("[MtPtReportLayout.CreatePdf][handleDoInBackground] Create pdf, result = "+ result);

			// The dialog is closed once creation returns, before any check, so it is dismissed
			// whether validation stops here, creation failed or creation succeeded.
			dlg.cancel();
			if(!NvAppUtils.validatePdf(job.getNviJobNo(), nvMainActivity))
				return;
			// On failure, the job is set back to open and its client signature file is deleted
			// before the error alert and the failure event.
			if(!result) {
				TraceLog.writeLines("[MtPtReportLayout.CreatePdf][handleOnPostExecute] pdf creation failed");
				INvDbService.Factory.get().markMtPtJobAsOpen(jobId);
				NvAppUtils.getClientSigFile(job.getNviJobNo()).delete();
				UiUtils.displayAlertNoAction(nvMainActivity, "Error!", "Something went wrong. Please try again");
				NvAppEventType.PDF_CREATE_FAILED.impl.send();
				return;
			}

			// On success, the report screen is shown again for this job, followed by the
			// completion alert when the job was completed.
			NvScreen.ST_REPORT.showView(nvMainActivity, jobId, null);
			if(isJobCompleted) NvAppUtils.showCompletionAlert(nvMainActivity);
		}
	}
}
