/*
 * Groups two immutable holders for the first-run screens. The first carries the logo resource, the
 * app name, the company name and a list of features, where each feature is an icon id with text.
 * The second carries the logo and icon drawables of the registration steps. Both take all their
 * values in the constructor and expose only getters.
 */
package com.sydetec.droid.common.viewmodel;

import java.util.List;

/** What the app shows on the first-run screens. */
public class StartingScreensDataOm {

    public static class FeaturesScreenDataOm {
        private final int logoDrawableResId;
        private final String appName;
        private final String companyName;
        private final List<Feature> features;

        public FeaturesScreenDataOm(int logoDrawableResId, String appName, String companyName, List<Feature> features) {
            this.logoDrawableResId = logoDrawableResId;
            this.appName = appName;
            this.companyName = companyName;
            // The list is stored as given, not copied, so later changes made by the caller show up
            // in getFeatures.
            this.features = features;
        }

        public int getLogoDrawableResId() { return logoDrawableResId; }
        public String getAppName() { return appName; }
        public String getCompanyName() { return companyName; }
        public List<Feature> getFeatures() { return features; }

        /**
         * One feature line: a drawable resource id for the icon and the text shown beside it.
         */
        public static class Feature {
            private final int iconId;
            private final String text;
            public Feature(int iconId, String text) { this.iconId = iconId; this.text = text; }
            public int getIconId() { return iconId; }
            public String getText() { return text; }
        }
    }

    /** Logo (-1 for none) and icon of the registration steps. */
    public static class EnterEmailScreenDataOm {
        private final int appLogoDrawableId;
        private final int appIconDrawableResId;

        public EnterEmailScreenDataOm(int appLogoDrawableId, int appIconDrawableResId) {
            this.appLogoDrawableId = appLogoDrawableId;
            this.appIconDrawableResId = appIconDrawableResId;
        }

        public int getAppLogoDrawableId() { return appLogoDrawableId; }
        public int getAppIconDrawableResId() { return appIconDrawableResId; }
    }
}
