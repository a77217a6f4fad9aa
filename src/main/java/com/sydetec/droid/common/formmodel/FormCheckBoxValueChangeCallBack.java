/*
 * Callback for a check box whose state changed. Its Helper adapts the callback to an Android
 * CompoundButton listener, so form code deals only with the new boolean value.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.widget.CompoundButton;

public interface FormCheckBoxValueChangeCallBack {
    void onValueChange(boolean isChecked);

    class Helper {
        /**
         * The listener it returns drops the button and passes only isChecked on, so the callback
         * cannot tell which widget fired.
         */
        public static CompoundButton.OnCheckedChangeListener onValueChange(Activity ctxt, final FormCheckBoxValueChangeCallBack callback) {
            return new CompoundButton.OnCheckedChangeListener() {
                @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    callback.onValueChange(isChecked);
                }
            };
        }
    }
}
