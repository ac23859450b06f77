/*
 * Shows one team's screen: it reads the team id and name from the launching intent, puts the name
 * in the header, asks the rank presenter for the signed-in user's rank in that team, and builds a
 * tab pager with a single forum tab. The presenter answers later through showRank, which shows the
 * school-work header only for teacher type 2. Back closes the screen, and the service button opens
 * the notice reply screen carrying the team id. Views are bound in onCreate before initData runs,
 * because initData writes to them.
 */
package com.evrivio.mobile.activites;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.TabPagerAdapterAlt;
import com.evrivio.mobile.activites.notice.PublicNoticeReplyActivity;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.bean.tieba.TeacherRankBean;
import com.evrivio.mobile.fragments.tieba.OucTeamMembersFragment;
import com.evrivio.mobile.fragments.tieba.TeacherTiebaDynamicListFragment;
import com.evrivio.mobile.presenter.teacherrank.TeacherRankPresenter;
import com.evrivio.mobile.presenter.teacherrank.TeacherRankView;

import java.util.ArrayList;
import java.util.List;

public class OucTeacherSnsActivity extends MvpActivity implements TeacherRankView {

    /**
     * These view fields stay null until ButterKnife.bind runs in onCreate, so any code touching
     * them must run after that call.
     */
    @BindView(R.id.pagers)
    ViewPager mPager;
    @BindView(R.id.sns_tabs)
    TabLayout mTabs;
    @BindView(R.id.llay_back)
    LinearLayout llay_back;
    @BindView(R.id.tv_my_school_work)
    TextView tv_my_school_work;
    @BindView(R.id.ll_school_work_header)
    LinearLayout ll_school_work_header;

    /**
     * These are public static fields, so every launch overwrites the team id and name here in
     * initData, and onResume sets them back to this screen's values.
     */
    public static int weibaId;
    public static String weibaName;
    private TabPagerAdapterAlt pagerAdapter;

    private void initData() {
        // 获取团队
        weibaId = getIntent().getIntExtra("weibaId", 0);
        weibaName = getIntent().getStringExtra("weibaName");
        // 获取班级排名
        OucUserInfoBean bean = UserSession.getInstance().getUserInfo();
        // Rank is requested only when a user is signed in, and getUid must hold decimal digits or
        // Integer.parseInt throws NumberFormatException.
        if (bean != null) {
            ((TeacherRankPresenter) mvpPresenter).loadTeacherRank(Integer.parseInt(bean.getUid()),weibaId);
        }
        tv_my_school_work.setText(weibaName);

        List<Fragment> fragments;
        Fragment fragment1 = new TeacherTiebaDynamicListFragment();
        Fragment fragment2 = new OucTeamMembersFragment();
        fragments = new ArrayList<>();
        fragments.add(fragment1);
        // The fragments list and titles array are matched by index, so the one fragment in the
        // list gives one tab titled by titles[0].
        String[] titles = {"团队论坛"};
        pagerAdapter = new TabPagerAdapterAlt(this, getSupportFragmentManager(), fragments, titles);
        mPager.setAdapter(pagerAdapter);

        // setupWithViewPager makes one tab per adapter page, so custom tab views can only be set
        // after this call.
        mTabs.setupWithViewPager(mPager);

        // 自定义mTabs标题
        for (int i = 0; i < mTabs.getTabCount(); i++) {
            TabLayout.Tab tab = mTabs.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(pagerAdapter.getTabView(i));
            }
        }

        //默认选择第一项
        TabLayout.Tab tab = mTabs.getTabAt(0);
        // getCustomView is non-null here because the loop above gave tab 0 a custom view; setting
        // it selected shows the selected style on first display.
        tab.getCustomView().setSelected(true);
        mPager.setCurrentItem(0);
    }

    @OnClick({R.id.llay_back, R.id.customer_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llay_back:
                finish();
                break;
            // 工单
            case R.id.customer_service:
                Intent it = new Intent(OucTeacherSnsActivity.this, PublicNoticeReplyActivity.class);
                // The extra key here is "weiba_id", unlike the "weibaId" key read from this
                // screen's own intent.
                it.putExtra("weiba_id", weibaId);
                startActivity(it);
                break;
        }
    }

    protected TeacherRankPresenter newPresenter() {
        return new TeacherRankPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_sns);
        ButterKnife.bind(this);

        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        weibaId = getIntent().getIntExtra("weibaId", 0);
        weibaName = getIntent().getStringExtra("weibaName");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    public void showRank(TeacherRankBean.RankBean rankBean) {
        // A null result leaves the header's visibility as the layout set it.
        if (rankBean != null) {
            if (rankBean.getTeacherType() == 2) {
                ll_school_work_header.setVisibility(View.VISIBLE);
            } else {
                ll_school_work_header.setVisibility(View.GONE);
            }
        }
    }

}
