/*
 * Base class for services that talk JSON over HTTP to the app server picked by the running
 * package's variant. URLs are built from that server, a service path, device appenders and encoded
 * parameters. The POST and GET helpers serialize with Gson using one shared date pattern, pass the
 * body to HttpUtils, and decode the returned bytes through one of the two private readers. Most
 * helpers catch every failure and return null or a ResponseWrapper with code -1. The FCM helpers
 * compare the server's latest message number with the config, download the message list, and
 * record the highest number both on the server and in the config.
 */
package com.sydetec.droid.common.http;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.appdroid.utils.DroidLogable;
import com.sydetec.appdroid.utils.Executor;
import com.sydetec.appdroid.utils.MobileVariant;
import com.sydetec.appdroid.utils.NetUtils;
import com.sydetec.appdroid.utils.ResponseWrapper;
import com.sydetec.appdroid.utils.StatCTT;
import com.sydetec.droid.common.system.AbstractConfig;
import com.sydetec.droid.common.system.AppLog;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.ContextRegistry;
import com.sydetec.droid.utils.HttpUtils;
import com.sydetec.droid.utils.IOUtils;
import com.sydetec.droid.utils.IsConnectionAlive;
import com.sydetec.droid.utils.MobileInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

public abstract class HttpService extends DroidLogable implements IHttpService {
  
  /**
   * getUrl puts this text right after the service path and then adds each parameter with a leading
   * "&", so it is what sits between the path and the first parameter.
   */
  protected String getUrlAppenders(){
    Context context = ContextRegistry.get();
    return MobileInfo.inst(context).getUrlAppenders();
  }
  
  /**
   * This method is used to delete the file if upload was successful. 
   */
  protected boolean deleteFileIfUploaded(boolean upload, File file){
    // The flag is returned unchanged so callers can pass the upload result straight through. The
    // file is kept on failure so a later upload can try again.
    if( upload ) {
      IOUtils.deleteQuietly(file);
    }
    else {
      log().error("FAILED to upload : " + file.getName() );
    }
    return upload;
  }
  
  
  protected boolean checkForNewFcmMessages(AbstractConfig config) throws IOException {
    Context context = ContextRegistry.get();
    MobileVariant variant = MobileVariant.getByPkg(context.getPackageName());
    // Asks the server for the latest message number received for this device and variant. A result
    // of zero or below means there is nothing to fetch, and the config is not consulted.
    int latestMsgRecvNum = NetUtils.getLatestMsgRecvNum(MobileInfo.inst(context).mobile.getDevice().getDeviceId(), variant);
    if( latestMsgRecvNum > 0 ) {
      return config.areNewFcmMsgAvailable(latestMsgRecvNum);
    }
    return false;
  }
  
  
  protected ArrayList<Map<String,String>> fetchAndExecFcmMessages(AbstractConfig config, String gcmUrl, String updateUrl) throws Exception { 
    // Returns null when no new messages exist or the body is empty. After a caught failure it
    // still returns whatever list was parsed before the failure, possibly null.
    if( ! checkForNewFcmMessages(config) ) return null;
    IAppAnalyticsStat stat = AppStatType.HTTP_GCM.getImpl();
    StatCTT startStat = stat.sendStart();
    ArrayList<Map<String,String>> list=null;
    try {
      stat.sendStart();
      byte[] respArr = HttpUtils.wget(gcmUrl);
      if( respArr.length == 0 ) return null;
      String gcmMessagesStr = new String(respArr);
      // The body must be a JSON array of objects whose values are all strings.
      list = new GsonBuilder().create().fromJson(gcmMessagesStr, new TypeToken<ArrayList<Map<String,String>>>(){}.getType());
      if( list != null && list.size() > 0 ) {
        int maxMessageNum=0;
        for(Map<String,String> mesgRec: list ){
          // Each record must carry a numeric "num". A missing or non-numeric value throws, and the
          // catch below then skips both the server update and setLastMsgNum. For nums 3, 7 and 5
          // the maximum is 7.
          int messageNum = Integer.parseInt(mesgRec.get("num"));
          maxMessageNum = Math.max(messageNum, maxMessageNum);
        }
        // updateUrl must already hold a query string, because "&lastmsg=7" is appended directly.
        HttpUtils.wget(updateUrl +"&lastmsg="+maxMessageNum);
        config.setLastMsgNum(maxMessageNum);
      }
    }
    catch(Throwable t){
      stat.error(t);
    }
    finally {
      // The stat reports the number of messages parsed, or 0 when nothing was parsed.
      stat.send(startStat.done(list!=null ? list.size():0));
    }
    return list;
  }
  
  protected String getBaseUrl(){
    Context context = ContextRegistry.get();
    MobileVariant variant = MobileVariant.getByPkg(context.getPackageName());
    return variant.appServer;
  }
  
  protected String getUrl(String servicePath, String ...params){
    // The varargs are turned into a map by CollectionUtils.toMap and then built exactly like the
    // map form below.
    return getUrl(servicePath, CollectionUtils.toMap(params));
  }
  
  protected String getUrl(String servicePath, Map<String,?> params){
    // Entries with null values are skipped. Values are text-encoded, but keys are appended raw.
    // For path "/svc" and {id=5, x=null} the result is base + "/svc" + appenders + "&id=5", in the
    // map's iteration order.
    StringBuilder url= new StringBuilder( getBaseUrl()+servicePath+getUrlAppenders() );
    for(Map.Entry<String,?> entry : params.entrySet()){
      Object val = entry.getValue();
      if( val == null ) continue;
      url.append("&");
      url.append(entry.getKey());
      url.append("=");
      url.append(AndroidUtils.encodeQuietly(String.valueOf(val)));
    }
    return url.toString();
  }

