/*
 * Adapts settings items to rows from a layout registered in the common resources. Each row shows
 * bold Lato text and a right-side icon.
 */
package com.sydetec.droid.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sydetec.droid.common.plugin.ICommonResources;
import com.sydetec.droid.common.viewmodel.SettingListItemObj;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.ContextRegistry;

import java.util.ArrayList;
import java.util.List;

public class SettingListItemAdapter extends BaseAdapter {

    /**
     * The constructor replaces this default, so passing null makes getCount throw.
     */
    private List<SettingListItemObj> items = new ArrayList<SettingListItemObj>();

    public SettingListItemAdapter(List<SettingListItemObj> items) {
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public SettingListItemObj getItem(int i) {
        return items.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        SettingListItemObj item = getItem(i);

        // A holder is created only on inflation, and recycled views keep theirs. The text, font
        // and icon are rebound every time.
        if (view == null) {
            view = AndroidUtils.inflateView(ContextRegistry.get(), ICommonResources.Register.get().getSettingItemObj());
            setViewHolder(view);
        }

        Typeface latoTf = FontCache.getLatoFont(ContextRegistry.get());
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.text.setTypeface(latoTf, Typeface.BOLD);
        holder.text.setText(item.getText());
        // A null drawable clears the icon, so recycled rows don't keep a previous item's image.
        holder.rightIcon.setImageDrawable(item.getRightIconDrawable());
        return view;
    }


    /**
     * Protected so subclasses overriding setViewHolder can build and tag the same holder type that
     * getView casts to.
     */
    protected class ViewHolder {
        public TextView text;
        public ImageView rightIcon;
    }

    /**
     * Finds the text and image views by ids from the registered common resources, and stores them
     * in the view's tag.
     */
    protected void setViewHolder(View view) {
        ICommonResources resources = ICommonResources.Register.get();
        ViewHolder holder = new ViewHolder();
        View settingItemText =  view.findViewById(resources.getSettingItemTextId());
        View settingItemImage = view.findViewById(resources.getSettingItemImageId());

        holder.text = (TextView) settingItemText;
        holder.rightIcon = (ImageView) settingItemImage;

        view.setTag(holder);
    }

    /**
     * Full-size list with gray one-pixel dividers and a transparent selector and cache hint.
     */
    public static ListView createListView(Context ctxt) {
        ListView result = new ListView(ctxt);
        result.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
        result.setDivider(new ColorDrawable(Color.GRAY));
        result.setDividerHeight(1);
        result.setCacheColorHint(0x00000000);
        result.setSelector(new ColorDrawable(Color.TRANSPARENT));
        result.setFooterDividersEnabled(false);
        return result;
    }
}
