/*
 * Shows the student-record hub: the student's avatar, name, number and status, plus entries that
 * lead to detail screens. On create it asks LearnInfoPresenter for the learn info and the check
 * state of the current student. showLearnInfo fills the header, and showCheckState sets
 * auditPassed. auditPassed then decides whether the admission notice entry opens or only shows a
 * toast. showLoading and hideLoading share one lazily created wait dialog.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnInfoDataBean;
import com.ixlavia.learnservice.bean.OucCheckStateSonBean;
import com.ixlavia.learnservice.presenter.learninfo.CheckStateView;
import com.ixlavia.learnservice.presenter.learninfo.LearnInfoPresenter;
import com.jaeger.library.StatusBarUtil;

/**
 * 学籍服务页面
 */

public class LearnSchoolRollActivity extends MvpActivity implements CheckStateView {

    @BindView(R.id.back_layout)
    LinearLayout mBackLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rl_title_back)
    RelativeLayout mRlTitleBack;
    @BindView(R.id.img_header)
    CircleImageView mImgHeader;
    @BindView(R.id.txt_name)
    TextView mTxtName;
    @BindView(R.id.txt_student_number)
    TextView mTxtStudentNumber;
    @BindView(R.id.txt_school_roll)
    TextView mTxtSchoolRoll;
    @BindView(R.id.img_school_rool_info)
    ImageView mImgSchoolRoolInfo;
    @BindView(R.id.txt_school_rool_info)
    TextView mTxtSchoolRoolInfo;
    @BindView(R.id.school_rool_info_layout)
    RelativeLayout mSchoolRoolInfoLayout;
    @BindView(R.id.certificate_layout)
    LinearLayout mCertificateLayout;
    @BindView(R.id.advice_note_layout)
    LinearLayout mAdviceNoteLayout;
    @BindView(R.id.student_status_layout)
    LinearLayout mStudentStatusLayout;
    @BindView(R.id.exemption_layout)
    LinearLayout mExemptionLayout;

    /**
     * Starts false and stays false until showCheckState reports audit state "1", so a tap before
     * that reply shows the toast.
     */
    private boolean auditPassed;
    private WaitDialog waitDialog;

    /**
     * Maps a status code to an entry of the schoolrollstate string array, for example "0" gives
     * states[2] and "10" gives states[6]. Any other code, or null, gives an empty string. The
     * array needs at least seven entries.
     */
    private String getSchoolRollState(String key) {
        String[] states = getResources().getStringArray(R.array.schoolrollstate);
        if ("2".equals(key)) {
            return states[0];
        } else if ("3".equals(key)) {
            return states[1];
        } else if ("0".equals(key)) {
            return states[2];
        } else if ("4".equals(key)) {
            return states[3];
        } else if ("5".equals(key)) {
            return states[4];
        } else if ("8".equals(key)) {
            return states[5];
        } else if ("10".equals(key)) {
            return states[6];
        } else {
            return "";
        }

    }

    private void loadData() {
        // With no student id, neither request is made, so the header keeps its layout defaults and
        // the notice entry stays locked.
        if (!TextUtils.isEmpty(LearnConstants.studentId)) {
            ((LearnInfoPresenter) mvpPresenter).loadLearnInfo(LearnConstants.studentId);
            ((LearnInfoPresenter) mvpPresenter).loadCheckState(LearnConstants.studentId);
        }
    }

    /**
     * The casts in loadData rely on createPresenter returning this LearnInfoPresenter.
     */
    protected LearnInfoPresenter newPresenter() {
        return new LearnInfoPresenter(this);
    }

    @Override
    public void showLearnInfo(LearnInfoDataBean bean) {
        // A null bean or null info leaves the header unchanged.
        if (bean == null || bean.getInfo() == null) {
            return;
        }
        mTxtSchoolRoll.setText(getSchoolRollState(bean.getInfo().getXjzt()));
        if (!TextUtils.isEmpty(bean.getInfo().getAvatar())) {
            ImageLoader2.loadImage(bean.getInfo().getAvatar(), mImgHeader);
        }
        mTxtName.setText(TextUtils.isEmpty(bean.getInfo().getXm()) ? "" : bean.getInfo().getXm());
        // The number label always shows its prefix, so an empty number leaves just the label.
        mTxtStudentNumber.setText(TextUtils.isEmpty(bean.getInfo().getXh()) ? "学号：" : ("学号：" + bean.getInfo().getXh()));
    }

    @Override
    public void showCheckState(OucCheckStateSonBean data) {
        // Only the exact value "1" unlocks the notice; empty, null or any other value locks it.
        if (!TextUtils.isEmpty(data.getAuditState())) {
            if ("1".equals(data.getAuditState())) {
                auditPassed = true;
            } else {
                auditPassed = false;
            }
        } else {
            auditPassed = false;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        // The 0 passed here differs from the 2 used for the "coming soon" toasts below.
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @OnClick({R.id.back_layout, R.id.school_rool_info_layout, R.id.certificate_layout,
            R.id.advice_note_layout, R.id.student_status_layout, R.id.exemption_layout,
            R.id.student_id_card})
    public void onClick(View view) {
        // Ids are compared in turn; the last two entries only show a "coming soon" toast.
        if (view.getId() == R.id.back_layout) {
            this.finish();
        } else if (view.getId() == R.id.school_rool_info_layout) {//学籍信息
            startActivity(LearnSchoolRollInfoActivity.class);
        } else if (view.getId() == R.id.certificate_layout) {//证书查询
            startActivity(LearnDocumentDataActivity.class);
        } else if (view.getId() == R.id.advice_note_layout) {//入学通知书
            if (auditPassed) {
                startActivity(LearnEnrolActivity.class);
            } else {
                ToastTool.showToast("你暂时无法查看入学通知", 2);
            }
        } else if (view.getId() == R.id.student_status_layout) {//学籍异动
            startActivity(LearnStudentStatusChangesActivity.class);
        } else if (view.getId() == R.id.exemption_layout) {//免试申请
            ToastTool.showToast("即将开放，敬请期待..", 2);
        } else if (view.getId() == R.id.student_id_card) {
            ToastTool.showToast("即将开放，敬请期待..", 2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_school_roll);
        // Binding must come before loadData, because the presenter callbacks write into the bound
        // views.
        ButterKnife.bind(this);
        //设置状态栏
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        loadData();
        mTitle.setText("学籍");
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused. Touches outside it do not cancel it, so it stays
        // until hideLoading.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }
}
