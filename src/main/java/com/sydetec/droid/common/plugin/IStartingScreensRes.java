/*
 * Declares the exit animation and title bar height resources the first-run screens use; the nested
 * holder keeps one implementation, which is null until set.
 */
package com.sydetec.droid.common.plugin;

/**
 * Resources shared by the first-run screens. The app registers its implementation with Register.set.
 */
public interface IStartingScreensRes {
    int getExitAnimation();
    int getTitleBarHeightDimenId();

    class Register {
        private static IStartingScreensRes impl;
        public static void set(IStartingScreensRes i) { impl = i; }
        public static IStartingScreensRes get() { return impl; }
    }
}
