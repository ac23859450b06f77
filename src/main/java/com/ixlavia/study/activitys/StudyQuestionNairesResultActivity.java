/*
 * Shows the statistics of a finished questionnaire as one swipeable page per topic. onCreate binds
 * the views and reads the ActId, ActType and TaskId extras, then asks QuestionnaireStatPresenter
 * to load statistics. The presenter answers through the QuestionnaireStatView callbacks:
 * showLoading and hideLoading around the request, getDataFail with an error text, or
 * showStatistics with the topics and the participant count. showStatistics builds one result
 * fragment per kept topic into the shared fragments list, which ResultPagerAdapter then pages
 * through. onResume and onPause report page start and end to the analytics agent.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyQuestionNairesTopicOptBean;
import com.ixlavia.study.fragment.questionnaires.StudyQuestionNairesResultFragment;
import com.ixlavia.study.presenter.questionnairestat.QuestionnaireStatPresenter;
import com.ixlavia.study.presenter.questionnairestat.QuestionnaireStatView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class StudyQuestionNairesResultActivity extends MvpActivity implements QuestionnaireStatView{

    /**
     * Filled by ButterKnife.bind in onCreate, so these are null until that call.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.personNum)
    TextView personNum;

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;

    /**
     * Created lazily on the first showLoading and reused by every later show and hide.
     */
    private WaitDialog loadingDialog;

    /**
     * Receives one page per topic in showStatistics; the adapter stores this same list reference,
     * so its page count is this list's size.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Maps pager positions straight onto list indexes: a list of 3 fragments gives pages 0, 1 and
     * 2.
     */
    class ResultPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public ResultPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private void initViews() {
        // Keeps one page on each side of the visible one alive, so the neighbouring result page
        // already exists when the user swipes.
        viewPager.setOffscreenPageLimit(1);

        title.setText("结果");
    }

    /**
     * Returns the concrete presenter type; createPresenter delegates here, and onCreate casts
     * mvpPresenter back to this type.
     */
    protected QuestionnaireStatPresenter buildPresenter() {
        return new QuestionnaireStatPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_questionnaires_result);
        // Must follow setContentView so the bound ids exist in the inflated layout, and must
        // precede initViews, which writes to the bound title.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        initViews();
        String actId = getIntent().getExtras().getString("ActId");
        String actType = getIntent().getExtras().getString("ActType");
        // The extras are read in the order ActId, ActType, TaskId but passed to loadStatistics as
        // actId, taskId, actType.
        String taskId = getIntent().getExtras().getString("TaskId");
        ((QuestionnaireStatPresenter) mvpPresenter).loadStatistics(actId, taskId, actType);
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Failure callback from the presenter; the message is shown verbatim as a toast with flag 0.
     */
    @Override
    public void getDataFail(String msg){
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // The first call builds a dialog that touches outside it cannot dismiss; later calls only
        // show it again.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if no dialog was ever created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showStatistics(List<StudyQuestionNairesTopicOptBean> topicList, String count) {
        // The count string is inserted as given, so a count of "12" yields a header stating 12
        // participants, followed by a hint to swipe.
        personNum.setText("共" + count + "人参与，结果如下(左右滑动查看)：");

        List<StudyQuestionNairesTopicOptBean> questionTopicList = new ArrayList<>();
        for(StudyQuestionNairesTopicOptBean tb : topicList){
            // Keeps every topic whose SUBJECT_TYPE is not "question"; for topics typed A,
            // "question", B only A and B become pages, in that order.
            if (!tb.getTopic().getMap().getSUBJECT_TYPE().equals("question")){
                questionTopicList.add(tb);
            }
        }

        for(StudyQuestionNairesTopicOptBean tBean : questionTopicList){
            StudyQuestionNairesResultFragment fragment = new StudyQuestionNairesResultFragment();
            Bundle bundle = new Bundle();
            // The topic travels as a Parcelable fragment argument under "TopicBean", which the
            // fragment reads when it is created or recreated.
            bundle.putParcelable("TopicBean", tBean);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        // The adapter is attached only after the list is filled, so page order follows the order
        // of topicList.
        ResultPagerAdapter adapter = new ResultPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        // The back area only closes this screen; nothing is returned to the caller.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start is reported here and paired with onPageEnd in onPause under the same page
        // name.
        MobclickAgent.onPageStart("问卷调查结果页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("问卷调查结果页");
        MobclickAgent.onPause(this);
    }
}
