/*
 * Response envelope for grade data: a message, an int msgCode and a list of per-term
 * LearnGradeDataRealBean entries.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

public class LearnGradeGsonRealBean {
    private String message;
    /**
     * As an int it defaults to 0 when the key is absent, so a missing code cannot be told apart
     * from an explicit 0.
     */
    private int msgCode;
    private List<LearnGradeDataRealBean> data;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    public void setData(List<LearnGradeDataRealBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public List<LearnGradeDataRealBean> getData() {
        return data;
    }

}
