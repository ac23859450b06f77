/*
 * Asks ConnectivityManager for the active network and reports whether it is connected; any missing
 * piece counts as not connected.
 */
package com.ixlavia.androidbase.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public class NetConnectUtils {

    private NetConnectUtils() {
    }

    /**
     * @return true when a network is connected
     */
    public static boolean isNetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null, so the result is false.
        return info != null && info.isConnected();
    }
}
