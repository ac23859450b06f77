package com.ixlavia.androidbase.location;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Parameters of the map geocoder requests.
 */
public class LocationParams {

    /** The map service key (placeholder). */
    public static final String AK = "YOUR_BAIDU_MAP_AK";

    private LocationParams() {
    }

    /**
     * @return "address=...[&city=...]&output=json&ak=..." with the values URL-encoded; a null city is left out
     */
    public static String buildQuery(String address, String city) {
        StringBuilder sb = new StringBuilder("address=").append(encode(address));
        if (city != null) {
            sb.append("&city=").append(encode(city));
        }
        return sb.append("&output=json&ak=").append(AK).toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
