package com.ixlavia.androidbase.mvp;

import android.content.Context;

import com.ixlavia.androidbase.BaseFragment;

/**
 * Fragment with a presenter: {@link #createPresenter} runs when the fragment is attached, the
 * presenter is detached in onDestroy.
 */
public abstract class MvpFragment<P extends BasePresenter> extends BaseFragment {

    protected P mvpPresenter;

    protected abstract P createPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mvpPresenter == null) {
            mvpPresenter = createPresenter();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
            mvpPresenter = null;
        }
    }
}
