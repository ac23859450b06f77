/*
 * Shows the details of one exam registration. It reads two ExamBean extras, "exam" and "course",
 * and sets the text and visibility of many bound views from the exam's status code ("0" to "4")
 * and the course's type, result code, day counts and scores. onCreate first builds the static view
 * through initExamInfo, which also creates the classmates adapter. It then starts three GET
 * requests whose callbacks fill the classmates strip, the teacher advice block and the score
 * explanation text. Click handlers cancel the registration, change the exam point, fetch the
 * exam-type description, open score prediction or open a map of the exam address.
 */
package com.ixlavia.examservice.activitys.exam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.badoo.mobile.util.WeakHandler;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.adapter2.ExamImageAdapter;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.activitys.map.BaseMapActivity;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.config.ExamTypeNames;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.util.HttpRequestUtil;
import com.ixlavia.examservice.util.Logger;
import com.ixlavia.examservice.util.StringUtils2;
import com.ixlavia.examservice.widght.ExamGuideView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考试详情
 *
 */
public class ExamDetailActivity extends BaseRootActivity
{
    //绑定的实体类
    private ExamBean exam= null;              //考试
    /**
     * Holds the course-level record, which supplies most displayed values (type, days, scores,
     * percentages, point address), while exam supplies the status and batch code. Both stay null
     * until onCreate reads the extras, and onCreate then dereferences both, so the launching
     * intent must carry both keys.
     */
    private ExamBean course= null;            //考课


    //=========================================控件===========================================
    @BindView(R.id.v_guideView)            ExamGuideView v_guideView;           //考试引导视图
    /**
     * Hidden by closeDescription; nothing in this class shows it again.
     */
    @BindView(R.id.layout_description)     View layout_description;    //考试说明
    @BindView(R.id.iv_face)                ImageView iv_face;          //笑脸
    @BindView(R.id.tv_courseName1)         TextView tv_courseName1;                     //考课名称
    @BindView(R.id.tv_distanceTip)         TextView tv_distanceTip;                     //距离开考or距离考试结束
    @BindView(R.id.tv_days1)               TextView tv_days1;                           //天数
    @BindView(R.id.tv_days1Unit)           TextView tv_days1Unit;                       //天数单位
    @BindView(R.id.tv_time1)               TextView tv_time1;                           //时间段
    @BindView(R.id.tv_kd1)                 TextView tv_kd1;                             //考点
    @BindView(R.id.tv_bkState1)            TextView tv_bkState1;                     //状态
    @BindView(R.id.iv_bkIcon1)             ImageView iv_bkIcon1;                        //已报状态
    @BindView(R.id.tv_examType1)           TextView tv_examType1;                       //考试类型
    @BindView(R.id.tv_examTypeExplain)     TextView tv_examTypeExplain;                 //考试类型解释
    @BindView(R.id.tv_courseName2)         TextView tv_courseName2;                     //考课名称
    @BindView(R.id.tv_bkState2)            TextView tv_bkState2;                        //已通过与未通过
    @BindView(R.id.tv_address1)            TextView tv_address1;                        //考试地点
    @BindView(R.id.tv_address2)            TextView tv_address2;                        //考试地点
    @BindView(R.id.tv_score1)              TextView tv_score1;                          //学科得分
    @BindView(R.id.tv_scorePercentage1)    TextView tv_scorePercentage1;                //学科占比
    @BindView(R.id.tv_score2)              TextView tv_score2;                          //考试得分
    @BindView(R.id.tv_scorePercentage2)    TextView tv_scorePercentage2;                //考试占比
    @BindView(R.id.tv_score3)              TextView tv_score3;                          //成绩
    /**
     * Its text doubles as a flag: toScorePredict only opens the prediction screen when this text
     * equals "成绩预测", which initExamInfo sets for types 7 and 19 at status 1 or 2.
     */
    @BindView(R.id.tv_scorePercentage3)    TextView tv_scorePercentage3;
    @BindView(R.id.tv_bkState3)            TextView tv_bkState3;                        //已通过与未通过
    @BindView(R.id.iv_bkIcon2)             ImageView iv_bkIcon2;                        //状态
    /**
     * Heading switched between the registration notes and the score notes by updateScoreStatement.
     */
    @BindView(R.id.tv_scoreTip)            TextView tv_scoreTip;                        //成绩说明或报考说明标题
    @BindView(R.id.tv_bkTipContent1)       TextView tv_bkTipContent1;                   //报考明细解释1
    @BindView(R.id.tv_bkTipContent2)       TextView tv_bkTipContent2;                   //报考明细解释2
    @BindView(R.id.tv_bkTipContent3)       TextView tv_bkTipContent3;                   //报考明细解释3
    @BindView(R.id.tv_bkTipContent4)       TextView tv_bkTipContent4;                   //报考明细解释4
    /**
     * Filled asynchronously by loadScoreDescription, and only for status 3 or 4.
     */
    @BindView(R.id.tv_scoreTipContent1)    TextView tv_scoreTipContent1;                //成绩明细解释
    @BindView(R.id.tv_examDescription)     TextView tv_examDescription;                     //考试说明
    //========同学考试
    @BindView(R.id.circluarCyclerview)     RecyclerView circluarCyclerview;             //考试同学
    //========老师建议
    @BindView(R.id.tv_teacherPhoto)        ImageView tv_teacherPhoto;                   //老师图像
    @BindView(R.id.tv_teacherAdviceTitle)  TextView tv_teacherAdviceTitle;              //老师建议标题
    @BindView(R.id.tv_teacherAdviceText)   TextView tv_teacherAdviceText;               //老师建议摘要
    @BindView(R.id.tv_teacherAdviceContent) TextView tv_teacherAdviceContent;              //老师建议内容
    //========底部按钮
    @BindView(R.id.v_students)             View v_students;                             //同学标题
    @BindView(R.id.v_score)                View v_score;                                //成绩预测
    @BindView(R.id.v_registerTopView)      View v_registerTopView;                      //报考队列，详情
    @BindView(R.id.v_bkTopView)            View v_bkTopView;                            //考试状态(已报考，查看成绩)
    @BindView(R.id.v_address)              View v_address;                              //考试地点
    @BindView(R.id.v_addressKd)            View v_addressKd;                            //考点（类型8、11）
    /**
     * Its visibility doubles as the enabled state: cancelBk returns at once when it is INVISIBLE.
     */
    @BindView(R.id.btn_cancelBk)           Button btn_cancelBk;                         //取消报考
    @BindView(R.id.bt_examlocalModify)     Button bt_examlocalModify;                   //修改考试地点
    @BindView(R.id.v_advice)               View v_advice;                               //老师建议标题
    @BindView(R.id.v_scoreStatement)       View v_scoreStatement;                       //成绩或报考说明
    /**
     * Shown only for status "2" with type "14" by updateArticleVisibility.
     */
    @BindView(R.id.v_article)              View v_article;                              //跳转成绩单



