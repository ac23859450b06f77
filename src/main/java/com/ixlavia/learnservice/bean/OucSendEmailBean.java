/*
 * Holds three plain string fields with getters and setters. `msgCode` is compared as text, and
 * `data` stays null until set.
 */
package com.ixlavia.learnservice.bean;

/**
 * Reply to mailing the template; data is the text to show.
 */
public class OucSendEmailBean {

    private String msgCode;
    private String message;
    private String data;

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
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
