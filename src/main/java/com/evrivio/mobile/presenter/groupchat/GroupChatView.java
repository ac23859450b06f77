/*
 * View side of the group-chat screen: it receives a page of GroupChat items and a signal once a
 * delete request returns.
 */
package com.evrivio.mobile.presenter.groupchat;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.eeim.members.bean.GroupChat;

import java.util.List;

public interface GroupChatView extends BaseView {
    void showGroupChats(List<GroupChat> data);

    void onDeleteSuccess();
}
