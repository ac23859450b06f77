// Stand-in for the Baidu Map SDK search: answers only from the places set in the system properties
// (baidu.location.* and baidu.places = "name|city|district|lat|lng;..."); no map data, no network.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String uid;
    public String address;
    public String city;
    public String phoneNum;
    public LatLng location;
    public boolean isPano;
}
