/*
 * SupportMapFragment that only adds a settable LinearLayout reference, so code holding the
 * fragment can reach the layout set on it.
 */
package com.sydetec.droid.common.widgets;

import android.widget.LinearLayout;

import com.google.android.gms.maps.SupportMapFragment;

/** The map of a form, remembering the layout that holds it. */
public class MapFragment extends SupportMapFragment {
    private LinearLayout layout;

    public LinearLayout getLayout() { return layout; }
    public void setLayout(LinearLayout layout) { this.layout = layout; }
}
