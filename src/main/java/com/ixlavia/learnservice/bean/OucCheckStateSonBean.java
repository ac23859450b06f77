/*
 * Carries 14 string values, the audit, order, payment and head-teacher details named in its field
 * comments, in a mutable bean that can be written to a Parcel. writeToParcel and the protected
 * Parcel constructor, reached through CREATOR, handle the fields in one fixed order that both must
 * keep. Status-like fields such as auditState, isConfirm and isOverdue are Strings, so callers
 * test them as text rather than as booleans or numbers.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OucCheckStateSonBean implements Parcelable {

    private String auditState;      // 审核状态
    private String isConfirm;       // 是否已确认
    private String perfectStatus;   // 是否已完善个人信息
    private String auditDt;  //审核日期
    private String auditOperator;    //审核人
    private String auditContent;     //审核内容
    private String orderSn;               //补单编号
    private String isOverdue;         //是否有补单
    private String payChannel;         //支付渠道
    private String overdueReason;       // 补单原因
    private String headTeacherRealName;         //班主任真实姓名
    private String headTeacherMobliePhone;       //班主任手机号码
    private String headTeacherEmail;        //邮箱
    private String headTeacherPhoto;         //班主任头像url

    /**
     * Reads the 14 strings in the order writeToParcel writes them. Because every field is a
     * string, a mismatch would not fail but would silently move values: swapping the auditDt and
     * auditOperator writes would put the operator into auditDt and the date into auditOperator.
     */
    protected OucCheckStateSonBean(Parcel in) {
        auditState = in.readString();
        isConfirm = in.readString();
        perfectStatus = in.readString();
        auditDt = in.readString();
        auditOperator = in.readString();
        auditContent = in.readString();
        orderSn = in.readString();
        isOverdue = in.readString();
        payChannel = in.readString();
        overdueReason = in.readString();
        headTeacherRealName = in.readString();
        headTeacherMobliePhone = in.readString();
        headTeacherEmail = in.readString();
        headTeacherPhoto = in.readString();
    }

    /**
     * Android looks up this public static CREATOR by name when rebuilding objects from a Parcel;
     * newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<OucCheckStateSonBean> CREATOR = new Creator<OucCheckStateSonBean>() {
        @Override
        public OucCheckStateSonBean createFromParcel(Parcel in) {
            return new OucCheckStateSonBean(in);
        }

        @Override
        public OucCheckStateSonBean[] newArray(int size) {
            return new OucCheckStateSonBean[size];
        }
    };

    /**
     * Getters return the stored strings directly, which may be null.
     */
    public String getAuditState() {
        return auditState;
    }

    public String getIsConfirm() {
        return isConfirm;
    }

    public String getPerfectStatus() {
        return perfectStatus;
    }

    public String getAuditDt() {
        return auditDt;
    }

    public String getAuditOperator() {
        return auditOperator;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getIsOverdue() {
        return isOverdue;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getOverdueReason() {
        return overdueReason;
    }

    public String getHeadTeacherRealName() {
        return headTeacherRealName;
    }

    public String getHeadTeacherMobliePhone() {
        return headTeacherMobliePhone;
    }

    public String getHeadTeacherEmail() {
        return headTeacherEmail;
    }

    public String getHeadTeacherPhoto() {
        return headTeacherPhoto;
    }

    /**
     * Setters store values as given, and nothing ties isOverdue to orderSn or overdueReason, so
     * these fields can disagree.
     */
    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public void setIsConfirm(String isConfirm) {
        this.isConfirm = isConfirm;
    }

    public void setPerfectStatus(String perfectStatus) {
        this.perfectStatus = perfectStatus;
    }

    public void setAuditDt(String auditDt) {
        this.auditDt = auditDt;
    }

    public void setAuditOperator(String auditOperator) {
        this.auditOperator = auditOperator;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setIsOverdue(String isOverdue) {
        this.isOverdue = isOverdue;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setOverdueReason(String overdueReason) {
        this.overdueReason = overdueReason;
    }

    public void setHeadTeacherRealName(String headTeacherRealName) {
        this.headTeacherRealName = headTeacherRealName;
    }

    public void setHeadTeacherMobliePhone(String headTeacherMobliePhone) {
        this.headTeacherMobliePhone = headTeacherMobliePhone;
    }

    public void setHeadTeacherEmail(String headTeacherEmail) {
        this.headTeacherEmail = headTeacherEmail;
    }

    public void setHeadTeacherPhoto(String headTeacherPhoto) {
        this.headTeacherPhoto = headTeacherPhoto;
    }

    /**
     * Public construction goes through this constructor, since the Parcel one is protected; it
     * leaves all 14 fields null until the setters run.
     */
    public OucCheckStateSonBean() {
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeString, which accepts null, so unset fields come back null
     * rather than empty; flags is ignored. This order must stay in step with the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(auditState);
        dest.writeString(isConfirm);
        dest.writeString(perfectStatus);
        dest.writeString(auditDt);
        dest.writeString(auditOperator);
        dest.writeString(auditContent);
        dest.writeString(orderSn);
        dest.writeString(isOverdue);
        dest.writeString(payChannel);
        dest.writeString(overdueReason);
        dest.writeString(headTeacherRealName);
        dest.writeString(headTeacherMobliePhone);
        dest.writeString(headTeacherEmail);
        dest.writeString(headTeacherPhoto);
    }
}
