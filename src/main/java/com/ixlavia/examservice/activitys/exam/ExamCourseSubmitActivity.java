/*
 * Shows a summary of the exam courses handed over in the launching Intent and submits them as one
 * appointment. onCreate reads the course list, the exam and a course bean from the Intent extras.
 * It then calls loadStudentId, which fills three views: the course names, a count per exam type,
 * and the total fee of unpaid courses. A tap on the next button reaches onClick through the
 * binding class and calls submitAppointment. That method joins the courses' record ids and exam
 * plan ids into comma-separated lists and posts them with the exam batch code and
 * ApiConfig.studentId; an accepted reply opens either the result screen or the payment screen.
 */
package com.ixlavia.examservice.activitys.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.activitys.exam.pay.ExamCoursePayActivity;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.util.HttpRequestUtil;
import com.ixlavia.examservice.util.Logger;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both listener interfaces are declared, but only onClick does work: each bound click submits the
 * appointment with the wait dialog shown.
 */
public class ExamCourseSubmitActivity extends BaseRootActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.bt_next)
    Button bt_next;
    @BindView(R.id.examCourse_names)
    TextView examCourse_names;
    @BindView(R.id.examCourse_examStyle)
    TextView examCourse_examStyle;
    @BindView(R.id.examCourse_examFee)
    TextView examCourse_examFee;
    /**
     * Replaced by the "appointmentCourses" extra in onCreate when present; otherwise it stays
     * empty, so the summary and submit loops run zero times.
     */
    private List<ExamBean> appointmentCourses = new ArrayList<>();
    /**
     * syncSelectedCourses refills it with the same bean references as appointmentCourses, so
     * changes to a bean show in both lists.
     */
    private List<ExamBean> enrolledCourses = new ArrayList<>();
    /**
     * Only set from the "exam" extra; submitAppointment reads its batch code, so that extra has to
     * be present before the button is tapped.
     */
    private ExamBean exam;
    private ExamBean courseDataBean;

    private void initViews() {
    }


    private void loadStudentId() {
        //统计并计算
        HashMap<String, Integer> calculateMap = new HashMap<>();
        double totalPrice = 0.00;
        String CourseNames = "";
        for (int i = 0; appointmentCourses != null && i < appointmentCourses.size(); i++) {
            ExamBean examBean = appointmentCourses.get(i);
            if (StringUtils2.isEqual(examBean.getPayState(), "0")) {
                String price = examBean.getPrice();
                totalPrice += StringUtils2.toDouble(price, 0.00);
            }
            //课程名称
            if (StringUtils2.isEmpty(CourseNames)) {
                // The first name is taken bare so the joined text has no leading newline. Because
                // the test checks the text built so far, an empty first name makes the next name
                // start fresh as well.
                CourseNames = StringUtils2.nullToEmpty(examBean.getCourseName());
            } else {
                CourseNames = CourseNames + "\n" + StringUtils2.nullToEmpty(examBean.getCourseName());
            }
            //考核类型
            String typeName = StringUtils2.nullToEmpty(examBean.getTypeName());
            // The first sighting stores 1 and later ones add 1; types X, X, Y give X→2 and Y→1.
            if (!calculateMap.containsKey(typeName)) {
                calculateMap.put(typeName, 1);
            } else {
                calculateMap.put(typeName, calculateMap.get(typeName) + 1);
            }
        }
        String examStyles = "";
        // HashMap iteration order is unspecified, so the type lines can come out in any order.
        // Each line is the key, a tab and the count, prefixed by a newline.
        for (HashMap.Entry<String, Integer> entry : calculateMap.entrySet()) {
            examStyles = examStyles + "\n" + entry.getKey() + "\t" + entry.getValue();
        }
        // Removes the newline in front of the first entry; when there are no courses the string
        // stays empty and this is skipped.
        if (!examStyles.isEmpty()) {
            examStyles = examStyles.substring(1);
        }
        //显示
        examCourse_names.setText(CourseNames);
        examCourse_examStyle.setText(examStyles);
        // A zero total, when every course is paid or no course was passed, shows the no-fee text
        // instead of ￥0.00. With "##0.00", 1234.5 shows as ￥1234.50.
        if (totalPrice > 0) {
            examCourse_examFee.setText("￥" + StringUtils2.formatDouble(totalPrice, "##0.00"));
        } else {
            examCourse_examFee.setText("无需费用");
        }
    }

    /**
     * Called once from onCreate, after the summary has been drawn from appointmentCourses.
     */
    private void syncSelectedCourses() {
        enrolledCourses.clear();
        enrolledCourses.addAll(appointmentCourses);
    }

    //提交考试科目
    private void submitAppointment(boolean showDialog) {
        // Both callbacks hide the wait dialog whether or not it was shown here.
        if (showDialog) {
            showWaitDialog();
        }

        // Empty ids are left out of their own list only, so the two lists can differ in length;
        // rec ids r1, (empty), r3 give "r1,r3".
        String examTime_recIds = "";
        String examTimes = "";
        for (int i = 0; i < appointmentCourses.size(); i++) {
            ExamBean bean = appointmentCourses.get(i);
            if (!StringUtils2.isEmpty(bean.getRecId())) {
                if (StringUtils2.isEmpty(examTime_recIds)) {
                    examTime_recIds = bean.getRecId();
                } else {
                    examTime_recIds = examTime_recIds + "," + bean.getRecId();
                }
            }
            if (!StringUtils2.isEmpty(bean.getExamPlanId())) {
                if (StringUtils2.isEmpty(examTimes)) {
                    examTimes = bean.getExamPlanId();
                } else {
                    examTimes = examTimes + "," + bean.getExamPlanId();
                }
            }
        }

        // Request fields: the batch code from the exam extra, the two joined id lists and the
        // student id held in ApiConfig.
        Map<String, String> params = new HashMap<>();
        params.put("examBatchCode", exam.getExamBatchCode());
        params.put("recId", examTime_recIds);
        params.put("examPlanId", examTimes);
        params.put("studentId", ApiConfig.studentId);
        HttpRequestUtil.doPost(this, "http://exam.example/api/2/exam/makeAppointment", params, new HttpRequestUtil.RequestCallback() {

            @Override
            public void onFail() {
                hideWaitDialog();
                Toast.makeText(ExamCourseSubmitActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                hideWaitDialog();
                // The parsed map holds the status under "bean" and the payload under "data"; a
                // missing bean counts as a failed submit.
                Map<String, Object> maps = ExamBean.parseListJson(response);
                if (maps == null || maps.get("bean") == null) {
                    Toast.makeText(ExamCourseSubmitActivity.this, "提交报考失败", Toast.LENGTH_LONG).show();
                    return;
                }

                ExamBean result = (ExamBean) maps.get("bean");
                String msgCode = result.getMsgCode();
                Logger.logError("result", result + "");
                // Only msgCode "200" counts as accepted; any other code shows the failure toast.
                if (StringUtils2.isEqual(msgCode, "200")) {

                    //支付处理
                    if (maps.get("data") == null) {
                        Toast.makeText(ExamCourseSubmitActivity.this, "提交报考失败", Toast.LENGTH_LONG).show();
                        return;
                    }
                    ExamBean data = (ExamBean) maps.get("data");
                    String gain_result = data.getResult();

                    String field_payUrl = data.getPayUrl();

                    // Result "1" opens the enroll result screen. Result "2" opens the payment
                    // screen when a payUrl came back, and the result screen otherwise. Any other
                    // result does nothing more.
                    if (StringUtils2.isEqual(gain_result, "1")) {
                        //结果成功，跳转后台返回为结果
                        Intent examResult = new Intent(ExamCourseSubmitActivity.this, ExamEnrollResultActivity.class);
                        startActivity(examResult);
                    } else if (StringUtils2.isEqual(gain_result, "2")) {
                        //是否有支付链接
                        if (!StringUtils2.isEmpty(field_payUrl)) {
                            //后台返回了支付链接
                            Intent intent = new Intent(ExamCourseSubmitActivity.this, ExamCoursePayActivity.class);
                            // The payment link is passed under the "url" key.
                            intent.putExtra("url", field_payUrl);
                            startActivity(intent);
                        } else {
                            Intent i = new Intent(ExamCourseSubmitActivity.this, ExamEnrollResultActivity.class);
                            startActivity(i);
                        }

                    }
                }else{
                    Toast.makeText(ExamCourseSubmitActivity.this, "提交报考失败", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        });


    }

    @Override
    @OnClick
    public void onClick(View v) {
        submitAppointment(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_course_submit_list);
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("appointmentCourses") != null) {
                // This cast is unchecked. If the extra holds another element type, it only fails
                // later, when get(i) is cast to ExamBean.
                appointmentCourses = (List<ExamBean>) getIntent().getExtras().get("appointmentCourses");
            }
            if (getIntent().getExtras().get("exam") != null) {
                exam = (ExamBean) getIntent().getExtras().get("exam");
            }

            if (getIntent().getExtras().get("courseDataBean") != null) {
                courseDataBean = (ExamBean) getIntent().getExtras().get("courseDataBean");
            }
        }
        setNavTitle("提交报考");
        // Runs after the extras are read, so the summary reflects them, and after setContentView,
        // so the bound TextViews exist.
        loadStudentId();
        initViews();
        syncSelectedCourses();
        // Turned on here and off in onDestroy, so it stays enabled for the activity's whole
        // lifetime.
        setFinishReceiverEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setFinishReceiverEnabled(false);
    }


}
