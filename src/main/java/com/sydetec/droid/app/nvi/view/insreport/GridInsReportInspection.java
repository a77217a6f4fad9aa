/*
 * Builds the inspection-items grid screen for one inspection report, identified by the id given to
 * initView. initView loads the cached screen layout and queries the report's items through a find
 * request ordered by "fromTime". It then wires the grid's row actions, the per-row "edit" click
 * and the header's add button. When the report is already completed, a runnable that opens the
 * report details screen is created and handed to all of these handlers; otherwise they receive
 * null.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInsReportItem;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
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

public class GridInsReportInspection extends AbstractInsReportDetails {
	
    /**
     * Title text handed to getHeaderTitle together with the report id when the header is built.
     */
    private final String viewTitle;
	
    public GridInsReportInspection(Screen<NvMainActivity> scr, String viewTitle, boolean isViewOnly){
    	super(scr, viewTitle, isViewOnly, NvAppStatType.VIEW_INS_REPORT_INSPECTION);
    	this.viewTitle = viewTitle;
	}
    @Override
    protected View initView(final NvMainActivity ctxt, Long id, Boolean isViewOnly) {
    		final UIScreen scr = UiCache.getScreen("insReportInspectionScreen");
    		initPulloutView(ctxt,scr,id);
    		Handlers.RunnableActivity<NvMainActivity>  detailsRunnable = null;
    		// Only a completed report gets a details runnable, so for an open report
    		// detailsRunnable stays null and null is what the row actions and both click handlers
    		// receive.
    		if(INvDbService.Factory.get().isInsReportCompleted(id)){
    			detailsRunnable = NvScreen.INS_REPORT_DETAILS.showViewRunnable(ctxt,id,false);
    		}
    		final UiGrid grd = scr.getGrid("InsReportInspection",this);
    		// Query-by-example pojo: an item whose work effort is a stub report carrying only the
    		// id, so the find request selects this report's items and orders them by fromTime.
    		MbNvInsReport wr = new MbNvInsReport(); wr.setId(id);
    		MbNvInsReportItem ds = new MbNvInsReportItem(); ds.setWorkEffort(wr);
    		CommonDbHelper.FindRequest fr = new CommonDbHelper.FindRequest(ds,null,"fromTime");
    		// Rows are filled by the inspection-specific populate class from the find request; the
    		// "edit" widget of each row is bound to OnClickEdit with the same details runnable.
    		grd.populateRow(NvPopulateHelper.InsReportInspectionPopulate.class)
    		   .init(ctxt,fr)
    		   .initActions(ctxt, this, id, detailsRunnable)
    		   .setClickListener(ctxt,"edit",new OnClickEdit(ctxt,detailsRunnable));
    		scr.getHeader("insReportInspectionHeader")
    		   .setTitle(getHeaderTitle(ctxt,id,viewTitle))
    		   .setActionClickHandler(new OnClickAddItem(ctxt,id, detailsRunnable));
    		return scr.getView(ctxt);
    }
    /**
     * Row edit handler; it receives the clicked row's item and opens it in the add-item screen
     * with false as the last argument.
     */
    private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity,MbNvInsReportItem> {
        private OnClickEdit(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity>  detailsRunnable){
            super(ctxt, NvAppStatType.CLICK_EDIT_INS_REPORT_INSPECTION, detailsRunnable);
        }
        protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvInsReportItem> grid,
                                              TableRow rowView,
                                              UiWidgetModel clickedWidgetModel,
                                              MbNvInsReportItem rowPojo)
                throws Exception {
               	NvScreen.ADD_INS_REPORT_INSPECTION_ITEM.showView(ctxt,rowPojo,false);
        }
    }
    /**
     * Header add handler that builds a fresh item linked to the report currently on screen and
     * opens it in the add-item screen.
     */
    private static class OnClickAddItem extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
    		private final Long ticketId;
        private OnClickAddItem(NvMainActivity ctxt,Long _ticketId,Handlers.RunnableActivity<NvMainActivity> r){
            super(ctxt,NvAppStatType.CLICK_ADD_INS_REPORT_INSPECTION,r);
            this.ticketId = _ticketId;
        }
        protected void handleClick(View v) throws Exception {
            // The current view's state is cast to Long, so that view must hold the report id as
            // its state when the header button is clicked.
            Long tid = (Long) ctxt.getCurrentView().getState();
			MbNvInsReport r = new MbNvInsReport(); r.setId(tid);
			MbNvInsReportItem wre = new MbNvInsReportItem(); wre.setWorkEffort(r);
			NvScreen.ADD_INS_REPORT_INSPECTION_ITEM.showView(ctxt, wre, false);
        }
    }
}
