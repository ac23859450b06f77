/*
 * Process-wide observable for friendship changes. Observers receive a NotifyCmd and switch on its
 * type. Only READ_MSG is posted here, and it carries null data.
 */
package com.ixlavia.eeim.event;

import java.util.Observable;

/**
 * 好友关系链通知：观察者收到 NotifyCmd，type 说明发生了什么，data 带相关数据
 */
public class FriendshipEvent extends Observable {

    /**
     * volatile lets the double-checked lazy creation in getInstance publish a fully built object
     * to other threads.
     */
    private static volatile FriendshipEvent instance;

    private FriendshipEvent() {
    }

    public static FriendshipEvent getInstance() {
        if (instance == null) {
            synchronized (FriendshipEvent.class) {
                if (instance == null) {
                    instance = new FriendshipEvent();
                }
            }
        }
        return instance;
    }

    /**
     * 登录前调用：清掉上一次登录留下的变化标记
     */
    public void init() {
        clearChanged();
    }

    /**
     * 好友请求已读
     */
    public void OnFriendshipMessageRead() {
        // Observable ignores notifyObservers unless setChanged was called first, and it clears the
        // flag again after notifying.
        setChanged();
        notifyObservers(new NotifyCmd(NotifyType.READ_MSG, null));
    }

    public class NotifyCmd {
        public final NotifyType type;
        public final Object data;

        NotifyCmd(NotifyType type, Object data) {
            this.type = type;
            this.data = data;
        }
    }

    public enum NotifyType {
        REFRESH,
        ADD_REQ,
        READ_MSG,
        ADD,
        DEL,
        PROFILE_UPDATE,
    }
}
