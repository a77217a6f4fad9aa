/*
 * Shows a landscape grid of inspection reports of one of three kinds, EC, HT or the default list,
 * chosen by two flags. initView reads the matching report list, fills the cached screen's
 * "InsReport" grid inside a database callback, then wires the header action, the row delete and
 * clone actions and row navigation. Each nested handler carries both flags along, so every add,
 * clone or delete returns to a screen of the same kind. Delete and clone first open a confirm
 * alert. Only its OK handler writes to the database and then re-shows the list screen with the
 * current view's state.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TableRow;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.formmodel.ui.SimpleStringAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.common.widgets.PopupWindowHelper;
import com.sydetec.droid.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with no input state (Void). The two flags are fixed at construction and decide which
 * report list, screen and header are used.
 */
public class GridInsReport extends NvAbstractScreen<Void> {
	
	/**
	 * When true, EC wins even if htReport is also true, because every branch in this file tests
	 * ecReport first.
	 */
	private final boolean ecReport;
	/**
	 * Only looked at when ecReport is false. With both flags false, the default inspection report
	 * list is used.
	 */
	private final boolean htReport;
	
	public GridInsReport(Screen<NvMainActivity> oldView, String header, boolean readOnly,boolean ecReport, boolean htReport) {
		super(oldView, header, readOnly,NvAppStatType.VIEW_INS_REPORT);
		this.ecReport = ecReport;
		this.htReport = htReport;
	}

	@Override
	protected View initView(final NvMainActivity ctxt, Void o, Boolean showProgress) {
		// Set on the activity itself, so the landscape request outlasts this screen unless another
		// screen changes it.
		ctxt.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		final String screenName;
		final String headerStr;
		final List<MbNvInsReport> data;
		// Data source, screen name and header name are picked together. For example,
		// ecReport=false and htReport=true loads getHtReports(false) with "htReportScreen" and
		// "htReportHeader". The names must exist in UiCache.
		if(ecReport){
			data = INvDbService.Factory.get().getEcReports(false);
			screenName = "ecReportScreen";
			headerStr = "ecReportHeader";
		} else if(htReport){
			data = INvDbService.Factory.get().getHtReports(false);
			screenName = "htReportScreen";
			headerStr = "htReportHeader";
		} else {
			data = INvDbService.Factory.get().getMsDaIsReports(false);
			screenName = "insReportScreen";
			headerStr = "insReportHeader";
		}
		final UIScreen screen = UiCache.getScreen(screenName);
		
		// The header action gets both flags so the popup's add and clone choices open screens of
		// the same report kind.
		screen.getHeader(headerStr).setActionClickHandler(new OnClickAddTicket(ctxt,ecReport,htReport));
		// The grid name is "InsReport" for all three screens, so each screen definition must
		// declare a grid by that name.
		final UiGrid<NvMainActivity,MbNvInsReport> grid = screen.<MbNvInsReport>getGrid("InsReport",this);
		IDbCallback<Void,Void> cb = new IDbCallback<Void,Void>(){
			@Override
			public Void doInDb(DbSession session,Void arg1) throws Exception {
				// grid.init takes the session, so it runs inside the callback. The report list
				// itself was read before the session was opened; the grid's view, which opens a
				// session of its own, is made by screen.getView once this one is closed.
				grid.init(ctxt,session,data).
					 setClickListener(ctxt, "delete", new OnClickDelete(ctxt,ecReport,htReport)).
					 setClickListener(ctxt, "clone", new OnClickClone(ctxt,ecReport,htReport)).
					 setNavOnClick(NvAppStatType.CLICK_ON_INS_REPORT, NvScreen.INS_REPORT_DETAILS);
				// Void callback, so there is nothing to return.
				return null;
			}
		};
		
		grid.setWidgetsHidden();
		// The callback argument is null and doInDb ignores it. The grid must be filled here before
		// getView below builds the view.
		DbHelper.dbExecuteQuietly(cb,null);
		return screen.getView(ctxt);
	}
	
