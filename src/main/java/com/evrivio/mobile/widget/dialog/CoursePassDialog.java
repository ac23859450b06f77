/*
 * Shows a course pass result: the study score with its weight, the exam score with its weight, and
 * the total. setCourseScore stores the five strings, and onCreateView finds the text views.
 * setUiBeforeShow runs when the window attaches and writes the values out, replacing empty ones.
 * Confirm and close behave as in CourseBaseDialog.
 */
package com.evrivio.mobile.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.R;

/**
 * 课程通过/结业
 */
public class CoursePassDialog extends CourseBaseDialog {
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

    public CoursePassDialog(Context context) {
        super(context);
    }


    @Override
    protected View onCreateView() {
        View root = mLayoutInflater.inflate(R.layout.dialog_course_pass, null);
        mTvStudyScore = root.findViewById(R.id.study_score);
        mTvExamScore = root.findViewById(R.id.exam_score);
        mTvStudyRatio = root.findViewById(R.id.study_ratio);
        mTvExamRatio = root.findViewById(R.id.exam_ratio);
        mTvTotalScore = root.findViewById(R.id.total_score);
        return root;
    }


    /**
     * Call this before show. Values set while the dialog is on screen appear only at the next
     * attach.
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
        // Empty or null weights become "0" and are kept in the fields. For example, "60" gives the
        // label 学习成绩(60%), and null gives 学习成绩(0%).
        if (TextUtils.isEmpty(mStudyRatio)) {
            mStudyRatio = "0";
        }
        if (TextUtils.isEmpty(mExamRatio)) {
            mExamRatio = "0";
        }
        // The percent sign is appended to the argument and not placed in the format string, where
        // a bare % would be read as a format specifier.
        mTvStudyRatio.setText(String.format("学习成绩(%s)", (mStudyRatio + "%")));
        mTvExamRatio.setText(String.format("考试成绩(%s)", (mExamRatio + "%")));
        // Empty scores display 0, but unlike the weights the fields keep their original value.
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
        // The total has no fallback, and TextView shows a null total as empty text.
        mTvTotalScore.setText(mTotalScore);
    }
}
