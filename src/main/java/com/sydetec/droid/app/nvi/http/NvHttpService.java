/*
 * Builds each request URL from a constant base address plus a query of device id, app version and,
 * where needed, the saved account, then interprets the plain-text or binary body. Text replies
 * share one rule: versionNotSupportedCheck runs first, and a body such as "true#message" ends the
 * call with a failed Response carrying that message. Otherwise most calls expect "flag=message",
 * login expects a numeric code, and the version pull expects "min,latest". Uploads post a file and
 * hand the result to deleteFileIfUploaded. Settings are read from and written to the shared
 * NvConfig from NvRegistry.
 */
package com.sydetec.droid.app.nvi.http;

import android.content.Context;
import android.provider.Settings;

import com.sydetec.appdroid.io.DataBuf;
import com.sydetec.appdroid.io.IBuffer;
import com.sydetec.appdroid.io.ReaderWriter;
import com.sydetec.appdroid.sharedio.SerializeVersion;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.Response;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.NvConfig;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.common.http.HttpService;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.ContextRegistry;
import com.sydetec.droid.utils.HttpUtils;
import com.sydetec.droid.utils.IsConnectionAlive;
import com.sydetec.droid.utils.TraceLog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;

class NvHttpService extends HttpService implements INvHttpService {

  @Override
  public Response registerUser(
    final String userEmailId
  )
  throws Exception {
    // getUrlAppenders supplies the leading "?" and must come first. acct is added by hand here
    // because acctRequired is false, so the user-supplied email is sent instead of the saved one.
    final String url = NvConstants.REGISTRATION_URL+this.getUrlAppenders(false)+"&acct="+urlEncode(userEmailId);
    final String response = new String(HttpUtils.wget(url));
    Response regResponse = versionNotSupportedCheck(response);
    if (regResponse.ok) {
      return Response.no(regResponse.message);
    }

    // Reads the body as "flag=message". For example, "true=Check your email" gives a successful
    // Response with message "Check your email". Boolean.valueOf treats anything other than a
    // case-insensitive "true" as false.
    String[] resp = response.split("=");
    return new Response(Boolean.valueOf(resp[0]),resp[1]);
  }

