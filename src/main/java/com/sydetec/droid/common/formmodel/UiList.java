/*
 * Base of list widgets on a form: builds the ListView and holds the row data that a subclass's
 * adapter shows.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * List part of a screen; subclasses pick the row adapter over data.
 */
abstract class UiList<A extends Activity> extends UIWidget<A> {
    protected List<?> data = new ArrayList<Object>();

    UiList(String name) { super(name); }

    /**
     * Makes a new ListView on every call, filling its parent both ways; X must be ListView or one
     * of its supertypes.
     */
    public <X extends View> X getView(A ctxt) {
        ListView lv = new ListView(ctxt);
        lv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        return (X) lv;
    }

    protected void setAdapter(ListView listView, BaseAdapter adapter) {
        listView.setAdapter(adapter);
    }

    protected <L extends UiList<A>> L makeCopy(L copy) {
        // The copy shares this same list object, so changes to it show in both.
        copy.data = data;
        copy.hidden = hidden;
        return copy;
    }
}
