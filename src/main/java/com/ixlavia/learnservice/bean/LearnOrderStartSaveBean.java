/*
 * Holds a result String and a message String, both null until set.
 */
package com.ixlavia.learnservice.bean;

public class LearnOrderStartSaveBean {
    private String messageInfo;
    private String result;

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
