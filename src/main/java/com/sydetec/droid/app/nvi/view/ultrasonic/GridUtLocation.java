/*
 * Lists the thickness locations of one ultrasonic job. Locations are found through a template
 * whose work effort is a job stub carrying only the id. The header button is built with
 * ReadOnlyOrEditable. For a completed job it gets the read-only runnable; otherwise it gets a
 * runnable that opens ADD_UT_THICKNESS_LOCATION_INFO with the same template as the new entry. The
 * grid sets no row populator, binds row deletion through initRowDelete, and opens the same info
 * screen with the clicked location for editing.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvUtLocation;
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

public class GridUtLocation extends AbstractUltrasonicDetails{
   
	private final String viewTitle;
    
    public GridUtLocation(Screen<NvMainActivity> parent, String userTitle, boolean duplicateLookupFlag){
    	super(parent,userTitle,duplicateLookupFlag, NvAppStatType.VIEW_UT_LOCATION);
    	this.viewTitle=userTitle; 
    }

	@Override
	protected View initView(NvMainActivity ctxt, Long id, Boolean updateButtonClick) {
		UIScreen screen=UiCache.getScreen("utLocationScreen");
		initPulloutView(ctxt,screen,id);
		    	
    	MbNvUtJob job=new MbNvUtJob(); job.setId(id);
    	MbNvUtLocation template=new MbNvUtLocation();
    	// Locations link to their job through setWorkEffort, not setJob, so the filter is set on
    	// that field.
    	template.setWorkEffort(job);
    	CommonDbHelper.FindRequest findRequest=new CommonDbHelper.FindRequest(template,null,"-id");
    	// Null for an open job, and a runnable showing ULTRADETAILS for this id when the job is
    	// completed.
    	Handlers.RunnableActivity<NvMainActivity> showReadOnlyViewRunnable= 
    			INvDbService.Factory.get().isUtJobCompleted(id)? 
    			NvScreen.ULTRADETAILS.showViewRunnable(ctxt,id,false): 
    			null;
    	// The same template object serves as the query filter and as the starting entity for the
    	// add screen, so a new location comes already linked to this job.
    	Handlers.ViewClick viewClick= new ReadOnlyOrEditable<NvMainActivity>(ctxt)
		  		.setReadOnly(showReadOnlyViewRunnable)
		  		.setEditable(NvScreen.ADD_UT_THICKNESS_LOCATION_INFO.showViewRunnable(ctxt,template,false))
		  		.toClickHandler(NvAppStatType.CLICK_ADD_UT_LOCATION);
		screen.getHeader("utLocationHeader")
			.setTitle(getHeaderTitle(ctxt,id,viewTitle))
			.setActionClickHandler(viewClick);
		UiGrid<NvMainActivity,MbNvUtLocation> grid=screen.getGrid("utLocation", this);
		// Rows load from the find request. Deleting a row goes through initRowDelete with the job
		// id and the read-only runnable, and the "edit" column goes to OnClickEdit.
		grid
		.init(ctxt,findRequest)
		.initRowDelete(ctxt, this, id, showReadOnlyViewRunnable)
		.setClickListener(ctxt, "edit", new OnClickEdit(ctxt,showReadOnlyViewRunnable))
		;
		return screen.getView(ctxt);
	}
	
	/**
	 * Opens the location info screen with the clicked row's entity and false, the same screen the
	 * header uses for adding.
	 */
	private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity,MbNvUtLocation>{
    	private OnClickEdit(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity> showReadOnlyViewRunnable){
    		super(ctxt, NvAppStatType.CLICK_EDIT_UT_LOCATION,showReadOnlyViewRunnable);
    	}
    	@Override protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvUtLocation> grid, TableRow row, UiWidgetModel widget, MbNvUtLocation data) throws Exception {
			NvScreen.ADD_UT_THICKNESS_LOCATION_INFO.showView(ctxt,data,false);
		}
    }

}
