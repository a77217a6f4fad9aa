/*
 * Overrides only the integer visit for the shots column; every other integer widget falls through
 * to NvUiPopulate.
 */
package com.sydetec.droid.app.nvi.db;

import android.widget.EditText;

import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.UiWidgets;

/**
 * Row populate of the weld-logs-by-shots grid. The shot count is not stored on the weld log, so
 * "shots" shows the number of shot rows under it.
 */
public class GridWeldLogShotsPopulate extends NvUiPopulate<MbNvWeldLog> {

	@Override
	public void visitInteger(NvMainActivity activity, UiWidgets.UiInteger uiWidget, EditText txt) {
		if (!"shots".equals(uiWidget.name())) {
			super.visitInteger(activity, uiWidget, txt);
			return;
		}
		// Counts the rows whose parent is this grid row's weld log, using entity and db from the
		// base populate, and shows the count as text.
		MbNvWeldLog shot = new MbNvWeldLog();
		shot.setParent(entity);
		txt.setText(String.valueOf(shot.getCount(db)));
	}
}
