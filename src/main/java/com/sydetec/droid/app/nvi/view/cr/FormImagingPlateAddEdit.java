/*
 * Add or edit screen for one imaging plate of a job, where isAdd picks the screen definition and
 * the title style. initView loads the plate's job through its work effort and binds the
 * "imagingPlate" form to the plate id, with a pre-save validator tied to that job. It also
 * registers HandleTypeSelection on the "ipType" field. Each type choice shows and requires one
 * group of fields and hides the other: equipment and exposure for DR panel types, ipSize and
 * platesUsed for the rest. It then resets the hidden group's values.
 */
package com.sydetec.droid.app.nvi.view.cr;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobImagingPlate;
import com.sydetec.appdroid.om.nvi.MbNvJobImagingPlateType;
import com.sydetec.appdroid.sharedio.nvi.ImagingPlateInfo;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.droid.app.nvi.db.INvDbService;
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

public class FormImagingPlateAddEdit extends NvAbstractScreen<MbNvJobImagingPlate> {
	private UiEntityForm<NvMainActivity, MbNvJobImagingPlate> form;
	private final String viewTitle;
	private final boolean isAdd;
	
	FormImagingPlateAddEdit(Screen<NvMainActivity> parent, String viewTitle, boolean isModelDialog, IProvider<IAppAnalyticsStat> clickStat, boolean isAdd) {
		super(parent, viewTitle, isModelDialog, clickStat);
		this.viewTitle = viewTitle;
		this.isAdd = isAdd;
	}
	
	@Override
	protected Object convertParentState(MbNvJobImagingPlate item) { return item.getWorkEffort().getId(); }
	
	@Override
	protected View initView(NvMainActivity ctxt, MbNvJobImagingPlate item, Boolean forceEditMode) { 
		MbNvJob rgJob = INvDbService.Factory.get().getRgJob(item.getWorkEffort().getId());
		// For example, isAdd true gives screen "addImagingPlateScreen" and header
		// "addImagingPlateEditHeader"; false gives the "editImagingPlate" names.
		String screenName = (isAdd ? "addImagingPlate" : "editImagingPlate");
		UIScreen<NvMainActivity> screen = UiCache.getScreen(screenName + "Screen");
		String headerTitle = getHeaderTitle(ctxt, rgJob.getId(), viewTitle);
		headerTitle = (isAdd ? NvAppUtils.getAddHeaderTitle(headerTitle) : NvAppUtils.getEditHeaderTitle(headerTitle));
		// The same job-bound AddImagingPlate validator runs before save for both add and edit.
		form = screen.getEntityForm("imagingPlate", ctxt, MbNvJobImagingPlate.class, item.getId()).preSave(new NvValidateHelper.AddImagingPlate(rgJob.getId()));
		form.onItemSelection(ctxt, "ipType", new HandleTypeSelection(ctxt, form));
		UiAbstractHeader editHeader = screen.getHeader(screenName+"EditHeader");
		initFormActionBar(ctxt, editHeader, form, parent, rgJob.getId());
		editHeader.setTitle(headerTitle);
		return screen.getView(ctxt);
	}

	@Override
	public boolean isBackEnabled() { return true; }

	/** Shows the DR panel or imaging plate fields depending on the selected plate type. */
	private static class HandleTypeSelection implements FormItemSelectCallback<MbNvJobImagingPlateType> {
		private final NvMainActivity ctxt;
		private UiEntityForm<NvMainActivity, MbNvJobImagingPlate> form;

		private HandleTypeSelection(NvMainActivity ctxt, UiEntityForm<NvMainActivity, MbNvJobImagingPlate> form) {
			this.ctxt = ctxt;
			this.form = form;
		}

		@Override
		public void onFormItemSelection(MbNvJobImagingPlateType ipType) {
			// With no type chosen, only equipment and exposure are hidden, and ipSize and
			// platesUsed keep their current state.
			if(ipType==null) {
				form.setWidgetsHidden(ctxt, true, true, "equipment", "exposure");
				return;
			}
			String ipCode = ipType.getCode("");
			if(ImagingPlateInfo.isDrPanelImagingPlate(ipCode)) {
				// DR panel type: show equipment and exposure, and hide the plate size and count.
				form.setWidgetsHidden(ctxt, false, true, "equipment", "exposure");
				form.setWidgetsHidden(ctxt, true, true, "ipSize", "platesUsed");


				// The required flags follow visibility, so a hidden field is not demanded on save.
				form.setWidgetsRequired(true, "equipment", "exposure");
				form.setWidgetsRequired(false, "ipSize", "platesUsed");

				((EditText)form.getWidget("platesUsed")).setText("0");
				
				// The hidden size spinner goes back to its first entry, but only if the widget
				// exists.
				Spinner widget = ((Spinner)form.getWidget("ipSize"));
				if(widget!=null)
					widget.setSelection(0);

			}else{
				// Non-DR type: the mirror of the branch above, showing size and count and
				// resetting exposure to "0" and equipment to its first entry.
				form.setWidgetsHidden(ctxt, true, true, "equipment", "exposure");
				form.setWidgetsHidden(ctxt, false, true, "ipSize", "platesUsed");
				
				form.setWidgetsRequired(false, "equipment", "exposure");
				form.setWidgetsRequired(true, "ipSize", "platesUsed");
				
				((EditText)form.getWidget("exposure")).setText("0");
				
				Spinner widget = ((Spinner)form.getWidget("equipment"));
				if(widget!=null)
					widget.setSelection(0);
			}
			
		}
		
	}
	
}
