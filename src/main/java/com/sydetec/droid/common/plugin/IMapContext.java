/*
 * Supplies the Activity that MapInfo uses as the context for building its location client.
 */
package com.sydetec.droid.common.plugin;

import android.app.Activity;

/**
 * What shows a map: the activity that location dialogs are shown from.
 */
public interface IMapContext {
    Activity getContext();

    /** A map context that is a fragment of an A. */
    interface Fragment<A extends Activity> extends IMapContext {}
}
