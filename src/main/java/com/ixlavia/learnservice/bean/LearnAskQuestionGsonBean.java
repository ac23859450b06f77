/*
 * Holds the category reply as plain fields with getters and setters. The status is an int, and the
 * list of `LearnAskQuestionBean` entries is null until set.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

/**
 * Reply with the question categories; status 200 is success.
 */
public class LearnAskQuestionGsonBean {

    private int status;
    private String msg;
    private List<LearnAskQuestionBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<LearnAskQuestionBean> getData() {
        return data;
    }

    public void setData(List<LearnAskQuestionBean> data) {
        this.data = data;
    }
}
