/*
 * Pins the shared observation form to its add mode with back navigation on; all form building
 * happens in AddEditObservationsScreen.
 */
package com.sydetec.droid.app.nvi.view.jsa;

import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.views.Screen;

/**
 * Add variant of the job observation form (isAdd true).
 */
public class AddObservationScreen extends AddEditObservationsScreen {

	public AddObservationScreen(Screen<NvMainActivity> parent, String title, boolean isModelDialog) {
		// The fourth argument true selects add mode, and the add-observation click is the
		// statistic type logged for this screen.
		super(parent, title, NvAppStatType.CLICK_ADD_JOBOBSERVATIONS, true);
	}

	@Override
	public boolean isEditOnSameScreen() { return false; }

	@Override
	public boolean isBackEnabled() { return true; }
}
