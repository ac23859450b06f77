/*
 * Feeds a ViewPager the fragments from the list given to the constructor. The list is held by
 * reference, so count and position lookups read it directly, and later changes to it show up in
 * both.
 */
package com.ixlavia.eeim.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Fragment列表适配器
 */
public class FragmentListAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.fragments = list;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
