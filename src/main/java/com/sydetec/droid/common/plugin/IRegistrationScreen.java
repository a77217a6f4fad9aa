/*
 * Declares the layout, view ids and texts the registration step reads from the app, plus a static
 * holder through which the app supplies its implementation.
 */
package com.sydetec.droid.common.plugin;

/**
 * Layout and ids of the registration step. The app registers its implementation with Register.set.
 */
public interface IRegistrationScreen {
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
    String getWhyRegisterText();
    boolean isCityAndPhoneRequired();
    int getOpeningWizardRegistrationViewId();
    int getOpeningWizardEmailSpinnerId();

    class Register {
        /**
         * This is one process-wide slot. get returns null until set has been called, and a later
         * set replaces the earlier implementation for every caller.
         */
        private static IRegistrationScreen impl;
        public static void set(IRegistrationScreen i) { impl = i; }
        public static IRegistrationScreen get() { return impl; }
    }
}
