// Stand-in for the Baidu Map SDK: plain map views and overlays that keep the markers, centre and route the app sets; nothing is drawn from map data.
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;

    /** Takes the overlay off its map. */
    public void remove() {
        if (map != null) map.removeOverlay(this);
        map = null;
    }
}
