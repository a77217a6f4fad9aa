/*
 * Tracks one round of runtime permission requests with an in-progress flag. askForPermissions sets
 * the flag and remembers the request code, and getDeniedPermissions turns the system's results
 * into the names that were refused. For those names, isPermanentPermissionDenial decides between
 * the settings dialog and the dialog that asks again. Cancel and Settings both clear the flag,
 * while Allow asks again and keeps it set.
 */
package com.sydetec.droid.common.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and asks for runtime permissions and explains a refusal to the user. One request is in
 * progress at a time; asking again after a refusal uses the request code of the last request.
 */
public class PermissionManager {
    /**
     * Set when asking starts; cleared only by a dialog button or by setInProgress.
     */
    private boolean inProgress;
    /**
     * Reused by the Allow button, so the second answer arrives under the same code as the first
     * request.
     */
    private int requestCode;

    public boolean hasPermission(Context ctxt, String permission) {
        return ContextCompat.checkSelfPermission(ctxt, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public void askForPermissions(Activity activity, String[] permissions, int requestCode) {
        inProgress = true;
        this.requestCode = requestCode;
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public List<String> getDeniedPermissions(String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<String>();
        // Names and results are matched by index, and the loop stops at the end of the shorter
        // array: [CAMERA, LOCATION] with [GRANTED, DENIED] gives [LOCATION].
        for(int i=0; i<permissions.length && i<grantResults.length; i++) {
            if( grantResults[i] != PackageManager.PERMISSION_GRANTED )
                denied.add(permissions[i]);
        }
        return denied;
    }

    /**
     * True when the system will no longer show the prompt for one of them ("don't ask again").
     */
    public boolean isPermanentPermissionDenial(Activity activity, List<String> denied) {
        // One permission in that state is enough; an empty list gives false.
        for(String p : denied) {
            if( !ActivityCompat.shouldShowRequestPermissionRationale(activity, p) )
                return true;
        }
        return false;
    }

    public void showRationaleWithRedirectToSettings(final Activity activity) {
        new AlertDialog.Builder(activity)
            .setTitle("Permissions required")
            .setMessage("Some permissions the app needs were denied. Please allow them in the app settings.")
            .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    inProgress = false;
                    // Opens this app's details page in the system settings, where the user can
                    // switch permissions on.
                    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)));
                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    inProgress = false;
                }
            })
            .setCancelable(false)
            .show();
    }

    public void showRationaleWithPermissionPrompt(final Activity activity, final List<String> denied) {
        new AlertDialog.Builder(activity)
            .setTitle("Permissions required")
            .setMessage("The app needs these permissions to work: " + denied)
            .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Asks again for just the denied permissions; askForPermissions sets the flag
                    // again.
                    askForPermissions(activity, denied.toArray(new String[0]), requestCode);
                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    inProgress = false;
                }
            })
            .setCancelable(false)
            .show();
    }
}
