package com.ixlavia.examservice.util;

import android.content.Context;

import com.ixlavia.androidbase.utils.PreferencesUtils;

/**
 * Reads the app's shared preferences (the ones the app writes through PreferencesUtils). type
 * selects the value kind: 1 boolean, 2 int, 3 long, 4 float, 5 string.
 */
public class PreferenceUtil {

    public static Object getPreference(Context context, String key, Object defValue, int type) {
        switch (type) {
            case 1:
                return PreferencesUtils.getBoolean(context, key, (Boolean) defValue);
            case 2:
                return PreferencesUtils.getInt(context, key, (Integer) defValue);
            case 3:
                return PreferencesUtils.getLong(context, key, (Long) defValue);
            case 4:
                return PreferencesUtils.getFloat(context, key, (Float) defValue);
            default:
                return PreferencesUtils.getString(context, key, (String) defValue);
        }
    }
}
