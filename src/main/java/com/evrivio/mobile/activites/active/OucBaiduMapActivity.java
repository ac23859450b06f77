/*
 * Lets the user pick an address on a Baidu map and returns the choice through EventBus. initMap
 * sets up the map, a location client, a GeoCoder and a suggestion search. The first location fix
 * centers the map and reverse-geocodes that spot. Dragging the map reverse-geocodes whatever lies
 * under the original screen center. A typed keyword goes from suggestion search to a forward
 * geocode and then to a reverse geocode. Each successful reverse geocode rebuilds poiList and
 * refills the adapter. Confirming posts an OucBaiduLocationevent with a POI from that list and
 * finishes the activity.
 */
package com.evrivio.mobile.activites.active;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.misc.BaiduLocationAdapter;
import com.evrivio.mobile.event.OucBaiduLocationevent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own suggestion listener, so every requestSuggestion call below reports back
 * to onGetSuggestionResult.
 */
public class OucBaiduMapActivity extends BaseActivity implements OnGetSuggestionResultListener {

    @BindView(R.id.mpv_address_baidu)
    MapView mMapView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Map controller taken from mMapView in initMap. It is null until then, so nothing may use it
     * before onCreate has run initMap.
     */
    BaiduMap baiduMap;
    /**
     * The client and its listener are created and started in initMap and released in onDestroy.
     */
    LocationClient locationClient = null;
    MyLocationListener locationListener = null;
    /**
     * Holds the map's initial target, then is overwritten with each location fix.
     */
    LatLng mapTarget;
    /**
     * Rebuilt from scratch on each successful reverse geocode. Index 0 holds the synthetic
     * current-position entry and the result's nearby POIs follow it.
     */
    List<PoiInfo> poiList;
    PoiInfo currentPoi;
    BaiduLocationAdapter adapter;

    /**
     * Coordinates of the latest fix, in bd09ll as requested in the client option.
     */
    double latitude;
    double longitude;

