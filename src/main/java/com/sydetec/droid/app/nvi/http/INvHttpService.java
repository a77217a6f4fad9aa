/*
 * Declares the server operations the app needs: login, password and account requests, version and
 * data pulls, sync marking, several file uploads and report-link creation. Callers get the
 * implementation through the nested Factory rather than constructing one.
 */
package com.sydetec.droid.app.nvi.http;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.Response;
import com.sydetec.droid.common.http.IHttpService;

import java.io.File;

public
interface INvHttpService extends IHttpService {

  Response validateLogin(
    String userAcct,
    String pwd,
    boolean firstTime
  )
  throws Exception;

  Response changePassword(
    String oldPwd,
    String newPwd
  )
  throws Exception;

  Response forgotPassword(
    String email
  )
  throws Exception;

  void pullMinAndLatestAppVersion()
  throws Exception;

  NviIO.PayloadIOV55 pullData()
  throws Exception;

  boolean markDispatchSheetSynced(
    NviIO.DispatchSheetMarkSyncedIO marksyncedTnS
  )
  throws Exception;

  Response registerUser(
    String useremailId
  )
  throws Exception;

  boolean uploadOneFile(
    File rawFile
  )
  throws Exception;

  boolean uploadMissedFile(
    File rawFile
  )
  throws Exception;

  boolean uploadJSAFile(File file)
  throws Exception;

  boolean uploadSurveyFile(File file)
  throws Exception;

  boolean uploadUtFile(File file)
  throws Exception;

  boolean uploadMpFile(File file)
  throws Exception;

  String generateReportLink(File reportPdf)
  throws Exception;

  public static
  class Factory {
    /**
     * Holds one shared instance, created as an NvHttpService when the class loads. Every get call
     * returns that same object until register replaces it.
     */
    private static INvHttpService s_impl = new NvHttpService();
    public static INvHttpService get() {
      return s_impl;
    }
    /**
     * Replaces the shared instance for all later get calls. Callers that already hold the old
     * instance keep using it.
     */
    public static void register(INvHttpService impl) {
      s_impl = impl;
    }
  }
}
