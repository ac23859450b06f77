/*
 * Wraps a list of TieBamemberBean entries with an integer code and a msg string through plain
 * getters and setters; the list stays null until set and the code defaults to 0.
 */
package com.evrivio.mobile.bean.tieba;

import java.util.List;

public class OucSelectMemberBean {
    private int code;
    private String msg;
    private List<TieBamemberBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<TieBamemberBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<TieBamemberBean> data) {
        this.data = data;
    }

}
