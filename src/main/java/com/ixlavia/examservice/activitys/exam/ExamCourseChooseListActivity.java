/*
 * Course selection step of exam booking: it reads the exam and a course-count bean from the intent
 * extras, loads the bookable and retake courses for the stored student id, and shows them in two
 * lists. Tapping a bookable course toggles its selected flag within the term limit. Tapping a
 * retake course asks for confirmation and, on a 200 reply, moves it into the bookable list. Next
 * checks the selection and the identification photo state, then forwards the selected courses to
 * either the exam-site screen or the submit screen. A finish broadcast closes this screen.
 */
package com.ixlavia.examservice.activitys.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.adapter.ChooseAgainAdapter;
import com.ixlavia.examservice.adapter.CourseChooseAdapter;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.util.HttpRequestUtil;
import com.ixlavia.examservice.util.Logger;
import com.ixlavia.examservice.util.StringUtils2;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 考试课程选择列表界面
 */
public class ExamCourseChooseListActivity extends BaseRootActivity implements AdapterView.OnItemClickListener, ChooseAgainAdapter.OnCourseClickListener {
    /**
     * Both lists are passed to their adapters in initViews and afterwards only changed in place,
     * each change followed by notifyDataSetChanged.
     */
    private List<ExamBean> againCourses = new ArrayList<ExamBean>(); //再次参考课程
    private List<ExamBean> courses = new ArrayList<ExamBean>();      //预约课程列表
    /**
     * Exam from the extras; its batch code is part of the course request, and it is forwarded to
     * the next screen.
     */
    private ExamBean exam;
    /**
     * Course-count bean from the extras, whose max, already and can counts feed the header text
     * and the selection limit; it is forwarded as courseDataBean or as course depending on the
     * target screen.
     */
    private ExamBean courseData;
    /**
     * Set from the data entry of the course reply and read for its identification photo flag when
     * next is pressed; onActivityResult writes that flag.
     */
    private ExamBean courseInfo;                   //绑定的数据
    private ChooseAgainAdapter againAdapter;      //再次参考课程适配器
    private CourseChooseAdapter chooseAdapter;    //课程列表适配器

