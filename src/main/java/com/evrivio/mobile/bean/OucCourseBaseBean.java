package com.evrivio.mobile.bean;

import com.ixlavia.androidbase.network.BaseResponse;

/**
 * Wraps any payload type T as a BaseResponse. The shared code, message and success checks read
 * from msgCode and message.
 */
public class OucCourseBaseBean<T> extends BaseResponse {

    private int msgCode;
    private String message;
    private T data;

    @Override
    public int getCode() {
        return msgCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isSuccess() {
        // Success means exactly 200. An unset msgCode stays 0, so a response without a code
        // reports failure, and 201 also fails.
        return msgCode == 200;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
