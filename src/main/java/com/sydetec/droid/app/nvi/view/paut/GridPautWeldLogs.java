/*
 * Builds the weld log list screen for one PAUT job and handles adding and editing its entries.
 * initView picks one of two grid layouts by whether the job is structural, loads the job's weld
 * logs into it, and wires an add action on the header and an edit action on each row. The same
 * reportRunnable, set only when the report is already completed, is handed to the grid actions and
 * to both click handlers. Adding either opens a blank form or saves a copy of the latest log and
 * reloads this list.
 */
package com.sydetec.droid.app.nvi.view.paut;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvPautWeldLog;
import com.sydetec.appdroid.sharedio.nvi.NvCommonUtils;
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

public class GridPautWeldLogs extends AbstractPautReportDetails{

	private final String viewTitle;

	public GridPautWeldLogs(final Screen<NvMainActivity> parentView, 
			                final String viewTitle, 
			                final boolean dSerialized) {
		super(parentView, viewTitle, dSerialized, NvAppStatType.VIEW_PAUT_WELD_LOGS);
		this.viewTitle = viewTitle;
	}

	@Override
	protected View initView(final NvMainActivity ctxt, final Long reportId, final Boolean deSerialized) {
        final UIScreen screen = UiCache.getScreen("pautWeldLogScreen");
        initPulloutView(ctxt, screen, reportId);
        // Non-null only for a completed report, where it opens the report details screen for that
        // report; an open report yields null, and either way the value is passed unchanged to
        // every handler below.
        final Handlers.RunnableActivity<NvMainActivity> reportRunnable = 
        		INvDbService.Factory.get().isPautReportCompleted(reportId) ? 
        		      NvScreen.PAUT_REPORT_DETAILS.showViewRunnable(ctxt, reportId, false)
        		      :
        		      null;
        
        // The query criteria are a weld log whose job holds only the id, so the grid is filled
        // with the weld logs that belong to this report.
        final MbNvPautJob pautReport = new MbNvPautJob();
        pautReport.setId(reportId);
        final MbNvPautWeldLog criteria = new MbNvPautWeldLog();
        criteria.setJob(pautReport);
        final CommonDbHelper.FindRequest<MbNvPautWeldLog> findReq = new CommonDbHelper.FindRequest<MbNvPautWeldLog>(criteria, null, "-id");
        
        // Structural jobs use the PautStWeldLogs grid definition and all others PautWeldLogs; both
        // get the same query and handlers.
        final boolean st = INvDbService.Factory.get().isPautStructuralJobType(reportId);
		final String gridId = st ? "PautStWeldLogs" : "PautWeldLogs";
        
		final UiGrid<NvMainActivity, MbNvPautWeldLog> grid =
        		screen.<MbNvPautWeldLog>getGrid(gridId, this);
        grid.init(ctxt, findReq)
	        .initActions(ctxt, this, reportId, reportRunnable)
	        .setClickListener(ctxt, "edit", new OnClickEdit(ctxt, reportRunnable));

        screen.getHeader("pautWeldLogHeader")
              .setTitle(getHeaderTitle(ctxt, reportId, viewTitle))
              .setActionClickHandler(new OnClickAddItem(ctxt, reportId, reportRunnable));
        return screen.getView(ctxt);
	}

	/**
	 * Header add action. The job id comes from the current view's state rather than the reportId
	 * field, and nothing happens unless the event bus validation accepts adding a weld log to that
	 * job.
	 */
	private static class OnClickAddItem extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
		private final Long     reportId;
		private OnClickAddItem(final NvMainActivity ctxt, 
				               final Long reportId,
				               final Handlers.RunnableActivity<NvMainActivity> reportRunnable) {
			super(ctxt, NvAppStatType.CLICK_ADD_PAUT_WELD_LOG, reportRunnable);
			this.reportId = reportId;
		}
		protected void handleClick(View v) throws Exception {
			final long jobId = (Long) ctxt.getCurrentView().getState();
			if(MbNvEventBus.get().validateAddPautWeldLog(ctxt, jobId)) {
				final MbNvPautWeldLog weldLog = INvDbService.Factory.get().getPautLastWeldLogsForJob(jobId);
				// With no earlier log for the job, the add form opens on a new weld log linked to
				// the job by id alone.
				if(weldLog == null) {
					final MbNvPautJob job = new MbNvPautJob();
					job.setId(jobId);
					final MbNvPautWeldLog wl = new MbNvPautWeldLog();
					wl.setJob(job);
					NvScreen.ADD_PAUT_WELD_LOG.showView(ctxt, wl, false);
				}
				else {
					// Copy the last weld log as a new entry with the next weld number
					weldLog.setId(null);
					// The id was cleared just above, so saveEntity receives an entity without an
					// id; the weld number is the last log's number passed through incrementWeldNo.
					weldLog.setWeldNo(NvCommonUtils.incrementWeldNo(weldLog.getWeldNo()));
					INvDbService.Factory.get().saveEntity(weldLog);
					// Reopens this list for the same job so the saved copy shows up, instead of
					// opening a form for it.
					NvScreen.PAUT_WELD_LOGS.showView(ctxt, ctxt.getCurrentView().getState(),false);
				}
			}
		}
	}

	
	/**
	 * Row edit action: the weld log the grid loaded for the clicked row is opened directly in the
	 * add form screen.
	 */
	private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity, MbNvPautWeldLog> {
		private OnClickEdit(final NvMainActivity ctxt,
				            final Handlers.RunnableActivity<NvMainActivity> reportRunnable) {
			super(ctxt, NvAppStatType.CLICK_EDIT_PAUT_WELD_LOG, reportRunnable);
		}
		protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvPautWeldLog> grid, TableRow row, UiWidgetModel viewWidget, MbNvPautWeldLog weldLog) throws Exception {
			NvScreen.ADD_PAUT_WELD_LOG.showView(ctxt, weldLog, false);
		}
	}


}
