/*
 * Shows exam plans that can be booked, keeping only plans whose CURRENT_FLAG is exactly "1". The
 * first load uses the LearnExamBean passed to start() through the intent. Every later load asks
 * ExamNewPresenter for the student's exams, and the result comes back through showExam. Both paths
 * go through filterCurrentPlans before onLoadSuccess, always on the index page because load-more
 * is off. Child taps on a current plan open either the address list screen or the course screen
 * for that plan's batch.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.ExamOrderAdapter;
import com.ixlavia.learnservice.bean.LearnExamBean;
import com.ixlavia.learnservice.bean.LearnExamNewGsonBean;
import com.ixlavia.learnservice.bean.LearnExamPLANLISTBean;
import com.ixlavia.learnservice.mvp.exam.ExamNewPresenter;
import com.ixlavia.learnservice.mvp.exam.ExamNewView;

import java.util.ArrayList;
import java.util.List;

public class LearnExamOrderActivity extends LearnCommonListActivity implements ExamNewView {

    private ExamOrderAdapter orderAdapter;
    private LearnExamBean pendingExam;

    /**
     * The plan goes into the intent under "EXAM_PLAN", and initArguments reads it back with
     * getParcelableExtra, so the two keys must stay identical.
     */
    public static void start(Context context, LearnExamBean plan) {
        Intent intent = new Intent(context, LearnExamOrderActivity.class);
        intent.putExtra("EXAM_PLAN", plan);
        context.startActivity(intent);
    }

    @Override
    protected String getPageTitle() {
        return "考试预约";
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        // This is null when the activity was started without the extra. In that case the first
        // loadNext goes straight to the presenter.
        pendingExam = getIntent().getParcelableExtra("EXAM_PLAN");
    }

    @Override
    protected BasePresenter createPresenter() {
        return createOrderPresenter();
    }

    protected ExamNewPresenter createOrderPresenter() {
        return new ExamNewPresenter(this);
    }

    @Override
    public BaseRecyclerAdapter getAdapter() {
        return getOrderAdapter();
    }

    /**
     * The adapter is created lazily on the first call and reused afterwards. The click listener
     * reads items from the same instance by position.
     */
    public ExamOrderAdapter getOrderAdapter() {
        if (orderAdapter == null) {
            orderAdapter = new ExamOrderAdapter();
            orderAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    LearnExamPLANLISTBean currentPlan = (LearnExamPLANLISTBean) orderAdapter.getItem(position);
                    // The check runs on every tap, so a non-current item that reaches the adapter
                    // gets the toast instead of navigation.
                    if (isCurrent(currentPlan)) {
                        if (view.getId() == R.id.tv_order_address) {
                            // The address link passes the batch name and code as arguments. The
                            // exam link instead puts them into intent extras named
                            // "EXAM_BATCH_CODE" and "EXAM_BATCH_NAME".
                            LearnExamTextListActivity.start(getContext(),currentPlan.getEXAM_BATCH_NAME(),currentPlan.getEXAM_BATCH_CODE());
                        } else if (view.getId() == R.id.tv_order_exam) {
                            Intent intent = new Intent(getContext(), LearnExamCourseActivity.class);
                            intent.putExtra("EXAM_BATCH_CODE", currentPlan.getEXAM_BATCH_CODE());
                            intent.putExtra("EXAM_BATCH_NAME", currentPlan.getEXAM_BATCH_NAME());
                            startActivity(intent);
                        }
                    } else {
                        ToastTool.showToast("非当前考试计划，试试别的吧", 2);
                    }

                }
            });
        }
        return orderAdapter;
    }

    /**
     * This is an exact string match, so a null flag, "0" or " 1" all count as not current.
     */
    private boolean isCurrent(LearnExamPLANLISTBean plan) {
        return "1".equals(plan.getCURRENT_FLAG());
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    /**
     * Returns a new list and also sets the show flag on every input plan: true for kept plans,
     * false for dropped ones. For example, flags "1", "0" and null keep one plan. A null list
     * gives an empty list.
     */
    private List<LearnExamPLANLISTBean> filterCurrentPlans(List<LearnExamPLANLISTBean> planList) {
        List<LearnExamPLANLISTBean> tempPlanList = new ArrayList<>();
        if (planList != null) {
            for (int i = 0, len = planList.size(); i < len; i++) {
                LearnExamPLANLISTBean examplan = planList.get(i);
                if (isCurrent(examplan)) {
                    examplan.setShow(true);
                    tempPlanList.add(examplan);
                } else {
                    examplan.setShow(false);
                }
            }
        }
        return tempPlanList;
    }

    @Override
    public void loadNext(int page) {
        // The plan passed in the intent is shown once; later loads go to the presenter
        if (pendingExam != null) {
            // The intent's plan is shown only once. Clearing pendingExam makes the next refresh
            // fetch fresh data from the presenter.
            onLoadSuccess(getIndexPage(), filterCurrentPlans(pendingExam.getPLAN_LIST()));
            pendingExam=null;
        } else {
            ((ExamNewPresenter) mvpPresenter).loadExam(LearnConstants.studentId);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String text) {

    }

    @Override
    public void showExamNew(LearnExamNewGsonBean examBeanNew) {

    }


    @Override
    public void showExam(LearnExamBean exam) {
        // A null result is ignored, so the list keeps what it last showed.
        if (exam != null) {
            onLoadSuccess(getIndexPage(), filterCurrentPlans(exam.getPLAN_LIST()));
        }
    }
}
