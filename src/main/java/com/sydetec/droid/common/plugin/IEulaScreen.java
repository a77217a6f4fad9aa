/*
 * Supplies four ids and the licence text itself, reached through one static holder.
 */
package com.sydetec.droid.common.plugin;

/**
 * Layout, ids and text of the licence screen. The app registers its implementation with Register.set.
 */
public interface IEulaScreen {
    int getEULAScreenLayoutId();
    int getEULAScreenTextId();
    int getEULAScreenAcceptButtonId();
    int getEULAScreenCancelButtonId();
    String getEULATextMessage();

    /**
     * get returns null until set runs.
     */
    class Register {
        private static IEulaScreen impl;
        public static void set(IEulaScreen i) { impl = i; }
        public static IEulaScreen get() { return impl; }
    }
}
