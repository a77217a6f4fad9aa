/*
 * Receives the request code together with one of two outcomes: granted, or cancelled by the user.
 */
package com.sydetec.droid.common.permission;

/**
 * A screen that wants to hear how a runtime permission request it caused ended.
 */
public interface PermissionRequestHandler {
    void permissionGranted(int requestCode);
    void userCancelled(int requestCode);
}
