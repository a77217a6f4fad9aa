/*
 * Visitor that stores the current value of each visited item through UiWidgetUtils.getValue.
 */
package com.sydetec.droid.common.formmodel.visitor;

import android.app.Activity;
import android.view.View;

import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.formmodel.UiWidgetUtils;

/** Reads the value of the item it visits. */
public class GetUiWidgetValue<X extends Activity> implements UiWidgetVisitor<X> {
    /**
     * Null before any visit; each visit overwrites it, so it holds the value of the last item
     * visited.
     */
    private String value;

    @Override public void visitWidget(X ctxt, UiWidgetModel item, View view) {
        value = UiWidgetUtils.getValue(ctxt, item);
    }

    public String getValue() { return value; }
}
