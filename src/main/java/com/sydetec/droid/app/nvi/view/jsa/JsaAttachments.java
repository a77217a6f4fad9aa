/*
 * Shows the attachments screen for one JSA through AttachmentRenderer. As a DocumentPickHandler,
 * it also stores a picked document as an image attachment of the JSA's job. initView must run
 * before documentPicked, because it sets the jobCode field that documentPicked passes to the
 * database service.
 */
package com.sydetec.droid.app.nvi.view.jsa;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.DocumentPickHandler;
import com.sydetec.droid.app.nvi.view.AttachmentRenderer;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

public class JsaAttachments extends AbstractJsaDetails implements DocumentPickHandler {
  private String jobCode;
  private AttachmentRenderer renderer;
  private final String viewTitle;
  public JsaAttachments(Screen<NvMainActivity> callingScreen, String viewTitle, boolean readOnly) {
    super(callingScreen, viewTitle, readOnly, NvAppStatType.VIEW_JSA_ATTACHMENTS);
    this.viewTitle = viewTitle;
  }
 
  protected View initView(NvMainActivity ctxt, Long jsaId, Boolean includeTitle) {
   UIScreen screen = UiCache.getScreen("attachmentsScreen");
   initPulloutView(ctxt, screen, jsaId);
   // This is the only place jobCode is set, and it is refreshed on each initView.
   jobCode = INvDbService.Factory.get().getJobCode(jsaId,MbNvJsAnalysis.class); 
   // jsaId is unboxed here, so it must not be null. The JSADETAILS runnable exists only for a
   // completed JSA; otherwise null is passed to the renderer.
   Handlers.RunnableActivity viewDetailsRunable = 
    INvDbService.Factory.get().isJsaCompleted(jsaId.longValue()) ? 
       NvScreen.JSADETAILS.showViewRunnable(ctxt, jsaId, Boolean.FALSE) : null;
   String titleTxt = getTitleTextFromJob(jsaId, viewTitle);
   renderer = 
     new AttachmentRenderer(
       jobCode,
       titleTxt, 
       this, 
       viewDetailsRunable);
   return 
     renderer.renderScreen(ctxt, jsaId, screen);
 }

  @Override
  public void documentPicked(String documentPath) {
    log().debug("[AttachmentRenderer][imagePicked] user picked image, path = " + documentPath);
    INvDbService.Factory.get().addJobImageAttachment(documentPath, jobCode);
  }
}
