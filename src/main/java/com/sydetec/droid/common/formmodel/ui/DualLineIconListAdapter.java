/*
 * Abstract adapter base holding the activity and the shared row list for subclasses, which supply
 * the BaseAdapter methods and look up each row's views once through setViewHolder.
 */
package com.sydetec.droid.common.formmodel.ui;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of lists whose rows have a heading, a second line and icons; subclasses find a row's views
 * once in setViewHolder.
 */
public abstract class DualLineIconListAdapter<A extends Activity> extends BaseAdapter {
    protected final A ctxt;
    protected final List<?> data;

    protected DualLineIconListAdapter(A ctxt, List<?> data) {
        this.ctxt = ctxt;
        this.data = data;
    }

    protected abstract void setViewHolder(View view);
}
