/*
 * Lists the weibo posts one user has collected, page by page. newInstance stores the user id in
 * the fragment arguments and initArguments reads it back into mUid. Each time the base list asks
 * for the next page, the id is sent to the presenter along with the max id and page size. The
 * floating control is turned off.
 */
package com.ixlavia.mobile.sns.extend.weibo;

import android.os.Bundle;
import android.view.View;

import com.ixlavia.mobile.sns.extend.presenter.WeiboCollectListPresenter;

public class WeiboCollectListFragment extends WeiboListFragment<WeiboCollectListPresenter>{

    private int mUid;

    public static WeiboCollectListFragment newInstance(int uid) {
        WeiboCollectListFragment fragment = new WeiboCollectListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mUid = bundle.getInt("user_id");
        }
    }

    @Override
    protected void initContentView(View rootView) {
        super.initContentView(rootView);
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        // mUid stays 0 if the fragment was created without arguments.
        mvpPresenter.getWeiboCollectList(mUid, maxId, getPageSize());
    }

    @Override
    protected boolean enableFloat() {
        return false;
    }

    @Override
    protected WeiboCollectListPresenter createPresenter() {
        return new WeiboCollectListPresenter(this);
    }
}