    @BindView(R.id.tv_topText)
    TextView tv_topText;
    @BindView(R.id.examCourseChooseAgainDataListView)
    ListView examCourseChooseAgainDataListView;  //再次参考列表
    @BindView(R.id.examCourseChooseDataListView)
    ListView examCourseChooseDataListView;       //考试课程列表
    @BindView(R.id.ptf_courseContent)
    SmartRefreshLayout ptf_courseContent;        //刷新
    @BindView(R.id.exam_course_choose_again)
    LinearLayout exam_course_choose_again;       //再次参考课程栏

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_course_choose_list);
        ButterKnife.bind(this);

        // Each extra is read only when present, so a missing key leaves its field null.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("exam") != null) {
                exam = (ExamBean) getIntent().getExtras().get("exam");
            }
            if (getIntent().getExtras().get("courseDataBean") != null) {
                courseData = (ExamBean) getIntent().getExtras().get("courseDataBean");
            }
        }

        setNavTitle("选择报考课程");

        //初始化
        initViews();
        //绑定事件
        bindListeners();

        //加载课程
        loadCourses();

        //注册finish接收器
        setFinishReceiverEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //反注册finish接收器
        setFinishReceiverEnabled(false);
    }

    /**
     * 初始化
     */
    private void initViews(){
        //再次参考列表
        againAdapter = new ChooseAgainAdapter(this, 0, 0, againCourses);
        examCourseChooseAgainDataListView.setAdapter(againAdapter);

        //考试课程列表
        chooseAdapter = new CourseChooseAdapter(this, 0, 0, courses);
        examCourseChooseDataListView.setAdapter(chooseAdapter);

        //设置下拉监听
        ptf_courseContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh repeats the full load; selection marks live on the bean
                // objects, so marks made on the old beans are lost when fresh beans replace them.
                loadCourses();
            }
        });

        //关闭上拉加载
        ptf_courseContent.setEnableLoadmore(false);
    }

    /**
     * 绑定事件
     */
    private void bindListeners(){
        againAdapter.setOnCourseClickListener(this);
        examCourseChooseDataListView.setOnItemClickListener(this);
    }

    /**
     * Refreshes the header from courseData, then requests the course lists for ApiConfig.studentId
     * and the exam's batch code; the wait dialog and the refresh spinner are closed on both
     * outcomes.
     */
    private void loadCourses(){
        if(courseData!=null){
            String already_COUNT = courseData.getALREADY_COUNT();
            String can_COUNT = courseData.getCAN_COUNT();
            String max_COUNT = courseData.getMAX_COUNT();
            // With max 5, already 2 and can 3, the header says at most 5 courses may be booked per
            // term, 2 are booked and 3 remain.
            tv_topText.setText("每学期最多报考" + max_COUNT + "门，你已报考" + already_COUNT + "门，可报考" + can_COUNT + "门");
        }

        String examCourseChooseListUrl = "http://exam-portal.example/api/2/exam/appointmentCourse?studentId="+ApiConfig.studentId+"&examBatchCode="+exam.getExamBatchCode();

        showWaitDialog();
        HttpRequestUtil.doGet(this, examCourseChooseListUrl, new HttpRequestUtil.RequestCallback() {
            @Override
            public void onFail() {
                hideWaitDialog();
                ptf_courseContent.finishRefresh();
                Toast.makeText(ExamCourseChooseListActivity.this,"加载失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                hideWaitDialog();
                ptf_courseContent.finishRefresh();

                //解析
                Map<String, Object> response = ExamBean.parseListJson(result);
                // The parsed map holds the bookable list under appointmentCourse, the retake list
                // under rebuildCourse and the course info bean under data; either list may be
                // null.
                List<ExamBean> appointmentCourses = (List<ExamBean>) response.get("appointmentCourse");//课程列表
                List<ExamBean> rebuildCourses = (List<ExamBean>) response.get("rebuildCourse");//重修课程列表
                ExamBean courseInfo = null;
                // The field is overwritten only when data is present, so a reply without it keeps
                // the previous courseInfo.
                if(response.get("data")!=null){
                    courseInfo = (ExamBean) response.get("data");
                    //记录课程数据
                    ExamCourseChooseListActivity.this.courseInfo = courseInfo;
                }

                Logger.logError("examCourse", appointmentCourses + " | " + courseInfo);

                //清空老数据
                againCourses.clear();
                // Old entries are cleared before adding, so a refresh does not duplicate them.
                courses.clear();

                //添加再次参考课程
                if(rebuildCourses!=null&&rebuildCourses.size()>0){
                    againCourses.addAll(rebuildCourses);
                    // The retake section is hidden whenever there are no retake courses.
                    exam_course_choose_again.setVisibility(View.VISIBLE);
                }else{
                    exam_course_choose_again.setVisibility(View.GONE);
                }
                againAdapter.notifyDataSetChanged();

                //添加课程
                if(appointmentCourses!=null&&appointmentCourses.size()>0){
                    courses.addAll(appointmentCourses);
                }
                chooseAdapter.notifyDataSetChanged();

                // Runs after both adapters are notified, so the heights are taken once the lists
                // hold the new data.
                adjustListHeights();
            }
        });
    }

    /**
     * Sets each ListView's height to the value its adapter reports from getListHeight, replacing
     * the height from the layout; the layout params must be LinearLayout params or the cast fails.
     */
    private void adjustListHeights(){
        int againListHeight = againAdapter.getListHeight();
        int courseListHeight = chooseAdapter.getListHeight();
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) examCourseChooseAgainDataListView.getLayoutParams();
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) examCourseChooseDataListView.getLayoutParams();
        params1.height = againListHeight;
        params2.height = courseListHeight;
        examCourseChooseAgainDataListView.setLayoutParams(params1);
        examCourseChooseDataListView.setLayoutParams(params2);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ExamBean course = courses.get(i);
        if(StringUtils2.isEqual(course.getIsSelected(), "1")){
            course.setIsSelected("0");
        }else{
            //已选择的门数
            int selectCount = 0;
            for(int index=0;index<courses.size();index++) {
                ExamBean exam = courses.get(index);
                if (StringUtils2.isEqual(exam.getIsSelected(), "1")) {
                    selectCount = selectCount + 1;
                }
            }

            String already_COUNT = courseData.getALREADY_COUNT();
            String max_COUNT = courseData.getMAX_COUNT();

            if(StringUtils2.toInteger(already_COUNT).intValue() + selectCount + 1 > StringUtils2.toInteger(max_COUNT).intValue()){
                //提示
                Toast.makeText(this,"每学期最多报考"+max_COUNT+"门课程",Toast.LENGTH_SHORT).show();
                return;
            }

            course.setIsSelected("1");
        }

        // A refused selection returns before this line, so the adapter is notified only after a
        // flag changes.
        chooseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCourseClick(final ExamBean course) {
        final NormalDialog dialog = new NormalDialog(this);
        dialog.title("该课程需要重修后才能预约报考");
        dialog.content("考试未通过的课程再次报考都需要重修");
        dialog.btnText("取消","确认");

        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                //提交
                showWaitDialog();
                String url = "http://exam-portal.example/api/course/learningRepair?studentId="+ApiConfig.studentId+"&CHOOSE_ID="+course.getRecId()+"&TEACH_PLAN_ID="+course.getTeachPlanId();
                HttpRequestUtil.doGet(ExamCourseChooseListActivity.this, url, new HttpRequestUtil.RequestCallback() {
                    @Override
                    public void onFail() {
                        hideWaitDialog();
                        Toast.makeText(ExamCourseChooseListActivity.this,"操作失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String result) {
                        hideWaitDialog();

                        Logger.logError("请求成功",""+result);
                        //解析
                        Map<String, Object> response = ExamBean.parseListJson(result);
                        ExamBean data = (ExamBean) response.get("bean");
                        String msgCode = data.getMsgCode();
                        Logger.logError("result",""+data);
                        if(StringUtils2.isEqual(msgCode, "200")){
                            //提交成功，提示
                            Toast.makeText(ExamCourseChooseListActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                            //从再次参考中删除
                            againCourses.remove(course);
                            againAdapter.notifyDataSetChanged();
                            if(againCourses==null||againCourses.size()<=0){
                                exam_course_choose_again.setVisibility(View.GONE);
                            }

                            //添加到课程列表
                            courses.add(course);
                            chooseAdapter.notifyDataSetChanged();

                            adjustListHeights();
                        }else{
                            Toast.makeText(ExamCourseChooseListActivity.this,"提交失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 111 pairs with openUploadIdPhoto; setting the photo flag to 1 lets later
        // next presses skip the upload screen, and the flow then goes straight to the next step.
        if(requestCode==111&&resultCode==RESULT_OK){
            //进入下一步
            courseInfo.setIdentificationPhoto("1");
            goToNextStep();
        }
    }

    @OnClick
    public void onClick(View view) {
        // Next requires at least one selected course and already plus selected within max; for
        // example, already 4 and max 5 with two selected gives 6 > 5, which is refused.
        if (view.getId() == R.id.bt_next) {
            //验证，如果没有选择课程，提示
            int selectCount = 0;
            for(int i=0;i<courses.size();i++){
                ExamBean course = courses.get(i);
                if(StringUtils2.isEqual(course.getIsSelected(), "1")){
                    selectCount = selectCount + 1;
                }
            }

            if(selectCount==0){
                Toast.makeText(this,"请至少选择一门课程",Toast.LENGTH_SHORT).show();
            }else{
                //验证选择的个数，如果超过规定门数，提示
                String already_COUNT = courseData.getALREADY_COUNT();
                String max_COUNT = courseData.getMAX_COUNT();
                if(StringUtils2.toInteger(already_COUNT).intValue() + selectCount > StringUtils2.toInteger(max_COUNT).intValue()){
                    Toast.makeText(this,"每学期最多报考"+max_COUNT+"门课程",Toast.LENGTH_SHORT).show();
                }else{
                    //验证是否上传过证件照
                    String identificationPhoto = courseInfo.getIdentificationPhoto();
                    Logger.logError("==是否有证件照==",identificationPhoto + " |");
                    // Photo flag values -1 and 1 go straight on; any other value opens the upload
                    // screen, whose OK result resumes through onActivityResult.
                    if(StringUtils2.isEqual(identificationPhoto, "-1")||StringUtils2.isEqual(identificationPhoto, "1")){
                        goToNextStep();
                    }else {
                        openUploadIdPhoto();
                    }
                }
            }
        }
    }

    /**
     * 进入下一步，修改考点或者提交
     */
    private void goToNextStep(){
        //跳转
        List<ExamBean> appointmentCourses = new ArrayList<ExamBean>();
        // Collects the courses whose selected flag is 1, in list order.
        for(int i=0;i<courses.size();i++){
            ExamBean course = courses.get(i);
            if(StringUtils2.isEqual(course.getIsSelected(), "1")){
                appointmentCourses.add(course);
            }
        }

        boolean hasWrittenExam = false; //是否有笔试或机考课程

        // A single written or computer-based course, with typeName 笔试 or 机考, is enough to route to
        // the exam-site screen.
        for(int i=0;i<appointmentCourses.size();i++){
            ExamBean course = appointmentCourses.get(i);
            String typeName = course.getTypeName();
            if(StringUtils2.isEqual(typeName, "笔试") || StringUtils2.isEqual(typeName, "机考")){
                hasWrittenExam = true;
            }
        }

        // With nothing selected, no screen opens.
        if(appointmentCourses.size()>0){
            if(hasWrittenExam){
                //有笔试或机考课程，去考点修改页面
                Intent intent = new Intent(this, ExamSchoolModifyActivity.class);
                intent.putExtra("exam", exam);
                // The two targets take the course-count bean under different keys: courseDataBean
                // here, and course for the submit screen.
                intent.putExtra("courseDataBean", courseData);
                // The cast relies on ArrayList being Serializable, so the list can travel as one
                // extra.
                intent.putExtra("appointmentCourses", (Serializable)appointmentCourses);
                startActivity(intent);
            }else{
                Intent intent = new Intent(this, ExamCourseSubmitActivity.class);
                intent.putExtra("appointmentCourses", (Serializable)appointmentCourses);
                intent.putExtra("exam", this.exam);
                intent.putExtra("course", this.courseData);
                startActivity(intent);
            }
        }
    }

    /**
     * 打开上传证件照界面
     */
    private void openUploadIdPhoto(){
        // Started for a result with code 111, which onActivityResult checks together with
        // RESULT_OK.
        Intent intent = new Intent(this, ExamUploadIDPhotoActivity.class);
        startActivityForResult(intent, 111);
    }
}
