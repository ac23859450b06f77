/*
 * Supplies fragments and titles to a ViewPager via FragmentPagerAdapter and builds custom tab
 * views whose underline width follows the title length. getTabView is called per tab by the screen
 * that sets up the tab bar; getItem returns fragments straight from the given list.
 */
package com.evrivio.mobile.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.utils.DensityUtil;
import com.evrivio.mobile.R;

import java.util.List;

public class TabPagerAdapterAlt extends FragmentPagerAdapter
{

    private List<Fragment> fragments;
    private LayoutInflater inflater;
    private String[] titles;
    private int charWidth;

    public TabPagerAdapterAlt(Context context, FragmentManager fm, List<Fragment> fragments, String[] titles)
    {
        super(fm);
        this.fragments = fragments;
        inflater = LayoutInflater.from(context);
        this.titles = titles;
        // One character's width is taken as 17 sp converted to pixels for this screen.
        charWidth = DensityUtil.sp2px(context, 17);
    }

    /**
     * 获取viewpager对应的顶部指示器
     *
     * @param position 为fragment的position
     */
    public View getTabView(int position)
    {
        // Inflated without a parent, so only the root's own layout params are dropped; the
        // underline keeps the LinearLayout params the cast below needs.
        View view = inflater.inflate(R.layout.layout_space_radius_tab, null);
        ((TextView) view.findViewById(R.id.tv_tab)).setText(titles[position]);
        View underline = view.findViewById(R.id.v_under_line);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) underline.getLayoutParams();
        // The underline is the title length times the char width: a 4-character title at a scaled
        // density of 2 gives 4 * 34 = 136 px.
        lp.width = titles[position].length() * charWidth;
        underline.setLayoutParams(lp);
        return view;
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
    public CharSequence getPageTitle(int position)
    {
        // titles must be at least as long as fragments, or this throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

}
