/*
 * Shows the signed-in student's enrollment record and links to related web pages. onCreate binds
 * the views, fills the header from UserSession in initViews and then calls loadData. loadData asks
 * RollRecordPresenter for the roll record and the learning info. Results come back through the
 * RollRecordView methods: showRollRecords styles the submit, audit and register states,
 * showLearnInfo sets the status text, and getDataFail shows the error. Pull-to-refresh reruns
 * loadData with the wait dialog suppressed. Clicks open web pages built from the student id, the
 * FAQ, or the detail activity.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.activitys.LearnSchoolRollInfoActivity;
import com.ixlavia.learnservice.bean.LearnInfoDataBean;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.CertificateAdapter2;
import com.evrivio.mobile.bean.RollRecordBean;
import com.evrivio.mobile.mvp.rollrecord.RollRecordPresenter;
import com.evrivio.mobile.mvp.rollrecord.RollRecordView;
import com.evrivio.mobile.utils.CustomerService;

/**
 * 注册信息
 */

public class LearnSchoolRollActivity extends MvpActivity<RollRecordPresenter> implements RollRecordView {
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_certificate_state)
    TextView mTvCertificateState;
    @BindView(R.id.tv_school)
    TextView mTvSchool;
    @BindView(R.id.tv_major)
    TextView mTvMajor;
    @BindView(R.id.tv_submit_state)
    TextView mTvSubmitState;
    @BindView(R.id.tv_record_msg)
    TextView mTvRecordMsg;
    @BindView(R.id.tv_submit_time)
    TextView mTvSubmitTime;
    @BindView(R.id.tv_audit_state)
    TextView mTvAuditState;
    @BindView(R.id.tv_audit_time)
    TextView mTvAuditTime;
    @BindView(R.id.tv_register_state)
    TextView mTvRegisterState;
    @BindView(R.id.tv_register_time)
    TextView mTvRegisterTime;
    @BindView(R.id.certificate_list)
    RecyclerView mCertificateList;
    @BindView(R.id.tv_teacherName)
    TextView mTvTeacherName;
    @BindView(R.id.tv_apply)
    TextView mTvApply;
    @BindView(R.id.tv_update_info)
    TextView mTvUpdateInfo;
    @BindView(R.id.tv_apply_quit)
    TextView mTvApplyQuit;
    @BindView(R.id.tv_apply_convert_major)
    TextView mTvApplyConvertMajor;
    @BindView(R.id.tv_apply_rest)
    TextView mTvApplyRest;
    @BindView(R.id.tv_apply_convert)
    TextView mTvApplyConvert;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.back_layout)
    LinearLayout mBackLayout;
    @BindView(R.id.customer_service)
    LinearLayout mCustomerService;

    /**
     * Created lazily on the first showLoading and reused for every later load.
     */
    private WaitDialog waitDialog;
    private CertificateAdapter2 certificateAdapter;
    /**
     * Starts true so the first load shows the wait dialog. The refresh listener sets it false, and
     * nothing sets it back, so after the first pull-to-refresh only the swipe spinner shows
     * progress.
     */
    private boolean loadingEnabled = true;

    /**
     * Maps a status code to an entry of the schoolrollstate string array. Codes "2", "3", "0",
     * "4", "5", "8" and "10" select indexes 0 to 6 in that order, so the array needs at least
     * seven entries. Any other value, including null, gives an empty string. Example: "4" returns
     * states[3].
     */
    private String getStateText(String value) {
        String[] states = getResources().getStringArray(R.array.schoolrollstate);
        return "2".equals(value) ? states[0] : "3".equals(value) ? states[1] : "0".equals(value) ? states[2] :
                "4".equals(value) ? states[3] : "5".equals(value) ? states[4] : "8".equals(value) ? states[5] :
                        "10".equals(value) ? states[6] : "";
    }

    /**
     * Sends both requests back to back with the same student id. Each result arrives separately
     * through showRollRecords or showLearnInfo.
     */
    private void loadData() {
        mvpPresenter.loadRollRecords(UserSession.getInstance().getStudentId());
        mvpPresenter.loadLearnInfo(UserSession.getInstance().getStudentId());
    }

    private void initViews() {
        // The header comes from the cached session, not from the presenter's results, so a refresh
        // does not update it.
        ImageLoader2.displayImage(UserSession.getInstance().getAvatarUrl(), mIvAvatar, R.mipmap.bg_photo, R.mipmap.bg_photo);
        mTvName.setText(UserSession.getInstance().getDisplayName());
        mTvSchool.setText(UserSession.getInstance().getUserBean().getSchoolName());
        mTvMajor.setText(UserSession.getInstance().getUserBean().getMajor());
        certificateAdapter = new CertificateAdapter2();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Lays the certificate cards out in a horizontal row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mCertificateList.setLayoutManager(layoutManager);
        mCertificateList.setAdapter(certificateAdapter);
        certificateAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Item positions 0, 1 and 2 pick the page tags 0, 1 and 2. The student id is
                // appended to the chosen prefix.
                String urlFormat = "";
                if (i == 0) {
                    urlFormat = "http://pages.example/2018/qxym/zhengshu.html?tag=0&studentId=";
                } else if (i == 1) {
                    urlFormat = "http://pages.example/2018/qxym/zhengshu.html?tag=1&studentId=";
                } else if (i == 2) {
                    urlFormat = "http://pages.example/2018/qxym/zhengshu.html?tag=2&studentId=";
                }
                OucCustomWebActivity.startWithoutTitle(getContext(), urlFormat + UserSession.getInstance().getStudentId(), true);
            }

        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeColors));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Turns off the dialog before reloading, so the swipe spinner is the only progress
                // shown during the refresh.
                loadingEnabled = false;
                loadData();
            }
        });

    }


    @Override
    protected RollRecordPresenter createPresenter() {
        return new RollRecordPresenter(this);
    }

    @Override
    public void showLoading() {
        // The dialog is created even when loading is disabled, so hideLoading always has one to
        // check.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        if (loadingEnabled) {
            waitDialog.show();
        }
    }


    @Override
    public void getDataFail(String errorMsg) {
        // The spinner is stopped here on failure and in showRollRecords on success. The null check
        // covers the field being cleared by the binding's unbind.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);//刷新结束隐藏刷新动作
        }
        ToastTool.showToast(errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void hideLoading() {
        // Uses cancel instead of dismiss, and only when the dialog is visible, so calling this
        // with nothing shown does nothing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.cancel();
        }
    }

    @Override
    public void showLearnInfo(LearnInfoDataBean dataBean) {
        // Only updates the status text. It does not stop the refresh spinner, which
        // showRollRecords and getDataFail handle.
        mTvCertificateState.setText(getStateText(dataBean.getInfo().getXjzt()));
    }

    @Override
    public void showRollRecords(RollRecordBean record) {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);//刷新结束隐藏刷新动作
        }
        // Two colors, the one named green for done states and the one named yellow for pending
        // states, each paired with the success or wait background below.
        int green = Color.parseColor("#198CFF");
        int yellow = Color.parseColor("#FDAA29");
        // An isSubmit of 0 means not submitted. Any other value counts as submitted.
        String submitState = (record.getIsSubmit() == 0) ? "未提交" : "已提交";
        mTvSubmitState.setText(submitState);
        mTvSubmitState.setBackgroundResource((record.getIsSubmit() == 0) ?
                R.drawable.bg_certificate_state_wait : R.drawable.bg_certificate_state_success);
        mTvSubmitState.setTextColor((record.getIsSubmit() == 0) ? yellow : green);
        // A null or empty date is shown as a dash placeholder instead of a blank field.
        mTvSubmitTime.setText(TextUtils.isEmpty(record.getSubmitDt()) ? "——" : record.getSubmitDt());
        String auditState = "";
        // Audit states 0, 1 and 2 have labels. Any other value leaves the text empty.
        if (record.getLastAuditState() == 0) {
            auditState = "未审核";
        } else if (record.getLastAuditState() == 1) {
            auditState = "审核通过";
        } else if (record.getLastAuditState() == 2) {
            auditState = "未通过";
        }
        mTvAuditState.setText(auditState);
        // Only state 1 gets the green style. States 0 and 2, and any unknown value, all get the
        // yellow wait style.
        mTvAuditState.setTextColor((record.getLastAuditState() == 1) ? green : yellow);
        mTvAuditState.setBackgroundResource((record.getLastAuditState() == 1) ?
                R.drawable.bg_certificate_state_success : R.drawable.bg_certificate_state_wait);
        mTvAuditTime.setText(TextUtils.isEmpty(record.getLastAuditDt()) ? "——" : record.getLastAuditDt());
        // An isRegister of 0 is unregistered. Every other value is styled as registered.
        mTvRegisterState.setText((record.getIsRegister() == 0) ? "未注册" : "已注册");
        mTvRegisterState.setTextColor((record.getIsRegister() == 0) ? yellow : green);
        mTvRegisterState.setBackgroundResource((record.getIsRegister() == 0) ?
                R.drawable.bg_certificate_state_wait : R.drawable.bg_certificate_state_success);
    }

    @OnClick({R.id.customer_service, R.id.back_layout, R.id.tv_apply_convert
            , R.id.tv_apply_rest, R.id.tv_apply_convert_major, R.id.tv_apply_quit
            , R.id.tv_update_info, R.id.txt_check_certificate, R.id.txt_check_data})
    public void onClick(View view) {
        // The apply and update buttons open the same page with different tag values, 0 to 4, plus
        // the student id. The certificate link opens the certificate page with tag 0, the same
        // page as certificate item 0.
        switch (view.getId()) {
            case R.id.customer_service:
                CustomerService.getInstance().startFqaActivity(getContext());
                break;
            case R.id.back_layout:
                finish();
                break;
            case R.id.tv_apply_convert:
                OucCustomWebActivity.startWithoutTitle(getContext(), "http://pages.example/2018/qxym/xueji.html?tag=1&studentId=" + UserSession.getInstance().getStudentId(), true);
                break;
            case R.id.tv_apply_rest:
                OucCustomWebActivity.startWithoutTitle(getContext(), "http://pages.example/2018/qxym/xueji.html?tag=2&studentId=" + UserSession.getInstance().getStudentId(), true);
                break;
            case R.id.tv_apply_convert_major:
                OucCustomWebActivity.startWithoutTitle(getContext(), "http://pages.example/2018/qxym/xueji.html?tag=0&studentId=" + UserSession.getInstance().getStudentId(), true);
                break;
            case R.id.tv_apply_quit:
                OucCustomWebActivity.startWithoutTitle(getContext(), "http://pages.example/2018/qxym/xueji.html?tag=3&studentId=" + UserSession.getInstance().getStudentId(), true);
                break;
            case R.id.tv_update_info:
                OucCustomWebActivity.startWithoutTitle(getContext(), "http://pages.example/2018/qxym/xueji.html?tag=4&studentId=" + UserSession.getInstance().getStudentId(), true);
                break;
            case R.id.txt_check_certificate:
                OucCustomWebActivity.startWithoutTitle(getContext(), "http://pages.example/2018/qxym/zhengshu.html?tag=0&studentId=" + UserSession.getInstance().getStudentId(), true);
                break;
            case R.id.txt_check_data:
                // Opens the detail screen through the base class's startActivity overload that
                // takes a class.
                startActivity(LearnSchoolRollInfoActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initViews uses them. The adapter and refresh listener exist
        // before loadData starts the first request.
        setContentView(R.layout.fragment_certificate);
        ButterKnife.bind(this);
        initViews();
        loadData();
    }
}
