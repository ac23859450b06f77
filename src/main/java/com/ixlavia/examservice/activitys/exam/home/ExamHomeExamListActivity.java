/*
 * Shows the student's exam batches in one list and, for the selected batch, its courses, a
 * deadline header and registration counts, all fetched over HTTP. requestExamBatchData loads the
 * batches, updateExamList sizes the per-batch caches, and refreshData redraws the header from
 * cache and then calls loadCourseList, whose response reaches showCourseData and updateExamInfo.
 * Every per-batch list is indexed by the exam adapter's selected index, so examList, courseLists,
 * batchLists and courseDataLists must stay in step. A pull to refresh, or a broadcast after an
 * appointment succeeds, reruns refreshData with a fresh request forced.
 */
package com.ixlavia.examservice.activitys.exam.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.adapter.home.CourseListAdapter;
import com.ixlavia.examservice.adapter.home.HomeListAdapter;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.activitys.exam.ExamCourseChooseListActivity;
import com.ixlavia.examservice.activitys.exam.ExamDetailActivity;
import com.ixlavia.examservice.activitys.exam.ExamPlanListActivity;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.util.HttpRequestUtil;
import com.ixlavia.examservice.util.Logger;
import com.ixlavia.examservice.util.StringUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 * 考试首页考试列表
 *
 */

public class ExamHomeExamListActivity extends BaseRootActivity implements AdapterView.OnItemClickListener {

