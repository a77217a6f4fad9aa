/*
 * Wires an edit header's two actions: the public overloads fix what save does, either storing a
 * form and then running a follow-up or running a queued task, and all of them end in one private
 * step that sets the discard action and, when a shown record is edited in place, puts the current
 * screen into edit mode.
 */
package com.sydetec.droid.app.nvi.ui.widget;

import android.view.View;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

/**
 * Wires the save (right) and discard (left) actions of an edit header. addMode is true for a form
 * that creates a record on a screen of its own; false means a shown record is edited in place,
 * so the current screen stays in edit mode until save or discard shows a screen again.
 */
public class SaveDiscardBar {

	/** Save stores the form and then shows next with id; discard shows next with id at once. */
	public static <E extends MbEntity<?>> void init(NvMainActivity ctxt, UiAbstractHeader<NvMainActivity> header, UiEntityForm<NvMainActivity, E> form,
			boolean addMode, Screen<NvMainActivity> next, Long id) {
		// The two runnables differ only in their third argument, false after save and null after
		// discard.
		init(ctxt, header, form, addMode, next.showViewRunnable(ctxt, id, false), next.showViewRunnable(ctxt, id, null));
	}

	/** Save stores the form and then runs onSaved; discard runs onDiscard. */
	public static <E extends MbEntity<?>> void init(final NvMainActivity ctxt, UiAbstractHeader<NvMainActivity> header, final UiEntityForm<NvMainActivity, E> form,
			boolean addMode, final Runnable onSaved, final Runnable onDiscard) {
		header.setActionClickHandler(new Handlers.ViewClick<NvMainActivity>(ctxt) {
			@Override
			protected void handleClick(View view) throws Exception {
				// The form stores itself and then runs onSaved, so the next screen is shown only
				// through save's own call.
				form.save(ctxt, onSaved);
			}
		});
		// The action handler is set first; the shared step adds discard and the edit mode switch.
		init(ctxt, header, onDiscard, addMode);
	}

	/** Save runs onSave; discard runs onDiscard. */
	public static void init(final NvMainActivity ctxt, UiAbstractHeader<NvMainActivity> header, final Handlers.ExecuteQActivity<NvMainActivity, Void, Void> onSave,
			Runnable onDiscard, boolean addMode) {
		header.setActionClickHandler(new Handlers.ViewClick<NvMainActivity>(ctxt) {
			@Override
			protected void handleClick(View view) throws Exception {
				// The task takes no parameters, so it runs with null.
				onSave.execute(null);
			}
		});
		init(ctxt, header, onDiscard, addMode);
	}

	private static void init(NvMainActivity ctxt, UiAbstractHeader<NvMainActivity> header, final Runnable onDiscard, boolean addMode) {
		header.setDiscardClickHandler(new Handlers.ViewClick<NvMainActivity>(ctxt) {
			@Override
			protected void handleClick(View view) throws Exception {
				onDiscard.run();
			}
		});
		// Edit mode is set only outside add mode and only when the current view is an
		// NvAbstractScreen; any other view is left unchanged.
		if (!addMode && ctxt.getCurrentView() instanceof NvAbstractScreen)
			((NvAbstractScreen<?>) ctxt.getCurrentView()).setInEditMode(true);
	}
}
