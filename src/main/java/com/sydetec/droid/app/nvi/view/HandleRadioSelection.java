/*
 * Listens to one checkbox and, once it becomes checked, clears every checkbox named in others,
 * giving one-of-many behaviour within a group of form fields.
 */
package com.sydetec.droid.app.nvi.view;

import android.widget.CheckBox;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.FormCheckBoxValueChangeCallBack;
import com.sydetec.droid.common.formmodel.UiEntityForm;

/**
 * Makes a checkbox behave like a radio button: checking it unchecks the named other checkboxes.
 */
public class HandleRadioSelection<E extends MbEntity<?>> implements FormCheckBoxValueChangeCallBack {
	private final UiEntityForm<NvMainActivity, E> form;
	private final String[] others;

	public HandleRadioSelection(UiEntityForm<NvMainActivity, E> form, String... others) {
		this.form = form;
		this.others = others;
	}

	@Override
	public void onValueChange(boolean isChecked) {
		// Unchecking does nothing, so the group can end with no box checked.
		if (!isChecked)
			return;
		for (String other : others) {
			CheckBox widget = form.getWidget(other);
			// Names with no widget on the form are skipped.
			if (widget != null)
				widget.setChecked(false);
		}
	}
}
