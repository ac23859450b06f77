/*
 * Hosts four course tabs in a ViewPager and collapses a sticky header as the child pages scroll.
 * Each child fragment gets this fragment as its scroll listener, and onScroll turns the deltas
 * into a negative top margin on mStickHeader, bounded by the header's measured height. onCreate
 * registers with EventBus and with ActiveBoxManager under location "02", and onDestroy removes
 * both registrations. onResume and onPause show and hide the manager's box for that location.
 * Clicks on four views open either OucInteractionActivity or the customer-service FAQ.
 */
package com.evrivio.mobile.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseFragment;
import com.ixlavia.mobile.sns.communicate.OucInteractionActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.TabPagerAdapterAlt;
import com.evrivio.mobile.manager.ActiveBoxManager;
import com.evrivio.mobile.manager.ActiveBoxProvider;
import com.evrivio.mobile.event.OucLogoutEvent;
import com.evrivio.mobile.utils.CustomerService;
import com.evrivio.mobile.widget.ObserverNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OucSchoolWorkFragment extends BaseFragment implements ActiveBoxProvider, ObserverNestedScrollView.OnObserverScrollListener {
    private View rootView;
    /**
     * Updated on each layout pass and 0 before the first one; while it is 0, a margin of 0 already
     * equals it, so onScroll returns early and the header stays put.
     */
    private int stickHeaderHeight;
    /**
     * The order must match the order of the child fragments passed to the adapter, one title per
     * page.
     */
    private String[] tabTitles = {"学历提升", "职业培训", "企业培训", "行业课程"};
    @BindView(R.id.course_tab)
    TabLayout mCourseTab;
    @BindView(R.id.course_pager)
    ViewPager mCoursePager;
    @BindView(R.id.tv_my_school_work)
    TextView mMySchoolWork;
    @BindView(R.id.stick_header)
    View mStickHeader;
    @BindView(R.id.ll_school_work_header)
    View mMenuSchoolWork;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_school_work, container, false);
            ButterKnife.bind(this, rootView);
            initTabs();
        }
        return rootView;
    }

    private void initTabs() {
        // This listener is not removed, so the height is measured again after every global layout.
        mStickHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                stickHeaderHeight = mStickHeader.getMeasuredHeight();
            }
        });
        // Each child receives this fragment as its scroll listener so that its scroll deltas reach
        // onScroll.
        List<Fragment> fs = new ArrayList<>();
        OucSchoolWorkEducationalFragment educational = new OucSchoolWorkEducationalFragment();
        educational.setScrollListener(this);
        fs.add(educational);

        OucDemo4Fragment d4 = new OucDemo4Fragment();
        d4.setScrollListener(this);
        fs.add(d4);

        OucCompanyFragment company = new OucCompanyFragment();
        company.setScrollListener(this);
        fs.add(company);

        OucIndustryFragment industry = new OucIndustryFragment();
        industry.setScrollListener(this);
        fs.add(industry);
        TabPagerAdapterAlt adapter = new TabPagerAdapterAlt(getActivity(), getChildFragmentManager(), fs, tabTitles);
        mCoursePager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter's pages; the loop then replaces
        // each tab's view with the adapter's custom view.
        mCourseTab.setupWithViewPager(mCoursePager);
        for (int i = 0; i < mCourseTab.getTabCount(); i++) {
            final TabLayout.Tab tab = mCourseTab.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
            }
        }
        // The first tab's custom view is marked selected by hand; this relies on tab 0 and its
        // custom view being non-null.
        mCourseTab.getTabAt(0).getCustomView().setSelected(true);
    }

    /**
     * Both message ids open the interaction screen, and both service ids open the FAQ; any other
     * id does nothing.
     */
    @OnClick({R.id.school_work_message, R.id.customer_service, R.id.iv_message, R.id.iv_custom_service})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.school_work_message:
                startActivity(new Intent(getActivity(), OucInteractionActivity.class));
                break;
            case R.id.customer_service:
                CustomerService.getInstance().startFqaActivity(getActivity());
                break;
            case R.id.iv_message:
                startActivity(new Intent(getActivity(), OucInteractionActivity.class));
                break;
            case R.id.iv_custom_service:
                CustomerService.getInstance().startFqaActivity(getActivity());
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is tied to the fragment's lifetime, not its view's, and must be undone in
        // onDestroy; registering twice makes EventBus throw.
        EventBus.getDefault().register(this);
        ActiveBoxManager.getInstance().registerEntry(getLocation(), this);

    }

    /**
     * The same key is used for register, unregister, show and hide, so all four calls must agree
     * on it.
     */
    @Override
    public String getLocation() {
        return "02";
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucLogoutEvent event) {
    }

    @Override
    public void onDestroy() {
        // Both unregistrations run before super.onDestroy, in reverse order of registration.
        ActiveBoxManager.getInstance().unregisterEntry(getLocation());
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Negative y hides more of the header: for height 120, margin -100 and y -30, the result -130
     * passes 120, so it is clamped to -120 and mMySchoolWork is shown. Positive y reveals it:
     * margin -20 and y 40 give 20, which is clamped to 0, and mMySchoolWork is hidden.
     */
    @Override
    public void onScroll(int y) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mStickHeader.getLayoutParams();
        if (y < 0) {
            int margin = params.topMargin;
            // The header is already fully hidden, so the layout update is skipped.
            if (Math.abs(margin) == stickHeaderHeight) {
                return;
            }
            params.topMargin = 0 - (Math.abs(margin) + Math.abs(y));
            // Visibility changes only when the sum goes strictly past the header height.
            if (Math.abs(params.topMargin) > stickHeaderHeight) {
                params.topMargin = 0 - stickHeaderHeight;
                mMySchoolWork.setVisibility(View.VISIBLE);
                mMenuSchoolWork.setVisibility(View.VISIBLE);
            }
            mStickHeader.setLayoutParams(params);
        } else {
            // A header already at margin 0 needs no change, so positive deltas are ignored there.
            if (params.topMargin != 0) {
                params.topMargin = params.topMargin + y;
                if (params.topMargin > 0) {
                    params.topMargin = 0;
                    mMySchoolWork.setVisibility(View.GONE);
                    mMenuSchoolWork.setVisibility(View.VISIBLE);
                }
                mStickHeader.setLayoutParams(params);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shows the box for location "02" each time the fragment becomes visible; onPause hides it
        // again.
        ActiveBoxManager.getInstance().showBoxAt(getLocation());
    }

    @Override
    public void onPause() {
        super.onPause();

        ActiveBoxManager.getInstance().hideEntry(getLocation());
    }
}
