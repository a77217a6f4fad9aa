/*
 * Immutable settings row holding its label text and the drawable shown at its right, both set once
 * in the constructor.
 */
package com.sydetec.droid.common.viewmodel;

import android.graphics.drawable.Drawable;

/** A settings row: label and an image on the right. */
public class SettingListItemObj {
    private final String text;
    private final Drawable rightIconDrawable;

    public SettingListItemObj(String text, Drawable rightIconDrawable) {
        this.text = text;
        this.rightIconDrawable = rightIconDrawable;
    }

    public String getText() { return text; }
    public Drawable getRightIconDrawable() { return rightIconDrawable; }
}
