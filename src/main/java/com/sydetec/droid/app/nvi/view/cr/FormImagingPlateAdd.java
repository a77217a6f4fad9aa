/*
 * Add variant of the imaging-plate screen: passes the add-view stat and isAdd true, so the shared
 * base loads "addImagingPlateScreen" with an add-style header title.
 */
package com.sydetec.droid.app.nvi.view.cr;

import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.views.Screen;

public class FormImagingPlateAdd extends FormImagingPlateAddEdit {

	public FormImagingPlateAdd(Screen<NvMainActivity> parent, String viewTitle, boolean isModelDialog) {
		super(parent, viewTitle, isModelDialog, NvAppStatType.VIEW_ADD_IMAGING_PLATE, true);
	}

	@Override
	public boolean isEditOnSameScreen() { return false; }


}
