/*
 * Shows the signed-in student's exams for one exam batch, grouped under term headers, and opens a
 * detail screen when a course row is tapped. On first view creation the batch code comes from the
 * fragment arguments. When that code is empty, the presenter is first asked for the plan list, and
 * showOrderStartTextNumber picks the current plan's batch code before requesting the exams. The
 * presenter answers through showMyExam, getDataFail and the loading callbacks, and showMyExam
 * rebuilds the adapter each time through showExamList. examBatchCode is shared by the first load,
 * pull-to-refresh and the detail intent; after the first pull-to-refresh, showLoadingDialog stays
 * false, so later loads show only the swipe spinner.
 */
package com.evrivio.mobile.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.MyExamHeadAdapter;
import com.evrivio.mobile.activites.OucMyExamDetailActivity;
import com.evrivio.mobile.bean.OucMyExamCourseBean;
import com.evrivio.mobile.bean.OucMyExamDataBean;
import com.evrivio.mobile.bean.OucMyExamListBean;
import com.evrivio.mobile.bean.OucOrderStartTextNumberDataBean;
import com.evrivio.mobile.bean.OucOrderStartTextNumberPLANLISTBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.presenter.exam.ExamPresenter;
import com.evrivio.mobile.presenter.exam.ExamView;

import java.util.List;

/**
 * Serves as its own pull-to-refresh listener and as the ExamView that the presenter from
 * createPresenter reports to.
 */
