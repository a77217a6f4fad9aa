/*
 * Callback for a click on a grid row itself. UiGrid calls it only when no nav screen is set for
 * the grid, and passes the activity, the grid and the row's entity.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;

import com.sydetec.appdroid.om.common.MbEntity;

/** Click on a grid row outside its clickable widgets. */
public interface GridRowClickListener<A extends Activity, D extends MbEntity<?>> {
    void onRowClick(A ctxt, UiGrid<A, D> grid, D data);
}
