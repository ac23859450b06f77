/*
 * Group home screen with two tab pages, joined groups and recommended hot posts. They sit in a
 * ViewPager driven by a styled TabPageIndicator. The toolbar menu icon opens the user's post list
 * in its comment-group mode.
 */
package com.ixlavia.mobile.sns.extend.weiba;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.TabAdapter;
import com.ixlavia.mobile.sns.extend.base.SnsToolbarActivity;
import com.ixlavia.mobile.sns.extend.user.UserWeiboListShellActivity;

public class WeibaHomeActivity extends SnsToolbarActivity {

	private TabPageIndicator mTabs;
	@Override
	protected int getLayoutId() {
		return R.layout.activity_weiba_home;
	}

	/**
	 * Reads nothing from the intent; the screen needs no arguments.
	 */
	@Override
	protected void initArguments() {

	}
	@Override
	protected void initViews() {
		mTabs = (TabPageIndicator) findViewById(R.id.weiba_tabs);
		ViewPager viewPager = (ViewPager) findViewById(R.id.weiba_pager);

		TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
		adapter.addTab(new MyWeibaListFragment(), "我加入的");
		adapter.addTab(new WeibaRecommendListFragment(), "热帖推荐");

		viewPager.setAdapter(adapter);
		// The pager gets its adapter first, so the indicator has pages to build its tabs from;
		// styling follows afterwards.
		mTabs.setViewPager(viewPager);
		initTabPageIndicator();
	}

	@Override
	protected String getCenterTitle() {
		return "小组";
	}

	@Override
	protected boolean getDisplayShowMenuEnabled() {
		return true;
	}

	@Override
	protected int getMenuIcon() {
		return R.drawable.ic_weiba_tip;
	}

	@Override
	protected View.OnClickListener getMenuOnClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserWeiboListShellActivity.startActivity(WeibaHomeActivity.this,UserWeiboListShellActivity.TYPE_COMMENT_WEIBA);
			}
		};
	}

	private void initTabPageIndicator(){
		mTabs.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_NOEXPAND_SAME);
		mTabs.setDividerColor(Color.parseColor("#f3f3f3"));
		mTabs.setIndicatorColor(Color.parseColor("#0096E5"));
		mTabs.setUnderlineColor(Color.TRANSPARENT);
		mTabs.setTextColorSelected(Color.parseColor("#0096E5"));
		mTabs.setTextColor(Color.parseColor("#333333"));
		// The 14sp text size is converted to pixels for the current display before being passed
		// on.
		mTabs.setTextSize(PXtoDPTools.sp2px(this,14));
	}
}
