/*
 * Wraps one private shared preferences file, opened by name through the context registry when a
 * subclass is built. On top of typed getters and setters it keeps the last database patch number,
 * the last pushed message number and a running entity id counter. Every setter writes with commit,
 * so the value is stored when the call returns.
 */
package com.sydetec.droid.common.system;

import android.content.Context;
import android.content.SharedPreferences;

import com.sydetec.droid.utils.ContextRegistry;

/**
 * App settings kept across restarts in the shared preferences file of the given name.
 */
public abstract class AbstractConfig {
    private final SharedPreferences prefs;

    /**
     * ContextRegistry must already hold a context when a subclass is constructed, because the file
     * is opened here.
     */
    protected AbstractConfig(String name) {
        this.prefs = ContextRegistry.get().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    protected void setInt(String key, int value) {
        // commit blocks until the write finishes, so getNextEntityId's new counter is stored
        // before the id is handed out.
        prefs.edit().putInt(key, value).commit();
    }

    protected long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    protected void setLong(String key, long value) {
        prefs.edit().putLong(key, value).commit();
    }

    protected boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    protected void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    protected String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    protected void setString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    /**
     * Key of the last database patch applied; 0 before any.
     */
    public int getDbPatchVersion() {
        return getInt("dbPatchVersion", 0);
    }

    public void setDbPatchVersion(int version) {
        setInt("dbPatchVersion", version);
    }

    /**
     * True when the server holds a pushed message newer than the last one taken.
     */
    public boolean areNewFcmMsgAvailable(int latestMsgNum) {
        // For example, with a stored 5, a server number of 6 gives true and 5 gives false; with
        // nothing stored, any positive number gives true.
        return latestMsgNum > getInt("lastMsgNum", 0);
    }

    public void setLastMsgNum(int msgNum) {
        setInt("lastMsgNum", msgNum);
    }

    /**
     * Next id for a new database row. The counter is kept, so ids never repeat on this install; the
     * first call returns 1.
     */
    public synchronized long getNextEntityId() {
        // Read, add one, write: with no stored value the read gives 0, so the first id is 1 and
        // the counter then holds 1. synchronized stops two threads on the same instance from
        // reading the same value.
        long next = getLong("nextEntityId", 0L) + 1;
        setLong("nextEntityId", next);
        return next;
    }
}
