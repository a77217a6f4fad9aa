/*
 * Loads a font from the app assets once and hands the same Typeface to every caller.
 */
package com.sydetec.droid.common.ui;

import android.content.Context;
import android.graphics.Typeface;

/** The Lato font from assets/fonts/Lato-Regular.ttf, loaded once. */
public class FontCache {
    private static Typeface lato;

    public static synchronized Typeface getLatoFont(Context ctxt) {
        // synchronized stops two threads from loading the font at once. If loading throws, the
        // default typeface is returned and lato stays null, so the next call tries again.
        if (lato == null) {
            try {
                lato = Typeface.createFromAsset(ctxt.getAssets(), "fonts/Lato-Regular.ttf");
            } catch (RuntimeException e) {
                return Typeface.DEFAULT;
            }
        }
        return lato;
    }
}
