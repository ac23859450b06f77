/*
 * Pages a given list of views, adding each one to the pager container and removing it again by
 * position.
 */
package com.ixlavia.geesen.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * viewpager的页面的适配器
 */

public class ViewListPagerAdapter extends PagerAdapter{

	private List<View> views;

	public ViewListPagerAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public void destroyItem(ViewGroup container, int position,
			Object object) {
		// Indices wrap modulo the list size; with three views, position 4 maps to view 1.
		container.removeView(views.get(position % views.size()));
	}

	@Override
	public int getCount() {
		return views == null ? 1 : views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		try{
			container.addView(views.get(position % views.size()), 0);
		}catch (Exception e){
			e.printStackTrace();
		}
		return views.get(position % views.size());
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
