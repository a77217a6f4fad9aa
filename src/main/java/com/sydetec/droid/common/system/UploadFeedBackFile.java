/*
 * Uploads the user's feedback file. The constructor keeps the activity, an already open progress
 * dialog, the target address and the file. execute posts the file off the main thread, then on the
 * main thread closes the dialog and shows a toast with the outcome.
 */
package com.sydetec.droid.common.system;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.HttpUtils;
import com.sydetec.droid.utils.IOUtils;

import java.io.File;

public class UploadFeedBackFile {

    /**
     * Posts the feedback file to the server in the background, then closes the progress dialog and
     * tells the user; the file is deleted once the server has taken it.
     */
    public static class UploadFile<A extends Activity> {
        private final Activity ctxt;
        private final AlertDialog progress;
        private final String url;
        private final File file;

        public UploadFile(Activity ctxt, AlertDialog progress, String url, File file) {
            this.ctxt = ctxt;
            this.progress = progress;
            this.url = url;
            this.file = file;
        }

        /**
         * Starts the upload; the argument is not used.
         */
        public void execute(Void unused) {
            // Each call starts a new task, so calling execute twice posts the file twice.
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... params) {
                    // Runs on a background thread; the Boolean that postFile returns picks the
                    // branch in onPostExecute.
                    return HttpUtils.postFile(file, url);
                }

                @Override
                protected void onPostExecute(Boolean sent) {
                    // Called before either branch, so the dialog closes whether or not the upload
                    // succeeded.
                    AndroidUtils.dismiss(progress);
                    if( sent ) {
                        // On failure the file is kept, so a later attempt can send the same file.
                        IOUtils.deleteQuietly(file);
                        Toast.makeText(ctxt, "Thank you for your feedback", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ctxt, "Feedback could not be sent. Please try again later", Toast.LENGTH_LONG).show();
                    }
                }
            }.execute();
        }
    }
}
