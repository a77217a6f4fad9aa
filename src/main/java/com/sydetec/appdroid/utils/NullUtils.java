/*
 * Static helpers that unbox or stringify a value that may be null. The one-argument getters pass a
 * fixed default to the two-argument form, except getLong, which returns 0L itself; getInteger
 * always needs the caller's default, and printStackTrace does nothing for null.
 */
package com.sydetec.appdroid.utils;

/**
 * Null-safe reads of boxed values: null gives the default (false, 0, "").
 */
public class NullUtils {

    public static boolean getBoolean(Boolean b) {
        return getBoolean(b, false);
    }

    public static boolean getBoolean(Boolean b, boolean def) {
        return b != null ? b : def;
    }

    public static double getDouble(Double d) {
        return getDouble(d, 0.0);
    }

    public static double getDouble(Double d, double def) {
        return d != null ? d : def;
    }

    public static int getInteger(Integer i, int def) {
        return i != null ? i : def;
    }

    public static long getLong(Long l) {
        return l != null ? l : 0L;
    }

    public static String getString(Object o) {
        return getString(o, "");
    }

    public static String getString(Object o, String def) {
        // String.valueOf gives a non-null object's toString text, so the default is used only for
        // null.
        return o != null ? String.valueOf(o) : def;
    }

    public static void printStackTrace(Throwable t) {
        if( t != null )
            t.printStackTrace();
    }
}
