/*
 * Hex text of raw content bytes, built by StringUtils.toHex.
 */
package com.sydetec.appdroid.utils;

public class ContentUtils {
    public static String getContentHex(byte[] content) {
        return StringUtils.toHex(content);
    }
}
