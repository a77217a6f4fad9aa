/*
 * Holds the country list for the registration form and the entry to preselect, both set once. The
 * list is stored as given, so later changes the caller makes to it show through.
 */
package com.sydetec.droid.commonbe.viewmodel;

import com.sydetec.droid.common.views.otplogin.Country;

import java.util.List;

/** The countries a user can register from, and the one preselected. */
public class RegistrationVM {
    private final List<Country> countries;
    private final Country defaultCountry;

    public RegistrationVM(List<Country> countries, Country defaultCountry) {
        this.countries = countries;
        this.defaultCountry = defaultCountry;
    }

    public List<Country> getCountries() { return countries; }
    public Country getDefaultCountry() { return defaultCountry; }
}
