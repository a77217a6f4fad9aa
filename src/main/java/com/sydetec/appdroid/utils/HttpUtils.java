/*
 * Blocking HTTP helpers built on Apache HttpClient. GET, form or entity POST, and multipart file
 * upload all end in execute. execute sends the request, reads the whole reply body and passes it
 * to a caller-supplied reader. A status other than 200 throws before the reader runs, and an
 * optional ILogCallback gets a one-line summary of each call.
 */
package com.sydetec.appdroid.utils;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Plain HTTP calls whose reply body, on status 200, is handed to a reader; any other status
 * throws an IOException.
 */
public class HttpUtils {

    public static <T> T formGet(String url, Executor<byte[],T> reader) throws Exception {
        return execute(new HttpGet(url), reader, null);
    }

    public static <T> T formPost(String url, HttpEntity entity, Executor<byte[],T> reader) throws Exception {
        return formPost(url, entity, null, reader, null);
    }

    /**
     * Sends entity as the body; without one, the non-null values of form URL-encoded.
     */
    public static <T> T formPost(String url, HttpEntity entity, Map<String,?> form, Executor<byte[],T> reader, ILogCallback logCallback) throws Exception {
        HttpPost post = new HttpPost(url);
        // A given entity wins over form; when both are null the POST goes out with no body.
        if( entity == null && form != null ) {
            List<NameValuePair> pairs = new ArrayList<NameValuePair>();
            for(Map.Entry<String,?> e : form.entrySet()) {
                // Null values are dropped and the rest are sent as String.valueOf, so a value of 5
                // becomes "5".
                if( e.getValue() != null )
                    pairs.add(new BasicNameValuePair(e.getKey(), String.valueOf(e.getValue())));
            }
            entity = new UrlEncodedFormEntity(pairs, "UTF-8");
        }
        if( entity != null )
            post.setEntity(entity);
        return execute(post, reader, logCallback);
    }

    /**
     * One multipart post with every existing file under the field "upload_field". Without a
     * reader the reply is dropped and null returned.
     */
    public static <T> T postFiles(String url, List<File> files, Executor<byte[],T> reader) throws Exception {
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        // All files share one field name, each as its own part. When no file exists, the multipart
        // body is sent with no parts.
        builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        for(File f : files) {
            if( f != null && f.isFile() )
                builder.addPart("upload_field", new FileBody(f));
        }
        HttpPost post = new HttpPost(url);
        post.setEntity(builder.build());
        return execute(post, reader, null);
    }

    private static <T> T execute(HttpUriRequest req, Executor<byte[],T> reader, ILogCallback logCallback) throws Exception {
        // A new client is made for every request, so no cookies or connections carry over between
        // calls.
        HttpResponse resp = new DefaultHttpClient().execute(req);
        int rc = resp.getStatusLine().getStatusCode();
        // The body is read before the status check so the log line can report its length: a 404
        // with a 12-byte body logs "... - 404, 12 bytes" and then throws.
        byte[] body = resp.getEntity() == null ? new byte[0] : EntityUtils.toByteArray(resp.getEntity());
        if( logCallback != null )
            logCallback.log(req.getMethod() + " " + req.getURI() + " - " + rc + ", " + body.length + " bytes");
        // Only exactly 200 passes; a 201 or 204 also throws, and the body is discarded.
        if( rc != 200 )
            throw new IOException("HTTP " + rc + " from " + req.getURI());
        return reader == null ? null : reader.execute(body);
    }
}
