/*
 * Shows the session user's profile (avatar, nickname, sex, age, birthday, class and phone) from
 * UserSession, and lets the user pick a new avatar, which is handed to AvatarUploadPresenter.
 * onCreate binds the views, then initViews makes the text fields read-only and turns off clicks on
 * two rows, then fillUserInfo copies the session values into the views. Along the way it turns a
 * sex code into a label and a stored birthday into a yyyy-MM-dd string plus an age. A picked image
 * comes back through onActivityResult to uploadAvatar, and the presenter's results arrive through
 * the AvatarUploadView methods at the end, where showAvatarUrl stores the new URL in the session
 * and redraws the avatar.
 */
package com.evrivio.mobile.activites;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.eeim.EeImLoginManager;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.event.OucHeadEvent;
import com.evrivio.mobile.presenter.avatar.AvatarUploadPresenter;
import com.evrivio.mobile.presenter.avatar.AvatarUploadView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息界面
 */
public class OucPersonalInfoActivity extends BaseActivity implements AvatarUploadView {

    /**
     * Created lazily by showLoading and reused for every later upload; hideLoading only dismisses
     * it and never discards it.
     */
    private WaitDialog loadingDialog;

    @BindView(R.id.back_layout) LinearLayout backLayout;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.head_in) ImageView headIn;
    @BindView(R.id.woIcon) CircleImageView woIcon;
    @BindView(R.id.headLayout) RelativeLayout headLayout;
    @BindView(R.id.nameText) TextView nameText;
    @BindView(R.id.name) EditText name;
    @BindView(R.id.nameLayout) RelativeLayout nameLayout;
    @BindView(R.id.sex) TextView sex;
    @BindView(R.id.sexLayout) RelativeLayout sexLayout;
    @BindView(R.id.age) TextView age;
    @BindView(R.id.ageLayout) RelativeLayout ageLayout;
    @BindView(R.id.birthday) TextView birthday;
    @BindView(R.id.birthdayLayout) RelativeLayout birthdayLayout;
    @BindView(R.id.classroom) EditText classroom;
    @BindView(R.id.classroomLayout) RelativeLayout classroomLayout;
    @BindView(R.id.phone) EditText phone;
    @BindView(R.id.phoneLayout) RelativeLayout phoneLayout;
    @BindView(R.id.phoneText) TextView phoneText;
    @BindView(R.id.classroomText) TextView classroomText;

    /**
     * Receives this activity as its AvatarUploadView, so upload progress and results come back
     * through showLoading, hideLoading, showAvatarUrl and getDataFail.
     */
    private AvatarUploadPresenter presenter;//上传头像的

    /**
     * Gates the headLayout tap: openImagePicker runs only while this is true.
     */
    private boolean headEditable = false;//头像可修改

    /**
     * Reread from UserSession by loadUserInfo and fillUserInfo; showAvatarUrl fetches it again if
     * it is still null.
     */
    private OucUserBean userBean;//用户信息

    /**
     * Built on the first showBirthdayPicker call and then reused, so its callback keeps the year
     * captured at that first call.
     */
    private TimePickerView timePicker;//时间选择器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_evrivio_peraonal_info);

        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Binding must come before initViews, so that the fields are set and ButterKnife's click
        // listeners are already attached when initViews switches rows off.
        ButterKnife.bind(this);
        initViews();
        loadUserInfo();
    }

    private void initViews() {
        title.setText("个人资料");

        // setOnClickListener makes a view clickable, so the two setClickable(false) calls below
        // only hold because they run after ButterKnife attached its listeners; as a result the sex
        // and birthday rows ignore taps.
        name.setEnabled(false);
        sexLayout.setClickable(false);
        birthdayLayout.setClickable(false);
        classroom.setEnabled(false);
        phone.setEnabled(false);
        presenter = new AvatarUploadPresenter(this);

        woIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full-size viewer opens only when the session has an avatar URL, which is
                // passed to it under the "ImageUrl" key.
                if (!TextUtils.isEmpty(UserSession.getInstance().getAvatarUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ImageUrl", UserSession.getInstance().getAvatarUrl());
                    startActivity(OucPersonalImageActivity.class, bundle);
                }
            }
        });
    }

    private void loadUserInfo() {
        userBean = UserSession.getInstance().getUserBean();
        fillUserInfo();
    }

    /**
     * nameLayout and ageLayout are bound here but have no case in the switch, so taps on them do
     * nothing.
     */
    @OnClick({R.id.back_layout, R.id.headLayout, R.id.nameLayout, R.id.sexLayout, R.id.ageLayout, R.id.birthdayLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.headLayout:
                if (headEditable) {
                    openImagePicker();
                }
                break;
            case R.id.sexLayout:
                showSexDialog();
                break;
            case R.id.birthdayLayout:
                showBirthdayPicker();
                break;
        }
    }


    /**
     * 显示性别对话框
     */
    private void showSexDialog() {
        // show() comes first so that the window content can then be swapped for the sexdialog
        // layout, where the two rows are looked up.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();

        dialog.getWindow().setContentView(R.layout.sexdialog);

        View manLayout = dialog.getWindow().findViewById(R.id.manLayout);
        manLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the label changes; the choice is not written back to UserSession.
                sex.setText("男");
                dialog.dismiss();
            }
        });

        View womanLayout = dialog.getWindow().findViewById(R.id.womanLayout);
        womanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex.setText("女");
                dialog.dismiss();
            }
        });
    }


    /**
     * 选择生日
     */
    private void showBirthdayPicker() {
        // Captured once: because the picker is cached, every later pick works out the age against
        // the year of the first opening.
        final int year = Calendar.getInstance().get(Calendar.YEAR);
        if (timePicker == null) {
            //时间选择器
            timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    String formatDate = sdf.format(date);
                    birthday.setText(formatDate);
                    // Age uses only the year part of the date; a picked year 25 below the captured
                    // year shows 25, and a negative difference shows 0.
                    int yearBrith = Integer.parseInt(formatDate.split("-")[0]);
                    int age2 = year - yearBrith;
                    if (age2 < 0) {
                        age.setText(0 + "");
                    } else {
                        age.setText(age2 + "");
                    }
                    timePicker.dismiss();
                }
            })
                    .isCyclic(false)
                    .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                    .setOutSideCancelable(false)
                    .setRange(1955, 2017)
                    .build();
        }

        // Dates can be chosen only between the years 1955 and 2017, and the picker cannot be
        // dismissed by tapping outside it.
        timePicker.show();
    }


    private void openImagePicker() {
        // Asks MultiImageSelectorActivity for one image in single-select mode, with a camera
        // option; request code 2 is the value onActivityResult checks for.
        Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", true);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", 1);
        // 单选模式
        intent.putExtra("select_count_mode", 0);
        startActivityForResult(intent, 2);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // 获取返回的图片列表
            ArrayList<String> resultList = data.getStringArrayListExtra("select_result");
            // Only the first path is used, which matches the limit of one image; a missing or
            // empty list is ignored.
            if (resultList != null && resultList.size() != 0) {
                uploadAvatar(resultList.get(0));
            }
        }
    }

    private void uploadAvatar(String path) {
        // From here the presenter takes over; this class sees the result only through its
        // AvatarUploadView methods.
        if (presenter != null) presenter.compressAvatar(path);
    }


    private void fillUserInfo() {
        // All values except the class name come straight from UserSession getters, yet none of
        // them is shown unless a user bean exists.
        String avatarUrl = UserSession.getInstance().getAvatarUrl();//头像地址
        String nickName = UserSession.getInstance().getDisplayName();//呢称
        String phoneStr = UserSession.getInstance().getPhone();//手机号
        String birth = UserSession.getInstance().getBirthday();//生日
        String sexStr = UserSession.getInstance().getSex();//性别

        userBean = UserSession.getInstance().getUserBean();
        if (userBean != null) {
            String classStr = userBean.getTeachingClassName();//班级

            // The codes map 0 to unknown, 1 to male and 2 to female; any other non-empty code
            // blanks the label, and an empty code leaves the layout's default text.
            if (!isEmptyText(sexStr)) {
                String sexValue = "";
                if (sexStr.equals("0")) {
                    sexValue = "未知";
                } else if (sexStr.equals("1")) {
                    sexValue = "男";
                } else if (sexStr.equals("2")) {
                    sexValue = "女";
                }
                sex.setText(sexValue);
            }

            if (!isEmptyText(classStr)) classroom.setText(classStr);

            phone.setText(phoneStr);// 手机号
            name.setText(nickName);// 呢称
            ImageLoader2.displayImage(avatarUrl, woIcon, R.mipmap.bg_photo, R.mipmap.bg_photo);// 头像

            showBirthday(birth);
        }
    }

    /**
     * Accepts three stored forms: a number divisible by 100, read as seconds since the epoch; any
     * other number, read as yyyyMMdd; and a non-numeric string, read as yyyy-MM-dd and shown
     * unchanged.
     */
    private void showBirthday(String birth) {
        if (isEmptyText(birth)) return;

        long time = 0L;
        try {
            time = Long.parseLong(birth);
            // A yyyyMMdd value ends in its day, 01 to 31, so it never ends in 00, while a seconds
            // value such as 637000000 does and is scaled to milliseconds.
            if (isHundredMultiple(time)) {
                // 以秒为单位的时间戳
                time = 1000L * time;
                birth = formatDate(time);
            } else {
                time = parseDate(birth, "yyyyMMdd");
                // parseDate returns -1 on failure, and in that case the raw digits are shown as
                // they are.
                if (time != -1L) {
                    birth = formatDate(time);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // A dashed string keeps its text; only the time used for the age comes from parsing
            // it.
            time = parseDate(birth, "yyyy-MM-dd");
        } finally {
            // The finally block runs on every path, so the label and the age are updated even when
            // parsing failed and time holds -1.
            birthday.setText(birth);
            updateAge(time);
        }
    }


    private boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text);
    }

    private String formatDate(long time) {
        // Uses the device's default locale and time zone, unlike the picker callback, which
        // formats with Locale.CHINA.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    private boolean isHundredMultiple(long time) {
        // For example, 1234500 returns true and 1234567 returns false.
        return time % 100 == 0;
    }

    private long parseDate(String date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // -1 tells callers that parsing failed; any exception, such as text that does not match
        // the pattern, leaves this value.
        long time = -1L;
        try {
            time = format.parse(date).getTime();
        } catch (Exception e) { /* Ignore */ }
        return time;
    }

    /**
     * The age is the difference in calendar years only, with month and day ignored: a birth year
     * 20 below the current year gives 20 even before the birthday has come.
     */
    private void updateAge(long time) {
        Calendar todayCal = Calendar.getInstance();
        todayCal.setTime(new Date());

        Calendar birthCal = Calendar.getInstance();
        birthCal.setTimeInMillis(time);

        int userAge = todayCal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR);// 计算年龄
        // A result of 0 or less leaves whatever the age label already shows.
        if (userAge > 0) {
            this.age.setText("" + userAge);
        }
    }

    @Override
    public void showAvatarUrl(String url) {
        OucUserInfoBean userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo != null) {
            userInfo.setAvatar(url);
            UserSession.getInstance().cacheUserInfo(userInfo);
        } else {
            if (userBean == null) {
                userBean = UserSession.getInstance().getUserBean();
            }
            if (userBean != null) {
                userBean.setHeader(url);
                UserSession.getInstance().cacheUser(userBean);
            }
        }
        // A failure here is only logged, so the redraw, toast, event and addGoldByUpload call
        // below still run.
        try {
            EeImLoginManager.getInstance().updateFaceUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageLoader2.displayImage(url, woIcon, R.mipmap.bg_photo, R.mipmap.bg_photo);
        ToastTool.showToast("上传头像成功", Toast.LENGTH_LONG);
        // Posted on the default EventBus so that any subscribers elsewhere can react to the avatar
        // change.
        EventBus.getDefault().post(new OucHeadEvent());
        SnsOauthManager.getInstance().addGoldByUpload();
    }

    @Override
    public void getDataFail(final String msg) {
        // Shows the presenter's message as-is.
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so calling this before showLoading,
        // or twice, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the onPageStart call in onResume so the analytics library pairs
        // the start and the end.
        MobclickAgent.onPageEnd("个人信息界面");
        MobclickAgent.onPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("个人信息界面");
        MobclickAgent.onResume(this);

    }
}
