/*
 * Holds the reply's `msgCode` and `message` as strings, plus the audit details in an
 * `OucCheckStateBean`. Because `msgCode` is a string, a success check has to compare text rather
 * than a number.
 */
package com.ixlavia.learnservice.bean;

/**
 * Reply with the audit state of the enrolment information; msgCode "200" is success.
 */
public class OucCheckStateGsonBean {

    private String msgCode;
    private String message;
    private OucCheckStateBean data;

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

    public OucCheckStateBean getData() {
        return data;
    }

    public void setData(OucCheckStateBean data) {
        this.data = data;
    }
}
