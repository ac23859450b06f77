/*
 * Holds the status code, the message and the list of `LearnSubsibyBean` cities as plain fields.
 * The status is an int, unlike the string `msgCode` carried by several other replies here.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

/**
 * Reply with the subsidy cities; status 1 is success.
 */
public class LearnSubsibyGsonBean {

    private int status;
    private String msg;
    private List<LearnSubsibyBean> data;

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

    public List<LearnSubsibyBean> getData() {
        return data;
    }

    public void setData(List<LearnSubsibyBean> data) {
        this.data = data;
    }
}
