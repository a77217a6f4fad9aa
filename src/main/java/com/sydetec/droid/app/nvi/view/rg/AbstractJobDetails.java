/*
 * Builds the side navigation for one job's detail screens and routes taps on it to the matching
 * screens. getNavigationListAdapter asks the database service whether the job is CR, DR or
 * neither, and reads the isCameronClientType flag. It then builds a text-only list of section
 * labels. OnListItemClick repeats the same checks on each tap and maps the tapped position to a
 * screen through a switch whose cases follow that list's order. OnClickAllJobs returns the user to
 * the job list for the job's kind, carrying the current view's state. Each handler keeps its own
 * copy of the job id and queries the database again on every tap instead of caching the job kind.
 */
package com.sydetec.droid.app.nvi.view.rg;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Abstract; concrete job detail screens extend it and inherit the job-kind-aware navigation list,
 * title and click handlers defined here.
 */
public abstract class AbstractJobDetails extends AbstractJobScreen {

	public AbstractJobDetails(Screen<NvMainActivity> caller, String screenTitle, boolean showView, IProvider<IAppAnalyticsStat> clkStatGenerator) {
		super(caller, screenTitle, showView, clkStatGenerator);
	}

	/**
	 * Installs a NavFragment built from this screen and the job id as the parent's drawer; ctxt is
	 * not used here.
	 */
	protected void initPulloutView(NvMainActivity ctxt, UIScreen<NvMainActivity> parent, long jobId){
		parent.setDrawerFragment(new NavFragment(this,"",jobId));
	}
	
	/**
	 * Returns a fresh handler on each call, bound to ctxt and jobId, so the All Jobs destination
	 * is decided when the button is clicked, not when the handler is made.
	 */
	protected Handlers.ViewClick<NvMainActivity> getAllJobsClickHandler(NvMainActivity ctxt, long jobId) {
		return new OnClickAllJobs(ctxt,jobId);
	}

	/**
	 * The title comes entirely from NvAppUtils.getRgAndCrHeaderTitle for the given job id and
	 * screen title.
	 */
	@Override
	public String getTitleTextFromJob(long jobId, String screenTitle) {
		return NvAppUtils.getRgAndCrHeaderTitle(jobId,screenTitle);
	}
	
	@Override
	protected IconListItemAdapter getNavigationListAdapter(long jobId) {			
		INvDbService dbService = INvDbService.Factory.get();
		// The client-type flag is read from the job returned by getRgJob even when the job later
		// tests as CR or DR. It is computed before branching so all three builders receive it.
		boolean cameronCLientType = dbService.isCameronClientType(dbService.getRgJob(jobId).getClientType());
		// CR is tested before DR, so a job for which both checks hold gets the CR list; anything
		// that is neither falls to the RG list. OnListItemClick.navigate tests in the same order,
		// and the two must stay aligned.
		if(dbService.isCrJob(jobId)){
			return getCrJobAdapter(cameronCLientType);		
		}else if(dbService.isDrJob(jobId)){
			return getDrJobAdapter(cameronCLientType);
		}else{
			return getRgJobAdapter(cameronCLientType);
		}
	}
	
