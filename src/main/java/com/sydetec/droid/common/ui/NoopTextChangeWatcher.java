/*
 * Provides empty bodies for the three text-change callbacks, so a subclass overrides only the ones
 * it needs.
 */
package com.sydetec.droid.common.ui;

import android.text.Editable;
import android.text.TextWatcher;

/** Text watcher that does nothing; override what is needed. */
public class NoopTextChangeWatcher implements TextWatcher {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override public void afterTextChanged(Editable s) {}
}
