/*
 * Shows the details of one case-analysis entry, which the launching Intent passes as a Parcelable
 * under the key CaseEssenceData. onCreate sets the layout and a white, light status bar, binds the
 * views with ButterKnife and then runs initView once. initView copies each non-empty bean field
 * into its view and builds a grade line from the numeric score. Null or empty fields are skipped,
 * so those views keep whatever the layout defines. The back row finishes the activity, and
 * onResume and onPause mark the start and end of the page for MobclickAgent analytics.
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
import com.ixlavia.study.bean.StudyCaseEssenceBean;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

public class StudyCaseEssenceDetailActivity extends BaseActivity {
    @BindView(R.id.back_layout)
    LinearLayout mBackLayout;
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
    TextView mTitle;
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
        // Binding has to come after setContentView, because the views are looked up in the content
        // just set. initView has to come after binding, or every view field is still null.
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        mTitle.setText("分析详情");
        // getExtras() is used directly, so the screen is meant to be started with extras. If the
        // entry is missing, the bean is null and every view keeps its layout default.
        StudyCaseEssenceBean studyCaseEssenceBean = getIntent().getExtras().getParcelable("CaseEssenceData");
        if (studyCaseEssenceBean != null) {
            // The avatar loads only when the path passes VerifyTool.IsUrl. The head mipmap serves
            // as both the placeholder and the error image.
            if (studyCaseEssenceBean.getIMG_PATH() != null && studyCaseEssenceBean.getIMG_PATH().length() != 0 && VerifyTool.IsUrl(studyCaseEssenceBean.getIMG_PATH())) {
                ImageLoader2.loadImage(studyCaseEssenceBean.getIMG_PATH(), replyIcon, R.mipmap.head, R.mipmap.head);
            }
            if (studyCaseEssenceBean.getREPLY_TITLE() != null && studyCaseEssenceBean.getREPLY_TITLE().length() != 0) {
                replyProblem.setText(studyCaseEssenceBean.getREPLY_TITLE());
            }
            if (studyCaseEssenceBean.getREPLY_CONTENT() != null && studyCaseEssenceBean.getREPLY_CONTENT().length() != 0) {
                // Reply content goes through RichText rather than setText, so any markup in it is
                // rendered instead of shown as raw text.
                RichText.from(studyCaseEssenceBean.getREPLY_CONTENT()).into(replyReq);
            }
            if (studyCaseEssenceBean.getCREATED_DT() != null && studyCaseEssenceBean.getCREATED_DT().length() != 0) {
                replyTime.setText(studyCaseEssenceBean.getCREATED_DT());
            }
            if (studyCaseEssenceBean.getIS_RECOMMEND() != null && studyCaseEssenceBean.getIS_RECOMMEND().length() != 0) {
                commentReq.setText(studyCaseEssenceBean.getIS_RECOMMEND());
            }
            if (studyCaseEssenceBean.getREALNAME() != null && studyCaseEssenceBean.getREALNAME().length() != 0) {
                wo.setText(studyCaseEssenceBean.getREALNAME());
            }
            if (studyCaseEssenceBean.getSCORE_POINT() != null && studyCaseEssenceBean.getSCORE_POINT().length() != 0) {
                // SCORE_POINT arrives as a string and is parsed to a double for banding. The label
                // shows the original text, not the parsed number.
                double i=Double.parseDouble(studyCaseEssenceBean.getSCORE_POINT());
                // There are four bands, each with its own label: 90 and up, 80 to below 90, 60 to
                // below 80, and below 60. For example, "85" parses to 85.0, passes this test and
                // matches the 80–90 branch, while "72" falls through to the final else.
                if (i>=60) {
                    teacherIcon.setText("A");
                    if (i>=80&&i<90) {
                        teacherText.setText("老师己评："+studyCaseEssenceBean.getSCORE_POINT()+"，"+ "良好");
                    } else if (i>=90) {
                        teacherText.setText("老师己评："+studyCaseEssenceBean.getSCORE_POINT() + "，" + "优秀");
                    } else {
                        teacherText.setText("老师己评："+studyCaseEssenceBean.getSCORE_POINT() + "，" + "合格");
                    }
                    teacherMarkText.setVisibility(View.VISIBLE);
                    // The teacher's comments and the divider above them are shown only once a
                    // score exists, in both the passing and the failing branch.
                    RichText.from(studyCaseEssenceBean.getTCHR_COMMENTS()).into(teacherMarkText);
                    line.setVisibility(View.VISIBLE);
                } else {
                    teacherIcon.setText("A");
                    teacherText.setText("老师己评："+studyCaseEssenceBean.getSCORE_POINT() + "，" + "不及格");
                    teacherMarkText.setVisibility(View.VISIBLE);
                    RichText.from(studyCaseEssenceBean.getTCHR_COMMENTS()).into(teacherMarkText);
                    line.setVisibility(View.VISIBLE);
                }
            } else {
                // With no score yet, a waiting message is shown, and the teacher-comment view and
                // its divider are removed from the layout.
                teacherIcon.setText("A");
                teacherText.setText("请等待老师评分");
                teacherMarkText.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tapping the back row just closes this screen and returns to the previous one.
     */
    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one given to onPageStart in onResume, so the two analytics
        // calls pair up.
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
