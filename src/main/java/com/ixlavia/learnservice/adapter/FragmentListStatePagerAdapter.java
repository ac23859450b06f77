/*
 * State-saving pager adapter backed by the caller's fragment list; page count and order come
 * straight from that list.
 */
package com.ixlavia.learnservice.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListStatePagerAdapter extends FragmentStatePagerAdapter {

    List<Fragment> fragments = new ArrayList<>();

    public FragmentListStatePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The constructor argument replaces the default empty list, so passing null makes getCount
        // throw.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

}
