/*
 * Holds one process-wide record of the user's last located place, reached through getInstance.
 * setLocation replaces all six values in one call and the getters read them back. Until
 * setLocation is first called, the text fields are null and both coordinates are 0.0.
 */
package com.ixlavia.androidbase;

/**
 * Where the user is, as last located: province, city, district, coordinates and address.
 */
public class AppSession {

    private static final AppSession INSTANCE = new AppSession();

    private String province;
    private String city;
    private String district;
    private double latitude;
    private double longitude;
    private String address;

    public static AppSession getInstance() {
        return INSTANCE;
    }

    /**
     * Each call overwrites every field, so a caller that wants to change only the city must pass
     * the earlier values again.
     */
    public synchronized void setLocation(String province, String city, String district,
                                         double latitude, double longitude, String address) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    /**
     * The city the user was located in.
     */
    public String getLocationCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
