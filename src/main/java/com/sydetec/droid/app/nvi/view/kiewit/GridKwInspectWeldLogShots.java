/*
 * Shows the shots recorded against one inspection weld log in a grid, where the incoming parent
 * state is that inspection weld log's id. initView loads the inspection weld log, its underlying
 * weld log and the job info. It hides the length columns for pipe-type weld logs, wires row
 * populate, validate and serialize handlers, and builds a header title from the job kind and weld
 * number. The header's add action opens the add-shot screen for the same inspection weld log.
 * convertParentState maps the inspection weld log id up to its work-effort id.
 */
package com.sydetec.droid.app.nvi.view.kiewit;

import android.view.View;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvCrInspectWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLogShot;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.db.NvUiSerialize;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.app.nvi.view.rg.AbstractJobDetails;
import com.sydetec.droid.app.nvi.viewmodel.JobInfo;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

public class GridKwInspectWeldLogShots extends AbstractJobDetails {
    /**
     * Kept separately because the header title built in initView ends with the title passed to the
     * constructor.
     */
    private final String viewTitle;
    public GridKwInspectWeldLogShots(Screen<NvMainActivity> parent, String _title, boolean _isListType){
        super(parent, _title, _isListType, NvAppStatType.VIEW_WELDLOGS);        
        viewTitle = _title;
    }

    @Override
    protected View initView(NvMainActivity ctxt, Long parentState, Boolean forceCreate) {
        UIScreen screen = UiCache.getScreen("kwInspectWeldLogShotsScreen");
        UiAbstractHeader header = screen.getHeader("kwInspectWeldLogShotsHeader");        
        MbNvCrWeldLogShot wlShot = new MbNvCrWeldLogShot();
        MbNvCrInspectWeldLog weldLog = new MbNvCrInspectWeldLog();
        // A probe shot whose parent is an inspection weld log carrying only the id serves as the
        // find criteria, so the grid lists only shots of this inspection weld log; the third
        // FindRequest argument is an order spec on id.
        weldLog.setId(parentState);
        wlShot.setParent(weldLog);
        CommonDbHelper.FindRequest fr = new CommonDbHelper.FindRequest(wlShot,null,"+id");
        INvDbService dbService = INvDbService.Factory.get();
        JobInfo jobInfo = dbService.getJobInfoFromCrInspectWeldLog(parentState);
        // The job-details runnable exists only for completed jobs and is null otherwise. The same
        // reference goes to the add handler and to the grid actions, so both behave alike for a
        // completed job.
        Handlers.RunnableActivity<NvMainActivity> jobDetailsRA = jobInfo.completed?NvScreen.JOBDETAILS.showViewRunnable(ctxt,jobInfo.id, false):null;
        MbNvCrInspectWeldLog parentWeldLog = dbService.getById(parentState,MbNvCrInspectWeldLog.class);
        // The full weld log is loaded through the inspection record's weld-log reference because
        // its type drives the column hiding below and its weld number goes into the title.
        MbNvCrWeldLog wl = dbService.getById(parentWeldLog.getWeldLog().getId(),MbNvCrWeldLog.class);
        header.setActionClickHandler(new OnAddClick(ctxt,parentState,jobDetailsRA));
        UiGrid<NvMainActivity,MbNvCrWeldLogShot> grid = screen.getGrid("KwInspectWeldLogShots", this); 
        // For a pipe-type weld log the inspectedLength and rejectedLength widgets are hidden; this
        // runs before init so the grid is built without them.
        if( dbService.isPipeTypeWeldLog(null,wl.getType()) ){
        	grid.setWidgetsHidden("inspectedLength","rejectedLength");
        }
        // Row populate, validate and serialize handlers are attached before init runs the find
        // request, and actions are attached last with the same parent id and job-details runnable.
        grid.populateRow(NvUiPopulate.class)
        	.validateRow(NvValidateHelper.KwWeldLogShotWsValidator.class)
        	.serializeRow(NvUiSerialize.class)
        	.init(ctxt,fr)
        	.initActions(ctxt,this,parentState,jobDetailsRA);
        boolean rgJob = dbService.isRgJob(jobInfo.id);
        boolean crJob = dbService.isCrJob(jobInfo.id);
        boolean drJob = dbService.isDrJob(jobInfo.id);
        
        // Job kind is picked in a fixed order: Radiography, then CR, then DR, else Kiewit. For
        // example, a CR job that is not RG gives "CR/ <job code>/ Inspect Weld/ <weld number>/
        // <title>".
        header.setTitle((rgJob?"Radiography":(crJob?"CR":(drJob?"DR":"Kiewit")))+"/ "+jobInfo.code+"/ Inspect Weld/ "+wl.getWeldNumber()+"/ "+viewTitle);        
        return screen.getView(ctxt);        
    }

    /**
     * Header action handler that opens the add-shot screen for the inspection weld log id captured
     * at construction.
     */
    private static class OnAddClick extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {        
        final long parentWeldLogId;
        private OnAddClick(NvMainActivity ctxt, long parentState, Handlers.RunnableActivity<NvMainActivity> rref) {
            super(ctxt, NvAppStatType.CLICK_ADD_SHOt, rref);            
            this.parentWeldLogId = parentState;
        }
        @Override
        protected void handleClick(View v) throws Exception {
            NvScreen.ADD_INSPECT_SHOT.showView(ctxt,parentWeldLogId,false);            
        }        
    }
    /**
     * Retrieves the inspection weld log by id inside a DbHelper session and returns the id of its
     * work effort, so the parent state used by the job-level screens is the job rather than the
     * inspection record.
     */
    @Override
    protected Long convertParentState(Long parentState) {
        return DbHelper.dbExecuteQuietly(new IDbCallback<Long, MbNvCrInspectWeldLog>() {
            @Override
            public MbNvCrInspectWeldLog doInDb(DbSession dbSession, Long param) throws Exception {
                MbNvCrInspectWeldLog mbNvInspect = new MbNvCrInspectWeldLog();
                mbNvInspect.setId(param);
                return mbNvInspect.retrieve(dbSession);
            }
        }, parentState).getWorkEffort().getId();
    }
    
}
