/*
 * Lists the pending database patch assets by version number, for the patching code to run.
 */
package com.sydetec.appdroid.om;

import android.content.Context;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public class PatchHelper {

    /**
     * The patches of the "patches" assets folder named "<dbName>-<version>.sql" or
     * "<dbName>-<version>.jclass" whose version is above currentDbVer, by version. A missing folder
     * gives none.
     */
    public static Map<Integer, String> getPatchFiles(Context context, String dbName, int currentDbVer) {
        Map<Integer, String> patches = new TreeMap<Integer, String>();
        String[] names;
        try {
            names = context.getAssets().list("patches");
        } catch (IOException e) {
            return patches;
        }
        if (names == null)
            return patches;
        String prefix = dbName + "-";
        for (String name : names) {
            int dot = name.lastIndexOf('.');
            if (!name.startsWith(prefix) || dot < prefix.length())
                continue;
            try {
                // Example: with dbName app and currentDbVer 3, the files app-2.sql, app-4.sql,
                // app-10.jclass and app-3.5.sql give {4, 10}, since 2 is not newer and "3.5" fails
                // to parse. The TreeMap orders 10 after 4 numerically. The extension itself is not
                // checked, and a later name with the same version replaces an earlier one.
                int version = Integer.parseInt(name.substring(prefix.length(), dot));
                if (version > currentDbVer)
                    patches.put(version, name);
            } catch (NumberFormatException e) {
                // not a patch file
            }
        }
        return patches;
    }
}
