/*
 * Each constructor sets one field and leaves the other at its default, false or 0.
 */
package com.ixlavia.eeim.event;

public class EeImLoginEvent {

    /**
     * 为true时刷新联系人界面
     */
    public boolean isLogin = false;
    public int emptyData;   //为1时数据置空

    public EeImLoginEvent(int emptyData) {
        this.emptyData = emptyData;
    }

    public EeImLoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
