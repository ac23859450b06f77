/*
 * Shows two pages of notifications in a ViewPager with a tab strip above it. Each page is an
 * OucNotificationFragment created with a read-state flag. The fragments and their tab titles go
 * into one FragmentArrayPagerAdapter, then the tab strip is attached to the pager and styled.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.FragmentArrayPagerAdapter;
import com.evrivio.mobile.fragments.OucNotificationFragment;

import java.util.ArrayList;

/**
 * 新通知，公告
 *
 */
public class OucNotifyActivity extends BaseActivity {
    /**
     * Bound in onCreate and used only in initPagers and initTabs.
     */
    @BindView(R.id.tabs)
    TabPageIndicator mTabs;
    @BindView(R.id.pagers)
    ViewPager mPagers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        ButterKnife.bind(this);
        initPagers();
    }

    /**
     * Builds the pages before the tab strip is attached, because setViewPager reads the pager's
     * adapter.
     */
    private void initPagers() {
        ArrayList<Fragment> fragments;
        fragments = new ArrayList<>();
        /**
         * 0，未读，1已读
         */
        fragments.add(OucNotificationFragment.newInstance("1"));
        // The first page gets flag 1 and the second page gets flag 0, matching the 0 unread / 1
        // read note above.
        fragments.add(OucNotificationFragment.newInstance("0"));
        // The titles are matched to the fragments by position, so the order here must follow the
        // order of the add calls.
        String[] titles = {
                "已读",
                "未读"
        };

        FragmentArrayPagerAdapter adapter = new FragmentArrayPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mPagers.setAdapter(adapter);
        // The tab strip is attached only after the adapter is set.
        mTabs.setViewPager(mPagers);
        initTabs();
    }

    private void initTabs() {
        mTabs.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        mTabs.setDividerColor(android.R.color.transparent);
        mTabs.setIndicatorColor(Color.parseColor("#3392ff"));
        mTabs.setUnderlineColor(Color.WHITE);
        mTabs.setTextColorSelected(Color.parseColor("#3392ff"));
        mTabs.setTextColor(Color.parseColor("#333333"));
        // The 16 is a size in sp, converted to pixels for the current screen density before it is
        // passed to the tab strip.
        mTabs.setTextSize(PXtoDPTools.sp2px(getContext(), 16));
        mTabs.setTabBackground(R.drawable.background_tab);
    }
}
