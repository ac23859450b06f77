/*
 * Wraps one TiebaDetailBean payload with an integer code and a msg string, each through a plain
 * getter and setter; the payload stays null until set.
 */
package com.evrivio.mobile.bean.tieba;

public class OucTiebaDetailBean {
    private int code;
    private String msg;
    private TiebaDetailBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TiebaDetailBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(TiebaDetailBean data) {
        this.data = data;
    }

}
