/*
 * Extends the user-follow callbacks with the outcome of loading a user's details: the detail model
 * or a network error.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.extend.model.ModelUserDetail;

/**
 * Describe 用户详情回调
 */

public interface IUserDetailView extends IUserFollowView {
    void onGetUserDetailSuccess(ModelUserDetail modelUserDetail);

    void onGetUserDetailFailure(NetworkError error);
}
