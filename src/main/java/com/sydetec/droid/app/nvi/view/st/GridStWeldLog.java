/*
 * Lists the weld logs of one M/T-P/T job; the screen's state is the job id as a Long. When the job
 * is completed, a read-only handler for the job details screen is built and passed to row delete,
 * row edit and the add button. Otherwise that handler stays null. Editing a row opens the add/edit
 * weld-log form for that entity. Adding either opens the form for a fresh entity or copies the
 * job's last weld log under the next weld number and saves it at once.
 */
package com.sydetec.droid.app.nvi.view.st;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvStWeldLog;
import com.sydetec.appdroid.sharedio.nvi.NvCommonUtils;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.db.NvUiSerialize;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.app.nvi.view.mtpt.AbstractMtptDetails;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

public class GridStWeldLog extends AbstractMtptDetails {

	private final String viewTitle;

	public GridStWeldLog(Screen<NvMainActivity> parent,String viewTitle,boolean isNewHistory){
		super(parent,viewTitle,isNewHistory,NvAppStatType.VIEW_ST_WELDLOG);
		this.viewTitle=viewTitle;
	}

	@Override
	protected View initView(NvMainActivity ctxt,Long state, Boolean isNewHistory){
		Handlers.RunnableActivity<NvMainActivity> readOnlyHandler=null;
		// The read-only handler is only created for completed jobs. A null handler is what the
		// grid and click handlers receive for jobs still open.
		if(INvDbService.Factory.get().isMtPtJobCompleted(state)){
			readOnlyHandler=NvScreen.MTPTDETAILS.showViewRunnable(ctxt,state,false);
		}
		UIScreen screen = UiCache.getScreen("stWeldLogScreen");
		initPulloutView(ctxt,screen,state);
		// A probe entity that carries only the job reference is passed as the find request's
		// example, so the grid lists only this job's weld logs, using the sort key "-id".
		MbNvMpJob jobDummy=new MbNvMpJob();
		jobDummy.setId(state);
		MbNvStWeldLog dummy=new MbNvStWeldLog();
		dummy.setWorkEffort(jobDummy);
		CommonDbHelper.FindRequest request=new CommonDbHelper.FindRequest(dummy,null,"-id");
		UiGrid<NvMainActivity,MbNvStWeldLog> grid = screen.getGrid("StWeldLogs",this);
		// Rows are filled and read back through the app's populate and serialize helpers. Row
		// deletion also gets the job id and the read-only handler.
		grid.init(ctxt,request)
			 .populateRow(NvUiPopulate.class)
			 .serializeRow(NvUiSerialize.class)
			 .initRowDelete(ctxt,this,state,readOnlyHandler);
		// The "edit" widget of each row opens that row in the weld-log form.
		grid.setClickListener(ctxt,"edit",new GridStWeldLog.OnClickEdit(ctxt,readOnlyHandler));
		screen.getHeader("stWeldLogHeader")
			 .setTitle(getTitleTextFromJob(state,viewTitle))
			 .setActionClickHandler(new GridStWeldLog.OnClickAddNewWeldLog(ctxt,readOnlyHandler));
		return screen.getView(ctxt);
	}

	/**
	 * Opens the clicked row's entity in the weld-log form. Because that entity has an id, the form
	 * comes up with an "Edit" title.
	 */
	private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity,MbNvStWeldLog>{

		private OnClickEdit(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity> readOnlyHandler){
			super(ctxt,NvAppStatType.CLICK_EDIT_HT_WELD_LOG,readOnlyHandler);
		}

		@Override
		protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvStWeldLog> grid,TableRow view,UiWidgetModel source,MbNvStWeldLog row)throws Exception{
			NvScreen.ADD_ST_WELDLOG.showView(ctxt,row,false);
		}

	}

	private static class OnClickAddNewWeldLog extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity>{
		private OnClickAddNewWeldLog(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity> readOnlyHandler){
			super(ctxt,NvAppStatType.CLICK_ADD_NEW_ST_WELDLOG,readOnlyHandler);
		}

		@Override
		protected void handleClick(View v) throws Exception{
			// The current view is this grid, so its state is the Long job id it was opened with.
			Long jobId=(Long)ctxt.getCurrentView().getState();
			MbNvStWeldLog row=INvDbService.Factory.get().getStLastWeldLogsForJob(jobId);
			// With no earlier weld log for the job, the form opens on an empty entity that only
			// references the job.
			if(row==null){
				MbNvMpJob jobDummy=new MbNvMpJob();
				jobDummy.setId(jobId);
				MbNvStWeldLog dummy=new MbNvStWeldLog();
				dummy.setWorkEffort(jobDummy);
				NvScreen.ADD_ST_WELDLOG.showView(ctxt,dummy,false);
			} else {
				// The last weld log is reused as a template: its id is cleared and its code
				// advanced by incrementWeldNo, then it is saved straight away with no form shown.
				row.setId(null);
				row.setCode(NvCommonUtils.incrementWeldNo(row.getCode()));
				INvDbService.Factory.get().saveEntity(row);
				// Reopening the grid with the same job id shows the newly saved row.
				NvScreen.ST_WELDLOG.showView(ctxt,ctxt.getCurrentView().getState(),false);
			}
		}
	}

}
