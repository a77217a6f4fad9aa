/*
 * Shows the pipe size picker in a dialog: a spinner of diameters drives a single-choice list of
 * that diameter's specs, and a free text field takes a non-standard thickness. The model's pipes,
 * their specs and its selected diameter and spec indices are read only, and the result leaves only
 * through the delegate. Picking a spec closes the dialog at once; the positive button hands over
 * the typed value.
 */
package com.sydetec.droid.app.nvi.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.sydetec.appdroid.om.nvi.MbNvRgPipeSpec;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.viewmodel.PipeSizeModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.widgets.CustomAlert;

import java.util.ArrayList;
import java.util.List;

/**
 * Pipe size picker: a diameter spinner and the thickness/schedule specs of the chosen diameter.
 * Tapping a spec hands it to the delegate; a thickness typed into the free field is handed over
 * as a non-standard value.
 */
public class PipeSizeUiManager {

	/**
	 * Each pick ends in one of these two calls; Cancel calls neither.
	 */
	public interface PipeSizeUiDelegate {
		void onNonStandardPipeSpec(String thickness);
		void onPipeSpecSelected(MbNvRgPipeSpec pipeSpec);
	}

	private final NvMainActivity ctxt;
	private final PipeSizeUiDelegate delegate;
	private final PipeSizeModel model;

	public PipeSizeUiManager(NvMainActivity ctxt, PipeSizeUiDelegate delegate, PipeSizeModel model) {
		this.ctxt = ctxt;
		this.delegate = delegate;
		this.model = model;
	}

	public void show() {
		final CustomAlert.Builder builder = new CustomAlert.Builder(ctxt);
		LinearLayout body = new LinearLayout(ctxt);
		body.setOrientation(LinearLayout.VERTICAL);
		final Spinner diameters = new Spinner(ctxt);
		final ListView specs = new ListView(ctxt);
		final EditText other = new EditText(ctxt);
		other.setHint("Non-standard thickness");
		// A negative spec index with a non-empty title means no standard spec was chosen, so the
		// title prefills the free field: index -1 and title 0.375 show 0.375 ready to submit.
		if (model.getSelectedSpecIdx() < 0 && StringUtils.isNotEmpty(model.getTitle()))
			other.setText(model.getTitle());
		body.addView(diameters);
		// The spec list is fixed at 600 pixels high, as layout params take pixels, so the text
		// field stays visible below it.
		body.addView(specs, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600));
		body.addView(other);

		// The spinner positions follow this list's order, which the click handler below relies on.
		final List<PipeSizeModel.SinglePipe> pipes = model.getPipes();
		List<String> diaNames = new ArrayList<String>();
		for (PipeSizeModel.SinglePipe pipe : pipes)
			diaNames.add(pipe.getPipeType().getDisplay());
		ArrayAdapter<String> diaAdapter = new ArrayAdapter<String>(ctxt, R.layout.simple_spinner_item, diaNames);
		diameters.setAdapter(diaAdapter);
		// The spec rows are rebuilt for each diameter chosen; the model's spec is checked only
		// when the shown diameter is the model's selected one, so a different diameter starts with
		// nothing checked.
		diameters.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				List<String> rows = new ArrayList<String>();
				for (MbNvRgPipeSpec spec : pipes.get(position).getPipeSpecs())
					rows.add(spec.getThicknessWithSchdType());
				specs.setAdapter(new ArrayAdapter<String>(ctxt, R.layout.simple_list_item_1, rows));
				if (position == model.getSelectedDiaIdx() && model.getSelectedSpecIdx() >= 0)
					specs.setItemChecked(model.getSelectedSpecIdx(), true);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				// With no diameter there are no specs to show.
				specs.setAdapter(null);
			}
		});
		// A negative index leaves the spinner on its first entry.
		if (model.getSelectedDiaIdx() >= 0)
			diameters.setSelection(model.getSelectedDiaIdx());
		// Single choice mode lets setItemChecked mark exactly one row.
		specs.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		specs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The spec is found by the spinner's current position and the tapped row, the same
				// way the rows were built, so the list rows must keep the model's spec order.
				MbNvRgPipeSpec spec = pipes.get(diameters.getSelectedItemPosition()).getPipeSpecs().get(position);
				// The dialog closes before the delegate runs.
				builder.closeDialog();
				delegate.onPipeSpecSelected(spec);
			}
		});
		builder.setTitle("Pipe Size")
				.setView(body)
				.setPositiveButton("Use Thickness", new Handlers.ViewClick<NvMainActivity>(ctxt) {
					@Override
					protected void handleClick(View v) throws Exception {
						// The typed value is trimmed, so "  0.5 " is handed over as "0.5"; blank
						// input calls nothing.
						String thickness = other.getText().toString().trim();
						if (StringUtils.isNotEmpty(thickness))
							delegate.onNonStandardPipeSpec(thickness);
					}
				})
				.setNegativeButton("Cancel", null)
				.show();
	}
}
