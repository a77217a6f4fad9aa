/*
 * Groups the view ids of the enter-email step with its explanatory text and two switches for
 * required fields.
 */
package com.sydetec.droid.common.plugin;

/**
 * Layout and ids of the enter-email registration step. The app registers its implementation with Register.set.
 */
public interface IEnterEmailScreen {
    int getOpeningWizardLayoutId();
    int getOpeningWizardLogoViewId();
    int getOpeningWizardLogoContainerId();
    int getOpeningWizardEULAContainerId();
    int getOpeningWizardNextBtnId();
    int getOpeningWizardBackBtnId();
    int getOpeningWizardWhyRegisterTextId();
    int getOpeningWizardNameInputId();
    int getOpeningWizardPhoneInputId();
    int getOpeningWizardPhoneId();
    int getOpeningWizardCityInputId();
    int getOpeningWizardCityId();
    /**
     * Unlike the int getters, the text and the two switches are content and settings rather than
     * ids.
     */
    String getWhyRegisterText();
    boolean isCityAndPhoneRequired();
    int getOpeningWizardEnterEmailViewId();
    int getOpeningWizardEmailInputId();
    int getOpeningWizardConfirmEmailInputId();
    boolean isEmailRequired();

    /**
     * Static holder: get returns null until set runs, and a later set replaces the earlier one.
     */
    class Register {
        private static IEnterEmailScreen impl;
        public static void set(IEnterEmailScreen i) { impl = i; }
        public static IEnterEmailScreen get() { return impl; }
    }
}
