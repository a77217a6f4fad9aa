/*
 * Locale constants shared across the app: plain English and US English.
 */
package com.sydetec.appdroid;

import java.util.Locale;

public interface AppDroidConstants {
    public static final Locale LOCALE_EN = Locale.ENGLISH;
    public static final Locale locale = Locale.US;
}
