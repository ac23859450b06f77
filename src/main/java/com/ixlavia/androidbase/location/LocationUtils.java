package com.ixlavia.androidbase.location;

/**
 * Query strings for the map geocoder.
 */
public class LocationUtils {

    private LocationUtils() {
    }

    /**
     * @return "address=...&output=json&ak=..." for the address
     */
    public static String buildQuery(String address) {
        return LocationParams.buildQuery(address, null);
    }
}
