/*
 * Base class for the screens of a single survey. It supplies a side drawer titled "All Surveys",
 * the survey-specific page title, and the navigation list with its click handling. The list gets
 * an extra "X-RAY" entry when the survey's exposure method counts as X-ray. Building the adapter
 * and handling a click each repeat that same check, so list positions and target screens stay
 * aligned. The jobId passed in is used as the survey's id.
 */
package com.sydetec.droid.app.nvi.view.survey;

import android.view.View;
import android.view.ViewGroup;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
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

public abstract class AbstractSurveyDetails extends AbstractJobScreen {

	/**
	 * The constructor is package-private, so only screens in this package can extend the class.
	 */
	AbstractSurveyDetails(Screen<NvMainActivity> parent,String viewTitle,boolean isNewHistory,IProvider<IAppAnalyticsStat> statProvider){
		super(parent,viewTitle,isNewHistory,statProvider);
	}

	/**
	 * The drawer fragment gets this screen, the label "All Surveys" and the survey id, and is
	 * installed on the screen model.
	 */
	protected void initPulloutView(NvMainActivity ctxt,UIScreen<NvMainActivity> screen,long jobId){
		AbstractJobScreen.NavFragment frg=new AbstractJobScreen.NavFragment(this,"All Surveys" ,jobId);
		screen.setDrawerFragment(frg);
	}

	@Override
	protected Handlers.ViewClick<NvMainActivity> getAllJobsClickHandler(NvMainActivity ctxt,long jobId){
		return new OnClickAllSurveys(ctxt);
	}

	/**
	 * Re-shows the current screen with its own state, passing null as the history flag.
	 */
	protected static class OnClickDiscard extends Handlers.RunnableActivity<NvMainActivity>{
		protected OnClickDiscard(NvMainActivity mainActivity,IProvider<IAppAnalyticsStat> stat){
			super(mainActivity,stat);
		}
		@Override
		protected void handleRun() throws Exception{
			ctxt.getCurrentView().showView(ctxt,ctxt.getCurrentView().getState(),null);
		}
	}

