// Stand-in for the Baidu Map SDK: plain map views and overlays that keep the markers, centre and route the app sets; nothing is drawn from map data.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/** A change of the map's centre and/or zoom, worked out against the map it is applied to. */
public final class MapStatusUpdate {
    final MapStatus status;
    final LatLng target;
    final LatLngBounds bounds;
    final float zoom;

    MapStatusUpdate(MapStatus status, LatLng target, LatLngBounds bounds, float zoom) {
        this.status = status;
        this.target = target;
        this.bounds = bounds;
        this.zoom = zoom;
    }
}
