/*
 * Loads pages of message history from one Tencent IM conversation for the history screen and
 * toggles the view's loading indicator around each request. setConversation must be called before
 * loadMessages.
 */
package com.ixlavia.eeim.history;

import com.ixlavia.eeim.api.EeImApiPresenter;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

import java.util.List;

public class HistoryPresenter extends EeImApiPresenter<HistoryView> {

    private TIMConversation conversation;

    public HistoryPresenter(HistoryView mvpView) {
        attachView(mvpView);
    }

    /**
     * Requests up to 20 messages anchored at lastMessage through the SDK callback. Both outcomes
     * report to the view first and then hide the loading indicator.
     */
    public void loadMessages(TIMMessage lastMessage) {
        mvpView.showLoading();
        conversation.getMessage(20, lastMessage, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                mvpView.getDataFail(s);
                mvpView.hideLoading();
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                mvpView.showMessages(timMessages);
                mvpView.hideLoading();
            }
        });
    }

    public void setConversation(String id, TIMConversationType type) {
        conversation = TIMManager.getInstance().getConversation(type, id);
    }
}
