/*
 * Opens the film info form in add mode. The constructor fixes the add flag to true and the stat to
 * CLICK_ADD_FILMINFO, and passes the edit-mode and inspection flags on unchanged. The form reports
 * false for editing on the same screen.
 */
package com.sydetec.droid.app.nvi.view.rg;

import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.views.Screen;

/**
 * Add variant of the film info form (isAdd true), on a radiography job or, with inspection true, on
 * an inspection report.
 */
public class FormFilmInfoAdd extends FormFilmInfoAddEdit {

	public FormFilmInfoAdd(Screen<NvMainActivity> parent, String viewTitle, boolean editMode, boolean inspection) {
		super(parent, viewTitle, editMode, NvAppStatType.CLICK_ADD_FILMINFO, true, inspection);
	}

	@Override
	public boolean isEditOnSameScreen() { return false; }
}
