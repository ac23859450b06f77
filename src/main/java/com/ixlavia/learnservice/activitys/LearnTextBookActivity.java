/*
 * Shows a textbook screen: three tabs over a pager, each page a LearnTextbookFragment given a
 * status code and the current student id as arguments. Header views open two other screens or
 * close this one, and all of them go through one onClick that branches on the view id. onCreate
 * binds the views before initViewPager, which fills the pager and then styles the tab strip
 * through initTabs.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.TitledFragmentPagerAdapter;
import com.ixlavia.learnservice.fragment.LearnTextbookFragment;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

public class LearnTextBookActivity extends BaseActivity {
    /**
     * Tab titles (all, awaiting receipt and received textbooks) are matched to the pages by index,
     * so this order must stay the same as the order of the fragments.add calls.
     */
    private String[] titles = {"全部教材", "待收教材", "已收教材"};
    /**
     * Filled in initViewPager with three pages: status "0" at index 0, "2" at index 1 and "3" at
     * index 2.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tabs)
    TabPageIndicator tabs;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;


    private void initViewPager() {
        title.setText("教材");



        LearnTextbookFragment allTextBookFragment = new LearnTextbookFragment();

        Bundle bundle = new Bundle();
        bundle.putString("status", "0");
        // The student id is read from the static LearnConstants.studentId when this method runs,
        // not when the fragment later loads.
        bundle.putString("studentId", LearnConstants.studentId);
        allTextBookFragment.setArguments(bundle);

        LearnTextbookFragment receiveTextbookFragmen = new LearnTextbookFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("status", "2");
        bundle1.putString("studentId", LearnConstants.studentId);
        receiveTextbookFragmen.setArguments(bundle1);

        LearnTextbookFragment submitTextBookFragment = new LearnTextbookFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("status", "3");
        bundle2.putString("studentId", LearnConstants.studentId);
        submitTextBookFragment.setArguments(bundle2);

        fragments.add(allTextBookFragment);
        fragments.add(receiveTextbookFragmen);
        fragments.add(submitTextBookFragment);
        // The adapter pairs fragments.get(i) with titles[i]; with three of each, the page with
        // status "2" appears under the second title.
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        // The pager already has its adapter when the indicator is attached to it.
        tabs.setViewPager(mViewPager);
        // A limit of 1 keeps only the neighbours of the current page: from page 1 all three stay
        // loaded, but from page 0 the page at index 2 can be destroyed and rebuilt.
        mViewPager.setOffscreenPageLimit(1);
        initTabs();
    }

    private void initTabs() {
        tabs.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME);
        tabs.setDividerColor(android.R.color.transparent);
        tabs.setIndicatorColor(Color.parseColor("#3392ff"));
        tabs.setUnderlineColor(Color.WHITE);
        tabs.setTextColorSelected(Color.parseColor("#3392ff"));
        tabs.setTextColor(Color.parseColor("#333333"));
        // Converts 14sp to pixels for the current screen density before passing it to the
        // indicator.
        tabs.setTextSize(PXtoDPTools.sp2px(getContext(), 14));
        tabs.setTabBackground(R.drawable.background_tab);
    }

    @OnClick({R.id.back_layout, R.id.tv_all, R.id.tv_address})
    public void onClick(View view) {
        // The three checks are independent, but a view has one id, so each click runs exactly one
        // branch.
        if (view.getId() == R.id.back_layout) {
            finish();
        }
        if (view.getId() == R.id.tv_all) {
            Intent intent = new Intent(this, LearnTextbookAllActivity.class);
            // Opens the list screen with status "0", the same code the first tab uses.
            intent.putExtra("status", "0");
            intent.putExtra("studentId", LearnConstants.studentId);
            startActivity(intent);
        }
        if (view.getId() == R.id.tv_address) {
            Intent intent = new Intent(this, LearnAddressActivity.class);
            intent.putExtra("studentId", LearnConstants.studentId);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_textbook);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);//设置白底黑字
        StatusBarUtil.setLightMode(this);
        initViewPager();
    }
}
