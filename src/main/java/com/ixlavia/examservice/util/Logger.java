/*
 * Sends error messages to the Android log, printing null text as "null".
 */
package com.ixlavia.examservice.util;

import android.util.Log;

public class Logger {

    public static void logError(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
