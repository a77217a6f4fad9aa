/*
 * Callback for a text item whose value changed, given the new text.
 */
package com.sydetec.droid.common.formmodel;

public interface FormTextValueChangeCallback {
    void onValueChange(String newValue);
}
