/*
 * Decorator adapter that delegates counts, items, ids and views to a wrapped adapter and adds a
 * fade-in to rows shown for the first time, tracked by the highest position animated so far.
 */
package com.sydetec.droid.common.formmodel.animadapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;

/**
 * Wraps a list adapter and fades in each row the first time it is shown.
 */
public class AnimationAdapter extends BaseAdapter {
    private final BaseAdapter adapter;
    /**
     * Only grows, so each position fades in once; scrolling back to lower positions shows them
     * without animation.
     */
    private int lastAnimated = -1;

    public AnimationAdapter(BaseAdapter adapter) { this.adapter = adapter; }

    @Override public int getCount() { return adapter.getCount(); }
    @Override public Object getItem(int position) { return adapter.getItem(position); }
    @Override public long getItemId(int position) { return adapter.getItemId(position); }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers go to both adapters, so a notify on the wrapped adapter reaches the list view
        // directly.
        super.registerDataSetObserver(observer);
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = adapter.getView(position, convertView, parent);
        // E.g. once rows 0 to 5 were shown, row 3 does not animate again but row 6 fades in over
        // 300 ms.
        if (position > lastAnimated) {
            lastAnimated = position;
            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(300);
            v.startAnimation(fade);
        }
        return v;
    }
}
