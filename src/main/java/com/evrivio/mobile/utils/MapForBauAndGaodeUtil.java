/*
 * Static helpers that convert LatLng values between the two coordinate systems named in the method
 * names, and build map web page URLs from an address or a position. The two conversions mirror
 * each other: fixed offsets are shifted, and radius and angle get small corrections in polar form.
 */
package com.evrivio.mobile.utils;

import com.baidu.mapapi.model.LatLng;

public class MapForBauAndGaodeUtil {

    private static final double X_PI = 52.35987755982988;

    /**
     * Removes the fixed offsets, then works in polar form, where radius z and angle theta each get
     * a small sine or cosine correction before converting back. LatLng takes latitude first.
     */
    public static LatLng BD09ToGCJ02(LatLng sourceLatLng){
        double x = sourceLatLng.longitude - 0.0065;
        double y = sourceLatLng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double lat = z * Math.sin(theta);
        double lng = z * Math.cos(theta);
        return new LatLng(lat, lng);
    }

    public static LatLng GCJ02ToBD09(LatLng sourceLatLng){
        double z = Math.sqrt(sourceLatLng.longitude * sourceLatLng.longitude + sourceLatLng.latitude * sourceLatLng.latitude) + 0.00002 * Math.sin(sourceLatLng.latitude * X_PI);
        double theta = Math.atan2(sourceLatLng.latitude, sourceLatLng.longitude) + 0.000003 * Math.cos(sourceLatLng.longitude * X_PI);
        double bd_lat = z * Math.sin(theta) + 0.006;
        double bd_lon = z * Math.cos(theta) + 0.0065;
        return new LatLng(bd_lat, bd_lon);
    }

    /**
     * The address goes into the query as is, without URL encoding.
     */
    public static String getHtmlAddressUrl(String address){
        String htmlAddressUrl = String.format("http://api.map.baidu.com/geocoder?address=%1$s&output=html", address);
        return htmlAddressUrl;
    }

    /**
     * The same address text fills both the title and the content parameters.
     */
    public static String getHtmlAddressDetailUrl(String latitude, String longitude, String address) {
        String htmlAddressDetailUrl = String.format("http://api.map.baidu.com/marker?location=%1$s,%2$s&title=%3$s&content=%4$s&output=html", latitude, longitude, address, address);
        return htmlAddressDetailUrl;
    }
}
