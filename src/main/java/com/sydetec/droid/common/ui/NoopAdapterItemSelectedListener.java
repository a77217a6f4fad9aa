/*
 * Provides empty bodies for both item-selection callbacks, so a subclass overrides only the one it
 * needs.
 */
package com.sydetec.droid.common.ui;

import android.view.View;
import android.widget.AdapterView;

/** Item-selected listener that does nothing; override what is needed. */
public class NoopAdapterItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {}
    @Override public void onNothingSelected(AdapterView<?> parent) {}
}
