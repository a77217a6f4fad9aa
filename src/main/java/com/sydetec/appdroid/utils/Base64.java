/*
 * Thin wrapper over the JDK basic encoder; every 3 input bytes become 4 characters.
 */
package com.sydetec.appdroid.utils;

public class Base64 {
    /**
     * Standard Base64 with padding, on one line.
     */
    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
