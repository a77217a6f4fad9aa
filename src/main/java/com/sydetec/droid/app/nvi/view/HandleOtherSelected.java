/*
 * onFormItemSelection asks the database service whether the chosen entity is its OTHER entry, and
 * setOther applies that flag to the named field. setOther is package-visible so
 * HandleMultiOtherSelected can feed it a combined flag and HandleWelderTypeOtherSelected can
 * extend it.
 */
package com.sydetec.droid.app.nvi.view;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.FormItemSelectCallback;
import com.sydetec.droid.common.formmodel.UiEntityForm;

/**
 * Follows a choice field: its free-text "other" field is editable and required only while the
 * chosen entry is coded OTHER.
 */
public class HandleOtherSelected<X extends MbEntity<?>> implements FormItemSelectCallback<X> {
	final UiEntityForm<NvMainActivity, ?> form;
	final String otherField;

	public HandleOtherSelected(NvMainActivity ctxt, UiEntityForm<NvMainActivity, ?> form, String otherField) {
		this.form = form;
		this.otherField = otherField;
	}

	@Override
	public void onFormItemSelection(X selected) {
		setOther(INvDbService.Factory.get().isOtherSelected(selected));
	}

	void setOther(boolean other) {
		// Read-only and required come from the same flag: the field is either open and required,
		// or locked and optional.
		form.setWidgetsReadOnly(!other, otherField);
		form.setWidgetsRequired(other, otherField);
	}
}
