/*
 * Shows three performance fragments in a view pager under a tab strip whose tabs use custom views
 * from the adapter. The layout is inflated and bound once and kept in rootView, so setupViewPager
 * runs only on the first inflation.
 */
package com.evrivio.mobile.fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.BaseFragment;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.TabPagerAdapter2;
import com.ixlavia.androidbase.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class OucLiveTeacheringFragment extends BaseFragment {
    private View rootView;

    @BindView(R.id.live_teachering_tabs)
    TabLayout live_teachering_tabs;
    @BindView(R.id.pagers)
    CustomViewPager viewPager;


    public void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new OucPerformanceFragment());
        fragments.add(new OucPerformanceFragment1());
        fragments.add(new OucPerformanceFragment2());
        // Titles are matched to fragments by position, so the array and the list must keep the
        // same length and order. The child fragment manager is used because the pages are nested
        // in this fragment.
        TabPagerAdapter2 tabPagerAdapter = new TabPagerAdapter2(getActivity(), getChildFragmentManager(), fragments, new String[]{"成绩", "考勤", "进度"});
        viewPager.setAdapter(tabPagerAdapter);
        viewPager.setScanScroll(false);

        live_teachering_tabs.setupWithViewPager(viewPager);
        int count = live_teachering_tabs.getTabCount();
        // Each tab gets the adapter's custom view for its index; getTabAt can return null, hence
        // the check.
        for (int i = 0; i < count; i++) {
            TabLayout.Tab par = live_teachering_tabs.getTabAt(i);
            if (par != null) {
                par.setCustomView(tabPagerAdapter.getTabView(i));
            }
        }
        // Marks the first custom view as selected so that it matches page 0 from the start.
        live_teachering_tabs.getTabAt(0).getCustomView().setSelected(true);
        viewPager.setCurrentItem(0);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A cached view may still be attached to a previous container. Android lets a view have
        // only one parent, so it is detached before being returned again.
        if (rootView != null) {
            // if parent view exists, then remove
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.activity_ouc_live_teachering, container, false);

            // bind with Butter Knife
            ButterKnife.bind(this, rootView);

            setupViewPager();
        }
        return rootView;
    }
}
