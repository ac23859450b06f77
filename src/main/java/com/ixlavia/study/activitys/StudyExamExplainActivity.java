/*
 * Shows an exam's task description and opens the exam-taking screen, StudyExamDoActivity, with the
 * same extras this screen was started with. Each time the screen resumes it posts a
 * StudyExamOpenEvent. A StudyTooLargeEvent that comes back supplies the exam bean, integrated list
 * and work-list bean, which are stored and used to render the description as rich text. When a
 * StudyExamDoOpenEvent arrives, the stored objects are posted again in a new StudyTooLargeEvent
 * and the screen closes. EventBus registration lasts from onCreate until onDestroy.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyExamBean;
import com.ixlavia.study.bean.StudyExamWorkListBean;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.event.StudyExamDoOpenEvent;
import com.ixlavia.study.event.StudyExamOpenEvent;
import com.ixlavia.study.event.StudyTooLargeEvent;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyExamExplainActivity extends BaseActivity {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.testing_explain_content)
    TextView testingExplainContent;
    @BindView(R.id.startBtn)
    Button startBtn;
    /**
     * Copied from the intent extras in onCreate so the start button can pass them on unchanged.
     */
    private String actId, taskId;
    private int openType;
    private String progress;
    private boolean doAgain;
    /**
     * This and the next two fields stay null until onEvent(StudyTooLargeEvent) fills them.
     */
    private StudyExamWorkListBean examWorkListBean;
    private StudyExamBean examBean;
    private ArrayList<StudyIntegratedBean> integratedList;


    /**
     * 显示任务描述内容
     */
    private void showWorkDescription() {
        // Skips drawing when no StudyTooLargeEvent has arrived yet or the description is empty;
        // the text view then keeps whatever it already shows.
        if(examWorkListBean != null && !TextUtils.isEmpty(examWorkListBean.getWORK_DES())){
            // RichText parses the description markup and renders the styled result into the text
            // view.
            RichText.from(examWorkListBean.getWORK_DES()).into(testingExplainContent);
        }
    }

    @OnClick({R.id.back_layout, R.id.startBtn})
    public void onClick(View view) {
        // Both bound views share this handler, so the view id decides whether to close the screen
        // or start the exam.
        int id = view.getId();
        if (id == R.id.back_layout) {
            finish();
        } else if (id == R.id.startBtn) {
            // Uses the same keys and values that onCreate read, so a value missing here was also
            // missing in the incoming intent.
            Bundle bundle = new Bundle();
            bundle.putString("ActId", actId);
            bundle.putString("TaskId", taskId);
            bundle.putInt("OpenType", openType);
            bundle.putString("Progress", progress);
            bundle.putBoolean("isDoAgain", doAgain);
            startActivity(StudyExamDoActivity.class, bundle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_exam_explain);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // Registers before any event can be posted; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Without extras, the fields keep their defaults: null strings, openType 0 and doAgain
        // false.
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            openType = getIntent().getExtras().getInt("OpenType");
            progress = getIntent().getExtras().getString("Progress");
            doAgain = getIntent().getExtras().getBoolean("isDoAgain", false);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down, so no event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode lets the handler call finish() and touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyExamDoOpenEvent event) {
        // Posts whatever is currently stored. If no StudyTooLargeEvent has arrived yet, all three
        // values are null.
        StudyTooLargeEvent studyTooLargeEvent = new StudyTooLargeEvent(examBean,integratedList, examWorkListBean);
        EventBus.getDefault().post(studyTooLargeEvent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyTooLargeEvent event) {
        // Ignores a null event, so values stored earlier are not wiped.
        if(event != null){
            examBean = event.getExamBean();
            integratedList = event.getMyIntegratedList();
            examWorkListBean = event.getExamWorkListBean();
            // Drawing happens only after all three values are replaced, so the description matches
            // the new work-list bean.
            showWorkDescription();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 统计
        MobclickAgent.onPageEnd("测验说明界面");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 统计
        MobclickAgent.onPageStart("测验说明界面");
        MobclickAgent.onResume(this);
        // Posted on every resume, not only the first, so a StudyTooLargeEvent can arrive again
        // after returning from another screen.
        StudyExamOpenEvent oepnEvent = new StudyExamOpenEvent();
        EventBus.getDefault().post(oepnEvent);
    }
}
