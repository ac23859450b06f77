/*
 * Holds only an integer code and a msg string, with no payload, through plain getters and setters.
 */
package com.evrivio.mobile.bean.notice;

public class OucdeleteMemberBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
