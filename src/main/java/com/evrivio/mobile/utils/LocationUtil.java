/*
 * Reports the most accurate last known location among the enabled providers through a callback.
 * Every path calls exactly one of onSuccess or onFail, synchronously, and then returns.
 */
package com.evrivio.mobile.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known position, from the best of the enabled providers.
 */
public class LocationUtil {

    public interface LocationCallBack {
        void onSuccess(Location location);

        void onFail(String msg);
    }

    public static void getCurrentLocation(Context context, LocationCallBack callBack) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            callBack.onFail("定位服务不可用");
            return;
        }
        Location best = null;
        try {
            // Only cached fixes are read and no fresh update is requested, so a device with no
            // cached fix always fails.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // A lower accuracy value means a smaller error radius, so a 20 m fix replaces a 50
                // m one. Providers with no cached fix are skipped.
                if (location != null && (best == null || location.getAccuracy() < best.getAccuracy())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Without location permission the provider calls throw, and the search ends with this
            // failure instead of a crash.
            callBack.onFail("没有定位权限");
            return;
        }
        if (best == null) {
            callBack.onFail("无法获取当前位置");
        } else {
            callBack.onSuccess(best);
        }
    }
}
