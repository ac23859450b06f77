/*
 * Lets a student review and change the written (type "8") and machine (type "11") exam points of a
 * booking before submitting it. onCreate reads the booking, the course data and the booked courses
 * from the launching intent and builds the list adapter. It then loads the student's current
 * points from the server into two placeholder slots and drops any slot whose exam type no booked
 * course has. Tapping a slot opens ExamSchoolChooseActivity, and the point chosen there is written
 * back into that slot. The next button either checks that every remaining slot has a point and
 * forwards everything to ExamCourseSubmitActivity, or, in modify mode, returns RESULT_OK.
 */
package com.ixlavia.examservice.activitys.exam;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.adapter.SchoolModifyAdapter;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.util.HttpRequestUtil;
import com.ixlavia.examservice.util.StringUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExamSchoolModifyActivity extends BaseRootActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener, SchoolModifyAdapter.OnModifyClickListener {

    @BindView(R.id.dataListView)
    ListView dataListView;
    @BindView(R.id.bt_next)
    Button bt_next;
    @BindView(R.id.ptf_courseContent)
    SmartRefreshLayout ptf_courseContent;

    /**
     * Filled from the intent. Each course's getType() decides which slot's address and point name
     * are copied into it, both after a load and on the next button.
     */
    private List<ExamBean> appointmentCourses = new ArrayList<>();//预约课程

    /**
     * Slot 0 holds the written point and slot 1 the machine point. onSuccess and the machine branch
     * of onActivityResult look them up by type; the written branch addresses slot 0 by index.
     */
    private List<ExamBean> examPoints = new ArrayList<>();
    /**
     * Created in loadStudentId over examPoints itself, so edits to that list appear after
     * notifyDataSetChanged.
     */
    private SchoolModifyAdapter pointAdapter;
    /**
     * Booking passed in as "exam". Its batch code goes into the point query, and it is forwarded
     * as given to the chooser and to the submit screen.
     */
    private ExamBean exam;
    /**
     * Forwarded under the key "courseDataBean" to the chooser and under "course" to the submit
     * screen; this class does not read it otherwise.
     */
    private ExamBean courseData;

    /**
     * True when opened to modify an existing booking. The next button then returns RESULT_OK with
     * the launching intent instead of opening the submit screen.
     */
    private boolean fromModify = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_school_modify_list);
        ButterKnife.bind(this);

        // Every extra is optional; a missing one leaves the field at its default of false, null or
        // an empty list.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("fromModify") != null) {
                fromModify = (boolean) getIntent().getExtras().get("fromModify");
            }
            if (getIntent().getExtras().get("exam") != null) {
                exam = (ExamBean) getIntent().getExtras().get("exam");
            }
            if (getIntent().getExtras().get("courseDataBean") != null) {
                courseData = (ExamBean) getIntent().getExtras().get("courseDataBean");
            }

            if (getIntent().getExtras().get("appointmentCourses") != null) {
                appointmentCourses = (List<ExamBean>) getIntent().getExtras().get("appointmentCourses");
            }
        }

        setNavTitle("选择考点");

        // Order matters here: bindListeners and loadExamPoints both use the adapter that
        // loadStudentId creates, so it must run first.
        loadStudentId();
        bindListeners();

        // Only this first load adds the two placeholder slots. Pull-to-refresh passes false, so
        // the slots are not added a second time.
        loadExamPoints(true);

        ptf_courseContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadExamPoints(false);
            }
        });

        // Only pull-to-refresh is offered; the list has no paging.
        ptf_courseContent.setEnableLoadmore(false);

        // Enabled here and disabled again in onDestroy.
        setFinishReceiverEnabled(true);
    }

    /**
     * Builds the adapter over the shared examPoints list and attaches it to the list view; the two
     * zero arguments are passed through as given.
     */
    private void loadStudentId() {
        pointAdapter = new SchoolModifyAdapter(this, 0, 0, examPoints);
        dataListView.setAdapter(pointAdapter);
    }

    /**
     * Returns the first slot whose exam type equals type, or null when no such slot is in the
     * list, for example after it was removed for having no matching course.
     */
    private ExamBean findSlot(String type) {
        for (ExamBean slot : examPoints) {
            if (StringUtils2.equals(slot.getEXAM_TYPE(), type)) {
                return slot;
            }
        }
        return null;
    }

    /**
     * 请求考点接口
     *
     * @param isLoading ：是否加载中
     */
    private void loadExamPoints(boolean isLoading) {

        // With isLoading true, slot 0 gets type "8" and slot 1 gets type "11". onActivityResult
        // and the next-button check rely on this order.
        if (isLoading) {
            //加入两个空的考点
            for (int i = 0; i < 2; i++) {
                ExamBean exam = new ExamBean();
                if (i == 0) {
                    exam.setEXAM_TYPE("8");
                } else {
                    exam.setEXAM_TYPE("11");
                }
                examPoints.add(exam);
                pointAdapter.notifyDataSetChanged();
            }
        }

        // Both callbacks close the wait dialog and end the refresh indicator, whether the request
        // succeeds or fails.
        showWaitDialog();
        // exam must be set at this point, since its batch code is part of the query.
        String url = "http://exams.example/api/2/exam/myExamPoint"
                + "?studentId=" + ApiConfig.studentId + "&examBatchCode=" + exam.getExamBatchCode();

        HttpRequestUtil.doGet(this, url, new HttpRequestUtil.RequestCallback() {
            @Override
            public void onFail() {
                // On failure the slots keep what they held, which on the first load is two blank
                // placeholders.
                hideWaitDialog();
                ptf_courseContent.finishRefresh();

                Toast.makeText(ExamSchoolModifyActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String responseBody) {
                hideWaitDialog();
                ptf_courseContent.finishRefresh();
                // When the reply has no "examPoint" entry, list stays empty and the slots keep
                // their current values.
                Map<String, Object> map = ExamBean.parseListJson(responseBody);

                List<ExamBean> list = new ArrayList<>();
                if (map.get("examPoint") != null) {
                    list = (List<ExamBean>) map.get("examPoint");
                }
                // The outer loop runs the same inner pass once per slot and writes the same values
                // each time. Example: a reply listing a type "11" point and then a type "8" point
                // fills the machine slot from entry 0 and the written slot from entry 1.
                int i = 0, j = 0;
                for (i = 0; i < examPoints.size(); i++) {
                    for (j = 0; j < list.size(); j++) {
                        // Only the first two returned entries are read. A type "8" entry fills
                        // the written slot and a type "11" entry the machine slot, when that slot
                        // is still present; any other type is ignored.
                        if (j < 2) {
                            ExamBean bean = list.get(j);
                            String EXAM_TYPE = bean.getEXAM_TYPE();
                            if (StringUtils2.equals(EXAM_TYPE, "8") && findSlot("8") != null) {
                                ExamBean exam = findSlot("8");//笔试
                                exam.setPOINT_NAME(bean.getPOINT_NAME());
                                exam.setEXAM_TYPE(EXAM_TYPE);
                                exam.setADDRESS(bean.getADDRESS());
                                exam.setEXAM_POINT_ID(bean.getEXAM_POINT_ID());
                                exam.setCODE(bean.getCODE());
                                exam.setAREA_NAME(bean.getAREA_NAME());
                            } else if (StringUtils2.equals(EXAM_TYPE, "11") && findSlot("11") != null) {
                                ExamBean exam = findSlot("11");//机考
                                exam.setPOINT_NAME(bean.getPOINT_NAME());
                                exam.setEXAM_TYPE(EXAM_TYPE);
                                exam.setADDRESS(bean.getADDRESS());
                                exam.setEXAM_POINT_ID(bean.getEXAM_POINT_ID());
                                exam.setCODE(bean.getCODE());
                                exam.setAREA_NAME(bean.getAREA_NAME());
                            }
                        }
                    }
                }//for-i
                // Records which exam types the booked courses include, and copies onto each course
                // the address and point name of the slot with its type.
                boolean hasWriteen = false;
                boolean hasMachineExam = false;

                for (i = 0; i < appointmentCourses.size(); i++) {
                    ExamBean bean = appointmentCourses.get(i);
                    String type = bean.getType();
                    if (StringUtils2.equals(type, "8")) {
                        hasWriteen = true;
                        for (j = 0; j < examPoints.size(); j++) {
                            ExamBean courseChooseBean = examPoints.get(j);
                            if (StringUtils2.equals(courseChooseBean.getEXAM_TYPE(), "8")) {
                                bean.setAddress(courseChooseBean.getADDRESS());
                                bean.setPOINT_NAME(courseChooseBean.getPOINT_NAME());
                                break;
                            }
                        }
                    } else if (StringUtils2.equals(type, "11")) {
                        hasMachineExam = true;
                        for (j = 0; j < examPoints.size(); j++) {
                            ExamBean courseChooseBean = examPoints.get(j);
                            if (StringUtils2.equals(courseChooseBean.getEXAM_TYPE(), "11")) {
                                bean.setAddress(courseChooseBean.getADDRESS());
                                bean.setPOINT_NAME(courseChooseBean.getPOINT_NAME());
                                break;
                            }
                        }
                    }
                }

                // Drops the slot that no course needs. Example: two courses, both of type "8",
                // remove the type "11" slot and leave one row. When both types appear, or neither
                // does, both slots stay. Later refreshes do not restore a removed slot, because
                // only the first load adds placeholders.
                if (hasWriteen && !hasMachineExam) {
                    for (i = 0; i < examPoints.size(); i++) {
                        ExamBean exam = examPoints.get(i);
                        if (StringUtils2.equals(exam.getEXAM_TYPE(), "11")) {
                            examPoints.remove(i);
                            pointAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                } else if (!hasWriteen && hasMachineExam) {
                    for (i = 0; i < examPoints.size(); i++) {
                        ExamBean exam = examPoints.get(i);
                        if (StringUtils2.equals(exam.getEXAM_TYPE(), "8")) {
                            examPoints.remove(i);
                            pointAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }

                // Redraws the list even when no slot was removed, so the newly filled point
                // details are shown.
                pointAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    private void bindListeners() {
        dataListView.setOnItemClickListener(this);
        pointAdapter.setOnModifyClickListener(this);
    }

    //预约课程地址点击事件
    @Override
    public void onModifyClick(ExamBean exam) {
        // Sends the tapped slot's type and current point name to the chooser. The request code 111
        // is the one onActivityResult checks for.
        String type = exam.getEXAM_TYPE();
        Intent intent = new Intent(ExamSchoolModifyActivity.this,
                ExamSchoolChooseActivity.class);
        intent.putExtra("exam", this.exam);
        intent.putExtra("courseDataBean", courseData);
        intent.putExtra("EXAM_TYPE", type);
        intent.putExtra("POINT_NAME", exam.getPOINT_NAME());
        startActivityForResult(intent, 111);
    }

    //回调事件，获取站点地址
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Ignores cancelled results, other request codes, and OK results that carry no "chooseKD"
        // extra.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            ExamBean kd = null;
            String type = null;
            if (intent.getExtras() != null && intent.getExtras().get("chooseKD") != null) {
                kd = (ExamBean) intent.getExtras().get("chooseKD");
            }
            if (intent.getExtras() != null && intent.getExtras().get("EXAM_TYPE") != null) {
                type = (String) intent.getExtras().get("EXAM_TYPE");//笔试｜机考
            }
            if (kd != null) {
                // A returned type of "11" updates the machine slot, found by type. Any other type,
                // including no type at all, overwrites slot 0 and sets its type to "8".
                if (StringUtils2.equals(type, "11")) {
                    Log.e("====", "机考：" + kd + " | " + type);
                    ExamBean exam = findSlot("11");
                    exam.setPOINT_NAME(kd.getPOINT_NAME());
                    exam.setEXAM_TYPE("11");
                    exam.setADDRESS(kd.getADDRESS());
                    exam.setEXAM_POINT_ID(kd.getEXAM_POINT_ID());
                    exam.setCODE(kd.getCODE());
                    exam.setAREA_NAME(kd.getAREA_NAME());
                    pointAdapter.notifyDataSetChanged();
                } else {
                    Log.e("====", "笔试：" + kd + " | " + type);
                    ExamBean exam = examPoints.get(0);
                    exam.setPOINT_NAME(kd.getPOINT_NAME());
                    exam.setEXAM_TYPE("8");
                    exam.setADDRESS(kd.getADDRESS());
                    exam.setEXAM_POINT_ID(kd.getEXAM_POINT_ID());
                    exam.setCODE(kd.getCODE());
                    exam.setAREA_NAME(kd.getAREA_NAME());
                    pointAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    //下一步按钮
    @OnClick(R.id.bt_next)
    @Override
    public void onClick(View v) {
        // Copies the point details into the courses again, so points picked after the load reach
        // the submit screen.
        if (!fromModify) {
            boolean hasWriteen = false;
            boolean hasMachineExam = false;
            int i = 0, j = 0;
            for (i = 0; i < appointmentCourses.size(); i++) {
                ExamBean bean = appointmentCourses.get(i);
                String type = bean.getType();
                if (StringUtils2.equals(type, "8")) {
                    hasWriteen = true;
                    for (j = 0; j < examPoints.size(); j++) {
                        ExamBean courseChooseBean = examPoints.get(j);
                        if (StringUtils2.equals(courseChooseBean.getEXAM_TYPE(), "8")) {
                            bean.setAddress(courseChooseBean.getADDRESS());
                            bean.setPOINT_NAME(courseChooseBean.getPOINT_NAME());
                            break;
                        }
                    }
                } else if (StringUtils2.equals(type, "11")) {
                    hasMachineExam = true;
                    for (j = 0; j < examPoints.size(); j++) {
                        ExamBean courseChooseBean = examPoints.get(j);
                        if (StringUtils2.equals(courseChooseBean.getEXAM_TYPE(), "11")) {
                            bean.setAddress(courseChooseBean.getADDRESS());
                            bean.setPOINT_NAME(courseChooseBean.getPOINT_NAME());
                            break;
                        }
                    }
                }
            }

            // Slots are checked in list order, and the check stops at the first slot with an empty
            // point name. Because the written slot sits at index 0, it is the one reported when
            // both names are empty.
            boolean hasNullPointWrite = false;
            boolean hasNullPointMachine = false;
            //只提示第一个为空的考点，这里不考虑两个都是空的情况
            for (i = 0; i < examPoints.size(); i++) {
                ExamBean exam1 = examPoints.get(i);
                String type = exam1.getEXAM_TYPE();
                String pointName = exam1.getPOINT_NAME();
                if (StringUtils2.equals(type, "8")) {

                    if (StringUtils2.isEmpty(pointName)) {
                        hasNullPointWrite = true;
                        hasNullPointMachine = false;
                        break;
                    }

                } else if (StringUtils2.equals(type, "11")) {

                    if (StringUtils2.isEmpty(pointName)) {
                        hasNullPointMachine = true;
                        hasNullPointWrite = false;
                        break;
                    }
                }
            }

            // Either message returns early, so the submit screen opens only when every remaining
            // slot has a point name.
            if (hasNullPointWrite) {
                Toast.makeText(this, "请先选择笔试考点", Toast.LENGTH_SHORT).show();
                return;
            }

            if (hasNullPointMachine) {
                Toast.makeText(this, "请先选择机考考点", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent(ExamSchoolModifyActivity.this,
                    ExamCourseSubmitActivity.class);
            // The courses sent here carry the addresses and point names copied onto them above.
            intent.putExtra("appointmentCourses", (Serializable) appointmentCourses);
            intent.putExtra("exam", exam);
            intent.putExtra("course", courseData);
            startActivity(intent);
        } else {
            // Returns the launching intent itself as the result data; the slot edits made on this
            // screen are not added to it.
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Turns off what onCreate enabled, after the superclass teardown has run.
        setFinishReceiverEnabled(false);
    }
}
