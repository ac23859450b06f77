/*
 * Holds one fee line of an order's payment details, read from JSON by Gson, where @SerializedName
 * maps server keys such as recAmt, payAmt and firmAmt onto the m-prefixed fields. The three
 * amounts are doubles and every other value is a string taken as sent. OrderWrapperBean's obj
 * array is parsed into a list of these objects. Getters and setters only read and overwrite the
 * fields, with no checks or conversions between them.
 */
package com.ixlavia.learnservice.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 订单缴费信息
 */

public class OrderPaymentDetailBean {
    /**
     * 总金额
     */
    @SerializedName("recAmt")
    private double mTotalAmount;

    /**
     * 已收金额
     */
    @SerializedName("payAmt")
    private double mReceivedAmount;

    /**
     * 优惠金额
     */
    @SerializedName("firmAmt")
    private double mFavorableAmount;

    /**
     * 付款状态
     */
    @SerializedName("payStatus")
    private String mPayStatus;

    /**
     * 收费项目Code
     */
    @SerializedName("payRecordCode")
    private String mChargeItemCode;

    /**
     * 收费项目
     */
    @SerializedName("payRecordType")
    private String mChargeItem;

    /**
     * 费用分类Code
     */
    @SerializedName("subjectTypeCode")
    private String mSubjectTypeCode;

    /**
     * 费用分类
     */
    @SerializedName("subjectType")
    private String mSubjectType;

    /**
     * 订单号
     */
    @SerializedName("orderSn")
    private String mOrderNumber;

    /**
     * 子订单号
     */
    @SerializedName("subOrderNo")
    private String mSubOrderNumber;

    /**
     * 合并支付号
     */
    @SerializedName("mergerPayNo")
    private String mMergePayNumber;

    /**
     * 支付时间
     */
    @SerializedName("payDate")
    private String mPayDate;
    /**
     * 订单 ID
     */

    @SerializedName("orderId")
    private String mOrderId;

    /**
     * Gson fills the fields after construction, and keys absent from the JSON leave the doubles at
     * 0.0 and the strings null. A zero amount can therefore mean either a real zero or a missing
     * key.
     */
    public OrderPaymentDetailBean() {
    }

    public String getChargeItem() {
        return mChargeItem;
    }

    public String getChargeItemCode() {
        return mChargeItemCode;
    }

    public double getFavorableAmount() {
        return mFavorableAmount;
    }

    public String getMergePayNumber() {
        return mMergePayNumber;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public String getPayDate() {
        return mPayDate;
    }

    /**
     * Returns the payStatus text exactly as received; no status values are checked or mapped here.
     */
    public String getPayStatus() {
        return mPayStatus;
    }

    public double getReceivedAmount() {
        return mReceivedAmount;
    }

    public String getSubOrderNumber() {
        return mSubOrderNumber;
    }

    public String getSubjectType() {
        return mSubjectType;
    }

    public String getSubjectTypeCode() {
        return mSubjectTypeCode;
    }

    /**
     * The total, received and favourable amounts come separately from recAmt, payAmt and firmAmt;
     * nothing here derives one from the others or checks that they agree.
     */
    public double getTotalAmount() {
        return mTotalAmount;
    }

    public void setChargeItem(String chargeItem) {
        mChargeItem = chargeItem;
    }

    public void setChargeItemCode(String chargeItemCode) {
        mChargeItemCode = chargeItemCode;
    }

    public void setFavorableAmount(double favorableAmount) {
        mFavorableAmount = favorableAmount;
    }

    public void setMergePayNumber(String mergePayNumber) {
        mMergePayNumber = mergePayNumber;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        mOrderNumber = orderNumber;
    }

    public void setPayDate(String payDate) {
        mPayDate = payDate;
    }

    public void setPayStatus(String payStatus) {
        mPayStatus = payStatus;
    }

    public void setReceivedAmount(double receivedAmount) {
        mReceivedAmount = receivedAmount;
    }

    public void setSubOrderNumber(String subOrderNumber) {
        mSubOrderNumber = subOrderNumber;
    }

    public void setSubjectType(String subjectType) {
        mSubjectType = subjectType;
    }

    public void setSubjectTypeCode(String subjectTypeCode) {
        mSubjectTypeCode = subjectTypeCode;
    }

    /**
     * Setters assign without validation, so negative or inconsistent amounts are stored as given.
     */
    public void setTotalAmount(double totalAmount) {
        mTotalAmount = totalAmount;
    }
}
