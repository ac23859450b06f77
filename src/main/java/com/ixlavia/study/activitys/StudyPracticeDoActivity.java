/*
 * Reads the practice and its integrated questions from the intent extras, then builds the pages
 * and a parallel list of answer beans in one pass. The pages are shown in a pager with a position
 * counter. A next-topic event moves one page on from the pager's current page; past the last page
 * it either submits or, when reviewing, closes the screen. submit joins the question ids and
 * serialises the answer beans for ExamSubmitPresenter. The presenter's callbacks then open the
 * result screen or clear the submitting flag.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CustomViewPager;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.NoteFragmentAdapter;
import com.ixlavia.study.bean.StudyExamSubmitAnsResultBean;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyPracticeBean;
import com.ixlavia.study.bean.StudyPracticeSubmitBean;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyTopicInfoBean;
import com.ixlavia.study.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyPracticeTopicEvent;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.fragment.practice.StudyPracticeCheckBoxFragment;
import com.ixlavia.study.fragment.practice.StudyPracticeFillFragment;
import com.ixlavia.study.fragment.practice.StudyPracticeIntegratedFragment;
import com.ixlavia.study.fragment.practice.StudyPracticePullFragment;
import com.ixlavia.study.fragment.practice.StudyPracticeQuestionFragment;
import com.ixlavia.study.fragment.practice.StudyPracticeRadioFragment;
import com.ixlavia.study.fragment.practice.StudyPracticeWhetherFragment;
import com.ixlavia.study.presenter.exam.ExamSubmitPresenter;
import com.ixlavia.study.presenter.exam.ExamSubmitView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Doing a practice: one page per question, in the order radio, whether, checkbox, question, fill,
 * pull, then one page per sub-question of each integrated question (the order the result screen
 * numbers them in); the answer card, and the submission after the last question.
 */
