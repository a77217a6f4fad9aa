/*
 * Holds, unchanged after construction, the phone number the verification screen works with.
 */
package com.sydetec.droid.commonbe.viewmodel;

/** The phone number the one-time password was sent to. */
public class VerifyOtpVM {
    private final String phoneNumber;

    public VerifyOtpVM(String phoneNumber) { this.phoneNumber = phoneNumber; }

    public String getPhoneNumber() { return phoneNumber; }
}