    /**
     * The generated ExamHomeExamListActivity_ViewBinding writes these fields directly, so they
     * must stay non-private and are only usable after binding has run.
     */
    @BindView(R.id.lv_examListView) ListView lv_examListView;
    @BindView(R.id.lv_courseListView) ListView lv_courseListView;
    @BindView(R.id.ptf_courseContent) SmartRefreshLayout ptf_courseContent;
    @BindView(R.id.tv_distance) TextView tv_distance;
    @BindView(R.id.tv_examTitle) TextView tv_examTitle;
    @BindView(R.id.tv_examEndTime) TextView tv_examEndTime;
    @BindView(R.id.tv_days) TextView tv_days;
    @BindView(R.id.tv_daysUnit) TextView tv_daysUnit;
    @BindView(R.id.btn_examPlan) Button btn_examPlan;
    @BindView(R.id.tv_bkText) TextView tv_bkText;
    @BindView(R.id.tv_ybkCount) TextView tv_ybkCount;
    @BindView(R.id.tv_dbkCount) TextView tv_dbkCount;
    @BindView(R.id.tv_kbkCount) TextView tv_kbkCount;
    @BindView(R.id.tv_maxCount) TextView tv_maxCount;
    @BindView(R.id.btn_bk) Button btn_bk;
    @BindView(R.id.sv_courseContent) ScrollView sv_courseContent;
    @BindView(R.id.ll_courseEmpty) LinearLayout ll_courseEmpty;
    @BindView(R.id.ll_bkLayout) LinearLayout ll_bkLayout;
    @BindView(R.id.ll_courseInfoLayout) LinearLayout ll_courseInfoLayout;
    @BindView(R.id.ll_courseDayLayout) LinearLayout ll_courseDayLayout;
    /**
     * The selected index of this adapter is the one cursor into examList and the three per-batch
     * lists below; in this class only onItemClick changes it.
     */
    private HomeListAdapter examListAdapter;
    /**
     * Replaced by loadCourseList on each load with an adapter around the selected exam's cached
     * course list.
     */
    private CourseListAdapter courseListAdapter;
    /**
     * Refilled in place by updateExamList, followed by notifyDataSetChanged on the exam adapter.
     */
    private List<ExamBean> examList = new ArrayList<>();
    /**
     * One course list per exam, filled by showCourseData; an empty entry makes loadCourseList send
     * a request instead of reusing the cache.
     */
    private List<List<ExamBean>> courseLists = new ArrayList<>();
    /**
     * Per exam, holds the batch bean from the last course response (the element may be null), read
     * back by refreshData for the header.
     */
    private List<List<ExamBean>> batchLists = new ArrayList<>();
    /**
     * Per exam, holds the counts bean from the last course response, read back by refreshData and
     * loadCourseList.
     */
    private List<List<ExamBean>> courseDataLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_home_list);
        setNavTitle("考试");

        // Creates both adapters and the refresh listener; it must run before requestExamBatchData
        // because the callbacks read examListAdapter.
        loadStudentId();

       requestExamBatchData();

        // Paired with the unregister call in onDestroy.
        toggleAppointmentReceiver(true);
    }

    @OnClick({R.id.btn_examPlan, R.id.btn_bk, R.id.btn_study})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_examPlan) {
            // Returns when no exam exists at the selected index; before batches load, examList is
            // empty and index 0 fails this check (size 0 <= 0).
            if (examList.size() <= examListAdapter.getSelectedIndex()) return;
            ExamBean exum = examList.get(examListAdapter.getSelectedIndex());
            Intent intent = new Intent(this, ExamPlanListActivity.class);
            intent.putExtra("detail", exum);
            startActivity(intent);
        } else if (view.getId() == R.id.btn_study) {

        } else if (view.getId() == R.id.btn_bk) {
            // courseData here is the field holding the counts bean last loaded or restored for an
            // exam; when it is null the user gets a toast instead of the course chooser.
            ExamBean examInfo = examList.get(examListAdapter.getSelectedIndex());
            if (examInfo == null || courseData == null) {
                Toast.makeText(this, "请至少选择一门课程", Toast.LENGTH_SHORT).show();
            } else {
                // The chooser receives both the selected exam and its counts bean.
                Intent intent = new Intent(this, ExamCourseChooseListActivity.class);
                intent.putExtra("exam", examInfo);
                intent.putExtra("courseDataBean", courseData);
                startActivity(intent);
            }
        }
    }

    private void loadStudentId() {
        // Built around examList, which updateExamList later refills.
        examListAdapter = new HomeListAdapter(this, 0, 0, examList);
        lv_examListView.setAdapter(examListAdapter);

        // Starts with an empty list until loadCourseList installs an adapter over real data.
        courseListAdapter = new CourseListAdapter(this, 0, 0, new ArrayList<ExamBean>());
        lv_courseListView.setAdapter(courseListAdapter);


        // A pull always passes isUpOnly true, so the selected exam's courses are requested again
        // even when cached.
        ptf_courseContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(true);
            }
        });
        // Only pull to refresh is used; loading more at the bottom is switched off.
        ptf_courseContent.setEnableLoadmore(false);
    }

    /**
     * Redraws the header and counts. Statuses "1" and "2" show the exam name, the bookEnd deadline
     * and the endDay count; "3" and "4" show fixed score messages and hide the day block; any
     * other status leaves the header texts as they were. The courseData parameter shadows the
     * field of the same name.
     */
    private void updateExamInfo(ExamBean batchData, ExamBean courseData) {
        List<ExamBean> courses = null;
        // The label depends only on whether the selected exam's cached course list has entries.
        if (courseLists != null && courseLists.size() > examListAdapter.getSelectedIndex())
            courses = courseLists.get(examListAdapter.getSelectedIndex());
        if (courses != null && courses.size() > 0) {
            tv_bkText.setText("已报考课程");
        } else {
            tv_bkText.setText("暂无报考课程");
        }

        ExamBean exam = null;
        if (examList != null && examList.size() > examListAdapter.getSelectedIndex())
            exam = examList.get(examListAdapter.getSelectedIndex());

        if (exam != null) {
            String examStatus = exam.getStatus();
            String examName = exam.getName();

            // Both stay null when no batch bean is cached, which blanks the deadline text and the
            // day unit below.
            String bookEnd = null;
            String endDay = null;
            if (batchData != null) {
                bookEnd = batchData.getBookEnd();
                endDay = batchData.getEndDay();
            }
            // These params are changed in place by the branches below.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_courseInfoLayout.getLayoutParams();

            if (StringUtils2.isEquals(examStatus, "1") ) {
                tv_distance.setVisibility(View.VISIBLE);
                tv_examTitle.setText(examName);
                // An empty bookEnd gives an empty line; otherwise the label is prefixed to
                // StringUtils2.formatValue(bookEnd).
                String endDayText = StringUtils2.isEmpty(bookEnd) ? "" : "报考截止日期：" + StringUtils2.formatValue(bookEnd);
                tv_examEndTime.setText(endDayText);
                tv_days.setText(StringUtils2.toText(endDay));
                // The unit text is shown only when a day count exists, so an empty endDay leaves
                // both fields blank.
                String unitText = StringUtils2.isEmpty(endDay) ? "" : "天";
                tv_daysUnit.setText(unitText);

                params.rightMargin = PXtoDPTools.dip2px(this, 50);
                ll_courseDayLayout.setVisibility(View.VISIBLE);
            } else if (StringUtils2.isEquals(examStatus, "3")) {
                tv_distance.setVisibility(View.GONE);
                tv_examTitle.setText("成绩登记中");
                String endDayText = "成绩登记中，部分课程需要登记后才能显示成绩";
                tv_examEndTime.setText(endDayText);
                tv_days.setText("");
                tv_daysUnit.setText("");

                params.rightMargin = PXtoDPTools.dip2px(this, 5);
                ll_courseDayLayout.setVisibility(View.GONE);
            } else if (StringUtils2.isEquals(examStatus, "4")) {
                tv_distance.setVisibility(View.GONE);
                tv_examTitle.setText("成绩已登记");
                String endDayText = "成绩已登记，选择课程查看成绩";
                tv_examEndTime.setText(endDayText);
                tv_days.setText("");
                tv_daysUnit.setText("");

                params.rightMargin = PXtoDPTools.dip2px(this, 5);
                ll_courseDayLayout.setVisibility(View.GONE);
            } else if(StringUtils2.isEquals(examStatus,"2")) {
                tv_distance.setVisibility(View.VISIBLE);
                tv_examTitle.setText(examName);
                // Status "2" reads the same bookEnd value as status "1", only under a different
                // label.
                String endDayText = StringUtils2.isEmpty(bookEnd) ? "" : "考试截止日期：" + StringUtils2.formatValue(bookEnd);
                tv_examEndTime.setText(endDayText);
                tv_days.setText(StringUtils2.toText(endDay));
                String unitText = StringUtils2.isEmpty(endDay) ? "" : "天";
                tv_daysUnit.setText(unitText);

                params.rightMargin = PXtoDPTools.dip2px(this, 50);
                ll_courseDayLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // With no exam at the selected index the header texts are cleared and the distance
            // label hidden.
            tv_distance.setVisibility(View.GONE);
            tv_examTitle.setText("");
            tv_examEndTime.setText("");
            tv_days.setText("");
            tv_daysUnit.setText("");
        }

        // The four counts come from the bean passed in.
        if (courseData != null) {
            String finishBk = courseData.getALREADY_COUNT();
            String canBkCount = courseData.getCAN_COUNT();
            String maxBkCount = courseData.getMAX_COUNT();
            String waitBk = courseData.getPENDING_COUNT();

            tv_ybkCount.setText("" + finishBk);
            tv_dbkCount.setText("" + waitBk);
            tv_kbkCount.setText("" + canBkCount);
            tv_maxCount.setText("每学期最多报考" + maxBkCount + "门课程");

            // 如果可报考课程是0门，则灰色；否则正常显示
            int canCount = StringUtils2.toInteger(canBkCount, 0);
            // For example canBkCount "3" gives 3 and enables the button at full opacity, while "0"
            // greys it to alpha 0.5 and disables it; 0 is also the fallback passed to toInteger.
            if (canCount == 0) {
                btn_bk.setAlpha(0.5f);
                btn_bk.setEnabled(false);
            } else {
                btn_bk.setAlpha(1f);
                btn_bk.setEnabled(true);
            }
        } else {
            // Missing counts disable the register button exactly as a zero count does.
            tv_ybkCount.setText("");
            tv_dbkCount.setText("");
            tv_kbkCount.setText("");
            tv_maxCount.setText("");
            btn_bk.setAlpha(0.5f);
            btn_bk.setEnabled(false);
        }

    }


    /**
     * Shows the course area for an exam and either reuses its cached courses or requests them.
     * isUpOnly true forces the request; false reuses the cache when it has courses.
     */
    private void loadCourseList(ExamBean examBean, final boolean isUpOnly) {
        String examStatus = examBean.getStatus();
        // Status "0" shows only the empty layout and sends no request.
        if (StringUtils2.isEquals(examStatus, "0")) {
            ptf_courseContent.setVisibility(View.GONE);
            ll_courseEmpty.setVisibility(View.VISIBLE);
        } else {
            // The registration block is shown only for status "1".
            if (StringUtils2.isEquals(examStatus, "1")) {
                ll_bkLayout.setVisibility(View.VISIBLE);
            } else {
                ll_bkLayout.setVisibility(View.GONE);
            }
            ptf_courseContent.setVisibility(View.VISIBLE);
            ll_courseEmpty.setVisibility(View.GONE);


            // refreshData calls this only when the index is within examList, and updateExamList
            // gives courseLists the same length.
            List<ExamBean> courses = courseLists.get(examListAdapter.getSelectedIndex());

            // Rebuilt around the cached list object; showCourseData later refills that same list
            // and notifies this adapter.
            courseListAdapter = new CourseListAdapter(this, 0, 0, courses);
            courseListAdapter.setFilterType(examStatus);
            lv_courseListView.setAdapter(courseListAdapter);
            courseListAdapter.notifyDataSetChanged();
            // Recomputed after every data change because the list's height is set as a fixed
            // value.
            adjustCourseListHeight();

            // Cache hit: for example, clicking back to an exam that already loaded courses redraws
            // without a request. A pull refresh, or an exam whose last response held no courses,
            // always takes the request branch.
            if (courses.size() > 0 && !isUpOnly) {
                tv_bkText.setText("已报考课程");

                // Restores the field from cache so the register button uses the counts of the exam
                // now selected.
                List<ExamBean> courseDatas = courseDataLists.get(examListAdapter.getSelectedIndex());
                if (courseDatas.size() > 0) {
                    courseData = courseDatas.get(0);
                }
            } else {
                // The label is cleared while loading; updateExamInfo sets it again after the
                // response.
                tv_bkText.setText("");

                // The endpoint is chosen by status; statuses "3" and "4" call the same one. For
                // any status other than "1" to "4" the URL stays empty and is still passed to
                // doGet.
                String courseUrl = "";
                if (StringUtils2.isEquals(examStatus, "1")) {
                    // 可报考
                    courseUrl = "http://exam-api.example/api/2/exam/appointmentExam?studentId=" + ApiConfig.studentId + "&examBatchCode=" + examBean.getExamBatchCode();
                } else if (StringUtils2.isEquals(examStatus, "2")) {
                    // 待考试
                    courseUrl = "http://exam-api.example/api/2/exam/examCourse?studentId=" + ApiConfig.studentId + "&examBatchCode=" + examBean.getExamBatchCode();
                } else if (StringUtils2.isEquals(examStatus, "3")) {
                    // 成绩登记中 判断考试科目是否已登记 不显示成绩
                    courseUrl = "http://exam-api.example/api/2/exam/checkScore?studentId=" + ApiConfig.studentId + "&examBatchCode=" + examBean.getExamBatchCode();
                } else if (StringUtils2.isEquals(examStatus, "4")) {
                    // 成绩已登记 判断考试科目是否已登记 选择课程查看成绩
                    courseUrl = "http://exam-api.example/api/2/exam/checkScore?studentId=" + ApiConfig.studentId + "&examBatchCode=" + examBean.getExamBatchCode();
                }

                // Both callbacks hide the dialog and end the pull spinner, so neither stays up
                // after success or failure.
                showWaitDialog();
                HttpRequestUtil.doGet(this, courseUrl, new HttpRequestUtil.RequestCallback() {
                    @Override
                    public void onFail() {
                        hideWaitDialog();
                        ptf_courseContent.finishRefresh();
                        Toast.makeText(ExamHomeExamListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String result) {
                        hideWaitDialog();
                        ptf_courseContent.finishRefresh();
                        // The parsed map is read under the keys "examCourse", "examBatch" and
                        // "data".
                        Map<String, Object> infoMaps = ExamBean.parseListJson(result);

                        List<ExamBean> courses = (List<ExamBean>) infoMaps.get("examCourse");
                        ExamBean examInfo = null;
                        if (infoMaps.get("examBatch") != null)
                            examInfo = (ExamBean) infoMaps.get("examBatch");

                        // Reset first so a response without "data" leaves registration disabled.
                        courseData = null;
                        if (infoMaps.get("data") != null)
                            courseData = (ExamBean) infoMaps.get("data");

                        Logger.logError("examCourse", courses + " | " + examInfo + " | " + courseData);
                        // The slot filled is the one at the selected index when the response
                        // arrives.
                        showCourseData(courses, examInfo, courseData);
                    }
                });
            }
        }
    }

    /**
     * Replaces the exam list and rebuilds courseLists with one empty list per exam; batchLists and
     * courseDataLists get one empty list appended per exam.
     */
    private void updateExamList(List<ExamBean> result) {
        if (examList != null) {
            examList.clear();
            examList.addAll(result);
            examListAdapter.notifyDataSetChanged();
        }

        if (courseLists != null) {
            courseLists.clear();

            // For example, 3 exams give courseLists three empty lists, so the next loadCourseList
            // for each exam sends a request.
            for ( int i=0; i < examList.size(); i++) {
                courseLists.add(new ArrayList<ExamBean>());
                if (batchLists != null)
                    batchLists.add(new ArrayList<ExamBean>());
                if (courseDataLists != null)
                    courseDataLists.add(new ArrayList<ExamBean>());
            }
        }
    }


    /**
     * Replaces the selected exam's cached courses, batch bean and counts bean with the response.
     * infos and datas always end with exactly one element, possibly null, which refreshData passes
     * on as a null bean.
     */
    private void showCourseData(List<ExamBean> result, ExamBean infoBean, ExamBean dataBean) {
        List<ExamBean> courses = courseLists.get(examListAdapter.getSelectedIndex());
        List<ExamBean> infos = batchLists.get(examListAdapter.getSelectedIndex());
        List<ExamBean> datas = courseDataLists.get(examListAdapter.getSelectedIndex());
        courses.clear();
        infos.clear();
        datas.clear();
        if (result != null) {
            courses.addAll(result);
        }
        infos.add(infoBean);
        datas.add(dataBean);

        // The list is redrawn, resized and then the header and counts updated, in that order.
        courseListAdapter.notifyDataSetChanged();
        adjustCourseListHeight();
        
        updateExamInfo(infoBean, dataBean);
    }



    /**
     * A click in the exam list changes the selection and redraws it, reusing cached courses; a
     * click in the course list uses position to index the selected exam's cached courses and opens
     * the detail screen.
     */
    @Override
    @OnItemClick({R.id.lv_examListView, R.id.lv_courseListView})
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent == lv_examListView) {
            examListAdapter.setSelectedIndex(position);
            refreshData(false);
        } else if (parent == lv_courseListView) {
            ExamBean exum = examList.get(examListAdapter.getSelectedIndex());
            ExamBean course = courseLists.get(examListAdapter.getSelectedIndex()).get(position);
            Intent intent = new Intent(this, ExamDetailActivity.class);
            intent.putExtra("exam", exum);
            intent.putExtra("course", course);
            startActivity(intent);
        }
    }

    /**
     * Counts bean of the exam last loaded or restored; read by the register button in onClick.
     */
    private ExamBean courseData = null;
    /**
     * Redraws the header from cache at once, then loads the selected exam's courses.
     */
    private void refreshData(final boolean isUpOnly) {
        List<ExamBean> infos = new ArrayList<>();
        List<ExamBean> datas = new ArrayList<>();
        // If the index is past the caches, get throws, the exception is caught, and the empty
        // lists above remain, which gives a blank header.
        try {
            infos = batchLists.get(examListAdapter.getSelectedIndex());
            datas = courseDataLists.get(examListAdapter.getSelectedIndex());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The counts bean is used only when a batch bean is also cached.
        updateExamInfo(infos.size() > 0 ? infos.get(0) : null, (infos.size() > 0 && datas.size() > 0) ? datas.get(0) : null);

        if (examList != null && examList.size() > examListAdapter.getSelectedIndex())
            loadCourseList(examList.get(examListAdapter.getSelectedIndex()), isUpOnly);
    }


    /**
     * Requests the student's batches; on success the caches are rebuilt and the selected exam's
     * courses are requested.
     */
    private void requestExamBatchData() {
        String infoUrl = "http://exam-api.example/api/2/exam/getExamBatchData?studentId=" + ApiConfig.studentId;
        showWaitDialog();
        HttpRequestUtil.doGet(this, infoUrl, new HttpRequestUtil.RequestCallback() {
            @Override
            public void onFail() {
                hideWaitDialog();
                Toast.makeText(ExamHomeExamListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                hideWaitDialog();
                Map<String, Object> infoMaps = ExamBean.parseListJson(result);

                List<ExamBean> infos = (List<ExamBean>) infoMaps.get("infos");
                Logger.logError("infos", "" + infos);
                updateExamList(infos);
                // isUpOnly is true so courses are requested, since the caches were just emptied.
                refreshData(true);
            }
        });
    }

    /**
     * Sets the course list's height to the value the adapter computes for its current rows.
     */
    private void adjustCourseListHeight() {
        int height = courseListAdapter.getListHeight();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lv_courseListView.getLayoutParams();
        params.height = height;
        lv_courseListView.setLayoutParams(params);
    }

    /**
     * Reacts only to the appointment-success action; other actions fall through the switch
     * unchanged.
     */
    private BroadcastReceiver appointmentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "NOTIFICATION_APPOINTMENT_SUCCESS":
                    // Starts a pull refresh after a 500 ms delay, which fires the listener and so
                    // refreshData(true).
                    ptf_courseContent.autoRefresh(500);
                    break;
            }
        }
    };

    public void toggleAppointmentReceiver(boolean enable) {
        // Registers when enable is true, otherwise unregisters; exceptions such as unregistering a
        // receiver that is not registered are printed and swallowed.
        try {
            if (enable) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("NOTIFICATION_APPOINTMENT_SUCCESS");
                registerReceiver(appointmentReceiver, filter);
            } else {
                unregisterReceiver(appointmentReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the receiver registered in onCreate.
        toggleAppointmentReceiver(false);
    }
}
