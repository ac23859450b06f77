/*
 * Pages through a fixed list of prebuilt views. A view is added to the pager when its page is
 * created and removed when the page is destroyed. Each page's key object is the view itself, which
 * is why isViewFromObject compares by identity.
 */
package com.ixlavia.eeim.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> views;

    public ViewPagerAdapter (List<View> views){
        this.views = views;
    }

    //销毁position位置的界面
    @Override
    public void destroyItem(View container, int position, Object object){
        ((ViewPager)container).removeView(views.get(position));
    }

    @Override
    public void finishUpdate(View container) {
    }

    //获取当前窗体界面数
    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        if (views != null){
            return views.size();    }
        return 0;
    }

    //初始化position位置的界面
    @Override
    public Object instantiateItem(View container, int position){
        ((ViewPager) container).addView(views.get(position), 0);
        return views.get(position);
    }

    //判断是否由对象生成界面
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }



    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no adapter state, so restoreState gets nothing of this adapter's
        // own to read back.
        return null;
    }

    @Override
    public void startUpdate(View container) {

    }
}
