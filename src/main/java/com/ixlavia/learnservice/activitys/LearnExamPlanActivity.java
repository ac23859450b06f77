/*
 * Lists every exam plan of the student in LearnConstants.studentId, loaded through
 * ExamDetailPresenter. Plans whose CURRENT_FLAG is "1" start expanded. loadNext asks the
 * presenter, and showExam hands the marked list to onLoadSuccess. Tapping a row flips its show
 * flag. A dedicated empty layout appears when no plans come back.
 */
package com.ixlavia.learnservice.activitys;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.ExamPlanItemAdapter;
import com.ixlavia.learnservice.bean.LearnExamBean;
import com.ixlavia.learnservice.bean.LearnExamPLANLISTBean;
import com.ixlavia.learnservice.presenter.examdetail.ExamDetailPresenter;
import com.ixlavia.learnservice.presenter.examdetail.ExamDetailView;

import java.util.ArrayList;
import java.util.List;

public class LearnExamPlanActivity extends LearnCommonListActivity implements ExamDetailView {

    private ExamPlanItemAdapter planAdapter;

    @Override
    protected String getPageTitle() {
        return getString(R.string.exam_plan);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createPlanPresenter();
    }

    protected ExamDetailPresenter createPlanPresenter() {
        return new ExamDetailPresenter(this);
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.learn_empty_exam_plan, parent, false);
    }

    @Override
    public BaseRecyclerAdapter getAdapter() {
        return getPlanAdapter();
    }

    /**
     * The adapter is created lazily and reused, and its item listener reads plans back by position
     * from this same adapter.
     */
    public ExamPlanItemAdapter getPlanAdapter() {
        if (planAdapter == null) {
            planAdapter = new ExamPlanItemAdapter();
            planAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    LearnExamPLANLISTBean plan = (LearnExamPLANLISTBean) planAdapter.getItem(position);
                    // Flipping the flag and then calling notifyItemChanged rebinds only the tapped
                    // row, which shows or hides its details.
                    if (plan.isShow()) {
                        plan.setShow(false);
                    } else {
                        plan.setShow(true);
                    }
                    planAdapter.notifyItemChanged(position);
                }
            });
        }
        return planAdapter;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    /**
     * Unlike the order screen, this keeps non-current plans and leaves their show flag as it was.
     * Null entries are skipped but stay in the list. examBean itself must be non-null, because
     * showExam passes it straight in. A null or empty plan list yields a new empty list.
     */
    private List<LearnExamPLANLISTBean> markCurrentPlans(LearnExamBean examBean) {
        List<LearnExamPLANLISTBean> tempPlanList = new ArrayList<>();
        if (examBean.getPLAN_LIST() != null && !examBean.getPLAN_LIST().isEmpty()) {
            for (int i = 0; i < examBean.getPLAN_LIST().size(); i++) {
                if (examBean.getPLAN_LIST().get(i) != null)
                    if ("1".equals(examBean.getPLAN_LIST().get(i).getCURRENT_FLAG())) {
                        examBean.getPLAN_LIST().get(i).setShow(true);
                    }
            }
            // The bean's own list object is returned, not a copy, so the adapter works on the same
            // plan instances.
            tempPlanList = examBean.getPLAN_LIST();
        }
        return tempPlanList;
    }

    @Override
    public void loadNext(int page) {
        ((ExamDetailPresenter) mvpPresenter).loadExam(LearnConstants.studentId);
    }


    @Override
    public void showExam(LearnExamBean exam) {
        onLoadSuccess(markCurrentPlans(exam));
    }
}
