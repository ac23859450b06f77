/*
 * Shows a student's graduation photo appointment: either a booked slot with its details and
 * countdown, or an unbooked state with a list of related content. onCreate hides every section,
 * attaches the list adapter, then requests the appointment record. On success the response is
 * parsed into a map of beans. updateViewState picks the visible sections from the appointment
 * flag, the type and the dates, and bindPhotographInfo fills in the text. If the student has not
 * booked, loadStudentId fills the list. The booking buttons open a place list for result, and an
 * OK result reloads everything.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.adapter2.GraduationPhotoAdapter;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.bean.GraduationBean;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.util.DateUtil;
import com.ixlavia.examservice.util.DensityUtils;
import com.ixlavia.examservice.util.HttpRequestUtil;
import com.ixlavia.examservice.util.Logger;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GraduationPhotoActivity extends BaseRootActivity {

    @BindView(R.id.sv_content)
    ScrollView sv_content;

    @BindView(R.id.photographName1)
    TextView photographName1;
    @BindView(R.id.photographName2)
    TextView photographName2;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_photographSrartDate)
    TextView tv_photographSrartDate;
    @BindView(R.id.tv_photographAddress)
    TextView tv_photographAddress;
    @BindView(R.id.tv_notesRemark)
    TextView tv_notesRemark;
    @BindView(R.id.tv_telePhone)
    TextView tv_telePhone;
    @BindView(R.id.tv_schoolCode)
    TextView tv_schoolCode;
    @BindView(R.id.tv_schoolSetCode)
    TextView tv_schoolSetCode;
    @BindView(R.id.tv_xh)
    TextView tv_xh;
    @BindView(R.id.tv_inSchool)
    TextView tv_inSchool;
    @BindView(R.id.tv_zymc)
    TextView tv_zymc;
    @BindView(R.id.tv_recipientsAdd)
    TextView tv_recipientsAdd;
    @BindView(R.id.tv_telePhone2)
    TextView tv_telePhone2;

    @BindView(R.id.lv_listview)
    ListView lv_listview;

    @BindView(R.id.v_header1)
    View v_header1;
    @BindView(R.id.v_header2)
    View v_header2;
    @BindView(R.id.v_unresView)
    View v_unresView;
    @BindView(R.id.v_body)
    View v_body;

    @BindView(R.id.rebookButton)
    Button rebookButton;
    @BindView(R.id.bookButton)
    Button bookButton;
    @BindView(R.id.PotographTip1)
    TextView PotographTip1;
    @BindView(R.id.bt_reBook)
    Button bt_reBook;
    @BindView(R.id.tv_cost)
    TextView tv_cost;
    @BindView(R.id.tv_day1Unit)
    TextView tv_day1Unit;
    @BindView(R.id.tv_head1Desc)
    TextView tv_head1Desc;

    @BindView(R.id.add_personaldata)
    LinearLayout add_personaldata;

    /**
     * This is the adapter's backing list. It is cleared and refilled in place rather than
     * replaced, so the adapter created in initListView keeps seeing the current data.
     */
    private List<GraduationBean> graduationBeans = new ArrayList<>();
    private GraduationPhotoAdapter listAdapter;

    /**
     * dataBean, photographBean and infoBean are overwritten on each successful appointment load,
     * and any of them may be null.
     */
    private GraduationBean dataBean;
    private GraduationBean photographBean;
    private GraduationBean infoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grad_activity_graduation_photo);
        setNavTitle("毕业证照片采集");

        // This must run before loadGraduationData, because the load callbacks rely on listAdapter
        // existing and on the sections starting out hidden.
        initListView();

        loadGraduationData();
    }


    /**
     * The caller makes sure dataInfo and infoBean are non-null. schoolInfo may be null, in which
     * case the seven school and recipient text views keep whatever they showed before.
     */
    private void bindPhotographInfo(GraduationBean dataInfo, GraduationBean infoBean, GraduationBean schoolInfo) {

        String differ = dataInfo.getDiffer();
        String notesRemark = infoBean.getNotesRemark();
        String photographAddress = infoBean.getPhotographAddress();

        String photographSrartDate = infoBean.getPhotographSrartDate();
        String photographEndDate = infoBean.getPhotographEndDate();

        String photographName = infoBean.getPhotographName();
        String telePhone = infoBean.getTelePhone();

        // Both headers get the same text because updateViewState shows at most one of v_header1
        // and v_header2, depending on type.
        photographName1.setText("已预约" + photographName);
        photographName2.setText("已预约" + photographName);

        tv_day.setText(differ);

        tv_photographSrartDate.setText(photographSrartDate+" - "+photographEndDate);
        tv_photographAddress.setText(photographAddress);
        tv_notesRemark.setText(notesRemark);

        tv_telePhone.setText(telePhone);


        if(schoolInfo!=null){

            tv_schoolCode.setText(schoolInfo.getSchoolCode());
            tv_schoolSetCode.setText(schoolInfo.getSchoolSetCode());
            tv_xh.setText(schoolInfo.getXh());
            tv_inSchool.setText(schoolInfo.getInSchool());
            tv_zymc.setText(schoolInfo.getZymc());
            tv_recipientsAdd.setText(schoolInfo.getRecipientsAdd());
            tv_telePhone2.setText(schoolInfo.getTelePhone());
        }

    }

    /**
     * Decides visibility. isAppointment "1" with type "2" shows header2 and the body. "1" with any
     * other type shows header1 and the body, hides add_personaldata and sets up the countdown. Any
     * other value, including "" from a missing dataBean, shows only v_unresView.
     */
    private void updateViewState(String isAppointment, String type, String startDate, String endDate) {

        if(StringUtils2.isEquals(isAppointment,"1")){
            this.v_unresView.setVisibility(View.GONE);
            // The type "2" branch leaves tv_day, tv_day1Unit and add_personaldata at their current
            // visibility.
            if(StringUtils2.isEquals(type,"2")){
                this.v_header1.setVisibility(View.GONE);
                this.v_header2.setVisibility(View.VISIBLE);
                this.v_body.setVisibility(View.VISIBLE);
            }else{
                this.v_header1.setVisibility(View.VISIBLE);
                this.v_header2.setVisibility(View.GONE);
                this.v_body.setVisibility(View.VISIBLE);
                add_personaldata.setVisibility(View.GONE);
                // No start date published yet: hide the day countdown
                if (StringUtils2.isEquals(startDate, "")) {
                    tv_day.setVisibility(View.GONE);
                    tv_day1Unit.setVisibility(View.GONE);
                    tv_head1Desc.setText(
                            "已预约" + "\n请等待公布具体的拍摄日期");
                }
                // The end-date check runs after the start-date check, so it can override it. For
                // example, an empty startDate with a non-empty endDate for which compareWithNow
                // returns something other than 0 makes tv_day visible again and replaces the
                // waiting text.
                if (!StringUtils2.isEquals(endDate, "")){
                    Integer compareWithNow = DateUtil.compareWithNow(endDate);
                    // A result of 0 hides the countdown and shows the message about finishing or
                    // rebooking. Any other result shows the countdown with its lead-in text.
                    if(compareWithNow==0){
                        tv_day.setVisibility(View.GONE);
                        tv_day1Unit.setVisibility(View.GONE);
                        tv_head1Desc.setText(
                                "如您已拍摄完毕，请等候照片登记入档\r\n如未如期前往拍摄，请重新预约");
                    }else{
                        tv_day.setVisibility(View.VISIBLE);
                        tv_day1Unit.setVisibility(View.VISIBLE);
                        tv_head1Desc.setText(
                                "离您预约的拍摄日还有");
                    }
                }
            }

        }else{
            this.v_unresView.setVisibility(View.VISIBLE);
            this.v_header1.setVisibility(View.GONE);
            this.v_header2.setVisibility(View.GONE);
            this.v_body.setVisibility(View.GONE);
        }
    }

    private void initListView() {

        // sv_content stays hidden until an appointment response passes the msgCode check. A failed
        // load therefore leaves the screen blank apart from the toast.
        sv_content.setVisibility(View.GONE);
        v_unresView.setVisibility(View.GONE);
        v_header1.setVisibility(View.GONE);
        v_header2.setVisibility(View.GONE);
        v_body.setVisibility(View.GONE);

        // The adapter keeps a reference to graduationBeans, which is why loadStudentId mutates
        // that list instead of assigning a new one.
        listAdapter = new GraduationPhotoAdapter(this,0,0,graduationBeans);
        lv_listview.setAdapter(listAdapter);

    }

    private void adjustListHeight() {

        // The cast assumes lv_listview sits in a LinearLayout. With any other parent this throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)lv_listview.getLayoutParams();
        // The height is the screen height minus 270dp, the status bar and the navigation bar. For
        // example, 1920 px minus 810 px (270dp at density 3), minus 72 and 144 px, gives 894 px.
        layoutParams.height= StringUtils2.getScreenHeight(this)
                - DensityUtils.dp2px(this, 270.0F)
                - StringUtils2.getStatusBarHeight(this)
                - StringUtils2.getNavigationBarHeight(this);

        lv_listview.setLayoutParams(layoutParams);
    }


    // Loads the column content list for the current student
    public void loadStudentId(){

        // Built from ApiConfig.studentId, so that value must be set before this call.
        String url = "http://edu-service.example/api/columnsContent/list?studentId="+ ApiConfig.studentId+"&sid=0&uid=byzzwd";

        showWaitDialog();

        HttpRequestUtil.doGet(this, url, new HttpRequestUtil.RequestCallback() {
            @Override
            public void onFail() {

                hideWaitDialog();

                Toast.makeText(GraduationPhotoActivity.this, "加载失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(String result) {

                // The dialog is hidden before parsing, so it closes whether or not the response
                // can be used.
                hideWaitDialog();

                Map<String, Object> map = GraduationBean.parseListJson(result);

                if (map == null) {

                    Toast.makeText(GraduationPhotoActivity.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                } else {

                    List<GraduationBean> datas = new ArrayList<>();

                    // A missing "result" entry leaves datas empty, so the list is cleared rather
                    // than left with stale rows.
                    if(map.get("result")!=null){
                        datas = (List<GraduationBean>)map.get("result");

                    }
                    graduationBeans.clear();
                    graduationBeans.addAll(datas);

                    listAdapter.notifyDataSetChanged();

                    // The height is recomputed only after a successful load, once the new rows
                    // have been handed to the adapter.
                    adjustListHeight();
                }
            }

        });

    }

    public void loadGraduationData() {

        // Every call shows the dialog, and both callbacks hide it, so each request is paired with
        // one hide.
        showWaitDialog();

        HttpRequestUtil.doGet(this, ApiConfig.appointmentQueryUrl + "?studentId=" + ApiConfig.studentId, new HttpRequestUtil.RequestCallback() {
            @Override
            public void onFail() {

                hideWaitDialog();

                Toast.makeText(GraduationPhotoActivity.this, "加载失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(String result) {

                hideWaitDialog();

                Map<String, Object> map = GraduationBean.parseListJson(result);

                // The "bean" entry carries the status. Only a msgCode of exactly "200" counts as
                // success, and a null map or a missing bean falls through to the failure toast.
                GraduationBean resultBean = map == null ? null : (GraduationBean)map.get("bean");

                if (map == null|| resultBean == null || !"200".equals(resultBean.getMsgCode())) {

                    Toast.makeText(GraduationPhotoActivity.this, "请求数据失败", Toast.LENGTH_SHORT).show();

                }else{

                    sv_content.setVisibility(View.VISIBLE);

                    dataBean = (GraduationBean) map.get("data");
                    photographBean = (GraduationBean) map.get("gjtPhotographData");
                    infoBean = (GraduationBean)map.get("info");

                    Logger.logError("result", String.valueOf(dataBean)+"," + infoBean);

                    // A missing dataBean becomes "", which updateViewState treats as not booked
                    // and shows v_unresView.
                    String isAppointment = dataBean == null ? "" : dataBean.getIsAppointment();

                    String type = "";
                    String startDate = "";
                    String endDate = "";

                    // Without infoBean, type and both dates stay "". updateViewState then never
                    // calls compareWithNow, and for a booked, non-"2" type it hides the countdown.
                    if(infoBean!=null){
                        type = infoBean.getType();
                        startDate = infoBean.getPhotographSrartDate();
                        endDate = infoBean.getPhotographEndDate();
                    }

                    updateViewState(isAppointment, type, startDate, endDate);

                    // Details are bound only when both the data and the info beans are present.
                    // The photograph bean may still be null here.
                    if(dataBean!=null&&infoBean!=null) {
                         bindPhotographInfo(dataBean, infoBean, photographBean);
                    }

                    // Only a value of exactly "0" loads the list. An empty value from a missing
                    // dataBean shows the unbooked view with an empty list.
                    if(StringUtils2.isEquals(isAppointment,"0")) {
                         loadStudentId();
                    }
                }
            }

        });

    }


    @OnClick({R.id.rebookButton, R.id.bookButton, R.id.bt_reBook})
    public void onClick(final View view) {

        if ((view.getId() == R.id.rebookButton) ||
                (view.getId() == R.id.bookButton) ||
                (view.getId() == R.id.bt_reBook)) {


            // All three buttons lead to the same place list. Request code 333 ties the returned
            // result to onActivityResult below.
            Intent intent = new Intent(this, GraduationPhotoPlaceListActivity.class);
            startActivityForResult(intent, 333);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 333 reloads the appointment. A cancelled or other result
        // leaves the screen as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == 333) {
            loadGraduationData();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
