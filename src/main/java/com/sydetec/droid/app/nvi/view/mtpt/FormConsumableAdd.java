/*
 * Builds the add-consumable entry form for an MT/PT job from the cached screen definition. It
 * attaches MbNvMpMaterial, a consumable-type populate helper and an AddConsumable pre-save hook
 * that receives the parent state. It then wires the form's action bar and sets the header title.
 * It opens as a separate screen rather than editing in place, with back navigation enabled.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvMpMaterial;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

public class FormConsumableAdd extends AbstractMtptDetails {
	private final String viewTitle;
	/**
	 * Reassigned on every initView call, so it refers to the form from the latest build of the
	 * screen.
	 */
	private UiEntityForm<NvMainActivity, MbNvMpMaterial> form;
	public FormConsumableAdd(Screen<NvMainActivity> parent, String _title, boolean _isListType){
		super(parent, _title, _isListType, NvAppStatType.VIEW_ADDCONSUMABLE);        
		viewTitle = _title;

	}

	@Override
	protected View initView(NvMainActivity ctxt, Long parentState, Boolean forceCreate) {
		UIScreen screen = UiCache.getScreen("addConsumableScreen");
		UiAbstractHeader header = screen.getHeader("addConsumableEditHeader");
		form = screen.getEntityForm("addConsumable",ctxt,MbNvMpMaterial.class,null);
		form.populate(new NvPopulateHelper.MpConsumableTypePopulate());
		// The pre-save hook is built with the parent state so the saved material can be tied to
		// that parent.
		form.preSave(new NvValidateHelper.AddConsumable(parentState));
		initFormActionBar(ctxt,header,form,parent,parentState);
		// getHeaderTitle receives the title kept from the constructor together with the parent
		// state.
		header.setTitle(getHeaderTitle(ctxt,parentState,viewTitle));
		return screen.getView(ctxt);        
	}
	@Override
    public boolean isBackEnabled() {
        return true;
    }
	@Override
	public boolean isEditOnSameScreen(){return false;}
}
