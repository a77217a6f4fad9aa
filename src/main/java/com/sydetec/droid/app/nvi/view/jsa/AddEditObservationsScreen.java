/*
 * An add/edit form for one job observation, following the same pattern as the job-step form. The
 * isAdd flag picks the cached screen, form and header, whose names start with "addObservation" or
 * "editObservation". initView opens the form for the observation's id and checks it against its
 * owning JSA before saving. When a "commonstep" entry is picked, the safe actions, unsafe actions
 * and actions taken fields are filled. The header title joins the project code, the JSA code and
 * the view title, and the parent screen receives the JSA id when this screen is left.
 */
package com.sydetec.droid.app.nvi.view.jsa;

import android.view.View;
import android.widget.FrameLayout;

import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.om.nvi.MbNvJsJobObservation;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.FormItemSelectCallback;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.utils.AndroidUtils;

abstract class AddEditObservationsScreen extends NvAbstractScreen<MbNvJsJobObservation>{
	private final String viewTitle;
	private final boolean isAdd;
	private UiEntityForm<NvMainActivity, MbNvJsJobObservation> form;
	AddEditObservationsScreen(Screen<NvMainActivity> parent, String title, IProvider<IAppAnalyticsStat> stat, boolean isAdd){
		super(parent,title,true, stat);
		this.viewTitle=title;
		this.isAdd=isAdd;
	}

	@Override protected View initView(NvMainActivity parent, MbNvJsJobObservation observation, Boolean refresh) {
		// GridJobObservations supplies an observation that has only its JSA set for add, and the
		// row's entity for edit. In both cases getJsa() must be non-null.
		Long jobObservationId = observation.getId();
		long jsaId = observation.getJsa().getId();
		// The name chooses every lookup below. For example, adding uses "addObservationScreen",
		// the form "addObservation" and the header "addObservationEditHeader".
		String name = isAdd?"addObservation":"editObservation";
		UIScreen uiScreen = UiCache.getScreen(name+"Screen");
		String jsaTitle = getTitleTextFromJob(jsaId, viewTitle);
		String title = isAdd
		  ? NvAppUtils.getAddHeaderTitle(jsaTitle)
		  : NvAppUtils.getEditHeaderTitle(jsaTitle);
		// The validator is given the JSA id so the pre-save check can relate the observation to
		// its JSA.
		this.form = uiScreen.getEntityForm(name,
				parent, MbNvJsJobObservation.class, jobObservationId)
			.preSave(new NvValidateHelper.AddObservation(jsaId))
			.populate(new NvPopulateHelper.ObservationPopulate())
			.onItemSelection(parent, "commonstep", new OnAdapterItemClick(parent));
		UiAbstractHeader uiHeader = uiScreen.getHeader(name+"EditHeader");
		// This passes the inherited parent-screen field, not the activity argument that shares its
		// name.
		super.initFormActionBar(parent, uiHeader, form, this.parent, jsaId);
		// The title is applied last, so it is what remains on the header after the action bar has
		// been set up.
		uiHeader.setTitle(title);
		View view = uiScreen.getView(parent);
		return view;
	}
	@Override
	public String getTitleTextFromJob(long jsaId, String viewTitle) {
        INvDbService dbService = INvDbService.Factory.get();
        MbNvJsAnalysis jsa = dbService.getJsAnalysis(jsaId);
		// The JSA and its project are read from the database on every call. For example, project
		// "P1", JSA "J7" and title "Observations" give "P1/  JSA/ J7/Observations".
		return jsa.getProject().getCode() + "/  JSA/ " + jsa.getCode()+"/"+viewTitle;
	}

    @Override protected Object convertParentState(MbNvJsJobObservation state) {
		// The parent screen is handed the owning JSA's id, not the observation.
		return state.getJsa().getId();
	}
	private static class OnAdapterItemClick implements FormItemSelectCallback<MbNvJsJobObservation> {
		private final NvMainActivity ctxt;
		private OnAdapterItemClick(NvMainActivity parent){
			this.ctxt=parent;
		}

		@Override public void onFormItemSelection(MbNvJsJobObservation obs) {
			// The values are written into the activity's content views by tag, outside the form
			// model. A null pick blanks all three fields.
			FrameLayout obsView= (FrameLayout) ctxt.getWindow().getDecorView().findViewById(android.R.id.content);
			if(obs==null){
			  AndroidUtils.setTaggedText(obsView, "safeActions",""); 
			  AndroidUtils.setTaggedText(obsView, "unsafeActions",""); 
			  AndroidUtils.setTaggedText(obsView, "actionsTaken","");
			} else {
		      AndroidUtils.setTaggedText(obsView, "safeActions",obs.getSafeActions()); 
		      AndroidUtils.setTaggedText(obsView, "unsafeActions",obs.getUnsafeActions());
		      AndroidUtils.setTaggedText(obsView, "actionsTaken",obs.getActionsTaken());
            }
		}
	}
}
