/*
 * Holds the result part of a location search: a list of LocationPoiBean points, which is null if
 * the JSON omits pois.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class LocationPoiDataBean {

    private List<LocationPoiBean> pois;

    public List<LocationPoiBean> getPois() {
        return pois;
    }

    public void setPois(List<LocationPoiBean> pois) {
        this.pois = pois;
    }
}
