/*
 * Lists graduation photo places that are open for booking, and books one of them for the current
 * student. The list comes from an HTTP POST filtered by an optional province and city, taken from
 * selectedArea, which a region picker activity sets through an activity result. Each response is
 * cut down to places whose photo end time is still in the future, sorted by distance, and copied
 * into the beans list that the adapter displays. A book click from the adapter posts an apply
 * request, and on success the activity closes with RESULT_OK. The map button hands the current
 * beans and their parsed coordinates to a map activity.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.adapter2.PlaceAdapter;
import com.ixlavia.examservice.activitys.area.AppsProvinceListActivity;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.bean.GraduationBean;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.util.HttpRequestUtil;
import com.ixlavia.examservice.util.Logger;
import com.ixlavia.examservice.util.StringUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GraduationPhotoPlaceListActivity extends BaseRootActivity implements PlaceAdapter.OnBookClickListener{



    /**
     * The adapter is built on this same list instance, so it must be changed in place (as
     * updateList does) rather than reassigned, or the adapter would keep showing the old list.
     */
    List<GraduationBean> beans = new ArrayList<>();

    @BindView(R.id.place_list_select_layout)
    LinearLayout place_list_select_layout;

    @BindView(R.id.tv_area_graduation)
    TextView tv_area_graduation;

    @BindView(R.id.ptf_refreshLayout)
    SmartRefreshLayout ptf_refreshLayout;

    @BindView(R.id.placeDataListView)
    ListView placeDataListView;

    /**
     * Holds either an empty string (no filter), "province" or "province-city", as produced in
     * onActivityResult from the picker's returned value.
     */
    private  String selectedArea = "";

    PlaceAdapter adapter ;

    @BindView(R.id.nearMeLinearLayout)
    LinearLayout nearMeLinearLayout ;

    @BindView(R.id.mapTv)
    TextView mapTv ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grad_activity_graduation_photo_placelist);
        ButterKnife.bind(this);

        setNavTitle("拍照点选择");

        initView();
        loadStudentId();
    }

    private void initView() {
        // The adapter gets the shared beans list and reports book taps back through onBookClick.
        adapter = new PlaceAdapter(this,0,0,beans);
        placeDataListView.setAdapter(adapter);
        adapter.setOnBookClickListener(this);

        ptf_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadStudentId();
            }
        });
        // Paging is turned off; the only way to reload is the pull-to-refresh above, which repeats
        // the same request with the current area.
        ptf_refreshLayout.setEnableLoadmore(false);
    }

    /**
     * Fetches the bookable place list for ApiConfig.studentId and the area in selectedArea, then
     * filters, sorts and shows it.
     */
    public void loadStudentId() {
        showWaitDialog();
        String pro_name = "";
        String city_name = "";
        // Example: "A-B" gives province A and city B, and "A" gives province A with an empty city.
        // A value with three parts such as "A-B-C" matches neither branch, so both stay empty and
        // no area filter is sent.
        if(!StringUtils2.isEmpty(selectedArea)) {
            String[] regionArr = selectedArea.split("-");
            if (regionArr != null && regionArr.length == 2) {
                pro_name = regionArr[0];
                city_name = regionArr[1];
            } else if (regionArr != null && regionArr.length == 1) {
                pro_name = regionArr[0];
            }
        }

        Map<String, String> params2 = new HashMap<>();
        params2.put("PROVINCE_NAME", pro_name);
        params2.put("CITY_NAME", city_name);
        params2.put("studentId", ApiConfig.studentId);
        // Both callbacks hide the wait dialog and end the refresh animation, so neither stays
        // visible whichever way the request ends.
        HttpRequestUtil.doPost(this, "http://service.example/api/photograph/applyList", params2, new HttpRequestUtil.RequestCallback() {
            @Override
            public void onFail() {
                hideWaitDialog();
                ptf_refreshLayout.finishRefresh();
                Toast.makeText(GraduationPhotoPlaceListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String content) {
                hideWaitDialog();
                ptf_refreshLayout.finishRefresh();

                // A null parse result leaves the current list on screen unchanged and only shows a
                // toast.
                Map<String, Object> map = GraduationBean.parseListJson(content);
                if (map == null) {
                    Toast.makeText(GraduationPhotoPlaceListActivity.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                } else {

                    List<GraduationBean> list = (List<GraduationBean>) map.get("content");
                    List<GraduationBean> openPlaces = new ArrayList<GraduationBean>();
                    // The try wraps the whole loop, so a date that fails to parse ends the loop
                    // there: places kept before it are still shown and all places after it are
                    // dropped.
                    try {
                        for (int i = 0; openPlaces != null && i < list.size(); i++) {
                            GraduationBean place = list.get(i);
                            // A place is kept only if it has both a start and an end date and its
                            // end date, parsed as yyyy-MM-dd HH:mm:ss, is not before the current
                            // time; the start date is only checked for presence.
                            if (null == place.getPhotographSrartDate() || "".equals(place.getPhotographSrartDate()) || null == place.getPhotographEndDate() || "".equals(place.getPhotographEndDate())) {

                            } else {
                                // places whose photo period has already ended are left out
                                if (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(place.getPhotographEndDate()).before(new Date())) {

                                } else {
                                    openPlaces.add(place);
                                }

                            }
                        }
                    }catch (ParseException ex){
                        ex.printStackTrace();
                    }

                    if(openPlaces!=null && openPlaces.size()>0){
                        // Sorts ascending by distance so the nearest places come first.
                        Collections.sort(openPlaces, new DistanceComparator());
                    }

                    // Runs even when nothing passed the filter, which empties the shown list.
                    updateList(openPlaces);
                }
            }
        });
    }


    /**
     * Posts the chosen place id with the student id to book that place; the list screen closes
     * only when the server reports success.
     */
    private void submitApply(GraduationBean bean){
        showWaitDialog();
        Map<String, String> params2 = new HashMap<>();
        params2.put("id", bean.getId());
        params2.put("studentId", ApiConfig.studentId);
        HttpRequestUtil.doPost(this, "http://service.example/api/photograph/applyAdd", params2, new HttpRequestUtil.RequestCallback() {
            @Override
            public void onFail() {
                hideWaitDialog();
                Toast.makeText(GraduationPhotoPlaceListActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String content) {
                hideWaitDialog();
                Logger.logError("==response==",content+" |");
                Logger.logError("请求成功", "" + content);
                Map<String, Object> map = ExamBean.parseListJson(content);
                // When the parsed map has no bean, the code stays "0" and the booking is treated
                // as failed.
                String msgCode = "0";
                ExamBean result = null;
                if(map.get("bean")!=null){
                    result = (ExamBean) map.get("bean");
                    msgCode = result.getMsgCode();
                }
                Logger.logError("result", "" + result);
                // Only the exact code "200" counts as success; any other code shows the failure
                // toast and leaves the screen open.
                if(StringUtils2.isEqual(msgCode,"200")){
                    Toast.makeText(GraduationPhotoPlaceListActivity.this,"预约成功", Toast.LENGTH_SHORT).show();
                    // Returns the starting intent with RESULT_OK so the caller knows a booking was
                    // made.
                    setResult(RESULT_OK,getIntent());
                    GraduationPhotoPlaceListActivity.this.finish();
                }else{
                    Toast.makeText(GraduationPhotoPlaceListActivity.this,"预约失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Replaces the contents of the shared list in place and tells the adapter to redraw.
     */
    private void updateList(List<GraduationBean> list){
        beans.clear();
        beans.addAll(list);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onBookClick(PlaceAdapter adapter, int pos, GraduationBean bean) {
        submitApply(bean);
    }

    /**
     * Uses a raw Comparator, so it casts both items and assumes the list holds only
     * GraduationBean; the distances are wrapped in Double and compared in ascending order.
     */
    private class DistanceComparator implements Comparator {
        @Override
        public int compare(Object object1, Object object2) {// 实现接口中的方法
            GraduationBean p1 = (GraduationBean) object1; // 强制转换
            GraduationBean p2 = (GraduationBean) object2;
            return new Double(p1.getDistance()).compareTo(new Double(p2.getDistance()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Request code 111 matches the region picker launched in onClick; other results are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 111) {

            String valueStr = data.getExtras().getString("valueStr");
            // The picker's "全部" choice and an empty value both clear the filter and show the
            // all-regions label.
            if (StringUtils2.isEqual(valueStr, "全部") || StringUtils2.isEqual(valueStr, "")) {
                this.selectedArea = "";
                tv_area_graduation.setText("全部地区");
            } else {
                this.selectedArea = valueStr;
                tv_area_graduation.setText(valueStr);
            }

            // The list reloads right away with the new area.
            loadStudentId();

        }
    }

    @OnClick({R.id.place_list_select_layout,R.id.mapTv,R.id.ll_mapTv})
    public void onClick(View v) {
        Intent intent = null;
        if (v.getId() == R.id.place_list_select_layout) {
            intent = new Intent(GraduationPhotoPlaceListActivity.this, AppsProvinceListActivity.class);
            intent.putExtra("willShowAll",true);

            intent.putExtra("title", "选择地区");

            startActivityForResult(intent, 111);
        } else if (v.getId() == R.id.nearMeLinearLayout) {


        }else if(v.getId() == R.id.mapTv || v.getId() == R.id.ll_mapTv){
            String addresses = "";
            String multiLat = "";
            String multiLon = "";
            // Builds three comma-joined strings in the same order as beans, so the n-th address,
            // latitude and longitude all belong to the n-th place.
            for(int i=0;i<beans.size();i++){
                GraduationBean place = beans.get(i);
                String address = place.getPhotographAddress();
                String latlon = place.getCoordinate();
                // The coordinate is read as "lon,lat": "a,b" puts a into multiLon and b into
                // multiLat.
                String[] latlonArr = StringUtils2.nullToEmpty(latlon).split(",");
                Logger.logError("====","" +address + " | "+ latlon+ " | "+latlonArr + " | "+latlonArr.length);
                // A missing coordinate, or one that does not split into exactly two parts, becomes
                // -1.0 for both values, so the three strings keep the same number of entries.
                if(latlonArr==null || latlonArr.length!=2){
                    latlonArr = new String[]{"-1.0","-1.0"};
                }

                // An entry counts as the first while addresses is still empty, so a place with an
                // empty address leaves addresses empty and the next place overwrites its latitude
                // and longitude.
                if(StringUtils2.isEmpty(addresses)){
                    addresses = address;
                    multiLat = (latlonArr[1]);
                    multiLon = (latlonArr[0]);
                }else{
                    addresses = addresses+","+StringUtils2.nullToEmpty(address);
                    multiLat = multiLat+","+ StringUtils2.nullToEmpty(latlonArr[1]);
                    multiLon = multiLon+","+ StringUtils2.nullToEmpty(latlonArr[0]);
                }
                // The parsed lat and lng are written back onto each bean, so the dataList passed
                // to the map carries them as well.
                place.setLat(StringUtils2.nullToEmpty(latlonArr[1]));
                place.setLng(StringUtils2.nullToEmpty(latlonArr[0]));

            }


            Logger.logError("==addresses==",addresses+" |");
            Logger.logError("==multiLats==",multiLat+" |");
            Logger.logError("==multiLngs==",multiLon+" |");

            intent = new Intent(GraduationPhotoPlaceListActivity.this,GraduationYYDMapActivity.class);
            intent.putExtra("title","地图选点");
            intent.putExtra("addresses",addresses);
            // The beans list is passed as a Serializable extra, which relies on the list and its
            // GraduationBean items being serializable.
            intent.putExtra("dataList", (Serializable) beans);
            intent.putExtra("multiLat",multiLat);
            intent.putExtra("multiLon",multiLon);
            startActivity(intent);

        }else if(v.getId() == R.id.gradBookButton){
            startActivity(new Intent(GraduationPhotoPlaceListActivity.this,GraduationPhotoActivity.class));
        }
    }


}
