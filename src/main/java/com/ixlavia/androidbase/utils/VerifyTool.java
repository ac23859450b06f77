package com.ixlavia.androidbase.utils;

import java.util.regex.Pattern;

/**
 * Format checks for form input.
 */
public class VerifyTool {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern NUMBER = Pattern.compile("^-?\\d+(\\.\\d+)?$");
    private static final Pattern POSTAL = Pattern.compile("^\\d{6}$");
    private static final Pattern URL = Pattern.compile("^(https?|ftp)://\\S+$", Pattern.CASE_INSENSITIVE);

    private VerifyTool() {
    }

    /** A mainland mobile number: 11 digits starting with 13..19. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /** An integer or decimal number. */
    public static boolean isNumber(String text) {
        return text != null && NUMBER.matcher(text.trim()).matches();
    }

    /** A six-digit postal code. */
    public static boolean IsPostalcode(String text) {
        return text != null && POSTAL.matcher(text.trim()).matches();
    }

    /** An http, https or ftp address. */
    public static boolean IsUrl(String text) {
        return text != null && URL.matcher(text.trim()).matches();
    }
}
