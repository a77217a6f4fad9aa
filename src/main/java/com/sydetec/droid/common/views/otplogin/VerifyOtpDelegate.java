/*
 * Callbacks the one-time password view calls as the code is typed, verified or requested again.
 */
package com.sydetec.droid.common.views.otplogin;

/** Handles the actions of the one-time password view. */
public interface VerifyOtpDelegate {
    void otpTextChanged(String otp);
    void onClickVerifyOtp(String otp);
    void onClickResendOtp();
}
