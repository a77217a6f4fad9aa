/*
 * Edit variant of the imaging-plate screen: passes the edit-view stat and isAdd false, so the
 * shared base loads "editImagingPlateScreen" with an edit-style header title.
 */
package com.sydetec.droid.app.nvi.view.cr;

import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.views.Screen;

public class FormImagingPlateEdit extends FormImagingPlateAddEdit {

	public FormImagingPlateEdit(Screen<NvMainActivity> parent, String viewTitle, boolean isModelDialog) {
		super(parent, viewTitle, isModelDialog, NvAppStatType.VIEW_EDIT_IMAGING_PLATE, false);
	}

	
	@Override
	public boolean isEditOnSameScreen() { return false; }

	
}
