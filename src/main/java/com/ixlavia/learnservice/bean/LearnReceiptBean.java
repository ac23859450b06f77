/*
 * Holds one receipt: a time, an order number, a URL and a list of LearnReceiptItemBean lines.
 * @SerializedName maps the snake_case and camelCase JSON keys to fields with an m prefix, and the
 * getters and setters drop that prefix.
 */
package com.ixlavia.learnservice.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearnReceiptBean {

    @SerializedName("pay_time")
    private String mCreateTime;
    @SerializedName("itemList")
    private List<LearnReceiptItemBean> mItems;
    @SerializedName("order_bills_sn")
    private String mOrderSn;
    @SerializedName("url")
    private String mReceiptUrl;

    public String getCreateTime() {
        return mCreateTime;
    }

    public List<LearnReceiptItemBean> getItems() {
        return mItems;
    }

    public String getOrderSn() {
        return mOrderSn;
    }

    public String getReceiptUrl() {
        return mReceiptUrl;
    }

    public void setCreateTime(String createTime) {
        mCreateTime = createTime;
    }

    public void setItems(List<LearnReceiptItemBean> items) {
        mItems = items;
    }

    public void setOrderSn(String orderSn) {
        mOrderSn = orderSn;
    }

    public void setReceiptUrl(String receiptUrl) {
        mReceiptUrl = receiptUrl;
    }
}
