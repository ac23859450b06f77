/*
 * Shows the student-status-change menu under the title "学籍异动". The four request entries only show
 * a "coming soon" toast, and the back entry closes the screen. ButterKnife binds the views in
 * onCreate and routes all five clicks to one onClick, which picks the action by view id.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.learnservice.R;
import com.jaeger.library.StatusBarUtil;

/**
 * 学籍异动
 */

public class LearnStudentStatusChangesActivity extends BaseActivity {

    @BindView(R.id.back_layout)
    LinearLayout mBackLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.information_correct_Layout)
    RelativeLayout mInformationCorrectLayout;
    @BindView(R.id.apply_transfer_Layout)
    RelativeLayout mApplyTransferLayout;
    @BindView(R.id.apply_leave_school_Layout)
    RelativeLayout mApplyLeaveSchoolLayout;
    @BindView(R.id.apply_suspension_Layout)
    RelativeLayout mApplySuspensionLayout;

    /**
     * Every id listed here needs a matching branch below. An id without one is accepted but does
     * nothing.
     */
    @OnClick({R.id.back_layout, R.id.information_correct_Layout,
            R.id.apply_transfer_Layout, R.id.apply_leave_school_Layout,
            R.id.apply_suspension_Layout})
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            this.finish();
        } else if (view.getId() == R.id.information_correct_Layout) {
            ToastTool.showToast("即将开放，敬请期待..", 2);
        } else if (view.getId() == R.id.apply_transfer_Layout) {
            ToastTool.showToast("即将开放，敬请期待..", 2);
        } else if (view.getId() == R.id.apply_leave_school_Layout) {
            ToastTool.showToast("即将开放，敬请期待..", 2);
        } else if (view.getId() == R.id.apply_suspension_Layout) {
            ToastTool.showToast("即将开放，敬请期待..", 2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_student_status_changes);
        // Must run before mTitle is used just below, or the title view is still null.
        ButterKnife.bind(this);
        //设置状态栏
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        mTitle.setText("学籍异动");
    }
}
