/*
 * Supplies a fixed list of fragments as pager pages, each titled by the string at the same index.
 */
package com.ixlavia.eeim.adapter;

import android.support.v4.app.Fragment;

import java.util.List;

public class TabPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public TabPagerAdapter(android.support.v4.app.FragmentManager fm,List<Fragment> fragments,String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as the fragment list, or this index throws.
        return titles[position];
    }

}
