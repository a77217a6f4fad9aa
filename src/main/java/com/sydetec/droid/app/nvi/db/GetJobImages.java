/*
 * Lists the images to show for a job, ordered by sequence number. For codes beginning with "HT",
 * it also appends the calibration sheets of the recorder type named in that report's
 * specification. The calibration document's children, ordered by id, are used when there are any,
 * otherwise the document itself. Each becomes a new MbNvJobImage carrying only a name and a file
 * path.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvDocument;
import com.sydetec.appdroid.om.nvi.MbNvHtRecorderType;
import com.sydetec.appdroid.om.nvi.MbNvHtSpecification;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvJobImage;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.MediaStoreUtil;

import java.util.List;

class GetJobImages implements IDbCallback<Void,List<MbNvJobImage>>{

   private String jobCode;

   GetJobImages(String jobCode){
      this.jobCode = jobCode;
   }

   @Override
   public List<MbNvJobImage> doInDb(DbSession dbSession, Void arg) throws Exception{
      // Overwrites the field, so a combined job such as "HT12-combined" is looked up as "HT12",
      // both here and on any later call.
      if(jobCode.endsWith("-combined")) {
         jobCode = jobCode.replace("-combined", "");
      }
      MbNvJobImage mbNvJobImage = new MbNvJobImage();
      mbNvJobImage.setJobCode(jobCode);
      List<MbNvJobImage> rve = mbNvJobImage.findMatches(dbSession, "sequenceNum");
      // From here, each lookup that comes back null or not valid ends the method with whatever the
      // list already holds.
      if(!jobCode.startsWith("HT")){
         return rve;
      }
      MbNvInsReport mbNvInsReport = dbSession.getByCode(MbNvInsReport.class, jobCode);
      MbNvHtSpecification mbNvHtSpecification = new MbNvHtSpecification();
      mbNvHtSpecification.setWorkEffort(mbNvInsReport);
      mbNvHtSpecification = mbNvHtSpecification.findSingle(dbSession);
      if(mbNvHtSpecification == null){
         return rve;
      }
      MbNvHtRecorderType mbNvHtRecorderType = mbNvHtSpecification.getRecorderType(dbSession);
      if(mbNvHtRecorderType.isValid()){
         MbNvDocument mbNvDocument = mbNvHtRecorderType.getCalbDoc(dbSession);
         if(mbNvDocument.isValid()){
            MbNvDocument mbNvDoc1 = new MbNvDocument();
            mbNvDoc1.setParent(mbNvDocument);
            List<MbNvDocument> calbSheetsPdf = mbNvDoc1.findMatches(dbSession, "id");
            if(! calbSheetsPdf.isEmpty()) {
               for (MbNvDocument mbNvDocument1 : calbSheetsPdf) {
                  buildJobImage(rve, mbNvDocument1);
               }
            } else {
               buildJobImage(rve, mbNvDocument);
            }
         }
      }
      return rve;
   }


   /**
    * A document with no local path adds nothing. When MediaStoreUtil.isApiLevel30() is true, a
    * path such as "Download/a.pdf" becomes "/storage/emulated/0/Download/a.pdf", and a path
    * already starting with that root is kept unchanged.
    */
   private void buildJobImage(List<MbNvJobImage> rve, MbNvDocument mbNvDocument) {
      if(StringUtils.isEmpty(mbNvDocument.getLocalFileUrl())) {
         return;
      }
      String localFileUrl = mbNvDocument.getLocalFileUrl();
      if(MediaStoreUtil.isApiLevel30() && !localFileUrl.startsWith("/storage/emulated/0")) {
         localFileUrl = "/storage/emulated/0/" + mbNvDocument.getLocalFileUrl();
      }
      MbNvJobImage mbNvJobImage = new MbNvJobImage();
      mbNvJobImage.setName(mbNvDocument.getName());
      mbNvJobImage.setFilePath(localFileUrl);
      rve.add(mbNvJobImage);
   }
}
