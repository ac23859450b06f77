/*
 * BaseView callbacks for following from a weiba's user list: the position on success, the network
 * error on failure.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.base.BaseView;
import com.ixlavia.androidbase.network.NetworkError;

/**
 * Describe  话吧用户列表的回调
 */

public interface IWeibaUserListView extends BaseView {
    void changeFollowStatusSuccess(int pos);

    void changeFollowStatusFailure(NetworkError error);
}
