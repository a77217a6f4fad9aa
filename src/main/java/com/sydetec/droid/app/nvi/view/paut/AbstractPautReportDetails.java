/*
 * Base for the PAUT report detail screens. It fills the side drawer with a text-only list of
 * report sections and sends taps on that list to the matching screen. The job id passed around as
 * stateData picks the layout. Structural PAUT jobs get an 11-entry list without Consumables and
 * Equipments, and other jobs get a 13-entry list. The click handler runs the same structural test
 * on the same id, so each tapped position lands on the screen named at that row. Screen titles are
 * built from the report code, which is read from the database.
 */
package com.sydetec.droid.app.nvi.view.paut;

import android.view.View;
import android.view.ViewGroup;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.view.AbstractJobScreen;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.ui.IconListItemAdapter;
import com.sydetec.droid.common.viewmodel.IconListItemObj;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

import java.util.Arrays;

public abstract class  AbstractPautReportDetails extends AbstractJobScreen {

	public AbstractPautReportDetails(Screen<NvMainActivity> parent,
			String viewTitle, boolean reGenOnLifeCycle,
			IProvider<IAppAnalyticsStat> capturedEvent) {
		super(parent, viewTitle, reGenOnLifeCycle, capturedEvent);
	}

	/**
	 * Puts the shared navigation drawer on the screen, built for this screen with an empty string
	 * and the job id, so the drawer's list and clicks come from the overrides below.
	 */
	protected void initPulloutView(NvMainActivity activity, UIScreen<NvMainActivity> screen,long stateData) {
		screen.setDrawerFragment(new  AbstractJobScreen.NavFragment(this,"",stateData));
	}

	/**
	 * Returns a handler that opens the PAUT report list. The handler reads the job id when it is
	 * clicked, not when it is built.
	 */
	@Override
	protected Handlers.ViewClick<NvMainActivity> getAllJobsClickHandler(NvMainActivity ctxt, long stateData) {
		return new OnClickAllJobs(ctxt);
	}
	
	/**
	 * Uses the same structural-job test as OnListItemClick.navigate on the same stateData, so the
	 * list shown and the position-to-screen mapping always match.
	 */
	@Override
	protected IconListItemAdapter getNavigationListAdapter(long stateData) {
		if(NvAppUtils.isPautStructuralJobType(stateData)) {
			return getStReportAdapter();
		} else {
			return getReportAdapter();
		}	 	
	 }
	
