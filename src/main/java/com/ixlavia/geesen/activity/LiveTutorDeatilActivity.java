/*
 * Shows one live tutoring session passed in by Intent and lets the user open its participant list
 * or, where allowed, watch it live or as a replay. onCreate binds the views, reads the
 * BeanLiveInfo and courseType extras and calls showDetail. showDetail fills the texts, picks the
 * status icon and sets the canWatchLive or canWatchReplay flag. onClick later reads that flag to
 * choose which screen to open.
 */
package com.ixlavia.geesen.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.bean.BeanLiveInfo;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 直播教程详细信息
 */

public class LiveTutorDeatilActivity extends BaseActivity {

    @BindView(R.id.ll_back_icon)
    LinearLayout llBackIcon;
    @BindView(R.id.rl_video_title)
    RelativeLayout rlVideoTitle;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_course_detail)
    TextView tvCourseDetail;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_starTime)
    TextView tvStarTime;
    @BindView(R.id.tv_overTime)
    TextView tvOverTime;
    @BindView(R.id.tv_counts)
    TextView tvCounts;
    @BindView(R.id.iv_in)
    ImageView ivIn;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.bt_tutoring)
    Button btTutoring;

    /**
     * One of "tutoring", "notutor" or "tutorend"; it decides the status icon and which button
     * action applies.
     */
    private String courseType;
    /**
     * showDetail sets at most one of these two flags, and both stay false when the button is
     * disabled.
     */
    private boolean canWatchLive;
    private boolean canWatchReplay;

    private BeanLiveInfo liveInfo;


    /**
     * Does nothing when no liveInfo came with the Intent, leaving the layout's default content in
     * place.
     */
    private void showDetail(){
        if (liveInfo != null){
            if (courseType.equals("tutoring")){
                ivLogo.setImageResource(R.mipmap.icon_yikaishi);
                tvLogo.setText(getResources().getString(R.string.tutoring_start));

            }else if (courseType.equals("notutor")){
                ivLogo.setImageResource(R.mipmap.icon_daikaishi);
                tvLogo.setText(getResources().getString(R.string.tutoring_waiting));

            }else if (courseType.equals("tutorend")){
                ivLogo.setImageResource(R.mipmap.icon_yijieshu);
                tvLogo.setText(getResources().getString(R.string.tutoring_over));
            }
            tvCourse.setText(liveInfo.getONLINETUTOR_NAME());
            tvCourseDetail.setText(liveInfo.getONLINETUTOR_DESC());
            tvTeacherName.setText(liveInfo.getREALNAME());
            tvStarTime.setText(liveInfo.getONLINETUTOR_START());
            tvOverTime.setText(liveInfo.getONLINETUTOR_FINISH());
            tvCounts.setText(liveInfo.getPARTICIPATE_NUM());

            // 已结束且有回放地址可看录播，进行中且有直播地址可看直播，否则按钮不可点击
            if (!TextUtils.isEmpty(liveInfo.getVIDEOJOINURL()) && courseType.equals("tutorend")){
                canWatchReplay = true;
                btTutoring.setText("观看录播");

            }else if (!TextUtils.isEmpty(liveInfo.getSTUDENTJOINURL()) && courseType.equals("tutoring")){
                canWatchLive = true;
                btTutoring.setText("观看直播");

            }else {
                if (courseType.equals("notutor")){
                    btTutoring.setText("请等待直播");
                }else{
                    btTutoring.setText("直播已结束");
                }
                btTutoring.setEnabled(false);
            }
        }

    }

    @OnClick({R.id.ll_back_icon,R.id.rl_number,R.id.bt_tutoring})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back_icon){
            finish();

        }else if (view.getId() == R.id.rl_number && liveInfo != null){
            Intent intent = new Intent(this, LiveTutorNumberActivity.class);
            intent.putExtra("ONLINETUTOR_ID",liveInfo.getONLINETUTOR_ID());
            intent.putExtra("number",liveInfo.getPARTICIPATE_NUM());
            startActivity(intent);

        } else if (view.getId() == R.id.bt_tutoring){
            // When both flags are false, neither screen opens, which matches the disabled button.
            if (canWatchLive){
                Bundle bundle = new Bundle();
                // The live screen receives the session under the key LiveInfo.
                bundle.putParcelable("LiveInfo",liveInfo);
                startActivity(LiveTutoringLiveActivity.class, bundle);

            }else if (canWatchReplay){
                LiveVodActivity.start(this,liveInfo);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_detail);
        ButterKnife.bind(this);
        //设置状态栏颜色
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        // Both extras are read before showDetail, which depends on them.
        liveInfo = getIntent().getParcelableExtra("beanLiveInfo");
        courseType = getIntent().getStringExtra("courseType");

        showDetail();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name matches the one in onResume, so analytics records a paired start and end.
        MobclickAgent.onPageEnd("直播详细信息");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("直播详细信息");
        MobclickAgent.onResume(this);
    }
}
