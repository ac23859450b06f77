/*
 * Carries one response envelope: a text message, an integer msgCode and a LearnInfoDataBean
 * payload in data, each exposed through plain getters and setters.
 */
package com.ixlavia.learnservice.bean;

public class LearnInfoGsonBean {
    private String message;
    private int msgCode;
    private LearnInfoDataBean data;

    public LearnInfoDataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setData(LearnInfoDataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

}
