/*
 * Builds the search-unit grid for one ultrasonic job, whose id arrives as the view data. initView
 * loads the cached "searchUnitScreen" model and asks the database service whether the job is
 * completed. For a completed job it prepares a runnable that shows ULTRADETAILS for this id; for
 * an open job that value is null. The runnable goes to the grid actions and to both click
 * handlers. Rows come from a find request keyed on a job template, and both the header's add
 * button and the grid's edit column open ADD_SEARCH_UNIT.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvUtSearchUnit;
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

public class GridSearchUnits extends AbstractUltrasonicDetails{
   
	private final String viewTitle;
    
    public GridSearchUnits(Screen<NvMainActivity> parent, String userTitle, boolean duplicateLookupFlag){
    	super(parent,userTitle,duplicateLookupFlag, NvAppStatType.VIEW_SEARCH_UNITS);
    	this.viewTitle=userTitle; 
    }
    @Override
    protected View initView(NvMainActivity ctxt, final Long id, Boolean doRefresh) {
    	UIScreen screen=UiCache.getScreen("searchUnitScreen");
    	initPulloutView(ctxt, screen, id);
    	// Only a completed job gets a runnable, which opens ULTRADETAILS for this id with false;
    	// an open job leaves it null.
    	Handlers.RunnableActivity<NvMainActivity> showReadOnlyViewRunnable=INvDbService.Factory.get().isUtJobCompleted(id)?NvScreen.ULTRADETAILS.showViewRunnable(ctxt,id,false):null;
    	
    	// The template's job carries only the id, so the find request selects just this job's
    	// search units, using the "-id" order key.
    	MbNvUtJob job=new MbNvUtJob(); job.setId(id);
    	MbNvUtSearchUnit template=new MbNvUtSearchUnit();
    	template.setJob(job);
    	CommonDbHelper.FindRequest findRequest=new CommonDbHelper.FindRequest(template,null,"-id");
		// Rows are built by SearchUnitPopulate and loaded from the find request. The row actions
		// receive the job id and the read-only runnable, and clicks on the "edit" column go to
		// OnClickEdit.
		UiGrid<NvMainActivity,MbNvUtSearchUnit> grid=screen.getGrid("SearchUnits", this);
		grid
		.populateRow(NvPopulateHelper.SearchUnitPopulate.class)
		.init(ctxt,findRequest).initActions(ctxt,this, id,showReadOnlyViewRunnable)
		.setClickListener(ctxt,"edit",new OnClickEdit(ctxt,showReadOnlyViewRunnable))
		;
		// The header title comes from getHeaderTitle with the job id and the user title, and the
		// header's action button adds a new search unit.
		screen.getHeader("searchUnitHeader")
			.setTitle(getHeaderTitle(ctxt,id,viewTitle))
			.setActionClickHandler(new OnClickAdd(ctxt,showReadOnlyViewRunnable));
		return screen.getView(ctxt);
    }
    
    
    /**
     * Reads the job id from the current view's state at click time instead of capturing it. It
     * builds a new search unit linked to a job stub that has only that id, then opens the add
     * screen with it. The cast to Long and its unboxing throw if the state is null.
     */
    private static class OnClickAdd extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity>{
    	private OnClickAdd(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity> showReadOnlyViewRunnable){
    		super(ctxt,NvAppStatType.CLICK_ADD_SEARCH_UNIT,showReadOnlyViewRunnable);
    	}
    	@Override protected void handleClick(View view) throws Exception {
			 long id=(Long)ctxt.getCurrentView().getState();
			 MbNvUtJob job=new MbNvUtJob(); job.setId(id);
			 MbNvUtSearchUnit ent=new MbNvUtSearchUnit();
			 ent.setJob(job);
			 NvScreen.ADD_SEARCH_UNIT.showView(ctxt,ent,false);
    	}
    }
    
    /**
     * Opens the same ADD_SEARCH_UNIT screen as OnClickAdd, but passes the clicked row's existing
     * entity, so adding and editing share one screen.
     */
    private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity,MbNvUtSearchUnit>{
    	private OnClickEdit(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity> showReadOnlyViewRunnable){
    		super(ctxt,NvAppStatType.CLICK_EDIT_TIME_TICKET_ITEM,showReadOnlyViewRunnable);
    	}
		@Override protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvUtSearchUnit> grid, TableRow row, UiWidgetModel widget, MbNvUtSearchUnit ent) throws Exception {
			NvScreen.ADD_SEARCH_UNIT.showView(ctxt,ent,false);
		}
    }

}
