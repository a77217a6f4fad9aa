/*
 * Lists every ultrasonic job in a landscape grid and handles the actions that apply to a whole
 * job. initView forces landscape orientation and wires the header button to a popup menu. It loads
 * all MbNvUtJob rows through an empty template ordered by "-createDateTime". Clicking a row
 * navigates to ULTRADETAILS, while the "delete" and "clone" columns first show a confirmation
 * alert. The confirm handlers make the database change through INvDbService and then show the
 * ULTRA screen again with the current view's state. The popup's item handler dismisses the popup
 * and opens either the add-job or the clone-template screen, based on the chosen label.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.db.CommonDbHelper;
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

public class GridUltrasonic extends NvAbstractScreen<Void>{
	public GridUltrasonic(Screen<NvMainActivity> parent, String userTitle, boolean x){
		super(parent,userTitle,x, NvAppStatType.VIEW_ULTRA);
	}
	@Override
	protected View initView(NvMainActivity ctxt, Void data, Boolean doRefresh) {
		// The landscape request is made each time the view is built, before the screen model is
		// fetched.
		ctxt.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		UIScreen screen=UiCache.getScreen("ultrasonicScreen");
		screen.getHeader("ultrasonicHeader").setActionClickHandler(new OnClickAddTicket(ctxt));
		// The template has no fields set, so the find request is not narrowed to any job.
		MbNvUtJob template=new MbNvUtJob();
		CommonDbHelper.FindRequest findRequest=new CommonDbHelper.FindRequest(template,null,"-createDateTime");
		UiGrid<NvMainActivity,MbNvUtJob> grid=screen.getGrid("Ultrasonic", this);
		// Rows are filled by NvUiPopulate. Column listeners handle "delete" and "clone", and any
		// other row click is recorded as CLICK_ON_ULTRA_JOB and navigates to ULTRADETAILS.
		grid
			.populateRow(NvUiPopulate.class)
			.init(ctxt,findRequest)
			.setClickListener(ctxt,"delete", new OnClickDelete(ctxt))
			.setClickListener(ctxt,"clone",new OnClickClone(ctxt))
			.setNavOnClick(NvAppStatType.CLICK_ON_ULTRA_JOB, NvScreen.ULTRADETAILS)
			;
		return screen.getView(ctxt);
	}

	/**
	 * Instead of opening a screen directly, the header action inflates a list view holding two
	 * fixed labels and shows it in a popup anchored to the clicked view.
	 */
	private static class OnClickAddTicket extends Handlers.ViewClick<NvMainActivity>{
		private OnClickAddTicket(NvMainActivity ctxt){
			super(ctxt,NvAppStatType.CLICK_ADD_MTPT);
		}
		@Override protected void handleClick(View v)throws Exception {
			ListView listView=(ListView)AndroidUtils.inflateView(ctxt,R.layout.standard_list_view);
			listView.setDivider(new ColorDrawable(Color.parseColor("#333333")));
			listView.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));
			List<String> list=new ArrayList<String>();
			// These labels must match the strings that OnClickMoreItem compares exactly, or
			// choosing an item only closes the popup.
			list.addAll(CollectionUtils.toList(new String[]{"Add Ticket","Clone Template"}));
			listView.setAdapter(new SimpleStringAdapter(ctxt,NvConstants.POPUP_WINDOW_TEXT_COLOR,list));
			// The popup is created before the item listener is set, so the listener can hold it
			// and dismiss it when an item is chosen.
			PopupWindow popupWindow=new PopupWindowHelper().showPopup(ctxt, listView, v);
			listView.setOnItemClickListener(new OnClickMoreItem(ctxt,popupWindow));
		}
	}
	
	/**
	 * Handles a choice in the header popup. It keeps the popup window so it can close it before
	 * navigating.
	 */
	private static class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity>{
    	private final PopupWindow popupWindow;
    	private OnClickMoreItem(NvMainActivity ctxt,PopupWindow popupWindow){
    		super(ctxt,NvAppStatType.CREATE_ADD_RADIOGRAPHY);
    		this.popupWindow=popupWindow;
    	}
		@Override protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
			// Dismissing first means the popup does not stay over the screen that opens next.
			AndroidUtils.dismiss(popupWindow);
			// Items are matched by their label text. A label that matches neither branch only
			// closes the popup.
			String selectedItem=(String)parent.getAdapter().getItem(position);
			if( selectedItem.equals("Add Ticket") ){
				NvScreen.ADDULTRA.showView(ctxt);
			}else if (selectedItem.equals("Clone Template")) {
				NvScreen.CLONE_UT_TEMPLATE.showView(ctxt); 
			}
		}
    }
	
	/**
	 * Asks for confirmation and puts the job's code in the message. The clone itself happens in
	 * ClickConfirmClone, and the cancel button is a click built from the CLICK_CLONE_UT_JOB_CANCEL
	 * stat type.
	 */
	private static class OnClickClone extends Handlers.GridItemClickHandler<NvMainActivity,MbNvUtJob>{
    	private OnClickClone(NvMainActivity ctxt){
    		super(ctxt,NvAppStatType.CLICK_CLONE_UT_JOB);
    	}
    	@Override protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvUtJob> grid, TableRow row, UiWidgetModel widget, MbNvUtJob utJob) throws Exception {
    		CustomAlert.Builder builder=new CustomAlert.Builder(ctxt)
    			.setTitle("Confirm")
    			.setMessage("Are you sure you want to clone job "+utJob.getCode()+" ?")
    			.setPositiveButton("OK",new ClickConfirmClone(ctxt, utJob))
    			.setNegativeButton("CANCEL",AndroidUtils.toOnClick(ctxt,NvAppStatType.CLICK_CLONE_UT_JOB_CANCEL))
    			;
    		builder.show();
		}
	}
	/**
	 * Asks for confirmation before deleting the row's job. The removal happens in
	 * ClickConfirmDelete, and the cancel button is built from the CLICK_CANCELDELETE_JOBSTEP stat
	 * type.
	 */
	private static class OnClickDelete extends Handlers.GridItemClickHandler<NvMainActivity, MbNvUtJob>{
    	private OnClickDelete(NvMainActivity ctxt){
    		super(ctxt,NvAppStatType.CLICK_DELETE_UT_JOB);
    	}
    	@Override protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvUtJob> grid, TableRow row, UiWidgetModel widget, MbNvUtJob utJob) throws Exception {
			CustomAlert.Builder builder=new CustomAlert.Builder(ctxt)
				.setTitle("Confirm")
				.setMessage("Are you sure you want to remove ?")
				.setPositiveButton("OK",new ClickConfirmDelete(ctxt,utJob))
				.setNegativeButton("CANCEL",AndroidUtils.toOnClick(ctxt,NvAppStatType.CLICK_CANCELDELETE_JOBSTEP))
				;
		builder.show();
    	}
    }
	/**
	 * Runs when the clone is confirmed. It holds the job picked from the grid row.
	 */
	private static class ClickConfirmClone extends Handlers.ViewClick<NvMainActivity>{
		private final MbNvUtJob data;
		private ClickConfirmClone(NvMainActivity ctxt,MbNvUtJob utJob){
			super(ctxt,NvAppStatType.CLICK_CLONE_UT_JOB_CONFIRM);
			this.data=utJob;
		}
		@Override protected void handleClick(View v) throws Exception {
			MbNvUtJob newJob=new MbNvUtJob();
			// The selected job is the source and a fresh, empty MbNvUtJob is the target passed to
			// clonedUtJob.
			INvDbService.Factory.get().clonedUtJob(data,newJob);
			// The ULTRA screen is shown again with the current view's state and a null refresh
			// flag, so the list is rebuilt after the change.
			NvScreen.ULTRA.showView(ctxt,ctxt.getCurrentView().getState(), null);
		}
	}
	/**
	 * Runs when the delete is confirmed. It holds the job picked from the grid row.
	 */
	private static class ClickConfirmDelete extends Handlers.ViewClick<NvMainActivity>{
		private final MbNvUtJob data;
		private ClickConfirmDelete(NvMainActivity ctxt,MbNvUtJob utJob){
			super(ctxt,NvAppStatType.CLICK_CONFIRMDELETE_UT_JOB);
			this.data=utJob;
		}
		@Override protected void handleClick(View v) throws Exception {
			// The job is deleted by its code, not by its id.
			INvDbService.Factory.get().deleteUtJob(data.getCode());
			NvScreen.ULTRA.showView(ctxt,ctxt.getCurrentView().getState(), null);
		}
	}
}
