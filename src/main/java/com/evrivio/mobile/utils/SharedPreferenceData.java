package com.evrivio.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the app's "SharedPreferenceData" preferences file, e.g. the SNS oauth tokens.
 */
public class SharedPreferenceData {

    private static final String NAME = "SharedPreferenceData";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when nothing was written under the key.
     */
    public static String getStringSp(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    public static void writeStringSp(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }
}
