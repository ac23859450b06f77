/*
 * Runs a questionnaire as a paged survey. It reads the activity, type and task IDs from the
 * intent, asks QuestionnairePresenter for the topics and builds one fragment per supported topic
 * in a CustomViewPager. Each fragment receives its topic and a new answer holder, and those
 * holders are also kept in checkedBeans, in page order, for the presenter to submit. The previous
 * and next buttons move currentIndex and the pager together, and the next button's label switches
 * to "提交" on the last page, so the next tap submits. After a successful submit it posts an event
 * chosen by openType and opens the result screen with the same IDs.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CustomViewPager;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.questionnaire.FragmentListAdapter;
import com.ixlavia.study.bean.StudyQuestionNairesCheckedBean;
import com.ixlavia.study.bean.StudyQuestionNairesTopicOptBean;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.event.StudyVideoActFinishEvent;
import com.ixlavia.study.fragment.questionnaires.StudyQuestionNairesCheckboxFragment;
import com.ixlavia.study.fragment.questionnaires.StudyQuestionNairesQuestionFragment;
import com.ixlavia.study.fragment.questionnaires.StudyQuestionNairesRadioFragment;
import com.ixlavia.study.presenter.questionnaire.QuestionnairePresenter;
import com.ixlavia.study.presenter.questionnaire.QuestionnaireView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudyQuestionNairesActivity extends MvpActivity implements QuestionnaireView {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    /**
     * These IDs come from the intent and are reused to load topics, submit answers and open the
     * result screen.
     */
    private String actId;
    private String actType;
    private String taskId;
    //1.条目 2.视频
    private int openType;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.lastBtn)
    Button lastBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    private WaitDialog waitDialog;
    /**
     * fragments and checkedBeans gain one entry each per supported topic, so index i in both lists
     * refers to the same question.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<StudyQuestionNairesCheckedBean> checkedBeans = new ArrayList<>();
    /**
     * The canGo checks read the pager's current item rather than this index, so page changes must
     * go through showCurrentPage to keep the two equal.
     */
    private int currentIndex = 0;

    private void initViews() {
        // Keeps one page on each side of the current one alive while paging.
        viewpager.setOffscreenPageLimit(1);

        title.setText("问卷调查");
    }

    @OnClick({R.id.back_layout})
    public void onClick() {
        finish();
    }

    @OnClick({R.id.lastBtn, R.id.nextBtn})
    public void onClick(View v) {
        //上一页
        if (v.getId() == R.id.lastBtn) {
            // Example with three pages on the last one: the label reads "提交"; tapping previous
            // moves to index 1 and puts the label back to "下一题".
            if (canGoPrevious()) {
                currentIndex--;
                showCurrentPage();

                //如果是已经变成了提交，变回到下一题
                if (nextBtn.getText().toString().equals("提交"))
                    nextBtn.setText("下一题");
            } else {
                ToastTool.showToast("没有上一题了", 2);
            }
        }
        //下一页
        else if (v.getId() == R.id.nextBtn) {
            // The button label doubles as state: "提交" means the last page is showing and a tap
            // submits instead of paging.
            if (nextBtn.getText().toString().equals("提交")) {
                submitAnswers();
            } else {
                if (canGoNext()) {
                    currentIndex++;
                    showCurrentPage();
                } else {
                    ToastTool.showToast("没有下一题了", 2);
                }
            }
        }
    }

    private boolean canGoPrevious() {
        // False only on the first page; any other position allows moving back.
        return viewpager.getCurrentItem() != 0;
    }

    private void showCurrentPage() {
        viewpager.setCurrentItem(currentIndex);
        // Example: with 3 fragments, moving to index 2 equals size minus one and switches the
        // label to "提交". This method never switches it back; the previous-button branch does that.
        if (currentIndex == fragments.size() - 1) {
            nextBtn.setText("提交");
        }
    }

    private boolean canGoNext() {
        // True everywhere except the last page.
        return viewpager.getCurrentItem() != fragments.size() - 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_questionnaires);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // Binding has to come before initViews, which sets the pager and title through the bound
        // fields.
        ButterKnife.bind(this);
        initViews();
        readIntentArgs();
    }

    private void readIntentArgs() {
        // The launching intent must carry extras. getInt yields 0 when OpenType is missing, which
        // matches neither branch in onSubmitSuccess, so no event is posted.
        actId = getIntent().getExtras().getString("ActId");
        actType = getIntent().getExtras().getString("ActType");
        taskId = getIntent().getExtras().getString("TaskId");
        openType = getIntent().getExtras().getInt("OpenType");

        ((QuestionnairePresenter) mvpPresenter).loadQuestionnaires(actId, taskId, actType);
    }


    @Override
    public void showQuestionnaires(List<StudyQuestionNairesTopicOptBean> topicBeanList) {
        // With no topics, no adapter is set and the pager stays empty.
        if (topicBeanList == null || topicBeanList.size() == 0)
            return;

        for (StudyQuestionNairesTopicOptBean topicBean : topicBeanList) {
            // Only "radio", "checkbox" and "question" produce a page; any other SUBJECT_TYPE is
            // skipped and gets no answer holder either, keeping the two lists aligned.
            switch (topicBean.getTopic().getMap().getSUBJECT_TYPE()) {
                //创建单选题
                case "radio": {
                    // The same holder object goes into the fragment's arguments and into
                    // checkedBeans, so the list submitted later holds the objects each page was
                    // given.
                    StudyQuestionNairesCheckedBean checkedBean = new StudyQuestionNairesCheckedBean();
                    StudyQuestionNairesRadioFragment radioFragment = new StudyQuestionNairesRadioFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TopicBean", topicBean);
                    bundle.putParcelable("CheckedBean", checkedBean);
                    radioFragment.setArguments(bundle);
                    fragments.add(radioFragment);

                    checkedBeans.add(checkedBean);
                    continue;
                }

                //创建多选题
                case "checkbox": {
                    StudyQuestionNairesCheckedBean checkedBean = new StudyQuestionNairesCheckedBean();
                    StudyQuestionNairesCheckboxFragment checkboxFragment = new StudyQuestionNairesCheckboxFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TopicBean", topicBean);
                    bundle.putParcelable("CheckedBean", checkedBean);
                    checkboxFragment.setArguments(bundle);
                    fragments.add(checkboxFragment);

                    checkedBeans.add(checkedBean);
                    continue;
                }
                //创建问答题
                case "question": {
                    StudyQuestionNairesCheckedBean checkedBean = new StudyQuestionNairesCheckedBean();
                    StudyQuestionNairesQuestionFragment questionFragment = new StudyQuestionNairesQuestionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TopicBean", topicBean);
                    bundle.putParcelable("CheckedBean", checkedBean);
                    questionFragment.setArguments(bundle);
                    fragments.add(questionFragment);

                    checkedBeans.add(checkedBean);
                    continue;
                }
            }
        }

        // The adapter is created only after every fragment has been added, so the pager sees the
        // full page list at once.
        FragmentListAdapter fragmentAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(fragmentAdapter);

        // A single page makes the first page the submit page straight away.
        if (fragments.size() == 1) {
            nextBtn.setText("提交");
        }

    }

    @Override
    public void onSubmitSuccess() {
        // openType 1 posts a refresh event and 2 a video-finish event, matching the field's note
        // on where the survey was opened from.
        if (openType == 1)
            EventBus.getDefault().post(new StudyRefreshEvent());
        else if (openType == 2)
            EventBus.getDefault().post(new StudyVideoActFinishEvent());

        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        bundle.putString("ActType", actType);
        bundle.putString("TaskId", taskId);
        // The result screen gets the same three IDs; this activity is not finished here.
        startActivity(StudyQuestionNairesResultActivity.class, bundle);
    }

    /**
     * Sends every answer holder in page order, including those for pages the user never opened.
     */
    private void submitAnswers() {
        ((QuestionnairePresenter) mvpPresenter).submitAnswers(actId, taskId, checkedBeans);
    }

    protected QuestionnairePresenter buildPresenter() {
        return new QuestionnairePresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // Created once and reused across loads.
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
        // The page name matches the one passed to onPageEnd in onPause so the two calls pair up.
        MobclickAgent.onPageStart("问卷调查");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("问卷调查");
        MobclickAgent.onPause(this);
    }
}