    //定义的变量
    private ExamImageAdapter adapter; //考课适配
    /**
     * Derived from status in initExamInfo and handed to the guide view; it keeps its initial 0 for
     * any status not matched there.
     */
    private int serviceType= 0;     //服务类型

    /**
     * Backing list shared with the adapter; setStudentList clears and refills this same instance
     * so the adapter sees new rows without being recreated.
     */
    private  List<ExamBean> examList =new ArrayList<ExamBean>();
    /**
     * Used to delay closing the screen by 2000 ms after a successful cancellation.
     */
    private final WeakHandler wh = new WeakHandler();
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views are used, because initExamInfo, called next,
        // writes to them.
        setContentView(R.layout.activity_exam_detail);
        setNavTitle("考试详情");

        //获取数据
        if (getIntent().getExtras() != null)
        {
            // Extras are read as Object and cast, so a non-ExamBean value under "exam" or "course"
            // throws ClassCastException here.
            if (getIntent().getExtras().get("exam") != null)
                exam = (ExamBean) getIntent().getExtras().get("exam");           //考试信息
            if (getIntent().getExtras().get("course") != null)
                course = (ExamBean) getIntent().getExtras().get("course");          //考课信息
        }

        //1. 初始化视图
        initExamInfo();

        //2. 初始化同学信息
        loadClassmates(exam.getExamBatchCode(),course.getRecId());

        //3. 初始化老师建议
        loadTeacherAdvice(course.getType());

