/*
 * Adapter that fills a Spinner with Country items; ArrayAdapter renders each through
 * Country.toString, using one platform layout for the closed spinner and another for the
 * drop-down.
 */
package com.sydetec.droid.common.views.otplogin;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.List;

/** Spinner rows of countries, shown as "name (+code)". */
public class CountryAdapter extends ArrayAdapter<Country> {
    public CountryAdapter(Activity ctxt, List<Country> countries) {
        super(ctxt, android.R.layout.simple_spinner_item, countries);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
