/*
 * Lists the line items of one time ticket and opens the item editor for adding or changing them.
 * The view data is the ticket id. It selects items whose ticket reference carries only that id,
 * newest date first, through the "-date" sort key. One runnable is built from whether the ticket
 * is completed. It goes to the grid actions, the edit handler and the add handler, so all three
 * get the same runnable. For a completed ticket it returns to the details screen, and for an open
 * one it is null.
 */
package com.sydetec.droid.app.nvi.view.timeticket;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvTimeTicket;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicketItem;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

public class GridTimeTicketItems extends AbstractTimeTicketDetails{

  private final String viewTitle;

  public GridTimeTicketItems(Screen<NvMainActivity> creator, String title, boolean showSlidingMenu){
    super(creator, title, showSlidingMenu, NvAppStatType.VIEW_TIME_TICKET_ITEMS);
    this.viewTitle = title;
  }
  @Override
  protected View initView(NvMainActivity ctxt, Long data, Boolean createUsingFactory) {
    final UIScreen timeTicketScreen = UiCache.getScreen("timeTicketItemsScreen");
    initPulloutView(ctxt, timeTicketScreen, data);
    boolean isCompleted = INvDbService.Factory.get().isTimeTicketCompleted(data);
    Handlers.RunnableActivity<NvMainActivity> onDeleteComplete = isCompleted ? NvScreen.TIME_TICKET_DETAILS.showViewRunnable(ctxt, data, false) : null;

    // A ticket with only its id set acts as the filter. The item template points at it, so the
    // query matches items of this ticket alone.
    MbNvTimeTicket timeTicketRef = new MbNvTimeTicket();
    timeTicketRef.setId(data);
    MbNvTimeTicketItem ref = new MbNvTimeTicketItem();
    ref.setTicket(timeTicketRef);
    timeTicketScreen.getGrid("TimeTicketItems", this)
    .init(ctxt, new CommonDbHelper.FindRequest(ref, null, "-date"))
    .initActions(ctxt, this, data, onDeleteComplete)
    .setClickListener(ctxt, "edit", new OnClickEdit(ctxt, onDeleteComplete))
    ;
    final UiAbstractHeader header = timeTicketScreen.getHeader("timeTicketItemsHeader");
    // The header title is computed on each build from the ticket id and the title given to the
    // constructor.
    String screenTitle = super.getHeaderTitle(ctxt, data, viewTitle);
    header.setTitle(screenTitle).setActionClickHandler(new OnClickAddItem(ctxt, data, onDeleteComplete));
    return timeTicketScreen.getView(ctxt);
  }

  /**
   * Opens the item editor with the clicked item itself, so the editor works on an existing row.
   * The runnable goes to the read-only-or-editable base class together with the stat type.
   */
  private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity, MbNvTimeTicketItem>{
    private OnClickEdit(NvMainActivity ctxt, Handlers.RunnableActivity<NvMainActivity> onDeleteRunnable){
      super(ctxt, NvAppStatType.CLICK_EDIT_TIME_TICKET_ITEM, onDeleteRunnable);
    }
    @Override
    protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvTimeTicketItem> grid, TableRow view, UiWidgetModel fieldSrc, MbNvTimeTicketItem item) throws Exception {
      NvScreen.ADD_TIME_TICKET_ITEM.showView(ctxt, item, false);
    }
  }

  /**
   * Starts a new item tied to the ticket that is currently on screen.
   */
  private static class OnClickAddItem extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
    private final Long ticketId;
    private OnClickAddItem(NvMainActivity ctxt, Long ticketId, Handlers.RunnableActivity<NvMainActivity> onDeleteRunnable){
      super(ctxt, NvAppStatType.CLICK_ADD_TIME_TICKET_ITEM, onDeleteRunnable);
      this.ticketId = ticketId;
    }
    @Override
    protected void handleClick(View view) throws Exception {
      // Takes the ticket id from the current view's state, not from the stored field. The state
      // must be a non-null Long, or the cast and unboxing fail.
      long data = (Long) ctxt.getCurrentView().getState();
      MbNvTimeTicket timeTicketRef = new MbNvTimeTicket();
      timeTicketRef.setId(data);
      // The new item carries only a reference to the ticket. The editor screen receives this
      // unsaved item and fills in the rest.
      MbNvTimeTicketItem ref = new MbNvTimeTicketItem();
      ref.setTicket(timeTicketRef);
      NvScreen.ADD_TIME_TICKET_ITEM.showView(ctxt, ref, false);
    }
  }

}
