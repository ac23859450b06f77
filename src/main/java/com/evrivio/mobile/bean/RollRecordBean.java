/*
 * Holds a registration and submission record read by Gson: two int markers, an int audit state,
 * and two dates kept as strings. Each field takes its JSON key from @SerializedName, so the
 * m-prefixed names never appear in the data.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

public class RollRecordBean {

    /**
     * An int rather than a boolean; a missing key leaves it 0.
     */
    @SerializedName("isRegister")
    private int mIsRegister;

    @SerializedName("isSubmit")
    private int mIsSubmit;

    /**
     * Dates stay as raw strings; no format is parsed or checked here.
     */
    @SerializedName("lastAuditDt")
    private String mLastAuditDt;

    /**
     * The int audit state is returned as read, with no mapping to named states.
     */
    @SerializedName("lastAuditState")
    private int mLastAuditState;

    @SerializedName("submitDt")
    private String mSubmitDt;

    public int getIsRegister() {
        return mIsRegister;
    }

    public int getIsSubmit() {
        return mIsSubmit;
    }

    public String getLastAuditDt() {
        return mLastAuditDt;
    }

    public int getLastAuditState() {
        return mLastAuditState;
    }

    public String getSubmitDt() {
        return mSubmitDt;
    }

    public void setIsRegister(int mIsRegister) {
        this.mIsRegister = mIsRegister;
    }

    public void setIsSubmit(int mIsSubmit) {
        this.mIsSubmit = mIsSubmit;
    }

    public void setLastAuditDt(String mLastAuditDt) {
        this.mLastAuditDt = mLastAuditDt;
    }

    public void setLastAuditState(int mLastAuditState) {
        this.mLastAuditState = mLastAuditState;
    }

    public void setSubmitDt(String mSubmitDt) {
        this.mSubmitDt = mSubmitDt;
    }
}
