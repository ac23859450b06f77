/*
 * Screen callbacks that ConversationPresenter drives: the initial conversation list, updates for
 * single messages and groups, removal by a string key, the newest friendship item with its summed
 * unread count, and a full refresh.
 */
package com.ixlavia.eeim.conversation;

import com.ixlavia.androidbase.mvp.BaseView;
import com.tencent.TIMConversation;
import com.tencent.TIMFriendFutureItem;
import com.tencent.TIMGroupCacheInfo;
import com.tencent.TIMMessage;

import java.util.List;

public interface ConversationView extends BaseView {
    void initMessage(List<TIMConversation> list);

    void updateMessage(TIMMessage message);

    void updateFriendshipMessage();

    void updateGroupInfo(TIMGroupCacheInfo data);

    void removeConversation(String data);

    void onGetFriendshipLastMessage(TIMFriendFutureItem timFriendFutureItem, long markNum, String identifier);

    void refresh();
}
