/*
 * Builds a non-cancelable progress dialog whose single button invokes an optional cancel callback.
 */
package com.sydetec.droid.common.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.sydetec.droid.common.widgets.CustomProgress;

public class CommonDialogs {
    
    public static AlertDialog getProgressCancelDialog(Context context, int statusIconId, String title, String msg, final Runnable cancelHandler) {
        return new CustomProgress.Builder(context)
                    .setTitle(title)
                    .setMessage(msg)
                    .setIcon(statusIconId)
                    .setPositiveButton("CANCEL", new View.OnClickListener() {
                        // A null cancelHandler leaves the button with nothing to run here.
                        public void onClick(View view) {
                            if (cancelHandler != null) {
                                cancelHandler.run();
                            }
                        }
                    })
                    .setCancelable(false)
                    .create();
    }

}
