package com.ixlavia.androidbase;

import android.os.Bundle;

/**
 * Fragment that loads its data only once its view exists and it is shown to the user
 * (e.g. the current page of a ViewPager): then {@link #lazyLoad} runs.
 */
public abstract class BaseLazyFragment extends BaseFragment {

    private boolean mPrepared;

    protected abstract void lazyLoad();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPrepared = true;
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mPrepared) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPrepared = false;
    }
}
