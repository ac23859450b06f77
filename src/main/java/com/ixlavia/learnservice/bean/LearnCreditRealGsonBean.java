/*
 * Holds msgCode and message plus a list of LearnCreditRealBean rows. Unlike LearnBaseDataBean it
 * has no isSuccess, so callers compare msgCode themselves, and data is null until set.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

public class LearnCreditRealGsonBean {
    private List<LearnCreditRealBean> data;
    private String message;
    private int msgCode;

    public List<LearnCreditRealBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setData(List<LearnCreditRealBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }
}
