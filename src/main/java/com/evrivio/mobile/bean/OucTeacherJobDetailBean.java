/*
 * Pairs one JobDetailBean payload with a message string and a msgCode string, the code held as
 * text rather than a number; each field has only a plain getter and setter.
 */
package com.evrivio.mobile.bean;

public class OucTeacherJobDetailBean {
    private JobDetailBean data;
    private String message;
    private String msgCode;

    public JobDetailBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setData(JobDetailBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

}
