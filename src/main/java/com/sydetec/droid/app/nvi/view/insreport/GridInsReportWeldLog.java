/*
 * Shows the weld-log grid for one inspection report and lets the user add a weld log. initView
 * checks whether the report is completed and whether its type code is "IS_JOB", and picks the row
 * populator from that type. It hides the location column unless the report belongs to a TM project
 * job, then fills the grid inside a database session with weld logs loaded beforehand. The
 * header's add handler either opens a blank add screen or copies the latest weld log with the next
 * weld number, saves it and reopens the weld-log screen.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.appdroid.sharedio.nvi.NvCommonUtils;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.db.NvUiSerialize;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.MbNvEventBus;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

import java.util.List;

public class GridInsReportWeldLog extends AbstractInsReportDetails {

	private final String viewTitle;

	public GridInsReportWeldLog(Screen<NvMainActivity> scr, String viewTitle, boolean isViewOnly) {
		super(scr, viewTitle, isViewOnly, NvAppStatType.VIEW_MTPT_WELDLOG);
		this.viewTitle = viewTitle;
	}
	@Override
	protected View initView(final NvMainActivity ctxt, Long id, Boolean isViewOnly) {
		Handlers.RunnableActivity<NvMainActivity> detailsRunnable = null;
		boolean isInsRptCompleted = INvDbService.Factory.get().isInsReportCompleted(id);
		// A report whose type code is IS_JOB uses the job-specific populator and skips the add
		// validation in OnClickAddNewWeldLog.
		boolean isJobType = INvDbService.Factory.get().getInsReport(id).getType().getCode("").equals("IS_JOB");
		if (isInsRptCompleted) {
			detailsRunnable = NvScreen.INS_REPORT_DETAILS.showViewRunnable(ctxt, id, false);
		}
		UIScreen scr = UiCache.getScreen("mtPtWeldLogScreen");
		initPulloutView(ctxt,scr,id);
		final UiGrid grd = scr.getGrid("MtptWeldLogs", this);
		// The location widget is hidden for any report that is not a TM project job.
		if(!INvDbService.Factory.get().isTMProjectJob(id, MbNvInsReport.class)){
			grd.setWidgetsHidden("location");
		}
		// Population differs by type: IS_JOB reports use InsWeldLogPopulate, all others the
		// generic NvUiPopulate; serialization is the same for both.
		if (isJobType)
			grd.populateRow(NvPopulateHelper.InsWeldLogPopulate.class);
		else
			grd.populateRow(NvUiPopulate.class);
		grd.serializeRow(NvUiSerialize.class)
		   .initActions(ctxt, this, id, detailsRunnable);
		// Weld logs are fetched before the callback runs; grd.init then gets the DbSession opened
		// by dbExecuteQuietly, so row population can use that session.
		final List <MbNvMpWeldLog> data = INvDbService.Factory.get().getMtPtWeldLogsWithoutShot(id, true);
		DbHelper.dbExecuteQuietly(new IDbCallback<Void,Void>(){
			public Void doInDb(DbSession dbs, Void param) throws Exception {
				grd.init(ctxt, dbs, data);
				return null;
			}
		},null);
		scr.getHeader("mtPtWeldLogHeader")
		   .setTitle(getTitleTextFromJob(id, viewTitle))
		   .setActionClickHandler(new OnClickAddNewWeldLog(ctxt, id,detailsRunnable, isJobType));
		return scr.getView(ctxt);
	}
	private static class OnClickAddNewWeldLog extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
		/**
		 * Report id and job-type flag captured when the screen is built; the click itself reads
		 * the report id again from the current view's state.
		 */
		private final long mtPtId;private final boolean isJobType;
		private OnClickAddNewWeldLog(NvMainActivity ctxt,
				long _mtPtId,
				Handlers.RunnableActivity<NvMainActivity> r, boolean _isJobType) {
			super(ctxt, NvAppStatType.CLICK_ADD_NEW_MTPT_WELDLOG, r);
			mtPtId=_mtPtId; isJobType=_isJobType;
		}
		@Override
		protected void handleClick(View vw) throws Exception {
			Long tid = (Long) ctxt.getCurrentView().getState();
			// For IS_JOB reports the add goes ahead without validation; otherwise
			// validateAddUtMtPtWeldLog must return true or the click does nothing.
			if (isJobType || MbNvEventBus.get().validateAddUtMtPtWeldLog(ctxt, tid,false,true)) {
				MbNvMpWeldLog weldLog = INvDbService.Factory.get().getMtPtLastWeldLogsForJob(tid,true);
				// With no earlier weld log for the report, the blank add screen opens with the
				// current view's state, the report id, as its argument.
				if (weldLog== null) {
					NvScreen.INS_REPORT_ADD_MTPT_WELDLOG.showView(ctxt, ctxt.getCurrentView().getState(),false);
				} else {
					// copy the last weld log as a new entry with the next weld number
					weldLog.setId(null);
					weldLog.setCode(NvCommonUtils.incrementWeldNo(weldLog.getCode()));
					INvDbService.Factory.get().saveEntity(weldLog);
					// After saving the copy, the weld-log screen is shown again for the same
					// report.
					NvScreen.INS_REPORT_MTPT_WELDLOG.showView(ctxt, ctxt.getCurrentView().getState(),false);
				}
			}
		}
	}
}
