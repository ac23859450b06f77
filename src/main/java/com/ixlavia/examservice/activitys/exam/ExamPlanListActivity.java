/*
 * Shows the exam schedule as a fixed list of eight rows built from the ExamBean passed in the
 * "detail" extra. onCreate binds the views, sets the adapter on the shared planList, and then
 * fills that list. The order matters, because populatePlans notifies the adapter, and that adapter
 * is created in loadStudentId.
 */
package com.ixlavia.examservice.activitys.exam;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.adapter.ExamPlanAdapter;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.bean.ExamBean;

import java.util.ArrayList;
import java.util.List;

public class ExamPlanListActivity extends BaseRootActivity {

    @BindView(R.id.dataListView)
    ListView dataListView;

    /**
     * Created in loadStudentId over planList, so rows added to the list later appear after
     * notifyDataSetChanged.
     */
    ExamPlanAdapter adapter;

    List<ExamBean> planList = new ArrayList<>();

    /**
     * Must be supplied as the "detail" extra; populatePlans reads its getters with no null check.
     */
    private ExamBean detail;

    /**
     * Despite its name, this only creates the adapter and attaches it to the list view.
     */
    private void loadStudentId() {
        adapter = new ExamPlanAdapter(ExamPlanListActivity.this, 0, 0, planList);
        dataListView.setAdapter(adapter);
    }

    /**
     * Each row is a new bean whose title and times come from detail; the loop index chooses the
     * row, from 0 for booking to 7 for the score-review deadline.
     */
    private void populatePlans() {
        for (int i = 0; i < 8; i++) {
            ExamBean bean = new ExamBean();
            if (i == 0) {
                bean.setTitle("预约报考");
                bean.setStartTime(detail.getBookSt());
                bean.setEndTime(detail.getBookEnd());
            } else if (i == 1) {
                bean.setTitle("网考、大作业考试");
                bean.setStartTime(detail.getOnlineSt());
                bean.setEndTime(detail.getOnlineEnd());
            } else if (i == 2) {
                bean.setTitle("省网考考试");
                bean.setStartTime(detail.getProvinceOnlineSt());
                bean.setEndTime(detail.getProvinceOnlineEnd());
            } else if (i == 3) {
                bean.setTitle("笔试考试");
                bean.setStartTime(detail.getPaperSt());
                bean.setEndTime(detail.getPaperEnd());
            } else if (i == 4) {
                bean.setTitle("机考考试");
                bean.setStartTime(detail.getMachineSt());
                bean.setEndTime(detail.getMachineEnd());
            } else if (i == 5) {
                // Rows 5 to 7 are single deadlines: the deadline goes in the start time and the
                // end time is left empty.
                bean.setTitle("形考任务截止时间");
                bean.setStartTime(detail.getShapeEnd());
                bean.setEndTime("");
            } else if (i == 6) {
                bean.setTitle("成绩登记截止时间");
                bean.setStartTime(detail.getThesisEnd());
                bean.setEndTime("");
            } else if (i == 7) {
                bean.setTitle("查分申请截止时间");
                bean.setStartTime(detail.getReportEnd());
                bean.setEndTime("");
            }
            planList.add(bean);
        }
        // The adapter already holds planList, so one notify after the loop shows all eight rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_plan_list);
        ButterKnife.bind(this);

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("detail") != null) {
                detail = (ExamBean) getIntent().getExtras().get("detail");
            }
        }
        setNavTitle("考试计划");
        loadStudentId();
        populatePlans();
    }
}
