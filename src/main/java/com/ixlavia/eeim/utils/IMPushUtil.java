/*
 * Observes MessageEvent and turns incoming messages into system notifications while the app is not
 * in the foreground. The singleton registers itself with MessageEvent in its constructor, which
 * runs when the class is first used. The message must come from a C2C or group conversation, must
 * not be sent by this user, must not be set to ReceiveNotNotify, and must not be custom.
 */
package com.ixlavia.eeim.utils;

import com.ixlavia.eeim.bean.EeImCustomMessage;
import com.ixlavia.eeim.event.MessageEvent;
import com.tencent.TIMConversationType;
import com.tencent.TIMElemType;
import com.tencent.TIMGroupReceiveMessageOpt;
import com.tencent.TIMMessage;

import java.util.Observable;
import java.util.Observer;

public class IMPushUtil implements Observer {
    private static IMPushUtil instance = new IMPushUtil();

    private IMPushUtil() {
        MessageEvent.getInstance().addObserver(this);
    }

    private void PushNotify(TIMMessage msg) {
        // Nothing is shown while Foreground reports the app as being in the foreground.
        if (msg == null || Foreground.get().isForeground()) return;

        if ((msg.getConversation().getType() == TIMConversationType.Group || msg.getConversation().getType() == TIMConversationType.C2C) && !msg.isSelf()
                && msg.getRecvFlag() != TIMGroupReceiveMessageOpt.ReceiveNotNotify) {
            // Custom messages are detected either by the wrapper class or by the first element's
            // type, and neither case produces a notification.
            if (IMMessageFactory.getMessage(msg) instanceof EeImCustomMessage
                    || (msg.getElementCount() > 0 && msg.getElement(0).getType() == TIMElemType.Custom)) {
                // 自定义消息不发送通知
            } else {
                EeImNotificationTool.showNotification(IMMessageFactory.getMessage(msg));
            }

        }
    }

    public static IMPushUtil getInstance() {
        return instance;
    }

    @Override
    public void update(Observable o, Object arg) {
        if(o instanceof MessageEvent) {
            // The cast expects MessageEvent to notify with a TIMMessage or null.
            TIMMessage message = (TIMMessage) arg;
            if(message != null) {
                PushNotify(message);
            }
        }
    }
}
