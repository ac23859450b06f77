/*
 * Bridges the IM SDK message listener to java.util.Observable. Creating the singleton registers it
 * with TIMManager, and each incoming or locally announced message is then forwarded to observers
 * one at a time.
 */
package com.ixlavia.eeim.event;

import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;

import java.util.List;
import java.util.Observable;

/**
 * 消息通知事件：收到或发出一条消息时通知观察者（参数为该 TIMMessage，null 表示只需刷新）
 */
public class MessageEvent extends Observable implements TIMMessageListener {

    private static volatile MessageEvent instance;

    /**
     * Registration happens on the first getInstance call, so messages that arrive before that are
     * not forwarded.
     */
    private MessageEvent() {
        // 注册消息监听器
        TIMManager.getInstance().addMessageListener(this);
    }

    public static MessageEvent getInstance() {
        if (instance == null) {
            synchronized (MessageEvent.class) {
                if (instance == null) {
                    instance = new MessageEvent();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage item : list) {
            // setChanged is needed before every notify, because notifyObservers clears the flag
            // and would drop later items in the batch.
            setChanged();
            notifyObservers(item);
        }
        return false;
    }

    /**
     * 主动通知新消息
     */
    public void onNewMessage(TIMMessage message) {
        setChanged();
        notifyObservers(message);
    }
}
