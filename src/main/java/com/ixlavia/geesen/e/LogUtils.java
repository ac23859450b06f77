/*
 * Writes non-empty messages to the Android error log under one fixed tag.
 */
package com.ixlavia.geesen.e;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
	
	public static void log(String msg) {
		if (!TextUtils.isEmpty(msg)) {
			Log.e("OucLive", msg);
		}
	}
}
