/*
 * Runs a five-page first-launch guide. onCreate stores a true "Guide" preference, then initPages
 * inflates the five layouts into pageViews and hands them to the ViewPager, and createDots adds
 * one indicator dot per page to mViewGroup. initPages must run before createDots, because the dots
 * array is sized from pageViews and the page listener indexes into dots. Selecting a page restyles
 * the dots and shows the join button only on the last page. Tapping join opens OucMainActivity and
 * closes the guide.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.evrivio.mobile.R;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导界面
 */
public class OucGuidingActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.btn_join)
    Button mBtnJoin;
    @BindView(R.id.view_group)
    LinearLayout mViewGroup;

    /**
     * Shared by the adapter, createDots and the page listener; position i in this list is page i
     * and dot i.
     */
    private ArrayList<View> pageViews;
    /**
     * Indexed by page position, so its length always equals pageViews.size() once createDots has
     * run.
     */
    private ImageView[] dots;
    /**
     * Holds only the most recently created dot; which dot is selected is shown by its drawable,
     * not by this field.
     */
    private ImageView currentDot;

    /**
     * 根据引导页的数量创建导航圆点图片
     */
    private void createDots() {
        // Throws if initPages has not filled pageViews yet, which is why onCreate calls initPages
        // first.
        dots = new ImageView[pageViews.size()];
        for (int i = 0; i < pageViews.size(); i++) {
            //新建一个ImageView用于显示小圆点
            currentDot = new ImageView(this);
            // LinearLayout.LayoutParams takes pixels, so each dot is 20×20 px with a 30 px gap on
            // its left, density-independent sizing not applied.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            params.setMargins(30, 0, 0, 0);
            currentDot.setLayoutParams(params);
            dots[i] = currentDot;
            if (i == 0) {
                //第一个圆点选中色
                currentDot.setBackgroundResource(R.drawable.shape_guiding_elect);
            } else {
                //其余圆点未选中色
                currentDot.setBackgroundResource(R.drawable.shape_guiding_invert_selection);
            }
            //导航点布局
            mViewGroup.addView(dots[i]);
        }
    }

    /**
     * 将引导页视图添加到页面数组
     */
    private void initPages() {
        pageViews = new ArrayList<View>();
        LayoutInflater inflater = getLayoutInflater();
        inflater = LayoutInflater.from(getContext());

        // Inflated with a null parent; each page is attached to the pager's container later in
        // instantiateItem.
        View page1 = inflater.inflate(R.layout.layout_guiding_1, null);
        View page2 = inflater.inflate(R.layout.layout_guiding_2, null);
        View page3 = inflater.inflate(R.layout.layout_guiding_3, null);
        View page4 = inflater.inflate(R.layout.layout_guiding_4, null);
        View page5 = inflater.inflate(R.layout.layout_guiding_5, null);
        pageViews.add(page1);
        pageViews.add(page2);
        pageViews.add(page3);
        pageViews.add(page4);
        pageViews.add(page5);
        mViewpager.setAdapter(new ViewListPagerAdapter(pageViews));
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                //循环圆点数组改变圆点图片状态
                for (int i = 0; i < dots.length; i++) {
                    // Marks the chosen dot and clears every other one; for example, selecting page
                    // 2 of 5 leaves dot 2 with the selected shape and dots 0, 1, 3 and 4
                    // unselected.
                    dots[arg0].setBackgroundResource(R.drawable.shape_guiding_elect);
                    if (arg0 != i) {
                        dots[i].setBackgroundResource(R.drawable.shape_guiding_invert_selection);
                    }
                }

                // With five pages only index 4 shows the button, and swiping back to any earlier
                // page hides it again.
                if (arg0 == pageViews.size() - 1) {
                    mBtnJoin.setVisibility(View.VISIBLE);
                } else {
                    mBtnJoin.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.btn_join)
    public void onClick() {
        startActivity(OucMainActivity.class);
        // Finishing removes the guide from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    /**
     * 定义引导页适配器
     */
    public class ViewListPagerAdapter extends PagerAdapter {
        private List<View> pages;

        public ViewListPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            // The view itself is returned as the page key, which lets isViewFromObject match by
            // identity.
            return pages.get(position);

        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guiding);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        // The flag is written as soon as the guide opens, not when join is tapped.
        PreferencesUtils.putBoolean(getContext(), "Guide", true);
        initPages();
        createDots();
    }

}
