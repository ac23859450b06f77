/*
 * Receives FriendListPresenter's results. The loading and error calls the presenter also makes
 * come from BaseView.
 */
package com.ixlavia.eeim.members.presenter;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.eeim.members.bean.FriendBean;
import com.ixlavia.eeim.members.bean.GroupChat;

import java.util.List;

public interface FriendListView extends BaseView {

    void showFriends(List<FriendBean> friends);
    void showGroupChats(List<GroupChat> list);
}
