/*
 * Adapter for the technique sheet auto-complete field: the base entity adapter builds each row
 * view and this class sets its text to the sheet's code.
 */
package com.sydetec.droid.app.nvi.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydetec.appdroid.om.nvi.MbNvTechSheet;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.ui.EntityAdapter;

import java.util.List;

/**
 * Technique sheet suggestions for the tech sheet auto-complete field, each row showing its code.
 */
public class TechSheetSuggestionAdapter extends EntityAdapter<NvMainActivity, MbNvTechSheet> {

	public TechSheetSuggestionAdapter(NvMainActivity ctxt, List<MbNvTechSheet> techSheets) {
		super(ctxt, techSheets, false);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base view must be a TextView; setting the text every time keeps reused views from
		// showing an older sheet's code.
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).getCode());
		return view;
	}
}
