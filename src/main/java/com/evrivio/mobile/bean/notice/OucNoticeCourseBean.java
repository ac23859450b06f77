/*
 * Wraps a list of NoticeCourseBean entries with an integer code and a msg string, all through
 * plain getters and setters; the list stays null until set and the code defaults to 0.
 */
package com.evrivio.mobile.bean.notice;

import java.util.List;

public class OucNoticeCourseBean {
    private int code;
    private String msg;
    private List<NoticeCourseBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<NoticeCourseBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<NoticeCourseBean> data) {
        this.data = data;
    }

}
