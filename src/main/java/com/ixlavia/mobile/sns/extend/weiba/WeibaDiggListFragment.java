/*
 * Shows the users who liked a post. It reuses UserListFragment's list and hands it the post id
 * through getTokenId, while WeibaDiggListPresenter fetches the users.
 */
package com.ixlavia.mobile.sns.extend.weiba;

import android.os.Bundle;

import com.ixlavia.mobile.sns.extend.presenter.WeibaDiggListPresenter;
import com.ixlavia.mobile.sns.extend.user.UserListFragment;
import com.ixlavia.mobile.sns.extend.view.IUserListView;

public class WeibaDiggListFragment extends UserListFragment<WeibaDiggListPresenter> implements IUserListView {


    private int mPostId;

    public static WeibaDiggListFragment newInstance(int postId) {
        WeibaDiggListFragment fragment = new WeibaDiggListFragment();
        Bundle arguments = new Bundle();
        // The post id travels under the generic user-list key and is read back in initArguments.
        arguments.putInt("user_list_token", postId);
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    protected void initArguments() {
        super.initArguments();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // mPostId stays 0 when no arguments were set.
            mPostId = arguments.getInt("user_list_token");
        }
    }

    @Override
    protected int getTokenId() {
        return mPostId;
    }

    @Override
    protected WeibaDiggListPresenter createPresenter() {
        return new WeibaDiggListPresenter(this);
    }
}
