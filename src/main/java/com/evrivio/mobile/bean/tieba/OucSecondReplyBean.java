/*
 * Wraps one SecondReplyBean payload with an integer code and a msg string through plain getters
 * and setters; the payload stays null until set.
 */
package com.evrivio.mobile.bean.tieba;

public class OucSecondReplyBean {
    private int code;
    private String msg;
    private SecondReplyBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public SecondReplyBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(SecondReplyBean data) {
        this.data = data;
    }

}
