/*
 * Each visit sets visibility both ways, but changes size, style, hint and enabled state only when
 * the item sets them.
 */
package com.sydetec.droid.common.formmodel.visitor;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.sydetec.droid.common.formmodel.UiWidgetModel;

/**
 * Applies an item's style to its view: shown or gone, text size and text style, and whether it
 * can be edited (read-only).
 */
public class UiStyleVisitor<X extends Activity> implements UiWidgetVisitor<X> {
    @Override public void visitWidget(X ctxt, UiWidgetModel item, View view) {
        if (view == null) return;
        // Hiding the parent also hides whatever wraps the view, such as its label row; a view
        // whose parent is not a View is hidden itself.
        View layout = view.getParent() instanceof View ? (View) view.getParent() : view;
        layout.setVisibility(item.hidden() ? View.GONE : View.VISIBLE);
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // The size is read as scaled pixels, so it follows the user's font size setting.
            if (item.getTextSize() != null) tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize().sp);
            if (item.getTextStyle() != Typeface.NORMAL) tv.setTypeface(tv.getTypeface(), item.getTextStyle());
            if (item.getHint() != null) tv.setHint(item.getHint());
        }
        // This only ever disables: a view turned off here is not enabled again by a later visit.
        if (item.readOnly()) view.setEnabled(false);
    }
}
