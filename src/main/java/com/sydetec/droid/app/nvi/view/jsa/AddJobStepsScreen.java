/*
 * Opens the shared job step form for adding, passing true as the add flag and CLICK_ADD_JOBSTEP as
 * its stat type.
 */
package com.sydetec.droid.app.nvi.view.jsa;

import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.views.Screen;

/**
 * Add variant of the job step form (isAdd true).
 */
public class AddJobStepsScreen extends AddEditJobStepsScreen {

	public AddJobStepsScreen(Screen<NvMainActivity> parent, String title, boolean isModelDialog) {
		super(parent, title, NvAppStatType.CLICK_ADD_JOBSTEP, true);
	}

	@Override
	public boolean isEditOnSameScreen() { return false; }

	@Override
	public boolean isBackEnabled() { return true; }
}
