/*
 * Serves a fixed list of fragments and their titles to a ViewPager through
 * FragmentStatePagerAdapter. Returning POSITION_NONE and saving no state make the pager rebuild
 * pages from the current list rather than keep or restore old ones.
 */
package com.evrivio.mobile.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentArrayPagerAdapter extends FragmentStatePagerAdapter
{

    private ArrayList<Fragment> fragments;
    private String[] titles;

    public FragmentArrayPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles)
    {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i)
    {
        return fragments.get(i);
    }

    @Override
    public int getItemPosition(Object object)
    {
        // Every page is reported as gone, so notifyDataSetChanged destroys and recreates all pages
        // from the fragments list.
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * 不保存页面状态
     */
    @Override
    public Parcelable saveState()
    {
        // restoreState then receives null from this adapter after a configuration change.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // titles must have at least as many entries as fragments, or this throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        return super.instantiateItem(container, position);
    }
}
