/*
 * Keeps the conversation list screen in step with the messaging SDK. Building the presenter
 * registers it as an Observer of four event singletons, and update routes each notification to a
 * matching view call. loadConversations and loadFriendshipLastMessage pull the initial list, each
 * conversation's latest message, and the newest friendship item with its unread total. The
 * asynchronous callbacks and update check mvpView for null, so results that arrive once the view
 * is gone are dropped.
 */
package com.ixlavia.eeim.conversation;

import com.ixlavia.eeim.api.EeImApiPresenter;
import com.ixlavia.eeim.event.FriendshipEvent;
import com.ixlavia.eeim.event.GroupEvent;
import com.ixlavia.eeim.event.MessageEvent;
import com.ixlavia.eeim.event.RefreshEvent;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMFriendFutureMeta;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMGetFriendFutureListSucc;
import com.tencent.TIMGroupCacheInfo;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMPageDirectionType;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ConversationPresenter extends EeImApiPresenter<ConversationView> implements Observer {

    public ConversationPresenter(ConversationView view) {
        attachView(view);
    }

    /**
     * Registers with four singletons; each holds a reference to this presenter until detachView.
     */
    @Override
    public void attachView(ConversationView view) {
        // Observers are added after the base attach, and the constructor goes through this method,
        // so every new presenter is registered.
        super.attachView(view);

        //添加观察者
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        FriendshipEvent.getInstance().addObserver(this);
        GroupEvent.getInstance().addObserver(this);
    }

    @Override
    public void detachView() {
        // Each singleton must drop this presenter here, otherwise it keeps receiving events and
        // stays reachable from them.
        super.detachView();
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
        FriendshipEvent.getInstance().deleteObserver(this);
        GroupEvent.getInstance().deleteObserver(this);
    }

    public void loadConversations() {
        List<TIMConversation> list = TIMManager.getInstance().getConversionList();
        List<TIMConversation> listMessage = new ArrayList<TIMConversation>();

        for(TIMConversation conversation:list){
            // System conversations are left out of the list and get no message fetch.
            if(conversation.getType() != TIMConversationType.System){
                listMessage.add(conversation);
                // Asks for a single message per conversation; each answer comes through its own
                // callback and turns into a separate updateMessage call.
                conversation.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess(List<TIMMessage> timMessages) {
                        if (mvpView == null) return;
                        // An empty result sends nothing to the view for that conversation.
                        if (timMessages.size() > 0){
                            mvpView.updateMessage(timMessages.get(0));
                        }
                    }
                });
            }
        }

        // Called with the filtered list without waiting for the per-conversation message
        // callbacks.
        mvpView.initMessage(listMessage);
    }

    public boolean deleteConversation(TIMConversationType type, String peer){
        // Removes the conversation together with its local messages and returns the SDK's boolean
        // as is.
        return TIMManager.getInstance().deleteConversationAndLocalMsgs(type, peer);
    }

    public void loadFriendshipLastMessage() {
        TIMFriendFutureMeta future_meta = new TIMFriendFutureMeta();
        // Only one item is requested, so at most the newest is reported.
        future_meta.setReqNum(1);
        future_meta.setDirectionType(TIMPageDirectionType.TIM_PAGE_DIRECTION_DOWN_TYPE);

        // bit flags passed to the future-friend query
        long type = 1L | 2L | 8L;

        // The second mask sets bits 1, 2, 4 and 8, value 15, while type sets bits 1, 2 and 8,
        // value 11.
        TIMFriendshipManager.getInstance().getFutureFriends(type, 1L | 2L | 4L | 8L, null, future_meta, new TIMValueCallBack<TIMGetFriendFutureListSucc>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(TIMGetFriendFutureListSucc timGetFriendFutureListSucc) {
                if (mvpView == null) return;
                // Sums three unread counters; for example 2 pending, 1 decided and 0 recommended
                // give markNum 3.
                long markNum = timGetFriendFutureListSucc.getMeta().getPendencyUnReadCnt() + timGetFriendFutureListSucc.getMeta().getDecideUnReadCnt() + timGetFriendFutureListSucc.getMeta().getRecommendUnReadCnt();

                // With no items the view is not called, so the unread total is not reported
                // either.
                if (timGetFriendFutureListSucc.getItems().size() != 0) {
                    mvpView.onGetFriendshipLastMessage(timGetFriendFutureListSucc.getItems().get(0), markNum, timGetFriendFutureListSucc.getItems().get(0).getIdentifier());
                }
            }
        });
    }


    @Override
    public void update(Observable observable, Object data) {
        if (mvpView == null) return;

        // Each branch casts data to the payload that event posts: a TIMMessage, a NotifyCmd, or
        // nothing used for RefreshEvent.
        if (observable instanceof MessageEvent){
            TIMMessage msg = (TIMMessage)data;
            mvpView.updateMessage(msg);
        }else if(observable instanceof FriendshipEvent){
            FriendshipEvent.NotifyCmd cmd = (FriendshipEvent.NotifyCmd)data;
            // Only ADD_REQ, ADD and READ_MSG trigger an update; other commands are ignored.
            switch (cmd.type){
                case ADD_REQ:
                case ADD:
                case READ_MSG:
                    mvpView.updateFriendshipMessage();
                    break;
            }
        }else if(observable instanceof GroupEvent){
            GroupEvent.NotifyCmd cmd = (GroupEvent.NotifyCmd)data;
            switch (cmd.type){
                case UPDATE:
                case ADD:
                    // For UPDATE and ADD the command data is a TIMGroupCacheInfo; for DEL it is a
                    // String handed to removeConversation.
                    mvpView.updateGroupInfo((TIMGroupCacheInfo) cmd.data);
                    break;
                case DEL:
                    mvpView.removeConversation((String) cmd.data);
                    break;
            }
        }else if(observable instanceof RefreshEvent){
            mvpView.refresh();
        }
    }
}
