/*
 * Contract for intent work, declared by AbstractIntentService for its subclasses.
 */
package com.sydetec.droid.common.entry;

import android.content.Intent;

public interface IAppEntryIntentService {
    void handleIntent(Intent intent) throws Exception;
}
