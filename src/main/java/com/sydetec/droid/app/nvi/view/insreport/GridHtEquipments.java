/*
 * Lists the HT equipment records of one inspection report in a grid with row delete and an edit
 * link, plus a header action that adds a record. initView queries by example, using an equipment
 * item that carries only the report reference, with the "-id" sort key. When the report is
 * completed, a runnable that reopens the report details is given to the delete, add and edit
 * handlers for their read-only case. Otherwise null is passed. The add and edit handlers both open
 * the ADD_HT_EQUIPMENT screen, with a new item or the clicked row.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvHtEquipmet;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

public class GridHtEquipments extends AbstractInsReportDetails {

    private final String viewTitle;
    
    public GridHtEquipments(Screen<NvMainActivity> parent,String viewTitle,boolean readOnly) {
        super(parent,viewTitle,readOnly,NvAppStatType.VIEW_HT_EQUIPMENTS);
        this.viewTitle = viewTitle;
    }

    @Override
    protected View initView(NvMainActivity mainActivity,Long jobId,Boolean readOnly) {
        final UIScreen screen = UiCache.getScreen("htEquipmentsScreen");
        initPulloutView(mainActivity,screen,jobId);
        
        // Computed once at build time, so if the report is completed later, the grid built earlier
        // still holds null.
        final Handlers.RunnableActivity<NvMainActivity> popBackHandler  = 
                (INvDbService.Factory.get().isInsReportCompleted(jobId)) ? 
                NvScreen.INS_REPORT_DETAILS.showViewRunnable(mainActivity,jobId,Boolean.FALSE) : null;
        
        
        // A stub report with only its id is enough to serve as the match template for the query.
        MbNvInsReport job = new MbNvInsReport();
        job.setId(jobId);
        MbNvHtEquipmet item = new MbNvHtEquipmet();
        item.setJob(job);
        CommonDbHelper.FindRequest findRequest = new CommonDbHelper.FindRequest(item,null,"-id");
        
        // The header and grid share popBackHandler, so add, edit and delete all fall back to the
        // same details screen when the report is completed.
        screen.getGrid("HtEquipments",this)
            .init(mainActivity,findRequest)
            .initRowDelete(mainActivity,this,jobId,popBackHandler)
            .setClickListener(mainActivity,"edit",new OnClickEditEquipment(mainActivity,popBackHandler));
        
        screen.getHeader("htEquipmentsHeader")
              .setTitle(getHeaderTitle(mainActivity,jobId,viewTitle))
              .setActionClickHandler(new OnClickAddEquipment(mainActivity,popBackHandler));
        
        return screen.getView(mainActivity);
    }
    
    private static class OnClickAddEquipment extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {

        private OnClickAddEquipment(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity> popBackHandler){
            super(ctxt,NvAppStatType.CLICK_ADD_HT_EQUIPMENT,popBackHandler);
        }

        @Override
        protected void handleClick(View view) throws Exception {
            MbNvHtEquipmet item = new MbNvHtEquipmet();
            // Reads the report id back from the current view's state, which must be the Long this
            // screen was opened with, or the cast fails.
            long jobId = ((Long)ctxt.getCurrentView().getState()).longValue();
            MbNvInsReport job = new MbNvInsReport();
            job.setId(jobId);
            item.setJob(job);
            // A new item linked only to a stub report is opened on the add screen.
            NvScreen.ADD_HT_EQUIPMENT.showView(ctxt,item,Boolean.FALSE);
        }
        
    }
    
    private static class OnClickEditEquipment extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity, MbNvHtEquipmet> {

        private OnClickEditEquipment(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity> popBackHandler){
            super(ctxt,NvAppStatType.CLICK_EDIT_HT_EQUIPMENT,popBackHandler);
        }
        
        @Override
        protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvHtEquipmet> uiGrid,TableRow view,UiWidgetModel widgetModel,
                                           MbNvHtEquipmet item) throws Exception{
            // Editing reuses the add screen, with the clicked row's entity passed as the state.
            NvScreen.ADD_HT_EQUIPMENT.showView(ctxt,item,Boolean.FALSE);
        }
        
    }
}
