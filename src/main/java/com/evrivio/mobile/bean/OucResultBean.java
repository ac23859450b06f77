/*
 * Holds a msgCode string and a message string through plain getters and setters with no logic;
 * either stays null until set.
 */
package com.evrivio.mobile.bean;

public class OucResultBean {
    private String msgCode;
    private String message;

    public String getMsgCode() {
        return msgCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
