/*
 * Base for the app's IntentServices: subclasses supply the name, the stat and the initializer, and
 * implement handleIntent from IAppEntryIntentService. Each incoming intent is handed to
 * AppEntryUtils along with this service as the handler and as the logging source.
 */
package com.sydetec.droid.common.entry;

import android.app.IntentService;
import android.content.Intent;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.DroidLogger;
import com.sydetec.appdroid.utils.ILogable;
import com.sydetec.appdroid.utils.ILogger;

/**
 * An IntentService whose work runs through AppEntryUtils: the app is initialised first and the
 * run is timed and its errors reported under the stat.
 */
public abstract class AbstractIntentService extends IntentService implements IAppEntryIntentService, ILogable {
    private final IAppAnalyticsStat stat;
    private final IAppInitializer initializer;

    protected AbstractIntentService(String name, IAppAnalyticsStat stat, IAppInitializer initializer) {
        super(name);
        this.stat = stat;
        this.initializer = initializer;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Passes the application context, not the service itself.
        AppEntryUtils.handleIntentService(getApplicationContext(), initializer, stat, intent, this);
    }

    @Override
    public ILogger log() {
        // Builds a new logger tagged with the concrete subclass on every call.
        return new DroidLogger(getClass());
    }
}
