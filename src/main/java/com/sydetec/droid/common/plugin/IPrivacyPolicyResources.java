/*
 * Supplies the page's layout, web view, loading image and animation ids, plus the address of the
 * content to load.
 */
package com.sydetec.droid.common.plugin;

/**
 * Layout, ids and address of the privacy policy page. The app registers its implementation with Register.set.
 */
public interface IPrivacyPolicyResources {
    int getPrivacyPolicyScreenLayoutId();
    int getWebViewId();
    int getLoadingImgId();
    int getAnimationId();
    String getContentUrl();

    /**
     * get returns null until set runs.
     */
    class Register {
        private static IPrivacyPolicyResources impl;
        public static void set(IPrivacyPolicyResources i) { impl = i; }
        public static IPrivacyPolicyResources get() { return impl; }
    }
}
