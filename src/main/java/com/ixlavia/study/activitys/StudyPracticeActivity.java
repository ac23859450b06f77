/*
 * Screen with no layout of its own that loads a practice for an activity and task, then forwards
 * the result. onCreate reads the launch extras and asks the practice presenter for data, marking
 * it as a retry when a "DoAgain" extra is present. showPractice opens the answering screen or the
 * result screen, depending on the returned state, and passes on the same extras. On failure the
 * activity shows the message and closes.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.api.practice.PracticePresenter;
import com.ixlavia.study.api.practice.PracticeView;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyPracticeBean;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class StudyPracticeActivity extends MvpActivity implements PracticeView {

    /**
     * Copied from the launch intent in onCreate and passed on unchanged to the next screen.
     */
    private String actId;
    private String taskId;
    private String actType;
    private int openType;
    private String title;
    private String progress;
    private String doAgain;

    /**
     * Created on the first showLoading and reused after that.
     */
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        actId = getIntent().getExtras().getString("ActId");
        taskId = getIntent().getExtras().getString("TaskId");
        actType = getIntent().getExtras().getString("ActType");
        openType = getIntent().getExtras().getInt("OpenType");
        title = getIntent().getExtras().getString("Title");
        progress = getIntent().getExtras().getString("Progress");
        doAgain = getIntent().getExtras().getString("DoAgain");

        // Any non-empty "DoAgain" value is sent to the presenter as "Y"; an empty or missing value
        // sends null.
        if(TextUtils.isEmpty(doAgain)){
            loadPractice(null);
        }else{
            loadPractice("Y");
        }
    }

    /**
     * The presenter is cast to the type returned by buildPresenter.
     */
    private void loadPractice(String doAgain){
        ((PracticePresenter) mvpPresenter).loadPractice(actId,taskId,doAgain);
    }

    protected PracticePresenter buildPresenter() {
        return new PracticePresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void showPractice(StudyPracticeBean practiceBean, ArrayList<StudyIntegratedBean> integratedBeans) {
        /**
         * 如果returnApp的值是doTest, 则是进入测验界面;
         * 如果returnApp的值是testComplete, 则是进入结果页面
         *
         * */

        if(!TextUtils.isEmpty(practiceBean.getReturnApp())){
            // The next screen receives the practice data, the list extra and the original extras
            // under the same keys this activity read.
            Bundle data = new Bundle();
            data.putParcelable("StudyPracticeBean",practiceBean);
            data.putParcelableArrayList("IntegratedList",integratedBeans);
            data.putString("ActId",actId);
            data.putString("TaskId",taskId);
            data.putString("ActType",actType);
            data.putInt("OpenType",openType);
            data.putString("Title",title);
            data.putString("Progress",progress);
            if(practiceBean.getReturnApp().equals("doTest")){
                startActivity(StudyPracticeDoActivity.class,data);
            }else if(practiceBean.getReturnApp().equals("testComplete")){
                startActivity(StudyPracticeResultActivity.class,data);
            }
            // Any non-empty returnApp closes this activity, even a value that matches neither
            // branch and opens nothing.
            finish();
        }
    }

    /**
     * Closing after the toast keeps the user from being left on a screen with no content.
     */
    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
        finish();
    }

    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The event is logged on every resume, not only the first.
        MobclickAgent.onEvent(getContext(), "DoTestEventID");

        MobclickAgent.onPageStart("练习");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("练习");
        MobclickAgent.onPause(this);
    }

}
