package com.ixlavia.androidbase.map;

/**
 * Coordinate conversion between the map apps.
 */
public class GeoUtils {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private GeoUtils() {
    }

    /**
     * Converts a BD-09 point (Baidu map) to GCJ-02 (AutoNavi map).
     *
     * @return {latitude, longitude}
     */
    public static double[] convertCoordinate(double lat, double lng) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
