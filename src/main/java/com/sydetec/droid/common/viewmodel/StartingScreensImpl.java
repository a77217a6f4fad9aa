/*
 * Holds, in static fields, the data for the features screen and the registration screens and the
 * action to run when setup ends; init sets all three at once.
 */
package com.sydetec.droid.common.viewmodel;

/**
 * The app's data for the first-run screens and what runs once registration is done; set by init
 * before any of those screens is shown.
 */
public class StartingScreensImpl {
    private static StartingScreensDataOm.FeaturesScreenDataOm featuresDataOm;
    private static StartingScreensDataOm.EnterEmailScreenDataOm enterEmailDataOm;
    private static Runnable appSetupCompleteRunnable;

    /**
     * Calling init again replaces all three values. Nothing checks for null, so a null argument
     * makes the matching getter return null.
     */
    public static void init(StartingScreensDataOm.FeaturesScreenDataOm features, StartingScreensDataOm.EnterEmailScreenDataOm enterEmail, Runnable setupComplete) {
        featuresDataOm = features;
        enterEmailDataOm = enterEmail;
        appSetupCompleteRunnable = setupComplete;
    }

    public static StartingScreensDataOm.FeaturesScreenDataOm getFeaturesDataOm() { return featuresDataOm; }
    public static StartingScreensDataOm.EnterEmailScreenDataOm getEnterEmailDataOm() { return enterEmailDataOm; }
    public static Runnable getAppSetupCompleteRunnable() { return appSetupCompleteRunnable; }
}
