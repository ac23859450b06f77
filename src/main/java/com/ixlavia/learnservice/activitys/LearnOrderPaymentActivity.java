/*
 * Hosts two pages in a ViewPager, an order payment list and a receipt list, under a pair of tab
 * buttons. setupPager adds the two fragments in that order, so page 0 is payments and page 1 is
 * receipts. Tapping a tab calls selectTab, and swiping reaches highlightTab through
 * onPageSelected, so the tab styling follows the current page either way. The category type and
 * notification hooks override LearnCategoryActivity.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.FragmentAddPagerAdapter;
import com.ixlavia.learnservice.fragment.LearnOrderPaymentFragment;
import com.ixlavia.learnservice.fragment.LearnReceiptListFragment;
import com.jaeger.library.StatusBarUtil;

public class LearnOrderPaymentActivity extends LearnCategoryActivity {


    @BindView(R.id.ib_back)
    ImageView ibBack;
    @BindView(R.id.im_swap_left)
    TextView imSwapLeft;
    @BindView(R.id.im_swap_right)
    TextView imSwapRight;
    @BindView(R.id.pager)
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_order_payment);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"),0);
        StatusBarUtil.setLightMode(this);
        setupPager();
    }

    /**
     * Overridden with an empty body, so this screen does nothing when the notification visibility
     * changes.
     */
    @Override
    protected void setNotificationVisible(boolean auth) {

    }

    @Override
    protected String getCategoryType() {
        // Reports category type "1" to LearnCategoryActivity.
        return "1";
    }

    @OnClick({R.id.ib_back, R.id.im_swap_left, R.id.im_swap_right})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ib_back) {
            finish();
        } else if (view.getId() == R.id.im_swap_left) {
            selectTab(0);
        } else if (view.getId() == R.id.im_swap_right) {
            selectTab(1);
        }
    }
    private void selectTab(int p) {
        pager.setCurrentItem(p);
        // The highlight is applied here as well as in onPageSelected, which runs only when the
        // page actually changes; applying it twice just sets the same styles again.
        highlightTab(p);
    }
    private void highlightTab(int p) {
        // Only 0 and 1 are handled; any other index leaves both tabs as they are.
        if (p == 0) {
            imSwapLeft.setBackgroundResource(R.drawable.bg_im_left_press);
            // The other tab's background is set to null and its text to dark grey, so only one tab
            // looks selected.
            imSwapRight.setBackground(null);
            imSwapLeft.setTextColor(Color.WHITE);
            imSwapRight.setTextColor(Color.parseColor("#333333"));
        } else if (p == 1) {
            imSwapRight.setBackgroundResource(R.drawable.bg_im_right_press);
            imSwapLeft.setBackground(null);
            imSwapRight.setTextColor(Color.WHITE);
            imSwapLeft.setTextColor(Color.parseColor("#333333"));
        }
    }

    private void setupPager() {
        FragmentAddPagerAdapter fAda = new FragmentAddPagerAdapter(getSupportFragmentManager());
        LearnOrderPaymentFragment fragmentOrder = new LearnOrderPaymentFragment();
        fAda.addFragment(fragmentOrder);
        LearnReceiptListFragment receiptFragment = new LearnReceiptListFragment();
        fAda.addFragment(receiptFragment);
        pager.setAdapter(fAda);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Page 0 is the payment fragment because it was added first.
        pager.setCurrentItem(0);
    }
}
