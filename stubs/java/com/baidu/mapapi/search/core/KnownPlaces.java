// Stand-in for the Baidu Map SDK search: answers only from the places set in the system properties
// (baidu.location.* and baidu.places = "name|city|district|lat|lng;..."); no map data, no network.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** The places the searches know: the location setting and the baidu.places list. */
public final class KnownPlaces {
    public static final class Place {
        public final String name;
        public final String city;
        public final String district;
        public final LatLng location;

        Place(String name, String city, String district, LatLng location) {
            this.name = name;
            this.city = city;
            this.district = district;
            this.location = location;
        }
    }

    private KnownPlaces() {
    }

    private static double number(String s, double def) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** Read afresh on each search, so a changed setting applies at once. */
    public static List<Place> all() {
        List<Place> list = new ArrayList<>();
        String province = System.getProperty("baidu.location.province", "北京市");
        String city = System.getProperty("baidu.location.city", "北京市");
        String district = System.getProperty("baidu.location.district", "东城区");
        String addr = System.getProperty("baidu.location.addr", province + city + district);
        list.add(new Place(addr, city, district, new LatLng(number(System.getProperty("baidu.location.lat", ""), 39.915),
                number(System.getProperty("baidu.location.lng", ""), 116.404))));
        String more = System.getProperty("baidu.places", "");
        for (String entry : more.split(";")) {
            String[] f = entry.split("\\|");
            if (f.length < 5 || f[0].trim().isEmpty()) continue;
            double lat = number(f[3], Double.NaN);
            double lng = number(f[4], Double.NaN);
            if (Double.isNaN(lat) || Double.isNaN(lng)) continue;
            list.add(new Place(f[0].trim(), f[1].trim(), f[2].trim(), new LatLng(lat, lng)));
        }
        return list;
    }

    /** An empty city matches any; "北京" matches "北京市". */
    public static boolean inCity(Place p, String city) {
        return city == null || city.isEmpty() || p.city.startsWith(city) || city.startsWith(p.city);
    }

    public static Place find(String address, String city) {
        if (address == null || address.trim().isEmpty()) return null;
        String q = address.trim();
        for (Place p : all()) {
            if (!inCity(p, city)) continue;
            if (q.equals(p.name) || q.contains(p.name) || p.name.contains(q) || q.equals(p.district + p.name)) return p;
        }
        return null;
    }

    /** Places within radius metres of the point, nearest first. */
    public static List<Place> near(LatLng point, double radius) {
        List<Place> list = new ArrayList<>();
        for (Place p : all()) {
            if (p.location.distanceTo(point) <= radius) list.add(p);
        }
        java.util.Collections.sort(list, (a, b) -> Double.compare(a.location.distanceTo(point), b.location.distanceTo(point)));
        return list;
    }
}
