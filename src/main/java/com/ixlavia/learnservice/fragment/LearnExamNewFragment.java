/*
 * Shows a student's booked exams for the current batch in a collapsible list, with tabs that open
 * the plan, booking, notice, question and ticket screens. On the first view creation it binds the
 * views, sets up the list and asks ExamNewPresenter for the student's exam data. The bean passed
 * to showExam supplies the current batch code, which starts a second request; showExamNew puts
 * that request's result in the list along with a total count. examBatchCode and examBean are
 * shared by refresh, the click handlers and the list callbacks, and needRefresh makes the fragment
 * reload once after the booking screen is left.
 */
package com.ixlavia.learnservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.activitys.LearnAskQuestionActivity;
import com.ixlavia.learnservice.activitys.LearnExamKnowActivity;
import com.ixlavia.learnservice.activitys.LearnExamOrderActivity;
import com.ixlavia.learnservice.activitys.LearnExamPlanActivity;
import com.ixlavia.learnservice.activitys.LearnExamTicketActivity;
import com.ixlavia.learnservice.adapter.ExamTermAdapter;
import com.ixlavia.learnservice.bean.LearnExamBean;
import com.ixlavia.learnservice.bean.LearnExamNewGsonBean;
import com.ixlavia.learnservice.bean.LearnExamNewListBean;
import com.ixlavia.learnservice.bean.LearnExamPLANLISTBean;
import com.ixlavia.learnservice.mvp.exam.ExamNewPresenter;
import com.ixlavia.learnservice.mvp.exam.ExamNewView;

import java.util.List;

public class LearnExamNewFragment extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener, ExamNewView {

