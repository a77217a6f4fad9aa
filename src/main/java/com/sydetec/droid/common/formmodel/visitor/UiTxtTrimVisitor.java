/*
 * Removes leading and trailing white space from each EditText; other views and a missing view are
 * skipped.
 */
package com.sydetec.droid.common.formmodel.visitor;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.sydetec.droid.common.formmodel.UiWidgetModel;

/** Trims the text of every text field. */
public class UiTxtTrimVisitor<X extends Activity> implements UiWidgetVisitor<X> {
    @Override public void visitWidget(X ctxt, UiWidgetModel item, View view) {
        if (!(view instanceof EditText)) return;
        EditText t = (EditText) view;
        String s = t.getText().toString();
        String trimmed = s.trim();
        // Text is set only when trimming changed it, so unchanged fields keep their cursor and
        // fire no text watchers.
        if (!trimmed.equals(s)) t.setText(trimmed);
    }
}
