/*
 * Singleton that gets a single Baidu location fix and stores it in AppSession. The first
 * startLocation call creates one LocationClient, asking for high-accuracy bd09ll coordinates with
 * an address and GPS enabled; later calls reuse that client. Each call starts the client, and when
 * there is no network it also asks for an offline location. The inner listener saves the province,
 * city, district, coordinates and address only for network, GPS or offline fix types, and then
 * stops the client after the first callback.
 */
package com.evrivio.mobile;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.ixlavia.androidbase.AppSession;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.utils.NetConnectUtils;

/**
 * 定位获取类
 */

public class LocationHelper {

    /**
     * Stays null until the first startLocation call, then holds the client that every later call
     * restarts.
     */
    private LocationClient locationClient;
    private static final LocationHelper instance = new LocationHelper();
    private BDLocationListener locationListener = new BdLocationListener();

    public static LocationHelper getInstance() {
        return instance;
    }

    private LocationHelper() {

    }


    private LocationClientOption createOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIgnoreKillProcess(false);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.SetIgnoreCacheException(false);
        return option;
    }

    public void startLocation(Context context) {
        if (locationClient == null) {
            // The application context is used because this singleton lives for the whole process
            // and must not hold on to the caller's Activity.
            locationClient = new LocationClient(context.getApplicationContext());
            locationClient.setLocOption(createOption());
            locationClient.registerLocationListener(locationListener);
        }

        locationClient.start();

        // Connectivity is checked through BaseApplication.getContext(), not through the context
        // that was passed in.
        if (!NetConnectUtils.isNetConnected(BaseApplication.getContext())){
            locationClient.requestOfflineLocation();
        }

    }


    private class BdLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                int errCode = location.getLocType();
                if (errCode == BDLocation.TypeNetWorkLocation || errCode == BDLocation.TypeGpsLocation || errCode == BDLocation.TypeOffLineLocation) {
                    AppSession.getInstance().setLocation(location.getProvince(), location.getCity(), location.getDistrict(),
                            location.getLatitude(), location.getLongitude(), location.getAddrStr());
                }
            }
            // The client is stopped even when the location is null or an error type, so a failed
            // fix ends the request and the caller must call startLocation again.
            locationClient.stop();
        }
    }
}
