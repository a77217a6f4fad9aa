/*
 * Supplies ids for a list row with a heading, text, and an icon with its container on each side.
 */
package com.sydetec.droid.common.plugin;

/**
 * Row layout and ids of icon lists. The app registers its implementation with Register.set.
 */
public interface IListResource {
    int getItemView();
    int getHeadingText();
    int getTextItem();
    int getLeftIcon();
    int getRightIcon();
    int getLeftIconContainer();
    int getRightIconContainer();

    /**
     * get returns null until set runs.
     */
    class Register {
        private static IListResource impl;
        public static void set(IListResource i) { impl = i; }
        public static IListResource get() { return impl; }
    }
}
