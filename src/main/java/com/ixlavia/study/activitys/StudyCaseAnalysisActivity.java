/*
 * Shows one case study, with its title, rich-text body, question and requirement, above three tabs
 * of analysis fragments in a ViewPager, and loads the case through CaseAnalysePresenter as its
 * CaseAnalyseView. onCreate reads ActId, ActType, TaskId and OpenType from the intent extras,
 * builds the pager from them and then asks the presenter to load the case. The answer arrives in
 * showCaseAnalyse, which fills the header from the bean's map, while the tabs receive the same ids
 * as fragment arguments.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.autofittext.AutofitTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyCaseAnalyseBean;
import com.ixlavia.study.bean.StudyCaseBean;
import com.ixlavia.study.caseanalyse.CaseAnalysePresenter;
import com.ixlavia.study.caseanalyse.CaseAnalyseView;
import com.ixlavia.study.fragment.caseanalysis.StudyCaseEssenceFragment;
import com.ixlavia.study.fragment.caseanalysis.StudyCaseMyAnalyseFragment;
import com.ixlavia.study.fragment.caseanalysis.StudyCaseStudentFragment;
import com.ixlavia.study.ui.StudyTabStyler;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class StudyCaseAnalysisActivity extends MvpActivity implements CaseAnalyseView {
    @BindView(R.id.caseTitle)
    TextView caseTitle;
    @BindView(R.id.caseContent)
    TextView caseContent;
    @BindView(R.id.caseQuestionTitle)
    TextView caseQuestionTitle;
    @BindView(R.id.caseQuestionContent)
    TextView caseQuestionContent;
    @BindView(R.id.commentReq)
    TextView commentReq;
    @BindView(R.id.indicator)
    TabPageIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    AutofitTextView title;

    private WaitDialog loadingDialog;
    /**
     * Titles are looked up by pager position, so their order must match buildFragments:
     * StudyCaseMyAnalyseFragment, StudyCaseEssenceFragment, StudyCaseStudentFragment; a fourth
     * fragment without a fourth title would make getPageTitle throw
     * ArrayIndexOutOfBoundsException.
     */
    private final String[] tabTitles = {"我的分析", "精华分析", "学员分析"};
    /**
     * Set once in onCreate from intent extras and copied into each fragment's arguments.
     */
    private String actId;
    private String actType;
    private String taskId;

    /**
     * Bundle.getInt gives 0 when OpenType is absent; only the first tab's fragment receives it.
     */
    private int openType;

    /**
     * Bound to back_layout and takes no View, because it is the only click binding here.
     */
    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_caseanalysis);
        //改变状态栏颜色
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        // Extras are read after binding and before setupViewPager, because buildFragments copies
        // these fields into the fragment arguments.
        actId = getIntent().getExtras().getString("ActId");
        actType = getIntent().getExtras().getString("ActType");
        taskId = getIntent().getExtras().getString("TaskId");
        openType = getIntent().getExtras().getInt("OpenType");
        setupViewPager();
        // Runs after the pager exists; the response fills only the header views above it.
        loadCaseAnalysis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("案例分析");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("案例分析");
        MobclickAgent.onResume(this);
    }


    /**
     * The presenter takes the ids as task, act, type, an order that differs from the fields'.
     */
    private void loadCaseAnalysis() {
        ((CaseAnalysePresenter) mvpPresenter).loadCaseAnalyse(taskId, actId, actType);
    }

    /**
     * Each field is set only when present, so a missing one keeps the layout's text; the screen
     * title comes from the Title extra, not the response, and it is set and the back button shown
     * even when caseBean is null.
     */
    private void fillCaseContent(StudyCaseBean caseBean) {
        if (caseBean != null) {
            caseQuestionTitle.setText("结合以上案例谈谈您对以下问题的看法：");
            if (caseBean.getCASE_TITLE() != null) {
                caseTitle.setText(caseBean.getCASE_TITLE());
            }
            if (caseBean.getCASE_CONTENT() != null) {
                // Content and question go through RichText rather than setText, so markup in them
                // is rendered, not shown raw.
                RichText.from(caseBean.getCASE_CONTENT()).into(caseContent);
            }
            if (caseBean.getCASE_QA() != null) {
                RichText.from(caseBean.getCASE_QA()).into(caseQuestionContent);
            }

            if (caseBean.getACT_REQUIRE_MESSAGE() != null) {
                commentReq.setText("要求：" + caseBean.getACT_REQUIRE_MESSAGE());
            }
        }
        title.setText(getIntent().getExtras().getString("Title"));
        backLayout.setVisibility(View.VISIBLE);
    }

    private void setupViewPager() {
        StudyCaseAnalysisActivity.CaseFragmentPagerAdapter adapter = new StudyCaseAnalysisActivity.CaseFragmentPagerAdapter(getSupportFragmentManager(), buildFragments());
        // The pager gets its adapter before indicator.setViewPager is called, and the tab styling
        // is applied only after that.
        viewpager.setAdapter(adapter);
        indicator.setViewPager(viewpager);

        StudyTabStyler tabStyler = new StudyTabStyler();
        tabStyler.styleTabIndicator(this, indicator);
    }

    protected CaseAnalysePresenter createPresenterInstance() {
        // createPresenter returns this, and loadCaseAnalysis casts mvpPresenter to
        // CaseAnalysePresenter on that basis.
        return new CaseAnalysePresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createPresenterInstance();
    }

    @Override
    public void showCaseAnalyse(StudyCaseAnalyseBean studyCaseAnalyseBean) {
        // A null bean changes nothing: fillCaseContent isn't called, so even the title stays unset
        // and the back button keeps its layout visibility.
        if (studyCaseAnalyseBean != null) {
            fillCaseContent(studyCaseAnalyseBean.getMap());
        }
    }

    public List<Fragment> buildFragments() {
        // Builds all three fragments at once, in tab order; each gets ActId, ActType and TaskId,
        // and only the first also gets OpenType.
        List<Fragment> fragments = new ArrayList<Fragment>();

        StudyCaseMyAnalyseFragment myAnalyseFrg = new StudyCaseMyAnalyseFragment();
        Bundle bundleMyAnalyse = new Bundle();
        bundleMyAnalyse.putString("ActId", actId);
        bundleMyAnalyse.putString("ActType", actType);
        bundleMyAnalyse.putString("TaskId", taskId);
        bundleMyAnalyse.putInt("OpenType", openType);
        myAnalyseFrg.setArguments(bundleMyAnalyse);

        StudyCaseEssenceFragment essenceAnalyseFrg = new StudyCaseEssenceFragment();
        Bundle bundleEssenceAnalyse = new Bundle();
        bundleEssenceAnalyse.putString("ActId", actId);
        bundleEssenceAnalyse.putString("ActType", actType);
        bundleEssenceAnalyse.putString("TaskId", taskId);
        essenceAnalyseFrg.setArguments(bundleEssenceAnalyse);

        StudyCaseStudentFragment studentAnalyseFrg = new StudyCaseStudentFragment();
        Bundle bundleStudentAnalyse = new Bundle();
        bundleStudentAnalyse.putString("ActId", actId);
        bundleStudentAnalyse.putString("ActType", actType);
        bundleStudentAnalyse.putString("TaskId", taskId);
        studentAnalyseFrg.setArguments(bundleStudentAnalyse);

        fragments.add(myAnalyseFrg);
        fragments.add(essenceAnalyseFrg);
        fragments.add(studentAnalyseFrg);

        return fragments;
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.WaitDialog);
            // Created once and reused; touches outside the dialog don't dismiss it.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void hideLoading() {
        // Skips the dismiss when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    /**
     * An inner class so getPageTitle can read the activity's tabTitles; the list from the
     * constructor replaces the initial empty one, and getItem returns those pre-built instances by
     * position.
     */
    class CaseFragmentPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments = new ArrayList<>();

        public CaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

}
