/*
 * Shows one or more graduation photo locations as markers on a Baidu map and lets the user pick
 * one and book it. onCreate reads the intent extras into fields that pick one of three modes:
 * comma-separated coordinate lists (multiMode), comma-separated addresses geocoded one by one
 * (addressesMode), or a single point given either as coordinates or as an address. The call order
 * matters: the views are bound first, then the geocoder, map and location client are set up, and
 * only then are markers placed and the click listener attached. Tapping a marker fills the bottom
 * panel from the GraduationBean stored in that marker's extras and records the marker as selected.
 * Booking is allowed only after a selection has been made.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.bean.GraduationBean;
import com.ixlavia.examservice.util.LocationHelper;
import com.ixlavia.examservice.util.Logger;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class GraduationYYDMapActivity extends BaseRootActivity implements BDLocationListener, OnGetGeoCoderResultListener {
    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.btn_book)
    Button btn_book;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * geoCoder is used only for the single-address case, and its results come back to this
     * activity's onGetGeoCodeResult.
     */
    GeoCoder geoCoder = null;
    BaiduMap baiduMap = null;
    LocationClient locationClient = null;
    /**
     * The single target point, set either from the lat/lon extras or from a geocode result. The
     * first location fix uses it to frame both the user and the target.
     */
    LatLng lastLatLng = null;

    /**
     * -1 means "not supplied". lat and lon come from double extras and are compared against -1
     * wherever they are used.
     */
    private double lat = -1;
    private double lon = -1;
    /**
     * Comma-separated lists. The i-th latitude, longitude, address and dataList entry together
     * describe one marker.
     */
    private String multiLat = "";
    private String multiLon = "";
    private String navTitle = "";
    private String address = "";
    private String addresses = "";
    //第一次定位
    boolean firstLocation = true;
    //多地址模式
    boolean addressesMode = false;
    /**
     * Turned on whenever a "multiLat" extra is present. It takes priority over addressesMode,
     * which onCreate sets only when multiMode is off.
     */
    boolean multiMode = false;
    /**
     * Every marker added to the map. When there is more than one, the marker highlight in the
     * click handler applies.
     */
    private List<Marker> markers = new ArrayList<>();
    private Marker selectedMarker = null;
    private GraduationBean bean = null;
    private List<GraduationBean> dataList = new ArrayList<>();
    /**
     * Shared by all marker-adding paths and only ever extended, so each rebuilt bounds covers
     * every marker added so far.
     */
    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

    /**
     * Sets up the geocoder, the map and a location client that requests a fix every 1000 ms in
     * bd09ll coordinates. initMarkers relies on baiduMap and geoCoder, so this must run before it.
     */
    private void loadStudentId() {
        //baiduMap
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        baiduMap = mMapView.getMap();
        baiduMap.setMyLocationEnabled(true);

        //定位相关
        locationClient = new LocationClient(this);
        //注册监听函数
        locationClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        //打开gps
        option.setOpenGps(true);
        //设置坐标类型
        option.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
        option.setScanSpan(1000);

        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * Acts only on the first fix, because firstLocation is cleared here. Later fixes arriving each
     * second leave the map untouched.
     */
    private void updateMyLocation(BDLocation bdLocation) {
        if (firstLocation) {
            MyLocationData locationData = new MyLocationData.Builder()
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude())
                    .build();
            baiduMap.setMyLocationData(locationData);
            firstLocation = false;

            LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            MapStatus.Builder builder1 = new MapStatus.Builder();
            builder1.target(latLng).zoom(16.0f);
            // Shows the user's position in NORMAL mode, so the map does not follow the user; the
            // camera is moved only by the code below.
            baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
            // In multi-marker modes the marker code owns the camera, so the user's position does
            // not move it.
            if (!addressesMode && !multiMode) {
                // If the target is already known, both points are framed together. Otherwise the
                // map centres on the user at zoom 16.
                if (lastLatLng != null) {
                    showMapByBounds(latLng, lastLatLng);
                } else {
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
                }
            }
        }
    }

    /*
   移动MapView到两点所围的边界
    */
    private void showMapByBounds(LatLng point1, LatLng point2) {
        Logger.logError("==showMapByBounds==", "" + point1 + "," + point2);
        // newLatLngBounds makes the map show the rectangle that contains both points. If both
        // points are the same, the rectangle is a single point.
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(point1)
                .include(point2).build();

        MapStatusUpdate msUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds);
        baiduMap.animateMapStatus(msUpdate);
    }


    /**
     * Fills and shows the bottom panel for one location. The distance is measured from
     * LocationHelper's last known position, not from this activity's location client. Both
     * positions fall back to -1 when missing or when they cannot be parsed.
     */
    private void showBeanInfo(GraduationBean graduationBean) {
        ll_bottom.setVisibility(View.VISIBLE);
        double myLat = -1;
        double myLon = -1;
        if (LocationHelper.getInstance().getLastLatLng() != null) {
            myLat = LocationHelper.getInstance().getLastLatLng().latitude;
            myLon = LocationHelper.getInstance().getLastLatLng().longitude;
        }
        double beanLat = StringUtils2.parseDouble(graduationBean.getLat(), -1);
        double beanLng = StringUtils2.parseDouble(graduationBean.getLng(), -1);
        String photographName = graduationBean.getPhotographName();
        String photographAddress = graduationBean.getPhotographAddress();
        double distance = LocationHelper.getInstance().calculateDistance(myLat, myLon, beanLat, beanLng);
        String dateTime = StringUtils2.formatDate(graduationBean.getPhotographSrartDate());
        // The end date is appended only when present, giving "start~end". Otherwise only the start
        // date is shown.
        if (!StringUtils2.isEmpty(graduationBean.getPhotographEndDate())) {
            dateTime = dateTime + "~" + StringUtils2.formatDate(graduationBean.getPhotographEndDate());
        }

        tv_name.setText(photographName);
        tv_address.setText("地址：" + photographAddress);
        // A distance of exactly -1 is treated as unknown: the text is left empty and the view is
        // hidden below.
        tv_distance.setText(distance == -1 ? "" : StringUtils2.formatNumber(distance, "#.0") + "KM");
        tv_time.setText("时间：" + dateTime);
        if (distance == -1) {
            tv_distance.setVisibility(View.GONE);
        } else {
            tv_distance.setVisibility(View.VISIBLE);
        }
    }

    private void setMarkerClickListener() {
        // Returning true marks the tap as handled here. Highlighting happens only when there are
        // two or more markers: every icon is reset to img_base_poi and the tapped one gets
        // img_base_poi2. With a single marker the icon never changes.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (addressesMode) {
                    if (markers.size() > 1) {
                        for (int i = 0; i < markers.size(); i++) {
                            markers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.img_base_poi));
                        }
                    }
                    // In addressesMode the panel is updated only when the marker carries a bean.
                    // selectedMarker is still set either way, so booking becomes possible.
                    if (marker.getExtraInfo().get("bean") != null) {
                        GraduationBean bean = (GraduationBean) marker.getExtraInfo().get("bean");
                        showBeanInfo(bean);

                        if (markers.size() > 1) {
                            marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.img_base_poi2));
                        }
                    }
                } else {
                    // Outside addressesMode the bean is read without a null check, so every marker
                    // reaching this branch must have a "bean" extra.
                    GraduationBean bean = (GraduationBean) marker.getExtraInfo().get("bean");
                    showBeanInfo(bean);

                    if (markers.size() > 1) {
                        for (int i = 0; i < markers.size(); i++) {
                            markers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.img_base_poi));
                        }
                    }
                    if (markers.size() > 1) {
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.img_base_poi2));
                    }
                }
                // Any tapped marker becomes the selection that onClick checks before booking.
                selectedMarker = marker;
                return true;
            }
        });
    }

    //多个marker定位
    private void initMarkers() {
        // Each index i reads localLons[i], addrs[i] and dataList.get(i), so those lists must have
        // at least as many entries as multiLat. Entries where either coordinate parses to -1 are
        // skipped. Example: "30.5,x" with "114.3,114.4" places only the first marker.
        if (multiMode) {
            final String[] localLats = multiLat.split(",");
            final String[] localLons = multiLon.split(",");
            final String[] addrs = (addresses).split(",");
            for (int i = 0; i < localLats.length; i++) {
                String lat = localLats[i];
                String lon = localLons[i];
                double lat2 = StringUtils2.parseDouble(lat, -1);
                double lon2 = StringUtils2.parseDouble(lon, -1);
                if (lat2 !=-1 && lon2 !=-1){
                    LatLng latLng = new LatLng(lat2, lon2);

                    OverlayOptions markerOption = null;
                    final MarkerOptions markerOptions = new MarkerOptions();
                    Bundle bundle = new Bundle();
                    bundle.putString("address", addrs[i]);
                    bundle.putSerializable("bean", dataList.get(i));
                    markerOptions.extraInfo(bundle);

                    markerOption = markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_base_poi));

                    Marker marker = (Marker) baiduMap.addOverlay(markerOption);
                    markers.add(marker);
                    boundsBuilder = boundsBuilder.include(latLng);
                }
            }
            // The camera moves once, after the loop, to fit every marker that was placed.
            MapStatusUpdate msUpdate = MapStatusUpdateFactory.newLatLngBounds(boundsBuilder.build());
            baiduMap.animateMapStatus(msUpdate);
        } else {
            // Given coordinates take precedence over any address: the map centres on them and no
            // geocoding is done.
            if (lat != -1 && lon != -1) {
                this.lastLatLng = new LatLng(lat, lon);
                //移动到当前中心位置
                baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(lastLatLng));
            } else {
                if (addressesMode) {
                    if (!StringUtils2.isEmpty(addresses)) {
                        final String[] addrs = addresses.split(",");
                        // Each address gets its own GeoCoder. The captured index ties a result to
                        // its dataList entry even though results may arrive in any order.
                        for (int i = 0; i < addrs.length; i++) {
                            final String addr = addrs[i];
                            final GeoCoder tempGeoCodeInstance = GeoCoder.newInstance();
                            final int index = i;
                            tempGeoCodeInstance.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                                @Override
                                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                                    if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                                        Toast.makeText(GraduationYYDMapActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
                                    } else {
                                        OverlayOptions markerOption = null;
                                        final MarkerOptions markerOptions = new MarkerOptions();

                                        Bundle bundle = new Bundle();
                                        bundle.putString("address", addr);
                                        bundle.putSerializable("bean", dataList.get(index));
                                        markerOptions.extraInfo(bundle);

                                        LatLng newLatLng = geoCodeResult.getLocation();
                                        // Each success extends the shared bounds and re-animates,
                                        // so the view grows to cover every marker found so far.
                                        boundsBuilder = boundsBuilder.include(newLatLng);
                                        markerOption = markerOptions.position(geoCodeResult.getLocation()).icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_base_poi));
                                        Marker marker = (Marker) baiduMap.addOverlay(markerOption);
                                        markers.add(marker);

                                        MapStatusUpdate msUpdate = MapStatusUpdateFactory.newLatLngBounds(boundsBuilder.build());
                                        baiduMap.animateMapStatus(msUpdate);

                                        Logger.logError("===", geoCodeResult.getLocation().latitude + "," + geoCodeResult.getLocation().longitude);
                                    }
                                    // Each temporary geocoder is destroyed in its own callback,
                                    // after either success or failure.
                                    tempGeoCodeInstance.destroy();
                                }

                                @Override
                                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                                }
                            });

                            tempGeoCodeInstance.geocode(new GeoCodeOption()
                                    .city("")
                                    .address(addr));
                        }
                    }
                } else {
                    // The single address goes through the shared geoCoder, so its result is
                    // handled by onGetGeoCodeResult below.
                    if (!StringUtils2.isEmpty(address)) {
                        geoCoder.geocode(new GeoCodeOption()
                                .city("")
                                .address(address));
                    }
                }
            }
        }
    }

    /**
     * Shows a confirmation and opens GraduationPhotoActivity. No data about the selected location
     * goes into the intent.
     */
    private void bookPhotograph() {
        Toast.makeText(this, "预约成功", Toast.LENGTH_SHORT).show();

        startActivity(new Intent(this, GraduationPhotoActivity.class));
    }

    @OnClick(value = {R.id.btn_book})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_book:
                // Booking needs a marker that was tapped first. Otherwise the user is asked to
                // pick a location.
                if (selectedMarker == null) {
                    Toast.makeText(this, "请先选择一个地点", Toast.LENGTH_SHORT).show();
                } else {
                    bookPhotograph();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graduation_yyd_map);

        // Binding must come before any use of the view fields, which start null.
        ButterKnife.bind(this);

        // Each extra is read only if present. Casts assume "lat" and "lon" were stored as doubles
        // and "dataList" as a List of GraduationBean. If these types differ, a ClassCastException
        // is thrown here.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("title") != null) {
                navTitle = (String) getIntent().getExtras().get("title");
            }
            if (getIntent().getExtras().get("address") != null) {
                address = (String) getIntent().getExtras().get("address");
            }
            if (getIntent().getExtras().get("lat") != null) {
                lat = (double) getIntent().getExtras().get("lat");
            }
            if (getIntent().getExtras().get("lon") != null) {
                lon = (double) getIntent().getExtras().get("lon");
            }
            if (getIntent().getExtras().get("multiLat") != null) {
                multiLat = (String) getIntent().getExtras().get("multiLat");
                multiMode = true;
            }
            if (getIntent().getExtras().get("multiLon") != null) {
                multiLon = (String) getIntent().getExtras().get("multiLon");
            }
            // "addresses" turns on addressesMode only when multiMode is not already on, so the
            // order of these checks matters.
            if (getIntent().getExtras().get("addresses") != null) {
                addresses = (String) getIntent().getExtras().get("addresses");
                if (!multiMode) {
                    addressesMode = true;
                }
            }
            if (getIntent().getExtras().get("bean") != null) {
                bean = (GraduationBean) getIntent().getExtras().get("bean");
            }
            if (getIntent().getExtras().get("dataList") != null) {
                dataList = (List<GraduationBean>) getIntent().getExtras().get("dataList");
            }
        }
        // Map and location setup come before marker placement, and the listener is attached last,
        // after the markers exist.
        setNavTitle(navTitle);

        loadStudentId();
        initMarkers();
        setMarkerClickListener();
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped and the map and geocoder released before the superclass
        // tears down the activity.
        locationClient.stop();
        mMapView.onDestroy();
        geoCoder.destroy();
        super.onDestroy();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // Handles the single-address result. A failure only shows a message and leaves the map as
        // it was.
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            //详情地址未能找到结果
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        } else {
            // Stored so that the first location fix, if it arrives after this result, frames both
            // the user and this point.
            lastLatLng = geoCodeResult.getLocation();
            // Clears all overlays first, so this marker is the only one on the map.
            baiduMap.clear();

            OverlayOptions markerOption = null;
            final MarkerOptions markerOptions = new MarkerOptions();

            Bundle bundle = new Bundle();
            // Carries the "bean" extra, which the click handler reads to fill the panel.
            bundle.putSerializable("bean", bean);
            markerOptions.extraInfo(bundle);

            markerOption = markerOptions.position(geoCodeResult.getLocation()).icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_base_poi));
            Marker marker = (Marker) baiduMap.addOverlay(markerOption);
            markers.add(marker);

            // With coordinates also supplied, both points are framed. Otherwise the map centres on
            // the geocoded point without animation.
            if (lat != -1 && lon != -1) {
                showMapByBounds(new LatLng(lat, lon), lastLatLng);
            } else {
                //移动到当前中心位置
                baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(geoCodeResult.getLocation()));
            }

            Logger.logError("===", geoCodeResult.getLocation().latitude + "," + geoCodeResult.getLocation().longitude);
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    @Override
    protected void onPause() {
        // The MapView is told about the pause before the superclass handles it, and about the
        // resume in onResume below.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Fixes are ignored when missing or when the map view is not bound.
        if (bdLocation == null || mMapView == null) {
            return;
        } else {
            updateMyLocation(bdLocation);
        }
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
    }
}
