/*
 * Carries a response with a busCode, a msgCode, a text message and a data payload typed only as
 * Object.
 */
package com.ixlavia.learnservice.bean;

public class LearnOrderAllCheckBean {
    private int busCode;
    /**
     * data can hold any type, so callers must check its runtime type before casting it.
     */
    private Object data;
    private String message;
    private int msgCode;


    public int getBusCode() {
        return busCode;
    }

    public Object getData() {
        return data;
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

    public void setData(Object data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }
}
