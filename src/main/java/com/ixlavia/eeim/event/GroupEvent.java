/*
 * Process-wide observable for group changes, created lazily with double-checked locking. Observers
 * read NotifyCmd.type to tell whether data is a cache entry, a group id or nothing.
 */
package com.ixlavia.eeim.event;

import java.util.Observable;

/**
 * 群组变化通知：观察者收到 NotifyCmd；ADD、UPDATE 带 TIMGroupCacheInfo，DEL 带群 id
 */
public class GroupEvent extends Observable {

    private static volatile GroupEvent instance;

    private GroupEvent() {
    }

    public static GroupEvent getInstance() {
        if (instance == null) {
            synchronized (GroupEvent.class) {
                if (instance == null) {
                    instance = new GroupEvent();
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
     * This is a non-static inner class, so each command is bound to the singleton. Receivers must
     * cast data according to type.
     */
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
        ADD,
        DEL,
        UPDATE,
    }
}
