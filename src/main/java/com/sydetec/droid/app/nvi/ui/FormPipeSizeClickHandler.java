/*
 * Click handler for a form's thickness field: every tap builds a new pipe size picker from the
 * model and delegate fixed at construction.
 */
package com.sydetec.droid.app.nvi.ui;

import android.view.View;

import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.viewmodel.PipeSizeModel;
import com.sydetec.droid.common.views.Handlers;

/**
 * Opens the pipe size picker for a form's thickness field; the delegate writes the choice back.
 */
public class FormPipeSizeClickHandler extends Handlers.ViewClick<NvMainActivity> {
	private final PipeSizeUiManager.PipeSizeUiDelegate delegate;
	private final PipeSizeModel model;

	public FormPipeSizeClickHandler(NvMainActivity ctxt, PipeSizeUiManager.PipeSizeUiDelegate delegate, PipeSizeModel model) {
		super(ctxt);
		this.delegate = delegate;
		this.model = model;
	}

	@Override
	protected void handleClick(View view) throws Exception {
		// The same model goes to every picker, so what it marks as selected is what each new
		// picker preselects; the result reaches the form only through the delegate.
		new PipeSizeUiManager(ctxt, delegate, model).show();
	}
}
