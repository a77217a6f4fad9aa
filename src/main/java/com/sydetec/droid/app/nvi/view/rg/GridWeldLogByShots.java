/*
 * Shows a job's weld logs grouped by shot, either repaired or not according to the constructor
 * flag. The flag picks the screen, grid and header names and the add target. As in GridWeldLog, a
 * pipeSpecMap keyed by weld log id is shared by the thickness handler and GridWeldLog's discard
 * and post-save callbacks. Here the header is set and the rows are loaded into the grid first;
 * callbacks, validator, serializer, actions and listeners are attached afterwards, and tapping a
 * row navigates to the matching shots screen.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.view.View;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvRgPipeSpec;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.GridWeldLogShotsPopulate;
import com.sydetec.droid.app.nvi.db.GridWeldLogShotsSerialize;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.ui.GridPipeSizeClickHandler;
import com.sydetec.droid.app.nvi.ui.GridWelderTypeClickHandler;
import com.sydetec.droid.app.nvi.view.MbNvEventBus;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridWeldLogByShots extends AbstractJobDetails {

    /**
     * Fixed per instance; selects repaired or regular names, the data query, the row navigation
     * target and the add behaviour.
     */
    private final boolean repaired ;
    public GridWeldLogByShots(Screen<NvMainActivity> mainScreen,String viewTitle,boolean hasPopup,boolean repaired) {
        super(mainScreen, viewTitle, hasPopup,NvAppStatType.VIEW_WELDLOGS);
        this.repaired = repaired ;
    }

    @Override
    protected View initView(final NvMainActivity ctxt,final Long jobId, Boolean isEditable) {
        final Map<Long,MbNvRgPipeSpec> pipeSpecMap = new HashMap<Long,MbNvRgPipeSpec>();

        INvDbService dbService = INvDbService.Factory.get() ;
        boolean isPnClient = dbService.isPioneerClientType(dbService.getRgJob(jobId).getClientType()) ;
        boolean isDrJob = dbService.isDrJob(jobId);

        // A Pioneer check wins over DR. For example, repaired with a Pioneer client gives
        // "repairedWeldLogScreen", "pnRepairedWeldLogs" and "repairedWeldLogHeader", while a
        // non-repaired DR job of another client gives "drWeldLogByShots".
        String screenName = ( repaired ? "repairedWeldLogScreen" : "weldLogByShotsScreen");
        String gridName = ( repaired ? "repairedWeldLogs" : "WeldLogByShots");
        String uiName = ( repaired ? "repairedWeldLogHeader" : "weldLogByShotsHeader");
        if(isPnClient) gridName = (repaired ? "pnRepairedWeldLogs" : "pnWeldLogByShots") ;
        else if(isDrJob) gridName = (repaired ? "drRepairedWeldLogs" : "drWeldLogByShots") ;

        UIScreen screen = UiCache.getScreen(screenName);
        initPulloutView(ctxt,screen,jobId);
        
        Handlers.RunnableActivity<NvMainActivity> jobDetails = null;
        if(INvDbService.Factory.get().isJobCompleted(jobId)) jobDetails = NvScreen.JOBDETAILS.showViewRunnable(ctxt,jobId,false);

        // The same flag filters the query, so a repaired instance lists only the logs that
        // getWeldLogsByShot returns for true.
        final List<MbNvWeldLog> wLogs = INvDbService.Factory.get().getWeldLogsByShot(jobId, repaired);

        // Five rows with an inherited title of "Shots" give "Shots (5)", which getHeaderTitle then
        // formats; the count is taken once here.
        final String title = getHeaderTitle(ctxt, jobId, super.title + " (" + wLogs.size() + ")");
        screen.getHeader(uiName).setTitle(title)
                .setActionClickHandler(new OnClickAddNewWeldLogByShots(ctxt,jobId, jobDetails, repaired));

        final UiGrid<NvMainActivity,MbNvWeldLog> grid = screen.getGrid(gridName, this) ;
        grid.populateRow(GridWeldLogShotsPopulate.class);

        DbHelper.dbExecuteQuietly(
            new IDbCallback<Void,Void>() {
                @Override public Void doInDb(DbSession session, Void p) throws Exception {
                    grid.init(ctxt, session, wLogs);
                    return null;
                }
            }, null);

        // Rows open the repaired shots screen when repaired, otherwise the regular shots screen.
        Screen<NvMainActivity> targetScreen = NvScreen.WELDLOG_SHOTS;
        if(repaired) targetScreen = NvScreen.REPAIRED_WELDLOGS_SHOTS;

        grid.setNavOnClick(null,targetScreen);
        grid.setDiscardCallback(new GridWeldLog.DiscardRowCallback(pipeSpecMap));
        grid.setPostSaveCallback(new GridWeldLog.PostSaveCallback(pipeSpecMap));
        grid.validateRow(NvValidateHelper.WeldLogShotsAndWsValidator.class);
        grid.serializeRow(GridWeldLogShotsSerialize.class);
        grid.initActions(ctxt, this, jobId, jobDetails);
        // The grid view is built before the click listeners are bound; the returned view is not
        // kept here.
        grid.getView(ctxt);
        grid.setClickListener(ctxt,"thickness",new GridPipeSizeClickHandler(ctxt,pipeSpecMap));
        if(isPnClient)
            grid.setClickListener(ctxt,"welderStencil", new GridWelderTypeClickHandler(ctxt, this));

        return screen.getView(ctxt);
    }

    /**
     * Header action: for repaired instances it always opens the repaired-add screen, otherwise it
     * picks add or clone.
     */
    private static class OnClickAddNewWeldLogByShots extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
        private final Long jobId;
        private final boolean repaired;

        private OnClickAddNewWeldLogByShots(NvMainActivity ctxt, Long jobId, Handlers.RunnableActivity<NvMainActivity> jobDetails,boolean repaired) {
            super(ctxt, NvAppStatType.CLICK_ADD_NEW_WELDLOG, jobDetails) ;
            this.jobId = jobId;
            this.repaired = repaired ;
        }

        @Override
        protected void handleClick(View view) throws Exception {
            // Stops without navigating when the event bus rejects adding a weld log for this job.
            if (!MbNvEventBus.get().validateAddWeldLog(ctxt, jobId)) return;

            INvDbService dbService = INvDbService.Factory.get() ;

            // The repaired branch never calls cloneWeldLog. Otherwise cloneWeldLog is called with
            // true on the current view's state; a null result opens ADDWELDLOG_SHOTS, and any
            // other result opens WELDLOG_BYSHOTS.
            if (repaired) {
                NvScreen.ADD_REPAIRED_WELD.showView(ctxt, ctxt.getCurrentView().getState(), false);
            } else if(dbService.cloneWeldLog((Long) ctxt.getCurrentView().getState(),true) == null) {
                NvScreen.ADDWELDLOG_SHOTS.showView(ctxt, ctxt.getCurrentView().getState(), false);
            } else {
                NvScreen.WELDLOG_BYSHOTS.showView(ctxt, ctxt.getCurrentView().getState(), false);
            }
        }
    }
}
