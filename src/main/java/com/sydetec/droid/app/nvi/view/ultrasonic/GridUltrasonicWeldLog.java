/*
 * Shows the weld logs of one ultrasonic job in an editable grid. Unlike the find-request grids,
 * the rows are fetched up front with getUltrasonicWeldLogsWithoutShot and bound to the grid inside
 * a DbHelper session callback. Rows are both populated and serialized through the NvUi classes.
 * The "inchesInspected" and "inchesRejected" columns are hidden unless the job's testing type is
 * structural. The header's add action opens an empty add screen when the job has no weld log.
 * Otherwise it saves a copy of the last log under the next weld number and shows the list again.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvUtWeldLog;
import com.sydetec.appdroid.sharedio.nvi.NvCommonUtils;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.db.NvUiSerialize;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

import java.util.List;

public class GridUltrasonicWeldLog extends AbstractUltrasonicDetails {
   
	private final String viewTitle;
    
    public GridUltrasonicWeldLog(Screen<NvMainActivity> parent, String userTitle, boolean duplicateLookupFlag){
    	super(parent,userTitle,duplicateLookupFlag, NvAppStatType.VIEW_ULTRA_WELDLOG);
    	this.viewTitle=userTitle; 
    }
    @Override
    protected View initView(final NvMainActivity ctxt, final Long id, Boolean doRefresh) {
    	// Computed before the screen is fetched, because the row actions and the add handler both
    	// need it. It is null unless the job is completed.
    	final Handlers.RunnableActivity<NvMainActivity> showReadOnlyViewRunnable=INvDbService.Factory.get().isUtJobCompleted(id)?NvScreen.ULTRADETAILS.showViewRunnable(ctxt,id,false):null;
		UIScreen screen=UiCache.getScreen("ultrasonicWeldLogScreen");
		initPulloutView(ctxt, screen, id);
		final UiGrid<NvMainActivity,MbNvUtWeldLog> grid=screen.getGrid("UltrasonicWeldLogs", this);
		grid
			.populateRow(NvUiPopulate.class)
			.serializeRow(NvUiSerialize.class)
			.initActions(ctxt,this,id,showReadOnlyViewRunnable)
			;
		// For any job whose testing type is not structural, both inch columns are hidden.
		if( !INvDbService.Factory.get().isUtTestingStructuralType(id) ){
			grid.setWidgetsHidden("inchesInspected");
			grid.setWidgetsHidden("inchesRejected");
		}
		// The rows are read before the session opens, so only grid.init runs inside the callback.
		// Both data and grid are final so the anonymous callback can capture them.
		final List<MbNvUtWeldLog> data=INvDbService.Factory.get().getUltrasonicWeldLogsWithoutShot(id);
		// grid.init with a preloaded list needs a DbSession, so it runs in a callback through
		// dbExecuteQuietly with a null parameter.
		DbHelper.dbExecuteQuietly(new IDbCallback<Void,Void>(){
			@Override
			public Void doInDb(DbSession dbSession, Void param) throws Exception {
				grid.init(ctxt,dbSession,data);
				return null;
			}
		},null);
		screen.getHeader("ultrasonicWeldLogHeader")
			.setTitle(getHeaderTitle(ctxt,id,viewTitle))
			.setActionClickHandler(new OnClickAddNewWeldLog(ctxt,showReadOnlyViewRunnable));
		return screen.getView(ctxt);
    	
    }

    /**
     * Adds a weld log for the job whose id is the current view's state. It either opens a blank
     * form or copies the most recent log straight into the database.
     */
    private static class OnClickAddNewWeldLog extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity>{
		private OnClickAddNewWeldLog(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity> showReadOnlyViewRunnable){
			super(ctxt,NvAppStatType.CLICK_ADD_NEW_ULTRA_WELDLOG, showReadOnlyViewRunnable);
		}
		@Override protected void handleClick(View view) throws Exception {
			Long id=(Long)ctxt.getCurrentView().getState();
			MbNvUtWeldLog ultraLastWeldLogsForJob = INvDbService.Factory.get().getUltraLastWeldLogsForJob(id);
			// A null result means the job has no weld log yet, so the add screen opens with the
			// job id as its data.
			if(ultraLastWeldLogsForJob==null){
				NvScreen.ADD_ULTRA_WELDLOG.showView(ctxt,ctxt.getCurrentView().getState(),false);
			}else{
				// Copy the last weld log as a new entry with the next weld number
				ultraLastWeldLogsForJob.setId(null);
				ultraLastWeldLogsForJob.setCode(NvCommonUtils.incrementWeldNo(ultraLastWeldLogsForJob.getCode()));
				INvDbService.Factory.get().saveEntity(ultraLastWeldLogsForJob);
				// After saving the copy, it shows the weld-log list again instead of a form, so
				// the new row appears without any user input.
				NvScreen.ULTRA_WELDLOG.showView(ctxt,ctxt.getCurrentView().getState(),false);
			}
		}
	}
    
}
