/*
 * Registers on the event bus and asks the earlier screens for the test, then builds the pages when
 * the reply arrives. It makes one page per supported question and one per integrated sub-question,
 * and keeps a parallel list of answer beans in page order. Events from the question pages move the
 * pager, open the answer card or, at the end of a review, send the self-ratings. A submit event,
 * or the time limit running out, serialises the answer beans and hands them to
 * ExamSubmitPresenter. The submitting flag is shared by both submission paths and by the re-post
 * of the test data, and only a failure reported by the presenter clears it.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.iwgang.countdownview.CountdownView;

import com.google.gson.Gson;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CustomViewPager;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.NoteFragmentAdapter;
import com.ixlavia.study.bean.StudyExamBean;
import com.ixlavia.study.bean.StudyExamResultBean;
import com.ixlavia.study.bean.StudyExamSubmitAnsResultBean;
import com.ixlavia.study.bean.StudyExamWorkListBean;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyRatingBean;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyTopicInfoBean;
import com.ixlavia.study.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyExamDoOpenEvent;
import com.ixlavia.study.event.StudyExamNextTopicEvent;
import com.ixlavia.study.event.StudyExamOpenEvent;
import com.ixlavia.study.event.StudyExamPrevioursTopicEvent;
import com.ixlavia.study.event.StudyExamSkipEvent;
import com.ixlavia.study.event.StudyExamSubmitAnsEvent;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.event.StudyTooLargeEvent;
import com.ixlavia.study.exam.submit.ExamSubmitPresenter;
import com.ixlavia.study.exam.submit.ExamSubmitView;
import com.ixlavia.study.fragment.exam.StudyExamCheckBoxFragment;
import com.ixlavia.study.fragment.exam.StudyExamFileFragment;
import com.ixlavia.study.fragment.exam.StudyExamFillFragment;
import com.ixlavia.study.fragment.exam.StudyExamIntegratedFragment;
import com.ixlavia.study.fragment.exam.StudyExamPullFragment;
import com.ixlavia.study.fragment.exam.StudyExamQuestionFragment;
import com.ixlavia.study.fragment.exam.StudyExamRadioFragment;
import com.ixlavia.study.fragment.exam.StudyExamWhetherFragment;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * Answering a test: one page per question (integrated questions give one page per
 * sub-question), the answer card, an optional time limit and the submission. The test data come
 * from the screen that opened this one: it answers the open events with a StudyTooLargeEvent.
 */
