/*
 * Starts PDF creation for a PAUT report once its preview view has been laid out. onGlobalLayout
 * unregisters itself, checks two per-report flags in NvConfig, and sets the in-progress flag
 * before scheduling work, so a later call for the same report code returns early. createPdf shows
 * a loading dialog and posts a CreatePdf task two seconds later on the current thread's handler.
 * That task closes the dialog, checks the file, and either opens the preview or reopens the
 * report.
 */
package com.sydetec.droid.app.nvi.view.paut;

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

public class PautReportLayout implements ViewTreeObserver.OnGlobalLayoutListener {
	
	private final View view;
	private final long reportId;
	private final String reportCode;
	private final NvMainActivity ctxt;

	PautReportLayout(final NvMainActivity ctxt, final View view, final long reportId, final String reportCode) {
		this.ctxt = ctxt;
		this.view = view;
		this.reportId = reportId;
		this.reportCode = reportCode;
	}
	
	public void onGlobalLayout() {
		TraceLog.writeLines("[PautReportLayout][onGlobalLayout] View layout complete");
		// Unregistering first keeps later layout passes of the same view from running this again.
		view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		final NvConfig config = NvRegistry.getConfig();
		final boolean createAPdf = config.getCreateAPdf(reportCode);
		if(createAPdf) {
			final boolean creatingAPdf = config.getCreatingAPdf(reportCode);
			// A creation for this report code is already under way, so nothing new is started.
			if(creatingAPdf) {
				return;
			}
			config.setCreatingAPdf(reportCode, true);
			
			TraceLog.writeLines("[PautReportLayout][onGlobalLayout] Starting pdf creation");
			this.createPdf();
		}
	}

	private void createPdf() {
		final AlertDialog dlg = UiUtils.createLoadingDlg(ctxt, "Creating PDF", true);
		TraceLog.writeLines("[PautReportLayout][createPdf] Starting pdf creation in 2 secs");
		// The no-argument Handler is bound to the calling thread's looper, so the delayed task
		// runs on the thread that dispatched this layout callback.
		final Handler handler = new Handler();
	    handler.postDelayed(new Runnable(){
	        public void run(){
	        	new CreatePdf(ctxt, dlg, reportId, reportCode).run();
	        }
	    }, 2000);
	}
	
	
	private static class CreatePdf extends Handlers.SafeRunnable {
		private final NvMainActivity nvMainActivity;
		private final AlertDialog dlg;
		private final long reportId;
		private final String reportCode;
		
		private CreatePdf(final NvMainActivity nvMainActivity, 
				             final AlertDialog dlg, 
				             final long reportId,
				             final String reportCode){
			this.nvMainActivity = nvMainActivity;
			this.dlg = dlg;
			this.reportId = reportId;
			this.reportCode = reportCode;
		}

		@Override
		protected void handleRun() throws Exception {
			TraceLog.writeLines("[PautReportLayout.CreatePdf][handleDoInBackground] Attempting to create pdf");
			// The result and the validation below are separate checks: creation can return false
			// while validatePdf still passes.
			final boolean result = NvAppUtils.createPdfWithAttachments(nvMainActivity, reportCode, false);
			TraceLog.writeLines("[PautReportLayout.CreatePdf][handleDoInBackground] Create pdf, result = "+result);
			dlg.cancel();
			final boolean isPdfValid=NvAppUtils.validatePdf(reportCode, nvMainActivity);
			// When validatePdf fails nothing more happens after the dialog closes; when it passes,
			// a true result opens the preview and a false one reopens the report, alerts the user
			// and sends a failure event.
			if(isPdfValid){
				if(result){
					NvScreen.PAUT_REPORT_PREVIEW.showView(nvMainActivity, reportId, null);
					NvAppUtils.showCompletionAlert(nvMainActivity);
				}
				else {
					TraceLog.writeLines("[PautReportLayout.CreatePdf][handleOnPostExecute] pdf creation failed");
					INvDbService.Factory.get().markPautReportAsOpen(reportId);
					UiUtils.displayAlertNoAction(nvMainActivity, "Error!", "Something went wrong. Please try again");
					NvAppEventType.PDF_CREATE_FAILED.impl.send();
				}
			}	
		}
	
	}
	


}
