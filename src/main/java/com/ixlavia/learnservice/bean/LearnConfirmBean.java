/*
 * Holds a status code, a message, an untyped data payload and a separate busCode. data is Object,
 * so callers must cast it to the type they expect. Both codes read 0 until set.
 */
package com.ixlavia.learnservice.bean;

public class LearnConfirmBean {

    private int msgCode;
    private String message;
    private Object data;
    private int busCode;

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
