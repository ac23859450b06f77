/*
 * Shows why an audit was rejected, who audited it and when, from an OucCheckStateSonBean passed in
 * the "checkstate" extra, and lets the user resubmit. Resubmission goes through a
 * ResubmitPresenter built in createPresenter. The presenter reports back through the ResubmitView
 * methods, which toggle a wait dialog, toast an error or, on success, open OucInfoActivity and
 * close this screen. Analytics page timing starts in onResume and ends in onPause under the same
 * page name.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.OucCheckStateSonBean;
import com.ixlavia.learnservice.checkfailure.ResubmitPresenter;
import com.ixlavia.learnservice.checkfailure.ResubmitView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class OucCheckFailureActivity extends MvpActivity implements ResubmitView {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_failure_reason)
    TextView mTvFailureReason;
    @BindView(R.id.tv_check_person)
    TextView mTvCheckPerson;
    @BindView(R.id.tv_check_date)
    TextView mTvCheckDate;

    private WaitDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_check_failure);
        ButterKnife.bind(this);


        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        // The extra must be present, because showAuditResult calls getters on it without a null
        // check.
        OucCheckStateSonBean checkState = getIntent().getParcelableExtra("checkstate");
        //显示信息
        showAuditResult(checkState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name matches the one in onResume, so the start and end calls pair up.
        MobclickAgent.onPageEnd("审核结果");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("审核结果");
        MobclickAgent.onResume(this);
    }

    private void showAuditResult(OucCheckStateSonBean checkState) {
        mTitle.setText("审核结果");
        // Each line is set only when its value is non-empty, so a missing field leaves the
        // layout's own text in place.
        if (!TextUtils.isEmpty(checkState.getAuditContent())){
            String auditContent = "不通过原因：" + checkState.getAuditContent();
            mTvFailureReason.setText(auditContent);
        }
        if (!TextUtils.isEmpty(checkState.getAuditOperator())) {
            String auditOperator = "审批人：" + checkState.getAuditOperator();
            mTvCheckPerson.setText(auditOperator);
        }
        if (!TextUtils.isEmpty(checkState.getAuditDt())) {
            String auditDt = "审批时间：" + checkState.getAuditDt();
            mTvCheckDate.setText(auditDt);
        }

    }

    @OnClick({R.id.back_layout, R.id.btn_submit_again})
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        }
        // Resubmission needs LearnConstants.studentId; when it is empty the tap does nothing and
        // shows no message.
        if (view.getId() == R.id.btn_submit_again) {
            if (!TextUtils.isEmpty(LearnConstants.studentId)) {
                ((ResubmitPresenter) mvpPresenter).submitAgain(LearnConstants.studentId);
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Typed as ResubmitPresenter so any override still satisfies the cast in onClick.
     */
    protected ResubmitPresenter buildPresenter() {
        return new ResubmitPresenter(this);
    }

    @Override
    public void showSubmitSuccess() {
        startActivity(OucInfoActivity.class);
        finish();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // Built once on first use; hideLoading dismisses only when the dialog exists and is
            // showing, so an early hide does nothing.
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
