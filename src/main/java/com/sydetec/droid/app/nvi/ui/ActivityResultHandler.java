/*
 * Receives activity results for the main activity and routes each known request code to a small
 * handler, run through the file-pick app statistic. Image picks go through BasePickImageHandler,
 * which resolves and checks a local path before passing it to a subclass. Document picks go
 * through BasePickFileHandler, which first copies the picked content into the additional-documents
 * folder, and database picks replace the local database. The handlers read shared state from
 * NvRegistry, the current screen and INvDbService, so the screen that started the pick must still
 * be current. For documents, the target job must already be recorded in NvConfig.
 */
package com.sydetec.droid.app.nvi.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.Toast;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.userstats.types.AppEventType;
import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.appdroid.utils.DroidLogable;
import com.sydetec.appdroid.utils.DroidLogger;
import com.sydetec.appdroid.utils.ILogger;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.DocumentPickHandler;
import com.sydetec.droid.app.nvi.system.MediaStoreUtil;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConfig;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.ui.CommonPickImageHandler;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ActivityResultHandler extends DroidLogable {
    
    private NvMainActivity ctxt;
    
    public ActivityResultHandler(NvMainActivity ctxt) {
        this.ctxt =  ctxt;
    }
    
    /**
     * NvRegistry is initialized before the result code is checked, so this happens on every
     * return, including cancelled ones. Any result other than RESULT_OK then ends here, and
     * unknown request codes fall through to default and are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        NvRegistry.init(ctxt);
        if(resultCode != Activity.RESULT_OK)
            return;
        
        switch(requestCode){
            // The two V2 report codes share one handler and differ only in addToReport:
            // SET_REPORT_IMAGE_V2 passes false and ADD_IMAGE_TO_REPORT_V2 passes true.
            case NvConstants.SET_REPORT_IMAGE_V2:
                AppStatType.ACTIVITYRESP_FILE_PICK.impl.runQuietly(new PickImageHandler(ctxt, data, false));
                break;
            case NvConstants.ADD_IMAGE_TO_REPORT_V2:
                AppStatType.ACTIVITYRESP_FILE_PICK.impl.runQuietly(new PickImageHandler(ctxt, data, true));
                break;
            case NvConstants.MTPT_IMAGE_PICK:
                AppStatType.ACTIVITYRESP_FILE_PICK.impl.runQuietly(new MtPtPickImageAttachmentHandler(ctxt, data));
                break;
            case NvConstants.RESTORE_DB_PICK:
            	AppStatType.ACTIVITYRESP_FILE_PICK.impl.runQuietly(new RestoreDbPickHandler(ctxt, data));
            	break;
            case NvConstants.JOB_DOCUMENT:
                AppStatType.ACTIVITYRESP_FILE_PICK.impl.runQuietly(new UploadDocumentHandler(ctxt, data));
                break;
            default:
                break;
        }
    }
    
    private static class RestoreDbPickHandler extends Handlers.RunnableActivity<NvMainActivity> {
    	
    	private final Intent intent;
    	
		private RestoreDbPickHandler(NvMainActivity ctxt, Intent intent) {
			super(ctxt);
			this.intent = intent;
		}
		
		/**
		 * Queries the content resolver for the URI's metadata and reads DISPLAY_NAME from the
		 * first row only, returning null when there is no cursor or no row. The cursor is closed
		 * in finally even if reading the column throws.
		 */
		private String getDbFileName(Uri uri) {
			String fileName = null;
			Cursor cursor = ctxt.getContentResolver().query(uri, null, null, null, null, null);
	        try {
	            if (cursor != null && cursor.moveToFirst()) {
	            	AndroidUtils.printCursorRow(cursor);
					fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
	            }
	        } finally {
	            if (cursor != null) {
	                cursor.close();
	            }
	        }
			return fileName;
		}

		@Override
		protected void handleRun() throws Exception {
			Uri uri = intent.getData();
			String fileName = getDbFileName(uri);
			// The extension check ignores case: Backup.DB passes, while backup.db.zip and a null
			// or empty name get only a toast.
			if( StringUtils.isEmpty(fileName) || !fileName.toLowerCase().endsWith(".db") ) {
				Toast.makeText(ctxt, "User picked file that was not a database : "+intent.getDataString(),  Toast.LENGTH_SHORT).show();
			} else {
				// The stream is passed to DbHelper.overwriteDb as is, and this class does not
				// close it.
				InputStream dbInputStream = ctxt.getContentResolver().openInputStream(uri);
				DbHelper.overwriteDb(ctxt, dbInputStream);
			}
		}
    	
    }
    
    private static class PickImageHandler extends BasePickImageHandler {

        private final boolean addToReport;
        
        PickImageHandler(NvMainActivity ctxt, Intent data, boolean addToReport) {
            super(ctxt, data);
            this.addToReport = addToReport;
        }

        @Override
        protected void handleImagePick(
                String imagePath, boolean successfulImagePick) {
            INvDbService svc = INvDbService.Factory.get();
            // The current view's state must be the job id as a Long; any other type fails the cast
            // before the pick result is looked at.
            MbNvJob rgjob = svc.getRgJob((Long)ctxt.getCurrentView().getState());
            if (successfulImagePick) {
                // copy image from public picture directory into the job's local image file
                copyPublicImageToLocal(imagePath, rgjob.getCode());
                NvConfig nvconfig = NvRegistry.getConfig();
                nvconfig.addImageToReport(rgjob.getCode(), addToReport);
                // PDF creation is set to the opposite of addToReport. Setting the report image
                // (false) marks a PDF to be created, while adding an image (true) does not.
                nvconfig.setCreateAPdf(rgjob.getCode(), addToReport==true?false:true);                
            } 
            // The report screen is reopened for the job even after a failed pick; only the toast
            // depends on success.
            NvScreen.RG_REPORT_V2.showView(ctxt, rgjob.getId(), null);
            if (successfulImagePick)
                Toast.makeText(ctxt, "Image added successfully", Toast.LENGTH_LONG).show();
            
        }

        /**
         * Returns true only when the source exists and the job's local image file exists
         * afterwards. A failed copy is logged, and a local file left from earlier still gives
         * true. The ponumber parameter receives the job code.
         */
        private boolean copyPublicImageToLocal(String imagePath,
                String ponumber) {
            File revImgFile = new File(imagePath);
            if (revImgFile.exists()) {
            	File localImgFile1 = NvAppUtils.getJobImageFile(ponumber);
            	try {
            		IOUtils.copy(revImgFile, localImgFile1);
            	} catch (IOException e) {
            		AppEventType.ERROR_FILE_COPY_FAILED.getImpl().error(e);
            	}
                if (localImgFile1.exists()){
                    return true;
                }
            }
            return false;
        }
        
    }
    
    private static class MtPtPickImageAttachmentHandler extends BasePickImageHandler {
    
        private MtPtPickImageAttachmentHandler(NvMainActivity ctxt, Intent data) {
            super(ctxt, data);
        }
        
        @Override
        protected void handleImagePick(String imagePath, boolean successfulImagePick) {
            // Passes the path on only if the current screen implements DocumentPickHandler;
            // otherwise the pick is dropped after logging.
            if(successfulImagePick){
                log().debug("[ActivityResultHandler.MtPtPickImageAttachmentHandler][handleImagePick] successful image pick");
                Screen<NvMainActivity> cview = ctxt.getCurrentView();
                if(cview instanceof DocumentPickHandler)
                    ((DocumentPickHandler)cview).documentPicked(imagePath);
            } else {
                log().debug("[ActivityResultHandler.MtPtPickImageAttachmentHandler][handleImagePick] unsuccessful image pick");
            }
        }   
    }
    private static class UploadDocumentHandler extends BasePickFileHandler { 

        UploadDocumentHandler(NvMainActivity ctxt, Intent data) {
            super(ctxt, data);
        }
        
        @Override
        protected void handleFilePick(String docPath, boolean successfulImagePick) {
            // BasePickFileHandler only ever calls this with true, so failed picks never reach
            // here; they end in its error message instead.
            if (successfulImagePick) {
                log().debug("[ActivityResultHandler.UploadDocumentHandler][handleDocumentPick] successful Document pick");
                Screen<NvMainActivity> currentView = ctxt.getCurrentView();
                NvConfig config = NvRegistry.getConfig();
                // The target job code comes from NvConfig rather than from the intent, so it must
                // be set before the document picker is started.
                String code = config.getJobforFileUploading();
                log().debug("[AttachmentRenderer][Document] user picked document, path = " + docPath);
                
                INvDbService svc = INvDbService.Factory.get();
                // A document already uploaded for this path and job code is not uploaded again,
                // and the user sees only a toast.
                if(svc.documentAlreadyUploaded(docPath, code)) {
                	Toast.makeText(ctxt, "Document has already been uploaded", Toast.LENGTH_LONG).show();
                } else {
	                svc.uploadJobDocument(docPath, code);
	                Toast.makeText(ctxt, "Document added successfully", Toast.LENGTH_LONG).show();
                }
                
            }            
        }
    }
    
    /**
     * Shared flow for image picks: resolve the picked URI to a device path, check it, then call
     * handleImagePick with the outcome. handleRun is final, so subclasses change only that last
     * step.
     */
    private static abstract class BasePickImageHandler extends CommonPickImageHandler<NvMainActivity>{
        
        private BasePickImageHandler(NvMainActivity ctxt, Intent data) {
            super(ctxt, data);
        }

        @Override
        protected final void handleRun() throws Exception {
            Uri pickedImage = data.getData();
            // A result without a data URI is ignored, and no subclass method is called.
            if (pickedImage != null) {
                try {
                    String imagePath = getPathToImage(pickedImage);
                    boolean canReadImage = true;
                    if (StringUtils.isEmpty(imagePath)) {
                        displayPleasePickLocalImageAlert();
                        canReadImage = false;
                    }
                    // This check still runs after the empty-path check fails. Either failure sends
                    // false to handleImagePick together with the path.
                    if(isNotValidImage(imagePath)) {
                        displayPleasePickValidImageAlert();
                        canReadImage = false;
                    }
                    handleImagePick(imagePath, canReadImage);
                } catch (Throwable t) {
                    NullUtils.printStackTrace(t);
                }
            }
        }
        
        protected abstract void handleImagePick(String imagePathOnDevice, boolean successfulImagePick);

        @Override
        protected final int getAlertImageDrawable() {
            return R.drawable.alert_triangle_dark;
        }
        
    }
    
    /**
     * Shared flow for document picks: copy the picked content into the additional-documents
     * folder, then call handleFilePick with the stored path.
     */
    private static abstract class BasePickFileHandler extends CommonPickImageHandler<NvMainActivity>{
        
        private BasePickFileHandler(NvMainActivity ctxt, Intent data) {
            super(ctxt, data);
        }

        @Override
        protected final void handleRun() throws Exception {
        	ILogger logger = new DroidLogger("ActivityResultHandler");
            Uri pickedFileUri = data.getData();
            if(pickedFileUri != null) {
                // The display name from the content provider decides the stored file name. An
                // empty name is logged and reported, and nothing is copied.
                String fileName = MediaStoreUtil.getFileName(ctxt, pickedFileUri);
                if(StringUtils.isEmpty(fileName)) {
                    logger.error("Error in getting file name"+pickedFileUri.getPath());
                    displayFileUploadErrorMsg();
                } else {
                    // Keeps only the last path segment; for example, a/b/report.pdf becomes
                    // report.pdf.
                    fileName = new File(fileName).getName();
                    try {
                        NvConfig config = NvRegistry.getConfig();
                        InputStream pickedFileInputStream = ctxt.getContentResolver().openInputStream(pickedFileUri);
                        String filePath;
                        // With the MediaStore API, the file is stored by name in the additional
                        // folder and its path is then looked up again by that name. Otherwise the
                        // file is copied straight into the folder that NvConfig returns.
                        if(config.useMediaStoreAPI()){
                            MediaStoreUtil.storeFile(ctxt, pickedFileInputStream, fileName, NvConstants.ADDITIONAL_DOC_FOLDER );
                            filePath = MediaStoreUtil.getFilePath(ctxt, fileName);
                        }
                        else{
                        	File additionalDocFolder = config.getDocFolder(NvConstants.ADDITIONAL_DOC_FOLDER);
                            File fileToCopy = new File(additionalDocFolder, fileName);
                            // Resolves the target canonically and requires its parent to be
                            // exactly the folder. A name such as .. resolves above the folder and
                            // is rejected with an IOException.
                            File parentDir = fileToCopy.getCanonicalFile().getParentFile();
                            if (parentDir == null || !parentDir.equals(additionalDocFolder.getCanonicalFile())) {
                                throw new IOException("Invalid file name: " + fileName);
                            }
                            IOUtils.copy(pickedFileInputStream, true, fileToCopy);
                            filePath = fileToCopy.getAbsolutePath();
                        }
                        // Reached only after the file is stored. Any throwable before this point
                        // is logged and shown as the upload error, and handleFilePick is then
                        // skipped.
                        handleFilePick(filePath, true);
                    } catch (Throwable t) {
                        logger.error("Error in uploading addition document", t);
                        displayFileUploadErrorMsg();
                    }
                }
            }
        }
        
        protected abstract void handleFilePick(String docPath, boolean successfulFilePick);

        @Override
        protected final int getAlertImageDrawable() {
            return R.drawable.alert_triangle_dark;
        }
        
    }
    
    
}
