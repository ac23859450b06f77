package com.evrivio.mobile.event;

/**
 * 点击新生课程列表某一行的事件，带行的位置
 */
public class OucNewLearnGoEvent {

    private int p;

    public OucNewLearnGoEvent(int p) {
        this.p = p;
    }

    public int getP() {
        return p;
    }
}
