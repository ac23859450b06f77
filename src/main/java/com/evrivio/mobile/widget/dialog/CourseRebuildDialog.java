/*
 * Shows a retake prompt with the study score and weight, the exam score and weight, and the total.
 * setCourseScore stores the strings, and onCreateView looks up the five text views in
 * dialog_course_rebuild. The base class calls setUiBeforeShow on each attach, which writes the
 * values out with fallbacks for empty ones.
 */
package com.evrivio.mobile.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.R;

/**
 * 课程重修提示
 */
public class CourseRebuildDialog extends CourseBaseDialog{


    private TextView mTvStudyScore;
    private TextView mTvStudyRatio;
    private TextView mTvExamScore;
    private TextView mTvExamRatio;
    private TextView mTvTotalScore;

    private String mStudyScore;
    private String mExamScore;
    private String mStudyRatio;
    private String mExamRatio;
    private String mTotalScore;

    public CourseRebuildDialog(Context context) {
        super(context);
    }


    @Override
    protected View onCreateView() {
        View root = mLayoutInflater.inflate(R.layout.dialog_course_rebuild, null);
        mTvStudyScore = root.findViewById(R.id.study_score);
        mTvExamScore = root.findViewById(R.id.exam_score);
        mTvStudyRatio = root.findViewById(R.id.study_ratio);
        mTvExamRatio = root.findViewById(R.id.exam_ratio);
        mTvTotalScore = root.findViewById(R.id.total_score);
        return root;
    }


    /**
     * Only stores the values. They reach the screen when the window next attaches.
     */
    public void setCourseScore(String studyScore, String studyRatio, String examScore, String examRatio, String totalScore) {
        mStudyScore = studyScore;
        mStudyRatio = studyRatio;
        mExamScore = examScore;
        mExamRatio = examRatio;
        mTotalScore = totalScore;
    }

    @Override
    protected void setUiBeforeShow() {
        // A missing weight is saved back as "0". For example, an empty exam weight yields
        // 考试成绩(0%).
        if (TextUtils.isEmpty(mStudyRatio)) {
            mStudyRatio = "0";
        }
        if (TextUtils.isEmpty(mExamRatio)) {
            mExamRatio = "0";
        }
        // The % is concatenated into the argument so String.format does not treat it as a
        // specifier.
        mTvStudyRatio.setText(String.format("学习成绩(%s)", (mStudyRatio + "%")));
        mTvExamRatio.setText(String.format("考试成绩(%s)", (mExamRatio + "%")));
        // Empty scores show 0 on screen, and the stored field is left unchanged.
        if (TextUtils.isEmpty(mStudyScore)) {
            mTvStudyScore.setText("0");
        } else {
            mTvStudyScore.setText(mStudyScore);
        }
        if (TextUtils.isEmpty(mExamScore)) {
            mTvExamScore.setText("0");
        } else {
            mTvExamScore.setText(mExamScore);
        }
        // There is no fallback here, and a null total leaves the view empty.
        mTvTotalScore.setText(mTotalScore);

    }
}
