/*
 * Drives one chat screen on top of a Tencent IM conversation, so setConversation must run before
 * start, loadMessages, sendMessage, markAsRead or update. start registers this presenter with the
 * MessageEvent and RefreshEvent observables and pages in history at once, and stop unregisters
 * both. A sent message that succeeds is reduced to a content string and type code from its first
 * element and stored on the IM server through saveMessage. update filters incoming MessageEvents
 * to this conversation and reloads the list on RefreshEvent.
 */
package com.ixlavia.eeim.chat;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.eeim.api.EeImApiPresenter;
import com.ixlavia.eeim.bean.EeImBaseBean;
import com.ixlavia.eeim.body.EeImAddMessageBody;
import com.ixlavia.eeim.event.MessageEvent;
import com.ixlavia.eeim.event.RefreshEvent;
import com.ixlavia.eeim.listener.ImEventDispatcher;
import com.google.gson.Gson;
import android.util.Base64;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMImageElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMSoundElem;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;
import com.tencent.TIMVideoElem;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ChatPresenter extends EeImApiPresenter<ChatViewCallback> implements Observer {

    private final int pageSize = 20;
    private TIMConversation conversation;

    public ChatPresenter(ChatViewCallback mvpView) {
        attachView(mvpView);
    }

    public void start() {
        // 注册消息监听
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        // 读取消息
        loadMessages(null);
    }

    /**
     * Asks the SDK for up to pageSize messages anchored at lastMessage; start and the refresh path
     * pass null. Both outcomes arrive asynchronously and are dropped if mvpView is null by then.
     */
    public void loadMessages(TIMMessage lastMessage) {
        conversation.getMessage(pageSize, lastMessage, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                if (mvpView != null) {
                    mvpView.getDataFail(s);
                }
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                if (mvpView != null) {
                    mvpView.onHistoryLoaded(timMessages);
                }
            }
        });
    }

    /**
     * The outgoing message is posted to MessageEvent right after the send is queued, before any
     * callback runs, so update can hand it to the view when it belongs to this conversation.
     */
    public void sendMessage(TIMMessage message, String sendId, String receiveId) {
        // 通知
        ImEventDispatcher.getInstance().onFailure();
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                mvpView.onMessageError(i, s, message);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                // A null argument passes update's filter for any conversation, so the view
                // receives onNewMessage(null) and the conversation is marked read.
                MessageEvent.getInstance().onNewMessage(null); // 通知会话刷新
                // One-element array so the anonymous sound callback below can assign the content
                // while the local itself stays effectively final.
                String contentStr[] = {""};
                String type = "";
                // Only element 0 is inspected. Type codes sent to the server are 1 for text and
                // face, 2 for image, 3 for sound and 4 for video; any other type saves empty
                // content and type.
                switch (timMessage.getElement(0).getType()) {
                    case Text:
                    case Face:
                        contentStr[0] = ((TIMTextElem) timMessage.getElement(0)).getText();
                        type = "1";
                        break;
                    case Image:
                        TIMImageElem imageElem = (TIMImageElem) timMessage.getElement(0);
                        if (imageElem.getImageList() != null && imageElem.getImageList().size() > 0) {
                            // Stores the first image entry's URL; a null or empty image list
                            // leaves the content empty.
                            contentStr[0] = imageElem.getImageList().get(0).getUrl();
                        }
                        type = "2";
                        break;
                    case Sound:
                        TIMSoundElem soundElem = (TIMSoundElem) timMessage.getElement(0);
                        // Sound bytes arrive asynchronously, so the save happens inside this
                        // callback with Base64 text without line breaks; on error the record is
                        // still saved with empty content.
                        soundElem.getSound(new TIMValueCallBack<byte[]>() {
                            @Override
                            public void onSuccess(byte[] bytes) {
                                contentStr[0] = Base64.encodeToString(bytes, Base64.NO_WRAP);
                                saveMessage(sendId, receiveId, contentStr[0], timMessage.getMsgId(), "3");
                            }

                            @Override
                            public void onError(int i, String s) {
                                saveMessage(sendId, receiveId, contentStr[0], timMessage.getMsgId(), "3");
                            }
                        });
                        type = "3";
                        // Returns rather than breaks so the shared saveMessage call below does not
                        // run as well and store the message twice.
                        return;
                    case Video:
                        TIMVideoElem videoElem = (TIMVideoElem) timMessage.getElement(0);
                        contentStr[0] = videoElem.getVideoInfo().getUuid();
                        type = "4";
                        break;
                }

                saveMessage(sendId, receiveId, contentStr[0], timMessage.getMsgId(), type);
            }
        });
        MessageEvent.getInstance().onNewMessage(message); // 通知会话刷新
    }

    public void setConversation(String id, TIMConversationType type) {
        conversation = TIMManager.getInstance().getConversation(type, id);
    }

    public void stop() {
        // 移除消息监听
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
    }

    public void markAsRead() {
        conversation.setReadMessage();
    }

    @Override
    public void update(Observable o, Object arg) {
        // A null argument, as posted after a successful send, always reaches the view; otherwise
        // the message must match this conversation's peer and type. Each accepted message also
        // marks the conversation read.
        if (o instanceof MessageEvent) {
            TIMMessage message = (TIMMessage) arg;
            if (message == null ||
                    (message.getConversation().getPeer().equals(conversation.getPeer()) && message.getConversation().getType() == conversation.getType())) {
                mvpView.onNewMessage(message);
                markAsRead();
            }
        } else if (o instanceof RefreshEvent) {
            if (mvpView != null) {
                mvpView.clearMessages();
                //重新加载数据
                loadMessages(null);
            }
        }
    }

    /**
     * Serializes the record to JSON and posts it as the data field of addMessage, with seq
     * carrying the SDK message id. All callbacks are empty, so the outcome never reaches the view.
     */
    private void saveMessage(String sendId, String receiveId, String scContent, String seq, String smsType) {
        EeImAddMessageBody body = new EeImAddMessageBody();
        body.setAPP_ID("YOUR_APP_ID");
        body.setCONTENT(scContent);
        body.setRECEIVE_ID(receiveId);
        body.setSEND_ID(sendId);
        body.setSEQ(seq);
        body.setSSMS_TYEP(smsType);

        Gson gson = new Gson();
        rx.Observable<EeImBaseBean> api = this.apiStores.addMessage(gson.toJson(body));
        addSubscription(api, new ApiCallback<EeImBaseBean>() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestFinish() {

            }

            @Override
            public void onSuccess(EeImBaseBean result) {
            }
        });
    }
}
