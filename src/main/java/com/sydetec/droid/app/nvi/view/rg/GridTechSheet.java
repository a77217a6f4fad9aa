/*
 * Shows the technique sheets of one job in a grid and routes grid and header clicks to other
 * screens. initView builds a MbNvTechSheet whose work effort is a job carrying only the id, and
 * passes it as the template of the grid's FindRequest with the sort key "-id". Row "edit" clicks
 * open the add screen with the clicked sheet, "viewDoc" clicks open the report by sheet id, and
 * the header action opens a two-option popup whose item handler opens either the add or the clone
 * screen. For completed jobs the job-details runnable is handed to the grid actions, the edit
 * handler and the header handler.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvTechSheet;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.formmodel.ui.SimpleStringAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.PopupWindowHelper;
import com.sydetec.droid.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class GridTechSheet extends AbstractJobDetails {
    private  final String viewTitle ;

    public GridTechSheet(Screen<NvMainActivity> mainScreen, String viewTitle,boolean hasPopup) {
        super(mainScreen, viewTitle, hasPopup, NvAppStatType.VIEW_TECHNIQUE_SHEET) ;
        this.viewTitle = viewTitle;
    }

    @Override
    protected View initView(final NvMainActivity ctxt, final Long jobId, Boolean isEditable) {
        UIScreen screen = UiCache.getScreen("techniqueSheetScreen");

        initPulloutView(ctxt,screen,jobId);

        // A job object with only its id set is enough to link the sheet to this job without
        // loading the job record.
        MbNvJob job = new MbNvJob() ;
        job.setId(jobId);
        MbNvTechSheet techSheet = new MbNvTechSheet() ;
        techSheet.setWorkEffort(job);

        Handlers.RunnableActivity<NvMainActivity> jobDetails = null;
        // Only completed jobs get a job-details runnable; for any other job the handlers below
        // receive null.
        if(INvDbService.Factory.get().isJobCompleted(jobId)) jobDetails = NvScreen.JOBDETAILS.showViewRunnable(ctxt,jobId,false) ;

        // The template sheet, a null second argument and "-id" make up the request the grid is
        // initialised from.
        CommonDbHelper.FindRequest findRequest = new CommonDbHelper.FindRequest(techSheet, null, "-id") ;

        // The grid is loaded first, then given its actions, and only then are click listeners
        // bound to the "edit" and "viewDoc" columns.
        screen.getGrid("TechniqueSheet", this)
                .init(ctxt, findRequest)
                .initActions(ctxt, this, jobId, jobDetails)
                .setClickListener(ctxt, "edit", new OnClickEdit(ctxt, jobDetails))
                .setClickListener(ctxt, "viewDoc", new OnClickView(ctxt));

        // The header action is the only way into the add/clone popup shown by
        // OnClickAddTechniqueSheet.
        screen.getHeader("techniqueSheetHeader").setTitle(getHeaderTitle(ctxt,jobId, viewTitle))
                .setActionClickHandler(new OnClickAddTechniqueSheet(ctxt, jobId, jobDetails));

        return screen.getView(ctxt);
    }

    /**
     * Static handler from ReadOnlyOrEditable that also receives the job-details runnable, unlike
     * OnClickView.
     */
    private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity, MbNvTechSheet> {

        private OnClickEdit(NvMainActivity ctxt, Handlers.RunnableActivity<NvMainActivity> jobDetails) {
            super(ctxt, NvAppStatType.CLICK_EDIT_PAUT_TECHNIQUE_PARAMETER, jobDetails);
        }

        @Override
        protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvTechSheet> grid, TableRow row, UiWidgetModel indent, MbNvTechSheet t) throws Exception {
            // The clicked row's own sheet is passed, so the add screen opens on the existing
            // record rather than on a new one.
            NvScreen.ADD_TECH_SHEET.showView(ctxt,t,false);
        }
        
    }

    /**
     * Non-static inner class built on Handlers.GridItemClickHandler, so it takes no job-details
     * runnable.
     */
    private class OnClickView extends Handlers.GridItemClickHandler<NvMainActivity,MbNvTechSheet> {

        private OnClickView(NvMainActivity ctxt) {
            super(ctxt, NvAppStatType.VIEW_TECH_SHEET_REPORT);
        }

        @Override
        protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvTechSheet> grid, TableRow row, UiWidgetModel indent, MbNvTechSheet t) throws Exception {
            // Only the sheet id is passed on; the report screen works from that id.
            Long id = t.getId();
            NvScreen.TECH_SHEET_REPORT.showView(ctxt, id, false);
        }
    }

    /**
     * Opens a small popup anchored on the clicked header view, listing the add and clone choices.
     */
    private static class OnClickAddTechniqueSheet extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
        private final Long     jobId      ;

        private OnClickAddTechniqueSheet(NvMainActivity ctxt, Long jobId, Handlers.RunnableActivity<NvMainActivity> jobDetails) {
            super(ctxt, NvAppStatType.CLICK_ADD_TECHNIQUESHEET, jobDetails) ;
            this.jobId = jobId;
        }

        @Override
        protected void handleClick(View view) throws Exception {
            ListView    optionsView = (ListView)AndroidUtils.inflateView(ctxt,R.layout.standard_list_view);

            optionsView.setDivider(new ColorDrawable(Color.parseColor("#333333")));
            optionsView.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));

            // These two strings must match exactly the ones compared in OnClickMoreItem, since the
            // choice is made by string equality.
            List<String> options = new ArrayList<String>() ;
            options.addAll(CollectionUtils.toList("Add Tech Sheet", "Clone Tech Sheet"));
            optionsView.setAdapter(new SimpleStringAdapter(ctxt, NvConstants.POPUP_WINDOW_TEXT_COLOR, options));

            // The popup is shown first so its reference can be handed to the item listener, which
            // dismisses it on selection.
            PopupWindow optionsPopup = new PopupWindowHelper().showPopup(ctxt, optionsView, view);
            optionsView.setOnItemClickListener(new OnClickMoreItem(ctxt, optionsPopup, jobId));
        }

    }

    /**
     * Handles a choice in the add/clone popup; it holds the popup to close it and the job id to
     * build the target.
     */
    private static class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity> {
        private final PopupWindow popup ;
        private final Long jobId;
        private OnClickMoreItem(NvMainActivity ctxt, PopupWindow popup, Long jobId) {
            super(ctxt,NvAppStatType.CLICK_ADD_TECHNIQUESHEET);
            this.popup = popup;
            this.jobId = jobId;
        }

        @Override
        protected void handleItemClick(AdapterView<?> parent, View view, int index, long id) throws Exception {
            // The popup is closed before navigating, whichever option was picked.
            AndroidUtils.dismiss(popup);
            String selectedOption = (String) parent.getAdapter().getItem(index);
            // "Add Tech Sheet" builds a fresh sheet linked to the job the same way initView builds
            // its template, so the add screen starts empty.
            if(selectedOption.equals("Add Tech Sheet")) {
                MbNvJob job = new MbNvJob() ;
                job.setId(jobId);
                MbNvTechSheet techSheet = new MbNvTechSheet() ;
                techSheet.setWorkEffort(job);
                NvScreen.ADD_TECH_SHEET.showView(ctxt, techSheet, false) ;
            } else if(selectedOption.equals("Clone Tech Sheet")) {
                // Cloning is started from the job id alone; the clone screen picks the source
                // itself.
                NvScreen.CLONE_TECH_SHEET.showView(ctxt, jobId, false) ;
            }
        }
    }
}
