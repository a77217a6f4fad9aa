/*
 * Keeps a form's "template" field in step with a checkbox. Each change reaches onValueChange,
 * which hands the new value to handleTemplateVisibility. That method sets both hidden and required
 * from one flag, so the field is never hidden yet required.
 */
package com.sydetec.droid.app.nvi.view;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.FormCheckBoxValueChangeCallBack;
import com.sydetec.droid.common.formmodel.UiEntityForm;

/**
 * Follows a job's "cloneable" checkbox: the template name field is shown and required only while
 * the job is marked cloneable.
 */
public class HandleCloneableSelection<E extends MbEntity<?>> implements FormCheckBoxValueChangeCallBack {
	private final NvMainActivity ctxt;
	private final UiEntityForm<NvMainActivity, E> form;

	public HandleCloneableSelection(NvMainActivity ctxt, UiEntityForm<NvMainActivity, E> form) {
		this.ctxt = ctxt;
		this.form = form;
	}

	@Override
	public void onValueChange(boolean isChecked) {
		handleTemplateVisibility(ctxt, form, isChecked);
	}

	public void handleTemplateVisibility(NvMainActivity ctxt, UiEntityForm<NvMainActivity, E> form, Boolean cloneable) {
		// A null cloneable counts as unchecked, so the field is hidden and optional.
		boolean show = Boolean.TRUE.equals(cloneable);
		form.setWidgetsHidden(ctxt, !show, true, "template");
		form.setWidgetsRequired(show, "template");
	}
}
