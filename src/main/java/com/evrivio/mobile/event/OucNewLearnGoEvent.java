/*
 * Carries an int position fixed at construction; nothing here checks it against a list size.
 */
package com.evrivio.mobile.event;

/**
 * 点击新生课程列表某一行的事件，带行的位置
 */
public class OucNewLearnGoEvent {

    private int position;

    public OucNewLearnGoEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
