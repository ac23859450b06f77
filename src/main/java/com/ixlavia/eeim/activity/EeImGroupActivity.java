/*
 * Presents two tabs in a ViewPager with a styled TabPageIndicator above them. Both tabs are
 * EeImGroupDiscussionFragment and differ only in their GroupType argument. onCreate binds the
 * views first, because initViews and setupViewPager both use the bound fields. setupViewPager
 * builds the fragments and titles, gives them to TabPagerAdapter, attaches the indicator and then
 * styles it. Tapping the back layout finishes the activity.
 */
package com.ixlavia.eeim.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.adapter.TabPagerAdapter;
import com.ixlavia.eeim.fragment.EeImGroupDiscussionFragment;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组界面
 */
public class EeImGroupActivity extends BaseActivity {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.indicator)
    TabPageIndicator indicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eeim_activity_group);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);

        initViews();
        setupViewPager();
    }

    private void initViews() {
        title.setText("我的群组");
        // A limit of 1 keeps the neighbouring page alive; with only two pages, both stay in
        // memory.
        viewPager.setOffscreenPageLimit(1);
    }

    /**
     * 配置TabPageIndicator
     */
    private void styleIndicator(Context activity, TabPageIndicator indicator) {
        // The indicator is set to MODE_NOWEIGHT_EXPAND_SAME with a transparent divider before the
        // colours and text size are applied.
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        indicator.setDividerColor(android.R.color.transparent);

        // The same colour is used for the indicator line and for the selected tab's text;
        // unselected tabs use a separate text colour.
        indicator.setIndicatorColor(Color.parseColor("#3392ff"));
        indicator.setTextColorSelected(Color.parseColor("#3392ff"));
        indicator.setTextColor(Color.parseColor("#333333"));
        indicator.setTextSize(PXtoDPTools.sp2px(activity, 14));
    }


    /**
     * 配置ViewPager的adapter
     */
    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Titles are matched to fragments by index, so their order must follow the order in which
        // the fragments are added below.
        String[] titles={"我的群","我的讨论组"};

        EeImGroupDiscussionFragment groupFragment = new EeImGroupDiscussionFragment();
        Bundle bundle1 = new Bundle();
        // GroupType 1 goes to the first tab and 2 to the second; since both tabs use the same
        // fragment class, this argument is the only thing that tells them apart.
        bundle1.putInt("GroupType", 1);
        groupFragment.setArguments(bundle1);

        EeImGroupDiscussionFragment discussionFragment = new EeImGroupDiscussionFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("GroupType", 2);
        discussionFragment.setArguments(bundle2);

        fragments.add(groupFragment);
        fragments.add(discussionFragment);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments,titles);
        viewPager.setAdapter(adapter);
        // The indicator is attached only after the pager has its adapter, and it is styled after
        // that.
        indicator.setViewPager(viewPager);
        styleIndicator(getContext(), indicator);
    }

    @OnClick({R.id.back_layout})
    public void onClick() {
            finish();
    }
}
