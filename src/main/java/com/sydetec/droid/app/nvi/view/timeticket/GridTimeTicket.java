/*
 * Shows every time ticket in a landscape grid and handles the add and delete actions on it. The
 * header's add action opens an empty new ticket screen. A grid row's "delete" field asks for
 * confirmation first. Only the dialog's OK button deletes the ticket, and then the list is
 * rebuilt. Tapping a row elsewhere opens that ticket's details screen.
 */
package com.sydetec.droid.app.nvi.view.timeticket;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvTimeTicket;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.utils.AndroidUtils;

public class GridTimeTicket extends NvAbstractScreen<Void> {

  public GridTimeTicket(Screen<NvMainActivity> creator, String title, boolean showSlidingMenu){
    super(creator, title, showSlidingMenu, NvAppStatType.VIEW_TIME_TICKET);
  }

  @Override
  protected View initView(NvMainActivity ctxt, Void data, Boolean createUsingFactory) {
    // The ticket grid has many columns, so the activity is forced into landscape before the view
    // is built.
    ctxt.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    final UIScreen timeTicketScreen = UiCache.getScreen("timeTicketScreen");
    final UiAbstractHeader header = timeTicketScreen.getHeader("timeTicketHeader");
    header.setActionClickHandler(new OnAddClick(ctxt));
    // The find request uses a blank ticket as the query template and sorts by the "-id" key. The
    // chain binds the "delete" field to the confirm dialog and sends other row clicks to the
    // details screen.
    timeTicketScreen.getGrid("TimeTicket", this)
      .init(ctxt, new CommonDbHelper.FindRequest(new MbNvTimeTicket(), null, "-id"))
      .setClickListener(ctxt, "delete", new OnClickDelete(ctxt))
      .setNavOnClick(NvAppStatType.CLICK_ON_TIME_TICKET, NvScreen.TIME_TICKET_DETAILS)
      .getView(ctxt);
    return timeTicketScreen.getView(ctxt);
  }

  /**
   * Opens the add-ticket screen with id 0L, so that screen starts with no existing ticket.
   */
  private static class OnAddClick extends Handlers.ViewClick<NvMainActivity>{
    private OnAddClick(NvMainActivity ctxt){
      super(ctxt, NvAppStatType.CLICK_ADD_TIME_TICKET);
    }
    @Override
    protected void handleClick(View view) throws Exception {
      NvScreen.ADD_TIME_TICKET.showView(ctxt, 0L, false);
    }
  }
  
  /**
   * Deleting takes two steps. This handler only opens a confirmation dialog, and the dialog's OK
   * button runs ClickConfirmDelete for the clicked item. Cancel only records its own stat.
   */
  private static class OnClickDelete extends Handlers.GridItemClickHandler<NvMainActivity, MbNvTimeTicket>{
    private OnClickDelete(NvMainActivity ctxt){
      super(ctxt, NvAppStatType.CLICK_DELETE_TIME_TICKET);
    }
    @Override
    protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvTimeTicket> grid, TableRow view, UiWidgetModel fieldSrc, MbNvTimeTicket item) throws Exception {
      new CustomAlert.Builder(ctxt)
            .setTitle("Confirm")
            .setMessage("Are you sure you want to remove ?")
            .setPositiveButton("OK", new ClickConfirmDelete(ctxt, item))
            .setNegativeButton("CANCEL", AndroidUtils.toOnClick(ctxt, NvAppStatType.CLICK_CANCELDELETE_TIME_TICKET)).show();
    }
  }
  
  /**
   * Holds the ticket chosen when the dialog was built. The delete is keyed by that ticket's code,
   * not its id.
   */
  private static class ClickConfirmDelete extends Handlers.ViewClick<NvMainActivity> {
    private final MbNvTimeTicket data;
    private ClickConfirmDelete(NvMainActivity ctxt, MbNvTimeTicket data){
      super(ctxt, NvAppStatType.CLICK_CONFIRMDELETE_TIME_TICKET);
      this.data = data;
    }
    @Override
    protected void handleClick(View view) throws Exception {
      INvDbService.Factory.get().deleteTimeTicket(data.getCode());
      // Shows the ticket list again with the current view's state, so the grid query runs again
      // and the deleted row is gone.
      NvScreen.TIME_TICKET.showView(ctxt, ctxt.getCurrentView().getState(), null);
    }
  }

}
