/*
 * Add variant of FormPentromInfoAddEdit that passes isAdd true and the VIEW_ADDPENTROMINFO
 * statistic, and reports that editing does not happen on the same screen.
 */
package com.sydetec.droid.app.nvi.view.rg;

import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.views.Screen;

public class FormPentromInfoAdd extends FormPentromInfoAddEdit{
	public FormPentromInfoAdd(Screen<NvMainActivity> parent, String viewTitle, boolean  editMode) {
		super(parent, viewTitle,editMode,  NvAppStatType.VIEW_ADDPENTROMINFO,true);
	}

	@Override
	public boolean isEditOnSameScreen() {
		return false;
	}
}