	@Override
	protected IconListItemAdapter getNavigationListAdapter(long jobId){
		INvDbService dbService=INvDbService.Factory.get();
		// The survey is loaded on each call and its exposure method decides which menu layout is
		// built.
		boolean flag=dbService.isXrayExposureMethodType(dbService.getSurvey(Long.valueOf(jobId)).getExposureMethod());
		IconListItemObj surveyInformationItem = new IconListItemObj("Survey Information",null,null,null);
		IconListItemObj radiation=new IconListItemObj("Radiation",null,null,null);
		IconListItemObj xray=new IconListItemObj("X-RAY",null,null,null);
		IconListItemObj exposure=new IconListItemObj("Exposure",null,null,null);
		IconListItemObj inspection=new IconListItemObj("Inspection",null,null,null);
		IconListItemObj surveySketch=new IconListItemObj("Survey Area Diagram",null,null,null);
		IconListItemObj attachments=new IconListItemObj("Attachments",null,null,null);
		IconListItemObj reportPreview = new IconListItemObj("Report Preview",null,null,null);
		List<IconListItemObj> removeMenuList=new ArrayList<IconListItemObj>();
		// In the X-ray layout "X-RAY" sits at position 2, so the list has 8 entries instead of 7
		// and every later entry moves down one place. Any change here must be mirrored in
		// OnListItemClick.
		if(flag){
			removeMenuList.addAll(Arrays.asList(surveyInformationItem,radiation,xray,exposure,inspection,surveySketch,attachments,reportPreview));
		} else {
			removeMenuList.addAll(Arrays.asList(surveyInformationItem,radiation,exposure,inspection,surveySketch,attachments,reportPreview));
		}
		// Each row hides its left icon container and uses padding of 60 on the left, 16 on top and
		// bottom, and 0 on the right.
		IconListItemAdapter adapter=new IconListItemAdapter(removeMenuList){
			@Override
			public View getView(int position,View convertView,ViewGroup parent){	
				View view=super.getView(position,convertView,parent);
				View iconDiv=view.findViewById(R.id.iconListLeftIconContainer);
				iconDiv.setVisibility(View.GONE);
				view.setPadding(60,16,0,16);
				return view;
			}
		};
		return adapter;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected <X extends NvAbstractScreen.OnListItemClick> X getListItemClickHandler(NvMainActivity ctxt,AbstractJobScreen view ,long jobId){
		// The handler is built with the survey id and cast to whatever handler type the caller
		// expects.
		return (X)LangUtils.cast(new OnListItemClick(ctxt,view,jobId));
	}

	@Override
	public String getTitleTextFromJob(long jobId,String view){
		// The title is "SURVEY/ ", the survey code, "/" and the view name, for example "SURVEY/
		// S7/Exposure".
		return "SURVEY/ " + INvDbService.Factory.get().getSurvey(jobId).getCode() + "/" + view;
	}

	/**
	 * Maps a tapped navigation position to a survey screen and opens it with the parent view's
	 * state.
	 */
	private static class OnListItemClick extends NvAbstractScreen.OnListItemClick{
		private final AbstractJobScreen parentView;
		private long jobId;
		OnListItemClick(NvMainActivity ctxt,AbstractJobScreen parentView,long jobId){
			super(ctxt,NvAppStatType.CLICKJSA_NAVIGATION_ITEM);
			this.parentView=parentView;
			this.jobId = jobId;
		}
		@Override
		protected void navigate(int n){
			INvDbService dbService=INvDbService.Factory.get();
			boolean flag=dbService.isXrayExposureMethodType(dbService.getSurvey(Long.valueOf(jobId)).getExposureMethod());
			if(flag){
				xraySheetJobNavigate(n);
			} else {
				nonXraySheetJobNavigate(n);
			}	
		}
		protected void xraySheetJobNavigate(int n){	
			// The parent navigate runs first, before the matching survey screen is shown.
			super.navigate(n);
			Object state=parentView.getState();
			// Positions 0 to 7 match the order of the X-ray list built in
			// getNavigationListAdapter. Any other position opens nothing.
			switch(n){
				case 0 : NvScreen.SURVEYDETAILS.showView(ctxt,state,false);break;
				case 1 : NvScreen.RADIATION.showView(ctxt,state,false);break;
				case 2 : NvScreen.XRAYSURVEY.showView(ctxt,state,false);break;
				case 3 : NvScreen.EXPOSURE.showView(ctxt,state,false);break;
				case 4 : NvScreen.INSPECTION.showView(ctxt,state,false);break;
				case 5 : NvScreen.SURVEY_SKETCH.showView(ctxt,state,false);break;
				case 6 : NvScreen.SURVEY_ATTACHMENTS.showView(ctxt,state,false);break;
				case 7 : NvScreen.SURVEY_REPORT.showView(ctxt,state,false);break;
			}
		}

		protected void nonXraySheetJobNavigate(int n){
			super.navigate(n);
			Object state=parentView.getState();
			// Without the X-ray entry, position 2 is Exposure, and positions 0 to 6 match the
			// 7-entry list.
			switch(n){
				case 0 : NvScreen.SURVEYDETAILS.showView(ctxt,state,false);break;
				case 1 : NvScreen.RADIATION.showView(ctxt,state,false);break;
				case 2 : NvScreen.EXPOSURE.showView(ctxt,state,false);break;
				case 3 : NvScreen.INSPECTION.showView(ctxt,state,false);break;
				case 4 : NvScreen.SURVEY_SKETCH.showView(ctxt,state,false);break;
				case 5 : NvScreen.SURVEY_ATTACHMENTS.showView(ctxt,state,false);break;
				case 6 : NvScreen.SURVEY_REPORT.showView(ctxt,state,false);break;
			}
		}
	}

	private static class OnClickAllSurveys extends Handlers.ViewClick<NvMainActivity>{
		private OnClickAllSurveys(NvMainActivity ctxt){
			super(ctxt,NvAppStatType.CLICK_ALL_SURVEY);
		}
		@Override
		protected void handleClick(View v)throws Exception{
			NvScreen.SURVEY.showView(ctxt,ctxt.getCurrentView().getState(),false);
		}
	}

}
