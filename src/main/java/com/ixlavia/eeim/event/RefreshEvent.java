/*
 * Process-wide observable telling observers to reload everything. onRefresh notifies with a null
 * argument, because notifyObservers() passes no object.
 */
package com.ixlavia.eeim.event;

import java.util.Observable;

/**
 * 数据刷新通知：会话或消息需要整体重新加载
 */
public class RefreshEvent extends Observable {

    private static volatile RefreshEvent instance;

    private RefreshEvent() {
    }

    public static RefreshEvent getInstance() {
        if (instance == null) {
            synchronized (RefreshEvent.class) {
                if (instance == null) {
                    instance = new RefreshEvent();
                }
            }
        }
        return instance;
    }

    public void onRefresh() {
        setChanged();
        notifyObservers();
    }
}
