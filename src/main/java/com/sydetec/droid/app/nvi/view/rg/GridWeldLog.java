/*
 * Shows a job's weld logs that are not tied to a shot in an editable grid, picking the grid layout
 * from the client type and job kind. A single pipeSpecMap keyed by weld log id is shared by the
 * thickness click handler, the discard callback and the post-save callback: the save callback
 * reads a row's entry, and discarding a row removes it. The grid is given its callbacks,
 * validator, populator, serializer, actions and click listeners before its data is loaded inside a
 * DB session, and the header then shows the row count and offers adding a weld log.
 * DiscardRowCallback and PostSaveCallback are package-visible and are reused by
 * GridWeldLogByShots.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.view.View;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvRgPipeSpec;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.Response;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.ui.GridPipeSizeClickHandler;
import com.sydetec.droid.app.nvi.ui.GridWelderTypeClickHandler;
import com.sydetec.droid.app.nvi.view.MbNvEventBus;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiGridDiscardCallback;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridWeldLog extends AbstractJobDetails {
    public GridWeldLog(Screen<NvMainActivity> mainScreen, String viewTitle, boolean hasPopup) {
        super(mainScreen, viewTitle, hasPopup, NvAppStatType.VIEW_WELDLOGS);
    }

    @Override
    protected View initView(final NvMainActivity ctxt, final Long jobId, Boolean isEditable) {
        // Created per initView call, so every rendering of the grid starts with an empty map.
        final Map<Long,MbNvRgPipeSpec> pipeSpecMap = new HashMap<Long,MbNvRgPipeSpec>();

        UIScreen screen = UiCache.getScreen("weldLogScreen");
        initPulloutView(ctxt,screen,jobId);

        INvDbService dbService = INvDbService.Factory.get() ;
        MbNvJob job = dbService.getRgJob(jobId);
        boolean isPnClient = dbService.isPioneerClientType(job.getClientType());

        // Later checks override earlier ones: a Pioneer client gives "pnWeldLogs", but a CR job
        // for a Pioneer (non-Cameron) client ends as "CrGeneralWeldLogs". A job that is both CR
        // and DR ends as "DrGeneralWeldLogs". For a Cameron client neither CR nor DR changes the
        // name.
        String gridName = "WeldLogs";
        if(isPnClient) gridName = "pnWeldLogs" ;
        boolean isCrJob = dbService.isCrJob(jobId);
        boolean isDrJob = dbService.isDrJob(jobId);
        boolean isCamClient = dbService.isCameronClientType(job.getClientType());
        if(isCrJob && !isCamClient)
            gridName = "CrGeneralWeldLogs" ;
        if(isDrJob && !isCamClient)
            gridName = "DrGeneralWeldLogs";

        Handlers.RunnableActivity<NvMainActivity> jobDetails = null;
        // Null unless the job is completed; the same value goes to the grid actions and the add
        // handler.
        if(INvDbService.Factory.get().isJobCompleted(jobId)) jobDetails = NvScreen.JOBDETAILS.showViewRunnable(ctxt,jobId,false);

        final UiGrid<NvMainActivity,MbNvWeldLog> grid = screen.getGrid(gridName, this);
        grid.setDiscardCallback(new DiscardRowCallback(pipeSpecMap));
        grid.setPostSaveCallback(new PostSaveCallback(pipeSpecMap));
        grid.validateRow(NvValidateHelper.WeldLogWsValidator.class);
        grid.populateRow(NvUiPopulate.class);
        grid.serializeRow(NvSerializeHelper.WeldLogGrid.class);
        grid.initActions(ctxt, this, jobId, jobDetails) ;
        // The thickness handler receives the same map the save and discard callbacks use.
        grid.setClickListener(ctxt,"thickness",new GridPipeSizeClickHandler(ctxt,pipeSpecMap));
        // The welder stencil handler is bound only for Pioneer clients, whatever grid name was
        // chosen.
        if(isPnClient)
            grid.setClickListener(ctxt,"welderStencil", new GridWelderTypeClickHandler(ctxt, this));
        
        // Rows are fetched before the session opens, and the grid is initialised with them inside
        // the session so it can read related records.
        final List<MbNvWeldLog> data = INvDbService.Factory.get().getWeldLogsWithoutShot(jobId);
        DbHelper.dbExecuteQuietly(
            new IDbCallback<Void,Void>() {
                @Override public Void doInDb(DbSession session, Void p) throws Exception {
                    grid.init(ctxt, session, data);
                    return null;
                }
            }, null);
        
        // title is inherited. Twelve loaded rows with a title of "Weld Logs" give "Weld Logs
        // (12)"; the count is taken once here and not refreshed after edits.
        String textHeader = title + " (" + data.size() + ")";

        screen.getHeader("weldLogHeader").setTitle(getTitleTextFromJob(jobId, textHeader))
                .setActionClickHandler(new OnClickAddNewWeldLog(ctxt,jobId, jobDetails));


        return screen.getView(ctxt);
    }

    /**
     * Header action that opens either a blank add screen or the weld log screen for a clone.
     */
    private static class OnClickAddNewWeldLog extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
        private final Long jobId;

        private OnClickAddNewWeldLog(NvMainActivity ctxt, Long jobId, Handlers.RunnableActivity<NvMainActivity> jobDetails) {
            super(ctxt, NvAppStatType.CLICK_ADD_NEW_WELDLOG, jobDetails) ;
            this.jobId = jobId;
        }

        @Override
        protected void handleClick(View view) throws Exception {
            // Stops without navigating when the event bus rejects adding a weld log for this job.
            if (!MbNvEventBus.get().validateAddWeldLog(ctxt, jobId)) return;
            // The current view's state, cast to Long, is the id passed to cloneWeldLog and to both
            // target screens. A null clone result leads to ADDWELDLOG, and any other result leads
            // to WELDLOG.
            MbNvWeldLog lastWeldLog = INvDbService.Factory.get().cloneWeldLog((Long) ctxt.getCurrentView().getState(), false);
            if (lastWeldLog == null) {
                NvScreen.ADDWELDLOG.showView(ctxt, ctxt.getCurrentView().getState(), false);
            } else {
                NvScreen.WELDLOG.showView(ctxt, ctxt.getCurrentView().getState(), false);
            }
        }
    }

    /**
     * Drops a discarded row's pending pipe spec so that a later save of the same id does not pick
     * it up.
     */
    static class DiscardRowCallback implements UiGridDiscardCallback<MbNvWeldLog> {
        private final Map<Long, MbNvRgPipeSpec> pipeSpecMap;

        DiscardRowCallback(Map<Long, MbNvRgPipeSpec> pipeSpecMap) {
            this.pipeSpecMap = pipeSpecMap ;
        }

        @Override public void discardRow(MbNvWeldLog weldLog) {
            pipeSpecMap.remove(weldLog.getId());
        }
    }

    /**
     * Sets the pipe spec of a weld log row and saves the row in the given session, always
     * returning null.
     */
    static class PostSaveCallback implements IDbCallback<MbNvWeldLog,Response> {
        private final Map<Long, MbNvRgPipeSpec> pipeSpecMap;

        PostSaveCallback(Map<Long, MbNvRgPipeSpec> pipeSpecMap) {
            this.pipeSpecMap = pipeSpecMap ;
        }

        @Override public Response doInDb(DbSession session, MbNvWeldLog t) throws Exception {
            String thickness = t.getThickness() ;
            // A spec already in the map for this row wins; the checks below run only when there is
            // none and a thickness is entered.
            MbNvRgPipeSpec mbNvRgPipeSpec = pipeSpecMap.get(t.getId());
            if(mbNvRgPipeSpec == null && StringUtils.isNotEmpty(thickness)) {
                // The row's stored spec is kept only if it is valid and its thickness display
                // equals the entered thickness, ignoring case. With a stored display of "0.5" and
                // an entry of "0.5" it is kept, and with an entry of "0.6" the row gets null.
                MbNvRgPipeSpec originalPipeSpec = t.getPipeSpec(session);
                if (originalPipeSpec != null && originalPipeSpec.isValid()) {
                    // The schedule type and pipe type are read through the session before the
                    // thickness is compared.
                    originalPipeSpec.getPipeSchType(session);
                    originalPipeSpec.getPipeType(session);
                    if (thickness.equalsIgnoreCase(originalPipeSpec.getThicknessDisplay()))
                        mbNvRgPipeSpec = originalPipeSpec;
                }
            }
            // An empty thickness with no map entry leaves mbNvRgPipeSpec null, so the saved row
            // carries no pipe spec.
            t.setPipeSpec(mbNvRgPipeSpec);
            t.save(session) ;
            return null;
        }
    }

}
