/*
 * Enum of values about the installed app, each read from a context; Title returns the app's label
 * as resolved by the package manager.
 */
package com.sydetec.droid.common.system;

import android.content.Context;

/**
 * Values that describe the installed app.
 */
public enum AppConfig {
    Title {
        public String getString(Context ctxt) {
            return ctxt.getApplicationInfo().loadLabel(ctxt.getPackageManager()).toString();
        }
    };

    public abstract String getString(Context ctxt);
}
