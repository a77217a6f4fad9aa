/*
 * Holds one address text with its latitude and longitude, fixed at construction.
 */
package com.sydetec.droid.common.location.ui;

/**
 * One geocoding result: the full address and its position.
 */
public class AddressModel {
    public final String address;
    public final double latitude;
    public final double longitude;

    public AddressModel(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // List adapters that show items by toString display the address.
        return address;
    }
}
