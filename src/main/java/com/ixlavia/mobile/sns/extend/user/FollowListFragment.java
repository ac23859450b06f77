/*
 * Shows the follow or follower list of one user: the factory stores the user id and list type as
 * arguments, and initArguments reads them back, keeping the id for paging and choosing the
 * presenter action from the type.
 */
package com.ixlavia.mobile.sns.extend.user;

import android.os.Bundle;

import com.ixlavia.mobile.sns.extend.presenter.FollowListPresenter;
import com.ixlavia.mobile.sns.extend.view.IUserListView;

public class FollowListFragment extends UserListFragment<FollowListPresenter> implements IUserListView {
    private int mUserId;

    /**
     * The argument keys written here must match the ones initArguments reads.
     */
    public static FollowListFragment newInstance(int uid, int type) {
        FollowListFragment followListFragment = new FollowListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("user_list_token", uid);
        bundle.putInt("user_list_type", type);
        followListFragment.setArguments(bundle);

        return followListFragment;
    }


    @Override
    protected FollowListPresenter createPresenter() {
        return new FollowListPresenter(this);
    }

    @Override
    protected int getTokenId() {
        // Supplies the user id that the base class passes to getUserList; it stays 0 when no
        // arguments were set.
        return mUserId;
    }

    @Override
    protected void initArguments() {
        super.initArguments();

        Bundle arg = getArguments();
        if (arg != null) {
            this.mUserId = arg.getInt("user_list_token");
            int type = arg.getInt("user_list_type");
            // TYPE_FOLLOW selects "user_following"; any other type, including TYPE_FOLLOWER,
            // selects "user_follower".
            mvpPresenter.setAction(type == UserListActivity.TYPE_FOLLOW ? "user_following" : "user_follower");
        }

    }

}
