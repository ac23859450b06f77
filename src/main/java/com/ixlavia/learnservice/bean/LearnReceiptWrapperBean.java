/*
 * Wraps a response: an int status, a message and a list of LearnReceiptBean under the keys status,
 * msg and data.
 */
package com.ixlavia.learnservice.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearnReceiptWrapperBean {

    @SerializedName("data")
    private List<LearnReceiptBean> mData;
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("status")
    private int mStatus;

    public List<LearnReceiptBean> getData() {
        return mData;
    }

    public String getMsg() {
        return mMsg;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setData(List<LearnReceiptBean> data) {
        mData = data;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
