/*
 * Shows the grid of shots recorded under one weld log, with a header add button that opens the
 * add-shot screen for that weld log. initView loads the weld log and its job, picks the screen,
 * header and grid layouts, and fills the grid from a database query for rows whose parent is this
 * weld log. convertParentState maps a weld log id back to the id of the work effort it belongs to,
 * and OnAddClick carries the weld log id on to the next screen.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.view.View;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.db.NvUiSerialize;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.app.nvi.viewmodel.JobInfo;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

public class GridWeldLogShots extends AbstractJobDetails{
    private final String      viewTitle;
    private final boolean     repaired;

    /**
     * The view name doubles as the title that ends the header path; repaired switches initView to
     * the repaired-shot screen and header layouts.
     */
    public GridWeldLogShots(Screen<NvMainActivity> parentView, String viewName, boolean logged, boolean repaired){
        super(parentView, viewName, logged, NvAppStatType.VIEW_WELDLOGS);

        this.viewTitle = viewName; this.repaired = repaired;
    }

    @Override
    protected View initView(final NvMainActivity ctxt, Long weldLogId, Boolean cloneable){
        final MbNvWeldLog weldLog = INvDbService.Factory.get().getById(weldLogId, MbNvWeldLog.class);
        JobInfo ji = INvDbService.Factory.get().getJobInfoFromWeldLog(weldLogId);
        INvDbService dbsvc = INvDbService.Factory.get();
        MbNvJob job = dbsvc.getRgJob(ji.id);
        boolean isCrJob = dbsvc.isCrJob(ji.id);
        boolean isCameronClient = dbsvc.isCameronClientType(job.getClientType());
        final String screenName = repaired ? "repairedWeldLogShotsScreen" : "weldLogShotsScreen";
        final String actionName = repaired ? "repairedWeldLogShotsHeader" : "weldLogShotsHeader";
        // The CrGn grid layout is used only for CR jobs whose client type fails the
        // isCameronClientType check; every other job uses the plain WeldLogShots grid.
        final String gridName   = (isCrJob&&!isCameronClient) ? "CrGnWeldLogShots" : "WeldLogShots";
        UIScreen screen = UiCache.getScreen(screenName);
        UiAbstractHeader uiHeader = screen.getHeader(actionName);
        // Query by example: searchW matches rows whose parent is a weld log carrying only the
        // given id, so the grid lists that weld log's shots, ordered by the "+id" spec.
        MbNvWeldLog searchW = new MbNvWeldLog();
        MbNvWeldLog wl = new MbNvWeldLog();
        wl.setId(weldLogId);
        searchW.setParent(wl);
        // Completed jobs get a back action to the job details screen; open jobs pass null.
        Handlers.RunnableActivity jobDetailsBackHandler = ji.completed ? NvScreen.JOBDETAILS.showViewRunnable(ctxt, ji.id, false) : null;
        CommonDbHelper.FindRequest mrShotsFReq = new CommonDbHelper.FindRequest(searchW, null, "+id");
        uiHeader.setActionClickHandler(new OnAddClick(ctxt, weldLogId, jobDetailsBackHandler));
        screen.getGrid(gridName, this).populateRow(NvUiPopulate.class).serializeRow(NvUiSerialize.class).init(ctxt,mrShotsFReq).initActions(ctxt, this, weldLogId, jobDetailsBackHandler);
        // For example, weld code W12 and title Shots give the path "Weld/ W12/ Shots", which
        // getHeaderTitle then combines with the job.
        String csv = "Weld/ "+weldLog.getCode()+"/ "+viewTitle;
        uiHeader.setTitle(getHeaderTitle(ctxt, ji.id, csv));
        return screen.getView(ctxt);
    }

    @Override
    protected Long convertParentState(Long parentId) {
        return DbHelper.dbExecuteQuietly(new IDbCallback<Long, MbNvWeldLog>(){
            @Override public MbNvWeldLog doInDb(DbSession sess, Long weldLogId) throws Exception{
                MbNvWeldLog w = new MbNvWeldLog();
                w.setId(weldLogId);
                w = w.retrieve(sess);
                return w;
            }
        }, parentId).getWorkEffort().getId();
    }

    /**
     * Header add-button handler; it keeps only the weld log id so the add-shot screen knows which
     * weld log a new shot belongs to.
     */
    static private class OnAddClick extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity>{
        final long parentWeldLogId;
        private OnAddClick(NvMainActivity ctxt, long weldLogId, Handlers.RunnableActivity<NvMainActivity> backHandler){ 
            super(ctxt, NvAppStatType.CLICK_ADD_SHOt, backHandler);
            this.parentWeldLogId = weldLogId;
        }
        @Override
        protected void handleClick(View v) throws Exception{
            NvScreen.ADD_SHOT.showView(ctxt, parentWeldLogId, false);
        }
    }
}
