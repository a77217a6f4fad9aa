/*
 * Performs one-time process startup for an app built on this base. A subclass passes an instance
 * of itself to init, which registers the logger and the subclass's interfaces, then, under a
 * class-wide lock, stores the application context, loads mobile info, sets up the database and
 * asks for the background executor. Database setup runs entity init, creates the database, applies
 * patch files and then registers a session factory that opens sessions against the stored
 * application context. The static flag and executor are shared by every subclass in the process.
 */
package com.sydetec.droid.common.system;

import android.content.Context;
import android.os.StrictMode;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbSessionFactory;
import com.sydetec.appdroid.om.PatchHelper;
import com.sydetec.appdroid.userstats.types.AppEventType;
import com.sydetec.appdroid.utils.DroidLogable;
import com.sydetec.appdroid.utils.DroidLogger;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.ContextRegistry;
import com.sydetec.droid.utils.MobileInfo;
import com.sydetec.droid.utils.TraceLog;

import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class CommonRegistry extends DroidLogable {
    /**
     * Set only after initDb finishes every step, so if entity init, creation or patching throws,
     * the next init call retries the whole database setup.
     */
    private static boolean s_initDbDone = false;
    /**
     * Shared across the process. startBackgroundManagerIfNeeded calls startBackgroundManager only
     * while this is null, and the base startBackgroundManager leaves it unset.
     */
    protected static ScheduledThreadPoolExecutor backgroundManager;

    protected static void init(Context context, boolean force, CommonRegistry registry) {
        if (!DroidLogger.isRegistered()) {
            DroidLogger.register(new TraceLog.LoggerWithTagImpl());
        }
        // Runs on every call, before the lock and before the already-initialised check, so
        // interface registration must tolerate being repeated.
        registry.registerTheInterfaces(context);
        AndroidUtils.loadAsyncTaskClass();
        synchronized (CommonRegistry.class) {
            // A repeat call without force returns here. With force, the context and mobile info
            // are set again, but initDb is still skipped once s_initDbDone is true, and an
            // existing executor only logs an error.
            if (ContextRegistry.get() == null || force) {
                Context appContext = context.getApplicationContext();
                ContextRegistry.init(appContext);
                registry.initMobileInfo(appContext);
                // The session factory registered inside initDb uses ContextRegistry.get(), which
                // holds the application context stored just above.
                registry.initDb(context);
                registry.startBackgroundManagerIfNeeded();
            } else {
                return;
            }
        }
        enableStrictIfDevMode();
    }

    protected void initMobileInfo(Context context) {
        MobileInfo.inst(context, null);
    }

    private static void enableStrictIfDevMode() {
        if (ContextRegistry.get() != null) {
            return;
        }
        TraceLog.writeLines(AppEventType.STRICT_MODE_ENABLE.name());
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()
                .penaltyLog()
                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()
                .detectLeakedClosableObjects()
                .detectActivityLeaks()
                .penaltyLog()
                .penaltyDeath()
                .build());
    }


    protected void startBackgroundManagerIfNeeded() {
        if (backgroundManager != null)  {
            log().error("executors are running");
            return;
        }
        startBackgroundManager();
    }

    protected void startBackgroundManager() {
    }

    private void initDb(Context context) {
        if (s_initDbDone) {
            return;
        }
        doEntityInit();
        // The boolean returned by createDb is handed to the subclass's runPatches as its
        // runPatches flag.
        runPatches(context, createDb(context));
        DbSession.register(new IDbSessionFactory() {
            public DbSession newSession() {
                return getSession(ContextRegistry.get());
            }
        });
        s_initDbDone = true;
    }

    protected void runPatches(Context context, String dbName, AbstractConfig config, boolean runPatches) {
        int currentDbVer = config.getDbPatchVersion();
        // Patches run only when the stored version is strictly above the minimum. For example,
        // with a minimum of 3, a stored version of 3 runs nothing, while 4 runs every returned
        // patch.
        boolean passed = currentDbVer > getMinDbVersionToRunPatch();
        Map<Integer,String> patches = PatchHelper.getPatchFiles(context, dbName, currentDbVer);
        for (Map.Entry<Integer,String> entry : patches.entrySet()) {
            if (passed) {
                // Each patch gets its own session, which is closed even when the patch throws.
                DbSession session = getSession(context);
                try {
                    session.patch(context, entry.getKey(), entry.getValue(), runPatches);
                }
                catch (Throwable ex) {
                    // A failing patch is logged and swallowed, and its version is still recorded
                    // below, so it is not retried on the next start.
                    log().error("could not run patch - " + entry.getKey() + "ex = " + ex);
                }
                finally {
                    session.close();
                }
            }
            // Written whether or not the patch ran, so when passed is false every returned patch
            // is marked as applied without executing.
            config.setDbPatchVersion(entry.getKey());
        }
    }
    protected abstract void doEntityInit();

    protected abstract boolean createDb(Context context);
    protected abstract DbSession getSession(Context context);
    protected abstract void registerTheInterfaces(Context context);
    protected abstract int getMinDbVersionToRunPatch();
    protected abstract void runPatches(Context context, boolean runPatches);
}
