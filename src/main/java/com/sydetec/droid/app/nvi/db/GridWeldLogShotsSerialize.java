/*
 * Hooks the integer visit of the weld log grid serializer. The base handling runs first for every
 * integer widget, and only for the shots widget is the entered value then copied into the weld
 * log's name.
 */
package com.sydetec.droid.app.nvi.db;

import android.widget.EditText;

import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.UiWidgetUtils;
import com.sydetec.droid.common.formmodel.UiWidgets;

/**
 * Row serialize of the weld-logs-by-shots grid: the weld log grid's handling, and the shot count
 * also stored as the weld log name, as the add form does.
 */
public class GridWeldLogShotsSerialize extends NvSerializeHelper.WeldLogGrid {

	@Override
	public void visitInteger(NvMainActivity activity, UiWidgets.UiInteger uiWidget, EditText txt) {
		super.visitInteger(activity, uiWidget, txt);
		if ("shots".equals(uiWidget.name()))
			entity.setName(UiWidgetUtils.getValue(activity, uiWidget));
	}
}
