package com.ixlavia.learnservice.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pager adapter with a fixed fragment list and a matching title array. Titles are looked up by the
 * same position as fragments. Returning POSITION_NONE makes every notifyDataSetChanged rebuild the
 * pages, and no adapter state is saved.
 */
public class TitledFragmentPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    /**
     * Must have at least as many entries as there are fragments, or getPageTitle throws for the
     * extra pages.
     */
    private String[] titles;

    public TitledFragmentPagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments, String[] titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    public int getItemPosition(Object object) {
        // Marks every page as changed, so the ViewPager recreates all pages on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no adapter state, so there is nothing to restore.
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup arg0, int arg1){
        // Delegates unchanged to the base implementation.
        return super.instantiateItem(arg0,arg1);
    }

}
