/*
 * Wraps one TeacherBean payload with an integer code and a msg string, each reachable through a
 * plain getter and setter; the code defaults to 0 until set.
 */
package com.evrivio.mobile.bean;

public class TeacherBaseBean {
    private int code;
    private String msg;
    private TeacherBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TeacherBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(TeacherBean data) {
        this.data = data;
    }

}
