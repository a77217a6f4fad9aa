/*
 * Specialises HandleOtherSelected for welder types. The field starts locked, and each change also
 * enables or disables the field's view directly.
 */
package com.sydetec.droid.app.nvi.view;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvWelderType;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.UiEntityForm;

/**
 * Welder type choice of a weld log: the typed welder stencil field is open only for the OTHER
 * type.
 */
public class HandleWelderTypeOtherSelected extends HandleOtherSelected<MbNvWelderType> {
	public HandleWelderTypeOtherSelected(NvMainActivity ctxt, UiEntityForm<NvMainActivity, ?> form, String otherField) {
		super(ctxt, form, otherField);
		// Runs after super has stored form and otherField, which the overriding setOther reads, so
		// the field starts read-only, optional and disabled before any choice is made.
		setOther(false);
	}

	/** The field's view follows at once: the weld log forms are already shown editable. */
	@Override
	void setOther(boolean other) {
		super.setOther(other);
		View v = form.getWidget(otherField);
		if (v != null)
			v.setEnabled(other);
	}
}
