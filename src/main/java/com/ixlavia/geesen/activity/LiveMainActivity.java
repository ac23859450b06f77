/*
 * Hosts three tabs of live tutoring courses (in progress, waiting and ended), and first copies the
 * saved login fields into AppConfig for later screens. onCreate binds the views, styles the status
 * bar and loads those fields. It then calls setupViewPager, which builds one TutoringFragment per
 * tab with its own courseType argument. setupViewPager hands the fragments and titles to
 * FragmentTabAdapter, links the tab strip to the pager and styles the strip through setupTabs.
 * onResume and onPause report the page to analytics as a start and end pair.
 */
package com.ixlavia.geesen.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.geesen.AppConfig;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.adapter.FragmentTabAdapter;
import com.ixlavia.geesen.fragment.TutoringFragment;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * MainActivity
 */

public class LiveMainActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabPageIndicator tabs;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.ll_back_icon)
    LinearLayout llBackIcon;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles by index, where position i labels fragments.get(i): index 0 is the in-progress
     * tab holding the "tutoring" fragment, 1 holds "notutor" and 2 holds "tutorend".
     */
    private String[] titles = {"进行中", "待开始", "已结束"};

    /**
     * 配置ViewPager
     */
    private void setupViewPager() {
        // Keeps one page on each side of the current one alive, so with three tabs the middle page
        // keeps all three in memory.
        mViewPager.setOffscreenPageLimit(1);
        tabs = (TabPageIndicator) this.findViewById(R.id.tabs);
        TutoringFragment fragment1 = new TutoringFragment();
        TutoringFragment fragment2 = new TutoringFragment();
        TutoringFragment fragment3 = new TutoringFragment();

        // Each fragment gets its own Bundle under the courseType key, using the same three strings
        // LiveTutorDeatilActivity compares to pick its status icon and button.
        Bundle bundle1 = new Bundle();
        bundle1.putString("courseType","tutoring");
        fragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putString("courseType","notutor");
        fragment2.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        bundle3.putString("courseType","tutorend");
        fragment3.setArguments(bundle3);

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments,titles);

        mViewPager.setAdapter(adapter);
        tabs.setViewPager(mViewPager);
        setupTabs();
    }

    /**
     * 配置导航栏
     */
    private void setupTabs() {
        tabs.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME);
        tabs.setDividerColor(android.R.color.transparent);
        tabs.setIndicatorColor(Color.parseColor("#3392ff"));
        // -1 is the ARGB int 0xFFFFFFFF, so the underline is opaque white.
        tabs.setUnderlineColor(-1);
        tabs.setTextColorSelected(Color.parseColor("#3392ff"));
        tabs.setTextColor(Color.parseColor("#676767"));
        tabs.setTextSize(PXtoDPTools.sp2px(this,14));
    }

    @OnClick(R.id.ll_back_icon)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        //设置状态栏颜色
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        //获取登录数据
        AppConfig.userName = PreferencesUtils.getString(getContext(),"USER_NAME");
        AppConfig.classId = PreferencesUtils.getString(getContext(),"CLASS_ID");
        AppConfig.termCourseId = PreferencesUtils.getString(getContext(),"TERMCOURSE_ID");
        AppConfig.courseId = PreferencesUtils.getString(getContext(),"COURSE_ID");
        AppConfig.userId = PreferencesUtils.getString(getContext(),"USER_ID");

        setupViewPager();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page named in onResume before pausing the session, keeping the start and end
        // calls paired.
        MobclickAgent.onPageEnd("直播首页");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onEvent(getContext(), "LiveEventID");
        MobclickAgent.onPageStart("直播首页");
        MobclickAgent.onResume(this);
    }
}
