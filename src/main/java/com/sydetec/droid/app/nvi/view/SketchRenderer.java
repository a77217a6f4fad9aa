/*
 * Drives a job's sketch tab in two steps. renderScreen builds a sketch pad loaded with any stored
 * sketch, wires the pen, eraser and clear buttons, and points the header action at the owning
 * screen's startEditMode. editSketch works on the pad renderScreen created, so it must come after
 * renderScreen on the same instance. Save writes the pad and reshows the screen; discard only
 * reshows it.
 */
package com.sydetec.droid.app.nvi.view;

import android.view.View;

import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.SketchImageManager;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.ui.widget.SketchPad;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;

import java.io.File;

/**
 * The sketch tab of a job ("sketchScreen"): shows the job's sketch image (getJobImageFile) on a
 * sketch pad, read-only until the header action starts editing. Save writes the pad back to that
 * file. readOnlyRunnable is set for a completed job, whose status must be changed first.
 */
public class SketchRenderer {
	private final String jobCode;
	private final String title;
	private final NvAbstractScreen<Long> screen;
	private final Handlers.RunnableActivity<NvMainActivity> readOnlyRunnable;
	/**
	 * Replaced by each renderScreen, and used by editSketch and the button delegate.
	 */
	private SketchPad sketchPad;

	public SketchRenderer(String jobCode, String title, NvAbstractScreen<Long> screen, Handlers.RunnableActivity<NvMainActivity> readOnlyRunnable) {
		this.jobCode = jobCode;
		this.title = title;
		this.screen = screen;
		this.readOnlyRunnable = readOnlyRunnable;
	}

	public View renderScreen(final NvMainActivity ctxt, final long jobId, final UIScreen<NvMainActivity> uiScreen) {
		sketchPad = new SketchPad(ctxt);
		File sketch = new SketchImageManager().getSketchFile(jobCode);
		// A job without a sketch file starts with a blank pad.
		if (sketch.exists())
			sketchPad.setExistingSketch(sketch);
		sketchPad.setSketchPadDelegate(new SketchPad.SketchPadDelegate() {
			public void onEraserClicked() { sketchPad.startErasing(); }
			public void onPenClicked() { sketchPad.startDrawing(); }
			public void onClearClicked() { sketchPad.clear(); }
		});
		uiScreen.getCustom("sketchCustom").setCustom(sketchPad);
		uiScreen.getHeader("sketchHeader").setTitle(title)
			.setActionClickHandler(new ReadOnlyOrEditable.ViewClickHandler<NvMainActivity>(ctxt, NvAppStatType.CLICK_EDITJOBINFO, readOnlyRunnable) {
				@Override
				protected void handleClick(View view) throws Exception {
					screen.startEditMode(ctxt, jobId, uiScreen);
				}
			});
		return uiScreen.getView(ctxt);
	}

	public void editSketch(final NvMainActivity ctxt, final long jobId, UIScreen<NvMainActivity> uiScreen) {
		// Switches the existing pad to editing; sketchPad is null here unless renderScreen ran
		// first.
		sketchPad.startEditing();
		UiAbstractHeader<NvMainActivity> header = uiScreen.getHeader("sketchEditHeader");
		SaveDiscardBar.init(ctxt, header, new Handlers.ExecuteQActivity<NvMainActivity, Void, Void>(ctxt) {
			@Override
			protected Void handleExecute(Void in) throws Exception {
				SketchImageManager sketches = new SketchImageManager();
				sketchPad.writeToFile(sketches.getSketchDirectory(), sketches.getSketchFileName(jobCode));
				// Shown only after the write; the rebuilt screen creates a new pad and leaves edit
				// mode, because createView resets the flag.
				screen.showView(ctxt, jobId, null);
				return null;
			}
		}, screen.showViewRunnable(ctxt, jobId, null), false);
		header.setTitle(NvAppUtils.getEditHeaderTitle(title));
		// Swapping the headers last puts the save/discard bar in place of the read-only header.
		uiScreen.replaceView(ctxt, "sketchHeader", "sketchEditHeader");
	}
}
