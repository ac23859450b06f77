// Stand-in for the Baidu Map SDK: plain map views and overlays that keep the markers, centre and route the app sets; nothing is drawn from map data.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView: its overlays (markers), its centre and zoom, the user's location point and
 * the listeners. A tap on the view reaches the marker within 40 px of it, else the map-click listener.
 */
public class BaiduMap {
    public static final float MIN_ZOOM = 3f;
    public static final float MAX_ZOOM = 21f;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        /**
         * This stub never calls onMapPoiClick: a tap only ever reaches a marker or onMapClick,
         * whereas the Baidu SDK reports taps on the map's own points of interest here.
         */
        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f, new Point(), 0, 0);
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private MyLocationConfiguration locationConfiguration;
    private OnMapClickListener mapClickListener;
    private OnMapLoadedCallback mapLoadedCallback;
    private OnMapTouchListener mapTouchListener;
    private OnMarkerClickListener markerClickListener;
    private boolean loaded;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay o = options.create(this);
        o.map = this;
        overlays.add(o);
        return o;
    }

    void removeOverlay(Overlay o) {
        overlays.remove(o);
    }

    /** Removes every overlay. */
    public void clear() {
        for (Overlay o : overlays) {
            o.map = null;
        }
        overlays.clear();
    }

    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> list = new ArrayList<>();
        for (Overlay o : overlays) {
            if (o instanceof Marker && (bounds == null || bounds.contains(((Marker) o).getPosition()))) {
                list.add((Marker) o);
            }
        }
        return list;
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private Point screenCentre() {
        return new Point(view.getWidth() / 2, view.getHeight() / 2);
    }

    public void setMapStatus(MapStatusUpdate u) {
        if (u == null) return;
        LatLng target = status.target;
        float zoom = status.zoom;
        float rotate = status.rotate;
        float overlook = status.overlook;
        if (u.status != null) {
            if (u.status.target != null) target = u.status.target;
            if (u.status.zoom >= 0) zoom = u.status.zoom;
            rotate = u.status.rotate;
            overlook = u.status.overlook;
        }
        if (u.target != null) target = u.target;
        if (u.zoom >= 0) zoom = u.zoom;
        if (u.bounds != null) {
            target = u.bounds.getCenter();
            double latSpan = u.bounds.northeast.latitude - u.bounds.southwest.latitude;
            double lngSpan = u.bounds.northeast.longitude - u.bounds.southwest.longitude;
            int w = view.getWidth();
            int h = view.getHeight();
            if (w > 0 && h > 0 && (latSpan > 0 || lngSpan > 0)) {
                double pixelsPerDegree = Math.min(lngSpan > 0 ? w / lngSpan : Double.MAX_VALUE, latSpan > 0 ? h / latSpan : Double.MAX_VALUE);
                zoom = (float) Math.floor(Math.log(pixelsPerDegree * 360 / 256) / Math.log(2));
            }
        }
        status = new MapStatus(target, clamp(zoom), screenCentre(), rotate, overlook);
        view.invalidate();
    }

    /** Moves at once: there is no animation here. */
    public void animateMapStatus(MapStatusUpdate u) {
        setMapStatus(u);
    }

    /**
     * durationMs is ignored and the move is instant, unlike the Baidu SDK, which animates the
     * change over that many milliseconds.
     */
    public void animateMapStatus(MapStatusUpdate u, int durationMs) {
        setMapStatus(u);
    }

    public MapStatus getMapStatus() {
        if (status.targetScreen.x == 0 && status.targetScreen.y == 0 && view.getWidth() > 0) {
            status = new MapStatus(status.target, status.zoom, screenCentre(), status.rotate, status.overlook);
        }
        return status;
    }

    public Projection getProjection() {
        return new Projection(getMapStatus());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        view.invalidate();
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
    }

    /** The older spelling of setMyLocationConfiguration. */
    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        setMyLocationConfiguration(configuration);
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return locationConfiguration;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Told once the view is on screen (at once if it already is). */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (loaded && callback != null) callback.onMapLoaded();
    }

    void onLoaded() {
        if (loaded) return;
        loaded = true;
        if (mapLoadedCallback != null) mapLoadedCallback.onMapLoaded();
    }

    boolean onTouch(MotionEvent event) {
        if (mapTouchListener != null) mapTouchListener.onTouch(event);
        // Down and move events are consumed without changing the status, so dragging or pinching
        // never pans or zooms this map, unlike the Baidu SDK, where gestures move the map as
        // UiSettings allows.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
        Point p = new Point((int) event.getX(), (int) event.getY());
        Projection projection = getProjection();
        Marker nearest = null;
        double best = 40 * 40;
        for (Overlay o : overlays) {
            if (!(o instanceof Marker)) continue;
            Point q = projection.toScreenLocation(((Marker) o).getPosition());
            double d = (double) (q.x - p.x) * (q.x - p.x) + (double) (q.y - p.y) * (q.y - p.y);
            if (d <= best) {
                best = d;
                nearest = (Marker) o;
            }
        }
        if (nearest != null && markerClickListener != null && markerClickListener.onMarkerClick(nearest)) {
            return true;
        }
        if (mapClickListener != null) mapClickListener.onMapClick(projection.fromScreenLocation(p));
        return true;
    }
}
