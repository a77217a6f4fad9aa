package com.sydetec.appdroid.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class NetUtils {
    /**
     * Highest message number the server holds for the device, read from its pending-messages list
     * (a JSON array of records with a "num" field); 0 when there are none.
     */
    public static int getLatestMsgRecvNum(String deviceId, MobileVariant variant) throws IOException {
        URL url = new URL(variant.appServer + "/mobmsgs?did=" + URLEncoder.encode(String.valueOf(deviceId), "UTF-8"));
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            IOUtils.copy(conn.getInputStream(), baos, true, true);
        } finally {
            conn.disconnect();
        }
        String body = baos.toString("UTF-8").trim();
        if( body.length() == 0 ) return 0;
        int max = 0;
        for(JsonElement e : new JsonParser().parse(body).getAsJsonArray()) {
            max = Math.max(max, e.getAsJsonObject().get("num").getAsInt());
        }
        return max;
    }
}
