/*
 * View contract that receives the status of a sent friend request.
 */
package com.ixlavia.eeim.addfriend;

import com.ixlavia.androidbase.mvp.BaseView;
import com.tencent.TIMFriendStatus;

public interface AddFriendView extends BaseView {

    void showAddFriendStatus(TIMFriendStatus status);
}
