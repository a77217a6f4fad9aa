/*
 * Extends the shared IOUtils so its static helpers are reachable under this package's name, and
 * adds a closer for HttpURLConnection and a writer for app-private files.
 */
package com.sydetec.droid.utils;

import android.content.Context;

import com.sydetec.appdroid.utils.ILogCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * The stream and file helpers plus the ones that need Android or a connection.
 */
public class IOUtils extends com.sydetec.appdroid.utils.IOUtils {

    public static void closeQuietly(HttpURLConnection conn) {
        if( conn == null ) return;
        // Ignores null and swallows any exception from disconnect.
        try { conn.disconnect(); } catch (Exception e) { }
    }

    /**
     * Writes the bytes to the app-private file fileName, replacing it, and logs what was written.
     */
    public static void writeSpecFile(Context ctx, ILogCallback logCallback, String name, String fileName, byte[] bytes) throws IOException {
        // MODE_PRIVATE truncates an existing file, so afterwards it holds only these bytes.
        FileOutputStream out = ctx.openFileOutput(fileName, Context.MODE_PRIVATE);
        try {
            out.write(bytes);
        } finally {
            closeQuietly(out);
        }
        // The log line comes only after the stream is closed; a failed write throws before
        // reaching it.
        if( logCallback != null )
            logCallback.log(name + " - " + bytes.length + " bytes written to " + fileName);
    }
}
