/*
 * Shows a Baidu map whose location marker is placed at the "lat" and "lon" extras of the launching
 * intent, with the title taken from the "title" extra. Its book button shows a success toast and
 * moves on to GraduationPhotoActivity. onCreate reads the extras, and loadStudentId then sets up
 * the map and starts the location client. A WeakHandler runs updateLocation one second later to
 * push the intent coordinates as location data and zoom there. Only onCreate writes latitude and
 * longitude, so the marker follows the intent and not the client's fixes. onDestroy stops the
 * client and destroys the map view.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badoo.mobile.util.WeakHandler;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;

public class DiplomaPhotoCollectionMapActivity extends BaseRootActivity {

    @BindView(R.id.mMapView)
    MapView mMapView;

    @BindView(R.id.gradBookButton)
    Button gradBookButton;

    BaiduMap baiduMap;
    LocationClient locationClient;
    MyLocationData locationData;
    WeakHandler weakHandler;


    LocationListener locationListener = new LocationListener();
    /**
     * Both stay 0 when the extra is absent, so the marker and camera then go to coordinate 0,0.
     */
    private double latitude = 0, longitude = 0;
    private String navTitle = "";

    BitmapDescriptor markerIcon;

    /**
     * Cleared by the first updateLocation, so the camera moves and zooms only once; any later call
     * refreshes only the marker data.
     */
    boolean firstLocation = true;

    public class LocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
        }
    }

    private void loadStudentId() {
        mMapView = findViewById(R.id.mMapView);

        baiduMap = mMapView.getMap(); //初始化地图对象
        baiduMap.setMyLocationEnabled(true);

        //设置启定位
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开GPS
        // bd09ll requests Baidu latitude/longitude coordinates, and setScanSpan(1000) asks for a
        // fix about every 1000 ms while the client runs.
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();

        markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.img_grad_poi);
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, markerIcon));

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    private void updateLocation() {
        //构造地位数据
        locationData = new MyLocationData.Builder()
                .latitude(latitude)
                .longitude(longitude)
                .build();
        baiduMap.setMyLocationData(locationData);
        if (firstLocation) {
            firstLocation = false;

            // For example, extras lat 39.9 and lon 116.4 move the camera to that point at zoom
            // level 16.
            LatLng point = new LatLng(latitude, longitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(point).zoom(16.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }

        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,
                true,
               markerIcon,
                255, 255));
    }

    private void showBookedToast() {
        Toast.makeText(this,"预约成功",Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.gradBookButton)
    public void onClick(View view) {
        // The id check ties the toast and the navigation to the book button, even though the
        // binding attaches this method only there.
        if (view.getId() == R.id.gradBookButton)  {
            showBookedToast();
            startActivity(new Intent(this, GraduationPhotoActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.grad_activity_diploma_photo_collection_map);
        ButterKnife.bind(this);


        // Each extra is read only when present. A "lat" or "lon" stored as anything other than a
        // double makes the cast throw.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("title") != null) {
                navTitle = (String) getIntent().getExtras().get("title");
            }
            if (getIntent().getExtras().get("lat") != null) {
                latitude = (double) getIntent().getExtras().get("lat");
            }
            if (getIntent().getExtras().get("lon") != null) {
                longitude = (double) getIntent().getExtras().get("lon");
            }
        }

        setNavTitle(navTitle);
        loadStudentId();

        // updateLocation runs once, about 1000 ms after onCreate. It depends on loadStudentId
        // having already created baiduMap and markerIcon.
        weakHandler = new WeakHandler();
        weakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateLocation();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // locationClient is created in loadStudentId, so this depends on onCreate having reached
        // that call.
        locationClient.stop();
        mMapView.onDestroy();
        super.onDestroy();
    }
}
