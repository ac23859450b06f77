/*
 * Holds a message, an int msgCode and a list of OucGradeDataBean in data, stored and returned
 * without checks.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

public class OucGradeGsonBean {

    private String message;
    /**
     * Defaults to 0 when never set.
     */
    private int msgCode;
    /**
     * Stays null, not an empty list, until set.
     */
    private List<OucGradeDataBean> data;

    public String getMessage() {
        return message;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public List<OucGradeDataBean> getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    public void setData(List<OucGradeDataBean> data) {
        this.data = data;
    }
}
