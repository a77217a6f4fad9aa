/*
 * Stores the registration answers and the licence flag in the private starting_screens preferences
 * file, through one shared instance. Every call opens the file through the context registry, so a
 * context must be registered before first use.
 */
package com.sydetec.droid.common.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import com.sydetec.droid.utils.ContextRegistry;

/**
 * Registration details and the licence choice, kept in the app's shared preferences.
 */
public class StartingScreensHelper {
    private static final StartingScreensHelper INST = new StartingScreensHelper();

    public static StartingScreensHelper inst() { return INST; }

    private SharedPreferences prefs() {
        return ContextRegistry.get().getSharedPreferences("starting_screens", Context.MODE_PRIVATE);
    }
    /**
     * apply writes to disk in the background, so a read right after a write in this process sees
     * the new value even before it is on disk.
     */
    private void put(String key, String value) { prefs().edit().putString(key, value).apply(); }

    /**
     * Null until an email has been set.
     */
    public String getRegisteredEmailId() { return prefs().getString("email", null); }
    public void setRegisteredEmailId(String email) { put("email", email); }
    public void setCity(String city) { put("city", city); }
    public void setPhoneNumber(String phone) { put("phone", phone); }
    public void setDeviceOwnerName(String name) { put("ownerName", name); }
    public void setEULAAccepted() { prefs().edit().putBoolean("eulaAccepted", true).apply(); }
    public void setEULANotAccepted() { prefs().edit().putBoolean("eulaAccepted", false).apply(); }
}
