/*
 * Adapts a list of icon list items for a list view. Each row is a padded text view in the cached
 * font that shows the item's title; the items' text and icons are not shown.
 */
package com.sydetec.droid.common.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydetec.droid.common.viewmodel.IconListItemObj;

import java.util.List;

/** Navigation entries shown by their title. */
public class NavigationListAdapter extends BaseAdapter {
    private final Activity ctxt;
    private final List<IconListItemObj> items;

    public NavigationListAdapter(Activity ctxt, List<IconListItemObj> items) {
        this.ctxt = ctxt;
        this.items = items;
    }

    @Override public int getCount() { return items.size(); }
    @Override public IconListItemObj getItem(int position) { return items.get(position); }
    /**
     * The position doubles as the id, so ids shift when the list changes.
     */
    @Override public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView. Padding, font and text are set on
        // every call, so a reused row keeps nothing of its old item.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(ctxt);
        tv.setPadding(24, 16, 24, 16);
        tv.setTypeface(FontCache.getLatoFont(ctxt));
        tv.setText(getItem(position).getTitle());
        return tv;
    }
}
