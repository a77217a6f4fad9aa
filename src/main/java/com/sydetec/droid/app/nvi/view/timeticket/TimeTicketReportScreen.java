/*
 * Builds the signed time ticket report for one ticket id as an HTML page in a WebView. It loads
 * the ticket's report data and validates it into a SaveResponse. It then reads the HTML template
 * from the app assets and merges the data into that text in place. The page goes inside a frame
 * from HtmlReportUtils, and a TimeTicketReportLayout listener on that frame can start PDF creation
 * after layout. The header's action button opens a popup that offers PDF export and email. Each
 * choice is passed to NvAppUtils together with the ticket's completion state. markJobAsCompleted
 * marks the ticket completed in the database.
 */
package com.sydetec.droid.app.nvi.view.timeticket;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.sydetec.appdroid.om.nvi.MbNvTimeTicket;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.appdroid.utils.IOUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.ui.MergeTimeTicketTemplate;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiCustom;
import com.sydetec.droid.common.formmodel.ui.SimpleStringAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.PopupWindowHelper;
import com.sydetec.droid.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class TimeTicketReportScreen extends AbstractTimeTicketDetails {

  private final String viewTitle;

  public TimeTicketReportScreen(Screen<NvMainActivity> creator, String title, boolean showSlidingMenu){
    super(creator, title, true, NvAppStatType.VIEW_TIME_TICKET_REPORT);
    this.viewTitle = title;
  }
  
  @Override
  protected View initView(final NvMainActivity ctxt, final Long data, Boolean createUsingFactory) {
    final UIScreen timeTicketReportScreen = UiCache.getScreen("timeTicketReportScreen");
    initPulloutView(ctxt, timeTicketReportScreen, data);
    // This job code is the ticket code used by the web view, the PDF layout listener and the
    // more-actions menu.
    String ticketCode = INvDbService.Factory.get().getJobCode(data, MbNvTimeTicket.class);

    timeTicketReportScreen.getHeader("timeTicketReportHeader")
      .setTitle(getTitleTextFromJob(data, viewTitle))
      .setActionClickHandler(new OnClickMore(ctxt, data, ticketCode));
    
    final UiCustom custom = timeTicketReportScreen.getCustom("timeTicketReportCustom");

    NviIO.TimeTicketSyncIOV7 response = INvDbService.Factory.get().getTimeTicketReportIO(data);

    // The item count is passed apart from the response, and it is read from that same response's
    // item list.
    NvAppUtils.SaveResponse saveResponse = NvAppUtils.validateTimeTicket(response, response.getItems().size());
    FrameLayout html = HtmlReportUtils.getWebViewForSignatureReport(ctxt, ticketCode, this, saveResponse, false);
    WebView webView = (WebView) html.findViewById(R.id.webView);
    String templateName = "html/time_ticket_report.html";
    StringBuffer htmlString = new StringBuffer();
    // If the asset cannot be read, the stack trace is printed and the build goes on with an empty
    // buffer. The merge then runs on empty text.
    try{
      htmlString.append(IOUtils.drain(ctxt.getAssets().open(templateName), true));
    }catch(Throwable t){
      NullUtils.printStackTrace(t);
    }
    
    // The merge writes into the same StringBuffer, so htmlString holds the filled page when it is
    // passed to buildWebView.
    MergeTimeTicketTemplate mergeTemplate = new MergeTimeTicketTemplate(response, htmlString, saveResponse);
    mergeTemplate.mergeModelWithTemplate();

    NvAppUtils.buildWebView(webView, htmlString);
    // The listener is attached to the frame, not the WebView. PDF creation can then start only
    // after the frame's first layout, and only if NvConfig requests it for this ticket code.
    html.getViewTreeObserver().addOnGlobalLayoutListener(new TimeTicketReportLayout(ctxt, html, data, ticketCode));
    // Sets the inherited title field, which can differ from the header text set above because it
    // comes from getHeaderTitle rather than getTitleTextFromJob.
    title = getHeaderTitle(ctxt, data, viewTitle);
    NvAppUtils.setTTReportPadding(html);
    custom.setCustom(html);
    return timeTicketReportScreen.getView(ctxt);
  }

  @Override
  public void markJobAsCompleted(long data) {
    INvDbService.Factory.get().markTimeTicketAsCompleted(data);
  }

  /**
   * Builds the more-actions popup each time the header action is tapped.
   */
  private static class OnClickMore extends Handlers.ViewClick<NvMainActivity> {

    private final Long data;
    private final String ticketCode;

    private OnClickMore(NvMainActivity ctxt, Long data, String ticketCode) {
      super(ctxt, NvAppStatType.CLICK_MORE_TIME_TICKET_REPORT);
      this.data = data;
      this.ticketCode = ticketCode;
    }

    @Override
    protected void handleClick(View src) throws Exception {
      ListView listView = (ListView)AndroidUtils.inflateView(ctxt, R.layout.standard_list_view);
      listView.setDivider(new ColorDrawable(Color.parseColor("#333333")));
      listView.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));
      List<String> itemList = new ArrayList<String>();
      // These labels are matched by exact string in OnClickMoreItem, so renaming one here without
      // changing it there would make that entry do nothing.
      String[] strArr = new String[] {"Export Pdf", "Send Email"};
      itemList.addAll(CollectionUtils.toList(strArr));
      listView.setAdapter(
        new SimpleStringAdapter(
          ctxt,
          NvConstants.POPUP_WINDOW_TEXT_COLOR,
          itemList));
      // The completion state is read when the menu opens, not when the screen was built, so it
      // reflects the latest database value.
      boolean isCompleted = INvDbService.Factory.get().isTimeTicketCompleted(data);
      PopupWindow popupWindow = new PopupWindowHelper().showPopup(ctxt, listView, src);
      listView.setOnItemClickListener(new OnClickMoreItem(ctxt, popupWindow, ticketCode, isCompleted));
    }
  }

  private static class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity> {

    private final PopupWindow popupWindow;
    private final String ticketCode;
    private final boolean completed;

    private OnClickMoreItem(NvMainActivity ctxt, PopupWindow popupWindow, String ticketCode, boolean completed){
      super(ctxt, NvAppStatType.CLICK_MORE_TIME_TICKET_REPORT);
      this.popupWindow = popupWindow;
      this.ticketCode = ticketCode;
      this.completed = completed;

    }

    @Override
    protected void handleItemClick(AdapterView<?> adapterView, View item, int position, long id) throws Exception {
      AndroidUtils.dismiss(popupWindow);
      String selectedValue = (String)adapterView.getAdapter().getItem(position);

      if(selectedValue.equals("Export Pdf")){
        NvAppUtils.exportPdf(ctxt, ticketCode, completed);
      }
      else if(selectedValue.equals("Send Email")){
        NvAppUtils.sendEmail(ctxt, ticketCode, completed);
      }
    }
  }

}
