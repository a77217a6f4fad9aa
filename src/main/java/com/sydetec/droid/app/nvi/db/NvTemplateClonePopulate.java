/*
 * Takes over only the ticketTemplate auto-complete; other auto-complete widgets go to
 * NvUiPopulate. The template source is fixed at construction: either a prototype whose matches are
 * queried on each visit, or a ready list of report entities.
 */
package com.sydetec.droid.app.nvi.db;

import android.widget.AutoCompleteTextView;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.FormItemSelectCallback;
import com.sydetec.droid.common.formmodel.UiWidgets;
import com.sydetec.droid.common.formmodel.ui.EntityAdapter;

import java.util.List;

/**
 * Fills the template picker of the clone screen. The templates are the matches of the prototype,
 * newest first, or the given reports when there is no prototype. Picking one writes its code,
 * which the clone screen reads back up to the first space.
 */
public class NvTemplateClonePopulate<E extends MbEntity<?>> extends NvUiPopulate<E> {
	private final E prototype;
	private final List<MbEntity<?>> reports;

	public NvTemplateClonePopulate(E prototype, List<MbEntity<?>> reports) {
		this.prototype = prototype;
		this.reports = reports;
	}

	@Override
	public void visitAutoComplete(NvMainActivity activity, UiWidgets.UiAutoComplete uiWidget, final AutoCompleteTextView txt) {
		if (!"ticketTemplate".equals(uiWidget.name())) {
			super.visitAutoComplete(activity, uiWidget, txt);
			return;
		}
		// The query runs in the populate's db session each time the widget is visited. The cast
		// only narrows the generic type of the result.
		List<MbEntity<?>> templates = prototype != null ? LangUtils.<List<MbEntity<?>>>cast(prototype.findMatches(db, "-id")) : reports;
		txt.setAdapter(new EntityAdapter<NvMainActivity, MbEntity<?>>(activity, templates, false));
		// The listener closes over txt, which is why txt is final; choosing an item replaces the
		// typed text with that template's code.
		txt.setOnItemClickListener(FormItemSelectCallback.Helper.toAdapterItemClick(activity, new FormItemSelectCallback<MbEntity<?>>() {
			@Override
			public void onFormItemSelection(MbEntity<?> template) {
				txt.setText(template.getCode());
			}
		}));
	}
}