	 /**
	  * Builds the 13-entry list for non-structural jobs. Row order is a contract with
	  * pautJobNavigate: inserting, removing or reordering an entry here means renumbering that
	  * switch.
	  */
	 private IconListItemAdapter getReportAdapter() {
		IconListItemObj o1 =  new IconListItemObj("Report Information", null, null ,null);
		IconListItemObj o2 =  new IconListItemObj("Technique Parameters", null, null, null);
		IconListItemObj o3 =  new IconListItemObj("Equipment Information", null, null, null);
		IconListItemObj o4 =  new IconListItemObj("Component Information", null, null, null);
		IconListItemObj o5 =  new IconListItemObj("Weld Logs", null, null, null);
		IconListItemObj o6 =  new IconListItemObj("Consumables", null, null, null);
		IconListItemObj o7 =  new IconListItemObj("Equipments", null, null, null);
		IconListItemObj o8 =  new IconListItemObj("Final Information", null, null, null);
		IconListItemObj o9 =  new IconListItemObj("Additional Documents", null, null, null);
		IconListItemObj o10 =  new IconListItemObj("Attachments", null, null, null);
		IconListItemObj o11 =  new IconListItemObj("Report Preview", null, null, null);
		IconListItemObj o12 =  new IconListItemObj("All Jobs", null, null, null);
		IconListItemObj o13 =  new IconListItemObj("Dashboard", null, null, null);
		// Each row hides its left icon container and gets padding of 60 on the left, 16 on the top
		// and bottom and 0 on the right, in pixels, so only the label shows, indented.
		return new IconListItemAdapter(Arrays.asList(o1, o2, o3, o4, o5, o6, o7, o8, o9, o10, o11, o12, o13)) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				View left = v.findViewById(R.id.iconListLeftIconContainer);
				left.setVisibility(View.GONE);
				v.setPadding(60, 16, 0, 16);
				return v;
			}
		};				
	}

	/**
	 * Builds the 11-entry structural list, which is the general list without Consumables and
	 * Equipments. Its order must match stJobNavigate, where "All Jobs" is position 9 and
	 * "Dashboard" is position 10.
	 */
	private IconListItemAdapter getStReportAdapter() {
		IconListItemObj o1 =  new IconListItemObj("Report Information", null, null ,null);
		IconListItemObj o2 =  new IconListItemObj("Technique Parameters", null, null, null);
		IconListItemObj o3 =  new IconListItemObj("Equipment Information", null, null, null);
		IconListItemObj o4 =  new IconListItemObj("Component Information", null, null, null);
		IconListItemObj o5 =  new IconListItemObj("Weld Logs", null, null, null);
		IconListItemObj o6 =  new IconListItemObj("Final Information", null, null, null);
		IconListItemObj o7 =  new IconListItemObj("Additional Documents", null, null, null);
		IconListItemObj o8 =  new IconListItemObj("Attachments", null, null, null);
		IconListItemObj o9 =  new IconListItemObj("Report Preview", null, null, null);
		IconListItemObj o10 =  new IconListItemObj("All Jobs", null, null, null);
		IconListItemObj o11 =  new IconListItemObj("Dashboard", null, null, null);
		return new IconListItemAdapter(Arrays.asList(o1, o2, o3, o4, o5, o6, o7, o8, o9, o10, o11)) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				View left = v.findViewById(R.id.iconListLeftIconContainer);
				left.setVisibility(View.GONE);
				v.setPadding(60, 16, 0, 16);
				return v;
			}
		};				
	}
	
	/**
	 * Unchecked cast through LangUtils: the caller's X must be a type that OnListItemClick
	 * satisfies, or the mismatch surfaces later at the point of use.
	 */
	@Override
	protected <X extends NvAbstractScreen.OnListItemClick> X getListItemClickHandler(NvMainActivity ctxt, AbstractJobScreen parent, long stateData) {
		return LangUtils.<X>cast(new OnListItemClick(ctxt,parent, stateData));
	 }

	/**
	 * Click handler for the "All Jobs" action. It records CLICK_ALL_PAUT_REPORTS through the base
	 * handler.
	 */
	private static class OnClickAllJobs extends Handlers.ViewClick<NvMainActivity>{
		private OnClickAllJobs(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_ALL_PAUT_REPORTS);
		}
		 
		protected void handleClick(View view) throws Exception {
			// Passes the current view's state at click time and reprint false to the report list
			// screen.
			NvScreen.PAUT_REPORT.showView(ctxt, ctxt.getCurrentView().getState(), false);
		}
		 
	}
	
	/**
	 * Drawer click handler. It keeps the job id it was built with so it can choose the same list
	 * layout that getNavigationListAdapter chose.
	 */
	private static class OnListItemClick extends NvAbstractScreen.OnListItemClick {
		private final AbstractJobScreen parentView;
		private final long stateData;
		OnListItemClick(NvMainActivity ctxt,AbstractJobScreen parentView,long stateData) {
			super(ctxt,NvAppStatType.CLICKULTRA_NAVIGATION_ITEM);
			this.parentView = parentView;
			this.stateData = stateData;
		}
		
		 /**
		  * Dispatches on job type. For example, a tap on position 5 opens Final Information for a
		  * structural job and Consumables for any other job.
		  */
		 protected void navigate(int position) {
			 if(NvAppUtils.isPautStructuralJobType(stateData)) {
				 stJobNavigate(position);
			 } else {
				 pautJobNavigate(position);
			 }
		 }
		
		 /**
		  * Runs super.navigate first, then opens the screen for the tapped row of the 11-entry
		  * list. Positions outside 0 to 10 do nothing.
		  */
		 protected void stJobNavigate(int position) {
			 super.navigate(position);
			 // Every section screen is opened with reprint false.
			 Boolean reprint = false;
			switch (position) {
			case 0:
				NvScreen.PAUT_REPORT_DETAILS.showView(ctxt, parentView.getState(), reprint);
				break;
			case 1:
				NvScreen.PAUT_TECHNIQUE_PARAMETERS.showView(ctxt, parentView.getState(), reprint);
				break;
			case 2:
				NvScreen.PAUT_EQUIPMENT_INFO.showView(ctxt, parentView.getState(), reprint);
				break;
			case 3:
				NvScreen.PAUT_COMPONENT_INFO.showView(ctxt, parentView.getState(), reprint);
				break;
			case 4:
				NvScreen.PAUT_WELD_LOGS.showView(ctxt, parentView.getState(), reprint);
				break;
			case 5:
				NvScreen.PAUT_FINAL_INFO.showView(ctxt, parentView.getState(), reprint);
				break;
			case 6:
				NvScreen.PAUT_JOB_DOCUMENT.showView(ctxt, parentView.getState(), reprint);
				break;
			case 7:
				NvScreen.PAUT_ATTACHMENTS.showView(ctxt, parentView.getState(), reprint);
				break;
			case 8:
				NvScreen.PAUT_REPORT_PREVIEW.showView(ctxt, parentView.getState(), reprint);
				break;
			case 9:
				// "All Jobs" passes the id captured at construction, while the section cases pass
				// the parent view's current state.
				NvScreen.PAUT_REPORT.showView(ctxt, stateData, reprint);
				break;
			case 10:
				// Dashboard opens the home screen with no job state.
				NvScreen.HOME.showView(ctxt);
				break;
			default:
				break;
			}
	 }	
	 
	 /**
	  * Same dispatch for the 13-entry list: positions 5 and 6 are the extra Consumables and
	  * Equipments screens, and later sections shift up by two.
	  */
	 protected void pautJobNavigate(int position) {
		 super.navigate(position);		
		 Boolean reprint = false;
		switch (position) {
		case 0:
			NvScreen.PAUT_REPORT_DETAILS.showView(ctxt, parentView.getState(), reprint);
			break;
		case 1:
			NvScreen.PAUT_TECHNIQUE_PARAMETERS.showView(ctxt, parentView.getState(), reprint);
			break;
		case 2:
			NvScreen.PAUT_EQUIPMENT_INFO.showView(ctxt, parentView.getState(), reprint);
			break;
		case 3:
			NvScreen.PAUT_COMPONENT_INFO.showView(ctxt, parentView.getState(), reprint);
			break;
		case 4:
			NvScreen.PAUT_WELD_LOGS.showView(ctxt, parentView.getState(), reprint);
			break;
		case 5:
			NvScreen.PAUT_REPORT_CONSUMBLES.showView(ctxt, parentView.getState(), reprint);
			break;
		case 6:
			NvScreen.PAUT_EQUIPMENT.showView(ctxt, parentView.getState(), reprint);
			break;
		case 7:
			NvScreen.PAUT_FINAL_INFO.showView(ctxt, parentView.getState(), reprint);
			break;
		case 8:
			NvScreen.PAUT_JOB_DOCUMENT.showView(ctxt, parentView.getState(), reprint);
			break;
		case 9:
			NvScreen.PAUT_ATTACHMENTS.showView(ctxt, parentView.getState(), reprint);
			break;
		case 10:
			NvScreen.PAUT_REPORT_PREVIEW.showView(ctxt, parentView.getState(), reprint);
			break;
		case 11:
			NvScreen.PAUT_REPORT.showView(ctxt, stateData, reprint);
			break;
		case 12:
			NvScreen.HOME.showView(ctxt);
			break;
		default:
			break;
		}
	}
}
	
	 /**
	  * Builds the title from a database read on each call, for example code "PR-7" and title "Weld
	  * Logs" give "PAUT Report/PR-7/Weld Logs". The report for stateData must exist.
	  */
	 @Override
	 public String getTitleTextFromJob(long stateData, String viewTitle) {
		return "PAUT Report/"+INvDbService.Factory.get().getPautReport(stateData).getCode()+"/"+viewTitle;
	 }
	 
	 /**
	  * The job id is handed to the parent screen unchanged.
	  */
	 @Override
	 protected Long convertParentState(Long stateData) {
		return stateData;
	 }
	 
	 public boolean isBackEnabled() {
		 return true;
	 }
}
