package com.ixlavia.learnservice.bean;

/**
 * Reply to an after-sale request for a textbook; msgCode 200 is success.
 */
public class LearnOrderSaleGsonBean {

    private int msgCode;
    private String message;

    public int getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
