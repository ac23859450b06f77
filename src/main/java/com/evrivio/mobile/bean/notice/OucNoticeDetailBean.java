/*
 * Wraps a list of NoticeDetailBean entries with an integer code and a msg string through plain
 * getters and setters; the list is null until set and the code starts at 0.
 */
package com.evrivio.mobile.bean.notice;

import java.util.List;

public class OucNoticeDetailBean {
    private int code;
    private String msg;
    private List<NoticeDetailBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<NoticeDetailBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<NoticeDetailBean> data) {
        this.data = data;
    }

}
