/*
 * Keeps one row's heading, text, icons and icon containers together, so the adapter reaches them
 * without searching the view tree again.
 */
package com.sydetec.droid.common.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of one icon list row, kept in the row's tag. */
class ViewHolder {
    TextView heading;
    TextView text;
    ImageView leftIcon;
    ImageView rightIcon;
    LinearLayout leftIconContainer;
    LinearLayout rightIconContainer;
    /** Set when the row was collapsed by a delete and must not be reused. */
    boolean needInflate;
}
