/*
 * A single shared instance reads and writes long values, opening the named private preferences
 * file through ContextRegistry's context on every call.
 */
package com.sydetec.droid.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept across restarts in the app's shared preferences, one preferences file per name.
 */
public class SharedPrefsApi {
    private static final SharedPrefsApi s_inst = new SharedPrefsApi();

    public static SharedPrefsApi inst() {
        return s_inst;
    }

    private SharedPreferences prefs(String name) {
        return ContextRegistry.get().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public long getLong(String name, String key, long def) {
        return prefs(name).getLong(key, def);
    }

    public void setLong(String name, String key, long value) {
        // apply writes to disk in the background, but a getLong right after already sees the new
        // value.
        prefs(name).edit().putLong(key, value).apply();
    }
}
