/*
 * Shows the equipment entries of one category (parentCode) for a report whose id is the screen
 * state. initView reads the entries, hides the "hours" column except for new HT reports, fills the
 * grid inside a database callback, and then wires row actions, row edit and the header add action.
 * For a completed report, a navigation to the report details screen is built and handed to all of
 * these; otherwise they get null. Both edit and add open a form chosen by getAddScreen from
 * parentCode.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvInsEquipment;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

import java.util.List;

public class GridInsReportEquipments extends AbstractInsReportDetails {

	private final String viewTitle;
	/**
	 * Category key, compared by exact string in getAddScreen. It must not be null, because equals
	 * is called on it when a handler fires.
	 */
	private final String parentCode;
	
	public GridInsReportEquipments(Screen<NvMainActivity> oldView, String title, boolean readOnly,String parentCode) {
		super(oldView,title,readOnly,NvAppStatType.VIEW_CONSUMABLES);
		this.viewTitle = title;
		this.parentCode = parentCode;
	}
	
	@Override
	protected View initView(final NvMainActivity ctxt,final Long reportId,Boolean showProgress) {
		final UIScreen screen = UiCache.getScreen("equipmentsScreen");
		
		initPulloutView(ctxt,screen,reportId);
		
		// Stays null unless the report is completed.
		Handlers.RunnableActivity<NvMainActivity> readOnlyNav = null;
		if( INvDbService.Factory.get().isInsReportCompleted(reportId)) {
			readOnlyNav = NvScreen.INS_REPORT_DETAILS.showViewRunnable(ctxt, reportId,false);
		}
		
		// Read before the session is opened; the callback below only passes it to grid.init.
		final List<MbNvInsEquipment> ree = INvDbService.Factory.get().getEquipments(reportId,parentCode);
		final UiGrid<NvMainActivity,MbNvInsEquipment> grid = screen.getGrid("Equipments",this);
		// The "hours" column is kept only for a new HT report.
		if(!NvAppUtils.isNewHtReport(reportId)){
			grid.setWidgetsHidden("hours");
		}
		DbHelper.dbExecuteQuietly(new IDbCallback<Void,Void>(){
			@Override
			public Void doInDb(DbSession arg0, Void arg1) throws Exception {
				grid.init(ctxt,arg0,ree);
				return null;
			}
		},null);
		// Row actions are wired after the grid is filled and receive the same readOnlyNav as the
		// edit and add handlers.
		grid.initActions(ctxt,this,reportId,readOnlyNav);
		grid.setClickListener(ctxt,"edit",new OnClickEditEquipment(ctxt,readOnlyNav,parentCode));
		screen.getHeader("equipmentsHeader").
			setTitle(getHeaderTitle(ctxt,reportId, viewTitle)).
			setActionClickHandler(new OnClickAddConsumable(ctxt,readOnlyNav,parentCode));
		
		return screen.getView(ctxt);
	}
	
	/**
	 * Row "edit" handler. It opens the category's form on the clicked entry itself.
	 */
	private static class OnClickEditEquipment extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity,MbNvInsEquipment> {

		private final String parentCode;
		
		private OnClickEditEquipment(NvMainActivity ctxt, Handlers.RunnableActivity<NvMainActivity> readOnlyNav,
				String parentCode) {
			super(ctxt,NvAppStatType.CLICK_ADD_CONSUMABLE,readOnlyNav);
			this.parentCode = parentCode;
		}
		
		@Override
		protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvInsEquipment> grid,TableRow tr,UiWidgetModel wm, MbNvInsEquipment eq) throws Exception {
			getAddScreen(parentCode).showView(ctxt,eq,false);
		}
		
	}
	
	/**
	 * Header add handler. Despite its name, it serves every category through getAddScreen.
	 */
	private static class OnClickAddConsumable extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {

		private final String parentCode;
		
		private OnClickAddConsumable(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity> readOnlyNav, String parentCode) {
			super(ctxt,NvAppStatType.CLICK_ADD_CONSUMABLE, readOnlyNav);
			this.parentCode = parentCode;
		}
		
		@Override
		protected void handleClick(View arg0) throws Exception {
			MbNvInsEquipment eq = new MbNvInsEquipment();
			// The current view's state must be a Long report id; a null state would fail when
			// unboxed to long.
			long reportId = (Long)ctxt.getCurrentView().getState();
			// A stub report with only its id set links the new entry to its report before the form
			// opens.
			MbNvInsReport r = new MbNvInsReport(); r.setId(reportId);
			eq.setInsReport(r);
			getAddScreen(parentCode).showView(ctxt,eq,false);
		}
	}

	/**
	 * Maps a category to its form. For example, "HT_CONSUMABLE" gives HT_REPORT_ADD_CONSUMABLE.
	 * Any other value, including unknown codes, falls through to INS_REPORT_ADD_OTHER_EQUIP.
	 */
	private static Screen<NvMainActivity> getAddScreen(String parentCode) {
		if(parentCode.equals("CONSUMABLE")){
			return NvScreen.INS_REPORT_ADD_CONSUMABLE;
		} else if(parentCode.equals("HAND_HELD_EQUIPMENT")){
			return NvScreen.INS_REPORT_ADD_HAND_HELD_EQUIP;
		} else if(parentCode.equals("HT_CONSUMABLE")){
			return NvScreen.HT_REPORT_ADD_CONSUMABLE;
		} else {
			return NvScreen.INS_REPORT_ADD_OTHER_EQUIP;
		}
	}
}
