/*
 * Opens the film info form in edit mode. The constructor fixes the add flag to false and the stat
 * to VIEW_EDITFILMINFO, and passes the edit-mode and inspection flags on unchanged. The form
 * reports false for editing on the same screen.
 */
package com.sydetec.droid.app.nvi.view.rg;

import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.views.Screen;

/**
 * Edit variant of the film info form (isAdd false), on a radiography job or, with inspection true, on
 * an inspection report.
 */
public class FormFilmInfoEdit extends FormFilmInfoAddEdit {

	public FormFilmInfoEdit(Screen<NvMainActivity> parent, String viewTitle, boolean editMode, boolean inspection) {
		super(parent, viewTitle, editMode, NvAppStatType.VIEW_EDITFILMINFO, false, inspection);
	}

	@Override
	public boolean isEditOnSameScreen() { return false; }
}
