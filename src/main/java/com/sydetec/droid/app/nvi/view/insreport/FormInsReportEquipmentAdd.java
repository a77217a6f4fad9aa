/*
 * Builds an add/edit form for one inspection report equipment row that returns to the report.
 * initView reads the report id from the equipment and fills the type choices through
 * InsReportEquipmentPopulate with parentCode. It validates through AddInsEquipment before saving
 * and wires save and discard to the parent with that report id. convertParentState yields the same
 * report id, and the title override replaces the job path with the report's code.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvInsEquipment;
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

/**
 * Adds or edits one equipment row of an inspection report. parentCode is the equipment group
 * (for example "CONSUMABLE"), whose children are offered as types. The state is the equipment,
 * already tied to its report.
 */
public class FormInsReportEquipmentAdd extends NvAbstractScreen<MbNvInsEquipment> {

	private final String viewTitle;
	private final String parentCode;

	public FormInsReportEquipmentAdd(Screen<NvMainActivity> parent, String viewTitle, boolean stateRequired, String parentCode) {
		super(parent, viewTitle, stateRequired, NvAppStatType.VIEW_ADDCONSUMABLE);
		this.viewTitle = viewTitle;
		this.parentCode = parentCode;
	}

	@Override
	protected View initView(NvMainActivity activity, MbNvInsEquipment equipment, Boolean refresh) {
		UIScreen uiScreen = UiCache.getScreen("addInsEquipmentScreen");
		UiAbstractHeader header = uiScreen.getHeader("addInsEquipmentEditHeader");
		// Needs a non-null equipment already tied to a report, so this screen must be built with
		// stateRequired true.
		long reportId = equipment.getInsReport().getId();
		// The form is keyed by the equipment's id; populate and preSave are attached to the same
		// form before the action bar is wired to it.
		UiEntityForm<NvMainActivity, MbNvInsEquipment> form = uiScreen.<MbNvInsEquipment>getEntityForm("addInsEquipment", activity, MbNvInsEquipment.class, equipment.getId())
				.populate(new NvPopulateHelper.InsReportEquipmentPopulate(parentCode))
				.preSave(new NvValidateHelper.AddInsEquipment(reportId));
		initFormActionBar(activity, header, form, parent, reportId);
		header.setTitle(getHeaderTitle(activity, reportId, viewTitle));
		return uiScreen.getView(activity);
	}

	@Override
	protected Object convertParentState(MbNvInsEquipment equipment) {
		return equipment.getInsReport().getId();
	}

	@Override
	public String getTitleTextFromJob(long reportId, String viewTitle) {
		// Report code, then the view title; e.g. code "R7" and title "Add Consumable" give "R7/Add
		// Consumable".
		return INvDbService.Factory.get().getInsReport(reportId).getCode() + "/" + viewTitle;
	}

	@Override
	public boolean isEditOnSameScreen() { return false; }

	@Override
	public boolean isBackEnabled() { return true; }
}
