/*
 * Loads a page of users for a given user id through getFollowUserList, under an action string set
 * beforehand with setAction, and passes the list to IUserListView.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelFollowUser;
import com.ixlavia.mobile.sns.extend.view.IUserListView;

import java.util.List;

import rx.Observable;

public class FollowListPresenter extends UserFollowPresenter<IUserListView> {

    /**
     * This is the action sent with getFollowUserList. setAction must be called before getUserList,
     * or a null action is sent.
     */
    private String mAction;

    public FollowListPresenter(IUserListView boxView) {
        super(boxView);
    }

    @Override
    public void getUserList(int maxId, int count, int userId) {
        // Paged by max_id and count in the map, with userId sent as its own argument.
        Observable observable = apiStores.getFollowUserList(mAction, getRequestParams(maxId, count), userId);
        addSubscription(observable, new ApiCallback<ModelBase<List<ModelFollowUser>>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.onLoadFailure(error);
                }
            }

            @Override
            public void onSuccess(ModelBase<List<ModelFollowUser>> model) {
                if (isAttach()) {
                    mvpView.onLoadSuccess(model.getData());
                }
            }
        });
    }

    public void setAction(String action) {
        mAction = action;
    }
}
