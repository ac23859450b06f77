/*
 * Hosts a fixed layout around an ObserverNestedScrollView and passes each scroll offset to one
 * listener supplied from outside. The view is inflated and bound once, then returned again on
 * later onCreateView calls after being detached from any old parent. The inner listener reads
 * scrollListener at every scroll, so setScrollListener works whether it is called before or after
 * the view exists.
 */
package com.evrivio.mobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.BaseFragment;
import com.evrivio.mobile.R;
import com.evrivio.mobile.widget.ObserverNestedScrollView;

public class OucCompanyFragment extends BaseFragment {

    @BindView(R.id.observer_scroll)
    ObserverNestedScrollView mObserverScroll;

    /**
     * Optional; while it is null, scroll offsets are dropped, and each setScrollListener call
     * replaces the previous listener.
     */
    private ObserverNestedScrollView.OnObserverScrollListener scrollListener;

    private View rootView;

    /**
     * Must run after ButterKnife.bind, which fills mObserverScroll; it is installed only on the
     * first inflate.
     */
    private void initScrollListener() {
        mObserverScroll.setOnScrollListener(new ObserverNestedScrollView.OnObserverScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                if (null != scrollListener) {
                    scrollListener.onScroll(scrollY);
                }
            }
        });
    }

    public void setScrollListener(ObserverNestedScrollView.OnObserverScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_company_training, container, false);
            ButterKnife.bind(this, rootView);
            initScrollListener();
        }
        return rootView;
    }
}
