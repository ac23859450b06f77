/*
 * Shows the outcome of a finished exam: a status icon and label, objective and subjective score
 * summaries, a grid of per-question results, and an action button whose text decides what a tap
 * does. Exam data reaches refreshResult in one of two ways: from the payload of a
 * StudyTooLargeEvent, or, when the isCallApi extra is true, through onExamLoaded after the
 * presenter loads it. examBean, integratedList and workListBean are shared state that
 * refreshResult reads and that onEvent(StudyExamDoOpenEvent) republishes. The control that opens
 * the answer screen sets shouldFinish, which decides whether a later StudyExamDoOpenEvent closes
 * this screen.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CustomGridView;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.ExamResultAdapter;
import com.ixlavia.study.bean.StudyExamBean;
import com.ixlavia.study.bean.StudyExamResultBean;
import com.ixlavia.study.bean.StudyExamWorkListBean;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.event.StudyExamDoOpenEvent;
import com.ixlavia.study.event.StudyExamOpenEvent;
import com.ixlavia.study.event.StudyTooLargeEvent;
import com.ixlavia.study.exam.detail.ExamDetailPresenter;
import com.ixlavia.study.exam.detail.ExamDetailView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyExamResultActivity extends MvpActivity<ExamDetailPresenter> implements ExamDetailView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.doneIcon)
    IconTextView doneIcon;
    @BindView(R.id.doneStation)
    TextView doneStation;
    @BindView(R.id.topicDoneStation)
    TextView topicDoneStation;
    @BindView(R.id.ansStation)
    TextView ansStation;
    @BindView(R.id.ansGridView)
    CustomGridView ansGridView;
    @BindView(R.id.seeanlsBtn)
    Button seeanlsBtn;
    @BindView(R.id.doaginBtn)
    Button doaginBtn;

    /**
     * actId, taskId, openType and progress come from the launch extras and are copied unchanged
     * into every bundle this screen builds.
     */
    private String actId;
    private String taskId;
    private int openType;

    private WaitDialog waitDialog;

    /**
     * When true, each StudyTooLargeEvent triggers a fresh presenter load instead of using the
     * event's data.
     */
    private boolean callApi;

    /**
     * Stays null until an event or load supplies it; while null, refreshResult only sets the
     * title.
     */
    private StudyExamBean examBean;

    private StudyExamWorkListBean workListBean;

    private ArrayList<StudyIntegratedBean> integratedList;

    private String progress;

    /**
     * Read when a StudyExamDoOpenEvent arrives: true closes this screen. A grid tap clears it, and
     * the analysis and self-assessment buttons set it again.
     */
    private boolean shouldFinish=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_exam_result);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);

        // Both handlers are non-sticky, so only events posted between here and the unregister in
        // onDestroy arrive.
        EventBus.getDefault().register(this);

        // Without extras every id stays null and openType stays 0, not 1, because the default of 1
        // applies only inside this block.
        if(getIntent().getExtras()!=null){
            actId=getIntent().getExtras().getString("ActId");
            taskId=getIntent().getExtras().getString("TaskId");
            openType=getIntent().getExtras().getInt("OpenType",1);
            progress=getIntent().getExtras().getString("Progress");
            callApi=getIntent().getExtras().getBoolean("isCallApi",false);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected ExamDetailPresenter createPresenter() {
        return new ExamDetailPresenter(this);
    }

    /**
     * Republishes the current data as a StudyTooLargeEvent. This activity is itself registered for
     * that event, so its own handler below also receives it and either reloads (callApi) or
     * redraws from the same data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyExamDoOpenEvent event){
        StudyTooLargeEvent tooLargeEvent = new StudyTooLargeEvent(examBean,integratedList,workListBean);
        EventBus.getDefault().post(tooLargeEvent);
        if(shouldFinish){
            finish();
        }
    }

    /**
     * With callApi set, the event's payload is ignored and the exam is requested again by actId
     * and taskId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyTooLargeEvent event){
        if(event!=null){
            if(callApi){
                mvpPresenter.loadExam(actId,taskId,null);
            } else {
                examBean=event.getExamBean();
                integratedList=event.getMyIntegratedList();
                workListBean=event.getExamWorkListBean();
                refreshResult();
            }
        }
    }

    /**
     * workListBean is replaced only when the loaded exam carries a work-list map; otherwise the
     * earlier value is kept.
     */
    @Override
    public void onExamLoaded(StudyExamBean examBean, ArrayList<StudyIntegratedBean> integratedList) {
        this.examBean=examBean;
        this.integratedList=integratedList;
        if(examBean.getWorkList()!=null&&examBean.getWorkList().getMap()!=null){
            workListBean=examBean.getWorkList().getMap();
        }
        refreshResult();
    }

    /**
     * Each call creates a new adapter and click listener, so repeated calls replace the previous
     * grid contents.
     */
    private void refreshResult() {
        title.setText("测验结果");

        if(examBean!=null){
            Map<String,StudyExamResultBean> resultMap=null;
            List<StudyTopicInfoMapBean> allTopicList=new ArrayList<>();
            int objectCount=0;
            int objectDoneCount=0;
            double objectPoint=0;
            double objectDonePoint=0;
            int subjectCount=0;
            int subjectDoneCount=0;
            double subjectPoint=0;
            double subjectDonePoint=0;
            int workExaminTimes=0;
            int workCount=0;
            List<StudyExamResultBean> ansList=new ArrayList<>();
            boolean canRand=false;
            double myPoint=0;

            if(examBean.getWorkList()!=null&&examBean.getWorkList().getMap()!=null){
                // Both counts share one try, so if WORK_EXAMINE_TIMES fails to parse, WORK_COUNT
                // is not read and stays 0. Both also stay 0 without a work-list map, and 0
                // attempts means no limit below.
                try {
                    if(!TextUtils.isEmpty(examBean.getWorkList().getMap().getWORK_EXAMINE_TIMES())){
                        workExaminTimes=Integer.parseInt(examBean.getWorkList().getMap().getWORK_EXAMINE_TIMES());
                    }
                    if(!TextUtils.isEmpty(examBean.getWorkCount())){
                        workCount=Integer.parseInt(examBean.getWorkCount());
                    }
                } catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            // resultMap stays null when RESULT is missing or empty. That skips all scoring, so
            // every count and myPoint stay 0 and the grid is empty.
            if(examBean.getRESULT()!=null&&examBean.getRESULT().size()>0){
                resultMap=examBean.getRESULT();
            }
            //处理试题
            if(examBean.getTopicInfoMapBeanList()!=null&&examBean.getTopicInfoMapBeanList().size()>0){
                allTopicList.addAll(examBean.getTopicInfoMapBeanList());
            }
            // Subtopics of integrated questions come after the top-level topics, and this order
            // fixes the grid positions passed as "index" on an item tap.
            if (integratedList!=null&&integratedList.size()>0){
                for (StudyIntegratedBean integratedBean:integratedList){
                    if(integratedBean.getSubTopicList()!=null&&integratedBean.getSubTopicList().size()>0) {
                        allTopicList.addAll(integratedBean.getSubTopicList());
                    }
                }
            }
            if(resultMap!=null){
                // Each topic's result bean goes into ansList in topic order, even when its type
                // falls in neither group. SUBJECT_POINT is the full score; a non-empty CATCH_POINT
                // marks the question answered and adds its earned score.
                for(StudyTopicInfoMapBean infoMapBean:allTopicList){
                    StudyExamResultBean studyExamResultBean=resultMap.get(infoMapBean.getMap().getQASTORE_ID());
                    ansList.add(studyExamResultBean);
                    if(studyExamResultBean.getQASTORE_TYPE().equals("radio")
                            ||studyExamResultBean.getQASTORE_TYPE().equals("checkbox")
                            ||studyExamResultBean.getQASTORE_TYPE().equals("whether")
                            ||studyExamResultBean.getQASTORE_TYPE().equals("fill")
                            ||studyExamResultBean.getQASTORE_TYPE().equals("pull")
                            ){
                        //客观题
                        objectCount=objectCount+1;
                        // Example: two radio topics worth "5" each, one with CATCH_POINT "5" and
                        // one with none, give objectCount 2, objectPoint 10.0, objectDoneCount 1
                        // and objectDonePoint 5.0. The done count rises before parsing, so an
                        // unparsable CATCH_POINT still counts as answered with no points.
                        try {
                            if(!TextUtils.isEmpty(studyExamResultBean.getSUBJECT_POINT())){
                                objectPoint=objectPoint+Double.parseDouble(studyExamResultBean.getSUBJECT_POINT());
                            }
                            if(!TextUtils.isEmpty(studyExamResultBean.getCATCH_POINT())){
                                objectDoneCount+=1;
                                objectDonePoint=objectDonePoint+Double.parseDouble(studyExamResultBean.getCATCH_POINT());
                            }
                        } catch (Exception ex){
                            ex.printStackTrace();
                        }
                    } else if(studyExamResultBean.getQASTORE_TYPE().equals("file")
                            ||studyExamResultBean.getQASTORE_TYPE().equals("question")
                            ) {
                        //主观题
                        subjectCount=subjectCount+1;
                        // Same rules as the objective group. An unparsable SUBJECT_POINT makes the
                        // try skip that topic's CATCH_POINT.
                        try {
                            if(!TextUtils.isEmpty(studyExamResultBean.getSUBJECT_POINT())){
                                subjectPoint=subjectPoint+Double.parseDouble(studyExamResultBean.getSUBJECT_POINT());
                            }
                            if(!TextUtils.isEmpty(studyExamResultBean.getCATCH_POINT())){
                                subjectDoneCount+=1;
                                subjectDonePoint=subjectDonePoint+Double.parseDouble(studyExamResultBean.getCATCH_POINT());
                            }
                        } catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                }
                // myPoint is the sum of earned points from both groups; it is a double, so the
                // texts show values such as 5.0.
                myPoint=objectDonePoint+subjectDonePoint;
            }

            //处理状态
            if(!TextUtils.isEmpty(examBean.getWORK_STUD_STATUS())){
                String status=examBean.getWORK_STUD_STATUS();
                if(status.equals("unpass")||status.equals("help")){
                    // WORK_EXAMINE_TIMES of 0 means no attempt limit; otherwise diff is the
                    // attempts left. With 3 allowed and 3 used, diff is 0 and the button offers
                    // teacher help; with 3 allowed and 1 used, it reads 重做一次(剩余次数2).
                    if(workExaminTimes==0){
                        doaginBtn.setText("重做一次");
                    } else {
                        int diff=workExaminTimes-workCount;
                        if(diff==0){
                            doaginBtn.setText("求助老师");
                        } else {
                            doaginBtn.setText("重做一次(剩余次数"+diff+")");
                        }
                    }
                    doneIcon.setText("A");
                    doneIcon.setTextColor(Color.parseColor("#ff7043"));
                    doneStation.setText("未完成");
                    doneStation.setTextColor(Color.parseColor("#ff7043"));
                    // The status branches read workListBean, which may be null when the exam
                    // has no work-list map; those texts are then skipped.
                    if(workListBean!=null&&!TextUtils.isEmpty(workListBean.getQUALIFIED())){
                        topicDoneStation.setText("测验要达到"+ workListBean.getQUALIFIED()+"分以上，才算完成，您当前最高得分"+myPoint+"分");
                    }
                    ansStation.setText("本次测验得"+myPoint+"分，您未达到本次测验要求。具体情况如下：\r\n客观题共"+objectCount+"题，"+objectPoint+"分，你答对了"+objectDoneCount+"题，得"+objectDonePoint+"分。\r\n主观题共"+subjectCount+"题，"+subjectPoint+"分，你回答了"+subjectDoneCount+"题，得"+subjectDonePoint+"分");

                } else if(status.equals("unchecked")){
                    // Nothing changes when workListBean or its WORK_TYPE is missing, so the
                    // layout's own texts remain. WORK_TYPE "auto" means self-assessment, and only
                    // that branch sets canRand to true.
                    if(workListBean!=null&&!TextUtils.isEmpty(workListBean.getWORK_TYPE())){
                        if(workListBean.getWORK_TYPE().equals("auto")){
                            doneStation.setText("待自评");
                            doaginBtn.setText("去自评");
                            topicDoneStation.setText("请完成主观题的自评，测验要达到"+ workListBean.getQUALIFIED()+"分以上，才算完成!");

                            ansStation.setText("客观题共"+objectCount+"题，"+objectPoint+"分，你答对了"+objectDoneCount+"题，得"+objectDonePoint+"分。\r\n主观题共"+subjectCount+"题，请完成主观题的自评");
                            canRand=true;
                        } else {
                            doneStation.setText("待批改");
                            topicDoneStation.setText("请完成主观题的自评，测验要达到"+ workListBean.getQUALIFIED()+"分以上，才算完成!");

                            ansStation.setText("客观题共"+objectCount+"题，"+objectPoint+"分，你答对了"+objectDoneCount+"题，得"+objectDonePoint+"分。\r\n主观题共"+subjectCount+"题，请完成主观题的自评");
                            doaginBtn.setText("完成");

                        }
                        doneIcon.setText("4");
                        doneIcon.setTextColor(Color.parseColor("#9099a3"));
                        doneStation.setTextColor(Color.parseColor("#9099a3"));
                    }
                } else if(status.equals("complete")){
                    // Same attempt rule as above, except that with no attempts left the button
                    // simply closes the screen.
                    int diff=workExaminTimes-workCount;
                    if(workExaminTimes==0){
                        doaginBtn.setText("重做一次");
                    } else if(diff>0){
                        doaginBtn.setText("重做一次(剩余次数"+diff+")");
                    } else {
                        doaginBtn.setText("完成");
                    }
                    doneIcon.setText("G");
                    doneIcon.setTextColor(Color.parseColor("#4796ef"));
                    doneStation.setText("己完成");
                    doneStation.setTextColor(Color.parseColor("#4796ef"));
                    if(workListBean!=null){
                        topicDoneStation.setText("测验要达到" + workListBean.getQUALIFIED() + "分以上，才算完成，您当前最高得分"+myPoint+"分");
                    }
                    ansStation.setText("本次测验得"+myPoint+"分，您己达到本次测验要求。具体情况如下：\r\n客观题共"+objectCount+"题，"+objectPoint+"分，你答对了"+objectDoneCount+"题，得"+objectDonePoint+"分。\r\n主观题共"+subjectCount+"题，"+subjectPoint+"分，你回答了"+subjectDoneCount+"题，得"+subjectDonePoint+"分");
                }

                // These overrides run after the status branches, so the last setText wins.
                // HELP_FLG "Y" shows 求助老师 whatever the status; otherwise status "help" shows 求助中,
                // a label onClick matches with no action.
                if(status.equals("help")){
                    doaginBtn.setText("求助中");
                }
                if(examBean.getHELP_FLG().equals("Y")){
                    doaginBtn.setText("求助老师");
                }
            }

            // The grid has one entry per topic in the order built above.
            ExamResultAdapter commonAdapter=new ExamResultAdapter(getContext(),ansList,canRand);
            ansGridView.setAdapter(commonAdapter);
            ansGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Clearing shouldFinish keeps this screen open if a StudyExamDoOpenEvent
                    // arrives after a single question is opened.
                    shouldFinish=false;
                    Bundle bundle=new Bundle();
                    bundle.putString("ActId",actId);
                    bundle.putString("TaskId",taskId);
                    bundle.putInt("OpenType",openType);
                    bundle.putBoolean("isShowAns",true);
                    bundle.putString("Progress",progress);
                    bundle.putInt("index",position);
                    startActivity(StudyExamDoActivity.class,bundle);
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        if(waitDialog!=null && waitDialog.isShowing()){
            waitDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused, and a touch outside it does not dismiss it.
        if(waitDialog==null){
            waitDialog=new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @OnClick({R.id.back_layout, R.id.seeanlsBtn, R.id.doaginBtn})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.back_layout) {
            finish();

        } else if (i == R.id.seeanlsBtn) {
            // Opens the answer screen without index or Progress, and lets a later
            // StudyExamDoOpenEvent close this screen.
            shouldFinish=true;
            Bundle bundle=new Bundle();
            bundle.putString("ActId",actId);
            bundle.putString("TaskId",taskId);
            bundle.putInt("OpenType",openType);
            bundle.putBoolean("isShowAns",true);
            startActivity(StudyExamDoActivity.class,bundle);

        } else if (i == R.id.doaginBtn) {
            // contains() matches both the plain redo label and the one showing remaining attempts.
            // Redo and teacher help also close this screen; any text not matched here, such as
            // 求助中, does nothing.
            String strAgain=doaginBtn.getText().toString();
            if(strAgain.contains("重做一次")){
                Bundle bundle=new Bundle();
                bundle.putString("ActId",actId);
                bundle.putString("TaskId",taskId);
                bundle.putInt("OpenType",openType);
                bundle.putString("Progress",progress);
                bundle.putString("DoAgain","Y");
                startActivity(StudyExamActivity.class,bundle);
                finish();
            } else {
                if(strAgain.equals("求助老师")){
                    startActivity(StudyAddQuestionActivity.class);
                    finish();
                } else if(strAgain.equals("完成")){
                    finish();
                } else if(strAgain.equals("去自评")){
                    shouldFinish=true;
                    Bundle bundle=new Bundle();
                    bundle.putString("ActId",actId);
                    bundle.putString("TaskId",taskId);
                    bundle.putInt("OpenType",openType);
                    bundle.putString("Progress",progress);
                    bundle.putBoolean("isShowAns",true);
                    bundle.putBoolean("auto",true);
                    startActivity(StudyExamDoActivity.class,bundle);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking starts here and ends in onPause. StudyExamOpenEvent is posted on every
        // resume, including each return from a screen opened here.
        MobclickAgent.onPageStart("测验结果页");
        MobclickAgent.onResume(this);
        EventBus.getDefault().post(new StudyExamOpenEvent());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("测验结果页");
        MobclickAgent.onPause(this);
    }
}