public class OucMyExamFragment extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener,ExamView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Set in initViews; loadExamList and loadExamBatchCode read its student id, so both need
     * initViews to have run first.
     */
    private OucUserBean user;

    private MyExamHeadAdapter adapter;

    private View rootView;

    /**
     * Created on the first showLoading call and reused after that; showLoadingDialog starts true
     * and is only ever set to false, in onRefresh.
     */
    private WaitDialog waitDialog;
    private boolean showLoadingDialog = true;

    /**
     * Replaced by the argument value in onCreateView and possibly again by
     * showOrderStartTextNumber; the current value goes with every exam request and into every
     * detail intent.
     */
    private String examBatchCode = "";

    /**
     * Sends the student id, the batch code and the fixed platform tag; the result comes back in
     * showMyExam or getDataFail.
     */
    private void loadExamList(String examBatchCode) {
        ((ExamPresenter) mvpPresenter).loadMyExam(user.getStudentId(), examBatchCode, "androidPhone");
    }

    /**
     * Copies each term's TERM_NAME onto every exam in that term as its pinned header name, so a
     * course row carries its term. For example, a term "A" with two exams gives both exams the
     * header "A". Terms whose EXAMLIST is null or empty are skipped.
     */
    private void showExamList(final List<OucMyExamListBean> list) {

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getEXAMLIST() != null && list.get(i).getEXAMLIST().size() > 0) {
                for (int j = 0; j < list.get(i).getEXAMLIST().size(); j++) {
                    list.get(i).getEXAMLIST().get(j).setPinnedHeaderName(list.get(i).getTERM_NAME());
                }
            }
        }

        // A new layout manager and adapter are built on every call, so a refreshed result replaces
        // the old adapter instead of adding to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new MyExamHeadAdapter(list,getContext());
        recyclerView.setAdapter(adapter);
        ((android.support.v7.widget.SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Inflated without a parent; the adapter shows it when it holds no items.
        View empty = LinearLayout.inflate(getContext(), R.layout.empty_view, null);
        adapter.setEmptyView(empty);

        // The extra keys do not map one to one onto the getters: TERM_NAME carries the course
        // name, and KCMC carries the term name set as the pinned header above. EXAM_BATCH_CODE is
        // the fragment's current batch, not a field of the course.
        adapter.setOnCourseClickListener(new MyExamHeadAdapter.OnCourseClickListener() {
            @Override
            public void onCourseClick(OucMyExamCourseBean data) {
                if (data != null) {
                    Intent detailIntent = new Intent(getContext(), OucMyExamDetailActivity.class);
                    detailIntent.putExtra("TERM_NAME", data.getCOURSE_NAME());
                    detailIntent.putExtra("EXAM_STYLE", data.getEXAM_STYLE());
                    detailIntent.putExtra("KCMC", data.getPinnedHeaderName());
                    detailIntent.putExtra("EXAM_STIME", data.getEXAM_STIME());
                    detailIntent.putExtra("EXAM_ETIME", data.getEXAM_ETIME());
                    detailIntent.putExtra("EXAM_SCORE", data.getEXAM_SCORE());
                    detailIntent.putExtra("EXAM_STATE", data.getEXAM_STATE());
                    detailIntent.putExtra("url", data.getAction());
                    detailIntent.putExtra("REC_ID", data.getREC_ID());
                    detailIntent.putExtra("TEACH_PLAN_ID", data.getTEACH_PLAN_ID());
                    detailIntent.putExtra("EXAM_BATCH_CODE", examBatchCode);
                    startActivity(detailIntent);
                }
            }
        });

        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early on empty data so the position lookup below cannot fail.
                if (OucMyExamFragment.this.adapter.getData() == null || OucMyExamFragment.this.adapter.getData().size() == 0)
                    return;
                switch (view.getId()) {
                    // A header tap calls reverse() on that term entry and redraws only that row;
                    // change animations were turned off above, so the row redraws without the
                    // default cross-fade.
                    case R.id.tv_head:
                        ((OucMyExamListBean) OucMyExamFragment.this.adapter.getData().get(position)).reverse();
                        OucMyExamFragment.this.adapter.notifyItemChanged(position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Must run before any load, because it fills user.
     */
    private void initViews() {
        user = UserSession.getInstance().getUserBean();
        swipeLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        swipeLayout.setOnRefreshListener(this);
    }

    /**
     * Asks for the plan list with the student id; the answer arrives in showOrderStartTextNumber.
     */
    private void loadExamBatchCode() {
        ((ExamPresenter) mvpPresenter).loadOrderStartText(user.getStudentId(), "androidPhone");
    }

    /**
     * createPresenter returns this object, and the casts in loadExamList and loadExamBatchCode
     * depend on it being an ExamPresenter.
     */
    protected ExamPresenter newExamPresenter() {
        return new ExamPresenter(this);
    }

    @Override
    public void showMyExam(OucMyExamDataBean dataBean) {
        // Stops the pull-to-refresh spinner whether or not data arrived.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // With a null or empty LIST no adapter is built; after a refresh has cleared the adapter,
        // the list stays empty.
        if (dataBean.getLIST() != null && dataBean.getLIST().size() > 0) {
            showExamList(dataBean.getLIST());
        }
    }

    @Override
    public void showOrderStartTextNumber(OucOrderStartTextNumberDataBean data) {
        // Takes the first plan whose CURRENT_FLAG is "1" and whose batch code is not empty, stores
        // that code, requests its exams and stops scanning. If no plan matches, no exam request is
        // sent.
        if (data.getPLAN_LIST() != null && data.getPLAN_LIST().size() > 0) {
            for (int i = 0; i < data.getPLAN_LIST().size(); i++) {
                OucOrderStartTextNumberPLANLISTBean bean = data.getPLAN_LIST().get(i);
                if (bean.getCURRENT_FLAG().equals("1") && !TextUtils.isEmpty(bean.getEXAM_BATCH_CODE())) {
                    examBatchCode = bean.getEXAM_BATCH_CODE();
                    loadExamList(examBatchCode);
                    break;
                }
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newExamPresenter();
    }

    /**
     * Stops the spinner, then shows the presenter's message as a toast.
     */
    @Override
    public void getDataFail(String msg) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        ToastTool.showToast(msg,0);
    }


    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity(), R.style.dialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        // The dialog is always created, but it is shown only until the first pull-to-refresh.
        if (showLoadingDialog) {
            waitDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The getActivity check skips the dismiss once the fragment has lost its activity.
        if (waitDialog != null && waitDialog.isShowing() && getActivity() != null) {
            waitDialog.dismiss();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across view recreations; a reused view is first removed from its old
        // parent, because a view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Binding, setup and the first load run only when the view is first created.
            rootView = inflater.inflate(R.layout.fragment_my_exam,container,false);
            ButterKnife.bind(this, rootView);
            initViews();
            // An empty code from the arguments sends the fragment through the plan lookup; a
            // non-empty code goes straight to the exam request.
            examBatchCode = getArguments().getString("EXAM_BATCH_CODE");
            if (TextUtils.isEmpty(examBatchCode)) {
                loadExamBatchCode();
            } else {
                loadExamList(examBatchCode);
            }
        }
        return rootView;
    }


    @Override
    public void onRefresh() {
        // From this point on, loads show only the swipe spinner, never the blocking dialog.
        showLoadingDialog = false;
        if (adapter != null) {
            // Clears the current items before reloading, so a result with no exams leaves the list
            // empty.
            adapter.clearData();
        }
        // Reloads with whichever batch code was last resolved.
        loadExamList(examBatchCode);
    }
}
