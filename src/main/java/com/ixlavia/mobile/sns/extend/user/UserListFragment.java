/*
 * Base for paged user lists with a follow button on each row. Subclasses supply the presenter and
 * getTokenId, and loadNextByMaxId asks the presenter for each page using that token. A row click
 * either toggles following through the presenter or opens the profile. The presenter reports back
 * through changeFollowStatusSuccess, which flips that row's state in the adapter.
 */
package com.ixlavia.mobile.sns.extend.user;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.UserListAdapter;
import com.ixlavia.mobile.sns.extend.base.SnsListFragment;
import com.ixlavia.mobile.sns.extend.model.ModelBaseUserInfo;
import com.ixlavia.mobile.sns.extend.model.ModelFollow;
import com.ixlavia.mobile.sns.extend.presenter.UserFollowPresenter;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;

public abstract class UserListFragment<T extends UserFollowPresenter> extends SnsListFragment<T> {

    protected UserListAdapter mAdapter;

    public void changeFollowStatusSuccess(int userId) {
        // Rows are matched by user id; if the user is no longer in the adapter, the reply is
        // dropped.
        ModelBaseUserInfo modelBaseUserInfo = this.mAdapter.findUserById(userId);
        if (modelBaseUserInfo != null) {
            ModelFollow followStatus = modelBaseUserInfo.getFollowStatus();
            if (followStatus == null) {
                followStatus = new ModelFollow();
            }

            // Only "1" counts as followed, so "1" becomes "0", and any other value or a fresh
            // record becomes "1".
            if ("1".equals(followStatus.getFollowing())) {
                followStatus.setFollowing("0");
            } else {
                followStatus.setFollowing("1");
            }

            modelBaseUserInfo.setFollowStatus(followStatus);
            // Redraws every row, not just the changed one.
            mAdapter.notifyDataSetChanged();
        }
    }

    public void changeFollowStatusFailure(NetworkError error) {
        SnsHelper.handleError(error);
    }

    @Override
    public View getEndView(ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isCanLoad() {
        // Loading more is always allowed.
        return true;
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        this.mvpPresenter.getUserList(maxId, getPageSize(), getTokenId());
    }

    protected abstract int getTokenId();

    @Override
    public UserListAdapter getAdapter() {
        if (this.mAdapter == null) {
            this.mAdapter = new UserListAdapter(getActivity());
            this.mAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The follow button and the row root share one child-click listener and are
                    // told apart by view id.
                    if (view.getId() == R.id.image_add) {
                        mvpPresenter.changeFollow(mAdapter.getItem(position));
                    } else if (view.getId() == R.id.root_layout) {
                        UserDetailActivity.startActivity(getActivity(), mAdapter.getItem(position).getUid());
                    }
                }
            });
        }

        return this.mAdapter;
    }
}
