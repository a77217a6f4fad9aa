/*
 * Pins the shared observation form to its edit mode with back navigation on; all form building
 * happens in AddEditObservationsScreen.
 */
package com.sydetec.droid.app.nvi.view.jsa;

import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.views.Screen;

/**
 * Edit variant of the job observation form (isAdd false).
 */
public class EditObservationScreen extends AddEditObservationsScreen {

	public EditObservationScreen(Screen<NvMainActivity> parent, String title, boolean isModelDialog) {
		// False as the fourth argument selects edit mode, and the edit-observation click is the
		// statistic logged, unlike the add variant.
		super(parent, title, NvAppStatType.CLICK_EDIT_JOBOBSERVATIONS, false);
	}

	@Override
	public boolean isEditOnSameScreen() { return false; }

	@Override
	public boolean isBackEnabled() { return true; }
}
