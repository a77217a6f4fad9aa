/*
 * Callback for a click on an item of a form, given the form and the item's model; it pairs with
 * GridItemClickListener, which does the same for grid cells.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;

public interface FormItemClickListener<A extends Activity> {
    void onFormItemClick(UiForm<A> form, UiWidgetModel item);
}
