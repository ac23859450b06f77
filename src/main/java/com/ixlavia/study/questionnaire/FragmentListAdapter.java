/*
 * Pages through a fixed list of fragments supplied by the caller. The page count is the list size,
 * and each page returns the fragment at that index.
 */
package com.ixlavia.study.questionnaire;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentStatePagerAdapter {
    /**
     * The list is held by reference, so changes the caller makes to it are seen by getCount and
     * getItem.
     */
    private List<Fragment> fragments;
    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments=fragments;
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
