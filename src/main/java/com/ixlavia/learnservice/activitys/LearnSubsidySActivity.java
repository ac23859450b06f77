/*
 * Shows a two-page swipe screen, page 0 built from LearnSubsidyServiceFragment and page 1 from
 * LearnMessageFragment, under a CommonSwapTitle whose left and right buttons map to those two
 * pages. The boolean "isShow" intent extra is passed to the title and picks the page the screen
 * opens on. A "type" string read from preferences is handed back to LearnCategoryActivity through
 * getCategoryType. onCreate must bind views before initViewPager, and initListeners must follow
 * it, because the opening-page selection needs the adapter already attached.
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
import com.ixlavia.learnservice.fragment.LearnSubsidyServiceFragment;
import com.ixlavia.learnservice.widght.CommonSwapTitle;
import com.ixlavia.learnservice.widght.SimpleOnCommonSwapTitleListener;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

public class LearnSubsidySActivity extends LearnCategoryActivity {

    /**
     * Pager pages in index order; the title's left button selects index 0 and its right button
     * index 1, so the order of the adds in initViewPager matters.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.cs_swap_title)
    CommonSwapTitle mCsSwapTitle;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Copied from the intent in initViewPager and reused by initListeners to choose the opening
     * page.
     */
    private boolean isShow = false;
    /**
     * Category type reported to the base class; stays "1" unless preferences hold a non-empty
     * value.
     */
    private String type="1";



    private void initViewPager() {

        isShow = getIntent().getBooleanExtra("isShow", false);
        mCsSwapTitle.isShow(isShow);
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank stored value keeps the
        // default "1".
        if (!TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "type"))) {
            type= PreferencesUtils.getString(getContext(), "type");
        }

        LearnSubsidyServiceFragment learnSubsidyServiceFragment = new LearnSubsidyServiceFragment();
        LearnMessageFragment learnMessageFragment = new LearnMessageFragment();
        fragments.add(learnSubsidyServiceFragment);
        fragments.add(learnMessageFragment);


        final MutableFragmentPagerAdapter adapter = new MutableFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        // With the limit equal to the page count (2), both fragments stay alive and neither is
        // rebuilt when the user swipes between them.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mViewPager.setAdapter(adapter);
    }

    private void initListeners() {

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the title's highlighted tab in step when the page changes by swiping
                // rather than by tapping the title.
                mCsSwapTitle.setCurrentTab(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mCsSwapTitle.setOnCommonSwapClickListener(new SimpleOnCommonSwapTitleListener() {
            @Override
            public void onLeftTitleListener() {
                mViewPager.setCurrentItem(0);
            }

            @Override
            public void onRightTitleListener() {
                mViewPager.setCurrentItem(1);
            }
        });

        // When isShow is true the screen opens on page 1, the message page, with the title tab set
        // to match; otherwise it opens on page 0.
        if (isShow) {
            mCsSwapTitle.setCurrentTab(1);
            mViewPager.setCurrentItem(1);
        } else {

            mViewPager.setCurrentItem(0);
            mCsSwapTitle.setCurrentTab(0);
        }

    }

    @Override
    protected void setNotificationVisible(boolean isVisible) {
        // Lets the base class change the title's indicator after start-up, using the same call
        // that initViewPager makes with the intent flag.
        mCsSwapTitle.isShow(isVisible);
    }

    @Override
    protected String getCategoryType() {
        return type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_subsidy);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);//设置白底黑字
        StatusBarUtil.setLightMode(this);
        initViewPager();

        initListeners();

    }


}
