/*
 * Holds one receipt line with a name and an amount mapped by @SerializedName, plus a time field.
 */
package com.ixlavia.learnservice.bean;

import com.google.gson.annotations.SerializedName;

public class LearnReceiptItemBean {

    private String mCreateTime;
    @SerializedName("price")
    private String mOrderAmount;
    @SerializedName("items_name")
    private String mOrderName;

    public String getCreateTime() {
        return mCreateTime;
    }

    public String getOrderAmount() {
        return mOrderAmount;
    }

    public String getOrderName() {
        return mOrderName;
    }

    public void setCreateTime(String createTime) {
        mCreateTime = createTime;
    }

    public void setOrderAmount(String orderAmount) {
        mOrderAmount = orderAmount;
    }

    public void setOrderName(String orderName) {
        mOrderName = orderName;
    }
}
