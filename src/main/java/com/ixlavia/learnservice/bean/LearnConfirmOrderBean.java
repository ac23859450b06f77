/*
 * Holds only a status code and a message, with no payload; msgCode reads 0 until set.
 */
package com.ixlavia.learnservice.bean;

public class LearnConfirmOrderBean {

    private int msgCode;//状态码
    private String message;//信息

    public String getMessage() {
        return message;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }
}
