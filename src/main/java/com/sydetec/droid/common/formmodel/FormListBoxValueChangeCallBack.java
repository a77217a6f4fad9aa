/*
 * Callback for a list box whose selection changed, given the raw adapter item. Helper turns it
 * into an Android selection listener that forwards every change, the placeholder row included,
 * without filtering or casting.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

/** Told the selected item (null for the "Please Select" row) whenever a list box changes. */
public interface FormListBoxValueChangeCallBack {
    void onValueChange(Object item);

    class Helper {
        public static AdapterView.OnItemSelectedListener toAdapterItemSelected(Activity ctxt, final FormListBoxValueChangeCallBack callback) {
            return new AdapterView.OnItemSelectedListener() {
                @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Whatever the adapter holds at the position is passed as is, so the callback
                    // must check its type itself.
                    callback.onValueChange(parent.getItemAtPosition(position));
                }
                @Override public void onNothingSelected(AdapterView<?> parent) {
                    // Clearing the selection also gives null, so null means either the placeholder
                    // row or no selection at all.
                    callback.onValueChange(null);
                }
            };
        }
    }
}
