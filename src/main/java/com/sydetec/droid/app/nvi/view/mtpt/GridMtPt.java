/*
 * Lists every M/T-P/T job in a grid sorted by "-createDateTime", with the activity switched to
 * landscape. The header add button opens a popup with two choices, and OnClickMoreItem routes them
 * to the add-ticket or clone-template screen. Each row has delete and clone buttons that first ask
 * for confirmation in a CustomAlert. On OK, the confirm handlers call the database service and
 * then show the MTPT screen again, so the grid is rebuilt from the changed data. Tapping a row
 * opens the job details screen.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.formmodel.ui.SimpleStringAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.common.widgets.PopupWindowHelper;
import com.sydetec.droid.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * State type is Void because the list covers all jobs rather than one job.
 */
public class GridMtPt extends NvAbstractScreen<Void> {

  public GridMtPt(Screen<NvMainActivity> parentScreen, String viewTitle,boolean showMore) {
    super(parentScreen, viewTitle, showMore, NvAppStatType.VIEW_MTPT);
  }

  @Override
  protected View initView(final NvMainActivity ctxt, final Void state, Boolean isMpMore) {
    // The orientation request is made on each initView, before the screen is built.
    ctxt.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    
    final UIScreen<NvMainActivity> screen = UiCache.getScreen("mtPtScreen");
    
    // header 
    screen.getHeader("mtPtHeader")
          .setTitle("M/T-P/T")
          .setActionClickHandler(new OnClickAddTicket(ctxt));
    
    // grid
    CommonDbHelper.FindRequest findRequest = new CommonDbHelper.FindRequest(new MbNvMpJob(), null, "-createDateTime");
    // The row populator, both row click listeners and the row navigation are attached before init
    // loads the rows from findRequest.
    UiGrid<NvMainActivity,MbNvMpJob> grid = screen.getGrid("Mtpt", this);
    grid.populateRow(NvUiPopulate.class);
    // "delete" and "clone" are widget ids inside each row; a tap hands the row's MbNvMpJob to the
    // matching handler.
    grid.setClickListener(ctxt, "delete", new OnClickDelete(ctxt));
    grid.setClickListener(ctxt, "clone", new OnClickClone(ctxt));
    // A tap elsewhere on a row records CLICK_ON_MTPT_JOB and opens MTPTDETAILS for that job.
    grid.setNavOnClick(NvAppStatType.CLICK_ON_MTPT_JOB, NvScreen.MTPTDETAILS);
    grid.init(ctxt, findRequest);
    
    return screen.getView(ctxt);
  }
  
