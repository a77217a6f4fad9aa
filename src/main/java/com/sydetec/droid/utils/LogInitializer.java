/*
 * start builds an instance and registers it with DroidLogger. debug goes only to Logcat, while
 * info, warn and error also append a line to app.log. Each write opens, appends to and closes the
 * file under the instance lock, so lines from several threads do not interleave.
 */
package com.sydetec.droid.utils;

import android.util.Log;

import com.sydetec.appdroid.utils.DroidLogger;
import com.sydetec.appdroid.utils.ILogger;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Sends the app's DroidLogger output to Logcat and appends it, with a timestamp, to app.log in the
 * given folder.
 */
public class LogInitializer implements ILogger.ILoogerWithTag {
    private final File logFile;

    private LogInitializer(File dir) {
        // Only the path is fixed here; the folder must already exist, since FileWriter does not
        // create it and write failures are only logged.
        this.logFile = new File(dir, "app.log");
    }

    public static void start(File dir) {
        DroidLogger.register(new LogInitializer(dir));
    }

    public void debug(String tag, String msg) {
        // String.valueOf turns a null msg into "null", because Log rejects a null message.
        Log.d(tag, String.valueOf(msg));
    }

    public void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        write("I", tag, msg, null);
    }

    public void warn(String tag, String msg) {
        warn(tag, msg, null);
    }

    public void warn(String tag, String msg, Throwable th) {
        Log.w(tag, String.valueOf(msg), th);
        write("W", tag, msg, th);
    }

    public void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public void error(String tag, String msg, Throwable th) {
        Log.e(tag, String.valueOf(msg), th);
        write("E", tag, msg, th);
    }

    /**
     * The lock also protects the single-use SimpleDateFormat; each line opens the file in append
     * mode, so nothing stays open between calls.
     */
    private synchronized void write(String level, String tag, String msg, Throwable th) {
        FileWriter w = null;
        try {
            w = new FileWriter(logFile, true);
            // Line format is a two-digit year, month and day, a 24-hour time, then level/tag:
            // message, with the stack trace after " - " when given; Locale.US keeps the digits
            // ASCII whatever the device language.
            w.write(new SimpleDateFormat("yy-MM-dd HH:mm:ss", java.util.Locale.US).format(new Date())
                + " " + level + "/" + tag + ": " + msg + (th != null ? " - " + Log.getStackTraceString(th) : "") + "\n");
        } catch (Exception e) {
            Log.w("LogInitializer", "cannot write " + logFile, e);
        } finally {
            IOUtils.closeQuietly(w);
        }
    }
}
