/*
 * Single-method callback the activity registers on its home watcher.
 */
package com.sydetec.droid.app.nvi.entryimpl;

public interface OnHomePressedListener {
    void onHomePressed();
}
