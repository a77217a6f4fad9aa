/*
 * Uploads one file as a multipart/form-data POST with the Apache HttpClient and returns the reply
 * as text. The result encodes three outcomes that callers such as HttpUtils.postFile parse: the
 * body on status 200, null on any other status, and a string starting with "failed: " on an
 * exception. Timing and outcome go into a ProfileMsg that is logged on every exit.
 */
package com.sydetec.droid.utils;

import com.sydetec.appdroid.userstats.types.AppEventType;
import com.sydetec.appdroid.utils.ILogCallback;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpMultipartRequest {

    /**
     * Passes a fresh Ref so callers that need no connection handle can leave it out.
     */
    public static String send(String urlString, Map<String, String> params, String fileParamName, File file, String mimeType, ILogCallback logger, IsConnectionAlive alive) {
        return send(urlString, params, fileParamName, file, mimeType, logger, new Ref<HttpURLConnection>(), alive);
    }

    public static String send(String urlString, Map<String, String> params, String fileParamName, File file, String mimeType, ILogCallback logger, Ref<HttpURLConnection> connectionRef, IsConnectionAlive alive) {
        ProfileMsg profileMsg = new ProfileMsg("upload - "+ HttpUtils.getUri(urlString));
        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(urlString);
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            // BROWSER_COMPATIBLE writes part headers the way browsers do for form uploads.
            builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            builder.addPart(fileParamName, new FileBody(file));
            httpPost.setEntity(builder.build());
            HttpResponse httpResponse = httpClient.execute(httpPost);
            
            int rc = httpResponse.getStatusLine().getStatusCode();
            
            // consumeContent releases the entity's stream before returning, on both branches.
            if( rc != 200 ){
                httpResponse.getEntity().consumeContent();
                return null;
            }else{
                String responseStr = com.sydetec.appdroid.utils.IOUtils.drain(httpResponse.getEntity().getContent(),true);
                httpResponse.getEntity().consumeContent();
                profileMsg.success();
                return responseStr;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // alive sees the error before it is reported, so connection-state tracking can react
            // to it.
            alive.handleError(e);
            AppEventType.ERROR_SENDING_DATA.impl.error(e);
            profileMsg.failed(e);
            return "failed: " + e.toString();
        } finally {
            // Cleared on every exit so holders never keep a finished request.
            connectionRef.set(null);
            profileMsg.log(logger);
        }
    }
    
    /**
     * Builds the text that comes before the file bytes in a hand-written multipart body: one
     * form-data section per param, each closed by a boundary line, then the file part's headers
     * ending in a blank line. Example: boundary B, params {a=1}, field f, file x.jpg, type
     * image/jpeg gives "--B\r\nContent-Disposition: form-data;
     * name=\"a\"\r\n\r\n1\r\n--B\r\nContent-Disposition: form-data; name=\"f\";
     * filename=\"x.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n".
     */
    private static String getBoundaryMessage(String boundary, Map<String, String> params, String fileField, String fileName,String fileMimeType) {
      StringBuffer res = new StringBuffer("--").append(boundary).append("\r\n");
      for (Map.Entry<String, String> entry : params.entrySet()) {
          String key = entry.getKey();
          String value = entry.getValue();
          res.append("Content-Disposition: form-data; name=\"").append(key).append("\"")
             .append("\r\n")
             .append("\r\n")
             .append(value)
             .append("\r\n")
             .append("--")
             .append(boundary)
             .append("\r\n");
      }
      res.append("Content-Disposition: form-data; name=\"").append(fileField).append("\"; filename=\"")
         .append(fileName)
         .append("\"")
         .append("\r\n")
         .append("Content-Type: ")
         .append(fileMimeType)
         .append("\r\n\r\n");

      return res.toString();
   }

    private static final String BOUNDARY = "----------V2ymHFg03ehbqgZCaKO6jy";    //multipart boundary

}
