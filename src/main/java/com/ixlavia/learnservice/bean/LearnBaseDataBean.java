/*
 * Adapts a msgCode, message and generic data payload to BaseResponse. getCode returns msgCode, and
 * isSuccess is true only when msgCode equals 200. ExamRegistrationPresenter reads it with
 * LearnExamRegistrationBean as the payload type.
 */
package com.ixlavia.learnservice.bean;

import com.ixlavia.androidbase.network.BaseResponse;

/**
 * 基础数据实体
 */

public class LearnBaseDataBean<T> extends BaseResponse{

    private T data;
    private String message;
    /**
     * Defaults to 0 until set, so an unset envelope reports failure from isSuccess.
     */
    private int msgCode;

    @Override
    public int getCode() {
        return msgCode;
    }

    public T getData() {
        return data;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public int getMsgCode() {
        return msgCode;
    }

    @Override
    public boolean isSuccess() {
        return msgCode == 200;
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
}
