package com.ixlavia.androidbase.map;

/**
 * A point as the map geocoder gives it.
 */
public class LocationInfo {

    private double lat;
    private double lng;

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lng;
    }
}