    @BindView(R.id.tv_exam_plan)
    TextView tvExamPlan;
    @BindView(R.id.tv_exam_order)
    TextView tvExamOrder;
    @BindView(R.id.tv_exam_know)
    TextView tvExamKnow;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.exam_count)
    TextView mExamCount;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created once in initViews; showExamNew replaces its data on each successful batch load.
     */
    private ExamTermAdapter adapter;
    /**
     * Kept across view recreations, so inflating, binding and the first load happen only once per
     * fragment instance.
     */
    private View rootView;
    /**
     * The last non-null bean given to showExam, kept even when no plan is current; it is null
     * until then and is read when the booking screen opens.
     */
    private LearnExamBean examBean;

    private WaitDialog loadingDialog;

    /**
     * Set only in showExam, from the current plan; while it is empty, onRefresh reloads the whole
     * exam data instead of a single batch.
     */
    private String examBatchCode;// 考试批次号

    /**
     * Set when the booking screen is opened and cleared in onResume, so returning from that screen
     * reloads the data once.
     */
    private boolean needRefresh = false;//是否需要刷新


    /**
     * The casts of mvpPresenter to ExamNewPresenter further down expect it to be the object built
     * here.
     */
    protected ExamNewPresenter newPresenter() {
        return new ExamNewPresenter(this);
    }

    /**
     * Does nothing; this screen's list is filled only in showExamNew.
     */
    @Override
    public void onLoadSuccess(List data) {

    }

    @Override
    public void onLoadFailure(NetworkError error) {

    }

    @Override
    public void showExam(LearnExamBean bean) {
        if (bean != null) {
            examBean = bean;
            if (bean.getPLAN_LIST() != null && bean.getPLAN_LIST().size() > 0) {
                // Scans the plans in order and uses the first whose CURRENT_FLAG contains the
                // character 1. For example, flags null, "0" and "1" pick the third; because the
                // check uses contains, "10" would match too.
                for (int i = 0; i < bean.getPLAN_LIST().size(); i++) {
                    LearnExamPLANLISTBean listBean = bean.getPLAN_LIST().get(i);
                    if (!TextUtils.isEmpty(listBean.getCURRENT_FLAG()) && listBean.getCURRENT_FLAG().contains("1")) {
                        examBatchCode = listBean.getEXAM_BATCH_CODE();
                        loadExamByBatch(examBatchCode);
                        // Returning at the first match means each showExam call makes at most one
                        // batch request.
                        return;
                    }
                }

            }
        }


    }

    @Override
    public void showExamNew(LearnExamNewGsonBean bean) {
        // A null or empty LIST leaves the adapter, its empty view and the count label as they
        // were.
        if (bean != null && bean.getLIST() != null && !bean.getLIST().isEmpty()) {
            // Adds up the exams of every term and expands each term that has some; terms with none
            // keep their earlier show flag. For example, terms with 2, 0 and 3 exams give a count
            // of 5.
            int count = 0;
            for (LearnExamNewListBean listBean : bean.getLIST()) {
                if (listBean.getEXAMLIST() != null && !listBean.getEXAMLIST().isEmpty()) {
                    listBean.setShow(true);
                    int size = listBean.getEXAMLIST().size();
                    count += size;
                }
            }
            adapter.setNewData(bean.getLIST());
            mExamCount.setVisibility(View.VISIBLE);
            mExamCount.setText(String.format("已预约的考试（%d）", count));
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showLoading() {
        // Skips the dialog during a pull-to-refresh, because the swipe spinner already shows
        // progress; the dialog is built once and then reused.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            if (loadingDialog == null) {
                loadingDialog = new WaitDialog(getContext(), R.style.dialog);
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Clears both indicators, because either one may be active depending on how the load
        // started.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String message) {
        // The list and the count label keep whatever they showed before the failure.
        ToastTool.showToast(message, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.learn_fragment_exam_new, container, false);
            ButterKnife.bind(this, rootView);
            initViews();
            loadExamData();
        } else {
            // A reused rootView that is still attached to its old container must be detached
            // first, because Android will not add a view that already has a parent.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * 初始化RecycleView
     */
    private void initViews() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // examBatchCode is read when a type is clicked, not when the adapter is built, so the
        // latest batch is used.
        adapter = new ExamTermAdapter(getActivity(), new ExamTermAdapter.OnExamTypeClickListener() {
            @Override
            public void onExamTypeClick(String tab) {
                LearnExamTicketActivity.start(getActivity(), examBatchCode, tab);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Shown while the adapter has no data; its add_exam button opens the booking screen.
        adapter.setEmptyView(createEmptyView());
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped term's show flag and redraws the whole list to expand or
                // collapse it.
                if (view.getId() == R.id.exam_term_layout) {
                    ((LearnExamNewListBean) LearnExamNewFragment.this.adapter.getItem(position)).setShow(!((LearnExamNewListBean) LearnExamNewFragment.this.adapter.getItem(position)).isShow());
                    LearnExamNewFragment.this.adapter.notifyDataSetChanged();
                }
            }
        });


        // Lets the booking tab take focus in touch mode and gives it focus when the screen opens.
        tvExamOrder.setFocusableInTouchMode(true);
        tvExamOrder.requestFocus();
    }

    /**
     * 加载考试数据
     */
    private void loadExamData() {
        // Without a studentId no request is made, and the list stays on its empty view.
        if (LearnConstants.studentId != null)
            ((ExamNewPresenter) mvpPresenter).loadExam(LearnConstants.studentId);
    }

    /**
     * 加载考试数据
     */
    private void loadExamByBatch(String code) {
        if (LearnConstants.studentId != null)
            ((ExamNewPresenter) mvpPresenter).loadExamNew(LearnConstants.studentId, code);
    }

    private View createEmptyView() {
        // Inflated with no parent, so the layout attributes on the root of include_exam_empty are
        // not applied.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.include_exam_empty, null);

        view.findViewById(R.id.add_exam).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes examBean as it stands at the time of the click, which is null if showExam
                // has not yet received a bean.
                LearnExamOrderActivity.start(getActivity(), examBean);
            }
        });
        return view;
    }

    @Override
    public void onRefresh() {
        // Reloads the whole exam data while no batch is known, and otherwise only the known batch.
        if (TextUtils.isEmpty(examBatchCode)) {
            ((ExamNewPresenter) mvpPresenter).loadExam(LearnConstants.studentId);
        } else {
            ((ExamNewPresenter) mvpPresenter).loadExamNew(LearnConstants.studentId, examBatchCode);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // The flag is cleared before refreshing, so later resumes do not reload unless the
            // booking screen is opened again.
            needRefresh = false;
            onRefresh();
        }
    }

    @OnClick({R.id.tv_exam_plan, R.id.tv_exam_order, R.id.tv_exam_know, R.id.tv_ask_question,R.id.tv_exam_ticket})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_exam_plan) {//考试安排
            startActivity(new Intent(getContext(), LearnExamPlanActivity.class));
        } else if (view.getId() == R.id.tv_exam_order) {//考试报名
            // Set before leaving, so onResume reloads the data after the booking screen closes.
            needRefresh = true;
            LearnExamOrderActivity.start(getActivity(), examBean);//预约考试
        } else if (view.getId() == R.id.tv_exam_know) {//考试须知
            startActivity(LearnExamKnowActivity.class);
        } else if (view.getId() == R.id.tv_ask_question) {
            Intent intent = new Intent(getContext(), LearnAskQuestionActivity.class);
            intent.putExtra("studentId", LearnConstants.studentId);
            // The question screen receives the student id and a fixed "考试" type.
            intent.putExtra("type", "考试");
            startActivity(intent);
        } else if (view.getId() == R.id.tv_exam_ticket) {
            // Opens the ticket screen without a tab, unlike the list's exam type clicks, which
            // pass one.
            LearnExamTicketActivity.start(getActivity(), examBatchCode);
        }

    }
}
