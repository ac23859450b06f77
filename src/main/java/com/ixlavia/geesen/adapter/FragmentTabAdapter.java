/*
 * Pages a fixed list of fragments with tab titles, pairing the title and the fragment at the same
 * index.
 */
package com.ixlavia.geesen.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 说明 :用来同fragment结合显示在tablayout上
 */

public class FragmentTabAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragmentList;
    private String[] tabTitle;

    public FragmentTabAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragmentList, String[] tabTitle) {
        super(fragmentManager);
        this.fragmentList = fragmentList;
        this.tabTitle = tabTitle;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting POSITION_NONE for every page makes the pager drop and rebuild all pages on
        // notifyDataSetChanged, so replaced fragments show up.
        return POSITION_NONE;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // tabTitle needs at least as many entries as fragmentList has fragments.
        return tabTitle[position];
    }


    @Override
    public Parcelable saveState() {
        // Returning null means the adapter keeps no state of its own across saves.
        return null;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
