/*
 * Callbacks for following a user: success gives the changed list position, failure the error.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.network.NetworkError;

/**
 * Describe  关注用户的回调
 */

public interface IUserFollowView {
    void changeFollowStatusSuccess(int pos);

    void changeFollowStatusFailure(NetworkError error);
}
