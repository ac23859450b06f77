/*
 * View contract that receives each non-empty page of pending friend-request items.
 */
package com.ixlavia.eeim.friendrequest;

import com.ixlavia.androidbase.mvp.BaseView;
import com.tencent.TIMFriendFutureItem;

import java.util.List;

public interface FriendRequestView extends BaseView {

    void showFutureFriends(List<TIMFriendFutureItem> data);
}
