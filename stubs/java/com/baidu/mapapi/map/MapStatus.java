// Stand-in for the Baidu Map SDK: plain map views and overlays that keep the markers, centre and route the app sets; nothing is drawn from map data.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final Point targetScreen;
    public final float rotate;
    public final float overlook;

    MapStatus(LatLng target, float zoom, Point targetScreen, float rotate, float overlook) {
        this.target = target;
        this.zoom = zoom;
        this.targetScreen = targetScreen;
        this.rotate = rotate;
        this.overlook = overlook;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = -1;
        private Point targetScreen;
        private float rotate;
        private float overlook;

        public Builder() {
        }

        public Builder(MapStatus s) {
            target = s.target;
            zoom = s.zoom;
            targetScreen = s.targetScreen;
            rotate = s.rotate;
            overlook = s.overlook;
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder targetScreen(Point p) {
            targetScreen = p;
            return this;
        }

        public Builder rotate(float rotate) {
            this.rotate = rotate;
            return this;
        }

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        /** Unset parts keep the map's current values when applied. */
        public MapStatus build() {
            return new MapStatus(target, zoom, targetScreen, rotate, overlook);
        }
    }
}
