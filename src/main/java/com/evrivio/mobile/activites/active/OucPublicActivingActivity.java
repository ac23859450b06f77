/*
 * Collects the fields of a new live stream, meeting or activity (type 2, 3 or 4 from the "type"
 * extra) and submits them through a WeibaUploadPresenter, which uploads the cover image together
 * with a parameter map. Cover images come back through onActivityResult. The host teacher,
 * participants, team, course and location come from other screens that are started with plain
 * startActivity and answer through EventBus events handled by the onEvent methods. Those handlers
 * fill shared fields such as teacherBean, teamBean, studentType, studentUids and address. The
 * publish click reads those fields, validates them and builds the request. The presenter then
 * calls back showSuccess or showError, which re-enable the button.
 */
package com.evrivio.mobile.activites.active;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.mobile.sns.extend.imageloader.ImageLoader;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.notice.OucCreateTeamActivity;
import com.evrivio.mobile.adapter.active.MemberAvatarAdapter;
import com.evrivio.mobile.bean.activity.OucActiveTeamBean;
import com.evrivio.mobile.bean.notice.NoticeCourseBean;
import com.evrivio.mobile.bean.tieba.TieBamemberBean;
import com.evrivio.mobile.event.ActivePersonEvent;
import com.evrivio.mobile.event.ActiveZhuchiTeacher;
import com.evrivio.mobile.event.NoticeCourseEvent;
import com.evrivio.mobile.event.OucActiveSelectTeamEvent;
import com.evrivio.mobile.event.OucBaiduLocationevent;
import com.evrivio.mobile.event.OucSelectAllEvent;
import com.evrivio.mobile.event.PublicActiveSuccessEvent;
import com.evrivio.mobile.weiba.WeibaUploadPresenter;
import com.evrivio.mobile.weiba2.WeibaView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OucPublicActivingActivity extends MvpActivity implements View.OnTouchListener, WeibaView {


    /**
     * 直接添加图片
     * 添加时间
     * 添加直播标题
     * 添加content内容
     * 添加范围(多范围)
     * 添加主持老师
     */
    @BindView(R.id.iv_zhuchi)
    ImageView iv_zhuchi;
    @BindView(R.id.tv_person_team)
    TextView tv_person_team;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.iv_person_add)
    ImageView iv_person_add;
    @BindView(R.id.tv_course)
    TextView tv_course;
    @BindView(R.id.imageview_bg)
    ImageView imageview_bg;
    @BindView(R.id.textview_bg)
    TextView textview_bg;
    /**
     * Shown only when every teacher was chosen as the audience (OucSelectAllEvent); the person
     * list and team label are hidden in that case.
     */
    @BindView(R.id.rlay_all_teacher) RelativeLayout rlay_all_teacher;
    /**
     * Filled from the image picker result; only element 0 is previewed, and the list itself is
     * passed to uploadPictures on publish.
     */
    private List<String> coverImagePaths;
    @BindView(R.id.edit_title)
    EditText edit_title;//标题

    @BindView(R.id.edit_des)
    EditText edit_des;//简介

    @BindView(R.id.edit_end_time)
    TextView edit_end_time;//结束时间
    @BindView(R.id.llay_address)
    RelativeLayout llay_address;
    @BindView(R.id.tv_address)
    TextView tv_address;
    private MemberAvatarAdapter personAdapter;
    /**
     * Stays -1 when the intent has no "type" extra, in which case no title or cover label is
     * changed and the address row stays hidden.
     */
    private int activeType;//2 直播 3 会议 4 活动
    private String placeholder = "";
    /**
     * Set to 0 by ActivePersonEvent and to 1 by the team and select-all events; publish reads it
     * to decide how student_uids and is_open are filled.
     */
    private int studentType;//0选人 1team
    private List<TieBamemberBean> personBeans;
    /**
     * Built in ActivePersonEvent as each selected uid followed by "|", e.g. uids 12 and 34 give
     * "12|34|".
     */
    private String studentUids = "";//学生id
    private String courseName = "";//课程名字
    /**
     * Stays empty unless a map location event arrives; publish only requires it when activeType is
     * 4.
     */
    private String address = "";//地址的名字
    /**
     * Recomputed on every publish: 1 only for the all-teachers audience (team name null or
     * "全体老师"), otherwise 2.
     */
    private int isOpen = 2;//是否公开
    @BindView(R.id.sex_rg) RadioGroup sex_rg;
    private WaitDialog loadingDialog;
    @BindView(R.id.edit_start_time) TextView edit_start_time;//开始时间
    @BindView(R.id.publish_active)
    Button publish_active;//发布活动
    @BindView(R.id.textview_title)
    TextView textview_title;
    /**
     * Shared by the title and description fields so that both accept the same characters.
     */
    InputFilter textFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole bracket is one character class, so it admits ASCII letters, the CJK range,
            // digits, punctuation and the literal characters '|', '^', '[', '*' and '$'; the "+"
            // requires every character of the inserted text to be in it. Typing "ab1" passes,
            // while pasting "a b" is dropped as a whole because a space is not in the class.
            Pattern p = Pattern.compile("[a-zA-Z|\u4e00-\u9fa5|^[0-9]*$|\\p{P}]+");
            Matcher m = p.matcher(source.toString());
            // Returning "" discards the inserted text, and returning null keeps it unchanged. A
            // deletion passes an empty source, which does not match "+", but replacing it with ""
            // leaves the deletion intact.
            if (!m.matches()){
                return "";
            }else{
                return null;
            }
        }
    };



    /**
     * Tells onTouch whether the description field has more text than fits, so that the field
     * rather than its scrolling parent should take the drag.
     */
    private boolean canScrollText(EditText editText) {
        int scrollY = editText.getScrollY();
        // Text layout height minus the visible content height. For example, a 600px layout in a
        // 400px field with 20px top and 20px bottom padding gives 600 - 360 = 240.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        // Text that fits exactly gives 0, and shorter text gives a negative range. In both cases
        // the method ends up returning false.
        if (scrollRange == 0)
            return false;
        // With the 240 range, scrollY 0 gives 0 < 239 and so returns true.
        return (scrollY > 0 || scrollY < scrollRange - 1);
    }

    private void initViews() {
        //--------------------取出数据-----------------------
        activeType = getIntent().getIntExtra("type", -1);
        if (activeType == 2) {
            textview_title.setText("直播标题");
            textview_bg.setText("直播封面");
        } else if (activeType == 3) {
            textview_title.setText("会议标题");
            textview_bg.setText("会议封面");
        } else if (activeType == 4) {
            textview_title.setText("活动标题");
            textview_bg.setText("活动封面");
        }
        if (activeType==4){
            llay_address.setVisibility(View.VISIBLE);
        }else{
            llay_address.setVisibility(View.GONE);
        }

        // Item clicks open the selector only on the adapter's add slot. onEvent(ActivePersonEvent)
        // later replaces this adapter with a new one.
        personAdapter = new MemberAvatarAdapter(this);
        personAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (personAdapter.isAddPosition(position)) {
                    openPersonSelector();
                }
            }
        });
        edit_title.setFilters(new InputFilter[]{textFilter});

        edit_des.setFilters(new InputFilter[]{textFilter});

        // Consumes Enter key-down events from the description's keyboard so they do not reach the
        // default handling. Send and Done actions without a key event fall through and return
        // false.
        edit_des.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                        || ((null != keyEvent) && (KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()) && (KeyEvent.ACTION_DOWN == keyEvent.getAction()))) {
                    if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {//处理事件
                        return true;
                    }
                }
                return false;
            }
        });

    }


    private void openImagePicker() {

        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // Request code 2 is the one onActivityResult treats as the cover image.
        intent.putExtra("show_camera", true);
        // 单选模式
        intent.putExtra("select_count_mode", 0);
        startActivityForResult(intent, 2);
    }

    private void openPersonSelector() {

        Intent intent = new Intent(this, OucSelectPersonsActivity.class);
        // The selection comes back as an ActivePersonEvent rather than an activity result, so it
        // is received through the EventBus registration made in onCreate.
        intent.putExtra("isPublic", "isPeople");
        startActivity(intent);

    }

    protected WeibaUploadPresenter newPresenter() {
        return new WeibaUploadPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    public void showSuccess(String msg) {
        //成功
        publish_active.setEnabled(true);
        ToastUtils.showSuccessToast("活动发布成功！");
        EventBus.getDefault().post(new PublicActiveSuccessEvent());
        OucPublicActivingActivity.this.finish();

    }

    @Override
    public void showError(String msg) {
        //失败
        publish_active.setEnabled(true);
        ToastUtils.showFailureToast("活动发布失败！");
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, since showLoading never creates one.
        if (loadingDialog != null && loadingDialog.isShowing() && this != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves coverImagePaths unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 2://封面图片
                    coverImagePaths = data.getStringArrayListExtra("select_result");
                    // Only the first selected path is previewed, matching the single-select mode
                    // requested in openImagePicker.
                    ImageLoader.displayImage(coverImagePaths.get(0), imageview_bg, R.drawable.sns_default_bg);
                    break;
            }
        }

    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                OucPublicActivingActivity.this.finish();
                break;
            case R.id.imageview_bg: case R.id.rllay_active_bg://图片选项
                openImagePicker();
                break;
            case R.id.edit_start_time://开始时间
                final Date now = new Date(System.currentTimeMillis());
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Stored before validation, so a start time that is rejected here still
                        // becomes the lower bound used by the end-time picker.
                        startDate = date;
                        /**
                         * 如果开始时间小于当前时间提示  请在当前时间之后
                         */
                        try {
                            SimpleDateFormat myFmt2=new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            // Formatting and reparsing drops the seconds and milliseconds of now.
                            // For example, at 10:15:42 finalDate is 10:15:00, so choosing 10:15 is
                            // still accepted.
                            Date finalDate = myFmt2.parse(myFmt2.format(new Date(now.getTime())));

                            if (date.getTime() < finalDate.getTime()) {
                                ToastUtils.showFailureToast("开始时间要在当前时间之后");
                                edit_start_time.setText("");
                            } else {
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                String format1 = format.format(new Date(date.getTime()));
                                edit_start_time.setText(format1);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                        .setRangDate(Calendar.getInstance(), null)
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.edit_end_time://结束时间
                final Date now2 = new Date(System.currentTimeMillis());
                TimePickerView pvTime2 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // With no start chosen yet, the end must not be earlier than the moment
                        // this picker was opened.
                        if (startDate == null) {
                            startDate = now2;
                        }
                        // Equal times pass here but are rejected on publish, which requires the
                        // end to be strictly after the start.
                        if (date.getTime() < startDate.getTime()) {
                            ToastUtils.showFailureToast("结束时间要在开始时间之后");
                            edit_end_time.setText("");
                        } else {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            String format1 = format.format(new Date(date.getTime()));
                            edit_end_time.setText(format1);
                        }

                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                        .setRangDate(Calendar.getInstance(), null)
                        .build();
                pvTime2.setDate(Calendar.getInstance());
                pvTime2.show();
                break;
            case R.id.iv_zhuchi_add:
                Intent intent = new Intent(this, OucCreateTeamActivity.class);
                // The chosen teacher is returned as an ActiveZhuchiTeacher event, which fills
                // teacherBean.
                intent.putExtra("isPublic", "isPublic");
                startActivity(intent);
                break;
            case R.id.tv_person_team://选择参与人员
                openPersonSelector();
                break;
            case R.id.iv_person_add:
                openPersonSelector();
                break;
            case R.id.rllay_course://课程选项
                Intent intent2 = new Intent(this, OucNoticeCourseActivity.class);
                // The chosen course is returned as a NoticeCourseEvent, which fills courseBean.
                startActivity(intent2);
                break;
            case R.id.llay_address:
                Intent intent3 = new Intent(this, OucBaiduMapActivity.class);
                // The chosen place is returned as an OucBaiduLocationevent, which fills address.
                startActivity(intent3);
                break;
            case R.id.publish_active://发布活动
                long newMillions = Calendar.getInstance().getTimeInMillis();
                // Ignores taps that arrive within 1000 ms of the last accepted one.
                // lastPublishTime starts at 0, so the first tap always passes.
                if ((newMillions - lastPublishTime)>1000){
                    //可以点击

                    lastPublishTime = newMillions;
                    // Disabled until validation fails or the presenter reports success or error,
                    // so one submission is in flight at a time.
                    publish_active.setEnabled(false);
                    //标题
                    String errorString = "";
                    String title = edit_title.getText().toString();

                    if (title.equals("")||title.isEmpty()) {
                        errorString = "请输入标题";
                    }

                    if (coverImagePaths==null||coverImagePaths.size()<=0){
                        errorString = "情选择封面图片";
                    }

                    String intro = edit_des.getText().toString();

                    if (intro.equals("")||intro.isEmpty()) {
                        errorString = "请输入简介";
                    }

                    String beginTime = edit_start_time.getText().toString();
                    if (beginTime.equals("")||beginTime.isEmpty()) {
                        errorString = "请输入开始时间";
                    }

                    String endTime = edit_end_time.getText().toString();
                    if (endTime.equals("")||endTime.isEmpty()) {
                        errorString = "请输入结束时间";
                    }
                    if (teacherBean==null) {
                        //主持老师
                        errorString = "请选择主持老师";
                    }
                    // The select-all event also sets teamBean, so an all-teachers audience
                    // satisfies this check.
                    if ((personBeans==null)&&(teamBean==null)) {
                        //参与人
                        errorString = "请选择人员";
                    }
                    // courseName is taken from the course bean even when an earlier check has
                    // already failed.
                    if (this.courseBean!=null) {
                        //课程
                        courseName = this.courseBean.getWeiba_name();
                    }else{
                        errorString = "请选择关联课程";
                    }
                    if (activeType==4){
                        //填写地址
                        if (address.equals("")||address.isEmpty()){
                            errorString = "请添加地址";
                        }

                    }
                    //判断开始时间的正确性
                    SimpleDateFormat myFmt2=new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // An empty start or end string fails to parse, so "请选择合适的时间" replaces the
                    // earlier "请输入开始时间" or "请输入结束时间" messages.
                    try {
                        Date date1 = myFmt2.parse(beginTime);
                        Date date2 = myFmt2.parse(endTime);
                        final Date nowDate = new Date(System.currentTimeMillis());
                        // Same minute truncation as the start-time picker, so a start in the
                        // current minute is accepted.
                        Date finalDate = myFmt2.parse(myFmt2.format(new Date(nowDate.getTime())));
                        if (finalDate.getTime() > date1.getTime()) {
                            errorString = "开始时间要在当前时间之后";
                        }

                        if (date1.getTime() >= date2.getTime()) {
                            errorString = "结束时间不能在开始时间之前";
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        errorString ="请选择合适的时间";
                    }

                    // Only reached with every field present, so teacherBean is non-null here.
                    // teamBean is non-null whenever studentType is 1, because both team events set
                    // them together.
                    if (errorString.equals("")) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("title", title);
                        params.put("intro", intro);
                        params.put("type", activeType);
                        params.put("begin_time", beginTime);
                        params.put("end_time", endTime);
                        params.put("teacher_uids", teacherBean.getUid());//主持老师
                        // Individual selection sends the pipe-joined uid string built in
                        // onEvent(ActivePersonEvent).
                        if (studentType == 0) {//选人
                            params.put("student_uids", studentUids);
                            isOpen = 2;
                        } else {//全员
                            // A null team name or the "全体老师" name set by the select-all event
                            // means the activity is open to all (is_open 1) and student_uids is
                            // omitted. Any other team sends its weiba_id as student_uids.
                            if (teamBean.getWeiba_name()==null||teamBean.getWeiba_name().equals("全体老师")) {
                                //全体
                                isOpen = 1;
                            }else{
                                //全员
                                params.put("student_uids", teamBean.getWeiba_id());
                                isOpen = 2;
                            }
                        }
                        // content repeats intro, so the server receives the description under both
                        // keys.
                        params.put("content", intro);
                        params.put("courses",courseName);
                        params.put("address",address);
                        params.put("student_type",studentType);//选人
                        params.put("is_open",isOpen);
                        ((WeibaUploadPresenter) mvpPresenter).uploadPictures(coverImagePaths, params);
                    } else{
                        //出现错误
                        publish_active.setEnabled(true);
                        ToastUtils.showFailureToast(errorString);
                    }

                }


                break;
        }
    }

    private Date startDate = null;
    private long lastPublishTime=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ouc_public_activing);
        // Views must be bound before initViews and before any event handler touches them.
        ButterKnife.bind(this);
        // Registered for the whole life of the activity and not just while it is visible, because
        // the selector screens post their results while this screen is in the background.
        EventBus.getDefault().register(this);
        edit_des.setOnTouchListener(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private NoticeCourseBean courseBean = null;
    private TieBamemberBean teacherBean = null;
    PoiInfo poiInfo = null;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivePersonEvent event) {
        //需要UID---
        personBeans = event.getBamemberBeans();
        studentType = 0;
        recyclerView1.setVisibility(View.VISIBLE);
        tv_person_team.setVisibility(View.GONE);
        rlay_all_teacher.setVisibility(View.GONE);
        StringBuffer stringBuffer = new StringBuffer();
        // Builds studentUids from the new selection, replacing any previous value, so each
        // selection replaces the previous one rather than adding to it.
        Iterator<TieBamemberBean> iterator = personBeans.iterator();
        while (iterator.hasNext()) {
            TieBamemberBean next = iterator.next();
            stringBuffer.append(next.getUid() + "|");
        }
        studentUids = stringBuffer.toString();
        recyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A fresh adapter is attached on each selection, so the list shows only the latest people.
        // Tapping any avatar reopens the selector.
        personAdapter = new MemberAvatarAdapter(this);
        recyclerView1.setAdapter(personAdapter);
        personAdapter.addData(personBeans);
        personAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openPersonSelector();
            }
        });

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActiveZhuchiTeacher event) {
        iv_zhuchi.setVisibility(View.VISIBLE);
        teacherBean = event.getBean();
        // The avatar view is made visible here because it only has an image once a teacher has
        // been chosen.
        ImageLoader2.displayImage(this, teacherBean.getAvatar(), iv_zhuchi, R.drawable.default_user);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoticeCourseEvent event) {
        courseBean = event .getCourseBean();
        // courseBean is stored even when its name is null. Publish then accepts it and sends a
        // null course name.
        if (courseBean.getWeiba_name()!=null){
            tv_course.setText("《"+ event.getCourseBean().getWeiba_name()+"》");
        }

    }
    private OucActiveTeamBean teamBean = null;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucActiveSelectTeamEvent event) {
        teamBean = event.getBean();
        // Choosing a team switches to team mode. teamBean is kept while personBeans and
        // studentUids keep their last values, and publish ignores them once studentType is 1.
        studentType = 1;
        recyclerView1.setVisibility(View.GONE);
        rlay_all_teacher.setVisibility(View.GONE);
        tv_person_team.setVisibility(View.VISIBLE);
       tv_person_team.setText(teamBean.getWeiba_name());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucBaiduLocationevent event) {
        if (event.getPoiInfo()!=null){
           poiInfo =  event.getPoiInfo();
            // When the entry is the "当前位置" marker, its name is used as the address instead. The
            // label always shows the name.
            if (poiInfo.address.equals("当前位置")){
                address = poiInfo.name;
            }else{
                address = poiInfo.address;
            }
            tv_address.setText(event.getPoiInfo().name);

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucSelectAllEvent event) {
        studentType = 1;
        // A bean whose only field set is the "全体老师" name, which the publish branch recognises to
        // set is_open to 1.
        teamBean = new OucActiveTeamBean();
        teamBean.setWeiba_name("全体老师");
        recyclerView1.setVisibility(View.GONE);
        tv_person_team.setVisibility(View.GONE);
        rlay_all_teacher.setVisibility(View.VISIBLE);
        // The team label is hidden in this mode, so the text set here is not visible until a team
        // is chosen.
        tv_person_team.setText(teamBean.getWeiba_name());
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // 解决scrollView中嵌套EditText
        switch (view.getId())

        {

            case R.id.edit_des:

                // While the description can scroll, the parent is told not to intercept the
                // gesture until the finger lifts.
                if (canScrollText(edit_des))

                {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

                        view.getParent().requestDisallowInterceptTouchEvent(false);

                    }

                    // Both branches return false, so the EditText still receives the touch for
                    // cursor placement and its own scrolling.
                    return false;

                } else {

                    return false;

                }

        }
        return false;
    }
}
