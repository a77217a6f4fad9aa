/*
 * Lists the inspect weld logs of one job through a query by example whose only set field is the
 * job. The "edit" row action and the header add action both open ADD_KW_INSPECT_WELDLOG with an
 * MbNvCrInspectWeldLog, while the "shots" action opens KW_INSPECT_WELDLOG_SHOTS with the log id. A
 * single completed-job runnable is shared by the grid actions, the edit handler and the add
 * handler.
 */
package com.sydetec.droid.app.nvi.view.kiewit;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvCrInspectWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.app.nvi.view.rg.AbstractJobDetails;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

/**
 * Grid of the inspect weld logs of one Kiewit job. Here parentState is the job id. A row opens
 * its shots; "edit" opens the row in the add form.
 */
public class GridKwInspectWeldLog extends AbstractJobDetails {
    public GridKwInspectWeldLog(Screen<NvMainActivity> parent, String _title, boolean _isListType){
        super(parent, _title, _isListType, NvAppStatType.VIEW_KW_WELDLOGS);
    }

    @Override
    protected View initView(NvMainActivity ctxt, Long parentState, Boolean forceCreate) {
        UIScreen screen = UiCache.getScreen("kwInspectWeldLogScreen");
        initPulloutView(ctxt,screen,parentState);
        // Null when the job is open; otherwise a runnable that opens JOBDETAILS for this job,
        // handed to every edit-capable handler below.
        Handlers.RunnableActivity<NvMainActivity> jobDetailsRA = INvDbService.Factory.get().isJobCompleted(parentState)?NvScreen.JOBDETAILS.showViewRunnable(ctxt,parentState, false):null;
        // Query by example: a fresh inspect log carrying only a stub job with the id, so the find
        // is narrowed to logs of that job, sorted by the key "-id".
        MbNvCrInspectWeldLog wl = new MbNvCrInspectWeldLog();
        MbNvJob job = new MbNvJob();
        job.setId(parentState);
        wl.setWorkEffort(job);
        CommonDbHelper.FindRequest fr = new CommonDbHelper.FindRequest(wl,null,"-id");
        UiGrid<NvMainActivity,MbNvCrInspectWeldLog> grid = screen.getGrid("KwInspectWeldLogs", this);
        grid.init(ctxt,fr)
            .initActions(ctxt,this,parentState,jobDetailsRA);
        // The "edit" and "shots" keys have to match widget names in the grid's layout for the
        // listeners to attach.
        grid.setClickListener(ctxt, "edit", new OnClickEdit(ctxt,jobDetailsRA));
        grid.setClickListener(ctxt, "shots", new OnClickShots(ctxt));
        screen
            .getHeader("kwInspectWeldLogHeader")
            .setTitle(getTitleTextFromJob(parentState,title))
            .setActionClickHandler(new OnClickAddNewWeldLog(ctxt,jobDetailsRA));
        return screen.getView(ctxt);
    }

    /**
     * Opens the saved log as a whole in the add form, which shows the edit title because its id is
     * not null.
     */
    private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity, MbNvCrInspectWeldLog> {
        private OnClickEdit(NvMainActivity ctxt, Handlers.RunnableActivity<NvMainActivity> rref) {
            super(ctxt, NvAppStatType.CLICK_EDIT_NEW_KW_INSPECT_WELDLOG, rref);
        }
        @Override
        protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvCrInspectWeldLog> grid, TableRow row, UiWidgetModel wm, MbNvCrInspectWeldLog item) throws Exception {
            NvScreen.ADD_KW_INSPECT_WELDLOG.showView(ctxt,item, false);
        }
    }

    /**
     * Extends the plain Handlers base and gets no completed-job runnable, unlike the edit and add
     * handlers.
     */
    private static class OnClickShots extends Handlers.GridItemClickHandler<NvMainActivity, MbNvCrInspectWeldLog> {
        private OnClickShots(NvMainActivity ctxt) {
            super(ctxt, NvAppStatType.VIEW_WELDLOGS);
        }
        @Override
        protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvCrInspectWeldLog> grid, TableRow row, UiWidgetModel wm, MbNvCrInspectWeldLog item) throws Exception {
            NvScreen.KW_INSPECT_WELDLOG_SHOTS.showView(ctxt,item.getId(), false);
        }
    }

    private static class OnClickAddNewWeldLog extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
        private OnClickAddNewWeldLog(NvMainActivity ctxt, Handlers.RunnableActivity<NvMainActivity> rref) {
            super(ctxt, NvAppStatType.CLICK_ADD_NEW_KW_WELDLOG, rref);
        }
        @Override
        protected void handleClick(View v) throws Exception {
            // Reads the job id from the current view's state instead of storing it, so it relies
            // on this grid being the current view; the cast throws if that state is not a Long.
            long jobId = (Long) ctxt.getCurrentView().getState();
            MbNvJob job = new MbNvJob();
            job.setId(jobId);
            // An unsaved log linked to a stub job; its null id makes the form show the add title,
            // and the form reads the job id from this link.
            MbNvCrInspectWeldLog wl = new MbNvCrInspectWeldLog();
            wl.setWorkEffort(job);
            NvScreen.ADD_KW_INSPECT_WELDLOG.showView(ctxt,wl, false);
        }
    }
}
