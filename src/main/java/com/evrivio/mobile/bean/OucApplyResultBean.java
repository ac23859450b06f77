/*
 * Holds one msg string with a plain getter and setter.
 */
package com.evrivio.mobile.bean;

public class OucApplyResultBean {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
