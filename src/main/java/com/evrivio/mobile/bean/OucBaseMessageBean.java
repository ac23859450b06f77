/*
 * A generic response envelope: data holds the typed payload, and msgCode feeds BaseResponse
 * through getCode. isSuccess is true only for msgCode 200. Any other code, including 0 when the
 * key is missing, counts as failure.
 */
package com.evrivio.mobile.bean;

import com.ixlavia.androidbase.network.BaseResponse;

public class OucBaseMessageBean<T> extends BaseResponse {

    private T data;
    private String message;
    private int msgCode;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    @Override
    public boolean isSuccess() {
        return getMsgCode() == 200;
    }

    @Override
    public int getCode() {
        return getMsgCode();
    }
}
