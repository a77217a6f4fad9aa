/*
 * Contract for receiver logic; handleReceive may throw any exception.
 */
package com.sydetec.droid.common.entry;

import android.content.Context;
import android.content.Intent;

public interface IAppEntryBroadcastReceiver {
    void handleReceive(Context ctxt, Intent intent) throws Exception;
}
