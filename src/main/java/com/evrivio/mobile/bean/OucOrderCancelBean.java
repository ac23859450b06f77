/*
 * Holds a result string and a message string with plain getters and setters; nothing here
 * interprets the result, so callers compare its text themselves.
 */
package com.evrivio.mobile.bean;

@SuppressWarnings("unused")
public class OucOrderCancelBean {
    private String result;
    private String messageInfo;

    public String getMessageInfo() {
        return messageInfo;
    }

    public String getResult() {
        return result;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
