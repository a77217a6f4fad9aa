/*
 * Regex checks on trimmed input; null is always invalid.
 */
package com.sydetec.appdroid.utils;

import java.util.regex.Pattern;

public class ValidateUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");
    /**
     * The (?i) flag lets photo.JPG pass.
     */
    private static final Pattern IMAGE_NAME = Pattern.compile("(?i).+\\.(png|bmp|jpg|jpeg)$");

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isNotValidEmail(String email) {
        return !isValidEmail(email);
    }

    public static boolean isValidImageName(String name) {
        return name != null && IMAGE_NAME.matcher(name.trim()).matches();
    }
}
