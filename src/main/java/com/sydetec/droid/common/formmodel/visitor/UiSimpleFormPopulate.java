/*
 * Puts each item's preset value into its view; items without a value leave their view untouched.
 */
package com.sydetec.droid.common.formmodel.visitor;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.sydetec.droid.common.formmodel.UiWidgetModel;

/** Shows each item's defined value (label texts, button captions, preset field values). */
public class UiSimpleFormPopulate<X extends Activity> implements UiWidgetVisitor<X> {
    @Override public void visitWidget(X ctxt, UiWidgetModel item, View view) {
        if (item.value() == null) return;
        // A compound button is also a TextView, so one whose value is not exactly "true" or
        // "false" gets the value as its caption.
        if (view instanceof CompoundButton && ("true".equals(item.value()) || "false".equals(item.value())))
            ((CompoundButton) view).setChecked(Boolean.parseBoolean(item.value()));
        else if (view instanceof TextView)
            ((TextView) view).setText(item.value());
    }
}
