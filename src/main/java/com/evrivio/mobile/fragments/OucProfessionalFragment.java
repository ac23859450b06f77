/*
 * Shows an inflated layout holding an ObserverNestedScrollView and relays that view's scroll
 * deltas to the listener held in scrollListener. The root view is inflated and bound once, then
 * reused on later onCreateView calls.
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

/**
 * 专业页面
 */

public class OucProfessionalFragment extends BaseFragment{
    @BindView(R.id.observer_scroll)
    ObserverNestedScrollView mObserverScroll;
    private View rootView;

    /**
     * Receiver of relayed scroll deltas; while it is null, deltas are dropped.
     */
    private ObserverNestedScrollView.OnObserverScrollListener scrollListener;


    public OucProfessionalFragment(){
    }

    /**
     * The field is read on each event rather than captured once, so the relay always uses its
     * current value.
     */
    private void setupScrollListener(){
        mObserverScroll.setOnScrollListener(new ObserverNestedScrollView.OnObserverScrollListener() {
            @Override
            public void onScroll(int dy) {
                if(scrollListener != null){
                    scrollListener.onScroll(dy);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse path: the cached root is detached from its old parent, and the listener set on the
        // first pass stays in place.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_professional, container, false);
            ButterKnife.bind(this, rootView);

            setupScrollListener();
        }
        return rootView;
    }
}
