/*
 * Copies a job's generated PDF to a location a viewer can reach and then opens it. When the config
 * asks for the media store API, the file goes through MediaStoreUtil under the name
 * "<jobUuid>.pdf". Otherwise it is copied into the "nvi" docs folder and opened with a file Uri
 * from createFileUri, which subclasses can override. Any failure is printed and swallowed.
 */
package com.sydetec.droid.app.nvi.pdf;

import android.content.Intent;
import android.net.Uri;

import com.sydetec.appdroid.userstats.types.NvAppEventType;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.MediaStoreUtil;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConfig;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.utils.IOUtils;

import java.io.File;

public class Pdf44Manager implements PdfManager{

  @Override
  public final void openPdfReport(NvMainActivity activity, String jobUuid) {
    try{
      NvConfig config= NvRegistry.getConfig();
      File jobPdf= NvAppUtils.getJobPdfFile(jobUuid);

      if(config.useMediaStoreAPI()){
        MediaStoreUtil.copyFile(activity, jobPdf, jobUuid+".pdf", "nvi");
        MediaStoreUtil.openFile(activity, jobUuid+".pdf");
      }
      else{
        // The target name matches the media store branch, so both paths produce "<jobUuid>.pdf".
        File targetFile= new File(config.getDocFolder("nvi"), jobUuid + ".pdf");
        IOUtils.copy(NvAppUtils.getJobPdfFile(jobUuid), targetFile);
        MediaStoreUtil.openFileUsingIntent(activity, "application/pdf", createFileUri(activity, targetFile));
      }
    }
    catch(Throwable t){
      NullUtils.printStackTrace(t);
    }
    // This sits outside the try, so the view event is sent even when the copy or open threw.
    NvAppEventType.VIEW_PDF.impl.send();
  }

  
  protected Uri createFileUri(NvMainActivity activity, File targetFile){
    return Uri.fromFile(targetFile);
  }

  
  protected void addExtrasToIntent(Intent intent){}
}
