/*
 * Lists the HT weld log records of one inspection report in a grid, with row delete, an edit link
 * and a header action for adding a log. The query template is a weld log whose work effort is a
 * stub report with only its id, using the "-id" sort key. If the report is completed, editRunnable
 * reopens the report details and is given to every handler as its read-only action; otherwise it
 * is null. Adding is gated by MbNvEventBus.validateAddHtWeldLog, while editing always opens the
 * ADD_HT_WELD_LOG screen with the clicked row.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvHtWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.MbNvEventBus;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

public class GridHtWeldLog extends AbstractInsReportDetails {

    private final String viewTitle;
    
    public GridHtWeldLog(Screen<NvMainActivity> parent,String viewTitle,boolean readOnly) {
        super(parent,viewTitle,readOnly,NvAppStatType.VIEW_HT_WELD_LOG);
        this.viewTitle = viewTitle;
    }

    @Override
    protected View initView(NvMainActivity mainActivity,Long jobId,Boolean readOnly) {
        final UIScreen screen = UiCache.getScreen("htWeldLogScreen");
        initPulloutView(mainActivity,screen,jobId);

        MbNvInsReport job = new MbNvInsReport();
        job.setId(jobId);
        MbNvHtWeldLog item = new MbNvHtWeldLog();
        item.setWorkEffort(job);
        CommonDbHelper.FindRequest findRequest = new CommonDbHelper.FindRequest(item,null,"-id");
        
        // Despite its name, this is the read-only fallback that reopens the report details, and it
        // is null while the report is still open.
        Handlers.RunnableActivity<NvMainActivity> editRunnable = 
                (INvDbService.Factory.get().isInsReportCompleted(jobId)) ? 
                        NvScreen.INS_REPORT_DETAILS.showViewRunnable(mainActivity,jobId,Boolean.FALSE) : null;
        
        // The header is configured before the grid, and both receive the same editRunnable.
        screen.getHeader("htWeldLogHeader")
              .setTitle(getHeaderTitle(mainActivity,jobId,viewTitle))
              .setActionClickHandler(new OnClickAddNewWeldLog(mainActivity,editRunnable));
        
        screen.getGrid("htWeldLogs",this)
            .init(mainActivity,findRequest)
            .initRowDelete(mainActivity,this,jobId,editRunnable)
            .setClickListener(mainActivity,"edit",new OnClickEdit(mainActivity,editRunnable));
        
        return screen.getView(mainActivity);
    }
    
    private static class OnClickAddNewWeldLog extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {

        private OnClickAddNewWeldLog(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity> popBackHandler){
            super(ctxt,NvAppStatType.CLICK_ADD_HT_WELD_LOG,popBackHandler);
        }

        @Override
        protected void handleClick(View view) throws Exception {
            NvMainActivity ctxt = this.ctxt;
            // The current view's state holds the report id, because this screen was opened with
            // the Long jobId.
            Long jobId = (Long)ctxt.getCurrentView().getState();
            // Add HtWeldLog
            if( MbNvEventBus.get().validateAddHtWeldLog(ctxt,jobId) ) {
                MbNvInsReport job = new MbNvInsReport();
                job.setId(jobId);
                MbNvHtWeldLog item = new MbNvHtWeldLog();
                item.setWorkEffort(job);
                // The new log is linked to a stub report that carries only the id, and it is
                // opened on the add screen.
                NvScreen.ADD_HT_WELD_LOG.showView(ctxt,item,Boolean.FALSE);
            }
        }
        
    }
    
    private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity, MbNvHtWeldLog> {

        private OnClickEdit(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity> popBackHandler){
            super(ctxt,NvAppStatType.CLICK_EDIT_HT_WELD_LOG,popBackHandler);
        }

        @Override
        protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvHtWeldLog> uiGrid,TableRow view,UiWidgetModel widgetModel,
                                           MbNvHtWeldLog item) throws Exception{
            // The edit path skips the event bus check that adding goes through.
            NvScreen.ADD_HT_WELD_LOG.showView(ctxt,item,Boolean.FALSE);
        }
        
    }
}
