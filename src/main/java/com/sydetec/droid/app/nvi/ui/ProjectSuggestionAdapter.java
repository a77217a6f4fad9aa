/*
 * Adapter for the project auto-complete field: the base entity adapter builds each row view and
 * this class only replaces its text with the project's code and customer name.
 */
package com.sydetec.droid.app.nvi.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.ui.EntityAdapter;

import java.util.List;

/**
 * Project suggestions for the project auto-complete field, each row as "code - customer".
 */
public class ProjectSuggestionAdapter extends EntityAdapter<NvMainActivity, MbNvProject> {

	public ProjectSuggestionAdapter(NvMainActivity ctxt, List<MbNvProject> projects) {
		super(ctxt, projects, false);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base view must be a TextView; its text is overwritten for every position, including
		// reused views.
		TextView view = (TextView) super.getView(position, convertView, parent);
		MbNvProject project = getItem(position);
		// Parts are joined with " - ": code P100 and customer Acme show as "P100 - Acme".
		view.setText(StringUtils.joinIfNotEmpty(" - ", project.getCode(), project.getCustomerDisplayName()));
		return view;
	}
}
