/*
 * Builds the cached "addKwInspectWeldLogScreen" form around the given inspect weld log, with
 * populate, serialize and pre-save helpers; the populate and pre-save helpers are given the job id
 * taken from the log's work effort. The header receives the base class's form action bar with the
 * parent screen and job id, and convertParentState returns that job id as the parent's state.
 */
package com.sydetec.droid.app.nvi.view.kiewit;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvCrInspectWeldLog;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

/**
 * Adds or edits one inspect weld log of a Kiewit job: which weld log of the job was inspected, its
 * type and shots. The state is the inspect weld log, already tied to its job.
 */
public class FormKwInspectWeldLogAdd extends NvAbstractScreen<MbNvCrInspectWeldLog> {
	/**
	 * Base title text; the add or edit wrapper is applied in initView.
	 */
	private final String viewTitle;

	public FormKwInspectWeldLogAdd(Screen<NvMainActivity> parent, String viewTitle, boolean stateRequired) {
		super(parent, viewTitle, stateRequired, NvAppStatType.VIEW_KW_WELDLOGS);
		this.viewTitle = viewTitle;
	}

	@Override
	protected View initView(NvMainActivity ctxt, MbNvCrInspectWeldLog weldLog, Boolean refresh) {
		UIScreen<NvMainActivity> screen = UiCache.getScreen("addKwInspectWeldLogScreen");
		// The job id comes from the log's work effort, so callers must set it even for a new log,
		// as the grid does before opening this form.
		long jobId = weldLog.getWorkEffort().getId();
		String title = getHeaderTitle(ctxt, jobId, viewTitle);
		// A null id means an unsaved log and selects the add title; any saved id selects the edit
		// title.
		title = weldLog.getId() == null ? NvAppUtils.getAddHeaderTitle(title) : NvAppUtils.getEditHeaderTitle(title);
		// Only the log's id reaches the form, so for a new log the job link travels through the
		// helpers' job id, not through the object passed in.
		UiEntityForm<NvMainActivity, MbNvCrInspectWeldLog> form = screen.getEntityForm("addKwInspectWeldLog", ctxt, MbNvCrInspectWeldLog.class, weldLog.getId())
			.populate(new NvPopulateHelper.KwInspectWeldLogPopulate(jobId))
			.serialize(new NvSerializeHelper.SaveInspectWeldLogByShots())
			.preSave(new NvValidateHelper.AddKwInspectWeldLog(jobId));
		UiAbstractHeader header = screen.getHeader("addKwInspectWeldLogEditHeader");
		// The action bar is built from the parent screen and job id.
		initFormActionBar(ctxt, header, form, parent, jobId);
		header.setTitle(title);
		return screen.getView(ctxt);
	}

	@Override
	protected Object convertParentState(MbNvCrInspectWeldLog weldLog) {
		// Returns the job id, which is the state the inspect weld log grid is opened with.
		return weldLog.getWorkEffort().getId();
	}

	@Override
	public boolean isBackEnabled() { return true; }

	@Override
	public boolean isEditOnSameScreen() { return false; }
}
