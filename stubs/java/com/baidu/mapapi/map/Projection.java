// Stand-in for the Baidu Map SDK: plain map views and overlays that keep the markers, centre and route the app sets; nothing is drawn from map data.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/** Screen <-> map position for the current centre and zoom (256 px span the world at zoom 0). */
public final class Projection {
    private final MapStatus status;

    Projection(MapStatus status) {
        this.status = status;
    }

    static double degreesPerPixel(float zoom) {
        return 360.0 / (256 * Math.pow(2, zoom));
    }

    public LatLng fromScreenLocation(Point p) {
        double dpp = degreesPerPixel(status.zoom);
        Point c = status.targetScreen;
        return new LatLng(status.target.latitude - (p.y - c.y) * dpp, status.target.longitude + (p.x - c.x) * dpp);
    }

    public Point toScreenLocation(LatLng l) {
        double dpp = degreesPerPixel(status.zoom);
        Point c = status.targetScreen;
        return new Point((int) Math.round(c.x + (l.longitude - status.target.longitude) / dpp),
                (int) Math.round(c.y - (l.latitude - status.target.latitude) / dpp));
    }
}
