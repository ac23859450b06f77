package com.ixlavia.learnservice.bean;

/**
 * Reply to submitting the enrolment information again; msgCode "200" is success.
 */
public class LearnInfoSubmitAgainBean {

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
