/*
 * Base for magnetic-particle and penetrant job screens, where the parent state is the job id and
 * passes through unchanged. It supplies the drawer navigation. Both adapters hold the same 11
 * labels in a fixed order, differing only at position 1. OnListItemClick maps the tapped position
 * back to a screen through a switch on the same indices. The MT or PT variant is chosen per job
 * from isMtFlagEnabled, and structural-client jobs get the ST weld-log and report screens at
 * positions 2 and 8. Subclasses inherit the "M/T-P/T" title format and have back navigation
 * enabled.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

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

public  abstract class AbstractMtptDetails extends AbstractJobScreen {
	
	public AbstractMtptDetails(Screen<NvMainActivity> parent, String _title, boolean _isListType,IProvider<IAppAnalyticsStat> iproc) {
		super(parent, _title,_isListType,iproc);
	}
	/**
	 * Installs a navigation drawer fragment keyed to the job id, with an empty label.
	 */
	protected void initPulloutView(NvMainActivity ctxt,UIScreen<NvMainActivity> screen, long parentState) {
	    AbstractJobScreen.NavFragment nv = new AbstractJobScreen.NavFragment(this,"",parentState);
	    screen.setDrawerFragment(nv);	    
	}
	@Override
	protected Handlers.ViewClick<NvMainActivity> getAllJobsClickHandler( NvMainActivity ctxt, long jobId) {
	    return new OnClickAllJobs(ctxt, jobId);
	}
	/**
	 * Used when the flag is set for the job id; otherwise the penetrant list is used.
	 */
	@Override
	protected IconListItemAdapter getNavigationListAdapter(long stateId){
		if(INvDbService.Factory.get().isMtFlagEnabled(stateId)){
			return getMtJobAdapter();
		}else{
			return getPtJobAdapter();
		}
	}
	/**
	 * List order is the contract with mtJobNavigate: position 0 is Job Information and position 10
	 * is Dashboard. Inserting or moving an entry here requires renumbering the switch cases.
	 */
	private IconListItemAdapter getMtJobAdapter(){
		IconListItemObj iconListItemObj1= new IconListItemObj("Job Information", null, null, null);
		IconListItemObj iconListItemObj2=new IconListItemObj("Magnetic Particle Testing", null, null, null);
		IconListItemObj iconListItemObj3=new IconListItemObj("Weld Log", null, null, null);
		IconListItemObj iconListItemObj4=new IconListItemObj("Consumables", null, null, null);
		IconListItemObj iconListItemObj5=new IconListItemObj("Final Information", null, null, null);
		IconListItemObj iconListItemObj6= new IconListItemObj("Sketch", null, null, null);
		IconListItemObj iconListItemObj7=new IconListItemObj("Additional Documents", null, null, null);
		IconListItemObj iconListItemObj8=new IconListItemObj("Attachments", null, null, null);
		IconListItemObj iconListItemObj9=new IconListItemObj("Report Preview", null, null, null);
		IconListItemObj iconListItemObj10=new IconListItemObj("All Jobs", null, null, null);
		IconListItemObj iconListItemObj11=new IconListItemObj("Dashboard", null, null, null);
		return new IconListItemAdapter(Arrays.asList(iconListItemObj1,iconListItemObj2,iconListItemObj3,iconListItemObj4,iconListItemObj5,iconListItemObj6,iconListItemObj7,iconListItemObj8,iconListItemObj9,iconListItemObj10,iconListItemObj11)){        		
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each row hides its left icon container and gets 60 px left padding with 16 px
                // top and bottom, since setPadding takes pixels. Both adapters repeat this
                // identical override.
                View v = super.getView(position, convertView, parent);
                View dvbBtm = v.findViewById(R.id.iconListLeftIconContainer);
                dvbBtm.setVisibility(View.GONE);
                v.setPadding(60, 16, 0, 16);
                return v;
            }
        };
	}
	/**
	 * Same 11 positions as the MT list except position 1, which is Penetrant Testing; it must stay
	 * aligned with ptJobNavigate.
	 */
	private IconListItemAdapter getPtJobAdapter(){
		IconListItemObj iconListItemObj1= new IconListItemObj("Job Information", null, null, null);
		IconListItemObj iconListItemObj2=new IconListItemObj("Penetrant Testing", null, null, null);
		IconListItemObj iconListItemObj3=new IconListItemObj("Weld Log", null, null, null);
		IconListItemObj iconListItemObj4=new IconListItemObj("Consumables", null, null, null);
		IconListItemObj iconListItemObj5=new IconListItemObj("Final Information", null, null, null);
		IconListItemObj iconListItemObj6= new IconListItemObj("Sketch", null, null, null);
		IconListItemObj iconListItemObj7=new IconListItemObj("Additional Documents", null, null, null);
		IconListItemObj iconListItemObj8=new IconListItemObj("Attachments", null, null, null);
		IconListItemObj iconListItemObj9=new IconListItemObj("Report Preview", null, null, null);
		IconListItemObj iconListItemObj10=new IconListItemObj("All Jobs", null, null, null);
		IconListItemObj iconListItemObj11=new IconListItemObj("Dashboard", null, null, null);
		return new IconListItemAdapter(Arrays.asList(iconListItemObj1,iconListItemObj2,iconListItemObj3,iconListItemObj4,iconListItemObj5,iconListItemObj6,iconListItemObj7,iconListItemObj8,iconListItemObj9,iconListItemObj10,iconListItemObj11)){
			  @Override
			  public View getView(int position, View convertView, ViewGroup parent) {
	                View v = super.getView(position, convertView, parent);
	                View dvbBtm = v.findViewById(R.id.iconListLeftIconContainer);
	                dvbBtm.setVisibility(View.GONE);
	                v.setPadding(60, 16, 0, 16);
	                return v;
	            }
		};
	}
	@Override
	protected <X extends NvAbstractScreen.OnListItemClick> X getListItemClickHandler(NvMainActivity ctxt, AbstractJobScreen _parentView, long jobId) {
	    // Returns the click handler through LangUtils.cast so it satisfies the caller's generic
	    // type X.
	    return LangUtils.cast(new AbstractMtptDetails.OnListItemClick(ctxt,_parentView,jobId));
	}
	@Override
	public String getTitleTextFromJob(long jobId,String title) {
	    // The job code comes from the MT/PT job record. For example, a code of J1 and a title of
	    // Sketch give "M/T-P/T / J1/Sketch".
	    return "M/T-P/T / "+INvDbService.Factory.get().getMtPtJob(jobId).getCode()+"/"+title;
	}
	@Override
	protected Long convertParentState(Long parentState){return parentState;}
	@Override
	public boolean  isBackEnabled() {
	    return true;
	}
	
	/**
	 * All Jobs handler; it opens the MT/PT job list with the current view's state read at click
	 * time.
	 */
	private static class OnClickAllJobs extends Handlers.ViewClick<NvMainActivity> {
	    long jobId;
	    private OnClickAllJobs(NvMainActivity ctxt,long jobId) {
	        super(ctxt, NvAppStatType.CLICK_ALLMTPT);
	        this.jobId=jobId;
	    }
	    @Override
	    protected void handleClick(View v) throws Exception {
	    	
	        NvScreen.MTPT.showView(ctxt,ctxt.getCurrentView().getState(), false);
	    }
	}
	private static class OnListItemClick extends NvAbstractScreen.OnListItemClick {
	    private final AbstractJobScreen parentView;
	    private final long jobId;
	    OnListItemClick(NvMainActivity ctxt, AbstractJobScreen parent, long _jobId) {
	        super(ctxt, NvAppStatType.CLICKMTPT_NAVIGATION_ITEM);
	        parentView = parent;
	        jobId = _jobId;
	    }
	    /**
	     * Structural-client status and the MT flag are both looked up from the job id on each tap,
	     * so the routing follows the job's current settings.
	     */
	    @Override
	    protected void navigate(int actionId){
	    	boolean isStructuralClient = NvAppUtils.isStructuralClientType(jobId);
	    	INvDbService dbService = INvDbService.Factory.get();
	    	if(dbService.isMtFlagEnabled(jobId)){
	    		mtJobNavigate(actionId,isStructuralClient);
	    	}else{
	    		ptJobNavigate(actionId,isStructuralClient);
	    	}
	    }
	    /**
	     * Runs the base navigate before switching. Positions 0 to 8 pass the parent view's state,
	     * position 9 passes the stored job id, and position 10 opens home. Any other index does
	     * nothing after the base call.
	     */
	    private void mtJobNavigate(int actionId,boolean isStructuralClient) {
	    	
	        super.navigate(actionId);
	        Boolean forceCreate = false;
	    	switch(actionId) {
	            case 0: NvScreen.MTPTDETAILS.showView(ctxt,parentView.getState(), forceCreate); break;
	            case 1: NvScreen.MAGNETIC_PARTICLE_TESTING.showView(ctxt,parentView.getState(), forceCreate); break;
	            // For example, actionId 2 on a structural-client job opens ST_WELDLOG; on any
	            // other job it opens MTPT_WELDLOG.
	            case 2: if(isStructuralClient) NvScreen.ST_WELDLOG.showView(ctxt,parentView.getState(),forceCreate);
	            		else NvScreen.MTPT_WELDLOG.showView(ctxt,parentView.getState(), forceCreate);
	            		break;
	            case 3: NvScreen.CONSUMABLES.showView(ctxt,parentView.getState(), forceCreate); break;
	            case 4: NvScreen.MTPTFINALINFO.showView(ctxt,parentView.getState(),forceCreate); break;
	            case 5: NvScreen.MTPT_SKETCH.showView(ctxt,parentView.getState(), forceCreate); break;
	            case 6: NvScreen.MTPT_JOB_DOCUMENT.showView(ctxt,parentView.getState(), forceCreate); break;
	            case 7: NvScreen.MTPT_ATTACHMENTS.showView(ctxt,parentView.getState(), forceCreate); break;
	            case 8: if(isStructuralClient) NvScreen.ST_REPORT.showView(ctxt,parentView.getState(), forceCreate);
	            		else NvScreen.MTPT_REPORT.showView(ctxt,parentView.getState(), forceCreate);
	            	    break;
	            case 9: NvScreen.MTPT.showView(ctxt,jobId,forceCreate);break;
	            
	            case 10: NvScreen.HOME.showView(ctxt);break;
	    	}
	    }
	    /**
	     * Identical to mtJobNavigate except that position 1 opens the penetrant testing screen,
	     * matching the PT adapter's label order.
	     */
	    private void ptJobNavigate(int actionId,boolean isStructuralClient) {
	    	
	        super.navigate(actionId);
	        Boolean forceCreate = false;
	    	switch(actionId) {
	            case 0: NvScreen.MTPTDETAILS.showView(ctxt,parentView.getState(), forceCreate); break;
	            case 1: NvScreen.PENETRANT_TESTING.showView(ctxt,parentView.getState(), forceCreate); break;
	            case 2: if(isStructuralClient) NvScreen.ST_WELDLOG.showView(ctxt,parentView.getState(),forceCreate);
	            		else NvScreen.MTPT_WELDLOG.showView(ctxt,parentView.getState(), forceCreate);
	            		break;
	            case 3: NvScreen.CONSUMABLES.showView(ctxt,parentView.getState(), forceCreate); break;
	            case 4: NvScreen.MTPTFINALINFO.showView(ctxt,parentView.getState(),forceCreate); break;
	            case 5: NvScreen.MTPT_SKETCH.showView(ctxt,parentView.getState(), forceCreate); break;
	            case 6: NvScreen.MTPT_JOB_DOCUMENT.showView(ctxt,parentView.getState(), forceCreate); break;
	            case 7: NvScreen.MTPT_ATTACHMENTS.showView(ctxt,parentView.getState(), forceCreate); break;
	            case 8: if(isStructuralClient) NvScreen.ST_REPORT.showView(ctxt,parentView.getState(), forceCreate);
	            		else NvScreen.MTPT_REPORT.showView(ctxt,parentView.getState(), forceCreate);
	            	    break;
	            case 9: NvScreen.MTPT.showView(ctxt,jobId,forceCreate);break;
	            case 10: NvScreen.HOME.showView(ctxt);break;
	    	}
	    }
	}
	
}
