/*
 * Holds what one icon list row shows. Title, text and drawables are fixed at construction; the
 * right icon action and the two colours are fields outside the constructor.
 */
package com.sydetec.droid.common.viewmodel;

import android.graphics.drawable.Drawable;

/** A row of an icon list: title, optional text and icons; -1 colours keep the layout's. */
public class IconListItemObj {
    private final String title;
    private final String text;
    private final Drawable leftIconDrawable;
    private final Drawable rightIconDrawable;
    /**
     * The action tied to the right icon; it stays null unless something assigns it.
     */
    private Runnable rightIconRunnable;
    /**
     * -1 stands for no colour. As an ARGB int, -1 is also opaque white, so that colour reads as no
     * colour too.
     */
    private int titleColor = -1;
    private int textColor = -1;

    public IconListItemObj(String title, String text, Drawable leftIconDrawable, Drawable rightIconDrawable) {
        this.title = title;
        this.text = text;
        this.leftIconDrawable = leftIconDrawable;
        this.rightIconDrawable = rightIconDrawable;
    }

    public String getTitle() { return title; }
    public String getText() { return text; }
    public Drawable getLeftIconDrawable() { return leftIconDrawable; }
    public Drawable getRightIconDrawable() { return rightIconDrawable; }
    public Runnable getRightIconRunnable() { return rightIconRunnable; }
    public int getTitleColor() { return titleColor; }
    public int getTextColor() { return textColor; }
}
