/*
 * Contract for handling a service start command with the Intent, flags and start id a Service
 * receives; an implementation may throw any exception, which passes to the caller.
 */
package com.sydetec.droid.common.entry;

import android.content.Intent;

public interface IAppEntryService {
    void handleStartCommand(Intent intent, int flags, int startId) throws Exception;
}
