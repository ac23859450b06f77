package com.ixlavia.learnservice.bean;

/**
 * Reply to creating a textbook order; data is the payment page address.
 */
public class LearnCreateOrderBean {

    private int msgCode;
    private String message;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
