/*
 * Lists the probe reports of one ultrasonic job, keyed by the job id, and wires adding, editing
 * and row deletion. initView builds a find request from a template report that is linked only to
 * the job, and loads the grid with it. The header action opens ADD_UT_TESTING_PROBE_INFO with that
 * same template. A click on a row's edit widget opens the same form with the clicked report. For a
 * completed job, every handler also receives a runnable for the read-only ULTRADETAILS view.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvUtProbeReport;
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

/**
 * Probe details of one ultrasonic job, with edit and row delete.
 */
public class GridUtProbe extends AbstractUltrasonicDetails{
   
	/**
	 * Used as the header title text, together with the job id.
	 */
	private final String viewTitle;
    
    /**
     * duplicateLookupFlag goes to the base constructor as its third argument, where the other
     * ultrasonic forms pass true.
     */
    public GridUtProbe(Screen<NvMainActivity> parent, String userTitle, boolean duplicateLookupFlag){
    	super(parent,userTitle,duplicateLookupFlag, NvAppStatType.VIEW_ADD_UT_PROBE);
    	this.viewTitle=userTitle; 
    }

	@Override
	protected View initView(NvMainActivity ctxt, Long id, Boolean updateButtonClick) {
		UIScreen screen=UiCache.getScreen("utProbeScreen");
		initPulloutView(ctxt,screen,id);
		    	
    	// A bare job carrying only the id is enough for the link on the template.
    	MbNvUtJob job=new MbNvUtJob(); job.setId(id);
    	MbNvUtProbeReport template=new MbNvUtProbeReport();
    	// Probe reports link to the job through setWorkEffort.
    	template.setWorkEffort(job);
    	// There are no extra qualifiers, so every probe report linked to this job matches; the
    	// order string is "-id".
    	CommonDbHelper.FindRequest findRequest=new CommonDbHelper.FindRequest(template,null,"-id");
    	// Shared by the header action, the row delete and the edit click. It is null while the job
    	// is open, so all three then act normally.
    	Handlers.RunnableActivity<NvMainActivity> showReadOnlyViewRunnable= 
    			INvDbService.Factory.get().isUtJobCompleted(id)? 
    			NvScreen.ULTRADETAILS.showViewRunnable(ctxt,id,false): 
    			null;
    	// The same template object is both the find filter and the entity the add form starts
    	// from. It carries only the job link.
    	Handlers.ViewClick viewClick= new ReadOnlyOrEditable<NvMainActivity>(ctxt)
		  		.setReadOnly(showReadOnlyViewRunnable)
		  		.setEditable(NvScreen.ADD_UT_TESTING_PROBE_INFO.showViewRunnable(ctxt,template,false))
		  		.toClickHandler(NvAppStatType.VIEW_ADD_UT_PROBE);
		// The header action is built from both runnables: the read-only one, which is null for an
		// open job, and the one that opens the add form with the template.
		screen.getHeader("utProbeHeader")
			.setTitle(getHeaderTitle(ctxt,id,viewTitle))
			.setActionClickHandler(viewClick);
		// The grid is bound to this view. initRowDelete also receives this view, the job id and
		// the read-only runnable.
		UiGrid<NvMainActivity,MbNvUtProbeReport> grid=screen.getGrid("utProbe", this);
		// Rows are set up with initRowDelete, not initActions, and no populateRow class is set.
		grid
		.init(ctxt,findRequest)
		.initRowDelete(ctxt, this, id, showReadOnlyViewRunnable)
		.setClickListener(ctxt, "edit", new OnClickEdit(ctxt,showReadOnlyViewRunnable))
		;
		return screen.getView(ctxt);
	}
	
	private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity,MbNvUtProbeReport>{
    	/**
    	 * The stat is VIEW_ADD_UT_PROBE, the same one the header add action records.
    	 */
    	private OnClickEdit(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity> showReadOnlyViewRunnable){
    		super(ctxt, NvAppStatType.VIEW_ADD_UT_PROBE,showReadOnlyViewRunnable);
    	}
    	/**
    	 * Editing opens the same form as adding, passing it the existing probe report.
    	 */
    	@Override protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvUtProbeReport> grid, TableRow row, UiWidgetModel widget, MbNvUtProbeReport data) throws Exception {
			// data is the clicked row's report, so the add form opens on that existing entity,
			// with false as the last argument, as on add.
			NvScreen.ADD_UT_TESTING_PROBE_INFO.showView(ctxt,data,false);
		}
    }

}
