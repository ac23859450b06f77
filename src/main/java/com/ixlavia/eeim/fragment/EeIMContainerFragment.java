/*
 * Hosts two pages in a ViewPager, the conversation list at index 0 and the contacts at index 1,
 * switched either by swiping or by tapping the two tab labels. Both paths end in updateTabStyle,
 * which marks the selected label, and the back area closes the host activity. The root view and
 * the pager are built once and reused when the view is recreated.
 */
package com.ixlavia.eeim.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseFragment;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.adapter.FragmentListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc ：消息界面（两个可切换碎片：会话列表、通讯录）
 */
public class EeIMContainerFragment extends BaseFragment {

    @BindView(R.id.im_swap_left)
    TextView mImSwapLeft;

    @BindView(R.id.im_swap_right)
    TextView mImSwapRight;

    @BindView(R.id.ee_pager)
    ViewPager mEePager;

    @BindView(R.id.back_layout)
    LinearLayout mBackLayout;

    private View rootView;


    /**
     * 初始化切换栏
     */
    private void initPager() {
        // The order of this list fixes the page indices that selectTab and updateTabStyle rely on.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new EeImMessageFragment());//会话列表
        fragments.add(new EeContactsFragment());//通讯录

        // Uses the child fragment manager because these pages are nested inside this fragment.
        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        mEePager.setAdapter(adapter);
        mEePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the labels in step when the user swipes instead of tapping.
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mEePager.setCurrentItem(0);
    }

    @OnClick({R.id.im_swap_left, R.id.im_swap_right, R.id.back_layout})
    public void onClick(View view) {
        // Views are matched by identity against the bound fields.
        if (view == mImSwapLeft) {
            selectTab(0);
        } else if (view == mImSwapRight) {
            selectTab(1);
        } else if (view == mBackLayout) {
            getActivity().finish();
        }
    }

    private void selectTab(int index) {
        // Styles the label directly as well as moving the pager, so the tab's look does not depend
        // on the page-change listener.
        mEePager.setCurrentItem(index);
        updateTabStyle(index);
    }

    /**
     * 切换标签样式
     *
     * @param index
     */
    private void updateTabStyle(int index) {
        // Only 0 and 1 are handled; any other index leaves both labels unchanged.
        if (index == 0) {
            mImSwapLeft.setBackgroundResource(R.drawable.bg_im_left_press);
            mImSwapRight.setBackground(null);
            mImSwapLeft.setTextColor(Color.WHITE);
            mImSwapRight.setTextColor(Color.parseColor("#333333"));
        } else if (index == 1) {
            mImSwapRight.setBackgroundResource(R.drawable.bg_im_right_press);
            mImSwapLeft.setBackground(null);
            mImSwapRight.setTextColor(Color.WHITE);
            mImSwapLeft.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call the cached view is detached from its old parent and reused, so
        // initPager, and with it the child pages, runs only once.
        if (null != rootView) {
            //rootView已创建过时，判断一下rootView是否已经有parent，如果有，则将它从parent中删除。
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.eeim_fragment_container, container, false);
            ButterKnife.bind(this, rootView);
            initPager();
        }

        return rootView;
    }
}
