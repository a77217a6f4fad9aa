/*
 * Declares the layout and the view ids the title bar inflates and fills, plus a static holder for
 * the app's implementation.
 */
package com.sydetec.droid.common.plugin;

/**
 * Layout and ids of the title bar. The app registers its implementation with Register.set.
 */
public interface ITitleBarResources {
    int getTitleBarLayout();
    int getTitleAppName();
    int getTitleAppIcon();
    int getTitleLeftIcon();
    int getTitleLeftIconContainer();
    int getTitleRightIcon();
    int getTitleRightIconContainer();
    int getTitleRightIcon2();
    int getTitleRightIconContainer2();
    int getTitleRightIcon3();
    int getTitleRightIconContainer3();
    int getTitleRightText();
    int getTitleRightTextContainer();

    class Register {
        /**
         * Shared by all callers: get returns null before set, and each set replaces the previous
         * implementation.
         */
        private static ITitleBarResources impl;
        public static void set(ITitleBarResources i) { impl = i; }
        public static ITitleBarResources get() { return impl; }
    }
}
