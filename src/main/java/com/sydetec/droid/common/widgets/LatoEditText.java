/*
 * EditText whose typeface is replaced by the font FontCache.getLatoFont supplies. init runs from
 * every constructor, so the font applies whether the view is created in code or inflated from XML.
 */
package com.sydetec.droid.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.sydetec.droid.common.ui.FontCache;

/** EditText in the Lato font. */
public class LatoEditText extends EditText {
    public LatoEditText(Context context) { super(context); init(); }
    public LatoEditText(Context context, AttributeSet attrs) { super(context, attrs); init(); }
    public LatoEditText(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); init(); }

    private void init() {
        // Passes the current typeface's style so bold or italic set in XML survives; 0, the normal
        // style, is used when no typeface is set yet.
        setTypeface(FontCache.getLatoFont(getContext()), getTypeface() == null ? 0 : getTypeface().getStyle());
    }
}
