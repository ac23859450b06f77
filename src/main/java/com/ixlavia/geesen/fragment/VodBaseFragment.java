/*
 * Base for fragments that inflate their layout once and load their data lazily. Loading happens
 * only when three flags all hold: the view is created, the fragment is visible to the user, and it
 * has not loaded yet. Either onCreateView or setUserVisibleHint can be the call that completes
 * those conditions, and each of them sets loaded after calling loadData.
 */
package com.ixlavia.geesen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlavia.androidbase.BaseFragment;

public abstract class VodBaseFragment extends BaseFragment {

    protected View rootView;
    protected boolean visibleToUser;
    protected boolean loaded;
    protected boolean viewCreated;

    private static final String tag = VodBaseFragment.class.getSimpleName();

    /**
     * Subclasses may add conditions. For example, if the fragment is made visible before its view
     * exists, this returns false then, and the load happens later in onCreateView.
     */
    protected boolean shouldLoad() {
        return visibleToUser && !loaded && viewCreated;

    }

    protected abstract int getLayoutId();

    protected abstract void initView(View rootView);
    protected abstract void loadData();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Set before initView and shouldLoad, so a fragment that is already visible can load
            // during this same call.
            viewCreated = true;
            rootView = inflater.inflate(
                    getLayoutId(), container, false);
            initView(rootView);
            if (shouldLoad()) {
                loadData();
                // Marked as loaded only after loadData, so a fragment that has been shown once is
                // not fetched again on this path.
                loaded = true;
            }
        }

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored even when false, so a later onCreateView sees whether the fragment is currently
        // shown.
        visibleToUser = isVisibleToUser;

        //第一次可见时加载
        if (visibleToUser && shouldLoad()) {
            loadData();
            loaded = true;
        }

    }
}
