/*
 * Shows the consumable materials of one ultrasonic job. initView filters MbNvUtMaterial rows by a
 * job stub that carries only the id and fills them with GridUtConsumablePopulate. It binds the
 * grid actions with the job id and a runnable that is set only for completed jobs. The header's
 * add button opens ADD_UT_CONSUMABLE, passing the current view's state as its data.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvUtMaterial;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

public class GridUtConsumables extends AbstractUltrasonicDetails{
   
	private final String viewTitle;
    
    public GridUtConsumables(Screen<NvMainActivity> parent, String userTitle, boolean duplicateLookupFlag){
    	super(parent,userTitle,duplicateLookupFlag, NvAppStatType.VIEW_CONSUMABLES);
    	this.viewTitle=userTitle; 
    }

	@Override
	protected View initView(NvMainActivity ctxt, Long id, Boolean doRefresh) {
		UIScreen screen=UiCache.getScreen("consumablesScreen");
    	initPulloutView(ctxt, screen, id);
    	// Non-null only when the job is completed, in which case it opens ULTRADETAILS for this
    	// id.
    	Handlers.RunnableActivity<NvMainActivity> showReadOnlyViewRunnable=INvDbService.Factory.get().isUtJobCompleted(id)?NvScreen.ULTRADETAILS.showViewRunnable(ctxt,id,false):null;
    	// The material template points at a job that has only its id, so the query returns just
    	// this job's consumables, using the "-id" order key.
    	MbNvUtJob job=new MbNvUtJob(); job.setId(id);
    	MbNvUtMaterial template=new MbNvUtMaterial();
    	template.setJob(job);
    	CommonDbHelper.FindRequest findRequest=new CommonDbHelper.FindRequest(template,null,"-id");
		// "Consumbles" is the grid's name as spelled here and must match the name in the cached
		// screen model.
		UiGrid<NvMainActivity,MbNvUtMaterial> grid=screen.getGrid("Consumbles", this);
		grid
		.populateRow(NvPopulateHelper.GridUtConsumablePopulate.class)
		.init(ctxt,findRequest).initActions(ctxt,this,id,showReadOnlyViewRunnable)
		;
		screen.getHeader("consumablesHeader")
			.setTitle(getHeaderTitle(ctxt,id,viewTitle))
			.setActionClickHandler(new OnClickAddConsumable(ctxt,id,showReadOnlyViewRunnable));
		return screen.getView(ctxt);
	}
	
	/**
	 * Opens the add-consumable screen for the job whose id is the current view's state.
	 */
	private static class OnClickAddConsumable extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity>{
		private final Long jobId;
		private OnClickAddConsumable(NvMainActivity ctxt,Long jobId,Handlers.RunnableActivity<NvMainActivity> showReadOnlyViewRunnable){
			super(ctxt,NvAppStatType.CLICK_ADD_CONSUMABLE,showReadOnlyViewRunnable);
			this.jobId=jobId;
		}
		@Override protected void handleClick(View view) throws Exception {
			NvScreen.ADD_UT_CONSUMABLE.showView(ctxt,ctxt.getCurrentView().getState(),false);
		}
	}

}
