/*
 * Builds the community tab by inflating its layout, creating three page fragments in a fixed order
 * and handing them to a ViewPager adapter together with the titles from a string array. The
 * TabLayout is then linked to that pager, so its tabs follow the adapter's pages and titles.
 */
package com.evrivio.mobile.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlavia.androidbase.BaseFragment;
import com.ixlavia.mobile.sns.extend.weiba.WeibaGroupListFragment;
import com.ixlavia.mobile.sns.extend.weibo.FollowWeiboListFragment;
import com.ixlavia.mobile.sns.extend.weibo.WeiboDynamicListFragment;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.TabPagerAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * The community tab of the main screen. It hosts the community screens as pages: the forum groups
 * (小组), the microblog feed of all users (动态) and the feed of the people followed (关注).
 */
public class SnsFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sns, container, false);
        List<Fragment> pages = new ArrayList<>();
        pages.add(new WeibaGroupListFragment());
        pages.add(new WeiboDynamicListFragment());
        pages.add(new FollowWeiboListFragment());
        // The titles go to the adapter along with the pages; the tabs later read their labels from
        // that adapter, not from this array directly.
        String[] titles = getResources().getStringArray(R.array.sns_tab_titles);
        ViewPager pager = (ViewPager) rootView.findViewById(R.id.sns_pager);
        // With three pages, a limit equal to the page count keeps every page alive off screen, so
        // switching tabs does not destroy and rebuild their views.
        pager.setOffscreenPageLimit(pages.size());
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        pager.setAdapter(new TabPagerAdapter2(getActivity(), getChildFragmentManager(), pages, titles));
        TabLayout tabs = (TabLayout) rootView.findViewById(R.id.sns_tabs);
        // This must come after setAdapter, because setupWithViewPager builds the tabs from the
        // pager's current adapter and its page titles.
        tabs.setupWithViewPager(pager);
        return rootView;
    }
}
