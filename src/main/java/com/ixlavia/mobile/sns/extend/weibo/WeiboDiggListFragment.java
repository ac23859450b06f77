/*
 * Lists the users who liked one weibo post. newInstance stores the feed id under the
 * user_list_token key and initArguments reads it back. getTokenId then gives it to the user-list
 * base class as the token for loading.
 */
package com.ixlavia.mobile.sns.extend.weibo;

import android.os.Bundle;

import com.ixlavia.mobile.sns.extend.presenter.WeiboDiggListPresenter;
import com.ixlavia.mobile.sns.extend.user.UserListFragment;
import com.ixlavia.mobile.sns.extend.view.IUserListView;

public class WeiboDiggListFragment extends UserListFragment<WeiboDiggListPresenter> implements IUserListView {
    private int mFeedId;

    public static WeiboDiggListFragment newInstance(int feedId) {
        WeiboDiggListFragment fragment = new WeiboDiggListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("user_list_token", feedId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mFeedId = bundle.getInt("user_list_token");
        }
    }

    @Override
    protected WeiboDiggListPresenter createPresenter() {
        return new WeiboDiggListPresenter(this);
    }

    @Override
    protected int getTokenId() {
        return mFeedId;
    }

}