public class StudyExamDoActivity extends MvpActivity implements ExamSubmitView {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.ansCardIcon)
    IconTextView ansCardIcon;
    @BindView(R.id.topicNum)
    TextView topicNum;
    @BindView(R.id.ansCardLayout)
    LinearLayout ansCardLayout;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.inhourIcon)
    IconTextView inhourIcon;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    @BindView(R.id.inhourLayout)
    LinearLayout inhourLayout;

    /**
     * The ids, open type and progress come from the intent and are passed on unchanged to the
     * result screen; taskId is also sent with both requests and actId with the self-ratings.
     */
    private String actId;
    private String taskId;
    private int openType;
    private String progress;
    /**
     * True when reviewing handed-in answers: it hides the answer card button, fills the answer
     * beans from RESULT and skips the timer, and when auto is also set it lets the last page send
     * the ratings.
     */
    private boolean showAns;
    private boolean auto;
    /**
     * Page to open on; it is applied only when it lies strictly between 0 and the page count.
     */
    private int startIndex;
    private StudyExamBean examBean;
    private StudyExamWorkListBean workListBean;
    /**
     * Kept after the pages are built so it can be posted again to the result screen.
     */
    private ArrayList<StudyIntegratedBean> integratedList;
    /**
     * Filled as a side effect of rating() while pages are built, one entry per question or file
     * page in page order, and sent as a whole by submitRating.
     */
    private ArrayList<StudyRatingBean> ratings = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Parallel to fragments: both always get an entry at the same time, so entry i belongs to page
     * i; the answer card numbers it i+1 and submit serialises it in this order.
     */
    private ArrayList<StudyVideoTopicCheckedBean> checkList = new ArrayList<>();
    private long startTime;
    /**
     * Set by either submission path, it stops a second request while one is running, since the
     * timer end and a submit event can both call submit, and it tells onEvent(StudyExamOpenEvent)
     * whether to re-post the test.
     */
    private boolean submitting;
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_exam_do);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            openType = getIntent().getExtras().getInt("OpenType");
            progress = getIntent().getExtras().getString("Progress");
            showAns = getIntent().getExtras().getBoolean("isShowAns", false);
            auto = getIntent().getExtras().getBoolean("auto", false);
            startIndex = getIntent().getExtras().getInt("index", 0);
        }
        // The answer card button is offered only while answering.
        ansCardLayout.setVisibility(showAns ? View.GONE : View.VISIBLE);
        // Hidden until startTimer finds a positive time limit.
        inhourLayout.setVisibility(View.GONE);
        startTime = System.currentTimeMillis();
        // Registered before posting, so a reply sent straight back from a handler of these events
        // still reaches this screen; this screen also receives its own StudyExamOpenEvent, which
        // does nothing while submitting is false.
        EventBus.getDefault().register(this);
        // The explain and result screens answer the first event, the loading screen the second.
        EventBus.getDefault().post(new StudyExamDoOpenEvent());
        EventBus.getDefault().post(new StudyExamOpenEvent());
    }

    @Override
    protected void onDestroy() {
        // Stopping the countdown first keeps its end listener from calling submit once the screen
        // is going away.
        countdownView.stop();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyTooLargeEvent event) {
        // Pages are built only once: a null event or one without a test is ignored, and so is
        // every later reply, including the one this screen posts itself during a hand-in.
        if (event == null || event.getExamBean() == null || !fragments.isEmpty()) {
            return;
        }
        examBean = event.getExamBean();
        workListBean = event.getExamWorkListBean();
        integratedList = event.getMyIntegratedList();
        // The fields above must be set first, because buildPages reads examBean and startTimer
        // reads workListBean.
        buildPages(integratedList);
        startTimer();
    }

    private void buildPages(ArrayList<StudyIntegratedBean> integratedList) {
        if (examBean.getTopicInfoMapBeanList() != null) {
            // Plain questions come first, then the sub-questions of each integrated question; this
            // is both the page order and the order of checkList.
            for (StudyTopicInfoMapBean topic : examBean.getTopicInfoMapBeanList()) {
                StudyVideoTopicCheckedBean checked = checked(topic.getMap());
                Fragment fragment = createFragment(topic.getMap(), checked);
                // A type without a page gives null, and its answer bean is dropped as well, so
                // checkList stays aligned with fragments.
                if (fragment != null) {
                    checkList.add(checked);
                    fragments.add(fragment);
                }
            }
        }
        if (integratedList != null) {
            for (StudyIntegratedBean integrated : integratedList) {
                ArrayList<StudyTopicInfoMapBean> subTopics = integrated.getSubTopicList();
                // An integrated question without sub-questions gets no page.
                if (subTopics == null) {
                    continue;
                }
                for (int i = 0; i < subTopics.size(); i++) {
                    StudyVideoTopicCheckedBean checked = checked(subTopics.get(i).getMap());
                    Bundle bundle = new Bundle();
                    // Each sub-question page gets its parent question's subject as well as its
                    // own, plus its place inside the parent; for example, the second of three
                    // sub-questions gets Position 1 and TotalPosition 3.
                    bundle.putParcelable("StudySubjectBean", subject(integrated.getTopicBean().getMap()));
                    bundle.putParcelable("SubStudySubjectBean", subject(subTopics.get(i).getMap()));
                    bundle.putParcelable("CheckedBean", checked);
                    bundle.putInt("Position", i);
                    bundle.putInt("TotalPosition", subTopics.size());
                    // The page count before the add equals the position this page takes in the
                    // pager, and it is the value the next and previous events below are read
                    // against.
                    bundle.putInt("index", fragments.size());
                    bundle.putBoolean("isShowAns", showAns);
                    bundle.putBoolean("auto", auto);
                    bundle.putParcelable("Rating", rating(subTopics.get(i).getMap()));
                    StudyExamIntegratedFragment fragment = new StudyExamIntegratedFragment();
                    fragment.setArguments(bundle);
                    checkList.add(checked);
                    fragments.add(fragment);
                }
            }
        }
        viewPager.setAdapter(new NoteFragmentAdapter(getSupportFragmentManager(), fragments, null));
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTopicNum(position);
            }
        });
        // An index of zero, a negative one or one past the last page leaves the pager on the first
        // page.
        if (startIndex > 0 && startIndex < fragments.size()) {
            viewPager.setCurrentItem(startIndex);
        }
        // Set explicitly because no page change fires when the pager stays on page 0.
        showTopicNum(viewPager.getCurrentItem());
    }

    /**
     * The review pages show the answer the student handed in (RESULT_CONTENT) and whether it
     * earned points (CATCH_POINT).
     */
    private StudyVideoTopicCheckedBean checked(StudyTopicInfoBean info) {
        StudyVideoTopicCheckedBean checked = new StudyVideoTopicCheckedBean();
        // Stays empty while answering, or when RESULT has no entry for this question id.
        StudyExamResultBean result = showAns && examBean.getRESULT() != null ? examBean.getRESULT().get(info.getQASTORE_ID()) : null;
        if (result != null) {
            checked.setMindAns(result.getRESULT_CONTENT());
            // For example, a CATCH_POINT of "5" gives Y, while "0" or an empty value gives N.
            checked.setIsRight(!TextUtils.isEmpty(result.getCATCH_POINT()) && !"0".equals(result.getCATCH_POINT()) ? "Y" : "N");
        }
        return checked;
    }

    /**
     * The self-rating of a subjective question (question, file); other types have none.
     */
    private StudyRatingBean rating(StudyTopicInfoBean info) {
        // A null type also gives no rating.
        if (!"question".equals(info.getQASTORE_TYPE()) && !"file".equals(info.getQASTORE_TYPE())) {
            return null;
        }
        StudyRatingBean rating = new StudyRatingBean();
        rating.setTopicId(info.getQASTORE_ID());
        // Recorded here as well as returned, so submitRating sends one rating per subjective page.
        ratings.add(rating);
        return rating;
    }

    private StudySubjectBean subject(StudyTopicInfoBean info) {
        StudySubjectBean subject = new StudySubjectBean();
        subject.setInfoBean(info);
        // Options are looked up by question id; without an OPTION map the option list is left
        // unset.
        if (examBean.getOPTION() != null) {
            subject.setOptionList(examBean.getOPTION().get(info.getQASTORE_ID()));
        }
        return subject;
    }

    /**
     * The page for one question by its type; a type without a page gives null.
     */
    private Fragment createFragment(StudyTopicInfoBean info, StudyVideoTopicCheckedBean checked) {
        Fragment fragment;
        // A null type is mapped to "" because a switch on a null String throws
        // NullPointerException; it then reaches the default case.
        switch (info.getQASTORE_TYPE() == null ? "" : info.getQASTORE_TYPE()) {
            case "radio":
                fragment = new StudyExamRadioFragment();
                break;
            case "whether":
                fragment = new StudyExamWhetherFragment();
                break;
            case "checkbox":
                fragment = new StudyExamCheckBoxFragment();
                break;
            case "fill":
                fragment = new StudyExamFillFragment();
                break;
            case "pull":
                fragment = new StudyExamPullFragment();
                break;
            case "question":
                fragment = new StudyExamQuestionFragment();
                break;
            case "file":
                fragment = new StudyExamFileFragment();
                break;
            default:
                // Returning before the bundle is built means an unsupported type uses up neither a
                // page index nor a rating.
                return null;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("StudySubjectBean", subject(info));
        bundle.putParcelable("CheckedBean", checked);
        bundle.putInt("index", fragments.size());
        bundle.putBoolean("isShowAns", showAns);
        bundle.putBoolean("auto", auto);
        bundle.putParcelable("Rating", rating(info));
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showTopicNum(int position) {
        // For example, position 2 of 10 pages shows "3/10", and no pages show "0/0".
        topicNum.setText((fragments.isEmpty() ? 0 : position + 1) + "/" + fragments.size());
    }

    /**
     * FINSH_TIME is the time limit in minutes; without one no countdown is shown. When it runs
     * out, the answers are submitted.
     */
    private void startTimer() {
        // No countdown runs when reviewing, when no work info arrived or when the limit is empty.
        if (showAns || workListBean == null || TextUtils.isEmpty(workListBean.getFINSH_TIME())) {
            return;
        }
        try {
            // Surrounding spaces are trimmed; a value that is not a number is caught below and
            // leaves the countdown hidden, and so does zero or a negative value.
            long minutes = Long.parseLong(workListBean.getFINSH_TIME().trim());
            if (minutes > 0) {
                inhourLayout.setVisibility(View.VISIBLE);
                countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        ToastTool.showToast("答题时间到，自动交卷", 2);
                        cv.stop();
                        submit();
                    }
                });
                // Minutes become milliseconds in long arithmetic; for example, 30 gives 30 × 60 ×
                // 1000 = 1,800,000.
                countdownView.start(minutes * 60 * 1000);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.back_layout, R.id.ansCardLayout})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_layout) {
            finish();
        } else if (id == R.id.ansCardLayout) {
            openAnswerCard();
        }
    }

    private void openAnswerCard() {
        Bundle bundle = new Bundle();
        // The card receives the whole list in page order, along with the review flag.
        bundle.putParcelableArrayList("CheckList", checkList);
        bundle.putBoolean("isShowAns", showAns);
        startActivity(StudyExamAnswerCardActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyExamNextTopicEvent event) {
        // Moves on while a later page exists.
        if (event.getIndex() + 1 < fragments.size()) {
            viewPager.setCurrentItem(event.getIndex() + 1);
        } else if (!showAns) {
            openAnswerCard();
        } else if (auto) {
            submitRating();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyExamPrevioursTopicEvent event) {
        // On the first page there is nothing before it, so the pager stays.
        if (event.getIndex() > 0) {
            viewPager.setCurrentItem(event.getIndex() - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyExamSkipEvent event) {
        viewPager.setCurrentItem(event.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyExamSubmitAnsEvent event) {
        submit();
    }

    /**
     * 交卷：all answers go in one request, as a JSON array of the answer beans.
     */
    private void submit() {
        // Nothing is sent before the test has arrived or while a request is already running.
        if (examBean == null || submitting) {
            return;
        }
        submitting = true;
        // Paused during the request; getDataFail restarts it if the request fails.
        countdownView.pause();
        // One JSON array element per page, in page order; a three-page test gives three elements.
        String answers = new Gson().toJson(checkList);
        // A blank bean lets the getters below be called when no work info arrived.
        StudyExamWorkListBean work = workListBean != null ? workListBean : new StudyExamWorkListBean();
        ((ExamSubmitPresenter) mvpPresenter).submitExam(work.getWORK_ID(), taskId, "", examBean.getWORK_USER_ID(),
                examBean.getQaIdsStr(), work.getQUALIFIED(), "", work.getWORK_TYPE(), "", work.getWORK_POINT(), "", answers);
    }

    /**
     * 自评：the ratings of the subjective questions go in one request, with their result ids.
     */
    private void submitRating() {
        if (examBean == null || submitting) {
            return;
        }
        submitting = true;
        StringBuilder resultIds = new StringBuilder();
        for (StudyRatingBean rating : ratings) {
            // Only ratings whose question has a result add an id; for example, results 11 and 12
            // give "11,12", and no results give an empty string.
            StudyExamResultBean result = examBean.getRESULT() != null ? examBean.getRESULT().get(rating.getTopicId()) : null;
            if (result != null) {
                resultIds.append(resultIds.length() > 0 ? "," : "").append(result.getWORK_RESULT_ID());
            }
        }
        StudyExamWorkListBean work = workListBean != null ? workListBean : new StudyExamWorkListBean();
        ((ExamSubmitPresenter) mvpPresenter).submitRating(taskId, actId, examBean.getWORK_USER_ID(), work.getQUALIFIED(),
                work.getWORK_POINT(), ratings, resultIds.toString());
    }

    /**
     * After the hand-in the result screen asks for the test; the screens that loaded it are gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyExamOpenEvent event) {
        // During loading nothing is sent, which also covers this screen's own StudyExamOpenEvent
        // from onCreate.
        if (submitting) {
            EventBus.getDefault().post(new StudyTooLargeEvent(examBean, integratedList, workListBean));
        }
    }

    @Override
    public void onSubmitResult(StudyExamSubmitAnsResultBean bean) {
        // Lists elsewhere are told to refresh before the result screen opens with isCallApi set.
        EventBus.getDefault().post(new StudyRefreshEvent());
        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        bundle.putString("TaskId", taskId);
        bundle.putInt("OpenType", openType);
        bundle.putString("Progress", progress);
        bundle.putBoolean("isCallApi", true);
        startActivity(StudyExamResultActivity.class, bundle);
        // The subscription stays until onDestroy, so the result screen's request for the test can
        // still be answered after finish.
        finish();
    }

    @Override
    public void onRatingSaved(boolean pass) {
        if (pass) {
            // A saved rating takes the same path as a successful hand-in; the bean is null, and
            // onSubmitResult does not read it.
            onSubmitResult(null);
        } else {
            getDataFail("系统繁忙,请稍后再试");
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ExamSubmitPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        // Clearing the flag allows another attempt, and the countdown paused in submit is
        // restarted.
        submitting = false;
        countdownView.restart();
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
        MobclickAgent.onPageStart("测验答题");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("测验答题");
        MobclickAgent.onPause(this);
    }
}
