/*
 * Feeds a view pager from a fragment list and a title array, which are paired by position.
 */
package com.ixlavia.study.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, with one tab title per fragment.
 */
public class NoteFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public NoteFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title array, or one shorter than the fragment list, gives an empty tab title
        // instead of an index error. For example, three fragments with two titles leave the third
        // tab blank.
        return titles != null && position < titles.length ? titles[position] : "";
    }
}
