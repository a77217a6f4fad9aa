/*
 * Gathers the value types a screen definition may use for an item's style, as enums and one value
 * class. UiCache turns the lower-case JSON words into these constants with valueOf on the
 * upper-cased text. StyleModel stores them for the item.
 */
package com.sydetec.droid.common.formmodel;

import android.view.Gravity;

/**
 * Style values a form item can name in the screen definitions.
 */
public final class Styles {
    /**
     * The private constructor means this class is only a namespace and is never instantiated.
     */
    private Styles() {}

    /**
     * Matched by upper-casing the JSON "size", so "wrapcontent" becomes WRAPCONTENT; an unknown
     * word makes valueOf throw.
     */
    public enum Size { DEFAULT, WRAPCONTENT, FILLPARENT }

    /** Text sizes in sp. */
    public enum TextSize {
        /**
         * For example "large" in a definition becomes LARGE, which carries 18 sp.
         */
        SMALL(12), MEDIUM(15), LARGE(18), XLARGE(22);
        public final int sp;
        TextSize(int sp) { this.sp = sp; }
    }

    public enum HAlign {
        /**
         * DEFAULT carries NO_GRAVITY, so StyleModel.getGravity then applies only vertical
         * centring, and CENTER centres horizontally only.
         */
        DEFAULT(Gravity.NO_GRAVITY), LEFT(Gravity.LEFT), CENTER(Gravity.CENTER_HORIZONTAL), RIGHT(Gravity.RIGHT);
        public final int gravity;
        HAlign(int gravity) { this.gravity = gravity; }
    }

    /**
     * The four values come in the same order as the JSON "margins" array: left, top, right,
     * bottom. All fields are final, so an instance never changes after construction.
     */
    public static class Margins {
        public final int leftMargin, topMargin, rightMargin, bottomMargin;
        public Margins(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
            this.leftMargin = leftMargin;
            this.topMargin = topMargin;
            this.rightMargin = rightMargin;
            this.bottomMargin = bottomMargin;
        }
    }
}
