/*
 * Add-item variant of the PO item form that records the add-item view stat and returns false from
 * isEditOnSameScreen.
 */
package com.sydetec.droid.app.nvi.view.poorder;

import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.views.Screen;

public class FormPoItemAdd extends FormPoItemAddEdit {
	public FormPoItemAdd(Screen<NvMainActivity> parent, String viewTitle, boolean readOnly) {
		super(parent, viewTitle, readOnly, NvAppStatType.VIEW_ADD_PO_ITEM);
	}
	@Override
	public boolean isEditOnSameScreen() {
		return false;
	}
}
