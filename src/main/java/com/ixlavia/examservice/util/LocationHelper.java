/*
 * Lazily created singleton that starts one Baidu LocationClient and keeps its latest usable fix in
 * lastLatLng. Callers read that position through getLastLatLng or replace it with setLastLatLng.
 * The static calculateDistance applies the haversine formula to two coordinate pairs.
 */
package com.ixlavia.examservice.util;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;

/**
 * Keeps the device's last known position (Baidu bd09ll) for the distance shown next to exam
 * points and photo places. start() is called once by ExamServiceManager.init.
 */
public class LocationHelper implements BDLocationListener {

    private static LocationHelper instance;
    private LatLng lastLatLng;
    /**
     * Stays null until start succeeds and is reset to null on failure, so a later start call can
     * try again.
     */
    private LocationClient locationClient;

    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    public void start(Context context) {
        // Once a client exists, further start calls do nothing.
        if (locationClient != null) {
            return;
        }
        try {
            // The application context is used so the client holds no reference to an Activity.
            locationClient = new LocationClient(context.getApplicationContext());
            locationClient.registerLocationListener(this);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            option.setCoorType("bd09ll");
            // The scan span is in milliseconds: 60 * 1000 requests one fix per minute.
            option.setScanSpan(60 * 1000);
            locationClient.setLocOption(option);
            locationClient.start();
        } catch (Throwable e) {
            Logger.logError("LocationHelper", "location unavailable: " + e);
            locationClient = null;
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // A fix at exactly 0,0 counts as no fix, and the previous position is kept.
        if (bdLocation != null && (bdLocation.getLatitude() != 0 || bdLocation.getLongitude() != 0)) {
            lastLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        }
    }

    public LatLng getLastLatLng() {
        return lastLatLng;
    }

    public void setLastLatLng(LatLng latLng) {
        lastLatLng = latLng;
    }

    /**
     * Great-circle distance in km between two points; -1 when either point is unknown (-1).
     */
    public static double calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        // The check needs both coordinates of a point to be -1; a single -1 is treated as a real
        // coordinate.
        if ((lat1 == -1 && lng1 == -1) || (lat2 == -1 && lng2 == -1)) {
            return -1;
        }
        // Haversine with a mean Earth radius of 6371 km; two points one degree of latitude apart
        // give about 111.19 km.
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return r * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
