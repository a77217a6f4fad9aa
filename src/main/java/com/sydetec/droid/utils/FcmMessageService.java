/*
 * Builds Firebase Cloud Messaging JSON payloads and either posts them straight to the FCM send
 * endpoint or saves them as files for a later flushFCMRequests call. Each payload carries the
 * command name in its data block plus the entity's key-value pairs. Sending runs inside a
 * SafeRunnable on the calling thread and reports success back through an ObjectRef.
 */
package com.sydetec.droid.utils;

import android.util.Log;

import com.sydetec.appdroid.sharedio.MbMapEntity;
import com.sydetec.appdroid.userstats.types.AppEventType;
import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.appdroid.utils.ObjectRef;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.views.Handlers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class FcmMessageService {
    private static FcmMessageService fcmMessageService;
    
    public static FcmMessageService get(){
        if( fcmMessageService == null )
            fcmMessageService = new FcmMessageService();
        return fcmMessageService;
    }

    
    /**
     * Sends queued files in name order and deletes each one that goes out; the first failure
     * returns false and leaves that file and all later ones for the next flush. Returns true once
     * every file is sent, including when there are none.
     */
    public boolean flushFCMRequests(String fcmKey,File fcmRoot){
        File[] allFiles = fcmRoot.listFiles();
        // TreeMap sorts by file name; names start with the save time in millis, so while those
        // have the same digit count the order matches save order.
        Map<String,File> tree = new TreeMap<String,File>();
        for(File f : allFiles){
            if( f.isFile() ){
                tree.put(f.getName(), f);
            }
        }
        for(File f : tree.values() ){
            try{
                String content = IOUtils.readFileAsString(f);
                boolean success = sendFCM(fcmKey, content);
                if( success )
                    IOUtils.deleteQuietly(f);
                else
                    return false;
            }catch(Throwable t){
                AppEventType.ERROR_FCM_SEND.getImpl().error(t);
                t.printStackTrace();
                return false;
            }
        }
        return true;
    }
    
    public void saveFcmCommand(
        String deviceId, 
        MbMapEntity entity, 
        String name, 
        boolean collapsable, 
        boolean priority,
        File fcmRoot){
        String str = getPayload(deviceId, entity, name, collapsable, priority);
        // A null payload means the build failed and was already reported, so nothing is queued.
        if( str == null ) return;
        File fcmfile = new File(fcmRoot,System.currentTimeMillis()+"."+name+".txt");
        try{
            IOUtils.write(str, fcmfile);
        }catch(Throwable t){
            AppEventType.ERROR_FCM_SAVE.getImpl().error(t);
            t.printStackTrace();
        }
    }
    
    public boolean sendFcmCommand(String fcmKey, String deviceId, String name, boolean collapsable, boolean priority){
        return sendFcmCommand(fcmKey,deviceId,name,new MbMapEntity(),collapsable,priority);
    }
    
    public boolean sendFcmCommand(
        String fcmKey,
        String deviceId, 
        String name, 
        MbMapEntity entity,
        boolean collapsable, 
        boolean priority){
        String str = getPayload(deviceId, entity, name, collapsable, priority);
        return sendFCM(fcmKey, str);
    }
    
    private String getPayload(
        String deviceId, 
        MbMapEntity entity, 
        String name, 
        boolean collapsable, 
        boolean priority){
        try{
            JSONObject json = new JSONObject();
            // Shape: {"to":id,"collapse_key":name,"priority":"high","data":{"COMMAND":name,...}},
            // with collapse_key and priority only when their flags are true; a null deviceId
            // throws here, lands in the catch and yields null.
            json.put("to", deviceId.trim());
            if( collapsable )
                json.put("collapse_key", name);
            if( priority )
                json.put("priority", "high");
            JSONObject info = new JSONObject();
            info.put("COMMAND", name );
            // Entries are put after COMMAND, so an entity key named COMMAND replaces it.
            for(Map.Entry<String,String> e : entity.toMap().entrySet() ){
                info.put(e.getKey(),e.getValue());
            }
            json.put("data",info);
            return json.toString();
        }catch(Throwable t){
            AppEventType.ERROR_FCM_BUILD.getImpl().error(t);
            t.printStackTrace();
        }
        return null;
    }


    
    /**
     * An empty message counts as success, so flushFCMRequests deletes a file with no content
     * instead of retrying it.
     */
    private boolean sendFCM(final String authKey, final String message){
        if( StringUtils.isEmpty(message) )
            return true;
        // Set true only after handleRun reaches its last step; for an error status getInputStream
        // throws IOException, so only a readable response counts as sent.
        final ObjectRef<Boolean> result = new ObjectRef<Boolean>(Boolean.FALSE);
        new Handlers.SafeRunnable(AppStatType.GCM_SEND){
            @Override
            protected void handleRun()throws Exception{
                OutputStreamWriter writer = null;
                try{
                    HttpURLConnection conn = getFCMHttpUrlConnection(authKey);
                    writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write(message);
                    writer.close();
                    int responseCode = conn.getResponseCode();
                    System.out.println("FCM response :"+responseCode);
        
                    String response = "Result: ";
                    Log.d("Message sent using FCM", response);
        
                    // drain the response
                    BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        
                    // Reads the body to its end so the connection can be reused; the content
                    // itself is discarded.
                    while(in.readLine() != null) {
                    }
                    in.close();
                    result.set(true);
                }finally{
                    IOUtils.closeQuietly(writer);
                }
            }
        }.run();
        
        return result.get();
    }
    
    /**
     * POSTs JSON with the "key=" server key header; 5 s connect and read timeouts bound each send.
     */
    private HttpURLConnection getFCMHttpUrlConnection(String authKey)throws IOException {
        String fcmUrl = "https://fcm.googleapis.com/fcm/send";
        URL url = new URL(fcmUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type","application/json");
        conn.setRequestProperty("Authorization","key="+ authKey );
        conn.setDoOutput(true);
        return conn;
    }
}
