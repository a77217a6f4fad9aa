/*
 * Value that pairs a country name with its numeric dialling code; toString gives the row label, so
 * name India with code 91 shows as "India (+91)".
 */
package com.sydetec.droid.common.views.otplogin;

/** A country of the registration list with its dialling code. */
public class Country {
    private final String name;
    private final int countryCode;

    public Country(String name, int countryCode) {
        this.name = name;
        this.countryCode = countryCode;
    }

    public int getCountryCode() { return countryCode; }

    @Override public String toString() { return name + " (+" + countryCode + ")"; }
}
