/*
 * Visitor that enables or disables each visited item's view from one editable flag combined with
 * the item's own read-only setting.
 */
package com.sydetec.droid.common.formmodel.visitor;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.formmodel.UiWidgets;

/**
 * Makes the input items editable or not; read-only items stay not editable. Labels, buttons and
 * images are left as they are.
 */
public class UiEditableVisitor<X extends Activity> implements UiWidgetVisitor<X> {
    private final boolean isEditable;

    public UiEditableVisitor(boolean isEditable) { this.isEditable = isEditable; }

    @Override public void visitWidget(X ctxt, UiWidgetModel item, View view) {
        // Null views and the three display-only types are skipped.
        if (view == null || item instanceof UiWidgets.UiLabel || item instanceof UiWidgets.UiImage || item instanceof UiWidgets.UiButton) return;
        // E.g. with the flag on, a read-only item still ends up disabled; with it off every item
        // is disabled.
        boolean on = isEditable && !item.readOnly();
        view.setEnabled(on);
        // a date item's picker opens from the layout around the text
        if (view.getParent() instanceof View && (item instanceof UiWidgets.UiDate || item instanceof UiWidgets.UiDateTime))
            ((View) view.getParent()).setEnabled(on);
        // Text fields also lose focusability, so a disabled field cannot take focus, and regain
        // both flags when enabled.
        if (view instanceof EditText) {
            view.setFocusable(on);
            view.setFocusableInTouchMode(on);
        }
    }
}