  private static class OnClickAddTicket extends Handlers.ViewClick<NvMainActivity> {
    private OnClickAddTicket(NvMainActivity ctxt) {
      super(ctxt, NvAppStatType.CLICK_ADD_MTPT);
    }
    @Override
    protected void handleClick(View btnView)throws Exception  {
      // The popup list is inflated fresh on each click. Its two labels double as the keys that
      // OnClickMoreItem compares, so renaming one here without renaming it there leaves that item
      // doing nothing.
      ListView listView = (ListView) AndroidUtils.inflateView(ctxt, R.layout.standard_list_view);
      listView.setDivider(new ColorDrawable(Color.parseColor("#333333")));
      listView.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));
      List<String> list = new ArrayList<String>();
      list.addAll(CollectionUtils.toList(new String[]{"Add Ticket", "Clone Template"}));
      listView.setAdapter(new SimpleStringAdapter(ctxt,NvConstants.POPUP_WINDOW_TEXT_COLOR,list));
      PopupWindow popupWindow = new PopupWindowHelper().showPopup(ctxt, listView, btnView);
      // The item listener is given the popup it came from, so the chosen item can dismiss it
      // before navigating.
      listView.setOnItemClickListener(new OnClickMoreItem(ctxt,popupWindow));
    }
  }
  
  private static class OnClickDelete extends Handlers.GridItemClickHandler<NvMainActivity,MbNvMpJob> {
    private OnClickDelete(NvMainActivity ctxt) {
      super(ctxt, NvAppStatType.CLICK_DELETE_MTPT_JOB);
    }
    @Override
    protected void handleGridItemClick(final UiGrid<NvMainActivity, MbNvMpJob> grid, final TableRow tableRow,final UiWidgetModel uimodel,final MbNvMpJob data)throws Exception  {
      // Nothing is deleted here; only OK reaches ClickConfirmDelete, and CANCEL only records its
      // own stat type.
      new CustomAlert.Builder(ctxt)
             .setTitle("Confirm")
             .setMessage("Are you sure you want to remove ?")
             .setPositiveButton("OK", new ClickConfirmDelete(ctxt,data))
             .setNegativeButton("CANCEL",AndroidUtils.toOnClick(ctxt,NvAppStatType.CLICK_CANCELDELETE_MTPT_JOB))
             .show();
    }
  }
  
  
  private static class OnClickClone extends Handlers.GridItemClickHandler<NvMainActivity,MbNvMpJob> {
    private OnClickClone(NvMainActivity ctxt) {
      super(ctxt, NvAppStatType.CLICK_CLONE_MP_JOB);
    }
    @Override
    protected void handleGridItemClick(final UiGrid<NvMainActivity, MbNvMpJob> grid, final TableRow tableRow,final UiWidgetModel uimodel,final MbNvMpJob data)
        throws Exception {
      // The message shows the job code, so the user can tell which row will be copied.
      new CustomAlert.Builder(ctxt)
            .setTitle("Confirm")
            .setMessage("Are you sure you want to clone job " + data.getCode() + " ?")
            .setPositiveButton("OK", new ClickConfirmClone(ctxt,data))
            .setNegativeButton("CANCEL",AndroidUtils.toOnClick(ctxt,NvAppStatType.CLICK_CLONE_MP_JOB_CANCEL))
            .show();
    }
  }
  
  private static class ClickConfirmDelete extends Handlers.ViewClick<NvMainActivity> {
    private final MbNvMpJob data;
    private ClickConfirmDelete(NvMainActivity ctxt,MbNvMpJob data) {
      super(ctxt, NvAppStatType.CLICK_CONFIRMDELETE_MTPT_JOB);
      this.data =data;
    }
    @Override
    protected void handleClick(View view)throws Exception {
      // The job is deleted by its code, not its id.
      INvDbService.Factory.get().deleteMpJob(data.getCode());
      // The list is shown again so the grid reloads without the deleted job.
      NvScreen.MTPT.showView(ctxt, ctxt.getCurrentView().getState(), null);
    }
  }

  private static class ClickConfirmClone extends Handlers.ViewClick<NvMainActivity> {
    private final MbNvMpJob data;
    private ClickConfirmClone(NvMainActivity ctxt, MbNvMpJob data) {
      super(ctxt, NvAppStatType.CLICK_CLONE_MP_JOB_CONFIRM);
      this.data = data;
    }
    @Override
    protected void handleClick(View view) throws Exception {
      // The source job and a new empty MbNvMpJob are both passed to the service, which produces
      // the copy.
      INvDbService.Factory.get().clonedMtPtJob(data, new MbNvMpJob());
      NvScreen.MTPT.showView(ctxt, ctxt.getCurrentView().getState(), null);
    }
  }
  
  private static class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity> {
    private final PopupWindow popupWindow;
    private OnClickMoreItem(NvMainActivity ctxt,PopupWindow popupWindow) {
      super(ctxt, NvAppStatType.CREATE_ADD_RADIOGRAPHY);
      this.popupWindow = popupWindow;
    }
    @Override
    protected void handleItemClick(AdapterView<?> parent, View convertView,int position, long id) throws Exception {
      // The popup is dismissed first so it does not stay over the screen that opens next.
      AndroidUtils.dismiss(popupWindow);
      // The label text selects the target screen; a label that matches neither branch is ignored.
      String key = (String) parent.getAdapter().getItem(position);
      if( key.equals("Add Ticket") ) {
        NvScreen.ADDMTPT.showView(ctxt);
      }
      else if( key.equals("Clone Template") ) {
        NvScreen.CLONE_MTPT_TEMPLATE.showView(ctxt);
      }
    }
  }
  
}
