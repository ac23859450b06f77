/*
 * Shows a student's school-roll screen. On first view creation it asks LearnInfoPresenter for the
 * student's learning info and audit check state using LearnConstants.studentId, and it skips both
 * requests when that id is empty. The presenter calls back showLearnInfo, which turns the
 * roll-state code into a label for mTvRollState, and showCheckState, which sets auditPassed.
 * Clicks open the roll info, document and ask-question screens directly. The admission-notice
 * screen opens only once auditPassed is true, so it stays closed until a passing check-state
 * callback arrives. showLoading and hideLoading share one lazily built WaitDialog.
 */
package com.ixlavia.learnservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.activitys.LearnAskQuestionActivity;
import com.ixlavia.learnservice.activitys.LearnDocumentDataActivity;
import com.ixlavia.learnservice.activitys.LearnEnrolActivity;
import com.ixlavia.learnservice.activitys.LearnSchoolRollInfoActivity;
import com.ixlavia.learnservice.bean.LearnInfoDataBean;
import com.ixlavia.learnservice.bean.OucCheckStateSonBean;
import com.ixlavia.learnservice.presenter.learninfo.CheckStateView;
import com.ixlavia.learnservice.presenter.learninfo.LearnInfoPresenter;

public class LearnSchoolRollServiceFragment extends MvpFragment implements CheckStateView {

    private View rootView;
    private WaitDialog waitDialog;
    /**
     * Starts false and becomes true only when showCheckState sees audit state "1"; it gates the
     * admission-notice click.
     */
    private boolean auditPassed;
    @BindView(R.id.tv_rollstate)
    TextView mTvRollState;
    @BindView(R.id.ll_ask_question)
    LinearLayout llAuestion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and kept. On a later call it is detached from its old parent
        // so the framework can attach it again, and no data is reloaded.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_fragment_schoolroll_service, container, false);
            // Binding happens before loading so that mTvRollState is set before any presenter
            // callback writes to it.
            ButterKnife.bind(this, rootView);
            loadSchoolRollData();
        }
        return rootView;
    }


    /**
     * Maps a roll-state code to the schoolrollstate string array by fixed position: "4" gives
     * states[3] and "10" gives states[6]. Any other code, including null, yields an empty string.
     * The array needs seven entries for code "10" to resolve.
     */
    private String translateRollState(String code) {
        String[] states = getResources().getStringArray(R.array.schoolrollstate);
        String msg = "";
        if ("2".equals(code)) {
            msg = states[0];
        } else if ("3".equals(code)) {
            msg = states[1];
        } else if ("0".equals(code)) {
            msg = states[2];
        } else if ("4".equals(code)) {
            msg = states[3];
        } else if ("5".equals(code)) {
            msg = states[4];
        } else if ("8".equals(code)) {
            msg = states[5];
        } else if ("10".equals(code)) {
            msg = states[6];
        }
        return msg;
    }

    private void loadSchoolRollData() {

        // Both requests are skipped when no student id is set, so the label stays blank and
        // auditPassed stays false.
        if (!TextUtils.isEmpty(LearnConstants.studentId)) {
            ((LearnInfoPresenter) mvpPresenter).loadLearnInfo(LearnConstants.studentId);
            ((LearnInfoPresenter) mvpPresenter).loadCheckState(LearnConstants.studentId);
        }
    }


    protected LearnInfoPresenter buildPresenter() {
        return new LearnInfoPresenter(this);
    }

    @Override
    public void showLearnInfo(LearnInfoDataBean dataBean) {
        // An unrecognised code from getXjzt leaves the label empty rather than showing the raw
        // code.
        mTvRollState.setText(translateRollState(dataBean.getInfo().getXjzt()));
    }

    @Override
    public void showCheckState(OucCheckStateSonBean ouCheckStateBean) {
        // Only the exact value "1" passes. Null, empty or any other value resets auditPassed to
        // false, so a later callback can also withdraw access.
        if (!TextUtils.isEmpty(ouCheckStateBean.getAuditState()) && "1".equals(ouCheckStateBean.getAuditState())) {
            auditPassed = true;
        } else {
            auditPassed = false;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterwards, and touches outside it do not
        // cancel it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }

        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /**
     * Each branch tests the view id on its own. The four ids are distinct, so at most one branch
     * runs per click.
     */
    @OnClick({R.id.schoolroll_info, R.id.admission_notice, R.id.document_data, R.id.ll_ask_question})
    public void onClick(View view) {
        if (view.getId() == R.id.schoolroll_info) {
            startActivity(LearnSchoolRollInfoActivity.class);
        }
        if (view.getId() == R.id.admission_notice) {
            if (auditPassed) {
                startActivity(LearnEnrolActivity.class);
            } else {
                ToastTool.showToast("你暂时无法查看入学通知", 2);
            }
        }
        if (view.getId() == R.id.document_data) {
            startActivity(LearnDocumentDataActivity.class);
        }
        // The question screen receives the student id and a type string marking the question as
        // about school roll.
        if (view.getId() == R.id.ll_ask_question) {
            Intent intent = new Intent(getContext(),LearnAskQuestionActivity.class);
            intent.putExtra("studentId",LearnConstants.studentId);
            intent.putExtra("type","学籍");
            startActivity(intent);
        }

    }
}
