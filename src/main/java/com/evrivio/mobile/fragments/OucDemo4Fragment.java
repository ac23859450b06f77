/*
 * Shows a scrollable view with two course entries; tapping either one opens a fixed course address
 * in OucCustomWebActivity. onCreateView inflates, binds and caches the layout once, and scroll
 * offsets from the scroll view are forwarded to whatever listener setScrollListener last stored.
 * The forwarding checks for null at each scroll event, so the listener can be set before or after
 * the view exists, or not at all.
 */
package com.evrivio.mobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseFragment;
import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.widget.ObserverNestedScrollView;

public class OucDemo4Fragment extends BaseFragment {

    @BindView(R.id.observer_scroll)
    ObserverNestedScrollView mObserverNestedScrollView;
    @BindView(R.id.view_course1)
    View mViewCourse1;
    @BindView(R.id.view_course2)
    View mViewCourse2;

    private View rootView;
    /**
     * Outside listener that receives scroll offsets; may be null.
     */
    private ObserverNestedScrollView.OnObserverScrollListener scrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse of the cached view: it is removed from its former parent so the new container can
        // attach it again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_demo_4, container, false);
            ButterKnife.bind(this, rootView);
            initScrollListener();
        }

        return rootView;
    }

    private void initScrollListener() {
        // The inner listener is installed once per view and reads the field at each event, so
        // later setScrollListener calls take effect without rebinding.
        mObserverNestedScrollView.setOnScrollListener(new ObserverNestedScrollView.OnObserverScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                if (scrollListener != null) {
                    scrollListener.onScroll(scrollY);
                }
            }
        });
    }

    public void setScrollListener(ObserverNestedScrollView.OnObserverScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @OnClick({R.id.view_course1,
            R.id.view_course2
    })
    public void onClick(View view) {
        // Dispatches on the clicked view's id; each case opens a fixed address with fixed query
        // parameters, and any other id does nothing.
        switch (view.getId()) {
            case R.id.view_course1:
                OucCustomWebActivity.start(getContext(), "http://learning.example/learnspace/sign/signLearn.action?template=blue&courseId=414ae41a92234b41874a45356caa85f2&loginType=true&loginId=13800000000&sign=mobile&siteCode=gjgb&domain=learning.example&v=1");
                break;
            case R.id.view_course2:
                OucCustomWebActivity.start(getContext(), "http://learning.example/learnspace/sign/signLearn.action?template=blue&courseId=335e5a8139d9493da2f961d88acbb190&loginType=true&loginId=13800000000&sign=mobile&siteCode=gjgb&domain=learning.example&v=1");
                break;
        }
    }
}
