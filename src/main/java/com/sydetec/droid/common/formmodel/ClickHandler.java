/*
 * Base for the click listeners of a screen header: it keeps the header and turns the generic
 * handleClick of Handlers.ViewClick into handleAppClick. A subclass then calls whichever of the
 * header's left or right handlers it stands for. handleAppClick declares no checked exceptions, so
 * a subclass cannot throw them even though handleClick may.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.view.View;

import com.sydetec.droid.common.views.Handlers;

/**
 * Click on a part of a header; the subclass picks which of the header's handlers runs.
 */
abstract class ClickHandler<A extends Activity> extends Handlers.ViewClick<A> {
    /**
     * The header whose click handlers the subclass runs; it is fixed at construction.
     */
    protected final UiAbstractHeader<A> header;

    ClickHandler(A ctxt, UiAbstractHeader<A> header) {
        super(ctxt);
        this.header = header;
    }

    @Override
    protected void handleClick(View v) throws Exception {
        handleAppClick(v);
    }

    protected abstract void handleAppClick(View v);
}
