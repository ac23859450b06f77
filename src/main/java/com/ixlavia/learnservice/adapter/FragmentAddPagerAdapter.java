/*
 * Pager adapter whose pages are fragments added one at a time; page count and order follow the
 * order of the addFragment calls.
 */
package com.ixlavia.learnservice.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentAddPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList();

    public FragmentAddPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Null fragments are skipped, so the page count grows only for real fragments.
     */
    public void addFragment(Fragment fragment) {
        if (fragment != null) {
            this.fragments.add(fragment);
        }
    }

    public int getCount() {
        return this.fragments.size();
    }

    /**
     * The position must be below getCount, otherwise the list lookup throws.
     */
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
