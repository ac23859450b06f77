/*
 * Base for user-list presenters that can follow or unfollow a user. It picks the action from the
 * user's current status, sends it through the protected changeFollow, and reports to an
 * IUserFollowView; each subclass supplies getUserList to load its own list.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ResultCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelBaseUserInfo;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IUserFollowView;

import java.util.Map;

/**
 * 用户相关
 *
 */

public abstract class UserFollowPresenter<V extends IUserFollowView> extends UserPresenter<V> {

    public UserFollowPresenter(V mvpView) {
        super(mvpView);
    }

    /**
     * The third argument scopes the list; WeibaDiggListPresenter, for example, treats it as a post
     * id.
     */
    public abstract void getUserList(int page, int count, int feedId);

    public void changeFollow(final ModelBaseUserInfo user) {
        // A null user is ignored, with no request and no callback.
        if (user != null) {
            // Toggles: when SnsHelper.isFollow says the user is followed, unfollow is sent,
            // otherwise follow.
            changeFollow(SnsHelper.isFollow(user.getFollowStatus(), user.getUid()) ? "unfollow" : "follow", user.getUid());
        }
    }

    public void changeUserFollow(String followStatus, int fuid) {
        // Same toggle for callers holding only the status string and the uid.
        changeFollow(SnsHelper.isFollow(followStatus, fuid) ? "unfollow" : "follow", fuid);
    }

    protected void changeFollow(final String status, final int fuid) {
        // Built for the User model; status becomes the action and fuid the target. On success the
        // view gets fuid back so it can update that user.
        final Map<String, Object> params = getRequestParams("User");
        addSubscription(apiStores.changeFollow(status, params, fuid), new ResultCallback<ModelBase>() {
            @Override
            public void onSuccess(ModelBase model) {
                if (isAttach()) {
                    mvpView.changeFollowStatusSuccess(fuid);
                }
            }

            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.changeFollowStatusFailure(error);
                }
            }

        });
    }

}
