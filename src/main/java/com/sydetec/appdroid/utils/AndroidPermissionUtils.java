/*
 * Reduces a permission name, optionally followed by "=" and more text, to a short code. getCode
 * tries fixed substring matches first, then keeps whole names under the configured prefixes, and
 * for signature-level permissions takes the trailing all-caps segment instead. The static tables
 * are filled once at class load.
 */
package com.sydetec.appdroid.utils;

import java.util.HashMap;
import java.util.Map;

public class AndroidPermissionUtils {

    private static String permConfig = "android.permission, com.google.android, com.android";
    /**
     * Splits on a comma plus any following whitespace, giving three prefixes with no leading
     * spaces.
     */
    private static String[] permConfigMap = permConfig.split(",\\s*");
    private static Map<String,String> permCodeMap = new HashMap<String,String>();
    static {
        permCodeMap.put("permission.WRITE_SETTINGS", "WRITE_SETTINGS");
        permCodeMap.put("permission.C2D_MESSAGE", "C2D_MESSAGE");
        permCodeMap.put("permission.MAPS_RECEIVE", "MAPS_RECEIVE");
        permCodeMap.put("receiver.RECEIVER", "RECEIVER");
        permCodeMap.put("permission.READ_SETTINGS", "READ_SETTINGS");
        permCodeMap.put("permission.RECEIVE_SNS_BROADCAST", "RECEIVE_SNS_BROADCAST");
        permCodeMap.put("permission.WRITE_ACCOUNTS", "WRITE_ACCOUNTS");
        permCodeMap.put("permission.READ_MESSAGES", "READ_MESSAGES");
        permCodeMap.put("permission.DELETE_MESSAGES", "DELETE_MESSAGES");
        permCodeMap.put("android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        permCodeMap.put("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }
    private static boolean isAndroidSystemPermission(String name){
        for(String x : permConfigMap){
            if(name.startsWith(x))
                return true;
        }
        return false;
    }
    private static boolean isSignatureLevel(String permLevel){
        return StringUtils.isNotEmpty(permLevel) &&
                permLevel.trim().toLowerCase().equals("signature");

    }

    // Returns the last dot-separated segment that contains no lowercase letters
    public static String getPermCode(String code){
        String[] array = code.split("\\.");
        // Scans from the last segment backwards and stops at the first with no lowercase letter;
        // digits and underscores pass, so "a.b.C2D_MESSAGE" gives "C2D_MESSAGE". Returns null if
        // no segment qualifies.
        for(int i=array.length; i>0; i--){
            String x = array[i-1].trim();
            if(x.length()==0)
                continue;

            char[] xc = x.toCharArray();
            int len = xc.length;
            boolean capsOnly = true;
            for(int j=0; j<len; j++){
                if(Character.isLowerCase(xc[j])){
                    capsOnly = false;
                    break;
                }
            }
            if(capsOnly){
                return x;
            }
        }
        return null;
    }

    public static String getCode(String name, String permLevel){
        if (StringUtils.isEmpty(name)) return null;
        // Only an '=' after the first character truncates; a leading '=' leaves the name as it is.
        int idx = name.indexOf('=');
        if (idx > 0)
            name = name.substring(0, idx);
        for(Map.Entry<String,String> x : permCodeMap.entrySet()){
            if(name.contains(x.getKey()))
                return x.getValue();
        }
        String ret= null;
        if(isAndroidSystemPermission(name))
            ret = name;
        // A signature level overrides the prefix result, so "com.android.foo.BAR" with level
        // "signature" yields "BAR" rather than the full name.
        if(isSignatureLevel(permLevel))
            ret = getPermCode(name);

        return ret;
    }
}
