/*
 * Shows the walk-around post list for one group. newInstance stores the group id under "weiba_id",
 * which the base fragment reads into mWeibaId. Each page request then sends that id, the max id
 * and the page size to the walk presenter, and isCanLoad is forced to true.
 */
package com.ixlavia.mobile.sns.extend.weiba;

import android.os.Bundle;

import com.ixlavia.androidbase.base.IWeibaPostListView;
import com.ixlavia.mobile.sns.extend.presenter.WeibaWalkListPresenter;

/**
 * 小组逛一逛界面
 */

public class WeibaWalkListFragment extends WeibaListFragment<WeibaWalkListPresenter> implements IWeibaPostListView {

    public static WeibaWalkListFragment newInstance(int wid) {
        WeibaWalkListFragment fragment = new WeibaWalkListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("weiba_id", wid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected WeibaWalkListPresenter createPresenter() {
        return new WeibaWalkListPresenter(this);
    }

    @Override
    public boolean isCanLoad() {
        return true;
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        mvpPresenter.getWalkPostList(mWeibaId, maxId, getPageSize());
    }
}
