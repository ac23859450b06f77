/*
 * Holds one payment order for a course, its product and learning center names, order id and
 * number, dates, pay status, school and total amount. Gson fills it from JSON whose keys are the
 * upper-case names in each SerializedName annotation, and writes those same names back when
 * serializing, while the Java side sees m-prefixed fields behind getters without the prefix.
 */
package com.ixlavia.learnservice.bean;

import com.google.gson.annotations.SerializedName;

public class OrderPaymentBean {
    @SerializedName("PRODUCT_NAME")
    private String mCourseName;

    @SerializedName("LEARNCENTER_NAME")
    private String mLearnCenterName;

    @SerializedName("ORDER_ID")
    private String mOrderId;

    @SerializedName("ORDER_SN")
    private String mOrderNumber;

    /**
     * The key ADD_DATE lands in mOverbookingDate and is read through getOverbookingDate; dates,
     * like the status, stay as unparsed Strings.
     */
    @SerializedName("ADD_DATE")
    private String mOverbookingDate;

    @SerializedName("PAY_DATE")
    private String mPayDate;

    @SerializedName("PAY_STATUS")
    private String mPayStatus;

    @SerializedName("SCHOOL_CODE")
    private String mSchoolCode;

    @SerializedName("SCHOOL_NAME")
    private String mSchoolName;

    /**
     * The only numeric field: Gson parses ORDER_TOTAL_AMT into a double, and leaves 0.0 if the key
     * is missing, so a zero total cannot be told from an absent one.
     */
    @SerializedName("ORDER_TOTAL_AMT")
    private double mTotalAmount;

    public String getCourseName() {
        return mCourseName;
    }

    public String getLearnCenterName() {
        return mLearnCenterName;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public String getOverbookingDate() {
        return mOverbookingDate;
    }

    public String getPayDate() {
        return mPayDate;
    }

    public String getPayStatus() {
        return mPayStatus;
    }

    public String getSchoolCode() {
        return mSchoolCode;
    }

    public String getSchoolName() {
        return mSchoolName;
    }

    public double getTotalAmount() {
        return mTotalAmount;
    }

    public void setCourseName(String mCourseName) {
        this.mCourseName = mCourseName;
    }

    public void setLearnCenterName(String mLearnCenterName) {
        this.mLearnCenterName = mLearnCenterName;
    }

    public void setOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    public void setOrderNumber(String mOrderNumber) {
        this.mOrderNumber = mOrderNumber;
    }

    public void setOverbookingDate(String mOverbookingDate) {
        this.mOverbookingDate = mOverbookingDate;
    }

    public void setPayDate(String mPayDate) {
        this.mPayDate = mPayDate;
    }

    public void setPayStatus(String mPayStatus) {
        this.mPayStatus = mPayStatus;
    }

    public void setSchoolCode(String mSchoolCode) {
        this.mSchoolCode = mSchoolCode;
    }

    public void setSchoolName(String mSchoolName) {
        this.mSchoolName = mSchoolName;
    }

    public void setTotalAmount(double mTotalAmount) {
        this.mTotalAmount = mTotalAmount;
    }
}
