/*
 * Shows a score forecast for one course: the course-work percentage, the final-exam percentage and
 * the course-work score come in as intent extras, are drawn as two proportional bars, and are used
 * to work out the lowest exam score that reaches a target total of 60 or 75, picked from the
 * options menu. onCreate fills missing values with "0", hides the advice block and draws the 60
 * target. Each onResume fetches a remote content list while that block is still hidden, and the
 * first entry fills the photo, title, text and HTML body.
 */
package com.ixlavia.examservice.activitys.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.androidbase.ImageLoaderUtil;
import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.activitys.exam.detail.ExamFAQGalleryActivity;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.config.ExamTypeNames;
import com.ixlavia.examservice.util.DensityUtils;
import com.ixlavia.examservice.util.HttpRequestUtil;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExamInfoForecastActivity extends BaseRootActivity {

    @BindView(R.id.v_examScorePercent)
    View v_examScorePercent;
    @BindView(R.id.v_subExamScorePercent)
    View v_subExamScorePercent;
    @BindView(R.id.v_examScore)
    View v_examScore;
    @BindView(R.id.v_subExamScore)
    View v_subExamScore;

    @BindView(R.id.txt_examScore1)
    TextView txt_examScore1;
    @BindView(R.id.txt_examScore)
    TextView txt_examScore;
    @BindView(R.id.txt_examScore1Percent)
    TextView txt_examScore1Percent;
    @BindView(R.id.txt_examScorePercent)
    TextView txt_examScorePercent;
    @BindView(R.id.tv_scoreType)
    TextView tv_scoreType;

    @BindView(R.id.tv_teacherPhoto)
    ImageView tv_teacherPhoto;

    @BindView(R.id.tv_teacherAdviceTitle)
    TextView tv_teacherAdviceTitle;
    @BindView(R.id.tv_teacherAdviceText)
    TextView tv_teacherAdviceText;
    @BindView(R.id.tv_teacherAdviceContent)
    TextView tv_teacherAdviceContent;
    @BindView(R.id.v_advice)
    View v_advice;


    private ExamBean exam;//考试对象
    /**
     * Must be set from the "course" extra before loadStudentId runs, because its getters are
     * called there with no null check.
     */
    private ExamBean course;//课程对象
    /**
     * These three hold numeric strings and are replaced by "0" in onCreate when missing or empty,
     * so the labels never show a null. scoreRange keeps the last label from updateScoreViews.
     */
    private String coursePercent;
    private String examPercent;
    private String examScore;
    private String scoreRange;

    /**
     * Redraws both bars and their labels, then computes the needed exam score for the target total
     * passed in as score, such as "60".
     */
    private void updateScoreViews(String score) {
        // Full bar width in dp; each bar is split into a filled part and a remainder that together
        // take this width.
        int defW = 50;
        LinearLayout.LayoutParams exam1ScorePercentParams = (LinearLayout.LayoutParams) v_examScorePercent.getLayoutParams();
        // Filled width is percent/100 of 50 dp, so coursePercent "40" gives 20 dp, converted to
        // pixels.
        exam1ScorePercentParams.width = DensityUtils.dipToPx(ExamInfoForecastActivity.this, (StringUtils2.toFloat(coursePercent, 0) / 100.0f) * defW);
        v_examScorePercent.setLayoutParams(exam1ScorePercentParams);

        LinearLayout.LayoutParams subExam1ScorePercentParams = (LinearLayout.LayoutParams) v_subExamScorePercent.getLayoutParams();
        // The remainder is the full 50 dp in pixels minus the filled pixels, so the two views
        // always add up to the same total width.
        subExam1ScorePercentParams.width = DensityUtils.dipToPx(ExamInfoForecastActivity.this, defW) - exam1ScorePercentParams.width;
        v_subExamScorePercent.setLayoutParams(subExam1ScorePercentParams);

        txt_examScorePercent.setText(coursePercent + "%");

        LinearLayout.LayoutParams exam1ScoreParams = (LinearLayout.LayoutParams) v_examScore.getLayoutParams();
        // examScore is scaled as a value out of 100 in the same way, so a score of 80 fills 40 of
        // the 50 dp.
        exam1ScoreParams.width = DensityUtils.dipToPx(ExamInfoForecastActivity.this, (StringUtils2.toFloat(examScore, 0) / 100.0f) * defW);
        v_examScore.setLayoutParams(exam1ScoreParams);

        LinearLayout.LayoutParams subExam1ScoreParams = (LinearLayout.LayoutParams) v_subExamScore.getLayoutParams();
        subExam1ScoreParams.width = DensityUtils.dipToPx(ExamInfoForecastActivity.this, defW) - exam1ScoreParams.width;
        v_subExamScore.setLayoutParams(subExam1ScoreParams);
        txt_examScore.setText(examScore + "分");

        txt_examScore1Percent.setText(examPercent + "%");
        // A forecast is only made when both percentages and the score are present and the exam
        // percentage is not zero, since the formula divides by it; otherwise the label is "--".
        if (!StringUtils2.isEmpty(coursePercent) && !StringUtils2.isEmpty(examPercent) && StringUtils2.toDouble(examPercent, 0) != 0 && !StringUtils2.isEmpty(examScore)) {
            // needed = (target − courseScore × coursePercent/100) / (examPercent/100). With a
            // target of 60, a score of 80 and a 50/50 split, this is (60 − 40) / 0.5 = 40.
            double scoreValue = ((StringUtils2.toDouble(score, 0) - (StringUtils2.toDouble(examScore, 0) * (StringUtils2.toDouble(coursePercent, 0) / 100.0))) / (StringUtils2.toDouble(examPercent, 0) / 100.0));
            // Rounds a fractional result up to the next integer, so 40.2 becomes 41, and a whole
            // number such as 40 stays as it is.
            int require = scoreValue == (int) scoreValue ? (int) scoreValue : ((int) scoreValue + 1);
            scoreRange = require + "分及以上";
        } else {
            scoreRange = "--";
        }
        txt_examScore1.setText(scoreRange);
    }

    /**
     * Despite its name, this does a GET for a content list keyed by ApiConfig.studentId and fills
     * the advice block from the reply.
     */
    public void loadStudentId() {
        String type = course.getType();
        String learnStyle = course.getLearningStyle();

        ExamTypeNames.getExamTypeName(StringUtils2.toInt(type));
        if (StringUtils2.isSame(learnStyle, "1")) {
            String menuStr = "形考任务&" + course.getTypeName();
        }

        String url = "http://columns.example/api/columnsContent/list?studentId=" + ApiConfig.studentId + "&sid=0&uid=3";
        HttpRequestUtil.doGet(ExamInfoForecastActivity.this, url, new HttpRequestUtil.RequestCallback() {
            @Override
            public void onFail() {
                hideWaitDialog();
                Toast.makeText(ExamInfoForecastActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String json) {
                hideWaitDialog();
                Map<String, Object> objMap = ExamBean.parseListJson(json);
                // A null map from parseListJson means the reply could not be parsed into a result.
                if (objMap == null) {
                    Toast.makeText(ExamInfoForecastActivity.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                } else {
                    List<ExamBean> bookmarkBeans = new ArrayList<>();
                    // The block is made visible whenever "result" is present, even if the list is
                    // empty; in that case the views keep whatever text they had.
                    if (objMap.get("result") != null) {
                        bookmarkBeans = (List<ExamBean>) objMap.get("result");
                        v_advice.setVisibility(View.VISIBLE);
                        if (bookmarkBeans.size() > 0) {
                            // Only the first entry of the list is shown.
                            ExamBean bean = bookmarkBeans.get(0);
                            // Stays empty when the entry has no images, so the loader falls back
                            // to the default user image given as both placeholder and error
                            // resource.
                            String imagePath = "";
                            if (bean.getImagesList() != null && bean.getImagesList().size() > 0) {
                                imagePath = bean.getImagesList().get(0);
                            }
                            ImageLoaderUtil.load(ExamInfoForecastActivity.this, StringUtils2.resolveUrl(imagePath), tv_teacherPhoto, R.mipmap.img_base_user_default, R.mipmap.img_base_user_default, PXtoDPTools.dip2px(ExamInfoForecastActivity.this, 20));
                            String title = bean.getTitle();
                            String text = bean.getText();
                            String content = bean.getContent();
                            tv_teacherAdviceTitle.setText(title);
                            tv_teacherAdviceText.setText(text);
                            // The content field is rendered as HTML, while the title and text are
                            // set as plain strings.
                            tv_teacherAdviceContent.setText(Html.fromHtml(content));
                        }
                    } else {
                        // With no "result" the block stays hidden, so the next onResume tries the
                        // request again.
                        v_advice.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @OnClick(R.id.ll_scoreType)
    public void onChooseType() {
        // Opens the options menu built in onCreateOptionsMenu, whose two items switch the target
        // total.
        this.openOptionsMenu();
    }

    @OnClick({ R.id.btn_checkDetail })
    public void onClick(View v) {
        if (v.getId() == R.id.btn_checkDetail) {
            // Opens the FAQ gallery with no extras.
            startActivity(new Intent(ExamInfoForecastActivity.this, ExamFAQGalleryActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_info_forecast);
        setNavTitle("成绩预测");

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("exam") != null) {
                exam = (ExamBean) getIntent().getExtras().get("exam");
            }
            if (getIntent().getExtras().get("course") != null) {
                course = (ExamBean) getIntent().getExtras().get("course");
            }
            if (getIntent().getExtras().get("XkPercent") != null) {
                coursePercent = (String) getIntent().getExtras().get("XkPercent");
            }
            if (getIntent().getExtras().get("KsPercent") != null) {
                examPercent = (String) getIntent().getExtras().get("KsPercent");
            }
            if (getIntent().getExtras().get("examScore") != null) {
                examScore = (String) getIntent().getExtras().get("examScore");
            }
        }

        // Defaults are applied after reading the extras so updateScoreViews and the labels always
        // get a parseable number.
        if (StringUtils2.isEmpty(coursePercent)) {
            coursePercent = "0";
        }
        if (StringUtils2.isEmpty(examPercent)) {
            examPercent = "0";
        }
        if (StringUtils2.isEmpty(examScore)) {
            examScore = "0";
        }

        // Hidden first so that onResume, which runs after onCreate, starts the advice request.
        v_advice.setVisibility(View.GONE);

        // The first screen always shows the forecast for a total of 60.
        updateScoreViews("60");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 加载menu文件到布局
        getMenuInflater().inflate(R.menu.score_predict_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue = true;
        // menu1 forecasts for a total of 60 and menu2 for 75; both copy the item's title into the
        // type label.
        if (item.getItemId() == R.id.menu1) {
            tv_scoreType.setText(item.getTitle());
            updateScoreViews("60");
        } else if (item.getItemId() == R.id.menu2) {
            tv_scoreType.setText(item.getTitle());
            updateScoreViews("75");
        } else {
            // Other items, such as the navigation ones, go to the base class, and its result is
            // returned.
            returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only while the advice block is hidden. After one reply with a result, later
        // resumes skip the request; a failure or a missing result leaves it hidden, so the next
        // resume retries.
        if (v_advice.getVisibility() == View.GONE) {
            loadStudentId();
        }
    }
}
