/*
 * Lists a student's admission records in a pull-to-refresh RecyclerView. AdmissionPresenter makes
 * the requests and returns results through the AdmissionView callbacks. The view is built once:
 * initViews prepares the list, then a batch code from the arguments loads admissions directly.
 * Without one, loadPlans fetches exam plans and showOrderStartTextNumber loads admissions for the
 * current plan's batch code. examBatchCode is the state these paths and onRefresh share, and
 * firstLoad limits the wait dialog to loads before the first refresh.
 */
package com.evrivio.mobile.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.AdmissionAdapter;
import com.evrivio.mobile.admission.AdmissionPresenter;
import com.evrivio.mobile.admission.AdmissionView;
import com.evrivio.mobile.bean.OucAdmissionDataBean;
import com.evrivio.mobile.bean.OucOrderStartTextNumberDataBean;
import com.evrivio.mobile.bean.OucOrderStartTextNumberPLANLISTBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.widget.SpaceItemDecoration;

public class OucAdmissionUnSuccessFragment extends MvpFragment<AdmissionPresenter> implements SwipeRefreshLayout.OnRefreshListener, AdmissionView {

    private View rootView;
    private OucUserBean user;
    private WaitDialog waitDialog;
    private boolean firstLoad = true;
    /**
     * Set from the arguments or from the current exam plan, and reused by onRefresh for the next
     * admissions request.
     */
    private String examBatchCode = "";//考务批次号

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private AdmissionAdapter adapter;

    private void loadAdmissions(final String batchCode) {
        // Reads user, so initViews must have run first; the fixed "androidPhone" value is passed
        // unchanged to the presenter.
        mvpPresenter.loadAdmissionList(user.getStudentId(), batchCode, "androidPhone");
    }

    /**
     * Inflated once in initViews and given to the adapter both at setup and whenever a load
     * returns no admissions.
     */
    private View emptyView;

    private void initViews() {
        // Must be set before any request, since loadAdmissions and loadPlans both take the student
        // id from it.
        user = UserSession.getInstance().getUser();

        adapter = new AdmissionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(24));
        recyclerView.setAdapter(adapter);

        emptyView = View.inflate(getContext(), R.layout.empty_admission, null);
        adapter.setEmptyView(emptyView);

        swipeLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        swipeLayout.setOnRefreshListener(this);
    }

    /**
     * 获取入学考试批次信息
     */
    private void loadPlans() {
        mvpPresenter.loadExamPlans(user.getStudentId(), "androidPhone");
    }

    @Override
    protected AdmissionPresenter createPresenter() {
        return new AdmissionPresenter(this);
    }

    @Override
    public void showAdmissionData(OucAdmissionDataBean dataBean) {
        // Stops the pull-to-refresh spinner whether or not any records came back.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }

        // A null or empty ADMISSLIST leaves the adapter's data alone and shows emptyView; after
        // onRefresh has cleared the list, an empty reply leaves the empty view on screen.
        if (dataBean.getADMISSLIST() != null && dataBean.getADMISSLIST().size() > 0) {
            adapter.setNewData(dataBean.getADMISSLIST());
        } else {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showOrderStartTextNumber(OucOrderStartTextNumberDataBean dataBean) {
        // Uses the first plan in list order whose CURRENT_FLAG is "1" and whose EXAM_BATCH_CODE is
        // non-empty. For plans (0, A), (1, B), (1, C), only B is stored and loaded. If nothing
        // matches, no admissions request starts and examBatchCode keeps its old value.
        if (dataBean.getPLAN_LIST() == null || dataBean.getPLAN_LIST().size() <= 0) {
            return;
        } else {
            for (int i = 0; i < dataBean.getPLAN_LIST().size(); i++) {
                OucOrderStartTextNumberPLANLISTBean plan = dataBean.getPLAN_LIST().get(i);
                if (plan.getCURRENT_FLAG().equals("1") && !TextUtils.isEmpty(plan.getEXAM_BATCH_CODE())) {
                    examBatchCode = plan.getEXAM_BATCH_CODE();
                    loadAdmissions(examBatchCode);
                    return;
                }
            }
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // Created lazily and then reused; a touch outside the dialog does not close it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity(), R.style.dialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }

        // onRefresh clears firstLoad, so later loads show only the swipe spinner and not this
        // dialog.
        if (firstLoad) {
            waitDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only while the dialog is showing and the fragment still has an activity.
        if (null != waitDialog && waitDialog.isShowing()) {
            if (getActivity() != null) {
                waitDialog.dismiss();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_admission_unsuccess, container, false);
            // Binding must come before initViews, which uses recyclerView and swipeLayout.
            ButterKnife.bind(this, rootView);

            initViews();
            // Admissions load right away with the batch code from the arguments when it is
            // non-empty. Otherwise current exam plans are fetched, and the current plan's batch
            // code triggers the admissions load.
            examBatchCode = getArguments().getString("EXAM_BATCH_CODE");
            // TextUtils.isEmpty treats a missing (null) argument the same as an empty one, so both
            // cases fetch the plans.
            if (TextUtils.isEmpty(examBatchCode)) {
                loadPlans();
            } else {
                loadAdmissions(examBatchCode);
            }
        }

        return rootView;
    }

    @Override
    public void onRefresh() {
        // From now on showLoading no longer opens the wait dialog.
        firstLoad = false;
        if (adapter != null) {
            adapter.clearData();
        }
        // Both requests go out. A current plan found by loadPlans starts another admissions load,
        // while the next call uses the batch code already held.
        loadPlans();
        loadAdmissions(examBatchCode);
    }
}
