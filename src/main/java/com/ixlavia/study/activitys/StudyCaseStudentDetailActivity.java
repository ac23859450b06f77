/*
 * Shows the details of one student's case analysis, which the launching Intent passes as a
 * Parcelable under the key CaseStudentData. It uses the same layout as the essence detail screen.
 * onCreate sets the layout and a white, light status bar, binds views with ButterKnife and runs
 * initView once. initView fills each view from a non-empty bean field and turns the numeric score
 * into a grade line. Null or empty fields are skipped, leaving the layout defaults. The back row
 * finishes the activity, and onResume and onPause mark the page for MobclickAgent.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.utils.VerifyTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyCaseStudentBean;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

public class StudyCaseStudentDetailActivity extends BaseActivity {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.replyIcon)
    CircleImageView replyIcon;
    @BindView(R.id.replyProblem)
    TextView replyProblem;
    @BindView(R.id.replyReq)
    TextView replyReq;
    @BindView(R.id.replyTime)
    TextView replyTime;
    @BindView(R.id.commentReq)
    TextView commentReq;
    @BindView(R.id.wo)
    TextView wo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.teacherIcon)
    IconTextView teacherIcon;
    @BindView(R.id.teacherText)
    TextView teacherText;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.teacherMarkText)
    TextView teacherMarkText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_casestudentdetail);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // Binding must follow setContentView so the views exist to be found, and initView must
        // follow binding, or the fields are still null.
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        title.setText("分析详情");
        // The extras bundle is read without a check, so this screen is meant to be opened with
        // extras. A missing entry gives a null bean, and nothing below runs.
        StudyCaseStudentBean caseStudentBean = getIntent().getExtras().getParcelable("CaseStudentData");
        if (caseStudentBean != null) {
            // The avatar is fetched only for a non-empty path that VerifyTool.IsUrl accepts. The
            // head mipmap is used while loading and on error.
            if (caseStudentBean.getIMG_PATH() != null && caseStudentBean.getIMG_PATH().length() != 0 && VerifyTool.IsUrl(caseStudentBean.getIMG_PATH())) {
                ImageLoader2.loadImage(caseStudentBean.getIMG_PATH(), replyIcon, R.mipmap.head, R.mipmap.head);
            }
            if (caseStudentBean.getREPLY_TITLE() != null && caseStudentBean.getREPLY_TITLE().length() != 0) {
                replyProblem.setText(caseStudentBean.getREPLY_TITLE());
            }
            if (caseStudentBean.getREPLY_CONTENT() != null && caseStudentBean.getREPLY_CONTENT().length() != 0) {
                // RichText renders any markup in the reply body instead of showing it as raw text.
                RichText.from(caseStudentBean.getREPLY_CONTENT()).into(replyReq);
            }
            if (caseStudentBean.getCREATED_DT() != null && caseStudentBean.getCREATED_DT().length() != 0) {
                replyTime.setText(caseStudentBean.getCREATED_DT());
            }
            if (caseStudentBean.getIS_RECOMMEND() != null && caseStudentBean.getIS_RECOMMEND().length() != 0) {
                commentReq.setText(caseStudentBean.getIS_RECOMMEND());
            }
            if (caseStudentBean.getREALNAME() != null && caseStudentBean.getREALNAME().length() != 0) {
                wo.setText(caseStudentBean.getREALNAME());
            }
            if (caseStudentBean.getSCORE_POINT() != null && caseStudentBean.getSCORE_POINT().length() != 0) {
                // The score is parsed only to choose a band. The label repeats the original
                // string, so "85.0" stays "85.0".
                double i=Double.parseDouble(caseStudentBean.getSCORE_POINT());
                // Scores of 60 and up pass and are split further into three labels. For example,
                // 92 hits the 90-and-up branch, 85 the 80–90 branch and 65 the final else.
                // Anything below 60 goes to the failing label.
                if (i>=60) {
                    teacherIcon.setText("A");
                    if (i>=80&&i<90) {
                        teacherText.setText("老师己评："+caseStudentBean.getSCORE_POINT()+"，"+ "良好");
                    } else if (i>=90) {
                        teacherText.setText("老师己评："+caseStudentBean.getSCORE_POINT() + "，" + "优秀");
                    } else {
                        teacherText.setText("老师己评："+caseStudentBean.getSCORE_POINT() + "，" + "合格");
                    }
                    teacherMarkText.setVisibility(View.VISIBLE);
                    // The teacher's comments and the divider are made visible in both scored
                    // branches, because a graded reply always shows feedback.
                    RichText.from(caseStudentBean.getTCHR_COMMENTS()).into(teacherMarkText);
                    line.setVisibility(View.VISIBLE);
                } else {
                    teacherIcon.setText("A");
                    teacherText.setText("老师己评："+caseStudentBean.getSCORE_POINT() + "，" + "不及格");
                    teacherMarkText.setVisibility(View.VISIBLE);
                    RichText.from(caseStudentBean.getTCHR_COMMENTS()).into(teacherMarkText);
                    line.setVisibility(View.VISIBLE);
                }
            } else {
                // If there is no score, only the waiting text stays visible. The comment view and
                // divider are set to GONE, so they take no space.
                teacherIcon.setText("A");
                teacherText.setText("请等待老师评分");
                teacherMarkText.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This page name must equal the one in onResume for MobclickAgent to pair the start and
        // end events.
        MobclickAgent.onPageEnd("分析详情");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("分析详情");
        MobclickAgent.onResume(this);
    }
}
