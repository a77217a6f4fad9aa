/*
 * Starts PDF creation for a time ticket report once its view has been laid out. On the first
 * global layout it unregisters itself, then checks two per-ticket flags in the shared NvConfig. It
 * goes ahead only when a PDF is requested and none is already being made, and it sets the
 * in-progress flag before starting. createPdf shows a loading dialog and, 2000 ms later, runs
 * CreatePdf on the same thread's Handler. CreatePdf builds the PDF, closes the dialog and acts on
 * the result only if the PDF validates.
 */
package com.sydetec.droid.app.nvi.view.timeticket;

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

public class TimeTicketReportLayout implements ViewTreeObserver.OnGlobalLayoutListener{

  private final NvMainActivity ctxt;
  private final View view;
  private final long ticketId;
  private final String ticketCode;

  TimeTicketReportLayout(
    NvMainActivity ctxt,
    View view,
    long ticketId,
    String ticketCode
  ){
    this.ctxt = ctxt;
    this.view = view;
    this.ticketId = ticketId;
    this.ticketCode = ticketCode;
  }

  @Override
  public void onGlobalLayout() {
    TraceLog.writeLines("[TimeTicketReportLayout][onGlobalLayout] View layout complete");
    // Layout fires again on every later pass, so the listener is removed first so that one layout
    // leads to at most one attempt.
    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    NvConfig nvConfig = NvRegistry.getConfig();
    // Example: when a PDF is requested but the in-progress flag is already true, this returns
    // without doing anything. When the flag is false, it is set to true before createPdf, so a
    // second layout of the same ticket also returns.
    if(nvConfig.getCreateAPdf(ticketCode)){
      if(nvConfig.getCreatingAPdf(ticketCode)){
        return;
      }
      else{
        nvConfig.setCreatingAPdf(ticketCode, true);
        TraceLog.writeLines("[TimeTicketReportLayout][onGlobalLayout] Starting pdf creation");
        createPdf();
      }
    }
  }

  private void createPdf() {
    final AlertDialog dlg = UiUtils.createLoadingDlg(ctxt, "Creating PDF", true);
    TraceLog.writeLines("[TimeTicketReportLayout][createPdf] Starting pdf creation in 2 secs");
    // The Handler binds to the calling thread's looper. Layout callbacks run on the UI thread, so
    // the PDF work and the dialog calls run there too, 2 seconds after the dialog appears.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        new CreatePdf(ctxt, dlg, ticketId, ticketCode).run();
      }
    }, 2000);
  }
  
  private static class CreatePdf extends Handlers.SafeRunnable {
    private final NvMainActivity nvMainActivity;
    private final AlertDialog dlg;
    private final long ticketId;
    private final String ticketCode;
    private CreatePdf(NvMainActivity nvMainActivity, final AlertDialog dlg, long ticketId, String ticketCode){
      this.nvMainActivity = nvMainActivity;
      this.dlg = dlg;
      this.ticketId = ticketId;
      this.ticketCode = ticketCode;
    }
    @Override
    protected void handleRun() throws Exception {
      TraceLog.writeLines("[TimeTicketReportLayout.CreatePdf][handleDoInBackground] Attempting to create pdf");
      final boolean result = NvAppUtils.createPdfWithAttachments(nvMainActivity, ticketCode, false);
      TraceLog.writeLines("[TimeTicketReportLayout.CreatePdf][handleDoInBackground] Create pdf, result = "+ result);
      dlg.cancel();

      if(NvAppUtils.validatePdf(ticketCode, nvMainActivity)){
        if(result){
          NvScreen.TIME_TICKET_REPORT.showView(nvMainActivity, ticketId, null);
          NvAppUtils.showCompletionAlert(nvMainActivity);
        }else{
          TraceLog.writeLines("[TimeTicketReportLayout.CreatePdf][handleOnPostExecute] pdf creation failed");
          INvDbService.Factory.get().markTimeTicketAsOpen(ticketId);
          UiUtils.displayAlertNoAction(nvMainActivity, "Error!", "Something went wrong. Please try again");
          NvAppEventType.PDF_CREATE_FAILED.impl.send();
        }
      }
    }
  }

}
