/*
 * Builds the cached "addKwWeldLogScreen" form for the given weld log, with a populate helper and
 * an AddKwWeldLog pre-save validator. The job id is read from the log's work effort and feeds the
 * title, the validator and the base class's action bar. convertParentState returns that job id to
 * the parent screen.
 */
package com.sydetec.droid.app.nvi.view.kiewit;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvCrWeldLog;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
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
 * Adds or edits one weld log of a Kiewit job. The state is the weld log, already tied to its job;
 * a saved one (with an id) is edited.
 */
public class FormKwWeldLogAdd extends NvAbstractScreen<MbNvCrWeldLog> {
	/**
	 * Base title text; initView wraps it as an add or edit title.
	 */
	private final String viewTitle;

	public FormKwWeldLogAdd(Screen<NvMainActivity> parent, String viewTitle, boolean stateRequired) {
		super(parent, viewTitle, stateRequired, NvAppStatType.VIEW_KW_WELDLOGS);
		this.viewTitle = viewTitle;
	}

	@Override
	protected View initView(NvMainActivity ctxt, MbNvCrWeldLog weldLog, Boolean refresh) {
		UIScreen<NvMainActivity> screen = UiCache.getScreen("addKwWeldLogScreen");
		// Callers must set a work effort with an id even on a new, unsaved log, since the job id
		// is read from it.
		long jobId = weldLog.getWorkEffort().getId();
		String title = getHeaderTitle(ctxt, jobId, viewTitle);
		// A null id selects the add title, and a saved id selects the edit title.
		title = weldLog.getId() == null ? NvAppUtils.getAddHeaderTitle(title) : NvAppUtils.getEditHeaderTitle(title);
		// Only the id is passed, so a new log yields a blank form, and the job reaches it through
		// the validator's job id.
		UiEntityForm<NvMainActivity, MbNvCrWeldLog> form = screen.getEntityForm("addKwWeldLog", ctxt, MbNvCrWeldLog.class, weldLog.getId());
		form.populate(new NvPopulateHelper.KwWeldLogPopulate())
			.preSave(new NvValidateHelper.AddKwWeldLog(form, jobId));
		UiAbstractHeader header = screen.getHeader("addKwWeldLogEditHeader");
		initFormActionBar(ctxt, header, form, parent, jobId);
		header.setTitle(title);
		return screen.getView(ctxt);
	}

	@Override
	protected Object convertParentState(MbNvCrWeldLog weldLog) {
		// Returns the job id as the parent's state.
		return weldLog.getWorkEffort().getId();
	}

	@Override
	public boolean isBackEnabled() { return true; }

	@Override
	public boolean isEditOnSameScreen() { return false; }
}
