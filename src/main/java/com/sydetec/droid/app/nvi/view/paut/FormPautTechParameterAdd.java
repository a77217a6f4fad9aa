/*
 * Screen for adding a technique parameter to a PAUT report. The parameter object passed in gives
 * the job id and the form's entity id. The form gets a pre-save validator tied to the job and is
 * made editable at once. The shared action bar and a title built from the report code are set on
 * the header.
 */
package com.sydetec.droid.app.nvi.view.paut;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvPautTechParameter;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

public class FormPautTechParameterAdd extends NvAbstractScreen<MbNvPautTechParameter> {

	private UiEntityForm<NvMainActivity,MbNvPautTechParameter> form;
	private final String viewTitle;
 
	public FormPautTechParameterAdd(Screen<NvMainActivity> parent, String viewTitle,boolean reGenOnLifeCycle) {
		super(parent, viewTitle,reGenOnLifeCycle,NvAppStatType.VIEW_ADD_PAUT_TECHNIQUE_PARAMETER);
		this.viewTitle = viewTitle;
	}
	
	@Override
	public boolean isEditOnSameScreen() {
		return false;
	}

	@Override
	protected View initView(NvMainActivity activity, MbNvPautTechParameter obj,Boolean secondOrLaterTime) {
		// The parameter must already hold its job; the job id drives validation, the action bar
		// and the title.
		long stateData = obj.getJob().getId();
		UIScreen uiScreen = UiCache.getScreen("addPautTechniqueParameterScreen");
		UiAbstractHeader header = uiScreen.getHeader("addPautTechniqueParameterEditHeader");
	    // Unlike the equipment screen, no populate helper is attached; only a pre-save validator
	    // bound to the job id.
	    form = uiScreen.<MbNvPautTechParameter>getEntityForm("pautTechniqueParameterAdd", activity, MbNvPautTechParameter.class, obj.getId()).
				preSave(new NvValidateHelper.PautTechParameterPreSave(stateData));
	    // Opens the form as editable straight away, since this is an add screen.
	    form.setEditable(activity,true);
		initFormActionBar(activity,header,form,parent,stateData);
		header.setTitle(getHeaderTitle(activity, stateData, viewTitle));
		View boundView = uiScreen.getView(activity);
		return boundView;
	}

	@Override
	public String getTitleTextFromJob(long stateData, String viewTitle) {
		return "PAUT Report / "+INvDbService.Factory.get().getPautReport(stateData).getCode()+"/"+viewTitle;
	}
	
	@Override
	 public boolean isBackEnabled() {
		 return true;
	 }
}
