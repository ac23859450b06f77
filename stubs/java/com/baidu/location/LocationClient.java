// Stand-in for the Baidu Location SDK: reports the one location set in the system properties
// baidu.location.lat / .lng / .province / .city / .district / .addr (plain defaults below); no GPS or network.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Each start (and each offline request) posts one report to the listeners on the main thread. */
public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        report(option.isOpenGps() ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public int requestOfflineLocation() {
        report(BDLocation.TypeOffLineLocation);
        return 0;
    }

    private static double number(String key, double def) {
        try {
            return Double.parseDouble(System.getProperty(key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The location the system properties set (defaults: the centre of Beijing). */
    static BDLocation current(int type, boolean withAddress) {
        double lat = number("baidu.location.lat", 39.915);
        double lng = number("baidu.location.lng", 116.404);
        String province = System.getProperty("baidu.location.province", "北京市");
        String city = System.getProperty("baidu.location.city", "北京市");
        String district = System.getProperty("baidu.location.district", "东城区");
        String addr = System.getProperty("baidu.location.addr", province + city + district);
        if (!withAddress) {
            province = null;
            city = null;
            district = null;
            addr = null;
        }
        // In this stub the radius is always 30 metres, while the Baidu SDK reports the estimated
        // accuracy radius of each fix.
        return new BDLocation(type, lat, lng, 30f, province, city, district, addr);
    }

    private void report(final int type) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started && type != BDLocation.TypeOffLineLocation) return;
                BDLocation location = current(type, option.isNeedAddress());
                for (BDLocationListener l : listeners) {
                    l.onReceiveLocation(location);
                }
            }
        });
    }
}
