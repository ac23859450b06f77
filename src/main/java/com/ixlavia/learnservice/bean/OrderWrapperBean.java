/*
 * Gson envelope for a response: the message, result and obj keys fill mMsg, mSuccess and mData,
 * and obj is parsed as a list of OrderPaymentDetailBean.
 */
package com.ixlavia.learnservice.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单包装对象
 */

public class OrderWrapperBean {
    @SerializedName("message")
    private String mMsg;
    @SerializedName("result")
    private boolean mSuccess;
    @SerializedName("obj")
    private List<OrderPaymentDetailBean> mData;

    public OrderWrapperBean() {
    }

    public List<OrderPaymentDetailBean> getData() {
        return mData;
    }

    public String getMsg() {
        return mMsg;
    }

    /**
     * Returns false both when result is false and when the key is missing.
     */
    public boolean isSuccess() {
        return mSuccess;
    }

    public void setData(List<OrderPaymentDetailBean> data) {
        mData = data;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public void setSuccess(boolean success) {
        mSuccess = success;
    }
}
