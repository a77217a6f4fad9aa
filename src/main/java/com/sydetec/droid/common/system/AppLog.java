/*
 * Each constant logs through a logger tagged with its own name, either as info or as an error
 * carrying its throwable.
 */
package com.sydetec.droid.common.system;

import com.sydetec.appdroid.utils.DroidLogger;
import com.sydetec.appdroid.utils.StringUtils;

/**
 * Logs of the app's server traffic, each under its own tag; the parts of a line are joined by
 * " - ".
 */
public enum AppLog {
    HttpJsonPost,
    HttpJsonResponse;

    public void log(Object... parts) {
        new DroidLogger(name()).info(join(parts));
    }

    public void error(Throwable t, Object... parts) {
        new DroidLogger(name()).error(join(parts), t);
    }

    private static String join(Object... parts) {
        // Each part goes through String.valueOf, so a null part becomes the text null instead of
        // failing, before joinIfNotEmpty joins them.
        String[] strs = new String[parts.length];
        for(int i=0; i<parts.length; i++) strs[i] = String.valueOf(parts[i]);
        return StringUtils.joinIfNotEmpty(" - ", strs);
    }
}
