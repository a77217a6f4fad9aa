/*
 * Builds the additional-documents screen for one JSA by reading its completion state and job code
 * from the database service, then hands rendering to DocumentRender. A JSADETAILS view runnable is
 * created only when the JSA is completed. The renderer receives it together with the job title
 * text, the job code and this screen.
 */
package com.sydetec.droid.app.nvi.view.jsa;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.DocumentRender;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

public class GridJsaDocument extends AbstractJsaDetails {
  private String jobCode;
  private final String viewTitle;
 public GridJsaDocument(Screen<NvMainActivity> callingScreen, String viewTitle, boolean readOnly) {
   super(callingScreen, viewTitle, readOnly, NvAppStatType.VIEW_UPLOAD_DOCUMENT);
   this.viewTitle = viewTitle;
 }
  protected View initView(NvMainActivity ctxt, Long jsaId, Boolean includeTitle) {
    UIScreen screen = UiCache.getScreen("additionalDocumentScreen");
    initPulloutView(ctxt, screen, jsaId);
    boolean complete = INvDbService.Factory.get().isJsaCompleted(jsaId);
    // jobCode is kept on the instance and refreshed on every initView call.
    jobCode = INvDbService.Factory.get().getJobCode(jsaId,MbNvJsAnalysis.class);
    String titleTxt = getTitleTextFromJob(jsaId, viewTitle);
    final Handlers.RunnableActivity viewDetailsRunable = 
      complete ? 
        NvScreen.JSADETAILS.showViewRunnable(ctxt, jsaId, Boolean.FALSE) : null;
    DocumentRender docRenderer = new DocumentRender(titleTxt, jobCode, this, viewDetailsRunable);
    return docRenderer.renderScreen(ctxt, jsaId, screen);
  }
}