  protected <T> T jsonPost(String url, Object toBeSent, Class<T> retClass){
    // Starts as "" so the error log always has a body string, even when serialization itself
    // fails.
    String jsonBodyStr = "";
    try {
      GsonBuilder builder = new GsonBuilder();
      builder.setDateFormat("yyyy-MM-dd HH:mm:ss z");
      jsonBodyStr = builder.create().toJson(toBeSent);
      AppLog.HttpJsonPost.log(url,jsonBodyStr);
      StringEntity jsonEnt = new StringEntity(jsonBodyStr, "UTF-8");
      jsonEnt.setContentType(ContentType.APPLICATION_JSON.getMimeType());
      // Returns the decoded object, or null on any failure from serialization, the request or
      // parsing.
      return HttpUtils.formPost(url, jsonEnt, new JsonReader<T>(retClass));
    }catch(Throwable t){
      AppLog.HttpJsonPost.error(t, url, jsonBodyStr);
      return null;
    }
  }
  
  protected <T> ResponseWrapper<T> jsonPost(String url, Object toBeSent){
    // A null class makes JsonResponseReader decode into plain ResponseWrapper.
    return jsonPostRespWrapper(url, toBeSent, null);
  }
  
  protected <T> ResponseWrapper<T> jsonPostRespWrapper(String url, Object toBeSent, Class<? extends ResponseWrapper<T>> retClass){
    String jsonBodyStr = "";
    try {
      GsonBuilder builder = new GsonBuilder();
      builder.setDateFormat("yyyy-MM-dd HH:mm:ss z");
      jsonBodyStr = builder.create().toJson(toBeSent);
      AppLog.HttpJsonPost.log(url,jsonBodyStr);
      StringEntity jsonEnt = new StringEntity(jsonBodyStr, "UTF-8");
      jsonEnt.setContentType(ContentType.APPLICATION_JSON.getMimeType());
      ResponseWrapper<T> resp = HttpUtils.formPost(url, jsonEnt, new JsonResponseReader<T>(retClass));
      return resp;
    }catch(Throwable t){
      AppLog.HttpJsonPost.error(t, url, jsonBodyStr);
      // Failures become code -1 with "rpc error - " plus the throwable text, instead of an
      // exception.
      return new ResponseWrapper<T>(-1, "rpc error - " + t.toString(), null);
    }
  }
  
  protected <T> ResponseWrapper<T> jsonPostForm(String url, Map<String,?> form){
    try {
      JsonResponseReader<T> jsonReader = new JsonResponseReader<T>();
      // The form map is posted as fields, and the reply is decoded as a plain ResponseWrapper.
      return HttpUtils.formPost(url, null, form, jsonReader, null);
    }catch(Throwable t){
      t.printStackTrace();
      return new ResponseWrapper<T>(-1, "rpc error - " + t.toString(), null);
    }
  }
  
  protected <T> ResponseWrapper<T> jsonGet(String url, Class<? extends ResponseWrapper<T>> retClass){
    try {
      return HttpUtils.formGet(url, new JsonResponseReader<T>(retClass));
    }catch(Throwable t){
      t.printStackTrace();
      return new ResponseWrapper<T>(-1, "rpc error - " + t.toString(), null);
    }
  }
  
  protected <T> ResponseWrapper<T> jsonPostFile(String url, File file, Class<? extends ResponseWrapper<T>> retClass){
    // Unlike the other helpers, nothing here is caught, so request or parse failures reach the
    // caller.
    String jsonString = HttpUtils.postFile(url, file, null, new IsConnectionAlive());
    GsonBuilder gsonBuilder = new GsonBuilder();
    gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss z");
    return (ResponseWrapper<T>)gsonBuilder.create().fromJson(new InputStreamReader(new ByteArrayInputStream(jsonString.getBytes())), retClass);
  }

  protected <T> T jsonPostFiles(String url, List<File> attachments, Class<T> retClass){
    try {
      // Returns null on any failure, after logging it with the url.
      return HttpUtils.postFiles(url, attachments, new JsonReader<T>(retClass));
    }catch(Throwable t){
      AppLog.HttpJsonPost.error(t, url);
      return null;
    }
  }

  /**
   * Decodes a raw response body into the requested class, using the same date pattern the helpers
   * use when sending.
   */
  private static class JsonReader<T> implements Executor<byte[], T> {
    private Class<T> clazz;
    JsonReader(Class<T> _clazz){ clazz = _clazz; }
    @Override
    public T execute(byte[] byteArr) throws Exception {
      GsonBuilder gsonBuilder = new GsonBuilder();
      gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss z");
      return gsonBuilder.create().fromJson(new InputStreamReader(new ByteArrayInputStream(byteArr)), clazz); 
    }
  }

  private static class JsonResponseReader<T> implements Executor<byte[], ResponseWrapper<T>> {
    /**
     * Held as Class<?> so subclasses of ResponseWrapper can be used, which is why execute needs an
     * unchecked cast.
     */
    private Class<?> cls;
    
    public JsonResponseReader(Class<?> _cls){
      cls = (_cls == null) ? ResponseWrapper.class : _cls ;
    }
    
    public JsonResponseReader(){ 
      cls = ResponseWrapper.class;
    }
    
    @Override
    public ResponseWrapper<T> execute(byte[] reponseBuffer) throws Exception {
      // This string is only built for logging. Gson reads the original bytes again.
      String responseString = new String(reponseBuffer);
      AppLog.HttpJsonResponse.log(responseString);
      GsonBuilder gsonBuilder = new GsonBuilder();
      gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss z");
      return (ResponseWrapper<T>) gsonBuilder.create().fromJson(new InputStreamReader(new ByteArrayInputStream(reponseBuffer)), cls);
    }
  }
}
