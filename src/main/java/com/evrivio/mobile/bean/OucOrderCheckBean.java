/*
 * Same shape as OucOrderCancelBean: a result string and a message string with plain getters and
 * setters and no logic of its own.
 */
package com.evrivio.mobile.bean;

@SuppressWarnings("unused")
public class OucOrderCheckBean {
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
