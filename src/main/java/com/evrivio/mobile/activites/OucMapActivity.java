/*
 * Shows one location on a Baidu map. The coordinates come from the intent extras, or from the app
 * session's stored position when an extra is absent; they are kept as strings and parsed again
 * where used. initData fills them and then sets up the map centred there at zoom 17. Once the map
 * reports it has loaded, a pin marker is added at that point, and lifecycle calls are forwarded to
 * the map view.
 */
package com.evrivio.mobile.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.ixlavia.androidbase.AppSession;
import com.ixlavia.androidbase.BaseActivity;
import com.evrivio.mobile.R;

/**
 * 功能：地图Activity
 */
public class OucMapActivity extends BaseActivity implements BaiduMap.OnMapLoadedCallback{

    private BaiduMap baiduMap;
    private Marker marker;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.changeaccount)
    TextView mChangeaccount;
    @BindView(R.id.map)
    TextureMapView mMap;

    private String latitude;// 纬度
    private String longitude;// 经度

    /**
     * Each coordinate falls back independently, so an intent with only latitude pairs it with the
     * session's longitude. A non-numeric extra later makes Double.parseDouble throw
     * NumberFormatException.
     */
    private void initData() {
        mTitle.setText("位置");
        mChangeaccount.setVisibility(View.GONE);
        if (getIntent().hasExtra("latitude")) {
            latitude = getIntent().getStringExtra("latitude");
        } else {
            latitude = String.valueOf(AppSession.getInstance().getLatitude());
        }
        if (getIntent().hasExtra("longitude")) {
            longitude = getIntent().getStringExtra("longitude");
        } else {
            longitude = String.valueOf(AppSession.getInstance().getLongitude());
        }
        initMap();
    }

    /**
     * Allows only panning and pinch-zoom; compass, tilt and rotation are off. The load callback is
     * set after the status, and the marker waits for it, so the pin is placed on a map that is
     * ready.
     */
    private void initMap() {
        baiduMap = mMap.getMap();
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))).zoom(17);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        baiduMap.setMapStatus(mapStatusUpdate);
        baiduMap.setOnMapLoadedCallback(this);
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * The map view is destroyed after the base teardown; the null checks here and in onPause and
     * onResume guard against a null map view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMap != null) {
            mMap.onDestroy();
        }
    }

    /**
     * Adds the marker only if the icon resource decodes; otherwise the map shows no pin. The
     * returned overlay is kept in marker.
     */
    @Override
    public void onMapLoaded() {
        final BitmapDescriptor bitmapDescriptor
                = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location);
        if (bitmapDescriptor != null) {
            MarkerOptions option = new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)))
                    .icon(bitmapDescriptor)
                    .animateType(MarkerOptions.MarkerAnimateType.none);
            marker = (Marker) baiduMap.addOverlay(option);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMap != null) {
            mMap.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMap != null) {
            mMap.onResume();
            //重新绘制加载地图
        }
    }

}
