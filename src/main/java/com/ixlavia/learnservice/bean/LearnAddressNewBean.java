package com.ixlavia.learnservice.bean;

/**
 * Reply to adding or updating a delivery address; msgCode "200" is success.
 */
public class LearnAddressNewBean {

    private String msgCode;
    private String message;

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
}