public class StudyPracticeDoActivity extends MvpActivity implements ExamSubmitView {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.topicNum)
    TextView topicNum;
    @BindView(R.id.ansCardLayout)
    LinearLayout ansCardLayout;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    /**
     * These extras are passed on unchanged to the result screen; actId and taskId are also the
     * first two arguments of submitAnswers.
     */
    private String actId;
    private String taskId;
    private String actType;
    private int openType;
    private String title;
    private String progress;
    /**
     * When true, the pages show the answers already sent, and the last page closes the screen
     * instead of submitting.
     */
    private boolean showAns;
    private StudyPracticeBean practiceBean;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Parallel to fragments: both always get an entry at the same time, so entry i belongs to page
     * i, and both the answer card and submit read it in that order.
     */
    private ArrayList<StudyVideoTopicCheckedBean> checkList = new ArrayList<>();
    /**
     * Set by submit and cleared by either failure callback, so only one request runs at a time.
     */
    private boolean submitting;
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_practice_do);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        ArrayList<StudyIntegratedBean> integratedList = null;
        if (getIntent().getExtras() != null) {
            practiceBean = getIntent().getExtras().getParcelable("StudyPracticeBean");
            integratedList = getIntent().getExtras().getParcelableArrayList("IntegratedList");
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            actType = getIntent().getExtras().getString("ActType");
            openType = getIntent().getExtras().getInt("OpenType");
            title = getIntent().getExtras().getString("Title");
            progress = getIntent().getExtras().getString("Progress");
            showAns = getIntent().getExtras().getBoolean("isShowAns", false);
        }
        EventBus.getDefault().register(this);
        // Without a practice no pages are built, including the integrated ones, because subject()
        // reads practiceBean.
        if (practiceBean != null) {
            // The call order here is the page order.
            addPages(practiceBean.getRadioList(), "radio");
            addPages(practiceBean.getWhetherList(), "whether");
            addPages(practiceBean.getCheckBoxList(), "checkbox");
            addPages(practiceBean.getQuestionList(), "question");
            addPages(practiceBean.getFillList(), "fill");
            addPages(practiceBean.getPullList(), "pull");
            addIntegratedPages(integratedList);
        }
        // With no pages the adapter gets an empty list and the counter shows "0/0".
        viewPager.setAdapter(new NoteFragmentAdapter(getSupportFragmentManager(), fragments, null));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTopicNum(position);
            }
        });
        // Set explicitly because no page change fires for the first page.
        showTopicNum(0);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The review pages show the answer the student sent (RESULT_CONTENT) and whether it earned
     * points (CATCH_POINT).
     */
    private StudyVideoTopicCheckedBean checked(StudyTopicInfoBean info) {
        StudyVideoTopicCheckedBean checked = new StudyVideoTopicCheckedBean();
        // Stays empty while answering, or when RESULT has no entry for this question id.
        StudyPracticeSubmitBean result = showAns && practiceBean.getRESULT() != null ? practiceBean.getRESULT().get(info.getQASTORE_ID()) : null;
        if (result != null) {
            checked.setMindAns(result.getRESULT_CONTENT());
            // Any non-empty CATCH_POINT counts as right, so "0" gives Y, and only an empty value
            // gives N.
            checked.setIsRight(TextUtils.isEmpty(result.getCATCH_POINT()) ? "N" : "Y");
        }
        return checked;
    }

    private StudySubjectBean subject(StudyTopicInfoBean info) {
        StudySubjectBean subject = new StudySubjectBean();
        subject.setInfoBean(info);
        // Options are looked up by question id; without an OPTION map the option list is left
        // unset.
        if (practiceBean.getOPTION() != null) {
            subject.setOptionList(practiceBean.getOPTION().get(info.getQASTORE_ID()));
        }
        return subject;
    }

    private void addPages(List<StudyTopicInfoMapBean> topics, String type) {
        if (topics == null) {
            return;
        }
        for (StudyTopicInfoMapBean topic : topics) {
            Fragment fragment;
            // The type comes from the caller rather than the question; the default case covers
            // "pull" and any other string.
            switch (type) {
                case "radio":
                    fragment = new StudyPracticeRadioFragment();
                    break;
                case "whether":
                    fragment = new StudyPracticeWhetherFragment();
                    break;
                case "checkbox":
                    fragment = new StudyPracticeCheckBoxFragment();
                    break;
                case "question":
                    fragment = new StudyPracticeQuestionFragment();
                    break;
                case "fill":
                    fragment = new StudyPracticeFillFragment();
                    break;
                default:
                    fragment = new StudyPracticePullFragment();
                    break;
            }
            StudyVideoTopicCheckedBean checked = checked(topic.getMap());
            Bundle bundle = new Bundle();
            bundle.putParcelable("StudySubjectBean", subject(topic.getMap()));
            bundle.putParcelable("CheckedBean", checked);
            bundle.putBoolean("isShowAns", showAns);
            fragment.setArguments(bundle);
            // Both lists grow together, which keeps them aligned.
            checkList.add(checked);
            fragments.add(fragment);
        }
    }

    private void addIntegratedPages(ArrayList<StudyIntegratedBean> integratedList) {
        if (integratedList == null) {
            return;
        }
        for (StudyIntegratedBean integrated : integratedList) {
            ArrayList<StudyTopicInfoMapBean> subTopics = integrated.getSubTopicList();
            // An integrated question without sub-questions gets no page.
            if (subTopics == null) {
                continue;
            }
            for (int i = 0; i < subTopics.size(); i++) {
                StudyVideoTopicCheckedBean checked = checked(subTopics.get(i).getMap());
                Bundle bundle = new Bundle();
                // Each sub-question page gets its parent's subject as well as its own; for
                // example, the first of two sub-questions gets Position 0 and TotalPosition 2.
                bundle.putParcelable("StudySubjectBean", subject(integrated.getTopicBean().getMap()));
                bundle.putParcelable("SubStudySubjectBean", subject(subTopics.get(i).getMap()));
                bundle.putParcelable("CheckedBean", checked);
                bundle.putInt("Position", i);
                bundle.putInt("TotalPosition", subTopics.size());
                bundle.putBoolean("isShowAns", showAns);
                StudyPracticeIntegratedFragment fragment = new StudyPracticeIntegratedFragment();
                fragment.setArguments(bundle);
                checkList.add(checked);
                fragments.add(fragment);
            }
        }
    }

    private void showTopicNum(int position) {
        topicNum.setText((fragments.isEmpty() ? 0 : position + 1) + "/" + fragments.size());
    }

    @OnClick({R.id.back_layout, R.id.ansCardLayout})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_layout) {
            finish();
        } else if (id == R.id.ansCardLayout) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("CheckList", checkList);
            startActivity(StudyPracticeAnswerCardActivity.class, bundle);
        }
    }

    /**
     * 下一题; after the last question the practice is submitted (only when answering, not when
     * reviewing the answers).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyPracticeTopicEvent event) {
        // The pager's current item decides the next page; the event's contents are not read.
        int next = viewPager.getCurrentItem() + 1;
        if (next < fragments.size()) {
            viewPager.setCurrentItem(next);
        } else if (!showAns) {
            submit();
        } else {
            // Reviewing has nothing to send, so the screen simply closes.
            finish();
        }
    }

    private void submit() {
        // Nothing is sent without a practice or while a request is already running.
        if (practiceBean == null || submitting) {
            return;
        }
        submitting = true;
        StringBuilder topicIds = new StringBuilder();
        for (StudyVideoTopicCheckedBean checked : checkList) {
            // Beans with an empty topic id are skipped; for example, ids "7", "" and "9" give
            // "7,9".
            if (!TextUtils.isEmpty(checked.getTopicId())) {
                if (topicIds.length() > 0) {
                    topicIds.append(",");
                }
                topicIds.append(checked.getTopicId());
            }
        }
        // In the service's order: TEST_ID is the practice activity, then TASK_ID, testUserId, QASTORE_IDS and the answers.
        ((ExamSubmitPresenter) mvpPresenter).submitAnswers(actId, taskId, practiceBean.getTestUserId(),
                topicIds.toString(), new Gson().toJson(checkList));
    }

    @Override
    public void showSubmitResult(StudyExamSubmitAnsResultBean bean) {
        EventBus.getDefault().post(new StudyRefreshEvent());
        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        bundle.putString("TaskId", taskId);
        bundle.putString("ActType", actType);
        bundle.putInt("OpenType", openType);
        bundle.putString("Title", title);
        bundle.putString("Progress", progress);
        bundle.putBoolean("isCallApi", true);
        startActivity(StudyPracticeResultActivity.class, bundle);
        finish();
    }

    @Override
    public void clearSubmitState() {
        submitting = false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ExamSubmitPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        // After a failure the message is shown and the flag cleared, so reaching the last page
        // again retries.
        submitting = false;
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        if (waitDialog == null) {
            // Created once and reused on every later request.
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
        // The analytics page name is paired with the one in onPause.
        MobclickAgent.onPageStart("练习答题");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("练习答题");
        MobclickAgent.onPause(this);
    }
}
