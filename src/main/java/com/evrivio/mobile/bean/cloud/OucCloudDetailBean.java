/*
 * Wraps a list of CloudDetailBean entries with an integer code and a msg string through plain
 * getters and setters; the list stays null until set and the code defaults to 0.
 */
package com.evrivio.mobile.bean.cloud;

import java.util.List;

public class OucCloudDetailBean {
    private int code;
    private String msg;
    private List<CloudDetailBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CloudDetailBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<CloudDetailBean> data) {
        this.data = data;
    }

}
