/*
 * Pairs tab titles with fragments for a state pager adapter, which may destroy off-screen
 * fragments and later restore their saved state.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> pageTitles = new ArrayList<>();

    private List<Fragment> fragmentList = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Nothing is checked, so null or empty values are stored as given; both lists grow together,
     * which keeps their indices aligned.
     */
    public void addTab(String title, Fragment fragment) {
        this.pageTitles.add(title);
        this.fragmentList.add(fragment);
    }

    @Override
    public int getCount() {
        return pageTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance itself; no new fragment is made for each call.
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles.get(position);
    }
}
