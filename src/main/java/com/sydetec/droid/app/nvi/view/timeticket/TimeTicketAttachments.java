/*
 * Shows the attachments of one time ticket and stores files the user picks. initView looks up the
 * job code for the ticket id, builds an AttachmentRenderer with this screen as the pick handler,
 * and returns the rendered view. The picked-file callback uses the job code kept from the last
 * initView. A completed ticket also gets a runnable back to its details screen.
 */
package com.sydetec.droid.app.nvi.view.timeticket;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvTimeTicket;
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

public class TimeTicketAttachments extends AbstractTimeTicketDetails implements DocumentPickHandler {

  /**
   * Kept as a field so the renderer built in initView stays reachable after the view is returned.
   */
  private AttachmentRenderer renderer;
  /**
   * Written by initView and read by documentPicked. A pick that arrives before initView has run
   * sees null here.
   */
  private String jobCode;
  private final String viewTitle;

  public TimeTicketAttachments(Screen<NvMainActivity> creator, String title, boolean showSlidingMenu){
    super(creator, title, showSlidingMenu, NvAppStatType.VIEW_TT_ATTACHMENTS);
    this.viewTitle = title;
  }

  @Override
  protected View initView(final NvMainActivity ctxt, final Long data, Boolean createUsingFactory) {
    final UIScreen attachmentsScreen = UiCache.getScreen("attachmentsScreen");
    initPulloutView(ctxt, attachmentsScreen, data);
    jobCode = INvDbService.Factory.get().getJobCode(data, MbNvTimeTicket.class);
    boolean isCompleted = INvDbService.Factory.get().isTimeTicketCompleted(data);
    Handlers.RunnableActivity<NvMainActivity> onDeleteComplete = isCompleted ? NvScreen.TIME_TICKET_DETAILS.showViewRunnable(ctxt, data, false) : null;
    renderer = new AttachmentRenderer(
      jobCode,
      getTitleTextFromJob(data, viewTitle),
      this,
      onDeleteComplete);
    return renderer.renderScreen(ctxt, data, attachmentsScreen);
  }

  @Override
  public void documentPicked(String path) {
    log().debug("[AttachmentRenderer][imagePicked] user picked image, path = "+path);
    INvDbService.Factory.get().addJobImageAttachment(path, jobCode);
  }

}
