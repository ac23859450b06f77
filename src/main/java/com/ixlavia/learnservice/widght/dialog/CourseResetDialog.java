/*
 * Shows an untitled, fixed-width modal that sums up a course's study score, exam score, their
 * weight percentages and a total, with a confirm button and a close icon. setCourseScore stores
 * the five strings, and onCreate inflates and binds the views on the first show.
 * onAttachedToWindow writes the stored values into the labels each time the dialog is attached, so
 * the values must be set before show(). Confirming only notifies the listener; the close icon or a
 * touch outside dismisses the dialog.
 */
package com.ixlavia.learnservice.widght.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.androidbase.utils.DensityUtil;
import com.ixlavia.learnservice.R;

public class CourseResetDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private Button mConfirm;
    private ImageView mClose;
    private OnDialogConfirmListener mOnDialogConfirmListener;
    private TextView mTvStudyScore;
    private TextView mTvTotalScore;
    private TextView mTvExamScore;
    private TextView mTvStudyRatio;
    private TextView mTvExamRatio;
    private String mExamScore;
    private String mExamRatio;
    private String mStudyRatio;
    private String mStudyScore;
    private String mTotalScore;

    public CourseResetDialog(Context context) {
        super(context);
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        initDialog();
    }

    /**
     * Called from the constructor because the no-title feature must be requested before
     * setContentView runs in onCreate.
     */
    private void initDialog() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Empty or null ratios are replaced by 0 and written back to the fields. Empty scores are only
     * displayed as 0 and their fields stay unchanged. The total is shown exactly as given, with no
     * default.
     */
    private void setUiBeforeShow() {
        if (TextUtils.isEmpty(mStudyRatio)) {
            mStudyRatio = "0";
        }
        if (TextUtils.isEmpty(mExamRatio)) {
            mExamRatio = "0";
        }
        // The percent sign is appended to the argument rather than written into the pattern, so it
        // needs no escaping. A ratio of 30 gives 学习成绩(30%), and an empty one gives 学习成绩(0%).
        mTvStudyRatio.setText(String.format("学习成绩(%s)", mStudyRatio + "%"));
        mTvExamRatio.setText(String.format("考试成绩(%s)", mExamRatio + "%"));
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
        mTvTotalScore.setText(mTotalScore);
    }

    /**
     * 在显示时回调
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUiBeforeShow();
    }

    @Override
    public void onClick(View v) {
        // The listener is only notified; the dialog stays open until something dismisses it.
        if (v.getId() == R.id.confirm) {
            if (mOnDialogConfirmListener != null) {
                mOnDialogConfirmListener.onConfirm();
            }
        } else if (v.getId() == R.id.close) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = mLayoutInflater.inflate(R.layout.dialog_course_reset, null);
        mTvStudyScore = (TextView) view.findViewById(R.id.study_score);
        mTvExamScore = (TextView) view.findViewById(R.id.exam_score);

        mTvStudyRatio = (TextView) view.findViewById(R.id.study_ratio);
        mTvExamRatio = (TextView) view.findViewById(R.id.exam_ratio);
        mTvTotalScore = (TextView) view.findViewById(R.id.total_score);

        mConfirm = (Button) view.findViewById(R.id.confirm);
        mClose = (ImageView) view.findViewById(R.id.close);
        mConfirm.setOnClickListener(this);
        mClose.setOnClickListener(this);
        setContentView(view);
        // The window's attribute object is edited in place. onCreate runs within the first show(),
        // before the window is added, so the width and height take effect.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = DensityUtil.dp2px(getContext(), 308.0F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void setOnDialogConfirmListener(OnDialogConfirmListener onDialogConfirmListener) {
        mOnDialogConfirmListener = onDialogConfirmListener;
    }

    /**
     * The arguments are stored unchecked and appear only when the dialog is next attached to a
     * window.
     */
    public void setCourseScore(String studyScore, String studyRatio, String examScore, String examRatio, String totalScore) {
        mStudyScore = studyScore;
        mStudyRatio = studyRatio;
        mExamScore = examScore;
        mExamRatio = examRatio;
        mTotalScore = totalScore;
    }

    public interface OnDialogConfirmListener {
        void onConfirm();
    }
}