    BitmapDescriptor markerIcon = null;
    /**
     * Stays true until the first fix arrives. Only that fix moves the camera and triggers a
     * reverse geocode, so later fixes (about one per second) never pull the map away from where
     * the user dragged it.
     */
    boolean firstLocate = true;
    /**
     * Screen point of the map center, captured once in initMap. The touch listener projects it
     * back to a LatLng after each drag.
     */
    Point touchPoint = null;
    /**
     * A single GeoCoder serves both forward and reverse lookups, and all of its results arrive at
     * geoCoderListener.
     */
    GeoCoder geoCoder = null;
    GeoCoder reverseGeoCoder = null;
    /**
     * sug搜索实例
     */
    private SuggestionSearch suggestionSearch = null;
    /**
     * Last submitted search text. It becomes the geocode address when the suggestion search
     * returns nothing.
     */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_map);
        ButterKnife.bind(this);
        initMap();
    }

    /**
     * The listener is unregistered and the client stopped before the map view is destroyed, so a
     * late fix cannot reach the map afterwards. Every object released here is created in initMap,
     * so this relies on onCreate having completed.
     */
    @Override
    protected void onDestroy() {
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        geoCoder.destroy();
        suggestionSearch.destroy();
        super.onDestroy();
    }

    @OnClick({R.id.back_layout, R.id.team_set, R.id.search_bar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                OucBaiduMapActivity.this.finish();
                break;
            case R.id.team_set:
                // Takes the last PoiInfo in poiList whose isPano flag is true. If no entry has it
                // set, a toast is shown and the screen stays open.
                PoiInfo selectPoi = null;
                for (PoiInfo poi : poiList) {
                    if (poi.isPano) {
                        selectPoi = poi;
                    }
                }
                if (selectPoi != null) {
                    EventBus.getDefault().post(new OucBaiduLocationevent(selectPoi));
                    this.finish();
                } else {
                    ToastUtils.showFailureToast("请选择地址");
                }
                break;
            case R.id.search_bar:
                keyword = et_search.getText().toString();
                // Blank input gets a toast instead of a query. Suggestions are restricted to the
                // fixed city name.
                if (!keyword.equals("") && !keyword.isEmpty())
                    suggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(keyword).city("北京"));
                else
                    ToastUtils.showFailureToast("请输入地址");
                break;
        }
    }

    /**
     * Must run after ButterKnife.bind, because it reads mMapView, recyclerView and et_search. It
     * sets zoom 17 with the zoom controls hidden and registers the touch listener. It records the
     * screen center before any drag can happen, then starts location updates and creates the
     * geocoder, the suggestion search and the list.
     */
    private void initMap() {
        mMapView.showZoomControls(false);
        baiduMap = mMapView.getMap();
        float zoomLevel = 17.0f;
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(zoomLevel);
        baiduMap.setMapStatus(mapStatusUpdate);

        baiduMap.setOnMapTouchListener(mapTouchListener);
        poiList = new ArrayList<>();
        // Captured once here, so every later drag reverse-geocodes whatever ends up under this
        // same screen point.
        touchPoint = baiduMap.getMapStatus().targetScreen;
        mapTarget = baiduMap.getMapStatus().target;
        //显示我的位置
        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(this);
        locationListener = new MyLocationListener();
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        // GPS is enabled and bd09ll coordinates are requested so fixes line up with the map. The
        // 1000 ms scan span makes the client report repeatedly, about once a second, rather than
        // once.
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);

        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaiduLocationAdapter(this);
        recyclerView.setAdapter(adapter);

        //软键盘搜索点击监听
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returns true, consuming the event, only for an Enter key event. IME send and
                // done actions still run the search but return false, so the editor's default
                // handling also happens.
                boolean hide = false;
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || ((keyEvent != null) && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    String s = et_search.getText().toString();
                    keyword = s;
                    if (!s.equals("") && !s.isEmpty())
                        suggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(s).city("北京"));
                    else
                        ToastUtils.showFailureToast("请输入地址");
                    if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        hide = true;
                }
                return hide;
            }
        });
    }

    //地图触摸监听，拖动查看逆地址编码
    BaiduMap.OnMapTouchListener mapTouchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            // Only finger-up is handled, so each gesture sends one reverse geocode instead of one
            // per move event.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (touchPoint == null)
                    return;
                //获取地图中心点经纬度
                LatLng targetLatLng = baiduMap.getProjection().fromScreenLocation(touchPoint);
                System.out.println("----" + touchPoint.x);
                System.out.println("----" + targetLatLng.latitude);
                ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(targetLatLng);
                geoCoder.reverseGeoCode(option);
            }
        }
    };

    OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            // A null result or any error code ends here with a toast, and the map is left
            // unchanged.
            if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.showFailureToast("没有找到改地址");
            } else {
                //结果有效，地图移动到该位置并查询周边地址
                baiduMap.clear();
                // Clears overlays and centers on the found point, then reverse-geocodes it so the
                // list shows that place and its surroundings.
                baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(geoCodeResult.getLocation()));
                ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(geoCodeResult.getLocation());
                geoCoder.reverseGeoCode(option);
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // A failed reverse lookup is dropped without a message, which leaves the previous list
            // in place.
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            } else {
                // A synthetic entry built from the result goes first. Its address holds a fixed
                // label and its name holds the formatted address, placed ahead of the nearby POIs.
                PoiInfo myselfPoi = new PoiInfo();
                myselfPoi.address = "当前位置";
                myselfPoi.location = reverseGeoCodeResult.getLocation();
                myselfPoi.name = reverseGeoCodeResult.getAddress();
                currentPoi = myselfPoi;
                poiList.clear();
                poiList.add(currentPoi);
                if (reverseGeoCodeResult.getPoiList() != null) {
                    poiList.addAll(reverseGeoCodeResult.getPoiList());
                }
                // The adapter is cleared before adding, so it mirrors poiList instead of
                // accumulating rows across lookups.
                adapter.clearData();
                adapter.addData(poiList);
            }
        }
    };

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // Only the first suggestion is used, and its key and city go to a forward geocode.
        // Example: three matching suggestions produce a geocode of the first one only. With no
        // suggestions, the raw keyword is geocoded in the fixed city, so every search ends in
        // exactly one geocode request.
        if (suggestionResult != null && suggestionResult.getAllSuggestions() != null
                && !suggestionResult.getAllSuggestions().isEmpty()) {
            List<SuggestionResult.SuggestionInfo> all = suggestionResult.getAllSuggestions();
            //确定搜索经纬度
            SuggestionResult.SuggestionInfo info = all.get(0);
            GeoCodeOption geoCodeOption = new GeoCodeOption();
            geoCodeOption.address(info.key);
            geoCodeOption.city(info.city);
            geoCoder.geocode(geoCodeOption);
        } else {
            GeoCodeOption geoCodeOption = new GeoCodeOption();
            geoCodeOption.address(keyword);
            geoCodeOption.city("北京");
            geoCoder.geocode(geoCodeOption);
        }
    }


    /**
     * Receives each fix from the location client. Every fix updates the my-location marker
     * (accuracy radius, latitude, longitude) along with latitude, longitude and mapTarget. Only
     * the first fix, gated by firstLocate, animates the camera and reverse-geocodes, and that is
     * what fills the list.
     */
    private class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                // Guards against a fix that arrives after mMapView has been set to null.
                if (mMapView == null)
                    return;

                MyLocationData data = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build();
                baiduMap.setMyLocationData(data);
                MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL
                        , true, null);
                baiduMap.setMyLocationConfigeration(config);
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                LatLng ll = new LatLng(latitude, longitude);
                mapTarget = new LatLng(latitude, longitude);
                if (firstLocate) {
                    firstLocate = false;
                    MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);//地图移动到要定点的地方
                    baiduMap.animateMapStatus(update);
                    // 逆地理编码
                    ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(ll);
                    geoCoder.reverseGeoCode(option);
                    return;
                }
            }
        }
    }

}
