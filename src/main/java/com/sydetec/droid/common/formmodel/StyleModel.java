/*
 * Holds the style of one form item: size, text size and style, alignment, margins and an icon
 * inside the widget. UiCache builds one from an item's "style" object through the package-private
 * fluent setters and attaches it to the item. Rendering code then reads the values through the
 * public getters. makeCopy exists so that each copied item can get its own style.
 */
package com.sydetec.droid.common.formmodel;

import android.graphics.Typeface;
import android.view.Gravity;

/**
 * Style of one form item: size, text size and style, horizontal alignment, margins and an icon
 * drawn inside the widget ("left" or "right" of its text).
 */
public class StyleModel {
    private final String name;
    /**
     * Starts as DEFAULT; textSize, halign, margins and the icon stay null until set, and null
     * means the value was never given.
     */
    private Styles.Size size = Styles.Size.DEFAULT;
    private Styles.TextSize textSize;
    private Styles.HAlign halign;
    /**
     * Holds a Typeface style constant (NORMAL, BOLD or ITALIC), not a size.
     */
    private int textStyle = Typeface.NORMAL;
    private Styles.Margins margins;
    private String iconInside;
    private String iconInsidePosition;

    public StyleModel(String name) { this.name = name; }

    /**
     * Copies every field into a new model of the same name. The Margins object is shared, which
     * works because Margins has only final fields.
     */
    public StyleModel makeCopy() {
        StyleModel m = new StyleModel(name);
        m.size = size;
        m.textSize = textSize;
        m.halign = halign;
        m.textStyle = textStyle;
        m.margins = margins;
        m.iconInside = iconInside;
        m.iconInsidePosition = iconInsidePosition;
        return m;
    }

    public Styles.HAlign halign() { return halign; }
    /**
     * This is the only public setter; the others are package-private, so only code in this package
     * can change the other values.
     */
    public StyleModel halign(Styles.HAlign halign) { this.halign = halign; return this; }
    public Styles.Size size() { return size; }
    StyleModel size(Styles.Size size) { this.size = size; return this; }
    public Styles.TextSize getTextSize() { return textSize; }
    StyleModel textSize(Styles.TextSize textSize) { this.textSize = textSize; return this; }
    public int getTextStyle() { return textStyle; }
    StyleModel textStyle(int textStyle) { this.textStyle = textStyle; return this; }
    public Styles.Margins getMargins() { return margins; }
    StyleModel margins(Styles.Margins margins) { this.margins = margins; return this; }
    public String getIconInside() { return iconInside; }
    public String getIconInsidePosition() { return iconInsidePosition; }
    /**
     * Icon and position are set together. UiCache gives "right" when the definition names no
     * position.
     */
    StyleModel iconInside(String icon, String position) { this.iconInside = icon; this.iconInsidePosition = position; return this; }

    /** Gravity of the item's layout: its alignment, vertically centred. */
    public int getGravity() {
        // A null halign falls back to LEFT, so an unset style gives LEFT|CENTER_VERTICAL, and
        // RIGHT gives RIGHT|CENTER_VERTICAL. HAlign.DEFAULT maps to NO_GRAVITY (zero), so it
        // leaves only vertical centring.
        return (halign == null ? Gravity.LEFT : halign.gravity) | Gravity.CENTER_VERTICAL;
    }

    public String toString() { return name + " " + size + " " + halign; }
}
