/*
 * Shows the scholarship list screen as a two-page pager (scholarship list, then messages) switched
 * by a two-tab title bar. onCreate binds views, then initViewPager reads the launch flag and
 * stored category, and then initListeners wires the tabs and pager to each other and picks the
 * start page. The showMessage flag chooses both whether the title bar shows its extra state and
 * which page opens first. The category type is read from preferences and handed to the parent
 * class through getCategoryType.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.MutableFragmentPagerAdapter;
import com.ixlavia.learnservice.fragment.LearnMessageFragment;
import com.ixlavia.learnservice.fragment.LearnScholarshipFragment;
import com.ixlavia.learnservice.widght.CommonSwapTitle;
import com.ixlavia.learnservice.widght.SimpleOnCommonSwapTitleListener;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

/**
 * 奖助学金列表页面
 */

public class LearnScholarshipActivity extends LearnCategoryActivity {

    @BindView(R.id.cs_swap_title)
    CommonSwapTitle mCsSwapTitle;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private boolean showMessage = false;
    /**
     * Category sent to the parent class; stays "1" unless the stored "type" preference is
     * non-empty.
     */
    private String type = "1";//奖助学金分类

    private void initViewPager() {
        // Missing "isShow" extra means false, so the screen opens on the scholarship page.
        showMessage = getIntent().getBooleanExtra("isShow", false);
        mCsSwapTitle.isShow(showMessage);
        if (!TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "type"))) {
            type = PreferencesUtils.getString(getContext(), "type");
        }
        LearnScholarshipFragment scholarshipFragment = new LearnScholarshipFragment();
        LearnMessageFragment messageFragment = new LearnMessageFragment();
        fragments.add(scholarshipFragment);
        fragments.add(messageFragment);
        MutableFragmentPagerAdapter pagerAdapter = new MutableFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new LearnScholarshipFragment());
        pagerAdapter.addFragment(new LearnMessageFragment());
        // The limit equals the page count (2), so neither page is torn down when the other is
        // shown.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.setAdapter(pagerAdapter);

    }

    private void initListeners() {
        mCsSwapTitle.setOnCommonSwapClickListener(new SimpleOnCommonSwapTitleListener() {
            @Override
            public void onLeftTitleListener() {
                // Tab clicks move the pager, and page changes below move the tab back, which keeps
                // both in step whether the user taps or swipes.
                mViewPager.setCurrentItem(0);
            }

            @Override
            public void onRightTitleListener() {
                mViewPager.setCurrentItem(1);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCsSwapTitle.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Depends on showMessage, which initViewPager sets, so initViewPager must run first.
        if (showMessage) {
            mCsSwapTitle.setCurrentTab(1);
            mViewPager.setCurrentItem(1);
        } else {
            mViewPager.setCurrentItem(0);
            mCsSwapTitle.setCurrentTab(0);
        }
        // loadData is inherited from LearnCategoryActivity and runs only after the start page is
        // chosen.
        loadData();
    }

    @Override
    protected void setNotificationVisible(boolean visible) {
        mCsSwapTitle.isShow(visible);
    }

    @Override
    protected String getCategoryType() {
        return type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_scholarship);
        // Binding must come before initViewPager and initListeners, which use the bound title bar
        // and pager.
        ButterKnife.bind(this);
        //设置状态栏
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        initViewPager();
        initListeners();
    }
}
