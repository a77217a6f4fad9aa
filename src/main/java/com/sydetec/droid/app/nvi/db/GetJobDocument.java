/*
 * Returns the files on disk for a job's documents. Each document row with the given job code is
 * checked, and a row is skipped when its path is empty or no file exists there, so the list may be
 * shorter than the row count or empty.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJobDocument;
import com.sydetec.appdroid.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GetJobDocument implements IDbCallback<String,List<File>>{

   @Override
   public List<File> doInDb(DbSession dbSession, String code) throws Exception{
      List<File> rve = new ArrayList<File>();
      MbNvJobDocument mbNvJobDocument = new MbNvJobDocument();
      mbNvJobDocument.setJobCode(code);
      for(MbNvJobDocument entry : mbNvJobDocument.findMatches(dbSession)){
         String filePath = entry.getFilePath();
         if(StringUtils.isEmpty(filePath)){continue;}
         File imageFile = new File(filePath);
         if(imageFile.exists()){
            rve.add(imageFile);
         }
      }
      return rve;
   }
}
