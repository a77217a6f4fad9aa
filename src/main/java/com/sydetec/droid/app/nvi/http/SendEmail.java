/*
 * Requests a report link in the background and then opens an email client containing that link.
 * The interrupted flag is read in the background step and reused afterwards, so both steps see the
 * same value. The dialog is dismissed and the email-action config cleared in every outcome.
 */
package com.sydetec.droid.app.nvi.http;

import android.app.AlertDialog;

import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.UiUtils;

import java.io.File;

public
class SendEmail extends Handlers.AsyncTaskActivity<NvMainActivity,Object,Object,String> {
  private final NvMainActivity nvMainActivity;
  private final File reportPdf;
  private final String jobCode;
  private final AlertDialog dlg;
  private final boolean techSheet;
  private boolean actionInterrupted;

  public SendEmail(NvMainActivity nvMainActivity,
                   String jobCode,
                   File reportPdf,
                   AlertDialog dlg) {
    super(nvMainActivity, null, null);
    this.nvMainActivity = nvMainActivity;
    this.jobCode = jobCode;
    this.reportPdf = reportPdf;
    this.dlg=dlg;
    // The four-argument form always builds a ticket report email, never a tech sheet.
    this.techSheet = false;
  }

  public SendEmail(NvMainActivity nvMainActivity,
                   String jobCode,
                   File reportPdf,
                   AlertDialog dlg,
                   boolean techSheet) {
    super(nvMainActivity, null, null);
    this.nvMainActivity = nvMainActivity;
    this.jobCode = jobCode;
    this.reportPdf = reportPdf;
    this.dlg=dlg;
    this.techSheet = techSheet;
  }

  @Override
  protected String handleDoInBackground(Object... mixed) throws Exception {
    actionInterrupted=NvRegistry.getConfig().getEmailActionInterrupted();
    // When the stored config marks the email action as interrupted, no upload is made and an empty
    // link is returned.
    if(actionInterrupted) return "";
    return INvHttpService.Factory.get().generateReportLink(reportPdf);
  }

  @Override
  protected final
  void handleOnPostExecute(String link) {
    dlg.dismiss();
    NvRegistry.getConfig().clearEmailActionConfig();
    if(actionInterrupted) {
      UiUtils.displayAlertNoAction(ctxt, "Error!", "PDF creation has been interrupted. Please try again");
    }
    else if (StringUtils.isEmpty(link)) UiUtils.displayAlertNoAction(ctxt, "Error!", "Something went wrong. Please try again");
    else {
      String mapSubject = "Ticket# "+jobCode+" Report";
      String emailSubject = techSheet ? "Tech Sheet# "+jobCode+" Report" : mapSubject;
      String emailBody = "Report Link : \n\n" + "http://" + link;
      boolean isEmailSuccessful;
      isEmailSuccessful=AndroidUtils.fireSendEmailIntent(ctxt,emailSubject,emailBody);
      // A false result from fireSendEmailIntent is reported as no email client being installed.
      if(!isEmailSuccessful) UiUtils.displayAlertNoAction(ctxt, "Error!", "No email clients installed");
    }
  }
}
