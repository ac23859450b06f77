/*
 * Pairs a TIMMessage with an int position, and the constructor sets both through the setters; the
 * accessors keep the spelling postion.
 */
package com.ixlavia.eeim.event;

import com.tencent.TIMMessage;

public class IMMessageReSendEvent {
    private TIMMessage message;
    private int postion;

    public IMMessageReSendEvent(TIMMessage msg,int position){
        setMessage(msg);
        setPostion(position);
    }
    public TIMMessage getMessage() {
        return message;
    }

    public int getPostion() {
        return postion;
    }

    public void setMessage(TIMMessage message) {
        this.message = message;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
