/*
 * Creates the PDF for one JSA once its report view has been laid out. onGlobalLayout unregisters
 * itself and starts creation only if the config asks for a PDF for this JSA code and none is
 * already marked as in progress. createPdf shows a loading dialog and runs CreatePdf two seconds
 * later through a handler on the same thread. CreatePdf closes the dialog; on failure it reopens
 * the JSA and shows an alert, and on success it shows the JSA_REPORT view and a completion alert.
 */
package com.sydetec.droid.app.nvi.view.jsa;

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

public class JsaReportLayout implements ViewTreeObserver.OnGlobalLayoutListener {
  final private NvMainActivity ctxt;
  final private View view;
  final private long jsaId;
  final private String jsaCode;
  JsaReportLayout(NvMainActivity ctxt, View view, long jsaId, String jsaCode){
   this.ctxt = ctxt;
   this.view = view;
   this.jsaId = jsaId;
   this.jsaCode = jsaCode;
  }
  @Override
  public void onGlobalLayout() {
    TraceLog.writeLines("[JsaReportLayout][onGlobalLayout] View layout complete");
    // The listener is removed at once, so later layout passes do not call it again for this
    // registration.
    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    NvConfig config = NvRegistry.getConfig();
    if(config.getCreateAPdf(jsaCode) && !config.getCreatingAPdf(jsaCode)){
      // The in-progress flag is set before creation starts, so a repeat call for the same jsaCode
      // sees it and skips.
      config.setCreatingAPdf(jsaCode, true);
      TraceLog.writeLines("[JsaReportLayout][onGlobalLayout] Starting pdf creation");
      createPdf(); 
    }
  }

  private void createPdf() {
    final AlertDialog dlg = 
      UiUtils.createLoadingDlg(ctxt, "Creating PDF", true);
    TraceLog.writeLines("[JsaReportLayout][createPdf] Starting pdf creation in 2 secs");
    // new Handler() binds to the calling thread's looper, so CreatePdf.run executes on that thread
    // after 2000 ms.
    new Handler().postDelayed(new Runnable() {
      public void run() {
        new CreatePdf(ctxt, dlg, jsaId, jsaCode).run();
      }
    }, 2000);
    
  }
  private static class CreatePdf extends Handlers.SafeRunnable {
    final private NvMainActivity nvMainActivity;
    final private AlertDialog dlg;
    final private long jsaId;
    final private String jsaCode;
    private CreatePdf(NvMainActivity nvMainActivity,AlertDialog dlg,long jsaId, String jsaCode){
      this.nvMainActivity = nvMainActivity;
      this.dlg = dlg;
      this.jsaId = jsaId;
      this.jsaCode = jsaCode;
    }
    protected void handleRun() throws Exception {
      TraceLog.writeLines("[JsaReportLayout.CreatePdf][handleDoInBackground] Attempting to create pdf");
      boolean created = NvAppUtils.createPdfWithAttachments(nvMainActivity, jsaCode, false);
      TraceLog.writeLines("[JsaReportLayout.CreatePdf][handleDoInBackground] Create pdf, result = " + created);
      dlg.cancel();
      // The dialog is closed first. If validatePdf returns false, the method returns with no
      // alert, so the created result is only acted on after validation passes.
      if(!NvAppUtils.validatePdf(jsaCode, nvMainActivity)) return;
      if(!created){
        TraceLog.writeLines("[JsaReportLayout.CreatePdf][handleOnPostExecute] pdf creation failed");
        INvDbService.Factory.get().markJsaAsOpen(jsaId);
        UiUtils.displayAlertNoAction(nvMainActivity, "Error!", "Something went wrong. Please try again");
        NvAppEventType.PDF_CREATE_FAILED.impl.send();
      }
      else {
        NvScreen.JSA_REPORT.showView(nvMainActivity, jsaId,null);
        NvAppUtils.showCompletionAlert(nvMainActivity);
      }
    }
  }
  
}
