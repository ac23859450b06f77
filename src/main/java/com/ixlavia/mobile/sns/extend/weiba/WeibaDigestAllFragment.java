/*
 * Lists a weiba's digest posts page by page. It routes the base list's load requests to
 * WeibaDigestListPresenter.getDigestList with the weiba id, the cursor and the page size.
 */
package com.ixlavia.mobile.sns.extend.weiba;

import android.os.Bundle;

import com.ixlavia.androidbase.base.BaseView;
import com.ixlavia.mobile.sns.extend.presenter.WeibaDigestListPresenter;

public class WeibaDigestAllFragment extends WeibaListFragment<WeibaDigestListPresenter> implements BaseView {

    public static WeibaDigestAllFragment newInstance(int weibaId) {

        WeibaDigestAllFragment fragment = new WeibaDigestAllFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("weiba_id", weibaId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected WeibaDigestListPresenter createPresenter() {
        return new WeibaDigestListPresenter(this);
    }

    @Override
    public void loadNextByMaxId(int mMaxId) {
        mvpPresenter.getDigestList(mWeibaId, mMaxId, getPageSize());
    }

    @Override
    public boolean isCanLoad() {
        // Loading is allowed every time, without consulting the base class's own check.
        return true;
    }

}
