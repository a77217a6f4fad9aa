/*
 * Base for activity handlers that process an image picked through an intent. It offers three
 * canned error alerts, an image-name check, and getPathToImage, which turns a picked content URI
 * into a file path. Subclasses supply the alert icon and the actual handling.
 */
package com.sydetec.droid.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.appdroid.utils.ValidateUtils;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.IOUtils;

public abstract class CommonPickImageHandler<X extends Activity>  extends Handlers.RunnableActivity<X> {
    protected final Intent data;
    protected CommonPickImageHandler(X ctxt, Intent data) {
        super(ctxt);
        this.data = data;
    }

    protected void displayPleasePickLocalImageAlert() {
        new CustomAlert.Builder(ctxt)
                .setTitle("Error")
                .setIcon(getAlertImageDrawable())
                .setMessage("Please pick an image file stored on device. png, bmp, jpg accepted")
                .show();
    }

    protected void displayFileUploadErrorMsg() {
        new CustomAlert.Builder(ctxt)
                .setTitle("Error")
                .setIcon(getAlertImageDrawable())
                .setMessage("Something went wrong. Please try again")
                .show();
    }

    protected void displayPleasePickValidImageAlert() {
        new CustomAlert.Builder(ctxt)
                .setTitle("Error")
                .setIcon(getAlertImageDrawable())
                .setMessage("Please pick a valid image file. png, bmp, jpg accepted")
                .show();
    }

    /**
     * An empty or null path is not reported as invalid, so callers must check for emptiness
     * separately.
     */
    protected boolean isNotValidImage(String pathToImage) {
        if (StringUtils.isEmpty(pathToImage)) {
            return false;
        }
        return !ValidateUtils.isValidImageName(pathToImage);
    }

    /**
     * Tries three sources in turn. First, if the URI path holds a colon past index 0, the text
     * after the last colon is used as an id for an external content lookup (".../image:42" gives
     * id "42"). Next, the DATA column of the first row from the content resolver is used. Last,
     * the raw URI path is returned. A null URI returns null.
     */
    protected String getPathToImage(Uri uriData) {
        String result = null;
        if (uriData == null) return null;
        Cursor cursor = null;
        String path = uriData.getPath();
        int lastIndex = path.lastIndexOf(':');
        if (lastIndex > 0) {
            String id = path.substring(lastIndex+1);
            result = AndroidUtils.getExtContentPathById(ctxt, id);
            if (result != null) {
                return result;
            }
        }
        try {
            final String[] filePathColumn = { MediaStore.Images.Media.DATA };
            cursor = ctxt.getContentResolver().query(uriData, filePathColumn, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int imgNameColIdx = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (imgNameColIdx >= 0) {
                    return cursor.getString(imgNameColIdx);
                }
            }
        }
        finally {
            // The cursor is closed on every exit from the try, including the early return of a
            // found path.
            IOUtils.closeQuietly(cursor);
        }
        path = uriData.getPath();
        return path;
    }

    protected abstract int getAlertImageDrawable();
}
