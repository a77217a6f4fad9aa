/*
 * Callback for the entity chosen in a spinner or auto-complete list. Helper builds the two Android
 * adapter listeners that feed it. Both read the item at the chosen position from the adapter, skip
 * a null item, and cast the rest to the callback's entity type. The selected-item listener serves
 * spinners, the item-click listener serves auto-complete drop-downs.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.sydetec.appdroid.om.common.MbEntity;

/** Told the entity picked in a spinner or auto-complete list; the placeholder row is not passed on. */
public interface FormItemSelectCallback<E extends MbEntity<?>> {
    void onFormItemSelection(E selected);

    class Helper {
        /**
         * Builds the listener for spinners; ctxt plays no part in the listener.
         */
        public static <E extends MbEntity<?>> AdapterView.OnItemSelectedListener toAdapterItemSelected(Activity ctxt, final FormItemSelectCallback<E> callback) {
            return new AdapterView.OnItemSelectedListener() {
                @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Object item = parent.getItemAtPosition(position);
                    // A null item, such as the placeholder row, never reaches the callback. The
                    // cast is unchecked: an adapter item that is not an entity of the callback's
                    // type fails with a ClassCastException when it is passed on.
                    if (item != null) callback.onFormItemSelection((E) item);
                }
                // When the selection is cleared the callback is not told, unlike the list box
                // helper, which passes null.
                @Override public void onNothingSelected(AdapterView<?> parent) {}
            };
        }
        /**
         * Builds the listener for auto-complete drop-downs, which report a click rather than a
         * selection; the same null skip and unchecked cast apply.
         */
        public static <E extends MbEntity<?>> AdapterView.OnItemClickListener toAdapterItemClick(Activity ctxt, final FormItemSelectCallback<E> callback) {
            return new AdapterView.OnItemClickListener() {
                @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Object item = parent.getItemAtPosition(position);
                    if (item != null) callback.onFormItemSelection((E) item);
                }
            };
        }
    }
}
