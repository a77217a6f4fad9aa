/*
 * Callback for a click on a named cell of a grid row. It receives the grid, the row's TableRow,
 * the cell's model and the row's entity. UiGrid calls it when a listener is set for the cell's
 * item name.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.widget.TableRow;

import com.sydetec.appdroid.om.common.MbEntity;

/** Click on a named widget of a grid row; obj is the row's entity. */
public interface GridItemClickListener<A extends Activity, D extends MbEntity<?>> {
    void onGridItemClick(UiGrid<A, D> grid, TableRow row, UiWidgetModel item, D obj);
}
