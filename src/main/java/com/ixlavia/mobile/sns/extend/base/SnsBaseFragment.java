/*
 * Fragment base for community screens that inflates the subclass's layout into mView and then
 * hands that root to initContentView.
 */
package com.ixlavia.mobile.sns.extend.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;

/**
 * A community fragment with a presenter: its layout is getContentView (none when 0), set up in
 * initContentView.
 */
public abstract class SnsBaseFragment<P extends BasePresenter> extends MvpFragment<P> {

    protected View mView;

    protected abstract int getContentView();

    protected abstract void initContentView(View root);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getContentView();
        // A layout id of 0 means no view: onCreateView returns null and initContentView is never
        // called.
        mView = layout == 0 ? null : inflater.inflate(layout, container, false);
        if (mView != null) {
            initContentView(mView);
        }
        return mView;
    }
}
