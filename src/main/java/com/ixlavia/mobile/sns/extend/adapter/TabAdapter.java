/*
 * Pairs tab titles with fragments for a ViewPager, holding them in two parallel lists indexed by
 * page position.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {
    private List<String> mTabs = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    public TabAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addTab(Fragment fragment, String title) {
        // Rejecting a null fragment or an empty title keeps both lists the same length, which
        // getItem and getPageTitle rely on.
        if (fragment == null || TextUtils.isEmpty(title)) {
            return;
        }
        mTabs.add(title);
        mFragments.add(fragment);
    }

    @Override
    public int getCount() {
        // The count comes from the titles; each position indexes both lists.
        return mTabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position);
    }
}
