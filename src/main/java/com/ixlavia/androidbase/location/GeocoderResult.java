package com.ixlavia.androidbase.location;

import com.ixlavia.androidbase.map.LocationInfo;

/**
 * Answer of the map geocoder for an address: {"status":0,"result":{"location":{"lat":..,"lng":..},...}}.
 */
public class GeocoderResult {

    private int status = -1;
    private Result result;

    /** Status 0 means the address was found. */
    public boolean isSuccess() {
        return status == 0;
    }

    public int getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private LocationInfo location;
        private String level;

        public LocationInfo getLocation() {
            return location;
        }

        public String getLevel() {
            return level;
        }
    }
}
