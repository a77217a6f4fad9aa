/*
 * Lists the technique parameters of one PAUT report and opens ADD_PAUT_TECHNIQUE_PARAMETER both
 * for adding and for editing. initView builds a query-by-example request whose only constraint is
 * the report's job id, loads the grid from it, and hooks up the row edit button and the header add
 * button. The edit handler passes the clicked row's entity. The add handler builds a new entity
 * linked to the job whose id is the current view's state.
 */
package com.sydetec.droid.app.nvi.view.paut;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvPautTechParameter;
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

public class GridPautTechniqueParameters extends AbstractPautReportDetails {

    private final String viewTitle;
    public GridPautTechniqueParameters(Screen<NvMainActivity> parent, String title, boolean shouldPushOnNav) {
        super(parent, title, shouldPushOnNav, NvAppStatType.VIEW_PAUT_TECHNIQUE_PARAMETERS);
        viewTitle = title;
    }

    @Override
    protected View initView(NvMainActivity ctxt, Long reportId, Boolean isEditable) {
        final UIScreen screen = UiCache.getScreen("pautTechniqueParameterScreen");
        initPulloutView(ctxt, screen, reportId);
        INvDbService dbService = INvDbService.Factory.get();
        // As in the equipment grid, the details runnable is built only for a report reported as
        // completed. Otherwise it is null for the grid actions and both handlers.
        boolean isEditable2 = dbService.isPautReportCompleted(reportId);
        Handlers.RunnableActivity<NvMainActivity> detailsRunnable = null;
        if(isEditable2==true) {
            detailsRunnable = NvScreen.PAUT_REPORT_DETAILS.showViewRunnable(ctxt, reportId, false);
        }        
        // A job holding just the report id, set on an otherwise empty parameter, serves as the
        // search example that restricts the grid to this report, sorted by "id".
        MbNvPautJob job = new MbNvPautJob();
		job.setId(reportId);
        MbNvPautTechParameter techParam = new MbNvPautTechParameter();
		techParam.setJob(job);
		CommonDbHelper.FindRequest searchReq = new CommonDbHelper.FindRequest(techParam, null, "id");
        screen.getGrid("PautTechniqueParameters", this)
              .init(ctxt, searchReq)
              .initActions(ctxt, this, reportId, detailsRunnable)
              .setClickListener(ctxt, "edit", new OnClickEdit(ctxt, detailsRunnable));
        screen.getHeader("pautTechniqueParameterHeader")
        	  .setTitle(getHeaderTitle(ctxt, reportId, viewTitle))
        	  .setActionClickHandler(new OnClickAddItem(ctxt, reportId, detailsRunnable));
        return(screen.getView(ctxt));
    }

    private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity,MbNvPautTechParameter>{
        private OnClickEdit(NvMainActivity ctxt, Handlers.RunnableActivity<NvMainActivity> onEdit){
            super(ctxt, NvAppStatType.CLICK_EDIT_PAUT_TECHNIQUE_PARAMETER, onEdit);
        }
        @Override
        protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvPautTechParameter> grid, TableRow row, UiWidgetModel item, MbNvPautTechParameter data) throws Exception {
            // The existing row entity is passed, so the add screen opens on it for editing.
            NvScreen.ADD_PAUT_TECHNIQUE_PARAMETER.showView(ctxt, data, false);
        }
    }

    private static class OnClickAddItem extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
    	private final Long reportId;
        private OnClickAddItem(NvMainActivity ctxt, Long reportId, Handlers.RunnableActivity<NvMainActivity> onEdit){
            super(ctxt, NvAppStatType.CLICK_ADD_PAUT_TECHNIQUE_PARAMETER, onEdit);
            this.reportId=reportId;
        }

        @Override
        protected void handleClick(View v) throws Exception {
        	// The job id comes from the current view's state, which initView received as reportId.
        	long jobId = (Long)ctxt.getCurrentView().getState();
    		MbNvPautJob job = new MbNvPautJob();
    		job.setId(jobId);
            // The new parameter is linked to its job through a stub that holds only the id.
            MbNvPautTechParameter data = new MbNvPautTechParameter();
            data.setJob(job);
            NvScreen.ADD_PAUT_TECHNIQUE_PARAMETER.showView(ctxt, data, false);
        }
    }
}
