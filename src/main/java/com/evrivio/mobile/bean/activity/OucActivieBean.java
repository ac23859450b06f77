/*
 * Wraps a list of ActiveBean entries with an integer code and a msg string; the list stays null
 * until set, so readers check for null before iterating.
 */
package com.evrivio.mobile.bean.activity;

import java.util.List;

public class OucActivieBean {
    private int code;
    private String msg;
    private List<ActiveBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ActiveBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<ActiveBean> data) {
        this.data = data;
    }

}
