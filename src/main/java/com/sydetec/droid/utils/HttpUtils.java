/*
 * Adds download and upload helpers on top of the shared HttpUtils base. Downloads go through get,
 * which opens a HttpURLConnection with 15 s timeouts, follows one redirect, copies the body into a
 * ByteArrayOutputStream and logs timing through ProfileMsg; the wget and getToFile variants return
 * those bytes or write them to a file. Uploads go through postFile, which checks connectivity,
 * hands the file to HttpMultipartRequest and reads the reply's first characters as an "OK" status.
 * With no log callback given, messages go to this class's info log.
 */
package com.sydetec.droid.utils;

import android.content.Context;

import com.sydetec.appdroid.userstats.types.AppEventType;
import com.sydetec.appdroid.utils.DroidLogger;
import com.sydetec.appdroid.utils.ILogCallback;
import com.sydetec.appdroid.utils.ILogger;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class HttpUtils extends com.sydetec.appdroid.utils.HttpUtils {
    public static byte[] wget(String url) throws IOException{
        return wget(url,null);
    }

    /**
     * Downloads into to, then hands to and from to IOUtils.copy.
     */
    public static void wget(String url,File to, File from) throws IOException{
        wget(url,to,(Ref<HttpURLConnection>) null);
        IOUtils.copy(to,from);
    }

    public static byte[] wget(String url,File to) throws IOException{
        return wget(url,to,(Ref<HttpURLConnection>) null);
    }

    public static String wgetTxt(String url) throws IOException{
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // toString decodes the bytes with the platform default charset.
        HttpUtils.get("",url,null,null,baos);
        return baos.toString();
    }

    /**
     * Returns the bytes when to is null; otherwise writes them to the file and returns null.
     * conRef, if given, exposes the live connection while the download runs.
     */
    public static byte[] wget(String url,File to,Ref<HttpURLConnection> conRef) throws IOException{
        byte[] bytes = get("",url,null,conRef);
        if( to == null )
            return bytes;
        IOUtils.write(bytes,to);
        return null;
    }

    public static void getToFile(Context ctx,ILogCallback logCallback, String name, String url, String fileName) throws IOException {
        byte[] dbBytes = HttpUtils.get(name,url,logCallback);
        IOUtils.writeSpecFile(ctx,logCallback,name,fileName,dbBytes);
    }

    /**
     * Always sends under field "upload_field" with type image/jpg and no extra params, returning
     * HttpMultipartRequest's raw result.
     */
    public static String postFile(String urlString, File file, ILogCallback logger, IsConnectionAlive alive) {
        Map<String, String> params = new HashMap<String, String>();
        ILogCallback slogger = (logger == null) ? logCallback() : logger;
        log().error("postFile - uploading currently : " + file.getName());
        return HttpMultipartRequest.send(urlString, params, "upload_field", file, "image/jpg", slogger, new Ref<HttpURLConnection>(), alive);
    }

    /**
     * Uses the registry context, so ContextRegistry.init must have run.
     */
    public static boolean postFile(File file,String urlStr){
        return postFile(file,null,urlStr,ContextRegistry.get(),new IsConnectionAlive());
    }
    
    /**
     * Guards run in order: a null URL, no connectivity, or a directory each return false before
     * any request is made.
     */
    public static boolean postFile(File file, ILogCallback logCallback,String urlStr,Context ctx,IsConnectionAlive isConnectionAlive){
        if( logCallback == null )
            logCallback = logCallback();
        if( isConnectionAlive == null )
            isConnectionAlive = new IsConnectionAlive();
        
        if( urlStr == null)
            return false;
        
        if( isConnectionAlive.isNotAlive(ctx))
            return false;
        
        if( file.isDirectory() )
            return false;

        String result = HttpUtils.postFile(urlStr, file, logCallback, isConnectionAlive);

        // Example: "OK\n" (3 chars) trims to "OK" and passes; "OK saved" is cut to "OK " then
        // trimmed and passes; "failed: ..." becomes "fai" and fails; null fails. Longer replies
        // are logged before being cut.
        if (result != null) {
            try {
                if( result.length() > 3 ){
                    log().error(result);
                    result = result.substring(0, 3).trim();
                }
                result = result.trim();
            } catch (Throwable t) {
                isConnectionAlive.handleError(t);
                log().error("exception during upload response parse. received null response");
                AppEventType.ERROR_POST.impl.send();
                NullUtils.printStackTrace(t);
                return false;
            }
            if ("OK".equalsIgnoreCase(result)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private static HttpURLConnection initConnection(String urlStr) throws IOException{
        URL url = new URL (urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        return conn;
    }

    /**
     * If there are query parameters, strip it off.
     */
    public static String getUri(String urlString) {
        if (StringUtils.isEmpty(urlString)) {
            return "";
        } else {
            int firstIndexOfQuestionMark = urlString.indexOf('?');
            if (firstIndexOfQuestionMark > 0) {
                return urlString.substring(0, firstIndexOfQuestionMark);
            } else {
                return urlString;
            }
        }
    }

    public static byte[] get(String name,String urlStr, ILogCallback logCallback)throws IOException{
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        get(name,urlStr,logCallback,null,baos);
        return baos.toByteArray();
    }

    public static byte[] get(String name,String urlStr, ILogCallback logCallback, Ref<HttpURLConnection> conRef)throws IOException{
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        get(name,urlStr,logCallback,conRef,baos);
        return baos.toByteArray();
    }

    /**
     * An empty name falls back to the query-less URL for the profile label; conRef holds the open
     * connection and is cleared in finally.
     */
    public static void get(String name,String urlStr, ILogCallback logCallback, Ref<HttpURLConnection> conRef, ByteArrayOutputStream baos)throws IOException{
        if( logCallback == null )
            logCallback = logCallback();
        name = (StringUtils.isEmpty(name))? getUri(urlStr) : name;
        ProfileMsg profileMsg = new ProfileMsg("Retrieve "+ name);
        HttpURLConnection conn = null;
        try{
            conn =initConnection(urlStr);
            if( conRef != null )
                conRef.set(conn);
            
            // getResponseCode sends the request; it is read before the body so a redirect can be
            // spotted.
            int statusCode = conn.getResponseCode();
            
            // check if redirect
            if(statusCode>=300 && statusCode < 400 ){
                // Follows one hop only: the new connection is not checked for a further redirect,
                // and conRef keeps pointing at the first connection.
                String redirectUrl = conn.getHeaderField("Location");
                if( redirectUrl != null )
                    conn = initConnection(redirectUrl);
            }
            IOUtils.copy(conn.getInputStream(), baos, true, true);
            profileMsg.success();
        }catch(IOException ex){
            // Recorded in the profile, then rethrown so callers still see the IOException.
            profileMsg.failed(ex);
            throw ex;
        }finally{
            IOUtils.closeQuietly(conn);
            if( conRef != null )
                conRef.set(null);
            profileMsg.log(logCallback);
        }
    }


    
    /**
     * Builds a new logger on every call.
     */
    private static ILogger log(){
        return new DroidLogger(HttpUtils.class.getSimpleName());
    }
    
    /**
     * Default used when callers pass null; it forwards each message to the info log and returns
     * itself for chaining.
     */
    private static ILogCallback logCallback(){
        return new ILogCallback.Noop(){
            @Override
            public ILogCallback log(String logMsg){
                HttpUtils.log().info(logMsg);
                return this;
            }
        };
    }
}
