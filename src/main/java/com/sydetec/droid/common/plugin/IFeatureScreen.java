/*
 * Supplies ids for a screen of five image-and-text feature rows, plus its logo, texts and continue
 * button.
 */
package com.sydetec.droid.common.plugin;

/**
 * Layout and ids of the features screen. The app registers its implementation with Register.set.
 */
public interface IFeatureScreen {
    int getFeaturesScreenLayoutId();
    int getFeaturesScreenLogoId();
    int getWelcomeToTextId();
    int getEulaTextId();
    int getContinueButtonId();
    int getFeaturesScreenFirstImageId();
    int getFeaturesScreenFirstTextId();
    int getFeaturesScreenSecondImageId();
    int getFeaturesScreenSecondTextId();
    int getFeaturesScreenThirdImageId();
    int getFeaturesScreenThirdTextId();
    int getFeaturesScreenFourthImageId();
    int getFeaturesScreenFourthTextId();
    int getFeaturesScreenFifthImageId();
    int getFeaturesScreenFifthTextId();
    /**
     * Containers exist only for rows two to five; the first row has none here.
     */
    int getFeaturesScreenSecondContainerId();
    int getFeaturesScreenThirdContainerId();
    int getFeaturesScreenFourthContainerId();
    int getFeaturesScreenFifthContainerId();

    /**
     * get returns null until set runs, and a later set replaces the earlier one.
     */
    class Register {
        private static IFeatureScreen impl;
        public static void set(IFeatureScreen i) { impl = i; }
        public static IFeatureScreen get() { return impl; }
    }
}
