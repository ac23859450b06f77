package com.ixlavia.learnservice.utils;

import android.text.TextUtils;

public class StringUtils {

    /**
     * A value the server sends for "nothing": null, blank, or the text "null".
     */
    public static boolean isDirtyData(String value) {
        return TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim()) || "null".equalsIgnoreCase(value.trim());
    }
}
