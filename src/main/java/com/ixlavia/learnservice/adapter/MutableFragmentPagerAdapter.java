/*
 * Pager adapter with a growing list of fragments. It can start empty or from a given list. Because
 * getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the pager rebuild its pages,
 * so added fragments show up.
 */
package com.ixlavia.learnservice.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MutableFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public MutableFragmentPagerAdapter(FragmentManager fragmentManager) {
        this(fragmentManager, (List<Fragment>) null);
    }

    public MutableFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        // A null list is replaced by an empty one, so addFragment and getCount work right away.
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
    }

    /**
     * Null is not filtered here, unlike in the pager adapters that check for it.
     */
    public void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as changed, so the ViewPager drops and recreates its pages on each
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

}
