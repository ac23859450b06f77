/*
 * Plain mutable holder for the two endpoints of a route, read through its getters by NavUtil to
 * build a map app's URI. Nothing checks the values: unset coordinates stay 0.0 and unset names
 * stay null, which NavUtil sends as empty names.
 */
package com.ixlavia.androidbase.nav;

/**
 * Start and end of a route handed to a map app.
 */
public class NavRoute {

    /**
     * Coordinates are stored as given, with no datum conversion, so the caller must supply the
     * coordinate system the target app expects, as NavUtil's methods note.
     */
    private double startLatitude;
    private double startLongitude;
    private String startName;
    private double endLatitude;
    private double endLongitude;
    private String endName;

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }
}