        //4. 初始化成绩描述
        loadScoreDescription();
    }

    /**
     * 初始化引导视图
     */
    private void initGuideView(int guideType){

        //设置选中
        v_guideView.setExamType(course.getType());

        //设置服务类型
        v_guideView.setServiceType(serviceType);

        //设置数据
        v_guideView.setCourseBean(course);

    }

    /**
     * 地点是否显示
     * @param status
     */
    private void updateAddressVisibility(String status,String pointAddress){
        //报考类型8和11单独处理
        Logger.logError("||||",""+StringUtils2.isEqual(status,"1"));

        // Type "8" and type "11" are the only types that use the separate exam-point row.
        String type=course.getType();

        // Address rows appear only for status "1"; every other status hides both.
        if(StringUtils2.isEqual(status,"1")){

            // For types 8 and 11 the exam-point row is shown whether or not pointAddress is empty.
            if(StringUtils2.isEqual(type,"8")||StringUtils2.isEqual(type,"11")){//参加的考试是类型8或类型11

                v_address.setVisibility(View.GONE);
                v_addressKd.setVisibility(View.VISIBLE);
            }
            else{
                // Example: status "1", type "7", empty pointAddress hides both rows; a non-empty
                // address shows only v_address.
                if(StringUtils2.isEmpty(pointAddress)){
                    v_address.setVisibility(View.GONE);
                    v_addressKd.setVisibility(View.GONE);
                }
                else{
                    v_address.setVisibility(View.VISIBLE);
                    v_addressKd.setVisibility(View.GONE);
                }
            }
        }
        else{ //其他状态，地址不显示
            v_address.setVisibility(View.GONE);
            v_addressKd.setVisibility(View.GONE);
        }
    }

    /**
     * 报考队列状态发生改变
     * @param status
     */
    private void updateRegisterTopView(String status,String isBook,String examType){
        // Status 1 or 2 shows the registered header and 3 or 4 shows the other header; any other
        // status leaves both headers as the layout set them.
        if(StringUtils2.isEqual(status,"1")||StringUtils2.isEqual(status,"2")){
            v_bkTopView.setVisibility(View.VISIBLE);
            v_registerTopView.setVisibility(View.GONE);
        }
        else if(StringUtils2.isEqual(status,"3")||StringUtils2.isEqual(status,"4")){
            v_bkTopView.setVisibility(View.GONE);
            v_registerTopView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置报考状态显示与隐藏
     *
     * @param status
     * @param isBook
     * @param examType
     */
    private void updateBkStatus(String status,String isBook,String examType,String type,String pointAddress){
        //先处理考试类型
        if(StringUtils2.isEqual(type,"14")){
            // initExamInfo calls this method after updateAddressVisibility, so for type 14 these
            // two address lines override the earlier choice. v_score is set again below for every
            // status, so the last write decides.
            v_score.setVisibility(View.GONE);//隐藏成绩预测
            v_address.setVisibility(View.GONE);
            v_addressKd.setVisibility(View.GONE);
        }

        // Resets the registered icon, label and cancel button before the status branches narrow
        // them.
        iv_bkIcon1.setVisibility(View.VISIBLE);             //已报图标显示
        tv_bkState1.setText("已报考");                      //已报考
        btn_cancelBk.setVisibility(View.VISIBLE);           //取消报考[初始化是可见的]

        String examDay = course.getExamDay();
        // Only status "1" can leave the cancel button visible; statuses 0, 2, 3 and 4 hide it.
        if(StringUtils2.isEqual(status,"0")){
            btn_cancelBk.setVisibility(View.INVISIBLE);
        }else if(StringUtils2.isEqual(status,"1")){
            // toInt falls back to 0, so examDay "5" keeps the button, while "0", "-2" or
            // unparsable text hide it.
            if(StringUtils2.toInt(examDay,0)>0){            //距离开考天数大于0才可取消报考
                btn_cancelBk.setVisibility(View.VISIBLE);
            }else{
                btn_cancelBk.setVisibility(View.INVISIBLE);
            }
        }else if(StringUtils2.isEqual(status,"2")){
            btn_cancelBk.setVisibility(View.INVISIBLE);
        }else if(StringUtils2.isEqual(status,"3")){
            btn_cancelBk.setVisibility(View.INVISIBLE);
        }else if(StringUtils2.isEqual(status,"4")){
            btn_cancelBk.setVisibility(View.INVISIBLE);
        }

        // For statuses 3 and 4, examType chooses pending ("3"), passed ("1") or failed ("2"); any
        // other value hides the score block.
        if(StringUtils2.isEqual(status,"3")||StringUtils2.isEqual(status,"4")){
            if(StringUtils2.isEqual(examType,"3")){    //成绩待定
                // Overwrites the text initExamInfo gave this view, so toScorePredict stays inert
                // for these statuses.
                tv_scorePercentage3.setText("成绩登记中");
                tv_bkState2.setText("登记中");
                tv_bkState3.setText("成绩登记中，请耐心等待");
                iv_face.setVisibility(View.GONE);
                iv_bkIcon2.setVisibility(View.VISIBLE);
                v_score.setVisibility(View.VISIBLE);
            }else if(StringUtils2.isEqual(examType,"1")){//通过
                tv_scorePercentage3.setText("已通过");
                tv_bkState2.setText("已通过");
                tv_bkState3.setText("恭喜你，已通过");
                iv_face.setVisibility(View.VISIBLE);
                iv_face.setBackgroundResource(R.mipmap.img_exam_laugh);
                iv_bkIcon2.setVisibility(View.VISIBLE);
                v_score.setVisibility(View.VISIBLE);
            }else if(StringUtils2.isEqual(examType,"2")){//未通过
                tv_scorePercentage3.setText("未通过");
                tv_bkState2.setText("未通过");
                tv_bkState3.setText("差那么一丢丢就通过了噢");
                iv_face.setVisibility(View.VISIBLE);
                iv_face.setBackgroundResource(R.mipmap.img_exam_sadicon);
                // Only the failed case hides the second state icon; pending and passed show it.
                iv_bkIcon2.setVisibility(View.GONE);
                v_score.setVisibility(View.VISIBLE);
            }else {
                v_score.setVisibility(View.GONE);
            }
        }else if(StringUtils2.isEqual(status,"2")){
            // Status 2 always shows the score block, whatever examType is.
            v_score.setVisibility(View.VISIBLE);
        }else{
            v_score.setVisibility(View.GONE);
        }
    }

    /**
     * 设置学生列表
     * @param list
     */
    private void setStudentList(List<ExamBean> list){

        // Clears and refills the shared list in place; loadClassmates always passes a non-null
        // list, defaulting to an empty one.
        examList.clear();
        examList.addAll(list);

        //适配器只在状态不为0时创建
        if(adapter!=null){
            // Without an adapter the rows are stored but not shown; initExamInfo creates the
            // adapter over this same list.
            adapter.notifyDataSetChanged();
        }

        // With rows, visibility follows the exam status (hidden for 3 and 4); with none, the
        // section is hidden for every status.
        if(list!=null&&list.size()>0){
            updateStudentsVisibility(exam.getStatus());
        }
        else{
            v_students.setVisibility(View.GONE); //一个学生信息都没有的情况下
        }

    }

    /**
     * 是否显示成绩说明
     */
    private void updateScoreStatement(String status){
        // Status 1 shows the four registration notes; status 3 or 4 shows the single score note
        // instead; 2 and anything else hide the whole block.
        if(StringUtils2.isEqual(status,"1")){//报考说明
            v_scoreStatement.setVisibility(View.VISIBLE);
            tv_scoreTip.setText("报考说明");
            tv_scoreTipContent1.setVisibility(View.GONE);
            tv_bkTipContent1.setVisibility(View.VISIBLE);
            tv_bkTipContent2.setVisibility(View.VISIBLE);
            tv_bkTipContent3.setVisibility(View.VISIBLE);
            tv_bkTipContent4.setVisibility(View.VISIBLE);
        }else if(StringUtils2.isEqual(status,"2")){
            v_scoreStatement.setVisibility(View.GONE);
        }else if(StringUtils2.isEqual(status,"3")){//成绩说明
            v_scoreStatement.setVisibility(View.VISIBLE);
            tv_scoreTip.setText("成绩说明");
            tv_scoreTipContent1.setVisibility(View.VISIBLE);
            // onCreate calls initExamInfo before loadScoreDescription starts, so this clearing
            // runs before any response text arrives.
            tv_scoreTipContent1.setText("");
            tv_bkTipContent1.setVisibility(View.GONE);
            tv_bkTipContent2.setVisibility(View.GONE);
            tv_bkTipContent3.setVisibility(View.GONE);
            tv_bkTipContent4.setVisibility(View.GONE);
        }else if(StringUtils2.isEqual(status,"4")){//成绩说明
            v_scoreStatement.setVisibility(View.VISIBLE);
            tv_scoreTip.setText("成绩说明");
            tv_scoreTipContent1.setVisibility(View.VISIBLE);
            tv_bkTipContent1.setVisibility(View.GONE);
            tv_bkTipContent2.setVisibility(View.GONE);
            tv_bkTipContent3.setVisibility(View.GONE);
            tv_bkTipContent4.setVisibility(View.GONE);
        }else{
            v_scoreStatement.setVisibility(View.GONE);
        }
    }

    private void updateArticleVisibility(String status,String type){
        // The non-short-circuit & evaluates both comparisons; the row shows only when status is
        // "2" and type is "14".
        if(StringUtils2.isEqual(status,"2")&StringUtils2.isEqual(type,"14")){
            v_article.setVisibility(View.VISIBLE);
        }else {
            v_article.setVisibility(View.GONE);
        }
    }


    /**
     * 更新老师建议的可见性
     * @param status
     */
    private void updateAdviceVisibility(String status){
        // loadTeacherAdvice's response can hide this block again when the server returns no
        // advice.
        if(StringUtils2.isEqual(status,"2")){
            v_advice.setVisibility(View.VISIBLE);
        }else {
            v_advice.setVisibility(View.GONE);
        }
    }

    /**
     * 加载同学考试
     *
     * @param examBatchCode
     * @param recId
     */
    private void loadClassmates(String examBatchCode, String recId){

        // The query carries the student id from ApiConfig plus the batch code and record id passed
        // in by onCreate.
        String url = "http://exam-api.example/api/2/exam/joinClassmate?studentId="+ ApiConfig.studentId+"&examBatchCode="+examBatchCode+"&recId="+recId;
        HttpRequestUtil.doGet(this, url, new HttpRequestUtil.RequestCallback()
        {
            @Override
            public void onFail()
            {
                // Hides any wait dialog, then reports the failure with a short toast.
                hideWaitDialog();
                Toast.makeText(ExamDetailActivity.this, "加载失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response)
            {
                Logger.logError("请求成功", "" + response);
                // A null map is treated as an unparsable response.
                Map<String, Object> map = ExamBean.parseListJson(response);
                if (map == null)
                    Toast.makeText(ExamDetailActivity.this, "请求数据失败",Toast.LENGTH_SHORT).show();
                else
                {
                    //解析数据
                    ExamBean result = (ExamBean) map.get("bean");
                    List<ExamBean> list = new ArrayList<>();
                    // A missing "list" key leaves an empty list, which makes setStudentList hide
                    // the classmates section.
                    if(map.get("list")!=null){
                        list = (List<ExamBean>)map.get("list");
                    }

                    // The "bean" entry is only logged; only the list is used.
                    Logger.logError("result", "" + result);
                    Logger.logError("list", "" + list);

                    setStudentList(list);
                }
            }
        });
    }

    /**
     * 考试同学是否可见
     */
    private void updateStudentsVisibility(String status){
        // Classmates are hidden once the exam is in status 3 or 4.
        if(StringUtils2.isEqual(status,"3")||StringUtils2.isEqual(status,"4")){
            v_students.setVisibility(View.GONE);
        }
        else{
            v_students.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 1. 初始化视图
     */
    private void initExamInfo()
    {
        //设置未显示
        v_advice.setVisibility(View.GONE);

        // Status is the only value taken from exam; all other fields come from course.
        String status = exam.getStatus();
        String type = course.getType();               //考试类型

        String courseName = course.getCourseName();   //考课名称
        // The course's days until the exam starts; it picks the countdown label here and gates the
        // cancel button in updateBkStatus.
        String examDay = course.getExamDay();         //距离开考天数(小于等于0，不可取消報考)
        String examSt = course.getExamSt();           //考试开始时间
        String examEnd = course.getExamEnd();         //考试结束时间
        String examEndDay = course.getExamEndDay();   //考试截止天数
        String typeName = course.getTypeName();       //考试名称
        String learningStyle=course.getLearningStyle();//考试形式
        String pointName = course.getPointName();     //考点名称
        String pointAddress = course.getPointAddress(); //考点地址
        String examScore = course.getExamScore(); //学科得分
        String examScore1 = course.getExamScore1(); //考试得分
        String examScore2 = course.getExamScore2(); //成绩
        String xkPercent = course.getXkPercent();
        String ksPercent = course.getKsPercent();
        String isBook = course.getIsBook();
        String examType = course.getExamType();

        // For status "0" nothing below runs: views keep their layout defaults and no adapter is
        // created.
        if(!StringUtils2.isEqual(status,"0")){//只有当状态不为0时，才能进行以下操作

            tv_courseName1.setText(courseName);  //学科名称
            tv_courseName2.setText(courseName);  //学科名称

            if (StringUtils2.isEqual(status,"1"))
            {
                // Example: status "1", examDay "3" shows a start countdown of 3 days; examDay "0"
                // switches to examEndDay under the end-countdown label.
                if (StringUtils2.toInt(examDay)>0)//如果距离考试开始日期大于0
                {
                    tv_distanceTip.setText("距离开考"); //距离xxx
                    tv_days1.setText(examDay);            //距离xxx天数
                    tv_days1Unit.setText("天");
                }
                else
                {
                    tv_distanceTip.setText("距离考试结束");
                    tv_days1.setText(examEndDay);       //否则显示距离考试结束日期
                    tv_days1Unit.setText("天");
                }
            }
            else
            {
                // Status 2 splits on examType: "1" repeats the status-1 countdown, "2" shows
                // examEndDay under a deadline label, "3" clears the countdown.
                if (StringUtils2.isEqual(status,"2"))
                {
                    if(StringUtils2.isEqual(examType,"1"))
                    {
                        if (StringUtils2.toInt(examDay)>0)//如果距离考试开始日期大于0
                        {
                            tv_distanceTip.setText("距离开考"); //距离xxx
                            tv_days1.setText(examDay);            //距离xxx天数
                            tv_days1Unit.setText("天");

                        }
                        else
                        {
                            tv_distanceTip.setText("距离考试结束");
                            tv_days1.setText(examEndDay);       //否则显示距离考试结束日期
                            tv_days1Unit.setText("天");
                        }

                    }
                    else if (StringUtils2.isEqual(examType,"2"))
                    {
                        tv_distanceTip.setText("考试截止");
                        tv_days1.setText(examEndDay);
                        tv_days1Unit.setText("天");
                        // updateBkStatus later hides the cancel button for status 2 as well.
                        btn_cancelBk.setVisibility(View.INVISIBLE);//取消報考消失
                    }
                    else if (StringUtils2.isEqual(examType,"3"))
                    {
                        tv_distanceTip.setText("考试已结束");
                        tv_days1.setText("");
                        tv_days1Unit.setText("");
                        btn_cancelBk.setVisibility(View.INVISIBLE);//取消報考消失
                    }

                } else if(StringUtils2.isEqual(status,"3")){
                    // Statuses 3 and 4 show no countdown at all.
                    tv_distanceTip.setText("");
                    tv_days1.setText("");
                    tv_days1Unit.setText("");
                } else  if(StringUtils2.isEqual(status,"4"))
                {
                    tv_distanceTip.setText("");
                    tv_days1.setText("");
                    tv_days1Unit.setText("");
                }


            }


            //考试时间段
            tv_time1.setText(StringUtils2.toText(examSt) + (StringUtils2.isEmpty(examEnd) ? "" : " ~" + StringUtils2.toText(examEnd)));
            //部分特殊处理 (type== 13 形考   ,22  形考任务)
            if( StringUtils2.isEqual(learningStyle,"1")){
                // With learningStyle "1", type 22 gets a fixed name and other types get the
                // prefix, e.g. typeName "X" becomes "形考任务&X". An empty typeName is left
                // unprefixed.
                if( StringUtils2.isEqual(type,"22"))
                    typeName = "形考任务";
                else{
                    if(!StringUtils2.isEmpty(typeName))
                        typeName = "形考任务&" + typeName;
                }
            }else{
                // Outside learningStyle "1", only types 13 and 22 replace the server's typeName.
                if( StringUtils2.isEqual(type,"13"))
                    typeName = "形考";
                else if( StringUtils2.isEqual(type,"22"))
                    typeName = "形考任务";
            }
            // loadTeacherAdvice and showDescription build the same prefixed name for their own
            // queries.
            tv_examType1.setText(StringUtils2.toText(typeName));
            //考点
            tv_kd1.setText("考点：" + (StringUtils2.isEmpty(pointName) ? "无" : StringUtils2.toText(pointName)));
            //考试地点
            tv_address1.setText("考试地点：" + (StringUtils2.isEmpty(pointAddress) ? "无" : StringUtils2.toText(pointAddress)));
            // The second address view shows the bare address without the label prefix.
            tv_address2.setText("" + (StringUtils2.isEmpty(pointAddress) ? "无" : StringUtils2.toText(pointAddress)));
            //成绩
            tv_score1.setText(StringUtils2.isEmpty(examScore) ?"- -": examScore);
            tv_scorePercentage1.setText("占比：" + xkPercent + "%");
            tv_score2.setText(StringUtils2.isEmpty(examScore1) ?"- -": examScore1);
            // An empty exam percentage means no exam is needed, shown in red; otherwise the
            // percentage shows in gray.
            if(StringUtils2.isEmpty(ksPercent)){
                tv_scorePercentage2.setText("不需要考试");
                tv_scorePercentage2.setTextColor(getResources().getColor(R.color.commond_red));
            }
            else{
                tv_scorePercentage2.setText("占比：" + ksPercent + "%");
                tv_scorePercentage2.setTextColor(getResources().getColor(R.color.lightGray));
            }
            tv_score3.setText(StringUtils2.isEmpty(examScore2) ?"- -": examScore2);
            // Cleared here; the status branches below decide what this view finally shows.
            tv_scorePercentage3.setText("");


            // Maps status to serviceType: 1→4, 2→4, 3→0, 4→1.
            if(StringUtils2.isEqual(status,"0")){
                serviceType= 0;                             //服务类型
            }else if(StringUtils2.isEqual(status,"1")){
                serviceType= 3;                             //服务类型
                // Overwrites the 3 assigned just above, so status 1 ends with 4.
                serviceType= 4;                             //服务类型
                // Types 7 and 19 turn the percentage view into a blue button labelled "成绩预测", the
                // exact text toScorePredict checks; other types show "- -" with no background.
                if (StringUtils2.isEqual(type, "7")||StringUtils2.isEqual(type, "19"))
                {
                    tv_scorePercentage3.setBackgroundResource(R.drawable.shape_exam_button_blue_bg_round_corner_15);
                    tv_scorePercentage3.setTextColor(getResources().getColor(R.color.white));
                    tv_scorePercentage3.setText("成绩预测");
                } else
                    {
                        tv_scorePercentage3.setBackground(null);
                        tv_scorePercentage3.setTextColor(getResources().getColor(R.color.blue));
                        tv_scorePercentage3.setText("- -");
                    }


            }else if(StringUtils2.isEqual(status,"2")){
                serviceType= 4;
                if(StringUtils2.isEqual(type,"7")||StringUtils2.isEqual(type,"19"))
                {
                    tv_scorePercentage3.setBackgroundResource(R.drawable.shape_exam_button_blue_bg_round_corner_15);
                    tv_scorePercentage3.setTextColor(getResources().getColor(R.color.white));
                    tv_scorePercentage3.setText("成绩预测");
                }
                else{
                    tv_scorePercentage3.setBackground(null);
                    tv_scorePercentage3.setTextColor(getResources().getColor(R.color.blue));
                    tv_scorePercentage3.setText("- -");
                }

            }else if(StringUtils2.isEqual(status, "3")) {
                // updateBkStatus may replace this text according to examType.
                serviceType=0;
                tv_scorePercentage3.setText("成绩登记中");
            } else if(StringUtils2.isEqual(status, "4"))
            {
                serviceType=1;
            }

            //初始化报考顶部视图
            updateRegisterTopView(status,isBook,examType);

            //初始化引导视图
            initGuideView(serviceType);

            //是否显示成绩说明
            updateScoreStatement(status);

            //是否显示考点地点信息
            updateAddressVisibility(status,pointAddress);

            //是否显示成绩单按钮
            updateArticleVisibility(status,type);

            //是否显示老师建议
            updateAdviceVisibility(status);

            //更新考试同学可见性
            updateStudentsVisibility(status);

            // Runs after the other updates, so its type-14 hiding and cancel-button choice take
            // precedence over theirs.
            updateBkStatus(status,isBook,examType,type,pointAddress);

            // Created before loadClassmates is called, so a later classmates response finds an
            // adapter to notify.
            adapter = new ExamImageAdapter(this, examList);
            circluarCyclerview.setAdapter(adapter);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            // Classmates scroll horizontally.
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            circluarCyclerview.setLayoutManager(manager);
        }
    }

    /**
     * 加载老师建议
     * @param type
     */
    private void loadTeacherAdvice(String type){
        String learningStyle=course.getLearningStyle();
        // Maps the numeric type to its name; learningStyle "1" replaces it with the same prefixed
        // name initExamInfo shows.
        String typeParam = ExamTypeNames.getExamTypeName(StringUtils2.toInt(type));

        if( StringUtils2.isEqual(learningStyle,"1"))
            typeParam = "形考任务&" + course.getTypeName();
        // The type name is URL-encoded because it can contain non-ASCII text and "&", which
        // unencoded would split the query.
        String url = "http://content-api.example/api/columnsContent/list?studentId="+ ApiConfig.studentId+"&sid=0&uid=3&type="+encodeParam(typeParam);
        HttpRequestUtil.doGet(this, url, new HttpRequestUtil.RequestCallback()
        {
            @Override
            public void onFail()
            {
                hideWaitDialog();
                Toast.makeText(ExamDetailActivity.this, "加载失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response)
            {
                Logger.logError("请求成功", "" + response);
                // Same parser as the other requests; here the advice items are read from the
                // "result" key.
                Map<String, Object> map = ExamBean.parseListJson(response);
                if (map == null)
                    Toast.makeText(ExamDetailActivity.this, "请求数据失败",Toast.LENGTH_SHORT).show();
                else
                {
                    List<ExamBean> data= new ArrayList<>();
                    // With a result the block follows the exam status (visible only for "2");
                    // without one it is hidden.
                    if(map.get("result")!=null){
                        data = (List<ExamBean>) map.get("result");

                        //状态为2时显示老师建议
                        if(StringUtils2.isEqual(exam.getStatus(),"2")){
                            v_advice.setVisibility(View.VISIBLE);
                        }
                        else{
                            v_advice.setVisibility(View.GONE);
                        }
                    }else{//如果没有老师建议信息
                        v_advice.setVisibility(View.GONE);
                    }


                    // Only the first advice item is shown.
                    if (data.size()>0){
                        ExamBean item = data.get(0);
                        String imgUrl = "";
                        if(item.getImagesList()!=null&&item.getImagesList().size()>0){
                            // The first image of the item is the teacher photo; with no images an
                            // empty URL is passed and the default user image is given as
                            // placeholder and error image.
                            imgUrl =  item.getImagesList().get(0);
                        }
                        // The last argument is 20 dp converted to pixels for this device.
                        ImageLoader2.load(ExamDetailActivity.this, StringUtils2.toText(imgUrl), tv_teacherPhoto,R.mipmap.img_base_user_default,R.mipmap.img_base_user_default, PXtoDPTools.dip2px(ExamDetailActivity.this,20));
                        String title = item.getTitle();
                        String digest = item.getText();
                        String content = item.getContent();
                        //绑定数据
                        tv_teacherAdviceTitle.setText(title);
                        tv_teacherAdviceText.setText(digest);
                        // The content is HTML and is rendered as styled text; the title and digest
                        // are set as plain text.
                        tv_teacherAdviceContent.setText(Html.fromHtml(content));
                    }
                }
            }
        });
    }

    /**
     * 请求描述信息
     */
    private void loadScoreDescription() {

        // The request has no student or type parameter, so it returns the same explanations for
        // every exam.
        HttpRequestUtil.doGet(this, "http://content-api.example/api/exam/listTwo?sid=0", new HttpRequestUtil.RequestCallback() {
            @Override
            public void onFail() {
                // Failure is only logged, so the score note stays empty with no toast.
                Logger.logError("请求失败", "=initScoreDescription=");
            }

            @Override
            public void onSuccess(String response) {
                Logger.logError("请求成功", "initScoreDescription : " + response);

                Map<String, Object> map = ExamBean.parseListJson(response);
                if (map == null){
                    Logger.logError("请求失败", "initScoreDescription : " + map);
                }
                else {

                    ExamBean data = null;
                    if(map.get("data")!=null){
                        data = (ExamBean)map.get("data");
                    }

                    // A response without "data" leaves the score note as initExamInfo set it.
                    if(data==null) return;

                    //数据（获取）
                    String firstExplain =data.getFirstExplain();            //状态3的说明
                    // firstExplain serves status 3 and secondExplain serves status 4.
                    String secondExplain =data.getSecondExplain();          //状态4的说明

                    // Status is read when the response arrives, from the same exam object
                    // initExamInfo used.
                    String status = exam.getStatus();

                    // Matches updateScoreStatement, which shows this view only for statuses 3 and
                    // 4; other statuses leave the text unset.
                    if(StringUtils2.isEqual(status,"3")){
                        tv_scoreTipContent1.setText(Html.fromHtml(firstExplain));
                    }else if(StringUtils2.isEqual(status,"4")){
                        tv_scoreTipContent1.setText(Html.fromHtml(secondExplain));
                    }
                }
            }
        });
    }

    @OnClick
    public void cancelBk()
    {
        // Only an INVISIBLE button blocks the dialog; it is visible only for status 1 with examDay
        // above 0.
        if(btn_cancelBk.getVisibility() == View.INVISIBLE) return;                 //如果取消报考按钮不可见，就return

        final NormalDialog dialog = new NormalDialog(this);
        dialog.title("确定取消报考吗？");
        dialog.content("取消后在报考截止之前都可以再次报考");
        // The left button only closes the dialog; the right one confirms and calls loadStudentId.
        dialog.btnText("取消", "确认");
        dialog.setOnBtnClickL
                (
                        new OnBtnClickL()
                        {
                            @Override
                            public void onBtnClick()
                            {
                                dialog.dismiss();                      //取消dialog
                            }
                        },
                        new OnBtnClickL()
                        {
                            @Override
                            public void onBtnClick()
                            {
                                dialog.dismiss();
                                // Closes the dialog before the request starts, so the wait dialog
                                // shown by loadStudentId is the only one on screen.
                                loadStudentId();                         //dialog确认
                            }
                        }
                );
        dialog.show();
    }

    /**
     * 取消报考接口调用
     */
    public void loadStudentId()
    {
        // Every path through the callbacks below hides this wait dialog, on success after the 2000
        // ms delay.
        showWaitDialog();               //展示

        // The record is identified by the batch code from exam, the record and plan ids from
        // course, and the student id from ApiConfig.
        Map<String, String> param = new HashMap<>();
        param.put("examBatchCode", exam.getExamBatchCode());
        param.put("recId", course.getRecId());
        param.put("examPlanId", course.getExamPlanId());
        param.put("studentId", ApiConfig.studentId);

        HttpRequestUtil.doPost(this, "http://exam-api.example/api/2/exam/cancelAppointment", param, new HttpRequestUtil.RequestCallback()
        {
            @Override
            public void onFail()
            {
                hideWaitDialog();
                Toast.makeText(ExamDetailActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response)
            {
                Map<String, Object> map = ExamBean.parseListJson(response);

                // A response without a "bean" entry counts as a failed cancellation.
                if (map == null || map.get("bean") == null)
                {
                    hideWaitDialog();
                    Toast.makeText(ExamDetailActivity.this, "取消报考失败", Toast.LENGTH_LONG).show();
                    return;
                }

                ExamBean result = (ExamBean) map.get("bean");
                String msgCode = result.getMsgCode();

                //打印日志，测试
                Logger.logError("result", "" + result);

                // Only msgCode "200" counts as success; any other code shows the failure toast.
                if (StringUtils2.isEqual(msgCode, "200"))               //成功显示
                {
                    Toast.makeText(ExamDetailActivity.this, "取消报考成功", Toast.LENGTH_LONG).show();
                    // The wait dialog stays up during the 2000 ms delay while the success toast
                    // shows; then the screen closes and the broadcast is sent.
                    wh.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            hideWaitDialog();                          //延迟隐藏
                            finish();

                            //发送广播
                            Intent it = new Intent();
                            // onActivityResult sends the same action after an exam point change.
                            it.setAction("NOTIFICATION_APPOINTMENT_SUCCESS");
                            sendBroadcast(it);

                        }
                    }, 2000);
                    // Returns so the failure branch below cannot also run.
                    return;
                }
                else                                                //失败显示
                {
                    hideWaitDialog();                                  //隐藏等待框
                    Toast.makeText(ExamDetailActivity.this, "取消报考失败", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    //========================================页面控制==============================================
    @OnClick
    public void closeDescription()//考试说明关闭
    {
        // Only hides the panel; there is no matching show call in this class.
        layout_description.setVisibility(View.GONE);
    }

    /**
     * 修改考点
     */
    @OnClick
    public void modifyKD()
    {
        // The course type decides below whether the chooser gets an EXAM_TYPE extra.
        String type=course.getType();

        // The chooser gets both beans, so it can identify the same registration.
        Intent intent = new Intent(this, ExamSchoolChooseActivity.class);
        intent.putExtra("exam", exam);
        intent.putExtra("course", course);

        //如果类型为8或11
        if(StringUtils2.isEqual(type,"8"))
        {
            intent.putExtra("EXAM_TYPE","8");
        }
        else if(StringUtils2.isEqual(type,"11"))
        {
            intent.putExtra("EXAM_TYPE","11");
        }


        // Request code 111 is what onActivityResult checks before reading the result.
        startActivityForResult(intent,111);
    }

    /**
     *  修改KD界面的回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or any other request code is ignored; the result intent must carry a
        // "chooseKD" bean.
        if(resultCode == RESULT_OK&&requestCode==111)
        {
            Bundle bundle = data.getExtras();                       //getExtras得到intent所附带的额外数据
            ExamBean chooseKD = (ExamBean)bundle.get("chooseKD");   //取出选中的考点

            // Both address views and the in-memory course are updated, so toLocation then opens
            // the new address.
            String ADDRESS = chooseKD.getADDRESS();
            tv_address1.setText("考试地点："+ADDRESS);
            tv_address2.setText(StringUtils2.toText(ADDRESS));
            course.setPointAddress(ADDRESS);

            // Sends the broadcast action used after a successful cancellation.
            Intent it = new Intent();
            it.setAction("NOTIFICATION_APPOINTMENT_SUCCESS");
            sendBroadcast(it);
            return;
        }
    }

    @OnClick
    public void checkDetail(){
    }

    /**
     * Back first hides a visible description view and only closes the screen when it is already
     * hidden.
     */
    @Override
    public void onBackPressed() {
        //考试说明可见时先隐藏
        if(tv_examDescription.getVisibility()==View.VISIBLE){
            tv_examDescription.setVisibility(View.GONE);
            return;
        }

        super.onBackPressed();
    }

    @OnClick
    public void showDescription(){
        // Both callbacks hide this wait dialog before anything else.
        showWaitDialog();

        //请求考试类型说明
        String type= course.getType();
        String learningStyle=course.getLearningStyle();
        // Builds the same type name as loadTeacherAdvice; the two queries differ in their uid
        // value.
        String typeParam = ExamTypeNames.getExamTypeName(StringUtils2.toInt(type));

        if( StringUtils2.isEqual(learningStyle,"1"))
            typeParam = "形考任务&" + course.getTypeName();

        String url = "http://content-api.example/api/columnsContent/list?studentId="+ ApiConfig.studentId+"&uid=6&sid=0&type="+encodeParam(typeParam);

        HttpRequestUtil.doGet(this, url, new HttpRequestUtil.RequestCallback()
        {
            @Override
            public void onFail()
            {
                hideWaitDialog();
                Toast.makeText(ExamDetailActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response)
            {
                hideWaitDialog();
                Map<String, Object> map = ExamBean.parseListJson(response);
                if (map == null)
                    Toast.makeText(ExamDetailActivity.this, "请求数据失败",Toast.LENGTH_SHORT).show();
                else
                {

                    List<ExamBean> list = new ArrayList<>();
                    if(map.get("result")!=null){
                        // "result" may be a list or a single bean; only a list is used, so a
                        // single bean ends in the no-content toast.
                        if(map.get("result") instanceof List)
                            list = (List<ExamBean>) map.get("result");
                        else if(map.get("result") instanceof ExamBean){
                        }
                    }

                    // Only the first item's title and content are passed to the description
                    // screen.
                    if(list.size()>0){
                        ExamBean bean = list.get(0);

                        String title = bean.getTitle();
                        String text = bean.getContent();

                        Intent itx = new Intent(ExamDetailActivity.this, ExamDetailExamTypeDescActivity.class);
                        itx.putExtra("title", title);
                        itx.putExtra("content", text);
                        startActivity(itx);
                    }else{
                        Toast.makeText(ExamDetailActivity.this, "暂无内容",Toast.LENGTH_SHORT).show();
                    }


                }
            }
        });
    }

    @OnClick
    public void toScorePredict(){
        //打开成绩预测的界面
        if(!StringUtils2.isEqual(tv_scorePercentage3.getText().toString(),"成绩预测")) return;

        // The prediction screen gets both beans plus the subject percentage, exam percentage and
        // subject score as separate extras.
        Intent intent = new Intent(this, ExamInfoForecastActivity.class);
        if(course!=null){
            intent.putExtra("exam", exam);
            intent.putExtra("course", course);
            intent.putExtra("XkPercent", course.getXkPercent());
            intent.putExtra("KsPercent", course.getKsPercent());
            intent.putExtra("examScore", course.getExamScore());
        }
        startActivity(intent);
    }

    @OnClick
    public void toLocation(){
        // Reads the course's address, which onActivityResult may have replaced with the chosen
        // point.
        String pointAddress= course.getPointAddress();
        // An empty address opens nothing.
        if(StringUtils2.isEmpty(pointAddress)) {
            return;
        }

        Intent it = new Intent(this, BaseMapActivity.class);
        it.putExtra("title", "考试地点");
        it.putExtra("address", pointAddress);
        startActivity(it);
    }

    /**
     * Encodes as UTF-8 form data, e.g. "a&b c" becomes "a%26b+c"; if the encoding is rejected, the
     * raw value is returned.
     */
    private static String encodeParam(String value){
        try {
            return URLEncoder.encode(StringUtils2.toText(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
