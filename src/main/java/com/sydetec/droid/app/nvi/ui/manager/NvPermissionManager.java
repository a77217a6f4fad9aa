package com.sydetec.droid.app.nvi.ui.manager;

import com.sydetec.droid.common.permission.PermissionManager;

/**
 * The app's runtime permission handling: asks for the permissions it declares and explains a
 * refusal (all of it the common PermissionManager).
 */
public class NvPermissionManager extends PermissionManager {
}
