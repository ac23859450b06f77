/*
 * Holds an int busCode, an int msgCode and a message String from a submit call.
 */
package com.ixlavia.learnservice.bean;

public class LearnSbmitInfoBean {
    /**
     * A primitive int, so it reads 0 if never set, which cannot be told apart from a real 0 value.
     */
    private int busCode;
    private String message;
    private int msgCode;

    public int getBusCode() {
        return busCode;
    }

    public String getMessage() {
        return message;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }
}
