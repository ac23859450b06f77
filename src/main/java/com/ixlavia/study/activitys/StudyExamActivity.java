/*
 * Routes the user into the right exam screen without a layout of its own. It reads the activity
 * and task ids, open type, progress and an optional DoAgain value from the intent, asks the
 * presenter to load the exam, and once it is loaded starts the explanation, answering or result
 * screen. The loaded data is kept in fields rather than put in the bundle; when a
 * StudyExamOpenEvent arrives on the main thread, it posts that data in a StudyTooLargeEvent and
 * closes. It registers with the default EventBus in onCreate and unregisters in onDestroy.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyExamBean;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.event.StudyExamOpenEvent;
import com.ixlavia.study.event.StudyTooLargeEvent;
import com.ixlavia.study.exam.detail.ExamDetailPresenter;
import com.ixlavia.study.exam.detail.ExamDetailView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyExamActivity extends MvpActivity implements ExamDetailView {

    private String actId;
    private String taskId;
    private int openType;
    private String progress ;
    private WaitDialog waitDialog;
    private ArrayList<StudyIntegratedBean> integratedList;
    private String doAgain;
    private StudyExamBean examBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(StudyExamActivity.this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(StudyExamActivity.this);
        // Registering before the load means a StudyExamOpenEvent posted by any screen started
        // later reaches onEvent; onDestroy removes the registration.
        EventBus.getDefault().register(StudyExamActivity.this);
        actId = getIntent().getExtras().getString("ActId");
        taskId = getIntent().getExtras().getString("TaskId");
        openType = getIntent().getExtras().getInt("OpenType");
        progress = getIntent().getExtras().getString("Progress");
        doAgain = getIntent().getExtras().getString("DoAgain");
        // Any non-empty DoAgain string loads with progress "Y"; a missing or empty one passes
        // null.
        if (TextUtils.isEmpty(doAgain)) {
            requestExam(null);
        } else {
            requestExam("Y");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The parameter shadows the progress field, so the value sent is the argument chosen in
     * onCreate, not the Progress extra.
     */
    private void requestExam(String progress) {
        ((ExamDetailPresenter) mvpPresenter).loadExam(actId, taskId, progress);
    }

    protected ExamDetailPresenter newPresenter() {
        return new ExamDetailPresenter(StudyExamActivity.this);
    }

    @Override
    public void onExamLoaded(StudyExamBean studyExamBean, ArrayList<StudyIntegratedBean> beans) {
        // A null or empty returnApp does nothing: no screen starts and this one stays open.
        if (!TextUtils.isEmpty(studyExamBean.getReturnApp())) {
            // Stored so onEvent can forward them once the started screen posts its open event.
            this.examBean = studyExamBean;
            this.integratedList = beans;
            Bundle bundle = new Bundle();
            bundle.putString("ActId", actId);
            bundle.putString("TaskId", taskId);
            bundle.putInt("OpenType", openType);
            bundle.putString("Progress", progress);
            // isDoAgain repeats the empty test from onCreate, so it is true exactly when the load
            // used progress "Y".
            if (TextUtils.isEmpty(doAgain)) {
                bundle.putBoolean("isDoAgain", false);
            } else {
                bundle.putBoolean("isDoAgain", true);
            }
            // "doWork" opens the explanation screen when the work description is non-empty and
            // otherwise goes straight to answering; "workResult" opens the results; any other
            // value starts nothing.
            if (studyExamBean.getReturnApp().equals("doWork")) {
                if (!TextUtils.isEmpty(studyExamBean.getWorkList().getMap().getWORK_DES())) {
                    startActivity(StudyExamExplainActivity.class, bundle);
                }else {
                    startActivity(StudyExamDoActivity.class, bundle);
                }
            } else if (studyExamBean.getReturnApp().equals("workResult")) {
                startActivity(StudyExamResultActivity.class, bundle);
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String message) {
        ToastTool.showToast(message, 0);
        // The screen is closed after the toast because it has no content of its own to fall back
        // on.
        finish();
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    // Hands the loaded exam data on to the screen that was opened, then closes this one
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyExamOpenEvent event) {
        // Sends the stored exam, its integrated list and the work map in one event, then finishes
        // so only the opened screen remains.
        StudyTooLargeEvent largeEvent = new StudyTooLargeEvent(examBean, integratedList,examBean.getWorkList().getMap());
        EventBus.getDefault().post(largeEvent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A custom event is logged on every resume, in addition to the page start.
        MobclickAgent.onEvent(getContext(), "DoTestEventID");
        MobclickAgent.onPageStart("测验");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("测验");
        MobclickAgent.onPause(this);
    }
}
