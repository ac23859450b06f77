/*
 * An SNS base fragment that returns 0 as its layout id, does nothing in initContentView and
 * creates no presenter.
 */
package com.ixlavia.mobile.sns.extend.user;

import android.view.View;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.mobile.sns.extend.base.SnsBaseFragment;

public class UserHomeFragment extends SnsBaseFragment {
    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initContentView(View root) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
