/*
 * Callback the registration view calls with the name, dialling code, phone number and password the
 * user entered.
 */
package com.sydetec.droid.common.views.otplogin;

import android.app.Activity;

/** Registers the user the registration view collected. */
public interface RegistrationDelegate {
    void registerUser(Activity ctxt, String name, int countryCode, String phoneNumber, String pwd);
}
