/*
 * Shows one course's grade details, read entirely from intent string extras. onCreate binds views
 * and calls showGradeInfo. That method copies each non-empty extra over a field default ("0" or
 * "--") and writes the values into TextViews. It then picks the status text, its color, the
 * assessment percentage and the exam-type display from scoreState. Values are shown exactly as
 * received, with no parsing or arithmetic. Taps on back_layout finish the activity, and page
 * timing goes to the analytics agent in onResume and onPause.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.learnservice.R;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class LearnGradeDetailActivity extends BaseActivity {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_all_grade)
    TextView tvAllGrade;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_credit)
    TextView tvCredit;//学分
    @BindView(R.id.tv_gainCredit)
    TextView mTvGainCredit;//获得学分
    @BindView(R.id.tv_xkpercent)
    TextView mTvXkpercent;//考核比例
    @BindView(R.id.tv_grade)
    TextView tvGrade;//平时成绩
    @BindView(R.id.tv_test_credit)
    TextView tvTestCredit;//考试成绩
    @BindView(R.id.tv_test_pass)
    TextView tvTestPass;
    @BindView(R.id.tv_test_num)
    TextView mTvTestNum;//考核次数
    @BindView(R.id.btn_look_record)
    Button btnLookRecord;
    @BindView(R.id.tv_course_module)
    TextView mTvCourseModule;//课程类别
    @BindView(R.id.tv_course_type)
    TextView mTvCourseType;//课程性质
    @BindView(R.id.tv_progress)
    TextView mTvProgress;//学习进度
    @BindView(R.id.tv_total_score)
    TextView mTvTotalScore;//总成绩

    /**
     * Each field below starts with the value shown when its extra is absent or empty.
     */
    private String examType = "--"; //考试方式
    private String credit = "0";
    private String studyScore = "0";
    private String examScore = "0";
    private String sumScore = "0";
    private String scoreState = "0"; //成绩状态
    private String reserveScore = "0";
    private String xkPercent = "0"; // 学科考核百分比
    private String getPoint = "0"; // 获取学分
    private String examNum = "0"; // 考核次数
    private String teachPlanId = "";
    private String courseModuleName = "--";//课程类别
    private String progress = "0";//学习进度
    private String courseTypeName = "--";//课程性质

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_grade_detail);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        showGradeInfo();
    }

    private void showGradeInfo() {
        title.setText("成绩详情");
        // The course name is set only when given; otherwise the layout's own text remains.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("KCMC"))) {
            tvAllGrade.setText(getIntent().getStringExtra("KCMC"));
        }

        // Every extra is checked with isEmpty, so null and "" both keep the default; for example,
        // a missing XF leaves credit at "0".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("KSFS_NAME"))) {
            examType = getIntent().getStringExtra("KSFS_NAME");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("XF"))) {
            credit = getIntent().getStringExtra("XF");
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("STUDY_SCORE"))) {
            studyScore = getIntent().getStringExtra("STUDY_SCORE");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("EXAM_SCORE"))) {
            examScore = getIntent().getStringExtra("EXAM_SCORE");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("SUM_SCORE"))) {
            sumScore = getIntent().getStringExtra("SUM_SCORE");
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("SCORE_STATE"))) {
            scoreState = getIntent().getStringExtra("SCORE_STATE");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("XK_PERCENT"))) {
            xkPercent = getIntent().getStringExtra("XK_PERCENT");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("GET_POINT"))) {
            getPoint = getIntent().getStringExtra("GET_POINT");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("EXAM_NUM"))) {
            examNum = getIntent().getStringExtra("EXAM_NUM");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("KCLBM_NAME"))) {
            courseModuleName = getIntent().getStringExtra("KCLBM_NAME");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("PROGRESS"))) {
            progress = getIntent().getStringExtra("PROGRESS");
        }

        // States "2" and "3" hide the total as "--"; any other state, including unlisted ones,
        // shows sumScore as received.
        if ("2".equals(scoreState) || "3".equals(scoreState)) {
            mTvTotalScore.setText("--");
        } else {
            mTvTotalScore.setText(sumScore);
        }

        // Unlike the fields above, this one is read without a fallback and can be null.
        teachPlanId = getIntent().getStringExtra("TEACH_PLAN_ID");

        tvCredit.setText(credit);
        mTvGainCredit.setText(getPoint);
        tvGrade.setText(studyScore);
        tvTestCredit.setText(examScore);
        mTvTestNum.setText(examNum);
        mTvCourseModule.setText(courseModuleName);
        mTvProgress.setText(progress);
        mTvCourseType.setText(courseTypeName);

        // scoreState cannot be null here because it starts as "0" and is only replaced by
        // non-empty extras. States "1" and "0" show the percentage with a "%" suffix, so
        // XK_PERCENT "40" shows "40%", and they also show the exam type. States "2" to "4" show
        // "--" for both. An unlisted value such as "5" matches no branch and leaves these three
        // views as the layout set them.
        if (scoreState.equals("1")) {
            tvTestPass.setText("已通过");
            tvTestPass.setTextColor(getResources().getColor(R.color.blue));
            mTvXkpercent.setText(xkPercent + "%");
            tvType.setText(examType);

        } else if (scoreState.equals("0")) {
            // "0" is also the default, so a missing SCORE_STATE extra shows this not-passed style
            // in orange.
            tvTestPass.setText("未通过");
            tvTestPass.setTextColor(getResources().getColor(R.color.text_orange7));
            mTvXkpercent.setText(xkPercent + "%");
            tvType.setText(examType);

        } else if (scoreState.equals("2")) {
            tvTestPass.setText("学习中");
            tvTestPass.setTextColor(getResources().getColor(R.color.text_orange7));
            mTvXkpercent.setText("--");
            tvType.setText("--");
        } else if (scoreState.equals("3")) {
            tvTestPass.setText("登记中");
            tvTestPass.setTextColor(getResources().getColor(R.color.text_orange7));
            mTvXkpercent.setText("--");
            tvType.setText("--");
        } else if (scoreState.equals("4")) {
            tvTestPass.setText("未学习");
            tvTestPass.setTextColor(getResources().getColor(R.color.text_orange7));
            mTvXkpercent.setText("--");
            tvType.setText("--");
        }

    }

    /**
     * The generated binding wires both back_layout and btn_look_record here; only back_layout has
     * an action, which is to finish.
     */
    @OnClick
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back_layout) {
            finish();
        } else if (viewId == R.id.btn_look_record) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("成绩详情");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("成绩详情");
        MobclickAgent.onResume(this);
    }
}
