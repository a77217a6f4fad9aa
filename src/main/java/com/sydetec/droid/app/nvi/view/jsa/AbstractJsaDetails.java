/*
 * Base class for screens that show one JSA, identified by its id, with a pull-out navigation
 * drawer. Subclasses call initPulloutView to install the drawer. The overridden AbstractJobScreen
 * hooks supply the drawer's "All JSA" click handler, its six-item list adapter and the list-tap
 * handler. A tap's list position is mapped to one of six JSA screens, each opened with the host
 * screen's state. For that reason the adapter's item order and the switch in OnListItemClick must
 * stay in step. Titles are built from the JSA's code, read from the database on each call.
 */
package com.sydetec.droid.app.nvi.view.jsa;

import android.view.View;
import android.view.ViewGroup;

import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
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

import java.util.Arrays;

public abstract class AbstractJsaDetails extends AbstractJobScreen {
	public AbstractJsaDetails(Screen<NvMainActivity> parent, String title, boolean hasOwnBuilder, IProvider<IAppAnalyticsStat> stat) {
		super(parent, title, hasOwnBuilder, stat);
	}

	/**
	 * Installs the drawer fragment, labelled "All JSA", for the given JSA. GridJobObservations
	 * calls this from its initView after it has set up the header.
	 */
	protected void initPulloutView(final NvMainActivity parent, UIScreen<NvMainActivity> uiScreen, final long jsaId) {
		uiScreen.setDrawerFragment(new AbstractJobScreen.NavFragment(this, "All JSA", jsaId));
	}
	@Override
	protected Handlers.ViewClick<NvMainActivity> getAllJobsClickHandler(NvMainActivity parent, long jsaId){
		// The returned handler reads the current view's state when it is clicked, so nothing about
		// the JSA is captured here.
		return new AbstractJsaDetails.OnClickAllJobs(parent);
	}
    @Override
	protected IconListItemAdapter getNavigationListAdapter(final long jsaId) {
	  // Item order is significant because OnListItemClick.navigate switches on position 0 to 5.
	  // For example, tapping "PPE" (position 2) opens NvScreen.PPE.
	  return new IconListItemAdapter(Arrays.asList(new IconListItemObj[]{
		  new IconListItemObj("JSA Information", null, null, null),
		  new IconListItemObj("Job Steps", null, null, null),
		  new IconListItemObj("PPE", null, null, null),
		  new IconListItemObj("Job Observations", null, null, null),
		  new IconListItemObj("Attachments", null, null, null),
		  new IconListItemObj("Report Preview", null, null, null)
	  })){
		  // Items are shown without the left icon, indented instead
		  @Override
		  public View getView(int position, View convertView, ViewGroup parent) {
             // The base adapter may hand back a recycled convertView. The icon is therefore hidden
             // and the padding reset on every call, not only when a row is first created.
             View v1= super.getView(position, convertView, parent);
			 v1.findViewById(R.id.iconListLeftIconContainer).setVisibility(View.GONE);
			 // setPadding takes pixels. The left value of 60 provides the indent in place of the
			 // icon, with 16 at top and bottom and none on the right.
			 v1.setPadding(60, 16, 0, 16);
			 return v1;
		  }
	  };
	}
	@Override
	protected <X extends NvAbstractScreen.OnListItemClick> X getListItemClickHandler(final NvMainActivity parent, AbstractJobScreen jobScreen, long jsaId){
		// The caller chooses the generic return type, and LangUtils.cast returns the concrete
		// handler under that type.
		return LangUtils.<X>cast(new AbstractJsaDetails.OnListItemClick(parent, jobScreen));
	}
    @Override
    protected Long convertParentState(Long state){
		// The Long state passes to the parent unchanged.
		return state;
	}
    @Override
    public boolean isBackEnabled(){
	   return true;
	}
    @Override
	public String getTitleTextFromJob(long jsaId, String viewTitle) {
       // The JSA is looked up on every call. For example, code "A12" with view title "PPE" gives
       // "JSA/ A12/PPE".
       INvDbService dbService = INvDbService.Factory.get();
       MbNvJsAnalysis jsa = dbService.getJsAnalysis(jsaId);
	   return "JSA/ " + jsa.getCode()+"/"+viewTitle;
	}

	private static class OnClickAllJobs extends Handlers.ViewClick<NvMainActivity> {
		private OnClickAllJobs(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_ALLJOBS);
		}
		@Override
		protected void handleClick(View view) throws Exception {
			NvScreen.JSA.showView(ctxt, ctxt.getCurrentView().getState(), false);
		}
	}
	static private class OnListItemClick extends NvAbstractScreen.OnListItemClick {
		private final AbstractJobScreen parentView;
		OnListItemClick(NvMainActivity ctxt, AbstractJobScreen parent) {
			super(ctxt, NvAppStatType.CLICKJSA_NAVIGATION_ITEM);
			this.parentView = parent;
		}
		@Override
		protected void navigate(int position){
            // The base navigate runs before the position picks the target screen. Each target gets
            // parentView's state as it is at tap time, and a position outside 0 to 5 opens
            // nothing.
            super.navigate(position);
			switch(position){
				case 0:
					NvScreen.JSADETAILS.showView(ctxt, parentView.getState(), false);
					break;
				case 1:
					NvScreen.JOBSTEPS.showView(ctxt, parentView.getState(), false);
					break;
				case 2:
					NvScreen.PPE.showView(ctxt, parentView.getState(), false);
					break;
				case 3:
					NvScreen.JOB_OBSERVATIONS.showView(ctxt, parentView.getState(), false);
					break;
				case 4:
					NvScreen.JSA_ATTACHMENTS.showView(ctxt, parentView.getState(), false);
					break;
				case 5:
					NvScreen.JSA_REPORT.showView(ctxt, parentView.getState(), false);
					break;
			    default:
				    break;
			}
		}
	}
}
