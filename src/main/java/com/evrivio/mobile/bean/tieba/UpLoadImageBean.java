/*
 * Wraps one AttachData payload with an integer code and a msg string through plain getters and
 * setters; the payload stays null until set.
 */
package com.evrivio.mobile.bean.tieba;

public class UpLoadImageBean {
    private int code;
    private String msg;
    private AttachData data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AttachData getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(AttachData data) {
        this.data = data;
    }

    /**
     * Static nested holder for the attach_ids text, usable without an enclosing UpLoadImageBean;
     * it keeps the value as one string, and no method here splits or parses it.
     */
    public static class AttachData {
        private String attach_ids;

        public String getAttach_ids() {
            return attach_ids;
        }

        public void setAttach_ids(String attach_ids) {
            this.attach_ids = attach_ids;
        }

    }

}