	/**
	 * Header action handler. It builds a list of two choices and shows it in a popup anchored at
	 * the clicked view.
	 */
	private static class OnClickAddTicket extends Handlers.ViewClick<NvMainActivity> {
		private final boolean ecReport;
		private final boolean htReport;
		private OnClickAddTicket(NvMainActivity ctxt, boolean ecReport, boolean htReport){
			super(ctxt,NvAppStatType.CLICK_ADD_MTPT);
			this.ecReport = ecReport;
			this.htReport = htReport;
		}
		@Override
		protected void handleClick(View arg0) throws Exception {
			ListView lv = (ListView)AndroidUtils.inflateView(ctxt,R.layout.standard_list_view);
			lv.setDivider(new ColorDrawable(Color.parseColor("#333333")));
			lv.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));
			List<String> items = new ArrayList<String>();
			// These labels are matched by exact string in OnClickMoreItem.handleItemClick, so
			// renaming one here needs the same change there.
			items.addAll(CollectionUtils.toList(new String[]{"Add Ticket", "Clone Template"}));
			lv.setAdapter(new SimpleStringAdapter(ctxt,NvConstants.POPUP_WINDOW_TEXT_COLOR,items));
			// The popup is shown first so its instance can be handed to the item listener, which
			// dismisses it on selection.
			PopupWindow pw = new PopupWindowHelper().showPopup(ctxt,lv,arg0);
			lv.setOnItemClickListener(new OnClickMoreItem(ctxt,pw,ecReport,htReport));
		}
	}

	/**
	 * Item listener for the header popup. It maps the chosen label and the report kind to an add
	 * screen or a clone-template screen.
	 */
	private static class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity> {
		
		private final PopupWindow pw;
		private final boolean ecReport;
		private final boolean htReport;
	
		private OnClickMoreItem(NvMainActivity ctxt,PopupWindow pw,boolean ecReport, boolean htReport){
			super(ctxt,NvAppStatType.CREATE_ADD_RADIOGRAPHY);
			this.pw = pw;
			this.ecReport = ecReport;
			this.htReport = htReport;
		}
		
		@Override
		protected void handleItemClick(AdapterView<?> adapterView, View view,int arg2, long arg3) throws Exception {
			// The popup is dismissed before navigating so it does not stay over the next screen.
			AndroidUtils.dismiss(pw);
			// Reads the label at the clicked position from the adapter. A label other than the two
			// known ones does nothing beyond the dismiss.
			String txt = (String)adapterView.getAdapter().getItem(arg2);
			if(txt.equals("Add Ticket")){
				if(ecReport){
					NvScreen.ADD_EC_REPORT.showView(ctxt);
				} else if(htReport){
					NvScreen.ADD_HT_REPORT.showView(ctxt);
				} else {
					NvScreen.ADD_INS_REPORT.showView(ctxt);	
				}
			} else if(txt.equals("Clone Template")){
				if(ecReport){
					NvScreen.CLONE_EC_TEMPLATE.showView(ctxt);
				} else if(htReport){
					NvScreen.CLONE_HT_TEMPLATE.showView(ctxt);
				} else {
					NvScreen.CLONE_INS_TEMPLATE.showView(ctxt);
				}
			}
		}
		
	}

	
	/**
	 * OK handler of the clone alert. It holds the row chosen when the alert was built.
	 */
	private static class ClickConfirmClone extends Handlers.ViewClick<NvMainActivity> {
		private final MbNvInsReport insReport; 
		private final boolean ecReport;
		private final boolean htReport;
		private ClickConfirmClone(NvMainActivity ctxt,MbNvInsReport insReport,boolean ecReport, boolean htReport) {
			super(ctxt,NvAppStatType.CLICK_CLONE_INS_JOB_CONFIRM);
			this.insReport = insReport;
			this.ecReport = ecReport;
			this.htReport = htReport;
		}
		@Override
		protected void handleClick(View view) throws Exception {
			// The selected report is passed with a new empty MbNvInsReport. The list screen of the
			// same kind is then shown again with the current view's state.
			INvDbService.Factory.get().clonedInsJob(insReport,new MbNvInsReport());
			if(ecReport){
				NvScreen.EC_REPORT.showView(ctxt,ctxt.getCurrentView().getState(),null);
			} else if(htReport){
				NvScreen.HT_REPORT.showView(ctxt,ctxt.getCurrentView().getState(),null);
			} else {
				NvScreen.INS_REPORT.showView(ctxt,ctxt.getCurrentView().getState(),null);
			}
		}
	}
	
	/**
	 * Row handler for the grid's "clone" widget. It only asks for confirmation; nothing is written
	 * unless OK is pressed.
	 */
	private static class OnClickClone extends Handlers.GridItemClickHandler<NvMainActivity,MbNvInsReport>{
		private final boolean ecReport;
		private final boolean htReport;
		private OnClickClone(NvMainActivity ctxt, boolean ecReport, boolean htReport) {
			super(ctxt, NvAppStatType.CLICK_CLONE_INS_JOB);
			this.ecReport = ecReport;
			this.htReport = htReport;
		}
		@Override
		protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvInsReport> grid,TableRow tr,UiWidgetModel wm, MbNvInsReport row) throws Exception {
			new CustomAlert.Builder(ctxt).
			setTitle("Confirm").
			setMessage("Are you sure you want to clone job "+row.getCode()+" ?").
			setPositiveButton("OK", new ClickConfirmClone(ctxt,row,ecReport,htReport)).
			setNegativeButton("CANCEL", AndroidUtils.toOnClick(ctxt,NvAppStatType.CLICK_CLONE_INS_JOB_CANCEL)).
			show();
		}
	}
	
	/**
	 * OK handler of the delete alert. It removes the report held from the clicked row.
	 */
	private static class ClickConfirmDelete extends Handlers.ViewClick<NvMainActivity> {
		private final MbNvInsReport insReport; 
		private final boolean ecReport;
		private final boolean htReport;
		private ClickConfirmDelete(NvMainActivity ctxt,MbNvInsReport insReport,boolean ecReport, boolean htReport) {
			super(ctxt,NvAppStatType.CLICK_CONFIRMDELETE_INS_REPORT);
			this.insReport = insReport;
			this.ecReport = ecReport;
			this.htReport = htReport;
		}
		@Override
		protected void handleClick(View view) throws Exception {
			// Deletion goes by the report's code, not its id.
			INvDbService.Factory.get().deleteInsReport(insReport.getCode());
			if(ecReport){
				NvScreen.EC_REPORT.showView(ctxt,ctxt.getCurrentView().getState(),null);
			} else if(htReport){
				NvScreen.HT_REPORT.showView(ctxt,ctxt.getCurrentView().getState(),null);
			} else {
				NvScreen.INS_REPORT.showView(ctxt,ctxt.getCurrentView().getState(),null);
			}
		}
	}	
	
	/**
	 * Row handler for the grid's "delete" widget. CANCEL gets a handler built only from a stat
	 * type, so it changes no data here.
	 */
	private static class OnClickDelete extends Handlers.GridItemClickHandler<NvMainActivity,MbNvInsReport>{
		private final boolean ecReport;
		private final boolean htReport;
		private OnClickDelete(NvMainActivity ctxt, boolean ecReport, boolean htReport) {
			super(ctxt, NvAppStatType.CLICK_DELETE_INS_REPORT);
			this.ecReport = ecReport;
			this.htReport = htReport;
		}
		@Override
		protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvInsReport> grid,TableRow tr,UiWidgetModel wm, MbNvInsReport row) throws Exception {
			new CustomAlert.Builder(ctxt).
			setTitle("Confirm").
			setMessage("Are you sure you want to remove ?").
			setPositiveButton("OK", new ClickConfirmDelete(ctxt,row,ecReport,htReport)).
			setNegativeButton("CANCEL", AndroidUtils.toOnClick(ctxt,NvAppStatType.CLICK_CANCELDELETE_INS_REPORT)).
			show();
		}
	}
}
