// Stand-in for the Baidu Map SDK search: answers only from the places set in the system properties
// (baidu.location.* and baidu.places = "name|city|district|lat|lng;..."); no map data, no network.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.KnownPlaces;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/** Answers on the main thread: a known place for an address; the places within 2 km of a point. */
public class GeoCoder {
    static final double NEAR_METRES = 2000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which asks Baidu's servers, the match comes from KnownPlaces at call time;
     * only the delivery to the listener is posted to the main thread.
     */
    public boolean geocode(GeoCodeOption option) {
        if (destroyed || option == null) return false;
        KnownPlaces.Place p = KnownPlaces.find(option.address, option.city);
        final GeoCodeResult result = p == null
                ? new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, option.address)
                : new GeoCodeResult(SearchResult.ERRORNO.NO_ERROR, p.location, p.name);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) return false;
        List<KnownPlaces.Place> near = KnownPlaces.near(option.location, NEAR_METRES);
        List<PoiInfo> pois = new ArrayList<>();
        for (KnownPlaces.Place p : near) {
            PoiInfo poi = new PoiInfo();
            poi.name = p.name;
            poi.address = p.city + p.district + p.name;
            poi.city = p.city;
            poi.location = p.location;
            pois.add(poi);
        }
        // The address is the nearest known place's name, or null when none lies within 2 km, not a
        // street address from Baidu's servers.
        final ReverseGeoCodeResult result = near.isEmpty()
                ? new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, option.location, null, pois)
                : new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, option.location, near.get(0).name, pois);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
