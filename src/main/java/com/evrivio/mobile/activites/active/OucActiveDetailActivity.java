/*
 * Shows the detail of one activity record whose id comes from the launching intent: the presenter
 * loads it, and showActivity fills either the online or the offline layout and labels the action
 * button. For an offline event with an address, the address is turned into coordinates in two
 * steps: a suggestion search, then a geocode of the first suggestion (or of the raw address). The
 * geocode result places a marker and stores destinationLatLng. Tapping the map then offers
 * navigation through installed map apps, or falls back to a browser URL. activeBean and
 * destinationLatLng are shared state filled in by asynchronous callbacks; the lifecycle methods
 * keep the map view, the search objects and the unread-message listener in step with the screen.
 */
package com.evrivio.mobile.activites.active;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.ixlavia.geesen.AppConfig;
import com.ixlavia.geesen.activity.LiveTutoringLiveActivity;
import com.ixlavia.geesen.activity.LiveVodActivity;
import com.ixlavia.geesen.bean.BeanLiveInfo;
import com.ixlavia.mobile.sns.communicate.OucInteractionActivity;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.conversation.MessageManager;
import com.ixlavia.mobile.sns.extend.conversation.MessageUnReadChangeListener;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.activity.ActiveBean;
import com.evrivio.mobile.presenter.active.ActivityPresenter;
import com.evrivio.mobile.presenter.active.ActivityView;
import com.evrivio.mobile.utils.LocationUtil;
import com.evrivio.mobile.utils.MapForBauAndGaodeUtil;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class OucActiveDetailActivity extends MvpActivity implements OnGetGeoCoderResultListener, OnGetSuggestionResultListener, ActivityView {

    /**
     * ButterKnife.bind in onCreate fills these views, so they are null until that call and nothing
     * may touch them before it.
     */
    @BindView(R.id.llay_online_meet) LinearLayout llay_online_meet;
    @BindView(R.id.llay_off_meet) LinearLayout llay_off_meet;
    @BindView(R.id.online_teacher) TextView online_teacher;
    @BindView(R.id.offine_teacher) TextView offine_teacher;
    @BindView(R.id.Tv_offine_address) TextView Tv_offine_address;
    @BindView(R.id.tv_offine_meet) TextView tv_offine_meet;
    @BindView(R.id.tv_offine_people) TextView tv_offine_people;
    @BindView(R.id.offine_time) TextView offine_time;
    @BindView(R.id.online_people) TextView online_people;
    @BindView(R.id.online_time) TextView online_time;
    @BindView(R.id.tv_des_content) TextView tv_des_content;
    @BindView(R.id.online_title) TextView online_title;
    @BindView(R.id.btn_konw) Button btn_konw;
    @BindView(R.id.mapView) MapView mapView;
    @BindView(R.id.iv_bg) ImageView iv_bg;
    @BindView(R.id.tv_zhushi) TextView tv_zhushi;
    @BindView(R.id.header_msg_count) TextView header_msg_count;
    @BindView(R.id.tv_offine_des) TextView tv_offine_des;

    /**
     * Created in initMap and released in onDestroy; its results come back to this activity through
     * the OnGetGeoCoderResultListener methods.
     */
    GeoCoder geoCoder = null;
    BaiduMap baiduMap = null;
    /**
     * Runs the first step of the address lookup; its result arrives in onGetSuggestionResult,
     * which then hands off to geoCoder.
     */
    private SuggestionSearch suggestionSearch = null;
    /**
     * Set only by a successful onGetGeoCodeResult and null until then; the map click handler and
     * the browser fallback both branch on it.
     */
    private LatLng destinationLatLng;
    BaiduMap.OnMapClickListener mapClickListener = new BaiduMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            // Navigation needs a destination, so a tap made before geocoding succeeds, or after it
            // fails, only shows a failure toast.
            if(destinationLatLng!=null)
                showNavigationDialog();
            else
                ToastUtils.showFailureToast("地图定位失败，请手动打开地图");

        }

        @Override
        public boolean onMapPoiClick(MapPoi mapPoi) {
            // Returning false leaves POI taps unconsumed, so tapping a POI does not open the
            // navigation dialog.
            return false;
        }
    };
    /**
     * Set by showActivity once the presenter delivers data and null until then, so onClick checks
     * it before use. startLiveTutoring and startLiveVod assume it is set.
     */
    private ActiveBean activeBean;
    /**
     * Registered in onResume and removed in onPause, so the header badge follows unread changes
     * only while this screen is in the foreground.
     */
    private MessageUnReadChangeListener unReadListener = new MessageUnReadChangeListener() {
        @Override
        public void onUnReadChange(int totalUnread) {
            updateUnreadCount(totalUnread);
        }
    };

    private void updateUnreadCount(int totalUnread) {
        setUnreadCountView(header_msg_count, totalUnread);
    }

    /**
     * A count of zero or less hides the badge, 1 to 99 shows the number, and anything above 99 is
     * capped, so 150 shows as "99+".
     */
    private void setUnreadCountView(TextView unreadCountView, int unreadCount) {
        if (unreadCount > 0) {
            unreadCountView.setVisibility(View.VISIBLE);
            if (unreadCount > 99) {
                unreadCountView.setText(String.format("%d+", 99));
            } else {
                unreadCountView.setText(String.valueOf(unreadCount));
            }
        } else {
            unreadCountView.setVisibility(View.GONE);
        }
    }

    /**
     * 利用 PackageManager的getInstalledPackages() 获取 Packageinfo 对象, 然后在遍历的过程中取出 Packageinfo 的名字.
     */
    public static List<String> getInstalledPackageNames() {
        // Flag 0 asks for basic package info; only packageName is read from each entry.
        List<PackageInfo> packageInfos = BaseApplication.getContext().getPackageManager().getInstalledPackages(0);
        List<String> installPackageNames = new ArrayList<String>();
        // The null check means callers always get a list, which is empty when no package info
        // comes back.
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                installPackageNames.add(packName);
            }
        }
        return installPackageNames;
    }

    private void initMap() {
        // Falls back to id 0 when the intent has no "id" extra.
        int id = getIntent().getIntExtra("id", 0);
        ((ActivityPresenter) mvpPresenter).loadActivityDetail(id);

        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        //改变地图状态  放大地图
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(13.0f);//地图等级越大放大密度越高
        // Zoom level 13 is applied before any marker exists, so the first geocoded marker is shown
        // at this zoom.
        baiduMap.setMapStatus(msu);
        //地图定位
        geoCoder = GeoCoder.newInstance();//新建地图定位对象
        geoCoder.setOnGetGeoCodeResultListener(this);//设置检索监听位置  把本类作为监听对象 写了2个回调方法
        // 点击地图时弹出导航选择
        baiduMap.setOnMapClickListener(mapClickListener);
        //POI地点关键字查询
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);//结果监听事件
    }

    /**
     * Both the room number and the student client token are needed to join; if either is missing,
     * a toast says the live has not started and nothing is launched.
     */
    private void startLiveTutoring() {
        if (TextUtils.isEmpty(activeBean.getNumber()) || TextUtils.isEmpty(activeBean.getStudentClientToken())) {
            ToastUtils.showFailureToast("直播还没开始");
            return;
        }
        // AppConfig's static name and id are written before the player starts, so the player can
        // read them. An empty name becomes the guest label, and an empty uid falls back to the
        // device IMEI.
        AppConfig.userName = TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getName()) ?
                "游客" :
                UserSession.getInstance().getUserInfo().getName();
        AppConfig.userId = TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getUid()) ?
                PhoneInfomation.getIMEI(getApplicationContext()) :
                UserSession.getInstance().getUserInfo().getUid();
        Intent tutoringLiveIntent = new Intent(getApplicationContext(), LiveTutoringLiveActivity.class);
        Bundle bundle = new Bundle();
        BeanLiveInfo live = new BeanLiveInfo();
        // The join URL is a fixed base with the activity's number appended; the player gets it
        // inside a BeanLiveInfo stored under the "LiveInfo" key.
        live.setSTUDENTJOINURL("http://live.example/training/site/s/" + activeBean.getNumber());
        live.setSTUDENTCLIENTTOKEN(activeBean.getStudentClientToken());
        bundle.putParcelable("LiveInfo", live);
        bundle.putString("title", activeBean.getTitle());
        bundle.putString("mobile", UserSession.getInstance().getUserInfo().getPhone());
        tutoringLiveIntent.putExtras(bundle);
        // The intent is started from the application context rather than an activity, and that
        // needs FLAG_ACTIVITY_NEW_TASK.
        tutoringLiveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(tutoringLiveIntent);
    }

    private void startLiveVod() {
        // Returns silently when the recording is missing; onClick makes the same check first and
        // shows the "no recording" toast itself.
        if (TextUtils.isEmpty(activeBean.getVideoNumber()) || TextUtils.isEmpty(activeBean.getVideoToken())) {
            return;
        }
        AppConfig.userName = TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getName()) ?
                "游客" :
                UserSession.getInstance().getUserInfo().getName();
        AppConfig.userId = TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getUid()) ?
                PhoneInfomation.getIMEI(getApplicationContext()) :
                UserSession.getInstance().getUserInfo().getUid();
        BeanLiveInfo live = new BeanLiveInfo();
        live.setVIDEOJOINURL("http://live.example/training/site/v/" + activeBean.getVideoNumber());
        live.setVIDEOTOKEN(activeBean.getVideoToken());
        Intent vodLiveIntent = new Intent(getApplicationContext(), LiveVodActivity.class);
        // This player gets the BeanLiveInfo directly under "data", not in a bundle under
        // "LiveInfo" as the live player does.
        vodLiveIntent.putExtra("data", live);
        vodLiveIntent.putExtra("title", activeBean.getTitle());
        vodLiveIntent.putExtra("mobile", UserSession.getInstance().getUserInfo().getPhone());
        vodLiveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(vodLiveIntent);
    }

    /**
     * createPresenter delegates here, so the base class's mvpPresenter is an ActivityPresenter,
     * and initMap casts it to that type.
     */
    protected ActivityPresenter newPresenter(){
        return new ActivityPresenter(this);
    }
    @Override
    public void onLoadSuccess(List data) {

    }

    @Override
    public void onLoadFailure(NetworkError error) {

    }

    @Override
    public void showActivity(ActiveBean activeBean) {
        if (activeBean != null){
            this.activeBean = activeBean;
            online_title.setText(activeBean.getTitle());
            if (activeBean.getType() == 2 ){
                if (activeBean.getBegin_desc().equals("进行中")){
                    btn_konw.setText("进入观看");
                }else if (activeBean.getBegin_desc().equals("已结束")){
                    btn_konw.setText("观看录播");
                }else {
                    btn_konw.setText("未开始");
                }
                tv_zhushi.setVisibility(View.GONE);
            }else {
                tv_zhushi.setVisibility(View.VISIBLE);
                btn_konw.setText("我知道了");
                // Only non-live activities change the button background; live ones keep the
                // layout's default.
                btn_konw.setBackground(getResources().getDrawable(R.color.main_press_color));
            }

            // The exact type description text for an offline activity picks the offline layout;
            // every other value, null excepted, gets the online layout.
            if (activeBean.getType_desc().equals("线下活动")){
                llay_online_meet.setVisibility(View.GONE);
                llay_off_meet.setVisibility(View.VISIBLE);
                // The null checks keep the layout's placeholder text when teacher or student info
                // is absent.
                if (activeBean.getTeacher_info() !=null){
                    offine_teacher.setText(activeBean.getTeacher_info());
                }
                Tv_offine_address.setText(activeBean.getAddress());
                tv_offine_meet.setText(activeBean.getAddress());
                if (activeBean.getStudent_info() != null){
                    tv_offine_people.setText(activeBean.getStudent_info());
                }
                offine_time.setText(activeBean.getTime());
                tv_offine_des.setText(activeBean.getIntro());
                // A null or empty address hides the map; otherwise the lookup chain starts, with
                // the search city fixed to Beijing.
                if (activeBean.getAddress() == null || activeBean.getAddress().equals("")){
                    mapView.setVisibility(View.GONE);
                }else {
                    mapView.setVisibility(View.VISIBLE);
                    //得到建议时，先搜索出经纬度
                    suggestionSearch
                            .requestSuggestion((new SuggestionSearchOption())
                                    .keyword(activeBean.getAddress())
                                    .city("北京"));
                }
            }else {
                llay_online_meet.setVisibility(View.VISIBLE);
                llay_off_meet.setVisibility(View.GONE);
                if (activeBean.getTeacher_info() != null){
                    online_teacher.setText(activeBean.getTeacher_info());
                }
                // The background image is loaded only when the icon list has at least one entry.
                if (activeBean.getIcon_info() != null && activeBean.getIcon_info().size() > 0){
                    // Only the first icon is used.
                    ImageLoader2.displayImage(activeBean.getIcon_info().get(0).getAttach_origin(), iv_bg);
                }
                if (activeBean.getStudent_info() != null){
                    online_people.setText(activeBean.getStudent_info());
                }
                online_time.setText(activeBean.getTime());
                tv_des_content.setText(activeBean.getIntro());
            }
        }
    }

    /**
     * Description:显示导航Dialog
     */
    public void showNavigationDialog() {
        // With no supported map app installed, the list is empty and the else branch opens a
        // browser.
        final ArrayList<DialogMenuItem> items = buildNavigationMenuItems();
        if (items.size() > 0) {
            final ActionSheetDialog dialog = new ActionSheetDialog(this, items, null);
            dialog.isTitleShow(false).show();
            dialog.setOnOperItemClickL(new OnOperItemClickL() {
                @Override
                public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // mResId holds the app id given in buildNavigationMenuItems, not the row
                    // position, so 0 always means the Baidu map app. The current location is
                    // fetched first and becomes the start point; a location failure does nothing.
                    if (items.get(position).mResId == 0) {
                        LocationUtil.getCurrentLocation(BaseApplication.getContext(), new LocationUtil.LocationCallBack() {
                            @Override
                            public void onSuccess(Location location) {
                                LatLng startPoint = new LatLng(location.getLatitude(), location.getLongitude());
                                NaviParaOption para = new NaviParaOption().startPoint(startPoint).
                                        startName("从这里开始").
                                        endPoint(destinationLatLng).
                                        endName("到这里结束");
                                try {
                                    BaiduMapNavigation.openBaiduMapNavi(para, BaseApplication.getContext());
                                } catch (BaiduMapAppNotSupportNaviException e) {
                                    // If the installed Baidu map app cannot navigate, the
                                    // exception is only printed and no navigation starts.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail(String msg) {

                            }
                        });
                    } else if (items.get(position).mResId == 1) {
                        try {
                            // destinationLatLng comes from the Baidu geocoder, so it is converted
                            // from BD09 to GCJ-02 before it goes into the androidamap route URI.
                            LatLng gcjLatLng = MapForBauAndGaodeUtil.BD09ToGCJ02(destinationLatLng);
                            Intent intent = Intent.getIntent("androidamap://route?sourceApplication="
                                    + getResources().getString(R.string.app_name) + "&sname=我的位置&dlat=" + gcjLatLng.latitude
                                    + "&dlon=" + gcjLatLng.longitude + "&dname=&dev=1&m=2&t=3");
                            startActivity(intent);
                        } catch (URISyntaxException e) {
                            // A URI parse failure is treated as the app being missing or too old:
                            // a toast is shown and the store page for com.autonavi.minimap is
                            // opened.
                            ToastUtils.showFailureToast("您尚未安装高德地图或地图版本过低");
                            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            e.printStackTrace();
                        }

                    } else if (items.get(position).mResId == 1) {
                        LatLng gcjLatLng = MapForBauAndGaodeUtil.BD09ToGCJ02(destinationLatLng);
                        String uri = "google.navigation:q=" + gcjLatLng.latitude + "," + gcjLatLng.longitude + ", + Sydney +Australia";

                        Uri gmmIntentUri = Uri.parse(uri);
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);

                    }
                }
            });
        } else {//没有地图直接跳转到浏览器发起请求
            // Without coordinates the URL is built from the address text alone; with them,
            // latitude, longitude and address are all passed.
            Uri uri = destinationLatLng == null ? Uri.parse(MapForBauAndGaodeUtil.getHtmlAddressUrl(activeBean.getAddress())) :
                    Uri.parse(MapForBauAndGaodeUtil.getHtmlAddressDetailUrl("" + destinationLatLng.latitude, "" + destinationLatLng.longitude, activeBean.getAddress()));
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }


    /**
     * Items are added in a fixed order, each with an id: 0 for the Baidu map app and 1 for
     * com.autonavi.minimap. With only the second installed, row 0 carries id 1, which is why the
     * click handler compares ids and not positions.
     */
    public ArrayList<DialogMenuItem> buildNavigationMenuItems() {//百度和高德有没有 地图有没有
        List<String> installPackageNames = getInstalledPackageNames();
        ArrayList<DialogMenuItem> items = new ArrayList<>();
        if (installPackageNames.contains("com.baidu.BaiduMap"))
            items.add(new DialogMenuItem("百度地图", 0));
        if (installPackageNames.contains("com.autonavi.minimap"))
            items.add(new DialogMenuItem("高德地图", 1));
        return items;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before ButterKnife.bind finds views, and
        // initMap reads mapView, which exists only after binding.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ouc_active_detail);
        ButterKnife.bind(this);
        initMap();

    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }

    @OnClick({R.id.llay_back, R.id.school_work_message,R.id.btn_konw})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.llay_back:
                finish();
                break;
            case R.id.btn_konw:
                // A tap before the detail arrives, or with no type description, does nothing. Live
                // activities that are in progress start the stream; ended ones play the recording
                // or show a toast; any other live state and all non-live activities just close the
                // screen, matching the labels set in showActivity.
                if (activeBean != null && activeBean.getType_desc()!= null){
                    if (activeBean.getType() == 2 ){
                        if (activeBean.getBegin_desc().equals("进行中")){
                            startLiveTutoring();
                        }else if (activeBean.getBegin_desc().equals("已结束")){
                            if (TextUtils.isEmpty(activeBean.getVideoNumber()) || TextUtils.isEmpty(activeBean.getVideoToken())) {
                                ToastUtils.showFailureToast("没有录播");
                            }else {
                                startLiveVod();
                            }

                        }else {
                            finish();
                        }
                    }else {
                        finish();
                    }
                }
                break;
            case R.id.school_work_message:
                startActivity(new Intent(this, OucInteractionActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The map view and both search objects created in initMap are released before
        // super.onDestroy.
        mapView.onDestroy();
        geoCoder.destroy();
        suggestionSearch.destroy();
        super.onDestroy();
    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // On failure the map is hidden and destinationLatLng keeps its old value, which is null on
        // a first lookup, so later map taps show the failure toast.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            //定位不到当前位置
            ToastUtils.showFailureToast("未检索到当前地址");
            mapView.setVisibility(View.GONE);
            return;
        } else {
            //------------------保存当前目的坐标----------------------
            destinationLatLng = result.getLocation();//目的坐标
        }
        // Clearing first keeps one marker on the map when a new result arrives.
        baiduMap.clear();//定位点移动了 就得把原来的marker清理掉
        baiduMap.addOverlay(new MarkerOptions().position(result.getLocation())//移动到坐标标点处
                .icon(BitmapDescriptorFactory
                        //显示图标
                        .fromResource(R.mipmap.icon_gcoding)));
        // Centers the map on the destination at the zoom set in initMap.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));//更换地图中心点
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // No reverse geocode request is made in this class. If one arrives, it only redraws the
        // marker and does not update destinationLatLng.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showFailureToast("未检索到当前地址");
            return;
        }
        baiduMap.clear();
        baiduMap.addOverlay(new MarkerOptions().position(result.getLocation())
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_gcoding)));
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));


    }

    @Override
    public void onGetSuggestionResult(SuggestionResult result) {
        // Either branch ends in a geocode request, so onGetGeoCodeResult always decides the final
        // map state. With no suggestions, the raw address is geocoded in Beijing.
        if ((result == null || result.getAllSuggestions() == null || result.getAllSuggestions().isEmpty())) {//没有搜索到
            // 没有找到检索结果
            GeoCodeOption code = new GeoCodeOption();

            code.address(activeBean.getAddress());

            code.city("北京");
            geoCoder.geocode(code);
            return;
        } else {
            result.getAllSuggestions();

            SuggestionResult.SuggestionInfo info = result.getAllSuggestions().get(0);

            GeoCodeOption code = new GeoCodeOption();

            // The first suggestion's district and key are joined with no separator, so district
            // "A" and key "B" become the address "AB", searched in the suggestion's own city.
            code.address(info.district + info.key);

            code.city(info.city);
            geoCoder.geocode(code);
        }
    }

    //onResume、onPause、onDestroy 中同步地图生命周期
    @Override
    protected void onPause() {
        // The map view is paused and the unread listener removed, so badge updates stop while the
        // screen is hidden.
        mapView.onPause();
        super.onPause();
        SnsOauthManager.getInstance().onPause();
        MessageManager.getInstance().removeMessageUnReadListener(unReadListener);
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
        SnsOauthManager.getInstance().onResume();
        // The listener is added back, and the badge is set from the current total at once rather
        // than waiting for the next change event.
        MessageManager.getInstance().addMessageUnReadListener(unReadListener);
        updateUnreadCount(MessageManager.getInstance().getTotalUnReadCount());
    }
}
