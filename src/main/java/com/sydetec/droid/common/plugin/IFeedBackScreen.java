/*
 * Supplies layout ids plus a directory, a type string and an upload address, which are values
 * rather than ids.
 */
package com.sydetec.droid.common.plugin;

import java.io.File;

/**
 * Layout, ids and upload settings of the feedback screen. The app registers its implementation with Register.set.
 */
public interface IFeedBackScreen {
    int getFeedBackScreenLayoutId();
    int getFeedBackScreenTextId();
    int getSendFeedBackButtonId();
    File getFileDir();
    String getType();
    String getUploadUrl();

    /**
     * get returns null until set runs.
     */
    class Register {
        private static IFeedBackScreen impl;
        public static void set(IFeedBackScreen i) { impl = i; }
        public static IFeedBackScreen get() { return impl; }
    }
}
