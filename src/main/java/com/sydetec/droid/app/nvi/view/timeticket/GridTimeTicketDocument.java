/*
 * Builds the additional-documents screen for one time ticket, whose id arrives as the view data.
 * It looks up the ticket's code and completion state, then hands rendering to DocumentRender. For
 * a completed ticket it also passes a runnable that returns to the ticket's details screen; for an
 * open ticket it passes null.
 */
package com.sydetec.droid.app.nvi.view.timeticket;

import android.view.View;

import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.DocumentRender;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

public class GridTimeTicketDocument extends AbstractTimeTicketDetails {

  /**
   * Set on each initView call from the ticket looked up by id. It is also passed to
   * DocumentRender, so it needs a ticket with that id to exist.
   */
  private String jobCode;
  private final String viewTitle;

  public GridTimeTicketDocument(Screen<NvMainActivity> creator, String title, boolean showSlidingMenu){
    super(creator, title, showSlidingMenu, NvAppStatType.VIEW_UPLOAD_DOCUMENT);
    this.viewTitle = title;
  }

  @Override
  protected View initView(final NvMainActivity ctxt, final Long data, Boolean createUsingFactory) {
    final UIScreen additionalDocumentScreen = UiCache.getScreen("additionalDocumentScreen");
    initPulloutView(ctxt, additionalDocumentScreen, data);
    boolean isCompleted = INvDbService.Factory.get().isTimeTicketCompleted(data);
    jobCode = INvDbService.Factory.get().getTimeTicket(data).getCode();
    String screenTitle = super.getTitleTextFromJob(data, viewTitle);
    // A completed ticket gets a runnable that reopens its details screen, and an open one gets
    // null.
    Handlers.RunnableActivity<NvMainActivity> onDeleteComplete = isCompleted ? NvScreen.TIME_TICKET_DETAILS.showViewRunnable(ctxt, data, false) : null;
    DocumentRender documentRender = new DocumentRender(screenTitle, jobCode, this, onDeleteComplete);
    return documentRender.renderScreen(ctxt, data, additionalDocumentScreen);
  }
  
}