	/**
	 * Builds the RG list. Item order is the contract with rgJobGenNavigate and rgJobCamNavigate: a
	 * label's position here is the case that opens its screen. Adding, removing or reordering an
	 * item needs the same change in both switches. Example: the general list has 1 + 3 + 7 + 3 =
	 * 14 items, positions 0 to 13. The flag-true variant swaps the three weld-log items for two,
	 * giving 13 items, 0 to 12, so Film Info moves from 4 to 3.
	 */
	private IconListItemAdapter getRgJobAdapter(boolean cameronCLientType){
		
		// Only the label is supplied; the remaining three constructor arguments are null, and the
		// adapter below hides the icon area.
		IconListItemObj jobInfo = new IconListItemObj("Job Information",null,null,null);
		IconListItemObj weldLog = new IconListItemObj("Weld Log",null,null,null);
		IconListItemObj weldLogByShots = new IconListItemObj("Weld Log By Shots",null,null,null);
		IconListItemObj repairWeldLog = new IconListItemObj("Repair Weld Log",null,null,null);
		
		//cameron
		IconListItemObj weldLogGen = new IconListItemObj("Weld Log",null,null,null);
		IconListItemObj inspWeldLog = new IconListItemObj("Inspect Weld Log",null,null,null);		
		
		IconListItemObj filmInfo = new IconListItemObj("Film Info",null,null,null);
		IconListItemObj pentromInfo = new IconListItemObj("Penetrameter",null,null,null);
		IconListItemObj finalInfo = new IconListItemObj("Final Information",null,null,null);
		IconListItemObj signatures = new IconListItemObj("Signatures",null,null,null);
		IconListItemObj additionalDocs = new IconListItemObj("Additional Documents",null,null,null);
		IconListItemObj attachments = new IconListItemObj("Attachments",null,null,null);
		IconListItemObj reportPreview = new IconListItemObj("Report Preview",null,null,null);
		
		IconListItemObj techSheet = new IconListItemObj("Technique Sheet",null,null,null);
		
		IconListItemObj allJobs = new IconListItemObj("All Jobs",null,null,null);
		IconListItemObj dashBoard = new IconListItemObj("Dashboard",null,null,null);
		
		List<IconListItemObj> imageItems = new ArrayList<IconListItemObj>();
		imageItems.add(jobInfo);				
		// Both weld-log variants start at position 1, so every later item's position differs by
		// one between the variants.
		if(cameronCLientType){ 
			imageItems.add(weldLogGen);
			imageItems.add(inspWeldLog);
		}else{ 
			imageItems.add(weldLog);
			imageItems.add(weldLogByShots);
			imageItems.add(repairWeldLog);
		}

		// Technique Sheet is declared earlier but placed after Final Information here. This list
		// order, not declaration order, sets the positions: 4 Film Info through 10 Attachments in
		// the general variant.
		imageItems.addAll(Arrays.asList(filmInfo,pentromInfo,finalInfo,techSheet,signatures,additionalDocs,attachments));
		// Report Preview, All Jobs and Dashboard are the last three items. They sit at positions
		// 11, 12 and 13 in the general variant and at 10, 11 and 12 in the flag-true one.
		imageItems.add(reportPreview);
		imageItems.add(allJobs);
		imageItems.add(dashBoard);
		
		// Anonymous subclass that keeps the base row and only changes its look; the CR and DR
		// builders repeat the same override.
		return new IconListItemAdapter(imageItems){
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// The base adapter produces the bound row; this override only adjusts it
				// afterwards.
				View view = super.getView(position, convertView, parent);
				// Requires the row layout to contain iconListLeftIconContainer, since the result
				// is used without a null check.
				View iconView = view.findViewById(R.id.iconListLeftIconContainer);
				// GONE rather than INVISIBLE, so the icon takes no space and the label shifts
				// left.
				iconView.setVisibility(View.GONE);
				// View.setPadding takes left, top, right and bottom in pixels, giving a 60 px left
				// indent and 16 px above and below. It is applied on every call, so each returned
				// row gets it whatever padding it had before.
				view.setPadding(60, 16, 0, 16);
				return view;
			}
		};
	}
	
	/**
	 * Builds the CR list, matched position for position by crJobGenNavigate and crJobCamNavigate.
	 * It drops Film Info and adds Imaging Plates and CR Final Info. That gives 1 + 3 + 11 = 15
	 * items (0 to 14) in the general variant and 14 (0 to 13) in the flag-true one.
	 */
	private IconListItemAdapter getCrJobAdapter(boolean cameronCLientType){
		
		IconListItemObj jobInfo = new IconListItemObj("Job Information",null,null,null);
		IconListItemObj weldLog = new IconListItemObj("Weld Log",null,null,null);
		IconListItemObj weldLogByShots = new IconListItemObj("Weld Log By Shots",null,null,null);
		IconListItemObj repairWeldLog = new IconListItemObj("Repair Weld Log",null,null,null);
		
		//cameron
		IconListItemObj weldLogGen = new IconListItemObj("Weld Log",null,null,null);
		IconListItemObj inspWeldLog = new IconListItemObj("Inspect Weld Log",null,null,null);
		
		IconListItemObj pentrometerInfo = new IconListItemObj("Penetrameter",null,null,null);
		IconListItemObj imagingPlaes = new IconListItemObj("Imaging Plates",null,null,null);
		IconListItemObj finalInfo = new IconListItemObj("Final Information",null,null,null);
		IconListItemObj crFinalInfo = new IconListItemObj("CR Final Info",null,null,null);
		IconListItemObj techSheet = new IconListItemObj("Technique Sheet",null,null,null);
		IconListItemObj signatures = new IconListItemObj("Signatures",null,null,null);
		IconListItemObj additionalDocs = new IconListItemObj("Additional Documents",null,null,null);
		IconListItemObj attachments = new IconListItemObj("Attachments",null,null,null);
		IconListItemObj reportPreview = new IconListItemObj("Report Preview",null,null,null);
		IconListItemObj allJobs = new IconListItemObj("All Jobs",null,null,null);
		IconListItemObj dashBoard = new IconListItemObj("Dashboard",null,null,null);
				
		List<IconListItemObj> imageItems = new ArrayList<IconListItemObj>();
		imageItems.add(jobInfo);
		if(cameronCLientType){ 
			imageItems.add(weldLogGen);
			imageItems.add(inspWeldLog);
		}else{ 
			imageItems.add(weldLog);
			imageItems.add(weldLogByShots);
			imageItems.add(repairWeldLog);
		}

		// Report Preview, All Jobs and Dashboard come from the same addAll here, ending at 12, 13
		// and 14 in the general variant.
		imageItems.addAll(Arrays.asList(pentrometerInfo,imagingPlaes,finalInfo,crFinalInfo,techSheet,signatures,additionalDocs,attachments,reportPreview,allJobs,dashBoard));
		
		return new IconListItemAdapter(imageItems){
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				View iconView = view.findViewById(R.id.iconListLeftIconContainer);
				iconView.setVisibility(View.GONE);
				view.setPadding(60, 16, 0, 16);
				return view;
			}
		};
	}

	/**
	 * Builds the DR list for drJobGenNavigate and drJobCamNavigate. Compared with CR it drops
	 * Imaging Plates and uses DR Final Info, giving 14 items (0 to 13) in the general variant and
	 * 13 (0 to 12) in the flag-true one.
	 */
	private IconListItemAdapter getDrJobAdapter(boolean cameronCLientType){
		
		IconListItemObj jobInfo = new IconListItemObj("Job Information",null,null,null);
		IconListItemObj weldLog = new IconListItemObj("Weld Log",null,null,null);
		IconListItemObj weldLogByShots = new IconListItemObj("Weld Log By Shots",null,null,null);
		IconListItemObj repairWeldLog = new IconListItemObj("Repair Weld Log",null,null,null);
		
		//cameron
		IconListItemObj weldLogGen = new IconListItemObj("Weld Log",null,null,null);
		IconListItemObj inspWeldLog = new IconListItemObj("Inspect Weld Log",null,null,null);
		
		IconListItemObj pentrometerInfo = new IconListItemObj("Penetrameter",null,null,null);
		IconListItemObj finalInfo = new IconListItemObj("Final Information",null,null,null);
		IconListItemObj drFinalInfo = new IconListItemObj("DR Final Info",null,null,null);
		IconListItemObj techSheet = new IconListItemObj("Technique Sheet",null,null,null);
		IconListItemObj signatures = new IconListItemObj("Signatures",null,null,null);
		IconListItemObj additionalDocs = new IconListItemObj("Additional Documents",null,null,null);
		IconListItemObj attachments = new IconListItemObj("Attachments",null,null,null);
		IconListItemObj reportPreview = new IconListItemObj("Report Preview",null,null,null);
		IconListItemObj allJobs = new IconListItemObj("All Jobs",null,null,null);
		IconListItemObj dashBoard = new IconListItemObj("Dashboard",null,null,null);
				
		List<IconListItemObj> imageItems = new ArrayList<IconListItemObj>();
		imageItems.add(jobInfo);
		
		if(cameronCLientType){ 
			imageItems.add(weldLogGen);
			imageItems.add(inspWeldLog);
		}else{ 
			imageItems.add(weldLog);
			imageItems.add(weldLogByShots);
			imageItems.add(repairWeldLog);
		}

		imageItems.addAll(Arrays.asList(pentrometerInfo,finalInfo,drFinalInfo,techSheet,signatures,additionalDocs,attachments,reportPreview,allJobs,dashBoard));
		
		return new IconListItemAdapter(imageItems){
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				View iconView = view.findViewById(R.id.iconListLeftIconContainer);
				iconView.setVisibility(View.GONE);
				view.setPadding(60, 16, 0, 16);
				return view;
			}
		};
	}
	
	/**
	 * Returns a new OnListItemClick bound to ctxt, parentView and jobId. LangUtils.cast adapts it
	 * to whatever subtype X the caller expects, so the compiler does not check the result type.
	 */
	@Override
	protected <X extends NvAbstractScreen.OnListItemClick> X getListItemClickHandler(NvMainActivity ctxt, AbstractJobScreen parentView, long jobId) {		
		return (X)LangUtils.cast(new AbstractJobDetails.OnListItemClick(ctxt,parentView,jobId));
	}

	/**
	 * The parent state is the job id itself, returned unchanged.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected Long convertParentState(Long jobId){
		return jobId;
	}

	/**
	 * Handler for the All Jobs button made by getAllJobsClickHandler; the CLICK_ALLJOBS stat type
	 * is passed to the base ViewClick.
	 */
	private static class OnClickAllJobs extends Handlers.ViewClick<NvMainActivity> {
		
		long jobId;

		private OnClickAllJobs(NvMainActivity _ctxt, long _jobId) {
			super(_ctxt, NvAppStatType.CLICK_ALLJOBS);
			this.jobId = _jobId;
		}

		@Override
		@SuppressWarnings("unchecked")
		protected void handleClick(View view) throws Exception {
			// The checks run in the order CR, isKwJob, DR, then RADIOGRAPHY, and the first match
			// wins; each check fetches the service again. The list screen receives the current
			// view's state, not the job id, unlike the All Jobs entries in the navigation list,
			// which pass jobId.
			if(INvDbService.Factory.get().isCrJob(jobId)){
				NvScreen.CR.showView(ctxt, ctxt.getCurrentView().getState(), false);
			}else if(INvDbService.Factory.get().isKwJob(jobId)){
				NvScreen.KIEWIT.showView(ctxt, ctxt.getCurrentView().getState(), false);
			}else if(INvDbService.Factory.get().isDrJob(jobId)){
				NvScreen.DR.showView(ctxt, ctxt.getCurrentView().getState(), false);
			}else{
				NvScreen.RADIOGRAPHY.showView(ctxt, ctxt.getCurrentView().getState(), false);
			}
		}
	}
	
	/**
	 * Handler for taps in the navigation list; the ON_CLICKJOB_NAVIGATION_ITEM stat type is passed
	 * to the base class.
	 */
	private static class OnListItemClick extends NvAbstractScreen.OnListItemClick {
		
		private final AbstractJobScreen parentView;
		private long jobId;

		OnListItemClick(NvMainActivity ctxt, AbstractJobScreen parentView, long jobId) {
			super(ctxt,NvAppStatType.ON_CLICKJOB_NAVIGATION_ITEM);
			this.parentView = parentView;
			this.jobId = jobId;
		}
		
		/**
		 * Reads the job kind and client-type flag again on every tap, in the same CR, DR, else RG
		 * order as getNavigationListAdapter. The chosen switch therefore matches the list on
		 * screen as long as the job's kind and client type have not changed since the list was
		 * built.
		 */
		@Override
		@SuppressWarnings("unchecked")
		protected void navigate(int position) {
			INvDbService dbService = INvDbService.Factory.get();
			boolean cameronCLientType = dbService.isCameronClientType(dbService.getRgJob(jobId).getClientType());
			if(dbService.isCrJob(jobId)){
				crJobNavigate(position,cameronCLientType);
			}else if(dbService.isDrJob(jobId)){
				drJobNavigate(position,cameronCLientType);
			}else{
				rgJobNavigate(position,cameronCLientType);
			}
		}
		
		/**
		 * Picks the switch that matches the RG list variant: rgJobCamNavigate for the two weld-log
		 * items, rgJobGenNavigate for three.
		 */
		private void rgJobNavigate(int position, boolean cameronCLientType){
			super.navigate(position);
			if(cameronCLientType){ 
				rgJobCamNavigate(position);
			}else{ 
				rgJobGenNavigate(position);
			}
		}
		
		@SuppressWarnings("unchecked")
		private void rgJobGenNavigate(int position){
			super.navigate(position);
			// General RG mapping, one case per list position. Example: tapping position 4 opens
			// FILMINFO. A position outside 0 to 13 matches no case, so no screen is shown.
			switch(position){
			case 0 : NvScreen.JOBDETAILS.showView(ctxt,(Long)jobId, false); break;
			case 1 : NvScreen.WELDLOG.showView(ctxt,    (Long)jobId, false); break;
			case 2 : NvScreen.WELDLOG_BYSHOTS.showView(ctxt,    (Long)jobId, false); break;
			case 3:  NvScreen.REPAIRED_WELDLOGS.showView(ctxt,    (Long)jobId, false); break;			
			case 4 : NvScreen.FILMINFO.showView(ctxt,    (Long)jobId, false); break;
			case 5 : NvScreen.PENTROM_INFO.showView(ctxt,    (Long)jobId, false); break;
			// Final Information is resolved at tap time: KW_FINALINFO when isKwJob is true for the
			// job, FINALINFO otherwise. Case 12 uses the same test to send All Jobs to KIEWIT or
			// RADIOGRAPHY, with the job id as state.
			case 6 : (INvDbService.Factory.get().isKwJob(jobId) ? NvScreen.KW_FINALINFO : NvScreen.FINALINFO).showView(ctxt,   (Long)jobId, false); break;
			case 7 : NvScreen.TECH_SHEET.showView(ctxt,  (Long)jobId, false); break;
			case 8 : NvScreen.SIGNATURES.showView(ctxt,  (Long)jobId, false); break;
			case 9 : NvScreen.RG_JOB_DOCUMENT.showView(ctxt,(Long)jobId, false); break;
			case 10: NvScreen.RG_ATTACHMENTS.showView(ctxt,(Long)jobId, false); break;
			case 11: NvScreen.RG_REPORT_V2.showView(ctxt,(Long)jobId, false); break;
			case 12: (INvDbService.Factory.get().isKwJob(jobId) ? NvScreen.KIEWIT : NvScreen.RADIOGRAPHY).showView(ctxt, (Long)jobId, false); break;
			// Dashboard opens HOME without passing the job id.
			case 13: NvScreen.HOME.showView(ctxt); break;
			}
		}
		
		/**
		 * Flag-true RG mapping. The weld-log items sit at 1 and 2, so each later case is one lower
		 * than in rgJobGenNavigate, e.g. Film Info at 3 and Dashboard at 12.
		 */
		@SuppressWarnings("unchecked")
		private void rgJobCamNavigate(int position){
			super.navigate(position);
			switch(position){
			case 0 : NvScreen.JOBDETAILS.showView(ctxt,  (Long)jobId, false); break;
			case 1 : NvScreen.KW_WELDLOG.showView(ctxt,    (Long)jobId, false); break;
			case 2:  NvScreen.KW_INSPECT_WELDLOG.showView(ctxt,   (Long)jobId, false); break;			
			case 3 : NvScreen.FILMINFO.showView(ctxt,    (Long)jobId,   false); break;
			
			case 4 : NvScreen.PENTROM_INFO.showView(ctxt,    (Long)jobId,   false); break;
			
			// Same isKwJob choice as the general switch, here at positions 5 and 11.
			case 5 : (INvDbService.Factory.get().isKwJob(jobId) ? NvScreen.KW_FINALINFO : NvScreen.FINALINFO).showView(ctxt,   (Long)jobId, false); break;
			case 6 : NvScreen.TECH_SHEET.showView(ctxt,  (Long)jobId, false); break;
			case 7 : NvScreen.SIGNATURES.showView(ctxt,  (Long)jobId, false); break;
			case 8 : NvScreen.RG_JOB_DOCUMENT.showView(ctxt,(Long)jobId, false); break;
			case 9: NvScreen.RG_ATTACHMENTS.showView(ctxt,(Long)jobId, false); break;
			case 10: NvScreen.RG_REPORT_V2.showView(ctxt,(Long)jobId, false); break;
			case 11: (INvDbService.Factory.get().isKwJob(jobId) ? NvScreen.KIEWIT : NvScreen.RADIOGRAPHY).showView(ctxt, (Long)jobId, false); break;
			case 12: NvScreen.HOME.showView(ctxt); break;
			}
		}
		
		/**
		 * Same split as rgJobNavigate, applied to the CR list variants.
		 */
		private void crJobNavigate(int position, boolean cameronCLientType){
			super.navigate(position);
			if(cameronCLientType){ 
				crJobCamNavigate(position);
			}else{ 
				crJobGenNavigate(position);
			}
		}
		
		/**
		 * General CR mapping. Unlike RG, Final Information always opens FINALINFO and All Jobs
		 * always opens CR, with no isKwJob test. Example: position 5 opens IMAGING_PLATES and 7
		 * opens CR_FINALINFO.
		 */
		@SuppressWarnings("unchecked")
		private void crJobGenNavigate(int position){
			super.navigate(position);
			switch(position){
			case 0 : NvScreen.JOBDETAILS.showView(ctxt,    (Long)jobId, false); break;
			case 1 : NvScreen.WELDLOG.showView(ctxt,       (Long)jobId, false); break;
			case 2 : NvScreen.WELDLOG_BYSHOTS.showView(ctxt,       (Long)jobId, false); break;
			case 3 : NvScreen.REPAIRED_WELDLOGS.showView(ctxt,       (Long)jobId, false); break;			
			case 4 : NvScreen.PENTROM_INFO.showView(ctxt,    (Long)jobId,   false); break;
			case 5 : NvScreen.IMAGING_PLATES.showView(ctxt,  (Long)jobId,   false); break;
			case 6 : NvScreen.FINALINFO.showView(ctxt,       (Long)jobId,   false); break;
			case 7 : NvScreen.CR_FINALINFO.showView(ctxt,    (Long)jobId,   false); break;
			case 8 : NvScreen.TECH_SHEET.showView(ctxt,      (Long)jobId,   false); break;
			case 9 : NvScreen.SIGNATURES.showView(ctxt,      (Long)jobId,   false); break;
			case 10 : NvScreen.RG_JOB_DOCUMENT.showView(ctxt,       (Long)jobId,   false); break;
			case 11: NvScreen.RG_ATTACHMENTS.showView(ctxt,(Long)jobId, false); break;
			case 12: NvScreen.RG_REPORT_V2.showView(ctxt,(Long)jobId, false); break;
			case 13: NvScreen.CR.showView(ctxt,              (Long)jobId,   false); break;
			case 14: NvScreen.HOME.showView(ctxt); break;
			}
		}
		
		/**
		 * Flag-true CR mapping, one lower than the general switch from position 3 on: Penetrameter
		 * at 3 through Dashboard at 13.
		 */
		@SuppressWarnings("unchecked")
		private void crJobCamNavigate(int position){
			super.navigate(position);
			switch(position){
			case 0 : NvScreen.JOBDETAILS.showView(ctxt,    (Long)jobId, false); break;
			case 1 : NvScreen.KW_WELDLOG.showView(ctxt,       (Long)jobId, false); break;
			case 2:  NvScreen.KW_INSPECT_WELDLOG.showView(ctxt,       (Long)jobId, false); break;			
			case 3 : NvScreen.PENTROM_INFO.showView(ctxt,    (Long)jobId,   false); break;			
			case 4 : NvScreen.IMAGING_PLATES.showView(ctxt,  (Long)jobId,   false); break;			
			case 5 : NvScreen.FINALINFO.showView(ctxt,       (Long)jobId,   false); break;
			case 6 : NvScreen.CR_FINALINFO.showView(ctxt,    (Long)jobId,   false); break;
			case 7 : NvScreen.TECH_SHEET.showView(ctxt,      (Long)jobId,   false); break;
			case 8 : NvScreen.SIGNATURES.showView(ctxt,      (Long)jobId,   false); break;
			case 9 : NvScreen.RG_JOB_DOCUMENT.showView(ctxt,       (Long)jobId,   false); break;
			case 10: NvScreen.RG_ATTACHMENTS.showView(ctxt,(Long)jobId, false); break;
			case 11: NvScreen.RG_REPORT_V2.showView(ctxt,(Long)jobId, false); break;
			case 12: NvScreen.CR.showView(ctxt,(Long)jobId, false); break;
			case 13: NvScreen.HOME.showView(ctxt); break;
			}
		}
		
		/**
		 * Same split as rgJobNavigate, applied to the DR list variants.
		 */
		private void drJobNavigate(int position, boolean cameronCLientType){
			super.navigate(position);
			if(cameronCLientType){ 
				drJobCamNavigate(position);
			}else{ 
				drJobGenNavigate(position);
			}
		}
		
		/**
		 * General DR mapping: DR_FINALINFO at 6 and All Jobs to DR at 12, neither depending on
		 * isKwJob.
		 */
		@SuppressWarnings("unchecked")
		private void drJobGenNavigate(int position){
			super.navigate(position);
			switch(position){
			case 0 : NvScreen.JOBDETAILS.showView(ctxt,    (Long)jobId, false); break;
			case 1 : NvScreen.WELDLOG.showView(ctxt,       (Long)jobId, false); break;
			case 2 : NvScreen.WELDLOG_BYSHOTS.showView(ctxt,       (Long)jobId, false); break;
			case 3 : NvScreen.REPAIRED_WELDLOGS.showView(ctxt,       (Long)jobId, false); break;			
			case 4 : NvScreen.PENTROM_INFO.showView(ctxt,    (Long)jobId, false); break;			
			case 5 : NvScreen.FINALINFO.showView(ctxt,       (Long)jobId, false); break;
			case 6 : NvScreen.DR_FINALINFO.showView(ctxt,    (Long)jobId, false); break;
			case 7 : NvScreen.TECH_SHEET.showView(ctxt,      (Long)jobId, false); break;
			case 8 : NvScreen.SIGNATURES.showView(ctxt,      (Long)jobId, false); break;
			case 9 : NvScreen.RG_JOB_DOCUMENT.showView(ctxt,       (Long)jobId, false); break;
			case 10: NvScreen.RG_ATTACHMENTS.showView(ctxt,(Long)jobId, false); break;
			case 11: NvScreen.RG_REPORT_V2.showView(ctxt,(Long)jobId, false); break;
			case 12: NvScreen.DR.showView(ctxt,              (Long)jobId, false); break;
			case 13: NvScreen.HOME.showView(ctxt); break;
			}
		}
		
		/**
		 * Flag-true DR mapping: Penetrameter at 3, DR_FINALINFO at 5, DR at 11 and HOME at 12.
		 */
		@SuppressWarnings("unchecked")
		private void drJobCamNavigate(int position){
			super.navigate(position);
			switch(position){
			case 0 : NvScreen.JOBDETAILS.showView(ctxt,   (Long)jobId, false); break;
			case 1 : NvScreen.KW_WELDLOG.showView(ctxt,  (Long)jobId, false); break;
			case 2:  NvScreen.KW_INSPECT_WELDLOG.showView(ctxt, (Long)jobId, false); break;			
			case 3 : NvScreen.PENTROM_INFO.showView(ctxt, (Long)jobId, false); break;				
			case 4 : NvScreen.FINALINFO.showView(ctxt,    (Long)jobId, false); break;
			case 5 : NvScreen.DR_FINALINFO.showView(ctxt, (Long)jobId, false); break;
			case 6 : NvScreen.TECH_SHEET.showView(ctxt,   (Long)jobId, false); break;
			case 7 : NvScreen.SIGNATURES.showView(ctxt,   (Long)jobId, false); break;
			case 8 : NvScreen.RG_JOB_DOCUMENT.showView(ctxt, (Long)jobId, false); break;
			case 9: NvScreen.RG_ATTACHMENTS.showView(ctxt,(Long)jobId, false); break;
			case 10: NvScreen.RG_REPORT_V2.showView(ctxt,(Long)jobId, false); break;
			case 11: NvScreen.DR.showView(ctxt,           (Long)jobId, false); break;
			case 12: NvScreen.HOME.showView(ctxt); break;
			}
		}
	}

}
