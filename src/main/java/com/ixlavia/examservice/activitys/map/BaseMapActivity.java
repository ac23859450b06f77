/*
 * Shows a Baidu map with the device position and one or more targets taken from intent extras.
 * onCreate picks a mode: multiMode when "multiLat" is present (comma-separated coordinates paired
 * with "multiLon" and labelled by "addresses"), useAddressList when "addresses" comes without
 * "multiLat" (each address geocoded on its own), and otherwise a single target from "lat"/"lon" or
 * from the geocoded "address". loadStudentId must run before showTargets because it creates
 * baiduMap and geoCoder. Location fixes arrive in onReceiveLocation, but only the first one moves
 * the camera. Markers placed in the multi-point modes go into the shared markers list and
 * boundsBuilder, which the marker click listener and the camera fitting both read.
 */
package com.ixlavia.examservice.activitys.map;

import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.ixlavia.examservice.util.StringUtils2;
import com.ixlavia.examservice.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class BaseMapActivity extends BaseRootActivity implements BDLocationListener, OnGetGeoCoderResultListener {

  @BindView(R.id.mMapView)
  MapView mMapView;
  GeoCoder geoCoder = null;
  BaiduMap baiduMap = null;
  LocationClient locationClient = null;
  LatLng targetLatLng = null;
  LatLng deviceLatLng = null;
  /**
   * -1 means no coordinate was passed; showTargets compares against -1 to choose between a fixed
   * point and geocoding.
   */
  private double latitude = -1;
  private double longitude = -1;
  /**
   * Comma-separated lists; showTargets pairs entry i of each with entry i of multiLongitudes and
   * addresses.
   */
  private String multiLatitudes = "";
  private String multiLongitudes = "";
  private String title = "";
  private String address = "";
  private String addresses = "";
  /**
   * Cleared after the first fix so that later updates, about one a second, do not move the camera
   * again.
   */
  boolean firstLocate = true;
  /**
   * onCreate sets multiMode first and sets useAddressList only when multiMode is false, so at most
   * one of these flags is true.
   */
  boolean useAddressList = false;
  boolean multiMode = false;

  /**
   * Filled only in the multi and address-list modes; the click handler resets and highlights icons
   * from this list.
   */
  private List<Marker> markers = new ArrayList<>();
  /**
   * Shared by every marker placed in the multi-point modes; each geocode result in address-list
   * mode widens the same bounds, so the camera fits all points found so far.
   */
  LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

  /**
   * Creates the shared geocoder, enables the device dot on the map and starts periodic location
   * requests whose results come back to onReceiveLocation.
   */
  private void loadStudentId() {
    geoCoder = GeoCoder.newInstance();
    geoCoder.setOnGetGeoCodeResultListener(this);

    baiduMap = mMapView.getMap();
    baiduMap.setMyLocationEnabled(true);
    //声明LocationClient类
    locationClient = new LocationClient(this);
    //注册监听函数
    locationClient.registerLocationListener(this);
    LocationClientOption option = new LocationClientOption();
    option.setOpenGps(true);// 打开gps
    option.setCoorType("bd09ll"); // 设置坐标类型
    // Requests a fix every 1000 ms; each one reaches moveToLocation, which acts only on the first.
    option.setScanSpan(1000);
    locationClient.setLocOption(option);
    locationClient.start();
  }

  /**
   * Returns early after the first fix, so the device dot data and the camera are each set exactly
   * once.
   */
  private void moveToLocation(BDLocation location) {
    if (!firstLocate) {
      return;
    }
    //构造定位数据
    MyLocationData locData = new MyLocationData.Builder()
            .latitude(location.getLatitude())
            .longitude(location.getLongitude())
            .build();
    //设置定位数据
    baiduMap.setMyLocationData(locData);
    firstLocate = false;
    //定义地图状态
    LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
    deviceLatLng = ll;
    MapStatus.Builder builder = new MapStatus.Builder();
    builder.target(ll).zoom(16.0f);
    baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));

    // In the multi-point modes the camera is left to the bounds from showTargets. Otherwise it
    // frames both device and target if a target is already known, and if not it centres on the
    // device at zoom 16.
    if (!useAddressList && !multiMode) {
      if (targetLatLng != null) {
        showMapByBounds(ll, targetLatLng);
      } else {
        //改变地图状态
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
      }
    }

  }

  /**
   * Animates the camera to the smallest box that contains both points.
   */
  private void showMapByBounds(LatLng startLatLng, LatLng endLatLng) {
    Logger.logError("==showMapByBounds==", startLatLng + "," + endLatLng);
    //定义地图状态
    LatLngBounds latLngBounds = new LatLngBounds.Builder().include(startLatLng).include(endLatLng).build();
    //改变地图状态
    MapStatusUpdate cu = MapStatusUpdateFactory.newLatLngBounds(latLngBounds);
    baiduMap.animateMapStatus(cu);
  }

  private void initMarkerClick() {
    baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
      @Override
      public boolean onMarkerClick(Marker marker) {
        // With more than one marker, every icon is reset to the plain one and the tapped marker
        // gets the alternate icon, so only one is highlighted at a time; with a single marker the
        // icon never changes.
        if (useAddressList || multiMode) {
          if (markers.size() > 1) {
            for (int i = 0; i < markers.size(); i++) {
              markers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.img_base_poi));
            }
          }
          if (marker.getExtraInfo().get("address") != null) {
            String address = (String) marker.getExtraInfo().get("address");
            Toast.makeText(BaseMapActivity.this, "" + address, Toast.LENGTH_SHORT).show();

            if (markers.size() > 1) {
              marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.img_base_poi2));
            }
          }

        } else {
          // Single-target modes show the single "address" extra.
          if (!StringUtils2.isEmpty(address)) {
            Toast.makeText(BaseMapActivity.this, "" + address, Toast.LENGTH_SHORT).show();
          }
        }
        return true;
      }
    });
  }

  private void showTargets() {
    if (multiMode) {
      // The lists are matched by index, so "multiLon" and "addresses" need at least as many
      // entries as "multiLat"; for example "30.1,30.2" needs two longitudes and two labels.
      String[] multiLatitude = multiLatitudes.split(",");
      String[] multiLongitude = multiLongitudes.split(",");
      String[] addresses2 = addresses.split(",");
      for (int i = 0; i < multiLatitude.length; i++) {
        String latitudeItem = multiLatitude[i];
        String longitudeItem = multiLongitude[i];
        double latitudeDouble = StringUtils2.toDouble(latitudeItem);
        double longitudeDouble = StringUtils2.toDouble(longitudeItem);

        // A point with either coordinate equal to 0.0 gets no marker and is left out of the
        // bounds.
        if (latitudeDouble != 0.0 && longitudeDouble != 0.0) {
          LatLng latLng = new LatLng(latitudeDouble, longitudeDouble);
          OverlayOptions overlayOptions;
          MarkerOptions markerOptions = new MarkerOptions();
          Bundle bundle = new Bundle();
          bundle.putString("address", StringUtils2.safeString(addresses2[i]));
          markerOptions.extraInfo(bundle);

          overlayOptions = markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_base_poi));

          Marker marker = (Marker) baiduMap.addOverlay(overlayOptions);
          markers.add(marker);
          boundsBuilder = boundsBuilder.include(latLng);
        }
      }
      LatLngBounds latLngBounds = boundsBuilder.build();
      //改变地图状态
      MapStatusUpdate cu = MapStatusUpdateFactory.newLatLngBounds(latLngBounds);
      baiduMap.animateMapStatus(cu);
    } else {
      // A fixed lat/lon pair skips geocoding; setting targetLatLng here lets moveToLocation frame
      // the device and the target together once a fix arrives.
      if (latitude != -1 && longitude != -1) {
        targetLatLng = new LatLng(latitude, longitude);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(targetLatLng));
      } else {
        if (useAddressList) {
          //地址列表
          if (!StringUtils2.isEmpty(addresses)) {
            String addressList[] = addresses.split(",");
            // Each address gets its own GeoCoder, which is destroyed in its own callback, so the
            // lookups run independently; each successful result adds its marker and refits the
            // camera to every point found so far.
            for (final String singleAddress : addressList) {
              final GeoCoder geoCoder2 = GeoCoder.newInstance();
              geoCoder2.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {
                  if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    Toast.makeText(BaseMapActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
                  } else {
                    OverlayOptions overlayOptions;

                    MarkerOptions markerOptions = new MarkerOptions();
                    Bundle bundle = new Bundle();
                    bundle.putString("address", singleAddress);
                    markerOptions.extraInfo(bundle);
                    LatLng latLng = result.getLocation();
                    boundsBuilder = boundsBuilder.include(latLng);

                    overlayOptions = markerOptions.position(result.getLocation()).icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_base_poi));

                    Marker marker = (Marker) baiduMap.addOverlay(overlayOptions);
                    markers.add(marker);

                    LatLngBounds latLngBounds = boundsBuilder.build();
                    //改变地图状态
                    MapStatusUpdate cu = MapStatusUpdateFactory.newLatLngBounds(latLngBounds);
                    baiduMap.animateMapStatus(cu);

                    Logger.logError("===", result.getLocation().latitude + "," + result.getLocation().longitude);
                  }
                  geoCoder2.destroy();
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

                }
              });
              geoCoder2.geocode(new GeoCodeOption().city("").address(singleAddress));
            }
          }

        } else {
          if (!StringUtils2.isEmpty(address)) {
            // The result is handled by this activity's onGetGeoCodeResult.
            geoCoder.geocode(new GeoCodeOption().city("").address(address));
          }
        }
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_base_map);
    ButterKnife.bind(this);

    if (getIntent().getExtras() != null) {
      if (getIntent().getExtras().get("title") != null) {
        title = (String) getIntent().getExtras().get("title");
      }

      if (getIntent().getExtras().get("address") != null) {
        address = (String) getIntent().getExtras().get("address");
      }

      if (getIntent().getExtras().get("lat") != null) {
        // These extras must be Double values; any other type makes the cast throw a
        // ClassCastException.
        latitude = (Double) getIntent().getExtras().get("lat");
      }

      if (getIntent().getExtras().get("lon") != null) {
        longitude = (Double) getIntent().getExtras().get("lon");
      }

      // "multiLat" is checked before "addresses", so when both are present the addresses become
      // marker labels instead of turning on address-list mode.
      if (getIntent().getExtras().get("multiLat") != null) {
        multiLatitudes = (String) getIntent().getExtras().get("multiLat");
        multiMode = true;
      }

      if (getIntent().getExtras().get("multiLon") != null) {
        multiLongitudes = (String) getIntent().getExtras().get("multiLon");
      }

      if (getIntent().getExtras().get("addresses") != null) {
        addresses = (String) getIntent().getExtras().get("addresses");
        if (!multiMode) useAddressList = true;
      }
    }
    // Order matters: loadStudentId creates baiduMap and geoCoder, which showTargets and
    // initMarkerClick then use.
    setNavTitle(title);
    loadStudentId();
    showTargets();
    initMarkerClick();
  }


  @Override
  protected void onDestroy() {
    // Stops location updates and releases the map view and the shared geocoder; each per-address
    // geocoder releases itself in its own callback.
    locationClient.stop();
    mMapView.onDestroy();
    geoCoder.destroy();
    super.onDestroy();
  }

  /**
   * Handles the shared geocoder's single-address lookup. It clears all overlays, places one marker
   * with no extra info, and frames device and target if a fix has already arrived; otherwise it
   * centres on the target. Because targetLatLng is now set, a later first fix does the framing in
   * moveToLocation instead.
   */
  @Override
  public void onGetGeoCodeResult(GeoCodeResult result) {
    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
      Toast.makeText(BaseMapActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
    } else {
      targetLatLng = result.getLocation();

      OverlayOptions overlayOptions;

      baiduMap.clear();
      MarkerOptions markerOptions = new MarkerOptions();

      overlayOptions = markerOptions.position(result.getLocation()).icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_base_poi));
      baiduMap.addOverlay(overlayOptions);

      if (deviceLatLng != null) {
        showMapByBounds(deviceLatLng, targetLatLng);
      } else {
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
      }

      Logger.logError("===", result.getLocation().latitude + "," + result.getLocation().longitude);
    }
  }

  @Override
  public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

  }


  @Override
  protected void onPause() {
    mMapView.onPause();
    super.onPause();
  }


  /**
   * Called by locationClient for each fix; a null location or an unbound map view is ignored.
   */
  @Override
  public void onReceiveLocation(BDLocation location) {
    if (location == null || mMapView == null) {
      return;
    } else {
      moveToLocation(location);
    }
  }

  @Override
  public void onResume() {
    mMapView.onResume();
    super.onResume();
  }

}
