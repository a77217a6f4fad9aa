/*
 * A shared add/edit form for one job step of a JSA. The isAdd flag chooses the cached screen, form
 * and header, whose names are prefixed "addJobStep" or "editJobStep". initView binds the form to
 * the step's id and checks the step against its owning JSA before saving. When an entry is picked
 * from the "commonstep" selector, the step, hazard and action fields are filled. The owning JSA's
 * id is the state handed back to the parent screen.
 */
package com.sydetec.droid.app.nvi.view.jsa;

import android.view.View;
import android.widget.FrameLayout;

import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.om.nvi.MbNvJsJobStep;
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

abstract class AddEditJobStepsScreen extends NvAbstractScreen<MbNvJsJobStep>{
	private final String viewTitle;
	private final boolean isAdd;
	private UiEntityForm<NvMainActivity, MbNvJsJobStep> form;

	AddEditJobStepsScreen(Screen<NvMainActivity> parent, String title, IProvider<IAppAnalyticsStat> stat, boolean isAdd){
		super(parent, title, true, stat);
		this.isAdd = isAdd;
		this.viewTitle = title;
	}

	@Override protected View initView(NvMainActivity parent, MbNvJsJobStep jobStep, Boolean refresh) {
		// The step must already reference its JSA, because that JSA's id drives validation, the
		// header title and the action bar.
		Long jobStepId = jobStep.getId();
		long jsaId = jobStep.getJsa().getId();
		// For example, in edit mode this looks up "editJobStepScreen", the form "editJobStep" and
		// the header "editJobStepEditHeader".
		String name = isAdd ? "addJobStep" : "editJobStep";
		UIScreen uiScreen = UiCache.getScreen(name+"Screen");
		String jsaTitle = getTitleTextFromJob(jsaId, viewTitle);
		String title = isAdd
		  ? NvAppUtils.getAddHeaderTitle(jsaTitle)
		  : NvAppUtils.getEditHeaderTitle(jsaTitle);
		// The built form is kept in a field and passed to the action bar, so save and discard act
		// on this same instance.
		this.form = uiScreen.getEntityForm(name, parent, MbNvJsJobStep.class,jobStepId)
				.preSave(new NvValidateHelper.AddJsaJobStep(jsaId))
				.populate(new NvPopulateHelper.JobStepPopulate())
				.onItemSelection(parent, "commonstep", new OnAdapterItemClick(parent));
		UiAbstractHeader uiHeader = uiScreen.getHeader(name+"EditHeader");
		// this.parent is the inherited parent-screen field, which the activity parameter named
		// parent would otherwise shadow.
		super.initFormActionBar(parent, uiHeader, form, this.parent, jsaId);
		// The title is set after initFormActionBar, so this value is the one the header ends up
		// showing.
		uiHeader.setTitle(title);
		View view = uiScreen.getView(parent);
		return view;
	}
	@Override
	public String getTitleTextFromJob(long jsaId, String viewTitle) {
       INvDbService dbService = INvDbService.Factory.get();
       MbNvJsAnalysis jsa = dbService.getJsAnalysis(jsaId);
	   // The result includes the project code and two spaces before "JSA". For example, project
	   // "P1", JSA "J7" and title "Job Steps" give "P1/  JSA/ J7/Job Steps".
	   return jsa.getProject().getCode() + "/  JSA/ " + jsa.getCode()+"/"+viewTitle;
	}
    @Override protected Object convertParentState(MbNvJsJobStep state) {
		// Leaving this screen hands the parent the owning JSA's id rather than the step itself.
		return state.getJsa().getId();
	}

	private static class OnAdapterItemClick implements FormItemSelectCallback<MbNvJsJobStep> {
		private final NvMainActivity ctxt;
		private OnAdapterItemClick(NvMainActivity parent){
			this.ctxt=parent;
		}

		@Override public void onFormItemSelection(MbNvJsJobStep jobStep) {
			// The fields are found by tag under the activity's content frame, not through the form
			// model. A null selection clears all three fields instead of leaving stale text.
			FrameLayout stepsView= (FrameLayout) ctxt.getWindow().getDecorView().findViewById(android.R.id.content);
			if(jobStep==null){
			  AndroidUtils.setTaggedText(stepsView, "step",""); 
			  AndroidUtils.setTaggedText(stepsView, "hazard",""); 
			  AndroidUtils.setTaggedText(stepsView, "action","");
			} else {
		      AndroidUtils.setTaggedText(stepsView, "step",jobStep.getStep()); 
		      AndroidUtils.setTaggedText(stepsView, "hazard",jobStep.getHazard());
		      AndroidUtils.setTaggedText(stepsView, "action",jobStep.getAction());
			}
		}
	}
}
