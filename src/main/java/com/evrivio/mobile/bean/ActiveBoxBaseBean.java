/*
 * Generic envelope pairing a success flag, a result code string and msg with a typed data payload;
 * fields keep their defaults, false or null, until set, and nothing here checks them.
 */
package com.evrivio.mobile.bean;

/**
 * Envelope of the statistics server answers; result "1" means done.
 */
public class ActiveBoxBaseBean<T> {
    private boolean success;
    private String result;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }

}
