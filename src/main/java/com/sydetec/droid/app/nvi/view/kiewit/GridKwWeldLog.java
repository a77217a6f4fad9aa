/*
 * Lists the weld logs of one job, where the parent state is the job id, using a grid ordered by
 * the "-id" spec. Clicking a row's edit widget opens the weld-log add/edit screen on that item.
 * The header action either opens a fresh weld log tied to the job or, when the service's
 * cloneKwWeldLog returns a record, opens the weld-log screen for the job. For completed jobs a
 * job-details runnable is passed to every handler.
 */
package com.sydetec.droid.app.nvi.view.kiewit;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvCrWeldLog;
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

public class GridKwWeldLog extends AbstractJobDetails {
    public GridKwWeldLog(Screen<NvMainActivity> parent, String _title, boolean _isListType){
        super(parent, _title, _isListType, NvAppStatType.VIEW_KW_WELDLOGS);        
    }

    @Override
    protected View initView(NvMainActivity ctxt, Long parentState, Boolean forceCreate) {
        UIScreen screen = UiCache.getScreen("kwWeldLogScreen");
        initPulloutView(ctxt,screen,parentState);
        // Non-null only when the job is completed; the grid actions and both click handlers
        // receive this same reference.
        Handlers.RunnableActivity<NvMainActivity> jobDetailsRA = INvDbService.Factory.get().isJobCompleted(parentState)?NvScreen.JOBDETAILS.showViewRunnable(ctxt,parentState, false):null;
        MbNvCrWeldLog wl = new MbNvCrWeldLog();
        MbNvJob job = new MbNvJob();
        job.setId(parentState);
        wl.setWorkEffort(job);
        // The probe weld log carries only its job reference, so the find matches the weld logs of
        // this job.
        CommonDbHelper.FindRequest fr = new CommonDbHelper.FindRequest(wl,null,"-id");
        screen.getGrid("KwWeldLogs", this)
            .init(ctxt,fr)
            .initActions(ctxt,this,parentState,jobDetailsRA)
			.setClickListener(ctxt, "edit", new OnClickEdit(ctxt,jobDetailsRA));
        // The header title comes from getTitleTextFromJob using the inherited title field.
        screen
            .getHeader("kwWeldLogHeader")
            .setTitle(getTitleTextFromJob(parentState,title))
            .setActionClickHandler(new OnClickAddNewWeldLog(ctxt,jobDetailsRA));        
        return screen.getView(ctxt);        
    }

    /**
     * Edit handler for the grid's "edit" widget; it hands the clicked weld log entity itself to
     * the add/edit screen instead of an id.
     */
    private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity, MbNvCrWeldLog> {
        private OnClickEdit(NvMainActivity ctxt, Handlers.RunnableActivity<NvMainActivity> rref) {
            super(ctxt, NvAppStatType.CLICK_EDIT_NEW_KW_INSPECT_WELDLOG, rref);
        }
        @Override
        protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvCrWeldLog> grid, TableRow row, UiWidgetModel wm, MbNvCrWeldLog item) throws Exception {
            NvScreen.ADD_KW_WELDLOG.showView(ctxt,item, false);            
        }
    }

    private static class OnClickAddNewWeldLog extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
        private OnClickAddNewWeldLog(NvMainActivity ctxt, Handlers.RunnableActivity<NvMainActivity> rref) {
            super(ctxt, NvAppStatType.CLICK_ADD_NEW_KW_WELDLOG, rref);
        }
        @Override
        protected void handleClick(View v) throws Exception {
            // The job id is read from the current view's state at click time, not captured at
            // construction, and is unboxed from Long.
            long jobId = (Long) ctxt.getCurrentView().getState();
            Boolean proceed = false;
            // A null result from cloneKwWeldLog sends the user to the add screen with a new weld
            // log bound only to the job; any other result opens the job's weld-log screen, and the
            // returned object is not used further.
            MbNvCrWeldLog wl = INvDbService.Factory.get().cloneKwWeldLog(jobId);
            if( wl == null ){
                MbNvJob job = new MbNvJob();
                job.setId(jobId);
                wl = new MbNvCrWeldLog();
                wl.setWorkEffort(job);
                NvScreen.ADD_KW_WELDLOG.showView(ctxt,wl, proceed);                                                
            } else {
                NvScreen.KW_WELDLOG.showView(ctxt,jobId, proceed);
            }            
        }
    }

}
