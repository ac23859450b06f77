/*
 * Receives the raw friend list returned by FriendListPresenter.loadFriends.
 */
package com.ixlavia.eeim.friend;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.eeim.bean.EeImFriendBean;

import java.util.List;

public interface FriendListView extends BaseView {
    void showFriends(List<EeImFriendBean> friendBeans);
}
