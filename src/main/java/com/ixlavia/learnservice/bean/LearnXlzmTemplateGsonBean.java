/*
 * Holds `msgCode` and `message` as strings and the template bean in `data`. The link is reached
 * through `getData().getLink()`, so `data` must be checked for null first.
 */
package com.ixlavia.learnservice.bean;

/**
 * Reply with the template address; msgCode "200" is success.
 */
public class LearnXlzmTemplateGsonBean {

    private String msgCode;
    private String message;
    private LearnXlzmTemplateBean data;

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

    public LearnXlzmTemplateBean getData() {
        return data;
    }

    public void setData(LearnXlzmTemplateBean data) {
        this.data = data;
    }
}
