/*
 * Shows the industry course layout and relays the vertical scroll distance of its
 * ObserverNestedScrollView to a listener supplied from outside. The inner listener is attached
 * once, when the view is first inflated, and reads scrollListener on every scroll.
 * setScrollListener may therefore be called before or after the view exists, and scroll events are
 * dropped while the field is null.
 */
package com.evrivio.mobile.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.BaseFragment;
import com.evrivio.mobile.R;
import com.evrivio.mobile.widget.ObserverNestedScrollView;

public class OucIndustryFragment extends BaseFragment {


    @BindView(R.id.observer_scroll)
    ObserverNestedScrollView mObserverScroll;


    private ObserverNestedScrollView.OnObserverScrollListener scrollListener;

    private View rootView;

    private void bindScrollListener() {
        mObserverScroll.setOnScrollListener(new ObserverNestedScrollView.OnObserverScrollListener() {
            @Override
            public void onScroll(int yDistance) {
                if (scrollListener != null) {
                    scrollListener.onScroll(yDistance);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops the forwarding.
     */
    public void setScrollListener(ObserverNestedScrollView.OnObserverScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the cached view after detaching it from its old parent; the scroll hook is bound
        // only on the first inflation.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_industry_course, container, false);
            ButterKnife.bind(this, rootView);
            bindScrollListener();
        }

        return rootView;
    }



}
