/*
 * Screen for adding an equipment entry to a PAUT report. The given equipment object supplies both
 * the job id and the form's entity id. The form is populated with the parent code and validated
 * before save against the job. The shared form action bar and header title are set up from the
 * same job id.
 */
package com.sydetec.droid.app.nvi.view.paut;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvPautEquip;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

public class FormPautReportEquipmentAdd extends NvAbstractScreen<MbNvPautEquip> {
	
	private UiEntityForm<NvMainActivity,MbNvPautEquip> form;
	private final String viewTitle;
	/**
	 * Given to the populate helper when the form is built.
	 */
	private final String parentCode;
	
	public FormPautReportEquipmentAdd(Screen<NvMainActivity> parent, String viewTitle,boolean reGenOnLifeCycle,String parentCode) {
		super(parent, viewTitle,reGenOnLifeCycle,NvAppStatType.VIEW_ADDCONSUMABLE);
		this.viewTitle = viewTitle;
		this.parentCode = parentCode;
	}
	
	 
	@Override
	public boolean isEditOnSameScreen() {
		return false;
	}

	@Override
	protected View initView(NvMainActivity activity, MbNvPautEquip pautEquip,Boolean secondOrLaterTime) {
		UIScreen uiScreen = UiCache.getScreen("addPautEquipmentScreen");
		UiAbstractHeader header = uiScreen.getHeader("addPautEquipmentEditHeader");
		// The equipment must already hold its job; that job's id is used for validation, the
		// action bar and the title.
		long stateData = pautEquip.getJob().getId();
	    // The form is bound to the equipment's own id, and parentCode goes into its populate
	    // helper.
	    form = uiScreen.<MbNvPautEquip>getEntityForm("addPautEquipment", activity, MbNvPautEquip.class, pautEquip.getId()).
				populate(new NvPopulateHelper.PautReportEquipmentPopulate(parentCode));
	    // Pre-save validation is given the job id.
	    form.preSave(new NvValidateHelper.AddPautEquipment(stateData));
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
