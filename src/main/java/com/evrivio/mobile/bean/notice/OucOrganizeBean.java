/*
 * Wraps a list of plain strings with an integer code and a msg string, each through a plain getter
 * and setter; the list stays null until set.
 */
package com.evrivio.mobile.bean.notice;

import java.util.List;

public class OucOrganizeBean {
    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

}