  /**
   * String.valueOf turns null into the text "null" before encoding. UTF-8 is always supported by
   * Java, so the catch only wraps a checked exception.
   */
  private static String urlEncode(String value) {
    try {
      return URLEncoder.encode(String.valueOf(value), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  private
  Response versionNotSupportedCheck(
    String s
  ) {
    // Only a body that splits into exactly two parts on "#" counts. "true#Please update" gives
    // ok=true and message "Please update", while "12345" or "a#b#c" gives ok=false with an empty
    // message. Callers treat ok=true as a rejection.
    String[] s1 = s.split("#");
    return new Response(
      s1.length == 2 ? Boolean.parseBoolean(s1[0]) : false,
      s1.length == 2 ? s1[1] : ""
    );
  }

  @Override
  public Response validateLogin(
    final String userAcct,
    final String pwd,
    final boolean firstTime
  )
  throws Exception {
    NvConfig conf=NvRegistry.getConfig();
    String url = NvConstants.VALIDATE_LOGIN_URL+this.getUrlAppenders(false)+"&acct="+urlEncode(userAcct)+"&passwd="+urlEncode(pwd)+"&sync="+firstTime;
    // sync carries firstTime. regen=true is sent only while no user unique code is stored; a
    // numeric reply below fills that code.
    if (StringUtils.isEmpty(conf.getUserUniqueCode())) url += "&regen=true";
    final String response = new String(HttpUtils.wget(url));

    Response regResponse = versionNotSupportedCheck(response);
    if (regResponse.ok) {
      // Only a first-time login clears the saved email, password hex and logged-in flag on
      // rejection; later logins keep them.
      if (firstTime) this.resetLoginConfig();
      return Response.no(regResponse.message);
    }
    if (StringUtils.isEmpty(response)) {
      if(firstTime) this.resetLoginConfig();
      return Response.no("Invalid Login. Please try again.");
    }
    // A numeric body such as "48213" signals success and is stored as the user unique code. Any
    // non-numeric text, including numbers outside int range, is returned as the failure message.
    try {
      Integer.parseInt(response);
    }
    catch(Exception e){
      return Response.no(response);
    }
    NvRegistry.getConfig().setUserUniqueCode(response);
    return Response.yes();
  }

  private void resetLoginConfig() {
    NvConfig conf=NvRegistry.getConfig();
    conf.setUserEmailId("");
    conf.setSavedPwdHex("");
    conf.setUserLoggedIn(false);
  }

  @Override
  public Response changePassword(
    String oldPwd,
    String newPwd
  )
  throws Exception {
    String url = NvConstants.CHANGE_PASSWORD_URL+this.getUrlAppenders(true)+"&oldPasswd="+urlEncode(oldPwd)+"&newPasswd="+urlEncode(newPwd);
    final String response = new String(HttpUtils.wget(url));
    Response regResponse = versionNotSupportedCheck(response);
    if (regResponse.ok) {
      return Response.no(regResponse.message);
    }
    String[] resp = response.split("=");
    return new Response(Boolean.valueOf(resp[0]),resp[1]);
  }

  @Override
  public Response forgotPassword(String email)
    throws Exception {
    final String url = NvConstants.FORGOT_PASSWORD_URL+this.getUrlAppenders(false)+"&acct="+urlEncode(email);
    final String response = new String(HttpUtils.wget(url));
    Response regResponse = versionNotSupportedCheck(response);
    if (regResponse.ok) {
      return Response.no(regResponse.message);
    }
    String[] resp = response.split("=");
    return new Response(Boolean.valueOf(resp[0]),resp[1]);
  }

  @Override
  public void pullMinAndLatestAppVersion()
  throws Exception {
    // The body must be "min,latest": "40,45" sets minimum 40 and latest 45. The current version
    // comes from the installed package's version code, and the sync alert flag is set after every
    // successful pull.
    byte[] bytes = HttpUtils.wget(NvConstants.PULL_APP_VERSIONS_URL);
    String[] vers = new String(bytes).split(",");
    NvConfig conf=NvRegistry.getConfig();
    conf.setMinMobileAppVersion(Integer.parseInt(vers[0]));
    conf.setLatestMobileAppVersion(Integer.parseInt(vers[1]));
    conf.setCurrentMobileAppVersion(
      AndroidUtils.getVersionCode(ContextRegistry.get().getPackageName(), ContextRegistry.get())
    );
    conf.setDisplaySyncAlert(true);
  }

  @Override
  public NviIO.PayloadIOV55 pullData()
  throws Exception {
    // NVI_PULL_DATA_V58 is both sent as sver and used to pick the reader, so the request and the
    // decoder stay matched. lastSync passes the stored last sync time.
    byte[] bytes = HttpUtils.wget(NvConstants.PULL_DATA_URL+
                                  this.getUrlAppenders(true, SerializeVersion.NVI_PULL_DATA_V58)
                                  +"&lastSync="+NvRegistry.getConfig().getLastSyncTime());
    ReaderWriter readerWriter = LangUtils.cast(SerializeVersion.NVI_PULL_DATA_V58.getReaderWriter());
    DataBuf dataBuf = (DataBuf) IBuffer.Factory.wrap(ByteBuffer.wrap(bytes));
    // Returns null both for an empty body and for a decoded null. A non-null result is cast to
    // PayloadIOV55.
    if (dataBuf.hasRemaining()) {
      NviIO.PayloadIOV55 payload = (NviIO.PayloadIOV55) dataBuf.readObject(readerWriter);
      if (payload != null) {
        return payload;
      }
    }
    return null;
  }

  @Override
  public boolean markDispatchSheetSynced(
    NviIO.DispatchSheetMarkSyncedIO marksyncedAppo
  )
  throws Exception {
    // Posts the object as JSON to the /nvMarkSynced path built by getUrl. Any result that is not a
    // failure counts as success.
    return !this.jsonPost(this.getUrl("/nvMarkSynced"), marksyncedAppo).isFailure();
  }

  @Override
  public boolean uploadMissedFile(File rawFile) throws Exception {
    return uploadOneFile(rawFile, true);
  }

  @Override
  public boolean uploadOneFile(File rawFile) throws Exception{
    return uploadOneFile(rawFile, false);
  }

  /**
   * Shared by both public upload methods. missed is sent as "true" or "false", the outcome goes to
   * the trace log, and the file and result are passed to deleteFileIfUploaded before returning.
   */
  private boolean uploadOneFile(File rawFile, boolean missedStatus) throws Exception
  {
    IsConnectionAlive connectionAlive=new IsConnectionAlive();
    Context context = ContextRegistry.get();
    boolean uploaded = HttpUtils.postFile(
      rawFile,
      null,
      NvConstants.UPLOAD_DATA_URL + this.getUrlAppenders(true) + "&missed=" + missedStatus,
      context,
      connectionAlive
    );
    if (uploaded) {
      TraceLog.writeLines("posted file : " + rawFile.getName() + ", missed=" + missedStatus);
    } else {
      TraceLog.writeLines("FAILURE. Could not post file : " + rawFile.getName() + ", missed=" + missedStatus);
    }
    deleteFileIfUploaded(uploaded,rawFile);
    return uploaded;
  }

  private String getUrlAppenders(boolean acctRequired,
                                 SerializeVersion sv) {
    // Appends sver after the base parameters, giving "?did=…&ver=…&acct=…&sver=" followed by the
    // serializeId.
    return this.getUrlAppenders(acctRequired)+"&"+"sver="+sv.serializeId;
  }

  private String getUrlAppenders(boolean acctRequired) {
    Context ctxt=ContextRegistry.get();
    // Always starts with "?", so it must be appended directly to a base URL that has no query. did
    // is the Secure ANDROID_ID and ver the installed version code; neither is URL-encoded. Only
    // acct, the saved email, is encoded, and an empty email still yields "&acct=".
    String str = "?did="+
      Settings.Secure.getString(ctxt.getContentResolver(), Settings.Secure.ANDROID_ID)+
      "&ver="+AndroidUtils.getVersionCode(ctxt.getPackageName(),ctxt);
    if (acctRequired == true)
      str+="&acct="+urlEncode(NvRegistry.getConfig().getUserEmailId());
    return str;
  }


  /**
   * Same flow as uploadOneFile but with no missed flag and no trace logging. The four specialised
   * uploads differ only in their base URL.
   */
  @Override
  public boolean uploadJSAFile(final File jsafile)
  throws Exception {

    IsConnectionAlive connectionAlive=new IsConnectionAlive();
    Context context = ContextRegistry.get();
    boolean uploaded =
      HttpUtils.postFile(
        jsafile,
        null,
        NvConstants.UPLOAD_JSA_DATA_URL+
        this.getUrlAppenders(true),
        context,
        connectionAlive
      );
    deleteFileIfUploaded(uploaded,jsafile);
    return uploaded;
  }

  @Override
  public boolean uploadSurveyFile(File file)
    throws Exception {

    IsConnectionAlive connectionAlive = new IsConnectionAlive();
    Context context = ContextRegistry.get();
    boolean uploaded = HttpUtils.postFile(
      file,
      null,
      NvConstants.UPLOAD_SURVEY_DATA_URL + this.getUrlAppenders(true),
      context,
      connectionAlive
    );
    deleteFileIfUploaded(uploaded, file);
    return uploaded;
  }

  @Override
  public boolean uploadUtFile(File file)
    throws Exception {

    IsConnectionAlive connectionAlive = new IsConnectionAlive();
    Context context = ContextRegistry.get();
    boolean uploaded = HttpUtils.postFile(
      file,
      null,
      NvConstants.UPLOAD_UT_DATA_URL + this.getUrlAppenders(true),
      context,
      connectionAlive
    );
    deleteFileIfUploaded(uploaded, file);
    return uploaded;
  }


  @Override
  public boolean uploadMpFile(File file)
    throws Exception {

    IsConnectionAlive connectionAlive = new IsConnectionAlive();
    Context context = ContextRegistry.get();
    boolean uploaded = HttpUtils.postFile(
      file,
      null,
      NvConstants.UPLOAD_MP_DATA_URL + this.getUrlAppenders(true),
      context,
      connectionAlive
    );
    deleteFileIfUploaded(uploaded, file);
    return uploaded;
  }

  @Override
  public void fetchAndExecFcmMessages() {
    // Only logs an error; nothing is fetched or executed.
    log().error("[NvHttpService][fetchAndExecFcmMessages] This should not have been called. App doesn't use FCM");
  }

  @Override
  public String generateReportLink(File reportPdf) {

    IsConnectionAlive connectionAlive = new IsConnectionAlive();
    ContextRegistry.get();
    // Uses the postFile overload that returns the response body, and that body is the link.
    String postFile = HttpUtils.postFile(
      NvConstants.GENERATE_REPORT_LINK_URL + this.getUrlAppenders(true),
      reportPdf,
      null,
      connectionAlive
    );

    // An empty body, or one containing "failed" anywhere, yields "". SendEmail reports that as an
    // error.
    if (StringUtils.isEmpty(postFile) || postFile.contains("failed")) {
      TraceLog.writeLines("FAILURE. Could not post file for generating report link : " + reportPdf.getName());
      return "";
    } else {
      TraceLog.writeLines("posted file for generating report link : " + reportPdf.getName());
      return postFile;
    }
  }
}
