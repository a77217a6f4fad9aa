/*
 * Stores byte arrays or copies of existing files into the shared Documents collection through
 * MediaStore, and later finds, opens or names those entries by display name. Writes go through
 * storeFile, which removes an earlier entry with the same display name on API 30+, inserts a new
 * row under Documents/<folder> and streams the content into it. Lookups query the
 * "external_primary" files collection with a bound DISPLAY_NAME argument and use only the first
 * matching row, whatever folder it sits in. Opening builds an ACTION_VIEW intent, either from the
 * MediaStore URI or, when the config turns MediaStore off, from a FileProvider URI for a plain
 * file.
 */
package com.sydetec.droid.app.nvi.system;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.sydetec.appdroid.utils.DroidLogger;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.utils.IOUtils;
import com.sydetec.droid.utils.UiUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaStoreUtil {

    /**
     * True from Android 11 (API 30, VERSION_CODES.R) upward; this decides both whether storeFile
     * deletes an existing entry and what NvConfig.useMediaStoreAPI reports.
     */
    public static boolean isApiLevel30() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static String saveFile(NvMainActivity activity, byte[] byteArray, String fileName, String folder) throws Exception {
        // Wraps the bytes in a stream so that in-memory data and file copies share the single
        // write path in storeFile.
        ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
        String relativePath = storeFile(activity,bais, fileName, folder);
        return relativePath;
    }

    public static String copyFile(NvMainActivity activity, File origFile, String fileName, String folder) throws Exception {
        // The stream is passed to storeFile, which hands it to IOUtils.copy.
        FileInputStream fis = new FileInputStream(origFile);
        String relativePath = storeFile(activity,fis, fileName, folder);
        return relativePath;
    }

    public static String storeFile(NvMainActivity activity, InputStream inStream, String fileName, String folder) throws Exception {
        ContentResolver resolver = activity.getContentResolver();
        // The lookup matches on display name only, so a same-named entry in any Documents
        // subfolder counts as existing.
        Uri docUri = getFileUri(activity,fileName);
        // Replace an existing document with the same display name
        if( docUri != null ) {
            if(isApiLevel30()) {
                resolver.delete(docUri, null);
            }
        }

        // For "report.pdf" this yields "pdf"; a name with no dot gives lastIndexOf -1, so the
        // whole name becomes the extension and the MIME lookup may return null.
        String fileExtension = fileName.substring(fileName.lastIndexOf(".")+1);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);

        // With folder "Reports" this gives "Documents/Reports", which is both the row's
        // RELATIVE_PATH and the value returned to the caller.
        String relDocPath = Environment.DIRECTORY_DOCUMENTS + File.separator + folder;

        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relDocPath);

        // Inserting into the primary external volume's files collection creates the row; the
        // content is written only afterwards through the opened output stream.
        docUri = resolver.insert(MediaStore.Files.getContentUri("external_primary"),contentValues);

        OutputStream outStream = resolver.openOutputStream(docUri);
        IOUtils.copy(inStream, outStream, true,true);

        return relDocPath;
    }

    public static void openFile(NvMainActivity activity, String fileName){
        String fileExtension = fileName.substring(fileName.lastIndexOf(".")+1);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        Uri uri = getFileUri(activity, fileName);
        openFileUsingIntent(activity, mimeType, uri);
    }

   /**
    * Existence here means some MediaStore row carries this display name; it does not check the
    * folder or the file contents.
    */
   public static boolean isFileExist(NvMainActivity activity, String fileName){
       Uri uri = getFileUri(activity, fileName);
       return uri != null;
   }

    /**
     * Returns a content URI built from the _ID of the first row whose display name matches, or
     * null when the query fails or nothing matches; the selection argument is bound rather than
     * concatenated, so names containing quotes need no escaping.
     */
    private static Uri getFileUri(NvMainActivity activity, String fileName){
        String selection = MediaStore.Files.FileColumns.DISPLAY_NAME + "=?";
        String[] selectionArgs = {fileName};
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri("external_primary"), null, selection, selectionArgs, null);
            if (cursor == null) {
                return null;
            }
            if (cursor.moveToNext()) {
                int id = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                return MediaStore.Files.getContentUri("external_primary", cursor.getInt(id));
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static void openFileUsingIntent(NvMainActivity activity,String mimeType, Uri uri){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri,mimeType);
        // The read grant lets the receiving viewer open the content URI without its own storage
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (Exception ex) {
            UiUtils.showError(activity, "No app found to open document");
        }
    }

    /**
     * An empty filePath is rejected before either branch runs, even though the MediaStore branch
     * then looks up by fileName alone.
     */
    public static void openFile(NvMainActivity activity, String fileName, String filePath){
        if(StringUtils.isEmpty(filePath)){
            UiUtils.showError(activity, "Document doesn't exist");
            return;
        }

        if(NvRegistry.getConfig().useMediaStoreAPI()){
            if(!isFileExist(activity, fileName)){
                UiUtils.showError(activity, "Document doesn't exist");
                return;
            }
            MediaStoreUtil.openFile(activity, fileName);
        }else{
            File file = new File(filePath);
            if(!file.exists()){
                UiUtils.showError(activity, "Document doesn't exist");
                return;
            }
            try{
                String fileExtension = fileName.substring(fileName.lastIndexOf(".")+1);
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                // The authority is the package name plus ".fileprovider" and has to match a
                // FileProvider declared by the app; getUriForFile throws when the file lies
                // outside that provider's configured paths, which lands in the catch below and is
                // only logged.
                Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName()+".fileprovider",file);
                openFileUsingIntent(activity, mimeType, uri);
            }catch(Throwable ex){
                new DroidLogger(MediaStoreUtil.class).error(ex);
            }
        }
    }

/**
 * Reads the DISPLAY_NAME of the first row behind the given URI, or returns null when the query
 * yields no cursor or no rows.
 */
public static String getFileName(NvMainActivity activity, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Files.FileColumns.DISPLAY_NAME},null, null, null);
            if (cursor == null) return null;
            if (cursor.moveToFirst()) return cursor.getString(0);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
   }

    /**
     * Queries only the DATA column of the first row whose display name matches fileName, returning
     * null when there is no cursor or no match.
     */
    public static String getFilePath(NvMainActivity activity, String fileName){
        String selection = MediaStore.Files.FileColumns.DISPLAY_NAME + "=?";
        String[] selectionArgs = {fileName};
        String[] projection =  new String[] {MediaStore.Files.FileColumns.DATA};
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri("external_primary"),projection, selection, selectionArgs, null);
            if (cursor == null) {
                return null;
            }
            if (cursor.moveToNext()) {
                int id = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                return cursor.getString(cursor.getInt(id));
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
