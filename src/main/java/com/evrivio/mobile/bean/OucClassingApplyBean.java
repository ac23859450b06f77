/*
 * Maps the response envelope returned for joining an activity: two int codes, a message and an
 * untyped data payload, filled by Gson from keys of the same names.
 */
package com.evrivio.mobile.bean;

/**
 * Description: 活动参加的Bean，只需要判断返回的code
 */

public class OucClassingApplyBean {

    private int busCode;
    /**
     * Declared as Object, so Gson fills it with maps, lists, strings or numbers (numbers arrive as
     * Double), depending on the JSON.
     */
    private Object data;
    private String message;
    private int msgCode;

    public int getBusCode() {
        return busCode;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }
}
