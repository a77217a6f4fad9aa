/*
 * Shows all PAUT reports in a landscape grid and handles their delete, clone and add actions.
 * initView loads the grid from a find request, wires the per-row delete and clone buttons, and
 * makes a row click open PAUT_REPORT_DETAILS. Delete and clone each go through a confirmation
 * alert. Their OK handler changes the database and then re-shows PAUT_REPORT with the current view
 * state to refresh the list. The header action opens a popup list, and its item handler dispatches
 * on the chosen label to the add-report or clone-template screen.
 */
package com.sydetec.droid.app.nvi.view.paut;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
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

public class GridPautReports extends NvAbstractScreen<Void>{

    public GridPautReports(Screen<NvMainActivity> parent, String title, boolean shouldPushOnNav){
        super(parent, title,shouldPushOnNav,NvAppStatType.VIEW_PAUT_REPORTS);
    }

    @Override
    protected View initView(NvMainActivity ctxt, Void data, Boolean isEditable) {
        // Orientation is forced to landscape before the screen is built, each time this view is
        // initialised.
        ctxt.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        UIScreen screen = UiCache.getScreen("pautReportScreen");
        screen.getHeader("pautReportHeader").setActionClickHandler(new OnClickAddTicket(ctxt));
        // An MbNvPautJob with no fields set is the search example, with sort key "-id".
        CommonDbHelper.FindRequest srchReq = new CommonDbHelper.FindRequest(new MbNvPautJob(), null, "-id");
        UiGrid<NvMainActivity,MbNvPautJob> grid = screen.getGrid("PautReport", this);
        grid.init(ctxt, srchReq)
        .setClickListener(ctxt,"delete" ,new OnClickDelete(ctxt))
        .setClickListener(ctxt,"clone",new OnClickClone(ctxt))
        .setNavOnClick(NvAppStatType.CLICK_ON_PAUT_REPORT, NvScreen.PAUT_REPORT_DETAILS)
        .getView(ctxt);
        return(screen.getView(ctxt));
    }

    private static class OnClickAddTicket extends Handlers.ViewClick<NvMainActivity>{
        private OnClickAddTicket(NvMainActivity ctxt) {
            super(ctxt, NvAppStatType.CLICK_ADD_MTPT);
        }

        @Override
        protected void handleClick(View v) throws Exception {
            // The popup is a plain ListView inflated from a layout, with its divider and
            // background colours set here in code.
            ListView lv = (ListView) AndroidUtils.inflateView(ctxt, R.layout.standard_list_view);
            lv.setDivider(new ColorDrawable(Color.parseColor("#333333")));
            lv.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));
            List<String> data = new ArrayList<String>();
            // OnClickMoreItem compares these two labels verbatim, so any change to their text must
            // be made in both places.
            data.addAll(CollectionUtils.toList("Add Ticket", "Clone Template"));
            SimpleStringAdapter aa = new SimpleStringAdapter(ctxt, NvConstants.POPUP_WINDOW_TEXT_COLOR, data);
            lv.setAdapter(aa);
            // The item listener is set after the popup is shown because the handler needs the
            // PopupWindow returned here to dismiss it.
            PopupWindow popup = new PopupWindowHelper().showPopup(ctxt, lv, v);
            lv.setOnItemClickListener(new OnClickMoreItem(ctxt, popup));
        }        
    }

    private static class OnClickDelete extends Handlers.GridItemClickHandler<NvMainActivity, MbNvPautJob>{
        private OnClickDelete(NvMainActivity ctxt) {
            super(ctxt, NvAppStatType.CLICK_DELETE_PAUT_REPORT);
        }

        @Override
        protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvPautJob> grid, TableRow row, UiWidgetModel item, MbNvPautJob data) throws Exception {
            // Nothing is deleted here; only the OK handler, ClickConfirmDelete, changes the
            // database.
            new CustomAlert.Builder(ctxt)
            .setTitle("Confirm")
            .setMessage("Are you sure you want to remove ?")
            .setPositiveButton("OK", new ClickConfirmDelete(ctxt, data))
            .setNegativeButton("CANCEL",  AndroidUtils.toOnClick(ctxt, NvAppStatType.CLICK_CANCELDELETE_PAUT_REPORT))
            .show();
        }
    }
    
    private static class OnClickClone extends Handlers.GridItemClickHandler<NvMainActivity, MbNvPautJob>{
        private OnClickClone(NvMainActivity ctxt) {
            super(ctxt, NvAppStatType.CLICK_CLONE_UT_JOB);
        }

        @Override
        protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvPautJob> grid, TableRow row, UiWidgetModel item, final MbNvPautJob data) throws Exception {
            // The prompt names the job by its code; as with delete, only the OK handler acts.
            new CustomAlert.Builder(ctxt)
            .setTitle("Confirm")
            .setMessage("Are you sure you want to clone job " + data.getCode() + " ?")
            .setPositiveButton("OK", new ClickConfirmClone(ctxt, data))
            .setNegativeButton("CANCEL", AndroidUtils.toOnClick(ctxt, NvAppStatType.CLICK_CLONE_PAUT_JOB_CANCEL))
            .show();
        }
    }
    private static class ClickConfirmClone extends Handlers.ViewClick<NvMainActivity> {
        private final MbNvPautJob data;
        private ClickConfirmClone(NvMainActivity ctxt, MbNvPautJob data) {
            super(ctxt, NvAppStatType.CLICK_CLONE_PAUT_JOB_CONFIRM);
            this.data=data;
        }
        @Override
        protected void handleClick(View v) throws Exception {
            INvDbService dbService = INvDbService.Factory.get();
            // Clones the selected job into a fresh, empty MbNvPautJob.
            dbService.clonedPautJob(data,new MbNvPautJob());
            // Re-showing the report list with the current view's state rebuilds the grid so the
            // new copy appears.
            NvScreen.PAUT_REPORT.showView(ctxt, ctxt.getCurrentView().getState(),null);
        }
    }

    private static class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity> {
        private final PopupWindow popup;
        private OnClickMoreItem(NvMainActivity ctxt, PopupWindow popup){
            super(ctxt, NvAppStatType.CREATE_ADD_RADIOGRAPHY);
            this.popup=popup;
        }

        @Override
        protected void handleItemClick(AdapterView<?> av, View v, int position, long id) throws Exception {
            // The popup is dismissed before navigating, whichever item was chosen.
            AndroidUtils.dismiss(popup);
            // The adapter holds the label strings, hence the cast; a label that matches neither
            // branch does nothing after the dismiss.
            String selectedMore = (String)av.getAdapter().getItem(position);
            if(selectedMore.equals("Add Ticket")){
                NvScreen.ADD_PAUT_REPORT.showView(ctxt);
            }else if(selectedMore.equals("Clone Template")){
                NvScreen.CLONE_PAUT_TEMPLATE.showView(ctxt);
            }
        }
    }

    private static class ClickConfirmDelete extends Handlers.ViewClick<NvMainActivity> {
        private final MbNvPautJob data;
        private ClickConfirmDelete(NvMainActivity ctxt, MbNvPautJob data) {
            super(ctxt, NvAppStatType.CLICK_CONFIRMDELETE_PAUT_REPORT);
            this.data=data;
        }

        @Override
        protected void handleClick(View v) throws Exception {
            INvDbService dbService = INvDbService.Factory.get();
            // The report is deleted by its code, not by its id.
            dbService.deletePautReport(data.getCode());
            // Refreshes the list the same way as ClickConfirmClone.
            NvScreen.PAUT_REPORT.showView(ctxt, ctxt.getCurrentView().getState(),null);
        }
    }
}
