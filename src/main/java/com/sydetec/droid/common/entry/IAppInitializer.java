/*
 * Contract for one-time setup of the app given a Context; unlike the other entry contracts,
 * initialize declares no checked exceptions, so an implementation must handle its own failures.
 */
package com.sydetec.droid.common.entry;

import android.content.Context;

public interface IAppInitializer {
    void initialize(Context ctxt);
}
